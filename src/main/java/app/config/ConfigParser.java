/*
 * Validates JSON configuration text for page layout, die-cut shapes, text templates and fonts, and
 * turns it into app.template value objects. Bad input is rejected with a ConfigException whose
 * Spanish message starts with a location such as "layout.json" or "templates[3]". Each parse
 * method first passes the object and a required and an allowed key set to checkKeys, then reads
 * fields one by one through the typed readers (readString, readNumber, readInt, readBoolean and
 * their ranged forms), and then applies rules that link fields. parseTextTemplates checks the
 * templates text fully before the fonts text and builds its result only once the default font is
 * found. checkLayoutFits runs on an AppConfig that is already built and tests every paper against
 * the ruler and against every shape.
 */
package app.config;

import L1.j_2;
import U1.t_2;
import layout.FitResult;
import app.template.AppConfig;
import app.template.ArcConfig;
import app.template.ConfigException;
import app.template.FontCatalog;
import app.template.FontDef;
import app.template.Layout2;
import app.template.PaperSize;
import app.template.Shape;
import app.template.ShapeType;
import app.template.TextAlign;
import app.template.TextPathMode;
import app.template.TextTemplate;
import app.teldemex.util.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import x1.u_2;
import x1.z_2;

/**
 * Holds only static members; the only shared state is the final key sets built once in the static
 * initializer, so the methods may be called in any order and from any caller without setup.
 */
public abstract class ConfigParser {

    public static final Set shapeKeys;

    public static final Set shapeOptionalKeys;

    public static final Set sizeKeys;

    /**
     * Serves parseLayout as the allowed set; the required set passed with it is built from this
     * set together with "schema" and "more_layout_pairs", and more_layout_pairs is read below as
     * optional.
     */
    public static final Set layoutKeys;

    public static final Set publisherKeys;

    public static final Set publisherOptionalKeys;

    public static final Set textTemplateKeys;

    public static final Set bandKeys;

    /**
     * Keys that every fonts[] entry must carry; fontSourceKeys are additionally allowed there but
     * are never read into FontDef.
     */
    public static final Set fontKeys;

    public static final Set fontSourceKeys;

    /**
     * Shape kind names used by parseTextTemplates: safe_factors must have exactly these keys, and
     * each template's shapes entries must be one of them or "*". Every name here is also passed to
     * parseShapeKind, so a new name needs a matching case there or safe_factors parsing throws.
     */
    public static final Set shapeKinds;

    static {
        shapeKeys = z_2.X(new String[]{"id", "kind", "face_w_mm", "face_h_mm", "cut_w_mm", "cut_h_mm", "name_key", "verified"});
        shapeOptionalKeys = z_2.X(new String[]{"safe_w_mm", "safe_h_mm", "verified_note", "corner_mm", "sides", "points", "depth", "rotation_deg", "source"});
        sizeKeys = z_2.X(new String[]{"id", "w_mm", "h_mm"});
        layoutKeys = z_2.X(new String[]{"schema", "margin_mm", "gap_mm", "ruler_band_mm", "ruler_mm", "tick_mm", "cut_line_mm", "dpi", "jpeg_quality", "copies_min", "copies_max", "items_max", "copies_total_max", "decode_max_px", "min_dpi_warn", "print_scale_x", "print_scale_y", "display_unit", "die_test_steps_mm", "die_test_corner_steps_mm", "more_layout_pairs"});
        publisherKeys = z_2.X(new String[]{"schema", "legal_name", "country", "address", "email", "website"});
        publisherOptionalKeys = z_2.X(new String[]{"legal_name_zh", "duns", "backup_1", "backup_2"});
        // "band" is in this list, so every template object must carry a band key even when it is
        // false; band_color and band_alpha live in bandKeys instead.
        textTemplateKeys = z_2.X(new String[]{"id", "kind", "name_key", "shapes", "max_lines", "align", "size_pt", "min_pt", "max_pt", "band"});
        bandKeys = z_2.X(new String[]{"band_color", "band_alpha"});
        fontKeys = z_2.X(new String[]{"id", "asset", "name", "license", "sha256"});
        fontSourceKeys = z_2.X(new String[]{"source_url", "source_commit", "source_sha256", "bytes"});
        shapeKinds = z_2.X(new String[]{"circle", "ellipse", "rounded_rect", "heart", "polygon", "star"});
    }

    /**
     * opt yields null for an absent key, so a missing key fails the instanceof test and gets the
     * same "debe ser booleano" message; the strings "true" or "false" and numbers are rejected as
     * well.
     */
    public static boolean readBoolean(JSONObject o, String key, String where) throws ConfigException {
        Object v = o.opt(key);

        if (!(v instanceof Boolean)) {
            throw new ConfigException((where + ": '" + key) + "' debe ser booleano");
        }

        return (boolean) v;
    }

    /**
     * optInt falls back to -1, so an absent schema fails with "schema -1"; only versions 1 and 2
     * pass.
     */
    public static void checkSchema(JSONObject root, String where) throws ConfigException {
        int s = root.optInt("schema", -1);

        if (s != 1 && s != 2) {
            throw new ConfigException(where + ": schema " + s + " no soportado (máximo 2)");
        }
    }

