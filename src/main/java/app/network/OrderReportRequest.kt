/*
 * Runs one report request as a suspend block that a flow builder can call with its collector,
 * emitting Loading and then one Success or Failure wrapping an ApiResponse2. The call to the
 * repository's api.sendReport sits in a try, and handleError turns any exception other than
 * cancellation into a built ApiResponse2. That response's meta holds the HTTP status or a fixed
 * 900/901 code, plus a localized message. On failure, checkNetwork, a coroutine activity check and
 * the result code decide whether a toast is shown. decryptString, with decodeLiteral,
 * ReflectionCache and the companion key chars, produces the tag passed to Logger3 and handleError.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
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
 * Implements the suspend function type over a FlowCollector, so an instance can be handed straight
 * to a flow builder that expects such a block.
 */
class OrderReportRequest(
    private val checkNetwork: Boolean,
    private val orderRepository: OrderRepository2,
    private val reportKey: String,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading is always emitted before the request starts, so collectors can show progress
        // before any network work.
        collector.emit(ResultWrapper.Loading)

        // Starts empty so the variable has a value whichever of the try or catch branches assigns
        // it.
        var tag = ""
        val result = try {
            tag = decryptString(charArrayOf(), TextUtils.indexOf("", "", 0) + 6).intern()
            // The second argument is the fixed string "OrderReport" and the last two arguments are
            // always null here.
            val response = orderRepository.api.sendReport(reportKey, "OrderReport", null, null)

            // A Failure response gets its onReceived callback before meta is checked, whatever
            // meta reports.
            if (response is ApiResponse2.Failure<*>) {
                (response as ApiResponse2.Failure<*>).onReceived()
            }

            // A response whose meta reports failure is only logged here and still becomes the
            // result, so it reaches the Failure branch below. onSuccess runs only when meta
            // reports success and the response is a Success.
            if (!response.meta.isSuccess) {
                Logger3.d(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is ApiResponse2.Success<*>) {
                (response as ApiResponse2.Success<*>).onSuccess()
            }
            response
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught by the broad
            // Exception handler and turned into a failure response.
            throw e
        } catch (e: Exception) {
            tag = decryptString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 6).intern()
            handleError(tag, e)
        }

        // The outcome depends only on meta.isSuccess, whether meta came from the server or was
        // built by handleError.
        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // Shows the failure message while the collecting coroutine is still active
            if (checkNetwork && NetworkChecker.isActive(coroutineContext)) {
                // Code 455 never produces a toast, matching handleError, which leaves the 455
                // message empty. Code 900 (handleError's IOException code) shows a toast only when
                // NetworkDialog is not showing. Any other code, for example HTTP 500, always shows
                // its message.
                if (result.meta.resultCode != 455L) {
                    if (result.meta.resultCode == 900L) {
                        if (!NetworkDialog.isShowing()) {
                            ToastUtil.show(ToastUtil.DEFAULT, result.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.DEFAULT, result.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    /**
     * Maps an exception to a response whose meta the caller can treat like a server reply. HTTP
     * errors keep their status code, IOException maps to 900, and JsonSyntaxException and
     * everything else map to 901.
     */
    private fun handleError(log: String, e: Exception): ApiResponse2 {
        val tokenA = CallToken.next()
        val tokenB = CallToken.next()
        // The two tokens drawn just before the call are passed alongside a third and fourth drawn
        // inline, with the tag, the exception text and the exception as arguments.
        Logger3.dispatch(CallToken.next(), -1487083158, tokenA, tokenB, 1487083159, arrayOf<Any?>(log, e.toString(), e), CallToken.next())

        when (e) {
            is HttpException -> {
                // The HTTP status is kept as a Long because both branches below overwrite
                // resultCode with it, so callers see the real status.
                val code = e.response()!!.code().toLong()
                // The error body is read once into a string, since an OkHttp body can only be
                // consumed once. Both parse attempts reuse this string.
                val errorObject = e.response()!!.errorBody()?.string()

                // For 455 the body is parsed as a markup document, and the text of the element
                // with id client-ip is stored in LifecycleFlowRegistry under a decrypted key.
                if (code == 455L) {
                    val document = JsonParser2.parse(errorObject ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    LifecycleFlowRegistry.put(decryptString(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 41).intern(), clientIp)
                }

                var failResponse: ApiResponse2? = null
                try {
                    if (!errorObject.isNullOrEmpty()) {
                        // First attempt, using the DRAAClosure4 type. A parse failure is logged
                        // and leaves failResponse null, which selects the fallback branch.
                        failResponse = JsonHelper.fromJson(errorObject, DRAAClosure4().type) as ApiResponse2
                    }
                } catch (fe: Exception) {
                    Logger3.d(log, "에러 바디를 T로 파싱 실패 : ${fe.message}")
                }

                if (failResponse != null) {
                    failResponse.meta.resultCode = code

                    if (failResponse.meta.message.isEmpty()) {
                        // An empty message gets the generic localized text, except for 455, which
                        // stays empty because the caller shows no toast for it.
                        failResponse.meta.message = if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.d(log, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.d(log, "URL : ${e.response()?.raw()?.request?.url}")
                    return failResponse
                } else {
                    // Fallback: a default ApiResponse2 unless the body parses with the
                    // DRAAClosure2 type. Only resultName and message are then carried into a fresh
                    // instance.
                    var failResponse = ApiResponse2()
                    try {
                        if (!errorObject.isNullOrEmpty()) {
                            failResponse = JsonHelper.fromJson(errorObject, DRAAClosure2().type) as ApiResponse2
                        }
                    } catch (fe: Exception) {
                        Logger3.d(log, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${fe.message}")
                    }

                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.d(log, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.d(log, "URL : ${e.response()?.raw()?.request?.url}")
                    val resultName = failResponse.meta.resultName
                    val message = failResponse.meta.message
                    // Reflective newInstance needs ApiResponse2 to have an accessible no-argument
                    // constructor. The new meta carries the HTTP code with the parsed name and
                    // message.
                    return ApiResponse2::class.java.newInstance().also {
                        it.meta = ApiResponse(
                            resultCode = code,
                            resultName = resultName,
                            message = message
                        )
                    }
                }
            }
            is IOException -> {
                val networkTokenA = CallToken.next()
                val networkTokenB = CallToken.next()
                Logger3.dispatch(CallToken.next(), -1487083158, networkTokenA, networkTokenB, 1487083159, arrayOf<Any?>(log, "네트워크에러 발생 $e", e), CallToken.next())
                val message = AppUtils.getString(StringIds.loc_text_712)
                return ApiResponse2::class.java.newInstance().also {
                    // Network failures get 900 as both resultCode and resultName, which the caller
                    // uses to avoid a toast over NetworkDialog.
                    it.meta = ApiResponse(
                        resultCode = 900,
                        resultName = 900,
                        message = message
                    )
                }
            }
            is JsonSyntaxException -> {
                val parseTokenA = CallToken.next()
                val parseTokenB = CallToken.next()
                Logger3.dispatch(CallToken.next(), -1487083158, parseTokenA, parseTokenB, 1487083159, arrayOf<Any?>(log, "파싱에러 발생 $e", e), CallToken.next())
                val message = AppUtils.getString(StringIds.loc_text_1898)
                return ApiResponse2::class.java.newInstance().also {
                    // Parse errors and the else branch produce the same 901 meta and message and
                    // differ only in what is logged.
                    it.meta = ApiResponse(
                        resultCode = 901,
                        resultName = 901,
                        message = message
                    )
                }
            }
            else -> {
                Logger3.d(log, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(StringIds.loc_text_1898)
                return ApiResponse2::class.java.newInstance().also {
                    it.meta = ApiResponse(
                        resultCode = 901,
                        resultName = 901,
                        message = message
                    )
                }
            }
        }
    }

    /**
     * Non-null and empty, so decodeLiteral takes the non-null path without ever reading an
     * element.
     */
    private val scratchBytes: ByteArray? = byteArrayOf()

    // Builds a short name from the scratch bytes; used for the reflective lookup below
    private fun decodeLiteral(i: Int, s: Short, b: Byte): String {
        // With the only call's arguments (0, 0, -1): index = 3, value = 120 and length = 1 - 0 * 3
        // = 1. The loop stores one byte and returns at once, before index is used.
        val source = scratchBytes
        var index = b + 4
        var value = s * 4 + 120
        val length = 1 - i * 3
        val out = ByteArray(length)
        var pos: Int
        if (source == null) {
            // Only when the source is null is value reduced by length. Either way, writing starts
            // at position 0.
            value += -length
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value += -source!![index]
            pos = next
        }
    }

    // Decodes an obfuscated literal: 16 rounds per pair of chars, round functions resolved by reflection
    private fun decryptString(input: CharArray, length: Int): String {
        // Input is taken two chars at a time, so its size is expected to be even. Otherwise the
        // read of slotIndex + 1 goes past the end.
        val state = DecodeState()
        val outputChars = CharArray(input.size)
        state.slotIndex = 0
        val chunk = CharArray(2)

        while (state.slotIndex < input.size) {
            chunk[0] = input[state.slotIndex]
            chunk[1] = input[state.slotIndex + 1]

            // Each pair runs 16 rounds, with this shift starting at 58224 and dropping by 40503
            // after every round.
            var rotateShift = 58224

            var pass = 0
            while (pass < 16) {
                val second = chunk[1]
                val first = chunk[0]

                // keyCharC is XORed with the long constant and cut down to a char before being
                // added to the shifted first char.
                val keyed = (first.code + rotateShift) xor ((first.code shl 4) + (keyCharC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                val shifted = first.code ushr 5
                chunk[1] = try {
                    // The round method is cached under this id and built only on the first lookup
                    // miss. The arguments used to build it come from platform calls on zero
                    // inputs.
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val seedChar = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7540).toChar()
                        val seedOffset = TextUtils.indexOf("", '0') + 68
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.create(
                            seedChar, seedOffset,
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, second.code, keyed, shifted, keyCharD.code) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps failures in InvocationTargetException, so the cause
                    // is rethrown to surface the real error.
                    throw e.cause ?: e
                }

                val secondAfter = chunk[1]
                val firstAfter = chunk[0]
                val keyed2 = (secondAfter.code + rotateShift) xor ((secondAfter.code shl 4) + (keyCharA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                val shifted2 = secondAfter.code ushr 5
                // The second half of the round updates chunk[0] from the chunk[1] just computed,
                // using keyCharA inside and keyCharB as the last argument.
                chunk[0] = try {
                    var method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        val seedChar = (7540 - Color.alpha(0)).toChar()
                        val seedOffset = ExpandableListView.getPackedPositionGroup(0L) + 67
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.create(
                            seedChar, seedOffset,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, firstAfter.code, keyed2, shifted2, keyCharB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                rotateShift -= 40503
                pass++
            }

            outputChars[state.slotIndex] = chunk[0]
            outputChars[state.slotIndex + 1] = chunk[1]

            // Advances the state to the next pair
            try {
                // The loop body never increments slotIndex itself, so this reflective call on
                // state must advance it or the loop would not end.
                var method = ReflectionCache.lookup(-895938823)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val seedChar = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                    val seedOffset = 245 - Color.red(0)
                    val seedLength = 5 - Color.green(0)
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.create(
                        seedChar, seedOffset, seedLength, -107815920, false,
                        decodeLiteral(first.toInt(), second.toShort(), (second - 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned, so length must not exceed the input size.
        return String(outputChars, 0, length)
    }

    companion object {
        /**
         * The four key chars feed every round: C and A are mixed into the keyed values, while D
         * and B are passed straight to the reflected round method.
         */
        @JvmStatic
        private val keyCharA = '\uCEDF'
        @JvmStatic
        private val keyCharB = '\uD309'
        @JvmStatic
        private val keyCharC = '\u5C55'
        @JvmStatic
        private val keyCharD = '\u12C4'
    }

}
