/*
 * Value that pairs a fitted TextItem with a clamped flag. Equality and hashing use both fields,
 * and hashCode calls layer.hashCode, so layer must be non-null for a result to be hashed.
 */
package app.shape;

import app.template.TextItem;

public final class LayerResult {

	public final boolean clamped;

	public final TextItem layer;

	public LayerResult(TextItem layer, boolean clamped) {
		this.layer = layer;
		this.clamped = clamped;
	}

	@Override
	public final String toString() {
		return "Result(layer=" + this.layer + ", clamped=" + this.clamped + ")";
	}

	@Override
	public final int hashCode() {
		int hash = this.layer.hashCode() * 31;
		return Boolean.hashCode(this.clamped) + hash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LayerResult)) return false;
		TextItem otherLayer = ((LayerResult) other).layer;
		if (!L1.j_2.a(this.layer, otherLayer)) return false;
		return this.clamped == (((LayerResult) other).clamped);
	}
}
