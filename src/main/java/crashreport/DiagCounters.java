/*
 * Process-wide named counters that any thread can add to; DiagnosticReport.buildReport reads them
 * when a report is built.
 */
package crashreport;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DiagCounters {
    public static final ConcurrentHashMap counters = new ConcurrentHashMap<>();

    public static void increment(int i, String key) {
        // Zero and negative amounts are ignored, so counters only grow.
        if (i <= 0) {
            return;
        }
        ConcurrentHashMap map = counters;
        Object obj = map.get(key);
        if (obj == null) {
            obj = new AtomicLong();
            // If two threads race to create the same key, the loser adopts the stored AtomicLong,
            // so no increment is lost.
            Object existing = map.putIfAbsent(key, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        ((AtomicLong) obj).addAndGet((long) i);
    }
}
