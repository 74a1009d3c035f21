/*
 * Runs a transfer-cancel request as a flow producer. It emits Loading, calls the API for the given
 * transfer id, and then emits Success or Failure wrapping a TransferCancelResponse. HTTP, network,
 * parse and other errors from the request are turned into a response whose meta carries a status,
 * a code and a message, so the collector gets a wrapped result instead of the exception;
 * cancellation is rethrown. A companion routine deciphers the log tag and a storage key at run
 * time through helper methods resolved by ReflectCache. Whether a failure also shows a toast
 * depends on reportErrors, on the coroutine still being active, and on the status.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type taking a FlowCollector, so an instance can be passed
 * straight to a flow builder; reportErrors decides only whether failures show a toast, and
 * transferId is the sole request argument.
 */
class ResponseFlowCollector2(
    private val reportErrors: Boolean,
    private val apiClient: ApiClient25,
    private val transferId: Long
) : suspend (FlowCollector<ResultWrapper<TransferCancelResponse>>) -> Unit {

    /**
     * Emits exactly one Loading, then exactly one Success or Failure, unless an exception escapes
     * from the catch block itself.
     */
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<TransferCancelResponse>>) {
        flow.emit(ResultWrapper.Loading)

        // A one-slot array used as an out parameter, because decodeString returns its text through
        // out[0].
        val tagOut = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so the requested decoded length is 6.
        decodeString(charArrayOf(), 6 - Color.alpha(0), tagOut)
        // Interning makes equal tags share one String instance across calls.
        val tag = (tagOut[0] as String).intern()

        var response: TransferCancelResponse
        try {
            val api = ApiClient25.getApi(apiClient)
            response = api.cancelTransfer(transferId)

            // Release runs before the success check, so it happens on both successful and failed
            // meta.
            if (response is Releasable) {
                response.release()
            }

            // A non-success meta is only logged here; the shared branch at the end still turns it
            // into a Failure.
            if (!response.meta.isSuccess) {
                AppLog.debug(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostProcessable) {
                response.postProcess()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this catch, the generic
            // Exception branch would swallow it and emit a Failure.
            throw e
        } catch (e: Exception) {
            // Each dispatch draws four values from CallKeys in a fixed order: two before the call
            // and two as its first and last arguments.
            val firstKey = CallKeys.next()
            val secondKey = CallKeys.next()
            AppLog.dispatch(
                CallKeys.next(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), CallKeys.next()
            )
            // Stays empty for status 455, so a 455 error with no message ends with an empty
            // message, and the later toast check skips 455 anyway.
            var defaultMessage = ""

            if (e is HttpException) {
                // The double-bang requires the HttpException to carry a response; the code comes
                // from the raw OkHttp response.
                val statusCode = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // The body is read once into bodyText and reused for both parse attempts and the
                // HTML lookup, since a response body stream can be consumed only once.
                val bodyText = errorBody?.string()

                // A 455 response carries the client's IP in its HTML body.
                if (statusCode == 455L) {
                    // A null body is parsed as an empty document, so clientIp becomes an empty
                    // string instead of failing.
                    val document = Jsoup.parse(bodyText ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // For key codes below 65536 the shift gives 0, so the decoded key length is
                    // 40.
                    decodeString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 40, keyOut)
                    ClientInfoStore.save((keyOut[0] as String).intern(), clientIp)
                }

                // A null, empty or unparseable body yields null here; a parse error is logged, not
                // rethrown.
                val parsed: TransferCancelResponse? = try {
                    if (bodyText != null && bodyText.length != 0) {
                        if (bodyText.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(bodyText, FbNBClosure3().type) as TransferCancelResponse?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    AppLog.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                if (parsed != null) {
                    // The real HTTP status overwrites whatever the body said, so the final toast
                    // and 455 checks use the transport status.
                    parsed.meta.httpStatus = statusCode
                    // Example: a 500 body with message "" gets the loc_text_1898 string, while a
                    // 455 body with message "" keeps "".
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        if (statusCode != 455L) {
                            defaultMessage = StringProvider.getString(R.string.loc_text_1898)
                        }
                        meta.message = defaultMessage
                    }
                    AppLog.debug(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    AppLog.debug(tag, "URL : $url")
                    response = parsed
                } else {
                    // Starts from a default BaseResponse so that an empty body or a failed parse
                    // still has a meta to read.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (bodyText != null && bodyText.length != 0) {
                            if (bodyText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // If Gson returns null, the elvis keeps the default instance, so
                            // fallback is never null at the double-bang below.
                            fallback = GsonHelper.fromJson(bodyText, FbNBClosure4().type) as BaseResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        AppLog.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback!!.meta.message.length == 0) {
                        val meta = fallback.meta
                        val message = if (statusCode == 455L) {
                            ""
                        } else {
                            StringProvider.getString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    AppLog.debug(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    AppLog.debug(tag, "URL : $url")

                    // Only the meta survives from the error body; the result itself is a fresh instance.
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // newInstance needs an accessible no-argument constructor; because this runs
                    // inside the catch block, any failure here propagates out of invoke.
                    val created = TransferCancelResponse::class.java.newInstance()
                    response = created
                    response.meta = ResponseMeta(httpStatus = statusCode, code = code, message = message)
                }
            } else if (e is IOException) {
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val networkKey1 = CallKeys.next()
                val networkKey2 = CallKeys.next()
                AppLog.dispatch(
                    CallKeys.next(), -1487083158, networkKey1, networkKey2, 1487083159,
                    args, CallKeys.next()
                )
                // Status and code 900 mark a network failure; the final branch uses 900 to check
                // whether the interceptor already showed an error.
                val message = StringProvider.getString(R.string.loc_text_712)
                val created = TransferCancelResponse::class.java.newInstance()
                response = created
                // Nothing from the IOException reaches the meta beyond the logged text; the
                // message is always the localized loc_text_712.
                response.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val parseKey1 = CallKeys.next()
                val parseKey2 = CallKeys.next()
                AppLog.dispatch(
                    CallKeys.next(), -1487083158, parseKey1, parseKey2, 1487083159,
                    args, CallKeys.next()
                )
                // Malformed JSON in a successful body lands here and gets code 901, the same
                // status as the generic branch.
                val message = StringProvider.getString(R.string.loc_text_1898)
                val created = TransferCancelResponse::class.java.newInstance()
                response = created
                response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            } else {
                // Any other exception is only logged with a fixed message; its details are not
                // passed to the log call.
                AppLog.debug(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                val created = TransferCancelResponse::class.java.newInstance()
                response = created
                response.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
            }
        }

        // Success is decided only by meta.isSuccess, so a response built in the catch block emits
        // Failure only if its meta reports failure.
        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            // Toasts need all three conditions: reportErrors, an active coroutine, and a status
            // other than 455, so a 455 error never shows a toast here.
            if (reportErrors && NetworkChecker.isActive(coroutineContext) && response.meta.httpStatus != 455L) {
                if (response.meta.httpStatus == 900L) {
                    // For 900 the toast is skipped when NetworkInterceptor reports that an error
                    // is already shown, to avoid a second message for the same network fault.
                    if (!NetworkInterceptor.Companion.isErrorShown()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
            // The Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * Key words for the half-rounds; KEY_A and KEY_C are XORed with KEY_MASK, then truncated
         * to Int and Char, so only their low 16 bits take effect.
         */
        private const val KEY_A = '\u638f'
        private const val KEY_B = '\u1109'
        private const val KEY_C = '\uf275'
        private const val KEY_D = '\ued65'
        private val KEY_MASK = 0xaa02804bc172a5feUL.toLong()
        /**
         * The empty source array read by decodeName.
         */
        private val EMPTY_BYTES = ByteArray(0)

        // Deciphers the input two chars at a time in 16 rounds; each half-round runs through a
        // reflectively resolved method.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // DecodeState carries the pair index; it is advanced by the reflective call after each
            // pair, not by this loop.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Reads two chars per step, so the input length must be even or encoded[state.index +
            // 1] goes out of bounds.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Mixes the low char with the sum and its own shifted value before it is
                    // handed to the resolved method with the high char.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (KEY_C.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val newHigh = try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, KEY_D.code)
                        // The resolved Method is cached under a fixed id; resolve runs only on a
                        // cache miss, with the same four Int parameter types.
                        var method = ReflectCache.lookup(-962983028)
                        if (method == null) {
                            val zero = TypedValue.complexToFloat(0)
                            method = ReflectCache.resolve(
                                ((if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1) + 7540).toChar(),
                                66 - TextUtils.lastIndexOf("", '0'),
                                5 - ExpandableListView.getPackedPositionType(0L),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so its cause is rethrown when
                        // there is one, to surface the original error.
                        throw e.cause ?: e
                    }
                    pair[1] = newHigh

                    // pair[0] is unchanged since the first half-round, so the second half-round
                    // updates the low char from the new high char.
                    val lowAgain = pair[0]
                    val mixedHigh = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (KEY_A.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val newLow = try {
                        val args = arrayOf<Any?>(lowAgain.code, mixedHigh, shiftedHigh, KEY_B.code)
                        var method = ReflectCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectCache.resolve(
                                (MotionEvent.axisFromString("") + 7541).toChar(),
                                Color.argb(0, 0, 0, 0) + 67,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    // Lowering the sum after both half-rounds gives each of the 16 rounds a
                    // different sum.
                    sum -= 40503
                    round++
                }

                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // Advances the state to the next pair.
                try {
                    // The same DecodeState is passed as both arguments to the resolved two-Object
                    // method.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectCache.lookup(-895938823)
                    if (method == null) {
                        val delayChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val nameSeed = 245 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val flags = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val zero: Byte = 0
                        method = ReflectCache.resolve(
                            delayChar, nameSeed, flags, -107815920, false,
                            decodeName(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded size or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a name from a running byte value plus deltas read from EMPTY_BYTES, starting at
         * an index set by offsetFactor.
         */
        private fun decodeName(base: Short, lengthFactor: Int, offsetFactor: Int): String {
            var index = 3 - offsetFactor * 3
            val source = EMPTY_BYTES
            var value = 120 - base * 4
            val span = lengthFactor * 4
            // The array holds 1 - span bytes, so zero factors give a single byte and the loop
            // returns on its first pass.
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // Returns once the write position reaches last, before any read from source, so
                // the zero-argument call never indexes the empty array.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte adds the next source delta to the previous value.
                value += source[index]
                position = next
            }
        }
    }
}
