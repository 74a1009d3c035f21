/*
 * Configures Firebase Crashlytics during app startup through the androidx.startup Initializer
 * contract. App Startup reads dependencies first, so FirebaseSdkInitializer runs before create.
 * create hands off to configureCrashlytics, which enables collection, attaches the Crashlytics
 * instance to CrashlyticsLogger and registers two strings produced by decodeString. decodeString
 * turns encrypted char pairs into text through helper methods fetched from ReflectionCache, and
 * buildKeyString supplies a lookup string for one of those fetches. The companion holds the round
 * constants and mask that the decoder shares.
 */
package net.dravonix.ssmarket.core.utils.crashlyticshelper

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.dravonix.ssmarket.core.utils.firebase.FirebaseSdkInitializer
import app.network.CrashlyticsLogger
import app.network.DecodeState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

class CrashlyticsInitializer : Initializer<Unit> {

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        /**
         * XOR mask applied to charA and charC before their low 16 bits enter the round mix in
         * decodeString.
         */
        private val keyMask: Long = -0x55fd7fb43e8d5a02L
        private val keySeed = 162
        private var toggleA = 0
        private var toggleB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Round constants: charA and charC feed the mix terms, while charB and charD are passed
         * straight to the reflected half-round helper.
         */
        private var charA: Char = '\u7b14'
        private var charB: Char = '\u6dce'
        private var charC: Char = '\u206f'
        private var charD: Char = '\ua4db'
    }

    /**
     * Entry point called by App Startup once dependencies have been initialized; all Crashlytics
     * setup lives in configureCrashlytics.
     */
    override fun create(context: Context) {
        val i = 2 % 2
        val i1 = counterA + 15
        counterB = i1 % 128
        val i2 = i1 % 2
        configureCrashlytics(context)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    private fun configureCrashlytics(context: Context) {
        val i = 2 % 2
        val i1 = counterA + 73
        counterB = i1 % 128
        val i2 = i1 % 2
        // Collection is switched on before the logger is attached, so reports sent through
        // CrashlyticsLogger go to an instance that already collects.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)

        CrashlyticsLogger.attach(crashlytics)
        // Each lambda decodes one string into a one-slot out array and interns it; the second
        // argument to decodeString is the number of chars kept from the decoded buffer.
        val s = {
            val cs = charArrayOf()
            val time = SystemClock.uptimeMillis().sign + 6
            val array = Array<Any?>(1) { null }
            decodeString(cs, time, array)
            (array[0] as String).intern()
        }
        val str = {
            val cs = charArrayOf()
            val time = ExpandableListView.getPackedPositionForChild(0, 0).sign + 41
            val array = Array<Any?>(1) { null }
            decodeString(cs, time, array)
            (array[0] as String).intern()
        }
        // Both lambdas run here, in argument order, right before registration.
        CrashlyticsLogger.register(s.invoke(), str.invoke())
        val i3 = counterB + 5
        counterA = i3 % 128
        val i4 = i3 % 2
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        val i = 2 % 2
        val i1 = counterB + 115
        counterA = i1 % 128
        val i2 = i1 % 2
        // Declaring FirebaseSdkInitializer as a dependency makes App Startup initialize it first,
        // so FirebaseCrashlytics.getInstance in configureCrashlytics finds the SDK already set up.
        val list: List<Class<out Initializer<*>>> = listOf(FirebaseSdkInitializer::class.java)
        val i3 = counterB + 27
        counterA = i3 % 128
        val i4 = i3 % 2
        return list
    }

    // Decrypts the chars pairwise in sixteen rounds; each half-round is computed by a reflected helper.
    private fun decodeString(strings: CharArray, shortArray: Int, objects: Array<Any?>) {
        val i = 2 % 2
        val paths = DecodeState()
        val chars = CharArray(strings.size)
        paths.index = 0
        val keyMaterial = CharArray(2)
        // Input is read two chars at a time, so strings must have an even length or strings[index
        // + 1] goes out of bounds; the loop never advances index itself and relies on the
        // reflected call after the rounds to move it.
        while (paths.index < strings.size) {
            keyMaterial[0] = strings[paths.index]
            keyMaterial[1] = strings[paths.index + 1]
            // The round key starts at 58224 and drops by 40503 per round, so it runs 58224, 17721,
            // -22782 and so on; it is a plain Int and is never wrapped to 16 bits.
            var key = 58224
            var round = 0
            while (round < 16) {
                val right = keyMaterial[1]
                val left = keyMaterial[0]
                // Mix term for the left half: (left + key) xor ((left shl 4) + low 16 bits of
                // (charC xor keyMask)); the helper combines it with the right half, leftShift and
                // charD to give the new right half.
                val leftMix = (left.code + key) xor
                    ((left.code shl 4) + ((charC.code.toLong() xor keyMask).toInt() and 0xFFFF))
                val leftShift = left.code ushr 5
                val keyD = charD
                val newRight: Char = try {
                    // The helper is looked up by id and resolved with its four Int parameter types
                    // only when the cache returns null.
                    var method = ReflectionCache.cached(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (7540 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 67,
                            (Process.myPid() shr 22) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, right.code, leftMix, leftShift, keyD.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                keyMaterial[1] = newRight
                val currentLeft = keyMaterial[0]
                // The second half-round mirrors the first, using the freshly written right half
                // and charA, and its result replaces the left half.
                val rightMix = (newRight.code + key) xor
                    ((newRight.code shl 4) + ((charA.code.toLong() xor keyMask).toInt() and 0xFFFF))
                val rightShift = newRight.code ushr 5
                val keyB = charB
                val newLeft: Char = try {
                    var method = ReflectionCache.cached(-962983028)
                    if (method == null) {
                        val c3 = (TextUtils.getCapsMode("", 0, 0) + 7540).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            c3,
                            globalActionKeyTimeout.sign + 66,
                            4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyMaterial[0] = newLeft
                key -= 40503
                round++
            }
            // After sixteen rounds the pair is written to the same positions in the output buffer.
            chars[paths.index] = keyMaterial[0]
            chars[paths.index + 1] = keyMaterial[1]
            // This call receives the DecodeState, and the outer loop depends on it to make
            // progress; its lookup string comes from buildKeyString(0, 0, 0).
            try {
                var method = ReflectionCache.cached(-895938823)
                if (method == null) {
                    val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val i4 = TextUtils.indexOf("", "", 0, 0) + 245
                    val i5 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                    method = ReflectionCache.resolve(
                        c,
                        i4,
                        i5,
                        -107815920,
                        false,
                        buildKeyString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, paths, paths)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i4 = toggleB + 9
            toggleA = i4 % 128
            val i5 = i4 % 2
        }
        // Only the first shortArray chars are kept; a length above chars.size makes the String
        // constructor throw.
        val actualString = String(chars, 0, shortArray)
        val i2 = toggleA + 115
        toggleB = i2 % 128
        val i3 = i2 % 2
        // The decoded text is handed back through objects[0] rather than as a return value.
        objects[0] = actualString
    }

    private fun buildKeyString(i: Int, b: Byte, b2: Byte): String {
        val key = keyBytes
        // start, value and size derive from the arguments; with (0, 0, 0) this gives start 120,
        // value 4 and size 1.
        val start = 120 - b2 * 2
        var value = i * 4 + 4
        val size = 1 - b * 2
        val result = ByteArray(size)
        run build@{
            var step: Int
            var written: Int
            var cursor: Int
            if (key == null) {
                step = start
                written = 0
                cursor = value
            } else {
                // When a key is present, the first byte is start itself, and when size is 1 the
                // block exits here without ever indexing key.
                written = 1
                result[0] = start.toByte()
                if (written == size) {
                    return@build
                }
                step = key[value].toInt()
                cursor = value
                value = start
            }
            while (true) {
                // Each further byte subtracts the current key step from the running value and is
                // truncated to a byte; the next step is read at the advanced cursor.
                cursor++
                value -= step
                result[written] = value.toByte()
                written++
                if (written == size) {
                    break
                }
                step = key!![cursor].toInt()
            }
        }
        // each byte becomes one char with a zero high byte
        return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
    }
}
