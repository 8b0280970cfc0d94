/*
 * Maps the index fixed at construction to one TeldemexViewModel call and repeats that call on
 * every run. The calls cover photo frame moves and resizes, navigation, PDF, license and event-log
 * actions, and changes to the selected layer. Moves step 0.5 on one axis, and resizes multiply by
 * 0.95 or 1.05. Layer scale nudges multiply by 0.9 at index 26, while any index from 29 up, or
 * below 0, scales by 1.1.
 */
package app.ui

import app.teldemex.ui.TeldemexViewModel

/** Acciones de la pantalla de foto y menús, elegidas por índice. */
class PhotoFrameActions(private val model: TeldemexViewModel, private val index: Int) : N1.a_2 {

    /**
     * Runs the same action as invoke and returns its Unit result.
     */
    override fun a(): Any = invoke()

    override fun invoke() {
        when(index){
            0 -> model.movePhotoFrame(-0.5, 0.0)
            1 -> model.movePhotoFrame(0.5, 0.0)
            2 -> model.movePhotoFrame(0.0, -0.5)
            3 -> model.movePhotoFrame(0.0, 0.5)
            4 -> model.resizePhotoFrame(0.95)
            5 -> model.resizePhotoFrame(1.05)
            6 -> model.centerPhotoFrame()
            7 -> model.resetPhotoFrame()
            8 -> model.back()
            9 -> model.openLicense()
            10 -> model.openMeasures()
            11 -> model.openAbout()
            12 -> model.fillSheet()
            13 -> model.cancelPdf()
            14 -> model.requestCreatePdf()
            15 -> model.next()
            16 -> model.removeLicense()
            17 -> model.startWithColor()
            18 -> model.openTemplates()
            19 -> model.openMyDesigns()
            20 -> model.openGallery(true)
            21 -> model.openMeasures()
            22 -> model.requestDiagnostic()
            23 -> model.exportEvents()
            24 -> model.clearEvents()
            25 -> model.dismissEventMessage()
            26 -> model.nudgeSelectedLayerScale(0.9)
            27 -> model.moveSelectedLayerZ(-1)
            28 -> model.deleteSelectedLayer()
            else -> model.nudgeSelectedLayerScale(1.1)
        }
    }
}
