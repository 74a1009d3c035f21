/*
 * Shows toasts through one reused ToastCompat. Text, string resource ids or arbitrary objects
 * arrive through overloads or through dispatch, which picks a handler from integer arithmetic on
 * its arguments. Every show cancels the previous toast and builds a new one from appContext, so
 * initialize must run first. Almost every method rewrites the shared index fields modulo 128, and
 * several throw NullPointerException depending on the parity of the step they compute. Exceptions
 * inside the show methods are caught and passed to ErrorReporter.report together with a label that
 * decodeString rebuilds from encodedChars.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import app.ResourceIds.StringIds
import app.network.DecodeState as IndexHolder
import app.network.Logger3 as ErrorReporter

/**
 * A singleton, so all the fields below are shared by every caller and every overload.
 */
object ToastUtil {
    /**
     * Holds the most recently created ToastCompat. Each show cancels it before replacing it, so
     * this object keeps at most one of its toasts on screen.
     */
    private var toast: ToastCompat? = null
    /**
     * Filled by initData. decodeString reads length entries starting at offset, so offset + length
     * must stay within the five entries or indexing throws.
     */
    private lateinit var encodedChars: CharArray
    private var sequenceA = 0
    /**
     * sequenceA and sequenceB are touched only by decodeString, which advances them once per
     * character and once more at the end.
     */
    private var sequenceB = 1
    private var indexb = 1
    /**
     * indexA and indexD feed each other's next value. A method that throws on an even or odd step
     * therefore fails or succeeds depending on what earlier calls left here.
     */
    private var indexD = 0
    private var indexA = 1
    /**
     * Passed unchanged to the combining method for every character that decodeString handles.
     */
    private var seed: Long = 0
    /**
     * Set only by setContext. Reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private var indexC = 0

    // Routes the arguments to handleObjects or nullDispatch depending on the selector arithmetic.
    fun dispatch(
        first: Int,
        second: Int,
        third: Int,
        selector: Int,
        args: Array<Any?>,
        selectorComplement: Int,
        mask: Int
    ): Any? {
        // Inverting (~selector | selectorComplement | mask) leaves selector & ~selectorComplement
        // & ~mask. These are the selector bits that appear in neither other argument.
        val selectedOnly = (selector.inv() or selectorComplement or mask).inv()
        val notMask = mask.inv()
        // Equals (selectorComplement | mask) & ~selector: the bits that either of the other two
        // has and selector lacks.
        val exclusive = (selectorComplement.inv() or selector).inv() or (notMask or selector).inv()
        // Equals mask & ~selectorComplement.
        val maskOnly = (notMask or selectorComplement).inv()
        // Int arithmetic wraps on overflow, so sum, square and hash are all taken modulo 2^32.
        val sum = selector + selectorComplement + second + -1568348280 * first + 1617068012 * third
        val square = sum * sum
        val hash = selector * -973781596 + 539565670 + selectorComplement * -973779706 + selectedOnly * 945 +
            exclusive * -945 + maskOnly * 945 + second * -973780651 + first * 424585256 + third * 537576796 +
            square * 1078394880
        // The polynomial is compared with exactly 1. Only that value sends the args to
        // nullDispatch; any other value goes to handleObjects, and the result of the chosen
        // handler is returned.
        return if (-430874860 * selector - 739508224 + 1544986862 * selectorComplement + selectedOnly * 987930861 +
            -987930861 * exclusive + 987930861 * maskOnly + 557056000 * second + -1885339648 * first +
            1743781888 * third + 858456064 * square + hash * hash * 192741376 != 1
        ) {
            handleObjects(args)
        } else nullDispatch(args)
    }

    /**
     * Worked example: with indexD 25 and appContext set, step is 128, which is even, so the method
     * throws. With indexD 24, step is 127 and the context is returned. If appContext is unset, the
     * read on the return line throws instead.
     */
    private fun currentContext(): Context? {
        val zero = 2 % 2
        val current = indexD
        indexA = (current + 21) % 128
        if (::appContext.isInitialized) {
            val step = current + 103
            indexA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        return appContext
    }

    /**
     * Stores the context; this is the only writer of appContext.
     */
    private fun setContext(context: Context) {
        val zero = 2 % 2
        indexA = (indexD + 83) % 128
        appContext = context
        indexD = (indexA + 75) % 128
    }

    /**
     * Must run before any show call. Every show path goes through currentContext, which needs
     * appContext to be set.
     */
    fun initialize(context: Context) {
        val zero = 2 % 2
        indexD = (indexA + 59) % 128
        setContext(context)
        indexA = (indexD + 57) % 128
    }

    /** The single instance, for callers that pass it as the owner argument. */
    @JvmField
    val shared: ToastUtil = this

    /** The same instance under the other names the response handlers pass it by. */
    @JvmField
    val instance: ToastUtil = this

    @JvmField
    val DEFAULT: ToastUtil = this

    @JvmField
    val defaultType: ToastUtil = this

    /**
     * The owner argument is never read: showToast(owner, text) forwards only the text, as a plain
     * toast.
     */
    @JvmStatic
    fun show(owner: ToastUtil?, text: String) = showToast(owner, text)

    @JvmStatic
    @JvmOverloads
    fun show(text: String, asMessage: Boolean = false) = showToast(text, asMessage)

    @JvmStatic
    @JvmOverloads
    fun show(resId: Int, asMessage: Boolean = false) = showToast(resId, asMessage)

    /** Shows [text] as a message toast (showToast with asMessage). */
    @JvmStatic
    fun showMessage(text: String) = showToast(text, true)

    /**
     * Ignores owner and shows the text without asMessage.
     */
    fun showToast(owner: ToastUtil?, text: String) {
        val zero = 2 % 2
        indexA = (indexD + 71) % 128
        showToast(text, false)
        indexD = (indexA + 109) % 128
    }

    /**
     * Shows text through showText, or through showMessage when asMessage is true. Any exception
     * raised inside the try, including a missing context, is reported rather than rethrown.
     */
    fun showToast(text: String, asMessage: Boolean) {
        var message = text
        val zero = 2 % 2
        try {
            if (currentContext() == null) return
            // Both branches create a fresh ToastCompat. The else branch first cancels the old one
            // so it is dismissed before the replacement appears.
            if (toast == null) {
                toast = ToastCompat(currentContext()!!)
            } else {
                cancelToast()
                toast = ToastCompat(currentContext()!!)
            }
            // Text equal to the resolved loc_text_712 string is swapped for loc_text_608 before
            // display. The comparison is on resolved strings, not ids.
            if (message == AppUtils.getString(StringIds.loc_text_712)) {
                message = AppUtils.getString(StringIds.loc_text_608)
            }
            if (!asMessage) {
                toast?.showText(message)
                return
            }
            indexD = (indexA + 5) % 128
            val current = toast ?: return
            current.showMessage(message)
        } catch (e: Exception) {
            val logArgs = arrayOfNulls<Any>(3)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 24337).toChar()
            val offset = View.resolveSize(0, 0)
            val length = 5 - View.getDefaultSize(0, 0)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, offset, length, decoded)
            logArgs[0] = (decoded[0] as String).intern()
            logArgs[1] = e.toString()
            logArgs[2] = e
            val second = NoiseSource.value()
            val fourth = NoiseSource.value()
            // logArgs carries the decoded label, the exception text and the exception itself. The
            // remaining arguments are NoiseSource values and fixed constants.
            ErrorReporter.report(NoiseSource.value(), -1487083158, second, fourth, 1487083159, logArgs, NoiseSource.value())
            return
        }
        // Reached only after showMessage succeeds, because every other path returns inside the
        // try. A NullPointerException thrown here is outside the catch and reaches the caller.
        val step = indexD + 107
        indexA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showToast(resId: Int) {
        val zero = 2 % 2
        indexD = (indexA + 41) % 128
        showToast(resId, false)
        indexA = (indexD + 63) % 128
    }

