/*
 * Checks that DiagnosticReport.buildReport opens with the schema, version and commit lines in that
 * order. It also checks that the report carries the license line and lists the DiagCounters values
 * under counters. Content URIs, app data paths and file names must be left out of the stack text.
 */
package crashreport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DiagnosticReportTest {
    @Test
    public void reportCarriesHeaderAndCountersAndRedactsTheStack() {
        DiagCounters.increment(2, "discarded_votes");
        String report = DiagnosticReport.buildReport(
                new DiagnosticInfo("1.2.0", "abc1234", "Android 15 (API 35)", "Pixel", "es-ES", "NONE"),
                "java.io.IOException at content://media/1 in /data/user/0/app/files/photo.jpg");
        assertTrue(report.startsWith("schema: example.app.diag.v1\nversion: 1.2.0\ncommit: abc1234\n"));
        assertTrue(report.contains("license: NONE\n"));
        assertTrue(report.contains("counters:\n  discarded_votes: 2\n"));
        assertFalse(report.contains("content://"));
        assertFalse(report.contains("/data/user"));
        assertFalse(report.contains("photo.jpg"));
    }
}
