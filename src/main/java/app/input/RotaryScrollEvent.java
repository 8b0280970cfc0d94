/*
 * Immutable record of one rotary scroll reading: vertical and horizontal scroll distances in
 * pixels, the device id and an uptime timestamp in milliseconds. Equality and hashing both cover
 * all four fields, so two readings match only when every field matches.
 */
package app.input;

public final class RotaryScrollEvent {
   public final float verticalScrollPixels;
   public final float horizontalScrollPixels;
   public final long uptimeMillis;
   public final int deviceId;

   /**
    * The parameters put deviceId before uptimeMillis, unlike the field order, so positional
    * callers must follow this signature; e.g. new RotaryScrollEvent(5f, 0f, 3, 1000L) sets
    * deviceId to 3 and uptimeMillis to 1000.
    */
   public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
      this.verticalScrollPixels = verticalScrollPixels;
      this.horizontalScrollPixels = horizontalScrollPixels;
      this.uptimeMillis = uptimeMillis;
      this.deviceId = deviceId;
   }

   @Override
   public String toString() {
      return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ')';
   }

   @Override
   public int hashCode() {
      int result = Float.hashCode(this.verticalScrollPixels);
      result = result * 31 + Float.hashCode(this.horizontalScrollPixels);
      result = result * 31 + Long.hashCode(this.uptimeMillis);
      int hash = result * 31 + Integer.hashCode(this.deviceId);
      return hash;
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof RotaryScrollEvent) {
         RotaryScrollEvent other = (RotaryScrollEvent)object;
         // plain float comparison, as the original event does
         if (other.verticalScrollPixels == this.verticalScrollPixels && other.horizontalScrollPixels == this.horizontalScrollPixels && other.uptimeMillis == this.uptimeMillis && other.deviceId == this.deviceId) {
            return true;
         }
      }

      return false;
   }
}
