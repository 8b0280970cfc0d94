/*
 * Two-valued solve state held by SheetGrid.state.
 */
package app.teldemex.ui2;

public enum SolveState {
    OPTIMO_DEMOSTRADO,
    MEJOR_ENCONTRADO
}
