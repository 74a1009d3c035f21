/*
 * Exposes GlobalJoinMarketingViewModel.resetMarketing as a bound Kotlin function reference with no
 * parameters, usable as a () -> Unit. The name and JVM signature handed to the superclass come
 * from decodeStrings. decodeStrings copies two key arrays and adjusts them with a mask char and an
 * offset. It then builds each output char by calling reflectively resolved helpers on a shared
 * DecodeState7 and XOR-ing an updated key entry with the source char and three static keys. invoke
 * delegates to reset, and both update the static seed and flip counters shared by all instances.
 */
package app.network

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Arity 0 matches the no-argument call; name and signature are decoded again each time an instance
 * is created.
 */
internal class MarketingResetRef(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    GlobalJoinMarketingViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0,
), () -> Unit {

    override fun invoke() {
        val counter = seed + 99
        flip = counter % 128
        val parity = counter % 2
        reset()
        // reset overwrote flip, so seed comes from reset's value: from seed 0, flip becomes 121
        // and seed becomes (121 + 55) % 128 = 48; an even seed gives an odd flip and then an even
        // seed again, so seed stays even.
        val next = flip + 55
        seed = next % 128
        val nextParity = next % 2
    }

    /**
     * Casting the bound receiver means any receiver that is not a GlobalJoinMarketingViewModel
     * fails with ClassCastException before resetMarketing runs.
     */
    fun reset() {
        val counter = seed + 121
        flip = counter % 128
        val parity = counter % 2
        (receiver as GlobalJoinMarketingViewModel).resetMarketing()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * mask, keyCode and keyChar feed the final XOR in decodeStrings; stateA and stateB are
     * counters updated around its loop.
     */
    companion object {
        private var mask: Long = 0
        private var keyCode: Int = 0
        private var stateA: Int = 0
        private val decodeTable: ByteArray = ByteArray(0)
        private var stateB: Int = 1
        private const val decodeOffset: Int = 118
        @JvmStatic
        private var seed: Int = 0
        @JvmStatic
        private var flip: Int = 1
        private var keyChar: Char = '\uc933'

        init {
            // These run during class initialisation, before referenceName or referenceSignature
            // can be called from the constructor, so decodeStrings always sees the assigned keys.
            mask = -731223129516252012L
            keyCode = -784348877
        }

        // Decodes the name of the referenced function.
        @JvmStatic
        private fun referenceName(): String {
            val gidForName = Process.getGidForName("")
            val offset = 2111523548 + gidForName
            val keyA = CharArray(0)
            val keyB = CharArray(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction with zero data returns 0.0, so compareTo gives 0 and the mask char
            // code is 20291.
            val maskValue = 20291 - complexToFraction.compareTo(0.0f)
            val convertedChar = maskValue.toChar()
            val source = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(offset, keyA, keyB, convertedChar, source, out)
            return (out[0] as String).intern()
        }

        // Decodes the JVM signature of the referenced function.
        @JvmStatic
        private fun referenceSignature(): String {
            // makeMeasureSpec(0, 0) is 0, and resolveOpacity with equal arguments returns that
            // argument, 0, so here both the offset and the mask are 0 and leave the key copies
            // unchanged.
            val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val keyA = CharArray(0)
            val keyB = CharArray(0)
            val resolveOpacity = Drawable.resolveOpacity(0, 0)
            val convertedChar = resolveOpacity.toChar()
            val source = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeStrings(makeMeasureSpec, keyA, keyB, convertedChar, source, out)
            return (out[0] as String).intern()
        }

        // Decodes a character array with two key tables; helpers are resolved by reflection.
        @JvmStatic
        private fun decodeStrings(offset: Int, keyA: CharArray, keyB: CharArray, keyMask: Char, source: CharArray, output: Array<Any?>) {
            // Works on copies so keyA and keyB are never modified; work1 is indexed by state.index
            // % 4, so keyA needs at least four entries, and keyB needs at least three for the
            // offset added at index 2.
            val state = DecodeState7()
            val len = keyA.size
            val work1 = CharArray(len)
            val len1 = keyB.size
            val work2 = CharArray(len1)
            System.arraycopy(keyA, 0, work1, 0, len)
            System.arraycopy(keyB, 0, work2, 0, len1)
            work1[0] = (work1[0].code xor keyMask.code).toChar()
            work2[2] = work2[2] + offset
            val len2 = source.size
            val result = CharArray(len2)
            state.index = 0
            // Unlike the loop in MarketingActionRef, this loop increments state.index itself at
            // the end of each pass.
            while (state.index < len2) {
                val counter = stateB + 97
                stateA = counter % 128
                val parity = counter % 2
                val intValue: Int
                val intValue2: Int
                try {
                    var method: Any? = ReflectionCache.cachedMethod(1954374505)
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val lookupChar = (41584 - packedPositionGroup).toChar()
                        val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
                        val lookupStart = 40 - doubleTapTimeout.shr(16)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val lookupLength = currentThreadTimeMillis.compareTo(-1L) + 4
                        method = ReflectionCache.resolveMethod(
                            lookupChar,
                            lookupStart,
                            lookupLength,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Both helpers receive the state object and return indices: intValue picks the
                    // work2 entry read by the next two helpers, and intValue2 picks the work1 and
                    // work2 slots overwritten later in the pass.
                    intValue = (method as Method).invoke(null, *arrayOf<Any>(state)) as Int
                    var method2: Any? = ReflectionCache.cachedMethod(852409275)
                    if (method2 == null) {
                        val lookupChar = ViewConfiguration.getScrollBarFadeDuration().shr(16).toChar()
                        val lookupStart = 82 - KeyEvent.normalizeMetaState(0)
                        val lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                        val b: Byte = 0
                        val b1: Byte = b
                        method2 = ReflectionCache.resolveMethod(
                            lookupChar,
                            lookupStart,
                            lookupLength,
                            29714770,
                            false,
                            decodeBytesAlt(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    intValue2 = (method2 as Method).invoke(null, *arrayOf<Any>(state)) as Int
                } catch (th: Throwable) {
                    // As in decodeChars, the InvocationTargetException wrapper is stripped so the
                    // helper's own exception propagates.
                    throw th.cause ?: th
                }
                // mixed is the work1 entry at index % 4 times 32718, computed as an Int; it goes
                // to the third helper together with the state and the work2 entry.
                val mixed = work1[state.index % 4].code * 32718
                val c22 = work2[intValue]
                try {
                    var method: Any? = ReflectionCache.cachedMethod(-1895476707)
                    if (method == null) {
                        val lookupChar = ViewConfiguration.getLongPressTimeout().shr(16).toChar()
                        val lookupStart = TextUtils.indexOf("", '0', 0) + 95
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val lookupLength = 5 - complexToFraction.compareTo(0.0f)
                        val b = (decodeTable[0] - 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolveMethod(
                            lookupChar,
                            lookupStart,
                            lookupLength,
                            -1139900172,
                            false,
                            decodeBytesAlt(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arrayOf<Any>(state, mixed, c22.code))
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
                // c23 rereads work2[intValue], the same slot as c22; this pass writes work2 only
                // afterwards, and the third helper never receives the array, so the value is
                // unchanged.
                val mixed2 = work1[intValue2].code * 32718
                val c23 = work2[intValue]
                val charValue: Char
                try {
                    var method: Any? = ReflectionCache.cachedMethod(-2005756997)
                    if (method == null) {
                        val lookupChar = (38521 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val lookupStart = 199 - uptimeMillis.compareTo(0L)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val lookupLength = packedPositionForChild.compareTo(0L) + 6
                        val b = (decodeTable[0] + 1).toByte()
                        val b1 = (b - 3).toByte()
                        method = ReflectionCache.resolveMethod(
                            lookupChar,
                            lookupStart,
                            lookupLength,
                            -1149681326,
                            false,
                            decodeBytesAlt(b, b1, b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, *arrayOf<Any>(mixed2, c23.code)) as Char
                } catch (th3: Throwable) {
                    throw th3.cause ?: th3
                }
                // The fourth helper's char replaces work2[intValue2], and state.value, as it
                // stands after the helper calls, replaces work1[intValue2], so later passes read
                // the updated keys.
                work2[intValue2] = charValue
                work1[intValue2] = state.value
                val asIndex = state.index
                val c24 = source[state.index]
                // Only the low 16 bits survive the final toInt().toChar() (0x12345 becomes
                // 0x2345), so each 64-bit key contributes just its low 16 bits; truncating codeKey
                // and charKey to 32 and 16 bits leaves those bits unchanged.
                val xorKey = -0x7A6ED8BD2EC036CDL
                val maskKey = mask xor xorKey
                val codeKey = (keyCode.toLong() xor xorKey).toInt().toLong()
                val maskResult = work1[intValue2].code.toLong() xor c24.code.toLong() xor maskKey xor codeKey
                val charKey = (keyChar.code.toLong() xor xorKey).toInt().toChar().code.toLong()
                val xor2 = maskResult xor charKey
                // XOR is its own inverse, so XOR-ing this char with the same updated work1 entry
                // and the same three keys gives back the source char.
                result[asIndex] = xor2.toInt().toChar()
                state.index++
            }
            val s = String(result)
            val counter = stateA + 105
            stateB = counter % 128
            val parity = counter % 2
            // The text is handed back through output[0] because the method returns Unit.
            output[0] = s
        }

        // Builds a string from the decode table, one byte per character.
        @JvmStatic
        private fun decodeBytesAlt(b: Byte, b1: Byte, s: Short): String {
            val bytes = decodeTable
            // value starts at 106 - b, and each further byte subtracts the next table entry, read
            // from 4 - 3s upward; the output has 4·b1 + 1 bytes, and a negative b1 makes ByteArray
            // throw NegativeArraySizeException.
            val last = b1 * 4
            var value = 106 - b
            var pos = 4 - s * 3
            val out = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                value += -pos
                pos++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                // When b1 is 0, as in the all-zero call, a single byte is written and the table is
                // never read.
                if (index == last) {
                    return java.lang.String(out, 0).toString()
                }
                index++
                value += -bytes[pos]
                pos++
            }
        }
    }
}
