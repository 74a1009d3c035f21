/*
 * Runs one API fetch as a suspend lambda that emits into a Flow, turning each outcome into a
 * ResultWrapper: Loading first, then Success or Failure. FetchResponseLambdaV9 calls
 * repository.api.fetch, and on exceptions builds a BaseResponse2 whose meta carries either the
 * HTTP status or a local code (900 for IOException, 901 for parse and other errors) plus a user
 * message. The log tag and a storage key come from decodeChars, which walks a char array through
 * reflectively resolved methods that share one DecodeState. decodeString builds the method names
 * for those lookups from ENCODED_TABLE.
 */
package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import retrofit2.HttpException

import app.network.hiv

/**
 * Holds the toast switch, the repository whose api performs the call, and the key passed to fetch.
 */
class FetchResponseLambdaV9(
    private val showToast: Boolean,
    private val repository: AnnouncementRepositoryImpl2,
    private val msgSourceKey: Long,
) : suspend (FlowCollector<in ResultWrapper<out BaseResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in ResultWrapper<out BaseResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        val tagHolder = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 38273 - TextUtils.indexOf("", "", 0), tagHolder)
        // The decoded tag is interned and reused for every log line below.
        val apiClientTag = (tagHolder[0] as String).intern()

        var response: BaseResponse2?

        try {
            // Any exception from the call, or from the success handling that follows, drops into
            // the catch blocks below.
            response = repository.api.fetch(msgSourceKey)

            if (response is Releasable) {
                response.release()
            }
            // A response that arrives without an exception can still be a failure by its meta;
            // here it is only logged, and it reaches the Failure branch at the end.
            if (response.meta.isSuccess()) {
                if (response is Trigger) {
                    response.trigger()
                }
            } else {
                Logger3.log(apiClientTag, "응답 실패 메세지1 : ${response.meta.message}")
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate unchanged; otherwise the general Exception handler would
            // turn a cancelled collector into a Failure emission.
            throw e
        } catch (e: Exception) {
            Logger3.log(apiClientTag, "$e", e)

            when (e) {
                is HttpException -> {
                    // The code is read from the raw response; the assertion throws if the
                    // exception carries no response.
                    val statusCode = e.response()!!.raw().code.toLong()

                    // 에러의 response body
                    val errorBody: String? = e.response()!!.errorBody()?.string()

                    // For status 455 only, the element matched by #client-ip is read from the
                    // error body and saved in KeyValueStore under a key produced by decodeChars,
                    // before any JSON parsing is tried.
                    if (statusCode == 455L) {
                        val document = hiv.asBinder(errorBody ?: "", "")
                        val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf(),
                            30308 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            keyHolder
                        )
                        KeyValueStore.put((keyHolder[0] as String).intern(), clientIp)
                    }

                    try {
                        // First attempt parses the whole error body into the type given by
                        // EdvBClosure3; a null or empty body, or a parse failure, leaves response
                        // null and falls through to the fallback branch.
                        response = if (errorBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            JsonHelper.fromJson(
                                errorBody,
                                EdvBClosure3().type
                            )
                        }
                    } catch (t: Exception) {
                        Logger3.log(apiClientTag, "에러 바디를 T로 파싱 실패 : ${t.message}")
                        response = null
                    }

                    if (response != null) {
                        // The HTTP status replaces whatever code the body carried, so the toast
                        // logic at the end sees 455 or the real status.
                        response.meta.code = statusCode

                        // An empty message gets the default localized text, except for 455, which
                        // keeps an empty message; 455 is never toasted anyway.
                        if (response.meta.message.isEmpty()) {
                            response.meta.message =
                                if (statusCode == 455L)
                                    ""
                                else
                                    getString(R.string.loc_text_1898)
                        }

                        Logger3.log(apiClientTag, "응답 실패 메세지2 : ${response.meta.message}")
                        Logger3.log(apiClientTag, "URL : ${e.response()?.raw()?.request?.url}")

                    } else {
                        // Fallback starts from an empty BaseResponse2 and tries to read just the
                        // meta through the EdvBClosure4 type; a null result or a parse error keeps
                        // the empty instance.
                        var tempResponse: BaseResponse2? = BaseResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                tempResponse = JsonHelper.fromJson(
                                    errorBody,
                                    EdvBClosure4().type
                                ) ?: tempResponse
                            }
                        } catch (t: Exception) {
                            Logger3.log(
                                apiClientTag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${t.message}"
                            )
                        }

                        if (tempResponse!!.meta.message.isEmpty()) {
                            tempResponse.meta.message = if (statusCode == 455L) "" else getString(
                                R.string.loc_text_1898
                            )
                        }

                        Logger3.log(apiClientTag, "응답 실패 메세지2 : ${tempResponse.meta.message}")

                        Logger3.log(apiClientTag, "URL : ${e.response()?.raw()?.request?.url}")

                        val requestAt = tempResponse.meta.time

                        val message = tempResponse.meta.message

                        // A new instance gets a fresh ApiResponse, so only the status, the parsed
                        // time and the message carry over from the body.
                        val failResponse = BaseResponse2::class.java.newInstance()

                        response = failResponse

                        failResponse.meta =
                            ApiResponse(
                                status = statusCode,
                                requestAt = requestAt,
                                message = message
                            )
                    }
                }

                // 네트워크 에러
                is IOException -> {
                    Logger3.log(apiClientTag, "네트워크에러 발생 ${e.toString()}", e)

                    val message = getString(R.string.loc_text_712)

                    val failResponse = BaseResponse2::class.java.newInstance()

                    response = failResponse

                    // Transport failures put 900 in both status and requestAt; the toast check at
                    // the end treats 900 specially.
                    failResponse.meta = ApiResponse(
                        status = 900L,
                        requestAt = 900L,
                        message = message
                    )
                }

                // json 파싱 에러
                is JsonSyntaxException -> {
                    Logger3.log(apiClientTag, "파싱에러 발생 ${e.toString()}", e)

                    val message = getString(R.string.loc_text_1898)

                    val failResponse = BaseResponse2::class.java.newInstance()

                    response = failResponse

                    // Parse errors and every other exception share code 901, so callers cannot
                    // tell them apart from meta alone.
                    failResponse.meta =
                        ApiResponse(
                            status = 901L,
                            requestAt = 901L,
                            message = message
                        )
                }
                // 그 외 에러
                else -> {
                    Logger3.log(
                        apiClientTag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = getString(R.string.loc_text_1898)

                    val failResponse = BaseResponse2::class.java.newInstance()

                    response = failResponse

                    failResponse.meta =
                        ApiResponse(
                            status = 901L,
                            requestAt = 901L,
                            message = message
                        )
                }
            }
        }

        // Every path above leaves response set, so this assertion holds once fetch has returned or
        // a catch branch has run.
        if (response!!.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(data = response))

        } else {
            // A toast needs both the flag and a connection per NetworkChecker: 455 never toasts,
            // 900 toasts only when NetworkInterceptor isValid() is false, and any other code
            // toasts. For example, an IOException yields 900, so while connected the toast appears
            // only if isValid() returns false.
            if (showToast &&
                NetworkChecker.isConnected(context = coroutineContext)
            ) {
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.Companion.isValid()) {
                            ToastUtil.showToast(
                                level = ToastUtil.level,
                                msg = response.meta.message
                            )
                        }
                    } else {
                        ToastUtil.showToast(
                            level = ToastUtil.level,
                            msg = response.meta.message
                        )
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(error = response))
        }
    }
}

