/*
 * Runs one request against the service and reports it through a flow: it emits Loading, calls load
 * with the stored path and parameter, and turns either the reply or a thrown exception into one
 * ApiResponse2 before emitting Success or Failure. HTTP errors are rebuilt from their error body,
 * with a fallback that keeps only the meta fields. I/O errors get code 900, and JSON and other
 * errors get code 901. The companion's decodeString and decodeName rebuild strings at run time
 * from static tables, using reflective methods fetched through MethodCache, and they supply the
 * log tag and a preference key.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds the inputs for one request; showToast only decides whether a failed result is also shown
 * as a toast, while requestPath and requestParam go to the service unchanged.
 */
class FetchResponseLambda(
    private val showToast: Boolean,
    private val addressRepositoryImpl2: AddressRepositoryImpl2,
    private val requestPath: String,
    private val requestParam: String
) {

    /**
     * The Failure is emitted whether or not a toast is shown, so collectors always receive a final
     * Success or Failure after Loading unless an exception escapes.
     */
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)

        // decodeString returns nothing and writes its string into slot 0 of the out array; the
        // cast and intern give the tag used by every log call below.
        val tagArgs = arrayOfNulls<Any?>(1)
        decodeString(byteArrayOf(0x1, 0x0, 0x0, 0x0, 0x1, 0x1), intArrayOf(), false, tagArgs)
        val TAG = (tagArgs[0] as String).intern()

        // Every branch of this try expression yields an ApiResponse2, so the code after it never
        // handles a missing response.
        val response: ApiResponse2 = try {
            val result = addressRepositoryImpl2.service.load(requestPath, requestParam) as ApiResponse2
            // prepare is called on any PreparableResponse before meta.isSuccess is read, while
            // process is only called on a response whose meta reports success.
            if (result is PreparableResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess) {
                Logger.debug(TAG, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is ProcessableResponse) {
                result.process()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error goes to Logger.dispatch as a three-slot array of tag, text and exception,
            // together with tokens drawn from LogTags in a fixed order; the I/O and parse branches
            // repeat this pattern.
            val errorArgs = arrayOfNulls<Any?>(3)
            errorArgs[0] = TAG
            errorArgs[1] = e.toString()
            errorArgs[2] = e
            val firstToken = LogTags.nextToken()
            val secondToken = LogTags.nextToken()
            Logger.dispatch(LogTags.nextToken(), -1487083158, firstToken, secondToken, 1487083159, errorArgs,
                LogTags.nextToken())

            if (e is HttpException) {
                // The HTTP status becomes the response code, and the error body is read once into
                // responseJson because an OkHttp body can only be consumed once; both parse
                // attempts below reuse this text.
                val code = e.response()!!.raw().code.toLong()
                val responseJson = e.response()!!.errorBody()?.string()

                // Status 455 carries an HTML page, and the text of the element with id client-ip
                // is stored in PrefStore under a decoded key; a null body parses as an empty
                // document, so an empty string is stored then.
                if (code == 455L) {
                    val document = Jsoup.parse(responseJson ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    val keyArgs = arrayOfNulls<Any?>(1)
                    decodeString(null, intArrayOf(), true, keyArgs)
                    PrefStore.put((keyArgs[0] as String).intern(), clientIp)
                }

                // A null or empty body gives null without parsing, and a parse failure is logged
                // and also gives null; either case sends control to the fallback branch.
                val failResponse: ApiResponse2? = try {
                    if (!responseJson.isNullOrEmpty()) {
                        if (responseJson.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(responseJson, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                    } else null
                } catch (parseError: Exception) {
                    Logger.debug(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (failResponse != null) {
                    // The HTTP status overwrites any code from the body, so the toast logic
                    // compares meta.code with status values such as 455. An empty message is
                    // filled with a localized text, except for 455, where it stays empty.
                    failResponse.meta.code = code
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (code != 455L) AppUtils.getString(ResourceIds2.loc_text_1898) else ""
                    }
                    Logger.debug(TAG, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger.debug(TAG, "URL : ${e.response()?.raw()?.request?.url}")

                    failResponse
                } else {
                    // Fall back to the meta part of the error body only
                    var metaResponse = ApiResponse2()
                    try {
                        if (!responseJson.isNullOrEmpty()) {
                            if (responseJson.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            metaResponse = GsonHelper.fromJson(responseJson,
                                object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger.debug(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    // The same message rule as above applies: a 455 keeps an empty message, and
                    // any other code gets the localized text.
                    if (metaResponse.meta.message.isEmpty()) {
                        metaResponse.meta.message =
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.loc_text_1898)
                    }
                    Logger.debug(TAG, "응답 실패 메세지2 : ${metaResponse.meta.message}")
                    Logger.debug(TAG, "URL : ${e.response()?.raw()?.request?.url}")

                    // Only code, resultCode and message carry over: a new instance is created
                    // reflectively and given a fresh ApiResponse meta, so other fields of the
                    // parsed body are dropped.
                    val resultCode = metaResponse.meta.resultCode
                    val message = metaResponse.meta.message
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ApiResponse(
                            code = code,
                            resultCode = resultCode,
                            message = message
                        )
                    }
                }
            } else if (e is IOException) {
                // Transport failures, including socket timeouts, map to code and resultCode 900,
                // which the toast logic below treats specially.
                val networkArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
                val firstNetworkToken = LogTags.nextToken()
                val secondNetworkToken = LogTags.nextToken()
                Logger.dispatch(LogTags.nextToken(), -1487083158, firstNetworkToken, secondNetworkToken, 1487083159,
                    networkArgs, LogTags.nextToken())

                val message = AppUtils.getString(ResourceIds2.loc_text_712)
                ApiResponse2::class.java.newInstance()
                    .also {
                        it.meta = ApiResponse(
                            code = 900L,
                            resultCode = 900L,
                            message = message
                        )
                    }
            } else if (e is JsonSyntaxException) {
                // A JsonSyntaxException thrown while loading maps to 901 with the same localized
                // message used for HTTP failures.
                val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
                val firstParseToken = LogTags.nextToken()
                val secondParseToken = LogTags.nextToken()
                Logger.dispatch(LogTags.nextToken(), -1487083158, firstParseToken, secondParseToken, 1487083159,
                    parseArgs, LogTags.nextToken())

                val message = AppUtils.getString(ResourceIds2.loc_text_1898)
                ApiResponse2::class.java.newInstance()
                    .also {
                        it.meta = ApiResponse(
                            code = 901L,
                            resultCode = 901L,
                            message = message
                        )
                    }
            } else {
                // Any other exception also maps to 901, and only a fixed message is logged here,
                // not the exception itself.
                Logger.debug(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")

                val message = AppUtils.getString(ResourceIds2.loc_text_1898)
                ApiResponse2::class.java.newInstance()
                    .also {
                        it.meta = ApiResponse(
                            code = 901L,
                            resultCode = 901L,
                            message = message
                        )
                    }
            }
        }

        if (response.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            if (showToast) {
                // No toast is shown when the coroutine is no longer active or the code is 455. For
                // code 900, a toast is shown only when NetworkInterceptor reports that no network
                // error is already shown.
                if (coroutineContext.isActive && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorShown()) {
                            ToastUtil.show(ToastUtil.shared, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                }
            }
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * decodeString reads CHAR_TABLE and decodeName reads NAME_DATA; NAME_SEED is not read by
     * either of them.
     */
    companion object {
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 200
        private val CHAR_TABLE: CharArray? = charArrayOf()

        // Decodes an obfuscated string from CHAR_TABLE into out[0].
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // The steps run in order: each table char is mapped through a reflective one-argument
            // method, and params[1] chars starting at params[0] are copied. Each copied char is
            // combined with the char decoded before it, the slice is rotated by params[3],
            // reversed when reverse is set, and lowered by params[2].
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CHAR_TABLE
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = chars[i]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        // load is only reached when lookup returns null for the id; its arguments
                        // are computed from platform calls and a name from decodeName.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val first = TextUtils.getOffsetAfter("", 0).toChar()
                            val second = 193 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val third = 53 - AndroidCharacter.getMirror('0').code
                            val seed: Byte = 0
                            val offset: Byte = seed
                            method = MethodCache.load(first, second, third, 686616040, false,
                                decodeName(seed.toInt(), offset, offset.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Only the slice from start to start plus length is kept; a start or length outside
            // the table makes arraycopy throw.
            System.arraycopy(chars, start, result, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 selects the first two-argument method and any other value
                    // selects the second. Both receive the current char and the char decoded
                    // before it, starting from the zero char, so each output depends on the one
                    // before it.
                    if (mask[cursor.index] == 1.toByte()) {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any?>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodCache.load(
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 225, TextUtils.getTrimmedLength("") + 5,
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = cursor.index
                        val current = result[cursor.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any?>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val second = TextUtils.indexOf("", '0') + 78
                                val uptime = SystemClock.uptimeMillis()
                                val third = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4
                                val seed: Byte = 1
                                val offset = (seed - 1).toByte()
                                method = MethodCache.load(first, second, third, -600809404, false,
                                    decodeName(seed.toInt(), offset, offset.toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    // previous must be taken from decoded before the cursor moves. No other
                    // statement in this loop changes cursor.index, so the reflective call below,
                    // which receives the cursor twice, has to advance it for the loop to end.
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val first = Color.argb(0, 0, 0, 0).toChar()
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(first,
                                26 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0), -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // The slice is rotated left by rotation: with length 5 and rotation 2, split is 3, so
            // abcde becomes cdeab because the first two chars move to index 3 and the other three
            // shift to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal reads from the end, so for length 3, index 0 takes result[2] and index 2
            // takes result[0].
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Each char is lowered by the shift, so with a shift of 3, d becomes a; Char minus Int
            // keeps the result within 16 bits instead of failing.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a Latin-1 name from NAME_DATA.
        private fun decodeName(seed: Int, offset: Byte, count: Short): String {
            // Produces count times 3 plus 1 bytes. The first byte is 110 minus three times seed,
            // and each later byte adds NAME_DATA[position], where position starts at offset times
            // 4 plus 4 and advances by one per byte; with count 1, four bytes come from three
            // table reads.
            var value = 110 - seed * 3
            val last = count * 3
            var position = offset * 4 + 4
            val data = NAME_DATA
            val bytes = ByteArray(last + 1)
            var index = -1
            // When NAME_DATA is null, the start value becomes last plus the starting position, and
            // position moves forward by one.
            if (data == null) {
                val previous = position
                position++
                value = last + previous
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The exit check runs before data is read, so the loop stops with exactly last
                // plus 1 bytes filled; ISO-8859-1 turns each byte into one char with the same
                // code.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = data!![position]
                position++
                value += step
            }
        }
    }
}
