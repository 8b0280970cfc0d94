/*
 * Collects free-standing helpers for the editor: Compose wrappers, the theme and dialogs, the
 * measure form and list, pointer-gesture loops, lazy-list index lookups, license-bundle parsing,
 * calibration math, test-sheet layout and a PDF writer that writes bytes directly. Most functions
 * keep no state and share none. setTreeOwner and findTreeOwner meet through a single view tag id.
 * MeasureForm keeps field text in remembered state and hands those state objects to
 * saveMeasureForm and the view model. repeatGestures runs a gesture block over and over and waits
 * in awaitAllPointersReleased between runs. The form and buildTestSheet derive the cut height of
 * heart, polygon and star shapes with the same formula.
 */
package app.editor

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.teldemex.R
import app.teldemex.ui.TeldemexViewModel
import app.config.ImportReport
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import license.LicenseBundle
import license.RevokedKey
import org.json.JSONException
import org.json.JSONObject
import app.render.PageImage
import registry.KeyEntry
import registry.LicenseRegistry
import screens.EditorUiState
import app.template.AppConfig
import app.template.PaperSize
import app.template.Shape
import template.SheetLayout
import app.template.ShapeType
import testsheet.TestSheet
import testsheet.TestVariant
import testsheet.VariantKind
import testsheet.VariantPlacement

/**
 * Returns the value stored under key, or null when the configuration has no entry for it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> semanticsValueOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
    configuration.getOrElseNullable(key) { null }

/**
 * Image-only maps to the image wildcard type and image-and-video maps to null, so the mixed case
 * gives no single MIME type; any other VisualMediaType subtype throws.
 */
