// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope; of(real) wraps a real one; the statics are its draw*$default.
package p1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultBlendMode
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import n1.k2_2

/**
 * Style takes only a k_2, which always holds a Stroke, so Fill is reachable only through the mask
 * default, whereas Compose's drawCircle, drawRect, drawRoundRect and drawPath accept any
 * DrawStyle.
 */
interface f_2 : DrawScope {
    /** getSize, packed. */
    fun e(): Long = size.packedValue

    /** Dp.toPx. */
    fun i1(dp: Float): Float = Dp(dp).toPx()

    private data class Of(val real: DrawScope) : f_2, DrawScope by real

    // In every static below, mask bit n set means parameter n (after the scope) takes its default.
    companion object {
        @JvmStatic fun of(scope: DrawScope): f_2 = scope as? f_2 ?: Of(scope)

        /** drawCircle (colour). */
        @JvmStatic @JvmName("e0")
        fun e0(f: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: k_2?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) = f.drawCircle(
            color,
            if (mask and 2 != 0) f.size.minDimension / 2.0f else radius,
            if (mask and 4 != 0) f.center else center,
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0) Fill else style!!.real,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DefaultBlendMode else blendMode,
        )

        /** drawCircle (brush). */
        @JvmStatic @JvmName("O1")
        fun O1(f: DrawScope, brush: Brush, radius: Float, center: Offset, alpha: Float, style: k_2?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) = f.drawCircle(
            brush,
            if (mask and 2 != 0) f.size.minDimension / 2.0f else radius,
            if (mask and 4 != 0) f.center else center,
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0) Fill else style!!.real,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DefaultBlendMode else blendMode,
        )

        /** drawRoundRect (colour). */
        @JvmStatic @JvmName("R1")
        fun R1(f: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: k_2?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) {
            val origin = if (mask and 2 != 0) Offset.Zero else topLeft
            f.drawRoundRect(
                color,
                origin,
                if (mask and 4 != 0) Size(f.size.width - origin.x, f.size.height - origin.y) else size,
                if (mask and 8 != 0) CornerRadius.Zero else cornerRadius,
                if (mask and 16 != 0) Fill else style!!.real,
                if (mask and 32 != 0) 1.0f else alpha,
                if (mask and 64 != 0) null else colorFilter,
                if (mask and 128 != 0) DefaultBlendMode else blendMode,
            )
        }

        /** drawLine (colour). */
        @JvmStatic @JvmName("m0")
        fun m0(f: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) = f.drawLine(
            color,
            start,
            end,
            if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0) Stroke.DefaultCap else cap,
            if (mask and 32 != 0) null else pathEffect,
            if (mask and 64 != 0) 1.0f else alpha,
            if (mask and 128 != 0) null else colorFilter,
            if (mask and 256 != 0) DefaultBlendMode else blendMode,
        )

        /** drawRect (colour). */
        @JvmStatic @JvmName("B1")
        fun B1(f: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: k_2?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) {
            val origin = if (mask and 2 != 0) Offset.Zero else topLeft
            f.drawRect(
                color,
                origin,
                if (mask and 4 != 0) Size(f.size.width - origin.x, f.size.height - origin.y) else size,
                if (mask and 8 != 0) 1.0f else alpha,
                if (mask and 16 != 0) Fill else style!!.real,
                if (mask and 32 != 0) null else colorFilter,
                if (mask and 64 != 0) DefaultBlendMode else blendMode,
            )
        }

        /** drawPath (colour). */
        @JvmStatic @JvmName("V0")
        fun V0(f: DrawScope, path: k2_2, color: Color, alpha: Float, style: k_2?, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?) = f.drawPath(
            path.real,
            color,
            if (mask and 4 != 0) 1.0f else alpha,
            if (mask and 8 != 0) Fill else style!!.real,
            if (mask and 16 != 0) null else colorFilter,
            if (mask and 32 != 0) DefaultBlendMode else blendMode,
        )
    }
}
