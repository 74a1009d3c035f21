/*
 * Runs one API call and reports its outcome to a StateEmitter: Loading first, then a single
 * Success or Failure when handling completes. fetch calls api.fetch with the stored position,
 * params and headers, and runs the optional post-processing and success hooks on the result. It
 * turns any caught exception into a response whose meta holds a code and a user message: the HTTP
 * status for HttpException, 900 for IOException, and 901 for JSON syntax and all other errors.
 * When messages is true and NetworkChecker.check passes, failure messages are shown as toasts. The
 * exceptions are code 455, and code 900 while NetworkNotice.isSuppressed. The companion object
 * builds the log tag at runtime by shifting chars, passing them through reflectively resolved
 * methods, then rotating and optionally reversing them.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds the arguments for a single call; messages decides whether a failure may be shown to the
 * user as a toast.
 */
class MetaFetcher(
    private val api: SearchApiClient,
    private val position: Long,
    private val params: String,
    private val headers: String,
    private val messages: Boolean
) {
    suspend fun fetch(emitter: StateEmitter){
        var response:ApiResponse2? = null
        emitter.emit(ResultWrapper.Loading)

        var errMessage: Throwable? = null
        var errOriginMessage = ""

        // The decoded string is the tag passed to every Logger call in this method.
        errOriginMessage =
            decodeString(2, 247, false, 6, charArrayOf())
        try {
            val rv=api.fetch(position,params,headers)
            response = rv
            // Hooks run only for results implementing these interfaces; onSuccess runs only when
            // meta.success is true, while a failed meta is just logged here and later emitted as
            // Failure.
            if (rv is PostProcessable) {
                rv.postProcess()
            }
            if (!rv.meta.success) {
                Logger.log(errOriginMessage,"응답 실패 메세지1 : " + rv.meta.message)
            } else if (rv is SuccessAware) {
                rv.onSuccess()
            }
        }catch (e:CancellationException){
            throw e
        }catch (e:Exception){
            errMessage = e
        }
        // 1.API 실행중 에러가 발생했는지 체크
        if(null != errMessage){
            val message = errMessage.toString()
            // 에러 로그 (throwable 포함)
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            Logger.dispatch(DispatchKeys.next(), -1487083158, key1, key2, 1487083159,
                arrayOf<Any?>(errOriginMessage, message, errMessage), DispatchKeys.next())
            // 1-1 HTTP 에러 체킹 (예 : 500 에러, 404에러 등)
            if (errMessage is HttpException) {
                // The HTTP status becomes the meta code; the error body is read into serialized
                // once, because string() consumes the body.
                val code = errMessage.response()!!.code().toLong()
                val errBody = errMessage.response()!!.errorBody()
                val serialized = errBody?.string()
                // 1-1-1 455 에러일 경우 클라이언트 IP 저장
                if(455L == code){
                    val mapString = if(serialized==null){""}else{serialized}
                    val json = JsonTree.parse(mapString, "")
                    val clientIp = json.asObject().get("#client-ip").asText()
                    AdHelper.remove(decodeString(34, 259, false, 40, charArrayOf()), clientIp)
                }
                try{
                    // Reads the error body as an ApiResponse2; an empty or null body, or a parse
                    // exception, leaves response null.
                    response = if(!serialized.isNullOrEmpty()){
                        val TYPE = object : TypeToken<ApiResponse2>() {}.type
                        JsonHelper.fromJson(serialized,TYPE) as ApiResponse2?
                    } else {
                        null
                    }
                }catch (e:Exception){
                    Logger.log(errOriginMessage,"에러 바디를 T로 파싱 실패 : "+e.message)
                    response = null
                }
                // 파싱된 응답이 있으면 상태 코드와 메세지 셋팅
                if(response!=null){
                    val meta = response!!.meta
                    meta.code = code
                    if (meta.message.isEmpty()) {
                        meta.message = if (455L != code) AppUtils.get(R.string.loc_text_1898) else ""
                    }
                    // 1-1-2 에러 상황에 대한 로그 셋팅
                    Logger.log(errOriginMessage,"응답 실패 메세지2 : ${meta.message}")
                    val url = errMessage.response()?.raw()?.request?.url
                    Logger.log(errOriginMessage,"URL : "+ url.toString())
                }else{
                    // The body is parsed again, starting from an empty ApiResponse2, and the ?:
                    // keeps that default if fromJson returns null; its errorCode and message then
                    // go into a new ResultBrandGroups meta along with the HTTP code.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!serialized.isNullOrEmpty()) {
                            val TYPE = object : TypeToken<ApiResponse2>() {}.type
                            failResponse = JsonHelper.fromJson(serialized, TYPE) as ApiResponse2? ?: failResponse
                        }
                    } catch (e: Exception) {
                        Logger.log(errOriginMessage,"파싱 실패 시 meta만 사용해 failResponse 반환 실패 : "+e.message)
                    }
                    val failMeta = failResponse!!.meta
                    if (failMeta.message.isEmpty()) {
                        // Same rule as the parsed case, with the test written the other way round:
                        // 455 gets an empty message and every other code gets the loc_text_1898
                        // text.
                        failMeta.message = if (455L == code) "" else AppUtils.get(R.string.loc_text_1898)
                    }
                    Logger.log(errOriginMessage,"응답 실패 메세지2 : ${failMeta.message}")
                    val url = errMessage.response()?.raw()?.request?.url
                    Logger.log(errOriginMessage,"URL : "+ url.toString())
                    val errorCode = failMeta.errorCode
                    val failMessage = failMeta.message
                    response =
                        ResultBrandGroups().apply {
                            this.meta = ApiResponse(
                                code = code,
                                errorCode = errorCode,
                                message = failMessage)
                        }
                }
            }else if(errMessage is IOException){
                val ioKey1 = DispatchKeys.next()
                val ioKey2 = DispatchKeys.next()
                Logger.dispatch(DispatchKeys.next(), -1487083158, ioKey1, ioKey2, 1487083159,
                    arrayOf<Any?>(errOriginMessage, "네트워크에러 발생 "+errMessage.toString(), errMessage),
                    DispatchKeys.next())
                val failMessage = AppUtils.get(R.string.loc_text_712)
                response =
                    ResultBrandGroups().apply {
                        this.meta = ApiResponse(
                            code = 900L,
                            errorCode = 900L,
                            message = failMessage)
                    }
            }else if(errMessage is JsonSyntaxException){
                val parseKey1 = DispatchKeys.next()
                val parseKey2 = DispatchKeys.next()
                Logger.dispatch(DispatchKeys.next(), -1487083158, parseKey1, parseKey2, 1487083159,
                    arrayOf<Any?>(errOriginMessage, "파싱에러 발생 "+errMessage.toString(), errMessage),
                    DispatchKeys.next())
                val failMessage = AppUtils.get(R.string.loc_text_1898)
                response =
                    ResultBrandGroups().apply {
                        this.meta = ApiResponse(
                            code = 901L,
                            errorCode = 901L,
                            message = failMessage)
                    }
            }else{
                // Any exception not matched above also maps to 901, so callers can't tell it apart
                // from a JSON syntax failure by code.
                Logger.log(errOriginMessage,"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val failMessage = AppUtils.get(R.string.loc_text_1898)
                response =
                    ResultBrandGroups().apply {
                        this.meta = ApiResponse(
                            code = 901L,
                            errorCode = 901L,
                            message = failMessage)
                    }
            }
        }

        // 응답 성공
        if(null!=response && response!!.meta.success){
            emitter.emit(ResultWrapper.Success(response!!))
        }else{
            // 응답 에러
            if(messages && NetworkChecker.check(coroutineContext)){
                if(455L != response?.meta?.code){
                    if (900L==response?.meta?.code){
                        if(!NetworkNotice.isSuppressed()){
                            ToastUtil.show(ToastUtil.context, response?.meta?.message)
                        }
                    }else{
                        ToastUtil.show(ToastUtil.context, response?.meta?.message)
                    }
                }
            }
            // Failure carries the response, including metas built by the fallback mapping above.
            emitter.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * charKey is passed with each char to the transform method; encodedBytes is the source
         * that methodName reads.
         */
        private const val keySeed = 152
        private const val charKey = 30751537
        private val encodedBytes: ByteArray = byteArrayOf()

        // Rebuilds an embedded string; each char passes through methods resolved at runtime.
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // Neither loop increments state.index itself, so both end only because advance moves
            // it forward.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first shifted by offset (for example, offset 10 on code 65 gives
                // 75) and then replaced by the transform's result for that code and charKey.
                decoded[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val transformed: Char
                try {
                    // The transform Method comes from the registry cache by id, or is resolved
                    // with two int parameter types, and is invoked statically with a null
                    // receiver.
                    val transform = ReflectRegistry.cached(1004919567)
                        ?: ReflectRegistry.resolve('\u0000', 5, 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    transformed = (transform as Method).invoke(null, decoded[index].code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method, so the cause is
                    // rethrown to surface the underlying exception.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                advance(state)
            }
            // Rotates left by rotation: with length 5 and rotation 2, ABCDE becomes CDEAB. A
            // rotation larger than length gives arraycopy a negative length, and it throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal builds a new array and relies on advance to step the index, just like the
            // first loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Moves the decoder state on to the next char.
        private fun advance(state: DecodeState) {
            try {
                // The step method is found the same way as the transform, with methodName
                // supplying its name, and it receives the state as both arguments.
                val step = ReflectRegistry.cached(-890660369)
                    ?: ReflectRegistry.resolve('\u0000', 158, 5, -102610170, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds bytes from a running value that starts at 99 - b2*4 and subtracts successive
         * encodedBytes entries from index b1*3+4 onward; size is 1 - b3*2. For example, size 3
         * with source bytes 2 and 5 gives values 99, 97 and 92.
         */
        private fun methodName(b1: Byte, b2: Byte, b3: Byte): String {
            val source = encodedBytes
            var sourceIndex = b1 * 3 + 4
            var value = 99 - b2 * 4
            val size = 1 - b3 * 2
            val out = ByteArray(size)
            var outIndex = 0
            out[outIndex++] = value.toByte()
            while (outIndex != size) {
                value -= source[sourceIndex]
                sourceIndex++
                out[outIndex++] = value.toByte()
            }
            // each byte becomes one char with a zero high byte
            return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
