/*
 * The fragment shows a cart list inside a swipe-to-refresh recycler and reacts to view-model
 * results through private handlers in its companion object, each taking the fragment as its first
 * argument. Most handlers first stop the refresh spinner and then check response.meta.isSuccess.
 * On success they change the adapter's rows, update counts in the view model, and usually finish
 * with refreshSummary and updateTopCount so the totals match the rows left. Deletions pick between
 * removing one option row, a whole good or a whole store group, based on the counts the adapter
 * still holds, while failures go to dialogs, snackbars or the shared loading-failure helper.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import net.dravonix.ssmarket.feature.some.cart.presentation.common.adapter.CartCommonRecyclerAdapter
import net.dravonix.ssmarket.feature.some.cart.presentation.some.adapter.SomeCartRecyclerAdapter
import net.dravonix.ssmarket.feature.some.cart.presentation.ssd.SSDCartFragment
import x.AdapterQualifier
import app.network.ApiResponse
import x.BaseFragment
import x.BottomAdItem
import x.CartItem
import x.CartListResponse
import x.CartOptionItem
import x.CountUpdateResponse
import x.StringResources

class SomeCartFragment : BaseFragment<SomeCartFragmentBinding, SomeCartFragmentViewModel>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    //region member
    @AdapterQualifier
    lateinit var adapter: SomeCartRecyclerAdapter
    private var lastClickTime: Long = 0L

    /**
     * Starts as true and is cleared only when a cart list load or a goods deletion finishes,
     * whether or not it succeeded.
     */
    private var isLoading: Boolean = true
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null

    private var alertDialog: AlertDialog? = null

    private var optionContainer: LinearLayout? = null
    private var optionView: CustomCartOptionView? = null
    private val optionItems: ArrayList<CartOptionItem> = ArrayList()
    /**
     * Registered while the fragment is being constructed, because AndroidX requires result
     * launchers to be registered before the fragment starts; every result is passed, with this
     * fragment, to handleActivityResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(this, it) }
    private var inflater: LayoutInflater? = null
    //endregion

    companion object {

        //region Observing
        private fun onGoodItemCountChanged(fragment: SomeCartFragment, count: Int?) {
            // The count is nullable, so a null value never triggers onCartEmpty; only an explicit
            // zero does.
            if (count == 0) {
                fragment.onCartEmpty()
            }
        }

        private fun onBottomAdLoaded(fragment: SomeCartFragment, bottomAd: BottomAdItem?) {
            val adapter = fragment.adapter
            adapter.addBottomAd(bottomAd!!)
        }

        private fun onRefreshingChanged(fragment: SomeCartFragment, refreshing: Boolean?) {
            val swipeRefreshLayout = fragment.binding!!.swipeRefreshLayout
            swipeRefreshLayout.isRefreshing = refreshing!!
        }

        private fun onOptionDeleted(fragment: SomeCartFragment, result: SomeCartFragmentViewModel.OptionDeleteResult) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            if (result.response.meta.isSuccess) {
                val storeId = result.item.storeId
                val goodId = result.item.getGoodId()
                val optionId = result.item.getOptionId()
                val goodItemCount = fragment.adapter.getGoodItemCount(storeId)
                // For example, a good with 3 options loses only this option row and its option
                // record. A good with a single option leaves the cart entirely, so the cart count
                // is refreshed and either the good or, when it is the store's only good, the whole
                // store group is removed.
                if (fragment.adapter.getGoodItemOptionCount(goodId) > 1) {
                    fragment.adapter.removeItem(result.target)
                    fragment.adapter.removeOptions(goodId, optionId)
                } else {
                    fragment.viewModel.updateCartCount()
                    if (goodItemCount > 1) {
                        fragment.adapter.removeGoodItem(goodId)
                    } else {
                        fragment.adapter.removeCartItem(storeId)
                    }
                }
                // Once the last row is gone, the adapter switches to its no-data message.
                if (fragment.adapter.isItemObjectCountZero()) {
                    fragment.adapter.updateMessageNoData(103)
                }
                fragment.refreshSummary()
                fragment.adapter.updateTopCount()
            }
        }

        private fun onSelectedItemsDeleted(fragment: SomeCartFragment, result: SomeCartFragmentViewModel.SelectedDeleteResult) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            if (result.response.meta.isSuccess) {
                val adapter: CartCommonRecyclerAdapter = fragment.adapter
                val list: ArrayList<Long> = result.deletedIds
                // The adapter receives the deleted ids and the current good count, and the
                // remaining count it returns is written back to the view model so both stay in
                // step.
                val remainCount = adapter.removeAllSelectedItems(
                    list,
                    (fragment.viewModel.goodItemCount.value as Number).toInt()
                )
                fragment.viewModel.updateGoodItemCount(remainCount)
                if (fragment.adapter.isItemObjectCountZero()) {
                    fragment.adapter.updateMessageNoData(103)
                }
                // The checkboxes are cleared so nothing stays selected after the selected rows
                // have been deleted.
                fragment.adapter.setAllOptionCheck(false)
                fragment.refreshSummary()
                fragment.adapter.updateTopCount()
            }
        }

        private fun onOptionChanged(fragment: SomeCartFragment, result: SomeCartFragmentViewModel.OptionChangeResult) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            if (result.response.meta.isSuccess) {
                fragment.onOptionChanged(result.goods.goodId, result.response)
            }
        }

        private fun onGoodsDeleted(fragment: SomeCartFragment, result: SomeCartFragmentViewModel.GoodsDeleteResult) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            fragment.isLoading = false
            if (!result.response.meta.isSuccess) {
                return
            }
            // The same choice as for option deletion applies here: remove only the good while its
            // store still has others, otherwise drop the whole store group.
            if (fragment.adapter.getGoodItemCount(result.target.storeId) > 1) {
                fragment.adapter.removeGoodItem(result.target.goodId)
            } else {
                fragment.adapter.removeCartItem(result.target.storeId)
            }
            // The cart contents changed, so the SSD cart screen is flagged to reload, the cart
            // count is refreshed and a cart-changed notice goes out before the confirmation
            // snackbar.
            SSDCartFragment.setNeedsRefresh(true)
            fragment.viewModel.updateCartCount()
            fragment.viewModel.notifyCartChanged()
            fragment.viewModel.emitSnackBar(StringResources.StringKeys.loc_text_1759)
            if (fragment.adapter.isItemObjectCountZero()) {
                fragment.adapter.updateMessageNoData(103)
            }
            fragment.refreshSummary()
            fragment.adapter.updateTopCount()
        }

        private fun onCartResponse(fragment: SomeCartFragment, response: ApiResponse) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            if (response.meta.isSuccess) {
                // On success the whole cart is reloaded instead of patching individual rows.
                fragment.reloadCart()
                return
            }
            val code = response.meta.code
            // The server code selects how the message is shown: 5001 opens the error dialog, 5003
            // the alert dialog, and any other code shows a snackbar with the server's message.
            if (code == 5001L) {
                fragment.showErrorDialog(response.meta.message)
            } else if (code == 5003L) {
                fragment.showAlertDialog(response.meta.message)
            } else {
                fragment.viewModel.emitSnackBar(response.meta.message)
            }
        }

        private fun onCountUpdated(fragment: SomeCartFragment, pair: Pair<CartItem, CountUpdateResponse>) {
            val first = pair.first
            val second: ApiResponse = pair.second
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            val count: Long
            // For example, if a row shows 2 and 5 was requested, success displays 5, while failure
            // restores 2.
            if (second.meta.isSuccess) {
                count = first.getRequestedCount()
            } else {
                // the change failed, so the previous count is restored
                count = first.getCount()
                // The snackbar key depends only on whether the server sent a message, and the
                // message text itself is not shown.
                if (second.meta.message.isNotEmpty()) {
                    fragment.viewModel.emitSnackBar(StringResources.StringKeys.loc_text_2381)
                } else {
                    fragment.viewModel.emitSnackBar(StringResources.StringKeys.loc_text_1393)
                }
            }
            fragment.adapter.updateCount(first.getOptionId(), count)
            // A count change can affect store-level rows, so the store's related items are
            // refreshed before the summary.
            fragment.adapter.updateStoreRelatedItems(first.storeId)
            fragment.refreshSummary()
            // The requested count is reset to 0 after both success and failure, so the next update
            // starts with no pending value.
            first.setRequestedCount(0L)
        }

        private fun onCartListLoaded(fragment: SomeCartFragment, response: CartListResponse) {
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            fragment.isLoading = false
            if (response.meta.isSuccess) {
                if (response.items.isEmpty()) {
                    fragment.adapter.updateMessageNoData(103)
                    fragment.viewModel.updateGoodItemCount(0)
                } else {
                    val adapter = fragment.adapter
                    // Saved adapter state is reused only while the cart view model has not been
                    // reset; otherwise null is passed and the adapter builds its rows fresh.
                    val savedState = if (!fragment.cartViewModel.isReset()) {
                        fragment.cartViewModel.getSavedState()
                    } else {
                        null
                    }
                    adapter.setDataOfItems(response, savedState)
                    // The good count is read back from the adapter after it has built its rows
                    // from the response.
                    fragment.viewModel.updateGoodItemCount(fragment.adapter.getAllGoodItemCount())
                }
            } else {
                // Failure handling is handed to the shared loading helper along with the adapter,
                // cast to MyRecyclerAdapter, and the swipe layout.
                ListLoadingUtil.loadingFailHandle(
                    fragment.adapter as MyRecyclerAdapter,
                    fragment.binding!!.swipeRefreshLayout,
                    response
                )
            }
            // The summary and top count are refreshed after both success and failure, so they
            // reflect whatever the adapter now holds.
            fragment.refreshSummary()
            fragment.adapter.updateTopCount()
        }
        //endregion
    }
}
