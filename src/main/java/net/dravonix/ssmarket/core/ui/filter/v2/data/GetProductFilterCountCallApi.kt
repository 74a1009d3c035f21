/*
 * Runs one product-filter count request as a suspend block that a Flow builder can call with its
 * collector, and reports the outcome through that collector. The call emits Loading first, then
 * builds the query values from the constructor fields and calls the repository's service. Any
 * thrown exception is turned by handleFailure into a BaseResponse whose meta carries a status code
 * and a message, so the result always ends as a Success or Failure emission. Some strings used for
 * logging, joining and events come from the companion's decryptString, which runs 16 rounds per
 * char pair through methods found at runtime via MethodCache.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus

import retrofit2.HttpException

import x.CartResource as ApiResult
import app.network.BaseResponse
import app.network.NetworkChecker as CoroutineStatus
import org.jsoup.Jsoup
import x.DecryptState
import app.network.MethodCache
import app.network.NetworkErrorNotice
import app.network.SuccessAwareResponse as PostProcessResponse
import app.network.PreparableResponse as PreProcessResponse
import net.dravonix.ssmarket.R
import app.network.ResponseMeta
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds every filter value for one request; nullable fields are passed on as they are, so null
 * means the service receives no value for that filter.
 */
class GetProductFilterCountCallApi(
    val useToast: Boolean,
    private val ipNetworkRepo: FilterRepositoryImpl,
    private val buildingId: Long?,
    private val madeInCountryIds: List<Long>?,
    private val ncdIdxList: List<Long>?,
    private val sort: String?,
    private val floor: Long?,
    private val query: String?,
    private val styleIds: String?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val isMbsShootExist: Boolean?,
    private val isSChoice: Boolean?,
    private val isSDelivery: Boolean?,
    private val canBuySingle: Boolean?,
    private val excludeSoldOut: Boolean?,
    private val isSaleProduct: Boolean?,
    private val isRecentProduct: Boolean?,
    private val paletteIds: List<Long>?,
    private val wsIdx: Long?,
    private val isPublic: Boolean?,
    private val screen: String?,
    private val includeKeywords: List<String>?,
    private val excludeKeywords: List<String>?,
    private val thickness: List<Long>?,
    private val transparency: List<Long>?,
    private val elasticity: List<Long>?,
    private val lining: List<Long>?,
    private val material: List<Long>?,
    private val sizes: List<String>?,
    private val buildings: String?,
    private val sleevesLength: List<Long>?,
    private val categoriesLength: List<Long>?,
    private val patterns: List<Long>?,
    private val hasOrdered: Boolean?,
    private val myGoodsFolderId: Long?,
    private val rangeYearMonthStart: String?,
    private val rangeYearMonthEnd: String?,
) : suspend (FlowCollector<ApiResult<BaseResponse>>) -> Unit {
    // Emits exactly one Loading and then exactly one Success or Failure, so collectors can rely on
    // Loading always coming first.
    override suspend fun invoke(emit: FlowCollector<ApiResult<BaseResponse>>) {
        emit.emit(ApiResult.Loading)

        // Serves only as the log tag for every message this call writes, both here and in
        // handleFailure.
        val apiPath = decryptString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 6).intern()
        val response = try {
            val endPoint = ipNetworkRepo.ipNetworkService
            val buildingIdxEncode = buildingId?.toString()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The length argument depends on the sign of the scroll friction: 1 when positive, 0
            // when zero, -1 when negative. A null list stays null rather than becoming an empty
            // string.
            val madeInEncode = madeInCountryIds?.joinToString(
                decryptString(
                    charArrayOf('\u0dac', '\ue22e'),
                    if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                ).intern()
            )
            // The length is 1 minus the jump-tap timeout shifted right by 16, so any timeout below
            // 65536 ms gives a length of 1.
            val ncdEncode = ncdIdxList?.joinToString(
                decryptString(
                    charArrayOf('\u0dac', '\ue22e'),
                    1 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ).intern()
            )

            // Only the exact value "WISH" is forwarded; every other sort value, including null, is
            // sent as null.
            val sortEncode =
                if (sort == "WISH") sort
                else null

            val floorEncode = floor?.toString()

            // Arguments are positional, so their order must match the service method's parameter
            // list exactly; swapping two values of the same type would still compile.
            val result = endPoint.getProductFilterCount(
                query, styleIds, madeInEncode, ncdEncode, minPrice, maxPrice,
                isMbsShootExist, isSChoice, isSDelivery, canBuySingle, excludeSoldOut, isSaleProduct,
                isRecentProduct, paletteIds,
                wsIdx, isPublic, screen, includeKeywords, excludeKeywords,
                thickness, transparency, elasticity,
                lining, material, sizes,
                buildings, sortEncode, sleevesLength, categoriesLength, patterns,
                buildingIdxEncode, floorEncode, hasOrdered, myGoodsFolderId, rangeYearMonthStart, rangeYearMonthEnd
            )
            // prepare runs before meta is read, so a response that fills in its meta during
            // preparation is judged on the prepared values.
            if (result is PreProcessResponse) {
                result.prepare()
            }
            // A response that arrives but reports failure is logged and returned unchanged;
            // onSuccess runs only for successful ones.
            if (!result.meta.isSuccess) {
                Log.e(apiPath, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is PostProcessResponse) {
                result.onSuccess()
            }
            result
        } catch (exception: Exception) {
            // The false flag makes every fallback message come from string resources rather than
            // the fixed constants in the companion.
            handleFailure(exception, apiPath, false)
        }

        // Success is judged only from meta.isSuccess, so a synthesized error response from
        // handleFailure always falls into the failure branch.
        if (response.meta.isSuccess) {
            emit.emit(ApiResult.Success(response))
        } else {
            if (useToast) {
                // The toast is shown only while CoroutineStatus.isActive reports true for this
                // coroutine's context.
                if (CoroutineStatus.isActive(coroutineContext)) {
                    // Status 455 never shows a toast; handleFailure also leaves its message empty
                    // unless the body supplied one.
                    if (response.meta.statusCode != 455L) {
                        // 900 is the code handleFailure gives IO failures; the toast is skipped
                        // while NetworkErrorNotice is already showing, so the same problem is not
                        // reported twice.
                        if (response.meta.statusCode == 900L) {
                            if (!NetworkErrorNotice.isShowing()) {
                                Toast.customToastShow(
                                    response.meta.message
                                )
                            }
                        } else {
                            Toast.customToastShow(
                                response.meta.message
                            )
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            emit.emit(ApiResult.Failure(response))
        }
    }

    // Maps the exception to a BaseResponse: HttpException keeps the HTTP status, IOException gets
    // 900, JsonSyntaxException and every other exception get 901. useFixedMessage chooses between
    // the companion constants and string resources.
    private fun handleFailure(exception: Exception, apiPath: String, useFixedMessage: Boolean): BaseResponse {
        Log.e(apiPath, exception.toString(), exception)
        return when (exception) {
            is HttpException -> {
                // The double-bang assertions assume every HttpException carries a Retrofit
                // response.
                val statusCode = exception.response()!!.raw().code.toLong()
                val errorBody = exception.response()!!.errorBody()
                // For 455 the body is read as HTML, and the text of the element with id client-ip
                // is sent through EventBus under a decoded event name.
                if (statusCode == 455L) {
                    // The 455 error page carries the caller's IP in an HTML element
                    val html = errorBody?.string() ?: ""
                    val document = Jsoup.parse(html, "")
                    val clientIp = document.body().select("#client-ip").text()
                    EventBus.sendEvent(
                        decryptString(charArrayOf(), 39 - Process.getGidForName("")).intern(),
                        clientIp
                    )
                }
                // Starts from a default BaseResponse, so a missing or unparseable body still
                // leaves a usable meta.
                var errorResponse = BaseResponse()
                try {
                    errorResponse = if (errorBody != null) {
                        // An empty body makes parseApiResponse throw, and a null parse result
                        // falls back to a new BaseResponse.
                        parseApiResponse(errorBody.string()) ?: BaseResponse()
                    } else {
                        BaseResponse()
                    }
                } catch (parseException: Exception) {
                    // Parse errors are only printed; errorResponse keeps whatever value it held
                    // before the failed assignment.
                    parseException.printStackTrace()
                }
                // A server message takes priority; only an empty one is replaced. For 455 without
                // the fixed message it stays empty.
                if (errorResponse.meta.message.isEmpty()) {
                    errorResponse.meta.message =
                        if (!useFixedMessage) {
                            if (statusCode == 455L) "" else getString(R.string.loc_text_1898)
                        } else {
                            CONTACT_SUPPORT_MESSAGE
                        }
                }
                Log.e(apiPath, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + errorResponse.meta.message)
                val url = exception.response()?.raw()?.request?.url
                Log.e(apiPath, "URL : $url")
                val code = errorResponse.meta.code
                val message = errorResponse.meta.message
                // A fresh instance gets only code, statusCode and message; any other data parsed
                // from the error body is dropped.
                val response = BaseResponse::class.java.newInstance()
                // code comes from the parsed body, while statusCode is the raw HTTP code, for
                // example 404 from a not-found reply.
                response.meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                response
            }
            is IOException -> {
                // The IO branch uses code 900 for both code and statusCode, which is the value
                // invoke checks against NetworkErrorNotice.
                Log.e(apiPath, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $exception", exception)
                val message =
                    if (useFixedMessage) NETWORK_RETRY_MESSAGE
                    else getString(R.string.loc_text_712)
                val response = BaseResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                response
            }
            is JsonSyntaxException -> {
                // Malformed JSON in a successful body ends here with 901; the failed error-body
                // parse inside the HTTP branch is caught there and never reaches this branch.
                Log.e(apiPath, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $exception", exception)
                val message =
                    if (!useFixedMessage) getString(R.string.loc_text_1898)
                    else CONTACT_SUPPORT_MESSAGE
                val response = BaseResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                response
            }
            else -> {
                // The log always shows the fixed support message, even when the returned message
                // comes from a resource.
                Log.e(apiPath, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : $CONTACT_SUPPORT_MESSAGE")
                val message =
                    if (!useFixedMessage) getString(R.string.loc_text_1898)
                    else CONTACT_SUPPORT_MESSAGE
                val response = BaseResponse::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                response
            }
        }
    }

    // Turns an error body into a BaseResponse; the empty-string check makes an empty body throw
    // JsonSyntaxException instead of being passed to GsonHelper.
    private fun parseApiResponse(responseString: String): BaseResponse? {
        if (responseString.isEmpty()) {
            throw JsonSyntaxException("Cannot convert empty string")
        }
        val type: Type =
            object : TypeToken<BaseResponse?>() {}.type
        return GsonHelper.fromJson(responseString, type)
    }

    // Holds the two fixed user messages and the key material and helpers that decryptString and
    // methodName use.
    companion object {
        private const val CONTACT_SUPPORT_MESSAGE =
            "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
        private const val NETWORK_RETRY_MESSAGE =
            "\ub370\uc774\ud130\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc5b4\uc694. \ub124\ud2b8\uc6cc\ud06c \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."

        /**
         * methodName subtracts entries of this array; with seed 0 its loop never runs, so the
         * array is never read.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val FIRST_HALF_KEY = '\ub19c'
        private const val FIRST_HALF_SALT = '\u4302'
        private const val SECOND_HALF_KEY = '\u9354'
        private const val SECOND_HALF_SALT = '\udba3'

        // Decodes the char pairs in 16 rounds; each round step is a method resolved at runtime
        private fun decryptString(encoded: CharArray, length: Int): String {
            // state.index is the read and write position; it is moved only by the reflective call
            // after each pair, so the loop ends only if that call advances it.
            val state = DecryptState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so an encoded array of odd length would read past its end
            // on the last pair. An empty array skips the loop.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, so round 15 uses
                // -549321 and the value after the loop is -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    // Each round first updates block[1] from block[0], then updates block[0] from
                    // the new block[1], using a different key and salt for each half.
                    val low = block[1]
                    val high = block[0]
                    val firstMix = (high.code + sum) xor
                        ((high.code shl 4) + (FIRST_HALF_KEY.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                    val firstShift = high.code ushr 5
                    val firstResult = try {
                        // The resolved Method is cached under a fixed id, so the lookup arguments
                        // below are computed only on a cache miss.
                        var method = MethodCache.get(1804438549)
                        if (method == null) {
                            val lookupIndex = TextUtils.lastIndexOf("", '0', 0) + 6
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.load(
                                lookupIndex,
                                117 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1544354095,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, low.code, firstMix, firstShift, FIRST_HALF_SALT.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause so a failure inside the reflective target
                        // surfaces as itself rather than as a reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult

                    val first = block[0]
                    // The second half mixes the char just produced for block[1], so the two
                    // updates within a round must stay in this order.
                    val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (SECOND_HALF_KEY.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try {
                        var method = MethodCache.get(1804438549)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = MethodCache.load(
                                6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                115 - ImageFormat.getBitsPerPixel(0),
                                (Process.myPid() shr 22).toChar(),
                                1544354095,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, first.code, secondMix, secondShift, SECOND_HALF_SALT.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                }
                // Both chars are written back at the same index they were read from, so decoded
                // keeps the pair layout of encoded.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the state on to the next pair
                try {
                    var method = MethodCache.get(-1185800532)
                    if (method == null) {
                        val lookupIndex = View.resolveSizeAndState(0, 0, 0) + 5
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodCache.load(
                            lookupIndex,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 35,
                            (TextUtils.getCapsMode("", 0, 0) + 14830).toChar(),
                            -1898746986,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result; the rest of the buffer is
            // discarded.
            return String(decoded, 0, length)
        }

        /**
         * Builds a string of seed*3+1 bytes: the first is 101 minus twice base, and each next byte
         * subtracts one NAME_BYTES entry, starting at offset*3+3. With seed 0, as in both calls
         * here, it returns one char built from 101.
         */
        private fun methodName(seed: Short, offset: Int, base: Byte): String {
            var value = 101 - base * 2
            val last = seed * 3
            var position = offset * 3 + 3
            val bytes = ByteArray(last + 1)
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                value -= NAME_BYTES[position]
                position++
                index++
                bytes[index] = value.toByte()
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
