/*
 * Sends one API request through the repository and reports the outcome to a ResultCollector as
 * Loading and then either Success or Failure. invoke drives the flow: it sends the request, runs
 * the optional release and fire hooks, and hands any non-cancellation exception to handleError,
 * which turns it into a synthetic ApiResponse2. handleError maps HTTP errors by parsing their
 * error body, I/O errors to code 900, and parse or other errors to code 901. The companion object
 * rebuilds the log tag and a preference key at runtime from int arrays, using a 16-round block
 * transform whose steps are methods looked up through ReflectionCache.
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
 * Each call to invoke sends the same stored request again, so one instance can be collected more
 * than once.
 */
class ResponseFlowCollector(
    private val showErrorToast: Boolean,
    private val repository: AddressRepositoryImpl2,
    private val request: AddressHolder2
) {
    /**
     * Loading is emitted before any network work, so collectors see it even when the send fails at
     * once.
     */
    suspend operator fun invoke(collector: ResultCollector<@JvmSuppressWildcards ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // TAG is rebuilt through decrypt on every call and is used only to label log lines.
        val TAG = decrypt(intArrayOf(), 6)
        var response: ApiResponse2
        try {
            response = repository.apiService.send(request)
            // A Releasable response gets release() called as soon as it arrives, before its meta
            // is read.
            if (response is Releasable) {
                response.release()
            }
            // A response that arrives but reports success false is only logged here; it still
            // reaches the Failure branch below.
            if (!response.meta.success) {
                val message = response.meta.message
                Logger3.debug(TAG, "응답 실패 메세지1 : $message")
            } else {
                // fire() runs only for successful Trigger responses, and it runs before Success is
                // emitted.
                if (response is Trigger) {
                    response.fire()
                }
            }
        }
        catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; without this, the generic catch
            // below would turn a cancel into a Failure emission.
            throw e
        }
        catch (e: Exception) {
            // Any other exception becomes a response, so the code below treats network and parse
            // errors the same way as server-side failures.
            response = handleError(e, TAG)
        }
        if(response.meta.success) {
            collector.emit(ResultWrapper.Success(response))
        }else{
            if(showErrorToast) {
                // No toast is shown once the coroutine is inactive or for code 455, for which
                // handleError also sets an empty default message.
                if (CoroutineStatus.isActive(coroutineContext) && response.meta.code != 455L) {
                    // Code 900 is what handleError assigns to I/O errors, so those toasts appear
                    // only while LifecycleManager reports the app in the foreground.
                    if (response.meta.code == 900L) {
                        if(!LifecycleManager.isBackground()) { ToastUtil.show(ToastUtil.appContext, response.meta.message) }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Logs the exception, then picks a branch by exception type; each branch returns a response
     * whose meta holds a code and a message.
     */
    private fun handleError(e: Exception, TAG: String): ApiResponse2 {
        Logger3.error(TAG, e.toString(), e)

        return when (e) {
            is HttpException -> {
                val httpResponse = e.response()
                // The HttpException is assumed to carry a response, because the !! operator is
                // applied to it.
                val code = httpResponse!!.code().toLong()
                // The error body can be read only once, so its text is kept in errorText and
                // reused for both the 455 step and the parsing.
                val errorText = httpResponse.errorBody()?.string()

                // 455 응답이면 에러 바디의 #client-ip 값을 저장
                if(code == 455L){
                    val clientIp = JsonTreeParser.parse(errorText ?: "", "").asObject().get("#client-ip").asString()
                    // The client IP is stored under a preference key that decrypt rebuilds with
                    // length 40.
                    PreferenceStore.put(decrypt(intArrayOf(), 40), clientIp)
                }

                // errorBody is null when the text is null or empty, or when parsing throws; a
                // parse failure is logged and not rethrown.
                val errorBody: ApiResponse2? = try {
                    if (!errorText.isNullOrEmpty()) {
                        if (errorText.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass captures the response type that
                        // JsonHelper needs for parsing.
                        val responseType = object : TypeToken<ApiResponse2>() {}.type
                        JsonHelper.fromJson(errorText, responseType) as ApiResponse2

                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.debug(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                // The HTTP status overrides whatever code the body carried; for example, a body
                // code of 0 with status 500 ends up as 500.
                if (errorBody != null) {
                    // 서버가 T 타입으로 에러를 보냈을 때
                    errorBody.meta.code = code

                    if (errorBody.meta.message.isEmpty()) {
                        // For 455 the message stays empty, which matches invoke skipping the toast
                        // for that code.
                        errorBody.meta.message = if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                    }

                    Logger3.debug(TAG, "응답 실패 메세지2 : ${errorBody.meta.message}")
                    // The request URL is logged so the failing endpoint can be traced.
                    val requestUrl = e.response()?.raw()?.request?.url
                    Logger3.debug(TAG, "URL : $requestUrl") // URL 추가
                    errorBody
                } else {
                    // 파싱에 실패하면 meta만 사용해 실패 응답을 만든다
                    var fallback = ApiResponse2()
                    // The default instance is kept whenever the text is empty or parsing throws.
                    try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val responseType = object : TypeToken<ApiResponse2>() {}.type
                            fallback = JsonHelper.fromJson(errorText, responseType) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                    }
                    Logger3.debug(TAG, "응답 실패 메세지2 : ${fallback.meta.message}")
                    val requestUrl = e.response()?.raw()?.request?.url
                    Logger3.debug(TAG, "URL : $requestUrl") // URL 추가
                    // Only code, errorCode and message carry over into the new instance; every
                    // other field parsed into fallback is dropped.
                    val fallbackErrorCode = fallback.meta.errorCode
                    val fallbackMessage = fallback.meta.message
                    // newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, errorCode = fallbackErrorCode, message = fallbackMessage)
                    }
                }
            }
            is IOException -> {
                // I/O failures get 900 as both code and errorCode, which invoke uses to decide
                // whether to toast in the background.
                Logger3.error(TAG, "네트워크에러 발생 $e", e)
                val errMessage = AppUtils.getString(R.string.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, errorCode = 900L, message = errMessage)
                }
            }
            is JsonSyntaxException -> {
                // Parse errors get code 901 with the same default message as the branch below, so
                // the code alone cannot tell the two apart.
                Logger3.error(TAG, "파싱에러 발생 $e", e)
                val errMessage = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = errMessage)
                }
            }
            else -> {
                // Any other exception type also ends up as a 901 response.
                Logger3.debug(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val unknownErrMessage = AppUtils.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = unknownErrMessage)
                }
            }
        }
    }

    companion object {
        /**
         * encodedCache is the source of the sub-keys, and resolveKeys runs on it on every
         * decryptStrings call.
         */
        private var encodedCache: IntArray? = intArrayOf()
        private val decodeTable = byteArrayOf()

        /**
         * The result is passed back through a one-slot array, and intern makes equal results share
         * a single String instance.
         */
        private fun decrypt(keys: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptStrings(keys, length, out)
            return (out[0] as String).intern()
        }

        // 리플렉션 호출에서 난 예외는 원인 예외로 다시 던진다
        private inline fun <T> unwrapping(block: () -> T): T {
            // A Throwable with no cause is rethrown unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps each int through a static method that takes one int, producing an array of the same
         * length and order.
         */
        private fun resolveKeys(source: IntArray): IntArray {
            val resolved = IntArray(source.size)
            for (i in source.indices) {
                val encoded = source[i]
                resolved[i] = unwrapping {
                    // load runs only when find returns null for this id.
                    val method = ReflectionCache.find(1869716954) ?: run {
                        val seed = decodeTable[1].toShort()
                        ReflectionCache.load(26618.toChar(), 260, 5, 1551519539, false,
                            decodeChars(seed, seed, seed),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, encoded) as Int
                }
            }
            return resolved
        }

        // 16라운드 블록 복호화로 문자열을 복원한다
        private fun decryptStrings(keys: IntArray, length: Int, out: Array<Any?>) {
            // Reads keys two ints at a time as left and right halves, writes four chars per block,
            // and keeps only the first length chars of the buffer.
            val cipher = BlockCipher()
            val block = CharArray(4)
            val buffer = CharArray(keys.size * 2)
            var resolved = encodedCache
            if (resolved != null) {
                resolved = resolveKeys(resolved)
            }
            // The round loop reads subKeys[0] through subKeys[17], so the resolved array needs at
            // least 18 entries.
            val keyCount = resolved!!.size
            val subKeys = IntArray(keyCount)
            var source = encodedCache
            if (source != null) {
                source = resolveKeys(source)
            }
            System.arraycopy(source, 0, subKeys, 0, keyCount)
            cipher.position = 0
            while (cipher.position < keys.size) {
                // Each int is split into a high and a low 16-bit char and then rejoined; for
                // example, 0x12345678 gives 0x1234 and 0x5678, and left becomes 0x12345678 again.
                block[0] = (keys[cipher.position] ushr 16).toChar()
                block[1] = keys[cipher.position].toChar()
                block[2] = (keys[cipher.position + 1] ushr 16).toChar()
                block[3] = keys[cipher.position + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.transform(subKeys)
                // In each round, left is XORed with that round's sub-key, the reflected method
                // derives the next right half, and the old right half moves into left.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor subKeys[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next = unwrapping {
                        val get = ReflectionCache.find(109855307)
                            ?: ReflectionCache.load('\u0000', 559, 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                        (get as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // The final swap undoes the exchange made in the last round, and sub-keys 16 and
                // 17 are then XORed into the halves.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor subKeys[16]
                cipher.left = cipher.left xor subKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.transform(subKeys)
                // Output is written from index position*2, two chars for each input int consumed.
                buffer[cipher.position * 2] = block[0]
                buffer[cipher.position * 2 + 1] = block[1]
                buffer[cipher.position * 2 + 2] = block[2]
                buffer[cipher.position * 2 + 3] = block[3]
                // 다음 블록으로 위치를 옮긴다
                unwrapping {
                    // The loop ends only once this reflected call moves cipher.position to
                    // keys.size or beyond.
                    val advance = ReflectionCache.find(-1112987834) ?: run {
                        val seed = decodeTable[1]
                        ReflectionCache.load('\u0000', 280, 5, -1901922897, false,
                            decodeChars(seed.toShort(), seed.toShort(), (seed + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, cipher, cipher)
                }
            }
            // If length exceeds the buffer size, this String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(buffer, 0, length)
        }

        /**
         * Builds a string byte by byte: the first byte comes from rawString, and each following
         * byte subtracts the next decodeTable entry, read from index high*2+4 onward.
         */
        private fun decodeChars(high: Short, low: Short, rawString: Short): String {
            var index = high * 2 + 4
            val count = low * 3
            val table = decodeTable
            var value = rawString * 54 + 68
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The loop stops only when position reaches last, which is 0 minus count.
                if (position == last) {
                    // 상위 바이트를 0으로 두고 각 바이트를 문자로 바꾼다
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val next = table[index]
                index++
                value += -next
            }
        }

    }
}
