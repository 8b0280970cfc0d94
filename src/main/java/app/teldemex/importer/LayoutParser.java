/*
 * Validates JSON configuration for page layout, shapes, printer scale profiles, text templates and
 * fonts, and either builds model objects from it or throws AppException with a message that starts
 * with a location label. The small read helpers check the JSON type of one key and, where given,
 * an inclusive range. The larger parse methods first call checkKeys to reject missing or
 * unexpected keys, then read each field, cross-check related fields, and pass the values
 * positionally to the model constructors. validateFit runs on an already assembled AppConfig and
 * checks that the ruler and every shape fit on every paper. shapeToJson writes a ShapeDef back
 * using keys that parseShape accepts, and no state is shared between calls apart from the constant
 * key sets.
 */
package app.teldemex.importer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import A1.x_2;
import T1.b_2;
import T1.c_2;
import W1.h_2;
import a.a_2;
import app.teldemex.geometry.ShapeGeometry;
import app.teldemex.model.AppConfig;
import app.teldemex.model.AppException;
import app.teldemex.model.Align;
import app.teldemex.model.ArcDirection;
import app.teldemex.model.FontDef;
import app.teldemex.model.LayoutConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLimits;
import app.teldemex.model.TextTemplate;
import app.teldemex.ui2.MeasureEditorKt;
import app.teldemex.ui2.SheetGrid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the parsing and validation methods without an instance.
 */
public abstract class LayoutParser {
    public static final Set SHAPE_KEYS = SetsKt.setOf(new String[]{"id", "kind", "face_w_mm", "face_h_mm", "cut_w_mm", "cut_h_mm", "name_key", "verified"});
    public static final Set SHAPE_OPTIONAL_KEYS = SetsKt.setOf(new String[]{"safe_w_mm", "safe_h_mm", "verified_note", "corner_mm", "sides", "points", "depth", "rotation_deg", "source"});
    public static final Set SIZE_KEYS = SetsKt.setOf(new String[]{"id", "w_mm", "h_mm"});
    /**
     * Full set of allowed keys for layout.json; parseLayout requires all of them except schema and
     * more_layout_pairs.
     */
    public static final Set LAYOUT_KEYS = SetsKt.setOf(new String[]{"schema", "margin_mm", "gap_mm", "ruler_band_mm", "ruler_mm", "tick_mm", "cut_line_mm", "dpi", "jpeg_quality", "copies_min", "copies_max", "items_max", "copies_total_max", "decode_max_px", "min_dpi_warn", "print_scale_x", "print_scale_y", "display_unit", "die_test_steps_mm", "die_test_corner_steps_mm", "more_layout_pairs"});
    public static final Set PUBLISHER_KEYS = SetsKt.setOf(new String[]{"schema", "legal_name", "country", "address", "email", "website"});
    public static final Set PUBLISHER_OPTIONAL_KEYS = SetsKt.setOf(new String[]{"legal_name_zh", "duns", "backup_1", "backup_2"});
    /**
     * Every template entry must carry all of these keys; BAND_KEYS become required as well when
     * the entry's band flag is true, and they are allowed on any entry.
     */
    public static final Set TEMPLATE_KEYS = SetsKt.setOf(new String[]{"id", "kind", "name_key", "shapes", "max_lines", "align", "size_pt", "min_pt", "max_pt", "band"});
    public static final Set BAND_KEYS = SetsKt.setOf(new String[]{"band_color", "band_alpha"});
    /**
     * FONT_KEYS are required in each font entry; FONT_OPTIONAL_KEYS may appear as well, but this
     * class never reads their values.
     */
    public static final Set FONT_KEYS = SetsKt.setOf(new String[]{"id", "asset", "name", "license", "sha256"});
    public static final Set FONT_OPTIONAL_KEYS = SetsKt.setOf(new String[]{"source_url", "source_commit", "source_sha256", "bytes"});
    /**
     * Serves as the exact key set of safe_factors and as the allowed names in a template's shapes
     * list; "path" is absent, so those lists cannot name it.
     */
    public static final Set SHAPE_KINDS = SetsKt.setOf(new String[]{"circle", "ellipse", "rounded_rect", "heart", "polygon", "star"});

    /**
     * Compares key sets and reports only counts, not names. Example: required {a,b}, allowed
     * {a,b,c}, JSON keys {a,c,d} gives missing 1 (b) and extra 1 (d), so it throws with faltan=1,
     * sobran=1. Required keys must also be in allowed, or a present required key counts as extra.
     */
    public static final void checkKeys(String where, Set required, Set allowed, JSONObject json) throws AppException {
        LinkedHashSet obtained = keysOf(json);
        int missing = SetsKt.minus(required, obtained).size();
        int extra = SetsKt.minus(obtained, (Iterable) allowed).size();
        if (missing > 0 || extra > 0) {
            throw new AppException(where + ": claves invalidas (faltan=" + missing + ", sobran=" + extra + ")");
        }
    }

    /**
     * Only a real JSON boolean passes; a missing key, JSON null or the string "true" all throw,
     * because opt returns null or a non-Boolean for them.
     */
    public static final boolean readBoolean(JSONObject json, String key, String where) throws AppException {
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new AppException(where + ": '" + key + "' debe ser booleano");
    }

    /**
     * A missing schema falls back to -1 through optInt and is rejected; only 1 and 2 pass.
     */
    public static final void checkSchema(JSONObject json, String where) throws AppException {
        int schema = json.optInt("schema", -1);
        if (schema != 1 && schema != 2) {
            throw new AppException(where + ": schema " + schema + " no soportado (máximo 2)");
        }
    }

