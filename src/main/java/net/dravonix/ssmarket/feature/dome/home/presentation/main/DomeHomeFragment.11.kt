/*
 * Drives a home screen built on a recycler adapter, a looping banner pager and a rank metric
 * bottom sheet. The companion handlers take the fragment as their first argument and change the
 * adapter. When the adapter reports a change, they call back into the fragment's goods callbacks.
 * The rank sheet's open flag and tab index live in the view model as handle and key pairs, so the
 * click handler, the sheet launcher and setRankMetricSheetState all share that state. Banner
 * auto-scroll starts only after a multi-condition gate passes.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator
import app.network.ActivityLauncher
import app.network.AnalyticsLogger2
import app.network.BannerItem2
import app.BaseDialogFragment
import app.network.DomeRankMetricBottomSheet
import app.network.EventParams
import app.network.HiltBaseFragment3
import app.network.Logger3
import app.MembershipStore
import app.network.MemoryProbeLambda
import app.network.PlanType
import app.ScreenNameTracker

/**
 * Acts as its own pull-to-refresh listener and recycler listener, so the list and refresh layout
 * can call back into it directly.
 */
class DomeHomeFragment : HiltBaseFragment3(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Set before any companion handler runs, since each of them dereferences it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeHomeRecyclerAdapter
    /**
     * While null, the banner gate fails and stopBannerAutoScroll does nothing.
     */
    private var bannerViewPager: LoopingViewPager? = null
    private var appBarOffsetListener: AppBarLayout.i? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    /**
     * Its min value is the gate's near-top test, so auto-scroll is blocked while this listener is
     * null.
     */
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null
    /**
     * Scoped to this fragment and holds the rank sheet handles; topMenuViewModel below is shared
     * with the host activity.
     */
    val viewModel: DomeHomeViewModel by viewModels()
    private val topMenuViewModel: TopMenuViewModel by activityViewModels()
    private var isActivityLaunched: Boolean? = false
    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment starts; every result is forwarded with this fragment to
     * handleActivityResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }

    companion object {

        /**
         * Any payload that is not a Long is ignored. Both callbacks run only when the adapter
         * reports that it actually deleted the goods.
         */
        @JvmStatic
        fun onGoodsDeleted(fragment: DomeHomeFragment, o: Any) {
            if (o is Long) {
                if (fragment.adapter.deleteGoods(o)) {
                    fragment.onGoodsRemoved()
                    fragment.onGoodsUpdated()
                }
            }
        }

        /**
         * A payload that is not a Pair is ignored, but a Pair whose members are not a Long and a
         * Boolean throws ClassCastException at these casts.
         */
        @JvmStatic
        fun onGoodsSaleStateChanged(fragment: DomeHomeFragment, o: Any) {
            (o as? Pair<*, *>)?.let { pair ->
                val goodsIdx = pair.first as Long
                val saleState = pair.second as Boolean

                // A sale-state change leaves the goods in place, so only onGoodsUpdated runs,
                // never onGoodsRemoved.
                if (fragment.adapter.updateGoodsSaleState(
                        goodsIdx,
                        saleState
                    )
                ) fragment.onGoodsUpdated()
            }
        }

        /**
         * A non-Long payload throws IllegalStateException. onGoodsRemoved runs whatever the
         * adapter did, unlike onGoodsDeleted.
         */
        @JvmStatic
        fun onTop30GoodsDeleted(fragment: DomeHomeFragment, o: Any) {
            check(o is Long)
            fragment.adapter.deleteTop30Goods(o)
            fragment.onGoodsRemoved()
        }

        /**
         * Each check throws IllegalStateException on a wrong shape. No fragment callback follows
         * the adapter update.
         */
        @JvmStatic
        fun onStoreRecommendStateChanged(fragment: DomeHomeFragment, o: Any) {
            check(o is Pair<*, *>)
            val storeIdx = o.first
            val recommended = o.second
            check(storeIdx is Long)
            check(recommended is Boolean)
            fragment.adapter.updateStoreRecommendState(
                storeIdx,
                recommended
            )
        }

        @JvmStatic
        private fun showRankMetricBottomSheet(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment

            val fragmentManager = fragment.parentFragmentManager
            val tabIndex = fragment.viewModel.rankTabIndexProperty
            DomeRankMetricBottomSheet.Launcher.show(
                fragmentManager,
                tabIndex.handle.get<Int>(tabIndex.key)!!
            )
            val sheetOpen = fragment.viewModel.rankSheetOpenProperty
            sheetOpen.handle.set(sheetOpen.key, false)
            return null
        }

        @JvmStatic
        private fun updatePremiumDomeProfileImage(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val profileImgUrl = args[1] as String
            fragment.adapter.updatePremiumDomeProfileImage(profileImgUrl)
            return Unit
        }

        @JvmStatic
        private fun openAlarm(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            ActivityLauncher.launch(
                fragment,
                "net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity"
            )
            return null
        }

        @JvmStatic
        private fun onRankButtonClick(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            val model = args[1] as RankUiModel
            val type = model.type

            // Event parameters carry the member's plan type, or null when it is empty
            val params = EventParams()
            val planSeed1 = MemoryProbeLambda.seed()
            val planSeed2 = MemoryProbeLambda.seed()
            val planSeed3 = MemoryProbeLambda.seed()
            val planType = (MembershipStore.dispatch(
                MemoryProbeLambda.seed(), arrayOfNulls<Any>(0), -565345456,
                planSeed1, planSeed3, planSeed2, 565345462
            ) as PlanType).value as CharSequence
            // A plan type of length zero is logged as null, not as an empty string.
            params.put("mbsPlanType", (if (planType.isEmpty()) null else planType) as String?)

            // Arguments in order: the logger, the event name, the rank type, the params, a null
            // slot and the value 8.
            val logArgs = arrayOf<Any?>(AnalyticsLogger2, "rankButton", type, params, null, 8)
            val logSeed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
            val logSeed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
            val logSeed3 = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
            AnalyticsLogger2.dispatch(
                995536125, logSeed2, logSeed1,
                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, logArgs, logSeed3
            )

            // The selected rank type decides the tab index of the rank metric sheet
            val firstTypeChars = charArrayOf(
                '\ub15d', '\ub119', '\u8976', '\u6a1d', '\u946a', '\u4f00', '\ub6b6', '\u1556', '\u2aa5'
            )
            val firstTypeOffset = 1 - TextUtils.indexOf("", "", 0)
            val firstTypeOut = arrayOfNulls<Any>(1)
            decodeString(firstTypeChars, firstTypeOffset, firstTypeOut)
            // A match on the first decoded type selects tab 0.
            if (type == (firstTypeOut[0] as String).intern()) {
                val tabIndex = fragment.viewModel.rankTabIndexProperty
                tabIndex.handle.set(tabIndex.key, 0)
            } else {
                val secondTypeChars = charArrayOf(
                    '\uc150', '\uc107', '\u6b8a', '\uf2ed', '\u5c15', '\u3f18', '\u6992', '\u544e', '\u8daa',
                    '\ue2dd'
                )
                val secondTypeOffset = TextUtils.getCapsMode("", 0, 0) + 1
                val secondTypeOut = arrayOfNulls<Any>(1)
                decodeString(secondTypeChars, secondTypeOffset, secondTypeOut)
                // A match on the second decoded type selects tab 1; any other type falls through
                // to tab 2.
                if (type == (secondTypeOut[0] as String).intern()) {
                    val tabIndex = fragment.viewModel.rankTabIndexProperty
                    tabIndex.handle.set(tabIndex.key, 1)
                } else {
                    val tabIndex = fragment.viewModel.rankTabIndexProperty
                    tabIndex.handle.set(tabIndex.key, 2)
                }
            }

            val fragmentArgs = arrayOf<Any?>(fragment)
            val dispatchSeed1 = SortKeyComparator.seed()
            val dispatchSeed2 = SortKeyComparator.seed()
            val dispatchSeed3 = SortKeyComparator.seed()
            dispatch(
                fragmentArgs, dispatchSeed2, SortKeyComparator.seed(), 62820238,
                dispatchSeed1, dispatchSeed3, -62820227
            )
            return null
        }

        @JvmStatic
        private fun readState(isMyDomeOpen: State<Boolean>): Boolean {
            return isMyDomeOpen.value
        }
    }

    /**
     * Always calls startAutoScoller, passing false when the gate fails, so a call here can also
     * stop scrolling. For example, the gate passes with one banner and size 1 is not above 1, so
     * false is passed. With three banners, true is passed.
     */
    fun startBannerAutoScroll() {
        var canAutoScroll = false
        if (canStartBannerAutoScroll()) {
            val banners: List<BannerItem2>? = viewModel.banners.current()
            val size = banners?.size ?: 0
            if (size > 1) {
                canAutoScroll = true
            }
        }
        bannerViewPager?.startAutoScoller(canAutoScroll)
    }

    fun stopBannerAutoScroll() {
        // Passing false to the same method stops the auto-scroll.
        bannerViewPager?.startAutoScoller(false)
    }

    /**
     * Evaluates every condition before combining them, so each value can be logged.
     */
    private fun canStartBannerAutoScroll(): Boolean {
        val hasViewPager = bannerViewPager != null
        val hasScrollListener = sendLogOnScrollListener != null
        // The current screen name must exactly equal one of two fixed names.
        val isHomeScreen = ScreenNameTracker.currentScreenName() == "\ub3c4\ub9e4_\uc0c1\uac00_\ud648" ||
                ScreenNameTracker.currentScreenName() == "\ub3c4\ub9e4_\ud504\ub9ac\ubbf8\uc5c4\ub3c4\ub9e4\ud648"
        val isNothingShowing = !CommonAlertDialogFragment.showing &&
                !BaseDialogFragment.showing &&
                !BaseComposeBottomSheetDialogFragment.showing
        // The listener's min must be below 3: a min of 2 passes and a min of 3 fails. A null
        // listener fails without being dereferenced.
        val isNearTop = hasScrollListener && sendLogOnScrollListener!!.min < 3
        val banners: List<BannerItem2>? = viewModel.banners.current()
        val hasBanners = banners != null && banners.isNotEmpty()

        val tag = TAG
        // Reads the list again for the log; this count is null when no banner list is present.
        val bannerCount = viewModel.banners.current()?.size
        Logger3.log(
            tag,
            "LoopingViewPagerNull: " + hasViewPager + " | ScrollListenerNull: " + hasScrollListener +
                    " | ScreenName: " + isHomeScreen + " | Showing: " + isNothingShowing +
                    " | ScrollListenerMin: " + isNearTop + " | BannerCount: " + hasBanners +
                    "(" + bannerCount + ") "
        )
        // All six conditions must hold; any one of them false blocks auto-scroll.
        return hasViewPager && hasScrollListener && isHomeScreen && isNothingShowing && isNearTop && hasBanners
    }

    /**
     * Writes the open flag and then the tab index into the view model handles, the same state that
     * showRankMetricBottomSheet reads and clears.
     */
    fun setRankMetricSheetState(isOpen: Boolean, tabIndex: Int) {
        val sheetOpen = viewModel.rankSheetOpenProperty
        sheetOpen.handle.set(sheetOpen.key, isOpen)
        val sheetTabIndex = viewModel.rankTabIndexProperty
        sheetTabIndex.handle.set(sheetTabIndex.key, tabIndex)
    }

}
