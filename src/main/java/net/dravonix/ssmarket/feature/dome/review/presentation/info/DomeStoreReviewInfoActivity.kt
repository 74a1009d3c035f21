/*
 * Shows a store review detail screen in Compose, feeding it the view model's review state and
 * routing its back, write, edit and error callbacks to navigation and analytics. In onCreate it
 * subscribes on an event bus, under a key produced by decode, to store updates and applies only
 * those whose rsIdx matches the store the view model already holds. The write and edit paths each
 * log an analytics event keyed by another decoded string, then open the same review editor with
 * the store's fields. The companion's decode builds strings from a character table through cached,
 * reflectively resolved methods followed by rotation, reversal and shift steps.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AnalyticsLogger2
import app.network.DecodeState
import app.network.DomeMainNavigator
import app.network.DomeStoreReviewInfoBaseActivity
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.MethodCache
import app.network.DomeStoreReviewInfoScreen
import app.network.ReviewNavigator
import app.network.SessionChecker
import app.network.OverlayFeature as SessionValidator
import app.network.StoreWrapper
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200

class DomeStoreReviewInfoActivity: DomeStoreReviewInfoBaseActivity<BaseViewModel>() {
    /**
     * Set by injection; reading it before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: DomeStoreReviewInfoViewModel by viewModels()
    override val screenName = "도매_리뷰_상세"
    override val screenCode: Nothing? = null

    /**
     * Hands the base class the same view model instance, typed as BaseViewModel.
     */
    override val vm: BaseViewModel get() {
        return viewModel
    }

    override fun provideSessionChecker(): SessionValidator {
        return sessionChecker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here ties the subscription to this activity's lifecycle from creation
        // onward.
        observeReviewUpdates()
    }


    @Composable
    override fun ComposeContent() {
        // collectAsState makes the screen recompose each time reviewState emits a new value.
        val state by viewModel.reviewState.collectAsState()
        DomeStoreReviewInfoScreen(
            state,
            onBackClick = onBackPressedDispatcher::onBackPressed,
            onWriteClick = ::writeReview,
            onEditClick = ::editReview,
            onErrorCaseClick = ::openMain
        )
    }

    private fun observeReviewUpdates() {
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        // The handler casts every event to StoreWrapper, so an event of another type on this key
        // would throw ClassCastException.
        EventBus.register((out[0] as String).intern(), lifecycle) { event: Any ->
            val wrapper = event as StoreWrapper
            // Updates for other stores are ignored; only the store shown here, matched by rsIdx,
            // is replaced.
            if(wrapper.content.rsIdx == viewModel.store.rsIdx){
                viewModel.updateStore(wrapper.content)
            }
        }
    }


    private fun openMain() {
        // Opens the main screen on the tab at index 1.
        DomeMainNavigator.navigateToTab(this, 1)
    }

    private fun writeReview() {
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        val key = (out[0] as String).intern()
        // The extra map has one entry: the decoded key paired with the store's rsIdx as a string.
        AnalyticsLogger2.track("reviewWrite", extra = hashMapOf(key to viewModel.store.rsIdx.toString()))
        openReviewEditor()
    }
    private fun editReview() {
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        val key = (out[0] as String).intern()
        // Differs from writeReview only in the event name; both end in the same editor call.
        AnalyticsLogger2.track("reviewEdit", extra = hashMapOf(key to viewModel.store.rsIdx.toString()))
        openReviewEditor()
    }

    private fun openReviewEditor() {
        // Passes the store id, a 200x200 resized image URL, the name, a label and the user's
        // existing review, all read from the current store.
        ReviewNavigator.open(
            this,
            viewModel.store.rsIdx,
            viewModel.store.storeImage.toResizedImageUrl200x200(),
            viewModel.store.storeName,
            if(viewModel.store.isOnline) "" else "오프라인 매장",
            viewModel.store.myReview
        )
    }

    companion object {
        /**
         * When this table is null, the per-character mapping is skipped and the raw table is
         * sliced directly.
         */
        private val ENCODED_CHARS: CharArray? = charArrayOf()
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // Decodes an entry of the encoded string table and stores the result in out[0].
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The loop index lives in this shared object so the reflective step below can read and
            // change it.
            val state = DecodeState()
            // params holds offset, length, shift and rotation, in that order, and must have at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = ENCODED_CHARS
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (i in chars.indices) {
                    mapped[i] = try {
                        // Resolution happens only on a cache miss for this fixed id, so later
                        // characters reuse the cached Method.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                193 - ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSize(0, 0) + 5,
                                686616040,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the underlying exception
                        // rather than the invocation error.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // offset plus length must lie within the table, or arraycopy throws.
            System.arraycopy(chars, offset, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // The first character is combined with code 0, since no earlier character exists.
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val current = result[state.index]
                    // A flag of 1 picks one two-argument method; any other value picks the second,
                    // both given the current and previous codes.
                    if (flags[state.index] == 1.toByte()) {
                        decoded[index] = try {
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    225 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = MethodCache.resolve(
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                    77 - Color.blue(0),
                                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    -600809404,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output depends on the previously decoded character, so characters must
                    // be processed strictly in order.
                    previous = decoded[state.index]
                    // The loop has no increment of its own; its progress depends on this call
                    // changing state.index.
                    try {
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.resolve(
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                25 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                5 - (KeyEvent.getMaxKeyCode() shr 16),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // rotation must not exceed length, or split goes negative and arraycopy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index = state.index + 1
                }
                result = reversed
            }
            // Subtracts params[2], the same value as shift, from every character code; a zero or
            // negative shift leaves codes unchanged.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index = state.index + 1
                }
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun methodName(b1: Byte, b2: Byte, b3: Byte): String {
            // Traced with b1 = 0, b2 = 0, b3 = 1: value is 110, start is 0, the buffer has one
            // byte, and last is 0.
            var value = b3 * 3 + 107
            val source = NAME_BYTES
            val start = b2 * 3
            var position = 3 - b1 * 3
            val bytes = ByteArray(1 - start)
            val last = 0 - start
            var i = 0
            // A null source adds position, 3 in the example, to the first byte's value.
            if (source == null) {
                value += position
            }
            // With last at 0 the first pass writes one byte and returns, so source is never
            // indexed; larger counts step position forward and add each source byte to the running
            // value.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                i++
                value += source!![position]
            }
        }
    }
}