    /**
     * Accepts any JSON number, integral or decimal, and a quoted numeric string such as "3" is
     * rejected because opt returns it as a String. The other numeric read helpers build on this
     * one, so a wrong type always gets this message.
     */
    public static final double readDouble(JSONObject json, String key, String where) throws AppException {
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw new AppException(where + ": '" + key + "' debe ser numero");
    }

    /**
     * Requires schema to be exactly 3, then checks keys, reads each field with its own inclusive
     * range, and cross-checks related fields: tick_mm ≤ ruler_mm, and copies_min ≤ copies_max ≤
     * copies_total_max. The first failing check throws, so later fields are never read after an
     * error.
     */
    public static final LayoutConfig parseLayout(JSONObject root) throws AppException, JSONException {
        int schema = root.optInt("schema", -1);
        if (schema != 3) {
            throw new AppException("layout.json: schema " + schema + " no soportado (se requiere 3)");
        }
        // Schema is left out of the required set because it was checked above; more_layout_pairs
        // is left out because it is optional.
        checkKeys(
            "layout.json",
            SetsKt.minus(LAYOUT_KEYS, (Iterable) SetsKt.setOf(new String[]{"schema", "more_layout_pairs"})),
            LAYOUT_KEYS,
            root
        );
        double margin = readLayoutDouble(root, "margin_mm", 0.0d, 100.0d);
        double gap = readLayoutDouble(root, "gap_mm", 0.0d, 100.0d);
        double rulerBand = readLayoutDouble(root, "ruler_band_mm", 0.0d, 100.0d);
        double rulerMm = readLayoutDouble(root, "ruler_mm", 1.0d, 1000.0d);
        double tickMm = readLayoutDouble(root, "tick_mm", 0.1d, 100.0d);
        // Equal values pass, for example tick_mm 10 with ruler_mm 10; tick_mm 12 with ruler_mm 10
        // throws.
        if (tickMm > rulerMm) {
            throw new AppException("layout.json: tick_mm mayor que ruler_mm", 0);
        }
        double cutLine = readLayoutDouble(root, "cut_line_mm", 0.01d, 5.0d);
        int printDpi = readIntInRange(root, "dpi", 150, 1200);
        int jpegQuality = readIntInRange(root, "jpeg_quality", 50, 100);
        int copiesMin = readIntInRange(root, "copies_min", 1, 1000);
        int copiesMax = readIntInRange(root, "copies_max", 1, 1000);
        // Example: copies_min 5 with copies_max 3 throws here, even though each value lies inside
        // its own range.
        if (copiesMin > copiesMax) {
            throw new AppException("layout.json: copies_min > copies_max", 0);
        }
        int itemsMax = readIntInRange(root, "items_max", 1, 200);
        int copiesTotalMax = readIntInRange(root, "copies_total_max", 1, 5000);
        // Completes the chain copies_min ≤ copies_max ≤ copies_total_max; items_max is not
        // compared with any other field.
        if (copiesMax > copiesTotalMax) {
            throw new AppException("layout.json: copies_max > copies_total_max", 0);
        }
        int decodeMaxPx = readIntInRange(root, "decode_max_px", 500, 12000);
        int minDpiWarn = readIntInRange(root, "min_dpi_warn", 1, 1200);
        double printScaleX = readLayoutDouble(root, "print_scale_x", 0.1d, 5.0d);
        double printScaleY = readLayoutDouble(root, "print_scale_y", 0.1d, 5.0d);
        // display_unit must be a string and must equal "mm" exactly; the comparison is
        // case-sensitive, so "MM" is rejected.
        String displayUnit = readString(root, "display_unit", "layout.json");
        String unit = "mm";
        if (!unit.equals(displayUnit)) {
            throw new AppException("layout.json: display_unit solo admite 'mm'", 0);
        }
        // Step values must include 0 for die_test_steps_mm but not for die_test_corner_steps_mm;
        // both lists get the same size, range and duplicate checks.
        ArrayList dieTestSteps = readDoubleList(root, "die_test_steps_mm", true);
        ArrayList dieTestCornerSteps = readDoubleList(root, "die_test_corner_steps_mm", false);
        // Optional: when the key is absent or not an array, optJSONArray returns null and the else
        // branch supplies the set.
        JSONArray pairsJson = root.optJSONArray("more_layout_pairs");
        Set morePairs;
        if (pairsJson != null) {
            b_2 range = a_2.g0(0, pairsJson.length());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            c_2 it = (c_2) range.iterator();
            while (it.f) {
                int nextInt = it.a();
                String string = pairsJson.getString(nextInt);
                list.add(h_2.D0(string).toString());
            }
            Iterable iterable = (Iterable) list;
            Collection destination = new ArrayList();
            for (Object obj : iterable) {
                String string2 = (String) obj;
                // Entries that come out empty after the h_2.D0 step are dropped before the set is
                // built.
                if (string2.length() > 0) {
                    destination.add(obj);
                }
            }
            // toSet collapses repeated entries and keeps first-seen order.
            morePairs = CollectionsKt.toSet((Iterable) (List) destination);
        } else {
            morePairs = x_2.d;
        }
        // The constructor is positional, and the order here differs from reading order: itemsMax
        // and copiesTotalMax come after the step lists and morePairs comes last, so any change
        // must follow LayoutConfig's parameter order.
        return new LayoutConfig(
            margin,
            gap,
            rulerBand,
            rulerMm,
            tickMm,
            cutLine,
            printDpi,
            jpegQuality,
            copiesMin,
            copiesMax,
            decodeMaxPx,
            minDpiWarn,
            printScaleX,
            printScaleY,
            displayUnit,
            dieTestSteps,
            dieTestCornerSteps,
            itemsMax,
            copiesTotalMax,
            morePairs
        );
    }

