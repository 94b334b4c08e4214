/*
 * Draws the player's retro hardware visuals in Compose: an animated cassette, a segmented spectrum
 * meter and a display-mode selector, all on a brushed-metal panel background. Cassette keeps a
 * reel angle that a frame loop advances only while playing, and passes it to drawReels, which
 * sizes everything as fractions of the canvas. SpectrumView gets 32 band levels through
 * produceState, either from a synthetic preview chord or from collectSpectrum while watching and
 * the lifecycle is started, and paints them as a 32 by 16 cell grid. metalPanel layers a gradient,
 * a lazily built noise texture shared by all panels, and bevel strokes; ModeBar sits on it and
 * reports taps through select.
 */
package app.player

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.media.DisplayMode
import app.media.SpectrumAnalyzer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

// Tileable grain texture shared by every metal panel.
private val noiseTexture: ImageBitmap by lazy { createNoiseTexture() }

/**
 * Renders a 3:2 cassette whose label shows the artwork or SunsetLabel under the title and artist,
 * with drawReels painting the shell and spinning reels over the whole panel.
 */
@Composable
fun Cassette(state: PlayerState) {
    // Remembered so the angle survives recomposition; when playback stops the reels freeze at
    // their last angle and resume from there.
    var reelAngle by remember { mutableFloatStateOf(0f) }
    // Keyed on isPlaying, so a change cancels the running loop and starts a new effect; while
    // paused it returns at once and requests no frames.
    LaunchedEffect(state.isPlaying) {
        if (!state.isPlaying) return@LaunchedEffect
        // The first frame only sets a baseline time, so the first delta covers one frame rather
        // than the absolute clock value.
        var lastFrame = withFrameNanos { it }
        while (true) {
            // Advances by elapsed seconds times 1.8 rad/s and wraps at 2π, so speed is independent
            // of frame rate: a 16.7 ms frame adds about 0.03 rad.
            withFrameNanos { frameTime ->
                reelAngle = (reelAngle + (frameTime - lastFrame) / 1E9f * 1.8f) % 6.2831855f
                lastFrame = frameTime
            }
        }
    }
    BoxWithConstraints(Modifier.fillMaxWidth().aspectRatio(1.5f).metalPanel(10.dp)) {
        // Text and padding scale with panel width relative to 340 dp, clamped to 0.25–2: a 170 dp
        // panel gives 0.5, so the title is 10 sp, and 800 dp still gives 2.
        val scale = (maxWidth.value / 340f).coerceIn(0.25f, 2f)
        // Below 160 dp wide, the title block and the bottom labels are left out entirely.
        val compact = maxWidth < 160.dp
        // A system font scale above 1.25 hides the artist line and swaps the long bottom label for
        // a short one.
        val largeFont = LocalDensity.current.fontScale > 1.25f
        // The label covers 80% of the height with insets proportional to the panel and is clipped
        // so artwork stays inside the rounded border.
        Box(
            Modifier
                .padding(horizontal = maxWidth * 0.047f, vertical = maxHeight * 0.055f)
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .clip(RoundedCornerShape(9.dp))
                .border(1.dp, Color(0xFF8C775E), RoundedCornerShape(9.dp))
        ) {
            // Artwork is cropped to fill the label; without it the procedural sunset is drawn
            // instead.
            if (state.artwork != null) {
                Image(state.artwork.asImageBitmap(), "Carátula sobre la cinta", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                SunsetLabel(Modifier.fillMaxSize())
            }
            // Fades from cream to transparent over the top 42% of the label, the area where the
            // title and artist sit over the picture.
            Box(
                Modifier.fillMaxWidth().fillMaxHeight(0.42f).background(
                    Brush.verticalGradient(
                        listOf(Color(0xFFF0D5B2).copy(alpha = 0.9f), Color(0xFFE5C5A2).copy(alpha = 0.65f), Color.Transparent)
                    )
                )
            )
            if (!compact) Column(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = (10 * scale).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank title shows a fixed placeholder; otherwise displayTitle is shown on one
                // ellipsized line.
                Text(
                    if (state.title.isBlank()) "Tu mundo en una cinta" else state.displayTitle,
                    color = Color(0xFF201C1A),
                    fontSize = (20 * scale).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Serif,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (!largeFont) {
                    val artist = state.artist
                    Text(
                        if (artist.isBlank()) "Música siempre contigo" else artist,
                        color = Color(0xFF30251F),
                        fontSize = (11 * scale).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Side marker pinned to the label's top-right corner, with offsets scaled like the
            // text.
            Text(
                "A",
                Modifier.align(Alignment.TopEnd).padding(top = (20 * scale).dp, end = (9 * scale).dp),
                color = SideInk,
                fontSize = (23 * scale).sp,
                fontFamily = FontFamily.Serif
            )
        }
        // Drawn after the label box and across the full panel, so the reel window, tape slot and
        // screws sit on top of the label art; reelAngle is read inside the draw lambda, so each
        // angle change redraws this canvas.
        Canvas(Modifier.fillMaxSize()) { drawReels(reelAngle) }
        // Bottom labels are pushed to both edges and hidden on compact panels.
        if (!compact) Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = (20 * scale).dp, vertical = (8 * scale).dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PanelLabel("SBL\u201360", LabelInk)
            PanelLabel(if (largeFont) "TYPE I" else "LOW NOISE · HIGH FIDELITY", LabelInk)
        }
    }
}

// Placeholder label art shown while no cover is available.
@Composable
private fun SunsetLabel(modifier: Modifier) {
    // Procedural label art built only from the canvas size, so it redraws identically at any size.
    Canvas(modifier) {
        val w = size.width
        val h = size.height
        drawRect(Brush.verticalGradient(listOf(Color(0xFFCF8A79), Color(0xFF8E5666), Color(0xFF271C34))))
        val glow = listOf(Color(0xFFFFD49F), Color(0xFFFFB47F).copy(alpha = 0.1f))
        val sunCenter = Offset(w * 0.66f, h * 0.34f)
        val glowRadius = h * 0.23f
        drawCircle(Brush.radialGradient(glow, sunCenter, glowRadius), glowRadius, sunCenter)
        drawCircle(Color(0xFFF7BC8B), h * 0.085f, sunCenter)
        // The fixed seed makes stars and ridges the same on every redraw; the same generator
        // continues into the ridges, so changing the star count or order also changes the mountain
        // shapes.
        val random = Random(24)
        // 100 stars, placed only in the top 65% of the height, with alpha up to 0.6 and radius
        // 0.4–1.9 px.
        repeat(100) {
            val starColor = Color(0xFFFFE2C1).copy(alpha = random.nextFloat() * 0.6f)
            val starRadius = random.nextFloat() * 1.5f + 0.4f
            val starX = random.nextFloat() * w
            val starY = random.nextFloat() * h * 0.65f
            drawCircle(starColor, starRadius, Offset(starX, starY))
        }
        // Three ridge layers, each painted over the previous one in a darker colour; layer n's
        // points fall between (0.27 + 0.13n)h and (0.5 + 0.13n)h, so layer 2 spans 0.53h–0.76h and
        // sits lowest.
        for (layer in 0 until 3) {
            val ridge = Path()
            ridge.moveTo(0f, h)
            for (step in 0 until 21) {
                // 21 points at x steps of w/20 from 0 to w; the path then closes down through the
                // bottom corners to fill below the ridge.
                ridge.lineTo(step * w / 20, (layer * 0.13f + 0.5f - random.nextFloat() * 0.23f) * h)
            }
            ridge.lineTo(w, h)
            ridge.close()
            drawPath(ridge, listOf(Color(0xFF6D4355), Color(0xFF332B3D), Color(0xFF131A25))[layer])
        }
    }
}

/**
 * All geometry is expressed as fractions of the canvas width and height, so it follows the panel
 * size; only reelAngle varies between frames.
 */
private fun DrawScope.drawReels(reelAngle: Float) {
    val w = size.width
    val h = size.height
    val reelY = h * 0.56f
    val housingBrush = Brush.verticalGradient(listOf(Color(0xFFB3A18C), Color(0xFF2C2925), Color(0xFF887963)))
    // A shadow, a gradient rim stroke and a near-black window are stacked with shrinking insets to
    // form the recessed reel window.
    drawRoundRect(
        Color.Black.copy(alpha = 0.75f),
        topLeft = Offset(w * 0.18f, 0.35f * h),
        size = Size(w * 0.64f, 0.39f * h),
        cornerRadius = CornerRadius(0.18f * h)
    )
    drawRoundRect(
        housingBrush,
        topLeft = Offset(0.185f * w, 0.355f * h),
        size = Size(0.63f * w, h * 0.37f),
        cornerRadius = CornerRadius(h * 0.17f),
        style = Stroke(h * 0.013f)
    )
    drawRoundRect(
        Color(0xFF060708),
        topLeft = Offset(0.2f * w, h * 0.37f),
        size = Size(w * 0.6f, 0.34f * h),
        cornerRadius = CornerRadius(0.16f * h)
    )
    // The tape strip between the reels spans 43–57% of the width; 15 faint vertical lines at
    // one-fifteenth steps give it a ribbed look.
    val tapeWindow = Rect(0.43f * w, 0.405f * h, 0.57f * w, 0.675f * h)
    drawRect(
        Brush.horizontalGradient(listOf(Color(0xFF1A1411), Color(0xFF806752), Color(0xFF211916)), tapeWindow.left, tapeWindow.right),
        topLeft = tapeWindow.topLeft,
        size = tapeWindow.size
    )
    for (line in 0 until 15) {
        drawLine(
            Color(0xFFCEAA7F).copy(alpha = 0.14f),
            Offset(tapeWindow.left + (tapeWindow.right - tapeWindow.left) * line / 15f, tapeWindow.top),
            Offset(tapeWindow.left + (tapeWindow.right - tapeWindow.left) * line / 15f, tapeWindow.bottom),
            1f
        )
    }
    // Two reels at 31.5% and 68.5% of the width, each with radius 0.142h, drawn from the outer
    // shadow inward.
    for (reelX in listOf(0.315f, 0.685f)) {
        val center = Offset(reelX * w, reelY)
        val radius = h * 0.142f
        drawCircle(Color.Black, radius * 1.08f, center)
        drawCircle(
            Brush.linearGradient(
                listOf(Color(0xFFE0D1B6), Color(0xFF72634E), Color(0xFFB9B3A2), Color(0xFF3E352E)),
                center - Offset(radius, radius),
                center + Offset(radius, radius)
            ),
            radius,
            center
        )
        drawCircle(Color(0xFFDFD1B7).copy(alpha = 0.8f), radius * 0.9f, center, style = Stroke(radius * 0.035f))
        drawCircle(Color(0xFF111112), radius * 0.72f, center)
        // Six spokes spaced π/3 apart, all rotated by reelAngle; each runs from 0.47 to 0.64 of
        // the radius.
        for (spoke in 0 until 6) {
            val spokeAngle = reelAngle + spoke * 3.1415927f / 3
            drawLine(
                Color(0xFFB8AE98),
                center + Offset(cos(spokeAngle), sin(spokeAngle)) * radius * 0.47f,
                center + Offset(cos(spokeAngle), sin(spokeAngle)) * radius * 0.64f,
                radius * 0.15f,
                StrokeCap.Round
            )
        }
        // The hub gradient centre and the highlight dot share one offset up and left of centre, so
        // the light appears to come from that side.
        val hubColors = listOf(Color(0xFF484847), Color(0xFF070708))
        val hubLightX = radius * 0.12f
        val hubLightY = radius * 0.15f
        drawCircle(
            Brush.radialGradient(hubColors, center - Offset(hubLightX, hubLightY), radius * 0.56f),
            radius * 0.41f,
            center
        )
        drawCircle(Color.White.copy(alpha = 0.22f), radius * 0.08f, center - Offset(hubLightX, hubLightY))
    }
    // A trapezoid along the bottom edge, from 0.81h to 0.97h and wider at the bottom, with a dark
    // hole at its centre.
    val slot = Path()
    slot.moveTo(0.13f * w, 0.97f * h)
    slot.lineTo(w * 0.17f, 0.81f * h)
    slot.lineTo(0.83f * w, 0.81f * h)
    slot.lineTo(0.87f * w, 0.97f * h)
    slot.close()
    drawPath(slot, Brush.verticalGradient(listOf(Color(0xFF313331), Color(0xFF101213)), h * 0.8f, h))
    drawPath(slot, Color(0xFF53564F), style = Stroke(1.4f))
    drawCircle(Color(0xFF060809), h * 0.02f, Offset(0.5f * w, h * 0.86f))
    // Four screws inset from the corners, each made of a shadow, a gradient head and a cross slot,
    // all sized from 0.018h.
    val screwLeft = 0.025f * w
    val screwTop = h * 0.034f
    val screwRight = w * 0.975f
    val screwBottom = h * 0.966f
    for (screw in listOf(Offset(screwLeft, screwTop), Offset(screwRight, screwTop), Offset(screwLeft, screwBottom), Offset(screwRight, screwBottom))) {
        val screwRadius = h * 0.018f
        drawCircle(Color.Black, 1.4f * screwRadius, screw)
        drawCircle(
            Brush.linearGradient(
                listOf(Color(0xFFB8B9AF), Color(0xFF272A29)),
                screw - Offset(screwRadius, screwRadius),
                screw + Offset(screwRadius, screwRadius)
            ),
            screwRadius,
            screw
        )
        val slotHalf = screwRadius * 0.6f
        val slotWidth = screwRadius * 0.3f
        drawLine(Color.Black, screw - Offset(slotHalf, 0f), screw + Offset(slotHalf, 0f), slotWidth)
        drawLine(Color.Black, screw - Offset(0f, slotHalf), screw + Offset(0f, slotHalf), slotWidth)
    }
}

/**
 * Shows 32 band levels as a 16-cell meter; watching starts live collection, mini and compact
 * shrink the meter, and compact also hides the frequency labels.
 */
@Composable
fun SpectrumView(watching: Boolean, modifier: Modifier = Modifier, mini: Boolean = false, compact: Boolean = false) {
    val inPreview = LocalInspectionMode.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // In preview mode the levels come from analysing a synthetic signal once; at runtime the start
    // value is 32 zeros.
    val initialLevels = remember(inPreview) {
        if (inPreview) {
            // Synthetic chord so previews show a filled spectrum.
            val tones = doubleArrayOf(110.0, 260.0, 590.0, 1200.0, 2500.0, 5200.0, 10000.0)
            val analyzer = SpectrumAnalyzer(2048, 32)
            // Sums seven sines of amplitude 0.04 sampled at 48 kHz over 2048 samples, so the
            // signal never exceeds 0.28; the tones lie inside the 60 Hz–16 kHz range the labels
            // show.
            val samples = FloatArray(2048) { n ->
                var sample = 0.0
                for (tone in tones) {
                    sample += sin(tone * (2 * PI) * n / 48000) * 0.04
                }
                sample.toFloat()
            }
            analyzer.analyze(samples, 48000)
        } else {
            FloatArray(32)
        }
    }
    // Restarts whenever watching, the lifecycle owner or the preview flag changes. While watching,
    // repeatOnLifecycle runs collectSpectrum only while STARTED and cancels it on stop, when its
    // finally block drops the listener count and resets the levels to zeros; when not watching,
    // the levels are zeros.
    val levels by produceState(initialLevels, watching, lifecycleOwner, inPreview) {
        if (inPreview) {
            value = initialLevels
        } else if (watching) {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collectSpectrum() }
        } else {
            value = FloatArray(32)
        }
    }
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xFF08090A))
            .border(1.dp, Color(0xFF30312E), RoundedCornerShape(5.dp))
            .padding(10.dp)
    ) {
        // Meter height: compact takes precedence over mini, so with both set it is 16 dp.
        Canvas(Modifier.fillMaxWidth().height((if (compact) 16 else if (mini) 36 else 84).dp)) {
            val bands = levels
            val columnWidth = size.width / 32
            val cellHeight = size.height / 16
            for (column in 0 until 32) {
                // Colour shifts from amber at column 0 to red-orange at column 31.
                val barColor = lerp(Color(0xFFFFBE53), Color(0xFFFF562C), column / 31f)
                // A level maps to lit cells by rounding level × 16: 0.5 lights 8 cells and 0.02
                // lights none; bands must hold at least 32 entries.
                val litCells = (bands[column] * 16).roundToInt()
                // A faint glow 1.5 columns wide, starting 0.3 columns to the left, sits behind the
                // lit height.
                if (litCells > 0) {
                    val glowHeight = litCells * cellHeight
                    drawRect(
                        barColor.copy(alpha = 0.09f),
                        topLeft = Offset(column * columnWidth - 0.3f * columnWidth, size.height - glowHeight),
                        size = Size(1.5f * columnWidth, glowHeight)
                    )
                }
                // Every cell is drawn, lit or dim, from the bottom up; a cell fills 66% of the
                // column width and 62% of the row height, which leaves the gaps.
                for (row in 0 until 16) {
                    val cellColor = if (row < litCells) barColor else Color(0xFF251C13)
                    drawRect(
                        cellColor,
                        topLeft = Offset(column * columnWidth + 0.16f * columnWidth, size.height - (row + 1) * cellHeight),
                        size = Size(0.66f * columnWidth, 0.62f * cellHeight)
                    )
                }
            }
        }
        // At large font scale only the centre caption remains.
        val largeFont = LocalDensity.current.fontScale > 1.25f
        if (!compact) Row(
            Modifier.fillMaxWidth().padding(top = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!largeFont) PanelLabel("60 Hz", LabelInk)
            PanelLabel("ESPECTRO DE AUDIO", LabelInk)
            if (!largeFont) PanelLabel("16 kHz", LabelInk)
        }
    }
}