fun visualMediaMimeType(input: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? =
    when (input) {
        is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
        is ActivityResultContracts.PickVisualMedia.ImageAndVideo -> null
        else -> throw NoWhenBranchMatchedException()
    }

fun horizontalScrollOf(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)


/**
 * Uses LazyThreadSafetyMode.NONE, which takes no lock, so the initializer may run more than once
 * if several threads read the value for the first time at once.
 */
fun <T> lazyUnsynchronized(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Default lazy, which synchronizes so that the initializer runs at most once.
 */
fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Reads the bundled license key, registry, revocation and contract files through [read]. */
@Throws(JSONException::class)
fun loadLicenseBundle(read: (String) -> String): LicenseBundle {
    // Each key entry needs an integer kid, a state string and standard Base64 in spki_b64; a
    // missing field throws JSONException and bad Base64 throws IllegalArgumentException. A
    // repeated kid overwrites the earlier entry, which keeps its first insertion position in the
    // map.
    val keysArray = JSONObject(read("licenses/keys.json")).getJSONArray("keys")
    val keys = LinkedHashMap<Int, KeyEntry>()
    for (index in 0 until keysArray.length()) {
        val key = keysArray.getJSONObject(index)
        val kid = key.getInt("kid")
        val keyState = key.getString("state")
        val spki = Base64.getDecoder().decode(key.getString("spki_b64"))
        keys[kid] = KeyEntry(kid, keyState, spki)
    }

    // Product and channel ids arrive as JSON object keys, so they are parsed with toInt, and a
    // non-numeric key throws NumberFormatException. Duplicate plan numbers collapse into one entry
    // of the set.
    val registryJson = JSONObject(read("licenses/registry.json"))
    val productsJson = registryJson.getJSONObject("products")
    val products = LinkedHashMap<Int, String>()
    for (productId in productsJson.keys()) {
        products[productId.toInt()] = productsJson.getString(productId)
    }
    val plansArray = registryJson.getJSONArray("plans")
    val plans = LinkedHashSet<Int>()
    for (index in 0 until plansArray.length()) {
        plans.add(plansArray.getInt(index))
    }
    val channelsJson = registryJson.getJSONObject("channels")
    val channels = LinkedHashMap<Int, Boolean>()
    for (channelId in channelsJson.keys()) {
        channels[channelId.toInt()] = channelsJson.getBoolean(channelId)
    }
    val registry = LicenseRegistry(products, plans, channels)

    // A file without a revoked array yields an empty set rather than an error; each entry is built
    // as RevokedKey(serial, product), with the serial first.
    val revokedJson = JSONObject(read("licenses/revoked.json"))
    val revoked: Set<RevokedKey> = if (!revokedJson.has("revoked")) {
        emptySet()
    } else {
        val revokedArray = revokedJson.getJSONArray("revoked")
        val entries = LinkedHashSet<RevokedKey>()
        for (index in 0 until revokedArray.length()) {
            val entry = revokedArray.getJSONObject(index)
            val product = entry.getInt("product")
            val serial = entry.getLong("serial")
            entries.add(RevokedKey(serial, product))
        }
        entries
    }

    // Surrounding whitespace, such as a trailing newline, is trimmed before the lock text goes
    // into the bundle.
    val contractsLock = read("licenses/contracts.lock").trim()
    return LicenseBundle(keys, registry, revoked, contractsLock)
}


/**
 * Reading value inside a composable subscribes that composition to later changes of the selection.
 */
fun currentShape(selected: MutableState<ShapeType>): ShapeType {
    return selected.value
}


/**
 * Whole values lose their fractional part and other values keep Double.toString form: 3.0 gives
 * "3", 2.5 gives "2.5", and null gives an empty result.
 */
fun formatNumber(value: Double?): String =
    value?.let { if (it == it.toLong().toDouble()) it.toLong().toString() else it.toString() }.orEmpty()

/**
 * Picks the plural form of resource id for count and fills it with formatArgs.
 */
@Composable
fun quantityStringRes(id: Int, count: Int, vararg formatArgs: Any): String =
    resources().getQuantityString(id, count, *formatArgs)

/**
 * Starts at scroll offset 0 and is saved with ScrollState.Saver, so the position survives
 * configuration changes and process recreation.
 */
@Composable
fun rememberScrollPosition(): ScrollState =
    rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

/**
 * Stores owner under the same tag id that findTreeOwner reads; passing null clears the tag on this
 * view.
 */
fun View.setTreeOwner(owner: i1.f_2?) {
    setTag(2131099734, owner)
}


/**
 * Returns an immutable set with one element.
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

@Composable
fun stringRes(id: Int): String = resources().getString(id)

@Composable
fun formattedStringRes(id: Int, vararg formatArgs: Any): String = resources().getString(id, *formatArgs)

fun verticalScrollOf(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** Writes one JPEG image per page into a minimal PDF; objects 3 + 3i, 4 + 3i and 5 + 3i belong to page i. */
fun writePdf(dest: File, pageCount: Int, producerName: String, pageAt: (Int) -> PageImage) {
    require(pageCount > 0) { "sin paginas" }
    dest.parentFile?.mkdirs()

    // Slot 0 stays unused for the free xref entry. Slot 1 is the catalog and slot 2 the page tree,
    // followed by three objects per page and the info object last. For pageCount 2 the array has
    // 10 slots: page 0 uses 3, 4 and 5, page 1 uses 6, 7 and 8, and info is 9.
    val offsets = LongArray(4 + pageCount * 3)
    // Tracks the byte offset of the next write; every write, raw byte writes included, must add
    // its length here or the xref offsets will point to the wrong bytes.
    var position = 0L

    // use closes the stream even when pageAt or a write throws.
    BufferedOutputStream(FileOutputStream(dest), 65536).use { output ->
        fun ascii(value: String) {
            // ISO-8859-1 encodes one byte per character, so bytes.size equals the number of bytes
            // written.
            val bytes = value.toByteArray(Charsets.ISO_8859_1)
            output.write(bytes)
            position += bytes.size
        }

        // Locale.US forces a dot as the decimal separator, which PDF numbers need whatever the
        // device locale is.
        fun decimal(value: Float): String = "%.2f".format(Locale.US, value)

        ascii("%PDF-1.4\n")
        offsets[1] = position
        ascii("1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n")

        offsets[2] = position
        // Page objects are every third object starting at 3: three pages give "3 0 R 6 0 R 9 0 R".
        val kids = (0 until pageCount).joinToString(" ") { "${3 + it * 3} 0 R" }
        ascii("2 0 obj\n<< /Type /Pages /Kids [$kids] /Count $pageCount >>\nendobj\n")

        repeat(pageCount) { index ->
            val page = pageAt(index)
            val imageName = "Im$index"
            val pageId = 3 + index * 3
            val contentId = pageId + 1
            val imageId = pageId + 2

            offsets[pageId] = position
            ascii(
                "$pageId 0 obj\n<< /Type /Page /Parent 2 0 R " +
                    "/MediaBox [0 0 ${decimal(page.pageWpt)} ${decimal(page.pageHpt)}] " +
                    "/Resources << /XObject << /$imageName $imageId 0 R >> >> " +
                    "/Contents $contentId 0 R >>\nendobj\n",
            )

            // The cm operator scales the unit-square image to the full page size, so the image
            // fills the MediaBox whatever its pixel dimensions are.
            val content =
                ("q ${decimal(page.pageWpt)} 0 0 ${decimal(page.pageHpt)} 0 0 cm " +
                    "/$imageName Do Q").toByteArray(Charsets.ISO_8859_1)
            // Length counts only the content bytes; the newline before endstream is written
            // separately.
            offsets[contentId] = position
            ascii("$contentId 0 obj\n<< /Length ${content.size} >>\nstream\n")
            output.write(content)
            position += content.size
            ascii("\nendstream\nendobj\n")

            offsets[imageId] = position
            // DCTDecode tells viewers to decode page.jpeg as JPEG data. The RGB color space and 8
            // bits per component are declared here and are not read from the JPEG itself.
            ascii(
                "$imageId 0 obj\n<< /Type /XObject /Subtype /Image " +
                    "/Width ${page.imgW} /Height ${page.imgH} " +
                    "/ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode " +
                    "/Length ${page.jpeg.size} >>\nstream\n",
            )
            output.write(page.jpeg)
            position += page.jpeg.size
            ascii("\nendstream\nendobj\n")
        }

        val infoId = 3 + pageCount * 3
        offsets[infoId] = position
        // Backslashes are escaped first so that the backslashes added before parentheses are not
        // doubled.
        val escapedProducer =
            producerName.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        ascii("$infoId 0 obj\n<< /Producer ($escapedProducer) >>\nendobj\n")

        val xrefStart = position
        // The single subsection covers every object from 0. Each entry is exactly 20 bytes: a
        // ten-digit offset, a five-digit generation, a type flag and space plus newline.
        ascii("xref\n0 ${offsets.size}\n")
        ascii("0000000000 65535 f \n")
        for (objectId in 1 until offsets.size) {
            ascii("%010d 00000 n \n".format(Locale.US, offsets[objectId]))
        }
        ascii("trailer\n<< /Size ${offsets.size} /Root 1 0 R /Info $infoId 0 R >>\n")
        // startxref holds the byte offset of the xref keyword, which was recorded before that
        // keyword was written.
        ascii("startxref\n$xrefStart\n%%EOF")
        output.flush()
    }
}

@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // Spacer draws no content of its own, so only onDraw shows, and the modifier alone sets the
    // size.
    Spacer(modifier.drawBehind(onDraw))
}

/**
 * darkTheme defaults to the night bit of the current UI mode, so the theme follows the system
 * setting unless a value is passed. All three shape sizes use 12 dp corners.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) {
    // Primary is read once from a color resource and used in both the light and dark schemes;
    // every other color is fixed.
    val primary = colorResource(2130903042)
    val lightScheme = lightColorScheme(
        primary = primary,
        onPrimary = Color.White,
        secondary = Color(0xFF334155),
        onSecondary = Color.White,
        background = Color(0xFFF8FAFC),
        onBackground = Color(0xFF1E293B),
        surface = Color.White,
        onSurface = Color(0xFF1E293B),
        surfaceVariant = Color(0xFFF1F5F9),
        onSurfaceVariant = Color(0xFF475569),
        outline = Color(0xFFCBD5E1),
    )
    val darkScheme = darkColorScheme(
        primary = primary,
        onPrimary = Color.White,
        secondary = Color(0xFF94A3B8),
        onSecondary = Color(0xFF0F172A),
        background = Color(0xFF0F172A),
        onBackground = Color(0xFFE2E8F0),
        surface = Color(0xFF1E293B),
        onSurface = Color(0xFFE2E8F0),
        surfaceVariant = Color(0xFF1E293B),
        onSurfaceVariant = Color(0xFF94A3B8),
        outline = Color(0xFF334155),
    )
    val corner = 12.dp
    MaterialTheme(
        colorScheme = if (darkTheme) darkScheme else lightScheme,
        shapes = Shapes(
            small = RoundedCornerShape(corner),
            medium = RoundedCornerShape(corner),
            large = RoundedCornerShape(corner),
        ),
        typography = Typography(),
        content = content,
    )
}

/**
 * Dismissing outside the dialog and pressing the cancel button both call onDismiss.
 */
@Composable
fun SendConfirmDialog(onSend: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onSend) { Text("Enviar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Enviar") },
        text = { Text("¿Enviar ahora?") },
    )
}

