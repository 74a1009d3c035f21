/*
 * Runs one paged comment request as the body of a flow. It emits Loading, calls the repository,
 * and then emits either Success or Failure wrapping a CommentList. Any exception other than
 * cancellation is passed to errorResponse, which turns it into a CommentList whose meta carries a
 * status code and message, so a normal run always ends with exactly one Success or Failure. On
 * failure a toast may be shown, depending on checkNetwork, on NetworkChecker's view of the
 * coroutine context and on the status code. The companion's decodeString builds the log tag
 * through reflective character transforms that are cached in MethodCache.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance can be used as a flow body taking
 * the collector as its argument; checkNetwork only controls whether failures toast, never what is
 * emitted.
 */
class ResponseFetchLambda(
    private val checkNetwork: Boolean,
    private val session: RemoteSessionProxy,
    private val start: Long,
    private val end: Long,
) : suspend (FlowCollector<ResultWrapper<CommentList>>) -> Unit {
    /**
     * Emission order is fixed: Loading first, then exactly one terminal wrapper unless the
     * coroutine is cancelled or an emit throws.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<CommentList>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt by decodeString on every invocation, and interning makes repeated
        // calls share one String instance.
        val tag = decodeString(byteArrayOf(0, 0, 0, 0, 1, 1), intArrayOf(), false).intern()
        val response2 = try {
            val response = session.repository.forCounter(start, 1, end, 20)
            // prepare runs before the success check, so anything it sets on the response is
            // visible to meta.isSuccess().
            if (response is PreparableResponse) {
                response.prepare()
            }
            // The success callback fires only for a successful meta; a failing meta is only logged
            // here and is still returned as is.
            if (!response.meta.isSuccess()) {
                Logger3.d(tag, "응답 실패 메세지1 : ${response.meta.statusMessage()}")
            } else if (response is SuccessCallbackResponse) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorResponse(e, tag)
        }

        // The same check covers real responses and the ones errorResponse builds, since both carry
        // their outcome only in meta.
        if (response2.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response2))
        } else {
            // A toast needs checkNetwork, an active context and a code other than 455. For
            // example, code 500 toasts, code 455 never toasts, and code 900 toasts only if
            // NetworkInterceptor has not already handled the missing connection.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && response2.meta.code() != 455L) {

                if (response2.meta.code() == 900L) {
                    if (!NetworkInterceptor.isNoInternetHandled()) {
                        ToastUtil.show(ToastUtil.shared, response2.meta.statusMessage())
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response2.meta.statusMessage())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(
                ResultWrapper.Failure(response2),
            )
        }
    }

    /**
     * Logs the exception, then maps it by type to a CommentList carrying failure meta.
     * HttpException is tested first, then IOException, then JsonSyntaxException, and anything else
     * falls to the generic branch.
     */
    private fun errorResponse(
        e: Exception,
        tag: String,
    ): CommentList {
        Logger3.e(
            tag,
            e.toString(),
            e
        )

        when (e) {
            is HttpException -> {
                // The status is the raw HTTP code widened to Long, so it can be compared with the
                // Long codes used throughout.
                var status = e.response()!!.raw().code.toLong()
                // The error body is read into a string once and reused by both parse attempts
                // below, because an OkHttp response body can be consumed only once.
                var body1 = e.response()!!.errorBody()?.string()

                // For status 455 the body is parsed with JsonParser2, and the text of the element
                // matching #client-ip is stored in AppPreferences under a key produced by
                // decodeString.
                if (status == 455L) {
                    val p = JsonParser2.parse(
                        body1 ?: "",
                        ""
                    )
                    val networkIp = p.body()
                        .select("#client-ip")
                        .text()
                    AppPreferences.putString(decodeString(byteArrayOf(), intArrayOf(), true).intern(), networkIp)
                }

                // Failure body<T> parsing
                var failResponse: ApiResponse2? = try {
                    // A null or empty body skips parsing and yields null, which sends control to
                    // the fallback branch.
                    if (body1 != null && body1.isNotEmpty()) {
                        if (body1.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        JsonHelper.fromJson<ApiResponse2>(
                            body1,
                            CommentTypeToken().type
                        )
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger3.d(
                        tag,
                        "에러 바디를 T로 파싱 실패 : ${e.message}"
                    )
                    null
                }

                if (failResponse != null) {
                    // The HTTP status overrides whatever code the parsed body carried.
                    failResponse.meta.code = status
                    // An empty message is filled in: status 455 keeps it empty, and any other
                    // status, such as 500, gets loc_text_1898.
                    if (failResponse.meta.statusMessage()
                            .isEmpty()
                    ) {
                        failResponse.meta.setStatusMessage(
                            if (status == 455L) {
                                ""
                            } else {
                                AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            }
                        )
                    }

                    Logger3.d(
                        tag,
                        "응답 실패 메세지2 : ${failResponse.meta.statusMessage()}"
                    )
                    val url = e.response()?.raw()?.request?.url
                    Logger3.d(
                        tag,
                        "URL : ${url.toString()}"
                    )
                    // The parsed object is returned through a cast to CommentList, with its code
                    // already set to the HTTP status.
                    return failResponse as CommentList
                } else {
                    // Failure body<T> parsing
                    val f = ApiResponse2()
                    // The second attempt parses with CommentsPageToken, and a null or empty body
                    // or a parse error leaves the default ApiResponse2 in f, so failResponse is
                    // non-null from here on.
                    failResponse = try {
                        if (body1 != null && body1.isNotEmpty()) {
                            if (body1.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            JsonHelper.fromJson<ApiResponse2>(
                                body1,
                                CommentsPageToken().type
                            )
                        } else {
                            f
                        }
                    } catch (e: Exception) {
                        Logger3.d(
                            tag,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
                        )
                        f
                    }

                    // Applies the same empty-message defaulting as the first branch, so 455 still
                    // ends up with no message.
                    if (failResponse.meta.statusMessage()
                            .isEmpty()
                    ) {
                        failResponse.meta.setStatusMessage(
                            if (status == 455L) {
                                ""
                            } else {
                                AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            }
                        )
                    }
                    Logger3.d(
                        tag,
                        "응답 실패 메세지2 : ${failResponse.meta.statusMessage()}"
                    )
                    val url = e.response()?.raw()?.request?.url
                    Logger3.d(
                        tag,
                        "URL : ${url.toString()}"
                    )

                    // A fresh CommentList is created through its no-arg constructor, and only the
                    // HTTP status, errorCode and message are copied into a new ResponseMeta.
                    return CommentList::class.java.newInstance().also {
                        it.setMeta(
                            ResponseMeta(
                                code = status,
                                errorCode = failResponse.meta.errorCode(),
                                statusMessage = failResponse.meta.statusMessage()
                            )
                        )
                    }
                }
            }

            is IOException -> {
                // Transport failures get code and errorCode 900 with message loc_text_712; invoke
                // then toasts 900 only when NetworkInterceptor has not handled the missing
                // connection.
                Logger3.e(tag, "네트워크에러 발생 $e", e)
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                return CommentList::class.java.newInstance().also {
                    it.setMeta(
                        ResponseMeta(
                            code = 900L,
                            errorCode = 900L,
                            statusMessage = message
                        )
                    )
                }
            }

            is JsonSyntaxException -> {
                // A parse error gets 901, which invoke always toasts when the other toast
                // conditions hold.
                Logger3.e(tag, "파싱에러 발생 $e", e)
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                return CommentList::class.java.newInstance().also {
                    it.setMeta(
                        ResponseMeta(
                            code = 901L,
                            errorCode = 901L,
                            statusMessage = message
                        )
                    )
                }
            }

            else -> {
                // Every other exception also becomes 901 with loc_text_1898, so only the log text
                // tells it apart from a parse error.
                Logger3.d(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                return CommentList::class.java.newInstance().also {
                    it.setMeta(
                        ResponseMeta(
                            code = 901L,
                            errorCode = 901L,
                            statusMessage = message
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * NAME_BYTES is the step table read by decodeName, and encodedChars is the character table
         * that decodeString slices.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes an encoded string from the char table; the per-char work is done by methods looked up through MethodCache.
        private fun decodeString(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
            // holder serves as the shared loop counter, and in the byte-driven loop it is advanced
            // only by a reflective call.
            val holder = IndexHolder()
            // params must hold at least four entries: start offset, length, per-char shift and
            // rotation count, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // The first pass maps every table character through a one-argument method, fetched
            // from MethodCache or resolved and then used.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = try {
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            method = MethodCache.resolve(
                                View.getDefaultSize(0, 0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 193,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                686616040,
                                false,
                                decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to let
                        // callers see the underlying error.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies the slice [offset, offset + length) out of the transformed table.
            System.arraycopy(table, offset, chars, 0, length)
            // When bytes is present, each entry selects one of two two-argument transforms for
            // that position. Both also receive the previous output character, so every result
            // depends on all earlier ones.
            if (bytes != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    if (bytes[holder.index] == 1.toByte()) {
                        result[position] = try {
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = MethodCache.resolve(
                                    (1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                                    226 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (android.os.Process.myPid() shr 22) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodCache.resolve(
                                    (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                                    77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    -600809404,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous keeps the transformed character, not the input, which chains the
                    // transforms left to right.
                    previous = result[holder.index]
                    // advances holder.index
                    try {
                        // The loop ends only because this call changes holder.index; nothing else
                        // in the loop increments it.
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toChar(),
                                25 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                5 - View.resolveSizeAndState(0, 0, 0),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[0..1] go to positions 3..4 and copy[2..4] go to 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so changing the order of these two steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Lowers every char code by the shift; for example, 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            return String(chars)
        }

        // Builds a method name from NAME_BYTES for the reflective lookups above.
        private fun decodeName(first: Short, second: Byte, third: Short): String {
            // count sets the output size 1 - count and the last index -count. With first = 0 the
            // array has one slot, and the loop returns right after writing the starting value,
            // before it reads the step table.
            var index = 4 - second * 4
            val count = first * 3
            var value = third * 3 + 107
            val source = NAME_BYTES
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            // When the step table is null, index is folded into the starting value and then
            // incremented; the table is dereferenced only if more bytes are needed.
            if (source == null) {
                value = index++ + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the low 8 bits of a char, as java.lang.String(bytes, 0) does
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next step from NAME_BYTES, so the
                // output is a running sum truncated to 8 bits.
                val step = source!![index]
                index++
                value += step
            }
        }
    }
}
