/*
 * Binds one VIP ad slot in a list. A Status holding a ResultWrapper shows a spinner while loading
 * and collapses the slot on failure or when the item list is empty. On success it fills a
 * horizontal RecyclerView, the store name, the promotion title and two Compose views. initView
 * runs once through initBinding and wires the adapter, layout manager, touch and scroll listeners
 * that later binds rely on. After data is set, a one-shot layout listener builds a ValueAnimator
 * that slowly scrolls the row to its end; startAnimation plays it after a one-second delay, and
 * cancelAnimation stops it on touch, refresh and detach. Clicks and impression logs leave the
 * holder only through onViewClick, with an event code and optional data.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineSmall02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewholderSomeVipAdSlideBinding
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.adapter.SomeVipAdSlideRecyclerAdapter
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import app.network.CoroutineDelay
import app.network.CoroutineLauncher
import app.network.DefaultResponse
import app.Job
import app.network.ListUtils
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.RestartConfig
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.TypedValue2
import app.imageUrlOf
import app.onClick

/**
 * Holder fields survive rebinding, so boundStatus and the Status flags together decide how much of
 * setDataOnView runs again.
 */
class SomeVipAdSlideViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeVipAdSlideBinding>(itemView) {
    internal lateinit var adapter: SomeVipAdSlideRecyclerAdapter
    /**
     * Created in prepareRecyclerViewAnimation after the first layout of each new data set and null
     * until then, so startAnimation and onViewDetached do nothing with it before that.
     */
    var animator: ValueAnimator? = null
    /**
     * Holds the delayed-start coroutine from startAnimation; cancelAnimation cancels it and sets
     * it back to null.
     */
    private var autoScrollingJob: Job? = null
    /**
     * The last Status bound here, compared with !== so that a recycled holder given a different
     * Status object rebuilds its views even if that Status is already marked done.
     */
    private var boundStatus: Status? = null
    var layoutChangeListener: View.OnLayoutChangeListener? = null
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    companion object {
        /**
         * Codes 1, 2 and 3 are sent through onViewClick; ADD_STORE and REFRESH are derived from
         * GO_STORE, so changing GO_STORE shifts all three.
         */
        const val EVENT_CLICK_GO_STORE = 1
        const val EVENT_CLICK_ADD_STORE = EVENT_CLICK_GO_STORE + 1
        const val EVENT_CLICK_REFRESH = EVENT_CLICK_GO_STORE + 2
    }

