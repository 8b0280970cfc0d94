/*
 * Sends one untyped argument to a single TeldemexViewModel action, chosen by the integer fixed
 * when the instance is built, so one class can serve as the callback for many UI events. Each
 * branch casts the argument to the type its action takes, so a wrong argument fails at call time.
 */
package app.ui

import app.teldemex.model.Item
import app.teldemex.model.ShapeDef
import app.teldemex.model.Transform
import app.teldemex.ui.TeldemexViewModel
import app.template2.DesignLayer

/**
 * Forwards one argument to the [TeldemexViewModel] action chosen by [t].
 * Returns the result of templateArtwork for case 3, otherwise Unit.
 */
class Cb(
    private val vm: TeldemexViewModel,
    private val t: Int,
) : N1.c_2 {
    /**
     * Delegates to invoke, so both entry points behave the same.
     */
    override fun i(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        // Any t outside 0..26, negatives included, falls to the else branch and sets the text
        // draft band.
        when (t) {
            0 -> vm.setCalName(p1 as String)
            1 -> vm.setCalX(p1 as String)
            2 -> vm.setCalY(p1 as String)
            3 -> return vm.templateArtwork(p1 as Item)
            4 -> vm.setDraftColor(p1 as Int)
            5 -> vm.setDraftHex(p1 as String)
            6 -> vm.setDraftText(p1 as String)
            7 -> vm.draftCopies(p1 as Int)
            8 -> vm.resizeSelectedText(p1 as Double)
            9 -> vm.rotateSelectedText(p1 as Double)
            10 -> vm.updateTransform(p1 as Transform)
            11 -> vm.setHex(p1 as String)
            12 -> vm.setGuides(p1 as Boolean)
            // Cases 13 and 14 cast to nullable String, so null passes through; the other casts
            // fail on null.
            13 -> vm.selectText(p1 as String?)
            14 -> vm.selectLayer(p1 as String?)
            15 -> vm.updateLayer(p1 as DesignLayer)
            16 -> vm.setCutLine(p1 as Boolean)
            17 -> vm.selectTemplate(p1 as String)
            18 -> vm.selectShape(p1 as String)
            19 -> vm.createDieSheet(p1 as String)
            20 -> vm.editMeasure(p1 as String)
            21 -> vm.newMeasure(p1 as ShapeDef)
            22 -> vm.setEventsEnabled(p1 as Boolean)
            23 -> vm.activateLicense(p1 as String)
            24 -> vm.setTextDraftText(p1 as String)
            25 -> vm.setTextDraftOutline(p1 as Boolean)
            26 -> vm.setTextDraftShadow(p1 as Boolean)
            else -> vm.setTextDraftBand(p1 as Boolean)
        }
        // Reached by every case except 3.
        return Unit
    }
}