    /**
     * Collects keys in the order json.keys() yields them; checkKeys only uses the result as a set.
     */
    public static final LinkedHashSet keysOf(JSONObject json) {
        LinkedHashSet keys = new LinkedHashSet();
        Iterator it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return keys;
    }

    /**
     * Matching is exact and case-sensitive, so "Circle" is unknown. "path" is named but always
     * rejected with its own message, which carries no location prefix.
     */
    public static final ShapeKind parseShapeKind(String kind, String where) throws AppException {
        switch (kind) {
            case "ellipse":
                return ShapeKind.ELLIPSE;
            case "circle":
                return ShapeKind.CIRCLE;
            case "polygon":
                return ShapeKind.POLYGON;
            case "path":
                throw new AppException("forma no soportada en esta versión", 0);
            case "star":
                return ShapeKind.STAR;
            case "heart":
                return ShapeKind.HEART;
            case "rounded_rect":
                return ShapeKind.ROUNDED_RECT;
            default:
                throw new AppException(where + ": kind desconocido '" + kind + "'");
        }
    }

    /**
     * Checks keys, then id, name and kind, then the four positive dimensions, then cut height for
     * the kinds with a derived cut, then the optional fields, and finally geometry through
     * ShapeGeometry.validateShape. throwShapeError turns any reported issue into an AppException,
     * so a ShapeDef is built only when every check passes.
     */
    public static final ShapeDef parseShape(JSONObject json, String where) throws AppException {
        Set allowed = SetsKt.setOf(new String[]{"id", "name", "kind", "face_w_mm", "face_h_mm", "cut_w_mm", "cut_h_mm"});
        checkKeys(where, allowed, SetsKt.plus(allowed, (Iterable) SetsKt.setOf(new String[]{"corner_mm", "safe_w_mm", "safe_h_mm", "verified_note", "sides", "points", "depth", "rotation_deg"})), json);
        String id = readString(json, "id", where);
        // id must have 1 to 40 characters from lowercase letters, digits and underscore; "Heart_1"
        // fails because of the uppercase letter.
        Pattern pattern = Pattern.compile("^[a-z0-9_]{1,40}$");
        if (!pattern.matcher(id).matches()) {
            throw new AppException(where + ": id invalido '" + id + "'");
        }
        String name = readString(json, "name", where);
        if (h_2.s0(name) || name.length() > 80) {
            throw new AppException(where + ": nombre invalido");
        }
        String kindValue = readString(json, "kind", where);
        ShapeKind kind = parseShapeKind(kindValue, where);
        double faceWmm = readPositiveDouble(json, "face_w_mm", where);
        double faceHmm = readPositiveDouble(json, "face_h_mm", where);
        double cutWmm = readPositiveDouble(json, "cut_w_mm", where);
        double cutHInput = readPositiveDouble(json, "cut_h_mm", where);
        // For these kinds the cut height follows from the face height plus the same bleed as the width
        double cutHmm = hasSidesOrPoints(kind) ? (cutWmm - faceWmm) + faceHmm : cutHInput;
        // Example for a star: face_w 40, cut_w 44 and face_h 36 give a derived cut_h of 40. An
        // input of 40.005 passes because the difference is within 0.01, while 40.5 throws and
        // reports 40.0. For other kinds cutHmm equals the input and this check is skipped.
        if (hasSidesOrPoints(kind) && Math.abs(cutHInput - cutHmm) > 0.01d) {
            throw new AppException(where + ": cut_h_mm debe ser face_h + (cut_w - face_w) = " + cutHmm);
        }
        String missingNote = null;
        // Each optional field is null when absent or JSON null (rotation becomes 0.0); when
        // present it must have the right type. sides and points must be whole numbers, and the
        // safe dimensions must be > 0.
        Double cornerValue = (!json.has("corner_mm") || json.isNull("corner_mm")) ? null : readDouble(json, "corner_mm", where);
        Integer sides = (!json.has("sides") || json.isNull("sides")) ? null : readInt(json, "sides", where);
        Integer points = (!json.has("points") || json.isNull("points")) ? null : readInt(json, "points", where);
        Double depth = (!json.has("depth") || json.isNull("depth")) ? null : readDouble(json, "depth", where);
        double rotationDeg = (!json.has("rotation_deg") || json.isNull("rotation_deg")) ? 0.0d : readDouble(json, "rotation_deg", where);
        Double safeWmm = (!json.has("safe_w_mm") || json.isNull("safe_w_mm")) ? null : readPositiveDouble(json, "safe_w_mm", where);
        Double safeHmm = (!json.has("safe_h_mm") || json.isNull("safe_h_mm")) ? null : readPositiveDouble(json, "safe_h_mm", where);
        String verifiedNote = (!json.has("verified_note") || json.isNull("verified_note")) ? missingNote : readString(json, "verified_note", where);
        // A null result means no geometry issue; throwShapeError then returns without throwing.
        MeasureErrorKind issue = ShapeGeometry.validateShape(kind, faceWmm, faceHmm, cutWmm, cutHmm, cornerValue, safeWmm, safeHmm, sides, points, depth, rotationDeg);
        throwShapeError(issue, where);
        // Arguments are positional and must follow ShapeDef's constructor order; the empty string
        // and false are written for every parsed shape whatever the input says.
        ShapeDef shapeDef = new ShapeDef(id, kind, faceWmm, faceHmm, cutWmm, cutHmm, cornerValue, "", false, safeWmm, safeHmm, verifiedNote, name, sides, points, depth, rotationDeg, null, 131072);
        return shapeDef;
    }

