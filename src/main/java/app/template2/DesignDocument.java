/*
 * Immutable description of one design: schema and revision numbers, author, family and geometry
 * ids, a pixel canvas, cut and face sizes in millimetres, and a chrome image path with its
 * expected SHA-256 string. It also holds a photo frame, named assets, layer and text lists, and an
 * optional recolor spec. equals, hashCode and toString each cover all seventeen fields, so two
 * documents are equal only when every field matches. TemplateRuntime pairs one of these with its
 * decoded chrome bitmap.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import messages.ComposeNodeReconciler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DesignDocument {
    public final int schema;
    public final int revision;
    public final String updatedBy;
    public final String family;
    public final String geometry;
    public final DesignCanvas canvas;
    public final double cutWmm;
    public final double cutHmm;
    public final double faceWmm;
    public final double faceHmm;
    public final String chromePath;
    public final String chromeSha256;
    public final PhotoFrameSpec photoFrame;
    /**
     * A LinkedHashMap keeps insertion order, so toString lists the assets in the order they were
     * added. Map equality ignores that order.
     */
    public final LinkedHashMap assets;
    /**
     * layers and texts are lists, so their equality and hash depend on element order as well as
     * content.
     */
    public final ArrayList layers;
    public final ArrayList texts;
    /**
     * The only reference field that equals and hashCode treat as optional: areEqual tolerates
     * null, and a null value adds 0 to the hash.
     */
    public final RecolorSpec recolor;

    /**
     * Only four strings are null-checked. canvas, chromePath, photoFrame, assets, layers and texts
     * are dereferenced directly by equals and hashCode, so they must be non-null for those methods
     * to work.
     */
    public DesignDocument(int schema, int revision, String updatedBy, String family, String geometry, DesignCanvas canvas, double cutWmm, double cutHmm, double faceWmm, double faceHmm, String chromePath, String chromeSha256, PhotoFrameSpec photoFrameSpec, LinkedHashMap assets, ArrayList layers, ArrayList texts, RecolorSpec recolorSpec) {
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        Intrinsics.checkNotNullParameter(chromeSha256, "chromeSha256");
        this.schema = schema;
        this.revision = revision;
        this.updatedBy = updatedBy;
        this.family = family;
        this.geometry = geometry;
        this.canvas = canvas;
        this.cutWmm = cutWmm;
        this.cutHmm = cutHmm;
        this.faceWmm = faceWmm;
        this.faceHmm = faceHmm;
        this.chromePath = chromePath;
        this.chromeSha256 = chromeSha256;
        this.photoFrame = photoFrameSpec;
        this.assets = assets;
        this.layers = layers;
        this.texts = texts;
        this.recolor = recolorSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DesignDocument) {
                DesignDocument designDocument = (DesignDocument) obj;
                // The doubles are compared with Double.compare, not ==. As a result NaN equals NaN
                // and 0.0 differs from -0.0, which matches how Double hashes them.
                if (this.schema != designDocument.schema || this.revision != designDocument.revision || !Intrinsics.areEqual(this.updatedBy, designDocument.updatedBy) || !Intrinsics.areEqual(this.family, designDocument.family) || !Intrinsics.areEqual(this.geometry, designDocument.geometry) || !this.canvas.equals(designDocument.canvas) || Double.compare(this.cutWmm, designDocument.cutWmm) != 0 || Double.compare(this.cutHmm, designDocument.cutHmm) != 0 || Double.compare(this.faceWmm, designDocument.faceWmm) != 0 || Double.compare(this.faceHmm, designDocument.faceHmm) != 0 || !this.chromePath.equals(designDocument.chromePath) || !Intrinsics.areEqual(this.chromeSha256, designDocument.chromeSha256) || !this.photoFrame.equals(designDocument.photoFrame) || !this.assets.equals(designDocument.assets) || !this.layers.equals(designDocument.layers) || !this.texts.equals(designDocument.texts) || !Intrinsics.areEqual(this.recolor, designDocument.recolor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the fold with schema's hash times 31, combined with revision using multiplier 31.
        int combine = HashCombiner.combine(this.revision, Integer.hashCode(this.schema) * 31, 31);
        String str = this.updatedBy;
        String str3 = this.family;
        String str4 = this.geometry;
        int hashCode = this.canvas.hashCode();
        int combineString = ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(combine, 31, str), 31, str3), 31, str4);
        // The canvas hash is added before the fold continues, then cutWmm, cutHmm, faceWmm and
        // faceHmm are folded in that order. Reordering the fields would change every hash value.
        int combineDouble = ComposeNodeReconciler.combineDouble(this.faceHmm, ComposeNodeReconciler.combineDouble(this.faceWmm, ComposeNodeReconciler.combineDouble(this.cutHmm, ComposeNodeReconciler.combineDouble(this.cutWmm, (hashCode + combineString) * 31, 31), 31), 31), 31);
        String str5 = this.chromeSha256;
        int combineString2 = ComposeNodeReconciler.combineString(ComposeNodeReconciler.combineString(combineDouble, 31, this.chromePath), 31, str5);
        // photoFrame, assets, layers and texts are each added and then multiplied by 31, in the
        // usual 31-step pattern.
        int hashCode2 = (this.texts.hashCode() + ((this.layers.hashCode() + ((this.assets.hashCode() + ((this.photoFrame.hashCode() + combineString2) * 31)) * 31)) * 31)) * 31;
        RecolorSpec recolorSpec = this.recolor;
        // A missing recolor spec contributes 0.
        return hashCode2 + (recolorSpec == null ? 0 : recolorSpec.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DesignDocument(schema=");
        sb.append(this.schema);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", geometry=");
        sb.append(this.geometry);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", cutWmm=");
        sb.append(this.cutWmm);
        sb.append(", cutHmm=");
        sb.append(this.cutHmm);
        sb.append(", faceWmm=");
        sb.append(this.faceWmm);
        sb.append(", faceHmm=");
        sb.append(this.faceHmm);
        sb.append(", chromePath=");
        sb.append(this.chromePath);
        sb.append(", chromeSha256=");
        sb.append(this.chromeSha256);
        sb.append(", photoFrame=");
        sb.append(this.photoFrame);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", layers=");
        sb.append(this.layers);
        sb.append(", texts=");
        sb.append(this.texts);
        sb.append(", recolor=");
        sb.append(this.recolor);
        sb.append(")");
        return sb.toString();
    }
}
