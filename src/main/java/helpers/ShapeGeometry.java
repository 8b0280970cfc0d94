/*
 * Builds the DiagnosticInfo a crash report begins with. collectDiagnosticInfo reads
 * build-info.json from the assets and turns any failure there into no build info. It takes version
 * and commit from that file, with fallbacks, and adds OS, model and locale from the platform.
 * compareLongs is a standalone comparator helper.
 */
package helpers;

import android.content.Context;
import android.os.Build;

import crashreport.DiagnosticInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Crash-report helpers: the device and build facts a report starts with.
 */
public final class ShapeGeometry {

    /**
     * Long.compare gives a negative, zero or positive result without the overflow that subtracting
     * two longs can cause.
     */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /**
     * Collects version, commit, OS, device model and language for a diagnostics record. Reading
     * build-info.json cannot make this throw, because every Throwable raised there is caught.
     */
    public static DiagnosticInfo collectDiagnosticInfo(Context context, String license) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(license, "license");
        String commit = null;
        Object buildInfo;
        // Opening, reading and parsing all sit in this try, so a missing asset or malformed JSON
        // becomes a Result failure instead of an exception.
        try {
            InputStream stream = context.getAssets().open("build-info.json");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String text;
            try {
                // On failure the reader is still passed to N1.a_2.t together with the error,
                // before the error reaches the outer catch. On success it is passed with null
                // below.
                text = TextStreamsKt.readText(reader);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // closeFinally closes the reader and attaches any failure from close to the
                    // original error as a suppressed exception, so the read error is the one
                    // rethrown.
                    CloseableKt.closeFinally(reader, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(reader, null);
            buildInfo = new JSONObject(text);
        } catch (Throwable error) {
            buildInfo = ResultKt.createFailure(error);
        }
        // A value that is a Result.Failure is treated as no build info.
        JSONObject buildInfo2 = (JSONObject) (buildInfo instanceof Result.Failure ? null : buildInfo);
        String versionName;
        if (buildInfo2 != null) {
            // optString returns "" for a missing key, so versionName is null only when there is no
            // JSONObject.
            versionName = buildInfo2.optString("versionName");
        } else {
            versionName = null;
        }
        if (versionName == null) {
            versionName = "";
        }
        // A missing file, a missing key or a blank value all give version "1.0.0".
        String version = StringsKt.isBlank(versionName) ? "1.0.0" : versionName;
        if (buildInfo2 != null) {
            commit = buildInfo2.optString("commit");
        }
        // Keeps at most the first 7 characters, so "a1b2c3d4e5" gives "a1b2c3d"; a missing or
        // blank commit becomes "unknown".
        String shortCommit = StringsKt.take(commit == null ? "" : commit, 7);
        String commitLabel = StringsKt.isBlank(shortCommit) ? "unknown" : shortCommit;
        String androidVer = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        String modelName = Build.MODEL;
        // Build.MODEL can be null and is replaced by "".
        String deviceModel = modelName == null ? "" : modelName;
        // A BCP 47 tag of the default locale, for example "es-MX".
        String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        return new DiagnosticInfo(version, commitLabel, androidVer, deviceModel, languageTag, license);
    }
}
