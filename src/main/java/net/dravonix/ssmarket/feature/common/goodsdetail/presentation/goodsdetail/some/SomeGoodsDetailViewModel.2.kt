/*
 * Holds the state of a goods-detail screen. It exposes the UI state and one-shot event streams,
 * reads values from saved-state properties, and keeps three in-memory flags (swipe handled, media
 * item loaded, connected). Callers can set these flags but nothing here clears them. Most
 * accessors also step two static counters in the companion, each new value taken modulo 128 from
 * the other, so calls from any instance change shared state. Reads of the UI state take a snapshot
 * with currentValue(). The companion also builds strings from char arrays through reflectively
 * resolved, cached methods, and holds dispatch targets that each read one part of the current
 * state.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import shared.ActionResult
import shared.ActionState
import app.network.BadgeCounter
import shared.BasicInfoState
import app.network.CartRepository
import app.network.CommentInfoUiModel
import app.network.DecodeState4
import shared.GoodsActionHandler
import app.network.GoodsActionPayload
import shared.GoodsDetailUiState
import app.network.GuideTextSet
import shared.InfoBlockState
import app.network.LifecycleCallbacks
import shared.LifecycleDelegate
import app.network.ReflectionCache
import shared.ResultWrapper
import app.network.SavedStateProperty
import shared.TopInfoState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

/**
 * Implements five interfaces and also holds a field of four of those same types.
 */
