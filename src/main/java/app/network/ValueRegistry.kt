/*
 * Keeps four persisted ints, which the setters' names give as status bar height, navigation bar
 * height, width and height. They live in public fields and are loaded from a key-value store when
 * the object initializes. Each store method sets its field and then writes the store. Each load
 * method reads the store and falls back to 0. Store keys come from decodeString. It passes
 * DecodeState through methods resolved with ReflectionCache and XORs the results with keyConstant.
 * The counters nextIndexA and nextIndexB are shared and stay in 0..127. Each call changes them, so
 * which key branch a later call takes depends on the calls made before it.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.network.DecodeState as DecodeState5

object ValueRegistry {

    /**
     * buildName reads this table only after writing the first byte. Every shown call passes value
     * 0 and so writes only one byte.
     */
    private val byteTable = byteArrayOf()

    /**
     * initKeyConstant sets this in init, before any load runs. decodeString XORs every result with
     * it.
     */
    private var keyConstant: Long = 0L

    private var counterA = 0
    private var counterB = 1

    private var nextIndexA = 0

    private var nextIndexB = 1

    private var flagA = 0
    private var flagB = 1

    private val seedValue = 11

    @JvmField
    var valueOne = 0
    @JvmField
    var valueTwo = 0
    @JvmField
    var valueThree = 0

    @JvmField
    var valueFour = 0

    // The two bounds SSMApp logs at start, smaller first (it swaps them when set the other way round).
    @JvmField
    var lowerBound = 0
    @JvmField
    var upperBound = 0

    // The four values by what CoreBaseActivity.updateWidthHeight stores in them, in its order
    @JvmStatic val statusBarHeight: Int get() = valueOne
    /**
     * naviBarHeight and navBarHeight both read valueTwo. width/screenWidth and height/screenHeight
     * likewise share one field each.
     */
    @JvmStatic val naviBarHeight: Int get() = valueTwo
    @JvmStatic val navBarHeight: Int get() = valueTwo
    @JvmStatic val width: Int get() = valueThree
    @JvmStatic val screenWidth: Int get() = valueThree
    @JvmStatic val height: Int get() = valueFour
    @JvmStatic val screenHeight: Int get() = valueFour
    @JvmStatic fun setStatusBarHeight(value: Int) = storeValueOne(value)
    @JvmStatic fun setNaviBarHeight(value: Int) = storeValueTwo(value)
    @JvmStatic fun setWidth(value: Int) = storeValueThree(value)
    @JvmStatic fun setHeight(value: Int) = storeValueFour(value)

    // The old alert's container rounding: all four corners, 4dp like its window background
    @JvmStatic val cornerType: Int get() = CommonUtils.CORNER_ALL
    @JvmStatic val cornerRadius: Int get() = 4

    // Backend chosen once: the in-memory store under unit tests (as PrefsModule), else the preferences
    private val store: KeyValueStore = if (System.getProperty("java.class.path")?.contains("junit") == true) {
        MapKeyValueStore()
    } else {
        val fallback = FallbackBackend()
        val i = flagA + 59
        flagB = i % 128
        fallback
    }

    init {
        // initKeyConstant must run before the loads below, because each load decodes its key with
        // keyConstant.
        initKeyConstant()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)

        ViewConfiguration.getEdgeSlop()

        TextUtils.indexOf("", '0', 0, 0)

        SystemClock.elapsedRealtimeNanos()
        // The loads run in this order and each changes the shared counters. For example,
        // loadValueOne sets nextIndexB to 0+101=101 and then nextIndexA to (101+45)%128=18.
        // loadValueTwo then gets 101+23=124, which is even, so it takes its second key branch.
        valueOne = loadValueOne()
        valueTwo = loadValueTwo()
        valueThree = loadValueThree()
        valueFour = loadValueFour()
        val i = flagA + 123
        flagB = i % 128
        if (i % 2 != 0) {
        }
    }

    // Builds a short lookup name from the byte table; each byte becomes one char
    private fun buildName(value: Short, offset: Short, salt: Short): String {
        // For value 0 the length is 1, so the loop stores only the start y. That start is 116 for
        // salt 0 and 114 for salt 1. Any value of 1 or more gives a negative length, and ByteArray
        // then throws NegativeArraySizeException.
        val length = 1 - value * 2
        val bytes = ByteArray(length).also {
            var position = 3 - offset * 3
            var y = 116 - salt * 2
            var index = 0
            if (byteTable == null) y = -position + length
            while (true) {
                val i3 = index + 1
                it[index] = y.toByte()
                if (i3 == length) break
                position++
                y = -byteTable[position] + y
                index = i3
            }
        }
        // The 0xff mask maps each byte to a char from 0 to 255, so negative bytes do not
        // sign-extend.
        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
    }

    @JvmStatic
    fun storeValueOne(value: Int) {
        val i = 2 % 2
        val i2 = nextIndexB + 93
        nextIndexA = i2 % 128
        if (i2 % 2 != 0) {
            valueOne = value
            // Color.blue(0) is 0, so the seed on this branch is 19976 and the seed on the other
            // branch is 22751. intern() lets repeated decodes of the same key share one String.
            val o = (decodeString(charArrayOf(), 19976 shl Color.blue(0))[0] as String).intern()
            store.putInt(o, value)
        } else {
            valueOne = value
            val o = (decodeString(charArrayOf(), 22751 - Color.blue(0))[0] as String).intern()
            store.putInt(o, value)
        }
        // Any exception from the parity check below comes after both valueOne and the store have
        // been updated.
        val i3 = nextIndexB + 89
        nextIndexA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun loadValueOne(): Int {
        val i = 2 % 2
        val i2 = nextIndexA + 101
        nextIndexB = i2 % 128
        if (i2 % 2 != 0) {
        }
        // With AudioTrack.getMaxVolume() at 1.0 the sign term is 1, so the seed is 22751. That
        // matches the seed on storeValueOne's even-parity branch.
        val o = (decodeString(charArrayOf(), 22752 - (AudioTrack.getMaxVolume()
            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }))[0] as String).intern()
        val read = store.getInt(o, 0)
        val i3 = nextIndexB + 45
        nextIndexA = i3 % 128
        if (i3 % 2 != 0) {
        }
        return read
    }

    /**
     * This is internal rather than private, so other code in the module can reset the key.
     */
    internal fun initKeyConstant() {
        keyConstant = 4160373615855965376L
    }

    @JvmStatic
    fun loadValueTwo(): Int {
        val i = 2 % 2
        val i2 = nextIndexB + 23
        nextIndexA = i2 % 128
        // convertQuartSecToDecDegrees(0) gives 0.0. On the even branch the sign term is 0 and the
        // seed is 3079. On the odd branch the comparison with 1.0 gives -1, so the seed is -29372.
        val o = if (i2 % 2 != 0) {
            (decodeString(charArrayOf(), 29372 / (CdmaCellLocation.convertQuartSecToDecDegrees(0)
                .let { if (it > 1.0) 1 else if (it == 1.0) 0 else -1 }))[0] as String).intern()
        } else {
            (decodeString(charArrayOf(), 3079 - (CdmaCellLocation.convertQuartSecToDecDegrees(0)
                .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }))[0] as String).intern()
        }
        val read = store.getInt(o, 0)
        val i3 = nextIndexA + 95
        nextIndexB = i3 % 128
        if (i3 % 2 != 0) {
        }
        return read
    }

    @JvmStatic
    fun storeValueTwo(value: Int) {
        val i = 2 % 2
        val i2 = nextIndexB + 1
        nextIndexA = i2 % 128
        if (i2 % 2 == 0) {
        }
        valueTwo = value
        // Once elapsedRealtime is past zero, compareTo gives 1 and the seed is 3079. That matches
        // loadValueTwo's even branch.
        val o = (decodeString(charArrayOf(), 3078 + (SystemClock.elapsedRealtime()
            .compareTo(0L).let { if (it > 0) 1 else if (it == 0) 0 else -1 }))[0] as String).intern()
        store.putInt(o, value)
        val i3 = nextIndexA + 57
        nextIndexB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun storeValueThree(value: Int) {
        val i = 2 % 2
        val i2 = nextIndexA + 11
        nextIndexB = i2 % 128
        valueThree = value
        // getMaxVolume at 1.0 gives seed 33036 on the even branch, since 1.0 equals 1.0 and the
        // shift is by 0. The odd branch gives 33037.
        val o = if (i2 % 2 == 0) {
            (decodeString(charArrayOf(), 33036 ushr (AudioTrack.getMaxVolume()
                .let { if (it > 1.0f) 1 else if (it == 1.0f) 0 else -1 }))[0] as String).intern()
        } else {
            (decodeString(charArrayOf(), 33036 + (AudioTrack.getMaxVolume()
                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }))[0] as String).intern()
        }
        store.putInt(o, value)
    }

    private fun loadValueThree(): Int {
        val i = 2 % 2
        val i2 = nextIndexA + 79
        nextIndexB = i2 % 128
        if (i2 % 2 != 0) {
        }
        val o = (decodeString(charArrayOf(), 33036 - TextUtils.indexOf("", '0', 0))[0] as String).intern()
        val read = store.getInt(o, 0)
        val i3 = nextIndexA + 25
        nextIndexB = i3 % 128
        if (i3 % 2 != 0) {
        }
        return read
    }

    @JvmStatic
    fun storeValueFour(value: Int) {
        val i = 2 % 2
        val i2 = nextIndexB + 1
        nextIndexA = i2 % 128
        if (i2 % 2 != 0) {
        }
        valueFour = value
        // shr 16 is 0 for any jump tap timeout under 65536, so the seed is 14051. loadValueFour's
        // second branch starts from the same base.
        val o = (decodeString(charArrayOf(), 14051 - (ViewConfiguration.getJumpTapTimeout() shr 16))[0] as String).intern()
        store.putInt(o, value)
        val i3 = nextIndexA + 21
        nextIndexB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun loadValueFour(): Int {
        val i = 2 % 2
        val i2 = nextIndexB + 83
        nextIndexA = i2 % 128
        // After init's earlier loads, nextIndexB is 21, so i2 is 104. That is even, and init takes
        // the second branch.
        val key = if (i2 % 2 != 0) {
            (decodeString(charArrayOf(), 28539 - KeyEvent.getDeadChar(0, 1))[0] as String).intern()
        } else {
            (decodeString(charArrayOf(), 14051 - KeyEvent.getDeadChar(0, 0))[0] as String).intern()
        }
        return store.getInt(key, 0)
    }

    // Decodes the chars through reflectively resolved helpers; failures surface as their cause
    private fun decodeString(name: CharArray, args: Int): Array<Any?> {
        try {
            val state = DecodeState5()
            state.seed = args
            val chars = LongArray(name.size)
            state.index = 0
            // state.index changes only inside the reflective advance call. This loop therefore
            // relies on that call moving the index forward.
            while (state.index < name.size) {
                val position = state.index
                val value = name[state.index].code
                // A null lookup means nothing is cached under this id, so resolve is asked for the
                // method. The parameter types Int, Any and Any match the invoke below, which
                // passes the char code and state twice.
                var transform = ReflectionCache.lookup(-425555394)
                if (transform == null) {
                    transform = ReflectionCache.resolve(
                        (21694 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        178 + KeyEvent.keyCodeFromString(""),
                        6 + Process.getGidForName(""),
                        -710321961,
                        false,
                        buildName(0, 0, 0),
                        arrayOf(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                val mixed = (transform as Method).invoke(null, value, state, state) as Long
                // The XOR mask is keyConstant combined with a fixed constant, so a decode gives
                // different output if keyConstant has a different value.
                chars[position] = mixed xor (keyConstant xor 0x89740e5633840018uL.toLong())
                var advance = ReflectionCache.lookup(-820789072)
                if (advance == null) {
                    advance = ReflectionCache.resolve(
                        (48806 + View.MeasureSpec.getMode(0)).toChar(),
                        240 + (ViewConfiguration.getEdgeSlop() shr 16),
                        5 - TextUtils.getTrimmedLength(""),
                        -65531303,
                        false,
                        buildName(0, 0, 1),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            val decoded = CharArray(name.size)
            state.index = 0
            while (state.index < name.size) {
                val i = counterB + 77
                counterA = i % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                decoded[state.index] = chars[state.index].toInt().toChar()
                var advance = ReflectionCache.lookup(-820789072)
                if (advance == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    advance = ReflectionCache.resolve(
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 48805).toChar(),
                        240 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        AndroidCharacter.getMirror('0').code - 43,
                        -65531303,
                        false,
                        buildName(0, 0, 1),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
                val i3 = counterA + 15
                counterB = i3 % 128
            }
            return arrayOf(String(decoded))
        } catch (e: Throwable) {
            // The reflective invoke wraps errors thrown by the target, so the wrapped cause is
            // rethrown. When there is no cause, the original throwable is rethrown.
            throw e.cause ?: e
        }
    }
}
