/*
 * An immutable document item with 19 fields: photo reference, shape id, transform, fit,
 * background, copies, name, photo size, thumbnail key and path, texts, template id and identity,
 * layers, photo frame, and three palette strings. The full constructor null-checks the required
 * fields. The mask constructor fills in defaults for selected arguments. copy builds a changed
 * item by keeping selected fields of an existing one. equals, hashCode and toString all walk the
 * 19 fields in the same declaration order, so equal items hash equal.
 */
package app.teldemex.model;

import app.template2.PhotoFrameSpec;
import app.template2.TemplateIdentity;
import hashing.HashCombiner;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import messages.ComposeNodeReconciler;

/**
 * Ítem del documento.
 */
public final class Item {
    public final String photoRef; // Nullable
    public final String shapeId;
    public final Transform transform;
    public final ElementKind fit;
    public final Background background;
    /**
     * The mask constructor defaults this to 1 when bit 32 is set.
     */
    public final int copies;
    public final String name;
    public final int photoW;
    public final int photoH;
    /**
     * This field is not null-checked. The mask constructor passes "" here whatever the mask is.
     */
    public final String thumbKey;
    public final String thumbPath; // Nullable
    /**
     * These are raw lists compared and hashed through their own equals and hashCode. The mask
     * constructor gives an empty list when bit 2048 is set, and bit 16384 does the same for
     * layers.
     */
    public final List texts;
    public final String templateId; // Nullable
    public final TemplateIdentity identity; // Nullable
    public final List layers;
    public final PhotoFrameSpec photoFrame; // Nullable
    public final String templatePalette; // Nullable
    public final String backgroundPalette; // Nullable
    public final String cakePalette; // Nullable

    /**
     * Only shapeId, transform, fit, background, name, texts and layers are null-checked. hashCode
     * dereferences exactly those, and it treats photoRef, thumbPath, templateId, identity,
     * photoFrame and the three palettes as possibly null.
     */
    public Item(String photoRef, String shapeId, Transform transform, ElementKind fit, Background background, int copies, String name, int photoW, int photoH, String thumbKey, String thumbPath, List texts, String templateId, TemplateIdentity identity, List layers, PhotoFrameSpec photoFrame, String templatePalette, String backgroundPalette, String cakePalette) {
        Intrinsics.checkNotNullParameter(shapeId, "shapeId");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(layers, "layers");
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
        this.templateId = templateId;
        this.identity = identity;
        this.layers = layers;
        this.photoFrame = photoFrame;
        this.templatePalette = templatePalette;
        this.backgroundPalette = backgroundPalette;
        this.cakePalette = cakePalette;
    }

    // Cada bit de mask pone el argumento correspondiente a su valor por defecto; thumbKey es "" y thumbPath null.
    public Item(String photoRef, String shapeId, Transform transform, ElementKind fit, Background background, int copies, String name, int photoW, int photoH, List texts, String templateId, TemplateIdentity identity, List layers, PhotoFrameSpec photoFrame, String templatePalette, String backgroundPalette, String cakePalette, int mask) {
        // Bits 1 and 2 have no effect, so photoRef and shapeId are taken from the arguments
        // whatever the mask. The defaults are: bit 4 gives a Transform built with mask 15 (centre
        // 0, 0, scale 1.0, rotation 0); 8 gives FILL; 16 gives Background(COLOR, 16777215); 32
        // gives one copy; 64 gives an empty name; 128 and 256 give zero size; 2048 and 16384 give
        // empty lists; 4096, 8192 and 32768 to 262144 give null. For example, mask 36 (4 + 32)
        // defaults only transform and copies.
        this(photoRef, shapeId, (mask & 4) != 0 ? new Transform(0.0d, 0.0d, 0.0d, 0.0d, 15) : transform, (mask & 8) != 0 ? ElementKind.FILL : fit, (mask & 16) != 0 ? new Background(LayerType.COLOR, 16777215) : background, (mask & 32) != 0 ? 1 : copies, (mask & 64) != 0 ? "" : name, (mask & 128) != 0 ? 0 : photoW, (mask & 256) != 0 ? 0 : photoH, "", null, (mask & 2048) != 0 ? CollectionsKt.emptyList() : texts, (mask & 4096) != 0 ? null : templateId, (mask & 8192) != 0 ? null : identity, (mask & 16384) != 0 ? CollectionsKt.emptyList() : layers, (mask & 32768) != 0 ? null : photoFrame, (65536 & mask) != 0 ? null : templatePalette, (131072 & mask) != 0 ? null : backgroundPalette, (mask & 262144) != 0 ? null : cakePalette);
    }

