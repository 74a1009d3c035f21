/*
 * Shows and hides the soft keyboard for a view through an InputMethodManager that is fetched
 * lazily and kept in the object. Each keyboard method calls init() when the field is still null,
 * and later calls reuse the same manager. init() gets the manager from SSMUtil.context using a
 * service name that decode() rebuilds at runtime. decode() maps encoded values through a character
 * table, subtracts a key produced by a reflectively resolved method, and fills the result in
 * reverse order. The object's init block sets the table, key and flags, so they are in place
 * before any decode call.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.essential.SSMUtil
import x.DecodeCursor
import x.MethodResolver

/**
 * 소프트 키보드 제어 관련 유틸
 */
internal object SoftInputUtils {

    /**
     * Filled once by init() and shared by all keyboard methods afterwards.
     */
    private var mInputMethodManager: InputMethodManager? = null

    // 문자열 복원용 테이블
    private var table: CharArray? = null
    private var key: Int = 0
    /**
     * When both flags are true, decode() tests useBytes first, so the byte branch wins and this
     * flag is not reached.
     */
    private var useSource = false
    private var useBytes = false
    private val nameBytes: ByteArray = byteArrayOf()

    init {
        // Runs on first access to the object, so decode() always sees the values from
        // initTables().
        initTables()
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if(mInputMethodManager == null)
            init()

        // The manager is fetched before this check, so a null view still triggers init().
        if(view == null)
            return

        // Flags value 0 means hide with no extra conditions.
        mInputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 포커스 해제 -> 키보드 내림
    fun clearFocusAndHideSoftInput(view: View) {
        // Focus is cleared before hiding, so the view no longer holds input when the keyboard goes
        // down.
        view.clearFocus()
        hideSoftInput(view)
    }

    // 키보드 올림
    fun showSoftInput(view: View?) {
        if(mInputMethodManager == null)
            init()

        mInputMethodManager!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftInputV2(editText: EditText?) {
        if(mInputMethodManager == null)
            init()

        if(editText == null)
            return

        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        editText.requestFocus()
        // Both show flags are combined with a bitwise or and passed as one int.
        mInputMethodManager!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT or InputMethodManager.SHOW_FORCED)
    }

    private fun init() {
        // The result is cast to InputMethodManager, so a service of another type would throw
        // ClassCastException here.
        mInputMethodManager = SSMUtil.context.getSystemService(
            decode(byteArrayOf(), null, null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127).intern()
        ) as InputMethodManager
    }

    private fun initTables() {
        table = charArrayOf()
        key = 1081295646
        useSource = true
        useBytes = true
    }

    // 리플렉션 호출 예외의 원인을 그대로 던짐
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is thrown
            // instead; a throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }

    // 인코딩된 문자열 복원
    private fun decode(encodedBytes: ByteArray?, encodedInts: IntArray?, encodedChars: CharArray?, offset: Int): String {
        val cursor = DecodeCursor()
        // The local copy is replaced by the transformed table, and the field itself is never
        // changed.
        var table = SoftInputUtils.table
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                decoded[i] = unwrapping {
                    // A cached Method is used when present; otherwise it is resolved.
                    var method: Any? = MethodResolver.getCached(1327014307)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            TextUtils.indexOf("", '0', 0, 0) + 6,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 25,
                            1681170307, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                }
            }
            table = decoded
        }

        // The stored key goes through a second reflective method, and that result is what each
        // table character is reduced by.
        val keyValue = unwrapping {
            val method: Any? = MethodResolver.getCached(-190241323)
            ((method ?: MethodResolver.resolve(
                TextUtils.indexOf("", '0', 0, 0) + 6,
                (55501 - AndroidCharacter.getMirror('0').code).toChar(),
                TextUtils.indexOf("", '0') + 68,
                -544924683, false, "", arrayOf<Class<*>>(Int::class.java)
            )) as Method).invoke(null, key) as Int
        }

        if (useBytes) {
            cursor.size = encodedBytes!!.size
            val chars = CharArray(cursor.size)
            cursor.index = 0
            // Reading starts from the end: with size 3, slot 0 takes element 2 and slot 2 takes
            // element 0, so the output comes out reversed. The cursor is passed to the resolved
            // method and is not incremented in this loop.
            while (cursor.index < cursor.size) {
                chars[cursor.index] =
                    (table!![encodedBytes[cursor.size - 1 - cursor.index] + offset].code - keyValue).toChar()
                unwrapping {
                    var method: Any? = MethodResolver.getCached(1961139130)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                            (ExpandableListView.getPackedPositionChild(0L) + 57652).toChar(),
                            275 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            1606985114, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        if (useSource) {
            cursor.size = encodedChars!!.size
            val chars = CharArray(cursor.size)
            cursor.index = 0
            while (cursor.index < cursor.size) {
                chars[cursor.index] =
                    (table!![encodedChars[cursor.size - 1 - cursor.index].code - offset].code - keyValue).toChar()
                unwrapping {
                    var method: Any? = MethodResolver.getCached(1961139130)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4,
                            (Color.rgb(0, 0, 0) + 16834867).toChar(),
                            SystemClock.uptimeMillis().compareTo(0L) + 274,
                            1606985114, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        cursor.size = encodedInts!!.size
        val chars = CharArray(cursor.size)
        cursor.index = 0
        while (cursor.index < cursor.size) {
            chars[cursor.index] =
                (table!![encodedInts[cursor.size - 1 - cursor.index] - offset].code - keyValue).toChar()
            // Only the int branch advances the cursor directly.
            cursor.index = cursor.index + 1
        }
        return String(chars)
    }

    // 리플렉션으로 찾을 메서드 이름 생성
    private fun methodName(first: Byte, second: Byte, third: Byte): String {
        val source = nameBytes
        val last = third * 3
        var position = 3 - second * 2
        var value = first * 2 + 112
        // Output length is third times 3 plus 1, so third = 2 gives 7 bytes.
        val out = ByteArray(last + 1)
        var i = 0
        while (true) {
            // Position is increased before use, so the first source byte read is at 4 minus twice
            // second.
            position++
            out[i] = value.toByte()
            val next = i + 1
            if (i == last) {
                // Masking with 0xff turns each byte into a char from 0 to 255, so negative bytes
                // do not sign-extend.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            value += -source[position]
            i = next
        }
    }
}
