/*
 * Draws the player screen in Compose from PlayerViewModel's state flow. compactPlayer collects the
 * state, tracks the audio permission and filters the tracks by the search text. It picks a layout
 * from the stored display mode or, for AUTO, from the window width. Every panel it lays out reads
 * that one state and sends its actions straight back to the view model. Labels, icons and tape
 * drawings come from the Java ComposableLambdas and TapeVisualsKt, which read the palette through
 * fixed getter names, and the folder and filter dialogs open and close on local flags.
 */
package app.player

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.media.DisplayMode
import app.media.TrackInfo
import kotlinx.coroutines.launch

// Palette; Java (ComposableLambdas, TapeVisualsKt) reads these as packed longs.
@get:JvmName("getAccentColor")
val AccentColor = Color(0xFFFF9F43)
@get:JvmName("getPrimaryColor")
val PrimaryColor = Color(0xFFF1E3C8)
@get:JvmName("getSecondaryColor")
val SecondaryColor = Color(0xFFD9CDB8)
@get:JvmName("getDimmedColor")
val DimmedColor = Color(0xFF8A857C)
@get:JvmName("getTextColor")
val TextColor = Color(0xFFF3EEE4)
@get:JvmName("getMutedTextColor")
val MutedTextColor = Color(0xFFA9A398)
@get:JvmName("getBackgroundColor")
val BackgroundColor = Color(0xFF0E0F10)

// Inks printed on the metal panels and the cassette label.
val LabelInk = Color(0xFFB9B09C)
/**
 * ActiveInk numbers the playing track in TrackRow, and LabelInk numbers every other row.
 */
val ActiveInk = Color(0xFFFFBE53)
val SideInk = Color(0xFF8E3B2E)

// The labels and icons of ComposableLambdas. Each is a ComposableLambdaImpl, which is every FunctionN
// at once; Kotlin's checked cast to a function type takes it for a Function2 and refuses the RowScope
// ones, so they pass through an unchecked generic cast.
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(composable: Any): T = composable as T

/**
 * These are top-level vals, so each Java lambda is fetched and cast once when the file's class
 * loads, not on every recomposition.
 */
private val tagline: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.tagline)
private val grantAccessLabel: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.grantAccessLabel)
private val refreshLibraryLabel: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.refreshLibraryLabel)
private val addFolderLabel: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.addFolderLabel)
private val searchPlaceholder: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.searchPlaceholder)
private val shuffleIcon: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.shuffleButton)
private val previousIcon: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.previousButton)
private val nextIcon: @Composable () -> Unit = lambda(ComposableLambdas.INSTANCE.nextButton)
private val sourcesButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.sourcesButton)
private val settingsButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.settingsButton)
private val addFolderButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.addFolderButton)
private val forgetFoldersButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.forgetFoldersButton)
private val doneButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.doneButton)
private val deleteButton: @Composable RowScope.() -> Unit = lambda(ComposableLambdas.INSTANCE.deleteButton)
/**
 * The seek Slider draws this as its thumb, handing it the slider's state.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val discThumb: @Composable (SliderState) -> Unit = lambda(ComposableLambdas.INSTANCE.folderListPanel)

@JvmName("drawColoredText")
@Composable
fun drawColoredText(text: String, color: Color = MutedTextColor) {
    Text(text, color = color, fontSize = 11.sp, fontFamily = FontFamily.Monospace, maxLines = 1)
}

/**
 * Spaced 9 sp monospace, used for the track numbers in the list.
 */
@Composable
fun PanelLabel(text: String, color: Color) {
    Text(text, color = color, fontSize = 9.sp, fontFamily = FontFamily.Monospace, letterSpacing = 1.sp, maxLines = 1)
}