    /**
     * Covers HEART, POLYGON and STAR; parseShape uses it to choose the kinds whose cut height is
     * derived and cross-checked.
     */
    public static final boolean hasSidesOrPoints(ShapeKind kind) {
        return kind == ShapeKind.HEART || kind == ShapeKind.POLYGON || kind == ShapeKind.STAR;
    }

    /**
     * Exactly these four keys, no more and no fewer. id and name follow the same rules as shapes,
     * and both scales must lie in 0.1..5.0 inclusive, the same range as print_scale_x/y in
     * layout.json, so 0.05 is rejected.
     */
    public static final PrinterProfile parsePrintScale(JSONObject json, String where) throws AppException {
        Set allowed = SetsKt.setOf(new String[]{"id", "name", "scale_x", "scale_y"});
        checkKeys(where, allowed, allowed, json);
        String id = readString(json, "id", where);
        Pattern pattern = Pattern.compile("^[a-z0-9_]{1,40}$");
        if (!pattern.matcher(id).matches()) {
            throw new AppException(where + ": id invalido '" + id + "'");
        }
        String name = readString(json, "name", where);
        if (h_2.s0(name) || name.length() > 80) {
            throw new AppException(where + ": nombre invalido");
        }
        double scaleX = readDouble(json, "scale_x", where);
        double scaleY = readDouble(json, "scale_y", where);
        if (scaleX < 0.1d || scaleX > 5.0d || scaleY < 0.1d || scaleY > 5.0d) {
            throw new AppException(where + ": escala fuera de rango [0.1, 5.0]");
        }
        PrinterProfile printerProfile = new PrinterProfile(id, name, scaleX, scaleY);
        return printerProfile;
    }

    /**
     * Zero and negative values are rejected, so 0.0 throws.
     */
    public static final double readPositiveDouble(JSONObject json, String key, String where) throws AppException {
        double value = readDouble(json, key, where);
        if (value <= 0.0d) {
            throw new AppException(where + ": '" + key + "' debe ser > 0");
        }
        return value;
    }

    /**
     * 12.0 passes as 12, while 12.5 throws. There is no range check here, and by Java's narrowing
     * rules values outside the int range become Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static final int readInt(JSONObject json, String key, String where) throws AppException {
        double value = readDouble(json, key, where);
        if (value != Math.floor(value)) {
            throw new AppException(where + ": '" + key + "' debe ser entero");
        }
        int intValue = (int) value;
        return intValue;
    }

    /**
     * Only JSON strings pass; numbers are not converted, and a missing key throws.
     */
    public static final String readString(JSONObject json, String key, String where) throws AppException {
        Object value = json.opt(key);
        if (value instanceof String) {
            return (String) value;
        }
        throw new AppException(where + ": '" + key + "' debe ser string");
    }

    /**
     * Bounds are inclusive, and the location label is always "layout.json", so only layout fields
     * should use this.
     */
    public static final double readLayoutDouble(JSONObject json, String key, double min, double max) throws AppException {
        double value = readDouble(json, key, "layout.json");
        if (value < min || value > max) {
            throw new AppException("layout.json: '" + key + "' fuera de rango [" + min + ", " + max + "]");
        }
        return value;
    }

    /**
     * Same as readLayoutDouble, but the caller supplies the label; the bounds may come from other
     * fields, as when a template's max_pt uses its own min_pt as the lower bound.
     */
    public static final double readDoubleInRange(JSONObject json, String key, double min, double max, String where) throws AppException {
        double value = readDouble(json, key, where);
        if (value < min || value > max) {
            throw new AppException(where + ": '" + key + "' fuera de rango [" + min + ", " + max + "]");
        }
        return value;
    }

    /**
     * Checks for a whole number before the range. Example for dpi: 300.0 passes, 300.5 fails as
     * not an integer, and 100 fails the 150..1200 range. Very large values reach Integer.MAX_VALUE
     * through the cast and then fail the range check.
     */
    public static final int readIntInRange(JSONObject json, String key, int min, int max) throws AppException {
        double value = readDouble(json, key, "layout.json");
        if (value != Math.floor(value)) {
            throw new AppException("layout.json: '" + key + "' debe ser entero");
        }
        int intValue = (int) value;
        if (intValue < min || intValue > max) {
            throw new AppException("layout.json: '" + key + "' fuera de rango [" + min + ", " + max + "]");
        }
        return intValue;
    }

    /**
     * Same checks as readIntInRange, but the label comes from the caller and the parameters come
     * in the order min, max, key, where, json, which must be followed at each call.
     */
    public static final int readIntRange(int min, int max, String key, String where, JSONObject json) throws AppException {
        double value = readDouble(json, key, where);
        if (value != Math.floor(value)) {
            throw new AppException(where + ": '" + key + "' debe ser entero");
        }
        int intValue = (int) value;
        if (intValue < min || intValue > max) {
            throw new AppException(where + ": '" + key + "' fuera de rango [" + min + ", " + max + "]");
        }
        return intValue;
    }

