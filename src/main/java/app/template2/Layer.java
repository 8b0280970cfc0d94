/*
 * Common base of the template layer types, each of which returns its own id field from getId.
 */
package app.template2;

public abstract class Layer {
    public abstract String getId();
}
