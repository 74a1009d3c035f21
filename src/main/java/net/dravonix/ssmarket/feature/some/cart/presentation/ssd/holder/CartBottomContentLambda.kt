/*
 * Builds the cart's bottom summary area as a function that takes a composer and a change mask.
 * Each call goes to render, which reads a config prefix and compares it with two strings decoded
 * at runtime. The result picks one of three ContentRenderer entry points, each fed a different
 * subset of cart amounts from the callback. The click handlers for each layout wrap the holder and
 * are kept in the composer's remembered slots, so they are rebuilt only when the holder changes.
 * String decoding goes through DecodeState and methods fetched from ReflectionCache, and it
 * updates mutable companion counters that every instance shares.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import composeRuntime.CartCallback
import composeRuntime.ContentRenderer
import composeRuntime.ConfigKeys
import app.network.DecodeState
import app.network.ReflectionCache
import composeRuntime.UiComposer
import java.lang.reflect.Method

/**
 * Keeps the callback that supplies the cart amounts and the view holder that the click handlers
 * act on; both are fixed at construction and read again on every render.
 */
internal class CartBottomContentLambda(
    private val cartCallback: CartCallback,
    private val holder: SSDCartBottomViewHolder
) : Function2<UiComposer, Int, Unit> {

    /**
     * Always returns Unit; the parity values computed around the render call are never used, so
     * only the render call shapes the output.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        val i = 2 % 2
        val step = readIndex + 65
        writeIndex = step % 128
        val parity = step % 2
        render(composer, changed)
        val unit = Unit
        val nextStep = readIndex + 19
        writeIndex = nextStep % 128
        val nextParity = nextStep % 2
        return unit
    }

    // Picks one of three bottom layouts depending on which decoded prefix the configured value starts with.
    private fun render(composer: UiComposer, changed: Int) {
        val i2 = 2 % 2
        // When the change mask ANDed with 0xb equals 2 and the composer reports it is skipping,
        // the group is skipped before any cart value or config prefix is read.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            val skipStep: Int = writeIndex + 45
            readIndex = skipStep % 128
            if (skipStep % 2 != 0) {
                composer.skipToGroupEnd()
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            return
        }

        // The decoded comparison string comes back through the one-slot os array and is interned
        // before the prefix check.
        val s = ConfigKeys.prefix()
        val cs = CharArray(0)
        val decodeStart: Int = 3271 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, decodeStart, os)
        var startsWith = s.startsWith((os[0] as String).intern())
        // Branch choice: if the first decoded string matches, the code falls through to
        // renderPacked; if only the second matches, renderFull runs; if neither matches, renderAll
        // runs.
        if (!startsWith) {
            val s1 = ConfigKeys.prefix()
            val cs1: CharArray = charArrayOf('\u8881', '\u10ca')
            val decodeStart1: Int = 38993 - View.getDefaultSize(0, 0)
            val os1: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(cs1, decodeStart1, os1)
            startsWith = s1.startsWith((os1[0] as String).intern())
            if (!startsWith) {
                // renderAll layout: all eight amounts are read, and discount is passed ahead of
                // coupon, which is not the order they are read in.
                composer.startReplaceableGroup(-851567489)
                val totalPrice = cartCallback.totalPrice()
                val shipping = cartCallback.shipping()
                val deliveryFee = cartCallback.deliveryFee()
                val tax = cartCallback.tax()
                val coupon = cartCallback.coupon()
                val extra = cartCallback.extra()
                val discount = cartCallback.discount()
                val point = cartCallback.point()
                var holder: SSDCartBottomViewHolder = this.holder
                // The composer compares the holder with the one it saw last time; a new
                // ClickInfoReference is made only when the holder changed or the slot still holds
                // the empty sentinel, otherwise the stored function is reused.
                composer.startReplaceableGroup(-2105663154)
                startsWith = composer.changed(holder)
                var rememberedValue: Any? = composer.rememberedValue()
                if (startsWith || rememberedValue === UiComposer.Companion.empty()) {
                    rememberedValue = ClickInfoReference(holder)
                    composer.updateRememberedValue(rememberedValue)
                }
                val function: Function0<*> = rememberedValue as Function0<*>
                composer.endReplaceableGroup()
                holder = this.holder
                composer.startReplaceableGroup(-2105661062)
                startsWith = composer.changed(holder)
                val rememberedValue2: Any? = composer.rememberedValue()
                // Same remember rule as above; rememberedValue ends up holding either the fresh
                // CheckDeliveryFeeFunction or the stored one, and function2 takes whichever
                // applies.
                if (startsWith || rememberedValue2 === UiComposer.Companion.empty()) {
                    rememberedValue = CheckDeliveryFeeFunction(holder)
                    composer.updateRememberedValue(rememberedValue)
                } else {
                    rememberedValue = rememberedValue2
                }
                val function2: Function0<*> = rememberedValue as Function0<*>
                composer.endReplaceableGroup()
                ContentRenderer.renderAll(
                    totalPrice,
                    shipping,
                    deliveryFee,
                    tax,
                    discount,
                    coupon,
                    extra,
                    point,
                    function,
                    function2,
                    composer,
                    0,
                    0
                )
                // Closes the outer group opened at the top of this branch, so starts and ends stay
                // paired on this return path.
                composer.endReplaceableGroup()
                val endStep: Int = writeIndex + 111
                readIndex = endStep % 128
                val endParity = endStep % 2
                if (endParity != 0) {
                    val crash = 46 / 0
                }
                return
            }
            // renderFull layout: only totalPrice, deliveryFee, coupon, discount and point are read
            // for this branch.
            composer.startReplaceableGroup(-852085065)
            val totalPrice4 = cartCallback.totalPrice()
            val deliveryFee4 = cartCallback.deliveryFee()
            val coupon4 = cartCallback.coupon()
            val discount4 = cartCallback.discount()
            val point4 = cartCallback.point()
            val holder4: SSDCartBottomViewHolder = this.holder
            composer.startReplaceableGroup(-2105685554)
            startsWith = composer.changed(holder4)
            var rememberedValue3: Any? = composer.rememberedValue()
            // update starts as the holder-changed flag; if the holder is unchanged, it becomes
            // true only when the slot holds the empty sentinel, so the handler is built on first
            // use or after the holder changes.
            var update = startsWith
            if (!update) {
                val index: Int = writeIndex + 13
                readIndex = index % 128
                if (index % 2 != 0) {
                    val empty = UiComposer.Companion.empty()
                    val crash = 37 / 0
                    update = rememberedValue3 === empty
                } else {
                    update = rememberedValue3 === UiComposer.Companion.empty()
                }
            }
            if (update) {
                rememberedValue3 = ClickInfoReadFunction(holder4)
                composer.updateRememberedValue(rememberedValue3)
            }
            val function6: Function0<*> = rememberedValue3 as Function0<*>
            composer.endReplaceableGroup()
            val holder5: SSDCartBottomViewHolder = this.holder
            composer.startReplaceableGroup(-2105683462)
            // ClickReference follows the same rule: it is rebuilt on a holder change or an empty
            // slot, and otherwise reused.
            startsWith = composer.changed(holder5)
            var rememberedValue4: Any? = composer.rememberedValue()
            if (startsWith || rememberedValue4 === UiComposer.Companion.empty()) {
                rememberedValue4 = ClickReference(holder5)
                composer.updateRememberedValue(rememberedValue4)
            }
            val function7: Function0<*> = rememberedValue4 as Function0<*>
            composer.endReplaceableGroup()
            ContentRenderer.renderFull(
                totalPrice4,
                deliveryFee4,
                coupon4,
                discount4,
                point4,
                function6,
                function7,
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
            return
        }
        // renderPacked layout, reached when the prefix starts with the first decoded string: four
        // amounts plus two remembered handlers.
        composer.startReplaceableGroup(-852583917)
        val totalPrice2 = cartCallback.totalPrice()
        val deliveryFee2 = cartCallback.deliveryFee()
        val discount2 = cartCallback.discount()
        val point2 = cartCallback.point()
        var holder2: SSDCartBottomViewHolder = this.holder
        composer.startReplaceableGroup(-2105703538)
        startsWith = composer.changed(holder2)
        var rememberedValue5: Any? = composer.rememberedValue()
        if (startsWith || rememberedValue5 === UiComposer.Companion.empty()) {
            rememberedValue5 = ClickInfoRefFunction(holder2)
            composer.updateRememberedValue(rememberedValue5)
        }
        val function8: Function0<*> = rememberedValue5 as Function0<*>
        composer.endReplaceableGroup()
        holder2 = this.holder
        composer.startReplaceableGroup(-2105701446)
        startsWith = composer.changed(holder2)
        val rememberedValue6: Any? = composer.rememberedValue()
        if (startsWith || rememberedValue6 === UiComposer.Companion.empty()) {
            rememberedValue5 = CheckDeliveryFeeReference(holder2)
            composer.updateRememberedValue(rememberedValue5)
        } else {
            rememberedValue5 = rememberedValue6
        }
        val function9 = rememberedValue5 as Function0<*>
        composer.endReplaceableGroup()
        // The arguments go in one Object array followed by three integers, but the array still
        // ends with the composer and two zeros, as in the other two renderer calls.
        ContentRenderer.renderPacked(
            arrayOf<Any?>(
                totalPrice2,
                deliveryFee2,
                discount2,
                point2,
                function8,
                function9,
                composer,
                0,
                0
            ), 47446371, -47446368, 0
        )
        composer.endReplaceableGroup()
    }

    /**
     * Shared by all instances; each call moves decodeCounter, decodeCounterNext, readIndex and
     * writeIndex by fixed steps modulo 128, so their values depend on the call history of every
     * instance.
     */
    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 246
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var readIndex = 0
        private var writeIndex = 1
        private var decodeKey = 6932812818933000533L

        // Decodes the given chars through reflectively resolved helpers and stores the result in os[0].
        private fun decodeChars(
            cs: CharArray,
            start: Int,
            os: Array<Any?>
        ) {
            val i = 2 % 2
            // Works in two passes over the input. The first pass maps each char to a long with the
            // method cached under -1957813657 and stores it XORed with a mask. The second pass
            // narrows each long to a char. Neither loop increments state.index itself, so progress
            // relies on the reflected call keyed -705960792, which gets state as both arguments.
            val state = DecodeState()
            state.start = start
            val length = cs.size
            val ls = LongArray(length)
            state.index = 0
            while (true) {
                // The output length always equals the input length, because cs1 and ls are both
                // sized from cs.
                if (state.index >= cs.size) {
                    val cs1 = CharArray(length)
                    state.index = 0
                    while (state.index < cs.size) {
                        val step = decodeCounter + 67
                        decodeCounterNext = step % 128
                        if (step % 2 == 0) {
                            cs1[state.index] = ls[state.index].toInt().toChar()
                            try {
                                val os1 = arrayOf<Any?>(state, state)
                                // The cache is tried first, and the full descriptor arguments are
                                // built only on a miss; later calls reuse the cached Method.
                                var method = ReflectionCache.lookup(-705960792)
                                if (method == null) {
                                    method = ReflectionCache.lookupMethod(
                                        (30060 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
                                        216 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                        171586437,
                                        false,
                                        decryptString(0, 0, 0),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                // Reflective invoke wraps exceptions thrown by the target, so the
                                // cause is rethrown when one exists to surface the underlying
                                // error.
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        cs1[state.index] = ls[state.index].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.lookup(-705960792)
                            if (method == null) {
                                method = ReflectionCache.lookupMethod(
                                    (TextUtils.getOffsetAfter("", 0) + 30060).toChar(),
                                    216 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    SystemClock.elapsedRealtime().compareTo(0L) + 4,
                                    171586437,
                                    false,
                                    decryptString(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The string is built only after every position is filled, and it is returned
                    // through os[0] rather than as a return value.
                    val str = String(cs1)
                    val endStep = decodeCounterNext + 31
                    decodeCounter = endStep % 128
                    val endParity = endStep % 2
                    os[0] = str
                    return
                } else {
                    val step = decodeCounterNext + 105
                    decodeCounter = step % 128
                    val parity = step % 2
                    // The position is captured before the reflective calls, which receive state
                    // and may change its index; the long is then stored at the captured slot.
                    val position = state.index
                    val c = cs[state.index]
                    val longValue: Long
                    try {
                        val os2 = arrayOf<Any?>(c.code, state, state)
                        var method = ReflectionCache.lookup(-1957813657)
                        if (method == null) {
                            method = ReflectionCache.lookupMethod(
                                (33362 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 192,
                                KeyEvent.getDeadChar(0, 0) + 5,
                                1419769162,
                                false,
                                decryptString(1, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        longValue = (method as Method).invoke(null, *os2) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each long is XORed with decodeKey combined with a fixed constant before it
                    // is stored.
                    ls[position] = longValue xor (decodeKey xor 0x7eabf08821e4219eL)
                    try {
                        val os3 = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-705960792)
                        if (method == null) {
                            method = ReflectionCache.lookupMethod(
                                (30060 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                216 - Drawable.resolveOpacity(0, 0),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4,
                                171586437,
                                false,
                                decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *os3)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        private fun decryptString(
            base: Short,
            size: Short,
            index: Int
        ): String {
            // Produces size*4+1 bytes: the first is 116 minus base, and each later byte subtracts
            // the next key byte, reading from index*2+4; with size 0 it returns after one byte
            // without reading keyBytes.
            val last = size * 4
            val bs = keyBytes
            var pos = index * 2 + 4
            var value = 116 - base
            val out = ByteArray(last + 1)
            var k: Int
            if (bs == null) {
                value = pos + -value
                pos++
                k = 0
            } else {
                k = 0
            }
            while (true) {
                out[k] = value.toByte()
                val nextK = k + 1
                if (k == last) {
                    // This constructor takes zero as the high byte for every char, so each output
                    // char is the unsigned value of its byte.
                    return java.lang.String(out, 0).toString()
                }
                value += -bs[pos]
                pos++
                k = nextK
            }
        }
    }
}
