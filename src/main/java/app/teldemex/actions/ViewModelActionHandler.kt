/*
 * Binds the view model and a fixed integer code into a no-argument function. Each call dispatches
 * to one view model action picked by the code and returns that action's result as Any?. The code
 * never changes after construction, so one instance always performs the same action.
 */
package app.teldemex.actions

import app.teldemex.ui.TeldemexViewModel
import app.template.FitMode

class ViewModelActionHandler(
    private val viewModel: TeldemexViewModel,
    private val CameraPreview: Int,
) : () -> Any? {
    /**
     * Every code outside 0 to 28 calls shareDiagnostic.
     */
    override fun invoke() =
        when (CameraPreview) {
            0 ->
                viewModel.generateCalibrationSheet(
                )

            1 -> viewModel.back()
            2 -> viewModel.saveCalibration()
            // This is the only branch that calls a companion function, passing the view model in
            // as its argument.
            3 -> TeldemexViewModel.licenseNowDayOf(viewModel)
            4 -> viewModel.closeColorPanel()
            5 -> viewModel.commitColor()
            6 ->
                viewModel.openLicensePaste(
                )

            7 -> viewModel.cancelTextPanel()
            8 ->
                viewModel.setLayoutMore(
                    false,
                )

            9 ->
                viewModel.setLayoutMore(
                    true,
                )

            10 ->
                viewModel.dismissLicenseDialog(
                )

            11 -> viewModel.sharePdf()
            12 -> viewModel.openPdf()
            13 ->
                viewModel.backToEditor(
                )

            14 ->
                viewModel.copiesAllMinus(
                )

            15 -> viewModel.copiesAllPlus()
            16 ->
                viewModel.requestDiagnostic(
                )

            17 -> viewModel.openColorPanel()
            18 -> viewModel.snapRotation()
            19 ->
                viewModel.dismissCrashNotice(
                )

            20 ->
                viewModel.dismissTextHint(
                )

            21 ->
                viewModel.centerSelectedText(
                )

            // Some codes pair up and differ only in the argument passed: 22 and 23 pass FILL or
            // FIT, while 8 and 9, and 26 and 27, pass false or true.
            22 ->
                viewModel.applyFraming(
                    FitMode.FILL,
                )

            23 ->
                viewModel.applyFraming(
                    FitMode.FIT,
                )

            24 -> viewModel.center()
            25 -> viewModel.rotate90()
            26 -> viewModel.zoomStep(false)
            27 -> viewModel.zoomStep(true)
            28 -> viewModel.applyToAll()
            else ->
                viewModel.shareDiagnostic(
                )
        }
}
