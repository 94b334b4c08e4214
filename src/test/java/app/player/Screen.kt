/*
 * Finds every Compose root in every open window, flattens their unmerged semantics trees, and
 * reads text from the nodes or triggers their click and set-text actions. Every public read goes
 * through nodes, which idles first, so each query sees the result of the previous action; click
 * and type also idle after acting.
 */
package app.player

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import host.LooperClock

/** Reads and drives the Compose content of every open window (activity and dialogs) through its semantics. */
object Screen {
    /**
     * Runs what is due and lets one frame go by (recomposition waits for the next vsync), then lays the
     * screens out: Robolectric draws nothing, so a changed layout is not measured until asked.
     */
    fun idle() {
        // Apply notifications go out first, so state written outside composition schedules
        // recomposition before the frame passes.
        Snapshot.sendApplyNotifications()
        LooperClock.pass(20)
        roots().forEach { it.measureAndLayoutForTest() }
        LooperClock.runDue()
    }

    private fun roots() = WindowManagerGlobal.getInstance().windowViews.flatMap(::composeRoots)

    fun nodes(): List<SemanticsNode> {
        idle()
        // Unmerged nodes keep a button's label as a child node of its own, which is why click
        // walks up to the clickable parent.
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Walks view groups recursively and keeps every Compose root found, so an open dialog adds a
     * root of its own.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every visible text, in tree order. */
    fun texts(): List<String> = nodes().flatMap(::texts)

    /**
     * Newlines become spaces, so a label wrapped with a line break still matches; the first match
     * in tree order wins, and null means the text is not shown.
     */
    fun find(text: String): SemanticsNode? = nodes().firstOrNull { node -> texts(node).any { it.replace('\n', ' ') == text } }

    /** Taps the nearest clickable node holding this text. */
    fun click(text: String) {
        val node = find(text) ?: error("no \"$text\" on screen: ${texts()}")
        // Fails with NoSuchElementException when neither the node nor any ancestor is clickable.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the first text field. */
    fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Lets background work (a library scan) finish until the text shows. */
    fun waitFor(text: String): Boolean {
        // Up to 300 tries of 10 ms real sleep, about 3 s; each find also passes 20 on the clock
        // through idle.
        repeat(300) {
            if (find(text) != null) return true
            Thread.sleep(10)
        }
        return false
    }
}
