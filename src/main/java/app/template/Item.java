/*
 * Immutable record of one placed item: an optional photo reference, a shape id, a transform, a fit
 * mode, a background, a copy count, a name, photo dimensions, thumbnail key and path, and a list
 * of texts. The masked constructor fills chosen arguments with fixed defaults and always starts
 * the thumbnail and texts out empty. The static copy builds a changed instance from an existing
 * one, keeping the fields whose mask bits are set. Equality and hashing cover all twelve fields.
 */
package app.template;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Item {
    public final String photoRef;
    public final String shapeId;
    public final Transform transform;
    public final FitMode fit;
    public final Background background;
    public final int copies;

    /**
     * photoRef is one of only two reference fields that may be null, the other being thumbPath;
     * hashCode and equals tolerate null in both.
     */
    public boolean hasPhotoRef() {
        return photoRef != null;
    }
    public final String name;

    public final int photoW;
    public final int photoH;

    public final String thumbKey;
    public final String thumbPath;
    public final List texts;

    /**
     * Every reference field except photoRef and thumbPath is null-checked, which matches the two
     * fields hashCode treats as nullable.
     */
    public Item(String photoRef, String shapeId, Transform transform, FitMode fit, Background background, int copies, String name, int photoW, int photoH, String thumbKey, String thumbPath, List texts) {
        Intrinsics.checkNotNullParameter(shapeId, "shapeId");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbKey, "thumbKey");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.photoRef = photoRef;
        this.shapeId = shapeId;
        this.transform = transform;
        this.fit = fit;
        this.background = background;
        this.copies = copies;
        this.name = name;
        this.photoW = photoW;
        this.photoH = photoH;
        this.thumbKey = thumbKey;
        this.thumbPath = thumbPath;
        this.texts = texts;
    }

    // set bits in mask replace the given argument with its default; thumbnail and texts always start empty
    public Item(String photoRef, String shapeId, Transform transform, FitMode fit, Background background, int copies, String name, int photoW, int photoH, int mask) {
        // The default transform is built with Transform mask 15, which gives center 0,0, scale 1.0
        // and rotation 0.0. For example, mask 36 (4|32) yields that transform and copies 1 while
        // keeping every other argument. No mask bit affects photoRef or shapeId.
        this(photoRef, shapeId, (mask & 4) != 0 ? new Transform(0.0, 0.0, 15) : transform, (mask & 8) != 0 ? FitMode.FILL : fit, (mask & 16) != 0 ? new Background(BackgroundType.COLOR, 16777215) : background, (mask & 32) != 0 ? 1 : copies, (mask & 64) != 0 ? "" : name, (mask & 128) != 0 ? 0 : photoW, (mask & 256) != 0 ? 0 : photoH, "", (String)null, EmptyList.INSTANCE);
    }

    // set bits in mask keep the value of the given item
    public static Item copy(Item item, String shapeId, Transform transform, FitMode fit, Background background, int copies, int photoW, int photoH, String thumbKey, String thumbPath, List texts, int mask) {
        // photoRef and name are always taken from item; no parameter or mask bit can change them,
        // and bits 1 and 64 are never tested.
        String photoRef = item.photoRef;
        if ((mask & 2) != 0) {
            shapeId = item.shapeId;
        }

        if ((mask & 4) != 0) {
            transform = item.transform;
        }

        if ((mask & 8) != 0) {
            fit = item.fit;
        }

        if ((mask & 16) != 0) {
            background = item.background;
        }

        if ((mask & 32) != 0) {
            copies = item.copies;
        }

        String name = item.name;
        if ((mask & 128) != 0) {
            photoW = item.photoW;
        }

        if ((mask & 256) != 0) {
            photoH = item.photoH;
        }

        if ((mask & 512) != 0) {
            thumbKey = item.thumbKey;
        }

        if ((mask & 1024) != 0) {
            thumbPath = item.thumbPath;
        }

        if ((mask & 2048) != 0) {
            texts = item.texts;
        }

        // The checks run after the mask has been applied, so a null argument for a kept field
        // passes. For example, mask 4092 with shapeId "s2" keeps every field except shapeId, which
        // becomes "s2", and the other arguments may be null or zero.
        Intrinsics.checkNotNullParameter(shapeId, "shapeId");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbKey, "thumbKey");
        Intrinsics.checkNotNullParameter(texts, "texts");
        return new Item(photoRef, shapeId, transform, fit, background, copies, name, photoW, photoH, thumbKey, thumbPath, texts);
    }

    @Override
    public String toString() {
        return "Item(photoRef=" + this.photoRef + ", shapeId=" + this.shapeId + ", transform=" + this.transform + ", fit=" + this.fit + ", background=" + this.background + ", copies=" + this.copies + ", name=" + this.name + ", photoW=" + this.photoW + ", photoH=" + this.photoH + ", thumbKey=" + this.thumbKey + ", thumbPath=" + this.thumbPath + ", texts=" + this.texts + ")";
    }

    @Override
    public int hashCode() {
        // photoRef and thumbPath add 0 to the hash when null; all other reference fields are
        // assumed non-null here.
        String photoRef = this.photoRef;
        int result = photoRef == null ? 0 : photoRef.hashCode();
        result = result * 31 + this.shapeId.hashCode();
        result = result * 31 + this.transform.hashCode();
        result = result * 31 + this.fit.hashCode();
        result = result * 31 + this.background.hashCode();
        result = result * 31 + Integer.hashCode(this.copies);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.photoW);
        result = result * 31 + Integer.hashCode(this.photoH);
        result = result * 31 + this.thumbKey.hashCode();
        String thumbPath = this.thumbPath;
        result = result * 31 + (thumbPath == null ? 0 : thumbPath.hashCode());
        result = result * 31 + this.texts.hashCode();
        return result;
    }

    /**
     * fit is compared by identity; the other reference fields use null-tolerant equality, stopping
     * at the first field that differs.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Item)) {
            return false;
        } else {
            Item item = (Item)object;
            if (!Intrinsics.areEqual(this.photoRef, item.photoRef)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shapeId, item.shapeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transform, item.transform)) {
                return false;
            } else if (this.fit != item.fit) {
                return false;
            } else if (!Intrinsics.areEqual(this.background, item.background)) {
                return false;
            } else if (this.copies != item.copies) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (this.photoW != item.photoW) {
                return false;
            } else if (this.photoH != item.photoH) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbKey, item.thumbKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbPath, item.thumbPath)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.texts, item.texts);
            }
        }
    }
}