    override fun initBinding() {
        initView()
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Throws ClassCastException if the list item does not carry a Status whose obj is a
        // ResultWrapper.
        val status = itemForRecycler.obj as Status

        when (val data = status.obj as ResultWrapper<*>) {
            ResultWrapper.Loading -> {
                // Loading restores wrap-content height in case an earlier Failure or empty result
                // collapsed this recycled slot to 0.
                binding.flItem.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.spinKit.visibility = View.VISIBLE
            }

            is ResultWrapper.Success<*> -> {
                binding.spinKit.visibility = View.GONE
                val vipAdTestData = data.data as DefaultResponse

                // Everything inside this block runs once per Status object and holder; rebinding the same
                // status to the same holder only refreshes trade visibility and impression logging below, so
                // listeners and Compose content are not set up again.
                if (!status.isViewHolderSuccessDone || boundStatus !== status) {
                    boundStatus = status
                    if (vipAdTestData.vipAdItem.items.isNotEmpty()) {
                        // Success also undoes any earlier collapse on this recycled view.
                        binding.flItem.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                        // Old items and child views are cleared before new data so nothing from a
                        // previous Status shows. The layout listener is attached before
                        // setDataOfItems so the layout caused by the new items fires it and builds
                        // the animator for this data.
                        adapter.clearItems()
                        binding.rvMain.removeAllViews()
                        binding.rvMain.addOnLayoutChangeListener(layoutChangeListener)
                        adapter.setDataOfItems(vipAdTestData.vipAdItem.items, vipAdTestData.vipAdItem)

                        // 상점명 문자열을 가져온다
                        val args = arrayOf<Any?>(vipAdTestData.vipAdItem)
                        val key1 = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
                        val key2 = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
                        val key3 = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
                        // The dispatch result is cast to String; any other type throws here.
                        binding.tvStoreName.text = StoreTradeInfo.dispatch(
                            key1,
                            com.google.firebase.datatransport.R.RemoteActionCompatParcelizer(),
                            args,
                            key3,
                            key2,
                            1403585463,
                            -1403585463,
                        ) as String
                        binding.tvPromotionTitle.text = vipAdTestData.vipAdItem.promotionTitle

                        // The trade animation view sends the add-store code, while both
                        // go-to-store views send the same GO_STORE code.
                        binding.lavTradeStatus.onClick { onViewClick(EVENT_CLICK_ADD_STORE) }
                        binding.ivGoToStore.onClick { onViewClick(EVENT_CLICK_GO_STORE) }
                        binding.flGoToStore.onClick { onViewClick(EVENT_CLICK_GO_STORE) }

                        // The refresh button stops auto-scroll before requesting a refresh;
                        // remember keeps one lambda instance across recompositions.
                        binding.cvBottomButton.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            btnOutlineSmall02(
                                text = stringResource(ResourceIds2.string.loc_sinsang_ad_16),
                                onClick = remember {
                                    {
                                        cancelAnimation()
                                        onViewClick(EVENT_CLICK_REFRESH)
                                    }
                                },
                                leadingIcon = R.drawable.ic_refresh_1,
                            )
                        }

                        binding.cvBackground.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            Box(modifier = Modifier) {
                                // The background image fills the width, and the Spacer draws a B50
                                // layer over it at the Box's size.
                                CommonComposeImage(
                                    url = imageUrlOf(vipAdTestData.vipAdItem.backgroundImagePath),
                                    placeholder = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.FillWidth,
                                )
                                Spacer(
                                    modifier = Modifier
                                        .background(color = DravonixColor.B50)
                                        .matchParentSize(),
                                )
                            }
                        }
                    } else {
                        // With no items the slot collapses to zero height instead of showing an
                        // empty row.
                        binding.flItem.layoutParams.height = 0
                    }
                    // Set in the empty case too, so a rebind of the same empty Status also skips
                    // this block.
                    status.isViewHolderSuccessDone = true
                }

                // Runs on every bind, so trade state changes show without a rebuild: trading shows
                // the go-to-store arrow, otherwise the trade animation is shown.
                if (vipAdTestData.vipAdItem.isTrading) {
                    binding.lavTradeStatus.visibility = View.GONE
                    binding.ivGoToStore.visibility = View.VISIBLE
                } else {
                    binding.lavTradeStatus.visibility = View.VISIBLE
                    binding.ivGoToStore.visibility = View.GONE
                }

                // While isUploadLog is true, impressions are sent for the whole ad through
                // uploadImpressionVipAd and for the items currently visible.
                if (items.isNotEmpty() && status.isUploadLog) {
                    val currentMin = sendLogOnScrollListener.currentMin
                    val currentMax = sendLogOnScrollListener.currentMax

                    // Until the list has reported a visible range the bind returns here. This also
                    // skips clearing isUploadLog below, so the next bind of this Status tries
                    // again.
                    if (currentMin == RecyclerView.NO_POSITION || currentMax == RecyclerView.NO_POSITION) {
                        return
                    }

                    uploadImpressionVipAd()
                    uploadImpression(currentMin, currentMax)

                    // The range just logged is stored in the listener's min and max.
                    sendLogOnScrollListener.min = currentMin
                    sendLogOnScrollListener.max = currentMax
                }

                status.isUploadLog = false
            }

