/*
 * Runs one goods-group request through the repository and reports it to a FlowCollector as
 * Loading, then either Success or Failure. When the call throws, the exception is turned into an
 * ApiResponse2. An HttpException keeps the HTTP status and tries to parse the error body with
 * Gson. An IOException becomes code 900, and a JsonSyntaxException or any other exception becomes
 * code 901. A failed response can show a toast before it is emitted. The log tag and one
 * preference key are built at runtime by decodeString, which calls methods found in, or registered
 * into, MethodRegistry.
 */
package app.network

import net.dravonix.ssmarket.R

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * 요청 결과를 Loading 이후 Success 또는 Failure 로 방출합니다.
 */
internal class ApiCallCollector(
    private val showErrorToast: Boolean,
    private val folderType: FolderType,
    private val requestList: List<String>,
    private val repository: ZzimGoodsRepository,
    private val targetId: Long
) {
    /**
     * Emits exactly two values per call: Loading first, then one Success or one Failure, unless
     * cancellation or an exception escapes from the catch block.
     */
    suspend fun collect(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // Built once per call and passed to every Logger3 call below.
        val tag = decodeString(CharArray(0), 37991 + AndroidCharacter.getMirror('0'.code.toChar()).code)
        val response: ApiResponse2 = try {
            val request = GoodsGroupRequest(folderType.name, requestList)
            val result = repository.service.requestGoodsGroup(targetId, request)

            (result as? DisposableResponse)?.dispose()

            // A response whose meta is not a success is logged but still returned, so it is
            // emitted as Failure below; the filter runs only on successful responses.
            if (!result.meta.isSuccess) {
                Logger3.d(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else {
                (result as? Filterable)?.applyFilter()
            }
            result
        } catch (e: CancellationException) {
            // Must come before the generic Exception catch, because CancellationException is an
            // Exception; otherwise coroutine cancellation would be emitted as a Failure.
            throw e
        } catch (e: Exception) {
            val args = arrayOf<Any?>(tag, e.toString(), e)
            val salt1 = DispatchSalt.next()
            val salt2 = DispatchSalt.next()
            // The salts are drawn in order salt1, salt2, then the first argument, then the last
            // argument, so their argument positions do not match the order in which they were
            // drawn.
            Logger3.dispatch(DispatchSalt.next(), -1487083158, salt1, salt2, 1487083159, args, DispatchSalt.next())

            // HttpException is checked first, because it is neither an IOException nor a
            // JsonSyntaxException and needs the status code.
            when (e) {
                is HttpException -> {
                    // Requires e.response() to be non-null; this code is outside the try, so a
                    // null here would throw out of collect.
                    val code = e.response()!!.raw().code.toLong()
                    // The body is read into a string once and reused by both parse attempts,
                    // because an OkHttp body can only be consumed once.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // 455 응답이면 에러 페이지에서 클라이언트 IP를 찾아 저장
                    if (code == 455L) {
                        // A null body is parsed as an empty document, so the select finds nothing
                        // and empty text is stored under the key.
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        PrefStore.putString(decodeString(CharArray(0), 27329 - View.MeasureSpec.getSize(0)), clientIp)
                    }

                    // Is null when the body is null or empty, when Gson throws, or when Gson
                    // returns null; parse errors are logged and kept inside the catch block.
                    val parsed: ApiResponse2? = try {
                        if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                        }
                    } catch (ex: Exception) {
                        Logger3.d(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                        null
                    }

                    if (parsed != null) {
                        // The HTTP status replaces any code from the body, so later checks use the
                        // transport status; for example, a 500 status with a body code of 0 ends
                        // up as 500.
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            // Only non-455 responses get the default localized message; a 455
                            // response keeps an empty message.
                            parsed.meta.message = if (code != 455L) LocalizedText.get(R.string.loc_text_1898) else ""
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        Logger3.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Starts from a new default ApiResponse2; if the second parse throws or
                        // yields null, that default instance is kept.
                        var fallback: ApiResponse2? = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                val gson: Gson = GsonProvider.gson()
                                fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2? ?: fallback
                            }
                        } catch (ex: Exception) {
                            Logger3.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                        }
                        // Cannot be null: fallback starts non-null and is only reassigned through
                        // the elvis fallback.
                        val failResponse = fallback!!
                        if (failResponse.meta.message.isEmpty()) {
                            // This is the same 455 rule as above, written with the condition
                            // reversed.
                            failResponse.meta.message = if (code == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                        }
                        Logger3.d(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                        Logger3.d(tag, "URL : " + e.response()?.raw()?.request?.url)

                        val resultCode = failResponse.meta.resultCode
                        val message = failResponse.meta.message
                        // A fresh instance is created, so only code, resultCode and message carry
                        // over and all other fields from the parsed body are dropped.
                        ApiResponse2::class.java.newInstance().apply {
                            meta = ApiMeta(code = code, resultCode = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioSalt1 = DispatchSalt.next()
                    val ioSalt2 = DispatchSalt.next()
                    Logger3.dispatch(DispatchSalt.next(), -1487083158, ioSalt1, ioSalt2, 1487083159, ioArgs, DispatchSalt.next())
                    val message = LocalizedText.get(R.string.loc_text_712)
                    ApiResponse2::class.java.newInstance().apply {
                        // Code 900 is the value the toast logic below checks before showing a
                        // network-error toast.
                        meta = ApiMeta(code = 900L, resultCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val jsonSalt1 = DispatchSalt.next()
                    val jsonSalt2 = DispatchSalt.next()
                    Logger3.dispatch(DispatchSalt.next(), -1487083158, jsonSalt1, jsonSalt2, 1487083159, jsonArgs, DispatchSalt.next())
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        // JSON parse failures use code 901, the same code and message as
                        // unexpected exceptions.
                        meta = ApiMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
                else -> {
                    // Unlike the IO and JSON branches, this branch only writes a debug log and
                    // does not dispatch through Logger3.dispatch.
                    Logger3.d(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }

        // The outcome depends only on meta.isSuccess, so a parsed error body with a success meta
        // would be emitted as Success.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three conditions. For example, an IOException while the network
            // check reports no connection shows no toast, and a 455 response never shows one.
            if (showErrorToast && NetworkChecker.isAvailable(coroutineContext) && response.meta.code != 455L) {
                // For code 900, the toast is skipped while NetworkErrorNotice is showing, so the
                // same problem is not reported twice.
                if (response.meta.code == 900L) {
                    // 네트워크 오류 안내가 이미 떠 있으면 토스트를 띄우지 않음
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(
                            ToastUtil.defaultHost, response.meta.message,
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.defaultHost, response.meta.message,
                    )
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }

    }

    companion object {

        /**
         * Read only by decodeText, and only when count is greater than zero.
         */
        private val decodeTable: ByteArray = ByteArray(0)
        private const val keyBase: Int = 251
        private const val DECODE_SEED: Long = -8948608865838650260L

        // 암호화된 문자 배열을 런타임에 조회한 변환 메서드로 복호화
        private fun decodeString(chars: CharArray, key: Int): String {
            // state carries the key and the loop index; the registry methods read it and are
            // relied on to advance state.index, otherwise the loops would not end.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val current = chars[state.index]
                    // The method is looked up on every character and registered only when the
                    // lookup returns null; its name comes from decodeText, and it takes (Int, Any,
                    // Any).
                    var transform = MethodRegistry.lookup(-425555394)
                    if (transform == null) {
                        transform = MethodRegistry.register(
                            (21694 - TextUtils.getTrimmedLength("")).toChar(),
                            177 - KeyEvent.getModifierMetaStateMask().toByte(),
                            5 - View.resolveSize(0, 0),
                            -710321961, false, decodeText(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // Called as a static method with the character code and the same state object
                    // passed twice.
                    val transformed = (transform as Method).invoke(null, current.code, state, state) as Long
                    // Every transformed value is XORed with one fixed mask made from two
                    // constants.
                    values[position] = transformed xor (DECODE_SEED xor 0x89740e5633840018uL.toLong())

                    var advance = MethodRegistry.lookup(-820789072)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advance = MethodRegistry.register(
                            (48806 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 240,
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            -65531303, false, decodeText(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // The second pass keeps only the low 16 bits of each Long as the output char.
                val result = CharArray(length)
                // Reset is needed because the first pass leaves state.index at chars.size.
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    var advance = MethodRegistry.lookup(-820789072)
                    if (advance == null) {
                        advance = MethodRegistry.register(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 48806).toChar(),
                            240 - View.MeasureSpec.getMode(0),
                            4 - MotionEvent.axisFromString(""),
                            -65531303, false, decodeText(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Errors from Method.invoke arrive wrapped, so the cause is rethrown to expose the
                // real error.
                throw e.cause ?: e
            }
        }

        // 변환 메서드 이름을 decodeTable 로부터 생성
        private fun decodeText(count: Int, offset: Int, seed: Byte): String {
            // With count 0, last is 0, so the loop writes one byte, equal to 116 minus twice the
            // seed, and returns before the table is read.
            var index = 3 - offset * 2
            val last = count * 3
            val table = decodeTable
            var value = 116 - seed * 2
            val out = ByteArray(last + 1)
            var pos = 0
            while (true) {
                // index starts at 4 on its first table read, so the table must have at least count
                // + 4 bytes.
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to one char, so the string length is count * 3 +
                    // 1.
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                value -= table[index]
            }
        }

    }



}
