/*
 * Supplies a three-argument function object that inflates ActivityCommonRecyclerBinding from a
 * LayoutInflater, an optional parent and an attach flag, so the binding's inflate can be passed
 * around as a value. The reference's name and signature strings are built when this file's
 * properties initialize: decodeName1 and decodeName2 each derive five arguments and hand them to
 * decode. decode gets a length and characters through reflectively loaded methods and the
 * key-masked tables declared below. Shared counters are stepped mod 128 on each call, and their
 * parity selects between branches. decodeString supplies the method-name argument given to the
 * reflective loader.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding

// Function reference whose name and signature are decoded at runtime.
internal object ActivityCommonRecyclerBindingInflater :
    FunctionReferenceImpl(3, ActivityCommonRecyclerBinding::class.java, decodeName1, decodeName2, 0),
    Function3<LayoutInflater, ViewGroup?, Boolean, ActivityCommonRecyclerBinding> {

    /**
     * toggleB is 1 and is never reassigned in this file, so toggleA becomes (1 + 51) % 128 = 52.
     */
    init {
        val step = toggleB + 51
        toggleA = step % 128
    }

    /**
     * Entry point through Function3; the binding is produced by inflate. toggleBase stays 1, so
     * step is 120 and nextStep is 126, and each is stored mod 128 in toggleIndex.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ActivityCommonRecyclerBinding {
        val step = toggleBase + 119
        toggleIndex = step % 128
        if (step % 2 != 0) {
            inflate(p1, p2, p3)
            throw NullPointerException()
        }
        val binding = inflate(p1, p2, p3)
        val nextStep = toggleBase + 125
        toggleIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return binding
    }

    /**
     * Calls the generated ActivityCommonRecyclerBinding.inflate with the same arguments; p1 may be
     * null, and p2 says whether the inflated root is attached to it. With toggleBase at 1, step is
     * 10.
     */
    fun inflate(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ActivityCommonRecyclerBinding {
        val step = toggleBase + 9
        toggleIndex = step % 128
        if (step % 2 != 0) {
            ActivityCommonRecyclerBinding.inflate(p0, p1, p2)
            throw NullPointerException()
        }
        return ActivityCommonRecyclerBinding.inflate(p0, p1, p2)
    }
}

/**
 * Every table entry and seed is XORed with this 64-bit key before use; after narrowing, only its
 * low 32, 16 or 8 bits affect the value.
 */
private val XOR_KEY = 0x9dfbff10ce834aebuL.toLong()

/**
 * Seeds passed as second arguments to the reflective lookups and, once masked with XOR_KEY, added
 * as offsets or addends when reading the tables; nothing in this file reassigns them.
 */
private var seedA: Int = 1866919175
private var seedB: Int = 62857371
private var seedC: Int = 854883933
/**
 * Tables read by decode: the byte table is used when present, and the short table is used when it
 * is null.
 */
private var cipherBytes: ByteArray? = byteArrayOf()
private var cipherShorts: ShortArray? = null
/**
 * Source table for decodeString; it is read only when the requested size is greater than one.
 */
private val emptyBytes: ByteArray? = byteArrayOf()
private val keyLength: Int = 64

/**
 * Branch counters: each step adds a constant to one counter, stores the sum mod 128 in its
 * partner, and tests the sum's parity.
 */
private var stateC: Int = 0
private var stateD: Int = 1
private var toggleIndex: Int = 0
private var toggleBase: Int = 1
private var toggleA: Int = 0
private var toggleB: Int = 1

/**
 * Each argument combines a platform reading, reduced to a small value or to the sign of a reading,
 * with a fixed constant. decode writes its result into out, and the interned string becomes the
 * function reference's name.
 */