    /**
     * Unlike the text overload, it has no early return for a null context. Failures from
     * currentContext()!! land in the catch below.
     */
    @JvmStatic
    fun showToast(resId: Int, asMessage: Boolean) {
        val message: String
        val zero = 2 % 2
        indexD = (indexA + 75) % 128
        try {
            if (toast != null) {
                cancelToast()
                toast = ToastCompat(currentContext()!!)
            } else {
                toast = ToastCompat(currentContext()!!)
                indexD = (indexA + 7) % 128
            }
            // Ids are compared directly here, so loc_text_712 is swapped for loc_text_608 before
            // resolution.
            if (resId != StringIds.loc_text_712) {
                message = AppUtils.getString(resId)
            } else {
                indexA = (indexD + 65) % 128
                message = AppUtils.getString(StringIds.loc_text_608)
            }
            if (asMessage) {
                toast?.showMessage(message)
                return
            }
            val current = toast ?: return
            // Both branches call showText. Worked example: with indexD 1, step is 52, which is
            // even, so execution goes on past the second showText into the failing division, and
            // the shown toast is also reported.
            val step = indexD + 51
            indexA = step % 128
            if (step % 2 != 0) {
                current.showText(message)
                return
            }
            current.showText(message)
            // Throws ArithmeticException, which the handler below reports.
            val failing = 20 / 0
            return
        } catch (e: Exception) {
            val logArgs = arrayOfNulls<Any>(3)
            // The tap timeout shifted right by 16 is 0 for any timeout under 65536 ms, giving key
            // 24337. Zero fractions and floats give offset 0 and length 5.
            val key = (24337 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val floatValue = TypedValue.complexToFloat(0)
            val length = 5 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, offset, length, decoded)
            logArgs[0] = (decoded[0] as String).intern()
            logArgs[1] = e.toString()
            logArgs[2] = e
            val second = NoiseSource.value()
            val fourth = NoiseSource.value()
            ErrorReporter.report(NoiseSource.value(), -1487083158, second, fourth, 1487083159, logArgs, NoiseSource.value())
        }
    }