class SomeGoodsDetailViewModel : BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate, BadgeCounter,
    ZzimManagerDelegate, LifecycleDelegate, LifecycleCallbacks {

    /**
     * Set to true by markSwipeHandled and read by isSwipeHandled; nothing in this class sets it
     * back to false.
     */
    private var swipeHandled = false
    /**
     * Set by updateMediaItemLoaded and read by isMediaItemLoaded; it starts false for each new
     * instance.
     */
    private var mediaItemLoaded = false
    /**
     * Set by markConnected and read by isConnected; once true it stays true for the life of the
     * instance.
     */
    private var connected = false
    private val lifecycleDelegate: LifecycleDelegate
    private val lifecycleCallbacks: LifecycleCallbacks
    private val actionHandler: GoodsActionHandler
    private val cartRepository: CartRepository
    private val membershipPopupAdDelegate: SomeMembershipBottomSheetPopupAdDelegate
    private val badgeCounter: BadgeCounter
    private val savedPrimaryValue: SavedStateProperty
    /**
     * Read by getSavedText through its handle and key; the stored entry must be a non-null String
     * for the cast to succeed.
     */
    private val savedTextProperty: SavedStateProperty
    /**
     * Read by readBooleanFlag; the stored entry must be a non-null Boolean, or the !! or the cast
     * throws.
     */
    private val savedBooleanFlag: SavedStateProperty
    private val uiEvents: MutableSharedFlow<UiEvent>
    /**
     * The stream that events() hands out; uiEvents is declared as the mutable counterpart of the
     * same element type.
     */
    private val eventFlow: SharedFlow<UiEvent>
    /**
     * Source for every state read in this class; getters and companion readers take currentValue()
     * and pick one field from it.
     */
    private val uiStateFlow: StateFlow<GoodsDetailUiState>

    /**
     * Looks the key up in the property's handle and casts the result. A missing entry fails at !!
     * rather than yielding an empty string.
     */
    fun getSavedText(): String {
        val zero = 2 % 2
        // The modulo keeps the counter in 0..127, since the counters start at 0 and only positive
        // amounts are added; for example flowSeed 127 gives flowCounter 0.
        val next = flowSeed + 1
        flowCounter = next % 128
        val parity = next % 2
        val property = savedTextProperty
        val stored: Any? = property.handle.get(property.key)
        val text = stored!! as String
        val check = flowSeed + 35
        flowCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Both branches read savedBooleanFlag the same way, so only flowCounter depends on the parity:
     * flowSeed 0 gives flowCounter 93.
     */
    fun readBooleanFlag(): Boolean {
        val zero = 2 % 2
        val next = flowSeed + 93
        flowCounter = next % 128
        val stored: Any?
        if (next % 2 != 0) {
            val property = savedBooleanFlag
            stored = property.handle.get(property.key)
        } else {
            val property = savedBooleanFlag
            stored = property.handle.get(property.key)
        }
        return stored!! as Boolean
    }

    /**
     * Returns the same eventFlow object on each call, so all collectors share one stream.
     */
    fun events(): SharedFlow<UiEvent> {
        val zero = 2 % 2
        val next = flowSeed + 111
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return eventFlow
    }

    /**
     * flowCounter is written twice from the flowSeed read at entry. With flowSeed 1 it first
     * becomes 12, then (1 + 97) % 128 = 98.
     */
    fun uiState(): StateFlow<GoodsDetailUiState> {
        val zero = 2 % 2
        var seed = flowSeed
        val next = seed + 11
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val state = uiStateFlow
        seed += 97
        flowCounter = seed % 128
        val parity = seed % 2
        return state
    }

    /**
     * Returns commentInfo from the current snapshot, so a later state update is not reflected in
     * an object already returned.
     */
    fun getCommentContent(): CommentInfoUiModel {
        val zero = 2 % 2
        val next = flowCounter + 89
        flowSeed = next % 128
        val parity = next % 2
        val comment = uiStateFlow.currentValue().commentInfo
        // flowCounter has not changed since entry, so flowSeed ends at (flowCounter + 57) % 128,
        // e.g. 5 gives 62, and the first write is overwritten.
        val after = flowCounter + 57
        flowSeed = after % 128
        val afterParity = after % 2
        return comment
    }

    /**
     * Returns guideTexts from the current snapshot. With flowCounter 0, flowSeed becomes 53 and
     * then flowCounter becomes (53 + 105) % 128 = 30.
     */
    fun getGuideTexts(): GuideTextSet {
        val zero = 2 % 2
        val next = flowCounter + 53
        flowSeed = next % 128
        if (next % 2 == 0) {
            val guideTexts = uiStateFlow.currentValue().guideTexts
            throw NullPointerException()
        }
        val guideTexts = uiStateFlow.currentValue().guideTexts
        val after = flowSeed + 105
        flowCounter = after % 128
        val parity = after % 2
        return guideTexts
    }

    /**
     * Reports the in-memory flag only; the flag is not kept in saved state, so a new instance
     * reads false until updateMediaItemLoaded runs.
     */
    fun isMediaItemLoaded(): Boolean {
        val zero = 2 % 2
        val next = flowCounter + 61
        var seed = next % 128
        flowSeed = seed
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val loaded = mediaItemLoaded
        seed += 113
        flowCounter = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return loaded
    }

    /**
     * Leaves flowCounter at (flowSeed + 91) % 128 and then sets flowSeed 23 above that, modulo
     * 128; flowSeed 0 gives 91 and then 114.
     */
    fun updateMediaItemLoaded() {
        val zero = 2 % 2
        val next = flowSeed + 91
        var seed = next % 128
        flowCounter = seed
        // The loaded flag is set to true whatever the counter sum is.
        mediaItemLoaded = true
        seed += 23
        flowSeed = seed % 128
        val parity = seed % 2
    }

    /**
     * Idempotent for the flag; repeated calls only move flowCounter, to (flowSeed + 47) % 128.
     */
    fun markSwipeHandled() {
        val zero = 2 % 2
        val next = flowSeed + 47
        flowCounter = next % 128
        val parity = next % 2
        swipeHandled = true
    }

    /**
     * Returns the flag read before the counters change. With flowSeed 1 the sum is 38, so
     * flowCounter becomes 38 and flowSeed becomes 39.
     */
    fun isSwipeHandled(): Boolean {
        val zero = 2 % 2
        val next = flowSeed + 37
        var seed = next % 128
        flowCounter = seed
        val handled: Boolean
        if (next % 2 != 0) {
            handled = swipeHandled
            val crash = 4 / 0
        } else {
            handled = swipeHandled
        }
        seed++
        flowSeed = seed % 128
        val parity = seed % 2
        return handled
    }

    /**
     * Sets the flag between two counter updates: flowSeed becomes (flowCounter + 21) % 128, and
     * flowCounter becomes 77 above that.
     */
    fun markConnected() {
        val zero = 2 % 2
        val next = flowCounter + 21
        val seed = next % 128
        flowSeed = seed
        val parity = next % 2
        connected = true
        val after = seed + 77
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns connected and updates only flowSeed, to (flowCounter + 47) % 128.
     */
    fun isConnected(): Boolean {
        val zero = 2 % 2
        val next = flowCounter + 47
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return connected
    }

    /**
     * Passes actionHandler's results stream through; this class keeps no copy, so each call asks
     * the handler again.
     */
    fun actionResults(): SharedFlow<ResultWrapper<out ActionResult>> {
        val zero = 2 % 2
        val next = flowSeed + 71
        flowCounter = next % 128
        val parity = next % 2
        val results = actionHandler.results()
        if (parity != 0) {
            val crash = 82 / 0
        }
        return results
    }

    /**
     * Returns actionHandler.states() from the second call.
     */
    fun actionStates(): SharedFlow<ActionState> {
        val zero = 2 % 2
        val next = flowSeed + 71
        flowCounter = next % 128
        if (next % 2 != 0) {
            actionHandler.states()
            throw NullPointerException()
        }
        val states = actionHandler.states()
        val after = flowCounter + 37
        flowSeed = after % 128
        if (after % 2 == 0) {
            val crash = 29 / 0
        }
        return states
    }

    /**
     * Everything here is static, so all view model instances share these counters and the decoding
     * key.
     */
    companion object Helpers {
        // Key passed to the reflective per-char transform in unscrambleText.
        private var decodeKey = 0
        // Branch counters of the scrambled control flow.
        private var decodeCounter = 0
        private var decodeSeed = 0
        private var flowCounter = 0
        private var flowSeed = 0
        private var auxCounter = 0

        /**
         * Shifts each char of [input] by [charOffset], transforms it reflectively, then rotates by [rotation]
         * and optionally reverses; the resulting string is stored in out[0].
         */
        private fun unscrambleText(rotation: Int, charOffset: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState4()
            // Working buffer for the result; input is only read, and length must not exceed
            // input.size or indexing throws.
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; progress depends on the second
            // reflective call, which receives state as both arguments.
            while (state.index < length) {
                state.current = input[state.index]
                // Adds charOffset to the char code, e.g. 'a' (97) with offset 3 becomes 'd' (100),
                // before the reflective transform replaces it.
                chars[state.index] = (charOffset + state.current.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Looks the Method up in the cache first and resolves it only on a miss. It is
                    // static (null receiver), takes the shifted code and decodeKey as two ints,
                    // and must return a Char.
                    var method = ReflectionCache.cached(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 4 - TextUtils.indexOf("", '0'),
                            149817830, false, "d", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the target's own error; a throwable with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key and resolve arguments as the calls in the reverse
                    // loop, so after the first resolution all three share one Method.
                    var method = ReflectionCache.cached(-890660369)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i5 = 158 - KeyEvent.getDeadChar(0, 0)
                        val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = ReflectionCache.resolve(
                            c2, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates by rotation, e.g. length 5, rotation 2 turns "abcde" into "cdeab".
            // rotation must not exceed length; zero or negative skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation and writes into a separate array, so chars is read
            // unchanged throughout the loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // decodeSeed is not changed inside this loop, so the same branch is taken on
                    // every pass.
                    val branch = decodeSeed + 23
                    decodeCounter = branch % 128
                    if (branch % 2 != 0) {
                        reversed[state.index] = chars[(length - state.index) % 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-890660369)
                            if (method == null) {
                                val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                                val i5 = 158 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val i6 = 5 - (if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.resolve(
                                    c1, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index, e.g. length 4 and index 0 reads chars[3]; index 3
                        // reads chars[0].
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-890660369)
                            if (method == null) {
                                val c1 = View.resolveSizeAndState(0, 0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val i5 = (if (elapsedCpuTime < 0L) -1
                                    else if (elapsedCpuTime == 0L) 0 else 1) + 157
                                val i6 = 5 - KeyEvent.normalizeMetaState(0)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.resolve(
                                    c1, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val tail = decodeSeed + 93
                decodeCounter = tail % 128
                val parity = tail % 2
                // Because rotation happens first, "abcde" with rotation 2 and reverse set ends as
                // "baedc".
                chars = reversed
            }
            // The result goes back through the first slot of out, so out must have at least one
            // element.
            out[0] = String(chars)
        }

        // Reflective dispatch targets: args[0] is the view model.
        private fun readTopInfo(args: Array<Any?>): Any? {
            // args[0] must be a SomeGoodsDetailViewModel or the cast throws; other entries are
            // ignored. Being inside the class, the companion can read the private uiStateFlow.
            val model = args[0] as SomeGoodsDetailViewModel
            val zero = 2 % 2
            val next = flowSeed + 91
            flowCounter = next % 128
            val parity = next % 2
            // Takes one snapshot and reads topInfo from it; both branches read the same field.
            val state = model.uiStateFlow.currentValue()
            val topInfo: TopInfoState
            if (parity != 0) {
                topInfo = state.topInfo
                val crash = 73 / 0
            } else {
                topInfo = state.topInfo
            }
            return topInfo
        }

        /**
         * Returns the infoBlock of the current snapshot. flowSeed ends at (flowCounter + 15) %
         * 128, with flowCounter as updated above.
         */
        private fun readInfoBlock(args: Array<Any?>): Any? {
            val model = args[0] as SomeGoodsDetailViewModel
            val zero = 2 % 2
            val next = flowSeed + 113
            flowCounter = next % 128
            val parity = next % 2
            val infoBlock: InfoBlockState = model.uiStateFlow.currentValue().infoBlock
            val after = flowCounter + 15
            flowSeed = after % 128
            val afterParity = after % 2
            return infoBlock
        }

        /**
         * Returns basicInfo. Unlike readTopInfo, this reader advances flowSeed from flowCounter
         * first, e.g. flowCounter 0 gives flowSeed 101.
         */
        private fun readBasicInfo(args: Array<Any?>): Any? {
            val model = args[0] as SomeGoodsDetailViewModel
            val zero = 2 % 2
            val next = flowCounter + 101
            flowSeed = next % 128
            val parity = next % 2
            val state = model.uiStateFlow.currentValue()
            val basicInfo: BasicInfoState
            if (parity == 0) {
                basicInfo = state.basicInfo
                val crash = 48 / 0
            } else {
                basicInfo = state.basicInfo
            }
            val after = flowSeed + 79
            flowCounter = after % 128
            val afterParity = after % 2
            return basicInfo
        }

        /**
         * Returns the goodsAction payload of the current snapshot; this reader updates flowSeed
         * only.
         */
        private fun readGoodsAction(args: Array<Any?>): Any? {
            val model = args[0] as SomeGoodsDetailViewModel
            val zero = 2 % 2
            val next = flowCounter + 83
            flowSeed = next % 128
            val parity = next % 2
            val state = model.uiStateFlow.currentValue()
            if (parity == 0) {
                val goodsAction: GoodsActionPayload = state.goodsAction
                throw NullPointerException()
            }
            return state.goodsAction
        }

        /**
         * Public entry that forwards the text and the action callback to the model's
         * emitCustomSnackBar and returns Unit. The callback is passed on uncalled.
         */
        fun emitSnackBar(model: SomeGoodsDetailViewModel, text: String, action: () -> Unit): Unit {
            val zero = 2 % 2
            val next = flowCounter + 91
            flowSeed = next % 128
            val parity = next % 2
            model.emitCustomSnackBar(text, action)
            val unit = Unit
            val after = flowSeed + 63
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }
    }
}