    /**
     * isNull is true both for a missing key and for JSON null, so both give null. Any non-string
     * throws with the fixed "publisher.json" label, and a value that is empty after the h_2.D0
     * step also gives null.
     */
    public static final String readNullableString(JSONObject json, String key) throws AppException {
        if (json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (!(value instanceof String)) {
            throw new AppException("publisher.json: '" + key + "' debe ser string o null");
        }
        String trimmed = h_2.D0((String) value).toString();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /**
     * The array must exist and hold 1 to 9 numbers, each within [-10, 10], with no repeats.
     * Example: [-0.5, 0, 0.5] passes with mustContainZero, [0.5, 0.5] fails as duplicate, and
     * [0.5] fails the zero requirement.
     */
    public static final ArrayList readDoubleList(JSONObject json, String key, boolean mustContainZero) throws AppException, JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            throw new AppException("layout.json: falta '" + key + "'");
        }
        if (array.length() < 1 || array.length() > 9) {
            throw new AppException("layout.json: '" + key + "' debe tener 1..9 valores");
        }
        ArrayList result = new ArrayList(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object item = array.get(i);
            if (!(item instanceof Number)) {
                throw new AppException("layout.json: '" + key + "[" + i + "]' no es numero");
            }
            double value = ((Number) item).doubleValue();
            if (value < -10.0d || value > 10.0d) {
                throw new AppException("layout.json: '" + key + "[" + i + "]' fuera de rango [-10,10]");
            }
            result.add(Double.valueOf(value));
        }
        // distinct and contains compare with Double.equals, so 0.0 and -0.0 count as different
        // values, and a list holding only -0.0 does not satisfy the zero requirement.
        if (CollectionsKt.distinct(result).size() != result.size()) {
            throw new AppException("layout.json: '" + key + "' tiene duplicados");
        }
        if (mustContainZero && !result.contains(0.0d)) {
            throw new AppException("layout.json: '" + key + "' debe incluir 0");
        }
        return result;
    }

    /**
     * Stops at the first failure. For each paper, the width left after two margins must hold the
     * ruler: paper 210 with margin 10 leaves 190, so a ruler of 200 throws. Then each shape's cut
     * size must give at least one copy per page under the layout's margin, gap and ruler band.
     */
    public static final void validateFit(AppConfig config) throws AppException {
        LayoutConfig layout = config.layout;
        for (PaperDef paper : (List<PaperDef>) config.papers) {
            double width = paper.wMm - (2 * layout.marginMm);
            if (layout.rulerMm > width) {
                StringBuilder append = new StringBuilder();
                String message = append.append("layout.json: la regla (").append(layout.rulerMm).append(" mm) no cabe en el ancho util de '").append(paper.id).append("' (").append(width).append(" mm)").toString();
                throw new AppException(message);
            }
            // Every shape must fit at least once on every paper
            for (ShapeDef shape : (List<ShapeDef>) config.shapes) {
                // Starts as null because it is assigned inside the try; the catch always throws,
                // so sheet is set when perPage is read.
                SheetGrid sheet = null;
                try {
                    // An IllegalArgumentException from computePaperLayout is turned into an
                    // AppException that names the shape and paper and keeps the original message.
                    sheet = MeasureEditorKt.computePaperLayout(paper.wMm, paper.hMm, shape.cutWmm, shape.cutHmm, layout.marginMm, layout.gapMm, layout.rulerBandMm);
                } catch (IllegalArgumentException ex) {
                    StringBuilder append = new StringBuilder();
                    String message = append.append("config: '").append(shape.id).append("' no cabe en '").append(paper.id).append("': ").append(ex.getMessage()).toString();
                    throw new AppException(message);
                }
                if (sheet.perPage < 1) {
                    StringBuilder append = new StringBuilder();
                    String message = append.append("config: '").append(shape.id).append("' no cabe en '").append(paper.id).append("'").toString();
                    throw new AppException(message);
                }
            }
        }
    }

