/*
 * Turns one API request into a sequence of states for a flow: `fetch` emits Loading, calls
 * `repository.api.fetch` with the constructor's range, path and query, then emits Success or
 * Failure. Every Exception other than CancellationException is mapped to a StockDetail2 whose meta
 * carries a numeric code and a user message, so collectors receive a Failure value rather than an
 * exception. The companion builds the log tag and a preference key at runtime by running packed
 * int tokens through a 16-round block routine. Its helper methods come from ReflectionCache.get,
 * and ReflectionCache.load is called when get returns null.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import app.network.bOs
import app.network.hiv

/**
 * Holds the arguments for a single request: startMillis, endMillis, path and query go unchanged
 * into the API call, and notifyOnError only decides whether a failure also shows a toast.
 */
class ResponseFetcher(
    private val notifyOnError: Boolean,
    private val repository: DeliveryRepository,
    private val startMillis: Long,
    private val endMillis: Long,
    private val path: String, private val query: String
) {
    companion object {
        /**
         * Source of the key words. Each entry is passed through a reflective Int-to-Int method
         * before use, and a null table makes the key step fail at `keys!!`.
         */
        private val keyTable: IntArray? = intArrayOf()
        /**
         * Byte deltas read by decodeName. Each output byte after the first is the previous byte
         * plus the next table entry.
         */
        private val decodeTable = byteArrayOf()
        private const val nameBase = 64

        // Builds a reflective method name from decodeTable.
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(count: Int, shift: Short, start: Short): String {
            // The read cursor starts at start * 3 + 4, so start 0 begins at index 4. The first
            // byte depends on shift alone.
            var position = start * 3 + 4
            var value = 122 - shift * 54
            val table = decodeTable
            // count * 4 + 1 bytes are produced, so count 0 gives a one-byte name made of the
            // initial value only.
            val last = count * 4
            val decoded = ByteArray(last + 1)
            var pointer = 0
            while (true) {
                decoded[pointer] = value.toByte()
                if (pointer == last) {
                    // The deprecated hibyte constructor with 0 maps each byte straight to a char
                    // with a zero high byte.
                    return java.lang.String(decoded, 0).toString()
                }
                pointer++
                value += table[position]
                position++
            }
        }

        // Deciphers packed tokens block by block into the first `length` chars.
        private fun buildString(sourceTokens: IntArray, length: Int, output: Array<Any?>) {
            // cipher carries the two 32-bit halves and the block cursor, and it is passed as an
            // argument to each reflective helper in the loop.
            val cipher = BlockCipher()
            val buffer = CharArray(4)
            // Each token holds two 16-bit chars, so n tokens yield at most 2n chars, and `length`
            // picks how many of them form the result.
            val result = CharArray(sourceTokens.size * 2)
            var keys = keyTable
            if (keys != null) {
                val resolved = IntArray(keys.size)
                for (i in keys.indices) {
                    // Each key word is mapped through a reflective method that takes one Int. The
                    // method is looked up under a fixed id, and load runs only when get returns
                    // null.
                    resolved[i] = try {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (26618 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                260 - ExpandableListView.getPackedPositionType(0L),
                                53 - AndroidCharacter.getMirror('0').code,
                                1551519539, false, decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause hands callers the original exception.
                        throw throwable.cause ?: throwable
                    }
                }
                keys = resolved
            }
            val keyLength = keys!!.size
            val expandedKey = IntArray(keyLength)
            // The same table is mapped a second time and its words are copied into expandedKey,
            // which is passed to expandKey before and after each block.
            var secondKeys = keyTable
            if (secondKeys != null) {
                val resolved = IntArray(secondKeys.size)
                for (i in secondKeys.indices) {
                    resolved[i] = try {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (26618 - (Process.myTid() shr 22)).toChar(),
                                260 - View.resolveSize(0, 0),
                                4 - TextUtils.indexOf("", '0'),
                                1551519539, false, decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, secondKeys[i]) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                secondKeys = resolved
            }
            // Copying keyLength words requires the second mapping to give at least as many words
            // as the first. Both mappings come from keyTable.
            System.arraycopy(secondKeys, 0, expandedKey, 0, keyLength)
            cipher.index = 0
            // Nothing in the loop body itself advances cipher.index. The reflective call at the
            // end of each block, which receives cipher, is the only step that can end the loop.
            while (cipher.index < sourceTokens.size) {
                // A block is two consecutive tokens split into four 16-bit chars, then rejoined
                // into left and right 32-bit halves. The read at index + 1 needs the token count
                // to be even.
                buffer[0] = (sourceTokens[cipher.index] shr 16).toChar()
                buffer[1] = sourceTokens[cipher.index].toChar()
                buffer[2] = (sourceTokens[cipher.index + 1] shr 16).toChar()
                buffer[3] = sourceTokens[cipher.index + 1].toChar()
                cipher.left = (buffer[0].code shl 16) + buffer[1].code
                cipher.right = (buffer[2].code shl 16) + buffer[3].code
                BlockCipher.expandKey(expandedKey)
                var round = 0
                // Sixteen Feistel rounds run per block. In each round, left is XORed with key word
                // `round` and passed through substitute and a reflective combine step. The combine
                // result becomes the new right half, and the old right half becomes left.
                while (round < 16) {
                    cipher.left = cipher.left xor expandedKey[round]
                    val substituted = BlockCipher.substitute(cipher.left)
                    val mixed = try {
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                559 - (Process.myTid() shr 22), Color.green(0) + 5, 898076834,
                                false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, substituted, cipher, cipher) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    cipher.left = cipher.right
                    cipher.right = mixed
                    round++
                }
                // The swap from the last round is undone, then key words 16 and 17 are XORed into
                // the halves, so expandedKey needs at least 18 entries.
                val temp = cipher.left
                cipher.left = cipher.right
                cipher.right = temp
                cipher.right = cipher.right xor expandedKey[16]
                cipher.left = cipher.left xor expandedKey[17]
                buffer[0] = (cipher.left ushr 16).toChar()
                buffer[1] = cipher.left.toChar()
                buffer[2] = (cipher.right ushr 16).toChar()
                buffer[3] = cipher.right.toChar()
                BlockCipher.expandKey(expandedKey)
                // The four output chars are written from index * 2 onward, which places each block
                // at twice the position of its input tokens.
                result[cipher.index * 2] = buffer[0]
                result[cipher.index * 2 + 1] = buffer[1]
                result[cipher.index * 2 + 2] = buffer[2]
                result[cipher.index * 2 + 3] = buffer[3]
                try {
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        method = ReflectionCache.load(
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                            281 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                            -1901922897, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Only the first `length` chars are kept. A length above sourceTokens.size * 2 throws
            // here.
            output[0] = String(result, 0, length)
        }
    }

    /**
     * Wraps buildString's one-slot output array and interns the text, so equal tags share one
     * String instance.
     */
    private fun decodeTag(sourceTokens: IntArray, length: Int): String {
        val output = arrayOfNulls<Any>(1)
        buildString(sourceTokens, length, output)
        return (output[0] as String).intern()
    }

    // Emits loading, requests the API and emits the success or failure response.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    suspend fun fetch(write: FlowCollector<ResultWrapper<StockDetail2?>>) {
        // Loading goes out before the request, so collectors see it even when the call fails at
        // once.
        write.emit(ResultWrapper.Loading)
        // The tag is built once per call and used by every log line below.
        val tag = decodeTag(intArrayOf(), 6)
        val response: BaseResponse = try {
            val fetched: BaseResponse = repository.api.fetch(startMillis, endMillis, path, query)
            // Any Releasable response is released before the meta check. trigger runs only when
            // meta reports success, while a failed meta is logged and the response is still
            // returned as is.
            if (fetched is Releasable) fetched.release()
            if (!fetched.meta.isSuccess) {
                Logger3.e(tag, "응답 실패 메세지1 : " + fetched.meta.message)
            } else if (fetched is Trigger) {
                fetched.trigger()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorLogArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstNoise = NoiseSource.next()
            val secondNoise = NoiseSource.next()
            Logger3.dispatch(NoiseSource.next(), -1487083158, firstNoise, secondNoise, 1487083159, errorLogArgs, NoiseSource.next())
            if (e is HttpException) {
                // The error body is read once into `body` and reused by both parse attempts,
                // because an OkHttp ResponseBody can be consumed only once.
                val code = e.response()!!.code().toLong()
                val body = e.response()!!.errorBody()?.string()
                // Code 455 stores the client IP under a key built at runtime. It also leaves the
                // default message empty and later suppresses the toast.
                if (code == 455L) {
                    // The error body is an HTML page carrying the client IP in #client-ip
                    val clientIp: String = hiv.asBinder(body ?: "", "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    PreferenceStore.put(decodeTag(intArrayOf(), 40), clientIp)
                }
                // The first attempt parses the body as a full StockDetail2. A null or empty body,
                // or any parse error, yields null and falls through to the meta-only path.
                val parsed: BaseResponse? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<StockDetail2>() {}.type
                        GsonUtil.fromJson(body, type) as BaseResponse
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.e(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    // The HTTP status overwrites any code the body carried, so later checks such
                    // as the 455 toast rule see the transport status.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        meta.message = if (code == 455L) "" else TextProvider.get(TextRes.Keys.loc_text_1898)
                    }
                    Logger3.e(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    Logger3.e(tag, "URL : " + e.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // The second attempt reads the body as a BaseResponse only for statusCode and
                    // message. If that also fails, the defaults of a fresh BaseResponse are used.
                    var fallback = BaseResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<BaseResponse>() {}.type
                            fallback = GsonUtil.fromJson(body, type) as BaseResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else TextProvider.get(TextRes.Keys.loc_text_1898)
                    }
                    Logger3.e(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    Logger3.e(tag, "URL : " + e.response()?.raw()?.request?.url)
                    val statusCode = fallback.meta.statusCode
                    val message = fallback.meta.message
                    // A new StockDetail2 is created reflectively so the emitted value keeps the
                    // expected type. For example, a 500 whose body fails both parses yields code
                    // 500, the fresh BaseResponse's statusCode and the loc_text_1898 text.
                    StockDetail2::class.java.newInstance().also {
                        it.meta = Meta(code = code, statusCode = statusCode, message = message)
                    }
                }
            } else if (e is IOException) {
                // Network failures map to code and statusCode 900 with the loc_text_712 message.
                // Code 900 later makes the toast depend on connectivity.
                val networkLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val firstNetworkNoise = NoiseSource.next()
                val secondNetworkNoise = NoiseSource.next()
                Logger3.dispatch(NoiseSource.next(), -1487083158, firstNetworkNoise, secondNetworkNoise, 1487083159, networkLogArgs, NoiseSource.next())
                val message = TextProvider.get(TextRes.Keys.loc_text_712)
                StockDetail2::class.java.newInstance().also {
                    it.meta = Meta(code = 900L, statusCode = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // A JsonSyntaxException from the API call maps to 901 with the same message as the
                // final branch, so the two cases differ only in what is logged.
                val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val firstParseNoise = NoiseSource.next()
                val secondParseNoise = NoiseSource.next()
                Logger3.dispatch(NoiseSource.next(), -1487083158, firstParseNoise, secondParseNoise, 1487083159, parseLogArgs, NoiseSource.next())
                val message = TextProvider.get(TextRes.Keys.loc_text_1898)
                StockDetail2::class.java.newInstance().also {
                    it.meta = Meta(code = 901L, statusCode = 901L, message = message)
                }
            } else {
                // Any other exception logs a fixed message and maps to 901.
                Logger3.e(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요."
                )
                val message = TextProvider.get(TextRes.Keys.loc_text_1898)
                StockDetail2::class.java.newInstance().also {
                    it.meta = Meta(code = 901L, statusCode = 901L, message = message)
                }
            }
        }
        if (!response.meta.isSuccess) {
            // A toast needs notifyOnError, a true result from the bOs check on the current
            // coroutine context, and a code other than 455.
            if (notifyOnError && bOs.asBinder(coroutineContext) && response.meta.code != 455L) {
                // For 900, the toast appears only when NetworkInterceptor reports no connection.
                // For example, an IOException raised while connected emits Failure without a
                // toast.
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isConnected()) ToastUtil.show(ToastUtil.shared, response.meta.message)
                } else ToastUtil.show(ToastUtil.shared, response.meta.message)
            }
            // Both outcomes are emitted as the last value of this call. The casts are unchecked
            // because of erasure, so no type check happens here.
            write.emit(ResultWrapper.Failure(response) as ResultWrapper<StockDetail2?>)
        } else {
            write.emit(ResultWrapper.Success(response) as ResultWrapper<StockDetail2?>)
        }
    }
}
