/*
 * Wraps a receiver as a one-argument Kotlin function over CertEvent that forwards each event to
 * SomeCertViewModel.dispatch. The name and signature strings handed to FunctionReferenceImpl come
 * from decodeString, which builds text character by character from the companion tables and from
 * methods obtained through MethodResolver and called by reflection. invoke calls handleEvent,
 * which packs the receiver and the event with ids from IdSource before dispatching. The companion
 * counters stateA, stateB, callState and callIndex are shared by every instance and are read or
 * written on each call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.CertEvent
import runtime.DecodeState2
import runtime.IdSource
import x.MethodResolver
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets arity 1, the receiver, the owner class, a name, a signature and flags 0, in
 * that order; both strings are computed in run blocks before the superclass constructor runs, so
 * every construction decodes them again.
 */
internal class SomeCertEventHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeCertViewModel::class.java,
    run {
        /**
         * The sign comparison below turns this double into -1, 0 or 1 before 28 is subtracted, so
         * the last argument depends only on that sign.
         */
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        /**
         * decodeString returns nothing; it writes its string into slot 0 of this one-element
         * array, which is then cast and interned.
         */
        val out = arrayOfNulls<Any>(1)
        decodeString(
            179355999 - (KeyEvent.getMaxKeyCode() shr 16),
            (android.os.Process.myTid() shr 22).toByte(),
            -769152495 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (TextUtils.indexOf("", '0', 0) + 1).toShort(),
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) - 28,
            out
        )
        (out[0] as String).intern()
    },
    run {
        // As above, the packed position is reduced to its sign, here subtracted from -29.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            179355999 - (android.os.Process.myPid() shr 22),
            View.combineMeasuredStates(0, 0).toByte(),
            -769152481 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            Drawable.resolveOpacity(0, 0).toShort(),
            -29 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            out
        )
        (out[0] as String).intern()
    },
    0
), (CertEvent) -> Unit {

    // A receiver that is null or not a SomeCertViewModel makes the cast below throw before
    // IdSource is touched or anything is dispatched.
    fun handleEvent(event: CertEvent) {
        val zero = 2 % 2
        // With stateB at its initial 1, entryStep is 58 and stateA becomes 58 % 128 = 58.
        val entryStep = stateB + 57
        stateA = entryStep % 128
        val entryParity = entryStep % 2
        val args = arrayOf<Any?>(receiver as SomeCertViewModel, event)
        // Three ids are drawn here and a fourth inside the argument list; Kotlin evaluates
        // arguments left to right, so the fourth draw comes after thirdId yet is passed ahead of
        // it, and reordering these lines changes which id lands in which slot.
        val firstId = IdSource.next()
        val secondId = IdSource.next()
        val thirdId = IdSource.next()
        SomeCertViewModel.dispatch(-1305389025, args, firstId, 1305389033, secondId, IdSource.next(), thirdId)
        // With stateB at 1, exitStep is 100, so stateA becomes 100 and the even value skips the
        // throw below.
        val exitStep = stateB + 99
        stateA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // With stateB at 1, entryStep is 124 and entryParity 0, so the branch after handleEvent is
    // skipped; on exit stateA becomes 94.
    override fun invoke(p1: CertEvent) {
        val zero = 2 % 2
        val entryStep = stateB + 123
        stateA = entryStep % 128
        val entryParity = entryStep % 2
        handleEvent(p1)
        if (entryParity != 0) {
            val failure = 64 / 0
        }
        val exitStep = stateB + 93
        stateA = exitStep % 128
        val exitParity = exitStep % 2
    }

    companion object {
        /**
         * Read by decodeText from index base + 5 onward, and only when it must produce more than
         * one byte.
         */
        private val stringData = byteArrayOf()

        /**
         * Read by decodeString only when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * Only its lowest bit is used, as the first argument to decodeText.
         */
        private val xorKey = 199
        /**
         * keyB and keyA go to the reflected length and index lookups and keyC to the
         * first-character call; keyA and keyB are also XORed with the long constant, of which only
         * the low 32 bits survive toInt().
         */
        private var keyA = 1905649590
        private var keyB = 1548595778
        private var keyC = -1459450545
        /**
         * decodeString builds transformed copies of this table in locals, so the field keeps its
         * original bytes.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * callState is written from callIndex in decodeString; callIndex is only read in this
         * class.
         */
        private var callState = 1
        private var callIndex = 0
        /**
         * stateA is written from stateB in invoke and handleEvent; stateB is only read, so each
         * step value is fixed by its starting 1.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * Builds a byte array of size 1 - offset*4, seeding the running value with length + 103
         * and adding each next byte of stringData, and stops once writePos reaches -offset*4. With
         * offset 0, as every caller here passes, the array holds one byte and the method returns
         * after its first write without reading stringData.
         */
        private fun decodeText(length: Byte, offset: Short, base: Byte): String {
            val scaled = offset * 4
            var byteAccumulator = length + 103
            val buffer = stringData
            var readPos = base + 4
            val resultBuffer = ByteArray(1 - scaled)
            val creationPos = 0 - scaled
            var writePos: Int
            if (buffer == null) {
                writePos = 0
                byteAccumulator = readPos + creationPos
            } else {
                writePos = 0
            }
            while (true) {
                // Each pass writes the running value, then either returns or adds the next source
                // byte; toByte() keeps only the low eight bits of the sum.
                resultBuffer[writePos] = byteAccumulator.toByte()
                readPos++
                if (writePos == creationPos) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(resultBuffer, Charsets.ISO_8859_1)
                }
                val next = buffer[readPos]
                writePos++
                byteAccumulator += next
            }
        }

        // Decodes one string from the tables and stores it in out[0].
        private fun decodeString(
            methodKey: Int, stringLen: Byte, charBaseOffset: Int, shiftFactor: Short, stringId: Int, out: Array<Any?>
        ) {
            val zero = 2 % 2
            // state carries position, counter, currentChar and lastChar between this method and
            // the reflected first-character call, which receives it as its first argument.
            val state = DecodeState2()
            val builder = StringBuilder()
            val readKey = keyB
            // The first reflected call, taking stringId and keyB as two ints, yields the string
            // length; a result of -1 triggers the table-based recovery below.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = readKey
                args[0] = stringId
                // A cached Method is reused when cached returns non-null; otherwise resolve is
                // called with hint values and a two-int parameter list, and the result is invoked
                // statically with a null receiver.
                var method: Any? = MethodResolver.cached(-1136356887)
                if (method == null) {
                    val sizeHint = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                    val charHint = TextUtils.indexOf("", "", 0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val offsetHint =
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 93
                    val nameSeed = (xorKey and 1).toByte()
                    val nameShift = (nameSeed - 1).toByte()
                    method = MethodResolver.resolve(
                        sizeHint, charHint, offsetHint, -1754746935, false,
                        decodeText(nameSeed, nameShift.toShort(), (nameShift - 1).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the target's own exception, falling back to the wrapper when
                // there is none.
                throw e.cause ?: e
            }
            // wasMissing records the -1 case as 1 or 0; it later becomes the start adjustment.
            val wasMissing: Int = if (length == -1) 1 else 0
            if (wasMissing != 0) {
                val tableStep = callIndex + 97
                callState = tableStep % 128
                val tableParity = tableStep % 2
                var table = byteTable
                // Each byte goes through a one-int reflected method whose Byte result fills a
                // same-size copy held only in the local table.
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val itemStep = callIndex + 21
                        callState = itemStep % 128
                        val itemParity = itemStep % 2
                        val item = table[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method: Any? = MethodResolver.cached(1069232784)
                            if (method == null) {
                                val sizeHint = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = MethodResolver.resolve(
                                    sizeHint,
                                    (63746 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 10, 345443504, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                // With a byte table present, the same lookup as above is called with
                // charBaseOffset and keyA to get an index into byteTable.
                if (table != null) {
                    val source = byteTable
                    val mask = keyA
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = mask
                        args[0] = charBaseOffset
                        var method: Any? = MethodResolver.cached(-1136356887)
                        if (method == null) {
                            val sizeHint = 4 - TextUtils.indexOf("", '0')
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val charHint = (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
                            val offsetHint = 94 - TextUtils.getOffsetAfter("", 0)
                            val nameSeed = (xorKey and 1).toByte()
                            val nameShift = (nameSeed - 1).toByte()
                            method = MethodResolver.resolve(
                                sizeHint, charHint, offsetHint, -1754746935, false,
                                decodeText(nameSeed, nameShift.toShort(), (nameShift - 1).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte at tableIndex, XORed and narrowed, plus the XORed keyB, is
                    // narrowed again to a byte, so the length lands in -128..127.
                    length = ((source!![tableIndex].toLong() xor 0x408965615c4db259L).toInt().toByte()
                            + (keyB.toLong() xor 0x408965615c4db259L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the short table is read at charBaseOffset offset by the
                    // XORed keyA, and the sum is narrowed to a short, giving -32768..32767.
                    length = ((shortTable!![charBaseOffset + (keyA.toLong() xor 0x408965615c4db259L).toInt()].toLong()
                            xor 0x408965615c4db259L).toInt().toShort()
                            + (keyB.toLong() xor 0x408965615c4db259L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and leaves the builder empty.
            if (length > 0) {
                // With callIndex at 0 the step is 79, which is odd, so start = charBaseOffset +
                // length - 2 plus the XORed keyA.
                val startStep = callIndex + 79
                callState = startStep % 128
                val start: Int
                val adjust: Int
                // In both branches adjust equals wasMissing: 1 after the -1 recovery, 0 otherwise.
                if (startStep % 2 == 0) {
                    start = ((charBaseOffset ushr length) shr 5) - (keyA.toLong() xor 0x408965615c4db259L).toInt()
                    adjust = if ((wasMissing xor 1) != 0) 0 else 1
                } else {
                    start = charBaseOffset + length - 2 + (keyA.toLong() xor 0x408965615c4db259L).toInt()
                    adjust = if (wasMissing == 0) 0 else 1
                }
                state.position = start + adjust
                val countKey = keyC
                // The four-argument reflected call receives state, methodKey, keyC and builder;
                // its result is cast to StringBuilder, and the currentChar it leaves in state is
                // appended and also seeds lastChar.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = countKey
                    args[1] = methodKey
                    args[0] = state
                    var method: Any? = MethodResolver.cached(1446693840)
                    if (method == null) {
                        val sizeHint = ImageFormat.getBitsPerPixel(0) + 6
                        val charHint = (-1 - android.os.Process.getGidForName("")).toChar()
                        val offsetHint = 279 - ImageFormat.getBitsPerPixel(0)
                        val nameSeed = 0.toByte()
                        val nameShift = nameSeed
                        method = MethodResolver.resolve(
                            sizeHint, charHint, offsetHint, 2098656752, false,
                            decodeText(nameSeed, nameShift.toShort(), (nameShift - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.lastChar = state.currentChar
                // This copy only decides useBytes through its null check; the loop reads byteTable
                // directly and applies the XOR per byte.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor 0x408965615c4db259L).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                state.counter = 1
                // Characters 1 to length-1 are read backwards, since position is decremented after
                // each read, and each is a running sum: lastChar 65, value 3, shiftFactor 0 and
                // stringLen 1 give 65 + (3 xor 1) = 67.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        val charStep = callIndex + 117
                        callState = charStep % 128
                        val charParity = charStep % 2
                        val value = (byteTable!![state.position--].toLong() xor 0x408965615c4db259L).toInt().toByte()
                        state.currentChar =
                            (state.lastChar.code + ((value + shiftFactor).toByte().toInt() xor stringLen.toInt())).toChar()
                    } else {
                        // Same rule as the byte path, but the sum is narrowed to a short before
                        // the XOR.
                        val value = (shortTable!![state.position--].toLong() xor 0x408965615c4db259L).toInt().toShort()
                        state.currentChar =
                            (state.lastChar.code + ((value + shiftFactor).toShort().toInt() xor stringLen.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.lastChar = state.currentChar
                    state.counter++
                }
            }
            // out[0] receives the builder's contents whether or not any characters were decoded.
            out[0] = builder.toString()
        }
    }
}