/**
 * Shows text as the dialog body; the dialog only reports button presses, and any sharing happens
 * in onShare.
 */
@Composable
fun ShareTextDialog(text: String, onShare: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onShare) { Text("Compartir") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cerrar") } },
        title = { Text("Compartir") },
        text = { Text(text) },
    )
}

/**
 * Passes every argument straight to LazyColumn; verticalArrangement has no default here, unlike in
 * LazyColumn.
 */
@Composable
fun VerticalLazyList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Makes holder the saveable registry for content, so rememberSaveable calls below register with
 * holder, which in turn sits under the parent registry.
 */
@Composable
fun ProvideLazySaveableStateHolder(content: @Composable (LazySaveableStateHolder) -> Unit) {
    val parentRegistry = LocalSaveableStateRegistry.current
    // Keyed on the parent registry, so a new parent builds a new holder. On save the map from
    // performSave is stored, and on restore that map seeds a holder bound to the current parent.
    val holder = rememberSaveable(
        parentRegistry,
        saver = Saver<LazySaveableStateHolder, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { LazySaveableStateHolder(parentRegistry, it) },
        ),
    ) { LazySaveableStateHolder(parentRegistry, emptyMap()) }
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

/**
 * The confirm and dismiss buttons swap roles with canBuy. With it, buying confirms and key entry
 * dismisses; without it, key entry confirms and close dismisses.
 */