    /**
     * The floor test rejects fractional values such as 2.5 but accepts 300.0 as 300. The range is
     * checked after the cast, and a huge value such as 1e12 saturates to Integer.MAX_VALUE under
     * the cast and is then rejected by the upper bound. The location prefix is fixed to
     * layout.json.
     */
    public static int readLayoutInt(JSONObject o, String key, int lo, int hi) throws ConfigException {
        double v = readNumber(o, key, "layout.json");

        if (v != Math.floor(v)) {
            throw new ConfigException(("layout.json: '" + key) + "' debe ser entero");
        }

        int i = (int) v;

        if (i < lo || i > hi) {
            throw new ConfigException("layout.json: '" + key + "' fuera de rango [" + lo + ", " + hi + "]");
        }

        return i;
    }

    /**
     * Same checks as readLayoutInt, with the message prefix supplied by the caller; both bounds
     * are inclusive.
     */
    public static int readIntInRange(JSONObject o, String key, int lo, int hi, String where) throws ConfigException {
        double v = readNumber(o, key, where);

        if (v != Math.floor(v)) {
            throw new ConfigException((where + ": '" + key) + "' debe ser entero");
        }

        int i = (int) v;

        if (i < lo || i > hi) {
            throw new ConfigException(where + ": '" + key + "' fuera de rango [" + lo + ", " + hi + "]");
        }

        return i;
    }

    /**
     * Only checks that the number is whole; any range rule is left to the caller, as parseShape
     * leaves sides and points to UiHelpers.validateShapeParams.
     */
    public static int readInt(JSONObject o, String key, String where) throws ConfigException {
        double v = readNumber(o, key, where);

        if (v != Math.floor(v)) {
            throw new ConfigException((where + ": '" + key) + "' debe ser entero");
        }

        return (int) v;
    }

    /**
     * Copies the keys of o into an insertion-ordered set so that checkKeys can compare them with
     * required and allowed sets.
     */
    public static LinkedHashSet keySet(JSONObject o) {
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = o.keys();

        while (it.hasNext()) {
            set.add(it.next());
        }

        return set;
    }

    /**
     * Matching is exact and case-sensitive, so "Circle" falls through to the final unknown-kind
     * error. "path" gets its own message with no location prefix. Callers pass non-null strings
     * taken from readString or shapeKinds; a null would make the switch throw
     * NullPointerException.
     */
    public static ShapeType parseShapeKind(String kind, String where) throws ConfigException {
        switch (kind) {
            case "path" -> throw new ConfigException("forma no soportada en esta versión", 0);
            case "rounded_rect" -> {
                return ShapeType.ROUNDED_RECT;
            }
            case "ellipse" -> {
                return ShapeType.ELLIPSE;
            }
            case "circle" -> {
                return ShapeType.CIRCLE;
            }
            case "heart" -> { return ShapeType.HEART; }
            case "star" -> { return ShapeType.STAR; }
            case "polygon" -> { return ShapeType.POLYGON; }
        }

        throw new ConfigException((where + ": kind desconocido '" + kind) + "'");
    }

    /**
     * Serializes a Shape into the key layout that parseShape accepts: kind is the lower-cased enum
     * name, so ROUNDED_RECT becomes "rounded_rect", and name falls back to nameKey when name is
     * null. Optional fields are written only when set, rotation only when it is non-zero, and the
     * safe sizes only when both are present, so the output never carries one safe size without the
     * other.
     */
    public static JSONObject shapeToJson(Shape shape) throws JSONException {
        j_2.e(shape, "shape");
        JSONObject o = new JSONObject()
                .put("id", shape.id)
                .put("name", shape.name != null ? shape.name : shape.nameKey)
                .put("kind", shape.kind.name().toLowerCase(Locale.ROOT))
                .put("face_w_mm", shape.faceWMm)
                .put("face_h_mm", shape.faceHMm)
                .put("cut_w_mm", shape.cutWMm)
                .put("cut_h_mm", shape.cutHMm);

        if (shape.cornerMm != null) {
            o.put("corner_mm", shape.cornerMm.doubleValue());
        }

        if (shape.sides != null) {
            o.put("sides", shape.sides.intValue());
        }

        if (shape.points != null) {
            o.put("points", shape.points.intValue());
        }

        if (shape.depth != null) {
            o.put("depth", shape.depth.doubleValue());
        }

        if (shape.rotationDeg != 0.0) {
            o.put("rotation_deg", shape.rotationDeg);
        }

        if (shape.safeWMm != null && shape.safeHMm != null) {
            o.put("safe_w_mm", shape.safeWMm.doubleValue());
            o.put("safe_h_mm", shape.safeHMm.doubleValue());
        }

        if (shape.verifiedNote != null) {
            o.put("verified_note", shape.verifiedNote);
        }

        return o;
    }

    /**
     * These three kinds are the ones whose cut height parseShape derives from the other three
     * sizes.
     */
    public static boolean hasExtraParams(ShapeType kind) {
        return (kind == ShapeType.HEART || kind == ShapeType.POLYGON) || kind == ShapeType.STAR;
    }

