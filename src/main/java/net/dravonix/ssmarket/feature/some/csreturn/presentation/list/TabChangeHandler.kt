/*
 * Forwards a tab index to the activity's onChangeTab unchanged; no range check happens here, so
 * the activity receives any Int.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class TabChangeHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : (Int) -> Unit {
     
    override fun invoke(index: Int) {
        receiver.onChangeTab(index)
    }
}
