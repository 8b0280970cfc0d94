/*
 * Supplies the current time through a_2's a(), which returns Instant.now() whatever id holds,
 * including 0.
 */
package analytics.event;

import java.time.Instant;

import N1.a_2;

public final class ClockSource implements a_2 {
    public final int id;

    public ClockSource(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                return Instant.now();
            default:
                return Instant.now();
        }
    }
}
