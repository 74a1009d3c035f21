/*
 * Loads the bank list through the owner's API and turns every outcome into one emitted result for
 * a flow collector. The call sequence is: emit Loading, fetch, then either keep the fetched
 * response or build a failure response from the exception, then emit Success or Failure. Failure
 * responses carry the HTTP status or one of the local codes 900 and 901, plus a message from
 * string resources. The companion's decodeString produces the log tag and a preferences key at run
 * time, using reflected methods looked up through MethodCache. The companion's counters and key
 * are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Suspend function object used as a flow body; checkNetwork controls whether failure messages may
 * be toasted, and owner supplies the api used for the request.
 */
class ResponseFetchLambdaV8(
    private val checkNetwork: Boolean,
    private val owner: AccountDataSourceImpl
) : suspend (FlowCollector<ResultWrapper<BankListResponse>>) -> Unit {

    /**
     * Always emits Loading first and then exactly one Success or Failure, unless an exception
     * escapes the catch block or the emits themselves.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<BankListResponse>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // The log tag is built at run time rather than held as a literal; it is re-read after the
        // api is obtained and used for every log line below.
        decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 1, tagOut)
        var tag = (tagOut[0] as String).intern()
        var response: BankListResponse
        try {
            val api = owner.api
            val apiTagOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 1, apiTagOut)
            tag = (apiTagOut[0] as String).intern()
            // Any exception thrown here, while converting the body, or by validate below is
            // handled by the catch block, which replaces response with a failure built from it.
            response = api.getBanks()
            if (response is Validatable) {
                val step = seedB + 9
                seedA = step % 128
                val parity = step % 2
                response.validate()
            }
            // A response that reports failure is only logged here; it still reaches the emit step,
            // which sends it as Failure.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                Logger3.d(
                    tag,
                    StringBuilder("\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ").append(message).toString()
                )
            } else if (response is SuccessHandler) {
                // onSuccess runs only when meta reports success.
                response.onSuccess()
            }
        } catch (e: Exception) {
            // Tag, text and exception are packed into one argument array for Logger3.getMax,
            // together with four LogTags.next values.
            val args = arrayOfNulls<Any>(3)
            args[0] = tag
            args[1] = e.toString()
            val error: Throwable = e
            args[2] = error
            val first = LogTags.next()
            val second = LogTags.next()
            Logger3.getMax(LogTags.next(), -1487083158, first, second, 1487083159, args, LogTags.next())
            var fallbackMessage = ""
            if (e is HttpException) {
                val status = e.response()!!.raw().code.toLong()
                // OkHttp lets an error body be read only once, so it is read into a string here
                // and that single string feeds both parse attempts below.
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                val body: String? = if (errorBody != null) errorBody.string() else null
                if (status == 455L) {
                    // Status 455 answers with an HTML page; keep the client IP it reports.
                    val document = Jsoup.parse(body ?: "", "")
                    // Jsoup returns empty text when no element with id client-ip exists, so an
                    // empty string is stored in that case.
                    val clientIp = document.root().select("#client-ip").text()
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // The sign of the global action key timeout, mapped to -1, 0 or 1, is the
                    // count passed to decodeString to produce the preference key.
                    val keyCount = if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), keyCount, keyOut)
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                var parsed: BankListResponse?
                try {
                    // First attempt: read the error body as a full BankListResponse. A missing or
                    // empty body, or a parse error, leaves parsed null and leads to the meta-only
                    // fallback.
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = BanksCallBanksToken().type
                        parsed = GsonHelper.fromJson(body, type) as BankListResponse?
                    } else {
                        parsed = null
                    }
                } catch (parseError: Exception) {
                    Logger3.d(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    parsed = null
                }
                if (parsed != null) {
                    // The HTTP status from the raw response overrides whatever httpStatus the body
                    // carried.
                    parsed.meta.httpStatus = status
                    // An empty server message is replaced with the loc_text_1898 resource, except
                    // for status 455, where the message stays empty.
                    if (parsed.meta.message.length == 0) {
                        val step = seedA + 113
                        seedB = step % 128
                        val meta: ResponseMeta
                        if (step % 2 == 0) {
                            meta = parsed.meta
                            val trap = 75 / 0
                            if (status != 455L) {
                                fallbackMessage = ResourceUtil.getString(R.string.loc_text_1898)
                            }
                        } else {
                            meta = parsed.meta
                            if (status != 455L) {
                                fallbackMessage = ResourceUtil.getString(R.string.loc_text_1898)
                            }
                        }
                        meta.message = fallbackMessage
                    }
                    Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val httpResponse = e.response()
                    // The request URL is found by walking response, raw response and request, and
                    // it is null if any link is missing; it is used only for the log line.
                    val url: HttpUrl?
                    if (httpResponse != null) {
                        val raw: Response? = httpResponse.raw()
                        if (raw != null) {
                            val step = seedA + 111
                            seedB = step % 128
                            val parity = step % 2
                            val request: Request? = raw.request
                            if (request != null) {
                                val next = seedB + 123
                                seedA = next % 128
                                val nextParity = next % 2
                                url = request.url
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.d(tag, "URL : " + url)
                    response = parsed
                } else {
                    // Second attempt: read only an ApiResponse for its meta. A null parse result
                    // keeps this default instance, so fallback stays non-null on every path.
                    var fallback: ApiResponse? = ApiResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = BanksCallResultToken().type
                            fallback = GsonHelper.fromJson(body, type) as ApiResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    // Same empty-message rule as above: status 455 keeps an empty message, and any
                    // other status gets loc_text_1898.
                    if (fallback!!.meta.message.length == 0) {
                        val meta = fallback.meta
                        val message: String
                        if (status == 455L) {
                            val step = seedA + 35
                            seedB = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            message = ""
                        } else {
                            message = ResourceUtil.getString(R.string.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val httpResponse = e.response()
                    val url: HttpUrl? = httpResponse?.raw()?.request?.url
                    Logger3.d(tag, "URL : " + url)
                    val code = fallback.meta.code
                    val failMessage = fallback.meta.message
                    // Class.newInstance needs an accessible no-argument constructor; the meta
                    // combines the real HTTP status with the server's code and message.
                    val created = BankListResponse::class.java.newInstance()
                    created.meta = ResponseMeta(httpStatus = status, code = code, message = failMessage)
                    response = created
                }
            } else if (e is IOException) {
                // A network-level IOException, such as a timeout, becomes status and code 900 with
                // the loc_text_712 message. This branch is reached only because HttpException was
                // tested first.
                val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, error)
                val ioFirst = LogTags.next()
                val ioSecond = LogTags.next()
                Logger3.getMax(LogTags.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, LogTags.next())
                val message = ResourceUtil.getString(R.string.loc_text_712)
                val created = BankListResponse::class.java.newInstance()
                created.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                response = created
            } else if (e is JsonSyntaxException) {
                // A JSON syntax failure from the successful-response path becomes status and code
                // 901 with the generic loc_text_1898 message.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, error)
                val parseFirst = LogTags.next()
                val parseSecond = LogTags.next()
                Logger3.getMax(LogTags.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, LogTags.next())
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val created = BankListResponse::class.java.newInstance()
                created.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                response = created
            } else {
                // Any other exception also becomes 901 with the same generic message, so callers
                // cannot tell it apart from a parse error by code alone.
                Logger3.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc571 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                val created = BankListResponse::class.java.newInstance()
                created.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                response = created
            }
        }
        // meta.isSuccess alone decides between Success and Failure, whether the response was
        // fetched or built above.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast is shown only when checkNetwork is set, NetworkChecker allows it for this
            // coroutine context, and the status is not 455. Example: an IOException gives status
            // 900, so the toast appears only if NetworkState reports no notice shown.
            if (checkNetwork && NetworkChecker.isEnabled(coroutineContext) && response.meta.httpStatus != 455L) {
                if (response.meta.httpStatus == 900L) {
                    val step = seedA + 73
                    seedB = step % 128
                    val parity = step % 2
                    if (!NetworkState.isNoticeShown()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * State here is shared by every instance of the class and is read and written without locking.
     */
    companion object {
        /**
         * decodeName indexes this table only when lengthSeed is non-zero. Both calls in this file
         * pass zero, so the empty table is never read.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 243
        private var decodeCounter = 0
        private var decodeStep = 1
        private var seedA = 0
        private var seedB = 1
        /**
         * Combined by XOR with a fixed constant before prepare, and also passed unchanged as the
         * third argument of the per-character method.
         */
        private var stringKey = 3494235057680195611L

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            // prepare returns a char array whose first four entries act as a header; the loop
            // rewrites every entry from index 4 to the end in place.
            val state = DecodeState()
            val decoded = DecodeState.prepare(stringKey xor 0xd76f80549a1406a4uL.toLong(), chars, count)
            state.index = 4
            val entry = decodeStep + 47
            decodeCounter = entry % 128
            val entryParity = entry % 2
            while (state.index < decoded.size) {
                val step = decodeStep + 19
                decodeCounter = step % 128
                val stepParity = step % 2
                state.offset = state.index - 4
                val position = state.index
                // Each payload char is XORed with the header char at index mod 4. For example,
                // index 6 pairs with header index 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val charValue: Char = try {
                    // The reflected method is looked up by a numeric id and loaded only on a cache
                    // miss; its name comes from decodeName and its parameters are three longs.
                    var method = MethodCache.get(-32949161)
                    if (method == null) {
                        val marker: Byte = 0
                        method = MethodCache.load(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 158,
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            -855445826,
                            false,
                            decodeName(marker.toInt(), marker, marker),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown when one exists.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // The second reflected method receives the same DecodeState twice and is expected
                // to move state.index forward; the while condition relies on that to end.
                try {
                    var method = MethodCache.get(-275014553)
                    if (method == null) {
                        val firstChar = View.MeasureSpec.getSize(0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // Name start and length come from the signs of zoom timeout and scroll
                        // friction, mapped to -1, 0 or 1 and offset by fixed amounts.
                        val nameStart = 78 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                        val marker: Byte = 0
                        method = MethodCache.load(
                            firstChar,
                            nameStart,
                            nameLength,
                            -594522482,
                            false,
                            decodeName(marker.toInt(), marker, (marker + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped, so decoded must hold at least four entries.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a Latin-1 string of lengthSeed*4+1 bytes. The first byte is valueSeed*4+97, and
         * each later byte subtracts the next table entry from the running value.
         */
        private fun decodeName(shift: Int, lengthSeed: Byte, valueSeed: Byte): String {
            var tableIndex = 4 - shift * 4
            val table = nameTable
            var value = valueSeed * 4 + 97
            // When lengthSeed is 0, lastIndex is 0, so the loop writes one byte and returns before
            // it touches the table.
            val lastIndex = lengthSeed * 4
            val result = ByteArray(lastIndex + 1)
            var position = 0
            // With no table, the start value becomes tableIndex minus value, and reading starts
            // one entry later.
            if (table == null) {
                value = tableIndex + -value
                tableIndex++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -table!![tableIndex]
                tableIndex++
            }
        }
    }
}
