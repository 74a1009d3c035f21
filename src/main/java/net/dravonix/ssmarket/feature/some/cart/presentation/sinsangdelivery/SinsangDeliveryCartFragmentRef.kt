/*
 * Builds a zero-argument function reference bound to a SomeSinsangDeliveryCartFragment receiver.
 * Its invoke() forwards to SomeSinsangDeliveryCartFragment.read with the receiver packed into an
 * argument array. The name and signature handed to FunctionReferenceImpl are not literals:
 * decodeNames builds them on each construction through decodeString, which maps every character
 * through a method fetched from ReflectionCache, then can rotate and reverse the buffer. The
 * companion counters are static, so every instance shares them and changes them modulo 128, and
 * their parity picks branches.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.BottomBarCompose
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * refNames must hold at least two entries. Index 0 becomes the reference name and index 1 its
 * signature, with arity 0 and flags 0.
 */
internal class SinsangDeliveryCartFragmentRef private constructor(
    receiver: Any?,
    refNames: Array<String>
) : FunctionReferenceImpl(
    0, receiver, SomeSinsangDeliveryCartFragment::class.java, refNames[0], refNames[1], 0
), Function0<Unit> {

    /**
     * Each construction runs decodeNames again, so the decoding and reflective lookups are
     * repeated per instance.
     */
    internal constructor(receiver: Any?) : this(receiver, decodeNames())

    /**
     * The shared counters pass between invoke and asBinder. With the initial values, stateValue 1
     * gives next 100 and stateIndex 100, and parity 0 means no throw. asBinder then sets
     * stateValue to 213 % 128 = 85, so after is 202, stateIndex becomes 74, and the even result
     * means no second throw.
     */
    override fun invoke() {
        val next = stateValue + 99
        stateIndex = next % 128
        val parity = next % 2
        asBinder()
        if (parity != 0) {
            throw NullPointerException()
        }
        // stateValue is read again here because asBinder has just overwritten it.
        val after = stateValue + 117
        stateIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast fails if the bound receiver is null or is not the fragment type.
     */
    fun asBinder() {
        val next = stateIndex + 113
        stateValue = next % 128
        val target = receiver as SomeSinsangDeliveryCartFragment
        val args = arrayOf<Any?>(target)
        // BottomBarCompose.asBinder is called four times in all. Two calls come before read and
        // two come during its argument evaluation, which runs left to right: the first argument,
        // then the third.
        val first = BottomBarCompose.asBinder()
        val second = BottomBarCompose.asBinder()
        SomeSinsangDeliveryCartFragment.read(
            BottomBarCompose.asBinder(),
            args,
            BottomBarCompose.asBinder(),
            second,
            -624244471,
            624244477,
            first
        )
        if (next % 2 == 0) {
            88 / 0
        }
    }

    companion object {
        private const val CIPHER_OFFSET = 9
        /**
         * decodeBytes reads this table as running deltas.
         */
        private val encodedBytes = byteArrayOf()
        private var counterB = 1
        /**
         * stateValue and stateIndex are written alternately by invoke and asBinder.
         */
        private var stateValue = 1
        /**
         * seed is passed as the second argument to the per-character transform in decodeString.
         */
        private var seed = 30751670
        /**
         * counterA and counterB are used only by decodeString's reverse loop and its final step.
         */
        private var counterA = 0
        private var stateIndex = 0

        /**
         * Decodes [keyLength] characters of [transform] into output[0]; a positive [offset]
         * rotates the result and [reverse] reverses it.
         */
        private fun decodeString(
            offset: Int,
            baseIndex: Int,
            reverse: Boolean,
            keyLength: Int,
            transform: CharArray,
            output: Array<Any?>
        ) {
            // state carries the loop index in read and the current character code in asBinder,
            // plus the rotation amount when one is applied. The same object is handed to the
            // reflective step method.
            val state = DecodeState4()
            var data = CharArray(keyLength)
            state.read = 0
            // The loop has no increment of its own, so it relies on the step call below to advance
            // state.read.
            while (state.read < keyLength) {
                state.asBinder = transform[state.read].code
                data[state.read] = (baseIndex + state.asBinder).toChar()
                val index = state.read
                val current = data[index]
                val transformed = try {
                    // The lookup is cached by id, and the method is built only on a miss. The
                    // platform calls only produce arguments: for example, Color.rgb(0, 0, 0) is
                    // -16777216, so the third argument is 5.
                    var method = ReflectionCache.asInterface(1004919567)
                    if (method == null) {
                        method = ReflectionCache.read(
                            TextUtils.indexOf("", "").toChar(),
                            5 - View.MeasureSpec.getSize(0),
                            Color.rgb(0, 0, 0) + 16777221,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                data[index] = transformed
                try {
                    var method = ReflectionCache.asInterface(-890660369)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // volumeSign is the sign of the minimum volume: 1, 0 or -1.
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        method = ReflectionCache.read(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            158 - volumeSign,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -102610170,
                            false,
                            decodeBytes(0, -1, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by offset, so offset must not exceed keyLength or arraycopy
            // throws. For keyLength 5 and offset 2, "abcde" becomes "cdeab": copy[0..2) lands at
            // data[3..5) and copy[2..5) lands at data[0..3).
            if (offset > 0) {
                state.asInterface = offset
                val copy = CharArray(keyLength)
                System.arraycopy(data, 0, copy, 0, keyLength)
                System.arraycopy(copy, 0, data, keyLength - state.asInterface, state.asInterface)
                System.arraycopy(copy, state.asInterface, data, 0, keyLength - state.asInterface)
            }

            // The odd branch fills buf from the back of data, so for example "abc" becomes "cba".
            // Both branches then call the same step method that advances state.read.
            if (reverse) {
                val buf = CharArray(keyLength)
                state.read = 0
                while (state.read < keyLength) {
                    val step = counterA + 9
                    counterB = step % 128
                    if (step % 2 == 0) {
                        buf[state.read] = data[state.read * keyLength]
                        try {
                            var method = ReflectionCache.asInterface(-890660369)
                            if (method == null) {
                                method = ReflectionCache.read(
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 158,
                                    View.MeasureSpec.getSize(0) + 5,
                                    -102610170,
                                    false,
                                    decodeBytes(0, -1, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        buf[state.read] = data[keyLength - state.read - 1]
                        try {
                            var method = ReflectionCache.asInterface(-890660369)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = ReflectionCache.read(
                                    (uptimeMillis.sign - 1).toChar(),
                                    157 - TextUtils.indexOf("", '0', 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 6,
                                    -102610170,
                                    false,
                                    decodeBytes(0, -1, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // counterA does not change inside this loop, so step has the same parity every
                    // iteration and every pass takes the same branch.
                    counterB = (counterA + 9) % 128
                }
                data = buf
            }

            val result = String(data)
            // When reverse is false, counterB is not touched here, so counterA comes from its
            // previous value.
            counterA = (counterB + 111) % 128
            output[0] = result
        }

        /**
         * Two decodings run in order. The first is rotated but not reversed, and the second is
         * both rotated and reversed. Their platform-derived arguments fix the offsets, bases and
         * lengths.
         */
        private fun decodeNames(): Array<String> {
            val firstOutput = arrayOfNulls<Any>(1)
            decodeString(
                22 - Color.blue(0),
                Gravity.getAbsoluteGravity(0, 0) + 144,
                false,
                ExpandableListView.getPackedPositionType(0L) + 25,
                charArrayOf(),
                firstOutput
            )
            // intern returns the pooled instance, so equal names share one String object.
            val name = (firstOutput[0] as String).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val secondOutput = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getSize(0) + 18,
                139 - (android.os.Process.myTid() shr 22),
                true,
                zoomControlsTimeout.sign + 27,
                charArrayOf(),
                secondOutput
            )
            // The order matters: the name comes first and the signature second, matching what the
            // constructor reads.
            return arrayOf(name, (secondOutput[0] as String).intern())
        }

        /** Builds a string from [encodedBytes] as running sums starting at base * 4 + 99. */
        private fun decodeBytes(base: Int, start: Byte, count: Byte): String {
            val table = encodedBytes
            // With start -1, reading begins after index 3.
            var index = start + 4
            // With count 0, length is 1, so the loop returns after storing the initial value and
            // never reads the table.
            val length = 1 - count * 3
            var value = base * 4 + 99
            val bytes = ByteArray(length)
            if (table == null) {
                value += index
            }
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // index was already incremented, so each stored byte is the previous value plus
                // the next delta.
                value += table[index]
            }
        }
    }
}
