/*
 * Keeps the shared membership store and the MY membership refresh signal in step. Callers register
 * a lifecycle-bound callback with subscribe. Each publish method dispatches to MembershipStore and
 * updates its status fields. It then sends two event names that decode builds at run time, and
 * finally sends the refresh event that subscribers listen for. decode rebuilds each name one
 * character at a time, using helper methods looked up by reflection and cached, and mixes in key
 * fields that init sets before any other call.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import java.lang.reflect.Method
import kotlin.math.sign
import app.MembershipStore
import net.dravonix.ssmarket.core.utils.eventbus.EventBus

/**
 * 멤버십 상태를 갱신하고 MY 멤버십 새로고침 이벤트를 주고받는다
 */
object MyMbsEvents {

    private const val EVENT_MY_MBS_REFRESH = "EVENT_MY_MBS_REFRESH"

    // same bits as 0x85912742d13fc933
    private const val XOR_KEY = -0x7a6ed8bd2ec036cdL

    @Suppress("unused")
    private const val NAME_BASE = 124

    /**
     * longKey, charKey and intKey are assigned only by initKeys and are folded into every
     * character decode produces.
     */
    private var longKey: Long = 0L
    private var charKey: Char = '\u0000'
    private var intKey: Int = 0
    private val nameTable: ByteArray = byteArrayOf()
    private var loopCounterA: Int = 0
    private var loopCounterB: Int = 1
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var initCounterA: Int = 0
    private var initCounterB: Int = 1

    init {
        // Keys must be set here, before any public method can reach decode.
        initKeys()
        val step = initCounterB + 87
        initCounterA = step % 128
        if (step % 2 != 0) {
            41 / 0
        }
    }