@Composable
fun compactPlayer(vm: PlayerViewModel = viewModel()) {
    // Each PlayerState the flow emits recomposes this function, and the layout passes the new
    // state down.
    val state by vm.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Android 13 (API 33) moved audio reading to READ_MEDIA_AUDIO; older versions ask for
    // READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
    // The permission is checked once, when the screen enters composition. After that only the
    // askAccess result below changes it, and the effect turns that change into a reload.
    var hasPermission by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }
    val askAccess = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { hasPermission = it }
    // A cancelled pick gives a null uri and adds nothing. hasPermission tells the view model
    // whether the media store joins the rescan.
    val pickFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) vm.addFolder(uri, hasPermission)
    }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the collector starts once per entry into composition. snapshotFlow emits
    // the current value first and then each changed one, so a denied start calls
    // reloadLibrary(false) and a later grant calls reloadLibrary(true).
    DisposableEffect(Unit) {
        // Loads the library at start and again once access is granted; saved folders load either way.
        val job = scope.launch { snapshotFlow { hasPermission }.collect { vm.reloadLibrary(it) } }
        CleanupAction(job)
    }
    // The search text is saveable and survives recreation of the activity; the two dialog flags
    // use plain remember and come back closed.
    var query by rememberSaveable { mutableStateOf("") }
    var showSources by remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }
    // The trimmed query is matched case-insensitively against title, artist or album. An empty
    // query keeps every track, and " abba " matches an artist "ABBA".
    val tracks = state.tracks.filter { track ->
        listOf(track.title, track.artist, track.album).any { it.contains(query.trim(), ignoreCase = true) }
    }
    // Built once here so every layout shows the same rows; the button shown for an empty list
    // opens the folder picker.
    val list: LazyListScope.() -> Unit = { trackItems(tracks, state, vm) { pickFolder.launch(null) } }
    val search = @Composable { SearchField(query) { query = it } }

    Surface(Modifier.fillMaxSize(), color = BackgroundColor, contentColor = TextColor) {
        BoxWithConstraints(Modifier.systemBarsPadding().padding(12.dp)) {
            // The layout uses the resolved mode, while ModeBar below still gets the stored one, so
            // AUTO stays selected there.
            val mode = if (state.mode == DisplayMode.AUTO) autoMode(maxWidth) else state.mode
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TopBar(
                    state,
                    hasPermission,
                    access = { askAccess.launch(permission) },
                    refresh = { vm.reloadLibrary(true) },
                    sources = { showSources = true },
                    settings = { showSettings = true }
                )
                ModeBar(state.mode) { vm.setPlaybackMode(it) }
                when (mode) {
                    // Everything in one scrolling column, the list last.
                    DisplayMode.WALKMAN -> LazyColumn(Modifier.weight(1f)) {
                        // Only this layout passes mini = true to PlayerPanel, which hands it on to
                        // SpectrumView.
                        item { PlayerPanel(state, vm, mini = true) }
                        item { search() }
                        list()
                    }
                    // Cassette beside the meter and keys; search and list below.
                    DisplayMode.DECK -> {
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            // Both halves of the row take equal weight, so the cassette gets half
                            // the width.
                            Box(Modifier.weight(1f)) { Cassette(state) }
                            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                                if (state.album.isNotBlank()) drawColoredText(state.album)
                                SpectrumView(state.isPlaying, compact = true)
                                SeekRow(state, vm)
                                TransportRow(state, vm)
                                SpeakerGrille(Modifier.fillMaxWidth().height(20.dp))
                            }
                        }
                        search()
                        // weight(1f) gives the list the height left over after the deck row and
                        // the search field.
                        LazyColumn(Modifier.weight(1f), content = list)
                    }
                    // Player and list side by side.
                    DisplayMode.DESKTOP -> Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The player column scrolls on its own, since it can be taller than the
                        // window, while the list keeps its own lazy scrolling.
                        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { PlayerPanel(state, vm, mini = false) }
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            search()
                            LazyColumn(Modifier.weight(1f), content = list)
                        }
                    }
                    // The player alone, without search or list.
                    else -> Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { PlayerPanel(state, vm, mini = false) }
                }
            }
        }
        // The dialogs sit inside the Surface after the layout. Forgetting folders passes
        // hasPermission, so the reload keeps the media store tracks when access exists.
        if (showSources) SourcesDialog(
            state.folders,
            add = { pickFolder.launch(null) },
            forget = { vm.removeAllFolders(hasPermission) },
            close = { showSources = false }
        )
        // hasPermission goes in as reload, the flag the dialog hands to each filter call.
        if (showSettings) SettingsDialog(state, vm, hasPermission) { showSettings = false }
    }
}

// AUTO follows the window width.
private fun autoMode(width: Dp): DisplayMode = when {
    // The bounds are exclusive above: 599 dp is WALKMAN, 600 dp and 700 dp are DECK, and 840 dp or
    // wider is DESKTOP.
    width < 600.dp -> DisplayMode.WALKMAN
    width < 840.dp -> DisplayMode.DECK
    else -> DisplayMode.DESKTOP
}

