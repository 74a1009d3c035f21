/*
 * Provides the shared setup and behaviour for screens' custom action bars: a subclass's create
 * implementation passes its bound views to init, which installs the layout as the action bar's
 * full-width custom view, routes back and cart clicks to onClick, fills the subtitle and prepares
 * the cart badge and engineer-mode label. The cart badge is read from BadgeState at once and again
 * each time the RxBus registration fires, and updateBadgeCount sizes it by digit count. goCart
 * checks two stored preferences before starting a cart screen chosen by the current cart mode.
 * Event keys, badge text, preference values and intent targets are built at run time by companion
 * routines that find helper methods through ReflectionCache, so the companion keys must be set
 * before any of them runs.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import common.ActionBarHost
import x.ActivityRouter
import common.AppConfigHolder
import common.AppContextProvider
import x.AppSettings
import common.BadgeState
import common.BaseActivity
import common.CharCursor2
import common.DecodeBuffer
import common.EngineerDialog
import common.EntryPointAccessor2
import app.network.ReflectionCache
import app.ResourceIds
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import java.lang.reflect.Method

/**
 * Listens for clicks on its own back and cart views. Every lateinit field is assigned only in
 * _init, so calling onClick, goCart or setBackButtonImage before init has run throws
 * UninitializedPropertyAccessException.
 */
abstract class AbstractActionBarHelper : View.OnClickListener {

