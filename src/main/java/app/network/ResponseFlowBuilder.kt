/*
 * Runs one tax-invoice request as the body of a flow. It emits Loading, calls
 * settlement.service.requestTaxInvoice with id and key, and then emits a Success or a Failure
 * wrapping a TaxInvoiceResponse. Each caught exception other than cancellation becomes a built
 * response whose meta carries a code and a message, so HTTP, network, parsing and other failures
 * all reach callers through the same Failure path. The companion's decode produces the log tag and
 * a storage key at run time with a 16-round block routine whose key schedule and round step come
 * from methods loaded by reflection. decodeName builds names passed to that loader.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be handed to
 * a flow builder as its block. showErrorToast decides whether a failed result also shows a toast,
 * and id and key are passed unchanged to the request.
 */
class ResponseFlowBuilder(
    private val showErrorToast: Boolean, private val settlement: Settlement, private val id: Long, private val key: String
) : suspend (FlowCollector<ResultWrapper<TaxInvoiceResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<TaxInvoiceResponse>>) {


        // Loading is emitted before any work, so collectors see it even when decoding the tag or
        // the request fails.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // resolveOpacity(0, 0) returns 0 because both opacities are equal, so the tag is decoded
        // to six characters into tagOut[0]. This runs outside the try, so a failure here escapes
        // the flow instead of becoming a Failure.
        decode(intArrayOf(), 6 - Drawable.resolveOpacity(0, 0), tagOut)
        val tag = (tagOut[0] as String).intern()

        var apiResponse: TaxInvoiceResponse
        try {
            apiResponse = settlement.service.requestTaxInvoice(
                id, key
            )

            // release() runs on a Releasable response before its meta is read. fire() on a Trigger
            // runs only when the meta reports success, and a non-success response is only logged
            // here before it falls through to the Failure emission below.
            if (apiResponse is Releasable) {
                apiResponse.release()
            }
            if (!apiResponse.getMeta().isSuccess()) {
                AppLog.d(tag, "응답 실패 메세지1 : ${apiResponse.getMeta().getResultMessage()}")
            } else if (apiResponse is Trigger) {
                apiResponse.fire()
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps it away from the generic handler, whose else branch
            // would otherwise turn a cancelled collection into a 901 Failure.
            throw e
        } catch (e: Exception) {
            val first = LogTags.token()
            val second = LogTags.token()
            // Every caught exception is first logged through AppLog.dispatch with the tag, its
            // text and the exception itself.
            AppLog.dispatch(LogTags.token(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogTags.token())
            // Each branch ends by assigning apiResponse, so the step after the try always has a
            // response whose meta chooses between Success and Failure.
            when (e) {
                is HttpException -> {
                    // 서버에서 반환한 status code 가져오기
                    val errorCode = e.RemoteActionCompatParcelizer!!.asBinder.code
                    // 서버에서 반환한 error body 가져오기 (서버에서 내려주는 에러메세지를 포함한 바디값)
                    val errorBody = e.RemoteActionCompatParcelizer!!.read?.string()

                    //디바이스 IP 갱신처리
                    if (errorCode == 455) {
                        // For status 455 the body is parsed as markup, with a null body treated as
                        // an empty string. The text of the element with id client-ip is stored
                        // through EspressoIdlingResource under a key decoded to 40 characters,
                        // because Color.argb(0, 0, 0, 0) is 0.
                        val ip = JsonParser2.parse(errorBody ?: "", "")
                        val newDeviceIP = ip.root().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(intArrayOf(), 40 - Color.argb(0, 0, 0, 0), keyOut)
                        EspressoIdlingResource.put((keyOut[0] as String).intern(), newDeviceIP)
                    }

                    // The error body is first read as a full TaxInvoiceResponse through its type
                    // token. A parse exception is logged and yields null, which sends control to
                    // the fallback branch, as does an empty or null body.
                    val failResponse: TaxInvoiceResponse? = if (!errorBody.isNullOrEmpty()) {
                        try {
                            val type = TaxInvoiceTypeToken().type
                            JsonHelper.fromJson(errorBody, type) as TaxInvoiceResponse?
                        } catch (e: Exception) {
                            AppLog.d(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                            null
                        }
                    } else null
                    when {
                        failResponse != null -> {
                            // The meta code is replaced with the HTTP status. An empty server
                            // message is filled with loc_text_1898, except that status 455 keeps
                            // an empty message, and the final step shows no toast for code 455.
                            failResponse.getMeta().code = errorCode.toLong()
                            if (failResponse.getMeta().getResultMessage().isEmpty()) {
                                failResponse.getMeta().setResultMessage(
                                    if (errorCode == 455) ""
                                    else AppUtils.getString(Res.StringIds.loc_text_1898)
                                )
                            }
                            AppLog.d(tag, "응답 실패 메세지2 : ${failResponse.getMeta().getResultMessage()}")
                            // The URL is read through safe calls, so a missing response or request
                            // logs null instead of throwing.
                            AppLog.d(tag, "URL : ${e.RemoteActionCompatParcelizer?.asBinder?.request?.url}")
                            apiResponse = failResponse
                        }
                        else -> {
                            // Starts from a default ApiResponse2, so an empty body, a failed parse
                            // or a null parse result (the elvis keeps the default) still leaves a
                            // meta to copy from.
                            var baseResponse: ApiResponse2? = ApiResponse2()
                            // 파싱 실패시 meta만 사용해 failResponse 반환 시도
                            try {
                                if (!errorBody.isNullOrEmpty()) {
                                    baseResponse = JsonHelper.fromJson(errorBody, BaseTypeToken().type) as ApiResponse2? ?: baseResponse
                                }
                            } catch (e2: Exception) {
                                AppLog.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}")
                            }
                            // baseResponse is never null here, because it starts non-null and the
                            // elvis keeps the old value when parsing yields null.
                            if (baseResponse!!.getMeta().getResultMessage().isEmpty()) {
                                baseResponse.getMeta().setResultMessage(
                                    when (errorCode) {
                                        455 -> ""
                                        else -> AppUtils.getString(Res.StringIds.loc_text_1898)
                                    }
                                )
                            }
                            AppLog.d(tag, "응답 실패 메세지2 : ${baseResponse.getMeta().getResultMessage()}")
                            AppLog.d(tag, "URL : ${e.RemoteActionCompatParcelizer?.asBinder?.request?.url}")
                            // newInstance builds a TaxInvoiceResponse through its no-argument
                            // constructor, and only its meta is set: the code is the HTTP status,
                            // and result and message come from the parsed or default base meta.
                            apiResponse = TaxInvoiceResponse::class.java.newInstance().apply {
                                setMeta(
                                    ApiResponse(
                                        errorCode.toLong(),
                                        result = baseResponse.getMeta().getResult(),
                                        resultMessage = baseResponse.getMeta().getResultMessage()
                                    )
                                )
                            }
                        }
                    }
                }
                is IOException -> {
                    val firstToken = LogTags.token()
                    val secondToken = LogTags.token()
                    AppLog.dispatch(LogTags.token(), -1487083158, firstToken, secondToken, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), LogTags.token())
                    // Network failures get code and result 900 with the loc_text_712 message. The
                    // final step treats code 900 separately when deciding whether to toast.
                    val errorMessage = AppUtils.getString(Res.StringIds.loc_text_712)
                    apiResponse = TaxInvoiceResponse::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                900L,
                                result = 900L,
                                resultMessage = errorMessage
                            )
                        )
                    }
                }
                is JsonSyntaxException -> {
                    val firstToken = LogTags.token()
                    val secondToken = LogTags.token()
                    AppLog.dispatch(LogTags.token(), -1487083158, firstToken, secondToken, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), LogTags.token())
                    // Gson syntax errors get code and result 901 with the loc_text_1898 message.
                    val errorMessage = AppUtils.getString(Res.StringIds.loc_text_1898)
                    apiResponse = TaxInvoiceResponse::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                901L,
                                result = 901L,
                                resultMessage = errorMessage,
                            )
                        )
                    }
                }
                else -> {
                    // Any other exception also maps to 901 with loc_text_1898. The longer text in
                    // errorMessage goes only to the debug log.
                    val errorMessage =
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    AppLog.d(tag, errorMessage)
                    val errorMessage2 = AppUtils.getString(Res.StringIds.loc_text_1898)
                    apiResponse = TaxInvoiceResponse::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                901L,
                                result = 901L,
                                resultMessage = errorMessage2
                            )
                        )
                    }
                }
            }
        }

        when {
            // Success depends only on the meta's isSuccess, whether the response came from the
            // server or was built above.
            apiResponse.getMeta().isSuccess() -> {
                collector.emit(
                    ResultWrapper.Success(
                        apiResponse
                    )
                )
            }

            else -> {
                // A toast needs showErrorToast, a still-active collecting coroutine and a code
                // other than 455. For code 900 it is also skipped when
                // NetworkInterceptor.isErrorShown() returns true, while every other code toasts
                // once these three hold.
                if (showErrorToast && CoroutineState.isActive(coroutineContext) && apiResponse.getMeta().getCode() != 455L) {
                    if (apiResponse.getMeta().getCode() == 900L) {
                        if (!NetworkInterceptor.isErrorShown()) {
                            ToastUtil.show(
                                ToastUtil.defaultType, apiResponse.getMeta().getResultMessage()
                            )
                        }
                    } else
                        ToastUtil.show(
                            ToastUtil.defaultType, apiResponse.getMeta().getResultMessage()
                        )
                }

                // Failure is emitted whether or not a toast was shown, carrying the same response
                // so callers can read its code and message.
                collector.emit(
                    ResultWrapper.Failure(
                        apiResponse
                    )
                )
            }
        }
    }

    companion object {
        /**
         * nameBytes feeds decodeName, and NAME_SEED is masked to choose its arguments. cipherKeys
         * is the source of the key schedule and must hold at least 18 entries, because the rounds
         * read keys[0] through keys[17].
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 29
        private val cipherKeys = intArrayOf()

        // Decrypts an obfuscated string of the given length into out[0]
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // state carries index, left and right across the reflective calls, which receive state
            // itself instead of separate values.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)

            // Each cipherKeys entry goes through the method cached under 1869716954, which is
            // loaded on a miss. sizingKeys only gives keys its length, and the next loop computes
            // the entries that are actually copied into keys.
            val sizingKeys = IntArray(cipherKeys.size)
            for (i in cipherKeys.indices) {
                sizingKeys[i] = try {
                    var method = HiddenMethods.cached(1869716954)
                    if (method == null) {
                        method = HiddenMethods.load(
                            (26618 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 260,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            1551519539, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherKeys[i]) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps whatever the target throws, so the cause is rethrown to
                    // surface the original exception, and a throwable with no cause is rethrown as
                    // is.
                    throw t.cause ?: t
                }
            }

            val keys = IntArray(sizingKeys.size)
            val sourceKeys = IntArray(cipherKeys.size)
            for (i in cipherKeys.indices) {
                sourceKeys[i] = try {
                    var method = HiddenMethods.cached(1869716954)
                    if (method == null) {
                        method = HiddenMethods.load(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26618).toChar(),
                            View.combineMeasuredStates(0, 0) + 260,
                            Color.argb(0, 0, 0, 0) + 5,
                            1551519539, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherKeys[i]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            System.arraycopy(sourceKeys, 0, keys, 0, sizingKeys.size)

            state.index = 0
            while (state.index < input.size) {
                // Each block reads two input ints and splits each into high and low 16-bit chars,
                // then rebuilds them into 32-bit halves. For example, 0x00120034 gives chars 0x12
                // and 0x34 and rebuilds to 0x00120034, so state.index + 1 must stay inside input.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys is flipped before the rounds and again after them, so every block passes
                // through the same pair of flips.
                CipherState.flip(keys)
                // In each of the sixteen rounds, left is mixed with keys[round] and passed through
                // CipherState.round. The reflectively loaded method turns that value and state
                // into result, and then the old right becomes left and result becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        var method = HiddenMethods.cached(109855307)
                        if (method == null) {
                            method = HiddenMethods.load(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                AndroidCharacter.getMirror('0').code + 511,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = result
                }
                // After the rounds, swapping the halves undoes the last rotation, and keys[16] and
                // keys[17] are then mixed into right and left.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits each half back into two chars without sign extension. The four chars
                // go to output from state.index * 2, giving two output chars per input int.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.flip(keys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    // The method cached under -1112987834 ends each block and receives state. No
                    // other statement in the loop changes state.index, which the while condition
                    // reads.
                    var method = HiddenMethods.cached(-1112987834)
                    if (method == null) {
                        // convertQuartSecToDecDegrees(0) gives 0.0, so the sign expression is 0
                        // and the argument is 280. NAME_SEED and 3 is 29 and 3, which is 1, so
                        // seed is 1 and shifted is 0.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val seed = (NAME_SEED and 3).toByte()
                        val shifted = (seed - 1).toByte()
                        method = HiddenMethods.load(
                            Color.red(0).toChar(),
                            280 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            -1901922897, false, decodeName(seed, shifted.toShort(), shifted.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars become the string, so length must not exceed
            // output.size, which is twice input.size.
            out[0] = String(output, 0, length)
        }

        // Builds the name of a reflectively loaded method
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            // The result has 1 - 4 * second bytes and starts at first * 54 + 68. Each later byte
            // is the previous value minus the next nameBytes entry, read from position 4 - 4 *
            // third. With second and third both 0, the array holds one byte, last is 0, and the
            // loop returns on its first pass without reading nameBytes.
            var value = first * 54 + 68
            var position = 4 - third * 4
            val source = nameBytes
            val offset = second * 4
            val result = ByteArray(1 - offset)
            val last = 0 - offset
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // toByte keeps the low eight bits, and ISO-8859-1 maps each byte to one char
                    // in 0..255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[position]
                position++
                value += -next
            }
        }
    }
}
