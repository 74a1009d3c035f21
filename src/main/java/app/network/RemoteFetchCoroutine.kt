/*
 * Turns one repository call into a sequence of ResultWrapper states for a Flow collector: Loading
 * first, then either Success or Failure, chosen by the response meta. Any exception from the call,
 * except coroutine cancellation, is turned into a BaseResponse by errorResponse. That way
 * downstream code sees failures as data with a code and message, not as thrown errors. The log tag
 * and a registry key are rebuilt at run time by the companion's decode. decode works through
 * static methods that invokeCached looks up in MethodCache or resolves when they are not there.
 * The tag is decoded before the fetch, so both the success path and the error path can log with
 * it.
 */
package app.network

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a FlowCollector is accepted.
 */
class RemoteFetchCoroutine(
    private val checkNetwork: Boolean,
    private val repository: FeaturedWholesaleRepository
) : suspend (FlowCollector<ResultWrapper<StoreListData>>) -> Unit {

    /**
     * The suppression covers the two casts of a BaseResponse to ResultWrapper<StoreListData>,
     * which generic erasure leaves unchecked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<StoreListData>>) {
        // Loading goes out before the tag decode and the network call, so collectors can react
        // before any work starts.
        flow.emit(ResultWrapper.Loading)

        // decode returns nothing and writes its string into element 0, so this one-slot array
        // serves as its output parameter.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 6,
            charArrayOf(),
            (121 - AndroidCharacter.getMirror('0').code).toByte(),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()

        // response is never null: it is either the repository result or the response that
        // errorResponse builds.
        val response: BaseResponse = try {
            val result: BaseResponse = repository.api.fetchData()
            // preProcess runs before the meta check, while postProcess runs only when meta reports
            // success; a failed meta is logged and passed on without throwing.
            if (result is PreProcessable) {
                result.preProcess()
            }
            if (!result.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : " + result.meta.errorMessage)
            } else if (result is PostProcessable) {
                result.postProcess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e, tag)
        }

        when {
            // Success is judged by meta alone, so failed server results and mapped exceptions take
            // the same branch.
            response.meta.isSuccess() -> {
                flow.emit(ResultWrapper.Success(response) as ResultWrapper<StoreListData>)
            }
            else -> {
                // No toast is shown unless checkNetwork is true and bOs.asBinder(coroutineContext)
                // returns true, and code 455 never shows one, matching the empty message
                // errorResponse gives 455.
                if(checkNetwork && bOs.asBinder(coroutineContext) && response.meta.code != 455L)
                {
                    // Code 900 is what errorResponse assigns to IOException; it shows its toast
                    // only while NetworkErrorState.isHandled() is false, and every other code
                    // shows it unconditionally.
                    if (response.meta.code != 900L) {
                        ToastUtil.show(ToastUtil.instance, response.meta.errorMessage)
                    } else if (!NetworkErrorState.isHandled()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.errorMessage)
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                flow.emit(ResultWrapper.Failure(response) as ResultWrapper<StoreListData>)
            }
        }
    }

    /**
     * Maps each exception kind to a response and returns it; HTTP failures keep the server status
     * as meta.code, IOException gets 900, and all other kinds get 901.
     */
    private suspend fun errorResponse(e: Exception, tag: String): BaseResponse {
        Logger3.dispatch(
            LogTags.nextValue(),
            -1487083158,
            LogTags.nextValue(),
            LogTags.nextValue(),
            1487083159,
            arrayOf(tag, e.toString(), e),
            LogTags.nextValue()
        )

        when (e) {
            is HttpException -> {
                // The error body is read once into value, and that string is reused by the
                // registry step and both parse attempts below.
                val code = e.response()!!.code().toLong()
                val value = e.response()!!.errorBody()?.string()
                if(code == 455L)
                {
                    // For 455 only, a value is read through hiv from the body with the
                    // "#client-ip" selector and stored under the decoded key. This runs before
                    // parsing, so it is stored even when parsing fails.
                    val ip = hiv.asBinder(value ?: "", "")
                        .RemoteActionCompatParcelizer()
                        .asBinder("#client-ip")
                        .asBinder()

                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 39,
                        charArrayOf(),
                        (3 - TypedValue.complexToFloat(0).compareTo(0.0f)).toByte(),
                        keyOut
                    )
                    LifecycleFlowRegistry.put((keyOut[0] as String).intern(), ip)
                }

                // Because let and parseBody are both inline, the return inside this lambda returns
                // from errorResponse itself, so the run block below executes only when parseBody
                // yields null.
                parseBody(value, tag) { FUfEClosure5().type }?.let { it ->

                    it.meta.code = code

                    it.meta.errorMessage.run {
                        // An empty message becomes the localized default, except for 455, which
                        // stays empty; a 500 with an empty message gets the loc_text_1898 text.
                        if (isEmpty()) {
                            it.meta.errorMessage =
                                if (code == 455L) ""
                                else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        }
                    }

                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + it.meta.errorMessage
                    )

                    Logger3.log(
                        tag,
                        "URL : " + e.urlOf()
                    )

                    return it
                }?: kotlin.run {
                    // Falls back to the meta of the error body, or an empty response when it cannot be parsed
                    var failResponse = BaseResponse()
                    // The second attempt parses the same body with the FUfEClosure2 type; on
                    // failure it logs and keeps the default BaseResponse, whose meta is all that
                    // is used afterwards.
                    try {
                        if (!value.isNullOrEmpty()) {
                            failResponse = JsonHelper.fromJson(value, FUfEClosure2().type) as BaseResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }

                    if (failResponse.meta.errorMessage.isEmpty()) {
                        failResponse.meta.errorMessage =
                            if(code == 455L) ""
                            else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }

                    Logger3.log(
                        tag,
                        "응답 실패 메세지2 : " + failResponse.meta.errorMessage
                    )

                    Logger3.log(
                        tag,
                        "URL : " + e.urlOf()
                    )

                    // The result is created through the class's no-argument constructor; its meta
                    // combines the HTTP code with trContents and message from the fallback parse.
                    return StoreListData::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = code,
                            trContents = failResponse.meta.trContents,
                            errorMessage = failResponse.meta.errorMessage
                        )
                    }
                }


            }
            is IOException -> {
                Logger3.dispatch(
                    LogTags.nextValue(),
                    -1487083158,
                    LogTags.nextValue(),
                    LogTags.nextValue(),
                    1487083159,
                    arrayOf(tag, "네트워크에러 발생 " + e.toString(), e),
                    LogTags.nextValue()
                )
                // 900 here is the code invoke checks against NetworkErrorState before toasting.
                return StoreListData::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        trContents = 900L,
                        errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    )
                }
            }

            is JsonSyntaxException -> {
                // Gson's JsonSyntaxException is a runtime exception, not an IOException, so it
                // reaches this branch rather than the one above.
                Logger3.dispatch(
                    LogTags.nextValue(),
                    -1487083158,
                    LogTags.nextValue(),
                    LogTags.nextValue(),
                    1487083159,
                    arrayOf(tag, "파싱에러 발생 " + e.toString(), e),
                    LogTags.nextValue()
                )
                return StoreListData::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        trContents = 901L,
                        errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    )
                }
            }

            else -> {
                // Any other exception gets the same 901 code and message as a parse error, so
                // callers cannot tell the two apart by meta.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                return StoreListData::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        trContents = 901L,
                        errorMessage = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    )
                }
            }
        }
    }



    // Parses a non-empty error body; parse failures are logged and yield null
    private inline fun parseBody(value: String?, tag: String, typeOf: () -> Type): BaseResponse? {
        // A null or empty body yields null without calling typeOf; the return inside let leaves
        // parseBody directly with the parsed value.
        return try {
            value?.let { v ->
                if(v.isNotEmpty()) {
                    return JsonHelper.fromJson(v, typeOf()) as BaseResponse
                }
            }
            null
        } catch (e: Exception) {
            Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e.message)
            null
        }
    }

    /**
     * Every step is null-safe, so a missing response gives a null URL, which string concatenation
     * logs as "null".
     */
    private fun HttpException.urlOf() = response()?.raw()?.request?.url

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * This constant is passed through the same cached method as the alphabet entries, and the
         * result becomes keyValue, the row width of the lookup table.
         */
        private const val CIPHER_KEY = '\u107c'

        // Decodes an encrypted string constant and stores it in out[0]
        private fun decode(length: Int, chars: CharArray, key: Byte, out: Array<Any?>) {
            // state carries the pair index, the two current chars and their rows and columns
            // between the reflective calls.
            val state = DecodeState()
            // When alphabet is non-null, each entry is mapped through the cached method into a
            // fresh array; the companion array itself is left unchanged.
            var table = alphabet
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = invokeCached(38851467, arrayOf<Any?>(table[i].code)) {
                        MethodCache.load(
                            (32616 - KeyEvent.keyCodeFromString("")).toChar(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 127,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                            828047714,
                            false,
                            buildName(0, (-1).toByte(), 0.toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    } as Char
                }
                table = decoded
            }

            val keyChar = invokeCached(38851467, arrayOf<Any?>(CIPHER_KEY.code)) {
                MethodCache.load(
                    (View.MeasureSpec.getSize(0) + 32616).toChar(),
                    AndroidCharacter.getMirror('0').code + 80,
                    Color.alpha(0) + 5,
                    828047714,
                    false,
                    buildName(0, (-1).toByte(), 0.toByte()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            } as Char
            val keyValue = keyChar.code

            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char without a partner, so it is only shifted by key:
            // for length 5, pairEnd is 4, result[4] comes from chars[4], and pairs (0,1) and (2,3)
            // follow.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }

            // Lengths 0 and 1 skip pair handling entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Equal chars in a pair skip the table and are each shifted by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // state is passed as the arguments of this call, and its row and column
                        // fields are read only after it returns, so this call must come before the
                        // branch tests.
                        val column = invokeCached(
                            -1224004776,
                            arrayOf<Any?>(
                                state, state, keyValue, state, state, keyValue, state,
                                state, keyValue, state, state, keyValue, state
                            )
                        ) {
                            MethodCache.load(
                                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                                214 - TextUtils.indexOf("", '0', 0, 0),
                                53 - AndroidCharacter.getMirror('0').code,
                                -2080310863,
                                false,
                                buildName(3, (-1).toByte(), 0.toByte()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                        } as Int

                        // When the returned column equals col2, the first char's table position
                        // comes from a second reflective call, and the partner's is row2 *
                        // keyValue + col2.
                        if (column == state.col2) {
                            val position = invokeCached(
                                -863649263,
                                arrayOf<Any?>(
                                    state, state, keyValue, keyValue, state, state,
                                    keyValue, keyValue, state, keyValue, state
                                )
                            ) {
                                MethodCache.load(
                                    Color.blue(0).toChar(),
                                    Color.rgb(0, 0, 0) + 16777471,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                    -7466760,
                                    false,
                                    buildName(2, (-1).toByte(), 0.toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            } as Int
                            val secondPosition = state.row2 * keyValue + state.col2
                            result[state.index] = table!![position]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one step left with wraparound; with
                            // keyValue 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.col1 = (state.col1 + keyValue - 1) % keyValue
                            state.col2 = (state.col2 + keyValue - 1) % keyValue
                            val firstPosition = state.row1 * keyValue + state.col1
                            val secondPosition = state.row2 * keyValue + state.col2
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise the columns are swapped: with keyValue 5, row1 1, col1 0,
                            // row2 3, col2 2, the positions are 1*5+2 = 7 and 3*5+0 = 15.
                            val firstPosition = state.row1 * keyValue + state.col2
                            val secondPosition = state.row2 * keyValue + state.col1
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }

            // The XOR pass covers all of result, including the odd tail char, and toChar keeps the
            // low 16 bits.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Invokes a cached static method by id, resolving it on first use; failures rethrow their cause
        private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
            try {
                var method = MethodCache.find(id)
                if (method == null) {
                    method = resolve()
                }
                // The null receiver means only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the original exception; a throwable with no cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from NAME_BYTES for the reflective lookup
        private fun buildName(seed: Int, offset: Byte, count: Byte): String {
            // The output length is 1 - 4 * count, so count 0 gives one byte. Each step writes
            // value, stops once the length is reached, and otherwise subtracts the next source
            // byte, starting at offset + 5. With length 1, source is never read.
            val source = NAME_BYTES
            var value = 115 - seed
            var index = offset + 4
            val length = 1 - count * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source[index]
                position = next
            }
        }
    }
}
