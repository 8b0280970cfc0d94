/*
 * Maps the index fixed at construction to one TeldemexViewModel call on the selected layer or the
 * text draft, and repeats that call on every run. Rotation steps are 15 degrees either way, size
 * 0.5, outline width 0.05 and band alpha 15. Any index outside 0 to 18, negatives included, falls
 * back to model.back().
 */
package app.ui

import app.teldemex.ui.TeldemexViewModel

/** Acciones sobre la capa seleccionada y el borrador de texto, elegidas por índice. */
class LayerActions(private val model: TeldemexViewModel, private val index: Int) : N1.a_2 {

    /**
     * Runs the same action as invoke and returns its Unit result.
     */
    override fun a(): Any = invoke()

    override fun invoke() {
        when(index){
            0 -> model.rotateSelectedLayer(-15.0)
            1 -> model.rotateSelectedLayer(15.0)
            2 -> model.centerSelectedLayer()
            3 -> model.resetSelectedLayer()
            4 -> model.toggleSelectedLayerLock()
            5 -> model.toggleSelectedLayerVisibility()
            6 -> model.moveSelectedLayerZ(1)
            7 -> model.rotateTextDraft(15.0)
            8 -> model.centerTextDraft()
            9 -> model.cancelTextPanel()
            10 -> model.commitTextDraft()
            11 -> model.textDraftSize(-0.5)
            12 -> model.textDraftSize(0.5)
            13 -> model.textDraftOutlineWidth(-0.05)
            14 -> model.textDraftOutlineWidth(0.05)
            15 -> model.textDraftBandAlpha(-15)
            16 -> model.textDraftBandAlpha(15)
            17 -> model.rotateTextDraft(-15.0)
            18 -> model.newMeasure()
            else -> model.back()
        }
    }
}
