// Kotlin bridge for the Java stand-ins used by app/ui/AboutKt: Compose functions whose parameters are value classes (Color, Dp, TextUnit, DpOffset, ...) and so are not callable from Java by name.
@file:JvmName("AboutBridge")
@file:Suppress("unused")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Modifier.background(color, shape) */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Modifier.size(size.dp) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** PaddingValues(start, top, end, bottom), in dp */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** SpanStyle(fontSize, fontWeight); without hasFontSize the size is left unspecified. */
@JvmName("spanStyle")
fun spanStyle(hasFontSize: Boolean, fontSize: TextUnit, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(fontSize = if (hasFontSize) fontSize else TextUnit.Unspecified, fontWeight = fontWeight)

/** material3 HorizontalDivider(modifier, thickness, color); without hasThickness / hasColor their defaults. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier, hasThickness: Boolean, thickness: Float, hasColor: Boolean, color: Color) =
    HorizontalDivider(modifier, if (hasThickness) Dp(thickness) else DividerDefaults.Thickness, if (hasColor) color else DividerDefaults.color)

/** material3 DropdownMenu(expanded, onDismissRequest, modifier, content), with its other defaults. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit) = DropdownMenu(expanded, onDismissRequest, modifier, content = content)

/** material3 Icon(imageVector, contentDescription = null, modifier, tint) */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, modifier: Modifier, tint: Color) = Icon(imageVector, null, modifier, tint)

/** material3 Scaffold(topBar, bottomBar, content), with its other defaults. */
@Composable
fun scaffold(topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit) = Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)

/** material3 Text(AnnotatedString, modifier, style), with its other defaults. */
@Composable
fun textAnnotated(text: AnnotatedString, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)
