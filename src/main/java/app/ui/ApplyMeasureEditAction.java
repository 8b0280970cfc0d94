/*
 * Turns the measure editor's text fields into either a saved ShapeDef or a single error. a() reads
 * every field from the shared MutableState objects and checks the name first. It then parses the
 * four sizes A to D and fills the optional roundness, safe area, polygon, star and rotation values
 * per shape kind, with defaults. All of these go to ShapeGeometry.validateShape. A returned error
 * kind is mapped to a string resource id in errorId; otherwise the built ShapeDef goes to
 * viewModel.measureRefusal, whose String result also lands in errorId, and only a null refusal
 * reaches saveMeasure.
 */
package app.ui;

import app.teldemex.R;
import androidx.compose.runtime.MutableState;

import app.teldemex.geometry.ShapeGeometry;
import app.teldemex.importer.MeasureErrorKind;
import app.teldemex.model.ShapeDef;
import app.teldemex.model.ShapeKind;
import app.teldemex.ui.TeldemexViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Validates the measure editor fields and either shows an error (a message id, or the config loader's
 * refusal) or saves the measure.
 */
public final class ApplyMeasureEditAction implements N1.a_2 {
    /**
     * When true, the height fields are not read: B takes A's value and D takes C's, and this also
     * overrides cutHeightFromFace.
     */
    public final boolean isCircle;
    /**
     * Only used when isCircle is false; then D is derived from A, B and C instead of being parsed
     * from cutHeightState.
     */
    public final boolean cutHeightFromFace;
    /**
     * Gates the corner field: when false, roundness is sent as null for every kind.
     */
    public final boolean hasCorner;
    public final ShapeDef measure;
    public final TeldemexViewModel viewModel;
    public final MutableState nameField;
    /**
     * Shared error slot written by a(): an Integer string resource for field and validation
     * errors, or the refusal String from the view model.
     */
    public final MutableState errorId;
    public final MutableState faceWidthState;
    public final MutableState faceHeightState;
    public final MutableState cutWidthState;
    public final MutableState cutHeightState;
    public final MutableState cornerState;
    /**
     * Holds the ShapeKind; it decides whether polygon sides, star points and inner ratio are
     * parsed or sent as null, and which corner default applies.
     */
    public final MutableState shapeKind;
    public final MutableState safeWidthState;
    public final MutableState safeHeightState;
    public final MutableState polygonSides;
    public final MutableState starPoints;
    public final MutableState starInnerRatio;
    public final MutableState rotationState;

    public ApplyMeasureEditAction(boolean isCircle, boolean cutHeightFromFace, boolean hasCorner,
            ShapeDef measure, TeldemexViewModel viewModel, MutableState nameField, MutableState errorId, MutableState faceWidthState,
            MutableState faceHeightState, MutableState cutWidthState, MutableState cutHeightState, MutableState cornerState, MutableState shapeKind, MutableState safeWidthState,
            MutableState safeHeightState, MutableState polygonSides, MutableState starPoints, MutableState starInnerRatio,
            MutableState rotationState) {
        this.isCircle = isCircle;
        this.cutHeightFromFace = cutHeightFromFace;
        this.hasCorner = hasCorner;
        this.measure = measure;
        this.viewModel = viewModel;
        this.nameField = nameField;
        this.errorId = errorId;
        this.faceWidthState = faceWidthState;
        this.faceHeightState = faceHeightState;
        this.cutWidthState = cutWidthState;
        this.cutHeightState = cutHeightState;
        this.cornerState = cornerState;
        this.shapeKind = shapeKind;
        this.safeWidthState = safeWidthState;
        this.safeHeightState = safeHeightState;
        this.polygonSides = polygonSides;
        this.starPoints = starPoints;
        this.starInnerRatio = starInnerRatio;
        this.rotationState = rotationState;
    }

