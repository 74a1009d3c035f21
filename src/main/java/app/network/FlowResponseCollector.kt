/*
 * Turns one suspending fetch from repository.bannerApi into flow states: Loading first, then one
 * Success or Failure that carries a ResultGetSearch. The invoke extension runs on a FlowCollector,
 * so it is called from inside a flow builder. Exceptions from the fetch block are caught and
 * turned into a ResultGetSearch whose meta holds a code and a message: HTTP errors keep their
 * status, IOException becomes 900, and other exceptions become 901. The companion rebuilds strings
 * from XOR-keyed tables through cached methods that are loaded and called by reflection.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * showErrorToast only controls whether a failed result also shows a toast. A Failure is emitted
 * either way.
 */
class FlowResponseCollector(
    private val showErrorToast: Boolean,
    private val repository: BankRepository
){

    suspend
    /**
     * Loading is emitted before any network work. v ends up as either the fetched response or a
     * synthesized failure, and the last emit depends on v's meta.
     */
    operator fun FlowCollector<ResultWrapper<ResultGetSearch>>.invoke() {
        var v: ResultGetSearch

        emit(ResultWrapper.Loading)

        // The tag is built before the try, so an exception thrown while decoding it is not turned
        // into a Failure. Its value is the first argument of every log call below.
        val write = decodeString(45, -101, 363912471, -87, 725897803)
        v = try {
            val cjh1 = repository.bannerApi
            val response = cjh1.fetch()

            // These hooks are optional. prepare runs before the meta check, and onSuccess runs
            // only when the meta reports success. A failing meta is only logged here and is still
            // returned as v.
            if (response is PreparableResponse) {
                response.prepare()
            }
            if (!response.getMeta().isSuccess()) {
                LogUtil.d(write, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.getMeta().message())
            } else if (response is SuccessCallbackResponse) {
                response.onSuccess()
            }

            response
        }catch (e1: Exception){
            // Kotlin evaluates arguments left to right, so the four DispatchSeed values are drawn
            // in this order: seed1, seed2, the first argument, the last argument. Reordering these
            // lines changes which value lands in which parameter.
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            LogUtil.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159,
                arrayOf<Any?>(write, e1.toString(), e1), DispatchSeed.next())

            // HttpException is matched first. The IOException and JsonSyntaxException branches
            // each use fixed codes, and the else branch catches everything else.
            val v1 = when(e1){
                is HttpException -> {
                    val hou1 = e1.response()!!

                    // The status is widened to Long to match the meta codes. For example, an HTTP
                    // 455 gives l = 455L.
                    val l = hou1.code().toLong()

                    var read: ResponseBody?
                    var s1: String?

                    read = hou1.errorBody()
                    // An OkHttp ResponseBody can be read only once, so its text is kept in s1 and
                    // reused by both parse attempts. s1 is null when there is no error body.
                    s1 = read?.string()

                    // For status 455, the '#client-ip' field of the error body is stored in
                    // ClientIpStore under a decoded key, before the usual error parsing.
                    if (l == 455L) {
                        var j = BodyParser.parse(s1 ?: "", "")
                        var s2 = j.asObject().get("#client-ip").asString()


                        ClientIpStore.set(decodeString(19, -67, 363912457, -73, 725897808), s2)
                    }

                    // The first attempt reads the whole error body as a ResultGetSearch. Null or
                    // empty text gives null without parsing. A parse exception is logged and also
                    // gives null, which sends control to the BaseResponse fallback.
                    val parsed: ResultGetSearch? = try {
                        if (!s1.isNullOrEmpty()) {
                            if (s1.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ResultGetSearch>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            gson.fromJson(StringReader(s1), TypeToken.get(type)) as ResultGetSearch?
                        } else {
                            null
                        }
                    } catch (e4: Exception) {
                        LogUtil.d(write,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message)
                        null
                    }

                    if (parsed != null) {
                        // Whatever code the body held is replaced by the HTTP status. An empty
                        // message is filled with the loc_text_1898 text, except for 455, whose
                        // message stays empty because 455 never shows a toast.
                        parsed.getMeta().setCode(l)
                        if (parsed.getMeta().message().isEmpty()) {
                            parsed.getMeta().setMessage(
                                if (l != 455L) JsonHelper.read(ResourceIds.loc_text_1898) else "")
                        }
                        LogUtil.d(write, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.getMeta().message())

                        // The URL of the raw request behind the failed response is read only for
                        // logging, and it may be null.
                        val url: HttpUrl? = e1.response()
                            ?.raw()
                            ?.request()
                            ?.url()
                        LogUtil.d(write, "URL : " + url)

                        parsed
                    } else {
                        // Falls back to the error body's meta only
                        var fallback = BaseResponse()
                        // The second attempt parses the same text as a BaseResponse. If the body
                        // is empty, parsing fails or the result is null, the default
                        // BaseResponse() is kept, and its meta message decides whether the
                        // resource text is filled in.
                        if (!s1.isNullOrEmpty()) {
                            try {
                                if (s1.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<BaseResponse>() {}.type
                                val gson: Gson = GsonProvider.gson()
                                fallback = (gson.fromJson(StringReader(s1), TypeToken.get(type)) as BaseResponse?)
                                    ?: fallback
                            } catch (e4: Exception) {
                                LogUtil.d(write,
                                    "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message)
                            }
                        }
                        if (fallback.getMeta().message().isEmpty()) {
                            fallback.getMeta().setMessage(
                                if (l == 455L) "" else {
                                    JsonHelper.read(ResourceIds.loc_text_1898)
                                })
                        }
                        LogUtil.d(write, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.getMeta().message())

                        val url: HttpUrl? = e1.response()
                            ?.raw()
                            ?.request()
                            ?.url()
                        LogUtil.d(write, "URL : " + url)

                        // A new ResultGetSearch is created through its no-arg constructor. It gets
                        // an ApiResponse with the HTTP status as code plus the fallback's meta and
                        // message, so callers read the failure the same way as a parsed body.
                        val meta = fallback.getMeta().meta()
                        val message = fallback.getMeta().message()
                        ResultGetSearch::class.java.newInstance().apply {
                            setMeta(
                                ApiResponse(
                                    code = l,
                                    meta = meta,
                                    message = message
                                )
                            )
                        }
                    }
                }
                is IOException -> {
                    // Network failures get 900 as both code and meta, with the loc_text_712
                    // message. 900 is the code that the toast logic checks against
                    // NetworkErrorState.
                    val args = arrayOf<Any?>(write, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                    val seed3 = DispatchSeed.next()
                    val seed4 = DispatchSeed.next()
                    LogUtil.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, args,
                        DispatchSeed.next())
                    val message = JsonHelper.read(ResourceIds.loc_text_712)
                    ResultGetSearch::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                code = 900L,
                                meta = 900L,
                                message = message
                            )
                        )
                    }
                }
                is JsonSyntaxException -> {
                    // A JsonSyntaxException thrown from the fetch block maps to 901 with the
                    // loc_text_1898 text, the same result as the else branch.
                    val args = arrayOf<Any?>(write, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                    val seed3 = DispatchSeed.next()
                    val seed4 = DispatchSeed.next()
                    LogUtil.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, args,
                        DispatchSeed.next())
                    val message = JsonHelper.read(ResourceIds.loc_text_1898)
                    ResultGetSearch::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                code = 901L,
                                meta = 901L,
                                message = message
                            )
                        )
                    }
                }
                else -> {
                    // Any other exception is only logged with d, not dispatch, and becomes 901
                    // with the loc_text_1898 text.
                    LogUtil.d(write,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = JsonHelper.read(ResourceIds.loc_text_1898)
                    ResultGetSearch::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                code = 901L,
                                meta = 901L,
                                message = message
                            )
                        )
                    }
                }
            }

            v1
        }

        // Every path ends in exactly one more emit. When a toast is shown, it always comes before
        // the Failure emit.
        if (v.getMeta().isSuccess()) {
            emit(ResultWrapper.Success(v))
        } else {
            if (showErrorToast) {
                // A toast is shown only while the collecting coroutine is still active, so a
                // cancelled collector shows no error.
                if (coroutineContext.isActive) {
                    // 455 responses show no toast
                    if (v.getMeta().code() != 455L) {
                        // For 900, the toast is skipped once NetworkErrorState reports the error
                        // as handled. Every other code except 455 always shows its message; for
                        // example, 901 or an HTTP 500 shows a toast.
                        if (v.getMeta().code() == 900L) {
                            if (!NetworkErrorState.isHandled()) {
                                ToastUtil.show(ToastUtil.instance, v.getMeta().message())
                            }
                        } else {
                            ToastUtil.show(ToastUtil.instance, v.getMeta().message())
                        }
                    }
                }
            }
            emit(ResultWrapper.Failure(v))
        }
    }

    companion object {
        /**
         * Every table entry and several constants are XORed with KEY before use. After narrowing
         * with toInt and toByte or toShort, only the low bits of the result matter.
         */
        private val KEY: Long = 0x9dfbff10ce834aebuL.toLong()
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameSeed = 197
        private const val offsetKey = 439936862
        private const val lengthKey = -830256512
        private const val charKey = 617376215
        /**
         * decodeString reads byteTable when it is non-null and shortTable otherwise. Entries are
         * stored XORed with KEY.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        // Rebuilds an encoded string literal from the tables above
        private fun decodeString(b1: Byte, i: Int, i1: Int, s: Short, i2: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()

            var length = invokeCached(-1118253316, arrayOf<Any?>(i, lengthKey)) {
                val nameByte = nameBytes[1].toInt()
                ReflectionCache.load(38522.toChar(), 198, 5, -1907155947, false,
                    decodeName(nameByte, nameByte, nameByte),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
            } as Int

            val extra = if (length == -1) 1 else 0
            if (extra != 0) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = invokeCached(983226167, arrayOf<Any?>(table[index].toInt())) {
                            ReflectionCache.load(0.toChar(), 559, 5, 160499166, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        } as Byte
                    }
                    table = decoded
                }
                length = if (table != null) {
                    val offset = invokeCached(-1118253316, arrayOf<Any?>(i2, offsetKey)) {
                        val nameByte = nameBytes[1].toInt()
                        ReflectionCache.load(38522.toChar(), 198, 5, -1907155947, false,
                            decodeName(nameByte, nameByte, nameByte),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    } as Int
                    ((byteTable!![offset].toLong() xor KEY).toInt().toByte()
                            + (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![i2 + (offsetKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort()
                            + (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }

            // The start index is the end of the slice and is decremented once per char. For
            // example, i2 = 10, length = 3 and extra = 0 give 11 plus the decoded offsetKey. A
            // length of 0 or less returns an empty string.
            if (length > 0) {
                state.index = i2 + length - 2 + (offsetKey.toLong() xor KEY).toInt() + extra
                val result = invokeCached(472781643, arrayOf<Any?>(state, i1, charKey, builder)) {
                    val first = nameSeed and 3
                    val nameByte = nameBytes[1].toInt()
                    ReflectionCache.load(48806.toChar(), 240, 5, 791003554, false,
                        decodeName(first, nameByte, nameByte),
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!, Any::class.java))
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // The decoded copy only decides useBytes. The loop below still reads byteTable and
                // applies KEY to each entry itself.
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
                        // Each char is a delta from the previous one: the previous code plus
                        // ((entry + s) narrowed to the table width) XOR b1. One wrong entry
                        // therefore shifts every later character.
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b1.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b1.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Looks up (or loads) a cached static method and calls it, rethrowing the underlying cause
        private fun invokeCached(id: Int, args: Array<Any?>, loader: () -> Any?): Any? {
            try {
                val method = ReflectionCache.get(id) ?: loader()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The result has last + 1 chars, where last = second * 4. The first byte is first * 5 +
         * 104, and each next byte adds nameBytes[position], starting at position third * 3 + 4.
         * Each byte becomes a char from 0 to 255. For example, second = 0 gives one char and reads
         * no entry from nameBytes.
         */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            var value = first * 5 + 104
            val last = second * 4
            var position = third * 3 + 4
            val source = nameBytes
            val out = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
                position++
            }
        }
    }

}
