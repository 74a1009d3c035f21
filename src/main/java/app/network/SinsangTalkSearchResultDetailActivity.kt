/*
 * Shows a search result detail screen in Compose and drives it from
 * SomeSinsangTalkSearchResultDetailViewModel. onCreate registers a lifecycle listener and starts
 * the first load. That listener only sets refreshOnResume, and onResume consumes the flag to reset
 * the list and reload it. The composable collects uiState and the refreshing LiveData and passes
 * callbacks for closing, refreshing, paging and opening a chat. Event and analytics names come
 * from the companion decrypt, which writes its result into a one-slot array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import java.lang.reflect.Method

import app.network.CipherState as CryptoKey
import x.FeatureFlags as FeatureConfig

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel

class SinsangTalkSearchResultDetailActivity : InjectingComponentActivity<BaseViewModel>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so the screen and the base class's vm see the same instance.
     */
    private val viewModel: SomeSinsangTalkSearchResultDetailViewModel by viewModels()

    /**
     * Backing value for screenCode; it starts null and this class does not assign it.
     */
    private var screenCodeValue: String? = null

    override val screenCode: String?
        get() = screenCodeValue

    override val screenName: String = ""

    /**
     * Hands the same view model to the base class, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerLifecycleFlow()
        // Runs on every creation, including recreation after a configuration change.
        viewModel.load()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refresh runs, so one lifecycle event causes at most one
        // reload even if onResume is called again.
        viewModel.refreshOnResume.let {
            if (it) {
                viewModel.refreshOnResume = false
                refresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes on each uiState emission; observeAsState reports false until
        // the LiveData first emits.
        val screenState = viewModel.uiState.collectAsState()

        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // The arguments are positional, so their order must match the parameter order of
        // SearchResultDetailScreen.
        SearchResultDetailScreen(
            screenState.value,
            isRefreshing,
            ::finish,
            ::refresh,
            viewModel::load,
            ::goToChatRoom,
        )
    }

    // Marks the list for a refresh on the next resume when the registered event arrives.
    private fun registerLifecycleFlow() {
        // decrypt returns nothing and writes its string into out[0], so a one-element holder is
        // passed in and read back as a String.
        val out = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 36 - ExpandableListView.getPackedPositionChild(0L), out)
        // The listener is bound to this activity's lifecycle, and its only action is to flag the
        // next resume for a refresh.
        LifecycleFlowRegistry.register((out[0] as String).intern(), lifecycle) { _ ->
            viewModel.refreshOnResume = true
        }
    }

    /**
     * While a refresh is already running this shows a toast instead of starting a second load.
     */
    private fun refresh() {
        if (!viewModel.isRefreshing()) {
            val model = viewModel
            // reset and the lastCursor clear happen before load, so the new load does not reuse
            // the previous page's cursor.
            model.reset()
            model.lastCursor = ""
            viewModel.load()
        } else {
            viewModel.emitToast(R.string.loc_text_816)
        }
    }

    private fun goToChatRoom(someChatData: ChatItemData) {

        // Both branches log one analytics event named by decrypt; they differ only in which string
        // resource and offset produce the length argument.
        if (!FeatureConfig.isChatActivityNonAuthEnable()) {
            val out = arrayOfNulls<Any>(1)
            // The application context is fetched through ActivityThread.currentApplication by
            // reflection, and the length comes from a code point of a resource substring minus a
            // constant.
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).codePointAt(0) - 80
            decrypt(intArrayOf(), length, out)
            AnalyticsLogger.track((out[0] as String).intern())
        } else {
            val out = arrayOfNulls<Any>(1)
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4)
                .codePointAt(3) - 94
            decrypt(intArrayOf(), length, out)
            AnalyticsLogger.track((out[0] as String).intern())
        }

        // The chat is started after the event is logged, whichever branch ran.
        ChatLauncher.startChat(
            requireActivity(),
            someChatData.memberId,
            someChatData.channelId,
            someChatData.channelName,
        )
    }

    companion object {
        /**
         * NAME_KEY and 3 is 1, so the calls below pass b1 = 1 and b2 = 0 to methodName.
         */
        private const val NAME_KEY = 37
        private val methodNameData: ByteArray = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        // Decodes an encoded string block by block; the result is stored in out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block index and the left and right 32-bit halves between steps.
            val state = CryptoKey()
            val block = CharArray(4)
            // Each int in data yields two 16-bit chars, so the buffer is twice data.size.
            val chars = CharArray(data.size * 2)
            // First pass: each keyTable entry is converted through a method found by reflection,
            // and count is later taken from the converted table's size.
            var table = keyTable
            if (table != null) {
                val count = table.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val entry = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        // Methods are cached by numeric id, and MethodCache.load runs only on a
                        // cache miss.
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c = (26619 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                            val offset = ImageFormat.getBitsPerPixel(0) + 261
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val size = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val b1 = (NAME_KEY and 3).toByte()
                            val b2 = (b1 - 1).toByte()
                            method = MethodCache.load(
                                c, offset, size, 1551519539, false, methodName(b1, b2.toShort(), b2.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            val count = table!!.size
            val keys = IntArray(count)
            // Second pass converts keyTable again the same way; these values become the working
            // round keys.
            var source = keyTable
            if (source != null) {
                val sourceCount = source.size
                val converted = IntArray(sourceCount)
                var index = 0
                while (index < sourceCount) {
                    val entry = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val c = (TextUtils.indexOf("", "", 0, 0) + 26618).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 259
                            val size = TextUtils.getTrimmedLength("") + 5
                            val b1 = (NAME_KEY and 3).toByte()
                            val b2 = (b1 - 1).toByte()
                            method = MethodCache.load(
                                c, offset, size, 1551519539, false, methodName(b1, b2.toShort(), b2.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                source = converted
            }
            // Copies count converted entries into keys; the rounds below index up to keys[17], so
            // at least 18 entries are needed.
            System.arraycopy(source, 0, keys, 0, count)
            state.index = 0
            // The loop body never increments state.index; the reflective call at the end of each
            // block receives state and is the only step that could move it.
            while (state.index < data.size) {
                // Each data int is split into its high and low 16 bits and then recombined, for
                // example 0x00410042 gives chars 0x41 and 0x42 and left = (0x41 shl 16) + 0x42 =
                // 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys runs before and after each block, so keys is in the same order at the
                // start of every block.
                CryptoKey.swapKeys(keys)
                // Each of the 16 rounds XORs left with a round key, mixes it through feistel,
                // combines the result with right through a reflective call, then shifts the
                // halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CryptoKey.feistel(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.get(109855307)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                560 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (KeyEvent.getMaxKeyCode() shr 16) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the last round's swap, then XORs the halves with keys[16] and keys[17].
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CryptoKey.swapKeys(keys)
                // Writes the four output chars at index * 2, which matches the two chars produced
                // by each data int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1112987834)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                        val offset = 280 - Drawable.resolveOpacity(0, 0)
                        val size = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.load(
                            c, offset, size, -1901922897, false, methodName(b1, b2.toShort(), b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from the encoded name bytes.
        private fun methodName(b: Byte, s: Short, s1: Short): String {
            val nameData = methodNameData
            var value = 4 - s * 3
            val start = 122 - b * 54
            val last = s1 * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            var delta: Int
            var count: Int
            // Without name data, the loop subtracts last itself as the delta and starts writing at
            // the first byte.
            if (nameData == null) {
                position = value
                delta = last
                count = 0
            } else {
                position = value
                value = start
                bytes[0] = value.toByte()
                count = 1
                // With s1 = 0, last is 0, so only the start byte is written and returned, as
                // happens for every call in this class.
                if (last == 0) {
                    // This String(byte[], hibyte) constructor sets each char to the byte's low 8
                    // bits with a high byte of 0.
                    return java.lang.String(bytes, 0).toString()
                }
                delta = nameData[position].toInt()
            }
            while (true) {
                value += -delta
                position++
                val index = count
                bytes[index] = value.toByte()
                count = index + 1
                // The loop stops right after writing index last, so the array is filled exactly
                // once.
                if (index == last) {
                    break
                }
                delta = nameData[position].toInt()
            }
            return java.lang.String(bytes, 0).toString()
        }
    }
}
