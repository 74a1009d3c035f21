/*
 * An activity that, once launched for a result, waits for an action with a matching code, turns
 * its JSON data into a ResultPayload, and returns the payload's id, name and value as intent
 * extras with RESULT_OK before finishing. Every string it compares or uses as an extra key is
 * rebuilt at run time by decodeString or decodeChars. Those decoders pass each character through
 * static methods that invokeRuntime looks up by numeric id in ReflectionCache. They share the
 * companion's charTable, nameTable and charSeed, and runtimeName supplies the method names handed
 * to that lookup.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import java.lang.reflect.Method

class ResultActivity : InjectableBaseActivity2() {
    val screenLabel: String = ""

    /**
     * Computed once per instance at construction; intern() makes equal decoded strings share one
     * instance.
     */
    override val screenName: String = decodeString(intArrayOf(), byteArrayOf(), false).intern()

    override val screenCode: String? = null

    companion object {
        /**
         * Starts this activity through the caller's launcher, so the Intent set in handleAction
         * reaches that launcher's callback, then plays the enter animation on the calling
         * activity.
         */
        fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, ResultActivity::class.java))
            ActivityAnimation.activityAnimateEnter(activity)
        }

        private const val TAG = "ResultActivity"

        private var charTable: CharArray = charArrayOf()
        /**
         * Mixed into every value decodeChars produces, after being xored with a fixed constant.
         */
        private var charSeed: Long = -2166638346140996427L
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Looks up a cached runtime method by id (loading it on first use) and invokes it,
         * rethrowing the underlying cause of any failure.
         */
        private fun invokeRuntime(
            id: Int,
            seedChar: Char,
            offset: Int,
            length: Int,
            key: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A cached method is reused; otherwise load builds it from the given parameters.
                // Any failure, including a failed load, lands in the catch below.
                val method = ReflectionCache.cached(id)
                    ?: ReflectionCache.load(seedChar, offset, length, key, false, name, parameterTypes)
                // Invoked with a null receiver, so the looked-up method is treated as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the called method, so rethrowing the cause
                // lets callers see the method's own exception rather than the wrapper.
                throw e.cause ?: e
            }
        }

        /** Builds a runtime method name from the name table; bytes are widened with a zero high byte. */
        private fun runtimeName(first: Byte, second: Int, third: Short): String {
            // Reading starts at index 4 - 2*first in nameTable. With first and second both zero,
            // span is 0, the array holds one byte and the loop returns on its first pass, so the
            // name is a single character with code third + 107.
            var position = 4 - first * 2
            val table = nameTable
            val span = second * 4
            var current = third + 107
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            while (true) {
                // Each byte is the running sum of third + 107 and the table bytes read so far,
                // truncated to eight bits.
                bytes[index] = current.toByte()
                if (index == last) {
                    // Masking with 0xFF keeps negative bytes in the 128..255 range instead of
                    // sign-extending them.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val next = table[position]
                position++
                index++
                current += next
            }
        }

        /** Decodes a string from the given characters, keyed by [seed]. */
        private fun decodeChars(chars: CharArray, seed: Int): String {
            val state = CharDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index except the second invoked method, so the
            // loop ends only if that call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val value = invokeRuntime(
                    -425555394, 21694.toChar(), 178, 5, -710321961, runtimeName(0, 0, 9),
                    arrayOf(Int::class.java, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                // The runtime result is unscrambled with charSeed; only its low 16 bits become a
                // character in the second pass.
                values[position] = value xor (charSeed xor 0x89740e5633840018UL.toLong())
                invokeRuntime(
                    -820789072, 48806.toChar(), 240, 5, -65531303, runtimeName(0, 0, 7),
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            val result = CharArray(length)
            state.index = 0
            // The second pass restarts the shared index and turns the collected values into
            // characters.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                invokeRuntime(
                    -820789072, 48806.toChar(), 240, 5, -65531303, runtimeName(0, 0, 7),
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(result)
        }

        /**
         * Decodes a string from a slice of the character table described by [shape]
         * (start, length, shift, rotation), optionally masked and reversed.
         */
        private fun decodeString(shape: IntArray, mask: ByteArray?, reverse: Boolean): String {
            val state = CharDecodeState()
            val start = shape[0]
            val length = shape[1]
            val shift = shape[2]
            val rotation = shape[3]

            // The whole charTable is mapped through a runtime method on every call before the
            // slice is taken, so the cost grows with the table size, not just the requested
            // length.
            val source = charTable
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = invokeRuntime(
                    468139777, 0.toChar(), 193, 5, 686616040, runtimeName(0, 0, 3),
                    arrayOf(Int::class.java),
                    source[i].code
                ) as Char
            }

            var chars = CharArray(length)
            // Copies length characters beginning at start; both must fit inside the table.
            System.arraycopy(table, start, chars, 0, length)

            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    // A mask byte of 1 selects one runtime method and any other value selects the
                    // other. Both receive the current character and the previous output, so each
                    // result depends on the one before it.
                    masked[position] = if (mask[state.index] == 1.toByte()) {
                        invokeRuntime(
                            213176364, 0.toChar(), 225, 5, 1069482693, "",
                            arrayOf(Int::class.java, Int::class.java),
                            current.code, previous.code
                        ) as Char
                    } else {
                        invokeRuntime(
                            -281300307, 0.toChar(), 77, 5, -600809404, runtimeName(0, 0, 0),
                            arrayOf(Int::class.java, Int::class.java),
                            current.code, previous.code
                        ) as Char
                    }
                    previous = masked[state.index]
                    invokeRuntime(
                        -2065653792, 0.toChar(), 25, 5, -1209316087, "",
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                chars = masked
            }

            // This is a left rotation by rotation places: with length 5 and rotation 2, split is 3
            // and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, and the two steps must keep this order to give the
            // same output.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            if (shift > 0) {
                for (i in 0 until length) {
                    // Subtracts shift from each code; a code below shift wraps around within the
                    // 16-bit char range.
                    chars[i] = (chars[i].code - shape[2]).toChar()
                }
            }

            return String(chars)
        }
    }

    /**
     * Delegates entirely to SharedValues.
     */
    fun sharedValue(): String = SharedValues.value()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so that the base activity's own setup runs first.
        setInternalConnectionCallback()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Returns true only when code matches the decoded action string; any other code returns false
     * and leaves the activity open.
     */
    override fun handleAction(code: String, data: ResponseData): Boolean {
        // Logs the raw ResponseData after a decoded prefix.
        Logger3.d(TAG, decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1), false).intern() + data)

        if (code == decodeString(intArrayOf(), byteArrayOf(), true).intern()) {
            // The anonymous TypeToken subclass supplies the ResultPayload type to JsonHelper.
            val payload = JsonHelper.fromJson(
                data.value,
                object : TypeToken<ResultPayload>() {}.type
            ) as ResultPayload
            val intent = Intent().apply {
                // This key's seed depends on the app's targetSdkVersion, so changing that setting
                // changes the decoded key.
                putExtra(
                    decodeChars(charArrayOf(), applicationInfo.targetSdkVersion + 22465).intern(),
                    payload.id()
                )
                putExtra(
                    decodeString(
                        intArrayOf(),
                        byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0),
                        false
                    ).intern(),
                    payload.name()
                )
                putExtra(decodeString(intArrayOf(), byteArrayOf(), false).intern(), payload.value())
            }
            // The result is set before finish so that the launching activity's launcher receives
            // RESULT_OK with all three extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return false
    }
}
