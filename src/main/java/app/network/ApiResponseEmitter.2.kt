/*
 * Turns one reservation-status request into a flow of result states: it emits Loading, calls the
 * repository's API, then emits Success or Error. Every failure becomes a response object whose
 * meta carries a status code and a message, so collectors only need to branch on meta.isSuccess().
 * HTTP errors are parsed from their error body, and status 455 also stores a client IP value read
 * from that body. I/O and JSON failures get the fixed codes 900 and 901. When transfer is set,
 * failure messages are shown as a toast before Error is emitted, and the companion's decode
 * routine builds log tags with each round step found through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend (FlowCollector) -> Unit function type, so an instance can be passed
 * directly as the block of a flow builder; the five constructor values are fixed for the one
 * request it performs.
 */
class ApiResponseEmitterV2(
    private val transfer: Boolean,
    private val repository: ReservationRepositoryImpl,
    private val goodsTimeSlots: GoodsTimeSlots,
    private val requestParam: String,
    private val extraParam: String
) : suspend (FlowCollector<ResultWrapper<ReservationStatusResponse>>) -> Unit {

    /**
     * The suppression covers the casts of Success and Error, which wrap an ApiResponse but are
     * emitted as ResultWrapper<ReservationStatusResponse>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<ReservationStatusResponse>>
    ) {
        // Loading goes out before the network call, so a collector sees it even when the call
        // fails or is cancelled.
        collector.emit(ResultWrapper.Loading)
        // Log tag shared by every log call in this method.
        val tag = decode(charArrayOf(), 6 - View.MeasureSpec.getSize(0)).intern()
        val response: ApiResponse = try {
            val fetched: ApiResponse = repository.api.fetchReservationStatus(
                goodsTimeSlots,
                requestParam,
                extraParam
            )

            // A Releasable response is released as soon as it arrives, before its meta is checked.
            if (fetched is Releasable) fetched.release()

            // A response with unsuccessful meta is only logged here and is still returned; the
            // final branch turns it into an Error.
            if (!fetched.meta.isSuccess()) {
                val msg = fetched.meta.message
                Logger3.error(
                    tag,
                    "응답 실패 메세지1 : $msg"
                )
            } else {
                // trigger() runs only for responses whose meta reports success.
                if (fetched is Trigger) fetched.trigger()
            }
            fetched
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not turned into an Error result; this catch must
            // stay before the general Exception catch.
            throw e
        } catch (e: Exception) {
            logError(tag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // The status code is taken from the raw HTTP response and becomes the
                    // statusCode of whatever response is built below.
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    if (code == 455L) {
                        // The error body carries the client IP that has to be stored
                        val jObjWrapper = JsonObjectWrapper.parse(errorBody ?: "", "")
                        // Reads the "#client-ip" field from the headers of the parsed wrapper and
                        // stores it in LifecycleFlowRegistry under a decoded key.
                        val cip = jObjWrapper.headers().get("#client-ip").asString()
                        LifecycleFlowRegistry.store(
                            decode(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40).intern(),
                            cip
                        )
                    }

                    // First attempt reads the whole error body as an ApiResponse through the
                    // EFaBClosure type token; an absent body or any parse failure gives null and
                    // leads to the fallback path.
                    val parsed: ApiResponse? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            JsonHelper.fromJson(errorBody, EFaBClosure().type) as ApiResponse?
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger3.error(
                            tag,
                            "에러 바디를 T로 파싱 실패 : ${ex.message}"
                        )
                        null
                    }

                    if (parsed != null) {
                        // The HTTP code overwrites any statusCode the body carried.
                        parsed.meta.statusCode = code
                        // An empty message is filled with the generic text, except for 455, where
                        // it stays empty; 455 never raises a toast either.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code == 455L) "" else StringResources.get(R.string.loc_text_1898)
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        // The request URL is logged to show which endpoint failed.
                        val url = e.response()?.raw()?.request?.url
                        Logger3.error(tag, "URL : $url")
                        parsed
                    } else {
                        // Only the meta is kept when the body cannot be read as a response
                        var fallback = ApiResponse()
                        // Second attempt uses the EFaBClosure4 type token; on failure fallback
                        // stays a default ApiResponse with its default meta.
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                fallback = JsonHelper.fromJson(errorBody, EFaBClosure4().type) as ApiResponse
                            }
                        } catch (ex: Exception) {
                            Logger3.error(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}"
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else StringResources.get(R.string.loc_text_1898)
                        }
                        Logger3.error(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val url = e.response()?.raw()?.request?.url
                        Logger3.error(tag, "URL : $url")
                        // Only the code and message survive from the fallback; a fresh
                        // ReservationStatusResponse is created by reflection and given a new meta,
                        // so any other data in the body is dropped.
                        val fallbackCode = fallback.meta.code
                        val message = fallback.meta.message
                        ReservationStatusResponse::class.java.newInstance().apply {
                            meta = ApiMeta(statusCode = code, code = fallbackCode, message = message)
                        }
                    }
                }

                is IOException -> {
                    // Network failures use 900 as both statusCode and code, which the toast logic
                    // below can suppress.
                    logError(tag, "네트워크에러 발생 $e", e)
                    val message = StringResources.get(R.string.loc_text_712)
                    ReservationStatusResponse::class.java.newInstance().apply {
                        meta = ApiMeta(statusCode = 900L, code = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    // JSON failures outside the error-body parsing use 901 with the generic
                    // message.
                    logError(tag, "파싱에러 발생 $e", e)
                    val message = StringResources.get(R.string.loc_text_1898)
                    ReservationStatusResponse::class.java.newInstance().apply {
                        meta = ApiMeta(statusCode = 901L, code = 901L, message = message)
                    }
                }

                else -> {
                    // Any other exception is treated like a parse error: 901 codes and the generic
                    // message.
                    Logger3.error(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 모아샵 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = StringResources.get(R.string.loc_text_1898)
                    ReservationStatusResponse::class.java.newInstance().apply {
                        meta = ApiMeta(statusCode = 901L, code = 901L, message = message)
                    }
                }
            }
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ReservationStatusResponse>)
        } else {
            // Toasts appear only when transfer is true and the coroutine is still active. For
            // example, statusCode 455 shows nothing, 900 shows only when
            // NetworkStatus.isSuppressed() is false, and 404 always shows.
            if (transfer && coroutineContext.isActive) {
                if (response.meta.statusCode != 455L) {
                    if (response.meta.statusCode == 900L) {
                        if (!NetworkStatus.isSuppressed()) {
                            ToastHelper.show(ToastHelper.shared, response.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.shared, response.meta.message)
                    }
                }
            }
            // Error is emitted in every failure case, whether or not a toast was shown.
            collector.emit(ResultWrapper.Error(response) as ResultWrapper<ReservationStatusResponse>)
        }
    }

    /**
     * Forwards the tag, message and throwable to Logger3.dispatch as one argument array, together
     * with LogTags values and two integer constants.
     */
    private fun logError(tag: String, message: String, error: Throwable) {
        val first = LogTags.tag()
        val second = LogTags.tag()
        Logger3.dispatch(
            LogTags.tag(),
            -1487083158,
            first,
            second,
            1487083159,
            arrayOf<Any>(tag, message, error),
            LogTags.tag()
        )
    }

    companion object {
        /**
         * Source bytes read by buildName and by the name lookup in decode.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * Key chars used by decode: the mix keys enter the shift-and-add terms, and the step keys
         * are passed to the reflective step methods.
         */
        private const val FIRST_MIX_KEY = '\ubadc'
        private const val FIRST_STEP_KEY = '\uedd6'
        private const val SECOND_MIX_KEY = '\ub211'
        private const val SECOND_STEP_KEY = '\ufb4d'

        /**
         * Reflective calls wrap the real exception, so the cause is rethrown when one exists and
         * the caught error is rethrown otherwise.
         */
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

        // Decodes an encoded string two chars at a time; each round step is resolved reflectively
        private fun decode(encoded: CharArray, length: Int): String {
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass handles the chars at index and index + 1, so the encoded array must have
            // an even size.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, for example
                // to 17721 after the first round; Int arithmetic lets it go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with sum and with its own value shifted left by 4 plus a
                    // key char derived from FIRST_MIX_KEY.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (FIRST_MIX_KEY.code.toLong() xor 0xAA02804BC172A5FEUL.toLong()).toInt().toChar().code)
                    // The new right char comes from a cached reflective method given the old
                    // right, leftMix, left >>> 5 and FIRST_STEP_KEY; the method is loaded and
                    // cached on a miss.
                    val newRight = rethrowingCause {
                        val args = arrayOf<Any>(right.code, leftMix, left.code ushr 5, FIRST_STEP_KEY.code)
                        val method = MethodCache.find(-962983028)
                            ?: MethodCache.load(
                                (7540 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                67 - TextUtils.indexOf("", "", 0),
                                5 - TextUtils.getOffsetAfter("", 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (method as Method).invoke(null, *args) as Char
                    }
                    block[1] = newRight
                    // The left half uses the right char just updated, so the two half-steps must
                    // run in this order.
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (SECOND_MIX_KEY.code.toLong() xor 0xAA02804BC172A5FEUL.toLong()).toInt().toChar().code)
                    val newLeft = rethrowingCause {
                        val args = arrayOf<Any>(currentLeft.code, rightMix, newRight.code ushr 5, SECOND_STEP_KEY.code)
                        val method = MethodCache.find(-962983028) ?: run {
                            val maxVolume = AudioTrack.getMaxVolume()
                            MethodCache.load(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7539).toChar(),
                                Color.argb(0, 0, 0, 0) + 67,
                                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // After all rounds the pair is written back at the same positions it was read
                // from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair
                rethrowingCause {
                    val args = arrayOf<Any>(cursor, cursor)
                    // On a cache miss the advancing method is loaded under a name produced by
                    // buildName.
                    val method = MethodCache.find(-895938823) ?: run {
                        val first = (-NAME_BYTES[0]).toByte()
                        val second = (first + 1).toByte()
                        MethodCache.load(
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 246,
                            View.resolveSize(0, 0) + 5,
                            -107815920,
                            false,
                            buildName(first, second.toShort(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                }
            }
            // Only the first length chars are returned, so length must not exceed the encoded
            // size.
            return String(decoded, 0, length)
        }

        /**
         * Produces 1 - 3 * second bytes. The first byte is third * 2 + 120, and each later byte
         * subtracts the next source byte, starting at index first + 5. For example, second = 0
         * gives a single byte, and with third = 0 that byte is 120.
         */
        private fun buildName(first: Byte, second: Short, third: Byte): String {
            var value = third * 2 + 120
            val count = second * 3
            var index = first + 4
            val source = NAME_BYTES
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            if (source == null) {
                position = -1
                value = -index + value
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                // The loop ends once position reaches -count, the last slot of result; each byte
                // is widened unsigned to a char.
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value = -source[index] + value
            }
        }
    }
}
