/*
 * Runs one API request as a flow step: it emits Loading, calls the repository's api with the
 * stored token, timestamp, kind and query, and then emits Success or Failure wrapping an
 * InboundList. Every exception except cancellation is turned into an InboundList whose meta holds
 * a status code and message, so collectors receive a result instead of an exception. HTTP errors
 * keep their status and reuse the error body's meta when it parses, I/O errors become 900, and
 * parse or other errors become 901. The private companion rebuilds log tags and preference keys
 * from int arrays through reflectively loaded methods.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException

/**
 * Every constructor value is fixed, so each invoke call repeats the same request and toast policy.
 */
class RequestFetcher(private val checkNetwork: Boolean, private val repository: DeliveryRepository, private val token: String, private val timestamp: Long, private val kind: String, private val query: String) {

    /**
     * Emits exactly two values, Loading and then Success or Failure, unless the coroutine is
     * cancelled or an emit throws.
     */
    suspend operator fun invoke(write: FlowCollector<ResultWrapper<InboundList>>) {
        write.emit(ResultWrapper.Loading)

        val sdiUtils = decryptString(intArrayOf(), 6).intern()
        val response: InboundList = try {
            val fetched = repository.api.fetch(this.token, this.timestamp, this.kind, this.query)
            // ReceivedHook runs on every response that came back without an exception, but
            // SuccessHook runs only when meta reports success.
            if (fetched is ReceivedHook) fetched.onReceived()
            if (!fetched.meta.isSuccess) {
                Logger3.log(sdiUtils, "응답 실패 메세지1 : ${fetched.meta.message}")
            } else if (fetched is SuccessHook) {
                fetched.onSuccess()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            dispatchLog(arrayOf(sdiUtils, e.toString(), e))

            when (e) {
                is HttpException -> {
                    // Assumes the HttpException carries a response, and a status such as 404
                    // becomes meta.code 404L.
                    val code = e.response()!!.code().toLong()

                    // The error body is read once into a string and reused by the markup lookup
                    // and by both parse attempts below.
                    val errorBodyResult = e.response()!!.errorBody()?.string()

                    var apiResponse: InboundList? = null

                    // 455 응답 본문의 #client-ip 값을 저장
                    if (code == 455L) {

                        // A null body is passed as an empty string, and the text selected by
                        // #client-ip is stored even when it is empty.
                        val jsonObject = JsonParser2.parse(errorBodyResult ?: "", "")
                        val detailErrorCause =
                            jsonObject.body().select("#client-ip")

                        val detailErrorCauseString = detailErrorCause.text()

                        PreferenceStore.putString(decryptString(intArrayOf(), 40).intern(), detailErrorCauseString)
                    }


                    // A body that fails to parse as InboundList is only logged, which leaves
                    // apiResponse null and sends control to the fallback branch.
                    try {
                        // ApiResponse가 아닌 T 형태로 파싱
                        if (!errorBodyResult.isNullOrEmpty()) {
                            if (errorBodyResult.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            // The anonymous TypeToken subclass keeps the full generic type for
                            // Gson.
                            val typeToken = object : TypeToken<InboundList>() {}.type
                            apiResponse = JsonHelper.fromJson<InboundList>(errorBodyResult, typeToken)
                        }
                    } catch (e: Exception) {
                        Logger3.log(sdiUtils, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                    }

                    // 파싱 성공 시 ApiResponse 형태로 변환
                    val failResponse: InboundList = if (apiResponse != null) {
                        // ApiResponse가 아닌 데이터를 ApiResponse 형태로 매핑
                        apiResponse!!.meta.code = code

                        // A blank message gets the generic text, except for status 455, which
                        // keeps it empty and is also never shown as a toast below.
                        if (apiResponse!!.meta.message.isEmpty())
                            apiResponse!!.meta.message = if (code == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)

                        Logger3.log(sdiUtils, "응답 실패 메세지2 : ${apiResponse!!.meta.message}")

                        val url = e.response()?.raw()?.request?.url

                        Logger3.log(sdiUtils, "URL : ${url.toString()}")

                        apiResponse!!
                    } else {
                        // 파싱 실패 시 에러 응답 생성
                        var fallback = ApiResponse()

                        // The second attempt only borrows kind and message from an ApiResponse, so
                        // if it also fails, the default ApiResponse supplies them and the status
                        // code is the only value taken from the response.
                        try {
                            if (!errorBodyResult.isNullOrEmpty()) {
                                if (errorBodyResult.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                val typeToken = object : TypeToken<ApiResponse>() {}.type
                                fallback = JsonHelper.fromJson<ApiResponse>(errorBodyResult, typeToken)
                            }
                        } catch (e: Exception) {
                            Logger3.log(sdiUtils, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                        }

                        if (fallback.meta.message.isEmpty()) fallback.meta.message = if (code == 455L) "" else ResourceStrings.get(R.string.loc_text_1898)

                        Logger3.log(sdiUtils, "응답 실패 메세지2 : ${fallback.meta.message}")

                        val url = e.response()?.raw()?.request?.url

                        Logger3.log(sdiUtils, "URL : ${url.toString()}")

                        val fallbackKind = fallback.meta.kind
                        val fallbackMessage = fallback.meta.message
                        // Class.newInstance needs an accessible no-argument constructor on
                        // InboundList, and only meta is set here, so other fields keep their
                        // defaults.
                        InboundList::class.java.newInstance().apply {
                            meta = ResponseMeta(code = code, kind = fallbackKind, message = fallbackMessage)
                        }

                    }
                    failResponse
                }

                is IOException -> {
                    // Network-level failures raised by Retrofit get code and kind 900, which the
                    // toast logic below treats specially.
                    dispatchLog(arrayOf(sdiUtils, "네트워크에러 발생 ${e.toString()}", e))

                    val message = ResourceStrings.get(R.string.loc_text_712)
                    InboundList::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 900L, // 네트워크 에러 시 사전에 정한 상태 코드 사용
                            kind = 900L,
                            message = message
                        )
                    }
                }

                is JsonSyntaxException -> {
                    // Gets the same 901 code and kind as the else branch but is logged with the
                    // exception object.
                    dispatchLog(arrayOf(sdiUtils, "파싱에러 발생 ${e.toString()}", e))

                    val message = ResourceStrings.get(R.string.loc_text_1898)
                    InboundList::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            kind = 901L,
                            message = message
                        )
                    }
                }

                else -> {
                    // Any other exception logs only this fixed text, and the exception itself is
                    // not included in this log line.
                    Logger3.log(sdiUtils, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")

                    val message = ResourceStrings.get(R.string.loc_text_1898)
                    InboundList::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            kind = 901L,
                            message = message,
                        )
                    }
                }
            }
        }

        // The outcome depends only on meta.isSuccess, so the objects built in the catch branches
        // take the Failure path whenever their meta reports failure.
        if (response.meta.isSuccess) {
            write.emit(ResultWrapper.Success(response))
        }
        else {

            // A toast appears only when checkNetwork is set, the coroutine is still active and the
            // code is not 455. Code 900 toasts only if NetworkInterceptor reports no error already
            // shown, and any other code, for example 404 with a message, always toasts.
            if (checkNetwork) {
                if (coroutineContext.isActive) {
                    if (response.meta.code != 455L) {
                        if (response.meta.code == 900L) {
                            if (!NetworkInterceptor.Companion.isErrorShown())
                                ToastUtil.show(ToastUtil.shared, response.meta.message)
                        }
                        else {
                            ToastUtil.show(ToastUtil.shared, response.meta.message)
                        }
                    }
                }
            }


            // Failure is emitted whether or not a toast was shown.
            write.emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        private val ROUND_KEYS = intArrayOf()
        private val NAME_TABLE = byteArrayOf()

        /**
         * Draws four keys in order: firstKey and secondKey, then the first and last call
         * arguments, which Kotlin evaluates left to right.
         */
        private fun dispatchLog(args: Array<Any?>) {
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            Logger3.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchKey.next())
        }

        // 숨겨진 메서드를 찾아 호출하고, 실패 시 원인 예외를 던진다
        private fun invokeHidden(cacheKey: Int, args: Array<Any?>, load: () -> Any?): Any? {
            // The method comes from the cache when present and is otherwise loaded, then invoked
            // with a null receiver as a static call. Rethrowing the cause unwraps the target's own
            // exception from reflection's wrapper.
            try {
                val method = HiddenMethods.cached(cacheKey) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps each int through a reflectively loaded single-int method, so the output has the
         * same length, and an empty input makes no calls.
         */
        private fun transformKey(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (i in source.indices) {
                result[i] = invokeHidden(1869716954, arrayOf<Any?>(source[i])) {
                    HiddenMethods.load(26618.toChar(), 260, 5, 1551519539, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                } as Int
            }
            return result
        }

        // 블록 단위로 난독화된 문자열을 복원
        private fun decryptString(data: IntArray, length: Int): String {
            // Reads data two ints at a time, so its size must be even. Each pair is split into
            // left and right halves, run through 16 rounds and then whitened with roundKeys[16]
            // and [17], so the key needs at least 18 entries.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val keyLength = transformKey(ROUND_KEYS).size
            val roundKeys = IntArray(keyLength)
            val transformed = transformKey(ROUND_KEYS)
            System.arraycopy(transformed, 0, roundKeys, 0, keyLength)
            state.index = 0
            // The reflective call at the end of each block receives state, and it is the only
            // place in this loop where state.index can change.
            while (state.index < data.size) {
                // Each int packs two chars with the high 16 bits first, so 0x00410042 yields 'A'
                // then 'B'.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKey is applied to the same roundKeys array before the rounds of each
                // block and again after the block is written.
                BlockCipherState.scheduleKey(roundKeys)
                // Each round mixes the left half with a round key, combines it into next
                // reflectively, and then shifts right into left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = invokeHidden(109855307, arrayOf<Any?>(state, mixed, state, state)) {
                        HiddenMethods.load(0.toChar(), 559, 5, 898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping undoes the last round's exchange before the two final key words are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the shift logical, and toChar keeps only the low 16 bits of each
                // half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKey(roundKeys)
                // The block at index i fills output positions 2i to 2i+3, so index 2 writes
                // positions 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeHidden(-1112987834, arrayOf<Any?>(state, state)) {
                    HiddenMethods.load(0.toChar(), 280, 5, -1901922897, false, decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
            }
            // length trims trailing block chars and must not exceed twice data.size.
            return String(output, 0, length)
        }

        /**
         * Builds count*3+1 chars, starting from variant*54+68, where each later byte subtracts the
         * next NAME_TABLE entry read from position 4-4*seed. For example, count 2 gives 7 chars
         * and reads 6 table entries.
         */
        private fun decodeName(seed: Short, count: Byte, variant: Int): String {
            var position = 4 - seed * 4
            var value = variant * 54 + 68
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // 각 바이트를 상위 바이트 0인 문자로 변환
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Bytes wrap through toByte, and the mask in the return maps each one back to a
                // value from 0 to 255.
                index++
                val step = NAME_TABLE[position]
                position++
                value += -step
            }
        }
    }
}
