/*
 * ToastCompat shows toasts that, on platforms older than R, use a custom inflated layout as the
 * toast view, and leaves the platform view in place on R and later. The constructor builds that
 * view once. On older platforms, setText, showWithDuration and cancel reach into this view by id,
 * so they depend on it having been set. decryptString produces the system-service name used to get
 * the LayoutInflater, calling helper methods that ReflectionCache finds by id. Every instance
 * shares the companion's counters, which are updated as (other counter + constant) % 128.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import java.lang.reflect.Method
import app.network.DecodeState as StringDecodeState

/**
 * The context is kept after construction so that showWithDuration can load the show animation from
 * it.
 */
class ToastCompat(private val context: Context) : Toast(context) {

    init {
        // Below R the toast gets a layout inflated from ToastResources; from R on the platform's
        // own view is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val encrypted = charArrayOf()
            val seed = TextUtils.getOffsetBefore("", 0) + 60457
            val result = arrayOfNulls<Any>(1)
            // decryptString writes the decoded text into result[0], and the next statement casts
            // it to String and interns it.
            decryptString(encrypted, seed, result)
            // Inflating with a null root makes the layout's root the toast view without attaching
            // it to any parent.
            setView(
                (context.getSystemService((result[0] as String).intern()) as LayoutInflater)
                    .inflate(ToastResources.LayoutResources.toast, null)
            )
            val next = stateB + 33
            // For example, stateB = 1 gives (1 + 33) % 128 = 34.
            stateA = next % 128
        }
        // The gravity is set on every platform version, so the toast sits at the bottom and spans
        // the full width with no offset.
        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        val next = stateA + 17
        stateB = next % 128
    }

    override fun setText(text: CharSequence) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val next = stateA + 123
            stateB = next % 128
            // The text goes into the tvMsg view of the inflated layout, because on these versions
            // the platform text field is not used.
            view!!.findViewById<TextView>(ToastResources.ViewResources.tvMsg).text = text
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = stateA + 119
            stateB = after % 128
            return
        }
        // On R and later the text is handed to the platform toast.
        super.setText(text)
    }

    private fun showWithDuration(text: CharSequence, duration: Int) {
        // The animation is loaded from the stored context on each call, before the version check.
        val animation: Animation = AnimationUtils.loadAnimation(context, ToastResources.AnimationResources.toast_animation)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val next = stateB + 31
            stateA = next % 128
            // The container animation starts before the text is set and the toast is shown, so it
            // runs again on every show.
            view!!.findViewById<FrameLayout>(ToastResources.ViewResources.flContainer).startAnimation(animation)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Text, then duration, then show, so the toast appears with its new content; setText here
        // is the override above.
        setText(text)
        setDuration(duration)
        show()
        val next = stateA + 105
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showLong(text: String) {
        val next = stateA + 79
        stateB = next % 128
        // The long duration comes from Toast.LENGTH_LONG.
        showWithDuration(text, LENGTH_LONG)
    }

    fun showShort(text: CharSequence) {
        val next = stateA + 35
        stateB = next % 128
        // The short duration comes from Toast.LENGTH_SHORT.
        showWithDuration(text, LENGTH_SHORT)
        val after = stateB + 91
        stateA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /** ToastUtil's names: a plain toast shows short, a message long. */
    fun showText(text: CharSequence) = showShort(text)

    fun showMessage(text: String) = showLong(text)

    override fun cancel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val next = stateB + 43
            stateA = next % 128
            // Below R the container is hidden before the platform cancel runs.
            view!!.findViewById<FrameLayout>(ToastResources.ViewResources.flContainer).visibility = View.GONE
            val after = stateA + 79
            stateB = after % 128
        }
        super.cancel()
    }


    /**
     * Every ToastCompat instance shares these fields.
     */
    companion object {

        /**
         * These are the bytes that decodeName adds to its running value, one per character after
         * the first.
         */
        private val keyTable = byteArrayOf()

        private const val tableSize = 8

        // Counters that only drive the branch checks in this class
        private var toggleA = 0

        private var toggleB = 1

        /**
         * Because each counter starts in 0..127 and receives (non-negative + constant) % 128,
         * every value stays in 0..127.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * The 64-bit mask is XORed with a fixed constant in decryptString before each decoded
         * value is stored.
         */
        private var xorKey = -1617951289211644163L

        // Decodes the given characters through reflectively resolved helpers and stores the text in result[0]
        private fun decryptString(
            encryptedStringCharArray: CharArray,
            keyStart: Int,
            callerStringArray: Array<Any?>
        ) {
            // The same DecodeState instance is passed to the decode and advance methods, which
            // share its seed and index.
            val decodeState = StringDecodeState()
            decodeState.seed = keyStart
            val length = encryptedStringCharArray.size
            val longCharArray = LongArray(length)
            decodeState.index = 0
            // This loop never increments decodeState.index itself, so it ends only when the
            // reflectively invoked advance method moves the index forward.
            while (decodeState.index < encryptedStringCharArray.size) {
                val iteration = decodeState.index
                val c = encryptedStringCharArray[decodeState.index]
                val decodedValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = decodeState
                    args[1] = decodeState
                    args[0] = c.code
                    // The method is taken from ReflectionCache by id. If it is not there, it is
                    // loaded using the computed name parameters and the signature (int, Object,
                    // Object).
                    var decodeMethod = ReflectionCache.lookup(-425555394)
                    if (decodeMethod == null) {
                        val nameChar = (21693 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val nameOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 178
                        val nameLength = 4 - TextUtils.indexOf("", '0')
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        decodeMethod = ReflectionCache.load(
                            nameChar, nameOffset, nameLength, -710321961, false,
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    // Passing null as the receiver makes this a static call, and its result is
                    // cast to Long.
                    decodedValue = (decodeMethod as Method).invoke(null, *args) as Long
                } catch (thrown: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException from
                    // Method.invoke, so callers see the helper's own exception.
                    throw thrown.cause ?: thrown
                }
                // Each decoded value is XORed with xorKey combined with the constant, then kept as
                // a full long until the second pass.
                longCharArray[iteration] = decodedValue xor (xorKey xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    // The advance method has signature (Object, Object) and gets the state twice.
                    // It is looked up by its own id and loaded the same way when missing.
                    var advanceMethod = ReflectionCache.lookup(-820789072)
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val nameChar = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 48805).toChar()
                        val nameOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 240
                        val nameLength = KeyEvent.normalizeMetaState(0) + 5
                        val first: Byte = 0
                        val second = first
                        advanceMethod = ReflectionCache.load(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                val next = toggleB + 65
                toggleA = next % 128
            }

            val resultCharArray = CharArray(length)
            // The index is reset to 0 so the second pass can walk the same positions, and it again
            // relies on the advance method to move forward.
            decodeState.index = 0
            while (decodeState.index < encryptedStringCharArray.size) {
                val next = toggleA + 3
                toggleB = next % 128
                // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes the char with
                // code 0x41.
                resultCharArray[decodeState.index] = longCharArray[decodeState.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var advanceMethod = ReflectionCache.lookup(-820789072)
                    if (advanceMethod == null) {
                        val nameChar = (Color.argb(0, 0, 0, 0) + 48806).toChar()
                        val nameOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 240
                        val nameLength = TextUtils.getCapsMode("", 0, 0) + 5
                        val first: Byte = 0
                        val second = first
                        advanceMethod = ReflectionCache.load(
                            nameChar, nameOffset, nameLength, -65531303, false,
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // The result is returned through the caller's array instead of a return value.
            callerStringArray[0] = String(resultCharArray)
        }

        // Builds a short name from keyTable, one character per byte
        private fun decodeName(start: Int, size: Short, offset: Byte): String {
            // The name has size * 2 + 1 characters. With size 0 the loop stores the first value
            // and returns before it reads keyTable.
            val length = size * 2 + 1
            var value = start * 2 + 114
            val table = keyTable
            // The table index is incremented before each read, so the first byte read is at offset
            // + 5.
            var tableIndex = offset + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                tableIndex++
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each stored byte to a char code in 0..255, even when
                    // the byte is negative.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = table[tableIndex] + value
                position = next
            }
        }
    }
}
