// Kotlin bridge for the editor canvas drawer (app/ui/RouteCanvasDrawer): DrawScope and DrawContext members whose parameters are value classes (Color, Offset, Size, Dp) and so are not callable from Java by name.
@file:JvmName("DrawBridge")
@file:Suppress("unused")

package bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** Color.copy(alpha = alpha), as a packed Color value */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** size.width */
fun width(scope: DrawScope): Float = scope.size.width

/** size.height */
fun height(scope: DrawScope): Float = scope.size.height

/** Dp(dp).toPx() */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

/** drawRect(color) over the whole area; colours are packed Color values. */
fun fill(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

/** drawRect(color, topLeft, size, style = Stroke(width)) */
fun strokeRect(scope: DrawScope, color: Long, left: Float, top: Float, width: Float, height: Float, strokeWidth: Float) =
    scope.drawRect(Color(color.toULong()), Offset(left, top), Size(width, height), style = Stroke(strokeWidth))

/** drawCircle(color, radius, center) */
fun circle(scope: DrawScope, color: Long, radius: Float, x: Float, y: Float) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(x, y))

/** drawPath(path, color, style = Stroke(width, pathEffect = dashPathEffect(dashes))), without dashes when null */
fun strokePath(scope: DrawScope, path: Path, color: Long, strokeWidth: Float, dashes: FloatArray?) =
    scope.drawPath(path, Color(color.toULong()), style = Stroke(strokeWidth, pathEffect = dashes?.let { PathEffect.dashPathEffect(it) }))

/** drawPath(path, color), filled */
fun fillPath(scope: DrawScope, path: Path, color: Long) = scope.drawPath(path, Color(color.toULong()))

/** drawContext.size, kept by the inlined clipPath to be put back by [restore] */
fun size(context: DrawContext): Any = context.size

/** drawContext.transform.clipPath(path) */
fun clip(context: DrawContext, path: Path) = context.transform.clipPath(path)

/** The end of the inlined clipPath: canvas.restore() and the size put back. */
fun restore(context: DrawContext, size: Any) {
    context.canvas.restore()
    context.size = size as Size
}
