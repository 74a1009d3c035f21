/*
 * Shows a horizontally scrolling row of video ad goods, driven by a Status whose ViewState is
 * Loading, Items or Message. On attach it adds a decoration, a video scroll listener and an
 * impression listener to the inner recycler, and subscribes to two EventBus keys whose Boolean
 * payloads play or pause video; detach removes the decoration and listeners. setDataOnView fills
 * the adapter only on the first Items after a Loading, switches between spinner, message and
 * content views, and, when the status asks, posts an impression upload for the visible range.
 * Event keys are built by decodeString, which steps a shared DecodeState2 through reflectively
 * loaded methods.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeVideoadBinding
import crypto.DecodeState2
import x.GoodsItem
import crypto.ItemsContent
import crypto.MetaContent
import app.network.MethodCache
import crypto.ModelItem
import crypto.ViewState
import crypto.ViewState.Items
import crypto.ViewState.Loading
import crypto.ViewState.Message
import crypto.VideoAdAdapter
import crypto.VideoAdAdapter.AdapterDecoration

class SomeHomePageDetailsVideoAdViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeVideoadBinding>(itemView) {
    /**
     * Lazy, so one adapter serves the holder for its whole life; the decoration below wraps this
     * same instance.
     */
    private val adapter by lazy { VideoAdAdapter(ViewClickListener(this)) }
    private val decoration by lazy { AdapterDecoration(adapter) }

    /**
     * Horizontal and not reversed; it is shared with the impression listener and set on the
     * recycler only in setVideoRecycler.
     */
    internal val layoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
    /**
     * Keeps currentMin and currentMax of the exposed range, which onExposedAfterUpload reads and
     * writes back.
     */
    private val sendLogOnScrollListener by lazy {
        ImpressionScrollListener(this, layoutManager).apply {
            setHorizontal(true)
        }
    }
    private val videoScrollListener by lazy { VideoScrollListener(this) }
    /**
     * Assigned at the start of every setDataOnView, before any read.
     */
    private lateinit var status: Status
    /**
     * True until an Items state fills the adapter; Loading resets it, so a refresh reloads the
     * list while repeated Items binds keep the current one.
     */
    private var isFirst = true

    /**
     * Each listener added here is removed in onViewDetached, so attach and detach must stay paired
     * or listeners pile up on a recycled view.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        binding.videoRecycler.apply {
            addItemDecoration(decoration)
            addOnScrollListener(videoScrollListener)
            addOnScrollListener(sendLogOnScrollListener)
        }
        changeVideoView()
        // The event key is built at runtime and interned; registration is tied to itemView.
        decodeString(charArrayOf(), 40231 - TextUtils.getOffsetAfter("", 0)).intern().also {
            EventBus.register(it, itemView) { any -> onPlayPossibleChanged(any) }
        }
        decodeString(charArrayOf(), 1693 - ExpandableListView.getPackedPositionGroup(0L)).intern().also {
            EventBus.register(it, itemView) { any -> onPlayStateChanged(any) }
        }
    }

    /**
     * The cast throws if the payload is null or not a Boolean. A value equal to the recycler's
     * current isPlayPossible is ignored, so repeated events don't replay or re-pause.
     */
    private fun onPlayPossibleChanged(any: Any?) {
        val value = any as Boolean
        if (binding.videoRecycler.isPlayPossible == value) {
            return
        }
        binding.videoRecycler.isPlayPossible = value
        when (value) {
            true -> playVideo()
            false -> pauseVideo()
        }
    }

    /**
     * Unlike onPlayPossibleChanged, repeats are not filtered and isPlayPossible is left unchanged.
     */
    private fun onPlayStateChanged(any: Any?) {
        val value = any as Boolean
        when (value) {
            false -> pauseVideo()
            else -> playVideo()
        }
    }

    override fun onViewDetached() {
        binding.videoRecycler.apply {
            removeItemDecoration(decoration)
            removeOnScrollListener(videoScrollListener)
            removeOnScrollListener(sendLogOnScrollListener)
        }
        super.onViewDetached()
    }

    /**
     * Example: Loading clears the adapter and sets isFirst; a following Items with three goods
     * numbers them 1, 2, 3 and loads them; a later Items bind only updates visibility.
     */
    override fun setDataOnView(dataList: ArrayList<ModelItem>, item: ModelItem, position: Int) {
        status = item.obj as Status
        when (val data = status.obj as ViewState<ItemsContent>) {
            Loading -> {
                adapter.itemList.clear()
                adapter.notifyDataSetChanged()
                setVisible(data)
                isFirst = true
            }
            is Items -> {
                val content = data.items as ItemsContent
                if (isFirst) {
                    // Each goods item has layoutType reset and gets its one-based position, so
                    // index 0 becomes goodsIndex 1.
                    content.outputItems.forEachIndexed { index, goodsItem ->
                        goodsItem.layoutType = ""
                        goodsItem.goodsIndex = index + 1
                    }
                    setVideoRecycler(content.outputItems)
                    isFirst = false
                }
                setVisible(data)
            }
            is Message -> {
                setVisible(data)
            }
        }
        // Reassigned on every bind; tapping the message text sends the refresh event.
        binding.messageText.setOnClickListener {
            onViewClick(EVENT_CLICK_VIDEO_AD_REFRESH)
        }
        // Upload happens only when the adapter has items and the status flags it; posting runs it
        // after the current bind returns.
        if (adapter.itemCount != 0) {
            if (status.isUploadLog) {
                binding.videoRecycler.post {
                    onExposedAfterUpload()
                }
            }
        }
        // Cleared on every bind so the same status does not upload again when rebound.
        status.isUploadLog = false
    }

    /**
     * A min of -1 means no range has been recorded, so nothing is sent. Otherwise, for example min
     * 0 and max 2, both values go to uploadImpression and are then written back to the listener.
     */
    private fun onExposedAfterUpload() {
        val (min, max) = sendLogOnScrollListener.run {
            Pair(currentMin, currentMax)
        }
        if (min != -1) {
            uploadImpression(min, max)
            sendLogOnScrollListener.run {
                setMin(min)
                setMax(max)
            }
        }
    }

    internal fun changeVideoView() {
        binding.videoRecycler.post {
            applyVideoView()
        }
    }

    /**
     * Returns quietly when no view holder exists at the listener's position.
     */
    private fun applyVideoView() {
        val pos = videoScrollListener.position
        val holder = binding.videoRecycler.findViewHolderPosition(pos) ?: return
        binding.videoRecycler.changeVideoView(holder.videoUrl, holder.itemView, holder.videoThumbnail, holder.playerView)
    }

    internal fun playVideo() {
        binding.videoRecycler.playVideo()
    }

    private fun pauseVideo() {
        binding.videoRecycler.pauseVideo()
    }

    /**
     * The whole list is replaced and notifyDataSetChanged redraws every item.
     */
    private fun setVideoRecycler(items: ArrayList<GoodsItem>) {
        binding.apply {
            videoRecycler.apply {
                // The qualified this is needed because inside apply the recycler's own
                // layoutManager and adapter properties would shadow the holder's.
                layoutManager = this@SomeHomePageDetailsVideoAdViewHolder.layoutManager
                adapter = this@SomeHomePageDetailsVideoAdViewHolder.adapter
                this@SomeHomePageDetailsVideoAdViewHolder.adapter.run {
                    itemList.clear()
                    itemList.addAll(items)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * nestedHost and container are shown exclusively: content states show nestedHost, Loading and
     * Message show container with either the spinner or the text.
     */
    private fun setVisible(data: ViewState<out ItemsContent>) {
        binding.apply {
            when (data) {
                is Items -> {
                    // An Items state with an empty list collapses the row to height 0; any other
                    // list size wraps content.
                    itemView.layoutParams.height = when ((data.items as ItemsContent).outputItems.isEmpty()) {
                        true -> 0
                        else -> WRAP_CONTENT
                    }
                    nestedHost.visibility = View.VISIBLE
                    container.visibility = View.GONE
                    spinner.visibility = View.GONE
                    messageText.visibility = View.GONE
                }
                Loading -> {
                    itemView.layoutParams.height = WRAP_CONTENT
                    nestedHost.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    spinner.visibility = View.VISIBLE
                    messageText.visibility = View.GONE
                }
                is Message -> {
                    itemView.layoutParams.height = WRAP_CONTENT
                    nestedHost.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    spinner.visibility = View.GONE
                    messageText.apply {
                        visibility = View.VISIBLE
                        text = (data.meta as MetaContent).meta.toText()
                    }
                }
            }
        }
    }

    /**
     * Impressions for the given range are sent through onViewClick with event code 500.
     */
    internal fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        val impressions = adapter.itemList.toExposeList(exposeMin, exposeMax)
        onViewClick(500, elementData = ViewHolderImpression(impressions))
    }

    companion object {
        /**
         * Click event codes passed to onViewClick; 1 is sent from the message text as a refresh
         * request.
         */
        const val EVENT_CLICK_VIDEO_AD = 0
        const val EVENT_CLICK_VIDEO_AD_REFRESH = 1

        private const val STRING_KEY = -721192820757106715L
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string; each step runs through methods resolved by reflection.
        private fun decodeString(chars: CharArray, key: Int): String {
            // One state object carries key and index and is passed as both reflective arguments.
            // The loops end only when the advancing method raises state.index to chars.size, since
            // nothing else here changes it.
            val state = DecodeState2()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // load is reached only when get returns null for this id.
                    var method = MethodCache.get(-1923124429)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.load(
                            View.getDefaultSize(0, 0) + 141,
                            (1 - java.lang.Long.signum(keyTimeout)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 5,
                            35868510,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions; rethrowing the cause surfaces the
                    // original error.
                    throw e.cause ?: e
                }
                // Each per-character result is stored after an xor with a fixed mask.
                values[index] = value xor (STRING_KEY xor 0xfd041c3b357748L)
                try {
                    var method = MethodCache.get(-621385270)
                    if (method == null) {
                        method = MethodCache.load(
                            View.resolveSize(0, 0) + 111,
                            (49653 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            1435129255,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long is narrowed to Int and then Char, keeping only its low 16
            // bits.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // Same method id as the advance step in the first loop, so both loops move
                    // state.index the same way.
                    var method = MethodCache.get(-621385270)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val complexSign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                        method = MethodCache.load(
                            android.os.Process.getGidForName("") + 112,
                            (49653 - complexSign).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            1435129255,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds a method name from NAME_BYTES, starting from a value derived from the arguments.
        private fun decodeName(start: Int, base: Int, count: Int): String {
            // Writes last + 1 bytes: the first is the starting value 99 - base * 2, each later one
            // the previous value minus the next NAME_BYTES entry, with position pre-incremented
            // from 3 - start * 2. With count 0, last is 0, so one byte is written and returned
            // before NAME_BYTES is read; ISO_8859_1 maps each byte to one character.
            val last = count * 4
            var value = 99 - base * 2
            var position = 3 - start * 2
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var written = 0
            while (true) {
                position++
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                written++
                value -= source[position]
            }
        }
    }
}