@Composable
fun LicenseRequiredDialog(onBuy: () -> Unit, onEnterKey: () -> Unit, onDismiss: () -> Unit) {
    // Buying is offered only while a purchase address is configured.
    val canBuy = !"https://store.example/comprar".isBlank()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (canBuy) {
                TextButton(onClick = onBuy) { Text("Comprar") }
            } else {
                TextButton(onClick = onEnterKey) { Text("Introducir clave") }
            }
        },
        modifier = Modifier.testTag("dialog_license_required"),
        dismissButton = {
            if (canBuy) {
                TextButton(onClick = onEnterKey) { Text("Introducir clave") }
            } else {
                TextButton(onClick = onDismiss) { Text("Cerrar") }
            }
        },
        title = { Text("Licencia requerida") },
        text = { Text("Se necesita una licencia para continuar.") },
    )
}

@Composable
fun MeasureForm(state: EditorUiState, vm: TeldemexViewModel) {
    // A non-null editingId whose shape is missing from config leaves editing null, so the form
    // acts as a new measure seeded from the defaults.
    val editingId = state.editingMeasureId
    val editing = if (editingId != null) state.config?.findShape(editingId) else null
    val defaults = state.measureDefaults
    val source = editing ?: defaults
    // Every field is seeded again when the edited measure or the defaults change.
    val formKey = "${editing?.id}|$editingId|${defaults?.type}|${defaults?.faceWidth}"

    // The name comes only from the edited shape, so a new measure starts with a blank name even
    // when defaults exist; the type falls back to circle.
    val nameField = remember(formKey) { mutableStateOf(editing?.name ?: "") }
    val typeField = remember(formKey) { mutableStateOf(source?.type ?: ShapeType.CIRCLE) }
    val faceWidthField = remember(formKey) { mutableStateOf(formatNumber(editing?.faceWidth ?: defaults?.faceWidth)) }
    val faceHeightField = remember(formKey) { mutableStateOf(formatNumber(editing?.faceHeight ?: defaults?.faceHeight)) }
    val cutWidthField = remember(formKey) { mutableStateOf(formatNumber(editing?.cutWidth ?: defaults?.cutWidth)) }
    val cutHeightField = remember(formKey) { mutableStateOf(formatNumber(editing?.cutHeight ?: defaults?.cutHeight)) }
    // The corner text is filled only when the source has a radius; otherwise it stays blank and
    // the parsed fallback below applies.
    val cornerField = remember(formKey) {
        mutableStateOf(if (source?.cornerRadius != null) formatNumber(source?.cornerRadius) else "")
    }
    val safeWidthField = remember(formKey) { mutableStateOf(formatNumber(editing?.safeWidth ?: defaults?.safeWidth)) }
    val safeHeightField = remember(formKey) { mutableStateOf(formatNumber(editing?.safeHeight ?: defaults?.safeHeight)) }
    val sidesField = remember(formKey) { mutableStateOf(source?.sides?.toString() ?: "") }
    val pointsField = remember(formKey) { mutableStateOf(source?.points?.toString() ?: "") }
    val depthField = remember(formKey) { mutableStateOf(source?.depth?.let { formatNumber(it) } ?: "") }
    // Rotation starts at "0" when there is neither an edited shape nor defaults.
    val rotationField = remember(formKey) { mutableStateOf(source?.let { formatNumber(it.rotation) } ?: "0") }
    // These two are not keyed on formKey, so the advanced panel's visibility and the last error
    // survive a change of the edited measure.
    val showAdvanced = remember { mutableStateOf(false) }
    val errorRes = remember { mutableStateOf<Int?>(null) }

    val isCircle = typeField.value == ShapeType.CIRCLE
    // Heart, polygon and star derive the cut height from the face size.
    val computedCut = typeField.value == ShapeType.HEART ||
        typeField.value == ShapeType.POLYGON ||
        typeField.value == ShapeType.STAR
    val hasCorner = typeField.value == ShapeType.ROUNDED_RECT ||
        typeField.value == ShapeType.POLYGON ||
        typeField.value == ShapeType.STAR

    val faceWidth = faceWidthField.value.toDoubleOrNull()
    // Circles have one face size, so face height mirrors face width and cut height mirrors cut
    // width.
    val faceHeight = if (isCircle) faceWidth else faceHeightField.value.toDoubleOrNull()
    val cutWidth = cutWidthField.value.toDoubleOrNull()
    // The derived cut height keeps the height bleed equal to the width bleed: face 40 × 30 with
    // cut width 44 gives 44 − 40 + 30 = 34. If an input is missing, the else branch reads the
    // hidden cut height field, but the preview still hides because a face or cut size is null.
    val cutHeight = when {
        isCircle -> cutWidth
        computedCut && faceWidth != null && faceHeight != null && cutWidth != null ->
            cutWidth - faceWidth + faceHeight
        else -> cutHeightField.value.toDoubleOrNull()
    }
    // Blank or invalid corner text falls back to 0 for rounded rectangles and to 2 for polygons
    // and stars; other types carry no radius.
    val cornerRadius = if (hasCorner) {
        cornerField.value.toDoubleOrNull() ?: (if (typeField.value == ShapeType.ROUNDED_RECT) 0.0 else 2.0)
    } else {
        null
    }
    // Type-specific values take defaults when blank (6 sides, 5 points, depth 0.5) and are null
    // for the types that do not use them.
    val sides = if (typeField.value == ShapeType.POLYGON) (sidesField.value.toIntOrNull() ?: 6) else null
    val points = if (typeField.value == ShapeType.STAR) (pointsField.value.toIntOrNull() ?: 5) else null
    val depth = if (typeField.value == ShapeType.STAR) (depthField.value.toDoubleOrNull() ?: 0.5) else null
    // Rotation is parsed for every type, although its field is shown only for polygons and stars.
    val rotation = rotationField.value.toDoubleOrNull() ?: 0.0

    // The preview needs all four sizes to parse and to be strictly positive; it uses the fixed id
    // "preview", and the safe sizes go in as parsed, possibly null.
    val preview = if (faceWidth != null && faceHeight != null && cutWidth != null && cutHeight != null &&
        faceWidth > 0.0 && faceHeight > 0.0 && cutWidth > 0.0 && cutHeight > 0.0
    ) {
        Shape(
            "preview",
            currentShape(typeField),
            faceWidth,
            faceHeight,
            cutWidth,
            cutHeight,
            cornerRadius,
            "",
            false,
            safeWidthField.value.toDoubleOrNull(),
            safeHeightField.value.toDoubleOrNull(),
            sides = sides,
            points = points,
            depth = depth,
            rotation = rotation,
        )
    } else {
        null
    }

    Text(
        stringRes(if (editing == null) 2131362068 else 2131361914),
        style = MaterialTheme.typography.titleLarge,
    )
    val typeLabel = stringRes(2131361939)
    // The labels follow ShapeType ordinals 0 to 5, so reordering or adding enum constants changes
    // or breaks this mapping; any higher ordinal throws.
    val typeName = stringRes(
        when (currentShape(typeField).ordinal) {
            0 -> 2131361950
            1 -> 2131361951
            2 -> 2131361955
            3 -> 2131361952
            4 -> 2131361954
            5 -> 2131361956
            else -> throw NoWhenBranchMatchedException()
        },
    )
    Text(
        "$typeLabel: $typeName",
        Modifier.testTag("form_kind"),
        style = MaterialTheme.typography.bodyMedium,
    )
    OutlinedTextField(
        value = nameField.value,
        onValueChange = { nameField.value = it },
        modifier = Modifier.fillMaxWidth().testTag("input_measure_name"),
        label = { Text("Nombre") },
        singleLine = true,
    )
    // The preview section disappears while any size is missing or not positive.
    if (preview != null) {
        Text(stringRes(2131362119), style = MaterialTheme.typography.labelLarge)
        ShapePreview(preview, Modifier.testTag("shape_preview"))
    }

    Text(stringRes(2131362209), style = MaterialTheme.typography.labelLarge)
    // Circles show a single face size field and a single cut size field, each with its own label.
    if (isCircle) {
        NumberField(faceWidthField.value, { faceWidthField.value = it }, 2131361904, "input_face_w")
    } else {
        NumberField(faceWidthField.value, { faceWidthField.value = it }, 2131361934, "input_face_w")
        NumberField(faceHeightField.value, { faceHeightField.value = it }, 2131361933, "input_face_h")
    }

    Text(stringRes(2131361893), style = MaterialTheme.typography.labelLarge)
    if (isCircle) {
        NumberField(cutWidthField.value, { cutWidthField.value = it }, 2131361890, "input_cut_w")
    } else {
        NumberField(cutWidthField.value, { cutWidthField.value = it }, 2131361894, "input_cut_w")
        // For derived types the cut height appears as read-only text, with 0 shown in place of a
        // size that does not parse.
        if (computedCut) {
            Text(
                formattedStringRes(
                    2131361889,
                    formatNumber(cutWidth ?: 0.0),
                    formatNumber(cutHeight ?: 0.0),
                ),
                Modifier.testTag("computed_cut_h"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            NumberField(cutHeightField.value, { cutHeightField.value = it }, 2131361891, "input_cut_h")
        }
    }

    TextButton(
        onClick = { showAdvanced.value = !showAdvanced.value },
        modifier = Modifier.testTag("btn_advanced"),
    ) {
        Text(if (showAdvanced.value) "Ocultar opciones avanzadas" else "Opciones avanzadas")
    }
    // Safe sizes appear for every type, while corner, rotation, sides, points and depth appear
    // only for the types that use them.
    if (showAdvanced.value) {
        NumberField(safeWidthField.value, { safeWidthField.value = it }, 2131362108, "input_safe_w")
        NumberField(safeHeightField.value, { safeHeightField.value = it }, 2131362107, "input_safe_h")
        if (hasCorner) {
            NumberField(cornerField.value, { cornerField.value = it }, 2131361883, "input_corner")
        }
        if (currentShape(typeField) == ShapeType.POLYGON || currentShape(typeField) == ShapeType.STAR) {
            NumberField(rotationField.value, { rotationField.value = it }, 2131362105, "input_rotation")
        }
        if (currentShape(typeField) == ShapeType.POLYGON) {
            NumberField(sidesField.value, { sidesField.value = it }, 2131362136, "input_sides")
        }
        if (currentShape(typeField) == ShapeType.STAR) {
            NumberField(pointsField.value, { pointsField.value = it }, 2131362092, "input_points")
            NumberField(depthField.value, { depthField.value = it }, 2131361898, "input_depth")
        }
    }

    val error = errorRes.value
    // errorRes holds a string resource id; this composable only reads it, and the state object
    // itself is handed to saveMeasureForm.
    if (error != null) {
        Text(
            stringRes(error),
            Modifier.testTag("form_error"),
            color = MaterialTheme.colorScheme.error,
        )
    }

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(
            onClick = { vm.cancelMeasureEdit() },
            modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("btn_cancel_measure"),
        ) {
            Text("Cancelar")
        }
        // Passes the raw text states, not the parsed values, together with the type flags and the
        // edited shape.
        Button(
            onClick = {
                saveMeasureForm(
                    isCircle, computedCut, hasCorner, editing, vm, nameField, errorRes,
                    faceWidthField, faceHeightField, cutWidthField, cutHeightField, cornerField, typeField,
                    safeWidthField, safeHeightField, sidesField, pointsField, depthField, rotationField,
                )
            },
            modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("btn_save_measure"),
        ) {
            Text("Guardar")
        }
    }
}

/**
 * Lists user-defined measures as cards, offers new, export and import buttons, and asks for
 * confirmation before a delete.
 */
@Composable
fun MeasuresSection(
    state: EditorUiState,
    config: AppConfig,
    vm: TeldemexViewModel,
    onExport: () -> Unit,
    onImport: () -> Unit,
) {
    val context = LocalContext.current
    // Holds the id waiting for delete confirmation; the dialog shows while it is non-null, and
    // every way out of the dialog resets it.
    val pendingDelete = remember { mutableStateOf<String?>(null) }

    Text(stringRes(2131362065))
    Button(
        onClick = { vm.startNewMeasure() },
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).testTag("btn_new_measure"),
    ) {
        Text("Nueva medida")
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(
            onClick = onExport,
            modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("btn_export_measures"),
        ) {
            Text("Exportar")
        }
        OutlinedButton(
            onClick = onImport,
            modifier = Modifier.weight(1f).heightIn(min = 48.dp).testTag("btn_import_measures"),
        ) {
            Text("Importar")
        }
    }

    val report: ImportReport? = state.importReport
    if (report != null) {
        // The report line shows the imported count and the number of errors, both passed as
        // strings.
        Text(
            context.getString(2131361947, report.importedCount.toString(), report.errors.size.toString()),
            Modifier.testTag("import_report"),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Only the first five import errors are listed.
        for ((first, second) in report.errors.take(5)) {
            Text(
                context.getString(2131361946, first, second),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // Only shapes flagged isUserDefined are listed, and the empty message appears when there are
    // none.
    val userMeasures = config.shapes.filter { it.isUserDefined }
    if (userMeasures.isEmpty()) {
        Text(stringRes(2131362070), Modifier.testTag("no_user_measures"))
    }
    for (measure in userMeasures) {
        Card(Modifier.fillMaxWidth().testTag("measure_" + measure.id)) {
            // Each card gets pendingDelete, which is the only link between the cards and the
            // delete dialog below.
            MeasureCardContent(context, measure, vm, pendingDelete)
        }
    }

    val deleteId = pendingDelete.value
    if (deleteId != null) {
        // The confirm button calls deleteMeasure before clearing the state, so the dialog closes
        // only after the view model call returns.
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.deleteMeasure(deleteId)
                    pendingDelete.value = null
                }) {
                    Text("Eliminar")
                }
            },
            modifier = Modifier.semantics(mergeDescendants = false) { testTag = "dialog_delete_measure" },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancelar") } },
            title = { Text("Eliminar medida") },
            text = { Text("¿Eliminar esta medida?") },
        )
    }
}