    @Override
    public final Object a() {
        MutableState name = nameField;
        // The name is checked before any number is parsed, so when W1.h_2.s0 returns true only
        // error_name_blank is reported, even if the sizes are also unusable.
        boolean blank = W1.h_2.s0((String) name.getValue());
        MutableState error = errorId;
        if (blank) {
            error.setValue(R.string.error_name_blank);
        } else {
            Double valueA = StringsKt.toDoubleOrNull((String) faceWidthState.getValue());
            boolean locked = isCircle;
            Double valueB;
            // When isCircle is set, B mirrors A and D mirrors C, so the B and D fields are
            // ignored.
            if (locked) {
                valueB = valueA;
            } else {
                valueB = StringsKt.toDoubleOrNull((String) faceHeightState.getValue());
            }
            Double valueC = StringsKt.toDoubleOrNull((String) cutWidthState.getValue());
            Double valueD;
            if (locked) {
                valueD = valueC;
            } else if (cutHeightFromFace) {
                // the fourth size keeps the same difference as the first pair
                if (valueA != null && valueB != null && valueC != null) {
                    double secondWidth = valueB;
                    // Example: A = 50, B = 30, C = 60 gives D = 60 - 50 + 30 = 40, so C - A and D
                    // - B are both 10.
                    valueD = valueC - valueA + secondWidth;
                } else {
                    valueD = null;
                }
            } else {
                valueD = StringsKt.toDoubleOrNull((String) cutHeightState.getValue());
            }
            // Starts as the generic size error so that error kind ordinal 0 keeps it.
            int messageId = R.string.error_sizes;
            if (valueA != null && valueB != null && valueC != null && valueD != null) {
                MutableState kindState = shapeKind;
                boolean roundnessEnabled = hasCorner;
                double zero = 0.0;
                Double roundness;
                if (roundnessEnabled) {
                    Double parsed = StringsKt.toDoubleOrNull((String) cornerState.getValue());
                    // An empty or invalid field falls back to 0.0 for ROUNDED_RECT and 2.0 for
                    // every other kind. Without hasCorner the value stays null.
                    roundness = parsed != null ? parsed.doubleValue()
                            : (ShapeKind) kindState.getValue() == ShapeKind.ROUNDED_RECT ? 0.0 : 2.0;
                } else {
                    roundness = null;
                }
                // The safe sizes may stay null; they are passed on unchanged to validateShape and
                // to the ShapeDef.
                Double safeWidth = StringsKt.toDoubleOrNull((String) safeWidthState.getValue());
                Double safeHeight = StringsKt.toDoubleOrNull((String) safeHeightState.getValue());
                Integer sides;
                if ((ShapeKind) kindState.getValue() == ShapeKind.POLYGON) {
                    // When W1.o_2.j0 gives null, sides falls back to 6; kinds other than POLYGON
                    // send null.
                    Integer parsed = W1.o_2.j0((String) polygonSides.getValue());
                    sides = parsed != null ? parsed.intValue() : 6;
                } else {
                    sides = null;
                }
                ShapeKind currentKind = (ShapeKind) kindState.getValue();
                ShapeKind star = ShapeKind.STAR;
                Integer points;
                // Points default to 5 and, below, the inner ratio to 0.5, both only for STAR;
                // other kinds send null for each.
                if (currentKind == star) {
                    Integer parsed = W1.o_2.j0((String) starPoints.getValue());
                    points = parsed != null ? parsed.intValue() : 5;
                } else {
                    points = null;
                }
                Double innerRatio;
                if ((ShapeKind) kindState.getValue() == star) {
                    Double parsed = StringsKt.toDoubleOrNull((String) starInnerRatio.getValue());
                    innerRatio = parsed != null ? parsed.doubleValue() : 0.5;
                } else {
                    innerRatio = null;
                }
                Double parsedRotation = StringsKt.toDoubleOrNull((String) rotationState.getValue());
                // The rotation is always sent, and it defaults to 0.0 for every kind.
                double rotation = parsedRotation != null ? parsedRotation.doubleValue() : zero;
                // A null result means the values passed the geometry checks and the measure may be
                // built.
                MeasureErrorKind errorKind = ShapeGeometry.validateShape((ShapeKind) kindState.getValue(), valueA, valueB, valueC,
                        valueD, roundness, safeWidth, safeHeight, sides, points, innerRatio, rotation);
                if (errorKind != null) {
                    // Maps the error kind by ordinal: 0 keeps error_sizes, 1 to 7 pick specific
                    // messages, and any higher ordinal throws NoWhenBranchMatchedException.
                    switch (errorKind.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            messageId = R.string.error_cut_not_greater;
                            break;
                        case 2:
                            messageId = R.string.error_corner_invalid;
                            break;
                        case 3:
                            messageId = R.string.error_safe_pair;
                            break;
                        case 4:
                            messageId = R.string.error_safe_not_less;
                            break;
                        case 5:
                            messageId = R.string.error_sides_invalid;
                            break;
                        case 6:
                            messageId = R.string.error_star_invalid;
                            break;
                        case 7:
                            messageId = R.string.error_rotation_invalid;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    error.setValue(messageId);
                } else {
                    ShapeDef measure = this.measure;
                    String id;
                    // An existing measure keeps its id; a new one, or one without an id, gets "m_"
                    // followed by the current epoch milliseconds.
                    if (measure == null || (id = measure.id) == null) {
                        id = "m_" + System.currentTimeMillis();
                    }
                    ShapeKind kind = (ShapeKind) kindState.getValue();
                    double widthAValue = valueA;
                    double widthBValue = valueB;
                    double widthCValue = valueC;
                    double widthDValue = valueD;
                    // The verified note is carried over from the edited measure and is null for a
                    // new one.
                    String verifiedNote = measure != null ? measure.verifiedNote : null;
                    // The stored name is the field text after W1.h_2.D0, while the check at the
                    // top used the raw text.
                    String trimmedName = W1.h_2.D0((String) name.getValue()).toString();
                    // The empty string, false, null and 131072 arguments are the same on every
                    // save; they do not come from the editor fields.
                    ShapeDef updated = new ShapeDef(id, kind, widthAValue, widthBValue, widthCValue, widthDValue,
                            roundness, "", false, safeWidth, safeHeight, verifiedNote, trimmedName, sides, points,
                            innerRatio, rotation, null, 131072);
                    // What the config loader would refuse is shown as the form's error and never
                    // written.
                    String refusal = viewModel.measureRefusal(updated);
                    if (refusal != null) {
                        error.setValue(refusal);
                    } else {
                        // Reached only when the name, size, geometry and refusal checks have all
                        // passed.
                        viewModel.saveMeasure(updated);
                    }
                }
            } else {
                // At least one of A to D is missing or unparsable.
                error.setValue(R.string.error_sizes);
            }
        }
        return Unit.INSTANCE;
    }
}