    /**
     * Returns normally only for a null issue; any other value ends in an exception.
     */
    public static void throwShapeError(MeasureErrorKind issue, String where) throws AppException {
        if (issue == null) {
            return;
        }
        String reason;
        // Messages are chosen by the ordinal of MeasureErrorKind, so reordering or inserting its
        // constants silently changes which text is shown. Any ordinal above 7 throws NoWhenBranchMatchedException
        // instead of an AppException.
        switch (issue.ordinal()) {
            case 0:
                reason = "valores deben ser > 0";
                break;
            case 1:
                reason = "la cara debe ser menor que el corte";
                break;
            case 2:
                reason = "corner_mm invalido para la forma";
                break;
            case 3:
                reason = "safe_w_mm y safe_h_mm deben ir juntos";
                break;
            case 4:
                reason = "la zona segura debe ser menor que la cara";
                break;
            case 5:
                reason = "sides debe ser 3..12 solo para polygon";
                break;
            case 6:
                reason = "points 3..12 y depth 0.2..0.9 solo para star";
                break;
            case 7:
                reason = "rotation_deg debe estar entre -180 y 180";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        throw new AppException(where + ": " + reason);
    }

    /**
     * A missing key or JSON null gives null; a present value must be a string, and null is also
     * returned when h_2.s0 holds for it.
     */
    public static final String readOptionalText(JSONObject json, String where, String key) throws AppException {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        String value = readString(json, key, where);
        return h_2.s0(value) ? null : value;
    }

    /**
     * Writes the kind as the lowercased enum name, so ROUNDED_RECT becomes "rounded_rect", which
     * parseShapeKind maps back. name is customName, or nameKey when that is null. Optional fields
     * are written only when they are set.
     */
    public static final JSONObject shapeToJson(ShapeDef shape) throws JSONException {
        JSONObject json = new JSONObject().put("id", shape.id);
        String customName = shape.customName;
        String nameValue = customName == null ? shape.nameKey : customName;
        JSONObject put = json.put("name", nameValue);
        String kindValue = shape.kind.name();
        String lowerCase = kindValue.toLowerCase(Locale.ROOT);
        JSONObject result = put.put("kind", lowerCase).put("face_w_mm", shape.faceWmm).put("face_h_mm", shape.faceHmm).put("cut_w_mm", shape.cutWmm).put("cut_h_mm", shape.cutHmm);
        Number cornerMm = shape.cornerMm;
        if (cornerMm != null) {
            result.put("corner_mm", cornerMm.doubleValue());
        }
        Number sides = shape.sides;
        if (sides != null) {
            result.put("sides", sides.intValue());
        }
        Number points = shape.points;
        if (points != null) {
            result.put("points", points.intValue());
        }
        Number depth = shape.depth;
        if (depth != null) {
            result.put("depth", depth.doubleValue());
        }
        double rotationDeg = shape.rotationDeg;
        // A rotation of 0.0 is omitted, and parseShape defaults a missing rotation to 0.0, so the
        // value survives a write and re-read; -0.0 also compares equal to 0.0 and is omitted.
        if (rotationDeg != 0.0d) {
            result.put("rotation_deg", rotationDeg);
        }
        Double safeWmm = shape.safeWmm;
        // The safe zone is written only when both dimensions are non-null, which keeps them paired
        // the way the shape checks expect.
        if (safeWmm != null) {
            Double safeHmm = shape.safeHmm;
            if (safeHmm != null) {
                result.put("safe_w_mm", safeWmm.doubleValue());
                result.put("safe_h_mm", safeHmm.doubleValue());
            }
        }
        String verifiedNote = shape.verifiedNote;
        if (verifiedNote != null) {
            result.put("verified_note", verifiedNote);
        }
        return result;
    }

    /**
     * Parses two JSON texts; a malformed text throws JSONException from the JSONObject
     * constructor. Order: text root keys and schema, global limits, safe_factors, each template,
     * unique template ids, then fonts root, each font, unique font ids, the default_font lookup
     * and at least one straight template. Only after all of these is the TextConfig built.
     */
    public static final TextConfig parseTextTemplates(String textJson, String fontsJson) throws AppException, JSONException {
        JSONObject root = new JSONObject(textJson);
        Set textKeys = SetsKt.setOf(new String[]{"schema", "max_layers", "min_pt", "max_lines", "default_font", "default_size_pt", "arc_max_rotation_deg", "arc_max_sweep_deg", "safe_factors", "templates"});
        checkKeys("text_templates.json", textKeys, textKeys, root);
        if (root.optInt("schema", -1) != 1) {
            throw new AppException("text_templates.json: schema distinto de 1", 0);
        }
        // The global max_lines (1..4) also caps each template's own max_lines later on.
        int maxLayers = readIntRange(1, 4, "max_layers", "text_templates.json", root);
        double minPt = readDoubleInRange(root, "min_pt", 6.0d, 24.0d, "text_templates.json");
        int maxLines = readIntRange(1, 4, "max_lines", "text_templates.json", root);
        String defaultFont = readString(root, "default_font", "text_templates.json");
        // The lower bound is the min_pt just read, so with min_pt 8 a default_size_pt of 7 is
        // rejected.
        double defaultSizePt = readDoubleInRange(root, "default_size_pt", minPt, 72.0d, "text_templates.json");
        double arcMaxRotationDeg = readDoubleInRange(root, "arc_max_rotation_deg", 0.0d, 90.0d, "text_templates.json");
        double arcMaxSweep = readDoubleInRange(root, "arc_max_sweep_deg", 90.0d, 180.0d, "text_templates.json");
        JSONObject safeFactorsJson = root.getJSONObject("safe_factors");
        Set shapeKinds = SHAPE_KINDS;
        // safe_factors must have exactly the six kind names as keys.
        checkKeys("text_templates.json.safe_factors", shapeKinds, shapeKinds, safeFactorsJson);
        LinkedHashMap safeFactors = new LinkedHashMap();
        Iterator it = shapeKinds.iterator();
        while (it.hasNext()) {
            String kindKey = (String) it.next();
            // Each name in SHAPE_KINDS maps to a ShapeKind, so the map gets one factor per kind in
            // SHAPE_KINDS order; each factor must lie in 0.1..1.0.
            ShapeKind shapeKind = parseShapeKind(kindKey, "safe_factors");
            Object factorValue = safeFactorsJson.get(kindKey);
            String factorWhere = "text_templates.json.safe_factors." + kindKey;
            if (!(factorValue instanceof Number)) {
                throw new AppException(factorWhere + ": debe ser numero");
            }
            double factor = ((Number) factorValue).doubleValue();
            if (factor < 0.1d || factor > 1.0d) {
                throw new AppException(factorWhere + ": fuera de rango [0.1, 1.0]");
            }
            safeFactors.put(shapeKind, factor);
        }
        JSONArray templatesJson = root.getJSONArray("templates");
        if (templatesJson.length() < 1) {
            throw new AppException("text_templates.json: sin plantillas", 0);
        }
        ArrayList templates = new ArrayList(templatesJson.length());
        int i = 0;
        for (int length = templatesJson.length(); i < length; ) {
            JSONObject item = templatesJson.getJSONObject(i);
            String itemWhere = "templates[" + i + "]";
            // band is read leniently here only to decide which keys are required; readBoolean
            // enforces a true JSON boolean further down.
            boolean isBand = item.optBoolean("band", false);
            // Band keys are required for band templates and allowed for all
            Set required = SetsKt.plus(TEMPLATE_KEYS, (Iterable) (isBand ? BAND_KEYS : x_2.d));
            Set allowed = SetsKt.plus(TEMPLATE_KEYS, (Iterable) BAND_KEYS);
            checkKeys(itemWhere, required, allowed, item);
            String id = readString(item, "id", itemWhere);
            // Template ids allow at most 32 characters, while shape and profile ids allow 40.
            Pattern pattern = Pattern.compile("^[a-z0-9_]{1,32}$");
            if (!pattern.matcher(id).matches()) {
                throw new AppException(itemWhere + ": id invalido '" + id + "'");
            }
            String kindValue = readString(item, "kind", itemWhere);
            ArcDirection activeMaxSweep;
            switch (kindValue) {
                case "arc_bottom":
                    activeMaxSweep = ArcDirection.ARC_BOTTOM;
                    break;
                case "band":
                    activeMaxSweep = ArcDirection.BAND;
                    break;
                case "arc_top":
                    activeMaxSweep = ArcDirection.ARC_TOP;
                    break;
                case "straight":
                    activeMaxSweep = ArcDirection.STRAIGHT;
                    break;
                default:
                    throw new AppException(itemWhere + ": kind desconocido '" + kindValue + "'");
            }
            ArcDirection activeKind = activeMaxSweep;
            String nameKey = readString(item, "name_key", itemWhere);
            if (h_2.s0(nameKey)) {
                throw new AppException(itemWhere + ": name_key vacio");
            }
            JSONArray shapesJson = item.getJSONArray("shapes");
            if (shapesJson.length() < 1) {
                throw new AppException(itemWhere + ": shapes vacio");
            }
            LinkedHashSet shapes = new LinkedHashSet();
            int shapeI = 0;
            for (int shapesCount = shapesJson.length(); shapeI < shapesCount; ) {
                Object shapeValue = shapesJson.get(shapeI);
                if (!(shapeValue instanceof String)) {
                    throw new AppException(itemWhere + ": shapes[" + shapeI + "] no es string");
                }
                // "*" is accepted alongside the known kind names; repeated names collapse in the
                // LinkedHashSet.
                if (!"*".equals(shapeValue) && !shapeKinds.contains(shapeValue)) {
                    throw new AppException(itemWhere + ": shape desconocida '" + shapeValue + "'");
                }
                shapes.add(shapeValue);
                shapeI++;
            }
            // The upper bound is the global max_lines, so a template with max_lines 3 under a
            // global value of 2 is rejected.
            int maxLinesTemplate = readIntRange(1, maxLines, "max_lines", itemWhere, item);
            // Arc templates must have exactly one line and list only circle and/or ellipse. The
            // loop lets "*" through, and the check after it rejects "*" anyway.
            if (activeKind == ArcDirection.ARC_TOP || activeKind == ArcDirection.ARC_BOTTOM) {
                if (maxLinesTemplate != 1) {
                    throw new AppException(itemWhere + ": los arcos son de 1 linea");
                }
                if (!shapes.isEmpty()) {
                    Iterator shapesIt = shapes.iterator();
                    while (shapesIt.hasNext()) {
                        String shapeKey = (String) shapesIt.next();
                        if (!"*".equals(shapeKey) && !"circle".equals(shapeKey) && !"ellipse".equals(shapeKey)) {
                            throw new AppException(itemWhere + ": los arcos solo admiten circle/ellipse");
                        }
                    }
                }
                if (shapes.contains("*")) {
                    throw new AppException(itemWhere + ": los arcos no admiten '*'");
                }
            }
            String alignValue = readString(item, "align", itemWhere);
            Align align;
            switch (alignValue) {
                case "end":
                    align = Align.END;
                    break;
                case "start":
                    align = Align.START;
                    break;
                case "center":
                    align = Align.CENTER;
                    break;
                default:
                    throw new AppException(itemWhere + ": align desconocido '" + alignValue + "'");
            }
            Align activeEnd = align;
            // Bounds chain: global min_pt ≤ template min_pt ≤ max_pt ≤ 72, with size_pt inside
            // [min_pt, max_pt]. Example: global 8, min 10, max 20 and size 24 fail the final
            // check.
            double sizePt = readDoubleInRange(item, "size_pt", minPt, 72.0d, itemWhere);
            double minTemplatePt = readDoubleInRange(item, "min_pt", minPt, 72.0d, itemWhere);
            double maxTemplatePt = readDoubleInRange(item, "max_pt", minTemplatePt, 72.0d, itemWhere);
            if (sizePt < minTemplatePt || sizePt > maxTemplatePt) {
                throw new AppException(itemWhere + ": size_pt fuera de [min_pt, max_pt]");
            }
            boolean isBandArg = readBoolean(item, "band", itemWhere);
            // Used when band_color is absent or null; the same value masks the parsed color to its
            // low 24 bits.
            int bandColor = 16777215;
            if (item.has("band_color") && !item.isNull("band_color")) {
                String rawBandColor = readString(item, "band_color", itemWhere);
                String colorWhere = itemWhere + ".band_color";
                Pattern colorPattern = Pattern.compile("^#[0-9a-fA-F]{6}$");
                // The pattern needs '#' followed by exactly six hex digits in either case, so
                // "#abc" and "abcdef" are rejected.
                if (!colorPattern.matcher(rawBandColor).matches()) {
                    throw new AppException(colorWhere + ": color debe ser #RRGGBB");
                }
                String hexDigits = h_2.w0(rawBandColor, "#");
                a_2.v(16);
                bandColor = 16777215 & Integer.parseInt(hexDigits, 16);
            }
            // Used when band_alpha is absent or null; otherwise it must be a whole number in
            // 0..255.
            int bandAlpha = 170;
            if (item.has("band_alpha") && !item.isNull("band_alpha")) {
                bandAlpha = readIntRange(0, 255, "band_alpha", itemWhere, item);
            }
            // Band colour and alpha are validated and stored even when band is false, since
            // BAND_KEYS are allowed on every template.
            templates.add(new TextTemplate(id, activeKind, nameKey, shapes, maxLinesTemplate, activeEnd, sizePt, minTemplatePt, maxTemplatePt, isBandArg, bandColor, bandAlpha));
            i++;
        }
        Collection templateIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));
        for (Object templateElement : templates) {
            TextTemplate template = (TextTemplate) templateElement;
            templateIds.add(template.id);
        }
        // Duplicates are found only after every template has passed its own checks, by comparing
        // the count of distinct ids with the template count.
        if (CollectionsKt.distinct((Iterable) (List) templateIds).size() != templates.size()) {
            throw new AppException("text_templates.json: ids duplicados", 0);
        }
        JSONObject fontsRoot = new JSONObject(fontsJson);
        Set fontsRootKeys = SetsKt.setOf(new String[]{"schema", "required_chars", "fonts"});
        // fonts.json must have exactly schema, required_chars and fonts, with schema equal to 1.
        checkKeys("fonts.json", fontsRootKeys, fontsRootKeys, fontsRoot);
        if (fontsRoot.optInt("schema", -1) != 1) {
            throw new AppException("fonts.json: schema distinto de 1", 0);
        }
        String requiredChars = readString(fontsRoot, "required_chars", "fonts.json");
        if (h_2.s0(requiredChars)) {
            throw new AppException("fonts.json: required_chars vacio", 0);
        }
        JSONArray fontsJsonArray = fontsRoot.getJSONArray("fonts");
        if (fontsJsonArray.length() < 1) {
            throw new AppException("fonts.json: sin fuentes", 0);
        }
        ArrayList fonts = new ArrayList(fontsJsonArray.length());
        int idx = 0;
        for (int fontsCount = fontsJsonArray.length(); idx < fontsCount; ) {
            JSONObject fontJson = fontsJsonArray.getJSONObject(idx);
            String fontWhere = "fonts[" + idx + "]";
            Set fontKeys = FONT_KEYS;
            Set allowed = SetsKt.plus(fontKeys, (Iterable) FONT_OPTIONAL_KEYS);
            checkKeys(fontWhere, fontKeys, allowed, fontJson);
            String id = readString(fontJson, "id", fontWhere);
            // Font ids start with a lowercase letter followed by up to 31 lowercase letters,
            // digits, underscores or hyphens, so 1 to 32 characters; "1font" fails.
            Pattern fontIdRegex = Pattern.compile("^[a-z][a-z0-9_-]{0,31}$");
            if (!fontIdRegex.matcher(id).matches()) {
                throw new AppException(fontWhere + ": id invalido '" + id + "'");
            }
            String assetName = readString(fontJson, "asset", fontWhere);
            // The asset must be a lowercase .ttf name directly under fonts/, so "fonts/Sans.ttf"
            // fails because of the uppercase letter; license paths, checked below, do allow
            // uppercase.
            Pattern assetRegex = Pattern.compile("^fonts/[a-z0-9_-]+\\.ttf$");
            if (!assetRegex.matcher(assetName).matches()) {
                throw new AppException(fontWhere + ": asset invalido '" + assetName + "'");
            }
            String fontName = readString(fontJson, "name", fontWhere);
            if (h_2.s0(fontName)) {
                throw new AppException(fontWhere + ": name vacio");
            }
            String licenseName = readString(fontJson, "license", fontWhere);
            Pattern licenseRegex = Pattern.compile("^licenses/fonts/[a-zA-Z0-9_-]+\\.txt$");
            if (!licenseRegex.matcher(licenseName).matches()) {
                throw new AppException(fontWhere + ": license invalida '" + licenseName + "'");
            }
            String shaValue = readString(fontJson, "sha256", fontWhere);
            // Needs exactly 64 lowercase hex digits; an uppercase digest is rejected.
            Pattern shaRegex = Pattern.compile("^[0-9a-f]{64}$");
            if (!shaRegex.matcher(shaValue).matches()) {
                throw new AppException(fontWhere + ": sha256 invalido");
            }
            fonts.add(new FontDef(id, assetName, fontName, licenseName, shaValue));
            idx++;
        }
        Collection fontIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(fonts, 10));
        for (Object fontElement : fonts) {
            FontDef font = (FontDef) fontElement;
            fontIds.add(font.id);
        }
        if (CollectionsKt.distinct((Iterable) (List) fontIds).size() != fonts.size()) {
            throw new AppException("fonts.json: ids duplicados", 0);
        }
        boolean packageMatch;
        if (fonts.isEmpty()) {
            packageMatch = false;
        } else {
            // Scans fonts in order until an id equals default_font; running out of fonts throws
            // the missing-font error.
            Iterator fontIterator = fonts.iterator();
            Object fontElement;
            do {
                if (fontIterator.hasNext()) {
                    fontElement = fontIterator.next();
                } else {
                    throw new AppException("text_templates.json: default_font '" + defaultFont + "' inexistente");
                }
            } while (!((FontDef) fontElement).id.equals(defaultFont));
            packageMatch = true;
        }
        // At least one STRAIGHT template is required; the config is built when the first one is
        // found and keeps the full template list, not only straight ones.
        if (packageMatch) {
            if (!templates.isEmpty()) {
                Iterator templateIterator = templates.iterator();
                while (templateIterator.hasNext()) {
                    Object templateElement = templateIterator.next();
                    TextTemplate template = (TextTemplate) templateElement;
                    if (template.kind == ArcDirection.STRAIGHT) {
                        // Positional arguments: the limits read at the start of the method, then
                        // defaultFont and the safe factor map.
                        TextLimits limits = new TextLimits(maxLayers, minPt, maxLines, defaultFont, defaultSizePt, arcMaxRotationDeg, arcMaxSweep, safeFactors);
                        TextConfig textConfig = new TextConfig(limits, templates, fonts, requiredChars);
                        return textConfig;
                    }
                }
                throw new AppException("text_templates.json: falta una plantilla recta", 0);
            }
            throw new AppException("text_templates.json: falta una plantilla recta", 0);
        }
        throw new AppException("text_templates.json: default_font '" + defaultFont + "' inexistente");
    }
}
