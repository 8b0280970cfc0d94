package app.shape;

import app.template.TextItem;

// Maps t in [0, 1] from the item's value toward the target and hands the result to the
// next predicate: mode 0 interpolates the size, any other mode the rotation along the
// shorter arc.
public final class AngleMapLambda implements K1.c_2 {
	/**
	 * next must return a Boolean, or the cast throws.
	 */
	@Override public final Object j(Object p1) {
		double t = (Double) p1;
        switch (mode) {
            case 0: {
                double start = transform.size;
                // t = 0 gives the current size and t = 1 the target.
                Double u = (target - start) * t + start;
                return (Boolean) next.j(u);
            }
            default: {
                double start = transform.rotation;
                double delta = target - start;
                // Shortest signed turn toward the target.
                while (delta > 180.0) delta -= 360.0;
                while (delta < -180.0) delta += 360.0;
                // Example: start 350 and target 10 give delta 20, and t = 0.5 gives 360 % 360 = 0.
                double wrapped = (delta * t + start) % 360.0;
                Double u = wrapped < 0.0 ? wrapped + 360.0 : wrapped;
				return (Boolean) next.j(u);
            }
        }
    }

	public AngleMapLambda(K1.c_2 next, TextItem transform, double target, int mode) {
		this.mode = mode;
		this.next = next;
		this.transform = transform;
		this.target = target;
	}

	public final double target;
    public final TextItem transform;
    public final K1.c_2 next;

	public final int mode;
}