/**
 * Clips first so the panel paint and any content drawn after it stay inside the rounded corners;
 * drawWithCache builds the brushes once and reuses them until the size or read state changes, and
 * the shader repeats the shared 128-pixel texture in both directions.
 */
fun Modifier.metalPanel(radius: Dp): Modifier = clip(RoundedCornerShape(radius)).drawWithCache {
    val noise = ShaderBrush(ImageShader(noiseTexture, TileMode.Repeated, TileMode.Repeated))
    val face = Brush.linearGradient(listOf(Color(0xFF303233), Color(0xFF141617), Color(0xFF232425)))
    // Painted behind the content: face gradient, grain, an outer bevel stroke, then a dark inner
    // outline inset 3 dp.
    onDrawBehind {
        drawRect(face)
        drawRect(noise)
        val bevel = Brush.verticalGradient(listOf(Color(0xFF787975), Color(0xFF0B0C0C), Color(0xFF454641)))
        drawRoundRect(bevel, cornerRadius = CornerRadius(radius.toPx()), style = Stroke(2.dp.toPx()))
        drawRoundRect(
            Color.Black.copy(alpha = 0.7f),
            topLeft = Offset(3.dp.toPx(), 3.dp.toPx()),
            size = Size(size.width - 6.dp.toPx(), size.height - 6.dp.toPx()),
            cornerRadius = CornerRadius(radius.toPx()),
            style = Stroke(1.dp.toPx())
        )
    }
}

