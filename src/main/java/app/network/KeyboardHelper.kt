/*
 * Hides and shows the Android soft keyboard through an InputMethodManager that is fetched on first
 * need and then reused. The system service name is built at run time by decodeString, which maps
 * characters through a table and a seed-derived shift, calling helper methods that MethodCache
 * looks up and that are invoked by reflection. The public entry points update shared counters in
 * this object and branch on their parity, so their behaviour depends on how many calls came
 * before. Nothing here synchronizes access to the counters or the cached manager.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.lang.reflect.Method

object KeyboardHelper {

    // Flow counters advanced on every call
    private var indexA = 0
    private var indexB = 1
    /**
     * indexC and indexD are touched only by the init block.
     */
    private var indexC = 0
    private var indexD = 1

    /**
     * Counters used only inside decodeString, each kept in the range 0 to 127 by the modulo.
     */
    private var stateSlotA = 0
    private var stateSlotB = 1

    private val encodedLength: Int = 39
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Set by initConstants; when non-null, decodeString passes each character through a reflected
     * method before using the result as its lookup table.
     */
    private var encodedChars: CharArray? = null
    /**
     * Passed through a reflected method in decodeString to get the shift subtracted from each
     * decoded character.
     */
    private var keySeed: Int = 0
    /**
     * reverseMode and primaryMode choose the decodeString branch; with primaryMode true, as
     * initConstants sets it, the byte-array branch runs.
     */
    private var reverseMode: Boolean = false
    private var primaryMode: Boolean = false

    /**
     * Null until initInputMethodManager runs; later calls reuse the same instance.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * initConstants must run first, because decodeString reads the table and seed it sets. Then
     * step = 1 + 39 = 40, so indexC becomes 40 and, 40 being even, nothing is thrown.
     */
    init {
        initConstants()
        val step = indexD + 39
        indexC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Looks up the input method service by a name decoded at run time and caches it in
     * inputMethodManager.
     */
    private fun initInputMethodManager() {
        val entry = indexA + 25
        indexB = entry % 128
        val ctx = AppUtils.context
        // decodeString returns nothing and writes its string into slot 0 of this one-element
        // array.
        val out = arrayOfNulls<Any>(1)
        // For any fading edge length below 65536 the shift yields 0, so the offset passed is 127;
        // the ints and chars arguments are null, which is only valid while primaryMode stays true.
        decodeString(
            byteArrayOf(),
            null,
            null,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 127,
            out,
        )
        val name = (out[0] as String).intern()
        // The non-null cast fails if the lookup returns null or an object of another type.
        inputMethodManager = ctx.getSystemService(name) as InputMethodManager
        val exit = indexB + 33
        indexA = exit % 128
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        // Fetches the manager on first use, even if the view turns out to be null.
        if (inputMethodManager == null) {
            initInputMethodManager()
        }
        // A null view ends the call without touching the keyboard.
        if (view == null) {
            val step = indexB + 59
            indexA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // A flags value of 0 requests no special hide behaviour.
        inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
        // This parity check runs after the hide request, so any exception here is raised after the
        // keyboard was already asked to hide.
        val step = indexB + 1
        indexA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun hide(view: View?) = hideKeyboard(view)

    @JvmStatic
    fun show(view: View?) = showKeyboard(view)

    /**
     * Focus is cleared before hiding; hideKeyboard still uses the view's window token, so the view
     * itself is still needed.
     */
    @JvmStatic
    fun clearFocusAndHide(view: View) {
        val entry = indexA + 47
        indexB = entry % 128
        view.clearFocus()
        hideKeyboard(view)
        val exit = indexA + 107
        indexB = exit % 128
        // An even step throws only after both clearFocus and the hide request have run.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        val entry = indexA + 75
        indexB = entry % 128
        // This check runs before the manager is fetched, so a throw here leaves the keyboard
        // untouched.
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        if (inputMethodManager == null) {
            initInputMethodManager()
            val step = indexA + 39
            indexB = step % 128
        }
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager!!.showSoftInput(view, 1)
    }

    @JvmStatic
    fun focusAndShowKeyboard(view: EditText?) {
        val entry = indexB + 29
        // step is kept in a local so the branch below can advance it again by 17.
        var step = entry % 128
        indexA = step
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (inputMethodManager == null) {
            step += 17
            indexB = step % 128
            // On an even step the manager is still fetched before the exception.
            if (step % 2 == 0) {
                initInputMethodManager()
                throw NullPointerException()
            }
            initInputMethodManager()
        }
        // A null view returns only after the manager is ready.
        if (view == null) {
            return
        }
        // showSoftInput targets the focused view, so focus is requested first; flag 3 combines
        // SHOW_IMPLICIT (1) and SHOW_FORCED (2).
        view.requestFocus()
        inputMethodManager!!.showSoftInput(view, 3)
    }

    private fun initConstants() {
        encodedChars = charArrayOf()
        keySeed = 1991763612
        reverseMode = true
        primaryMode = true
    }

    // Decodes an obfuscated string and stores it in out[0]
    private fun decodeString(
        bytes: ByteArray,
        ints: IntArray?,
        chars: CharArray?,
        offset: Int,
        out: Array<Any?>,
    ) {
        try {
            // Holds the loop length and position; in the loops that invoke the reflected
            // two-argument method, nothing else changes state.index, so those loops end only once
            // that call moves it forward.
            val state = DecodeState()
            var src = encodedChars
            if (src != null) {
                val seed = stateSlotB + 9
                stateSlotA = seed % 128
                val length = src.size
                val decodedChars = CharArray(length)
                // The loop starts at 1 or 0 depending on the parity of the seed.
                var index = if (seed % 2 != 0) 1 else 0
                while (index < length) {
                    val step = stateSlotB + 31
                    stateSlotA = step % 128
                    if (step % 2 != 0) {
                        var method = MethodCache.lookup(382460861)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (21694 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                MotionEvent.axisFromString("") + 179,
                                Color.alpha(0) + 5,
                                633352532,
                                false,
                                decodeChunk(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        decodedChars[index] = (method as Method).invoke(null, src[index].code) as Char
                        index = index ushr 1
                        continue
                    }
                    var method = MethodCache.lookup(382460861)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (TextUtils.getCapsMode("", 0, 0) + 21694).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 178,
                            TextUtils.getOffsetBefore("", 0) + 5,
                            633352532,
                            false,
                            decodeChunk(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        )
                    }
                    // The reflected method turns each character code into the character stored in
                    // the new table.
                    decodedChars[index] = (method as Method).invoke(null, src[index].code) as Char
                    index++
                }
                // Later lookups use the converted table in place of encodedChars.
                src = decodedChars
            }

            val shiftMethod = MethodCache.lookup(1069620067)
                ?: MethodCache.resolve(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    View.MeasureSpec.getMode(0) + 5,
                    5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                )
            // The shift comes from running keySeed through a second reflected method.
            val shift = (shiftMethod as Method).invoke(null, keySeed) as Int

            // primaryMode false selects the chars or ints branch; true falls through to the bytes
            // branch.
            if (!primaryMode) {
                if (reverseMode) {
                    val seed = stateSlotB + 103
                    stateSlotA = seed % 128
                    // This branch needs a non-null chars array.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = stateSlotA + 35
                        stateSlotB = step % 128
                        if (step % 2 == 0) {
                            result[state.index] = (src!![chars[state.length - state.index].code + offset].code + shift).toChar()
                            var method = MethodCache.lookup(563878649)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (TextUtils.indexOf("", "", 0, 0) + 20486).toChar(),
                                    72 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    Color.alpha(0) + 5,
                                    311937040,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } else {
                            // Reads chars from last to first, subtracting the offset before
                            // indexing the table and the shift after.
                            result[state.index] = (src!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                            var method = MethodCache.lookup(563878649)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 20486).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 73,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    311937040,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The ints branch needs a non-null ints array and advances its own index with
                // next.
                state.length = ints!!.size
                val result = CharArray(state.length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    // For a length of 3, position 0 reads ints[2], position 1 reads ints[1], and
                    // so on.
                    result[state.index] = (src!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    next = state.index + 1
                }
                out[0] = String(result)
                return
            }

            // Reads bytes from last to first; each signed byte is added to the offset, so byte -5
            // with offset 127 reads table entry 122.
            state.length = bytes.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (src!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                var method = MethodCache.lookup(563878649)
                if (method == null) {
                    method = MethodCache.resolve(
                        (TextUtils.getCapsMode("", 0, 0) + 20486).toChar(),
                        72 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        311937040,
                        false,
                        "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            }
            out[0] = String(result)
        } catch (e: Throwable) {
            // Unwrap reflection failures
            throw e.cause ?: e
        }
    }

    /**
     * Builds halfLength * 2 + 1 bytes: the first is seed * 2 + 117, and each later one adds the
     * next entry of encodedBytes to a running total. With arguments (0, 0, 0) it returns a
     * one-character string without reading encodedBytes.
     */
    private fun decodeChunk(halfLength: Short, start: Int, seed: Int): String {
        var value = seed * 2 + 117
        // position is incremented before each read, so the first entry read is 4 - start * 4.
        var position = 3 - start * 4
        val last = halfLength * 2
        val source = encodedBytes
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            // toByte keeps only the low 8 bits of the running total.
            result[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one character.
                return String(result, Charsets.ISO_8859_1)
            }
            value += source[position]
            index = next
        }
    }
}
