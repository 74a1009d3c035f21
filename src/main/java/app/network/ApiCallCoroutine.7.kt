/*
 * Runs one API fetch as a flow body and reports it as a Loading emission followed by a Success or
 * Failure wrapper. invoke calls the repository, checks the response's meta, and hands any
 * exception to failureResponse, which converts it into a failure response carrying a code, status
 * and message. HTTP error bodies are parsed twice with different type tokens before falling back
 * to a default message, while IO and JSON errors get fixed codes. The companion's decode builds
 * the log tag and a storage key from character pairs, and calls round functions that it resolves
 * at runtime through MethodCache.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Being a suspend function of a FlowCollector, an instance can be passed as a flow builder body.
 * isLoading decides only whether failure toasts may appear, not what gets emitted.
 */
class ApiCallCoroutineV7(
    private val isLoading: Boolean,
    private val repository: GoodsRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<WeeklyUploadResponse>>) -> Unit {
    /**
     * Set at the start of each invoke and read by every log call in failureResponse, so
     * failureResponse expects invoke to have assigned it first.
     */
    private var tag = ""

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<WeeklyUploadResponse>>) {
        // Emitted before the network call so the collector can show progress before any result
        // arrives.
        flowCollector.emit(ResultWrapper.Loading)

        // The length argument comes from a platform call on a constant input, so it is a fixed
        // number and sets how many decoded characters are kept.
        tag = decode(charArrayOf(), 6 - ExpandableListView.getPackedPositionGroup(0L)).intern()
        val response = try {
            val fetched = repository.api.fetch()
            // prepare runs before the success check, so the meta it reads already reflects any
            // preparation.
            if (fetched is ResponsePreparer) {
                fetched.prepare()
            }
            // A response that fails at the meta level is only logged and still returned, while
            // validate runs only on success. A throw from either method lands in the generic catch
            // below.
            if (!fetched.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${fetched.meta.message}")
            } else if (fetched is ValidatableResponse) {
                fetched.validate()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The tag, the exception text and the exception itself go to Logger3.dispatch,
            // together with keys taken from CallSiteKey$1.next() in this order.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = `CallSiteKey$1`.next()
            val secondKey = `CallSiteKey$1`.next()
            Logger3.dispatch(
                `CallSiteKey$1`.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                `CallSiteKey$1`.next()
            )
            failureResponse(
                exception = e
            )
        }

        // Both real and synthesized responses pass through this check, so a synthesized failure
        // must carry a meta that is not successful.
        if (response.meta.isSuccess) {
            flowCollector.emit(ResultWrapper.Success(response) as ResultWrapper<WeeklyUploadResponse>)
        } else {
            // Toasts need isLoading and a connection as reported by NetworkChecker for the current
            // coroutine context. Offline failures are emitted without a toast.
            if (isLoading && NetworkChecker.isConnected(coroutineContext)) {
                // Code 455 never toasts, which matches the empty message failureResponse gives
                // that code.
                val isShowErrorToast = response.meta.code != 455L
                if (isShowErrorToast) {

                    // For code 900, which IOException failures receive, the toast is skipped while
                    // NetworkErrorNotice is showing, so the two do not appear together.
                    if (response.meta.code != 900L) {
                        ToastUtil.show(ToastUtil.DEFAULT_TYPE, response.meta.message)
                    } else {
                        if (!NetworkErrorNotice.isShowing()) {
                            ToastUtil.show(ToastUtil.DEFAULT_TYPE, response.meta.message)
                        }
                    }

                }
            }
            // Failure is emitted whether or not a toast was shown, so the collector always gets a
            // terminal result after Loading.
            flowCollector.emit(ResultWrapper.Failure(response) as ResultWrapper<WeeklyUploadResponse>)
        }
    }

    /**
     * 예외를 실패 응답으로 변환한다
     */
    private fun failureResponse(exception: Exception): ApiResponse2 {
        // HttpException, IOException and JsonSyntaxException are unrelated types, so the order of
        // these branches does not change which one matches.
        val failResponse = when (exception) {
            is HttpException -> {
                // Assumes the HttpException carries a response and throws if it does not.
                val code = exception.response()!!.code().toLong()
                // The body is read into a string once and reused, because an OkHttp ResponseBody
                // can be consumed only once.
                val errorBody = exception.response()!!.errorBody()?.string()

                if (code == 455L) {
                    // The error body is parsed as a document, and the text of its element with id
                    // client-ip is stored under a key built by decode.
                    val sb = JsonParser2.parse(errorBody.orEmpty(), "").body().select("#client-ip").text()
                    LifecycleFlowRegistry.store(
                        decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 40).intern(),
                        sb
                    )
                }

                // 에러 바디를 T 타입으로 파싱
                val parsedT = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // Each parse attempt uses a type token from its own closure class. A
                        // failure is logged and turns into null, which selects the fallback path.
                        val type = EFfCClosure3().type
                        JsonHelper.fromJson<ApiResponse2>(errorBody, type)
                    } else null
                } catch (e: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (parsedT != null) {
                    // The HTTP status replaces whatever code the body held, but status keeps the
                    // parsed value.
                    parsedT.meta.code = code
                    if (parsedT.meta.message.isEmpty()) {
                        // Code 455 gets an empty message, and every other code gets a generic
                        // string resource.
                        parsedT.meta.message = if (code != 455L) {
                            AppUtils.getString(StringIds.loc_text_1898)
                        } else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsedT.meta.message}")
                    Logger3.log(tag, "URL : ${exception.response()?.raw()?.request?.url}")
                    parsedT
                } else {
                    // Starts from a default ApiResponse2 so that a missing or unparseable body
                    // still yields a response whose message can be filled in.
                    var failResponse = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = EFfCClosure4().type
                            failResponse = JsonHelper.fromJson<ApiResponse2>(errorBody, type)
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                    }
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) {
                            ""
                        } else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.log(tag, "URL : ${exception.response()?.raw()?.request?.url}")
                    // In this path the code comes from HTTP while status and message come from the
                    // second parse or the defaults. For example, HTTP 500 with an empty body gives
                    // code 500, the default status and the generic message.
                    val status = failResponse.meta.status
                    val message = failResponse.meta.message
                    // Built through reflection, so WeeklyUploadResponse needs a no-argument
                    // constructor, and it is returned as an ApiResponse2.
                    WeeklyUploadResponse::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = code,
                            status = status,
                            message = message
                        )
                    }
                }
            }
            is IOException -> {
                val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $exception", exception)
                val firstKey = `CallSiteKey$1`.next()
                val secondKey = `CallSiteKey$1`.next()
                Logger3.dispatch(
                    `CallSiteKey$1`.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                    `CallSiteKey$1`.next()
                )
                // Network-level failures use code 900, which invoke treats specially when deciding
                // on a toast.
                failureResponse(900L, AppUtils.getString(StringIds.loc_text_712))
            }
            is JsonSyntaxException -> {
                val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $exception", exception)
                val firstKey = `CallSiteKey$1`.next()
                val secondKey = `CallSiteKey$1`.next()
                Logger3.dispatch(
                    `CallSiteKey$1`.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                    `CallSiteKey$1`.next()
                )
                // Parse errors and all other exceptions share code 901 and the generic message.
                // Only the log text differs between them.
                failureResponse(901L, AppUtils.getString(StringIds.loc_text_1898))
            }
            else -> {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")
                failureResponse(901L, AppUtils.getString(StringIds.loc_text_1898))
            }
        }
        return failResponse
    }

    /**
     * Unlike the HTTP path, status is set equal to code here.
     */
    private fun failureResponse(
        code: Long,
        message: String
    ): ApiResponse2 {
        return WeeklyUploadResponse::class.java.newInstance().apply {
            meta = ApiResponse(
                code = code,
                status = code,
                message = message
            )
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val FIRST_ADD_KEY = '\uabe6'
        private const val FIRST_MIX_KEY = '\udade'
        private const val SECOND_ADD_KEY = '\uc171'
        private const val SECOND_MIX_KEY = '\u4fb4'
        /**
         * Only the low 16 bits of this mask affect decode, because each XOR with it is narrowed to
         * a Char.
         */
        private val KEY_MASK = 0xaa02804bc172a5feUL.toLong()

        // 2글자 블록 단위로 16라운드 복호화, 라운드 함수는 리플렉션으로 호출
        private fun decode(chars: CharArray, length: Int): String {
            val state = CipherState()
            val out = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round. After 16 rounds it is 58224 −
                // 648048 = −589824, and it is reset for every block.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round mixes one half with sum and a shifted copy of itself. The
                    // resolved method then combines this with the other half and a key to produce
                    // the replacement half.
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = left.code ushr 5
                    val newRight = try {
                        // The method is taken from MethodCache by key, and resolved with a fixed
                        // parameter signature only when the lookup returns null.
                        var method: Any? = MethodCache.lookup(-962983028)
                        if (method == null) {
                            val nameChar = (-16769676 - Color.rgb(0, 0, 0)).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.resolve(
                                nameChar,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 67,
                                5 - TextUtils.getTrimmedLength(""), -174991003, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val secondMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = newRight.code ushr 5
                    val newLeft = try {
                        var method: Any? = MethodCache.lookup(-962983028)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.resolve(
                                ((if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 7540).toChar(),
                                66 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 5, -174991003, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, leftAgain.code, secondMix, secondShift, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated from the old left half before the left half is
                    // updated from the new right half. Swapping these two steps would change the
                    // output.
                    block[0] = newLeft
                    sum -= 40503
                }
                out[state.index] = block[0]
                out[state.index + 1] = block[1]
                // Only this call receives state, so the while loop ends only if it advances
                // state.index past chars.size.
                try {
                    var method: Any? = MethodCache.lookup(-895938823)
                    if (method == null) {
                        val nameChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameOffset = (if (packedPositionForChild < 0L) -1
                        else if (packedPositionForChild == 0L) 0 else 1) + 246
                        val nameLength = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, -107815920, false,
                            decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Output past length is dropped.
            return String(out, 0, length)
        }

        /**
         * Writes last + 1 bytes. The first byte is value, and each later byte adds source[index]
         * to the one before it, with index incremented before each read. With b1 = 0, last is 0,
         * so one byte is written and returned without reading source.
         */
        private fun decodeName(i: Int, s: Short, b1: Byte): String {
            val last = b1 * 2
            var value = 120 - i * 3
            var index = s + 4
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                pos = 0
                value = index + last
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // ISO-8859-1 maps each byte to one character, so the string length equals the
                    // byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                pos = next
                value += step
            }
        }
    }
}
