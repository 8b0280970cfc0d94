// Kotlin bridge for app/ui/TextPanelComposable: SolidColor and the border element, whose constructors take value classes (Color, Dp) and so are not callable from Java.
@file:JvmName("TextPanelBridge")
@file:Suppress("unused")

package bridge

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** SolidColor(Color(color)) */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/** Modifier.border(width, brush, shape): the BorderModifierNodeElement(width, brush, shape) */
fun border(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(Dp(width), brush, shape)
