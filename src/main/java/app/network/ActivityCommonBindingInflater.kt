/*
 * Supplies a three-argument function object that inflates an ActivityCommonRecyclerBinding from a
 * LayoutInflater, an optional parent and an attach flag, with the reference's name and signature
 * strings produced by decodeName when the object is created. decodeName hands its input to
 * decodeChars, which works through the chars in pairs and runs 16 rounds per pair. Each round
 * mixes one char of the pair with a running sum and a key char, then passes the result to a method
 * that MethodResolver finds or loads and that is invoked by reflection. The key fields are set by
 * setKeys, and decodeChars reads them. The counter fields are stepped modulo 128 on each call, and
 * their parity picks a branch.
 */
package app.network

import x.MethodResolver

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding

/**
 * Function reference to [ActivityCommonRecyclerBinding.inflate]; its name and signature
 * are decoded when the instance is created.
 */
internal object ActivityCommonBindingInflater :
    FunctionReferenceImpl(
        3,
        ActivityCommonRecyclerBinding::class.java,
        decodeName(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7),
        decodeName(charArrayOf(), 146 - Gravity.getAbsoluteGravity(0, 0)),
        0
    ), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Adds 19 to initCounter and stores the result modulo 128 in initCounterMod; the parity of
     * that step picks the branch.
     */
    init {
        val step = initCounter + 19
        initCounterMod = step % 128
        if (step % 2 == 0) {
            89 / 0
        }
    }

    /**
     * Both branches call ActivityCommonRecyclerBinding.inflate with the same arguments. The branch
     * follows the parity of callCounterMod + 61. For example, with callCounterMod at 7 after a
     * first invoke, step is 68, callCounter becomes 68 and the even case returns the binding.
     */
    fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ActivityCommonRecyclerBinding {
        val step = callCounterMod + 61
        callCounter = step % 128
        val binding: ActivityCommonRecyclerBinding
        if (step % 2 != 0) {
            binding = ActivityCommonRecyclerBinding.inflate(inflater, group, attachToParent)
            89 / 0
        } else {
            binding = ActivityCommonRecyclerBinding.inflate(inflater, group, attachToParent)
        }
        return binding
    }

    /**
     * Casts the untyped arguments to the inflate parameters, and an argument of the wrong type
     * throws ClassCastException. On the first call callCounter is 0, so step is 7, callCounterMod
     * becomes 7, and the odd case returns the inflated binding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = callCounter + 7
        callCounterMod = step % 128
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        if (step % 2 == 0) {
            inflate(inflater, group, p3 as Boolean)
            throw NullPointerException()
        }
        return inflate(inflater, group, p3 as Boolean)
    }
}

/**
 * These hold zero chars until setKeys assigns the values that decodeChars mixes into each round.
 */
private var keyOne = '\u0000'
private var keyTwo = '\u0000'
private var keyThree = '\u0000'
private var keyFour = '\u0000'
/**
 * decodeString reads this array as its byte source.
 */
private val emptyBytes: ByteArray = byteArrayOf()
private const val bytesLength = 100
/**
 * These pairs of counters are each updated from the other in the pair, modulo 128.
 */
private var decodeCounter = 0
private var decodeCounterMod = 1
private var callCounter = 0
private var callCounterMod = 1
private var initCounter = 0
private var initCounterMod = 1

// Runs when the file's state is first touched, before any name is decoded.
private val keysReady: Unit = setKeys()

/**
 * Only the low 16 bits of this mask reach the rounds, because the XOR result is cut to Int and
 * then to Char.
 */
private val keyMask = 0xaa02804bc172a5feuL.toLong()

private fun setKeys() {
    keyOne = '\ub5da'
    keyTwo = '\uea27'
    keyThree = '\u1490'
    keyFour = '\u0cf7'
}

/**
 * Rethrows the cause when there is one, such as the target exception wrapped by a reflective
 * invoke, so callers see the original failure; otherwise it throws e itself.
 */
private fun throwCause(e: Throwable): Nothing {
    e.cause?.let {
        throw it
    } ?: throw e
}

/**
 * Interning makes equal decoded names share one String instance.
 */
private fun decodeName(encoded: CharArray, length: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeChars(encoded, length, out)
    return (out[0] as String).intern()
}

