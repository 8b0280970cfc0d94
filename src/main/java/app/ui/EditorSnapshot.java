/*
 * Holds a snapshot of editor state: layers, photo frame and transform, texts, photo reference with
 * its width and height, fit, name, the selected layer and text ids, and three palette names.
 * equals, hashCode and toString each cover all fourteen fields in the same order, so two snapshots
 * built from equal values compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.teldemex.model.ElementKind;
import app.teldemex.model.Transform;
import app.template2.PhotoFrameSpec;

import java.util.List;

/** Snapshot del estado del editor. */
public final class EditorSnapshot {
  /**
   * Stored without copying, and equals uses the list's own equals, so the same layers in a
   * different order make two snapshots unequal.
   */
  public final List layers;
  public final PhotoFrameSpec photoFrame;
  public final Transform transform;
  /**
   * Only layers, transform, texts, fit and name go through Intrinsics.checkNotNullParameter. photoFrame, photoRef, the two
   * selection ids and the three palettes are stored as given and may be null, which equals and
   * hashCode handle.
   */
  public EditorSnapshot(List layers, PhotoFrameSpec photoFrame, Transform transform,
      List texts, String photoRef, int photoW, int photoH, ElementKind fit, String name,
      String selectedLayerId, String selectedTextId,
      String templatePalette, String backgroundPalette, String cakePalette) {
    Intrinsics.checkNotNullParameter(layers, "layers");
    Intrinsics.checkNotNullParameter(transform, "transform");
    Intrinsics.checkNotNullParameter(texts, "texts");
    Intrinsics.checkNotNullParameter(fit, "fit");
    Intrinsics.checkNotNullParameter(name, "name");
    this.layers = layers;
    this.photoFrame = photoFrame;
    this.transform = transform;
    this.texts = texts;
    this.photoRef = photoRef;
    this.photoW = photoW;
    this.photoH = photoH;
    this.fit = fit;
    this.name = name;
    this.selectedLayerId = selectedLayerId;
    this.selectedTextId = selectedTextId;
    this.templatePalette = templatePalette;
    this.backgroundPalette = backgroundPalette;
    this.cakePalette = cakePalette;
  }

  /**
   * Stops at the first field that differs. Intrinsics.areEqual treats two nulls as equal, so the
   * nullable fields compare without extra checks, while fit is compared by reference with !=.
   */
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EditorSnapshot)) return false;
    EditorSnapshot that = (EditorSnapshot) o;
    if (!Intrinsics.areEqual(layers, that.layers)) return false;
    if (!Intrinsics.areEqual(photoFrame, that.photoFrame)) return false;
    if (!Intrinsics.areEqual(transform, that.transform)) return false;
    if (!Intrinsics.areEqual(texts, that.texts)) return false;
    if (!Intrinsics.areEqual(photoRef, that.photoRef)) return false;
    if (photoW != that.photoW) return false;
    if (photoH != that.photoH) return false;
    if (fit != that.fit) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(selectedLayerId, that.selectedLayerId)) return false;
    if (!Intrinsics.areEqual(selectedTextId, that.selectedTextId)) return false;
    if (!Intrinsics.areEqual(templatePalette, that.templatePalette)) return false;
    if (!Intrinsics.areEqual(backgroundPalette, that.backgroundPalette)) return false;
    return Intrinsics.areEqual(cakePalette, that.cakePalette);
  }
  /**
   * Folds each field into a running value by multiplying by 31 and adding the field's hash, using
   * 0 for a null nullable field, and overflow wraps silently. For example, layers hashing to 1 and
   * a null photoFrame give 1 * 31 + 0 = 31 after the second step. Only the fields checked in the
   * constructor are hashed without a null test.
   */
  public final int hashCode() {
    int _h = layers.hashCode();
    _h = _h * 31 + (photoFrame == null ? 0 : photoFrame.hashCode());
    _h = _h * 31 + transform.hashCode();
    _h = _h * 31 + texts.hashCode();
    _h = _h * 31 + (photoRef == null ? 0 : photoRef.hashCode());
    _h = _h * 31 + Integer.hashCode(photoW);
    _h = _h * 31 + Integer.hashCode(photoH);
    _h = _h * 31 + fit.hashCode();
    _h = _h * 31 + name.hashCode();
    _h = _h * 31 + (selectedLayerId == null ? 0 : selectedLayerId.hashCode());
    _h = _h * 31 + (selectedTextId == null ? 0 : selectedTextId.hashCode());
    _h = _h * 31 + (templatePalette == null ? 0 : templatePalette.hashCode());
    _h = _h * 31 + (backgroundPalette == null ? 0 : backgroundPalette.hashCode());
    _h = _h * 31 + (cakePalette == null ? 0 : cakePalette.hashCode());
    return _h;
  }
  /**
   * Null fields print as the text null, and the lists print through their own toString.
   */
  public final String toString() {
    return "EditorSnapshot(layers=" + layers + ", photoFrame=" + photoFrame
        + ", transform=" + transform + ", texts=" + texts
        + ", photoRef=" + photoRef + ", photoW=" + photoW + ", photoH=" + photoH
        + ", fit=" + fit + ", name=" + name
        + ", selectedLayerId=" + selectedLayerId + ", selectedTextId=" + selectedTextId
        + ", templatePalette=" + templatePalette + ", backgroundPalette=" + backgroundPalette
        + ", cakePalette=" + cakePalette + ")";
  }
  /**
   * Declared below the methods but set in the constructor like the fields above. Texts, fit and
   * name are never null after construction, because the constructor checks them.
   */
  public final java.util.List texts;
  public final String photoRef;
  /**
   * Photo width and height are stored as given, with no range check, so zero or negative values
   * pass through.
   */
  public final int photoW;
  public final int photoH;
  public final ElementKind fit;
  public final String name;
  public final String selectedLayerId;
  public final String selectedTextId;
  public final String templatePalette;
  public final String backgroundPalette;
  public final String cakePalette;
}
