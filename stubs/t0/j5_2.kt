// Stands in for androidx.compose.runtime.Updater.
package t0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object j5_2 {
    @JvmStatic fun a(composer: Composer): m_2 = m_2.of(composer)
    /** set: block is one of ComposeUiNode's setters (ComposeUiNode is internal to Kotlin). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <V> b(composer: Composer, value: V, block: Function2<*, V, Unit>) = Updater<Any?>(composer).set(value, block as Any?.(V) -> Unit)
}
