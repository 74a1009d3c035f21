/*
 * Provides a one-argument function object that forwards a ListItemState to
 * GlobalJoinMarketingViewModel.handleListItemState on the receiver it was built with. The method
 * name and signature given to the reference base are not literals: two companion helpers rebuild
 * them at construction through decode. decode gets its helper methods through MethodResolver and
 * invokes them by reflection, and reads the XOR-masked key tables in the companion. Invocation and
 * decoding both update shared counters in the companion; these counters are plain static fields
 * with no synchronization.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel
import java.lang.reflect.Method

/**
 * A Kotlin function reference of arity 1 with GlobalJoinMarketingViewModel as the owner and flags
 * 0; the receiver is kept by the base class and read back in forwardToViewModel.
 */
internal class MarketingJoinInvoker(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalJoinMarketingViewModel::class.java,
    decodeFirstName(),
    decodeSecondName(),
    0
), Function1<ListItemState, Unit> {
    /**
     * Entry point for Function1; it updates the call counters, then delegates to
     * forwardToViewModel.
     */
    override fun invoke(p1: ListItemState) {
        val next = callCounter + 31
        callMirror = next % 128
        forwardToViewModel(u = p1)
        // callCounter stays even and callMirror stays odd: from 0, next is 31, then
        // forwardToViewModel sets callCounter to (31+37)%128 = 68, and mod 128 keeps parity, so
        // next here is always odd.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The receiver must be a GlobalJoinMarketingViewModel, otherwise the cast throws
     * ClassCastException.
     */
    fun forwardToViewModel(u: ListItemState) {
        val next = callMirror + 37
        callCounter = next % 128
        (this.receiver as GlobalJoinMarketingViewModel).handleListItemState(u)
        // Both steps are taken mod 128, so the counters stay in 0..127.
        val after = callCounter + 73
        callMirror = after % 128
        if (after % 2 == 0) {
            // The counters keep this value odd, so this branch is never taken.
            val unreachable = 0 / 0
        }
    }

    /**
     * Holds the decoding keys and tables plus the counter pairs, and these are shared by every
     * instance.
     */
    private companion object {
        /** 0x9dfbff10ce834aeb as a signed long. */
        private const val MASK = -0x620400EF317CB515L

        /**
         * Never assigned in this file; it is read only on the branches where the byte path is not
         * used.
         */
        private var shortTable: ShortArray? = null
        /**
         * Empty, so buildName can only return before it reads from this array.
         */
        private val nameBytes = byteArrayOf()
        private const val BASE_SEED = 26
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var callCounter = 0
        private var callMirror = 1
        /**
         * These keys are XORed with MASK and truncated before they serve as indices or increments.
         */
        private var startKey = -765641200
        private var lengthKey = -830256434
        private var firstKey = 1685038682
        /**
         * Non-null and empty as initialized, so the null checks on it in decode take their
         * non-null branch.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Each decode argument is a constant shifted by the sign (-1, 0 or 1) of a platform call
         * made with fixed inputs.
         */
        private fun decodeFirstName(): String {
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val xorKey = ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 21).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val lengthSeed = -9 - (
                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val firstSeed = TextUtils.indexOf("", "", 0) + 1427313604
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1)
                .toShort()
            val minVolume = AudioTrack.getMinVolume()
            val startSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 484340987
            // intern makes equal decoded names share one String instance.
            return decode(xorKey, lengthSeed, firstSeed, offset, startSeed).intern()
        }

        /**
         * Works like decodeFirstName, with different constants, and yields the signature string
         * for the reference.
         */
        private fun decodeSecondName(): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val xorKey = (
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 114)
                .toByte()
            val lengthSeed = 83 - TextUtils.getCapsMode("", 0, 0)
            val firstSeed = TextUtils.getOffsetAfter("", 0) + 1427313604
            // AndroidCharacter.getMirror returns '0' unchanged because it has no mirror pair, so
            // offset is 48 - 48 = 0.
            val offset = (48 - AndroidCharacter.getMirror('0').code).toShort()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val startSeed = -484340960 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f)
                0 else -1)
            return decode(xorKey, lengthSeed, firstSeed, offset, startSeed).intern()
        }

        /** Rebuilds an obfuscated string from the key tables. */
        private fun decode(xorKey: Byte, lengthSeed: Int, firstSeed: Int, offset: Short, startSeed: Int): String {
            // state carries position, current, previous and count between the resolved helper
            // calls and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            var count: Int = try {
                // A null from find makes the code fall back to load with the expected parameter
                // types; the Method is then invoked statically with a null receiver.
                var method: Any? = MethodResolver.find(-1118253316)
                if (method == null) {
                    val key = (38522 - TextUtils.indexOf("", "", 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val nameOffset = 198 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                    val base: Byte = 1
                    val shift = (-base).toByte()
                    method = MethodResolver.load(
                        key, nameOffset, nameLength, -1907155947, false,
                        buildName(base.toShort(), shift.toInt(), (shift + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the original exception, or the wrapper itself if it has no cause.
                throw e.cause ?: e
            }
            val fromTable: Int
            // A count of -1 from the helper selects the path that takes the length from the key
            // tables.
            if (count == -1) {
                val next = decodeCounter + 5
                decodeMirror = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                var counter = decodeCounter
                val next = counter + 33
                decodeMirror = next % 128
                var table = byteTable
                if (table != null) {
                    counter += 19
                    decodeMirror = counter % 128
                    // Each byte is mapped through a resolved single-int helper into a new array,
                    // and only this local reference is replaced, so the byteTable field keeps its
                    // bytes.
                    val length = table.size
                    val copy = ByteArray(length)
                    var index = if (counter % 2 == 0) 1 else 0
                    while (index < length) {
                        val value = table[index]
                        val mapped: Byte = try {
                            var method: Any? = MethodResolver.find(983226167)
                            if (method == null) {
                                method = MethodResolver.load(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    559 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mapped
                        index++
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    // The helper turns startSeed and startKey into an index into byteTable.
                    val startIndex: Int = try {
                        var method: Any? = MethodResolver.find(-1118253316)
                        if (method == null) {
                            val key = (Color.rgb(0, 0, 0) + 16815738).toChar()
                            val nameOffset = Color.argb(0, 0, 0, 0) + 198
                            val nameLength = Color.blue(0) + 5
                            val base: Byte = 1
                            val shift = (-base).toByte()
                            method = MethodResolver.load(
                                key, nameOffset, nameLength, -1907155947, false,
                                buildName(base.toShort(), shift.toInt(), (shift + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, startSeed, startKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked table byte plus the masked lengthKey is cut to a byte, so count
                    // ends up between -128 and 127.
                    count = ((source!![startIndex].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This branch reads shortTable and cuts the sum to a short.
                    count = ((shortTable!![startSeed + (startKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding entirely, and the result is the empty
            // builder, so an empty string.
            if (count > 0) {
                val next = decodeMirror + 105
                decodeCounter = next % 128
                val position: Int
                val adjust: Int
                // The parity of the counter picks one of two formulas for the start position.
                if (next % 2 != 0) {
                    position = ((startSeed + count) shr 5) ushr
                            (startKey.toLong() % -7062771142951220501L).toInt()
                    adjust = if (fromTable != 0) 1 else 0
                } else {
                    position = startSeed + count - 2 + (startKey.toLong() xor MASK).toInt()
                    adjust = if ((fromTable xor 1) == 0) 1 else 0
                }
                // state.position is the first table index used, and the loop reads downward from
                // there.
                state.position = position + adjust
                val firstKeyValue = firstKey
                // The resolved helper receives the state, firstSeed, firstKey and the builder, and
                // returns a StringBuilder; that return value is what gets the first character
                // appended.
                val target: Any? = try {
                    var method: Any? = MethodResolver.find(472781643)
                    if (method == null) {
                        val key = (48806 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val nameOffset = 241 - (
                                if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val nameLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val base: Byte = 0
                        val shift = (base - 1).toByte()
                        method = MethodResolver.load(
                            key, nameOffset, nameLength, 791003554, false,
                            buildName(base.toShort(), shift.toInt(), (shift + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, firstSeed, firstKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy is a local only; like the earlier one, it serves only to decide
                // the branch below.
                var table = byteTable
                if (table != null) {
                    val step = decodeCounter + 117
                    decodeMirror = step % 128
                    val mirror = decodeMirror
                    val length = table.size
                    val copy = ByteArray(length)
                    val secondStep = mirror + 75
                    decodeCounter = secondStep % 128
                    for (index in 0 until length) {
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes: Int
                if (table != null) {
                    val step = decodeMirror + 57
                    decodeCounter = step % 128
                    useBytes = if (step % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // The count starts at 1 because one character has already been appended, so the
                // loop adds count - 1 more.
                state.count = 1
                while (state.count < count) {
                    if (useBytes != 0) {
                        val step = decodeCounter + 67
                        decodeMirror = step % 128
                        // The post-decrement reads the current index, then steps down, so the
                        // characters come from descending positions.
                        val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous one plus the masked entry, offset and
                        // XOR: with previous 100, entry plus offset 5 and xorKey 0, current
                        // becomes 105.
                        state.current = state.previous + ((value + offset).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = state.previous + ((value + offset).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When decoding was skipped, the builder is empty at this point.
            return builder.toString()
        }

        /** Builds a short name from [nameBytes]; each byte becomes one character. */
        private fun buildName(base: Short, start: Int, size: Int): String {
            // With size 0, length is 0, so the loop returns on its first pass with one character
            // from 109 - base*5 and never reads source.
            var value = 109 - base * 5
            var index = start + 4
            val length = size * 3
            val source = nameBytes
            val out = ByteArray(length + 1)
            var position = -1
            // The declared type is non-null, so this branch never runs.
            if (source == null) {
                value = index + length
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == length) {
                    // Each byte is widened with 0xFF to a char in 0..255, one per output
                    // character.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += source[index]
            }
        }
    }
}