/**
 * Builds lengthSeed * 2 + 1 bytes, starting from valueSeed * 3 + 120, and each later byte
 * subtracts the next source byte. With lengthSeed 0 it writes one byte and returns before reading
 * source.
 */
private fun decodeString(valueSeed: Byte, indexSeed: Byte, lengthSeed: Byte): String {
    var index = indexSeed * 2 + 4
    val source: ByteArray? = emptyBytes
    val last = lengthSeed * 2
    var value = valueSeed * 3 + 120
    val out = ByteArray(last + 1)
    var position: Int
    if (source == null) {
        value = last + -index
        index++
        position = 0
    } else {
        position = 0
    }
    while (true) {
        out[position] = value.toByte()
        if (position == last) {
            // Each byte becomes the char with a zero high byte.
            return String(out, Charsets.ISO_8859_1)
        }
        position++
        value += -source!![index]
        index++
    }
}

/**
 * Decodes [encoded] two chars at a time through 16 reflective rounds and stores
 * the first [length] decoded chars as a string in [out].
 */
private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
    val state = DecodeState()
    // encoded must have an even size, because index + 1 is read for every pair, and length must
    // not exceed that size or the String constructor throws.
    val decoded = CharArray(encoded.size)
    state.index = 0
    val pair = CharArray(2)
    while (state.index < encoded.size) {
        pair[0] = encoded[state.index]
        pair[1] = encoded[state.index + 1]
        decodeCounterMod = (decodeCounter + 119) % 128
        // The sum falls by 40503 each round: 58224, then 17721, then -22782, and so on, reaching
        // -589824 after the 16th round without overflowing Int.
        var sum = 58224
        for (round in 0 until 16) {
            decodeCounter = (decodeCounterMod + 103) % 128
            val second = pair[1]
            val first = pair[0]
            val mixedFirst = (first.code + sum) xor
                ((first.code shl 4) + (keyThree.code.toLong() xor keyMask).toInt().toChar().code)
            val shiftedFirst = first.code ushr 5
            val roundKeyFour = keyFour
            val newSecond = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = roundKeyFour.code
                args[2] = shiftedFirst
                args[1] = mixedFirst
                args[0] = second.code
                // Both half-rounds look up the same id, so the same resolved method transforms
                // each char of the pair. It is loaded only when find returns null.
                var method: Any? = MethodResolver.find(-962983028)
                if (method == null) {
                    method = MethodResolver.load(
                        (7539 - TextUtils.indexOf("", '0')).toChar(),
                        66 - TextUtils.indexOf("", '0', 0, 0),
                        5 - View.resolveSizeAndState(0, 0, 0), -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throwCause(e)
            }
            // The second char is replaced before mixedSecond is computed, so the second half-round
            // mixes the newly produced value.
            pair[1] = newSecond
            val currentFirst = pair[0]
            val mixedSecond = (newSecond.code + sum) xor
                ((newSecond.code shl 4) + (keyOne.code.toLong() xor keyMask).toInt().toChar().code)
            val shiftedSecond = newSecond.code ushr 5
            val roundKeyTwo = keyTwo
            val newFirst = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = roundKeyTwo.code
                args[2] = shiftedSecond
                args[1] = mixedSecond
                args[0] = currentFirst.code
                var method: Any? = MethodResolver.find(-962983028)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = MethodResolver.load(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 7540).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 68,
                        (Process.myTid() shr 22) + 5, -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throwCause(e)
            }
            pair[0] = newFirst
            sum -= 40503
        }
        // Only the pair left after all 16 rounds is written to decoded.
        decoded[state.index] = pair[0]
        decoded[state.index + 1] = pair[1]
        try {
            // The loop body never changes state.index itself, so moving through encoded depends on
            // this reflective call receiving state.
            val args = arrayOf<Any?>(state, state)
            var method: Any? = MethodResolver.find(-895938823)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val zero: Byte = 0
                method = MethodResolver.load(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 245,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, -107815920, false,
                    decodeString(zero, zero, zero),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throwCause(e)
        }
        decodeCounterMod = (decodeCounter + 73) % 128
    }
    // Keeps only the first length decoded chars.
    out[0] = String(decoded, 0, length)
}