    /**
     * Accepts any Number that org.json produced (Integer, Long, Double, BigDecimal) and widens it
     * to double; absent keys, booleans and numeric strings all fail the instanceof test.
     */
    public static double readNumber(JSONObject o, String key, String where) throws ConfigException {
        Object v = o.opt(key);

        if (!(v instanceof Number)) {
            throw new ConfigException((where + ": '" + key) + "' debe ser numero");
        }

        return ((Number) v).doubleValue();
    }

    /**
     * Reads a required array of 1 to 9 numbers, each within [-10, 10] inclusive. Every value is
     * stored as a Double, so an integer 0 in the JSON still satisfies mustContainZero. For example
     * [-1, 0, 1] passes, while [0.5, 1] fails when zero is required. The location prefix is fixed
     * to layout.json.
     */
    public static ArrayList readNumberList(JSONObject o, String key, boolean mustContainZero) throws ConfigException, JSONException {
        JSONArray a = o.optJSONArray(key);

        if (a == null) {
            throw new ConfigException(("layout.json: falta '" + key) + "'");
        }

        if (a.length() < 1 || a.length() > 9) {
            throw new ConfigException(("layout.json: '" + key) + "' debe tener 1..9 valores");
        }

        ArrayList list = new ArrayList(a.length());
        for (int i = 0; i < a.length(); i++) {
            Object v = a.get(i);

            if (!(v instanceof Number)) {
                throw new ConfigException((("layout.json: '" + key) + "[") + i + "]' no es numero");
            }

            double d = ((Number) v).doubleValue();

            if (d < -10.0 || d > 10.0) {
                throw new ConfigException((("layout.json: '" + key) + "[") + i + "]' fuera de rango [-10,10]");
            }

            list.add(d);
        }

        // Runs after every element has passed the type and range checks, so a bad element is
        // reported before a repeated one.
        if (x1.k_2.Z(list).size() != list.size()) {
            throw new ConfigException(("layout.json: '" + key) + "' tiene duplicados");
        }

        if (mustContainZero && !list.contains(0.0)) {
            throw new ConfigException(("layout.json: '" + key) + "' debe incluir 0");
        }

        return list;
    }

    /**
     * Requires schema 3, unlike checkSchema, which accepts only 1 or 2. Each field is
     * range-checked as soon as it is read, and the cross-field rules come right after the fields
     * they involve, so the first bad value in reading order is the one reported.
     */
    public static Layout2 parseLayout(JSONObject root) throws ConfigException, JSONException {
        int schema = root.optInt("schema", -1);

        if (schema != 3) {
            throw new ConfigException(("layout.json: schema " + schema) + " no soportado (se requiere 3)");
        }

        checkKeys(root, z_2.V(layoutKeys, (Iterable) z_2.X(new String[]{"schema", "more_layout_pairs"})), layoutKeys, "layout.json");

        double margin = readLayoutNumber(root, "margin_mm", 0.0, 100.0);
        double gap = readLayoutNumber(root, "gap_mm", 0.0, 100.0);
        double rulerBand = readLayoutNumber(root, "ruler_band_mm", 0.0, 100.0);
        double ruler = readLayoutNumber(root, "ruler_mm", 1.0, 1000.0);
        double tick = readLayoutNumber(root, "tick_mm", 0.1, 100.0);

        // Example: ruler_mm 5 with tick_mm 10 passes both range checks but fails here.
        if (tick > ruler) {
            throw new ConfigException("layout.json: tick_mm mayor que ruler_mm", 0);
        }

        double cutLine = readLayoutNumber(root, "cut_line_mm", 0.01, 5.0);

        int writerDpi = readLayoutInt(root, "dpi", 150, 1200);
        int jpegQuality = readLayoutInt(root, "jpeg_quality", 50, 100);
        int copiesMin = readLayoutInt(root, "copies_min", 1, 1000);
        int copiesMax = readLayoutInt(root, "copies_max", 1, 1000);

        // Together with the check below this keeps copies_min <= copies_max <= copies_total_max;
        // copies_max 1000 with copies_total_max 500 throws.
        if (copiesMin > copiesMax) {
            throw new ConfigException("layout.json: copies_min > copies_max", 0);
        }

        int itemsMax = readLayoutInt(root, "items_max", 1, 200);
        int copiesTotalMax = readLayoutInt(root, "copies_total_max", 1, 5000);

        if (copiesMax > copiesTotalMax) {
            throw new ConfigException("layout.json: copies_max > copies_total_max", 0);
        }

        int decodeMaxPx = readLayoutInt(root, "decode_max_px", 500, 12000);
        int minDpiWarn = readLayoutInt(root, "min_dpi_warn", 1, 1200);
        double scaleX = readLayoutNumber(root, "print_scale_x", 0.1, 5.0);
        double scaleY = readLayoutNumber(root, "print_scale_y", 0.1, 5.0);
        // Read as a string first, so a non-string value gets the type error rather than the unit
        // error.
        String displayUnit = readString(root, "display_unit", "layout.json");

        if (!j_2.a(displayUnit, "mm")) {
            throw new ConfigException("layout.json: display_unit solo admite 'mm'", 0);
        }

        // The main die-test steps must include 0, while the corner steps need not.
        ArrayList dieSteps = readNumberList(root, "die_test_steps_mm", true);
        ArrayList dieCornerSteps = readNumberList(root, "die_test_corner_steps_mm", false);
        JSONArray moreArr = root.optJSONArray("more_layout_pairs");
        Set morePairs;

        // more_layout_pairs is optional. Each entry must be a string for getString, which
        // otherwise throws JSONException. Each entry is then passed through T1.k_2.A0, and entries
        // that come out empty are dropped; when the key is absent, morePairs is u_2.h.
        if (moreArr != null) {
            Q1.b_2 indices = a.a_2.a0(0, moreArr.length());
            ArrayList list = new ArrayList(x1.m_2.U(indices));
            Iterator indexIt = indices.iterator();

            while (((Q1.c_2) indexIt).j) {
                String entry = moreArr.getString(((Q1.c_2) indexIt).a());
                j_2.d(entry, "getString(...)");
                list.add(T1.k_2.A0(entry).toString());
            }

            ArrayList arrayList = new ArrayList();

            for (Object element : list) {
                if (((String) element).length() > 0) {
                    arrayList.add(element);
                }
            }

            morePairs = x1.k_2.s0(arrayList);
        } else {
            morePairs = u_2.h;
        }

        // Layout2 takes its arguments by position, and itemsMax and copiesTotalMax come last here
        // rather than beside the other copies fields, so the order must match the constructor.
        return new Layout2(margin, gap, rulerBand, ruler, tick, cutLine, writerDpi, jpegQuality, copiesMin, copiesMax, decodeMaxPx, minDpiWarn, scaleX, scaleY, displayUnit, dieSteps, dieCornerSteps, itemsMax, copiesTotalMax, morePairs);
    }

