/*
 * Runs one reservation fetch as a flow body and reports it as Loading, then exactly one Success or
 * Failure. invoke calls the repository API, runs the optional receive and success hooks, and sends
 * any non-cancellation exception to handleError, which turns it into an ApiResponse2 whose meta
 * holds a code and a message. For failures, invoke may show a toast before emitting, depending on
 * useNetworkMod, the network check and the meta code. decodeChars rebuilds the log tag and a
 * storage key from char arrays, using two methods that ReflectionCache loads by numeric ids.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend lambda over a FlowCollector, so each collection of the flow runs one fetch.
 * wgIdxList is passed to the API call unchanged, including when it is null.
 */
class FetchResponseLambdaV8(
    private val useNetworkMod: Boolean,
    private val repository: ReservationRepositoryImpl,
    private val wgIdxList: WgIdxList?
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before the network call, so collectors see it even when the fetch
        // fails at once.
        collector.emit(ResultWrapper.Loading)
        var response: ApiResponse2

        // The tag is rebuilt and interned on every invoke. The same string goes to every log call
        // here and is passed into handleError.
        val tag = decodeChars(
            KeyEvent.keyCodeFromString("") + 4,
            108 - KeyEvent.normalizeMetaState(0),
            true,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6,
            charArrayOf()
        ).intern()

        try {
            response = repository.api.fetch(wgIdxList)
            // The receive hook runs on every parsed response before its meta is checked. The
            // success hook runs only when meta reports success.
            if (response is ResponseReceiveHook) {
                response.onReceive()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is ResponseSuccessHook) {
                response.onSuccess()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            response = handleError(tag, e)
        }

        // A response from handleError is checked here like a server response. Its meta is always a
        // failure code, so it always ends in Failure.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (useNetworkMod) {
                // No toast is shown when useNetworkMod is false, when NetworkChecker.check returns
                // false, or for code 455. A Failure is still emitted in each of these cases.
                if (NetworkChecker.check(coroutineContext) && response.meta.code != 455L) {
                    // Code 900 is the one handleError assigns to IOException. For it, the toast is
                    // shown only if NetworkInterceptor.isHandled returns false.
                    if (response.meta.code != 900L) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    } else {
                        if (!NetworkInterceptor.isHandled()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    }
                }
            }

            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a failure response and never throws for the four handled branches.
     * HttpException keeps the HTTP status as meta.code. IOException gets 900, while
     * JsonSyntaxException and any other exception get 901.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        val firstSeed = DispatchSeed.next()
        val secondSeed = DispatchSeed.next()
        // Every error is first sent to Logger3.dispatch with the tag, the exception text and the
        // exception itself. The IOException and JsonSyntaxException branches then dispatch a
        // second, more specific message.
        Logger3.dispatch(DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159, errorArgs, DispatchSeed.next())
        return when (e) {
            is HttpException -> {
                // The error body is read into errorMessage once, then reused for the HTML scrape
                // and both JSON attempts.
                val code = e.response()!!.code()
                val errorMessage = e.response()!!.errorBody()?.string()

                if (code == 455) {
                    // 455일 때 clientIp만 저장
                    val clientIp = Jsoup.parse(errorMessage.orEmpty(), "").body().select("#client-ip").text()
                    // The sign of the maximum volume, as -1, 0 or 1, shifts the second decodeChars
                    // argument.
                    val maxVolume = AudioTrack.getMaxVolume()
                    LifecycleFlowRegistry.store(
                        decodeChars(
                            22 - (Process.myTid() shr 22),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 119,
                            true,
                            KeyEvent.normalizeMetaState(0) + 40,
                            charArrayOf()
                        ).intern(),
                        clientIp
                    )
                }

                // The first attempt parses the whole body as the response type. A parse failure is
                // only logged and leaves fromJsonT null, which falls through to the meta-only
                // branch.
                var fromJsonT: ApiResponse2? = null
                try {
                    fromJsonT = if (!errorMessage.isNullOrEmpty()) {
                        if (errorMessage.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson(errorMessage, EFaEClosure2().type)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger3.log(
                        tag,
                        "에러 바디를 T로 파싱 실패 : ${e.message}"
                    )
                }
                if (fromJsonT != null) {
                    // The HTTP status replaces any code from the body, so invoke's 455 and 900
                    // checks see the transport status.
                    fromJsonT.meta.code = code.toLong()
                    if (fromJsonT.meta.message.isEmpty()) {
                        // When the message is empty, code 455 gets an empty string and every other
                        // status gets the localized default text.
                        fromJsonT.meta.message = if (code == 455) "" else AppUtils.getLocalizedText(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fromJsonT.meta.message}")
                    // The final request URL is taken from the raw response and may be null. It is
                    // only logged.
                    val finalUrl = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $finalUrl")
                    return fromJsonT
                } else {
                    // failResponse starts as a default instance, so its meta is read below even
                    // when the body is empty or fails to parse again.
                    var failResponse = ApiResponse2()
                    try {
                        // 파싱 실패 시 meta만 사용해 failResponse 반환
                        if (!errorMessage.isNullOrEmpty()) {
                            if (errorMessage.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The second parse uses a different target type. Only errorCode and
                            // message are then taken from its meta.
                            failResponse = JsonHelper.fromJson(errorMessage, EFaEClosure3().type)
                        }
                    } catch (e: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
                        )
                    }
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455) "" else AppUtils.getLocalizedText(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    val finalUrl = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $finalUrl")
                    val errorCode = failResponse.meta.errorCode
                    val message = failResponse.meta.message
                    // A fresh instance is built instead of returning failResponse, so only code,
                    // errorCode and message from this parse reach the caller.
                    val result = ApiResponse2::class.java.newInstance()
                    result.meta = ApiResponse(
                        code = code.toLong(),
                        errorCode = errorCode,
                        message = message
                    )
                    return result
                }
            }

            is IOException -> {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkFirstSeed = DispatchSeed.next()
                val networkSecondSeed = DispatchSeed.next()
                Logger3.dispatch(DispatchSeed.next(), -1487083158, networkFirstSeed, networkSecondSeed, 1487083159, networkArgs, DispatchSeed.next())
                // The localized network-error text is the message invoke shows in its code-900
                // toast path.
                val message = AppUtils.getLocalizedText(StringIds.loc_text_712)
                val result = ApiResponse2::class.java.newInstance()
                result.meta = ApiResponse(
                    code = 900,
                    message = message,
                    errorCode = 900
                )
                return result
            }

            is JsonSyntaxException -> {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseFirstSeed = DispatchSeed.next()
                val parseSecondSeed = DispatchSeed.next()
                Logger3.dispatch(DispatchSeed.next(), -1487083158, parseFirstSeed, parseSecondSeed, 1487083159, parseArgs, DispatchSeed.next())
                // Parse errors share the 901 code and the default message with the generic branch
                // below. Only the dispatched log text tells them apart.
                val message = AppUtils.getLocalizedText(StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                result.meta = ApiResponse(
                    code = 901,
                    message = message,
                    errorCode = 901
                )
                return result
            }

            else -> {
                // The fixed log text is written to the log only. The user sees the localized
                // default message set below.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getLocalizedText(StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                result.meta = ApiResponse(
                    code = 901,
                    message = message,
                    errorCode = 901
                )
                return result
            }
        }
    }

    companion object {

        private val emptyBytes: ByteArray = byteArrayOf(
        )

        private val diffLength = 67

        /**
         * Passed as the second argument to every reflective transform call in decodeChars.
         */
        private var xorKey = 30751674
    }

    // 암호화된 문자 배열을 복원한다 (문자 변환과 인덱스 진행은 리플렉션으로 불러온 메서드가 처리)
    private fun decodeChars(
        key: Int,
        keyLen: Int,
        enableShift: Boolean,
        len: Int,
        source: CharArray
    ): String {
        // decodeState carries the loop index and current char between this loop and the
        // reflectively invoked methods. Both are passed the same object.
        val decodeState = DecodeState4()

        var chars = CharArray(len)

        decodeState.index = 0
        // Nothing in this loop changes decodeState.index except the reflective advance call, so
        // the loop relies on that call to end.
        while (decodeState.index < len) {
            decodeState.current = source[decodeState.index]
            // Each source char is first offset by keyLen. The transform method then receives that
            // code together with xorKey.
            chars[decodeState.index] = (keyLen + decodeState.current.code).toChar()
            val index = decodeState.index
            val current = chars[index]
            val transformed: Char
            try {
                var transform = ReflectionCache.get(1004919567)
                // Both methods are fetched from ReflectionCache by id and loaded only when the
                // cache has none, so later calls reuse the loaded Method.
                if (transform == null) {
                    val charArg = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val sizeArg = View.combineMeasuredStates(0, 0) + 5
                    val minVolume = AudioTrack.getMinVolume()
                    transform = ReflectionCache.load(
                        charArg,
                        sizeArg,
                        5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                transformed = (transform as Method).invoke(null, current.code, xorKey) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the cause is rethrown
                // to surface the real error from the loaded method.
                throw e.cause ?: e
            }
            chars[index] = transformed

            try {
                var advance = ReflectionCache.get(-890660369)
                if (advance == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val charArg = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                    val startArg = TextUtils.indexOf("", "", 0, 0) + 158
                    val lengthArg = 5 - ExpandableListView.getPackedPositionGroup(0L)
                    val zero: Byte = 0
                    advance = ReflectionCache.load(
                        charArg,
                        startArg,
                        lengthArg,
                        -102610170,
                        false,
                        decodeCipher(zero, zero, zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates the chars left by key positions. For example, with len 5 and key 2, "abcde"
        // becomes "cdeab". A key larger than len makes arraycopy throw.
        if (key > 0) {
            decodeState.offset = key
            val copy = CharArray(len)
            System.arraycopy(chars, 0, copy, 0, len)
            System.arraycopy(
                copy, 0, chars,
                len - decodeState.offset, decodeState.offset
            )
            System.arraycopy(
                copy, decodeState.offset, chars, 0,
                len - decodeState.offset
            )
        }

        // Reverses the array, so "cdeab" becomes "baedc". The same reflective advance drives this
        // loop's index as in the first pass.
        if (enableShift) {
            val newChars = CharArray(len)
            decodeState.index = 0
            while (decodeState.index < len) {
                newChars[decodeState.index] = chars[len - decodeState.index - 1]
                try {
                    var advance = ReflectionCache.get(-890660369)
                    if (advance == null) {
                        val charArg = Drawable.resolveOpacity(0, 0).toChar()
                        val startArg = KeyEvent.normalizeMetaState(0) + 158
                        val lengthArg = View.MeasureSpec.getSize(0) + 5
                        val zero: Byte = 0
                        advance = ReflectionCache.load(
                            charArg,
                            startArg,
                            lengthArg,
                            -102610170,
                            false,
                            decodeCipher(zero, zero, zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = newChars
        }
        return String(chars)
    }

    private fun decodeCipher(
        first: Byte,
        second: Byte,
        third: Byte
    ): String {
        val bytes = emptyBytes
        // The three arguments set the start index into emptyBytes, the starting byte value and the
        // result length, which is 1 minus twice third.
        var sourceIndex = second * 3 + 4
        var currentPos = first * 4 + 99
        val doubled = third * 2
        val result = ByteArray(1 - doubled)
        val lastIndex = 0 - doubled
        var loopIndex: Int
        if (bytes == null) {
            loopIndex = 0
            currentPos = lastIndex + currentPos
            sourceIndex++
        } else {
            loopIndex = 0
        }
        // Each step stores the running value and then adds the next table byte to it. The loop
        // returns once loopIndex reaches lastIndex.
        while (true) {
            result[loopIndex] = currentPos.toByte()
            if (loopIndex == lastIndex) {
                // 각 바이트를 상위 바이트 0의 문자로 변환
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            loopIndex++
            currentPos += bytes[sourceIndex]
            sourceIndex++
        }
    }

}
