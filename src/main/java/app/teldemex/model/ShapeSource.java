/*
 * Records where a shape measurement came from as four nullable strings. Value equality and hashing
 * cover all four.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/** Fuente de una medida. */
public final class ShapeSource {
    public final String maker;
    public final String url;
    public final String date;
    public final String note;

    public ShapeSource(String maker, String url, String date, String note) {
        this.maker = maker;
        this.url = url;
        this.date = date;
        this.note = note;
    }

    /**
     * Every field goes through areEqual, so null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSource)) {
            return false;
        }
        ShapeSource shapeSource = (ShapeSource) obj;
        return Intrinsics.areEqual(this.maker, shapeSource.maker) && Intrinsics.areEqual(this.url, shapeSource.url) && Intrinsics.areEqual(this.date, shapeSource.date) && Intrinsics.areEqual(this.note, shapeSource.note);
    }

    /**
     * A null field adds 0 at its step. With all four null, the result is 0.
     */
    @Override
    public int hashCode() {
        String maker = this.maker;
        int afterMaker = (maker == null ? 0 : maker.hashCode()) * 31;
        String url = this.url;
        int afterUrl = (afterMaker + (url == null ? 0 : url.hashCode())) * 31;
        String date = this.date;
        int afterDate = (afterUrl + (date == null ? 0 : date.hashCode())) * 31;
        String note = this.note;
        return afterDate + (note != null ? note.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShapeSource(maker=" + this.maker + ", url=" + this.url + ", date=" + this.date + ", note=" + this.note + ")";
    }
}
