/*
 * Shows the top card of the store's home screen: the store image, rotating rank entries, this
 * month's order and visit figures, a tooltip, and membership banners. The framework calls
 * initBinding once to adjust layout, attach click handlers and seed placeholder values.
 * setDataOnView then fills the card from a SettlementViewState, handling loading, success and
 * failure separately for store info and for sales figures. While the view is attached,
 * onViewAttached subscribes to a shared flow so a new image URL can replace the store image
 * without a rebind. User actions go out as onViewClick event ids declared in the companion.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.Alignment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.network.IntSource
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.ui.rankrolling.component.RankRollingCompose
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeTopItemBinding
import app.network.AnalyticsLogger
import shared.Api
import resources.AppResources
import app.network.AppUtils
import app.network.CallToken
import app.network.CoreBaseActivity
import app.network.DecodeState
import app.network.GoodsResponse2 as GoodsResponse
import app.network.LifecycleFlowRegistry
import app.network.ListConverter
import app.network.MembershipStatus
import app.network.OrderNavigator
import app.network.PremiumStoreData
import app.network.RankUiMapper
import app.network.toFullUrl
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.SettlementViewState
import app.network.StaffRefreshState
import app.network.TypedValue2 as TypedValue
import app.network.ValueRegistry
import app.network.WholesaleRank

/**
 * Binds one list item whose binding type is DomeHomeTopItemBinding; the base class provides
 * binding, context, glideManager and onViewClick.
 */
class DomeHomeTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeTopItemBinding>(
        itemView,
    ) {
    /**
     * Records whether the last store image URL was non-empty, from either the data result or the
     * flow callback, and is handed to the edit-image event as its extra object.
     */
    private var isProfileImageExists: Boolean = false

    /**
     * The event ids are the first argument of onViewClick, so whoever handles clicks for this item
     * must use the same numbers.
     */
    companion object {
        const val EVENT_GO_TO_EDIT_STORE_IMAGE = 1
        const val EVENT_GO_TO_GOODS_UPLOAD = 2
        const val EVENT_GO_TO_GOODS_MANAGE = 3
        const val EVENT_GO_TO_MY_MEMBERSHIP = 4
        const val EVENT_GO_TO_MEMBERSHIP_SIGN_UP = 5
        const val EVENT_UPDATE = 6
        const val EVENT_OPEN_RANK_INFO_BOTTOM_SHEET = 7

        private const val CHAR_KEY = 30751518
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string; the per-character transform is looked up by reflection.
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // DecodeState carries the loop index, the current input character and the rotation
            // amount, and is passed by reference to the reflective helper.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only
            // because the second reflective call advances it.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output character starts as the input character's code plus offset, and is
                // then passed to the first helper together with CHAR_KEY.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                // The helper Method is fetched from ReflectionCache by id and loaded only on a
                // cache miss, so later calls reuse the same lookup.
                val transformed = try {
                    var method = ReflectionCache.getCached(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            View.MeasureSpec.getMode(0) + 5,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, result[index].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the real error rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[index] = transformed
                try {
                    var method = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            159 - Process.getElapsedCpuTime().compareTo(0L),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: the first shift characters move to the end. For example,
            // length 5 and shift 2 turn abcde into cdeab.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Both copies read from the snapshot, so the two overlapping writes into result do
                // not corrupt each other.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the rotate-then-reverse order affects the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index i takes the character at length - i - 1, and the reflective call below
                    // again advances state.index.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.getCached(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                157 - ImageFormat.getBitsPerPixel(0),
                                5 - View.resolveSizeAndState(0, 0, 0),
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed buffer replaces result, so only the final order is turned into the
                // returned String.
                result = reversed
            }
            return String(result)
        }

        // Builds the name of the reflective method used while decoding.
        private fun decodeName(count: Int, start: Byte, position: Byte): String {
            // Walks NAME_BYTES as a chain of negated differences, adding each one to a running
            // byte value.
            val source: ByteArray? = NAME_BYTES
            var value = 99 - start * 3
            // The output holds count * 4 + 1 bytes, so the loop below reads size - 1 entries of
            // the source before returning.
            val size = count * 4 + 1
            var index = 4 - position * 4
            val out = ByteArray(size)
            var written: Int
            // Only a null source changes the start index and value; a non-null source starts
            // writing from the computed value right away.
            if (source == null) {
                val previous = index
                written = 0
                index++
                value = previous + -size
            } else {
                written = 0
            }
            // Each pass writes the current value, then returns once size bytes are written,
            // mapping each byte to a char through 0xff so negative bytes stay in 0..255.
            while (true) {
                out[written] = value.toByte()
                if (++written == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Entries are subtracted, not added: the next value is the current one minus the
                // source byte.
                val step = -source!![index]
                index++
                value += step
            }
        }
    }

    /**
     * Runs on every attach, but the registry check below lets only one collector exist per key and
     * view.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        val key = decodeString(
            27 - Process.getElapsedCpuTime().compareTo(0L),
            219 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            true,
            47 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            charArrayOf(),
        ).intern()
        // The key built above names the shared flow; itemView's hash code separates registrations
        // made for different item views.
        val view: View? = this.itemView
        // Values arriving on the flow must be Strings, or the cast throws inside the collecting
        // coroutine; an empty URL clears the flag used by the edit-image event.
        val callback: (Any) -> Unit = { value ->
            val url = value as String
            glideManager
                .load(url.toFullUrl())
                .into(binding.ivImage)
            isProfileImageExists = url.isNotEmpty()
        }
        // Collects the flow registered under the key while the item view is attached.
        synchronized(LifecycleFlowRegistry) {
            // String concatenation, so two different views with the same key get different entries
            // in viewListeners.
            val entryKey = key + (view?.hashCode() ?: 0)
            val attachedEntries = LifecycleFlowRegistry.viewListeners
            // An existing entry means a collector is already running for this view, so nothing new
            // is launched.
            if (!attachedEntries.containsKey(entryKey)) {
                val flows = LifecycleFlowRegistry.flows
                // The flow is created on first use and shared by every view registered under the
                // same key.
                if (!flows.containsKey(key)) {
                    flows[key] = MutableSharedFlow()
                }
                val flow = flows[key]
                // Collection runs in the view tree's lifecycle scope, so it stops when that
                // lifecycle is destroyed.
                val job =
                    if (flow != null && view != null) {
                        view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch { flow.collect { callback(it) } }
                    } else {
                        null
                    }
                // If the view has no lifecycle owner yet, nothing is recorded, so a later attach
                // can try again.
                if (job == null) {
                    return
                }
                // The detach listener holds the key and job, letting the registry cancel the
                // collector when the view leaves the window.
                val entry = LifecycleFlowRegistry.ViewDetachListener(key, job)
                attachedEntries[entryKey] = entry
                view?.addOnAttachStateChangeListener(entry)
                // The binding list keeps the key and job together, with null in the middle slot.
                LifecycleFlowRegistry.bindings.add(LifecycleFlowRegistry.Binding(key, null, job))
            }
        }
    }

    /**
     * Order matters: insets are applied before listeners and the tooltip content are set up.
     */
    override fun initBinding() {
        adjustForStatusBar()

        // init viewStoreInfo
        initViewStoreInfo()

        // The tooltip is Compose content disposed when the view detaches or returns to the pool;
        // dismissing it clears ivInfo's tag so the tag stays the single visibility flag.
        binding.cvInfoTooltip.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Tooltip(
                text = "이번 달 우리 매장의 데이터입니다.",
                showArrow = false,
                offsetX = -11,
                horizontalAlignment = Alignment.End,
                onDismiss = {
                    binding.ivInfo.tag = null
                    updateTooltip()
                },
            )
        }
    }

    /**
     * Extends the header image and overlay under the status bar and pushes the rank view and store
     * name down by the same amount.
     */
    private fun adjustForStatusBar() {
        val statusBarHeight = ValueRegistry.statusBarHeight

        // The height is increased, not set, so every call adds the inset again; this must run once
        // per inflated binding.
        binding.ivImage.layoutParams.height += statusBarHeight

        binding.vOverlay.layoutParams.height += statusBarHeight

        // Margins apply only when the parent is a ConstraintLayout; other params types are left
        // untouched.
        val layoutParamB = binding.cvRankRolling.layoutParams
        val optionsTest =
            if (layoutParamB is ConstraintLayout.LayoutParams) {
                layoutParamB
            } else {
                null
            }
        optionsTest?.let {
            it.topMargin += statusBarHeight
            binding.cvRankRolling.layoutParams = it
        }

        val layoutParamBGG = binding.tvDomeStoreName.layoutParams
        val optionsTestA =
            if (layoutParamBGG is ConstraintLayout.LayoutParams) {
                layoutParamBGG
            } else {
                null
            }
        optionsTestA?.let {
            // goneTopMargin is used only while the view this name is constrained to is GONE, so
            // the inset takes effect just in that layout state.
            it.goneTopMargin += statusBarHeight
            binding.tvDomeStoreName.layoutParams = it
        }
    }

    /**
     * Items and position are not read; only the current row's obj drives the update.
     */
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) = with(binding) {
        // Store info and sales are updated only when obj is a SettlementViewState; other objects
        // leave them as they were.
        if (itemForRecycler.obj is SettlementViewState) {
            with(itemForRecycler.obj as SettlementViewState) {
                setResultDomeHomeTopInfo(this.premiumStore)
                setResultMySales(this.staffRefresh)
            }
        }
        // Tooltip and membership views are refreshed on every bind, since membership status is
        // read from Api rather than from the row data.
        updateTooltip()

        updateMbsViews()
    }

    /**
     * Loading shows the overlay without hiding an earlier error; success hides both and fills the
     * image and ranks; failure shows the server message, and tapping it sends EVENT_UPDATE.
     */
    private fun setResultDomeHomeTopInfo(result: ResultWrapper<PremiumStoreData>) {
        when (result) {
            ResultWrapper.Loading -> {
                binding.rlLoading.visibility = View.VISIBLE
            }
            is ResultWrapper.Success -> {
                binding.rlLoading.visibility = View.GONE
                binding.tvError.visibility = View.GONE

                glideManager
                    .load(result.data.content.storeImageUrl.toFullUrl())
                    .placeholder(AppResources.Drawables.img_store_placeholder)
                    .into(binding.ivImage)
                // An empty URL leaves the placeholder in place and marks the profile image as
                // missing for the edit event.
                isProfileImageExists = result.data.content.storeImageUrl.isNotEmpty()

                initRanks(
                    result.data.content.wholesaleRanks,
                    result.data.content.goodsTopRanks.dailyTop,
                    result.data.content.goodsTopRanks.weeklyTop,
                )
            }
            is ResultWrapper.Failure -> {
                binding.rlLoading.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text =
                    result.error.meta.message
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loading clears navigation data, success fills the three counters and stores the data for
     * navigation, and failure leaves the previous text and listeners alone.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun setResultMySales(result: ResultWrapper<StaffRefreshState>) {
        when (result) {
            ResultWrapper.Loading -> {
                // During loading the listeners still navigate, but they pass null as the sales
                // data.
                setGoToDomeHomeSalesResearchCenterListener(null)
            }
            is ResultWrapper.Success -> {
                val periodStats = result.data.content
                with(binding) {
                    // Each counter is formatted through AppUtils.dispatch with the same id pair, a
                    // one-element argument array and four fresh CallToken values; the result must
                    // be a String or the cast throws.
                    val amountArgs = arrayOf<Any?>(periodStats.orderTotalAmount.value())
                    val amountToken = CallToken.next()
                    val amountToken1 = CallToken.next()
                    val amountToken2 = CallToken.next()
                    tvOrderPrice.text =
                        AppUtils.dispatch(
                            amountToken1,
                            -1234532568,
                            1234532577,
                            amountArgs,
                            CallToken.next(),
                            amountToken2,
                            amountToken,
                        ) as String
                    val orderArgs = arrayOf<Any?>(periodStats.orderCount.value())
                    val orderToken = CallToken.next()
                    val orderToken1 = CallToken.next()
                    val orderToken2 = CallToken.next()
                    tvOrderCount.text =
                        AppUtils.dispatch(
                            orderToken1,
                            -1234532568,
                            1234532577,
                            orderArgs,
                            CallToken.next(),
                            orderToken2,
                            orderToken,
                        ) as String
                    val visitArgs = arrayOf<Any?>(periodStats.visitCount.value())
                    val visitToken = CallToken.next()
                    val visitToken1 = CallToken.next()
                    val visitToken2 = CallToken.next()
                    tvVisitCount.text =
                        AppUtils.dispatch(
                            visitToken1,
                            -1234532568,
                            1234532577,
                            visitArgs,
                            CallToken.next(),
                            visitToken2,
                            visitToken,
                        ) as String
                    // Listeners are set again with the fresh data so later clicks pass the latest
                    // figures.
                    setGoToDomeHomeSalesResearchCenterListener(result.data)
                }
            }
            is ResultWrapper.Failure -> {
                // noop
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * One navigation listener is shared by the research-center area and the three counter areas;
     * each wrapper navigates first and then logs an analytics event.
     */
    private fun setGoToDomeHomeSalesResearchCenterListener(resultMySales: StaffRefreshState?) {
        // context must be an Activity, otherwise the cast throws when a click happens.
        View.OnClickListener {
            OrderNavigator.open(context as android.app.Activity, resultMySales)
        }.also {
            binding.vResearchCenter.setOnClickListener { view ->
                it.onClick(view)
                // The research-center tap logs salesLab with no second label and a trailing 14,
                // while the counter taps pass a label and 12.
                val args = arrayOf<Any?>(AnalyticsLogger.defaultTracker, "salesLab", null, null, null, 14)
                val token = IntSource.next()
                val token1 = IntSource.next()
                val token2 = IntSource.next()
                AnalyticsLogger.dispatch(
                    995536125,
                    token1,
                    token,
                    IntSource.next(),
                    -995536122,
                    args,
                    token2,
                )
            }
            binding.flOrderPriceClick.setOnClickListener { view ->
                it.onClick(view)
                val args = arrayOf<Any?>(AnalyticsLogger.defaultTracker, "salesLab", "amount", null, null, 12)
                val token = IntSource.next()
                val token1 = IntSource.next()
                val token2 = IntSource.next()
                AnalyticsLogger.dispatch(
                    995536125,
                    token1,
                    token,
                    IntSource.next(),
                    -995536122,
                    args,
                    token2,
                )
            }
            binding.flOrderCountClick.setOnClickListener { view ->
                it.onClick(view)
                val args = arrayOf<Any?>(AnalyticsLogger.defaultTracker, "salesLab", "orderCount", null, null, 12)
                val token = IntSource.next()
                val token1 = IntSource.next()
                val token2 = IntSource.next()
                AnalyticsLogger.dispatch(
                    995536125,
                    token1,
                    token,
                    IntSource.next(),
                    -995536122,
                    args,
                    token2,
                )
            }
            binding.flVisitCountClick.setOnClickListener { view ->
                it.onClick(view)
                val args = arrayOf<Any?>(AnalyticsLogger.defaultTracker, "salesLab", "visitCount", null, null, 12)
                val token = IntSource.next()
                val token1 = IntSource.next()
                val token2 = IntSource.next()
                AnalyticsLogger.dispatch(
                    995536125,
                    token1,
                    token,
                    IntSource.next(),
                    -995536122,
                    args,
                    token2,
                )
            }
        }
    }

    /**
     * Sets click handlers and placeholder text once; data values arrive later through
     * setDataOnView.
     */
    private fun initViewStoreInfo() =
        with(binding) {
            // 프로필사진
            AppUtils.setOnClick(ivEdit) {
                // The edit event carries whether an image exists, so its handler can tell editing
                // apart from adding.
                onViewClick(EVENT_GO_TO_EDIT_STORE_IMAGE, extraObject = isProfileImageExists)
            }
            AppUtils.setOnClick(vAddGoods) {
                onViewClick(EVENT_GO_TO_GOODS_UPLOAD)
            }
            AppUtils.setOnClick(vManageGoods) {
                onViewClick(EVENT_GO_TO_GOODS_MANAGE)
            }
            AppUtils.setOnClick(vMyMbs) {
                onViewClick(EVENT_GO_TO_MY_MEMBERSHIP)
            }
            // The banner tap is tracked before the sign-up event is sent.
            AppUtils.setOnClick(clSignUpMbsBanner) {
                AnalyticsLogger.defaultTracker.track("click_ws_home_mbspromotion_banner")
                onViewClick(EVENT_GO_TO_MEMBERSHIP_SIGN_UP)
            }
            // The error text works as a retry button.
            AppUtils.setOnClick(tvError) {
                onViewClick(EVENT_UPDATE)
            }
            // The tag toggles between null and a marker string, and updateTooltip derives
            // visibility from it, so two taps show and then hide the tooltip.
            AppUtils.setOnClick(ivInfo) {
                if (ivInfo.tag == null) {
                    ivInfo.tag = "showingTooltip"
                } else {
                    ivInfo.tag = null
                }
                updateTooltip()
            }

            // sales lab
            tvDomeStoreName.text = Api.salesLabTitle()
            tvDomeJobClass.text =
                if (Api.statusCode() !=
                    decodeString(
                        1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 202,
                        false,
                        Color.red(0) + 4,
                        charArrayOf(),
                    ).intern()
                ) {
                    if (Api.statusCode() ==
                        decodeString(
                            -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            206 - (ViewConfiguration.getEdgeSlop() shr 16),
                            true,
                            TextUtils.indexOf("", '0', 0) + 5,
                            charArrayOf(),
                        ).intern()
                    ) {
                        ""
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            // Counters show 0 until a successful sales result replaces them; a failure keeps these
            // zeros.
            tvOrderCount.text = "0"
            tvOrderPrice.text = "0"
            tvVisitCount.text = "0"

            // Membership views are also set on every bind in setDataOnView.
            updateMbsViews()
        }

    // 랭킹 조회
    private fun initRanks(
        wholesaleRanks: List<WholesaleRank>,
        dailyRank: GoodsResponse,
        weeklyRank: GoodsResponse,
    ) {
        // Wholesale ranks come first, then the daily and weekly tops; shuffled() randomizes the
        // order on each bind.
        val rankList = ListConverter.convert(
            buildList {
                addAll(wholesaleRanks.map(RankUiMapper::toUiModel))
                // A wgIdx of 0 marks an absent top item, so it is skipped. For example, two
                // wholesale ranks, a daily wgIdx of 0 and a nonzero weekly one give three entries.
                if (dailyRank.wgIdx != 0L) add(RankUiMapper.toPeriodUiModel(dailyRank, true))
                if (weeklyRank.wgIdx != 0L) add(RankUiMapper.toPeriodUiModel(weeklyRank, false))
            }.shuffled(),
        )

        // With no ranks the rolling view is hidden, and any previous content stays unshown.
        if (rankList.isNotEmpty()) {
            binding.cvRankRolling.visibility = View.VISIBLE
            // The content is rebuilt on each successful result; a tapped entry is sent out with
            // the rank-info event.
            binding.cvRankRolling.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                RankRollingCompose(rankList) { model ->
                    onViewClick(EVENT_OPEN_RANK_INFO_BOTTOM_SHEET, extraObject = model)
                }
            }
        } else {
            binding.cvRankRolling.visibility = View.GONE
        }
    }

    /**
     * Visibility is read from ivInfo's tag alone, which both the info icon and the tooltip's
     * dismiss callback update.
     */
    private fun updateTooltip() {
        with(binding) {
            val visible = (ivInfo.tag != null)
            (cvInfoTooltip as View).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun updateMbsViews() =
        with(binding) {
            // Only NOT_JOINED shows the sign-up banner; every other status shows the divider, the
            // membership row and its icon instead.
            val isNotMembershipUser = (Api.membershipStatus() == MembershipStatus.NOT_JOINED)
            /**
             * 멤버쉽 여부에 따른 views
             */
            if (isNotMembershipUser) {
                clSignUpMbsBanner.visibility = View.VISIBLE
                vDivider3.visibility = View.GONE
                vMyMbs.visibility = View.GONE

                tvMyMbs.visibility = View.GONE
                ivMbsIcon.visibility = View.GONE
            } else {
                clSignUpMbsBanner.visibility = View.GONE
                vDivider3.visibility = View.VISIBLE
                vMyMbs.visibility = View.VISIBLE

                tvMyMbs.visibility = View.VISIBLE
                ivMbsIcon.visibility = View.VISIBLE
            }
        }
}