/**
 * Draws a brand row with the shuffle icon and status lamp, a row of action buttons, the folder
 * count with a scanning note, and the last error when there is one.
 */
@Composable
private fun TopBar(state: PlayerState, hasPermission: Boolean, access: () -> Unit, refresh: () -> Unit, sources: () -> Unit, settings: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TapeMark(Modifier.size(34.dp, 22.dp))
            Box(Modifier.weight(1f)) { tagline() }
            // The shuffle icon shows only while shuffle is on, and its semantics give it a spoken
            // description.
            if (state.isShuffle) Box(Modifier.semantics { contentDescription = "Aleatorio activo" }) { shuffleIcon() }
            StatusLamp(state.isPlaying)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Until access is granted, the first button requests it; afterwards the same place
            // reloads the library with media store access.
            if (hasPermission) TextButton(refresh) { refreshLibraryLabel() } else TextButton(access) { grantAccessLabel() }
            TextButton(sources, content = sourcesButton)
            TextButton(settings, content = settingsButton)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Carpetas: ${state.folders}", color = MutedTextColor, fontSize = 12.sp)
            if (state.isScanning) Text("Leyendo la biblioteca…", color = AccentColor, fontSize = 12.sp)
        }
        // A null error shows nothing; any message is drawn in a fixed red.
        state.error?.let { Text(it, color = Color(0xFFFF7A6B), fontSize = 12.sp) }
    }
}

/**
 * mini only changes the SpectrumView; the rest of the panel is the same in every layout.
 */
@Composable
private fun PlayerPanel(state: PlayerState, vm: PlayerViewModel, mini: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Cassette(state)
        if (state.album.isNotBlank()) drawColoredText(state.album)
        SpectrumView(state.isPlaying, mini = mini)
        SeekRow(state, vm)
        TransportRow(state, vm)
        SpeakerGrille(Modifier.fillMaxWidth().height(24.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SeekRow(state: PlayerState, vm: PlayerViewModel) {
    // Holds the thumb while dragging; the player is asked to seek when the drag ends.
    var dragged by remember { mutableStateOf<Float?>(null) }
    // Held at 1 or more so the slider range is never empty: a duration of 0 gives 0f..1f, and the
    // slider is disabled then anyway.
    val length = state.duration.coerceAtLeast(1L).toFloat()
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled until the view model reports a connected controller.
            IconButton({ vm.skipPrevious() }, enabled = state.isConnected) { previousIcon() }
            // The position is clamped into the range, so a position past the duration draws the
            // thumb at the end; dragged takes priority over position until the drag ends.
            Slider(
                value = (dragged ?: state.position.toFloat()).coerceIn(0f, length),
                onValueChange = { dragged = it },
                modifier = Modifier.weight(1f),
                enabled = state.duration > 0,
                onValueChangeFinished = {
                    dragged?.let { vm.seekTo(it.toLong()) }
                    dragged = null
                },
                thumb = discThumb,
                valueRange = 0f..length
            )
            IconButton({ vm.skipNext() }, enabled = state.isConnected) { nextIcon() }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            drawColoredText(clock(state.position))
            drawColoredText(clock(state.duration))
        }
    }
}

/**
 * Minutes are not folded into hours: 125000 ms prints 2:05, and 3725000 ms prints 62:05.
 */
private fun clock(ms: Long): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

@Composable
private fun TransportRow(state: PlayerState, vm: PlayerViewModel) {
    // All four keys share one enabled flag, so none of them reacts before the controller connects.
    val enabled = state.isConnected
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TransportKey("Aleatorio", "shuffle", state.isShuffle, enabled) { vm.toggleShuffle() }
        TransportKey("Anterior", "previous", false, enabled) { vm.skipPrevious() }
        // The play key switches its label and kind with isPlaying and shows as active while
        // playing.
        TransportKey(if (state.isPlaying) "Pausa" else "Reproducir", if (state.isPlaying) "pause" else "play", state.isPlaying, enabled) { vm.togglePlayPause() }
        TransportKey("Siguiente", "next", false, enabled) { vm.skipNext() }
    }
}

