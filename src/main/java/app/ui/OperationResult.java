/*
 * Two-valued outcome of an operation: SUCCESS or ERROR.
 */
package app.ui;

public enum OperationResult {
    SUCCESS,
    ERROR;
}