@Composable
fun NumberField(value: String, onValueChange: (String) -> Unit, labelRes: Int, tag: String) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(stringRes(labelRes)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}

/**
 * Builds an AndroidParagraph with no placeholders, ellipsis off and the given maxLines; spanStyles
 * default to none.
 */
fun buildParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int,
): Paragraph =
    AndroidParagraph(
        AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
        maxLines,
        false,
        constraints,
    )

/** Waits for an event with the secondary button pressed in which every pointer has just gone down. */
suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
    // Waits on the Main pass. It accepts an event only when the secondary button is down and every
    // change is a fresh, unconsumed press, so events with a pointer already held are skipped. It
    // returns the first change and otherwise ends only by cancellation.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

/** Binary search for the interval that contains [itemIndex]. */
fun findIntervalIndex(itemIndex: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
    // Needs intervals sorted by startIndex and itemIndex at or above the first start. With starts
    // 0, 5 and 9, item 7 tests middle 1 (start 5), moves left to 2, sees 7 < 9 and returns 1; item
    // 9 ends with left = right = 2. An empty vector returns 0 without any lookup.
    var right = intervals.size - 1
    var left = 0
    while (left < right) {
        // Half the distance plus left, rather than (left + right) / 2, which keeps the sum from
        // overflowing Int.
        val middle = (right - left) / 2 + left
        val middleStart = intervals.content[middle]!!.startIndex
        if (middleStart == itemIndex) return middle
        if (middleStart < itemIndex) {
            left = middle + 1
            // Returns early when the item lies before the next interval's start, since the middle
            // interval then contains it.
            if (itemIndex < intervals.content[left]!!.startIndex) return middle
        } else {
            right = middle - 1
        }
    }
    return left
}

