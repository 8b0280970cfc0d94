/*
 * Holds one shape definition as an immutable value: its kind, face and cut sizes, optional corner
 * and safe area, verification data, optional polygon and star parameters, rotation and measurement
 * source. A second constructor clears optional fields by mask. The static copy builds a new
 * ShapeDef in which low mask bits choose between original and new values for the geometry fields.
 * equals and hashCode cover all eighteen fields in the same order.
 */
package app.teldemex.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forma de una chapita; las medidas van en mm.
 */
public final class ShapeDef {
    /**
     * id, kind and nameKey go through Intrinsics.checkNotNullParameter in the constructor. hashCode also calls
     * id.hashCode() and kind.hashCode() directly, so a null id or kind throws there. The Double
     * and Integer fields, verifiedNote, customName and source may be null, and equals and hashCode
     * handle null in them.
     */
    public final String id;
    public final ShapeKind kind;

    /** Ancho de la cara, en mm. */
    public final double faceWmm;

    /** Alto de la cara, en mm. */
    public final double faceHmm;

    /** Ancho de corte, en mm. */
    public final double cutWmm;

    /** Alto de corte, en mm. */
    public final double cutHmm;

    /** Esquina en mm; puede ser null. */
    public final Double cornerMm;

    /** Clave del nombre visible. */
    public final String nameKey;

    /** Si la forma está verificada. */
    public final boolean verified;

    /** Zona segura: ancho y alto, en mm. */
    public final Double safeWmm;
    public final Double safeHmm;

    /** Nota de la verificación. */
    public final String verifiedNote;

    /** Nombre personalizado; null si no lo hay. */
    public final String customName;

    /**
     * sides and points are nullable. copy sets points to 5 whenever bit 16384 is clear.
     */
    public final Integer sides;
    public final Integer points;

    /**
     * depth is nullable. copy sets it to 0.5 whenever bit 32768 is clear.
     */
    public final Double depth;
    /**
     * rotationDeg is a primitive, so the masked constructor resets it to 0.0 rather than null.
     */
    public final double rotationDeg;

    /** Fuente de la medida. */
    public final ShapeSource source;

