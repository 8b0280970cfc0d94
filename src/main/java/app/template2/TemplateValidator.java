/*
 * Validates template JSON read through org.json. Each static require helper reads one key, checks
 * its type and format, and either returns the value or throws AppException with a message led by
 * the context path, such as "ctx.key" or "ctx[2]". parseAsset chains these helpers to check an
 * asset object's exact key set, path, size and hash before it builds a TemplateAsset. validatePath
 * is the common gate for asset paths and runs before the prefix check.
 */
package app.template2;

import app.teldemex.model.AppException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import text.Redactor;
import app.teldemex.importer.SetFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TemplateValidator {
    public static final TemplateValidator INSTANCE = new TemplateValidator();
    /**
     * A lowercase letter followed by up to 63 lowercase letters, digits or underscores, so ids run
     * from 1 to 64 characters. For example, "bg_1" passes while "1bg" and "Bg" fail.
     */
    public static final Redactor namePattern = new Redactor("^[a-z][a-z0-9_]{0,63}$");
    /**
     * Same as namePattern but also allows '-', so for example "hero-bg" passes.
     */
    public static final Redactor assetNamePattern = new Redactor("^[a-z][a-z0-9_-]{0,63}$");
    /**
     * A '#' and exactly six hex digits of either case, e.g. "#1A2b3C"; there is no alpha channel
     * or short form.
     */
    public static final Redactor colorPattern = new Redactor("^#[0-9A-Fa-f]{6}$");
    /**
     * Exactly 64 lowercase hex digits, so an uppercase digest is rejected.
     */
    public static final Redactor sha256Pattern = new Redactor("^[0-9a-f]{64}$");
    /**
     * Matches a leading URI scheme up to its colon, e.g. "http:" or "a.b:". validatePath runs find
     * with it, and the ^ keeps the match at the start.
     */
    public static final Redactor schemePattern = new Redactor("^[A-Za-z][A-Za-z0-9+.-]*:");
    /**
     * Checked against the lowercased path, so "JavaScript:" is caught too.
     */
    public static final List blockedFragments = CollectionsKt.listOf("<script", "javascript:", "data:", "file:", "content:");
    /**
     * Compared with the lowercased text after the last dot.
     */
    public static final Set codeExtensions = SetsKt.setOf((Object[]) new String[]{"js", "mjs", "cjs", "html", "htm", "svg", "xml", "kt", "kts", "java", "class", "dex", "jar", "sh", "py", "lua", "wasm", "so"});
    public static final Set imageExtensions = SetFactory.setOf("png");
    public static final Set shapeTypes = SetsKt.setOf((Object[]) new String[]{"circle", "rect", "path"});
    public static final Set alignments = SetsKt.setOf((Object[]) new String[]{"start", "center", "end"});

    /**
     * Any failure, whether a missing key or a non-array value, becomes one AppException named
     * after context.key.
     */
    public static JSONArray requireArray(JSONObject json, String key, String context) throws AppException {
        try {
            return json.getJSONArray(key);
        } catch (Exception e) {
            throw new AppException(context + "." + key + ": debe ser array");
        }
    }

    /**
     * The range is 1..max inclusive: with max 5000, 0 and 5001 fail while 1 and 5000 pass.
     */
    public static int requireIntInRange(JSONObject json, String key, String context, int max) throws AppException {
        int requireInt = requireInt(json, key, context);
        if (requireInt < 1 || requireInt > max) {
            throw new AppException(context + "." + key + ": fuera de rango");
        }
        return requireInt;
    }

    public static String requireColor(JSONObject json, String context) throws AppException {
        String requireString = requireString(json, "color", context);
        if (colorPattern.matches(requireString)) {
            return requireString;
        }
        throw new AppException(context + ".color: color RGB invalido '" + requireString + "'");
    }

    public static String requireId(JSONObject json, String key, String context) throws AppException {
        String requireString = requireString(json, key, context);
        if (namePattern.matches(requireString)) {
            return requireString;
        }
        throw new AppException(context + "." + key + ": id invalido '" + requireString + "'");
    }

    /**
     * Accepts any Number with no fractional part, so 3 and 3.0 give 3 and 3.5 fails. A missing
     * key, JSON null or a string such as "3" fails because opt returns no Number. NaN and
     * infinities fail because their remainder is NaN.
     */
    public static int requireInt(JSONObject json, String key, String context) throws AppException {
        Object opt = json.opt(key);
        Number number = opt instanceof Number ? (Number) opt : null;
        if (number != null && number.doubleValue() % 1.0d == 0.0d) {
            return number.intValue();
        }
        throw new AppException(context + "." + key + ": debe ser entero");
    }

    /**
     * Whitespace-only values such as "  " count as blank and fail.
     */
    public static String requireNonBlankString(JSONObject json, String key, String context) throws AppException {
        String requireString = requireString(json, key, context);
        if (!StringsKt.isBlank(requireString)) {
            return requireString;
        }
        throw new AppException(context + "." + key + ": no puede estar vacio");
    }

    /**
     * A non-number fails with its own message before the range check; 0 passes here but not in
     * requirePositiveDouble.
     */
    public static double requireNonNegativeDouble(JSONObject json, String key, String context) throws AppException {
        Object opt = json.opt(key);
        Number number = opt instanceof Number ? (Number) opt : null;
        if (number == null) {
            throw new AppException(context + "." + key + ": debe ser numero");
        }
        double doubleValue = number.doubleValue();
        if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) || doubleValue < 0.0d) {
            throw new AppException(context + "." + key + ": debe ser >= 0");
        }
        return doubleValue;
    }

    /**
     * A bad index and a non-object element both give the same error, naming the index in brackets.
     */
    public static JSONObject requireJsonObject(JSONArray array, int index, String context) throws AppException {
        try {
            return array.getJSONObject(index);
        } catch (Exception e) {
            throw new AppException(context + "[" + index + "]: debe ser objeto");
        }
    }

    /**
     * The path first passes validatePath, then must begin with prefix and be longer than it. With
     * prefix "t1/", "t1/bg.png" passes and "t2/bg.png" fails.
     */
    public static String requireRelativePath(JSONObject json, String key, String context, String prefix) throws AppException {
        String requireString = requireString(json, key, context);
        validatePath(requireString, context + "." + key);
        if (!requireString.startsWith(prefix) || Intrinsics.areEqual(requireString, prefix)) {
            throw new AppException(context + "." + key + ": ruta fuera de '" + prefix + "'");
        }
        return requireString;
    }

    public static double requirePositiveDouble(JSONObject json, String key, String context) throws AppException {
        Object opt = json.opt(key);
        Number number = opt instanceof Number ? (Number) opt : null;
        if (number == null) {
            throw new AppException(context + "." + key + ": debe ser numero");
        }
        double doubleValue = number.doubleValue();
        if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) || doubleValue <= 0.0d) {
            throw new AppException(context + "." + key + ": debe ser positivo");
        }
        return doubleValue;
    }

    /**
     * Missing keys are reported before unknown ones. With required {a, b}, optional {c} and
     * present {a, c, d}, the error lists b; once b is added, it lists d. A limit of -1 lists every
     * key.
     */
    public static void requireExactKeys(String context, Set required, Set optional, JSONObject json) throws AppException {
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        Set present = SequencesKt.toSet(SequencesKt.asSequence(keys));
        Set missing = SetsKt.minus(required, (Iterable) present);
        Set unknown = SetsKt.minus(SetsKt.minus(present, (Iterable) required), (Iterable) optional);
        if (!missing.isEmpty()) {
            throw new AppException(context + ": faltan claves " + CollectionsKt.joinToString((Iterable) missing, ", ", "", "", -1, "...", null));
        }
        if (!unknown.isEmpty()) {
            throw new AppException(context + ": claves desconocidas " + CollectionsKt.joinToString((Iterable) unknown, ", ", "", "", -1, "...", null));
        }
    }

    /**
     * Only a real String passes; numbers are not converted, and JSON null fails.
     */
    public static String requireString(JSONObject json, String key, String context) throws AppException {
        Object opt = json.opt(key);
        if (!(opt instanceof String)) {
            throw new AppException(context + "." + key + ": debe ser string");
        }
        return (String) opt;
    }

    /**
     * width and height are the template's own size, and the asset must report exactly those pixel
     * sizes.
     */
    public final TemplateAsset parseAsset(int width, int height, String context, String prefix, JSONObject json) throws AppException {
        // Exactly these four keys are required, and none is optional.
        requireExactKeys(context, SetsKt.setOf((Object[]) new String[]{"path", "widthPx", "heightPx", "sha256"}), SetsKt.emptySet(), json);
        String requireRelativePath = requireRelativePath(json, "path", context, prefix);
        // This suffix test is case-sensitive, so "bg.PNG" fails here, before the lowercased
        // extension check below.
        if (!StringsKt.endsWith(requireRelativePath, ".png", false)) {
            throw new AppException(context + ".path: solo se permiten PNG");
        }
        String lowerCase = StringsKt.substringAfterLast(requireRelativePath, ".", requireRelativePath).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!imageExtensions.contains(lowerCase)) {
            throw new AppException(context + ".path: extension no permitida");
        }
        int requireIntInRange = requireIntInRange(json, "widthPx", context, 5000);
        int requireIntInRange2 = requireIntInRange(json, "heightPx", context, 5000);
        // For example, a 1080x1920 template rejects an asset of 1080x1080, and the message reports
        // both of the asset's sizes.
        if (requireIntInRange != width || requireIntInRange2 != height) {
            throw new AppException(context + ": dimensiones del asset " + requireIntInRange + "x" + requireIntInRange2 + " no coinciden con la plantilla");
        }
        String requireString = requireString(json, "sha256", context);
        if (sha256Pattern.matches(requireString)) {
            return new TemplateAsset(requireIntInRange, requireIntInRange2, requireRelativePath, requireString);
        }
        throw new AppException(context + ".sha256: hash invalido");
    }

    public static String requireAssetId(JSONObject json, String key, String context) throws AppException {
        String requireString = requireString(json, key, context);
        if (assetNamePattern.matches(requireString)) {
            return requireString;
        }
        throw new AppException(context + "." + key + ": id invalido '" + requireString + "'");
    }

    /**
     * Duplicates are found by size: [a, b, a] gives a set of 2 against a list of 3 and throws.
     * Equality follows the elements' own equals and hashCode.
     */
    public static void requireNoDuplicates(ArrayList list, String message) throws AppException {
        Set set = CollectionsKt.toSet(list);
        if (set.size() != list.size()) {
            throw new AppException(message);
        }
    }

    /**
     * Rejects blank paths, a leading '/', backslashes, a leading URI scheme, empty or dot
     * segments, blocked fragments, control characters and angle brackets, and code extensions.
     */
    public static void validatePath(String path, String context) throws AppException {
        // Checks run in order and the first failure throws, so the message names only that one
        // problem.
        if (StringsKt.isBlank(path)) {
            throw new AppException(context + ": ruta vacia");
        }
        String lowerCase = path.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A leading URI scheme ("http:", "file:", ...) marks a non-relative path.
        if (StringsKt.startsWith(path, '/', false) || StringsKt.contains(path, '\\', false) || StringsKt.startsWith(path, '\\', false) || schemePattern.nativePattern.matcher(path).find()) {
            throw new AppException(context + ": solo se permiten rutas relativas de assets");
        }
        // Splitting on '/' exposes empty segments, so "a//b" and a trailing '/' fail along with
        // "." and "..".
        Iterator it = StringsKt.split(path, new char[]{'/'}, false, 0).iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            if (segment.length() == 0 || Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..")) {
                throw new AppException(context + ": segmentos de ruta invalidos");
            }
        }
        for (Object fragment : blockedFragments) {
            if (StringsKt.contains(lowerCase, (CharSequence) fragment, false)) {
                throw new AppException(context + ": contenido no permitido");
            }
        }
        int i = 0;
        while (i < path.length()) {
            char charAt = path.charAt(i);
            // Characters below space (0x20), the control range, fail along with '<' and '>'.
            if (charAt != '<' && charAt != '>' && charAt >= ' ') {
                i++;
            } else {
                throw new AppException(context + ": contenido no permitido");
            }
        }
        // With no dot, the whole path is taken as the extension and matches no code extension;
        // "img/run.sh" gives "sh" and fails.
        String lowerCase2 = StringsKt.substringAfterLast(path, ".", path).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        if (codeExtensions.contains(lowerCase2)) {
            throw new AppException(context + ": no se permiten assets de codigo");
        }
    }
}
