// Stands in for androidx.compose.ui.graphics.drawscope.Stroke (holds the real one); the constructor is its $default one.
package p1

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class k_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int, marker: Any?) {
    /**
     * A cap or join outside 0 to 2 throws here, whereas Compose's Stroke accepts any int
     * unchecked.
     */
    @JvmField val real = Stroke(
        if (mask and 1 != 0) Stroke.HairlineWidth else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        // Kotlin cannot make a StrokeCap or StrokeJoin from its int, so the int picks one of the constants.
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        if (mask and 16 != 0) null else pathEffect,
    )
}
