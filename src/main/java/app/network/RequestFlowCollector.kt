/*
 * Runs one subscription fetch as the body of a flow. It emits Loading, calls the repository's
 * subscription API, then emits Success or Failure around a SubscriptionInfo. Exceptions other than
 * cancellation go through failureResponse, which turns them into a SubscriptionInfo whose meta
 * carries a status code and a message, so the collector gets a Failure value instead of an
 * exception. HTTP errors keep the server's code, network errors become 900, and parse errors or
 * unknown errors become 901. The companion's decode builds the log tag and a store key at run time
 * by running each table entry through methods looked up in MethodRegistry.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

/**
 * Has the shape of a suspend block that takes a FlowCollector. flag decides whether failure
 * messages may appear as toasts, and repo supplies the subscription API.
 */
class RequestFlowCollector(private val flag: Boolean,
                           private val repo: BrowseRepository) :
    suspend (FlowCollector<ResultWrapper<SubscriptionInfo>>) -> Unit {


    /**
     * Maps an exception from the fetch to a SubscriptionInfo whose meta describes the failure. The
     * when checks run in order: HttpException first, then IOException, then JsonSyntaxException,
     * and any other exception falls to else.
     */
    private suspend fun failureResponse(
        e: Exception,
        tag: String
    ): SubscriptionInfo {
        // Assigned exactly once in every branch of the when, and the compiler enforces this
        // definite assignment.
        val failResponse: SubscriptionInfo

        val first = LogTags.id()
        val second = LogTags.id()
        // Logs the tag, the exception text and the exception itself before the exception is
        // classified.
        Logger3.dispatch(
            LogTags.id(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e),
            LogTags.id()
        )

        when (e) {
            is HttpException -> {
                // raw().code is the HTTP status. For example, a 404 becomes 404L and later becomes
                // the code in the resulting meta.
                val errorCode: Long = e.response()!!.raw().code.toLong()
                val errorResponseBody = e.response()!!.errorBody()
                // A response body can be read only once, so it is read into a string here and
                // reused for the 455 lookup and for both parse attempts.
                val errorResponseBodyToString: String? = errorResponseBody?.string()

                // 455 에러일 경우 서버가 내려준 client-ip를 저장
                if (errorCode == 455L) {
                    // The body is parsed as a markup document, and the text of the element with id
                    // client-ip is the value that gets stored.
                    val serverMeta =
                        JsonParser2.parse(errorResponseBodyToString ?: "", "").body()
                    val serverClientIp: String = serverMeta.select("#client-ip").text()
                    // The offset passed to decode is 6 minus the sign of the minimum track volume,
                    // so a positive minimum gives 5 and zero gives 6.
                    val keySeed = (20653 - Drawable.resolveOpacity(0, 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val keyArgs = arrayOfNulls<Any>(1)
                    decode(
                        keySeed,
                        6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40,
                        keyArgs
                    )
                    // The key string produced by decode is interned and paired with the client IP
                    // the server reported.
                    ClientIpStore.set((keyArgs[0] as String).intern(), serverClientIp)
                }

                // First attempt parses the whole body as SubscriptionInfo using the type from
                // HomeFetchN4. A null or empty body, or any parse exception, leaves apiResponse
                // null so the fallback branch runs.
                val apiResponse: SubscriptionInfo? = try {
                    if (errorResponseBodyToString.isNullOrEmpty()) null
                    else JsonHelper.gson().fromJson(
                        StringReader(errorResponseBodyToString),
                        HomeFetchN4().type
                    )
                } catch (parseErrorBody: Exception) {
                    Logger3.log(
                        tag,
                        "에러 바디를 T로 파싱 실패 : " + parseErrorBody.message
                    )
                    null
                }

                // 일단 에러 파싱이 안될 경우 code, message를 얻자
                if (apiResponse != null) {
                    // The HTTP code overwrites the body's status, so the result carries 455 or 404
                    // even if the body said otherwise. An empty message gets a generic string
                    // resource, except for 455, which stays empty because invoke never toasts it.
                    val errorFormat: ApiResponse = apiResponse.meta
                    // set errorCode, errorMessage
                    errorFormat.setStatus(errorCode)
                    if(errorFormat.message().isEmpty()) {
                        errorFormat.setMessage(if(errorCode != 455L) AppUtils.getString(R.string.loc_text_1898) else "")
                    }
                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + errorFormat.message()
                    )
                    Logger3.log(
                        tag,
                        "URL : " + e.response()?.raw()?.request?.url
                    )
                    failResponse = apiResponse
                } else {
                    // Fallback parses only an ApiResponse2 using HomeFetchN5's type. If that fails
                    // too, the default-constructed ApiResponse2 is kept and only its meta is used.
                    var apiResponse: ApiResponse2 = ApiResponse2()
                    try {
                        if (!errorResponseBodyToString.isNullOrEmpty()) {
                            apiResponse =
                                JsonHelper.gson().fromJson(
                                    StringReader(errorResponseBodyToString),
                                    HomeFetchN5().type
                                )
                        }
                    } catch (parseErrorBody: Exception) {
                        Logger3.log(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseErrorBody.message
                        )
                    }

                    // Same message rule as the first branch, written with the condition inverted:
                    // only a non-455 failure gets the generic text.
                    if(apiResponse.meta.message().isEmpty()) {
                        apiResponse.meta.setMessage(if(errorCode == 455L) "" else AppUtils.getString(R.string.loc_text_1898))
                    }

                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + apiResponse.meta.message()
                    )
                    Logger3.log(
                        tag,
                        "URL : " + e.response()?.raw()?.request?.url
                    )

                    // The result's code is the HTTP status, while status and message come from the
                    // parsed meta. These two values can differ.
                    val metaStatus = apiResponse.meta.status()
                    val metaMessage = apiResponse.meta.message()
                    // Created reflectively through the no-argument constructor, which must exist
                    // and be accessible or this call throws.
                    val info = SubscriptionInfo::class.java.newInstance()
                    info.meta = ApiResponse(errorCode, status = metaStatus, message = metaMessage)
                    failResponse = info
                }

            }
            is IOException -> {
                val ioFirst = LogTags.id()
                val ioSecond = LogTags.id()
                // Logs the network error with its exception before a transport-failure result is
                // built.
                Logger3.dispatch(
                    LogTags.id(), -1487083158, ioFirst, ioSecond, 1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 " + e.toString(), e),
                    LogTags.id()
                )
                val message = AppUtils.getString(R.string.loc_text_712)
                val info = SubscriptionInfo::class.java.newInstance()
                // 900 marks a transport failure. invoke checks this exact code to decide whether
                // the message is toasted.
                info.meta = ApiResponse(900L, status = 900L, message = message)
                failResponse = info
            }
            is JsonSyntaxException -> {
                val parseFirst = LogTags.id()
                val parseSecond = LogTags.id()
                Logger3.dispatch(
                    LogTags.id(), -1487083158, parseFirst, parseSecond, 1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 " + e.toString(), e),
                    LogTags.id()
                )
                val message = AppUtils.getString(R.string.loc_text_1898)
                val info = SubscriptionInfo::class.java.newInstance()
                // A body that could not be parsed gets 901 and the generic message.
                info.meta = ApiResponse(901L, status = 901L, message = message)
                failResponse = info
            }
            else -> {
                // Only the tag and a fixed customer-facing text are logged here, not the exception
                // itself.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시쇼핑몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(R.string.loc_text_1898)
                val info = SubscriptionInfo::class.java.newInstance()
                // Unknown exceptions share the 901 code and message used for parse errors.
                info.meta = ApiResponse(901L, status = 901L, message = message)
                failResponse = info
            }
        }

        return failResponse
    }

    /**
     * 데이터요청 플로우를 생성한다.
     */
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<SubscriptionInfo>>
    ) {
        // Loading is emitted before any network work, so the collector can show progress first.
        collector.emit(ResultWrapper.Loading)

        val tagArgs = arrayOfNulls<Any>(1)
        // The offset is 1 minus the sign of uptimeMillis, so a positive uptime gives 0, and the
        // length is the sign of the global action key timeout plus 5.
        decode(
            (23900 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            1 - SystemClock.uptimeMillis().sign,
            ViewConfiguration.getGlobalActionKeyTimeout().sign + 5,
            tagArgs
        )
        val mTag = (tagArgs[0] as String).intern()
        var v: SubscriptionInfo
        try {
            // The API is taken from the repository on every invocation. A failure inside the
            // suspend fetch lands in the catch blocks below.
            val subscPref = BrowseRepository.subscriptionApi(this.repo)
            val response = subscPref.fetch()
            // 네트워크 성공 여부 로그에 표시
            if (response is Releasable) {
                response.release()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(
                    mTag,
                    "응답 실패 메세지1 : " + response.meta.message()
                )
            } else {
                // fire runs only for successful responses that implement Trigger.
                if(response is Trigger) {
                    response.fire()
                }
            }
            v = response
        } catch (e: CancellationException) {
            // Rethrowing cancellation before the general catch keeps coroutine cancellation from
            // being turned into a 901 Failure.
            throw e
        } catch (e: Exception) {
            val failResponse = failureResponse(e, mTag)
            v = failResponse
        }

        // Success depends only on meta.isSuccess, so a failure meta sent by the server and one
        // built by failureResponse take the same path.
        if (v.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(v))

        } else {

            // 455 에러는 Toast하지 않고, 900 에러는 NetworkInterceptor가 꺼져 있을 때만 Toast
            if (flag && NetworkChecker.isOnline(coroutineContext)) {
                // For example, with flag true and the device online, code 404 is toasted, 455 is
                // not, and 900 is toasted only while NetworkInterceptor is disabled. Failure is
                // emitted in every one of these cases.
                if (v.meta.code() != 455L) {
                    if(v.meta.code() == 900L) {
                        if (!NetworkInterceptor.isEnabled) {
                            ToastUtil.show(ToastUtil.defaultTag, v.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.defaultTag, v.meta.message())
                    }
                }
            }

            // Emitted whether or not a toast was shown, so the collector always learns of the
            // failure here.
            collector.emit(ResultWrapper.Failure(v))
        }

    }

    companion object {
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second per-character method.
         */
        private const val DECODE_KEY = -4760353901870429597L

        // 인코딩된 문자 테이블의 구간을 문자열로 복원해 out[0]에 담는다
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor's position is the loop index, and it is reset to 0 before each pass. The
            // loops never increment it themselves, so progress depends on the registry method that
            // receives the cursor.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Each entry at offset plus index goes through two steps. Its char code passes
                // through one registry method, and that result then passes, together with the
                // index, DECODE_KEY and the seed's code, through a second method.
                val encoded = encodedChars[offset + index]
                val mixed = try {
                    // Methods are looked up by numeric id and loaded from the registry only when
                    // the lookup misses.
                    var method = MethodRegistry.find(1068011353)
                    if (method == null) {
                        method = MethodRegistry.load(
                            ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                            6 - SystemClock.elapsedRealtime().sign,
                            View.getDefaultSize(0, 0) + 5,
                            212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException, so
                    // rethrowing its cause brings the original error to the caller.
                    throw e.cause ?: e
                }
                val result = try {
                    var method = MethodRegistry.find(-1811229657)
                    if (method == null) {
                        method = MethodRegistry.load(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            532 - View.resolveSizeAndState(0, 0, 0),
                            4 - TextUtils.lastIndexOf("", '0'),
                            -1493104946, false, "",
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, index.toLong(), DECODE_KEY, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by index so the second pass can turn the values into chars in the same
                // order.
                values[index] = result
                try {
                    var method = MethodRegistry.find(1756743286)
                    if (method == null) {
                        method = MethodRegistry.load(
                            ((Process.myTid() shr 22) + 62663).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 11,
                            5 - Color.blue(0),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass converts each Long to Int and then to Char, so only the low 16 bits
            // survive. For example, 0x10041 becomes U+0041.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = MethodRegistry.find(1756743286)
                    if (method == null) {
                        method = MethodRegistry.load(
                            (62663 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            10 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            SystemClock.uptimeMillis().sign + 4,
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(chars)
        }
    }
}
