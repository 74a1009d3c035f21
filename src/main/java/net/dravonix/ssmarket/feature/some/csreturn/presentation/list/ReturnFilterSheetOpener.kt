/*
 * Calls the activity's showReturnFilterBottomSheet with no argument, unlike
 * ReturnFilterSelectHandler, which passes a TabGroup.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class ReturnFilterSheetOpener(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.showReturnFilterBottomSheet()
    }
}