    @JvmStatic
    fun subscribe(lifecycle: Lifecycle, onRefresh: () -> Unit) {
        // The listener ignores the event payload and only forwards to onRefresh, via
        // handleRefresh.
        EventBus.register(EVENT_MY_MBS_REFRESH, lifecycle) { event -> handleRefresh(onRefresh, event) }
        val step = counterA + 43
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleRefresh(onRefresh: () -> Unit, event: Any) {
        val step = counterA + 59
        counterB = step % 128
        if (step % 2 == 0) {
            onRefresh()
            0 / 0
        } else {
            onRefresh()
        }
    }

    @JvmStatic
    fun requestRefresh() {
        val step = counterA + 107
        counterB = step % 128
        val parity = step % 2
        // Delegates to emitRefresh, so an explicit request sends the same event as the publish
        // methods.
        emitRefresh()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun publishInactive() {
        val step = counterA + 75
        counterB = step % 128
        // PlanType.NONE.value is the single payload passed to the store dispatch.
        val args = arrayOf<Any?>(PlanType.NONE.value)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        // Argument order matters. Kotlin evaluates arguments left to right, so the first argument
        // is the fourth next() call, and seed3 is passed ahead of seed2.
        MembershipStore.dispatch(DispatchSeed.next(), args, 1073147457, seed1, seed3, seed2, -1073147446)
        // The inactive state clears the token along with the status.
        MembershipStore.status = (MembershipStatus.INACTIVE)
        MembershipStore.token = ("")
        val firstOut = arrayOfNulls<Any>(1)
        decode(
            951561223 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), charArrayOf(),
            (KeyEvent.keyCodeFromString("") + 27562).toChar(), charArrayOf(), firstOut
        )
        // decode writes its result into out[0], which is cast to String and interned before
        // sending.
        EventBus.sendEvent((firstOut[0] as String).intern())
        val secondOut = arrayOfNulls<Any>(1)
        decode(
            1208821600 - SystemClock.elapsedRealtimeNanos().sign, charArrayOf(), charArrayOf(),
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(), charArrayOf(), secondOut
        )
        EventBus.sendEvent((secondOut[0] as String).intern())
        // The refresh goes out last, so subscribers see the store already updated.
        emitRefresh()
        val next = counterB + 117
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun publishActive(expireAt: Long) {
        val step = counterB + 97
        counterA = step % 128
        val args = arrayOf<Any?>(expireAt)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        // Uses the same dispatch call shape as publishInactive, with the expiry time as the
        // payload.
        MembershipStore.dispatch(DispatchSeed.next(), args, 1073147457, seed1, seed3, seed2, -1073147446)
        // Unlike publishInactive, this path turns enabled off and leaves the token untouched.
        MembershipStore.enabled = (false)
        MembershipStore.status = (MembershipStatus.ACTIVE)
        val firstOut = arrayOfNulls<Any>(1)
        decode(
            Color.red(0) + 951561223, charArrayOf(), charArrayOf(),
            (SystemClock.elapsedRealtimeNanos().sign + 27561).toChar(), charArrayOf(), firstOut
        )
        EventBus.sendEvent((firstOut[0] as String).intern())
        val secondOut = arrayOfNulls<Any>(1)
        decode(
            1208821599 - View.getDefaultSize(0, 0), charArrayOf(), charArrayOf(),
            ExpandableListView.getPackedPositionType(0L).toChar(), charArrayOf(), secondOut
        )
        EventBus.sendEvent((secondOut[0] as String).intern())
        emitRefresh()
        val next = counterB + 31
        counterA = next % 128
    }

    @JvmStatic
    fun emitRefresh() {
        val step = counterA + 37
        counterB = step % 128
        if (step % 2 == 0) {
            EventBus.sendEvent(EVENT_MY_MBS_REFRESH)
            throw NullPointerException()
        }
        // This is the same event name that subscribe registers under.
        EventBus.sendEvent(EVENT_MY_MBS_REFRESH)
        val next = counterA + 43
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * 인코딩된 문자열을 풀어 out[0]에 넣는다
     */
    private fun decode(seed: Int, keyChars: CharArray, stateChars: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        // state carries the loop index and the carry value shared with the reflected helper
        // methods.
        val state = DecodeState()
        // The key and state arrays are copied, so the caller's arrays are never modified by the
        // mixing below.
        val keyCopy = CharArray(keyChars.size)
        val stateCopy = CharArray(stateChars.size)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
        System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        stateCopy[2] = (stateCopy[2].code + seed).toChar()
        val output = CharArray(data.size)
        state.index = 0
        // Produces exactly one output character per data character, so the result has the same
        // length as data.
        while (state.index < data.size) {
            loopCounterA = (loopCounterB + 5) % 128
            val first = try {
                // A method is fetched from the cache by its id and resolved only on a miss. Its
                // Int result becomes an index into stateCopy.
                val firstMethod = ReflectionCache.cached(1954374505)
                    ?: ReflectionCache.resolve(
                        (TextUtils.indexOf("", "", 0) + 41584).toChar(),
                        40 - View.resolveSizeAndState(0, 0, 0),
                        KeyEvent.normalizeMetaState(0) + 5,
                        1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                    )
                (firstMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            val second = try {
                val secondMethod = ReflectionCache.cached(852409275)
                    ?: ReflectionCache.resolve(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        Process.getElapsedCpuTime().sign + 81,
                        53 - AndroidCharacter.getMirror('0').code,
                        29714770, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java)
                    )
                (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // index % 4 cycles through key positions 0 to 3. For example, index 6 uses keyCopy[2].
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val stateChar = stateCopy[first]
            try {
                val args = arrayOf<Any?>(state, keyProduct, stateChar.code)
                val stepMethod = ReflectionCache.cached(-1895476707)
                    ?: ReflectionCache.resolve(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        93 - ExpandableListView.getPackedPositionChild(0L),
                        ExpandableListView.getPackedPositionForGroup(0).sign + 5,
                        -1139900172, false, decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                (stepMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixProduct = keyCopy[second].code * 32718
            val mixChar = stateCopy[first]
            val mixed = try {
                val args = arrayOf<Any?>(mixProduct, mixChar.code)
                val mixMethod = ReflectionCache.cached(-2005756997)
                    ?: ReflectionCache.resolve(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 38522).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 198,
                        5 - Color.argb(0, 0, 0, 0),
                        -1149681326, false, decodeName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                (mixMethod as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the mixed character and the carry back makes each later character depend on
            // all earlier ones.
            stateCopy[second] = mixed
            keyCopy[second] = state.carry
            val position = state.index
            val dataChar = data[state.index]
            // The output code is the updated key character xor the data character, xor each key
            // field after it is xored with XOR_KEY. The int and char terms are truncated to 32 and
            // 16 bits before widening, and the final conversion keeps only the low 16 bits.
            val bits = (keyCopy[second].code xor dataChar.code).toLong() xor
                (longKey xor XOR_KEY) xor
                (intKey.toLong() xor XOR_KEY).toInt().toLong() xor
                (charKey.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong()
            output[position] = bits.toInt().toChar()
            state.index++
            loopCounterB = (loopCounterA + 25) % 128
        }
        // The result is handed back through out[0] rather than as a return value.
        out[0] = String(output)
    }

    /**
     * Called only from init.
     */
    private fun initKeys() {
        longKey = 5816804805143160095L
        intKey = -784348877
        charKey = '\uc933'
    }

    /**
     * Builds length*4+1 bytes. The first byte is 106 minus base, and each later byte adds the next
     * table entry, reading from index 4 - start*3. With length 0 the table is never read and only
     * the starting byte is returned.
     */
    private fun decodeName(length: Short, start: Byte, base: Byte): String {
        var position = 4 - start * 3
        val last = length * 4
        var value = 106 - base
        val table = nameTable
        val bytes = ByteArray(last + 1)
        var i = 0
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            i++
            val next = table[position]
            // position advances once per byte, so the table is read sequentially from its starting
            // index.
            position++
            value += next
        }
    }
}
