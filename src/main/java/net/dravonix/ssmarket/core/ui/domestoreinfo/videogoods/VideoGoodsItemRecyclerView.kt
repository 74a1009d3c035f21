/*
 * Turns VideoRecyclerView into a horizontal slider of goods tiles that starts the video of the
 * centre tile once scrolling stops. A SliderLayoutManager is installed at construction, and the
 * scroll listener is added on attach and removed on detach. Each idle scroll state sends the saved
 * layout state to the state callback and, while visible, calls changeVideoView. playPosition makes
 * an unchanged centre do nothing, and setGoodsItems schedules one delayed attempt.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.videogoods

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.PlayerView

import x.GoodsItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.ui.domestoreinfo.R
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.video.VideoRecyclerView

class VideoGoodsItemRecyclerView : VideoRecyclerView {

    private var playJob: Job? = null
    /**
     * Gets the layout manager's saved state each time scrolling settles; set through
     * setOnSaveInstanceStateInfoListener.
     */
    var state: ((Parcelable) -> Unit)? = null

    val slideLayoutManager = SliderLayoutManager(context).apply {
        setUnfocusedScale(0.87f)
        setUnfocusedAlpha(0.7f)
    }

    /**
     * Adapter position whose video was last started; -1 means none, so any found position counts
     * as new.
     */
    private var playPosition: Int = -1

    private val horizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                state?.invoke(slideLayoutManager.onSaveInstanceState())

                if (visibility == View.VISIBLE) {
                    changeVideoView()
                }
            }
        }
    }

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Any other adapter, null included, is rejected, which keeps the cast in getAdapter valid.
        if (adapter !is VideoGoodsItemRecyclerAdapter) {
            throw Exception("SomeStoreHomeHorizontalGoodsItemRecyclerAdapter 넣어야함"
            )
        }

        super.setAdapter(adapter)
    }

    override fun getAdapter(): VideoGoodsItemRecyclerAdapter {
        return super.getAdapter() as VideoGoodsItemRecyclerAdapter
    }

    private fun init() {
        layoutManager = slideLayoutManager
    }

    override fun onDetachedFromWindow() {
        // Removes every scroll listener, not only this one; onAttachedToWindow adds it back.
        // Resetting playPosition lets the same centre tile start again after reattach.
        clearOnScrollListeners()

        playJob?.cancel()
        resetPlayPosition()

        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        addOnScrollListener(horizontalScrollListener)
    }

    private fun getTargetPosition(): Int {
        val firstPosition = slideLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = slideLayoutManager.findLastCompletelyVisibleItemPosition()

        // Midpoint of the fully visible range, e.g. first 1000 and last 1002 give 1001; the sum is
        // taken in Long so positions near Int.MAX_VALUE cannot overflow.
        return ((firstPosition.toLong() + lastPosition.toLong()) / 2).toInt()
    }

    fun changeVideoView() {
        val position = getTargetPosition()
        if (position != playPosition) {
            val targetView = findViewHolderForAdapterPosition(position) as? VideoGoodsItemRecyclerAdapter.GoodsItemViewHolder
            // playPosition advances only when the holder is found, so an unbound centre is retried
            // on the next idle scroll.
            targetView?.let {
                playPosition = position

                // The adapter position is wrapped back into items to find the tile's item.
                val item = getAdapter().items[getAdapter().getCurrentPosition(position)]
                val videoUrl = item.videoContentsUrl

                val container = it.itemView
                val previewImageView = container.findViewById<ImageView>(R.id.ivGoods)
                val playerView = container.findViewById<PlayerView>(R.id.exoPlayerView)

                changeVideoView(videoUrl, container, previewImageView, playerView)
                playVideo()
            }
        }
    }

    fun setOnSaveInstanceStateInfoListener(state: (Parcelable) -> Unit) { this.state = state }

    fun findSecondOfCenterPosition() = getAdapter().findSecondOfCenterPosition()

    fun setGoodsItems(items: List<GoodsItem>) {
        getAdapter().setGoodsItems(items)

        tryPlayVideo()
    }

    private fun tryPlayVideo() {
        playJob?.cancel()
        // Cancelling first turns repeated calls within a second into a single attempt; the delay
        // lets the rebound list lay out before the centre holder is looked up.
        playJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            changeVideoView()
        }
    }

    private fun resetPlayPosition() { playPosition = -1 }
}
