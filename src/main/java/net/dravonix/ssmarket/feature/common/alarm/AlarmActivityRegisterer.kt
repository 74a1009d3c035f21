/*
 * Supplies one activity registry entry that pairs AlarmActivity with a name string built at
 * runtime by decode. decode first maps every character of the companion's chars table through a
 * reflectively resolved int-to-char method. It then gets a shift by invoking a second resolved
 * method on key. Finally it walks a source array backwards, looks up the mapped table at each
 * element adjusted by offset, and subtracts the shift. The companion flags pick which source array
 * is read, and decode hands back its string through result[0]; the companion counters are shared
 * and updated across calls.
 */
package net.dravonix.ssmarket.feature.common.alarm

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity
import app.network.ActivityRegistryEntry
import app.network.DecodeState
import app.network.ReflectionCache

class AlarmActivityRegisterer : ActivityRegisterer() {
    /**
     * offset is 127 once elapsedRealtime is positive (128 - 1), or 128 when it reads exactly zero;
     * it shifts every source element into a table index.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        val zero = 2 % 2
        val source = byteArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = 128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        // Since init sets magicMode true, only the byte source is read, so the null int and char
        // sources are never dereferenced on this path.
        decode(source, null, null, offset, result)
        // Every decode path stores a String in result[0] before returning, so this cast holds
        // whenever decode returns normally.
        val activityName = (result[0] as String).intern()
        val entries = listOf(ActivityRegistryEntry(activityName, AlarmActivity::class.java))
        // readIndex is only assigned in init, so counter is 81 and nextState becomes 81.
        val counter = readIndex + 81
        nextState = counter % 128
        if (counter % 2 == 0) {
            val failure = 17 / 0
        }
        return entries
    }

    companion object {
        /**
         * Read by methodName as a run of byte deltas, starting at index s * 3 + 4.
         */
        private val magic = byteArrayOf()

        /**
         * Character table that decode remaps and then indexes with offset-adjusted source values.
         */
        private val chars = charArrayOf()

        /**
         * Passed as the sole argument to the reflectively resolved method whose Int result becomes
         * decode's shift.
         */
        private val key: Int

        private var readIndex: Int
        private var nextState: Int
        private var legacyMode: Boolean
        private var magicMode: Boolean
        private val slotIndex: Int
        /**
         * modeToken and modeStep feed each other: the byte path sets modeToken from modeStep, and
         * the char path sets modeStep from modeToken.
         */
        private var modeToken: Int
        private var modeStep: Int

        init {
            slotIndex = 164
            modeToken = 0
            modeStep = 1
            readIndex = 0
            nextState = 1
            key = 1991763617
            legacyMode = true
            magicMode = true
        }

        // Builds a string from the character table, reading indices from the source picked by the mode flags.
        private fun decode(
            sourceBytes: ByteArray?,
            sourceInts: IntArray?,
            sourceChars: CharArray?,
            offset: Int,
            result: Array<Any?>,
        ) {
            val zero = 2 % 2
            val state = DecodeState()
            var alphabet: CharArray? = chars
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = alphabet[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The cache is consulted first, and resolve runs only on a miss; here
                        // TextUtils.indexOf on empty strings gives 0, Color.rgb(0,0,0) is
                        // -16777216 so nameOffset is 178, and getDeadChar(0,0) gives 0 so
                        // nameLength is 5.
                        var method: Any? = ReflectionCache.getCached(382460861)
                        if (method == null) {
                            val id = (21694 - TextUtils.indexOf("", "", 0)).toChar()
                            val nameOffset = Color.rgb(0, 0, 0) + 16777394
                            val nameLength = KeyEvent.getDeadChar(0, 0) + 5
                            // With all-zero arguments methodName builds a one-byte array and
                            // returns on its first pass without reading magic.
                            val seed: Byte = 0
                            method = ReflectionCache.resolve(
                                id, nameOffset, nameLength, 633352532, false,
                                methodName(seed.toShort(), seed, seed), arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause lets an exception thrown inside the invoked method
                        // surface as itself rather than as a reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                alphabet = mapped
            }
            val keyValue = key
            val shift: Int
            try {
                val args = arrayOf<Any?>(keyValue)
                // Thread priority lies in -20..19, so (priority + 20) shr 6 is 0 and the third
                // argument is 5.
                val method: Any? = ReflectionCache.getCached(1069620067) ?: ReflectionCache.resolve(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    5 - KeyEvent.getDeadChar(0, 0),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                    214616458, false, "", arrayOf<Class<*>>(Int::class.java),
                )
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output is reversed: for a length-3 source, decoded[0] comes from sourceBytes[2],
            // and a signed byte plus offset 127 gives indices -1..254.
            if (magicMode) {
                state.length = sourceBytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // state.index is not advanced in this loop, so it ends only if the invoked method,
                // given state twice, moves the index forward.
                while (state.index < state.length) {
                    // With modeStep at 1, modeToken becomes 92 here and 80 after each character;
                    // this path never changes modeStep.
                    val step = modeStep + 91
                    modeToken = step % 128
                    val parity = step % 2
                    decoded[state.index] =
                        (alphabet!![sourceBytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.getCached(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (20486 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                72 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                                311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = modeStep + 79
                    modeToken = nextStep % 128
                    val nextParity = nextStep % 2
                }
                result[0] = String(decoded)
                return
            }
            // Reached only when magicMode is false; it sets modeStep to (modeToken + 39) % 128 and
            // subtracts offset from each char code instead of adding it.
            if (legacyMode) {
                val step = modeToken + 39
                modeStep = step % 128
                val parity = step % 2
                state.length = sourceChars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![sourceChars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.getCached(563878649)
                        if (method == null) {
                            // lastIndexOf on an empty string gives -1, which makes this 20486, and
                            // getOffsetAfter("", 0) gives 0; the same cache id 563878649 is used
                            // as in the byte path.
                            val id = (20485 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val nameOffset = 72 - TextUtils.getOffsetAfter("", 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(
                                id, nameOffset,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                                311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Reached when both flags are false; unlike the other paths, this loop advances
            // state.index itself.
            state.length = sourceInts!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![sourceInts[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        /**
         * Builds 1 - 4b bytes: the first is 117 - 2 * b1, and each later byte adds the next magic
         * byte, starting from index s * 3 + 4.
         */
        private fun methodName(s: Short, b: Byte, b1: Byte): String {
            var position = s * 3 + 4
            var value = 117 - b1 * 2
            val source: ByteArray? = magic
            val count = b * 4
            val out = ByteArray(1 - count)
            val last = 0 - count
            val index: Int
            if (source == null) {
                index = 0
                // When magic is null, position is folded into the first byte and then advanced.
                value = position++ + value
            } else {
                index = 0
            }
            var current = index
            while (true) {
                out[current] = value.toByte()
                if (current == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char with a zero high byte.
                    return java.lang.String(out, 0).toString()
                }
                current++
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
