/*
 * Runs one network fetch as a flow step. It emits Loading, calls the store API with the client
 * configuration, and turns either the response or any thrown exception into an ApiResponse2 before
 * emitting Success or Failure. Exceptions are mapped by type: HTTP errors reuse their parsed error
 * body when they can, I/O errors get code 900, and JSON and all other errors get code 901. finish
 * picks the result only from meta.isSuccess() and shows a toast for failures when asked to, while
 * the companion's decode builds string keys at run time through methods found in MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showToast only controls whether finish shows a toast; it never changes which values are emitted.
 */
class FetchResultLambda2(
    private val showToast: Boolean,
    private val storeService: StoreServiceImpl,
    private val clientConfig: ClientConfig5
) {
    /**
     * On every path that is not cancelled, this emits two values: Loading first, then one Success
     * or Failure from finish. The TAG decode runs outside the try, so a failure there is thrown
     * after Loading has been emitted.
     */
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ResultWrapper<CertificationEffect>>) {
        collector.emit(ResultWrapper.Loading)

        val TAG = decode(
            1 - KeyEvent.normalizeMetaState(0),
            ExpandableListView.getPackedPositionForChild(0, 0).sign + 185,
            false,
            6 - (ViewConfiguration.getTapTimeout() shr 16),
            charArrayOf()
        ).intern()

        // The API response is returned as is, even when its meta reports failure. Only thrown
        // exceptions reach the mapping branches below.
        val response: ApiResponse2 = try {

            val originalResponse = storeService.api.fetch(clientConfig)

            // release runs for any Releasable response before success is checked, while fire runs
            // only for a Trigger response whose meta reports success.
            if (originalResponse is Releasable) {
                originalResponse.release()
            }

            if (originalResponse.meta.isSuccess()) {

                if (originalResponse is Trigger) {
                    originalResponse.fire()
                }
            } else {
                Logger.debug(
                    TAG,
                    "응답 실패 메세지1 : ${originalResponse.meta.message()}"
                )
            }
            originalResponse
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled fetch is never
            // turned into a Failure result.
            throw e
        } catch (e: Exception) {
            val netCodeName = "${e.toString()}"
            Logger.error(TAG, netCodeName, e)

            val returnValue = when (e) {
                is HttpException -> {
                    // The non-null assertion expects every HttpException here to carry a response.
                    // Its HTTP status becomes the meta code of whichever result this branch
                    // builds.
                    val httpStatusCode = e.response()!!.code().toLong()

                    // 응답 본문 읽기
                    val errorBodyString = e.response()!!.errorBody()?.string()

                    // 455 응답은 HTML 본문의 client-ip 값을 꺼내 저장한다.
                    if (httpStatusCode == 455L) {
                        // A null body is parsed as an empty document, so the selector finds
                        // nothing and an empty string is stored.
                        val document = Jsoup.parse(errorBodyString ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        AppPreferences.putString(
                            decode(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 25,
                                (KeyEvent.getMaxKeyCode() shr 16) + 196,
                                false,
                                39 - ImageFormat.getBitsPerPixel(0),
                                charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }

                    // A null or empty body, or a failed parse, gives null here, and control moves
                    // on to the fallback branch below.
                    val objErrorBody: ApiResponse2? = try {
                        if (!errorBodyString.isNullOrEmpty() && errorBodyString.isNotEmpty()) {
                            JsonHelper.gson()
                                .fromJson<ApiResponse2>(errorBodyString, FetchResultLambda2Token2().type)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger.debug(TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                        null
                    }

                    // The parsed body is kept, but its code is replaced by the HTTP status. For
                    // example, a 500 whose body has an empty message leaves with code 500 and the
                    // loc_text_1898 text, while a 455 keeps an empty message.
                    if (objErrorBody != null) {
                        objErrorBody.meta.code = httpStatusCode
                        if (objErrorBody.meta.message().isEmpty()) {
                            objErrorBody.meta.setMessage(if (httpStatusCode != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else "")
                        }

                        Logger.debug(
                            TAG,
                            "응답 실패 메세지2 : ${objErrorBody.meta.message()}"
                        )

                        Logger.debug(
                            TAG,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )

                        objErrorBody
                    } else {
                        // In the fallback, the body is parsed once more with an anonymous
                        // TypeToken. If that also fails or the body is empty, the default
                        // ApiResponse2 is used instead.
                        var original = ApiResponse2()
                        try {
                            if (!errorBodyString.isNullOrEmpty() && errorBodyString.isNotEmpty()) {
                                original = JsonHelper.gson()
                                    .fromJson<ApiResponse2>(errorBodyString, object : TypeToken<ApiResponse2>() {}.type)
                            }
                        } catch (e: Exception) {
                            Logger.debug(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }

                        if (original.meta.message().isEmpty()) {
                            original.meta.setMessage(if (httpStatusCode == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898))
                        }

                        Logger.debug(
                            TAG,
                            "응답 실패 메세지2 : ${original.meta.message()}"
                        )

                        Logger.debug(
                            TAG,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )

                        // Only status and message are carried over from the fallback parse, and
                        // the code comes from the HTTP status.
                        val status = original.meta.status()
                        val dmsg = original.meta.message()

                        // newInstance needs a public no-argument constructor. The instance is
                        // returned as an ApiResponse2, so CertificationEffect is a subtype of it.
                        val failResponses = CertificationEffect::class.java.newInstance()
                        failResponses.meta = ApiResponse(
                            code = httpStatusCode,
                            status = status,
                            message = dmsg
                        )
                        failResponses
                    }
                }
                is IOException -> {
                    // Code and status 900 mark a network failure, and finish shows the toast for
                    // code 900 only when the interceptor flag is not set.
                    Logger.error(TAG, "네트워크에러 발생 $e", e)
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    val failResponses = CertificationEffect::class.java.newInstance()
                    failResponses.meta = ApiResponse(
                        code = 900L,
                        status = 900L,
                        message = message
                    )
                    failResponses
                }
                is JsonSyntaxException -> {
                    // This branch covers JSON errors thrown by the fetch itself. Error-body parse
                    // failures are caught above and never reach it.
                    Logger.error(TAG, "파싱에러 발생 $e", e)
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    val failResponses = CertificationEffect::class.java.newInstance()
                    failResponses.meta = ApiResponse(
                        code = 901L,
                        status = 901L,
                        message = message
                    )
                    failResponses
                }
                else -> {
                    Logger.debug(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                    val dmsg = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)

                    val failResponses = CertificationEffect::class.java.newInstance()
                    failResponses.meta = ApiResponse(
                        code = 901L,
                        status = 901L,
                        message = dmsg
                    )
                    failResponses
                }
            }

            returnValue
        }

        // Both the success path and every mapped failure go through finish, which emits the single
        // terminal value.
        finish(collector, response)
    }

    /**
     * Success or failure is decided only by meta.isSuccess(). Both wrappers hold an ApiResponse2
     * and are cast unchecked to the CertificationEffect wrapper type. A toast is considered only
     * when showToast is set and CoroutineContextUtil reports the current context as active.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(
        collector: kotlinx.coroutines.flow.FlowCollector<ResultWrapper<CertificationEffect>>,
        response: ApiResponse2
    ) {
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<CertificationEffect>)
        } else {
            // 455 응답은 토스트를 띄우지 않고, 900 응답은 이미 노출 중이 아닐 때만 띄운다.
            if (showToast && CoroutineContextUtil.isActive(coroutineContext)) {
                // The labelled run lets return@checkRunnable skip the toast while still reaching
                // the Failure emit below.
                run checkRunnable@{
                    if (response.meta.code() == 455L) {
                        return@checkRunnable
                    }

                    if (response.meta.code() == 900L) {
                        // For code 900, the toast depends on the shared flag read from
                        // NetworkInterceptor's companion.
                        if (!NetworkInterceptor.Companion.isToastShown)
                            ToastUtil.show(
                                ToastUtil.DEFAULT,
                                response.meta.message()
                            )
                    } else {
                        ToastUtil.show(
                            ToastUtil.DEFAULT,
                            response.meta.message()
                        )
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<CertificationEffect>)
        }
    }

    companion object {
        /**
         * DECODE_KEY is passed as the second argument to the per-character method inside decode.
         */
        private const val DECODE_KEY = 30751734
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // 난독화된 문자열을 복원한다. 글자 변환과 인덱스 증가는 리플렉션으로 불러온 메서드가 맡는다.
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // For each index, offset is added to the input char code. That value goes with
            // DECODE_KEY to a cached method that returns the stored char. A second cached method
            // gets the state object twice, and the loop ends only if that call moves state.index
            // forward. Reflection errors are unwrapped to their cause before being rethrown.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = result[index]
                val key = DECODE_KEY
                val decoded: Char
                try {
                    var method = MethodCache.find(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), Color.red(0) + 5,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    decoded = (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    var method = MethodCache.find(-890660369)
                    if (method == null) {
                        val first = View.combineMeasuredStates(0, 0).toChar()
                        val second = 206 - AndroidCharacter.getMirror('0').code
                        val third = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        method = MethodCache.load(
                            first, second, third, -102610170, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the result left by rotation places. For example, with length 5 and
            // rotation 2, "abcde" becomes "cdeab". A rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // The reversed copy is filled from the end of result, again relying on the cached
            // method to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            val first = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val second = 158 - Color.red(0)
                            val third = ExpandableListView.getPackedPositionForChild(0, 0).sign + 6
                            method = MethodCache.load(
                                first, second, third, -102610170, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds a byte array of size 1 - first * 4 and starts from a value derived from second.
         * Each further byte subtracts the next byte of data, read from third * 4 + 4 onward. When
         * first is 0, the array has one byte, so the loop returns right after writing the starting
         * value and never reads data.
         */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            val data = NAME_BYTES
            var value = 99 - second * 3
            val scaled = first * 4
            var position = third * 4 + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (data == null) {
                var next = position
                index = 0
                next++
                value = position + -last
                position = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so it maps to a char from 0 to 255 rather
                    // than a negative code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = data[position]
                index++
                position++
                value += -b
            }
        }
    }
}