// 문자열 배열
private val ENCODED_TABLE: ByteArray = byteArrayOf()

private const val ENCODED_START: Int = 165

// 암복호화 키
private val encryptKey = 78784436886138745L

// 테이블에서 리플렉션 대상 이름 생성
private fun decodeString(
    index: Int,
    offset: Int,
    shift: Byte,
): String {
    // Builds a Latin-1 string of 1 - 2*index bytes. The first byte comes from shift, and each
    // later byte adds the next table entry, read from offset*4+4 onward, to the running value.
    var tableIndex = offset * 4 + 4
    var value = 116 - shift * 2
    val doubled = index * 2
    val table = ENCODED_TABLE
    val bytes = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = 0
    while (true) {
        bytes[position] = value.toByte()
        // The loop returns right after writing the last slot, so it reads one table entry fewer
        // than the string length.
        if (position == last) return String(bytes, Charsets.ISO_8859_1)
        position++
        val step = table[tableIndex]
        tableIndex++
        value += step
    }
}

// 난독화된 문자열 복호화, 결과는 out[0]에 저장
private fun decodeChars(
    encoded: CharArray,
    seed: Int,
    out: Array<Any?>
) {
    // One state object is passed by reference to both reflective calls: the first turns the
    // current char into a value, and the second steps the state. The loop relies on that second
    // call to move state.index forward, since nothing else here changes it.
    val state = DecodeState()
    state.seed = seed
    val length = encoded.size
    val decoded = LongArray(length)
    state.index = 0

    while (state.index < encoded.size) {
        val position = state.index
        val ch = encoded[state.index]
        val value: Long
        try {
            // Resolved methods are cached under a fixed id; resolve runs only on a cache miss,
            // with arguments computed from platform calls.
            var method = ReflectionCache.get(-425555394)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = ReflectionCache.resolve(
                    (zoomControlsTimeout.compareTo(0L) + 21693).toChar(),
                    Color.alpha(0) + 178,
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    -710321961,
                    false,
                    decodeString(0, 0, 0),
                    arrayOf(Int::class.java, Any::class.java, Any::class.java)
                )
            }
            value = (method as Method).invoke(null, ch.code, state, state) as Long
        } catch (varHandle: Throwable) {
            // Reflection wraps errors thrown by the invoked method, so the cause is rethrown to
            // surface the original exception.
            throw varHandle.cause ?: varHandle
        }
        // Each result is XORed with encryptKey combined with a second constant and stored at the
        // position captured before the state was stepped.
        decoded[position] = value xor (encryptKey xor 0x89740e5633840018uL.toLong())
        try {
            var method = ReflectionCache.get(-820789072)
            if (method == null) {
                val pidChar = ((Process.myPid() shr 22) + 48806).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val second = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 240
                val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val third = (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1) + 5
                method = ReflectionCache.resolve(
                    pidChar,
                    second,
                    third,
                    -65531303,
                    false,
                    decodeString(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (varHandle: Throwable) {
            throw varHandle.cause ?: varHandle
        }
    }

    val chars = CharArray(length)
    // The second pass resets index and narrows each decoded long to a char, stepping with the same
    // cached method id as the first pass.
    state.index = 0
    while (state.index < encoded.size) {
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.get(-820789072)
            if (method == null) {
                val first = (48806 - TextUtils.getTrimmedLength("")).toChar()
                val second = -16776976 - Color.rgb(0, 0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val third = 6 - elapsedRealtimeNanos.compareTo(0L)
                method = ReflectionCache.resolve(
                    first,
                    second,
                    third,
                    -65531303,
                    false,
                    decodeString(0, 0, 1),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (varHandle: Throwable) {
            throw varHandle.cause ?: varHandle
        }
    }
    // The result goes back through out[0], which callers cast to String and intern.
    out[0] = String(chars)
}
