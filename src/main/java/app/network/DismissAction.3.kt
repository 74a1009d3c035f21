/*
 * Closes the sheet on each call, even after its state has been saved.
 */
package app.network

class DismissAction(private val sheet: BuildingStoreBottomSheet) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        sheet.dismissAllowingStateLoss()
    }
}