private val decodeName1: String = run {
    val xorKey = (TextUtils.indexOf("", '0') + 1).toByte()
    val lengthSeed = 851678615 + (ViewConfiguration.getScrollDefaultDelay() shr 16)
    val charSeed = ImageFormat.getBitsPerPixel(0) + 59296692
    val pointLength = PointF.length(0.0f, 0.0f)
    val charOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toShort()
    val nanos = SystemClock.elapsedRealtimeNanos()
    val tableIndex = 1580881941 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
    val out = arrayOfNulls<Any>(1)
    decode(xorKey, lengthSeed, charSeed, charOffset, tableIndex, out)
    (out[0] as String).intern()
}

/**
 * Built the same way as decodeName1 from other platform readings; the result becomes the
 * reference's signature.
 */
private val decodeName2: String = run {
    val xorKey = View.combineMeasuredStates(0, 0).toByte()
    val elapsed = SystemClock.elapsedRealtime()
    val lengthSeed = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 851678753
    val maxVolume = AudioTrack.getMaxVolume()
    val charSeed = 59296692 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
    val charOffset = KeyEvent.getDeadChar(0, 0).toShort()
    val tableIndex = 1580881946 - TextUtils.getOffsetBefore("", 0)
    val out = arrayOfNulls<Any>(1)
    decode(xorKey, lengthSeed, charSeed, charOffset, tableIndex, out)
    (out[0] as String).intern()
}