/**
 * The fixed seed gives the same grain on every launch; it is built on first use of the lazy
 * property and then shared by every panel.
 */
private fun createNoiseTexture(): ImageBitmap {
    val random = Random(61)
    // Each pixel is white or black with alpha 3–22 out of 255 in the top byte, since the upper
    // bound 23 is excluded, so the grain only slightly lightens or darkens the face.
    val pixels = IntArray(128 * 128) { (random.nextInt(3, 23) shl 24) or (if (random.nextBoolean()) 0xFFFFFF else 0) }
    return Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888).asImageBitmap()
}

/**
 * One equal-width button per display mode except AUTO; the current mode is tinted ActiveInk and
 * underlined, and a tap calls select with that mode.
 */
@Composable
fun ModeBar(mode: DisplayMode, select: (DisplayMode) -> Unit) {
    Row(
        Modifier.fillMaxWidth().metalPanel(4.dp).padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DisplayMode.entries.filter { it != DisplayMode.AUTO }.forEach { item ->
            val selected = item == mode
            TextButton(
                onClick = { select(item) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.textButtonColors(contentColor = if (selected) ActiveInk else LabelInk),
                contentPadding = PaddingValues(2.dp, 6.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (item == DisplayMode.AUTO) {
                        Text("A", fontSize = 18.sp, fontFamily = FontFamily.Monospace)
                    } else {
                        Canvas(Modifier.size(22.dp)) {
                            val iconColor = if (selected) ActiveInk else LabelInk
                            val w = size.width
                            val h = size.height
                            when (item) {
                                // Four bars growing by 0.2h each, from 0.2h to 0.8h tall, at x =
                                // 0.1w, 0.32w, 0.54w and 0.76w, all resting on the bottom edge.
                                DisplayMode.DESKTOP -> for (bar in 0 until 4) {
                                    val level = bar + 1
                                    drawRect(
                                        iconColor,
                                        topLeft = Offset((bar * 0.22f + 0.1f) * w, (1 - level * 0.2f) * h),
                                        size = Size(0.12f * w, level * h * 0.2f)
                                    )
                                }
                                // Corner brackets: dirX and dirY turn each arm inward from its
                                // corner, so the top-right corner (w, 0) draws leftward and
                                // downward.
                                DisplayMode.FULLSCREEN -> for (corner in listOf(Offset(0f, 0f), Offset(w, 0f), Offset(0f, h), Offset(w, h))) {
                                    val dirX = if (corner.x == 0f) 1 else -1
                                    val dirY = if (corner.y == 0f) 1 else -1
                                    drawLine(iconColor, corner, corner + Offset(w * 0.3f * dirX, 0f), 2.dp.toPx())
                                    drawLine(iconColor, corner, corner + Offset(0f, 0.3f * h * dirY), 2.dp.toPx())
                                }
                                else -> {
                                    // Every other mode gets a rounded outline with two circles
                                    // inside it.
                                    drawRoundRect(
                                        iconColor,
                                        topLeft = Offset(0f, 0.2f * h),
                                        size = Size(w, 0.6f * h),
                                        cornerRadius = CornerRadius(2.dp.toPx()),
                                        style = Stroke(1.dp.toPx())
                                    )
                                    for (lens in listOf(0.28f, 0.72f)) {
                                        drawCircle(iconColor, 0.13f * w, Offset(lens * w, 0.48f * h), style = Stroke(1.dp.toPx()))
                                    }
                                }
                            }
                        }
                    }
                    // A minimum height of 32 dp keeps one-line and two-line labels at the same
                    // height across buttons.
                    Box(Modifier.heightIn(min = 32.dp), contentAlignment = Alignment.Center) {
                        // FULLSCREEN gets a fixed two-line label; every other mode shows its
                        // label.
                        Text(
                            if (item == DisplayMode.FULLSCREEN) "Pantalla\ncompleta" else item.label,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 12.sp,
                            maxLines = 2
                        )
                    }
                    // The underline exists on every button but is transparent unless selected, so
                    // changing the selection does not shift the layout.
                    Box(Modifier.width(42.dp).height(2.dp).background(if (selected) ActiveInk else Color.Transparent))
                }
            }
        }
    }
}
