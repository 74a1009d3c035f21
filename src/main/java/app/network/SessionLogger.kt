/*
 * Tracks the current and previous screen and, on each screen change, logs a text message and
 * reports an analytics screen view with the elapsed time. logScreen is the entry point: it skips
 * repeats unless forced, shifts the current screen into the previous slot, measures time since the
 * last logged change, then sends one message to CrashlyticsLogger and one view to
 * AnalyticsReporter. Every fixed text it emits comes from decodeString, which depends on the four
 * key chars that initKeys sets during object initialization. All state is held in this singleton's
 * private fields.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import x.DecodeCursor

object SessionLogger {
    /**
     * -1 means no session has been logged yet, so the first call never counts as a repeat.
     */
    private var activeSessionId: Int = -1
    /**
     * -1 marks that no screen change has been timed yet.
     */
    private var lastTimestamp = -1L

    private var screenBefore: ScreenInfo? = null
    private var screenNow: ScreenInfo? = null
    private var keyC = 'A'
    private var keyD = 'A'
    private var keyA = 'A'
    private var keyB = 'A'

    private val SEED_BYTES = byteArrayOf()

    /**
     * Runs before any member is used, so the keys are set before decodeString first reads them.
     */
    init {
        initKeys()
        View.combineMeasuredStates(0, 0)
    }

    @JvmStatic
    fun previousScreen(): ScreenInfo? = screenBefore

    @JvmStatic
    fun currentScreen(): ScreenInfo? = screenNow


    private fun currentTime(): Long = TimeSyncManager.currentDate().time

    @JvmStatic
    fun logScreen(sessionId: Int, screen: ScreenInfo): Boolean = logScreen(sessionId, false, screen)

    @JvmStatic
    fun logScreen(sessionId: Int, force: Boolean, screen: ScreenInfo): Boolean {
        // A repeat is the same session plus the same screen name; force bypasses this check.
        if (activeSessionId == sessionId && screenNow?.name() == screen.name() && !force) {
            return false
        }
        // The screens are shifted before the null-name check, so a screen with no name still
        // becomes current even though the call returns false and leaves the timer untouched.
        activeSessionId = sessionId
        screenBefore = screenNow
        screenNow = screen

        screen.name() ?: return false
        // The first timed change reports 0 and only starts the clock; later ones report the gap,
        // for example a last stamp of 10000 and a now of 12500 give 2500.
        val time: Long = when {
            lastTimestamp == -1L -> {
                lastTimestamp = currentTime()
                0L
            }
            else -> {
                val t = currentTime()
                val old = lastTimestamp
                lastTimestamp = t
                t - old
            }
        }
        // 2500 becomes 2.5, the gap divided by 1000.
        val delta = time / 1000f
        val prevName = screenBefore?.name()
        val prevPath = screenBefore?.path()
        val name = screen.name()
        val path = screen.path()
        val tag = decodeString(charArrayOf(), 9 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
        // With no previous screen, prevName and prevPath appear as the text "null" in the message.
        val msg = prevName +
                decodeString(charArrayOf('\udfa3', '\ubbe5'), 1 - TextUtils.getTrimmedLength("")).intern() +
                prevPath +
                decodeString(charArrayOf(), 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() +
                name +
                decodeString(charArrayOf('\udfa3', '\ubbe5'), -TextUtils.lastIndexOf("", '0', 0)).intern() +
                path +
                decodeString(charArrayOf(), 11 - View.combineMeasuredStates(0, 0)).intern() +
                delta +
                decodeString(charArrayOf('\u9940', '\u3a5d'), Color.red(0) + 1).intern()

        CrashlyticsLogger.log(tag, msg)

        // Receives the raw gap, not the divided value used in the message.
        AnalyticsReporter.reportScreenView(screen, screenBefore, time)
        return true
    }

    /**
     * Falls back to a decoded default when there is no current screen or its name is null.
     */
    @JvmStatic
    fun currentScreenName() = screenNow?.name() ?: decodeString(
        charArrayOf(),
        AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 9
    ).intern()

    // Decrypts the chars pairwise in 16 rounds; the round and step functions are resolved by reflection
    private fun decodeString(encoded: CharArray, length: Int): String {
        // The cursor's index is the read position; nothing in the loop body moves it except the
        // step method invoked at the end.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Chars are read two at a time, so encoded must have an even size.
        while (cursor.index < encoded.size) {
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            // The round constant starts at 58224 and drops by 40503 after each of the 16 rounds.
            var sum = 58224
            for (round in 0 until 16) {
                val second = pair[1]
                val first = pair[0]
                // Mixes the first char with the round constant and the low 16 bits of keyA xor the
                // 64-bit constant; this value and keyB feed the round method, which yields the new
                // second char.
                val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val firstShift = first.code ushr 5
                pair[1] = try {
                    // The method is looked up in ReflectionCache and resolved only on a miss.
                    var roundMethod = ReflectionCache.lookup(-962983028)
                    if (roundMethod == null) {
                        roundMethod = ReflectionCache.resolve(
                            (Color.blue(0) + 7540).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 68,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (roundMethod as Method).invoke(null, second.code, firstMix, firstShift, keyB.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause so the invoked method's own exception surfaces
                    // instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                val mixed = pair[1]
                val firstHalf = pair[0]
                // The same mixing as the first half, but it uses the updated second char and keyC,
                // and it produces the new first char with keyD.
                val secondMix = (mixed.code + sum) xor
                        ((mixed.code shl 4) + (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val secondShift = mixed.code ushr 5
                pair[0] = try {
                    var roundMethod = ReflectionCache.lookup(-962983028)
                    if (roundMethod == null) {
                        roundMethod = ReflectionCache.resolve(
                            (7540 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            66 - TextUtils.indexOf("", '0', 0),
                            5 - KeyEvent.normalizeMetaState(0),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (roundMethod as Method).invoke(null, firstHalf.code, secondMix, secondShift, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
            }
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            try {
                var stepMethod = ReflectionCache.lookup(-895938823)
                if (stepMethod == null) {
                    val zero: Byte = 0
                    stepMethod = ReflectionCache.resolve(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 244,
                        6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                        -107815920, false, buildName(zero, zero, (zero - 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (stepMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept.
        return String(decoded, 0, length)
    }

    private fun buildName(start: Byte, count: Byte, offset: Byte): String {
        // With count 0, last is 0, so the loop writes one byte and returns before it reads
        // SEED_BYTES; buildName(0, 0, -1) writes the single value 120.
        var index = offset + 4
        val last = count * 3
        val source = SEED_BYTES
        var value = start * 4 + 120
        val bytes = ByteArray(last + 1)
        var position = -1
        while (true) {
            index++
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the char of its unsigned value
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the previous value plus the next seed byte; the sum wraps when it
            // is stored as a byte.
            value += source[index]
        }
    }

    /**
     * These four chars are the keys that every decodeString call relies on.
     */
    private fun initKeys() {
        keyC = '\uc48f'
        keyD = '\u5810'
        keyA = '\ue84e'
        keyB = '\uff8a'
    }


}