// Rebuilds an encoded string into out[0] from the cipher tables and reflectively resolved helpers.
private fun decode(
    xorKey: Byte,
    lengthSeed: Int,
    charSeed: Int,
    charOffset: Short,
    tableIndex: Int,
    out: Array<Any?>
) {
    // state holds the read offset, the loop index and the current and previous characters; the
    // char helper below receives it, and its currentChar is appended afterwards.
    val state = DecodeState3()
    val builder = StringBuilder()
    val valueSeed = seedB
    // The length comes from a cached reflective method called with (lengthSeed, seedB); on a cache
    // miss, the method is loaded with arguments built from platform readings.
    var length: Int = try {
        var lookup: Any? = ReflectionCache.methodBindings(-1118253316)
        if (lookup == null) {
            val c = ((ViewConfiguration.getPressedStateDuration() shr 16) + 38522).toChar()
            val start = 16777414 + Color.rgb(0, 0, 0)
            val nanos = SystemClock.elapsedRealtimeNanos()
            val count = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
            lookup = ReflectionCache.loadMethod(
                c, start, count, -1907155947, false, decodeString(0, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
        }
        (lookup as Method).invoke(null, lengthSeed, valueSeed) as Int
    } catch (e: Throwable) {
        // Method.invoke wraps thrown exceptions in InvocationTargetException, so rethrowing the
        // cause surfaces the real error.
        throw e.cause ?: e
    }

    // A result of -1 means the length is not given directly and must be read from a table.
    val useTable = length == -1
    if (useTable) {
        val step = stateC + 1
        stateD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Each byte passes through a second one-argument reflected method into a new array, so
        // cipherBytes itself is left unchanged.
        var bytes = cipherBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
                val value = bytes[index]
                decoded[index] = try {
                    var lookup: Any? = ReflectionCache.methodBindings(983226167)
                    if (lookup == null) {
                        val c = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val start = 559 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        lookup = ReflectionCache.loadMethod(
                            c, start, (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                            160499166, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, value.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = decoded
        }
        // With a byte table, the entry position comes from the same method as the length, this
        // time called with (tableIndex, seedA).
        if (bytes != null) {
            val nextStep = stateD + 125
            stateC = nextStep % 128
            val table = cipherBytes
            val offsetSeed = seedA
            val position: Int = try {
                var lookup: Any? = ReflectionCache.methodBindings(-1118253316)
                if (lookup == null) {
                    val c = (38521 - MotionEvent.axisFromString("")).toChar()
                    val start = Color.alpha(0) + 198
                    val count = TextUtils.indexOf("", '0', 0, 0) + 6
                    lookup = ReflectionCache.loadMethod(
                        c, start, count, -1907155947, false, decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (lookup as Method).invoke(null, tableIndex, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The entry is masked and narrowed to a byte, then seedB's masked value is added and
            // the sum narrowed again. For example, a masked entry of 10 plus a masked seed of 3
            // gives a length of 13.
            length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            // Without a byte table, the short table is read at tableIndex plus the masked seedA,
            // and the same mask-and-add is done in 16 bits.
            length = ((cipherShorts!![tableIndex + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }

    // A length of zero or less skips this block, so out[0] receives the builder's string with
    // nothing appended.
    if (length > 0) {
        // Characters are read backward. For tableIndex 10, length 4 and a masked seedA of 0, the
        // offset starts at 12 and counts down.
        val start = tableIndex + length - 2 + (seedA.toLong() xor XOR_KEY).toInt()
        // In table mode, counter parity can move the start one entry further; otherwise the start
        // stays where it is.
        val extra = if (useTable) {
            val step = stateD + 71
            stateC = step % 128
            if (step % 2 == 0) 1 else 0
        } else {
            0
        }
        state.offset = start + extra
        val builderSeed = seedC
        // A third reflected method receives state, charSeed, seedC and builder, and it returns the
        // builder; the first character is then taken from state.currentChar.
        val target: Any? = try {
            var lookup: Any? = ReflectionCache.methodBindings(472781643)
            if (lookup == null) {
                val cpuTime = Process.getElapsedCpuTime()
                val c = (48807 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                val methodStart = 240 - (KeyEvent.getMaxKeyCode() shr 16)
                val minVolume = AudioTrack.getMinVolume()
                val count = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                lookup = ReflectionCache.loadMethod(
                    c, methodStart, count, 791003554, false, decodeString(1, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                )
            }
            (lookup as Method).invoke(null, state, charSeed, builderSeed, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (target as StringBuilder).append(state.currentChar)
        state.lastChar = state.currentChar
        var bytes = cipherBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
                decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            bytes = decoded
        }
        // fromBytes records whether a byte table exists; the loop then reads cipherBytes or
        // cipherShorts accordingly.
        val fromBytes = if (bytes != null) {
            val step = stateD + 121
            stateC = step % 128
            true
        } else {
            false
        }
        state.index = 1
        // Each later character is the previous one plus a delta. The delta is the masked entry
        // plus charOffset, narrowed to the table's width and XORed with xorKey. For example, a
        // previous char of 97 with a delta of 2 gives 99.
        while (state.index < length) {
            if (fromBytes) {
                val value = (cipherBytes!![state.offset--].toLong() xor XOR_KEY).toInt().toByte()
                state.currentChar =
                    (state.lastChar.code + ((value + charOffset).toByte().toInt() xor xorKey.toInt())).toChar()
                val step = stateC + 47
                stateD = step % 128
            } else {
                val value = (cipherShorts!![state.offset--].toLong() xor XOR_KEY).toInt().toShort()
                state.currentChar =
                    (state.lastChar.code + ((value + charOffset).toShort().toInt() xor xorKey.toInt())).toChar()
            }
            builder.append(state.currentChar)
            state.lastChar = state.currentChar
            state.index++
        }
    }
    out[0] = builder.toString()
}

// Builds a short string from emptyBytes, one byte per step.
private fun decodeString(cipherOffset: Int, keyStart: Short, length: Short): String {
    // size is 1 - keyStart * 2. Every call in this file passes keyStart 0, so size is 1, and the
    // loop stores current and returns before the table is read.
    var tableIndex = 3 - length * 4
    var current = cipherOffset * 5 + 104
    val size = 1 - keyStart * 2
    val table: ByteArray? = emptyBytes
    val result = ByteArray(size)
    if (table == null) {
        current = tableIndex + size
    }
    var i = 0
    while (true) {
        val next = i + 1
        // Each stored byte is the running sum narrowed to a byte; ISO-8859-1 then maps each byte
        // to exactly one character.
        result[i] = current.toByte()
        tableIndex++
        if (next == size) {
            return String(result, Charsets.ISO_8859_1)
        }
        // tableIndex has already been advanced, so the first read is at 4 - length * 4.
        current += table!![tableIndex]
        i = next
    }
}