    /**
     * Builds its own required and allowed key sets instead of using shapeKeys: "name" is required,
     * and the optional keys are limited to the eight listed. The id must be 1 to 40 lower-case
     * letters, digits or underscores.
     */
    public static Shape parseShape(JSONObject o, String where) throws ConfigException {
        j_2.e(where, "where");
        Set shapeAllKeys = z_2.X(new String[]{"id", "name", "kind", "face_w_mm", "face_h_mm", "cut_w_mm", "cut_h_mm"});
        Set shapeAllowedKeys = z_2.W(shapeAllKeys, (Iterable) z_2.X(new String[]{"corner_mm", "safe_w_mm", "safe_h_mm", "verified_note", "sides", "points", "depth", "rotation_deg"}));
        checkKeys(o, shapeAllKeys, shapeAllowedKeys, where);
        String id = readString(o, "id", where);
        Pattern idPattern = Pattern.compile("^[a-z0-9_]{1,40}$");
        if (!idPattern.matcher(id).matches()) {
            throw new ConfigException((where + ": id invalido '" + id) + "'");
        }

        String name = readString(o, "name", where);

        // Names longer than 80 characters are rejected, as is any name for which T1.k_2.q0 returns
        // true.
        if (T1.k_2.q0(name) || name.length() > 80) {
            throw new ConfigException(where.concat(": nombre invalido"));
        }

        String kindRaw = readString(o, "kind", where);
        ShapeType kind = parseShapeKind(kindRaw, where);

        double faceW = readPositiveNumber(o, "face_w_mm", where);
        double faceH = readPositiveNumber(o, "face_h_mm", where);
        double cutW = readPositiveNumber(o, "cut_w_mm", where);
        double cutH = readPositiveNumber(o, "cut_h_mm", where);

        double cutHExpected = cutH;

        // For heart, polygon and star the cut must add the same margin on both axes, cut_h =
        // face_h + (cut_w - face_w). Example: face 50 x 40 with cut_w 54 expects 44. A cut_h of
        // 44.005 is within the 0.01 mm tolerance and is stored as exactly 44, while 44.5 throws.
        // Other kinds keep cut_h as written.
        if (hasExtraParams(kind)) {
            cutHExpected = cutW - faceW + faceH;
        }

        if (hasExtraParams(kind) && Math.abs(cutH - cutHExpected) > 0.01) {
            throw new ConfigException((where + ": cut_h_mm debe ser face_h + (cut_w - face_w) = ") + cutHExpected);
        }

        // Each optional field is read only when it is present and not JSON null, so an explicit
        // null counts as absent; the ranges and pairings of these values are judged by
        // validateShapeParams below.
        Double corner = null;

        if (o.has("corner_mm") && !o.isNull("corner_mm")) {
            corner = readNumber(o, "corner_mm", where);
        }

        Integer sides = null;

        if (o.has("sides") && !o.isNull("sides")) {
            sides = readInt(o, "sides", where);
        }

        Integer points = null;

        if (o.has("points") && !o.isNull("points")) {
            points = readInt(o, "points", where);
        }

        Double depth = null;

        if (o.has("depth") && !o.isNull("depth")) {
            depth = readNumber(o, "depth", where);
        }

        double rotation = o.has("rotation_deg") && !o.isNull("rotation_deg") ? readNumber(o, "rotation_deg", where) : 0.0;
        boolean hasSafeW = o.has("safe_w_mm") && !o.isNull("safe_w_mm");
        boolean hasSafeH = o.has("safe_h_mm") && !o.isNull("safe_h_mm");
        Double safeW = null;

        if (hasSafeW) {
            safeW = readPositiveNumber(o, "safe_w_mm", where);
        }

        Double safeH = null;

        if (hasSafeH) {
            safeH = readPositiveNumber(o, "safe_h_mm", where);
        }

        String note = null;

        if (o.has("verified_note") && !o.isNull("verified_note")) {
            note = readString(o, "verified_note", where);
        }

        // Receives the derived cut height rather than the raw one, so later rules see the value
        // that is stored.
        ValidationError error = UiHelpers.validateShapeParams(kind, faceW, faceH, cutW, cutHExpected, corner, safeW, safeH, sides, points, depth, rotation);
        throwShapeRuleViolation(error, where);

        return new Shape(id, kind, faceW, faceH, cutW, cutHExpected, corner, "", false, safeW, safeH, note, name, sides, points, depth, rotation, null, 131072);
    }

