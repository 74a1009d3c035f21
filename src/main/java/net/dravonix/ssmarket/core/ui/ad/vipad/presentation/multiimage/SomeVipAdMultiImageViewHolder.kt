/*
 * Binds a horizontally scrolling VIP ad slide inside a recycler row, driven by a Status whose obj
 * is a ResultWrapper. While loading it shows a spinner; on failure or an empty item list it
 * collapses the row to zero height; on success it fills the inner adapter, store texts, click
 * handlers and two Compose areas. initBinding must run first, because it creates the lateinit
 * adapter, layout manager and scroll listener that setDataOnView reads. Flags on the Status make
 * the heavy setup and the first impression log happen once per Status, while trade button
 * visibility and the delayed trade animation are refreshed on every bind. User actions leave
 * through onViewClick with an event code, and the animation job is cancelled on detach or refresh.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.btnOutlineSmall02
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewholderSomeVipAdSlideBinding
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.adapter.SomeVipAdMultiImageRecyclerAdapter
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import app.network.ClickedItem
import app.network.DefaultResponse
import app.network.DispatchSeed
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.VipAdGroup

class SomeVipAdMultiImageViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeVipAdSlideBinding>(itemView) {
    companion object {
        /**
         * Event codes passed to onViewClick; item clicks and impression logs use the raw codes
         * 501, 506 and 507 instead.
         */
        const val EVENT_CLICK_GO_STORE = 1
        const val EVENT_CLICK_ADD_STORE = 2
        const val EVENT_CLICK_REFRESH = 3
    }

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SomeVipAdMultiImageRecyclerAdapter
    /**
     * Holds the delayed trade animation coroutine so startAnimation and cancelAnimation can cancel
     * it; null when nothing is pending.
     */
    private var autoScrollingJob: Job? = null
    /**
     * Tracks the visible range of the inner list; its current min and max feed the first
     * impression log in setDataOnView.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        // Both casts are unchecked; an item whose obj is not a Status wrapping a ResultWrapper
        // throws ClassCastException.
        val status = itemForRecycler.obj as Status
        when(val resultWrapper = status.obj as ResultWrapper<*>) {
            ResultWrapper.Loading -> {
                binding.flItem.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.spinKit.isVisible = true
            }
            is ResultWrapper.Success -> {
                binding.spinKit.isVisible = false

                val mItem = resultWrapper.data as DefaultResponse
                // isViewHolderSuccessDone lives on the Status, so rebinding the same Status skips
                // rebuilding the list and Compose content but still runs the visibility, log and
                // animation steps below.
                if(!status.isViewHolderSuccessDone) {
                    if(mItem.vipAdItem.items.isNotEmpty()) {
                        binding.flItem.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // The list is rewound and emptied before new data so no cell or scroll
                        // offset from a previous ad group survives a rebind with a different
                        // Status.
                        binding.rvMain.scrollToPosition(0)
                        adapter.clearItems()
                        binding.rvMain.removeAllViews()
                        adapter.setDataOfItems(mItem.vipAdItem.items, mItem.vipAdItem)

                        // The store name text is resolved through an indirect lookup on the vip ad item
                        val args = arrayOf<Any?>(mItem.vipAdItem)
                        val firstKey = DispatchSeed.next()
                        val secondKey = DispatchSeed.next()
                        val thirdKey = DispatchSeed.next()
                        // The result is cast to String, so any other return type fails with
                        // ClassCastException.
                        binding.tvStoreName.text = StoreTradeInfo.dispatch(
                            firstKey,
                            DispatchSeed.next(),
                            args,
                            thirdKey,
                            secondKey,
                            1403585463,
                            -1403585463
                        ) as String
                        binding.tvPromotionTitle.text = mItem.vipAdItem.promotionTitle

                        // Tapping the trade status view sends the add event, while the arrow icon
                        // and its frame both send the go-to-store event.
                        binding.lavTradeStatus.setOnClickListener {
                            onViewClick(EVENT_CLICK_ADD_STORE)
                        }
                        binding.ivGoToStore.setOnClickListener {
                            onViewClick(EVENT_CLICK_GO_STORE)
                        }
                        binding.flGoToStore.setOnClickListener {
                            onViewClick(EVENT_CLICK_GO_STORE)
                        }

                        binding.cvBottomButton.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            btnOutlineSmall02(
                                stringResource(ResourceIds2.StringIds.loc_sinsang_ad_16),
                                onClick = {
                                    cancelAnimation()
                                    onViewClick(EVENT_CLICK_REFRESH)
                                },
                                leadingIcon = net.dravonix.designsystem.R.drawable.ic_refresh_1
                            )
                        }

                        binding.cvBackground.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            Box {
                                CommonComposeImage(
                                    filePath = mItem.vipAdItem.backgroundImagePath,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.FillWidth
                                )
                                // The Spacer fills the Box on top of the image, laying a B50 tint
                                // over the background picture.
                                Spacer(modifier = Modifier
                                    .background(DravonixColor.B50)
                                    .matchParentSize()
                                )
                            }
                        }
                    } else {
                        // An ad group without items collapses the row to zero height rather than
                        // showing an empty strip.
                        binding.flItem.layoutParams.height = 0
                    }
                    status.isViewHolderSuccessDone = true
                }

                // Runs on every bind: a store already trading shows the go-to-store icon,
                // otherwise the trade status view is shown instead.
                if(mItem.vipAdItem.isTrading) {
                    binding.lavTradeStatus.isVisible = false
                    binding.ivGoToStore.isVisible = true
                } else {
                    binding.lavTradeStatus.isVisible = true
                    binding.ivGoToStore.isVisible = false
                }

                // Impressions are logged once per Status while isUploadLog is set; the group
                // impression (506) goes out before the item range (507).
                if(items.isNotEmpty() && status.isUploadLog) {
                    val currentMin = sendLogOnScrollListener.getCurrentMin()
                    val currentMax = sendLogOnScrollListener.getCurrentMax()
                    // -1 means no visible range is known yet; returning here leaves isUploadLog
                    // set and skips startAnimation, so a later bind retries both.
                    if (currentMin == -1 || currentMax == -1) {
                        return
                    }
                    uploadImpressionVipAd()
                    uploadImpression(currentMin, currentMax)

                    // The range just logged is written back into the listener's min and max.
                    sendLogOnScrollListener.min = currentMin
                    sendLogOnScrollListener.max = currentMax
                }
                status.isUploadLog = false
                startAnimation()
            }
            is ResultWrapper.Failure -> {
                // A failed load hides the row by giving it zero height.
                binding.flItem.layoutParams.height = 0
            }
        }
    }

    override fun initBinding() {
        initView()
    }

    override fun onViewDetached() {
        cancelAnimation()
    }

    private fun initView() {
        with(binding) {
            adapter = SomeVipAdMultiImageRecyclerAdapter(context, object: SomeVipAdMultiImageRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The adapter can report a position past its items; e.g. position 5 with 5
                    // items is sent as EVENT_CLICK_GO_STORE, while a real item sends 501 with the
                    // group and the clicked StoreItem2.
                    if (position < adapter.items.size) {
                        val mItem = (adapter.items[position] as StoreItem2)
                        onViewClick(501, extraObject = Pair(adapter.vipAdItem, mItem))
                    } else {
                        onViewClick(EVENT_CLICK_GO_STORE)
                    }
                }
            })
            layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager)

            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                init {
                    // isHorizontal is set in the init block so the listener is configured as soon
                    // as it is built, before it is added to rvMain.
                    isHorizontal = true
                }

                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    // Scroll-driven impression ranges go through uploadImpression, the same path
                    // as the first log in setDataOnView.
                    uploadImpression(exposeMin, exposeMax)
                }
            }
            rvMain.addOnScrollListener(sendLogOnScrollListener)

            rvMain.addOnChildAttachStateChangeListener(SomeVipAdMultiImageViewHolderInitViewClosure1x4())
        }
    }

    private fun uploadImpressionVipAd() {
        val mItem = adapter.vipAdItem
        onViewClick(506, extraObject = VipAdGroup(mItem))
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        val mItem = adapter.vipAdItem
        // The range is clamped to the list; e.g. exposeMin -1, exposeMax 5 with 3 items gives
        // subList(0, 3), and toList copies it so the event does not hold a view of adapter.items.
        val exposeItems = adapter.items.subList(maxOf(exposeMin, 0), minOf(exposeMax + 1, adapter.items.size))
        onViewClick(507, extraObject = VipAdGroup(mItem, exposeItems.toList()))
    }

    private fun startAnimation() {
        // Any earlier job is cancelled so repeated binds do not stack delayed animations.
        autoScrollingJob?.cancel()

        if(autoScrollingJob?.isActive == true) return

        autoScrollingJob = lifecycleScope.launch {
            delay(1000)
            // Visibility is checked after the one-second delay, so a row that switched to the
            // trading state in that time does not animate.
            if(binding.lavTradeStatus.isVisible) {
                binding.lavTradeStatus.repeatCount = 2
                binding.lavTradeStatus.playAnimation()
                binding.lavTradeStatus.addAnimatorListener(SomeVipAdMultiImageViewHolderStartAnimationClosure1x1(this@SomeVipAdMultiImageViewHolder))
            }
        }
    }

    private fun cancelAnimation() {
        // Clearing the field after cancel leaves no reference to a finished job.
        autoScrollingJob?.let {
            it.cancel()
            autoScrollingJob = null
        }
        // The reset is posted to the recycler so it runs on the next main-thread pass; progress 0
        // returns the trade animation to its first frame.
        binding.rvMain.post {
            if(binding.lavTradeStatus.isVisible) {
                binding.lavTradeStatus.cancelAnimation()
                binding.lavTradeStatus.progress = 0f
            }
        }
    }
}
