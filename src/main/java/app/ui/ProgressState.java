/*
 * Empty marker interface that WorkingState implements, so progress values share one type.
 */
package app.ui;

public interface ProgressState {
}
