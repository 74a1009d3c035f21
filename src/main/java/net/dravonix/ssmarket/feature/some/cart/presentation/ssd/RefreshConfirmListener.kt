/*
 * Handles the confirm button of a dialog tied to a CartEvent. It first switches on the cart
 * screen's swipe-refresh spinner through the binding that SSDCartFragment.dispatch returns. It
 * then gathers the current account id, the event's store id and the goods list that cartViewModel
 * returns for that store, and hands them to SSDCartFragmentViewModel.dispatch together with the
 * fragment's ViewModel.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentForSsdBinding
import x.AppEnvironment
import x.CartEvent
import x.CartGoodItem

/**
 * 다이얼로그에서 확인을 누른 경우
 */
class RefreshConfirmListener internal constructor(private val fragment: SSDCartFragment,
                             private val event: CartEvent) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        (SSDCartFragment.dispatch(arrayOf<Any?>(fragment), -1653689671, 1653689685,
            System.currentTimeMillis().toInt()) as SomeCartFragmentForSsdBinding).swipeRefreshLayout.setRefreshing(true)

        // dispatch reads its inputs by position: the ViewModel in slot 0, then the account id, the
        // store id and the goods list; its last argument is the ViewModel's identity hash code.
        val args = arrayOfNulls<Any>(4)
        val model = fragment.viewModel
        args[0] = model
        val accountId = AppEnvironment.current().accountId()
        val storeId = event.storeId
        val checkGoodsListByStore: ArrayList<CartGoodItem> =
            fragment.cartViewModel.getCheckGoodsListByStore(event.storeId)
        args[1] = accountId
        args[2] = storeId
        args[3] = checkGoodsListByStore
        SSDCartFragmentViewModel.dispatch(args, -1401759235, 1401759235, System.identityHashCode(model))
    }
}