    // Cada bit de mask conserva el valor de item en lugar del argumento.
    public static Item copy(Item item, String photoRef, String shapeId, Transform transform, ElementKind fit, Background background, int copies, String name, int photoW, int photoH, String thumbKey, String thumbPath, List texts, String templateId, TemplateIdentity identity, List layers, PhotoFrameSpec photoFrame, String templatePalette, String backgroundPalette, String cakePalette, int mask) {
        // The bits follow field order, from 1 for photoRef to 262144 for cakePalette, each double
        // the previous one. For example, mask 524286 sets every bit except 1, so only photoRef
        // comes from the arguments. The result goes through the full constructor, so its null
        // checks apply to whichever values are chosen.
        return new Item((mask & 1) != 0 ? item.photoRef : photoRef, (mask & 2) != 0 ? item.shapeId : shapeId, (mask & 4) != 0 ? item.transform : transform, (mask & 8) != 0 ? item.fit : fit, (mask & 16) != 0 ? item.background : background, (mask & 32) != 0 ? item.copies : copies, (mask & 64) != 0 ? item.name : name, (mask & 128) != 0 ? item.photoW : photoW, (mask & 256) != 0 ? item.photoH : photoH, (mask & 512) != 0 ? item.thumbKey : thumbKey, (mask & 1024) != 0 ? item.thumbPath : thumbPath, (mask & 2048) != 0 ? item.texts : texts, (mask & 4096) != 0 ? item.templateId : templateId, (mask & 8192) != 0 ? item.identity : identity, (mask & 16384) != 0 ? item.layers : layers, (mask & 32768) != 0 ? item.photoFrame : photoFrame, (mask & 65536) != 0 ? item.templatePalette : templatePalette, (mask & 131072) != 0 ? item.backgroundPalette : backgroundPalette, (mask & 262144) != 0 ? item.cakePalette : cakePalette);
    }

    public final boolean hasPhotoRef() {
        // Only null counts as absent, so an empty string still reports a photo reference.
        return photoRef != null;
    }

    public final PhotoFrameSpec getPhotoFrame() {
        return photoFrame;
    }

