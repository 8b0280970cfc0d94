/*
 * Two-valued outcome of an operation: SUCCESS or ERROR.
 */
package app.teldemex.actions;

public enum OperationResult {
    SUCCESS,
    ERROR
}
