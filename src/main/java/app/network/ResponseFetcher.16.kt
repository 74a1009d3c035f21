/*
 * Runs one API request as a flow: it emits Loading, calls repository.api.request(), and emits
 * either Success or Failure wrapping an ApiResponse2. Any non-cancellation exception from the
 * request is turned by handleFailure into an ApiResponse2 whose meta carries a status, code and
 * message, so collectors always receive a response object rather than an exception. decodeString
 * builds the log tag used throughout and, for status 455, the key under which a client IP value is
 * stored. All paths share the repository and the isDebug flag; nothing else is kept between calls.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be passed
 * wherever such a block is expected, for example to a flow builder. Each collection performs a
 * fresh request.
 */
class ResponseFetcherV16(
    private val isDebug: Boolean,
    private val repository: ImageUploadRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Read at offset hash + position for each output character of decodeString.
     */
    private val decodeTable = charArrayOf()
    /**
     * Passed unchanged as the third argument to the second cached method for every character.
     */
    private val decodeKey = -2241087419879105842L

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private fun decodeString(key: Char, hash: Int, length: Int, out: Array<Any?>) {
        // Mutable index shared by both loops; it is advanced only by the reflectively invoked step
        // method, which receives the holder twice, so the loops end only if that method moves the
        // index forward.
        val i = IndexHolder()

        // Holds one computed value per output character between the first pass and the character
        // conversion pass.
        val longs = LongArray(length)
        i.index = 0

        while (i.index < length) {
            val pos = i.index
            val raw = decodeTable[hash + pos]
            val idx = raw.code
            val invokeArgs = arrayOf<Any?>(idx)
            val keyLong = try {
                // Methods are looked up in ReflectionCache by integer id and loaded only on a
                // miss, so the argument computation below runs once per id.
                var method = ReflectionCache.get(1068011353)
                if (method == null) {
                    val className = KeyEvent.getDeadChar(0, 0).toChar()
                    val methodName = Color.alpha(0) + 5
                    val returnTypeName = ""
                    val paramCount = View.MeasureSpec.getMode(0) + 5
                    val paramTypes =
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    method = ReflectionCache.load(
                        className,
                        methodName,
                        paramCount,
                        212032944,
                        false,
                        returnTypeName,
                        paramTypes
                    )
                }
                (method as Method).invoke(null, *invokeArgs) as Long
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception; rethrowing the cause makes the
                // underlying exception propagate, falling back to the wrapper when there is no
                // cause.
                throw e.cause ?: e
            }
            val posLong = pos.toLong()
            // The per-character result depends on the first method's output, the position,
            // decodeKey and the key character's code.
            val invokeArgs2 = arrayOf<Any?>(keyLong, posLong, decodeKey, key.code)
            val result = try {
                var method2 = ReflectionCache.get(-1811229657)
                if (method2 == null) {
                    val className = TextUtils.getOffsetBefore("", 0).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val methodName = 533 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val returnTypeName = ""
                    val paramCount = View.MeasureSpec.getMode(0) + 5
                    val paramTypes =
                        arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    method2 = ReflectionCache.load(
                        className,
                        methodName,
                        paramCount,
                        -1493104946,
                        false,
                        returnTypeName,
                        paramTypes
                    )
                }
                (method2 as Method).invoke(null, *invokeArgs2) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            longs[pos] = result

            // Moves the index forward.
            try {
                var method3 = ReflectionCache.get(1756743286)
                if (method3 == null) {
                    method3 = ReflectionCache.load(
                        (62663 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 10,
                        4 - TextUtils.indexOf("", '0'),
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method3 as Method).invoke(null, i, i)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Narrowing each Long to Int and then Char keeps only the low 16 bits of each value.
        val chars = CharArray(length)
        i.index = 0
        while (i.index < length) {
            chars[i.index] = longs[i.index].toInt().toChar()
            // Moves the index forward.
            try {
                var method4 = ReflectionCache.get(1756743286)
                if (method4 == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method4 = ReflectionCache.load(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 62664).toChar(),
                        11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method4 as Method).invoke(null, i, i)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val str = String(chars)
        // The result is returned through the caller's one-element array rather than a return
        // value.
        out[0] = str
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) = collector.fetch()

    private suspend fun FlowCollector<ResultWrapper<ApiResponse2>>.fetch() {
        // Loading is emitted before any work so collectors can show progress even if the request
        // fails immediately.
        emit(ResultWrapper.Loading)

        // The key character, offset and length are computed from platform values at call time and
        // passed to decodeString to build the log tag.
        val keyChar = (42171 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val hash = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
        val lengthHint = (ViewConfiguration.getTouchSlop() shr 8) + 6
        val out = arrayOfNulls<Any?>(1)
        decodeString(keyChar, hash, lengthHint, out)
        val logTag = (out[0] as String).intern()
        val response = try {
            val repo = repository.api
            // The raw result is cast to ApiResponse2; a wrong type throws ClassCastException,
            // which the generic Exception branch turns into a 901 failure.
            val fetched = repo.request() as ApiResponse2
            if (fetched is PreparableResponse) {
                fetched.prepare()
            }
            // A response whose meta reports failure is logged and returned as is; post-processing
            // runs only on successful responses.
            if (!fetched.meta.isSuccess()) {
                val message = fetched.meta.message()
                Logger3.log(logTag, "응답 실패 메세지1 : $message")
            } else if (fetched is PostProcessedResponse) {
                fetched.postProcess()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(e, logTag)
        }

        // Success is decided only by meta.isSuccess(), so a converted exception always ends in
        // Failure because its meta never comes from a successful body.
        if (response.meta.isSuccess()) {
            emit(ResultWrapper.Success(response))
        } else {
            // Toasts appear only in debug mode, when bOs.asBinder accepts the current coroutine
            // context, and never for status 455. Status 900, which handleFailure assigns to
            // IOExceptions, shows the toast only while NetworkErrorNotice is not showing.
            if (isDebug && bOs.asBinder(coroutineContext) && response.meta.status() != 455L) {
                if (response.meta.status() != 900L) {
                    ToastUtil.show(ToastUtil.instance, response.meta.message())
                } else if (!NetworkErrorNotice.isShowing()) {
                    ToastUtil.show(ToastUtil.instance, response.meta.message())
                }
            }
            emit(ResultWrapper.Failure(response))
        }
    }


    /**
     * Logs the exception, then maps it by type: HttpException keeps the HTTP status with a parsed
     * or fallback message, IOException becomes 900, JsonSyntaxException and anything else become
     * 901.
     */
    private fun handleFailure(e: Exception, LOG_TAG: String?): ApiResponse2 {
        val seedA = LogTags.nextValue()
        val seedB = LogTags.nextValue()
        Logger3.logThrowable(
            LogTags.nextValue(), -1487083158, seedA, seedB, 1487083159, arrayOf<Any?>(
                LOG_TAG, e.toString(),
                e
            ), LogTags.nextValue()
        )
        return when (e) {
            is HttpException -> {
                // The HTTP status becomes the meta status on both parsing branches below.
                val errorCode = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                val errorBody: ResponseBody? = e.RemoteActionCompatParcelizer!!.read
                // The body is read once into a string and reused for every parse, since an OkHttp
                // ResponseBody can be consumed only once.
                val errorBodyStr: String? = errorBody?.string()
                if (errorCode == 455L) {
                    // On 455 the value of the #client-ip element is kept.
                    val block = hiv.asBinder(errorBodyStr ?: "", "")
                    val ipValue = block.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()

                    val keyChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val keyHash = (android.os.Process.myPid() shr 22) + 6
                    val keyLength = View.MeasureSpec.getSize(0) + 40
                    val keyOut = arrayOfNulls<Any?>(1)
                    decodeString(keyChar, keyHash, keyLength, keyOut)
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ipValue)
                }


                // First tries to parse the whole body as the type given by CpvEClosure4; a null or
                // empty body yields null, and a parse error is logged and also yields null.
                val errorExField = try {
                    if (!errorBodyStr.isNullOrEmpty()) {
                        if (errorBodyStr.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CpvEClosure4().type
                        val gson: Gson = JsonHelper.gson()
                        val typeToken = TypeToken.get(type)
                        gson.RemoteActionCompatParcelizer(StringReader(errorBodyStr), typeToken) as ApiResponse2?
                    } else null
                } catch (e: Exception) {
                    Logger3.log(LOG_TAG, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (errorExField != null) {
                    // The parsed status is overwritten with the HTTP code. Example: a 404 whose
                    // body parses with an empty message ends with status 404 and the loc_text_1898
                    // string; with 455 the message stays empty.
                    errorExField.meta.updateStatus(errorCode)
                    val currentMsg = errorExField.meta.message()
                    if (currentMsg.isEmpty()) {
                        val fallback = if (errorCode == 455L) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898)
                        errorExField.meta.updateMessage(fallback)
                    }
                    Logger3.log(
                        LOG_TAG,
                        "응답 실패 메세지2 : ${errorExField.meta.message()}"
                    )
                    val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                    Logger3.log(LOG_TAG, "URL : $url")
                    errorExField
                } else {
                    // Fallback when the first parse gave nothing: parses with CpvEClosure5, using
                    // an empty ApiResponse2 when the body is empty or this parse also fails.
                    val meta: ApiResponse2? = try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            if (errorBodyStr.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CpvEClosure5().type
                            val gson: Gson = JsonHelper.gson()
                            val typeToken = TypeToken.get(type)
                            gson.RemoteActionCompatParcelizer(StringReader(errorBodyStr), typeToken) as ApiResponse2?
                        } else {
                            ApiResponse2()
                        }
                    } catch (e: Exception) {
                        Logger3.log(LOG_TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        ApiResponse2()
                    }

                    if (meta!!.meta.message().isEmpty()) {
                        val fallback = if (errorCode == 455L) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898)
                        meta.meta.updateMessage(fallback)
                    }

                    Logger3.log(
                        LOG_TAG,
                        "응답 실패 메세지2 : ${meta.meta.message()}"
                    )
                    val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                    Logger3.log(LOG_TAG, "URL : $url")

                    // Rather than returning the parsed object, a new ApiResponse2 is built whose
                    // meta takes the HTTP code as status plus the parsed code and message.
                    val fresh = ApiResponse2::class.java.newInstance()

                    fresh.meta = ApiResponse(
                        errorCode,
                        code = meta.meta.code(),
                        message = meta.meta.message()
                    )


                    fresh

                }
            }

            is IOException -> {
                // IOExceptions are logged a second time with a network-error message before the
                // 900 response is built.
                val ioSeedA = LogTags.nextValue()
                val ioSeedB = LogTags.nextValue()
                Logger3.logThrowable(
                    LogTags.nextValue(), -1487083158, ioSeedA, ioSeedB, 1487083159, arrayOf<Any?>(
                        LOG_TAG, "네트워크에러 발생 $e",
                        e
                    ), LogTags.nextValue()
                )
                val errorFM = "${AppUtils.getString(ResourceIds2.string.loc_text_712)}"
                val fresh = ApiResponse2::class.java.newInstance()

                // Status and code are both 900 with the loc_text_712 message; fetch treats 900
                // specially when deciding whether to toast.
                fresh.meta = ApiResponse(900L, code = 900L, message = errorFM)

                fresh

            }

            is JsonSyntaxException -> {
                val jsonSeedA = LogTags.nextValue()
                val jsonSeedB = LogTags.nextValue()
                Logger3.logThrowable(
                    LogTags.nextValue(), -1487083158, jsonSeedA, jsonSeedB, 1487083159, arrayOf<Any?>(
                        LOG_TAG, "파싱에러 발생 $e",
                        e
                    ), LogTags.nextValue()
                )
                val errorFM = "${AppUtils.getString(ResourceIds2.string.loc_text_1898)}"
                val fresh = ApiResponse2::class.java.newInstance()
                // Parsing errors report status and code 901 with the loc_text_1898 message.
                fresh.meta = ApiResponse(901L, code = 901L, message = errorFM)

                fresh

            }

            else -> {

                // Any other exception logs a fixed user-facing message and is reported like a
                // parsing error, as 901.
                Logger3.log(
                    LOG_TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 새봄상회 카카오톡 고객센터로 문의해주세요."
                )
                val errorFM =
                    "${AppUtils.getString(ResourceIds2.string.loc_text_1898)}"
                val fresh = ApiResponse2::class.java.newInstance()

                fresh.meta = ApiResponse(901L, code = 901L, message = errorFM)

                fresh

            }
        }
    }

}
