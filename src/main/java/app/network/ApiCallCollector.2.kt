/*
 * Runs one order-list request and turns its outcome into a Loading emission followed by a Success
 * or Failure emission on the given collector. The fetch and the response hooks run first, and any
 * exception they throw is kept rather than raised. A kept exception is then mapped to an
 * OrderList6 whose meta carries a status code and a user message. HTTP errors have their body
 * parsed for details, network errors get code 900, and parse or other errors get code 901. The
 * companion's decodeString produces the log tag and a storage key.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The tag, firstValue and secondValue parameters are passed unchanged to fetch. The showErrorToast
 * flag only decides whether a failure also shows a toast.
 */
class ApiCallCollector(
    private val showErrorToast : Boolean,
    private val translationStub: TranslationStub,
    private val tag : String,
    private val firstValue : Long,
    private val secondValue: Long
) : suspend (FlowCollector<ResultWrapper<OrderList6>>) -> Unit {

    /**
     * Each call emits Loading first, then one final result. Cancellation is rethrown, and a
     * failing newInstance call in the error mapping escapes without a final emission.
     */
    override suspend fun invoke(collector : FlowCollector<ResultWrapper<OrderList6>>) {
        collector.emit(ResultWrapper.Loading)
        var logTag : String
        var response : OrderList6? = null
        var exception : Exception? = null
        try {
            val api = TranslationStub.companionOrderApi(translationStub)
            // logTag is also set in the catch block, so it always has a value before the logging
            // below, even when fetch or the API lookup throws.
            logTag = decodeString(intArrayOf(), 6 - TextUtils.getTrimmedLength("")).intern()
            response = api.fetch(tag, firstValue, secondValue)
        } catch (e : CancellationException) {
            // Cancellation is rethrown instead of being stored, so a cancelled coroutine stops
            // here rather than emitting a Failure.
            throw e
        } catch (e : Exception) {
            logTag = decodeString(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 6).intern()
            exception = e
        }

        // This block runs only when fetch returned. Its exceptions join the same error mapping as
        // fetch errors.
        if(exception == null){
            try {
                val received : ApiResponse2? = response
                // prepare runs before the meta check, so a response can fill in its meta before
                // isSuccess is read.
                if (received is PreparableResponse) {
                    received.prepare()
                }
                // If fetch returned null, this dereference throws, and the catch below stores the
                // exception. The else branch later turns it into code 901.
                if(!received!!.meta.isSuccess()){
                    Logger3.log(logTag, "응답 실패 메세지1 : " + received.meta.message())
                } else if (received is SuccessHandlingResponse) {
                    // onSuccess is called only when meta reports success; a failing meta is only
                    // logged.
                    received.onSuccess()
                }
            } catch (e : Exception) {
                exception = e
            }
        }

        if(exception != null){
            // The exception is logged with the tag and its text once, before it is classified. The
            // IOException and JsonSyntaxException branches log it again with their own messages.
            val firstToken = LogTags.token()
            val secondToken = LogTags.token()
            Logger3.dispatchLog(
                LogTags.token(), -1487083158, firstToken, secondToken, 1487083159, arrayOf(logTag, exception.toString(), exception),
                LogTags.token()
            )
            // The first matching type wins. HttpException is checked before IOException, and
            // anything unmatched falls to the else branch.
            when (exception) {
                is HttpException -> {
                    // The HTTP status becomes the meta code for both parsed and fallback
                    // responses. For example, a 500 reply yields code 500.
                    val code: Long = exception.RemoteActionCompatParcelizer!!.rawResponse.code().toLong()
                    // The error body is read once here and the same string is reused for every
                    // parse below.
                    val body: String? = exception.RemoteActionCompatParcelizer!!.errorBody?.string()

                    // For code 455 only, the body is parsed as a document and the text of the
                    // element with id client-ip is stored under a decoded key. A missing body is
                    // parsed as an empty string.
                    if(code == 455L){
                        val jsonString = body ?: ""
                        val requestClientIp = JsonParser2.parse(jsonString, "").body().select("#client-ip").text()
                        LifecycleFlowRegistry.putString(decodeString(intArrayOf(), TextUtils.indexOf("", "") + 40).intern(), requestClientIp)
                    }

                    // This first tries to read the full error body as OrderList6. A null or empty
                    // body, or a parse failure, leaves response null and selects the fallback
                    // path.
                    response = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CmGBClosure3().type
                            // The target type comes from a CmGBClosure3 instance and is wrapped in
                            // a TypeToken, so Gson reads the body with that exact type.
                            val jsonReader = JsonHelper.gson().RemoteActionCompatParcelizer(body.reader(), TypeToken.get(type)) as OrderList6?
                            jsonReader
                        }
                    } catch (e: Exception) {
                        Logger3.log(
                            logTag,
                            "에러 바디를 T로 파싱 실패 : " + e.message
                        )
                        null
                    }

                    if(response != null){
                        val xResponse = response
                        // The parsed meta takes the HTTP status as its code, whatever code the
                        // body itself carried.
                        xResponse.meta.setCode(code)
                        // An empty message is replaced only for codes other than 455; for 455 it
                        // stays empty, which also keeps the toast below silent for that code.
                        if(xResponse.meta.message().isEmpty()){
                            if(code == 455L){
                                xResponse.meta.setMessage("")
                            }else{
                                xResponse.meta.setMessage(AppUtils.getString(StringIds.loc_text_1898))
                            }
                        }
                        Logger3.log(logTag, "응답 실패 메세지2 : " + xResponse.meta.message())
                        val request = exception.RemoteActionCompatParcelizer?.rawResponse?.request()
                        Logger3.log(
                            logTag,
                            "URL : " + request?.url()
                        )
                    } else {
                        // If the body cannot be read as OrderList6, it is read as the base
                        // ApiResponse2 to recover its meta. A blank ApiResponse2 is the fallback.
                        var failResponse : ApiResponse2? = ApiResponse2()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CmGBClosure2().type
                                // A null parse result keeps the blank default, so failResponse is
                                // never null after this line.
                                failResponse = JsonHelper.gson().RemoteActionCompatParcelizer(body.reader(), TypeToken.get(type)) as ApiResponse2? ?: failResponse
                            }
                        } catch (e: Exception) {
                            Logger3.log(
                                logTag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message
                            )
                        }
                        if(failResponse!!.meta.message().isEmpty()){
                            failResponse.meta.setMessage(if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898))
                        }
                        Logger3.log(logTag, "응답 실패 메세지2 : " + failResponse.meta.message())
                        val request = exception.RemoteActionCompatParcelizer?.rawResponse?.request()
                        Logger3.log(
                            logTag,
                            "URL : " + request?.url()
                        )
                        // The fallback response keeps only the HTTP code plus the body's server
                        // code and message.
                        val serverCode = failResponse.meta.serverCode()
                        val message = failResponse.meta.message()
                        // newInstance needs a no-argument constructor on OrderList6. If it throws,
                        // the exception leaves invoke, because this mapping is not inside a try.
                        response = OrderList6::class.java.newInstance()
                        response.meta = ApiResponse(code = code, serverCode = serverCode, message = message)
                    }
                }
                is IOException -> {
                    // 네트워크에러
                    val networkFirstToken = LogTags.token()
                    val networkSecondToken = LogTags.token()
                    Logger3.dispatchLog(
                        LogTags.token(), -1487083158, networkFirstToken, networkSecondToken, 1487083159, arrayOf(logTag , "네트워크에러 발생 $exception", exception),
                        LogTags.token()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_712)
                    response = OrderList6::class.java.newInstance()
                    // Network failures use 900 as both code and server code, which the toast logic
                    // below checks.
                    response.meta = ApiResponse(code = 900L, serverCode = 900L, message = message)
                }
                is JsonSyntaxException -> {
                    // 파싱에러
                    val parseFirstToken = LogTags.token()
                    val parseSecondToken = LogTags.token()
                    Logger3.dispatchLog(
                        LogTags.token(), -1487083158, parseFirstToken, parseSecondToken, 1487083159, arrayOf(logTag, "파싱에러 발생 $exception", exception), LogTags.token()
                    )
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    response = OrderList6::class.java.newInstance()
                    // Parse failures and all unmatched exceptions share code 901 and the same
                    // message.
                    response.meta = ApiResponse(code = 901L, serverCode = 901L, message = message)
                }
                else -> {
                    // 기타에러
                    Logger3.log(logTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(StringIds.loc_text_1898)
                    response = OrderList6::class.java.newInstance()
                    response.meta = ApiResponse(code = 901L, serverCode = 901L, message = message)
                }
            }
        }

        // Every path above leaves response non-null. Fetch results that are null are routed
        // through the caught exception and mapped, so the assertions here hold unless newInstance
        // threw.
        if (response!!.meta.isSuccess()) collector.emit(ResultWrapper.Success(response!!)) else {

            if(showErrorToast) {
                // The toast also requires the current coroutine context to be active.
                if(NetworkChecker.isActive(coroutineContext)){
                    // Code 455 never shows a toast. Code 900 shows one only when
                    // NetworkInterceptor is not suppressing toasts, and all other codes always
                    // show one.
                    if(response!!.meta.resultCode() != 455L){
                        if(response!!.meta.resultCode() == 900L) {
                            if(!NetworkInterceptor.isToastSuppressed()){
                                ToastUtil.show(
                                    ToastUtil.instance, response!!.meta.message()
                                )
                            }
                        } else {
                            ToastUtil.show(
                                ToastUtil.instance, response!!.meta.message()
                            )
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response!!))
        }
    }

    companion object {
        private const val keyLength = 25
        private val emptyBytes = ByteArray(0)
        /**
         * The converted key table is built from this array, and the round loop indexes it up to
         * 17, so it needs at least 18 entries.
         */
        private val keyTable = intArrayOf()

        // Decodes packed character pairs with a Feistel cipher whose key table and round steps are resolved reflectively.
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each int of data becomes two chars, so the output can hold data.size * 2 characters.
            val output = CharArray(data.size * 2)
            var keys = keyTable
            val converted = IntArray(keys.size)
            for (i in keys.indices) {
                // Each key is passed through a method cached under an id. It is resolved once with
                // the cache key and reused afterwards.
                converted[i] = try {
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val c = (26617 - MotionEvent.axisFromString("")).toChar()
                        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 260
                        val count = TextUtils.indexOf("", '0') + 6
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.resolve(
                            c, offset, count, 1551519539, false, buildName(b1, b2, (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause
                    // surfaces the original one.
                    throw e.cause ?: e
                }
            }
            // From here keys only supplies the table length for the copy below.
            keys = converted

            // The converted table above only fixes the length; the key material is converted again from the source table.
            val expanded = IntArray(keys.size)
            val source = keyTable
            val resolved = IntArray(source.size)
            for (i in source.indices) {
                resolved[i] = try {
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val c = (ExpandableListView.getPackedPositionChild(0L) + 26619).toChar()
                        val offset = 259 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = 6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.resolve(
                            c, offset, count, 1551519539, false, buildName(b1, b2, (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Both arrays come from keyTable, so they have the same length and the copy fills
            // expanded exactly.
            System.arraycopy(resolved, 0, expanded, 0, keys.size)

            state.index = 0
            // Nothing in this loop body changes state.index except possibly the reflective call at
            // the end of each pass, so the loop depends on that call to move forward. Each pass
            // reads data[index] and data[index + 1], so data needs an even length.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits, and the halves are joined again
                // into a 32-bit left or right word.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key table is permuted before and after each block, so each pair is decoded
                // with the table state left by the previous pair.
                CipherState.permuteKey(expanded)
                // Each of the 16 rounds mixes left with one key and a round function. The right
                // half is then replaced with the reflective result, and the halves are swapped.
                for (round in 0 until 16) {
                    state.left = state.left xor expanded[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val c = View.resolveSizeAndState(0, 0, 0).toChar()
                            val scale = TypedValue.complexToFloat(0)
                            method = ReflectionCache.resolve(
                                c,
                                559 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                                TextUtils.getOffsetAfter("", 0) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                // After the final swap, entries 16 and 17 are XORed into the halves to undo the
                // outer key layer.
                state.right = state.right xor expanded[16]
                state.left = state.left xor expanded[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(expanded)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This call receives the state after the pair's four chars are written, which
                // happens at offsets index * 2 through index * 2 + 3.
                try {
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val c = Color.argb(0, 0, 0, 0).toChar()
                        val offset = 280 - Gravity.getAbsoluteGravity(0, 0)
                        val count = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = ReflectionCache.resolve(
                            c, offset, count, -1901922897, false, buildName(b1, b2, b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so length must not exceed data.size *
            // 2.
            return String(output, 0, length)
        }

        // Builds a short name from the byte table, one character per step.
        private fun buildName(first: Byte, second: Byte, third: Byte): String {
            // The first value comes from second, and later values add bytes from source, starting
            // at position first * 4 + 4.
            val count = third * 3
            var value = 122 - second * 54
            var position = first * 4 + 4
            val source = emptyBytes
            // The result holds 1 - count bytes. For example, third = 0 gives one byte, and the
            // loop returns on its first pass without reading source.
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // The loop stops once index reaches -count, after writing the last byte. Returning
                // before the read below keeps source from being read past the needed entries.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