/**
 * Matches "publicId/license", and circles also match "circle/license". Null or blank ids and
 * licenses never match.
 */
fun Set<String>.isListedProduct(publicId: String?, license: String?, shape: ShapeType): Boolean {
    if (publicId.isNullOrBlank() || license.isNullOrBlank()) return false
    return "$publicId/$license" in this || (shape == ShapeType.CIRCLE && "circle/$license" in this)
}


/** Returns once no pointer is pressed any more. */
suspend fun AwaitPointerEventScope.awaitAllPointersReleased() {
    // Returns at once, without waiting for another event, if the current event has no pressed
    // pointer.
    if (currentEvent.changes.none { it.pressed }) return
    do {
        // Uses the Final pass, so it sees each event after the other handlers have processed it.
        val event = awaitPointerEvent(PointerEventPass.Final)
    } while (event.changes.any { it.pressed })
}

/**
 * Runs block and then waits for every pointer to lift before the next round, so a press still held
 * after block returns cannot start a new gesture. The loop ends when the calling coroutine is
 * cancelled, checked through the context captured before entering the pointer scope.
 */
suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            awaitAllPointersReleased()
        }
    }
}

/** Rounds [current] to four decimals, rescaled by how far [measured] is from 100. */
fun calibrationScale(current: Double, measured: Double): Double {
    // A measurement within 0.2 of 100 keeps the current scale, only rounded to four decimals.
    if (measured >= 99.8 && measured <= 100.2) {
        return Math.rint(current * 10000.0) / 10000.0
    }
    require(measured > 0.0) { "medido invalido" }
    // The new scale is the current one times 100 over the measurement: current 1.0 and measured 98
    // give 1.020408…, rounded to 1.0204. Results outside 0.9 to 1.1 throw, and Math.rint rounds
    // halves to even.
    val scale = current * 100.0 / measured
    require(0.9 <= scale && scale <= 1.1) { "fuera de rango" }
    return Math.rint(scale * 10000.0) / 10000.0
}

