/*
 * Runs one API request as a suspend block that a flow builder calls with its collector. It emits
 * Loading first and, unless the coroutine is cancelled or an error escapes the handlers, then one
 * Success or Failure wrapping an ApiResponse2. invoke calls the service and turns every caught
 * non-cancellation exception into a failure response with a status code and a localized message.
 * It may show a toast for some failures before emitting. The companion's helpers build the log tag
 * and a storage key at runtime through methods loaded by reflection, not from string literals.
 */
package app.network

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Each invoke runs the request once. requestTime and path are passed straight to
 * apiService.request, and checkNetwork only gates the failure toast.
 */
class ApiRequestLambda(
    private val checkNetwork: Boolean,
    private val apiClient: ApiClient3,
    private val requestTime: Long,
    private val path: String
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so collectors see it even when the request
        // fails right away.
        collector.emit(ResultWrapper.Loading)

        // 1. 로그 태그 준비
        val repeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
        // The sign of the thread time sets the mask argument: for any positive value it is 1,
        // giving 14170, and at zero it gives 14171.
        val threadTime = SystemClock.currentThreadTimeMillis()
        var tagInfo = decryptString(
            repeatShift, charArrayOf(), charArrayOf(),
            (14171 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
            charArrayOf()
        ).intern()

        // Every catch branch assigns v, so it is non-null when the final isSuccess check reaches
        // it.
        var v: ApiResponse2? = null // 성공이든 실패든 이 변수에 값이 할당되어야 함
        try {
            // If reading apiService throws, the catch blocks log with the first tag value; after
            // this point they use the second one.
            val apiService = apiClient.apiService
            // 요청 직전에 로그 태그를 다시 복호화
            tagInfo = decryptString(
                TextUtils.getCapsMode("", 0, 0), charArrayOf(), charArrayOf(),
                AndroidCharacter.getMirror('0') + 14122, charArrayOf()
            ).intern()
            // 실제 네트워크 호출
            v = apiService.request(requestTime, path)
            // prepare runs before meta is read, so the success check below sees the prepared
            // response.
            if (v is PreparableResponse) {
                v.prepare()
            }
            // A response whose meta is not successful is only logged here; it still becomes a
            // Failure at the end because its isSuccess is false.
            if (!v.meta.isSuccess) {
                LoggerHelper3.log(tagInfo, "응답 실패 메세지1 : ${v.meta.message}")
            } else if (v is SuccessCallbackResponse) {
                v.onSuccess()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of emitting a failure. This
            // catch must stay above the Exception catch, because CancellationException is itself
            // an Exception.
            throw error
        } catch (error: Exception) {
            // Every caught exception is logged through dispatch with the tag, its text and the
            // throwable; each such log takes four CallToken values.
            val logArgs = arrayOf<Any?>(tagInfo, error.toString(), error)
            val firstToken = CallToken.next()
            val secondToken = CallToken.next()
            LoggerHelper3.dispatch(
                CallToken.next(), -1487083158, firstToken, secondToken, 1487083159, logArgs,
                CallToken.next()
            )

            when (error) {
                is HttpException -> {

                    // The body is read once into errorBody and reused below, since an OkHttp
                    // response body can only be read once.
                    val code = error.response()!!.raw().code.toLong()
                    val errorBody = error.response()!!.errorBody()?.string()


                    // 455 상태 코드면 에러 바디의 #client-ip 값을 저장
                    if (code == 455L) {
                        // For status 455 the body is parsed as a document, and the text of the
                        // element with id client-ip is saved under a key that decryptString
                        // builds.
                        val apiTest = JsonParser2.parse(errorBody.orEmpty(), "")
                        val clientIp = apiTest.root().select("#client-ip").text()
                        LifecycleFlowRegistry.save(
                            decryptString(
                                ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), charArrayOf(),
                                (ImageFormat.getBitsPerPixel(0) + 41344).toChar(), charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }

                    // 에러 바디를 모델로 변환 시도
                    val body = if (errorBody.isNullOrEmpty()) null else parseOrNull(tagInfo, errorBody)

                    if (body != null) {
                        v = body
                        // The HTTP status overrides whatever code the parsed body carried.
                        v.meta.code = code
                        // 메시지가 비어있을 때의 처리
                        if (v.meta.message.isEmpty()) {
                            // An empty message stays empty for 455 and otherwise gets
                            // loc_text_1898. Status 455 never shows a toast below either.
                            v.meta.message = if (code != 455L) loc(Strings.loc_text_1898) else ""
                        }
                        LoggerHelper3.log(tagInfo,"응답 실패 메세지2 : ${v.meta.message}")
                        LoggerHelper3.log(tagInfo, "URL : ${error.response()?.raw()?.request?.url}")
                    } else {
                        // 에러 바디를 모델로 변환하지 못한 경우 meta만 다시 파싱해서 사용
                        var fallback: ApiResponse2? = ApiResponse2()
                        // This is a second parse with the CkdEClosure4 type. If it fails or yields
                        // null, fallback keeps the default ApiResponse2(), and the failure is only
                        // logged.
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CkdEClosure4().type
                                val gson: Gson = JsonHelper.gson()
                                val typeToken = TypeToken.get(type)
                                fallback = gson.fromJson(StringReader(errorBody), typeToken) as ApiResponse2? ?: fallback
                            }
                        } catch (e: Exception) {
                            LoggerHelper3.log(tagInfo, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }

                        // fallback cannot be null here, because a null parse result falls back to
                        // the existing object.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (code == 455L) "" else loc(Strings.loc_text_1898)
                        }

                        LoggerHelper3.log(tagInfo,"응답 실패 메세지2 : ${fallback.meta.message}")
                        LoggerHelper3.log(tagInfo, "URL : ${error.response()?.raw()?.request?.url}")

                        // 파싱한 meta의 값으로 실패 응답을 새로 만든다
                        val metaRequestTime = fallback.meta.requestTime
                        // Only the code, requestTime and message survive into the new Product;
                        // every other field of the parsed body is dropped.
                        val metaMessage = fallback.meta.message
                        v = Product::class.java.newInstance()
                        v.meta = ResponseMeta(code = code, requestTime = metaRequestTime, message = metaMessage)
                    }
                }

                is JsonSyntaxException -> {
                    // This is reached when the try block itself throws JsonSyntaxException. The
                    // one thrown inside the fallback parse is caught by that parse's own catch.
                    val parseLogArgs = arrayOf<Any?>(tagInfo, "파싱에러 발생 $error", error)
                    val token1 = CallToken.next()
                    val token2 = CallToken.next()
                    LoggerHelper3.dispatch(
                        CallToken.next(), -1487083158, token1, token2, 1487083159, parseLogArgs,
                        CallToken.next()
                    )
                    // 파싱 실패 시 사용하는 에러 문구
                    val defaultMessage = loc(Strings.loc_text_1898)
                    v = Product::class.java.newInstance()
                    // Parse errors use 901 for both code and requestTime, the same pair as the
                    // unknown-error branch.
                    v.meta = ResponseMeta(code = 901L, requestTime = 901L, message = defaultMessage)
                }

                is IOException -> {
                    val networkLogArgs = arrayOf<Any?>(tagInfo, "네트워크에러 발생 $error", error)
                    val token1 = CallToken.next()
                    val token2 = CallToken.next()
                    LoggerHelper3.dispatch(
                        CallToken.next(), -1487083158, token1, token2, 1487083159, networkLogArgs,
                        CallToken.next()
                    )
                    // IOException 시 사용하는 에러 문구
                    val defaultMessage = loc(Strings.loc_text_712)
                    v = Product::class.java.newInstance()
                    // Network errors use 900, the code that the toast logic treats on its own
                    // below.
                    v.meta = ResponseMeta(code = 900L, requestTime = 900L, message = defaultMessage)
                }

                else -> {
                    // 기타 알 수 없는 모든 에러
                    LoggerHelper3.log(
                        tagInfo,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상점 카카오톡 고객센터로 문의해주세요."
                    )
                    // Any other exception is logged with the plain log call instead of dispatch
                    // and ends up as a 901 failure.
                    val defaultMessage = loc(Strings.loc_text_1898)
                    v = Product::class.java.newInstance()
                    v.meta = ResponseMeta(code = 901L, requestTime = 901L, message = defaultMessage)
                }
            }
        }


        // A toast appears only when checkNetwork is set and NetworkChecker.check returns true.
        // Code 455 never toasts, and 900 toasts only while NetworkInterceptor is disabled. For
        // example, an IOException with the interceptor enabled shows nothing, but the Failure is
        // still emitted.
        if (v!!.meta.isSuccess.not()) {
            if (checkNetwork && NetworkChecker.check(coroutineContext)) {
                if (v.meta.code != 455L) {
                    if (v.meta.code == 900L) {
                        if (NetworkInterceptor.isEnabled().not()) {
                            ToastHelper.toast(ToastHelper.instance, v.meta.message)
                        }
                    } else {
                        ToastHelper.toast(ToastHelper.instance, v.meta.message)
                    }
                }
            }

            // 실패 상태 방출
            collector.emit(ResultWrapper.Failure(v))
        } else {
            // 성공 상태 방출
            collector.emit(ResultWrapper.Success(v))
        }
    }

    /**
     * Parses an error body with the CkdEClosure5 type token. An empty string is turned into a
     * JsonSyntaxException, so it is caught like any other parse failure, logged, and returned as
     * null.
     */
    private fun parseOrNull(tagInfo: String, json: String): ApiResponse2? {
        return try {
            if (json.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
            }
            val type = CkdEClosure5().type
            val gson: Gson = JsonHelper.gson()
            val typeToken = TypeToken.get(type)
            gson.fromJson(StringReader(json), typeToken) as ApiResponse2?
        } catch (e: Exception) {
            LoggerHelper3.log(tagInfo, "에러 바디를 T로 파싱 실패 : ${e.message}")
            null
        }
    }

    /**
     * Holds the constants and the two decoders that invoke uses for its tag and key strings.
     */
    companion object {

        private val ENCRYPTED_BYTES = byteArrayOf()
        private const val XOR_LONG = -8822227027110147789L
        private const val XOR_INT = -2031481180
        private const val XOR_CHAR = '\uc933'

        // 0x85912742d13fc933
        private const val XOR_MASK = -0x7A6ED8BD2EC036CDL

        // 리플렉션으로 찾을 메서드 이름을 바이트 테이블에서 만든다
        private fun decodeString(offset: Short, start: Byte, count: Int): String {
            // Every call in this file passes count 0. The buffer then holds one byte, last is 0,
            // and the loop returns after writing start + 103 without reading source.
            var value = start + 103
            val source = ENCRYPTED_BYTES
            var position = 3 - offset * 4
            val scaled = count * 4
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                position++
                if (index == last) {
                    // The hibyte constructor turns each byte into a char whose high byte is 0.
                    return java.lang.String(buffer, 0).toString()
                }
                value += -source[position]
            }
        }

        // 키 테이블을 리플렉션 호출로 섞어 가며 입력 문자를 XOR로 복호화한다
        @Throws(Throwable::class)
        private fun decryptString(
            shift: Int,
            seed: CharArray,
            keys: CharArray,
            mask: Char,
            input: CharArray
        ): String {
            // state carries the loop index and a current char, and the reflectively loaded methods
            // read and change both.
            val state = DecodeState7()
            val seedLength = seed.size
            val shuffled = CharArray(seedLength)
            val keyLength = keys.size
            val table = CharArray(keyLength)

            System.arraycopy(seed, 0, shuffled, 0, seedLength)
            System.arraycopy(keys, 0, table, 0, keyLength)

            // Only element 0 of the seed copy takes the mask and only element 2 of the key copy
            // takes the shift. The copies are also indexed up to 3 below, so seed needs at least
            // four chars and keys at least three.
            shuffled[0] = (shuffled[0].code xor mask.code).toChar()
            table[2] = table[2] + shift.toChar().code

            val inputLength = input.size
            val decoded = CharArray(inputLength)
            // state.index is the loop counter and the reflected methods see it, so it must start
            // at 0 and change only at the end of each pass.
            state.index = 0
            while (state.index < inputLength) {
                val first: Int
                val second: Int
                try {
                    // Each method is looked up in ReflectionCache by an int id. On a miss, load
                    // gets descriptor values and the parameter types, and the result is invoked as
                    // a static method with a null receiver.
                    var firstMethod = ReflectionCache.get(1954374505)
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.load(
                            (41583 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            40 - TextUtils.getOffsetBefore("", 0),
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first indexes table and second indexes both shuffled and table, so both must
                    // fall inside those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.get(852409275)
                    if (secondMethod == null) {
                        val nameBase: Byte = 0
                        val nameShift = (nameBase + 3).toByte()
                        secondMethod = ReflectionCache.load(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            82 - (ViewConfiguration.getTouchSlop() shr 8),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            29714770, false,
                            decodeString(nameBase.toShort(), nameShift, (nameShift - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException. Rethrowing
                    // the cause gives callers the original throwable.
                    throw e.cause ?: e
                }

                // The seed char cycles through the first four entries: index 5 uses shuffled[1],
                // index 6 uses shuffled[2].
                val seedValue = shuffled[state.index % 4].code * 32718
                val keyChar = table[first]
                try {
                    // This method is called only for its effect on state; its return value is
                    // ignored.
                    var method = ReflectionCache.get(-1895476707)
                    if (method == null) {
                        val nameBase: Byte = 0
                        val nameShift = (nameBase + 2).toByte()
                        method = ReflectionCache.load(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 94,
                            TextUtils.indexOf("", "", 0) + 5,
                            -1139900172, false,
                            decodeString(nameBase.toShort(), nameShift, (nameShift - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seedValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // mixValue takes the seed entry chosen by second, while mixChar is the same table
                // entry as keyChar.
                val mixValue = shuffled[second].code * 32718
                val mixChar = table[first]
                val next: Char
                try {
                    var method = ReflectionCache.get(-2005756997)
                    if (method == null) {
                        // Each sign expression yields -1, 0 or 1 and only shifts the descriptor
                        // values given to load.
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val methodChar =
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 38522).toChar()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val methodOffset = 199 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                        val uptimeNanos = SystemClock.elapsedRealtimeNanos()
                        val methodLength = (if (uptimeNanos < 0L) -1 else if (uptimeNanos == 0L) 0 else 1) + 4
                        val nameBase: Byte = 0
                        val nameShift = nameBase
                        method = ReflectionCache.load(
                            methodChar, methodOffset, methodLength, -1149681326, false,
                            decodeString(nameBase.toShort(), nameShift, nameShift.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The returned char replaces table[second], so later passes mix against the
                    // updated key table.
                    next = (method as Method).invoke(null, mixValue, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                table[second] = next
                // state.current is read after all three calls, so it reflects their combined
                // changes to state.
                shuffled[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The three constant terms are the same on every pass, so only shuffled[second]
                // XOR the input char varies. The result is narrowed to Int and then to Char.
                decoded[position] = (
                    (shuffled[second].code xor inputChar.code).toLong()
                        xor (XOR_LONG xor XOR_MASK)
                        xor (XOR_INT.toLong() xor XOR_MASK).toInt().toLong()
                        xor (XOR_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // The index advances only here, after the output char is written, so the reflected
                // methods always see the position being decoded.
                state.index++
            }

            // The result has the same length as input.
            return String(decoded)
        }
    }
}
