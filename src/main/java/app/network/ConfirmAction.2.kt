/*
 * A no-argument callback that calls the sheet's onConfirm on each run.
 */
package app.network

class ConfirmAction(private val sheet: BuildingStoreBottomSheet) : () -> Unit {

    override fun invoke() {
        executeConfirm()
    }

    fun executeConfirm() {
        sheet.onConfirm()
    }

}
