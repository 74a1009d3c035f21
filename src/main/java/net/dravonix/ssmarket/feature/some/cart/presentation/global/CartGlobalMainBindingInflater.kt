/*
 * Supplies a Kotlin function reference that turns a LayoutInflater into a
 * CartGlobalMainActivityBinding by calling the binding's static inflate. The name and signature
 * strings the reference reports are built at construction by the companion's decode, which reads
 * the key fields set by initKeys and calls helper methods looked up through MethodResolver. The
 * companion's init runs initKeys before creating the shared INSTANCE, so the keys are in place
 * when the two decode calls in the constructor arguments run. invoke and inflateBinding update the
 * shared flowTick counter from flowSeed as they run.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.global

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import x.MethodResolver
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.databinding.CartGlobalMainActivityBinding

/**
 *  Function reference to [CartGlobalMainActivityBinding.inflate]; its name and signature are decoded on creation.
 */

internal class CartGlobalMainBindingInflater internal constructor(
) : FunctionReferenceImpl(
            1,
            CartGlobalMainActivityBinding::class.java,
            run {
                /**
                 * Each argument block derives five inputs for decode from platform calls mixed
                 * with constants, takes the result from a one-element array and interns it; this
                 * block gives the name passed to FunctionReferenceImpl.
                 */
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                /**
                 * shift is -120 minus the sign of the elapsed-time reading, so any positive
                 * reading gives -121.
                 */
                val shift = (-120 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toShort()
                val pointLength = PointF.length(0.0f, 0.0f)
                /**
                 * PointF.length(0, 0) is 0, so the sign term is 0 and lengthSeed is -124.
                 */
                val lengthSeed = -124 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                val offset = -637750931 - View.getDefaultSize(0, 0)
                val mixSeed = 1396765514 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                /**
                 * Only the low 8 bits of the thread id shifted right by 22 survive the byte
                 * conversion.
                 */
                val xorKey = (android.os.Process.myTid() shr 22).toByte()
                val out = arrayOfNulls<Any>(1)
                /**
                 * decode stores its result in out[0], and the String cast on the next line depends
                 * on that.
                 */
                decode(shift, lengthSeed, offset, mixSeed, xorKey, out)
                (out[0] as String).intern()
            }, run {
                // This block feeds decode in the same way and gives the signature string passed to
                // FunctionReferenceImpl.
                val shift = (TextUtils.indexOf("", "", 0, 0) - 69).toShort()
                val lengthSeed = (ViewConfiguration.getTouchSlop() shr 8) - 124
                // Color.argb(0, 0, 0, 0) is 0, so offset here is -637750924, seven more than the
                // first block's offset when View.getDefaultSize(0, 0) returns 0.
                val offset = -637750924 - Color.argb(0, 0, 0, 0)
                val mixSeed = 1396765514 - (android.os.Process.myTid() shr 22)
                val xorKey = KeyEvent.keyCodeFromString("").toByte()
                val out = arrayOfNulls<Any>(1)
                decode(shift, lengthSeed, offset, mixSeed, xorKey, out)
                (out[0] as String).intern()
            },
            0
), (LayoutInflater) -> Any? {
    // Runs when the reference is used as a function; flowSeed stays 0, so step is 93, which is
    // odd, the even branch is skipped and the binding from inflateBinding is returned.
    override fun invoke(inflater: LayoutInflater): CartGlobalMainActivityBinding {
        val step = flowSeed + 93
        flowTick = step % 128
        if (step % 2 == 0) {
            inflateBinding(inflater)
            throw NullPointerException()
        }
        return inflateBinding(inflater)
    }

    companion object {
        /**
         * Mixing constant used with xor, or and multiplication throughout decode; each toInt()
         * keeps only its low 32 bits.
         */
        private const val MASK = -0x5ca240d559f8b7ecL

        /**
         * Keys set by initKeys before decode runs: offsetKey shifts table positions, lengthKey
         * takes part in computing lengths, and mixKey goes to the first-character helper.
         */
        private var offsetKey = 0
        /**
         * decode reads this byte table when it is non-null and falls back to encodedShorts when it
         * is null.
         */
        private var encodedBytes: ByteArray? = null
        private var lengthKey = 0
        private var mixKey = 0
        private var encodedShorts: ShortArray? = null
        /**
         * nameFromTable reads this table as a run of signed increments.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameTableOffset = 27
        /**
         * decode updates these two counters at each branch point, and the parity of each derived
         * step picks the branch taken.
         */
        private var decodeMix = 0
        private var decodeTick = 1
        /**
         * No code in this class reassigns flowSeed, so the steps derived from it are fixed odd
         * numbers (93, 43, 33, 81) and none of the branches guarded by an even step runs.
         */
        private var flowSeed = 0
        private var flowTick = 1

        /**
         * One shared reference, created in init after initKeys and exposed to Java as a static
         * field.
         */
        @kotlin.jvm.JvmField
        val INSTANCE: CartGlobalMainBindingInflater

        init {
            // initKeys must come first, because creating INSTANCE evaluates the constructor
            // arguments, which call decode and read the keys and encodedBytes.
            initKeys()
            INSTANCE = CartGlobalMainBindingInflater()
            // step is 43, which is odd, so init completes without throwing.
            val step = flowSeed + 43
            flowTick = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         *  @layer [net.dravonix.ssmarket.feature.some.cart.databinding.CartGlobalMainActivityBinding.inflate]
         */
        private fun inflateBinding(inflater: LayoutInflater): CartGlobalMainActivityBinding {
            // With flowSeed at 0, step is 33 and step2 is 81, both odd, so inflate is called
            // exactly once and its binding is returned.
            val step = flowSeed + 33
            flowTick = step % 128
            if (step % 2 == 0) {
                CartGlobalMainActivityBinding.inflate(inflater)
                throw NullPointerException()
            }
            val binding = CartGlobalMainActivityBinding.inflate(inflater)
            val step2 = flowSeed + 81
            flowTick = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return binding
        }

        // Decodes one string of the encoded tables into out[0].
        private fun decode(shift: Short, lengthSeed: Int, offset: Int, mixSeed: Int, xorKey: Byte, out: Array<Any?>) {
            // state carries the table index, the loop position and the previous and current
            // characters between the helper call and the loop below; builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a two-argument helper called with lengthSeed and lengthKey;
            // MethodResolver.find is tried first, and resolve is called only when find returns
            // null, with nameFromTable supplying the lookup name.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                var method = MethodResolver.find(-1388395755)
                if (method == null) {
                    val kind = 5 - TextUtils.getCapsMode("", 0, 0)
                    val size = (ViewConfiguration.getPressedStateDuration() shr 16) + 211
                    val marker = (19744 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    method = MethodResolver.resolve(kind, size, marker, -1698712017, false, nameFromTable(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException, so
                // rethrowing the cause passes the helper's own exception to the caller.
                throw e.cause ?: e
            }
            // When the helper returns -1 the length is computed from the tables instead;
            // lengthMissing also feeds the start-index adjustment further down.
            val lengthMissing = if (length == -1) 1 else 0
            if (lengthMissing != 0) {
                val step = decodeTick + 5
                var tick = step % 128
                decodeMix = tick
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // When encodedBytes exists, each of its bytes goes through a one-argument helper
                // into a new array of the same size.
                var bytes = encodedBytes
                if (bytes != null) {
                    tick += 121
                    decodeTick = tick % 128
                    val size: Int
                    val decoded: ByteArray
                    if (tick % 2 == 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeMix + 63
                        decodeTick = loopStep % 128
                        if (loopStep % 2 == 0) {
                            val value = bytes[index]
                            val byteValue = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = MethodResolver.find(377316410)
                                if (method == null) {
                                    val kind = KeyEvent.keyCodeFromString("") + 5
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = MethodResolver.resolve(kind,
                                            10 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 570167552,
                                            false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = byteValue
                            index = index shr 1
                            continue
                        }
                        // The odd-step path converts the byte at index and moves on to the next
                        // one.
                        val value = bytes[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodResolver.find(377316410)
                            if (method == null) {
                                val kind = (KeyEvent.getMaxKeyCode() shr 16) + 5
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodResolver.resolve(kind,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
                                        (android.os.Process.myTid() shr 22).toChar(), 570167552, false, "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        index++
                    }
                    // bytes now points at the converted copy, and encodedBytes itself is left as
                    // it was.
                    bytes = decoded
                }
                // With a byte table, the length is read at a position returned by the two-argument
                // helper for offset and offsetKey; without one, it is read from encodedShorts at
                // offset plus the masked offsetKey.
                if (bytes != null) {
                    val step2 = decodeTick + 27
                    decodeMix = step2 % 128
                    val mixed: Int
                    if (step2 % 2 != 0) {
                        val source = encodedBytes
                        val offsetKeyValue = offsetKey
                        val position = try {
                            val args = arrayOf<Any?>(offset, offsetKeyValue)
                            var method = MethodResolver.find(-1388395755)
                            if (method == null) {
                                val kind = 5 - TextUtils.getOffsetBefore("", 0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val size = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 210
                                val marker = (TextUtils.indexOf("", '0', 0) + 19745).toChar()
                                method = MethodResolver.resolve(kind, size, marker, -1698712017, false, nameFromTable(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The parity of step2 decides whether the table byte is combined with MASK
                        // and lengthKey through or and remainder, or through xor and addition.
                        mixed = (source!![position].toLong() or MASK).toInt().toByte() % (lengthKey.toLong() and MASK).toInt()
                    } else {
                        val source = encodedBytes
                        val offsetKeyValue = offsetKey
                        val position = try {
                            val args = arrayOf<Any?>(offset, offsetKeyValue)
                            var method = MethodResolver.find(-1388395755)
                            if (method == null) {
                                val kind = 5 - View.resolveSizeAndState(0, 0, 0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val size = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 211
                                val marker = (19744 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                method = MethodResolver.resolve(kind, size, marker, -1698712017, false, nameFromTable(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (source!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()
                    }
                    // Only the low 8 bits are kept, so a length from the byte table lies between
                    // -128 and 127.
                    length = mixed.toByte().toInt()
                } else {
                    // The shorts path keeps 16 bits, so the length lies between -32768 and 32767.
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out[0] receives the empty builder.
            if (length > 0) {
                val step = decodeTick + 49
                decodeMix = step % 128
                val base: Int
                val adjust: Int
                // One of two formulas gives the starting table index, picked by step's parity; in
                // both, adjust adds 1 only when the length came from the tables.
                if (step % 2 != 0) {
                    base = (offset ushr length) % 3 * (offsetKey.toLong() or MASK).toInt()
                    adjust = if ((lengthMissing xor 1) == 1) 0 else 1
                } else {
                    base = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                    adjust = if (lengthMissing == 0) 0 else 1
                }
                state.index = base + adjust
                val mixKeyValue = mixKey
                // A four-argument helper gets state, mixSeed, mixKey and builder, and the first
                // output character is whatever it leaves in state.currentChar, appended to the
                // StringBuilder it returns.
                val result = try {
                    val args = arrayOf<Any?>(state, mixSeed, mixKeyValue, builder)
                    var method = MethodResolver.find(345113946)
                    if (method == null) {
                        val kind = 5 - Color.green(0)
                        val size = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 121
                        val minVolume = AudioTrack.getMinVolume()
                        val marker = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        method = MethodResolver.resolve(kind, size, marker, 588476512, false, nameFromTable(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                // previousChar starts the running-sum rule that the loop applies to every later
                // character.
                state.previousChar = state.currentChar
                // When a byte table exists, useBytes below can select reading from it; otherwise
                // every character comes from encodedShorts.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step2 = decodeTick + 1
                    decodeMix = step2 % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                // useBytes is 1 only when the byte table is present and step3 is odd.
                if (bytes != null) {
                    val step3 = decodeMix + 9
                    decodeTick = step3 % 128
                    useBytes = if (step3 % 2 != 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // Positions 1 to length-1 each add one character, so a length of 3 yields the
                // helper's character plus two more.
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        val step4 = decodeMix + 93
                        decodeTick = step4 % 128
                        val next: Int
                        if (step4 % 2 == 0) {
                            val source = encodedBytes
                            val index = state.index
                            state.index = index shr 1
                            val value = (source!![index].toLong() * -6674968882798180332L).toInt().toByte()
                            next = state.previousChar.code % ((value.toInt() shr shift.toInt()).toByte().toInt() xor xorKey.toInt())
                        } else {
                            // Each new code is the previous character's code plus the table value
                            // moved by shift, cut to a byte and xored with xorKey; for example,
                            // previous 65, value 3, shift -1 and xorKey 0 give 67. state.index
                            // moves back one entry for each character.
                            val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            next = state.previousChar.code + ((value + shift).toByte().toInt() xor xorKey.toInt())
                        }
                        state.currentChar = next.toChar()
                    } else {
                        // Shorts use the same rule but keep 16 bits rather than 8 before the xor.
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }
            // Callers read the result from out[0], so out needs at least one slot.
            out[0] = builder.toString()
        }

        /**
         * Sets the keys and the byte table; it is called from the companion init, and because it
         * is internal, other code in the module can call it too, which changes what later decode
         * calls produce.
         */
        internal fun initKeys() {
            offsetKey = -2147219833
            lengthKey = -1509472145
            mixKey = 179848459
            encodedBytes = byteArrayOf()
        }

        // Builds a reflective lookup name from nameTable.
        private fun nameFromTable(start: Byte, tableStart: Short, seed: Short): String {
            // Produces start*3+1 characters: the first has value seed+106, and each later one adds
            // the next nameTable entry, starting at index 4 - 2*tableStart; with start 0, as in
            // every call here, it returns after one character without reading nameTable.
            var value = seed + 106
            val last = start * 3
            var tableIndex = 4 - tableStart * 2
            val table = nameTable
            val bytes = ByteArray(last + 1)
            var outIndex = -1
            // If nameTable is null, last is added to value and tableIndex moves one place further.
            if (table == null) {
                value = last + value
                tableIndex++
            }
            while (true) {
                outIndex++
                bytes[outIndex] = value.toByte()
                if (outIndex == last) {
                    // Each byte is widened as an unsigned value from 0 to 255 before becoming a
                    // char, so bytes above 127 do not turn into negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Table entries are added as signed bytes, so negative entries lower the running
                // value.
                value += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
