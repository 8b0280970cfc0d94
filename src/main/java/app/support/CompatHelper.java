/*
 * Collects unrelated helpers in one class whose int kind field picks behaviour. The static methods
 * do piecewise-linear lookup, build typefaces and font families, rank fonts by style closeness,
 * and strictly parse one JSON line into a validated ProductEvent. The instance methods log
 * installer result codes and pick among animation candidates. The static methods share no state
 * except the lazily created scratch float array. selectClosestFont ranks the members of a family,
 * such as one returned by buildFontFamily, using styleDistance.
 */
package app.support;

import analytics.event.AnalyticsEventType;
import analytics.event.ComposeScreensKt;
import analytics.event.EventContext;
import analytics.event.ProductEvent;

import android.content.ContentResolver;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import animation.Candidate;
import animation.PickStrategy;
import animation.ScratchBuffers;

import callbacks.ResultListener;

import collections.Iterables;

import common.InstallerCallback;
import common.TextWeight;

import fonts.FontFile;

import tasks.EmptyTask;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CompatHelper implements InstallerCallback, ResultListener, PickStrategy {
    /**
     * Filled lazily, with kind 18, by the no-argument MapIteratorBase constructor when still null.
     */
    public static CompatHelper instance;
    /**
     * Chooses behaviour in onResult and logCompressedDiagnostic: kind 20 makes both do nothing,
     * and any other value logs.
     */
    public final int kind;

    /**
     * Only stores kind; the boolean argument is not read.
     */
    public CompatHelper(int kind, boolean main) {
        this.kind = kind;
    }

    public CompatHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10 -> new ConcurrentHashMap();
            default -> new EmptyTask();
        }
    }

    /**
     * Allocates the 91-element buffer in ScratchBuffers.scratch on the first call and returns that
     * same array afterwards, so every caller sees and overwrites the same contents.
     */
    public static final float[] getScratchArray() {
        float[] fArr = ScratchBuffers.scratch;
        return fArr != null ? fArr : (ScratchBuffers.scratch = new float[91]);
    }

    // Piecewise-linear lookup of |x| in xValues; beyond the last point the last slope is used.
    public static final float interpolate(float x, float[] xValues, float[] yValues) {
        // The lookup runs on the magnitude and the sign is reapplied at the end, so the curve is
        // odd-symmetric: interpolate(-x) equals -interpolate(x).
        float xa = Math.abs(x);
        float signum = Math.signum(x);
        // xValues must be sorted ascending for binarySearch, and yValues must have at least as
        // many entries.
        int index = Arrays.binarySearch(xValues, xa);
        if (index >= 0) {
            return yValues[index] * signum;
        }
        // A miss returns -(insertion point) - 1, so ia is the first index with a larger x and ia2
        // is the index just below it.
        int ia = -(index + 1);
        int ia2 = ia - 1;
        // Past the last point, extrapolates along the line through the origin and the last point.
        // For example, xValues {1,2,4}, yValues {10,20,30} and x=5 give ia2=2 and a result of
        // 30/4*5 = 37.5. A last x of 0 returns 0 instead of dividing by zero.
        if (ia2 >= xValues.length - 1) {
            float f = xValues[xValues.length - 1];
            float f2 = yValues[xValues.length - 1];
            return f == 0.0f ? 0.0f : (f2 / f) * x;
        }
        float x0;
        float x1;
        float y0;
        float y1;
        // Below the first point the segment starts at the origin, so x=0.5 with the same table
        // gives 10*0.5 = 5.
        if (ia2 == -1) {
            x1 = xValues[0];
            y1 = yValues[0];
            x0 = 0.0f;
            y0 = 0.0f;
        } else {
            x0 = xValues[ia2];
            x1 = xValues[ia];
            y0 = yValues[ia2];
            y1 = yValues[ia];
        }
        // Between points the fraction is clamped to [0,1]. With the table above, x=-3 finds x0=2
        // and x1=4, giving t=0.5 and a result of -(10*0.5+20) = -25.
        return (((y1 - y0) * Math.max(0.0f, Math.min(1.0f, x0 == x1 ? 0.0f : (xa - x0) / (x1 - x0)))) + y0) * signum;
    }

    public static Typeface createTypeface(String familyName, TextWeight fontWeight, int style) {
        // Fast path: style 0, NORMAL weight and no family name return the default typeface without
        // building anything.
        if (style == 0 && Intrinsics.areEqual(fontWeight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise the named family (or the default typeface when the name is null) is the base,
        // and the three-argument create applies the numeric weight and turns italic on only for
        // style 1.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, style == 1);
    }

    public static Font selectClosestFont(FontFamily families) {
        // The target is weight 400 upright. Scoring starts from the first font, so the family must
        // contain at least one font.
        FontStyle desired = new FontStyle(400, 0);
        Font bestFont = families.getFont(0);
        int bestScore = styleDistance(desired, bestFont.getStyle());
        int i2 = 1;
        while (i2 < families.getSize()) {
            Font candidate = families.getFont(i2);
            int score = styleDistance(desired, candidate.getStyle());
            // Strict less-than keeps the earliest font on ties; for example, 300 and 500 upright
            // both score 1 and the 300 font wins.
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
            i2++;
        }
        return bestFont;
    }

    public static FontFamily buildFontFamily(FontFile[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        int i2 = 0;
        while (i2 < fonts.length) {
            FontFile font = fonts[i2];
            try {
                // Each font is opened read-only, and a null descriptor skips that font without
                // error.
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null);
                if (pfd != null) {
                    try {
                        Font attributes = new Font.Builder(pfd).setWeight(font.weight).setSlant(font.italic ? 1 : 0).setTtcIndex(font.ttcIndex).build();
                        // The first font that loads seeds the builder, because FontFamily.Builder
                        // needs one font at construction; later fonts are added to it.
                        if (builder == null) {
                            builder = new FontFamily.Builder(attributes);
                        } else {
                            builder.addFont(attributes);
                        }
                    } catch (Throwable th) {
                        // Any failure while building closes the descriptor, attaching a close
                        // failure as suppressed, then rethrows. An IOException rethrown here is
                        // caught below and only skips this font; other throwables leave the
                        // method.
                        try {
                            pfd.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // On the success path the descriptor is also closed once the Font has been
                    // built.
                    pfd.close();
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
            i2++;
        }
        // Returns null when no font could be loaded, including when the array is empty.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public static int styleDistance(FontStyle want, FontStyle have) {
        // Weight difference counts per whole 100 (integer division, so 400 vs 450 scores 0), and a
        // slant mismatch adds 2; 400 upright vs 700 italic scores 3+2 = 5.
        return Math.abs(want.getWeight() - have.getWeight()) / 100 + (want.getSlant() == have.getSlant() ? 0 : 2);
    }

    private void ignoreDiagnostic() {}

    private void ignoreResult(int resultCode, Serializable data) {}

    /**
     * Checks run in a fixed order and the first failure wins: unknown keys, then schema version,
     * event type and stream. Missing required fields throw JSONException from getString or getInt,
     * while rule failures throw IllegalArgumentException.
     */
    public static ProductEvent parseEvent(String line) throws JSONException {
        Intrinsics.checkNotNullParameter(line, "line");
        JSONObject record = new JSONObject(line);
        Iterator<String> keys = record.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        // Subtracts ProductEvent.knownKeys from the record's key set; any leftover key rejects the
        // whole record, and the message lists the extra keys.
        Set unknownKeys = SetsKt.minus(SequencesKt.toSet(SequencesKt.asSequence(keys)), (Iterable) ProductEvent.knownKeys);
        if (!unknownKeys.isEmpty()) {
            String message = "evento: claves desconocidas " + Iterables.joinToString(unknownKeys);
            throw new IllegalArgumentException(message);
        }
        // Only version 1 is accepted; a missing or non-numeric value throws JSONException.
        if (record.getInt("schema_version") != 1) {
            throw new IllegalArgumentException("schema_version no soportada");
        }
        String wire = record.getString("event_type");
        Intrinsics.checkNotNullExpressionValue(wire, "getString(...)");
        AnalyticsEventType.Companion.getClass();
        AnalyticsEventType kind = null;
        // Linear search over every enum constant for a matching wire name; the first match wins.
        for (AnalyticsEventType type : AnalyticsEventType.values()) {
            if (type.wireName.equals(wire)) {
                kind = type;
                break;
            }
        }
        if (kind == null) {
            throw new IllegalArgumentException("event_type desconocido");
        }
        // The stream field must equal the stream tied to the matched type, so a known type sent on
        // the wrong stream is rejected.
        if (!Intrinsics.areEqual(record.getString("stream"), kind.stream.value)) {
            throw new IllegalArgumentException("stream no corresponde al event_type");
        }
        String which = record.getString("event_id");
        Intrinsics.checkNotNullExpressionValue(which, "getString(...)");
        String timestamp = record.getString("timestamp");
        Intrinsics.checkNotNullExpressionValue(timestamp, "getString(...)");
        String userId = record.getString("pseudonymous_user_id");
        Intrinsics.checkNotNullExpressionValue(userId, "getString(...)");
        String sessionId = record.getString("session_id");
        Intrinsics.checkNotNullExpressionValue(sessionId, "getString(...)");
        String appVersion = record.getString("app_version");
        Intrinsics.checkNotNullExpressionValue(appVersion, "getString(...)");
        // Optional fields: design_version is read only when present, and the four strings come
        // through getNullableString.
        Integer designVersion = record.has("design_version") ? Integer.valueOf(record.getInt("design_version")) : null;
        String pair = ComposeScreensKt.getNullableString(record, "template_variant_id");
        String action = ComposeScreensKt.getNullableString(record, "geometry_id");
        String assetHash = ComposeScreensKt.getNullableString(record, "asset_hash");
        String exposureId = ComposeScreensKt.getNullableString(record, "exposure_id");
        EventContext payload;
        // Without a context key the event carries a null context rather than an empty one.
        if (record.has("context")) {
            Set contextKeys = EventContext.allowedKeys;
            JSONObject contextJson = record.getJSONObject("context");
            Intrinsics.checkNotNullExpressionValue(contextJson, "getJSONObject(...)");
            Iterator<String> keys2 = contextJson.keys();
            Intrinsics.checkNotNullExpressionValue(keys2, "keys(...)");
            // Context keys must come from these seven names; any other key rejects the record.
            Set<String> unknownContextKeys = SetsKt.minus(SequencesKt.toSet(SequencesKt.asSequence(keys2)),
                    SetsKt.setOf("view", "reason", "vote", "position", "error_code", "experiment_id", "variant"));
            if (!unknownContextKeys.isEmpty()) {
                String message = "context: claves desconocidas " + Iterables.joinToString(unknownContextKeys);
                throw new IllegalArgumentException(message);
            }
            Integer position = contextJson.has("position") ? Integer.valueOf(contextJson.getInt("position")) : null;
            String view = ComposeScreensKt.getNullableString(contextJson, "view");
            String reason = ComposeScreensKt.getNullableString(contextJson, "reason");
            String vote = ComposeScreensKt.getNullableString(contextJson, "vote");
            String errorCode = ComposeScreensKt.getNullableString(contextJson, "error_code");
            String experimentId = ComposeScreensKt.getNullableString(contextJson, "experiment_id");
            String variant = ComposeScreensKt.getNullableString(contextJson, "variant");
            payload = new EventContext(view, reason, vote, position, errorCode, experimentId, variant);
        } else {
            payload = null;
        }
        ProductEvent productEvent = new ProductEvent(which, kind, timestamp, userId, sessionId, appVersion, designVersion, pair, action, assetHash, exposureId, payload);
        // validate runs only after every field is parsed, so its checks see the fully built event.
        productEvent.validate();
        return productEvent;
    }

    @Override
    public void onResult(int resultCode, Serializable data) {
        // Kind 20 ignores results. Any other kind logs the code's name, and unlisted codes such as
        // 9 are logged as an empty string.
        switch (kind) {
            case 20 -> { }
            default -> {
                String str = switch (resultCode) {
                    case 1 -> "RESULT_INSTALL_SUCCESS";
                    case 2 -> "RESULT_ALREADY_INSTALLED";
                    case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
                    case 4 -> "RESULT_NOT_WRITABLE";
                    case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    case 7 -> "RESULT_IO_EXCEPTION";
                    case 8 -> "RESULT_PARSE_EXCEPTION";
                    case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    default -> "";
                };
                // Codes 6, 7 and 8 log at error level with data cast to Throwable, so for those
                // codes callers must pass a Throwable or null.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", str);
                } else {
                    Log.e("ProfileInstaller", str, (Throwable) data);
                }
            }
        }
    }

    @Override
    public Candidate pickLast(long interval, Candidate a, Candidate b, Candidate c) {
        // Always returns the third candidate, ignoring interval.
        return c;
    }

    @Override
    public void logCompressedDiagnostic() {
        switch (kind) {
            case 20 -> { }
            default -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    @Override
    public Candidate pickByTime(long interval, Candidate a, Candidate b, Candidate c) {
        // The threshold is zero, so a negative interval picks a, and zero or more picks b; c is
        // never chosen.
        return interval < 0 * 1000000L ? a : b;
    }

    /**
     * Both version bounds are fixed at 0.
     */
    @Override
    public int getMaxVersion() {
        return 0;
    }

    @Override
    public int getMinVersion() {
        return 0;
    }
}
