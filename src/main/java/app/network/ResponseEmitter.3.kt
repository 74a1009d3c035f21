/*
 * Runs one API call as a flow. It emits Loading, sends the request through the data source's
 * repository, and turns any thrown exception into a failure ApiResponse2 carrying a code and a
 * user message, then emits Success or Failure based on meta.isSuccess(). HTTP errors have their
 * error body parsed with Gson, and status 455 also saves a value read from that body into
 * LocalStore. Transport errors become code 900, while parse and other errors become code 901. The
 * private decode helper rebuilds the log tag and a LocalStore key from cipherTable and cipherKey.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * decode reads cipherTable[offset + index] for every index below length, so the table must hold at
 * least offset + length entries when decode runs.
 */
private var cipherTable: CharArray = charArrayOf()

/**
 * Passed unchanged to the mixing call for every character, so reassigning it changes every string
 * decode returns.
 */
private var cipherKey = 6316434486139789377L

// 난독화된 문자열 테이블에서 문자열을 복원
private fun decode(key: Char, offset: Int, length: Int): String {
    // The loop index lives in a LoopCounter object because the reflected call at the end of each
    // pass receives the counter; nothing else in the loop changes counter.index.
    val counter = LoopCounter()
    val values = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val index = counter.index
        val source = cipherTable[offset + index]
        // Each step looks up a cached Method by an integer key. On a miss it loads the method from
        // MethodCache with arguments computed from platform calls, and then it invokes the method
        // statically.
        val charCode = try {
            var method = MethodCache.lookup(1068011353)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = MethodCache.load(
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    5 - TextUtils.indexOf("", "", 0), 212032944, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            (method as Method).invoke(null, source.code) as Long
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when there is one, which surfaces the original exception instead of the wrapper.
            throw e.cause ?: e
        }
        val key64 = cipherKey
        // The converted code is passed together with the position, cipherKey and the key
        // character, and the returned Long is stored per position.
        val mixed = try {
            var method = MethodCache.lookup(-1811229657)
            if (method == null) {
                method = MethodCache.load(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 533,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 5, -1493104946, false, "",
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                    )
                )
            }
            (method as Method).invoke(null, charCode, index.toLong(), key64, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = mixed
        try {
            var method = MethodCache.lookup(1756743286)
            if (method == null) {
                method = MethodCache.load(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 62663).toChar(),
                    Color.rgb(0, 0, 0) + 16777226, ExpandableListView.getPackedPositionChild(0L) + 6,
                    1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // In the second pass each mixed Long is narrowed with toInt().toChar(), which keeps only its
    // low 16 bits, to give the output character.
    val chars = CharArray(length)
    counter.index = 0
    while (counter.index < length) {
        chars[counter.index] = values[counter.index].toInt().toChar()
        // This uses the same advance method key as the first loop, so after the first load it
        // comes from the cache.
        try {
            var method = MethodCache.lookup(1756743286)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val firstArg =
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 62662).toChar()
                val secondArg = 10 - ExpandableListView.getPackedPositionType(0L)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = MethodCache.load(
                    firstArg, secondArg,
                    6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

// 네트워크 요청/응답 시 사용하는 에미트 함수
internal suspend fun ResponseEmitter(
    collector: FlowCollector<ResultWrapper<ApiResponse2>>,
    isLogged: Boolean,
    dataSource: BankRemoteDataSource,
    api: SsdCartRequest,
) {
    // Loading goes out before any network work, so collectors see it even when send throws.
    collector.emit(ResultWrapper.Loading)

    val minVolume = AudioTrack.getMinVolume()
    val tagKey = (35880 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val tagOffset = if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1
    val tagLength = 5 - android.os.Process.getGidForName("")
    // The tag is decoded once per call and interned, and every log in this function uses it.
    val tag = decode(tagKey, tagOffset, tagLength).intern()

    // 1. 응답 생성
    val response: ApiResponse2 = try {
        val result = dataSource.repository.send(api)
        if (result is Retryable) {
            // Retryable results are prepared before their meta is inspected.
            result.prepare()
        }
        // A non-success meta is not thrown; the result flows out as the response and is emitted as
        // Failure below. Trigger runs only for successful results.
        if (!result.meta.isSuccess()) {
            AppLogger.debug(tag, "응답 실패 메세지1 : " + result.meta.message)
        } else if (result is Trigger) {
            result.trigger()
        }
        result
    } catch (e: CancellationException) {
        // CancellationException extends IllegalStateException, so without this earlier clause the
        // generic Exception catch would swallow coroutine cancellation and turn it into a failure
        // response.
        throw e
    } catch (e: Exception) {
        // 2. 로그 출력
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        // The error is logged through dispatch with the tag, the text and the exception, using
        // fresh DispatchSeed values.
        AppLogger.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159, errorArgs, DispatchSeed.next())

        when (e) {
            is HttpException -> {
                val code = e.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                // An OkHttp ResponseBody can be read only once, so the string is kept in body and
                // reused for both parse attempts below.
                val body = errorBody?.string()
                // For status 455 the body goes to hiv.asBinder, and the value found with
                // "#client-ip" is saved under a decoded LocalStore key.
                if (code == 455L) {
                    val document: hhJ = hiv.asBinder(body ?: "", "")
                    val clientIp: String = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    LocalStore.putString(
                        decode(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            6 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (android.os.Process.myPid() shr 22) + 40
                        ).intern(),
                        clientIp
                    )
                }

                val parsed: ApiResponse2? = try {
                    // A null or empty body skips Gson and takes the fallback branch.
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<ApiResponse2>() {}.type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    // Any parse error is logged and treated the same as having no body.
                    AppLogger.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status overrides whatever code the body held. For example, a 500
                    // whose body has an empty message ends with code 500 and the loc_text_1898
                    // text.
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        // A 455 keeps an empty message, and 455 is excluded from toasts below
                        // anyway.
                        parsed.meta.message = if (code != 455L) ResourceText.get(R.string.loc_text_1898) else ""
                    }
                    AppLogger.debug(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.debug(tag, "URL : $url")
                    parsed
                } else {
                    // The same body is parsed again. If that fails too, fallback stays a default
                    // ApiResponse2, so only its default meta values are used.
                    var fallback = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        AppLogger.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message = if (code == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                    }
                    AppLogger.debug(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    AppLogger.debug(tag, "URL : $url")
                    val statusCode = fallback.meta.statusCode
                    val message = fallback.meta.message
                    // A fresh instance is built with only code, statusCode and message copied into
                    // a new ResponseMeta, and every other field of the parsed fallback is dropped.
                    val failure: ApiResponse2 = ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                    }
                    failure
                }
            }

            is IOException -> {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val seed3 = DispatchSeed.next()
                val seed4 = DispatchSeed.next()
                AppLogger.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, networkArgs, DispatchSeed.next())
                val message = ResourceText.get(R.string.loc_text_712)
                val failure: ApiResponse2 = ApiResponse2::class.java.newInstance().apply {
                    // Code 900 marks transport failures, and the emit step checks this code to
                    // avoid stacking a toast over the network error dialog.
                    meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                }
                failure
            }

            is JsonSyntaxException -> {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val seed3 = DispatchSeed.next()
                val seed4 = DispatchSeed.next()
                AppLogger.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, parseArgs, DispatchSeed.next())
                val message = ResourceText.get(R.string.loc_text_1898)
                val failure: ApiResponse2 = ApiResponse2::class.java.newInstance().apply {
                    // Code 901 is shared by JSON parse errors and the catch-all branch, and both
                    // show loc_text_1898.
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
                failure
            }

            else -> {
                // Only the fixed Korean text is logged here, without the exception.
                AppLogger.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceText.get(R.string.loc_text_1898)
                val failure: ApiResponse2 = ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
                failure
            }
        }
    }

    // The success check runs on the same meta whether the response came from send or was built in
    // a catch branch.
    if (response.meta.isSuccess()) {
        collector.emit(ResultWrapper.Success(response))
    } else {
        // A toast needs three conditions: the caller passed isLogged, the device reports an
        // internet connection, and the code is not 455. For example, an IOException while
        // connected with the dialog showing gives no toast, but Failure is still emitted.
        if (isLogged && NetworkChecker.isInternetConnected(coroutineContext) && response.meta.code != 455L) {
            if (response.meta.code != 900L) {
                ToastUtil.show(response.meta.message)
            } else if (!NetworkErrorDialog.isShowing()) {
                // 네트워크 오류 다이얼로그가 떠 있지 않을 때만 토스트 표시
                ToastUtil.show(response.meta.message)
            }
        }
        // Failure is emitted whether or not a toast was shown.
        collector.emit(ResultWrapper.Failure(response))
    }
}
