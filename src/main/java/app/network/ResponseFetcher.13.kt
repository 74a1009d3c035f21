/*
 * Runs one partner-service fetch as a suspend function and reports its progress to a
 * ResultCollector: first Loading, then a Success or Failure wrapper. invoke makes the API call and
 * passes the response to forceFinish. Any exception other than cancellation goes to handleError,
 * which builds an ApiResponse2 carrying an HTTP or local error code and also ends in forceFinish.
 * forceFinish is where the final state is emitted and where the code decides whether the failure
 * message is shown as a toast. The companion object builds the log tag and a storage key at run
 * time from integer and byte tables.
 */
package app.network

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The request parameters are passed unchanged to service.api.fetch. onConnected only decides
 * whether forceFinish may show a toast. Because the class implements the suspend function type,
 * callers can invoke an instance directly with a collector.
 */
class ResponseFetcher (
    private val onConnected: Boolean,
    private val service: PartnerServiceImpl,
    private val path: String,
    private val requestType: RequestType,
    private val flag: Boolean,
    private val timeA: Long,
    private val timeB: Long,
) : suspend (ResultCollector<ResultWrapper<TradeStatusList>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<TradeStatusList>>) {
        // Loading is emitted before the tag is built or the request is made, so a collector sees
        // it even when the call fails.
        collector.emit(ResultWrapper.Loading) // 로딩 상태
        var apiResponse: ApiResponse2?=null
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 6, tagHolder)
        // The interned tag is used for every log line in this call and is passed on to
        // handleError.
        val tag = (tagHolder[0] as String).intern()
        try {
            apiResponse = service.api.fetch(path, requestType, flag, timeA, timeB)
            // Releasable responses are released right after fetch and before their meta is read;
            // the same object is still used for the success check and the final emit.
            if (apiResponse is Releasable) {
                apiResponse.release()
            }
            if (apiResponse.meta.isSuccess()) { //메타데이터의 성공 여부로 판단
                // Trigger.process runs only for successful responses, and before forceFinish, so
                // its effects happen before collectors receive Success.
                if(apiResponse is Trigger) {
                    (apiResponse as Trigger).process()
                }
            } else {
                Logger.e(tag, "응답 실패 메세지1 : ${apiResponse.meta.message()}")
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the generic catch below
            // would swallow the cancellation and report it as a request error.
            throw e
        } catch (e: Exception) {
            // args carries the tag, the exception text and the exception itself for
            // Logger.dispatch.
            val args = arrayOf<Any>(tag, e.toString(), e)
            val firstKey = DispatchSeed.next()
            val secondKey = DispatchSeed.next()
            Logger.dispatch(DispatchSeed.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchSeed.next())
            collector.handleError(tag, e)
            // The return skips forceFinish, because handleError has already emitted its own final
            // state and a second emit would follow.
            return
        }
        collector.forceFinish (apiResponse)
    }


    /**
     * A null response emits nothing. A successful meta emits Success. Any other response always
     * emits Failure, after a possible toast. The toast needs onConnected, an enabled network and a
     * code other than 455. Code 900 is further suppressed when NetworkInterceptor reports the
     * network as already checked. For example, code 900 with onConnected true, network enabled and
     * isNetworkChecked true gives no toast, only Failure.
     */
    private suspend fun ResultCollector<ResultWrapper<TradeStatusList>>.forceFinish (apiResponse: ApiResponse2?) {

        apiResponse?.let {
            if (it.meta.isSuccess()) {
                // The cast is unchecked because the wrapper holds an ApiResponse2 while the
                // collector is typed for TradeStatusList.
                @Suppress("UNCHECKED_CAST")
                emit(ResultWrapper.Success(it) as ResultWrapper<TradeStatusList>)
            } else {
                if( onConnected
                        && NetworkChecker.checkNetworkEnable(coroutineContext)
                        && it.meta.code()!=455L) {
                    if(it.meta.code()==900L) {
                        if(!NetworkInterceptor.isNetworkChecked()) {
                            ToastUtil.showToast(ToastUtil.applicationContext, it.meta.message())
                        }
                    } else {
                        ToastUtil.showToast(ToastUtil.applicationContext, it.meta.message())
                    }
                }
                @Suppress("UNCHECKED_CAST")
                emit(ResultWrapper.Failure(it) as ResultWrapper<TradeStatusList>)
            }
        }
    }

    /**
     * Maps the exception type to a response: HttpException keeps the real HTTP status as its code,
     * IOException becomes 900, and JsonSyntaxException or any other exception becomes 901. Every
     * branch ends in forceFinish.
     */
    private suspend fun ResultCollector<ResultWrapper<TradeStatusList>>.handleError(tag: String, e: Exception) {
        if( e is HttpException) {
            val httpCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
            // The error body is read into a string once, and both parse attempts below reuse that
            // string.
            val errorBody = e.RemoteActionCompatParcelizer!!.errorBody?.string()
            // 455 응답이면 에러 바디의 client-ip 값을 저장
            if (httpCode == 455L) {
                // For status 455, the "#client-ip" value from the JSON body is saved by
                // GatewayGuardChecker under a key built by decodeString.
                val nullParseJson = JsonParser.parseString(errorBody ?: "", "")
                val jsonObject = nullParseJson.root
                val systemMsg = jsonObject["#client-ip"].asString
                val keyHolder = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 40, keyHolder)
                GatewayGuardChecker.saveClientIp((keyHolder[0] as String).intern(), systemMsg)
            }
            var returnResponse: ApiResponse2 ?= null
            // First attempt: parse the body as the type from CnbAClosure2. On any failure the
            // error is logged, returnResponse stays null and the code falls through to the else
            // branch.
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CnbAClosure2().type
                    val gson = JsonHelper.gson
                    val typeToken = JsonTypeRef.get(type)
                    returnResponse = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) as ApiResponse2?
                }
            } catch (e: Exception) {
                Logger.e(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
            }

            if (returnResponse != null) {
                // The meta code is overwritten with the HTTP status so forceFinish applies its 455
                // rule. An empty message gets the default text, except for 455, where it stays
                // empty and no toast text exists.
                returnResponse.meta.setCode(httpCode)
                if(returnResponse.meta.message().isEmpty()) { //HTTP 에러 인데 메세지가 없을때 기본 메세지
                    returnResponse.meta.setMessage(
                        if (httpCode != 455L)
                            AppUtils.getString(StringIds.loc_text_1898)
                        else ""
                    ) }

                Logger.e(tag, "응답 실패 메세지2 : ${returnResponse.meta.message()}")
                Logger.e(tag, "URL : ${e.RemoteActionCompatParcelizer?.rawResponse?.request?.url}")
            } else {
                //서버에서 내려오는 바디가 명세서에 없는 다른 형태이거나 에러 바디가 없는경우
                var failResponse = ApiResponse2()
                // Second attempt: parse with the CnbAClosure type only to recover the meta message
                // and error code. If this also fails, failResponse stays a default ApiResponse2.
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CnbAClosure().type
                        val gson = JsonHelper.gson
                        val typeToken = JsonTypeRef.get(type)
                        failResponse = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) as ApiResponse2
                    }
                } catch (e: Exception) {
                    Logger.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                }
                if (failResponse.meta.message().isEmpty()) {
                    failResponse.meta.setMessage( if( httpCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898) )
                }
                Logger.e(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                Logger.e(tag, "URL : ${e.RemoteActionCompatParcelizer?.rawResponse?.request?.url}")
                // Only errorCode and message are carried over into a new TradeStatusList whose
                // code is the HTTP status. For example, a 503 with an unparseable body yields code
                // 503, the default message and the errorCode of a default meta.
                val errorCode = failResponse.meta.errorCode()
                val message = failResponse.meta.message()
                // newInstance creates the object through reflection, so TradeStatusList needs a
                // public no-argument constructor.
                returnResponse = TradeStatusList::class.java.newInstance()
                returnResponse.meta = ApiResponse(code = httpCode, message = message, errorCode = errorCode)
            }
            forceFinish (returnResponse)
        } else if (e is IOException) {  //네트워크 오류
            val args = arrayOf<Any>(tag, "네트워크에러 발생 $e", e)
            val firstKey = DispatchSeed.next()
            val secondKey = DispatchSeed.next()
            Logger.dispatch(DispatchSeed.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchSeed.next())
            val message = AppUtils.getString(StringIds.loc_text_712)
            val response = TradeStatusList::class.java.newInstance()
            // 900 is used both as code and errorCode. It is the code that forceFinish checks
            // against NetworkInterceptor before it shows a toast.
            response.meta = ApiResponse (code = 900L, message = message, errorCode = 900L)
            forceFinish (response)
        } else if (e is JsonSyntaxException) {  //파싱 오류
            val args = arrayOf<Any>(tag, "파싱에러 발생 $e", e)
            val firstKey = DispatchSeed.next()
            val secondKey = DispatchSeed.next()
            Logger.dispatch(DispatchSeed.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchSeed.next())
            val message = AppUtils.getString(StringIds.loc_text_1898)
            val response = TradeStatusList::class.java.newInstance()
            // Parse errors use 901 with the generic message, just like unknown errors below; only
            // the log text differs.
            response.meta = ApiResponse (code = 901L, message = message, errorCode = 901L)
            forceFinish (response)
        } else {  //알 수 없는 오류
            Logger.e(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시마트 카카오톡 고객센터로 문의해주세요.")
            val message = AppUtils.getString(StringIds.loc_text_1898)
            val response = TradeStatusList::class.java.newInstance()
            // Unknown exceptions get the same 901 response as parse errors.
            response.meta = ApiResponse (code = 901L, message = message, errorCode = 901L)
            forceFinish (response)
        }
    }

    companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private val emptyKeys = intArrayOf()

        // 블록 암호로 문자열을 복원해 output[0]에 담는다
        private fun decodeString(encodedData: IntArray, sourceLength: Int, output: Array<Any?>) {
            // The two key tables are each passed, entry by entry, through a method that
            // MethodRegistry resolves. A failed reflective call throws its cause instead of the
            // reflection wrapper. encodedData is then processed two ints at a time, and each pair
            // gives four chars in outputChars.
            val instance = BlockCipher()
            val blockData = CharArray(4)
            val outputChars = CharArray(encodedData.size * 2)
            var keySource = emptyKeys
            val converted = IntArray(keySource.size)
            for (i in keySource.indices) {
                converted[i] = try {
                    val method = MethodRegistry.lookup(1869716954)
                        ?: MethodRegistry.load(26618.toChar(), 260, 5, 1551519539, false, decodeConstant(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java))
                    (method as Method).invoke(null, keySource[i]) as Int
                } catch (e: Throwable) {
                    // 리플렉션 호출 예외는 원인으로 풀어서 던진다
                    throw e.cause ?: e
                }
            }
            keySource = converted
            val keys = IntArray(keySource.size)
            var roundKeys = emptyKeys
            val convertedKeys = IntArray(roundKeys.size)
            for (i in roundKeys.indices) {
                convertedKeys[i] = try {
                    val method = MethodRegistry.lookup(1869716954)
                        ?: MethodRegistry.load(26618.toChar(), 260, 5, 1551519539, false, decodeConstant(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java))
                    (method as Method).invoke(null, roundKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            roundKeys = convertedKeys
            System.arraycopy(roundKeys, 0, keys, 0, keySource.size)

            instance.index = 0
            while (instance.index < encodedData.size) {
                // Each int holds two 16-bit chars, high half first: for example, 0x00410042 splits
                // into 0x0041 and 0x0042.
                blockData[0] = (encodedData[instance.index] shr 16).toChar()
                blockData[1] = encodedData[instance.index].toChar()
                blockData[2] = (encodedData[instance.index + 1] shr 16).toChar()
                blockData[3] = encodedData[instance.index + 1].toChar()
                instance.left = (blockData[0].code shl 16) + blockData[1].code
                instance.right = (blockData[2].code shl 16) + blockData[3].code
                BlockCipher.permuteKeys(keys)
                // Sixteen rounds each xor left with keys[i], mix the result and swap the halves.
                // After the loop the last swap is undone and keys[16] and keys[17] are applied, so
                // keys needs at least 18 entries.
                for (i in 0..15) {
                    instance.left = instance.left xor keys[i]
                    val mixed = BlockCipher.roundFunction(instance.left)
                    val next = try {
                        val method = MethodRegistry.lookup(109855307)
                            ?: MethodRegistry.load('\u0000', 559, 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                        (method as Method).invoke(null, instance, mixed, instance, instance) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    instance.left = instance.right
                    instance.right = next
                }
                val temp = instance.left
                instance.left = instance.right
                instance.right = temp
                instance.right = instance.right xor keys[16]
                instance.left = instance.left xor keys[17]
                blockData[0] = (instance.left ushr 16).toChar()
                blockData[1] = instance.left.toChar()
                blockData[2] = (instance.right ushr 16).toChar()
                blockData[3] = instance.right.toChar()
                BlockCipher.permuteKeys(keys)
                // Output positions are index*2, so the pair starting at index 2 fills chars 4 to
                // 7.
                outputChars[instance.index * 2] = blockData[0]
                outputChars[instance.index * 2 + 1] = blockData[1]
                outputChars[instance.index * 2 + 2] = blockData[2]
                outputChars[instance.index * 2 + 3] = blockData[3]
                try {
                    val method = MethodRegistry.lookup(-1112987834)
                        ?: MethodRegistry.load('\u0000', 280, 5, -1901922897, false, decodeConstant(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, instance, instance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first sourceLength chars form the result; the rest of the last block is
            // dropped.
            output[0] = String(outputChars, 0, sourceLength)
        }

        // encodedTable 값으로 문자열을 만든다 (각 바이트를 그대로 문자로 사용)
        private fun decodeConstant(key: Short, mix: Byte, offset2: Byte): String {
            // Builds mix*3+1 bytes. It starts at seed 122 - key*54 and subtracts one source byte
            // per step; ISO_8859_1 turns each byte into one char. For example, key 1 gives seed
            // 68, and mix 0 gives length 0, so the single seed byte is returned before source is
            // read.
            var seed = 122 - key * 54
            val source = encodedTable
            var index = 4 - offset2 * 2
            val length = mix * 3
            val decoded = ByteArray(length + 1)
            var position = -1
            if (source == null) {
                seed = index++ + -length
            }
            while (true) {
                position++
                decoded[position] = seed.toByte()
                if (position == length) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                seed += -source[index]
                index++
            }
        }
    }

}
