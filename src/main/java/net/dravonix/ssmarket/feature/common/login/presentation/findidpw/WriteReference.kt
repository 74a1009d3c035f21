/*
 * Wraps a FindIdPwViewModel receiver as a no-argument Kotlin function reference whose invocation
 * calls the view model's write(). The name and signature handed to AdaptedFunctionReference are
 * built during construction by referenceName and referenceSignature. Each derives a length and a
 * byte offset from platform calls and passes them to decodeString. decodeString fetches its
 * character helpers from ReflectionCache and, on a cache miss, resolves them using method names
 * produced by buildName. The companion's counters are mutable state shared by every instance and
 * updated on each call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 0 matches Function0, and FindIdPwViewModel is the owner class. The name and signature are
 * computed inside the superclass constructor call, before any instance member runs, so they rely
 * only on companion state.
 */
internal class WriteReference(receiver: Any?) : AdaptedFunctionReference(
    0, receiver, FindIdPwViewModel::class.java, referenceName(), referenceSignature(), 8,
), Function0<Any?> {

    /**
     * Advances the companion counters around the call to write(). With callStep = 1, callState
     * becomes 118. callWrite then sets it to (1 + 111) % 128 = 112. After the call, callStep
     * becomes (112 + 19) % 128 = 3. The return type is Unit, which satisfies Function0<Any?>.
     */
    override fun invoke(): Unit {
        val seed = 2 % 2
        val next = callStep + 117
        callState = next % 128
        val parity = next % 2
        callWrite()
        val unit = Unit
        val after = callState + 19
        callStep = after % 128
        val afterParity = after % 2
        return unit
    }

    private fun callWrite() {
        val seed = 2 % 2
        val next = callStep + 111
        callState = next % 128
        val parity = next % 2
        (receiver as FindIdPwViewModel).write()
        if (parity != 0) {
            val trap = 49 / 0
        }
    }

    private companion object {
        /**
         * Step table for buildName: after the first byte, each further name byte adds the entry at
         * the current source index.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 248
        /**
         * decodeState and decodeStep are touched only by decodeString, while callState and
         * callStep belong to invoke and callWrite.
         */
        private var decodeState = 0
        private var decodeStep = 1
        private var callState = 0
        private var callStep = 1
        /**
         * When non-null, each entry passes through the helper cached under 38851467 before
         * decodeString uses the result as its lookup grid.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through the same helper as the table entries. The code of the resulting keyChar
         * serves as the grid width in every row and column index computation.
         */
        private val cipherKey: Char = '\u107e'

        private fun referenceName(): String {
            // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting right
            // by 6 yields 0. The length is therefore 20.
            val length = 20 - ((Process.getThreadPriority(0) + 20) shr 6)
            val chars = charArrayOf()
            // The offset is 78 minus the top byte of the device's maximum drawing cache size,
            // truncated to a byte.
            val offset = (78 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
            val result = arrayOfNulls<Any>(1)
            decodeString(length, chars, offset, result)
            // intern returns the canonical String instance for the decoded text.
            return (result[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // An empty string contains no '0', so indexOf returns -1 and the length is 23.
            val length = 22 - TextUtils.indexOf("", '0')
            val chars = charArrayOf()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The sign of the elapsed CPU time (-1, 0 or 1) is added to 103, so any positive CPU
            // time gives an offset of 104.
            val offset = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 103).toByte()
            val result = arrayOfNulls<Any>(1)
            decodeString(length, chars, offset, result)
            return (result[0] as String).intern()
        }

        // 쌍 치환 암호로 인코딩된 문자열을 복호화 (보조 메서드는 리플렉션으로 조회)
        private fun decodeString(length: Int, chars: CharArray, offset: Byte, result: Array<Any?>) {
            val seed = 2 % 2
            val state = CipherState()
            var table = cipherTable
            // First pass: when a table exists, every entry is mapped through the helper into a
            // fresh array, leaving cipherTable itself unchanged.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                val next = decodeStep + 19
                decodeState = next % 128
                val parity = next % 2
                for (index in 0 until tableLength) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // A cached Method is reused; only on a miss is the helper resolved and,
                        // presumably, cached by ReflectionCache.
                        var method: Any? = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val nameChar = (32617 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val nameStart = 128 - TextUtils.getTrimmedLength("")
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val nameLength = 5 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                nameChar, nameStart, nameLength, 828047714, false,
                                buildName(first.toInt(), second, second.toInt()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        // The helper is static, so it is invoked with a null receiver and its
                        // boxed result is cast to Char.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the helper's own exception as the cause, so
                        // rethrowing the cause surfaces the original failure. A throwable without
                        // a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            val keySource = cipherKey
            val keyChar: Char
            try {
                val args = arrayOf<Any?>(keySource.code)
                var method: Any? = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val nameChar = (View.resolveSize(0, 0) + 32616).toChar()
                    // indexOf returns -1 here, giving a start of 128, the same value as the
                    // earlier call site's 128 minus the trimmed length of an empty string.
                    val nameStart = TextUtils.indexOf("", '0', 0) + 129
                    val nameLength = 5 - View.MeasureSpec.getMode(0)
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.resolve(
                        nameChar, nameStart, nameLength, 828047714, false,
                        buildName(first.toInt(), second, second.toInt()),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one unpaired character at the end, which is decoded alone by
            // subtracting the offset. For length 23, pairLength is 22 and decoded[22] = chars[22]
            // - offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (chars[pairLength].code - offset).toChar()
                val next = decodeStep + 73
                decodeState = next % 128
                val parity = next % 2
            } else {
                pairLength = length
            }
            // Characters are processed two at a time. state carries the pair position and its row
            // and column fields between this code and the reflective helpers.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical characters is not looked up in the grid; both characters
                    // are simply shifted down by the offset.
                    if (state.firstChar == state.secondChar) {
                        val next = decodeStep + 9
                        decodeState = next % 128
                        val parity = next % 2
                        decoded[state.index] = (state.firstChar.code - offset).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val computedColumn: Int
                        try {
                            // The 13 arguments interleave the shared state with the grid width at
                            // fixed positions, matching the parameter types given to resolve
                            // below.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyChar.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyChar.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyChar.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val nameChar = TextUtils.indexOf("", "").toChar()
                                val nameStart = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 215
                                val nameLength = TextUtils.indexOf("", '0', 0, 0) + 6
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                method = ReflectionCache.resolve(
                                    nameChar, nameStart, nameLength, -2080310863, false,
                                    buildName(first.toInt(), second, (second - 3).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    ),
                                )
                            }
                            // The returned column is compared with secondColumn. The branches that
                            // follow read row and column fields of state that this code does not
                            // assign before reading, so they depend on what the helpers store in
                            // it.
                            computedColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same-column case: the first grid index comes from a second helper, and
                        // the second is computed directly as row times width plus column.
                        if (computedColumn == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyChar.code
                                args[8] = state
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val nameChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                    val nameStart = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val nameLength = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                                    val first: Byte = 0
                                    val second = (first + 2).toByte()
                                    method = ReflectionCache.resolve(
                                        nameChar, nameStart, nameLength, -7466760, false,
                                        buildName(first.toInt(), second, (second - 2).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // With width 5, row 2 and column 3, the index is 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val next = decodeState + 119
                            decodeStep = next % 128
                            val parity = next % 2
                        } else {
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop ends at pairLength, so the unpaired last
                    // character of an odd length is never read as part of a pair.
                    state.index += 2
                }
            }
            // Final XOR pass. decodeState does not change inside the loop, so the parity of
            // decodeState + 15 is the same on every iteration. An even value masks every fourth
            // character with 0x3e70; an odd value masks every character with 0x359a. For example,
            // decodeState = 20 gives 35, which is odd, so every character is masked.
            var position = 0
            while (position < length) {
                val next = decodeState + 15
                decodeStep = next % 128
                if (next % 2 == 0) {
                    decoded[position] = (decoded[position].code xor 0x3e70).toChar()
                    position += 4
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The single-slot array works as an out parameter; the callers cast slot 0 back to
            // String.
            result[0] = String(decoded)
        }

        // 바이트 테이블에서 리플렉션 메서드 이름을 생성
        private fun buildName(first: Int, second: Byte, third: Int): String {
            // The first byte is 115 minus second. Every call site in this file passes first = 0
            // and third = 0, so sourceIndex starts at 4 and the size is 1.
            var value = 115 - second
            val source = nameBytes
            val size = 1 - third * 4
            var sourceIndex = 4 - first * 3
            // For the array size to be non-negative, third must be 0 or less.
            val bytes = ByteArray(size)
            var position: Int
            // With no step table, the starting index is folded into the first byte value and the
            // index is advanced.
            if (source == null) {
                var next = sourceIndex
                next++
                position = 0
                value = sourceIndex + value
                sourceIndex = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // With a size of 1, the loop returns right after writing the first byte and never
                // reads nameBytes.
                if (next == size) {
                    // 상위 바이트 0: 바이트 하나가 문자 하나
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each further byte is the running sum of the deltas read from nameBytes, starting
                // at sourceIndex.
                val delta = source!![sourceIndex]
                sourceIndex++
                position = next
                value += delta
            }
        }
    }
}