    /** opt() que tolera null explícito: JSONObject.NULL cuenta como ausente. */
    public static final String readNullableString(JSONObject o, String key) throws ConfigException {
        // org.json's isNull is also true for a missing key, so an absent key returns null here as
        // well. The message prefix is always publisher.json, whatever the caller. A value that
        // ends up empty after T1.k_2.A0 is returned as null.
        if (o.isNull(key)) {
            return null;
        }
        Object v = o.opt(key);
        if (!(v instanceof String)) {
            throw new ConfigException("publisher.json: '" + key + "' debe ser string o null");
        }
        String s = T1.k_2.A0((String) v).toString();
        return s.length() == 0 ? null : s;
    }

    /** Opcional: ausente, null o en blanco → null. */
    public static final String readOptionalNonBlank(JSONObject o, String where, String key) throws ConfigException {
        // The parameter order is (o, where, key), the reverse of readString's (o, key, where), so
        // callers must not swap the two strings. A present value that is not a string throws
        // through readString.
        if (!o.has(key) || o.isNull(key)) {
            return null;
        }
        String v = readString(o, key, where);
        return T1.k_2.q0(v) ? null : v;
    }

    public static FontCatalog parseTextTemplates(String templatesJson, String fontsJson) throws ConfigException, JSONException {
        // Malformed JSON text surfaces as JSONException from the constructor, not as
        // ConfigException.
        JSONObject root = new JSONObject(templatesJson);
        Set topKeys = z_2.X(new String[]{"schema", "max_layers", "min_pt", "max_lines", "default_font", "default_size_pt", "arc_max_rotation_deg", "arc_max_sweep_deg", "safe_factors", "templates"});
        // Required and allowed are the same set, so all ten top-level keys must be present and no
        // others.
        checkKeys(root, topKeys, topKeys, "text_templates.json");

        if (root.optInt("schema", -1) != 1) {
            throw new ConfigException("text_templates.json: schema distinto de 1", 0);
        }

        int maxLayers = readIntInRange(root, "max_layers", 1, 4, "text_templates.json");
        double minPt = readNumberInRange(root, "min_pt", 6.0, 24.0, "text_templates.json");
        int maxLines = readIntInRange(root, "max_lines", 1, 4, "text_templates.json");
        String defaultFont = readString(root, "default_font", "text_templates.json");
        // The lower bound of default_size_pt is the min_pt just read, so min_pt must be read
        // first; with min_pt 8 a default of 7 is rejected.
        double defaultSize = readNumberInRange(root, "default_size_pt", minPt, 72.0, "text_templates.json");
        double arcRot = readNumberInRange(root, "arc_max_rotation_deg", 0.0, 90.0, "text_templates.json");
        double arcSweep = readNumberInRange(root, "arc_max_sweep_deg", 90.0, 180.0, "text_templates.json");

        // getJSONObject throws JSONException if safe_factors is not an object; checkKeys then
        // demands exactly one entry for each shape kind.
        JSONObject sf = root.getJSONObject("safe_factors");
        j_2.b(sf);
        checkKeys(sf, shapeKinds, shapeKinds, "text_templates.json.safe_factors");
        LinkedHashMap safeFactors = new LinkedHashMap();
        // Iterates shapeKinds rather than the JSON keys, so the map is keyed by ShapeType in
        // shapeKinds order. Each factor must be a number within [0.1, 1.0].
        Iterator it = shapeKinds.iterator();

        while (it.hasNext()) {
            String k = (String) it.next();
            ShapeType sk = parseShapeKind(k, "safe_factors");
            Object v = sf.get(k);
            String where2 = "text_templates.json.safe_factors." + k;

            if (!(v instanceof Number)) {
                throw new ConfigException(where2 + ": debe ser numero");
            }

            double num = ((Number) v).doubleValue();

            if (num < 0.1 || num > 1.0) {
                throw new ConfigException(where2 + ": fuera de rango [0.1, 1.0]");
            }

            safeFactors.put(sk, num);
        }

        JSONArray arr = root.getJSONArray("templates");
        if (arr.length() < 1) {
            throw new ConfigException("text_templates.json: sin plantillas", 0);
        }

        ArrayList templates = new ArrayList(arr.length());

        for (int index = 0; index < arr.length(); ++index) {
            JSONObject o = arr.getJSONObject(index);
            String where = "templates[" + index + "]";
            // optBoolean here only decides whether the band keys are required; the band value
            // itself is read strictly by readBoolean further down.
            boolean isBand = o.optBoolean("band", false);
            // band_color/band_alpha are always allowed, but required only when "band" is set
            Set required = z_2.W(textTemplateKeys, (Iterable) (isBand ? bandKeys : u_2.h));
            checkKeys(o, required, z_2.W(textTemplateKeys, (Iterable) bandKeys), where);
            String id = readString(o, "id", where);
            // Template ids allow at most 32 characters, fewer than the 40 allowed for shape ids.
            Pattern idPattern = Pattern.compile("^[a-z0-9_]{1,32}$");
            if (!idPattern.matcher(id).matches()) {
                throw new ConfigException((where + ": id invalido '" + id) + "'");
            }

            String kindRaw = readString(o, "kind", where);
            TextPathMode kind;

            switch (kindRaw) {
                case "straight" -> kind = TextPathMode.STRAIGHT;
                case "arc_top" -> kind = TextPathMode.ARC_TOP;
                case "arc_bottom" -> kind = TextPathMode.ARC_BOTTOM;
                case "band" -> kind = TextPathMode.BAND;
                default -> throw new ConfigException((where + ": kind desconocido '" + kindRaw) + "'");
            }

            String nameKey = readString(o, "name_key", where);
            if (T1.k_2.q0(nameKey)) {
                throw new ConfigException(where + ": name_key vacio");
            }

            JSONArray sArr = o.getJSONArray("shapes");
            if (sArr.length() < 1) {
                throw new ConfigException(where + ": shapes vacio");
            }

            // Repeated shape names collapse silently in the set; each entry must be a string and
            // either "*" or a known shape kind.
            LinkedHashSet targetShapes = new LinkedHashSet();
            for (int i = 0; i < sArr.length(); ++i) {
                Object v = sArr.get(i);

                if (!(v instanceof String)) {
                    throw new ConfigException((where + ": shapes[") + i + "] no es string");
                }

                if (!j_2.a(v, "*") && !shapeKinds.contains(v)) {
                    throw new ConfigException((where + ": shape desconocida '") + v + "'");
                }

                targetShapes.add(v);
            }

            // A template's max_lines is capped by the global max_lines read above.
            int tMaxLines = readIntInRange(o, "max_lines", 1, maxLines, where);

            // Arc templates must be single-line and limited to circle or ellipse. The loop lets
            // "*" through, so the separate check below is what rejects the wildcard.
            if (kind == TextPathMode.ARC_TOP || kind == TextPathMode.ARC_BOTTOM) {
                if (tMaxLines != 1) {
                    throw new ConfigException(where + ": los arcos son de 1 linea");
                }

                if (!targetShapes.isEmpty()) {
                    for (String sn : (LinkedHashSet<String>) targetShapes) {
                        if (!j_2.a(sn, "*") && !j_2.a(sn, "circle") && !j_2.a(sn, "ellipse")) {
                            throw new ConfigException(where + ": los arcos solo admiten circle/ellipse");
                        }
                    }
                }

                if (targetShapes.contains("*")) {
                    throw new ConfigException(where + ": los arcos no admiten '*'");
                }
            }

            String alignRaw = readString(o, "align", where);
            TextAlign align;

            switch (alignRaw) {
                case "center" -> align = TextAlign.CENTER;
                case "start" -> align = TextAlign.START;
                case "end" -> align = TextAlign.END;
                default -> throw new ConfigException((where + ": align desconocido '" + alignRaw) + "'");
            }

            // size_pt and min_pt must lie in [global min_pt, 72], max_pt must lie in [template
            // min_pt, 72], and size_pt must fall between the two. With a global min_pt of 8 and a
            // template min 10 and max 20, a size_pt of 9 passes its own range check but fails
            // here.
            double sizePt = readNumberInRange(o, "size_pt", minPt, 72.0, where);
            double tMinPt = readNumberInRange(o, "min_pt", minPt, 72.0, where);
            double tMaxPt = readNumberInRange(o, "max_pt", tMinPt, 72.0, where);
            if (sizePt < tMinPt || sizePt > tMaxPt) {
                throw new ConfigException(where + ": size_pt fuera de [min_pt, max_pt]");
            }

            boolean band = readBoolean(o, "band", where);
            // Used when band_color is absent or null; it equals the 0xFFFFFF mask applied below.
            int bandColor = 16777215;

            if (o.has("band_color") && !o.isNull("band_color")) {
                String cr = readString(o, "band_color", where);
                Pattern colorPattern = Pattern.compile("^#[0-9a-fA-F]{6}$");

                if (!colorPattern.matcher(cr).matches()) {
                    throw new ConfigException(where + ".band_color: color debe ser #RRGGBB");
                }

                // The regex guarantees six hex digits after '#', so the parsed value fits in 24
                // bits; "#FF8000" yields 16744448.
                String hex = T1.k_2.t0(cr, "#");
                i0.c_2.i(16);
                bandColor = Integer.parseInt(hex, 16) & 0xFFFFFF;
            }

            // Default used when band_alpha is absent or null; a given value must be a whole number
            // within 0..255.
            int bandAlpha = 170;

            if (o.has("band_alpha") && !o.isNull("band_alpha")) {
                bandAlpha = readIntInRange(o, "band_alpha", 0, 255, where);
            }

            templates.add(
                    new TextTemplate(id, kind, nameKey, targetShapes, tMaxLines,
                            align,
                            sizePt, tMinPt, tMaxPt, band, bandColor, bandAlpha)
            );
        }

        // Ids are checked for repeats only after every template has parsed, so a malformed later
        // template is reported before a duplicate id.
        ArrayList ids = new ArrayList(x1.m_2.U(templates));

        for (TextTemplate template : (ArrayList<TextTemplate>) templates) {
            ids.add(template.templateId);
        }

        if (x1.k_2.Z(ids).size() != templates.size()) {
            throw new ConfigException("text_templates.json: ids duplicados", 0);
        }

        // The fonts text is parsed only after all templates have passed; it needs exactly the keys
        // schema, required_chars and fonts, and schema must be 1.
        JSONObject fRoot = new JSONObject(fontsJson);
        Set fontTopKeys = z_2.X(new String[]{"schema", "required_chars", "fonts"});
        checkKeys(fRoot, fontTopKeys, fontTopKeys, "fonts.json");

        if (fRoot.optInt("schema", -1) != 1) {
            throw new ConfigException("fonts.json: schema distinto de 1", 0);
        }

        String requiredChars = readString(fRoot, "required_chars", "fonts.json");

        if (T1.k_2.q0(requiredChars)) {
            throw new ConfigException("fonts.json: required_chars vacio", 0);
        }

        JSONArray farr = fRoot.getJSONArray("fonts");
        if (farr.length() < 1) {
            throw new ConfigException("fonts.json: sin fuentes", 0);
        }

        ArrayList fonts = new ArrayList(farr.length());
        for (int i = 0; i < farr.length(); ++i) {
            JSONObject o = farr.getJSONObject(i);
            String where = "fonts[" + i + "]";
            j_2.b(o);
            checkKeys(o, fontKeys, z_2.W(fontKeys, (Iterable) fontSourceKeys), where);
            String id = readString(o, "id", where);
            Pattern idPattern = Pattern.compile("^[a-z0-9_]{1,32}$");

            if (!idPattern.matcher(id).matches()) {
                throw new ConfigException((where + ": id invalido '" + id) + "'");
            }

            String asset = readString(o, "asset", where);
            // Asset and license paths must match fixed folder patterns, and sha256 must be 64
            // lower-case hex digits, so an upper-case digest is rejected.
            Pattern assetPattern = Pattern.compile("^fonts/[a-z0-9_]+\\.ttf$");

            if (!assetPattern.matcher(asset).matches()) {
                throw new ConfigException((where + ": asset invalido '" + asset) + "'");
            }

            String name = readString(o, "name", where);

            if (T1.k_2.q0(name)) {
                throw new ConfigException(where + ": name vacio");
            }

            String license = readString(o, "license", where);
            Pattern licensePattern = Pattern.compile("^licenses/fonts/[a-zA-Z0-9_-]+\\.txt$");

            if (!licensePattern.matcher(license).matches()) {
                throw new ConfigException((where + ": license invalida '" + license) + "'");
            }

            String sha = readString(o, "sha256", where);
            Pattern shaPattern = Pattern.compile("^[0-9a-f]{64}$");

            if (!shaPattern.matcher(sha).matches()) {
                throw new ConfigException(where + ": sha256 invalido");
            }

            fonts.add(new FontDef(id, asset, name, license, sha));
        }

        ArrayList fids = new ArrayList(x1.m_2.U(fonts));

        for (FontDef font : (ArrayList<FontDef>) fonts) {
            fids.add(font.id);
        }

        if (x1.k_2.Z(fids).size() != fonts.size()) {
            throw new ConfigException("fonts.json: ids duplicados", 0);
        }

        // Looks for the font whose id equals default_font and returns from inside the loop. If
        // none matches, the loop ends and the missing-font error below is thrown, so the check for
        // a straight template runs only once the default font exists.
        Iterator fontIt = fonts.iterator();

        while (fontIt.hasNext()) {
            FontDef f = (FontDef) fontIt.next();

            if (j_2.a(f.id, defaultFont)) {
                boolean templateStraightExists = false;
                Iterator templateIt = templates.iterator();

                while (templateIt.hasNext()) {
                    if (((TextTemplate) templateIt.next()).kind == TextPathMode.STRAIGHT) {
                        templateStraightExists = true;
                        break;
                    }
                }

                if (!templateStraightExists) {
                    throw new ConfigException("text_templates.json: falta una plantilla recta", 0);
                }

                // ArcConfig gathers the global values read from the templates JSON; the safe
                // factor map is passed as built above.
                ArcConfig arcConfig = new ArcConfig(maxLayers, minPt, maxLines, defaultFont, defaultSize, arcRot, arcSweep, safeFactors);
                return new FontCatalog(arcConfig, templates, fonts, requiredChars);
            }
        }

        throw new ConfigException(("text_templates.json: default_font '" + defaultFont) + "' inexistente");
    }