    /**
     * Holds the key state shared by all instances. initDecoderKeys is the only place that writes
     * it, and every string-building routine below reads it.
     */
    companion object {
        private var tableSeed = 0
        private var lengthKey = 0
        private var offsetKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var charKey = '\u0000'
        private var intKey = 0
        private var longKey = 0L
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * This block sits above the constant properties on purpose: Kotlin runs companion
         * initializers in source order, so the keys are in place before the first constant calls
         * decodeFromTable or decodeFromChars. Moving it below them would make those calls run with
         * the default zero keys.
         */
        init {
            initDecoderKeys()
        }

        @JvmField
        val EVENT_ORDER_LIST_MENU_USE_INFORMATION: String = run {
            val out = arrayOfNulls<Any>(1)
            // The built string comes back through the one-slot out array instead of a return
            // value. out[0] must hold a String afterwards, or the cast on the last line of the
            // block throws.
            decodeFromTable(
                TextUtils.indexOf("", '0', 0, 0) - 1405508402,
                -816917007 - Color.alpha(0),
                (-32 - android.os.Process.getGidForName("")).toShort(),
                (ViewConfiguration.getLongPressTimeout() shr 16) - 16,
                (1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_OPEN_ALARM: String = run {
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(
                Color.rgb(0, 0, 0) - 1388731187,
                -816916977 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (TextUtils.getOffsetBefore("", 0) + 119).toShort(),
                Color.alpha(0) - 31,
                (TextUtils.indexOf("", "") + 88).toByte(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_ITEM_SWIPE: String = run {
            // cpuTime only feeds the first argument, through the sign of its comparison with zero.
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            val out = arrayOfNulls<Any>(1)
            decodeFromChars(
                (java.lang.Long.compare(cpuTime, 0L) + 13144).toChar(),
                if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1,
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_CHAT_SEARCH_CANCEL: String = run {
            val uptime = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeFromChars(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                1 - java.lang.Long.compare(uptime, 0L),
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_CHAT_ROOM_MENU_MORE: String = run {
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            decodeFromChars(
                (java.lang.Long.compare(keyTimeout, 0L) - 1).toChar(),
                -1835863687 + (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_CHAT_MENU_SEARCH: String = run {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(
                -1405508403 - (ViewConfiguration.getScrollBarSize() shr 8),
                -816916962 + (ViewConfiguration.getEdgeSlop() shr 16),
                (-75 - java.lang.Long.compare(zoomTimeout, 0L)).toShort(),
                -25 - (ViewConfiguration.getEdgeSlop() shr 16),
                (-88 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                out
            )
            (out[0] as String).intern()
        }

        @JvmField
        val EVENT_CHAT_MENU_MORE: String = run {
            val complexValue = TypedValue.complexToFloat(0)
            val uptime = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(
                (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) - 1405508403,
                java.lang.Long.compare(uptime, 0L) - 816916942,
                ((KeyEvent.getMaxKeyCode() shr 16) + 24).toShort(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 27,
                (25 - (android.os.Process.myPid() shr 22)).toByte(),
                out
            )
            (out[0] as String).intern()
        }

        /**
         * Sets the fixed key values. byteTable becomes a non-null array here, so decodeFromTable
         * takes its byte-table paths rather than the shortTable paths.
         */
        private fun initDecoderKeys() {
            tableSeed = 633663813
            lengthKey = 1979886098
            offsetKey = 1186168882
            byteTable = byteArrayOf()
            charKey = '\u37e0'
            intKey = 1753377867
            longKey = 3084918360127990859L
        }

        /** Builds a string constant from the byte or short key table with the help of reflectively loaded routines. */
        private fun decodeFromTable(seed: Int, start: Int, shift: Short, lengthArg: Int, mask: Byte, out: Array<Any?>) {
            // The buffer carries position, current, previous and count through the whole build,
            // and it is also handed to the four-argument helper, which sets the first character.
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthArg
                // Every helper Method is looked up only once, under a fixed int key in
                // ReflectionCache.methodCache. Later calls, including the second lookup under the
                // same key further down, reuse the cached entry.
                var method = ReflectionCache.methodCache[-604270877]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.blue(0) + 65
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(51, 0, 0, name)
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-604270877, method)
                }
                // The length of the result is computed by the two-int helper from lengthArg and
                // the shared lengthKey.
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException, so
                // rethrowing the cause lets callers see the helper's own exception. Errors from
                // the reflection calls themselves have no cause and are rethrown as they are.
                throw e.cause ?: e
            }
            // A helper result of -1 means the length is read from the tables instead. fromTable is
            // then 1, and that 1 is also added to the start position further down.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte of the shared table goes through the one-int helper into a new array.
                // Only the local variable is replaced; byteTable itself keeps its contents.
                var table = byteTable
                if (table != null) {
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    for (index in 0 until tableLength) {
                        val raw = table[index]
                        val byteValue: Byte
                        try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache[91857874]
                            if (method == null) {
                                val tag = (57171 - android.os.Process.getGidForName("")).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val helperClass = ReflectionCache.loadClass(
                                    tag,
                                    java.lang.Long.compare(packedPosition, 0L) + 6,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 248
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(47, 0, 0, name)
                                method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(91857874, method)
                            }
                            byteValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    table = decoded
                }
                // A non-null table here means byteTable exists, so the length comes from it.
                // Otherwise the shortTable branch is used.
                if (table != null) {
                    val offsetKeyValue = offsetKey
                    val tableIndex: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = start
                        var method = ReflectionCache.methodCache[-604270877]
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                64 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(51, 0, 0, name)
                            method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-604270877, method)
                        }
                        // The index into byteTable is computed by the same two-int helper, this
                        // time from start and offsetKey.
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte, unmasked, plus the unmasked lengthKey term is narrowed to a
                    // byte, so a length read this way always falls in -128..127.
                    val tableValue = (byteTable!![tableIndex].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x5960b5c07602aa3dL).toInt()
                    length = tableValue.toByte().toInt()
                } else {
                    // In this branch the index is start plus the unmasked offsetKey, and the sum
                    // is narrowed to a short.
                    val shortValue = (shortTable!![start + (offsetKey.toLong() xor 0x5960b5c07602aa3dL).toInt()].toLong() xor
                        0x5960b5c07602aa3dL).toInt().toShort()
                    length = (shortValue + (lengthKey.toLong() xor 0x5960b5c07602aa3dL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips building, so out receives an empty string.
            if (length > 0) {
                // The loop below reads the table backwards from this position, one entry per
                // character after the first.
                buffer.position = start + length - 2 + (offsetKey.toLong() xor 0x5960b5c07602aa3dL).toInt() + fromTable
                val seedValue = tableSeed
                val result: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = buffer
                    var method = ReflectionCache.methodCache[1376945679]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            5 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.getOffsetAfter("", 0) + 362
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(55, 0, 0, name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1376945679, method)
                    }
                    // The result is cast to StringBuilder, and buffer.current is appended as the
                    // first character. The cast throws if the helper returns anything else.
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(buffer.current)
                buffer.previous = buffer.current
                var table = byteTable
                if (table != null) {
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        decoded[index] = (table[index].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                // hasByteTable decides, for the whole loop, whether characters come from byteTable
                // or from shortTable.
                val hasByteTable = table != null
                buffer.count = 1
                // count starts at 1 because the first character is already appended, so the string
                // ends up with exactly length characters. For a length of 3, the first character
                // comes from the helper and the loop adds two more.
                while (buffer.count < length) {
                    if (hasByteTable) {
                        // The post-decrement reads the entry first and then moves the position
                        // down. Each new character is the previous character plus ((entry +
                        // shift), narrowed, xor mask), so every character depends on all the ones
                        // before it.
                        val value = (byteTable!![buffer.position--].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                        buffer.current = (buffer.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![buffer.position--].toLong() xor 0x5960b5c07602aa3dL).toInt().toShort()
                        buffer.current = (buffer.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.count++
                }
            }
            // The builder is returned whether or not the helper's result was the same builder
            // instance.
            out[0] = builder.toString()
        }

        /** Builds a string constant from character arrays with the help of reflectively loaded routines. */
        private fun decodeFromChars(
            key: Char,
            delta: Int,
            seedChars: CharArray,
            keyChars: CharArray,
            data: CharArray,
            out: Array<Any?>
        ) {
            // The cursor's index serves as the loop counter, and the helper routines read or
            // update it. Its value is copied into the keys on each pass.
            val cursor = CharCursor2()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val seedLength = seedChars.size
            val seeds = CharArray(seedLength)
            // Working copies keep the caller's arrays unchanged. Only keys[0] and seeds[2] are
            // adjusted, by key and by delta, before the loop starts.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(seedChars, 0, seeds, 0, seedLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            seeds[2] = (seeds[2].code + delta.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            cursor.index = 0
            // One output character is produced for each data character, so the result has the same
            // length as data.
            while (cursor.index < dataLength) {
                val seedIndex: Int
                try {
                    val args = arrayOf<Any?>(cursor)
                    var method = ReflectionCache.methodCache[-448214155]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            Color.blue(0) + 327
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(53, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-448214155, method)
                    }
                    // seedIndex and keyIndex are both computed by helpers from the current cursor
                    // state. They choose which seed and key entries are used and overwritten on
                    // this pass.
                    seedIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(cursor)
                    var method = ReflectionCache.methodCache[-360280017]
                    if (method == null) {
                        val tag = (22632 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectionCache.loadClass(
                            tag,
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            TextUtils.indexOf("", '0', 0) + 286
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(54, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-360280017, method)
                    }
                    keyIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four key characters; for example, position 6
                // uses keys[2]. The product is passed on to the three-argument helper.
                val scaledKey = keys[cursor.index % 4].code * 32718
                val seedChar = seeds[seedIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = scaledKey
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-1074703339]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", "", 0, 0) + 3005).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            25 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1074703339, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledIndexKey = keys[keyIndex].code * 32718
                val nextSeedChar = seeds[seedIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeedChar.code
                    args[0] = scaledIndexKey
                    var method = ReflectionCache.methodCache[-1771785984]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 388
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1771785984, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Overwriting seeds and keys at keyIndex carries state forward, so the character
                // at each position depends on every earlier pass.
                seeds[keyIndex] = charValue
                keys[keyIndex] = cursor.value
                val position = cursor.index
                val dataChar = data[cursor.index]
                // The output character is the low 16 bits of the chosen key xor the data
                // character, further xored with terms taken from longKey, intKey and charKey after
                // each is xored with the same 64-bit constant.
                val mixed = (keys[keyIndex].code xor dataChar.code).toLong() xor
                    (longKey xor 0x2acfd4e768826c4bL) xor
                    (intKey.toLong() xor 0x2acfd4e768826c4bL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x2acfd4e768826c4bL).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /** Builds the name of a reflectively called routine. */
        private fun decodeMethodName(base: Short, offset: Int, extra: Int, out: Array<Any?>) {
            // Bytes are produced one at a time: the first is base + 65, and each later one is the
            // previous value minus the next source byte.
            val source = nameBytes
            var value = base + 65
            var index = offset * 4 + 4
            val doubled = extra * 2
            // The array holds 1 - 2 * extra bytes and the loop ends when position equals last.
            // With extra set to 0, as in every call here, it writes a single byte and returns
            // without reading source.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                value = last + -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The (bytes, hibyte) String constructor turns each byte into a character
                    // whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }
    }

    /**
     * Holds the application context, not the activity, so it stays valid beyond the activity;
     * goCart uses it as the Intent's source context.
     */
    protected lateinit var context: Context

    /**
     * The activity that owns this bar. It handles back and finish, starts the cart screen, and
     * supplies the lifecycle for the RxBus registration.
     */
    protected lateinit var activity: BaseActivity

    protected lateinit var actionBar: ActionBar

    /** engineering mode 용 */
    protected var tvEngineerMode: TextView? = null

    protected var tvSubTitle: TextView? = null

    /**
     * This field is public, unlike the other views, and onClick compares the clicked view against
     * its current value.
     */
    var ivBack: ImageView? = null

    /** cart view */
    protected var clCart: ConstraintLayout? = null
    protected var tvCartCount: TextView? = null
    protected var ivUnderLine: ImageView? = null

    /** 엔지니어링 모드 다이얼로그 */
    private lateinit var engineerDialog: EngineerDialog

    var actionBarCallbacks: ActionbarCallback? = null

    /** SSD 로 이동해야 하는 경우 */
    var openSSDCart = false

    /** 기존 on back pressed 액션이 필요한경우 */
    private var useBackPressAction = false

    /**
     * Views are matched against the stored fields, so a view swapped in later without calling init
     * again falls into the empty else branch.
     */
    override fun onClick(view: View) {
        when (view) {
            // When useBackPressAction is true, the activity's own back handling runs. Otherwise
            // the activity just finishes.
            ivBack -> {
                if (useBackPressAction) {
                    activity.onBackPressed()
                } else {
                    activity.finish()
                }
            }
            clCart -> {
                goCart()
            }

            else -> {}
        }
    }

    /**
     * Subclasses implement this to inflate their layout and then pass its views to init.
     */
    abstract fun create(
        activity: BaseActivity,
        actionBar: ActionBar,
        title: String,
        showCart: Boolean
    )

    /**
     * The steps run in a set order: the fields are assigned and the listeners attached first, then
     * the badge, the cart visibility and the engineer label are set up.
     */
    private fun _init(
        activity: BaseActivity,
        actionBar: ActionBar,
        title: String?,
        showCart: Boolean,
        binding: ActionBarHost,
        tvEngineerMode: TextView?,
        tvSubTitle: TextView?,
        ivBack: ImageView?,
        clCart: ConstraintLayout?,
        tvCartCount: TextView?,
        ivUnderLine: ImageView?
    ) {
        this.context = AppContextProvider.appContext()
        this.activity = activity
        this.actionBar = actionBar
        // Calls accessgetALLcp, ProtoBufTypeBuilder(false) and isLastSampleQueued on the action
        // bar before removing its elevation.
        actionBar.accessgetALLcp()
        actionBar.ProtoBufTypeBuilder(false)
        actionBar.isLastSampleQueued()
        actionBar.elevation = 0f

        val params = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The custom view fills the bar in both directions. Its parent must be a Toolbar, or the
        // cast that follows throws ClassCastException.
        actionBar.setCustomView(binding.root, params)
        (binding.root.parent as Toolbar).apply {
            // Clearing the padding and the absolute content insets lets the custom view reach the
            // toolbar's edges.
            setPadding(0, 0, 0, 0)
            setContentInsetsAbsolute(0, 0)
        }

        this.tvEngineerMode = tvEngineerMode
        this.tvSubTitle = tvSubTitle
        this.ivBack = ivBack
        this.clCart = clCart
        this.tvCartCount = tvCartCount
        this.ivUnderLine = ivUnderLine

        // Back and cart clicks both go to this object's onClick.
        ivBack?.setOnClickListener(this)
        clCart?.setOnClickListener(this)

        // A null title leaves whatever text the subtitle view already has.
        title?.let {
            tvSubTitle?.text = it
        }

        // The badge is only set up when a count view exists. It is filled at once, then refreshed
        // through updateCart each time the RxBus registration, keyed by the built string and tied
        // to the activity lifecycle, fires.
        tvCartCount?.let {
            updateCart()
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            val minVolume = AudioTrack.getMinVolume()
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(
                (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) - 1405508403,
                ExpandableListView.getPackedPositionType(0L) - 816916922,
                (-96 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toShort(),
                (ViewConfiguration.getPressedStateDuration() shr 16) - 19,
                (-59 - KeyEvent.normalizeMetaState(0)).toByte(),
                out
            )
            RxBus.register((out[0] as String).intern(), activity.lifecycle) {
                updateCart()
            }
        }

        // The cart's visibility is applied after the badge so it follows showCart whatever
        // updateCart did.
        setCartVisibility(showCart)
        setEngineerModeView()
        // engineerDialog is assigned after setEngineerModeView has already run. That works because
        // the label's click listener reads the field only when the label is clicked.
        engineerDialog = EntryPointAccessor2.fromActivity(activity, EngineerModeDialogEntryPoint::class.java).engineerDialog
    }

    /**
     * The protected entry point for subclasses. A null actionBar throws NullPointerException at
     * the !! before any field is set.
     */
    protected fun init(
        activity: BaseActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
        binding: ActionBarHost,
        tvEngineerMode: TextView?,
        tvSubTitle: TextView?,
        ivBack: ImageView?,
        clCart: ConstraintLayout?,
        tvCartCount: TextView?,
        ivUnderLine: ImageView?
    ) {
        _init(
            activity,
            actionBar!!,
            title,
            showCart,
            binding,
            tvEngineerMode,
            tvSubTitle,
            ivBack,
            clCart,
            tvCartCount,
            ivUnderLine
        )
    }

    /**
     * This is public, so it can be called again to refresh the label after the engineer-mode text
     * changes.
     */
    fun setEngineerModeView() {
        if (tvEngineerMode == null) {
            return
        }

        // An empty text hides the label with GONE. Only non-empty text sets the label text and
        // attaches the click listener.
        val engineerModeTitle: String = AppConfigHolder.engineerModeText()

        if (tvEngineerMode != null) {
            tvEngineerMode!!.visibility = if (engineerModeTitle.isNotEmpty()) View.VISIBLE else View.GONE
        }

        if (engineerModeTitle.isNotEmpty()) {
            tvEngineerMode?.text = engineerModeTitle
            tvEngineerMode?.setOnClickListener {
                // The closure receives this helper, so the dialog can act back on this action bar.
                engineerDialog.show(AbstractActionBarHelperSetEngineerModeViewClosure1x1(this))
            }
        }
    }

    open fun changeTitle(title: String) {
        tvSubTitle?.text = title
    }

    /**
     * Primary mode takes priority: if it is on, the primary count is shown even when secondary
     * mode is also on. Secondary-only mode shows the secondary count, and with neither mode on,
     * the plain cart count is shown.
     */
    private fun updateCart() {
        val cartCount =
            if (AppSettings.isPrimaryCartMode() || AppSettings.isSecondaryCartMode()) {
                if (!AppSettings.isPrimaryCartMode()) BadgeState.secondaryModeCartCount() else BadgeState.primaryModeCartCount()
            } else {
                BadgeState.cartCount()
            }
        updateBadgeCount(cartCount, tvCartCount)
    }

    /**
     * The badge is laid out by digit count. For example, 5 shows "5" at 10sp with 4.5dp side
     * padding, 42 shows "42" at 10sp with 4dp padding, and 150 shows the built string at 9sp with
     * the left margin cut to 16dp.
     */
    fun updateBadgeCount(count: Int, textView: TextView?) {
        if (textView == null) {
            return
        }
        // The badge's parent must give it margin layout params, or this cast throws.
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        if (count in 1..9) {
            textView.visibility = View.VISIBLE
            textView.text = count.toString()
            textView.textSize = 10f
            layoutParams.setMargins(
                22.dpToPx,
                0,
                0,
                1.dpToPx
            )
            textView.setPadding(
                4.5f.dpToPx.toInt(),
                0,
                4.5f.dpToPx.toInt(),
                0
            )
        } else if (count in 10..99) {
            textView.visibility = View.VISIBLE
            textView.text = count.toString()
            textView.textSize = 10f
            layoutParams.setMargins(
                22.dpToPx,
                0,
                0,
                1.dpToPx
            )
            textView.setPadding(
                4.dpToPx,
                0,
                4.dpToPx,
                0
            )
        } else if (count > 99) {
            // Counts above 99 do not show the number itself but a fixed built string.
            textView.visibility = View.VISIBLE
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(
                AndroidCharacter.getMirror('0').code - 1405508463,
                (ViewConfiguration.getPressedStateDuration() shr 16) - 816916866,
                (20 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort(),
                ExpandableListView.getPackedPositionGroup(0L) - 44,
                (81 - View.combineMeasuredStates(0, 0)).toByte(),
                out
            )
            textView.text = (out[0] as String).intern()
            textView.textSize = 9f
            layoutParams.setMargins(
                16.dpToPx,
                0,
                0,
                1.dpToPx
            )
            textView.setPadding(
                4.dpToPx,
                0,
                4.dpToPx,
                0
            )
        } else {
            // Zero and negative counts hide the badge entirely.
            textView.visibility = View.GONE
        }
    }

    /**
     * GONE, rather than INVISIBLE, also removes the cart from the layout.
     */
    private fun setCartVisibility(show: Boolean) {
        clCart?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A disabled view does not deliver clicks, so goCart is not reached from the cart button while
     * the cart is disabled.
     */
    fun setCartEnable(enable: Boolean) {
        clCart?.isEnabled = enable
    }

    fun setBackEnable(enable: Boolean) {
        ivBack?.isEnabled = enable
    }

    /**
     * Two preference checks run first, each showing a toast and returning early. Only after both
     * pass is the cart screen started.
     */
    fun goCart() {
        // A missing ISCERTCONFIRMED key counts as false, so the cart stays blocked until that flag
        // is stored as true.
        if (!AppSettings.preferences().store.getBoolean("ISCERTCONFIRMED", false)) {
            Toast.customToastShow(getString(ResourceIds.string.loc_text_1256), false)
            return
        }

        val orderPermission = AppSettings.preferences().store.getString("ORDERPERMISSION", "")
        val permissionOut = arrayOfNulls<Any>(1)
        decodeFromChars(
            (4705 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
            -1 - MotionEvent.axisFromString(""),
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            permissionOut
        )
        // Kotlin's == compares string content here. A stored ORDERPERMISSION equal to the built
        // value blocks the cart with a different toast.
        if (orderPermission == (permissionOut[0] as String).intern()) {
            Toast.customToastShow(getString(ResourceIds.string.loc_text_2583), false)
            return
        }

        // The flag is read once, before the intent is built, and that value is what goes into the
        // extra.
        val openSSDCart = this.openSSDCart
        val intent = Intent()
        // With neither cart mode on, one target class is used; with either mode on, the other is.
        // Both class names come from ActivityRouter.classFor, called with a built string.
        if (!AppSettings.isPrimaryCartMode() && !AppSettings.isSecondaryCartMode()) {
            val classOut = arrayOfNulls<Any>(1)
            decodeFromTable(
                Color.green(0) - 1405508426,
                -816916896 - TextUtils.lastIndexOf("", '0', 0, 0),
                ((android.os.Process.myPid() shr 22) - 28).toShort(),
                AndroidCharacter.getMirror('0').code - 65,
                (-37 - (android.os.Process.myPid() shr 22)).toByte(),
                classOut
            )
            intent.setClass(context, ActivityRouter.classFor((classOut[0] as String).intern()))
        } else {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val classOut = arrayOfNulls<Any>(1)
            decodeFromChars(
                (java.lang.Long.compare(threadTime, -1L) + 43019).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 1478470308,
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                classOut
            )
            intent.setClass(context, ActivityRouter.classFor((classOut[0] as String).intern()))
        }
        val extraOut = arrayOfNulls<Any>(1)
        decodeFromChars(
            (TextUtils.lastIndexOf("", '0', 0) + 44393).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) - 888855844,
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            extraOut
        )
        // The extra's key is also a built string, so the receiving screen has to read the flag
        // under that same key.
        intent.putExtra((extraOut[0] as String).intern(), openSSDCart)
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task,
        // instead of stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Starting from the activity rather than from the application context avoids the need for
        // FLAG_ACTIVITY_NEW_TASK. The enter animation runs right after the start.
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * res is a drawable resource id, resolved against the activity through getMyDrawable.
     */
    fun setBackButtonImage(res: Int) {
        ivBack?.setImageDrawable(
            activity.getMyDrawable(res)
        )
    }

    fun hideUnderLine() {
        ivUnderLine?.visibility = View.GONE
    }

    fun showUnderLine() {
        ivUnderLine?.visibility = View.VISIBLE
    }

    /**
     * This only changes how later back clicks are handled in onClick; a click that has already
     * happened is not affected.
     */
    fun setUseBackPressAction(enable: Boolean) {
        this@AbstractActionBarHelper.useBackPressAction = enable
    }

}
