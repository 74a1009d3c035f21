/*
 * An order-detail screen that pages through viewModel.orderList in a ViewPager, keeps the
 * action-bar title in step with the selected page and offers per-order actions from a bottom
 * sheet. onCreate first checks for a usable list and position, then builds the action bar, the
 * pager, the tooltips and the observers, in that order. The view model holds the current position,
 * and detailPagerAdapter finds the fragment for the current order id. Deleting runs from the
 * bottom sheet to a confirmation dialog and then to viewModel.deleteCurrentOrder. The deleteResult
 * observer then emits two registry keys with the order id and closes the screen; the companion
 * object builds those key strings at run time from int blocks, using reflectively loaded helpers.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.animation.Animator
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailActivityBinding
import app.network.AppUtils
import app.network.BlockCipher
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import app.network.Logger3
import androidx.compose.ui.Alignment
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import app.network.DetailPagerAdapter
import app.network.DomeOrderDetailActivityBase
import app.network.DomeOrderDetailResourceIds
import app.network.Inject
import app.network.LifecycleFlowRegistry
import app.network.OverlayFeature
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.StringIds
import app.network.ToastUtil

/**
 * 주문 상세 화면. 주문 목록을 좌우로 넘겨 볼 수 있다.
 */
@AndroidEntryPoint
class DomeOrderDetailActivity : DomeOrderDetailActivityBase<DomeOrderDetailActivityBinding, DomeOrderDetailAViewModel>(), ActionbarCallback, View.OnClickListener {

    /**
     * Overrides the base-class hook with the generated inflate function for this screen's layout.
     */
    override val bindingInflater: (LayoutInflater) -> DomeOrderDetailActivityBinding get() = DomeOrderDetailActivityBinding::inflate

    /**
     * Returns the same instance as viewModel below, so the base class and this activity work on
     * one view model.
     */
    override val vm get() = viewModel

    val viewModel by viewModels<DomeOrderDetailAViewModel>()

    /**
     * Assigned only in initView. The bottom sheet, the page listener and the observers all read
     * it, so none of them may run before initView.
     */
    private lateinit var detailPagerAdapter: DetailPagerAdapter