    /**
     * Zero and negative values are rejected; there is no upper bound.
     */
    public static double readPositiveNumber(JSONObject o, String key, String where) throws ConfigException {
        double v = readNumber(o, key, where);

        if (v <= 0.0) {
            throw new ConfigException((where + ": '" + key) + "' debe ser > 0");
        }

        return v;
    }

    /**
     * Both bounds are inclusive, so margin_mm 0 and 100 pass; the location prefix is fixed to
     * layout.json.
     */
    public static double readLayoutNumber(JSONObject o, String key, double lo, double hi) throws ConfigException {
        double v = readNumber(o, key, "layout.json");

        if (v < lo || v > hi) {
            throw new ConfigException("layout.json: '" + key + "' fuera de rango [" + lo + ", " + hi + "]");
        }

        return v;
    }

    /**
     * Both bounds are inclusive, and the caller chooses the location prefix; parseTextTemplates
     * passes bounds taken from earlier fields.
     */
    public static double readNumberInRange(JSONObject o, String key, double lo, double hi, String where) throws ConfigException {
        double v = readNumber(o, key, where);

        if (v < lo || v > hi) {
            throw new ConfigException(where + ": '" + key + "' fuera de rango [" + lo + ", " + hi + "]");
        }

        return v;
    }

    /**
     * Throws when either of the two computed sets is non-empty; the message gives only the two
     * counts, not the key names. A key whose value is JSON null still counts as present here.
     */
    public static void checkKeys(JSONObject o, Set required, Set allowed, String where) throws ConfigException {
        LinkedHashSet actual = keySet(o);
        int missing = z_2.V(required, (Iterable) actual).size();
        int extra = z_2.V(actual, (Iterable) allowed).size();

        if (missing > 0 || extra > 0) {
            throw new ConfigException((((where + ": claves invalidas (faltan=" + missing) + ", sobran=") + extra) + ")");
        }
    }

