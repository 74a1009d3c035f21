/*
 * Runs one connection-list request as the body of a flow builder. It emits Loading, calls the
 * repository with parameters derived from the constructor values, and turns every outcome
 * (success, HTTP error, I/O error, JSON error or any other exception) into a ConnectionList whose
 * meta carries a code and a message. invoke only delegates to fetch, so an instance can be passed
 * wherever a suspend FlowCollector receiver block is expected. Cancellation is rethrown rather
 * than converted, so a cancelled collector receives no result. The companion's decode and
 * methodName build strings at run time through methods looked up in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * checkNetwork only gates the toasts shown on failure, mode selects requestType, and passwordKey
 * with authCodeFlag select loginType. timeout is sent as clientVersion.
 */
class FetchSuspendLambda(
    private val checkNetwork: Boolean,
    private val mode: Int,
    private val passwordKey: String?,
    private val authCodeFlag: Int?,
    private val password: String?,
    private val repository: RemoteDataSource,
    private val timeout: Long
) : suspend FlowCollector<ResultWrapper<ConnectionList>>.() -> Unit {

    /**
     * Delegates straight to fetch, so the collector receiver becomes fetch's parameter.
     */
    override suspend fun invoke(p1: FlowCollector<ResultWrapper<ConnectionList>>): Unit {
        fetch(p1)
    }

    /**
     * Emits Loading first, then exactly one Success or Failure for each call, unless the coroutine
     * is cancelled or an exception is thrown while handling an error.
     */
    suspend fun fetch(p1:FlowCollector<ResultWrapper<ConnectionList>>) {

        // The sign of this fraction becomes -1, 0 or 1 and is added to the seed given to decode.
        // The resulting TAG is used only for logging.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val TAG: String = decode(
            charArrayOf(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 42937
        ).intern()

        // Loading goes out before the network call, so collectors can show progress while the
        // request is pending.
        p1.emit(ResultWrapper.Loading)

        val response: ConnectionList = try {
            // Any mode other than 1 or 2 sends a null requestType.
            val requestType: String? = when (mode) {
                1 -> "recommend"
                2 -> "connecting"
                else -> null
            }

            // A null or empty passwordKey gives a null loginType. A non-zero authCodeFlag gives
            // "authCode". A null or zero flag falls through to the decoded value, so passwordKey
            // "k" with authCodeFlag 0 takes the last branch.
            val loginType: String? = if (passwordKey.isNullOrEmpty()) {
                null
            } else if (authCodeFlag != null && authCodeFlag != 0) {
                "authCode"
            } else {
                decode(charArrayOf(), 7872 - ExpandableListView.getPackedPositionChild(0L)).intern()
            }

            // Empty strings are turned into null here, so "" and null reach the repository the
            // same way. The page size is fixed at 36.
            val response = repository.getConnectionList(
                requestType = requestType,
                loginType = loginType,
                passwordKey = if (passwordKey.isNullOrEmpty()) null else passwordKey,
                password = if (password.isNullOrEmpty()) null else password,
                clientVersion = timeout,
                limit = 36
            )

            (response as? Releasable)?.release()

            // A response whose meta is not successful is only logged here. It is still returned
            // and becomes a Failure below. Only successful responses reach trigger().
            if (!response.meta.isSuccessful()) {
                val errorMessage = response.meta.message()
                Logger3.debug(
                    tag = TAG,
                    msg = "응답 실패 메세지1 : $errorMessage"
                )
            } else {
                (response as? Trigger)?.trigger()
            }

            // This is the value of the try, so a normal response skips all of the mapping below.
            response
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be caught before the generic
            // branch. Otherwise cancellation would be turned into a failure result and emitted.
            throw e
        } catch (e: Exception) {
            // Every other exception is logged with its stack trace and then mapped by type. The
            // branches are checked in order: HTTP, I/O, JSON syntax, then everything else.
            Logger3.error(
                tag = TAG,
                message = e.toString(),
                throwable = e
            )
            val ERROR_TAG = "#client-ip"

            when (e) {
                is HttpException -> {

                    // Despite its name, errorMessage holds the raw HTTP status as a Long. A
                    // response with status 455 gives 455L, which is later written into meta.code.
                    val errorMessage = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()

                    // The error body is read once into str and reused by the parse attempts that
                    // follow, since an OkHttp ResponseBody's string() consumes the body.
                    val str = errorBody?.string()

                    // Only for status 455, the body is parsed with JsonParser2, and the text under
                    // ERROR_TAG is passed to RemoteDiagnostics.record with a decoded key. A null
                    // body is parsed as "".
                    if (errorMessage == 455L) {
                        val jsonObject = JsonParser2.parse(str ?: "", "")
                        val ip = jsonObject.root().select(ERROR_TAG).text()
                        RemoteDiagnostics.record(
                            decode(charArrayOf(), TextUtils.getTrimmedLength("") + 34267).intern(),
                            ip
                        )
                    }

                    // The first attempt reads the error body as a full ConnectionList. A null or
                    // empty body yields null, and a parse failure is logged and also yields null,
                    // which sends control to the fallback below.
                    val error = try {
                        str?.let {
                            if(it.isNotEmpty()) {
                                val type = object : com.google.gson.reflect.TypeToken<ConnectionList>() {}.type
                                (JsonHelper.fromJson(it, type) as ConnectionList)
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        Logger3.debug(
                            msg = "에러 바디를 T로 파싱 실패 : ${e.message}",
                            tag = TAG
                        )
                        null
                    }

                    // The parsed body keeps its fields, but its code is overwritten with the HTTP
                    // status. An empty message is filled in: it stays empty for 455, and any other
                    // status gets loc_text_1898. For example, status 500 with an empty meta
                    // message ends with the loc_text_1898 text.
                    error?.let {
                        it.meta.code = errorMessage

                        if(it.meta.message().isEmpty()) {
                            val errorMessage = if(errorMessage == 455L) {
                                ""
                            } else {
                                AppUtils.getString(resource = R.string.loc_text_1898)
                            }

                            it.meta.updateMessage(errorMessage)
                        }

                        Logger3.debug(
                            msg = "응답 실패 메세지2 : ${it.meta.message()}",
                            tag = TAG
                        )
                        // The request URL comes from the raw OkHttp response and is logged for
                        // tracing only.
                        val url = e.response()?.raw()?.request?.url
                        Logger3.debug(
                            msg = "URL : $url",
                            tag = TAG
                        )
                        it
                    } ?: run {
                        // As a fallback, only the meta is taken from an ApiResponse2 parse. If the
                        // body is empty or cannot be parsed, the default ApiResponse2() is kept,
                        // so error.meta is read from a default instance.
                        var error = ApiResponse2()
                        try {
                            if (!str.isNullOrEmpty()) {
                                val type = object : com.google.gson.reflect.TypeToken<ApiResponse2>() {}.type
                                error = (JsonHelper.fromJson(str, type) as ApiResponse2)
                            }
                        } catch (e: Exception) {
                            Logger3.debug(
                                msg = "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}",
                                tag = TAG
                            )
                        }
                        val url = e.response()?.raw()?.request?.url

                        // This applies the same empty-message rule as the first branch: 455 keeps
                        // an empty message, and any other status gets loc_text_1898.
                        if(error.meta.message().isEmpty()) {
                            val errorMessage = if(errorMessage == 455L) {
                                ""
                            } else {
                                AppUtils.getString(resource = R.string.loc_text_1898)
                            }

                            error.meta.updateMessage(errorMessage)

                        }

                        Logger3.debug(
                            msg = "응답 실패 메세지2 : ${error.meta.message()}",
                            tag = TAG
                        )
                        Logger3.debug(
                            msg = "URL : $url",
                            tag = TAG
                        )

                        // newInstance calls ConnectionList's no-arg constructor through reflection
                        // and throws if that constructor is missing or not accessible. code is the
                        // HTTP status, while statusCode and message come from the parsed or
                        // default ApiResponse2.
                        val result = ConnectionList::class.java.newInstance().apply {
                            meta = ApiResponse(
                                code = errorMessage,
                                statusCode = error.meta.statusCode(),
                                message = error.meta.message()
                            )
                        }
                        result
                    }
                }

                is IOException -> {
                    // For I/O failures, code and statusCode are 900 with loc_text_712. Code 900 is
                    // later toasted only if NetworkInterceptor has not already shown a network
                    // error.
                    Logger3.error(
                        tag = TAG,
                        message = "네트워크에러 발생 $e",
                        throwable = e
                    )
                    val errorMessage = AppUtils.getString(
                        resource = R.string.loc_text_712
                    )
                    val result = ConnectionList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = 900L,
                            statusCode = 900L,
                            message = errorMessage
                        )
                    }
                    result
                }

                is JsonSyntaxException -> {
                    // For JSON syntax errors from a successful call, code and statusCode are 901
                    // with loc_text_1898.
                    Logger3.error(
                        tag = TAG,
                        message = "파싱에러 발생 $e",
                        throwable = e
                    )
                    val errorMessage = AppUtils.getString(
                        resource = R.string.loc_text_1898
                    )
                    val result = ConnectionList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = 901L,
                            statusCode = 901L,
                            message = errorMessage
                        )
                    }
                    result
                }

                else -> {
                    // Any other exception also maps to 901 with the same message, so a result's
                    // code cannot tell this case apart from a JSON syntax error.
                    Logger3.debug(
                        msg = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플샵 카카오톡 고객센터로 문의해주세요.",
                        tag = TAG
                    )
                    val errorMessage = AppUtils.getString(
                        resource = R.string.loc_text_1898
                    )
                    val result = ConnectionList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = 901L,
                            statusCode = 901L,
                            message = errorMessage
                        )
                    }
                    result
                }
            }

        }

        // The choice between Success and Failure is made only by meta.isSuccessful(). Both the
        // normal path and every mapped error pass through this check.
        if (response.meta.isSuccessful()) {
            p1.emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only when checkNetwork is set and the coroutine is still active, so a
            // cancelled scope shows nothing. The Failure below is emitted in either case.
            if (checkNetwork && coroutineContext.isActive) {

                // Code 455 is silent. Code 900 is shown only if NetworkInterceptor reports that no
                // network error has been shown. Every other code always shows its message.
                when (response.meta.code()) {
                    455L -> {}
                    900L -> {
                        if (!NetworkInterceptor.isNetworkErrorShown()) {
                            ToastUtil.show(
                                ToastUtil.appContext,
                                text = response.meta.message()
                            )
                        }
                    }

                    else -> {
                        ToastUtil.show(
                            ToastUtil.appContext,
                            text = response.meta.message()
                        )
                    }
                }

            }
            // Failure carries the whole ConnectionList, so collectors can read meta.code and
            // meta.message.
            p1.emit(ResultWrapper.Failure(response))
        }
    }


    /**
     * Companion helpers build strings at run time. Each decode call creates its own DecoderState.
     */
    companion object {
        /**
         * This is the step table methodName reads from, starting at offsetSeed*4+4.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Only the low three bits are used: 137 and 7 is 1, so the seed is 1 and the offset is 0.
         */
        private const val NAME_SEED = 137
        /**
         * The mask applied to each value is CIPHER_KEY xor the constant written next to it in the
         * decode loop.
         */
        private const val CIPHER_KEY = 8595968049125486841L

        // 암호화된 문자열 상수 복원
        private fun decode(chars: CharArray, seed: Int): String {
            // The first pass turns each input char into a masked Long by calling a looked-up
            // method with the char code and the shared state. A second looked-up method is then
            // called with the state. Nothing else here changes state.index, so the loop relies on
            // that call to move it forward. The second pass keeps each value's low 16 bits as a
            // char.
            val state = DecoderState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    // A method is resolved through MethodCache.resolve only when find returns null
                    // for its id.
                    var method = MethodCache.find(-425555394)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 21694).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 178,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                            -710321961,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    value = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // Each value is xored with the combined mask before it is stored at the same
                // position.
                values[position] = value xor (CIPHER_KEY xor 0x89740e5633840018UL.toLong())
                try {
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The same method id is looked up again in the second pass, so after the
                        // first resolve both loops can use the cached method.
                        val nameSeed = (NAME_SEED and 7).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = MethodCache.resolve(
                            (48806 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 240,
                            6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            -65531303,
                            false,
                            methodName(nameSeed, nameOffset.toShort(), nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.find(-820789072)
                    if (method == null) {
                        val nameSeed = (NAME_SEED and 7).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = MethodCache.resolve(
                            (TextUtils.getTrimmedLength("") + 48806).toChar(),
                            239 - TextUtils.indexOf("", '0'),
                            5 - View.resolveSize(0, 0),
                            -65531303,
                            false,
                            methodName(nameSeed, nameOffset.toShort(), nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly as many chars as the input array, so an empty input returns
            // an empty string.
            return String(result)
        }

        // 리플렉션으로 찾을 메서드 이름 생성
        private fun methodName(seed: Byte, offsetSeed: Short, lengthSeed: Byte): String {
            val bytes = NAME_BYTES
            // The output holds lengthSeed*4+1 bytes. The first byte is 116 minus twice the seed,
            // and each later byte adds the next NAME_BYTES step. With lengthSeed 0, last is 0, so
            // one byte is written and the method returns before reading NAME_BYTES.
            var value = 116 - seed * 2
            val last = lengthSeed * 4
            var offset = offsetSeed * 4 + 4
            val out = ByteArray(last + 1)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not become high chars.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                i++
                val step = bytes[offset]
                offset++
                value += step
            }
        }
    }
}
