/*
 * Builds the plain-text report body that CrashHandler writes to disk. The stack trace passes
 * through three Redactor patterns in turn: URLs, then device paths, then file names with listed
 * extensions. DiagCounters values are copied out and sorted by key. The output is one key: value
 * line per DiagnosticInfo field, an optional counters block and the trimmed stack.
 */
package crashreport;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;
import text.Redactor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DiagnosticReport {

    public static final Redactor urlPattern = new Redactor(0, "(?:content|file|https?)://\\S+");
    public static final Redactor pathPattern = new Redactor(
            "(?:/data|/storage|/sdcard|/mnt|/home|/system)/\\S*"
    );
    public static final Redactor fileNamePattern = new Redactor(0, "\\b[\\w .-]+\\.(?:jpg|jpeg|png|webp|pdf|json|txt|xml|db)\\b");

    public static String buildReport(DiagnosticInfo info, String stackTrace) {
        // strip URLs, device paths and file names from the stack trace
        String string0 = urlPattern.redact(stackTrace);
        // URLs are redacted first, so a path inside a content, file or http URL is removed as part
        // of the whole URL rather than by the path rule alone.
        String string1 = pathPattern.redact(string0);
        String string3 = fileNamePattern.redact(string1);
        Set set = DiagCounters.counters.entrySet();
        Iterable iterable = (Iterable) set;
        // Sizes the map from the entry count, with a capacity of at least 16.
        int intValue = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int intValue2 = intValue < 16 ? 16 : intValue;
        Map counterMap = new LinkedHashMap(intValue2);
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each AtomicLong is read once, so while other threads are still incrementing, the
            // copy is not a single consistent moment across all counters.
            counterMap.put(entry.getKey(), Long.valueOf(((AtomicLong) entry.getValue()).get()));
        }
        // TreeMap orders counters by name, so they print in the same order in every report.
        TreeMap counters = new TreeMap<>(counterMap);
        StringBuilder stringBuilder = new StringBuilder("schema: example.app.diag.v1\n");
        stringBuilder.append("version: ".concat(info.version));
        stringBuilder.append('\n');
        stringBuilder.append("commit: ".concat(info.commit));
        stringBuilder.append("\nbrand: exampleapp\n");
        stringBuilder.append("android: " + info.android);
        stringBuilder.append('\n');
        stringBuilder.append("model: ".concat(info.model));
        stringBuilder.append('\n');
        stringBuilder.append("locale: ".concat(info.locale));
        stringBuilder.append('\n');
        stringBuilder.append("license: " + info.license);
        stringBuilder.append('\n');
        // The counters block is left out entirely when no counter has been incremented.
        if (!counters.isEmpty()) {
            stringBuilder.append("counters:\n");
            Iterator iterator2 = counters.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry4 = (Map.Entry) iterator2.next();
                stringBuilder.append("  " + (String) entry4.getKey() + ": " + ((Number) entry4.getValue()).longValue());
                stringBuilder.append('\n');
            }
        }
        // The redacted trace is trimmed at both ends, so the report ends with exactly one newline
        // after the stack.
        stringBuilder.append("stack:\n")
                .append(StringsKt.trim(string3).toString())
                .append('\n');
        String string = stringBuilder.toString();
        return string;
    }
}