            is ResultWrapper.Failure -> {
                // Failure collapses the slot to zero height.
                binding.flItem.layoutParams.height = 0
            }
        }
    }

    private fun initView() = with(binding) {
        adapter = SomeVipAdSlideRecyclerAdapter(
            context,
            listener = object : SomeVipAdSlideRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // A position at or past items.size, e.g. 4 when there are 4 items, counts as
                    // go-to-store. Lower positions send code 501 with the ad and the tapped
                    // StoreItem2.
                    if (position < adapter.items.size) {
                        // 아이템
                        val item = adapter.items[position] as StoreItem2
                        onViewClick(
                            501,
                            data = Pair(adapter.vipAdItem, item),
                        )
                    } else {
                        // 아이템 범위 밖의 위치
                        onViewClick(EVENT_CLICK_GO_STORE)
                    }
                }
            }
        )

        // Fires on the next layout after it is added, posts the animator setup and then removes
        // itself, so each new data set builds one animator.
        layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            prepareRecyclerViewAnimation()
            rvMain.removeOnLayoutChangeListener(layoutChangeListener)
        }

        rvMain.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // Any touch the list sees first stops auto-scroll; returning false leaves the
                // gesture to the RecyclerView's own scrolling.
                cancelAnimation()
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        ViewFlowerUtil.initRecyclerView(
            rvMain,
            adapter,
            layoutManager,
        )

        // Switched to horizontal mode; each exposed range it reports is logged through
        // uploadImpression.
        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            init {
                this.horizontal = true
            }
            override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                uploadImpression(exposeMin, exposeMax)
            }
        }

        rvMain.addOnScrollListener(sendLogOnScrollListener)
    }

    private fun uploadImpressionVipAd() {
        // Code 506 carries the whole VIP ad wrapped in RestartConfig.
        val item = adapter.vipAdItem
        onViewClick(
            506,
            data = RestartConfig(item),
        )
    }

    internal fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Collects the adapter items between exposeMin and exposeMax and sends them with code 507.
        val exposeItems = ListUtils.getItemsInRange(
            adapter.items,
            exposeMin,
            exposeMax
        )

        onViewClick(
            507,
            data = RestartConfig(items = exposeItems),
        )
    }

    override fun onViewDetached() {
        // When an animator exists, scrolls back to the first item so a reattached row starts its
        // slide from the beginning.
        if (animator != null) {
            binding.rvMain.scrollToPosition(0)
            cancelAnimation()
        }
    }

    private fun prepareRecyclerViewAnimation() {
        // Posted so the scroll range is measured after layout finishes. The end value is the
        // largest horizontal offset: a 3000 px range with a 1000 px extent animates from 0 to
        // 2000.
        binding.rvMain.post {
            animator = ValueAnimator.ofInt(  // Animation 객체를 만든다.
                0, // 시작
                binding.rvMain.computeHorizontalScrollRange() - binding.rvMain.computeHorizontalScrollExtent(), // 끝
            ).apply {
                // Two seconds per item, so 5 items slide for 10 seconds at constant speed.
                duration = 2_000L * adapter.items.size // 2_000L * 아이템 갯수
                interpolator = LinearInterpolator()

                addUpdateListener { animation ->
                    if (binding.rvMain.isAttachedToWindow.not()) {
                        return@addUpdateListener
                    }
                    val newOffset = animation.animatedValue as Int

                    val currentOffset = binding.rvMain.computeHorizontalScrollOffset()
                    // Scrolls by the gap between the target and actual offsets, so a list moved by
                    // other means is pulled back onto the animation's track.
                    val scrollAmount = newOffset - currentOffset

                    binding.rvMain.scrollBy(scrollAmount, 0)
                }

                addListener(
                    SomeVipAdSlideViewHolderPrepareRecyclerViewAnimationLambdaInlinedDoOnEndClosure0x0x1(this@SomeVipAdSlideViewHolder)
                )
            }
        }
    }

    fun startAnimation() {
        // Any pending delayed start or running slide is stopped before a new one is scheduled.
        cancelAnimation()

        if (autoScrollingJob?.isActive() == true) {
            return
        }
        autoScrollingJob = CoroutineLauncher.launch(lifecycleScope) {
            // Waits one second, then plays the animator if one has been built; a null animator
            // means no slide.
            CoroutineDelay.delay(1_000L)
            animator?.start()

            // When the trade animation is shown, it also plays with a repeat count of 2 alongside
            // the slide.
            if (binding.lavTradeStatus.visibility == View.VISIBLE) {
                binding.lavTradeStatus.setRepeatCount(2)
                binding.lavTradeStatus.asInterface.add(LottieAnimationView.e.PLAY_OPTION)
                binding.lavTradeStatus.read.onConnectionFailed()
                binding.lavTradeStatus.read.RemoteActionCompatParcelizer.addListener(
                    SomeVipAdSlideViewHolderStartAnimationClosure1x1(this@SomeVipAdSlideViewHolder)
                )
            }
        }
    }

    private fun cancelAnimation() {
        // The coroutine is cancelled at once, while the animator cancel and Lottie reset are
        // posted to the list's queue. They therefore run after earlier posted work such as the
        // animator setup.
        autoScrollingJob?.let {
            Job.Defaults.cancel(it)
            autoScrollingJob = null
        }

        binding.rvMain.post {
            animator?.cancel()

            // Only a visible trade animation is reset, to progress 0.
            if (binding.lavTradeStatus.visibility == View.VISIBLE) {
                binding.lavTradeStatus.read()
                binding.lavTradeStatus.setProgress(0f)
            }
        }
    }
}
