/*
 * An immutable point in millimetres with value equality. Double.compare makes NaN equal NaN and
 * 0.0 differ from -0.0, which keeps equals consistent with Double.hashCode. toString prints the
 * form PtMm(x=…, y=…).
 */
package app.layout;

public final class PointMm {
   public final double x;
   public final double y;

   public PointMm(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointMm)) {
         return false;
      } else {
         PointMm point = (PointMm) other;
         if (Double.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Double.compare(this.y, point.y) == 0;
         }
      }
   }

   public int hashCode() {
      return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PtMm");
      builder.append("(x=").append(this.x).append(", y=").append(this.y).append(")");
      return builder.toString();
   }
}