    public ShapeDef(String id, ShapeKind kind, double faceWmm, double faceHmm, double cutWmm, double cutHmm, Double cornerMm, String nameKey, boolean verified, Double safeWmm, Double safeHmm, String verifiedNote, String customName, Integer sides, Integer points, Double depth, double rotationDeg, ShapeSource source) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(nameKey, "nameKey");
        this.id = id;
        this.kind = kind;
        this.faceWmm = faceWmm;
        this.faceHmm = faceHmm;
        this.cutWmm = cutWmm;
        this.cutHmm = cutHmm;
        this.cornerMm = cornerMm;
        this.nameKey = nameKey;
        this.verified = verified;
        this.safeWmm = safeWmm;
        this.safeHmm = safeHmm;
        this.verifiedNote = verifiedNote;
        this.customName = customName;
        this.sides = sides;
        this.points = points;
        this.depth = depth;
        this.rotationDeg = rotationDeg;
        this.source = source;
    }

    /** Los bits de mask desde 0x200 dejan el valor por defecto del campo correspondiente. */
    public ShapeDef(String id, ShapeKind kind, double faceWmm, double faceHmm, double cutWmm, double cutHmm, Double cornerMm, String nameKey, boolean verified, Double safeWmm, Double safeHmm, String verifiedNote, String customName, Integer sides, Integer points, Double depth, double rotationDeg, ShapeSource source, int mask) {
        // Example: mask 4096 | 65536 gives a null customName and a rotationDeg of 0.0, while every
        // other argument passes through. Bits below 512 have no effect here.
        this(id, kind, faceWmm, faceHmm, cutWmm, cutHmm, cornerMm, nameKey, verified, (mask & 512) != 0 ? null : safeWmm, (mask & 1024) != 0 ? null : safeHmm, (mask & 2048) != 0 ? null : verifiedNote, (mask & 4096) != 0 ? null : customName, (mask & 8192) != 0 ? null : sides, (mask & 16384) != 0 ? null : points, (mask & 32768) != 0 ? null : depth, (mask & 65536) != 0 ? 0.0d : rotationDeg, (mask & 131072) != 0 ? null : source);
    }

    /**
     * For id through cornerMm, a set bit (1, 2, 4, 8, 16, 32, 64) keeps the original value and a
     * clear bit takes the new argument. A clear bit 1 with a null newId therefore fails the
     * constructor's id check.
     */
    public static ShapeDef copy(ShapeDef original, String newId, ShapeKind newKind, double newFaceWmm, double newFaceHmm, double newCutWmm, double newCutHmm, Double newCornerMm, int mask) {
        String id = (mask & 1) != 0 ? original.id : newId;
        ShapeKind kind = (mask & 2) != 0 ? original.kind : newKind;
        double faceWmm = (mask & 4) != 0 ? original.faceWmm : newFaceWmm;
        double faceHmm = (mask & 8) != 0 ? original.faceHmm : newFaceHmm;
        double cutWmm = (mask & 16) != 0 ? original.cutWmm : newCutWmm;
        double cutHmm = (mask & 32) != 0 ? original.cutHmm : newCutHmm;
        Double cornerMm = (mask & 64) != 0 ? original.cornerMm : newCornerMm;
        // nameKey through sides, as well as rotationDeg and source, always come from original.
        // Mask bits 128 to 8192 and 65536 upward do not affect copy.
        String nameKey = original.nameKey;
        boolean verified = original.verified;
        Double safeWmm = original.safeWmm;
        Double safeHmm = original.safeHmm;
        String verifiedNote = original.verifiedNote;
        String customName = original.customName;
        Integer sides = original.sides;

        // Example: mask 3 keeps id and kind, takes the new face, cut and corner values, and sets
        // points to 5 and depth to 0.5.
        Integer points = (mask & 16384) != 0 ? original.points : Integer.valueOf(5);
        Double depth = (mask & 32768) != 0 ? original.depth : Double.valueOf(0.5d);
        return new ShapeDef(id, kind, faceWmm, faceHmm, cutWmm, cutHmm, cornerMm, nameKey, verified, safeWmm, safeHmm, verifiedNote, customName, sides, points, depth, original.rotationDeg, original.source);
    }

    public final boolean hasCustomName() {
        return this.customName != null;
    }

    /**
     * kind is compared by reference. Nullable fields go through areEqual, so two nulls match.
     * source is compared through ShapeSource.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeDef)) {
            return false;
        }
        ShapeDef shapeDef = (ShapeDef) obj;
        return Intrinsics.areEqual(this.id, shapeDef.id) && this.kind == shapeDef.kind && Double.compare(this.faceWmm, shapeDef.faceWmm) == 0 && Double.compare(this.faceHmm, shapeDef.faceHmm) == 0 && Double.compare(this.cutWmm, shapeDef.cutWmm) == 0 && Double.compare(this.cutHmm, shapeDef.cutHmm) == 0 && Intrinsics.areEqual(this.cornerMm, shapeDef.cornerMm) && Intrinsics.areEqual(this.nameKey, shapeDef.nameKey) && this.verified == shapeDef.verified && Intrinsics.areEqual(this.safeWmm, shapeDef.safeWmm) && Intrinsics.areEqual(this.safeHmm, shapeDef.safeHmm) && Intrinsics.areEqual(this.verifiedNote, shapeDef.verifiedNote) && Intrinsics.areEqual(this.customName, shapeDef.customName) && Intrinsics.areEqual(this.sides, shapeDef.sides) && Intrinsics.areEqual(this.points, shapeDef.points) && Intrinsics.areEqual(this.depth, shapeDef.depth) && Double.compare(this.rotationDeg, shapeDef.rotationDeg) == 0 && Intrinsics.areEqual(this.source, shapeDef.source);
    }

    /**
     * Folds fields in the same order as equals with multiplier 31. Each null nullable field adds 0
     * at its step.
     */
    @Override
    public final int hashCode() {
        int afterKind = (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31;
        int afterFaceW = A.k_2.a(this.faceWmm, afterKind, 31);
        int afterFaceH = A.k_2.a(this.faceHmm, afterFaceW, 31);
        int afterCutW = A.k_2.a(this.cutWmm, afterFaceH, 31);
        int afterCutH = A.k_2.a(this.cutHmm, afterCutW, 31);
        Double corner = this.cornerMm;
        int afterVerified = A.k_2.d(A.k_2.c((afterCutH + (corner == null ? 0 : corner.hashCode())) * 31, 31, this.nameKey), 31, this.verified);
        Double safeW = this.safeWmm;
        int afterSafeW = (afterVerified + (safeW == null ? 0 : safeW.hashCode())) * 31;
        Double safeH = this.safeHmm;
        int afterSafeH = (afterSafeW + (safeH == null ? 0 : safeH.hashCode())) * 31;
        String note = this.verifiedNote;
        int afterNote = (afterSafeH + (note == null ? 0 : note.hashCode())) * 31;
        String name = this.customName;
        int afterName = (afterNote + (name == null ? 0 : name.hashCode())) * 31;
        Integer sideCount = this.sides;
        int afterSides = (afterName + (sideCount == null ? 0 : sideCount.hashCode())) * 31;
        Integer pointCount = this.points;
        int afterPoints = (afterSides + (pointCount == null ? 0 : pointCount.hashCode())) * 31;
        Double depthValue = this.depth;
        int afterRotation = A.k_2.a(this.rotationDeg, (afterPoints + (depthValue == null ? 0 : depthValue.hashCode())) * 31, 31);
        ShapeSource shapeSource = this.source;
        return afterRotation + (shapeSource != null ? shapeSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShapeDef(id=" + this.id + ", kind=" + this.kind + ", faceWmm=" + this.faceWmm + ", faceHmm=" + this.faceHmm + ", cutWmm=" + this.cutWmm + ", cutHmm=" + this.cutHmm + ", cornerMm=" + this.cornerMm + ", nameKey=" + this.nameKey + ", verified=" + this.verified + ", safeWmm=" + this.safeWmm + ", safeHmm=" + this.safeHmm + ", verifiedNote=" + this.verifiedNote + ", customName=" + this.customName + ", sides=" + this.sides + ", points=" + this.points + ", depth=" + this.depth + ", rotationDeg=" + this.rotationDeg + ", source=" + this.source + ")";
    }
}
