/*
 * Presents a refreshable home list in a grid, with a looping pager and scroll listeners for
 * fetching more items and logging, and keeps that list in step with events from other screens.
 * bindObservers registers handlers with LifecycleFlowRegistry, each under a key string computed at
 * runtime and tied to this fragment's lifecycle. Those handlers are static companion functions
 * that take the fragment as an argument and send each event to the adapter, the view model or the
 * fragment's refresh methods. Handlers that touch adapter rely on it being assigned before any
 * event arrives.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.EventLogger
import app.network.FragmentDataLambda
import app.GoodsItemEvent
import app.network.HiltBaseFragment3
import app.network.LifecycleFlowRegistry
import app.network.ResultWrapper
import app.network.StaffRefreshState
import com.google.android.material.appbar.AppBarLayout
import kotlin.Lazy
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter

/**
 * Acts as its own pull-to-refresh listener, and handleRefreshEvent calls the same onRefresh entry
 * point so that event-driven and swipe-driven refreshes share one path.
 */
class DomeHomeFragment : HiltBaseFragment3(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Read by the goods and Top30 handlers; an event delivered before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeHomeRecyclerAdapter
    private lateinit var viewPager: LoopingViewPager
    private lateinit var appBarListener: AppBarLayout.i
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var fetchListener: FetchOnScrollListener
    private lateinit var sendLogListener: SendLogOnScrollListener
    private val modelLazy: Lazy<*>
    private val sharedModelLazy: Lazy<*>
    private val activityModelLazy: Lazy<*>
    private lateinit var loadingInfo: ListLoadingUtil.LoadingInfo

    /**
     * Both launchers are vals, so they are set during construction, which meets the Activity
     * Result API rule that launchers be registered before the fragment reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent>
    private val secondaryResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Passes no arguments Bundle, so the fragment needs nothing from its creator.
        fun newInstance(): DomeHomeFragment {
            return DomeHomeFragment()
        }

        @JvmStatic
        fun onFabRegisterClick(fragment: DomeHomeFragment) {
            // The args array is handed to dispatch unchanged; the three nulls and the trailing 14
            // are not touched here.
            val args = arrayOf<Any?>(EventLogger.clickType, "fabRegister", null, null, null, 14)
            // The four seed values are passed to dispatch in a different order from the order they
            // are drawn: seed1, seed, a fourth fresh value, then seed2.
            val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.seedValue()
            val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seedValue()
            val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seedValue()
            EventLogger.dispatch(
                995536125, seed1, seed,
                `ChipSmallKt$$ExternalSyntheticLambda23`.seedValue(), -995536122, args, seed2
            )
            // The click is logged before the view model is told about it.
            fragment.viewModel.onRegisterClick()
        }

        @JvmStatic
        fun handleReloadEvent(fragment: DomeHomeFragment, event: Any) {
            // Ignores the payload, so every reload event triggers the same refresh.
            fragment.refreshState()
        }

        @JvmStatic
        fun handleStaffRefreshEvent(fragment: DomeHomeFragment, event: Any) {
            // Payloads of any other type are dropped silently.
            if (event is StaffRefreshState) {
                // The event is wrapped in Success before it is assigned.
                fragment.viewModel.staffRefreshResult.value = ResultWrapper.Success(event)
            }
        }

        @JvmStatic
        fun handleGoodsItemEvent(fragment: DomeHomeFragment, event: Any) {
            // Payloads of any other type are ignored.
            if (event !is GoodsItemEvent) {
                return
            }
            val action = event.action

            // The first decrypted key adds the item, the second one modifies it.
            val addKey = arrayOfNulls<Any>(1)
            // The decoded key is written into slot 0 of the one-element array. The String cast
            // below throws if that slot is still null.
            decryptCharsToString(charArrayOf(), 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), addKey)
            // Kotlin == compares with equals, so intern() here yields the canonical instance but
            // does not change the outcome of the match.
            if (action == (addKey[0] as String).intern()) {
                fragment.adapter.addGoodsItem(
                    event.goodsId, event.goods, event.section, event.index, event.state, event.extra
                )
                // Returning here means an add event is never also checked against the modify key.
                return
            }

            val modifyKey = arrayOfNulls<Any>(1)
            decryptCharsToString(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1, modifyKey)
            if (action == (modifyKey[0] as String).intern()) {
                // The refresh and the empty-state update happen only when modifyItem reports true.
                // An action that matches neither key does nothing.
                if (fragment.adapter.modifyItem(
                        event.goodsId, event.goods, event.section, event.index, event.state, event.extra
                    )
                ) {
                    fragment.refreshState()
                    fragment.updateEmptyState()
                }
            }
        }

        @JvmStatic
        fun handleRefreshEvent(fragment: DomeHomeFragment, event: Any) {
            // Runs the normal refresh first, then the follow-up step.
            fragment.onRefresh()
            fragment.afterRefresh()
        }

        @JvmStatic
        fun handleTop30Event(fragment: DomeHomeFragment, event: Any) {
            if (event is Pair<*, *>) {
                // Both components are cast to Long, so a Pair of other types throws
                // ClassCastException. For example, Pair(12L, 3L) becomes updateGoodsTop30(12, 3).
                val first = event.first as Long
                val second = event.second as Long
                fragment.adapter.updateGoodsTop30(first, second)
            }
            // Runs even when the payload is not a Pair.
            fragment.updateEmptyState()
        }

        @JvmStatic
        fun handleListChangedEvent(fragment: DomeHomeFragment, event: Any) {
            // Refreshes like a reload and also re-checks whether the list is empty.
            fragment.refreshState()
            fragment.updateEmptyState()
        }
    }

    // Registers lifecycle-bound handlers for events keyed by decrypted names.
    private fun bindObservers() {
        val reloadKey = arrayOfNulls<Any>(1)
        // Every registration follows the same pattern: compute the key into a one-element array,
        // intern it, and observe it with this fragment's lifecycle. The lambda captures the
        // fragment and forwards the payload to a static handler.
        decryptCharsToString(charArrayOf(), 1 - View.resolveSize(0, 0), reloadKey)
        LifecycleFlowRegistry.observe((reloadKey[0] as String).intern(), lifecycle) {
            handleReloadEvent(this, it)
        }

        val staffRefreshKey = arrayOfNulls<Any>(1)
        decryptStringFromChars(charArrayOf(), 65239 - PointF.length(0.0f, 0.0f).compareTo(0.0f), staffRefreshKey)
        LifecycleFlowRegistry.observe((staffRefreshKey[0] as String).intern(), lifecycle) {
            handleStaffRefreshEvent(this, it)
        }

        val goodsItemKey = arrayOfNulls<Any>(1)
        decryptStringFromChars(charArrayOf(), 18787 - View.MeasureSpec.getMode(0), goodsItemKey)
        LifecycleFlowRegistry.observe((goodsItemKey[0] as String).intern(), lifecycle) {
            handleGoodsItemEvent(this, it)
        }

        val refreshKey = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), 1 - Color.argb(0, 0, 0, 0), refreshKey)
        LifecycleFlowRegistry.observe((refreshKey[0] as String).intern(), lifecycle) {
            handleRefreshEvent(this, it)
        }

        val top30Key = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), top30Key)
        LifecycleFlowRegistry.observe((top30Key[0] as String).intern(), lifecycle) {
            handleTop30Event(this, it)
        }

        val listChangedKey = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), (android.os.Process.myTid() shr 22) + 1, listChangedKey)
        LifecycleFlowRegistry.observe((listChangedKey[0] as String).intern(), lifecycle) {
            handleListChangedEvent(this, it)
        }

        val syncKey = arrayOfNulls<Any>(1)
        decryptStringFromChars(charArrayOf(), 51407 - PointF.length(0.0f, 0.0f).compareTo(0.0f), syncKey)
        LifecycleFlowRegistry.observe((syncKey[0] as String).intern(), lifecycle) {
            handleSyncEvent(this, it)
        }

        val updateKey = arrayOfNulls<Any>(1)
        decryptStringFromChars(charArrayOf(), 27361 - (android.os.Process.myPid() shr 22), updateKey)
        LifecycleFlowRegistry.observe((updateKey[0] as String).intern(), lifecycle) {
            handleUpdateEvent(this, it)
        }

        val changeKey = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), 1 - (ViewConfiguration.getTapTimeout() shr 16), changeKey)
        LifecycleFlowRegistry.observe((changeKey[0] as String).intern(), lifecycle) {
            handleChangeEvent(this, it)
        }

        val noticeKey = arrayOfNulls<Any>(1)
        decryptStringFromChars(charArrayOf(), KeyEvent.keyCodeFromString("") + 64567, noticeKey)
        LifecycleFlowRegistry.observe((noticeKey[0] as String).intern(), lifecycle) {
            handleNoticeEvent(this, it)
        }

        val dataKey = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), 1 - KeyEvent.keyCodeFromString(""), dataKey)
        // Unlike the others, this key's handler is a FragmentDataLambda built around the fragment
        // rather than an inline lambda.
        LifecycleFlowRegistry.observe((dataKey[0] as String).intern(), lifecycle, FragmentDataLambda(this))
    }
}