// Kotlin wrappers around the Java composables, which take the composer explicitly.
@Composable
private fun RowScope.TransportKey(label: String, kind: String, active: Boolean, enabled: Boolean, click: () -> Unit) {
    // The weight is taken here, in the RowScope, before the modifier crosses into Java, so the
    // four keys split the row equally.
    TapeVisualsKt.transportKey(label, kind, active, enabled, g1.m_2.of(Modifier.weight(1f)), k7.a_2 { click() }, t0.m_2.of(currentComposer), 0)
}

@Composable
private fun StatusLamp(playing: Boolean) {
    TapeVisualsKt.statusLamp(playing, t0.m_2.of(currentComposer), 0)
}

@Composable
private fun TapeMark(modifier: Modifier) {
    TapeVisualsKt.tapeMark(g1.m_2.of(modifier), t0.m_2.of(currentComposer), 0)
}

@Composable
private fun SpeakerGrille(modifier: Modifier) {
    TapeVisualsKt.speakerGrille(g1.m_2.of(modifier), t0.m_2.of(currentComposer), 0)
}

/**
 * The clear button appears only when there is text, and clearing goes through the same change
 * callback as typing.
 */
@Composable
private fun SearchField(query: String, change: (String) -> Unit) {
    OutlinedTextField(
        query,
        change,
        Modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = searchPlaceholder,
        trailingIcon = if (query.isEmpty()) null else { { TextButton({ change("") }, content = deleteButton) } }
    )
}

// The key mapper answers Any? but items wants Any; every key here is a uri.
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.trackItems(list: List<TrackInfo>, state: PlayerState, vm: PlayerViewModel, addFolder: () -> Unit) {
    // Shown whenever the filtered list is empty, so a search that matches nothing also offers to
    // add a folder.
    if (list.isEmpty()) item { TextButton(addFolder) { addFolderLabel() } }
    // The keys are track uris, so Compose can follow a row by its track when filtering reorders or
    // removes rows.
    items(list.size, key = IndexedMapper(list) { _, track -> track.uri } as (Int) -> Any, contentType = IndexedNullMapper(list)) {
        ItemsIndexedContent(list, state, vm).drawItem(this, it)
    }
}

// One row of the track list; a tap plays the list from this track.
@Composable
fun TrackRow(track: TrackInfo, index: Int, state: PlayerState, actions: PlayerViewModel) {
    // The playing track is found by uri; its row gets the active-ink number and a bold accent
    // title.
    val current = state.currentUri == track.uri
    Row(
        Modifier.fillMaxWidth().clickable { actions.playTrack(track) }.padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Numbers have at least two digits: index 0 shows 01, and index 99 shows 100.
        PanelLabel((index + 1).toString().padStart(2, '0'), if (current) ActiveInk else LabelInk)
        Column(Modifier.weight(1f)) {
            Text(
                track.title,
                color = if (current) AccentColor else TextColor,
                fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(track.artist, color = MutedTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Shows the folder count with buttons to add a folder and to forget all of them; both ways of
 * dismissing the dialog run close.
 */
@Composable
private fun SourcesDialog(folders: Int, add: () -> Unit, forget: () -> Unit, close: () -> Unit) {
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close, content = doneButton) },
        title = { Text("Fuentes") },
        text = {
            Column {
                Text("Carpetas elegidas: $folders")
                TextButton(add, content = addFolderButton)
                TextButton(forget, content = forgetFoldersButton)
            }
        }
    )
}

/**
 * Each filter change is sent at once, with reload passed through to the view model.
 */
@Composable
private fun SettingsDialog(state: PlayerState, vm: PlayerViewModel, reload: Boolean, close: () -> Unit) {
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close, content = doneButton) },
        title = { Text("Ajustes") },
        text = {
            Column {
                // Each call passes the current value of the other switch, so only the tapped one
                // changes.
                Filter("Dejar fuera las notas de voz sin etiquetas", state.excludeVoice) { vm.setAudioFilters(it, state.isIncludeWav, reload) }
                Filter("Incluir archivos WAV", state.isIncludeWav) { vm.setAudioFilters(state.excludeVoice, it, reload) }
                // Only MP3 overrides the WAV switch when the view model builds the extension set.
                Filter("Solo MP3", state.isOnlyMp3) { vm.setOnlyMp3Filter(it, reload) }
            }
        }
    )
}

/**
 * The whole row toggles. The Checkbox gets no callback, so a tap reaches the row only once and the
 * row carries the checkbox role.
 */
@Composable
private fun Filter(label: String, checked: Boolean, change: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox, onValueChange = change),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked, null)
        Text(label)
    }
}
