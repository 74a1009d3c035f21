/*
 * Shows a goods detail screen that refreshes by swipe and listens to recycler events. observeState
 * collects view-model events while the lifecycle is at least CREATED and registers a
 * lifecycle-bound handler with LifecycleFlowRegistry. The companion's composable initPopup reads
 * swipeEdge state and shows either a cart alert or an error alert; their callbacks hide the popup,
 * open the cart or refresh through the view model.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import app.network.AlertHelper
import app.network.GoodsDetailBaseActivity
import app.network.LifecycleFlowRegistry
import app.network.Strings

class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener , RecyclerListener {

    /**
     * RecyclerListener 관련
     */
    private var scrollListener: GlideTimerOnScrollListener? = null
    private var adapter: SomeGoodsDetailRecyclerAdapter? = null

    /**
     * The collection is restarted each time the lifecycle reaches CREATED again and cancelled when
     * it drops below, so events are handled only while the activity exists.
     */
    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.event.collect { handleEvent(it) }
            }
        }
        // The registry key is decoded at runtime
        val args = arrayOfNulls<Any>(1)
        // decodeString writes the key into args[0]; the String cast throws if that slot is left
        // null or holds another type.
        decodeString(charArrayOf(), Color.red(0) + 38921, args)
        LifecycleFlowRegistry.register((args[0] as String).intern(), lifecycle) {
            onRegistryEvent(this, it)
        }
    }

    companion object {
        /**
         * Confirming and dismissing the cart alert both only clear the popup flag.
         */
        private fun onPopupConfirmed(activity: SomeGoodsDetailActivity) {
            activity.viewModel.setPopupVisible(false)
        }

        private fun onPopupDismissed(activity: SomeGoodsDetailActivity) {
            activity.viewModel.setPopupVisible(false)
        }

        private fun onPopupRetry(activity: SomeGoodsDetailActivity) {
            activity.viewModel.refresh()
        }

        private fun openCart(activity: SomeGoodsDetailActivity) {
            activity.viewModel.setPopupVisible(false)
            // Clearing the flag before showing the cart stops initPopup from composing the alert
            // again.
            AlertHelper.showCart(activity.requireActivity(), activity.actionBarHelper.openSSDCart)
        }

        @Composable
        fun initPopup(activity: SomeGoodsDetailActivity) {
            // Recomposes whenever swipeEdge emits a new state.
            val state by activity.viewModel.swipeEdge.collectAsState()
            // The first true branch wins, so when both flags are set only the cart alert is shown.
            when {
                state.showCartAlert -> {
                    Alert(
                        stringResource(Strings.Text.loc_text_2397),
                        stringResource(Strings.Text.loc_text_641),
                        stringResource(Strings.Text.loc_text_2386),
                        { onPopupConfirmed(activity) },
                        { openCart(activity) },
                        { onPopupDismissed(activity) },
                        dialogProperties = DialogProperties(dismissOnClickOutside = true),
                    )
                }

                state.showErrorAlert -> {
                    // Both callbacks retry, so dismissing the error alert also triggers a refresh.
                    AlertSingleButton(
                        state.dialogTitle,
                        stringResource(Strings.Text.loc_text_3085),
                        { onPopupRetry(activity) },
                        { onPopupRetry(activity) },
                    )
                }
            }
        }
    }
}