/** Lays out the cut and corner variants of [shape] in a grid over sheets of [paper]. */
fun buildTestSheet(shape: Shape, layout: SheetLayout, paper: PaperSize): TestSheet {
    // A missing corner radius counts as 0.
    val corner = shape.cornerRadius ?: 0.0
    val variants = ArrayList<TestVariant>()
    for (offset in layout.cutOffsets) {
        val delta = offset.toDouble()
        val cutWidth = shape.cutWidth + delta
        // Heart, polygon and star use the same derived height as the form: offset 4 on cut width
        // 40 with face 40 × 30 gives width 44 and height 34.
        val cutHeight = if (shape.type != ShapeType.HEART && shape.type != ShapeType.POLYGON && shape.type != ShapeType.STAR) {
            shape.cutHeight + delta
        } else {
            cutWidth - shape.faceWidth + shape.faceHeight
        }
        variants.add(TestVariant(VariantKind.CUT, cutWidth, cutHeight, corner, cutWidth))
    }
    // Corner variants exist only for rounded rectangles, at the base cut size. Offset 0 is skipped
    // because it repeats the base radius, and offsets that would give a negative radius are
    // dropped: corner 2 with offsets −3, −1, 0 and 1 keeps radii 1 and 3.
    if (shape.type == ShapeType.ROUNDED_RECT) {
        val cornerOffsets = layout.cornerOffsets.filter {
            val delta = it.toDouble()
            delta != 0.0 && delta + corner >= 0.0
        }
        for (offset in cornerOffsets) {
            val radius = corner + offset.toDouble()
            variants.add(TestVariant(VariantKind.CORNER, shape.cutWidth, shape.cutHeight, radius, radius))
        }
    }
    // Any non-positive size or negative corner throws IllegalArgumentException before the layout
    // starts.
    for (variant in variants) {
        require(variant.width > 0.0 && variant.height > 0.0) { "variante de corte invalida" }
        require(variant.corner >= 0.0) { "esquina invalida" }
    }

    val margin = layout.margin
    val doubleMargin = 2 * margin
    val usableWidth = paper.widthMm - doubleMargin
    val usableHeight = paper.heightMm - doubleMargin
    // The grid area starts 12 mm right of the left margin and 14 mm below the top margin, and the
    // footer height is kept clear at the bottom.
    val originX = 12.0 + margin
    val originY = margin + 14.0
    val areaWidth = paper.widthMm - margin - originX
    val footer = layout.footer
    val areaHeight = paper.heightMm - margin - footer - originY
    require(areaWidth > 0.0 && areaHeight > 0.0) { "area de hoja de prueba vacia" }

    // All variants share one cell, sized by the largest width and the largest height. With no
    // variants, maxOf throws NoSuchElementException.
    val cellWidth = variants.maxOf { it.width }
    val cellHeight = variants.maxOf { it.height }
    val gap = layout.gap
    val stepX = cellWidth + gap
    // n cells need n·cell + (n − 1)·gap, so n ≤ (area + gap) / (cell + gap), and the 1e-09 keeps
    // an exact fit from rounding down. Area 100, cell 30 and gap 5 give 105 / 35 = 3 columns.
    val columns = Math.floor((areaWidth + gap) / stepX + 1e-09).toInt()
    val stepY = cellHeight + gap
    val rows = Math.floor((areaHeight + gap) / stepY + 1e-09).toInt()
    require(columns >= 1 && rows >= 1) { "las variantes no caben en la hoja" }

    val perPage = rows * columns
    // The grid is centered horizontally, while rows start at originY with no vertical centering.
    // In the example above the grid is exactly 100 wide, so startX equals originX.
    val startX = (areaWidth - ((columns - 1) * gap + columns * cellWidth)) / 2.0 + originX
    // Variants fill the grid row by row, then page by page: with 3 columns and 6 cells per page,
    // index 7 lands on page 1, slot 1, column 1, row 0.
    val placements = variants.mapIndexed { index, _ ->
        val page = index / perPage
        val slot = index % perPage
        val column = slot % columns
        val row = slot / columns
        VariantPlacement(page, column * stepX + startX, row * stepY + originY, cellWidth, cellHeight)
    }
    // Ceiling division: 10 variants at 6 per page give 2 pages.
    val pages = (variants.size + perPage - 1) / perPage
    return TestSheet(
        variants, placements, perPage, pages, margin, margin, usableWidth, usableHeight,
        originX, originY, cellWidth, cellHeight, gap, footer,
    )
}

/**
 * Nulls sort first, and identical references, two nulls included, compare equal. The unchecked
 * cast throws ClassCastException when the two values cannot be compared with each other.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    return (first as Comparable<Any>).compareTo(second)
}

/**
 * Points on the edges count as inside, unlike Rect.contains, which leaves out the right and bottom
 * edges.
 */
fun containsInclusive(rect: Rect, x: Float, y: Float): Boolean =
    x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, since it works as an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}


/** Keeps [index] while it still holds [key], else looks the key up again. */
fun findIndexForKey(index: Int, key: Any?, provider: LazyLayoutItemProvider): Int {
    // A null key or an empty provider returns index unchanged, and so does a key the provider no
    // longer knows, for which getIndex returns -1.
    if (key != null && provider.itemCount != 0) {
        if (index < provider.itemCount && key == provider.getKey(index)) return index
        val found = provider.getIndex(key)
        if (found != -1) return found
    }
    return index
}

/**
 * Walks up from this view through parents for as long as they are Views, and returns the first tag
 * of that type stored by setTreeOwner. Tags of other types are skipped, and the result is null
 * when no view has one.
 */
fun View.findTreeOwner(): i1.f_2? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(2131099734) as? i1.f_2 }
        .firstOrNull()
