/*
 * Binds a home-feed row that shows a horizontal carousel of video goods items and switches between
 * content, loading and error layouts according to a ResultState carried inside a Status. On attach
 * it adds a spacing decoration and two scroll listeners to the inner RecyclerView, points the
 * player at the current item, and registers two EventBus handlers that play or pause playback;
 * their keys are strings built at runtime by decodeString. setDataOnView fills the adapter only
 * once per Status, then posts an impression upload for the visible range when the Status asks for
 * one. Clicks and impressions both leave through onViewClick, and onViewDetached removes what
 * onViewAttached added.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method

import app.network.IndexHolder
import app.network.ReflectionCache
import x.ResultState
import composeRuntime.VideoAdapter
import x.RecyclerItem
import composeRuntime.DomePickData
import x.GoodsItem
import composeRuntime.ErrorInfo

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1VideoadBinding

class SomeHomeTotalVideoViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeHomePage1VideoadBinding>(itemView) {

    /**
     * The init block runs initDecoder when the companion is first loaded, so encodedChars and
     * decodeKey are set before any decodeString call can read them.
     */
    companion object {
        const val EVENT_CLICK_VIDEO_AD = 0

        private val methodNameBytes = byteArrayOf()
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged as the third argument of the per-character mixing call in decodeString.
         */
        private var decodeKey = 0L

        init {
            initDecoder()
        }

        /**
         * encodedChars is lateinit, so reading it before this assignment would throw
         * UninitializedPropertyAccessException.
         */
        private fun initDecoder() {
            encodedChars = charArrayOf()
            decodeKey = -9192053601539761045L
        }

        // Decodes a string from the encoded table; the per-character steps are resolved reflectively.
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // The same IndexHolder drives the loop condition and is handed as both arguments to
            // the reflected step call; nothing else in the loop body changes counter.index.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Reads from offset onward, so offset + length must not exceed encodedChars.size.
                val encoded = encodedChars[offset + counter.index]
                val charValue: Long = try {
                    // Each reflected call first asks ReflectionCache for a Method by integer id
                    // and only on null calls load with arguments computed from platform calls; the
                    // Method is then invoked statically with a null receiver.
                    var method: Any? = ReflectionCache.lookup(-1967390115)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val marker: Byte = -1
                        method = ReflectionCache.load(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 145,
                            Color.red(0) + 5,
                            1433261424,
                            false,
                            decodeMethodName(marker.toInt(), (marker + 1).toShort(), methodNameBytes.size.toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause hands callers the original exception; a throwable with
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Converted to Long to fit the mixing call's parameter list of three Longs and an
                // Int.
                val index = counter.index.toLong()
                val keyValue = decodeKey
                val mixed: Long = try {
                    var method: Any? = ReflectionCache.lookup(1209468694)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val marker: Byte = -1
                        val next = (marker + 1).toByte()
                        method = ReflectionCache.load(
                            (30060 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 216,
                            6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            -1748578245,
                            false,
                            decodeMethodName(marker.toInt(), next.toShort(), next.toInt()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, charValue, index, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position captured before the step call, so the value lands in its
                // own slot whatever the step call does to counter.index.
                values[position] = mixed
                try {
                    var method: Any? = ReflectionCache.lookup(-186261719)
                    if (method == null) {
                        val marker: Byte = -1
                        val next = (marker + 1).toByte()
                        method = ReflectionCache.load(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            KeyEvent.keyCodeFromString("") + 156,
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            724830212,
                            false,
                            decodeMethodName(marker.toInt(), next.toShort(), (next + 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits: 0x10041L becomes 'A'.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // Same lookup id and argument shape as the step call in the first loop.
                    var method: Any? = ReflectionCache.lookup(-186261719)
                    if (method == null) {
                        val marker: Byte = -1
                        val next = (marker + 1).toByte()
                        method = ReflectionCache.load(
                            Color.green(0).toChar(),
                            155 - KeyEvent.getModifierMetaStateMask().toByte(),
                            5 - TextUtils.indexOf("", ""),
                            724830212,
                            false,
                            decodeMethodName(marker.toInt(), next.toShort(), (next + 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through a one-element array; callers read result[0] and cast
            // it to String.
            result[0] = String(chars)
        }

        /**
         * Builds 1 - 4 * lengthFactor bytes: the first is seed + 97, and each later one is the
         * previous byte minus the next entry of methodNameBytes. ISO-8859-1 then maps each byte to
         * exactly one char; with lengthFactor -1 the output has five bytes and the loop stops when
         * position reaches 4.
         */
        private fun decodeMethodName(indexOffset: Int, lengthFactor: Short, seed: Int): String {
            val scaled = lengthFactor * 4
            var current = seed + 97
            var index = indexOffset + 4
            val source = methodNameBytes
            // lengthFactor 0 gives a single byte, and a positive lengthFactor makes the size
            // negative, which throws NegativeArraySizeException.
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            while (true) {
                position++
                output[position] = current.toByte()
                // The check comes after the write, so positions 0 through last are all filled
                // before returning.
                if (position == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                // index starts at indexOffset + 4 and is incremented before each read, so the
                // first table byte read is at indexOffset + 5.
                index++
                current = -source[index] + current
            }
        }
    }

    /**
     * Assigned at the start of setDataOnView and read only later in that same call.
     */
    private lateinit var status: Status

    /**
     * Lazy, so each holder keeps one adapter across binds; its click listener holds a reference
     * back to this holder.
     */
    private val adapter: VideoAdapter by lazy {
        VideoAdapter(VideoClickListener(this))
    }

    /**
     * Added in onViewAttached and removed in onViewDetached, so repeated attach cycles do not
     * stack spacing.
     */
    private val decoration: RecyclerView.ItemDecoration by lazy {
        VideoAdapter.VideoSpacingDecoration(adapter)
    }

    /**
     * Shared by the RecyclerView and both scroll listeners, so every position they report refers
     * to the same horizontal layout.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val sendLogOnScrollListener: ImpressionScrollListener by lazy {
        ImpressionScrollListener(this, layoutManager).apply { setHorizontal(true) }
    }

    private val videoScrollListener: VideoScrollListener by lazy { VideoScrollListener(this) }


    override fun onViewAttached() {
        super.onViewAttached()
        binding.videoRecyclerView.run {
            addItemDecoration(decoration)
            addOnScrollListener(videoScrollListener)
            addOnScrollListener(sendLogOnScrollListener)
        }
        // changeVideoView posts its work, so it runs after the RecyclerView's next layout pass.
        changeVideoView()

        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstEventKey = arrayOfNulls<Any>(1)
        // Each argument is a sign comparison (-1, 0 or 1) of a platform value, or a similar
        // platform result, combined with a constant.
        decodeString(
            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
            44 - ExpandableListView.getPackedPositionChild(0L),
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
            firstEventKey
        )
        // The handler returns early when the requested state equals isPlayPossible, so repeated
        // events with the same value do not restart or re-pause playback.
        EventBus.register((firstEventKey[0] as String).intern(), itemView) {
            if (binding.videoRecyclerView.isPlayPossible == (it as Boolean)) return@register

            binding.videoRecyclerView.isPlayPossible = it
            if (it) playVideo()
            else pauseVideo()
        }

        val secondEventKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 45,
            TextUtils.indexOf("", "") + 42,
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 38834).toChar(),
            secondEventKey
        )
        // Unlike the first handler, this one plays or pauses on every event without comparing
        // against isPlayPossible.
        EventBus.register((secondEventKey[0] as String).intern(), itemView) {
            when (it as Boolean) {
                true -> playVideo()
                else -> pauseVideo()
            }
        }
    }

    /**
     * Removes the decoration and listeners before super.onViewDetached, mirroring the attach
     * order.
     */
    override fun onViewDetached() {
        binding.videoRecyclerView.run {
            removeItemDecoration(decoration)
            removeOnScrollListener(videoScrollListener)
            removeOnScrollListener(sendLogOnScrollListener)
        }
        super.onViewDetached()
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Casts without checks: an obj that is not a Status, or a Status whose obj is not a
        // ResultState, throws ClassCastException.
        status = itemForRecycler.obj as Status
        val result = status.obj as ResultState<DomePickData?>

        when (result) {
            is ResultState.EmptyState -> {
                // Clears the shared adapter so items from an earlier success do not linger behind
                // the empty layout.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                setVisible(result)
            }
            is ResultState.ErrorState -> {
                // An error leaves the adapter's items untouched; only the layout switches.
                setVisible(result)
            }
            is ResultState.SuccessState -> {
                val resultData = result.result as DomePickData

                // The success-done flag keeps a rebind of the same Status from resetting items;
                // goodsIndex is 1-based, so the third item gets 3.
                if (!status.isViewHolderSuccessDone()) {
                    resultData.outputItems.forEachIndexed { index, goodsItem ->
                        goodsItem.layoutType = ""
                        goodsItem.goodsIndex = index + 1
                    }
                    // The cast throws if outputItems is some other List type.
                    setVideoRecycler(resultData.outputItems as ArrayList<GoodsItem>)
                    status.setViewHolderSuccessDone(true)
                }

                setVisible(result)
            }
        }

        // Uploads only when the adapter has items and the Status flag is set; posting defers the
        // read of the visible range until after layout.
        if (adapter.itemCount != 0 && status.isUploadLog()) {
            binding.videoRecyclerView.post {
                sendLogOnScrollListener.run {
                    val (min, max) =
                        currentMin to currentMax

                    // A currentMin of -1 is treated as no visible range, so nothing is sent.
                    if (min == -1) return@post
                    else {
                        uploadImpression(min, max)
                        // Writes the uploaded range back into the listener's min and max fields.
                        this.min = min
                        this.max = max
                    }
                }
            }
        }

        // Cleared on every bind, so each time the flag is set at most one upload is posted.
        status.setUploadLog(false)
    }

    private fun changeVideoView() {
        binding.videoRecyclerView.post {
            // Returns null when no holder is laid out at currentPosition, and then the player view
            // is left unchanged.
            val holder = binding.videoRecyclerView.findViewHolderPosition(videoScrollListener.currentPosition)
            if (holder != null) {
                binding.videoRecyclerView.changeVideoView(holder.videoUrl, holder.itemView, holder.videoThumbnail, holder.playerView)
            }
        }
    }

    private fun playVideo() {
        binding.videoRecyclerView.playVideo()
    }

    private fun pauseVideo() {
        binding.videoRecyclerView.pauseVideo()
    }

    /**
     * Reassigns the layout manager and adapter on each call and replaces the adapter's items
     * wholesale.
     */
    private fun setVideoRecycler(item: ArrayList<GoodsItem>) = with(binding) {
        videoRecyclerView.layoutManager = this@SomeHomeTotalVideoViewHolder.layoutManager
        videoRecyclerView.adapter = this@SomeHomeTotalVideoViewHolder.adapter
        this@SomeHomeTotalVideoViewHolder.adapter.run {
            items.clear()
            items.addAll(item)
            notifyDataSetChanged()
        }
    }

    private fun setVisible(result: ResultState<DomePickData?>) = with(binding) {
        when (result) {
            is ResultState.SuccessState -> {
                // A success with an empty list collapses the row to height 0, while any items
                // restore WRAP_CONTENT.
                itemView.layoutParams.height =
                    if ((result.result as DomePickData).outputItems.isEmpty())
                        0 else ViewGroup.LayoutParams.WRAP_CONTENT
                nestedScrollableHost.visibility = View.VISIBLE
                statusLayout.visibility = View.GONE
                progressView.visibility = View.GONE
                errorText.visibility = View.GONE
            }
            is ResultState.EmptyState -> {
                itemView.layoutParams.run {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                nestedScrollableHost.visibility = View.GONE
                statusLayout.visibility = View.VISIBLE
                // An empty state shows the progress view and hides the error text, the same layout
                // as loading.
                progressView.visibility = View.VISIBLE
                errorText.visibility = View.GONE
            }
            is ResultState.ErrorState -> {
                itemView.layoutParams.run {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                nestedScrollableHost.visibility = View.GONE
                statusLayout.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                errorText.visibility = View.VISIBLE

                // Only the error branch sets text, from the ErrorInfo's meta.displayMessage().
                binding.errorText.text = (result.errorInfo as ErrorInfo).meta.displayMessage()
            }
        }
    }

    class VideoClickListener(private val holder: SomeHomeTotalVideoViewHolder) : VideoAdapter.AdapterListener {
        override fun onItemClick(data: GoodsItem) {
            // Forwards the tapped GoodsItem with event code EVENT_CLICK_VIDEO_AD (0).
            holder.onViewClick(EVENT_CLICK_VIDEO_AD, obj = data)
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Sends event code 500 with the adapter items between exposeMin and exposeMax converted by
        // toExposeList.
        onViewClick(500, obj = ViewHolderImpression(adapter.items.toExposeList(exposeMin, exposeMax)))
    }

    class VideoScrollListener(private val holder: SomeHomeTotalVideoViewHolder) : RecyclerView.OnScrollListener() {
        // Adapter position of the item whose video is currently shown.
        var currentPosition = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only when scrolling settles. For example, if currentPosition is 0 and item 2
            // becomes the first fully visible item, currentPosition becomes 2 and its video is
            // swapped in and played.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            val position = holder.layoutManager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION means no item is fully visible, so the current video stays put.
            if (position == RecyclerView.NO_POSITION || position == currentPosition) return

            currentPosition = position
            holder.changeVideoView()
            holder.playVideo()
        }
    }

    class ImpressionScrollListener(private val holder: SomeHomeTotalVideoViewHolder, layoutManager: LinearLayoutManager) : SendLogOnScrollListener(layoutManager) {
        override fun onListStopScrolling(firstVisiblePosition: Int, lastVisiblePosition: Int) {
            // Hands the settled visible range straight to uploadImpression.
            holder.uploadImpression(firstVisiblePosition, lastVisiblePosition)
        }
    }
}