    // Decodes a slice of encodedChars into out[0] through reflectively resolved helper methods.
    private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // Two passes. The first turns each encoded char into a long through methods A and C. The
        // second narrows each long to a char. Nothing here increments holder.index, so each loop
        // ends only when method H advances it.
        try {
            val zero = 2 % 2
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The parity of sequenceB + 101 only changes how the resolve arguments are built
                // on a cache miss. Both branches make the same three calls with the same lookup
                // ids.
                val step = sequenceB + 101
                sequenceA = step % 128
                if (step % 2 != 0) {
                    val position = holder.index
                    val encoded = encodedChars[offset + position]
                    // The Method is looked up by numeric id and resolved from the same id, a name
                    // and parameter types only when the lookup returns null.
                    var charMethod = MethodCache.lookup(1068011353)
                    if (charMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsed = SystemClock.elapsedRealtime()
                        charMethod = MethodCache.resolve(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            6 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            5 - (android.os.Process.myTid() shr 22), 212032944, false, "A",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Invoked with a null receiver, so it must be static. A result that is not a
                    // Long makes the cast throw.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var combineMethod = MethodCache.lookup(-1811229657)
                    if (combineMethod == null) {
                        combineMethod = MethodCache.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 532,
                            ExpandableListView.getPackedPositionGroup(0L) + 5, -1493104946, false, "C",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    // C combines the char's long value with its position, seed and key.
                    values[position] =
                        (combineMethod as Method).invoke(null, charValue, position.toLong(), seed, key.code) as Long
                    var advanceMethod = MethodCache.lookup(1756743286)
                    if (advanceMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advanceMethod = MethodCache.resolve(
                            (ExpandableListView.getPackedPositionChild(0L) + 62664).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 10,
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            1539183775, false, "H", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                } else {
                    val position = holder.index
                    val encoded = encodedChars[offset + position]
                    var charMethod = MethodCache.lookup(1068011353)
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        charMethod = MethodCache.resolve(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            Color.red(0) + 5, 5 - View.MeasureSpec.getSize(0), 212032944, false, "A",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var combineMethod = MethodCache.lookup(-1811229657)
                    if (combineMethod == null) {
                        combineMethod = MethodCache.resolve(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            TextUtils.indexOf("", '0', 0) + 533, -16777211 - Color.rgb(0, 0, 0), -1493104946,
                            false, "C",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    values[position] =
                        (combineMethod as Method).invoke(null, charValue, position.toLong(), seed, key.code) as Long
                    var advanceMethod = MethodCache.lookup(1756743286)
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 62663).toChar(),
                            -16777206 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "", 0) + 5, 1539183775, false,
                            "H", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
            }
            // Each long keeps only its low 16 bits. For example, 0x10041L becomes the Int 65601
            // and then the char 0x0041.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                var advanceMethod = MethodCache.lookup(1756743286)
                if (advanceMethod == null) {
                    val floatValue = TypedValue.complexToFloat(0)
                    advanceMethod = MethodCache.resolve(
                        (62663 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        9 - android.os.Process.getGidForName(""),
                        (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 5,
                        1539183775, false, "H", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, holder, holder)
            }
            // The string is stored in out[0]. Every caller casts that to String and interns it.
            val result = String(chars)
            val step = sequenceA + 89
            sequenceB = step % 128
            out[0] = result
        } catch (e: Throwable) {
            // Reflection failures are rethrown as their underlying cause when there is one.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Reads the value from index 1. The owner at index 0 is unused, and a null value throws from
     * the !! outside any catch.
     */
    private fun handleObjects(args: Array<Any?>): Any? {
        val owner = args[0] as ToastUtil?
        val value = args[1]
        val zero = 2 % 2
        indexA = (indexD + 29) % 128
        // Always shows the value as plain text, never through showMessage.
        showObject(value!!, false)
        val step = indexA + 33
        indexD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * An Int is treated as a string resource id, so 5 shows getString(5), while the String "5" is
     * shown as "5". Any other object is shown through toString().
     */
    private fun showObject(value: Any, asMessage: Boolean) {
        val message: String
        val zero = 2 % 2
        try {
            if (toast != null) {
                cancelToast()
                toast = ToastCompat(currentContext()!!)
            } else {
                toast = ToastCompat(currentContext()!!)
                indexD = (indexA + 49) % 128
            }
            if (value !is Int) {
                message = value.toString()
            } else {
                indexA = (indexD + 41) % 128
                message = AppUtils.getString(value.toInt())
                indexA = (indexD + 51) % 128
            }
            val current = toast ?: return
            current.showText(message)
        } catch (e: Exception) {
            val logArgs = arrayOfNulls<Any>(3)
            // TextUtils.indexOf on an empty string returns -1, so offset is 0. Length is 5
            // whenever the touch slop is below 256.
            val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 24337).toChar()
            val offset = TextUtils.indexOf("", '0', 0) + 1
            val length = 5 - (ViewConfiguration.getTouchSlop() shr 8)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, offset, length, decoded)
            logArgs[0] = (decoded[0] as String).intern()
            logArgs[1] = e.toString()
            logArgs[2] = e
            val second = NoiseSource.value()
            val fourth = NoiseSource.value()
            ErrorReporter.report(NoiseSource.value(), -1487083158, second, fourth, 1487083159, logArgs, NoiseSource.value())
            return
        }
        // Runs only after showText completes, since the null-toast path returns and the catch
        // returns too.
        indexA = (indexD + 19) % 128
    }

    /**
     * The ToastCompat is read as a Toast, so ToastCompat must extend Toast. On an even step the
     * toast is cancelled first and then NullPointerException is thrown to the caller.
     */
    fun cancelToast() {
        val zero = 2 % 2
        val current: Toast? = toast
        if (current != null) {
            val step = indexD + 39
            indexA = step % 128
            current.cancel()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            indexD = (indexA + 57) % 128
        }
    }

    /**
     * Wraps the text in a one-element array for dispatch. Both handlers expect different array
     * shapes: nullDispatch reads index 0.
     */
    fun checkMessage(text: String?) {
        val zero = 2 % 2
        indexA = (indexD + 51) % 128
        val args = arrayOf<Any?>(text)
        val mask = BR.noiseValue()
        val second = BR.noiseValue()
        dispatch(BR.noiseValue(), second, BR.noiseValue(), 1081604219, args, -1081604218, mask)
        indexD = (indexA + 55) % 128
    }

    /**
     * Worked example: with indexA 0, step is 55, which is odd, so the call throws; with indexA 1
     * it returns.
     */
    fun touch() {
        val zero = 2 % 2
        val step = indexA + 55
        indexD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a two-element array so that handleObjects finds the value at index 1.
     */
    fun showObject(owner: ToastUtil?, value: Any?) {
        val args = arrayOf<Any?>(owner, value)
        val mask = BR.noiseValue()
        val second = BR.noiseValue()
        dispatch(BR.noiseValue(), second, BR.noiseValue(), -1535476058, args, 1535476058, mask)
    }

    /**
     * Uses the same selector constants as checkMessage.
     */
    private fun dispatchMessage(text: String) {
        val args = arrayOf<Any?>(text)
        val mask = BR.noiseValue()
        val second = BR.noiseValue()
        dispatch(BR.noiseValue(), second, BR.noiseValue(), 1081604219, args, -1081604218, mask)
    }

    /**
     * Shows nothing. It throws NullPointerException for a null text or an even step, and otherwise
     * returns null.
     */
    private fun nullDispatch(args: Array<Any?>): Any? {
        val text = args[0] as String?
        val zero = 2 % 2
        val step = indexD + 61
        indexA = step % 128
        if (text == null) {
            throw NullPointerException()
        }
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        indexD = (indexA + 69) % 128
        return null
    }

    /**
     * Supplies the only values of encodedChars and seed that decodeString uses.
     */
    private fun initData() {
        encodedChars = charArrayOf('\uc3b3', '\u63e6', '\u835a', '\u22de', '\u422b')
        seed = -1162622331929740136L
    }

    /**
     * Runs when the object is first loaded, so encodedChars and seed are set before any
     * decodeString call. With indexb starting at 1, indexC becomes 54. The three library calls
     * have their results discarded.
     */
    init {
        initData()
        TextUtils.indexOf("", "", 0, 0)
        ViewConfiguration.getZoomControlsTimeout()
        TextUtils.getTrimmedLength("")
        val step = indexb + 53
        indexC = step % 128
    }
}
