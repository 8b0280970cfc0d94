// Kotlin bridge for the stand-ins that app.teldemex.ui2.TeldemexScreens needs: colour schemes, shapes and padding, whose parameters are value classes (Color, Dp).
@file:JvmName("ScreensBridge")
@file:Suppress("unused")

package bridge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private fun c(value: Long) = Color(value.toULong())

/** lightColorScheme(primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface,
 *  surfaceVariant, onSurfaceVariant, outline), the other colours left at their defaults. */
fun lightColorScheme(primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, background: Long,
    onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, outline: Long) =
    lightColorScheme(primary = c(primary), onPrimary = c(onPrimary), secondary = c(secondary),
        onSecondary = c(onSecondary), background = c(background), onBackground = c(onBackground), surface = c(surface),
        onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
        outline = c(outline))

/** The ColorScheme constructor: its 36 colours as packed longs, in declaration order. */
fun colorScheme(k: LongArray) = ColorScheme(c(k[0]), c(k[1]), c(k[2]), c(k[3]), c(k[4]), c(k[5]), c(k[6]), c(k[7]),
    c(k[8]), c(k[9]), c(k[10]), c(k[11]), c(k[12]), c(k[13]), c(k[14]), c(k[15]), c(k[16]), c(k[17]), c(k[18]),
    c(k[19]), c(k[20]), c(k[21]), c(k[22]), c(k[23]), c(k[24]), c(k[25]), c(k[26]), c(k[27]), c(k[28]), c(k[29]),
    c(k[30]), c(k[31]), c(k[32]), c(k[33]), c(k[34]), c(k[35]))

/** The 36 colours of darkColorScheme() (the dark colour tokens) as packed longs, in declaration order. */
fun darkColors(): LongArray = with(darkColorScheme()) {
    listOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
        inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
        surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
        surfaceContainerLowest, surfaceDim).map { it.value.toLong() }.toLongArray()
}

/** Color.White as a packed long. */
fun white(): Long = Color.White.value.toLong()

/** RoundedCornerShape(size.dp). */
fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))

/** Modifier.padding(start, top, end, bottom) in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** dp.toPx() in the given density. */
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float) = with(density) { Dp(dp).toPx() }

/** The Offset packed as given (x in the high 32 bits, y in the low), boxed. */
fun offset(packedValue: Long): Any = androidx.compose.ui.geometry.Offset(
    Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))

/** The TextAlign whose value is given (1 = Left ... 6 = End). */
fun textAlign(value: Int): androidx.compose.ui.text.style.TextAlign? = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

/** Arrangement.spacedBy(space.dp, Alignment.CenterVertically). */
fun spacedByCenterVertically(space: Float): androidx.compose.foundation.layout.Arrangement.Vertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space), androidx.compose.ui.Alignment.CenterVertically)

/** material3 CircularProgressIndicator(), with its own defaults. */
@androidx.compose.runtime.Composable
fun circularProgressIndicator() = androidx.compose.material3.CircularProgressIndicator()

/** foundation Image(bitmap, contentDescription = null, modifier, contentScale = contentScale). */
@androidx.compose.runtime.Composable
fun image(bitmap: androidx.compose.ui.graphics.ImageBitmap, modifier: Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale) =
    androidx.compose.foundation.Image(bitmap, null, modifier, contentScale = contentScale)
