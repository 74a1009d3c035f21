/*
 * Checks a phone number before passing it on: empty input, or input in which the phone pattern
 * finds a match, goes to onValid, and anything else shows a toast with a validation message. The
 * pattern is not kept as text. Each read of phoneNumberRegex rebuilds it by running decryptString
 * over encodedChars, using a key, offset and length derived from platform call results. Every
 * per-character step in decryptString is a static method that invokeCached looks up by numeric id
 * and calls through reflection.
 */
package app.network

import x.CharCursor
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.text.Regex

/**
 * 입력값이 비어 있거나 전화번호 정규식과 맞을 때만 [onValid]에 전달하고,
 * 그렇지 않으면 안내 메시지를 띄운다.
 */
internal class PhoneInputValidator(
    private val onValid: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Empty input is accepted, so a cleared field still reaches onValid. containsMatchIn only
        // needs a match somewhere inside the input, not across the whole string, and each
        // evaluation rebuilds the regex.
        if (input.isEmpty() || phoneNumberRegex.containsMatchIn(input)) {
            onValid(input) // 형식이 유효하면 실제 저장 메서드 실행
        } else {
            ToastUtil.show(
                ToastUtil.instance,
                AppUtils.getString(
                    ResourceIds3.StringIds.validation_store_phone_number_3,
                ),
            )
        }
    }


    companion object {
        /**
         * 적절한 전화번호 형식을 정의한다.
         * 접근할 때마다 패턴 문자열을 복호화해 새로 만든다.
         */
        private val phoneNumberRegex: Regex
            get() {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val key = (threadTime.compareTo(-1L) - 1).toChar()
                val offset = View.resolveSize(0, 0)
                val cdmaDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The sign of the converted degrees (-1, 0 or 1) is added to 8, so a result of 0.0
                // gives a length of 8 and a positive result gives 9.
                val length = (if (cdmaDegrees > 0.0) 1 else if (cdmaDegrees == 0.0) 0 else -1) + 8
                val out = arrayOfNulls<Any>(1)
                decryptString(key, offset, length, out)
                // The Regex is compiled afresh on every property read; intern only pools the
                // decoded pattern text.
                return Regex((out[0] as String).intern())
            }

        /**
         * Source characters for decryptString, read from offset onward; offset plus length must
         * stay within its size or the read throws.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged into every per-character decode call, together with the index and the
         * key.
         */
        private var keySeed : Long = -5337464542450420277L

        /**
         * [encodedChars]의 [offset]부터 [length]개 문자를 복호화해 [out]의 첫 칸에 넣는다.
         * 문자 변환과 커서 이동은 리플렉션으로 얻은 메서드가 맡는다.
         */
        @JvmStatic
        private fun decryptString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // cursor.index is the counter for both loops. Only the reflected calls under id
            // 1756743286 change it, so both loops rely on those calls to end.
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0

            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[offset + index]
                val expanded = invokeCached(1068011353, {
                    ReflectionCache.resolve(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                        TextUtils.indexOf("", "") + 5,
                        212032944,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                }, encoded.code) as Long
                // The widened value is combined with its position, keySeed and key, so the same
                // encoded character can decode differently at different indices.
                decoded[index] = invokeCached(-1811229657, {
                    ReflectionCache.resolve(
                        View.combineMeasuredStates(0, 0).toChar(),
                        532 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                        -1493104946,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                        ),
                    )
                }, expanded, index.toLong(), keySeed, key.code) as Long
                // 커서를 다음 문자로 옮긴다.
                invokeCached(1756743286, {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    ReflectionCache.resolve(
                        (uptimeMillis.compareTo(0L) + 62662).toChar(),
                        9 - ImageFormat.getBitsPerPixel(0),
                        Color.argb(0, 0, 0, 0) + 5,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }, cursor, cursor)
            }

            // The second pass keeps the low 16 bits of each decoded Long as a Char. The cursor is
            // reset first because the first pass leaves it at length.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                invokeCached(1756743286, {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    ReflectionCache.resolve(
                        (62663 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                        cpuTime.compareTo(0L) + 9,
                        (android.os.Process.myTid() shr 22) + 5,
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }, cursor, cursor)
            }

            out[0] = String(result)
        }
    }

}

/**
 * 캐시에서 [id]에 해당하는 Method를 찾고, 없으면 [resolve]로 얻어 [args]로 호출한다.
 * 호출 중 예외가 나면 원인 예외가 있으면 그것을, 없으면 그 예외를 던진다.
 */
internal fun invokeCached(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
    try {
        // resolve runs only when lookup returns null for the id.
        val method = ReflectionCache.lookup(id) ?: resolve()
        // The null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps anything the target throws in InvocationTargetException, so
        // rethrowing the cause hands the original exception to the caller.
        throw e.cause ?: e
    }
}
