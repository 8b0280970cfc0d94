// Kotlin bridge for Java stand-ins of material3 composables and modifiers with value-class parameters (Color, Dp): Surface, TopAppBar, LinearProgressIndicator and border.
@file:JvmName("MaterialBridge")
@file:Suppress("unused")

package bridge

import androidx.compose.foundation.border
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); a set bit of
 *  defaults (2 shape, 4 color, 8 contentColor, 16 tonalElevation, 32 shadowElevation) leaves that one at its default. */
@Composable
fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, defaults: Int, content: @Composable () -> Unit) {
    val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    // A null shape also gives RectangleShape, even with bit 2 clear, whereas material3 Surface
    // takes no null shape.
    Surface(modifier, if (defaults and 2 != 0 || shape == null) RectangleShape else shape, surfaceColor,
        if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        Dp(if (defaults and 16 != 0) 0f else tonalElevation), Dp(if (defaults and 32 != 0) 0f else shadowElevation),
        null, content)
}

/** material3 LinearProgressIndicator(progress, modifier), with its own defaults. */
@Composable
fun linearProgressIndicator(progress: () -> Float, modifier: Modifier) = LinearProgressIndicator(progress, modifier)

/** Modifier.border(width.dp, SolidColor(color), shape) */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), SolidColor(Color(color.toULong())), shape)

/** material3 TopAppBar(title, modifier, navigationIcon, actions), with its own defaults. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: @Composable () -> Unit, modifier: Modifier, navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit) = TopAppBar(title, modifier, navigationIcon, actions)
