/*
 * Dialog listener whose right button sends the user to the cart through the hosting activity's
 * action bar helper.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity

class GoToCartDialogListener internal constructor(
    private val fragment: SomeOrderListSSDFragment,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * The cast throws ClassCastException if the fragment is hosted by an activity other than
     * SomeOrderListActivity.
     */
    override fun onRightButtonClicked() {
        (fragment.requireActivity() as SomeOrderListActivity).actionBarHelper.goCart()
    }

}
