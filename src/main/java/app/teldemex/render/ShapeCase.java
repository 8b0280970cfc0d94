/*
 * Immutable pair of an id and a name, with value equality over both fields. equals tolerates null
 * fields through Objects.equals, but hashCode calls hashCode on each field directly, so it needs
 * both to be non-null.
 */
package app.teldemex.render;

import java.util.Objects;

/** Caso de forma con identificador y nombre. */
public final class ShapeCase {
    public final String id;
    public final String name;

    public ShapeCase(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override public boolean equals(Object other) { return other instanceof ShapeCase && Objects.equals(id, ((ShapeCase) other).id) && Objects.equals(name, ((ShapeCase) other).name); }
    @Override public int hashCode() { return id.hashCode() * 31 + name.hashCode(); }
    @Override public String toString() { return "ShapeCase(id=" + id + ", name=" + name + ")"; }
}
