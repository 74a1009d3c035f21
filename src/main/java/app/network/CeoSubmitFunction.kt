/*
 * Implements a one-argument function reference bound to a JoinStep3CEOViewModel that passes its
 * String on to submit. Its name and signature come from firstName and secondName through decrypt.
 * decrypt first gets a length from a reflected (Int, Int) method. When that length is -1, it
 * recomputes the length from encodedBytes or encodedShorts. For a positive length, a reflected
 * call supplies the first character. Each later character is the previous one plus an element read
 * backwards from the encoded array, adjusted by addend and xorKey. Lookups go through
 * ReflectionCache by numeric id, and the shared companion counters are kept in 0..127 by % 128.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Bound function reference that forwards a string to [JoinStep3CEOViewModel.submit].
 */
internal class CeoSubmitFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    JoinStep3CEOViewModel::class.java,
    firstName(),
    secondName(),
    0
), Function1<String, Unit> {
    /**
     * With counterB at its starting 1, step is (1+65) = 66, so counterA becomes 66 and odd is 0.
     */
    override fun invoke(value: String) {
        val step = counterB + 65
        counterA = step % 128
        val odd = step % 2
        submit(value)
        if (odd != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches pass value to the receiver's submit; which one runs depends on the parity of
     * counterB+97, which is 98 while counterB stays at 1.
     */
    fun submit(value: String) {
        val step = counterB + 97
        counterA = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).submit(value)
            val discarded = 36 / 0
        } else {
            (receiver as JoinStep3CEOViewModel).submit(value)
        }
    }

    companion object {
        private val encodedData = byteArrayOf()

        private val keySeed = 106

        private const val keyA = -1586110870

        private const val keyB = -830256387

        private const val keyC = -623547278

        /**
         * Each XOR with this mask is followed by toInt, so only its low 32 bits reach int results
         * and only its low 8 bits reach toByte results.
         */
        private val XOR_MASK = 0x9dfbff10ce834aebUL.toLong()

        private var stateIndex = 0
        private var stateStep = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Which array is non-null picks the source: the byte path is used while encodedBytes is
         * set, and encodedShorts is indexed only when it is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        /** Decodes the name of the referenced function. */
        private fun firstName(): String {
            // Each argument is a constant shifted by an Android framework call on zero or empty
            // input; the resulting values are passed unchanged to decrypt.
            val xorKey = TextUtils.getOffsetBefore("", 0).toByte()
            val lengthKey = -5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val appendKey = -341190182 + (ViewConfiguration.getPressedStateDuration() shr 16)
            val addend = (Color.alpha(0) + 39).toShort()
            val startIndex = TextUtils.indexOf("", '0') - 1878430848
            val result = arrayOfNulls<Any>(1)
            decrypt(xorKey, lengthKey, appendKey, addend, startIndex, result)
            return (result[0] as String).intern()
        }

        /** Decodes the signature of the referenced function. */
        private fun secondName(): String {
            // Same argument scheme as firstName; only the constants and framework calls differ,
            // giving the signature instead of the name.
            val xorKey = View.resolveSize(0, 0).toByte()
            val lengthKey = 16 - View.MeasureSpec.getMode(0)
            val appendKey = -341190183 - TextUtils.indexOf("", '0', 0, 0)
            val addend = (-92 - (ViewConfiguration.getTapTimeout() shr 16)).toShort()
            val startIndex = -1878430833 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val result = arrayOfNulls<Any>(1)
            decrypt(xorKey, lengthKey, appendKey, addend, startIndex, result)
            return (result[0] as String).intern()
        }

        private fun decrypt(
            xorKey: Byte,
            lengthKey: Int,
            appendKey: Int,
            addend: Short,
            startIndex: Int,
            result: Array<Any?>
        ) {
            // DecodeState3 carries index, position, decoded and previous between this method and
            // the reflected call that produces the first character.
            val state = DecodeState3()
            val builder = StringBuilder()
            val transactKey = keyB
            // The reflected method receives lengthKey and keyB and returns an Int; a result of -1
            // means the length must be read from the encoded arrays instead.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, transactKey)
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val id = (38521 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val offset = 197 - TextUtils.lastIndexOf("", '0')
                    val complex = TypedValue.complexToFloat(0)
                    val size = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5
                    val zero: Byte = 0
                    method = ReflectionCache.load(
                        id, offset, size, -1907155947, false,
                        decodeString(zero.toShort(), zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flag records that recomputation, and is later added to the start index, moving the
            // read position one element higher.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                // Each byte is run through the single-Int reflected method into a new array; only
                // the local keyBytes is replaced, and its non-null value selects the byte path
                // below.
                var keyBytes = encodedBytes
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        val value = keyBytes[k]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = ReflectionCache.load(
                                    (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                    559 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = decodedByte
                    }
                    keyBytes = decoded
                }
                if (keyBytes != null) {
                    // The parity of stateStep+57 picks the branch; both branches get the read
                    // position from the same reflected call with startIndex and keyA, and differ
                    // only in how the byte at that position is mixed.
                    val step = stateStep + 57
                    stateIndex = step % 128
                    val mixed: Int
                    if (step % 2 != 0) {
                        val source = encodedBytes
                        val interfaceKey = keyA
                        val position = try {
                            val args = arrayOf<Any?>(startIndex, interfaceKey)
                            var method = ReflectionCache.get(-1118253316)
                            if (method == null) {
                                val id = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 38522).toChar()
                                val offset = View.combineMeasuredStates(0, 0) + 198
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val size = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4
                                val zero: Byte = 0
                                method = ReflectionCache.load(
                                    id, offset, size, -1907155947, false,
                                    decodeString(zero.toShort(), zero.toInt(), zero.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In Kotlin, % takes the sign of the dividend, and a byte's magnitude is
                        // far below the divisor's, so the remainder is the byte itself; e.g. -5 %
                        // that Long is -5.
                        mixed = (source!![position] % -7062771142951220501L).toInt().toByte() *
                            (keyB - -7062771142951220501L).toInt()
                    } else {
                        val source = encodedBytes
                        val interfaceKey = keyA
                        val position = try {
                            val args = arrayOf<Any?>(startIndex, interfaceKey)
                            var method = ReflectionCache.get(-1118253316)
                            if (method == null) {
                                val id = (TextUtils.lastIndexOf("", '0') + 38523).toChar()
                                val offset = Color.red(0) + 198
                                val size = MotionEvent.axisFromString("") + 6
                                val zero: Byte = 0
                                method = ReflectionCache.load(
                                    id, offset, size, -1907155947, false,
                                    decodeString(zero.toShort(), zero.toInt(), zero.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Only the low 8 bits of XOR_MASK survive the toByte, so the stored byte
                        // is flipped by a fixed byte before keyB's low-32-bit XOR value is added.
                        mixed = (source!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (keyB.toLong() xor XOR_MASK).toInt()
                    }
                    // Narrowing to a byte limits the recomputed length to -128..127; zero or
                    // negative values skip decoding, leaving an empty result.
                    length = mixed.toByte().toInt()
                } else {
                    // On the short path, the element index is startIndex plus keyA's masked value,
                    // and the sum is narrowed to a Short before widening back to Int.
                    length = ((encodedShorts!![startIndex + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (keyB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    val step = stateStep + 105
                    stateIndex = step % 128
                }
            }
            // Only a positive length builds characters; otherwise result[0] is the empty string
            // from the untouched builder.
            if (length > 0) {
                val step = stateStep + 37
                stateIndex = step % 128
                // This is the start of the backward read. For example, length 5 and flag 0 give
                // startIndex + 3 plus keyA's masked value, and the index drops by one for each
                // further character.
                state.index = startIndex + length - 2 + (keyA.toLong() xor XOR_MASK).toInt() + flag
                val parcelKey = keyC
                val appended = try {
                    // The method gets the state, appendKey, keyC and the builder, and returns the
                    // builder; since state.decoded is appended right after, this call is what
                    // supplies the first character.
                    val args = arrayOf<Any?>(state, appendKey, parcelKey, builder)
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val id = (48806 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        val offset = 240 - (ViewConfiguration.getTouchSlop() shr 8)
                        val size = 5 - KeyEvent.keyCodeFromString("")
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            id, offset, size, 791003554, false,
                            decodeString(zero.toShort(), zero.toInt(), (zero + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.decoded)
                state.previous = state.decoded
                var keyBytes = encodedBytes
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val round = stateIndex + 109
                        stateStep = round % 128
                        if (round % 2 == 0) {
                            decoded[k] = (keyBytes[k].toLong() or XOR_MASK).toInt().toByte()
                            continue
                        }
                        decoded[k] = (keyBytes[k].toLong() xor XOR_MASK).toInt().toByte()
                        k++
                    }
                    val round = stateStep + 57
                    stateIndex = round % 128
                    keyBytes = decoded
                }
                // hasBytes fixes, once for the whole loop, whether every remaining character is
                // read from encodedBytes or from encodedShorts.
                val hasBytes = if (keyBytes != null) 1 else 0
                // position starts at 1 because the first character already came from the reflected
                // call, so length 4 yields three more characters here.
                state.position = 1
                while (state.position < length) {
                    if (hasBytes != 0) {
                        // Each character is the previous code plus ((element + addend) narrowed to
                        // a byte, XOR xorKey); e.g. previous 97 with an adjusted value of 3 and
                        // xorKey 0 gives 100.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.decoded =
                            (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // On the short path, the element and the sum with addend are narrowed to
                        // 16 bits instead of 8 before the XOR.
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.decoded =
                            (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.decoded)
                    // Each character feeds the next one through previous, so one wrong element
                    // changes every character after it.
                    state.previous = state.decoded
                    state.position++
                }
            }
            result[0] = builder.toString()
        }

        /**
         * value starts at valueSeed*5 + 104 and out holds lengthSeed*4 + 1 bytes; with lengthSeed
         * 0 the first byte is returned before encodedData is read, and otherwise each next byte
         * subtracts the following source byte.
         */
        private fun decodeString(offsetSeed: Short, lengthSeed: Int, valueSeed: Int): String {
            var offset = 4 - offsetSeed * 4
            var value = valueSeed * 5 + 104
            val source = encodedData
            val last = lengthSeed * 4
            val out = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                var next = offset
                next++
                index = 0
                value = -offset + last
                offset = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val delta = source[offset]
                offset++
                value = -delta + value
            }
        }
    }
}
