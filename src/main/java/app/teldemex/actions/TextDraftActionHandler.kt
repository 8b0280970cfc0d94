/*
 * Binds the view model and an action code into a no-argument function, so each call runs the
 * text-draft action chosen by that code.
 */
package app.teldemex.actions

import app.teldemex.ui.TeldemexViewModel

class TextDraftActionHandler(
    private val viewModel: TeldemexViewModel,
    private val CorrectiveSteps: Int,
) : () -> Any? {
    /**
     * Steps come in opposite pairs; for example, codes 3 and 4 change the size by -0.5 and +0.5.
     * Any code above 11, or any negative code, falls through to back().
     */
    override fun invoke() =
        when (CorrectiveSteps) {
            0 -> viewModel.centerTextDraft()
            1 -> viewModel.cancelTextPanel()
            2 ->
                viewModel.commitTextDraft(
                )

            3 -> viewModel.textDraftSize(-0.5)
            4 -> viewModel.textDraftSize(0.5)
            5 -> viewModel.textDraftOutlineWidth(-0.05)
            6 -> viewModel.textDraftOutlineWidth(0.05)
            7 -> viewModel.textDraftBandAlpha(-15)
            8 -> viewModel.textDraftBandAlpha(15)
            9 -> viewModel.rotateTextDraft(-15.0)
            10 -> viewModel.rotateTextDraft(15.0)
            11 -> viewModel.newMeasure()
            else -> viewModel.back()
        }
}
