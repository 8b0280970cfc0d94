/*
 * Pairs each event kind with the fixed text it writes and the stream it belongs to. Only a failed
 * PDF export goes to the technical stream; the other three are product events.
 */
package analytics.event;

/**
 * Kind of an analytics event: value is the text written to the "event_type" key, and stream the
 * stream the event belongs to.
 */
public enum AnalyticsEventType {
    VOTE_SUBMITTED("vote_submitted", EventStream.PRODUCT),
    VOTE_UPDATED("vote_updated", EventStream.PRODUCT),
    PDF_EXPORT_SUCCEEDED("pdf_export_succeeded", EventStream.PRODUCT),
    PDF_EXPORT_FAILED("pdf_export_failed", EventStream.TECHNICAL);
    public final String value;
    public final EventStream stream;

    AnalyticsEventType(String value, EventStream stream) {
        this.value = value;
        this.stream = stream;
    }
}