    /**
     * Returns normally on null and otherwise throws. Messages are chosen by the ordinal, so
     * reordering the ValidationError constants changes which message is shown; an ordinal above 7
     * throws t_2 instead of ConfigException.
     */
    public static void throwShapeRuleViolation(ValidationError error, String where) throws ConfigException {
        if (error == null) { return; }

        String msg;

        switch (error.ordinal()) {
            case 0 -> msg = "valores deben ser > 0";
            case 1 -> msg = "la cara debe ser menor que el corte";
            case 2 -> msg = "corner_mm invalido para la forma";
            case 3 -> msg = "safe_w_mm y safe_h_mm deben ir juntos";
            case 4 -> msg = "la zona segura debe ser menor que la cara";
            case 5 -> msg = "sides debe ser 3..12 solo para polygon";
            case 6 -> msg = "points 3..12 y depth 0.2..0.9 solo para star";
            case 7 -> msg = "rotation_deg debe estar entre -180 y 180";
            default -> throw new t_2();
        }

        throw new ConfigException(where + ": " + msg);
    }

    /**
     * Absent keys, JSON null and non-string values are rejected; an empty string is accepted, and
     * callers that need content check it themselves.
     */
    public static String readString(JSONObject o, String key, String where) throws ConfigException {
        Object v = o.opt(key);

        if (!(v instanceof String)) {
            throw new ConfigException((where + ": '" + key) + "' debe ser string");
        }

        return (String) v;
    }

