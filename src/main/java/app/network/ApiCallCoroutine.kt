/*
 * Performs one credit-detail read through the repository's API for an id and a start and end date
 * sent as yyyy-MM-dd strings, and turns most failures into an ApiResponse2 instead of throwing.
 * Before the call, execute rebuilds a log tag with decodeText, which reads the companion's key
 * tables and counters and calls helpers looked up through ReflectionCache. A response with a
 * successful meta is returned as is, and one with a failing meta is logged and returned. HTTP
 * errors are parsed from the error body, and status 455 also stores a client IP in
 * ClientInfoStore. I/O, JSON and other errors map to fixed codes 900 or 901 with a localized
 * message, while coroutine cancellation is rethrown.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds the repository and the request parameters, so each instance always issues the same request
 * whenever execute runs.
 */
internal class ApiCallCoroutine(
    private val repository: CreditDetailRepositoryImpl,
    private val id: Long,
    private val startDate: Long,
    private val endDate: Long
) {
    companion object {
        /**
         * Every table entry and key counter is XORed with this 64-bit constant and then truncated
         * to Int, Byte or Short before it is used as an index, length or offset.
         */
        private const val XOR_KEY = -0x620400ef317cb515L
        private val seedBytes: ByteArray? = byteArrayOf()
        /**
         * stateHead and stateTail live in the companion, so all instances share them; decodeText
         * updates them as (other + constant) % 128.
         */
        private var stateHead = 0
        private var stateTail = 1
        /**
         * keySeed, keyMask and salt feed decodeText: keySeed gives table index offsets, keyMask is
         * passed to the length helper and added to table-derived counts, and salt goes to the
         * first-character helper.
         */
        private var keySeed = 1971943323
        private var keyMask = -830256488
        private var salt = 316031269
        private var byteKeys: ByteArray? = byteArrayOf()
        /**
         * Used as the fallback table when byteKeys is null.
         */
        private var shortKeys: ShortArray? = null
    }

    // Rebuilds a string from the key tables and stores it in out[0].
    private fun decodeText(mask: Byte, lengthSeed: Int, startSeed: Int, delta: Short, offset: Int, out: Array<Any?>) {
        // DecodeState carries the read index, the loop position and the current and previous
        // characters, both through the reflected helper and through the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthKey = keyMask
        // The character count comes from a two-Int helper resolved by ReflectionCache and applied
        // to lengthSeed and keyMask.
        var count: Int = try {
            val method = ReflectionCache.cached(-1118253316) ?: ReflectionCache.resolve(
                (38521 - Process.getGidForName("")).toChar(),
                AudioTrack.getMaxVolume().compareTo(0.0f) + 197,
                TextUtils.indexOf("", "") + 5,
                -1907155947,
                false,
                decodeString(-1, 0, 0),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
            (method as Method).invoke(null, lengthSeed, lengthKey) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the helper throws in an InvocationTargetException, so
            // the cause is rethrown to surface the real exception.
            throw e.cause ?: e
        }
        // A count of -1 means the length must be read from the key tables instead; extra then also
        // shifts the start index by one.
        val extra = if (count == -1) 1 else 0
        if (extra != 0) {
            stateTail = (stateHead + 41) % 128
            var decodedBytes = byteKeys
            if (decodedBytes != null) {
                // Maps every byte of byteKeys through a single-Int reflected helper into a fresh
                // array; byteKeys itself is left unchanged.
                val copy = ByteArray(decodedBytes.size)
                for (i in decodedBytes.indices) {
                    stateTail = (stateHead + 93) % 128
                    copy[i] = try {
                        val method = ReflectionCache.cached(983226167) ?: ReflectionCache.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            559 - Gravity.getAbsoluteGravity(0, 0),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            160499166,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                        (method as Method).invoke(null, decodedBytes[i].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodedBytes = copy
            }
            if (decodedBytes != null) {
                val keyBytes = byteKeys
                val seed = keySeed
                // The position of the length entry inside byteKeys comes from the same two-Int
                // helper, applied to offset and keySeed.
                val keyIndex: Int = try {
                    val method = ReflectionCache.cached(-1118253316) ?: ReflectionCache.resolve(
                        (((Process.getThreadPriority(0) + 20) shr 6) + 38522).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 198,
                        4 - ExpandableListView.getPackedPositionChild(0L),
                        -1907155947,
                        false,
                        decodeString(-1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, offset, seed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The count is the unmasked table byte plus the unmasked keyMask, truncated to a
                // Byte, so it lies in -128..127.
                count = ((keyBytes!![keyIndex].toLong() xor XOR_KEY).toInt().toByte()
                        + (keyMask.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                stateHead = (stateTail + 5) % 128
            } else {
                // The Short-table variant indexes at offset plus the unmasked keySeed and
                // truncates the sum to a Short.
                count = ((shortKeys!![offset + (keySeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyMask.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or below skips all decoding, and out[0] then receives an empty string.
        if (count > 0) {
            stateTail = (stateHead + 39) % 128
            // The read index starts at the end of the string's span and counts down; with count 3
            // and extra 0 it begins at offset + 1 + k, k being the unmasked keySeed, and then
            // reads offset + k.
            state.index = offset + count - 2 + (keySeed.toLong() xor XOR_KEY).toInt() + extra
            val saltValue = salt
            // The four-argument helper gets the state, startSeed, salt and the builder and returns
            // the builder; whatever it leaves in state.current becomes the first character.
            val target = try {
                val method = ReflectionCache.cached(472781643) ?: ReflectionCache.resolve(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48806).toChar(),
                    240 - Gravity.getAbsoluteGravity(0, 0),
                    TextUtils.getOffsetBefore("", 0) + 5,
                    791003554,
                    false,
                    decodeString(-1, 0, 1),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, startSeed, saltValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var tableBytes = byteKeys
            if (tableBytes != null) {
                val copy = ByteArray(tableBytes.size)
                for (i in tableBytes.indices) {
                    copy[i] = (tableBytes[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                tableBytes = copy
            }
            // The XORed copy above only decides whether byteKeys is present, which selects the
            // Byte table or the Short table for the loop.
            val useBytes = if (tableBytes != null) 1 else 0
            state.pos = 1
            // Starting at 1 adds count - 1 more characters, so the result has count characters in
            // all.
            while (state.pos < count) {
                if (useBytes != 0) {
                    stateTail = (stateHead + 11) % 128
                    val b = (byteKeys!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is the previous character's code plus ((entry + delta)
                    // truncated) xor mask; with previous 'a' (97), entry + delta = 3 and mask 1
                    // this gives 97 + 2 = 'c'.
                    state.current = (state.previous.code + ((b + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val sv = (shortKeys!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((sv + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.pos++
            }
        }
        // The method returns nothing, so callers read the text back from the one-element array.
        out[0] = builder.toString()
    }

    // Builds a short lookup name from seedBytes.
    private fun decodeString(seed: Byte, count: Int, start: Int): String {
        // The output has count * 3 + 1 bytes; each step writes the running value and then adds the
        // next source byte, and with count 0 the single byte is start * 5 + 104 and source is
        // never read.
        var pos = seed + 4
        val source = seedBytes
        var value = start * 5 + 104
        val last = count * 3
        val result = ByteArray(last + 1)
        var i = -1
        if (source == null) {
            value += last
        }
        while (true) {
            i++
            pos++
            result[i] = value.toByte()
            if (i == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += source!![pos]
        }
    }

    suspend fun execute(): ApiResponse2 {
        val tagOut = arrayOfNulls<Any>(1)
        // The tag is built outside the try, so any failure while decoding it propagates to the
        // caller.
        decodeText(
            (((Process.getThreadPriority(0) + 20) shr 6) + 29).toByte(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) - 117,
            SystemClock.uptimeMillis().compareTo(0L) + 598406276,
            KeyEvent.normalizeMetaState(0).toShort(),
            View.resolveSize(0, 0) + 1156956816,
            tagOut
        )
        // Interning makes every execute call share one String instance for the tag.
        val tag = (tagOut[0] as String).intern()
        return try {
            val api = repository.creditApi
            val start = DateFormatter.format(startDate, "yyyy-MM-dd")
            val end = DateFormatter.format(endDate, "yyyy-MM-dd")
            val response = api.read(id, start, end) as ApiResponse2
            if (response is Releasable) {
                response.close()
            }
            // A failing meta is logged with its message and returned at once, skipping the Trigger
            // read.
            if (!response.meta.isSuccess()) {
                Logger3.error(tag, "응답 실패 메세지1 : ${response.meta.message()}")
                return response
            }
            if (response is Trigger) {
                response.read()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception is logged once here with the tag, its text and the exception,
            // before the per-type handling.
            val first = LogTags.nextToken()
            val second = LogTags.nextToken()
            Logger3.errorWithCause(
                LogTags.nextToken(), -1487083158, first, second, 1487083159,
                arrayOf<Any>(tag, e.toString(), e), LogTags.nextToken()
            )

            when (e) {
                is HttpException -> {
                    val code = e.response()!!.code().toLong()
                    // The error body is read into a string once and reused by both parse attempts,
                    // because an OkHttp response body can be consumed only once.
                    val errorBody = e.response()!!.errorBody()?.string()
                    // For status 455 the body is parsed as a document, and the text of the element
                    // with id client-ip is stored under a key decoded from the tables.
                    if (code == 455L) {
                        val clientIp: String = JsonParser2.parse(errorBody ?: "", "")
                            .body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeText(
                            (KeyEvent.keyCodeFromString("") + 97).toByte(),
                            -115 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            (Process.myPid() shr 22) + 598406263,
                            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toShort(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1156956822,
                            keyOut
                        )
                        ClientInfoStore.put((keyOut[0] as String).intern(), clientIp)
                    }

                    // The first attempt parses the body with the type from ApiCallCoroutineToken;
                    // an empty or null body gives null, and a parse failure is logged and also
                    // gives null.
                    val errorResponse: ApiResponse2? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = ApiCallCoroutineToken().type
                            JsonHelper.fromJson(errorBody, type) as ApiResponse2
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger3.error(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }

                    // A parsed error response keeps its own fields but takes the HTTP status as
                    // its code; an empty message becomes empty again for 455 and the localized
                    // loc_text_1898 text otherwise.
                    if (errorResponse != null) {
                        errorResponse.meta.setCode(code)
                        if (errorResponse.meta.message().isEmpty()) {
                            errorResponse.meta.setMessage(if (code == 455L) {
                                ""
                            } else {
                                AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            })
                        }
                        Logger3.error(
                            tag,
                            "응답 실패 메세지2 : ${errorResponse.meta.message()}"
                        )
                        Logger3.error(
                            tag,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )
                        errorResponse
                    } else {
                        // The fallback starts from a default ApiResponse2 and tries a plain
                        // ApiResponse2 parse, keeping the default meta if that parse fails.
                        var failResponse = ApiResponse2()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                failResponse = JsonHelper.fromJson(errorBody, type) as ApiResponse2
                            }
                        } catch (ex: Exception) {
                            Logger3.error(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}"
                            )
                        }

                        // Same message rule as above: empty for 455, the localized text for any
                        // other status.
                        if (failResponse.meta.message().isEmpty()) {
                            failResponse.meta.setMessage(
                                if (code == 455L) {
                                    ""
                                } else {
                                    AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                                }
                            )
                        }
                        Logger3.error(
                            tag,
                            "응답 실패 메세지2 : ${failResponse.meta.message()}"
                        )
                        Logger3.error(
                            tag,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )

                        (TotalsResponse::class.java.newInstance() as ApiResponse2).apply {
                            // The caller gets a new TotalsResponse whose meta copies the status
                            // code, errorCode and message; failResponse itself is not returned.
                            meta = ApiResponse(
                                code = code,
                                errorCode = failResponse.meta.errorCode(),
                                message = failResponse.meta.message()
                            )
                        }
                    }
                }

                is IOException -> {
                    val firstToken = LogTags.nextToken()
                    val secondToken = LogTags.nextToken()
                    Logger3.errorWithCause(
                        LogTags.nextToken(), -1487083158, firstToken, secondToken, 1487083159,
                        arrayOf<Any>(tag, "네트워크에러 발생 $e", e), LogTags.nextToken()
                    )
                    // Network I/O failures map to code and errorCode 900 with the loc_text_712
                    // message.
                    val failResponse = (TotalsResponse::class.java.newInstance() as ApiResponse2).apply {
                        meta = ApiResponse(
                            code = 900L,
                            errorCode = 900L,
                            message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                        )
                    }
                    failResponse
                }

                is JsonSyntaxException -> {
                    val firstToken = LogTags.nextToken()
                    val secondToken = LogTags.nextToken()
                    Logger3.errorWithCause(
                        LogTags.nextToken(), -1487083158, firstToken, secondToken, 1487083159,
                        arrayOf<Any>(tag, "파싱에러 발생 $e", e), LogTags.nextToken()
                    )
                    // JSON syntax failures map to 901 with loc_text_1898, the same message used
                    // for HTTP errors.
                    val failResponse = (TotalsResponse::class.java.newInstance() as ApiResponse2).apply {
                        meta = ApiResponse(
                            code = 901L,
                            errorCode = 901L,
                            message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        )
                    }
                    failResponse
                }

                else -> {
                    // Any other exception is logged with a fixed message that tells the user an
                    // error occurred and to contact customer support, and is returned as 901 like
                    // a parse error.
                    Logger3.error(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                    )
                    val failResponse = (TotalsResponse::class.java.newInstance() as ApiResponse2).apply {
                        meta = ApiResponse(
                            code = 901L,
                            errorCode = 901L,
                            message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        )
                    }
                    failResponse
                }
            }
        }
    }
}
