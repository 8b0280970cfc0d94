/*
 * Save handler for the measure form. It reads text from H.f0_2 holders, parses and derives the
 * sizes, fills shape-specific defaults, and checks the result with UiHelpers.validateShapeParams.
 * It then either stores an error resource id in sizeAField or builds a Shape and passes it to
 * TeldemexViewModel.saveMeasure. sizeAField serves as the form's error slot, so every failure path
 * sets it and returns without saving. The three booleans decide which size fields are read and
 * which are derived.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;

import app.teldemex.util.UiHelpers;

import app.config.ValidationError;

import app.template.Shape;
import app.template.ShapeType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureSaveAction implements Function0 {
   /**
    * When true, sizeB copies sizeA and sizeD copies sizeC, so only two size fields are read.
    */
   public final boolean isEditing;
   /**
    * Matters only when not editing: sizeD is then derived from the other three sizes instead of
    * being read from sizeEField.
    */
   public final boolean hasSecondary;
   /**
    * When true, a sixth size is read from sizeFField with a default that depends on the shape.
    * When false, the sixth size is saved as null.
    */
   public final boolean hasTertiary;
   public final Shape originalMeasure;
   public final TeldemexViewModel viewModel;
   public final H.f0_2 nameField;
   public final H.f0_2 sizeAField;
   public final H.f0_2 sizeBField;
   public final H.f0_2 sizeCField;
   public final H.f0_2 sizeDField;
   public final H.f0_2 sizeEField;
   public final H.f0_2 sizeFField;
   public final H.f0_2 shapeField;
   public final H.f0_2 cornerField;
   public final H.f0_2 sidesField;
   public final H.f0_2 polygonSidesField;
   public final H.f0_2 starPointsField;
   public final H.f0_2 innerRadiusField;
   public final H.f0_2 rotationField;

   public MeasureSaveAction(boolean isEditing, boolean hasSecondary, boolean hasTertiary, Shape originalMeasure, TeldemexViewModel viewModel, H.f0_2 nameField, H.f0_2 sizeAField, H.f0_2 sizeBField, H.f0_2 sizeCField, H.f0_2 sizeDField, H.f0_2 sizeEField, H.f0_2 sizeFField, H.f0_2 shapeField, H.f0_2 cornerField, H.f0_2 sidesField, H.f0_2 polygonSidesField, H.f0_2 starPointsField, H.f0_2 innerRadiusField, H.f0_2 rotationField) {
      this.isEditing = isEditing;
      this.hasSecondary = hasSecondary;
      this.hasTertiary = hasTertiary;
      this.originalMeasure = originalMeasure;
      this.viewModel = viewModel;
      this.nameField = nameField;
      this.sizeAField = sizeAField;
      this.sizeBField = sizeBField;
      this.sizeCField = sizeCField;
      this.sizeDField = sizeDField;
      this.sizeEField = sizeEField;
      this.sizeFField = sizeFField;
      this.shapeField = shapeField;
      this.cornerField = cornerField;
      this.sidesField = sidesField;
      this.polygonSidesField = polygonSidesField;
      this.starPointsField = starPointsField;
      this.innerRadiusField = innerRadiusField;
      this.rotationField = rotationField;
   }

   @Override
   public final Object invoke() {
      // When T1.k_2.q0 is true for the name text, the error resource is stored, and nothing is
      // parsed or saved.
      if (T1.k_2.q0((String)this.nameField.getValue())) {
         this.sizeAField.setValue(2131361922);
      } else {
         // Each parse may yield null. A null in any of the four sizes leads to the else branch at
         // the end, which stores the error resource without validating.
         Double sizeA = T1.q_2.e0((String)this.sizeBField.getValue());
         Double sizeB = this.isEditing ? sizeA : T1.q_2.e0((String)this.sizeCField.getValue());
         Double sizeC = T1.q_2.e0((String)this.sizeDField.getValue());
         // The derived sizeD keeps the first-to-third difference: sizeD = sizeB + (sizeC - sizeA).
         // For example, sizes 100, 120 and 110 give 120 + (110 - 100) = 130. A null input makes
         // sizeD null, and the save stops.
         Double sizeD = this.isEditing ? sizeC : (this.hasSecondary
            ? (sizeA != null && sizeB != null && sizeC != null
               ? Double.valueOf(sizeB.doubleValue() + (sizeC.doubleValue() - sizeA.doubleValue()))
               : null)
            : T1.q_2.e0((String)this.sizeEField.getValue()));
         if (sizeA != null && sizeB != null && sizeC != null && sizeD != null) {
            Double sizeF;
            // When the sixth size parses to null, it defaults to 0.0 for ROUNDED_RECT and 2.0 for
            // every other shape.
            if (this.hasTertiary) {
               sizeF = T1.q_2.e0((String)this.sizeFField.getValue());
               double sizeFValue;
               if (sizeF != null) {
                  sizeFValue = sizeF.doubleValue();
               } else if ((ShapeType)this.shapeField.getValue() == ShapeType.ROUNDED_RECT) {
                  sizeFValue = 0.0;
               } else {
                  sizeFValue = 2.0;
               }

               sizeF = sizeFValue;
            } else {
               sizeF = null;
            }

            // Hole sizes get no default, so a null parse is passed to validation and saved as
            // null.
            Double holeWidth = T1.q_2.e0((String)this.cornerField.getValue());
            Double holeHeight = T1.q_2.e0((String)this.sidesField.getValue());
            Integer polygonSides;
            // Counts are set only for their own shape type. POLYGON gets sides (default 6), and
            // STAR gets points (default 5) and inner radius (default 0.5). Every other type passes
            // null for all three.
            if ((ShapeType)this.shapeField.getValue() == ShapeType.POLYGON) {
               Integer parsedSides = T1.r_2.k0((String)this.polygonSidesField.getValue());
               int sides;
               if (parsedSides != null) {
                  sides = parsedSides;
               } else {
                  sides = 6;
               }

               polygonSides = sides;
            } else {
               polygonSides = null;
            }

            Integer starPoints;
            if ((ShapeType)this.shapeField.getValue() == ShapeType.STAR) {
               Integer parsedPoints = T1.r_2.k0((String)this.starPointsField.getValue());
               int points;
               if (parsedPoints != null) {
                  points = parsedPoints;
               } else {
                  points = 5;
               }

               starPoints = points;
            } else {
               starPoints = null;
            }

            Double innerRadius;
            if ((ShapeType)this.shapeField.getValue() == ShapeType.STAR) {
               Double parsedRadius = T1.q_2.e0((String)this.innerRadiusField.getValue());
               double radius;
               if (parsedRadius != null) {
                  radius = parsedRadius.doubleValue();
               } else {
                  radius = 0.5;
               }

               innerRadius = radius;
            } else {
               innerRadius = null;
            }

            // Rotation always has a value: 0.0 when the parse gives null.
            Double parsedRotation = T1.q_2.e0((String)this.rotationField.getValue());
            double rotation;
            if (parsedRotation != null) {
               rotation = parsedRotation.doubleValue();
            } else {
               rotation = 0.0;
            }

            ValidationError error = UiHelpers.validateShapeParams(
               (ShapeType)this.shapeField.getValue(), sizeA, sizeB, sizeC, sizeD, sizeF, holeWidth, holeHeight, polygonSides, starPoints, innerRadius, rotation
            );
            if (error != null) {
               // Map the validation result to the message resource shown in the form.
               int errorRes = 2131361923;
               // Each ordinal from 1 to 7 maps to its own message resource. Ordinal 0 keeps the
               // same resource as the unparsed-size path. Any ordinal above 7 throws
               // NoWhenBranchMatchedException, so a new ValidationError constant needs its own
               // case here.
               switch (error.ordinal()) {
                  case 0:
                     break;
                  case 1:
                     errorRes = 2131361920;
                     break;
                  case 2:
                     errorRes = 2131361918;
                     break;
                  case 3:
                     errorRes = 2131361926;
                     break;
                  case 4:
                     errorRes = 2131361925;
                     break;
                  case 5:
                     errorRes = 2131361927;
                     break;
                  case 6:
                     errorRes = 2131361928;
                     break;
                  case 7:
                     errorRes = 2131361924;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }

               this.sizeAField.setValue(errorRes);
               return Unit.INSTANCE;
            }

            Shape original = this.originalMeasure;
            String id;
            // An existing measure with an id keeps that id when it is saved. A new measure, or one
            // whose id is null, gets "m_" followed by System.currentTimeMillis().
            if (original == null || (id = original.id) == null) {
               id = "m_" + System.currentTimeMillis();
            }

            ShapeType type = (ShapeType)this.shapeField.getValue();
            // All four sizes were null-checked above, so unboxing them here cannot throw.
            double sizeAValue = sizeA;
            double sizeBValue = sizeB;
            double sizeCValue = sizeC;
            double sizeDValue = sizeD;
            String label;
            // The label is carried over from the original measure, while the name always comes
            // from the form field.
            if (original != null) {
               label = original.label;
            } else {
               label = null;
            }

            String name = T1.k_2.A0((String)this.nameField.getValue()).toString();
            // Arguments are positional, and several neighbours share the type Double or Integer.
            // The order must match the Shape constructor exactly, because a swap would still
            // compile.
            Shape measure = new Shape(id, type, sizeAValue, sizeBValue, sizeCValue, sizeDValue, sizeF, "", false, holeWidth, holeHeight, label, name, polygonSides, starPoints, innerRadius, rotation, null, 131072);
            this.viewModel.saveMeasure(measure);
         } else {
            // Reached when any of the four sizes could not be parsed or derived. It uses the same
            // resource as ValidationError ordinal 0.
            this.sizeAField.setValue(2131361923);
         }
      }

      return Unit.INSTANCE;
   }
}