    /**
     * For each paper the usable width is the width minus both margins; with 210 mm paper and a 10
     * mm margin that is 190 mm, so ruler_mm 200 throws. The check stops at the first failing paper
     * or shape.
     */
    public static void checkLayoutFits(AppConfig cfg) throws ConfigException {
        Iterator it = cfg.papers.iterator();

        while (it.hasNext()) {
            PaperSize p = (PaperSize) it.next();
            double usableWidth = p.widthMm - 2 * cfg.layout.marginMm;
            double rulerReserve = cfg.layout.rulerMm;

            if (rulerReserve > usableWidth) {
                throw new ConfigException((("layout.json: la regla (" + rulerReserve) + " mm) no cabe en el ancho util de '") + p.id + "' (" + usableWidth + " mm)");
            }

            Iterator it2 = cfg.shapes.iterator();

            while (it2.hasNext()) {
                Shape s = (Shape) it2.next();

                FitResult fit;

                try {
                    // An IllegalArgumentException from buildPageGrid is turned into a
                    // ConfigException that keeps its message. A grid that holds no item (perPage
                    // below 1) is rejected as well.
                    fit = UiHelpers.buildPageGrid(p.widthMm, p.heightMm, s.cutWMm, s.cutHMm, cfg.layout.marginMm, cfg.layout.gapMm, cfg.layout.rulerBandMm);
                } catch (IllegalArgumentException ex) {
                    throw new ConfigException((("config: '" + s.id) + "' no cabe en '") + p.id + "': " + ex.getMessage());
                }

                if (fit.perPage < 1) {
                    throw new ConfigException(("config: '" + s.id) + "' no cabe en '" + p.id + "'");
                }
            }
        }
    }
}