    /**
     * Fields are compared one by one in declaration order, and the first mismatch returns false.
     * fit is compared by reference. Lists and the other objects go through null-safe equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Item)) return false;
        Item item = (Item) obj;
        if (!Intrinsics.areEqual(this.photoRef, item.photoRef)) return false;
        if (!Intrinsics.areEqual(this.shapeId, item.shapeId)) return false;
        if (!Intrinsics.areEqual(this.transform, item.transform)) return false;
        if (this.fit != item.fit) return false;
        if (!Intrinsics.areEqual(this.background, item.background)) return false;
        if (this.copies != item.copies) return false;
        if (!Intrinsics.areEqual(this.name, item.name)) return false;
        if (this.photoW != item.photoW) return false;
        if (this.photoH != item.photoH) return false;
        if (!Intrinsics.areEqual(this.thumbKey, item.thumbKey)) return false;
        if (!Intrinsics.areEqual(this.thumbPath, item.thumbPath)) return false;
        if (!Intrinsics.areEqual(this.texts, item.texts)) return false;
        if (!Intrinsics.areEqual(this.templateId, item.templateId)) return false;
        if (!Intrinsics.areEqual(this.identity, item.identity)) return false;
        if (!Intrinsics.areEqual(this.layers, item.layers)) return false;
        if (!Intrinsics.areEqual(this.photoFrame, item.photoFrame)) return false;
        if (!Intrinsics.areEqual(this.templatePalette, item.templatePalette)) return false;
        if (!Intrinsics.areEqual(this.backgroundPalette, item.backgroundPalette)) return false;
        if (!Intrinsics.areEqual(this.cakePalette, item.cakePalette)) return false;
        return true;
    }

    public final int hashCode() {
        // This starts a 31-multiplier chain over the fields in declaration order. Each nullable
        // field adds 0 when null, and int overflow wraps.
        int h = ComposeNodeReconciler.combineString((this.photoRef == null ? 0 : this.photoRef.hashCode()) * 31, 31, this.shapeId);
        int h2 = (this.transform.hashCode() + h) * 31;
        int h3 = (this.fit.hashCode() + h2) * 31;
        int h4 = (this.background.hashCode() + h3) * 31;
        // The int fields copies, photoW and photoH are folded in through HashCombiner.combine with
        // the same multiplier of 31.
        int h5 = HashCombiner.combine(this.copies, h4, 31);
        int h6 = ComposeNodeReconciler.combineString(h5, 31, this.name);
        int h7 = HashCombiner.combine(this.photoW, h6, 31);
        int h8 = HashCombiner.combine(this.photoH, h7, 31);
        int h9 = ComposeNodeReconciler.combineString(h8, 31, this.thumbKey);
        int h10 = (h9 + (this.thumbPath == null ? 0 : this.thumbPath.hashCode())) * 31;
        int h11 = (this.texts.hashCode() + h10) * 31;
        int h12 = (h11 + (this.templateId == null ? 0 : this.templateId.hashCode())) * 31;
        int h13 = (h12 + (this.identity == null ? 0 : this.identity.hashCode())) * 31;
        int h14 = (this.layers.hashCode() + h13) * 31;
        int h15 = (h14 + (this.photoFrame == null ? 0 : this.photoFrame.hashCode())) * 31;
        int h16 = (h15 + (this.templatePalette == null ? 0 : this.templatePalette.hashCode())) * 31;
        int h17 = (h16 + (this.backgroundPalette == null ? 0 : this.backgroundPalette.hashCode())) * 31;
        // cakePalette is added last without a final multiplication, which closes the chain.
        return h17 + (this.cakePalette != null ? this.cakePalette.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(photoRef=");
        sb.append(photoRef);
        sb.append(", shapeId=");
        sb.append(shapeId);
        sb.append(", transform=");
        sb.append(transform);
        sb.append(", fit=");
        sb.append(fit);
        sb.append(", background=");
        sb.append(background);
        sb.append(", copies=");
        sb.append(copies);
        sb.append(", name=");
        sb.append(name);
        sb.append(", photoW=");
        sb.append(photoW);
        sb.append(", photoH=");
        sb.append(photoH);
        sb.append(", thumbKey=");
        sb.append(thumbKey);
        sb.append(", thumbPath=");
        sb.append(thumbPath);
        sb.append(", texts=");
        sb.append(texts);
        sb.append(", templateId=");
        sb.append(templateId);
        sb.append(", identity=");
        sb.append(identity);
        sb.append(", layers=");
        sb.append(layers);
        sb.append(", photoFrame=");
        sb.append(photoFrame);
        sb.append(", templatePalette=");
        sb.append(templatePalette);
        sb.append(", backgroundPalette=");
        sb.append(backgroundPalette);
        sb.append(", cakePalette=");
        // The last field and the closing parenthesis are handed to finishToString, which returns
        // the result.
        return ComposeNodeReconciler.finishToString(sb, cakePalette, ")");
    }
}
