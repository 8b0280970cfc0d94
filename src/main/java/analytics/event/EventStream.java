/*
 * Three event stream categories, each carrying its lowercase wire string in value.
 */
package analytics.event;

public enum EventStream {
    TECHNICAL("technical"),
    PRODUCT("product"),
    COMMERCIAL("commercial");
    public final String value;

    EventStream(String value) {
        this.value = value;
    }
}