    /**
     * Field-injected by Hilt, and handed out as an OverlayFeature by provideSessionChecker.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is installed before initActionBar, which hands actionBar to the helper.
        // initObserver runs last because its callbacks use detailPagerAdapter, created in
        // initView.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        testDataCheck()
        initActionBar()
        initView()
        initObserver()
    }

    fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenCode: String? get() {
        return null
    }

    /**
     * 액션바 우측 아이콘 클릭 시 바텀시트 노출
     */
    override fun onCustomAction(position: Int) {
        // linkedMapOf keeps insertion order, so indexes 0, 1 and 2 in bottomMapItemClicked mean
        // message, report and delete. The keys are drawable ids, so two entries sharing an id
        // would collapse into one row.
        val bottomSheetContent =
            linkedMapOf<Int, String>().apply {

                put(
                    DomeOrderDetailResourceIds.DrawableIds.ic_messege_24_ver01,
                    AppUtils.getString(StringIds.string.sms_some_store)
                )

                put(
                    DomeOrderDetailResourceIds.DrawableIds.ic_notify_24_ver01,
                    AppUtils.getString(StringIds.string.report_some_store)
                )

                put(
                    net.dravonix.designsystem.R.drawable.ic_trash,
                    // 주문 삭제
                    AppUtils.getString(ResourceIds2.string.loc_text_2602)
                )
            }

        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
            AppUtils.getString(ResourceIds2.string.loc_text_698),
            bottomSheetContent,
            object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                override fun bottomMapItemClicked(
                    index: Int, id: Int
                ) {
                    // The clicked row's index picks the action. Each action goes to the fragment
                    // for the current order, and the null-safe calls do nothing if the adapter has
                    // no such fragment.
                    when (index) {
                        0 -> {
                            detailPagerAdapter.findFragment(viewModel.currentOrderItemID)?.callOrderPhone()
                        }

                        1 -> {
                            detailPagerAdapter.findFragment(viewModel.currentOrderItemID)?.openReport()
                        }

                        // Deletion is not run here. A confirmation dialog with the order id is
                        // shown, and only its right button calls deleteCurrentOrder through
                        // RetryDialogListener.
                        2 -> {
                            // 주문 삭제
                            CommonAlertDialogFragment.showForNormal(
                                supportFragmentManager,
                                false,
                                true,

                                // 제목 : 주문 삭제
                                AppUtils.getString(ResourceIds2.string.loc_text_2602),
                                // 내용 : 주문 번호
                                AppUtils.getString(ResourceIds2.string.loc_text_139, viewModel.currentOrderItem.orderId),
                                RetryDialogListener(this@DomeOrderDetailActivity)
                            )

                        }
                    }
                }
            },
        ).show(
            supportFragmentManager, "bottomSheetDialogFragment"
        )
    }

    // region action bar

    private fun initActionBar() {
        actionBarHelper = ActionBarHelperRightTextAndIcon()

        // The title is built from the 1-based page and the list size. For example, currentPosition
        // 0 with 5 orders passes 1 and 5 to the format string.
        actionBarHelper.create(
            this@DomeOrderDetailActivity,
            actionBar,
            AppUtils.getString(ResourceIds2.string.loc_text_2538, (viewModel.currentPosition + 1), viewModel.orderList.size),
            false
        )

        // The right icon and the callback are set through a cast because actionBarHelper has a
        // wider declared type; onCustomAction receives the icon clicks.
        actionBarHelper.hideUnderLine()

        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightIcon(net.dravonix.designsystem.R.drawable.ic_more_horiz)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).actionbarCallback = this@DomeOrderDetailActivity
    }

    // endregion

    override fun onClick(v: View) {
        // Only clOne is handled. While lavFingerAnim is running, the tap is ignored, so the guide
        // animation is not cut short by a page change.
        when (v.id) {
            binding.clOne.id -> {
                // lottie animation skip
                if (binding.lavFingerAnim.isAnimating) return

                viewModel.nextPage()
            }
        }
    }

    override val screenName: String? get() {
        return null
    }

    // edge case 처리
    private fun testDataCheck() {
        // An empty list or position -1 leaves nothing to show, so a toast is shown and the
        // activity is finished.
        if (viewModel.orderList.isEmpty() || viewModel.currentPosition == -1) {

            ToastUtil.show(
                AppUtils.getString(ResourceIds2.string.loc_text_1898), true
            )
            finish()
        }
    }

    /**
     * Kept as a nullable var so onDestroy can check it before detaching it from the pager.
     */
    private var pageChangeListener:
            ViewPager.OnPageChangeListener? = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        // The position is stored before the title is rebuilt, so the title uses the new page. For
        // example, selecting position 2 of 5 orders passes 3 and 5.
        override fun onPageSelected(position: Int) {
            Logger3.d(TAG, "onPageSelected : $position")

            viewModel.currentPosition = position

            actionBarHelper.changeTitle(
                AppUtils.getString(
                    ResourceIds2.string.loc_text_2538, (viewModel.currentPosition + 1), viewModel.orderList.size
                )
            )

            // 이미 불러온 주문이면 화면을 갱신하고, 아니면 새로 불러온다
            if (detailPagerAdapter.findFragment(viewModel.currentOrderItemID) != null) {
                if (viewModel.showDetail.value == true) {
                    detailPagerAdapter.findFragment(viewModel.currentOrderItemID)?.fetch()
                } else {
                    detailPagerAdapter.findFragment(viewModel.currentOrderItemID)?.fetch()
                }
            }
        }
    }

    private fun initView() {
        binding.clOne.setOnClickListener(this)
        binding.tvGuideInfo.text = CommonUtil.fromHtml(
            AppUtils.getString(
                StringIds.string.highlighted_guide,
                "다음 주문 또는 이전 주문을 보시려면 ",
                "가볍게 좌우로 넘겨",
                ""
            )
        )
        binding.lavFingerAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The adapter is built over viewModel.orderList, and the listener is attached before the
        // starting page is set from currentPosition.
        detailPagerAdapter = DetailPagerAdapter(requireActivity(), supportFragmentManager, viewModel.orderList)
        binding.pager.adapter = detailPagerAdapter
        binding.pager.addOnPageChangeListener(pageChangeListener!!)
        binding.pager.currentItem = viewModel.currentPosition

        // A waiter is started with the adapter and the id of the order shown first.
        DetailPagerAdapter.ViewReadyWaiter(detailPagerAdapter, viewModel.currentOrderItemID).start()

        // Three Compose tooltips, each given its text, a flag, an integer offset (-16, 0 or 24)
        // and an alignment, plus an empty trailing lambda.
        binding.composeOne.setSSMContent { Tooltip("\ubcf4\uad00\uc774 \ud544\uc694 \uc5c6\ub294 \uc8fc\ubb38\uc11c\ub294\n\uc0ad\uc81c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", false, -16, Alignment.End) {} }
        binding.composeTwo.setSSMContent { Tooltip(AppUtils.getString(ResourceIds2.string.loc_text_2601), false, 0, Alignment.Start) {} }
        binding.composeThree.setSSMContent { Tooltip("\uc0c1\uc810\uba85\uc744 \ud074\ub9ad\ud558\uc2dc\uba74 \ud574\ub2f9 \uc0c1\uc810 \n\uc815\ubcf4\ub97c \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", false, 24, Alignment.Start) {} }
    }

    private fun initObserver() {
        // The refresh indicator of the current page is stopped on both outcomes. On a failure
        // nothing else happens.
        viewModel.deleteResult.observe(this) { result ->
            if (!result.meta.isSuccess()) {
                detailPagerAdapter.findRefreshLayout(viewModel.currentOrderItemID)?.isRefreshing = false
            } else {
                detailPagerAdapter.findRefreshLayout(viewModel.currentOrderItemID)?.isRefreshing = false
                ToastUtil.showToast(StringIds.string.toast_complete_deleteOrder)

                // Each key is produced by decryptString into a one-element array, then cast to
                // String and interned before it is emitted with the deleted order's id.
                val firstKey = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 47, firstKey)
                LifecycleFlowRegistry.emit((firstKey[0] as String).intern(), viewModel.currentOrderItemID)

                val secondKey = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 44, secondKey)
                LifecycleFlowRegistry.emit((secondKey[0] as String).intern(), viewModel.currentOrderItemID)

                // The current fragment is asked to fetch again before the activity finishes.
                detailPagerAdapter.findFragment(viewModel.currentOrderItemID)?.fetch()
                finish()
            }
        }

        // The right (more) icon is shown or hidden with each showDetail value.
        viewModel.showDetail.observe(this) {
            (actionBarHelper as ActionBarHelperRightTextAndIcon).setIsVisibleRightIcon(it)
        }
    }

    override fun onDestroy() {
        // Listeners are detached before super.onDestroy, so neither the pager nor the animation
        // holds references back into this activity.
        binding.lavFingerAnim.removeAllAnimatorListeners()
        if (pageChangeListener != null) {
            binding.pager.removeOnPageChangeListener(pageChangeListener!!)
        }
        super.onDestroy()
    }

    /**
     * 주문 삭제 다이얼로그 콜백
     */
    class RetryDialogListener(
        val activity: DomeOrderDetailActivity,
    ) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        override fun onRightButtonClicked() {
            activity.viewModel.deleteCurrentOrder()
        }

        override fun onLeftButtonClicked() {
        }
    }

    companion object {
        /**
         * Inputs to the string helpers: cipherKey feeds the key schedule, nameSeed picks
         * decodeName's arguments, and nameBytes supplies decodeName's byte steps.
         */
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 33
        private val cipherKey: IntArray? = intArrayOf()

        // 암호화된 문자열을 블록 단위로 복호화해 out[0]에 담는다
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipher()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)

            var keyWords = cipherKey
            if (keyWords != null) {
                val transformed = IntArray(keyWords.size)
                for (index in keyWords.indices) {
                    // Each key word is passed through transformKeyWord. From this first pass, only
                    // the size of the result is used, to set keyLength.
                    transformed[index] = transformKeyWord(
                        keyWords[index],
                        (26618 - TextUtils.indexOf("", "", 0)).toChar(),
                        java.lang.Long.signum(Process.getElapsedCpuTime()) + 259,
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    )
                }
                keyWords = transformed
            }
            val keyLength = keyWords!!.size
            val subKeys = IntArray(keyLength)

            var keySource = cipherKey
            if (keySource != null) {
                val transformed = IntArray(keySource.size)
                for (index in keySource.indices) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    // A second pass builds the words actually used. The arguments are computed
                    // from platform calls on zero inputs.
                    transformed[index] = transformKeyWord(
                        keySource[index],
                        (26618 - Color.red(0)).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 260,
                        5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    )
                }
                keySource = transformed
            }
            // Copies the second pass into subKeys, which the rounds then index from 0 to 17.
            System.arraycopy(keySource, 0, subKeys, 0, keyLength)

            state.index = 0
            while (state.index < encoded.size) {
                // The high and low 16 bits of each int become separate chars, then are joined back
                // into left and right.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Applied here and again after the block, so the reordering is undone before the
                // next block.
                BlockCipher.reverseKeys(subKeys)

                for (round in 0 until 16) {
                    state.left = state.left xor subKeys[round]
                    val mixed = BlockCipher.mix(state.left)
                    // The round function is found in ReflectionCache by id, loaded with fixed
                    // parameters on a miss, and invoked statically. Its Int result becomes the new
                    // right half, while the old right half becomes the left.
                    val next = try {
                        var method = ReflectionCache.find(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (java.lang.Long.signum(Process.getElapsedCpuTime()) - 1).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 560,
                                TextUtils.indexOf("", '0', 0) + 6,
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoes the swap made by the last round, then applies the two remaining round
                // keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.reverseKeys(subKeys)

                // Block chars go to index*2 onward. If the index steps by 2, encoded.size 4 gives
                // two blocks that fill chars 0–3 and then 4–7.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]

                // 다음 블록으로 이동
                try {
                    // The reflected call with state is what moves state.index to the next block;
                    // without it the loop would not advance.
                    var method = ReflectionCache.find(-1112987834)
                    if (method == null) {
                        val seed: Byte = 0
                        val next: Byte = seed
                        method = ReflectionCache.load(
                            View.resolveSize(0, 0).toChar(),
                            280 - (ViewConfiguration.getTouchSlop() shr 8),
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            -1901922897,
                            false,
                            decodeName(seed.toInt(), next, next),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size * 2.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Maps one key word through a reflectively loaded static method taking an Int. The lookup
         * is cached by id, and on a miss the tag, offset and count parameters choose what is
         * loaded.
         */
        private fun transformKeyWord(word: Int, tag: Char, offset: Int, count: Int): Int {
            try {
                var method = ReflectionCache.find(1869716954)
                if (method == null) {
                    // nameSeed 33 masked with 7 gives 1, and next is 0, so the call is
                    // decodeName(1, 0, 0).
                    val seed = (nameSeed and 7).toByte()
                    val next = (seed - 1).toByte()
                    method = ReflectionCache.load(
                        tag,
                        offset,
                        count,
                        1551519539,
                        false,
                        decodeName(seed.toInt(), next, next),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*3+1 bytes. The first is 122 - offset*54, and each later byte adds
         * nameBytes[position] starting at position 4 - start*4. With count 0 the size is 1, so it
         * returns after one byte without reading nameBytes. For example, offset 1 gives 122 - 54 =
         * 68.
         */
        private fun decodeName(offset: Int, count: Byte, start: Byte): String {
            var value = 122 - offset * 54
            val size = count * 3 + 1
            val source = nameBytes
            var position = 4 - start * 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written++] = value.toByte()
                if (written == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[position]
                position++
            }
        }
    }
}
