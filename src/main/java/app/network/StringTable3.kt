/*
 * Builds four strings once, when the object is first loaded, by running decode over slices of a
 * character table with a separate key for each string, and returns them through the StringConfig
 * accessors. For each character, decode looks up helper methods through MethodRegistry and calls
 * them reflectively: one maps the character, one mixes it with its position and the keys, and one
 * moves a shared cursor forward. The accessors and decode read and write counters held on the
 * object. The branch each call takes therefore depends on the calls made before it.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringTable3 : StringConfig {
    /**
     * decode writes decodeCounter in its first loop and decodeMirror in its second, and each loop
     * reads the other, so these values carry over from one decode call to the next.
     */
    private var decodeCounter = 0
    private var decodeMirror = 1
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Set only by initTable, and passed to the mixing call for every character together with the
     * key for that string.
     */
    private var decodeKey: Long = 0L
    private var initCounter = 0
    private var accessMirror = 1
    /**
     * accessCounter and accessMirror are shared by all five accessors; each accessor reads one of
     * them and writes the other, and quaternaryValue writes both.
     */
    private var accessCounter = 0
    private val primaryString: String
    private val secondaryString: String
    private val tertiaryString: String
    private val quaternaryString: String
    private var initMirror = 1

    init {
        // initTable must run before the first decode, because decode reads both encodedChars and
        // decodeKey.
        initTable()
        val first = arrayOfNulls<Any>(1)
        decode(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            KeyEvent.keyCodeFromString(""),
            29 - ExpandableListView.getPackedPositionType(0L),
            first
        )
        // decode leaves its result in the one-slot array, and intern returns the pooled instance
        // of that string.
        primaryString = (first[0] as String).intern()

        val secondKey = (TextUtils.indexOf("", '0', 0, 0) + 58586).toChar()
        val secondOffset = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 28
        val secondLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
        val second = arrayOfNulls<Any>(1)
        decode(secondKey, secondOffset, secondLength, second)
        secondaryString = (second[0] as String).intern()

        val thirdKey = (KeyEvent.normalizeMetaState(0) + 32815).toChar()
        val thirdOffset = (ViewConfiguration.getTouchSlop() shr 8) + 62
        val thirdLength = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 35
        val third = arrayOfNulls<Any>(1)
        decode(thirdKey, thirdOffset, thirdLength, third)
        tertiaryString = (third[0] as String).intern()

        val fourthKey = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 26963).toChar()
        val fourthOffset = floatSign(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 97
        val fourthLength = KeyEvent.getModifierMetaStateMask().toByte() + 33
        val fourth = arrayOfNulls<Any>(1)
        decode(fourthKey, fourthOffset, fourthLength, fourth)
        quaternaryString = (fourth[0] as String).intern()

        // With initCounter at 0 the step is 75, which is odd, so the throw is skipped and
        // initMirror becomes 75.
        val step = initCounter + 75
        initMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun defaultValue(): String {
        // From the starting state the step is 0 + 45 = 45, which is odd, so the else branch
        // returns the StringConfig default and accessMirror ends at 33.
        val step = accessCounter + 45
        accessMirror = step % 128
        val value: String
        if (step % 2 == 0) {
            value = super.defaultValue()
            throw ArithmeticException("/ by zero")
        } else {
            value = super.defaultValue()
        }
        val next = accessCounter + 33
        accessMirror = next % 128
        return value
    }

    override fun primaryValue(): String {
        // The outcome depends only on the parity of accessCounter + 5; with accessCounter at 0,
        // next is 5, which is odd, so primaryString is returned and accessMirror ends at 5.
        val counter = accessCounter
        val step = counter + 97
        accessMirror = step % 128
        val value = primaryString
        val next = counter + 5
        accessMirror = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun secondaryValue(): String {
        // accessCounter is written before the parity check, so the new value is kept even when the
        // call throws; from the starting state 1 + 43 = 44 is even, so accessCounter becomes 44
        // and secondaryString is returned.
        val step = accessMirror + 43
        accessCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return secondaryString
    }

    override fun tertiaryValue(): String {
        // With accessCounter at 0, next is 85, which is odd, so tertiaryString is returned and
        // accessMirror ends at 85.
        val counter = accessCounter
        val step = counter + 121
        accessMirror = step % 128
        val value = tertiaryString
        val next = counter + 85
        accessMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun quaternaryValue(): String {
        // From the starting state 1 + 39 = 40 is even, so accessCounter becomes 40,
        // quaternaryString is returned and accessMirror becomes 40 + 79 = 119.
        val step = accessMirror + 39
        var next = step % 128
        accessCounter = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = quaternaryString
        next += 79
        accessMirror = next % 128
        return value
    }

    // Decodes `length` chars of the encoded table, starting at `offset`, into out[0].
    private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // cursor.index drives both loops, and only the reflective call at the end of each
        // iteration changes it, so the loops rely on that call to move it forward.
        val cursor = DecodeCursor()
        val codes = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeMirror + 59
            decodeCounter = step % 128
            val index = cursor.index
            // Reads from offset onward, so offset + length must not exceed encodedChars.size.
            val encoded = encodedChars[offset + index]
            // Each helper Method is first looked up by its numeric id and is resolved from the
            // other arguments only when the lookup returns null; it is invoked with a null
            // receiver, as a static method.
            val mapped = unwrapped {
                val method = MethodRegistry.lookup(1068011353)
                    ?: MethodRegistry.resolve(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        5 - TextUtils.getCapsMode("", 0, 0),
                        6 - floatSign(AudioTrack.getMaxVolume()),
                        212032944, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, encoded.code) as Long
            }
            val position = index.toLong()
            val currentKey = decodeKey
            // Combines the mapped code, the character's position, decodeKey and this string's key
            // into the value stored for that position.
            val mixed = unwrapped {
                val method = MethodRegistry.lookup(-1811229657)
                    ?: MethodRegistry.resolve(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        -16776684 - Color.rgb(0, 0, 0),
                        5 - TextUtils.indexOf("", ""),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                (method as Method).invoke(null, mapped, position, currentKey, key.code) as Long
            }
            codes[index] = mixed
            unwrapped {
                val method = MethodRegistry.lookup(1756743286)
                    ?: MethodRegistry.resolve(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62663).toChar(),
                        floatSign(AudioTrack.getMinVolume()) + 10,
                        -16777211 - Color.rgb(0, 0, 0),
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        // toInt().toChar() keeps the low 16 bits of each mixed value as one UTF-16 char.
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // This loop does not change decodeCounter, so every iteration takes the same branch.
            // On the first call decodeCounter is 1 + 59 = 60, and 60 + 97 = 157 is odd, so the
            // copy below runs. The four calls in init get the steps 157, 185, 213 and 113, all of
            // them odd.
            val step = decodeCounter + 97
            decodeMirror = step % 128
            if (step % 2 == 0) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                unwrapped {
                    val method = MethodRegistry.lookup(1756743286)
                        ?: MethodRegistry.resolve(
                            (TextUtils.indexOf("", "", 0, 0) + 62663).toChar(),
                            9 - android.os.Process.getGidForName(""),
                            MotionEvent.axisFromString("") + 6,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, cursor, cursor)
                }
                throw ArithmeticException("/ by zero")
            }
            chars[cursor.index] = codes[cursor.index].toInt().toChar()
            unwrapped {
                val method = MethodRegistry.lookup(1756743286) ?: run {
                    val advanceKey = (floatSign(ViewConfiguration.getScrollFriction()) + 62662).toChar()
                    val advanceOffset = TextUtils.indexOf("", "", 0, 0) + 10
                    val advanceLength = android.os.Process.getElapsedCpuTime().compareTo(0L) + 4
                    MethodRegistry.resolve(
                        advanceKey, advanceOffset, advanceLength,
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        // When length is 0 both loops are skipped, the counters stay unchanged and out[0] gets a
        // zero-length string.
        out[0] = String(chars)
    }

    // Rethrows the cause of a failed reflective call when there is one.
    private inline fun <T> unwrapped(block: () -> T): T {
        // A Throwable with no cause, such as a ClassCastException from a cast inside the block, is
        // rethrown as it is. A wrapped one, such as the InvocationTargetException that
        // Method.invoke throws, is replaced by its cause.
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * NaN fails both comparisons and maps to -1.
     */
    private fun floatSign(value: Float): Int =
        if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1

    internal fun initTable() {
        // Replaces the table and key that decode reads; since it is internal it can be called
        // again later, and any decode call after that uses these values.
        encodedChars = charArrayOf()
        decodeKey = -7719770024559810846L
    }
}
