/*
 * Binds the view model and a fixed integer code into a one-argument function. The function casts
 * its argument to the type the chosen view model method takes and forwards it. Callers must pass
 * the matching type: String for names, hex values, text and ids; Int for colors and copies;
 * Boolean for toggles; Double for text resize and rotation; Transform for code 10 and Shape for
 * code 14.
 */
package app.teldemex.actions

import app.teldemex.ui.TeldemexViewModel
import app.template.Shape
import app.template.Transform

class ViewModelInputHandler(
    private val viewModel: TeldemexViewModel,
    private val PlatformBridge: Int,
) : (Any?) -> Unit {
    /**
     * A cast fails at run time when the argument has another type; for example, code 3 given a
     * String throws. A null argument fails every cast except the String? cast for code 11.
     */
    override fun invoke(p1: Any?) {
        // Every code outside 0 to 21 reaches the else branch and sets the text draft band.
        when (PlatformBridge) {
            0 ->
                viewModel.setCalName(
                    p1 as String,
                )

            1 -> viewModel.setCalX(p1 as String)
            2 -> viewModel.setCalY(p1 as String)
            3 ->
                viewModel.setDraftColor(
                    p1 as Int,
                )

            4 ->
                viewModel.setDraftHex(
                    p1 as String,
                )

            5 ->
                viewModel.setDraftText(
                    p1 as String,
                )

            6 ->
                viewModel.draftCopies(
                    p1 as Int,
                )

            7 ->
                viewModel.setCutLine(
                    p1 as Boolean,
                )

            8 -> viewModel.setHex(p1 as String)
            9 ->
                viewModel.setGuides(
                    p1 as Boolean,
                )

            10 ->
                viewModel.updateTransform(
                    p1 as Transform,
                )

            11 ->
                viewModel.selectText(
                    p1 as String?,
                )

            12 ->
                viewModel.resizeSelectedText(
                    p1 as Double,
                )

            13 ->
                viewModel.rotateSelectedText(
                    p1 as Double,
                )

            14 ->
                viewModel.newMeasure(
                    p1 as Shape,
                )

            15 ->
                viewModel.activateLicense(
                    p1 as String,
                )

            16 -> viewModel.selectShape(p1 as String)
            17 -> viewModel.createDieSheet(p1 as String)
            18 -> viewModel.editMeasure(p1 as String)
            19 ->
                viewModel.setTextDraftText(
                    p1 as String,
                )

            20 ->
                viewModel.setTextDraftOutline(
                    p1 as Boolean,
                )

            21 ->
                viewModel.setTextDraftShadow(
                    p1 as Boolean,
                )

            else ->
                viewModel.setTextDraftBand(
                    p1 as Boolean,
                )
        }
    }
}
