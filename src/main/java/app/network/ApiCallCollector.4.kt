/*
 * Turns a count request into a flow of result states. It emits Loading first, then calls the API
 * and ends with a single Success or Failure. Decoding, the meta success check and validation run
 * inside one try block, so an exception from any of them becomes a failure response. HTTP errors,
 * IO errors, JSON errors and all other exceptions each map to an ApiResponse whose meta carries a
 * status, a code and a message. Helpers in the companion object rebuild the log tag and a storage
 * key at runtime through ReflectCache lookups.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.NonNull
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import app.network.hiv

/**
 * showErrorToast decides whether failures may raise a toast, countSource supplies the api, and
 * isForced is passed into the request options unchanged.
 */
class ApiCallCollector(private val showErrorToast: Boolean, private val countSource: CountSource, private val isForced: Boolean) {
    @NonNull
    suspend fun invokeSuspend(@NonNull flowCollector: FlowCollector<ResultWrapper<out ApiResponse>>) {
        // Loading goes out before any network work, so collectors see it even when the call fails
        // at once.
        flowCollector.emit(ResultWrapper.Loading)
        // The tag is rebuilt on every call, and every log line below uses it.
        val tag = decode(
            ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), charArrayOf(),
            (TextUtils.indexOf("", "", 0, 0) + 5349).toChar(), charArrayOf()
        ).intern()
        val response: ApiResponse = try {
            // Any exception thrown here, or by decode and validate below, is handled by the catch
            // branches.
            val result = countSource.api.request(CountRequest(CountRequest.Options(isForced)))
            if (result is Decodable) {
                result.decode()
            }
            // A failed meta is logged and skips validation, but the result is still returned and
            // is later emitted as Failure.
            if (!result.meta.isSuccess()) {
                Logger.d(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is Validatable) {
                result.validate()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(tag, e.toString(), e)
            // The first matching branch wins, so an HttpException never reaches the IOException
            // branch.
            when (e) {
                is HttpException -> {
                    // The response is assumed present, and the body is read once into errorBody
                    // because a later string() call would find it already consumed.
                    val httpCode = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // 455 answers with an HTML page that carries the client address
                    if (httpCode == 455L) {
                        // The body is parsed with hiv.asBinder, and the text selected by
                        // "#client-ip" is stored under a key that decode builds.
                        val document = hiv.asBinder(errorBody ?: "", "")
                        val clientIp: String = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        LocalStore.save(
                            decode(
                                ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), charArrayOf(),
                                (10018 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar(),
                                charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }
                    // A blank body or a parse error gives null, which leads to the fallback
                    // branch.
                    val parsed: ApiResponse? = try {
                        if (errorBody.isNullOrEmpty()) null else GsonProvider.fromJson<ApiResponse>(errorBody)
                    } catch (parseError: Exception) {
                        Logger.d(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    if (parsed != null) {
                        parsed.meta.status = httpCode
                        // The fallback text is used only for an empty message; for 455 the message
                        // stays empty. Example: 404 with message "" gets loc_text_1898 and status
                        // 404.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (httpCode != 455L) ResourceProvider.getString(R.string.loc_text_1898) else ""
                        }
                        Logger.d(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // This branch starts from a default ApiResponse and tries the body once
                        // more before building a fresh response.
                        var fallback = ApiResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                fallback = GsonProvider.fromJson<ApiResponse>(errorBody)
                            }
                        } catch (parseError: Exception) {
                            Logger.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message = if (httpCode == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }
                        Logger.d(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        val resultCode = fallback.meta.code
                        val message = fallback.meta.message
                        // The new instance carries only status, code and message, so no other
                        // field from the body is kept.
                        ApiResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(status = httpCode, code = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    Logger.e(tag, "네트워크에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    // 900 marks a network failure
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 900L, code = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    Logger.e(tag, "파싱에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    // 901 marks a failure that is not a network one
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                }
                else -> {
                    Logger.d(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(status = 901L, code = 901L, message = message)
                    }
                }
            }
        }
        // Success is judged on the final meta, so a response built from an error is emitted as
        // Failure.
        if (response.meta.isSuccess()) {
            flowCollector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts need the flag and an active coroutine, and never appear for 455, whose
            // message may be empty.
            if (showErrorToast && coroutineContext.isActive && response.meta.status != 455L) {
                // For 900 the toast is skipped when NetworkInterceptor reports that an error is
                // already shown.
                if (response.meta.status == 900L) {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.instance,
                        response.meta.message
                    )
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flowCollector.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * methodName reads this array only when one output byte is not enough.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // 0x85912742d13fc933 as a signed long
        private const val KEY_MASK = -0x7a6ed8bd2ec036cdL
        /**
         * In decode each key is XORed with KEY_MASK before it is mixed into the output character.
         */
        private val keyLong = -8822227027110147789L
        private val keyInt = -784348877
        private val keyChar = '\ub15b'

        // Restores an encoded string; each step runs through reflectively resolved helpers
        private fun decode(shift: Int, key: CharArray, table: CharArray, seed: Char, data: CharArray): String {
            // The key and table arrays are copied, so the callers' arrays are left unchanged while
            // they are mutated.
            val state = CipherState()
            val keyChars = CharArray(key.size)
            val tableChars = CharArray(table.size)
            System.arraycopy(key, 0, keyChars, 0, key.size)
            System.arraycopy(table, 0, tableChars, 0, table.size)
            // The seed is XORed into the first key char and the shift is added to the third table
            // char before the loop starts.
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            // CipherState carries the loop index, which the reflective helpers can read as well as
            // this loop.
            while (state.index < data.size) {
                try {
                    // Each helper is cached in ReflectCache by an integer id and is resolved only
                    // on a miss, so later passes reuse the Method.
                    var tableIndexMethod = ReflectCache.get(1954374505)
                    if (tableIndexMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        tableIndexMethod = ReflectCache.resolve(
                            (41584 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40,
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16), 1198961024, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // The table index and the slot both come from helpers that receive the whole
                    // state object.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var slotMethod = ReflectCache.get(852409275)
                    if (slotMethod == null) {
                        val first = TextUtils.indexOf("", "").toChar()
                        val second = View.getDefaultSize(0, 0) + 82
                        val third = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        slotMethod = ReflectCache.resolve(
                            first, second, third, 29714770, false, methodName(b1, b2.toShort(), b2),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    val slot = (slotMethod as Method).invoke(null, state) as Int
                    // The key char at index mod 4 is scaled by 32718 and passed with a table char
                    // to the advance helper, which updates state.
                    val scrambled = keyChars[state.index % 4].code * 32718
                    val tableChar = tableChars[tableIndex]
                    var advanceMethod = ReflectCache.get(-1895476707)
                    if (advanceMethod == null) {
                        val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val second = 95 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        advanceMethod = ReflectCache.resolve(
                            first, second, third, -1139900172, false, methodName(b1, b2.toShort(), (b2 - 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, scrambled, tableChar.code)
                    val scrambledSlot = keyChars[slot].code * 32718
                    val slotTableChar = tableChars[tableIndex]
                    var mixMethod = ReflectCache.get(-2005756997)
                    if (mixMethod == null) {
                        val first = (38522 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val second = View.resolveSize(0, 0) + 198
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val third = 6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val b1: Byte = 0
                        val b2 = (b1 + 3).toByte()
                        mixMethod = ReflectCache.resolve(
                            first, second, third, -1149681326, false, methodName(b1, b2.toShort(), (b2 - 3).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // The mixed char replaces the table entry at slot, and state.value replaces
                    // the key char at slot, so later positions depend on earlier ones.
                    val mixed = (mixMethod as Method).invoke(null, scrambledSlot, slotTableChar.code) as Char
                    tableChars[slot] = mixed
                    keyChars[slot] = state.value
                    val position = state.index
                    val dataChar = data[state.index]
                    // Each output char is the slot key char XOR the data char, further XORed with
                    // the three keys after each has been masked with KEY_MASK.
                    decoded[position] = ((keyChars[slot].code xor dataChar.code).toLong()
                            xor (keyLong xor KEY_MASK)
                            xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                            xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from a helper, so the cause is rethrown to
                    // surface the helper's own error.
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds the short name used for the reflective lookups
        private fun methodName(b1: Byte, s: Short, b2: Byte): String {
            // The output length is 1 - 2*b1, and the loop stops after writing index last = -2*b1.
            // For example, b1 = 0 gives one byte and last 0.
            val doubled = b1 * 2
            val bytes = nameBytes
            var index = 4 - b2 * 4
            var value = 106 - s
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // With a null array the value and the start index are bumped once before the loop
            // begins.
            if (bytes == null) {
                value += index++
            }
            // The loop writes first and then checks for the last position. With b1 = 0 it writes
            // 106 - s once and returns before reading nameBytes.
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each further byte adds the next array entry to the running value, starting at
                // index 4 - 4*b2.
                val next = bytes!![index]
                index++
                value += next
            }
        }
    }
}
