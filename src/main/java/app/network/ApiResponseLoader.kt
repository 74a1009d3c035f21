/*
 * Turns a subscription API call into a PremiumDomeHomeInfo result, including when the call fails.
 * loadApiResponse fetches the response, then releases it and triggers it on success. Otherwise it
 * maps the caught exception to a result: HTTP errors are rebuilt from their error body, I/O errors
 * get code 900, and JSON or other errors get code 901. Log tags and a storage key come from
 * decodeString, which transforms each character through methods obtained from MethodDispatch.
 * decodeConstant supplies one string argument for that loading. The top-level counters are mutable
 * state that both the decoder and the loader update.
 */
package app.network

import app.ResourceIds as R

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

// --- Protected constant decoding ---

private val stringTable: ByteArray = byteArrayOf()

private const val stringTableSize = 232

// Counters shared by the string decoder and the opaque branches below
private var stateA = 0
private var stateB = 1
/**
 * Every assignment to these counters takes a remainder mod 128, so from their non-negative
 * starting values they stay between 0 and 127.
 */
private var counterWrite = 0
private var counterConnected = 1
/**
 * seed is passed unchanged as the second argument of every per-character transform call in
 * decodeString.
 */
private var seed = 30751639

// Decodes a protected string and stores it in result[0].
private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, result: Array<Any?>) {
    // state holds the loop index, the current source char and the shift, and the same object is
    // handed to the second reflected call, which can therefore see and change decoding progress.
    val state = DecodeState4()
    var cs2 = CharArray(length)
    state.index = 0
    // Nothing in this loop body increments state.index directly, so the loop moves forward only if
    // the reflected call at its end, which receives state, advances it.
    while (state.index < length) {
        stateB = (stateA + 67) % 128
        state.current = source[state.index].code
        // Each char starts as the source char code plus offset, e.g. offset 5 and code 10 give
        // code 15, and is then replaced by the reflected transform's result.
        cs2[state.index] = (offset + state.current).toChar()
        val idx = state.index
        val encoded = cs2[idx]
        val seedValue = seed
        val decoded: Char
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seedValue
            args[0] = encoded.code
            // The transform is looked up by id and loaded with an (Int, Int) signature only when
            // lookup returns null, then invoked statically with the char code and seed, and its
            // result is cast to Char.
            var method = MethodDispatch.lookup(1004919567)
            if (method == null) {
                val loadKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                val loadOffset = 5 - View.resolveSizeAndState(0, 0, 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = MethodDispatch.load(
                    loadKey,
                    loadOffset,
                    5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    149817830,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            decoded = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original error; a Throwable without a cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        cs2[idx] = decoded
        try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodDispatch.lookup(-890660369)
            if (method == null) {
                val loadKey = TextUtils.getCapsMode("", 0, 0).toChar()
                val loadOffset = View.getDefaultSize(0, 0) + 158
                val loadLength = 4 - TextUtils.lastIndexOf("", '0', 0)
                val zeroByte: Byte = 0
                val sameByte: Byte = zeroByte
                method = MethodDispatch.load(
                    loadKey,
                    loadOffset,
                    loadLength,
                    -102610170,
                    false,
                    decodeConstant(zeroByte, sameByte.toShort(), sameByte.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // A positive shift rotates the chars left by shift places: for length 5 and shift 2, abcde
    // becomes cdeab, because chars from index 2 move to the front and the first two go to the end;
    // shift must not exceed length or arraycopy throws.
    if (shift > 0) {
        state.shift = shift
        val cs3 = CharArray(length)
        System.arraycopy(cs2, 0, cs3, 0, length)
        System.arraycopy(cs3, 0, cs2, length - state.shift, state.shift)
        System.arraycopy(cs3, state.shift, cs2, 0, length - state.shift)
    }
    // Reversal mirrors the buffer into a new array, cs4[i] = cs2[length - 1 - i], and swaps it in;
    // like the first loop, it depends on the reflected call to advance state.index.
    if (reverse) {
        stateA = (stateB + 55) % 128
        val cs4 = CharArray(length)
        state.index = 0
        stateA = (stateB + 15) % 128
        while (state.index < length) {
            cs4[state.index] = cs2[(length - state.index) - 1]
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodDispatch.lookup(-890660369)
                if (method == null) {
                    val loadKey = (android.os.Process.myPid() shr 22).toChar()
                    val loadOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 158
                    val loadLength = View.MeasureSpec.getMode(0) + 5
                    val zeroByte: Byte = 0
                    val sameByte: Byte = zeroByte
                    method = MethodDispatch.load(
                        loadKey,
                        loadOffset,
                        loadLength,
                        -102610170,
                        false,
                        decodeConstant(zeroByte, sameByte.toShort(), sameByte.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        cs2 = cs4
    }
    // Callers read the string back from result[0], so each call site passes a one-element holder
    // array.
    result[0] = String(cs2)
}

/**
 * Bytes are built as a running sum: the first byte is 99 - 2 * offset, and each later byte adds
 * the next table entry, starting at index 4 when shift is 0. The buffer size is 1 - 2 * length;
 * with length 0, as every caller here passes, one byte is written and the loop exits before the
 * table is read.
 */
private fun decodeConstant(shift: Byte, length: Short, offset: Int): String {
    var posShift = 99 - (offset * 2)
    val doubled = length * 2
    val table: ByteArray? = stringTable
    var posSrc = 3 - (shift * 3)
    val dst = ByteArray(1 - doubled)
    val lastIndex = 0 - doubled
    var srcIndex = 0
    if (table == null) {
        posShift += lastIndex
    }
    while (true) {
        dst[srcIndex] = posShift.toByte()
        posSrc++
        if (srcIndex == lastIndex) break
        srcIndex++
        posShift += table!![posSrc]
    }
    // ISO-8859-1 maps each byte to the char with the same code, so the string has exactly one char
    // per byte.
    return String(dst, Charsets.ISO_8859_1)
}

// --- loadApiResponse ---

suspend internal fun BrowseRepository.loadApiResponse(contents: Long): PremiumDomeHomeInfo {
    // str is set either after decoding in the main path or in the generic catch, so it is assigned
    // before any later read.
    lateinit var str: String
    var exception: Exception? = null
    try {
        // api 초기화
        val searchApi = BrowseRepository.subscriptionApi(this)

        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            89 - View.resolveSize(0, 0),
            true,
            TextUtils.lastIndexOf("", '0', 0, 0) + 7,
            CharArray(0),
            tagHolder
        )
        // intern returns the canonical instance, so repeated calls share one String object.
        str = (tagHolder[0] as String).intern()

        // 서버 요청
        val pr = searchApi.fetchResponse(contents)
        // Exceptions from the cast, release or trigger are caught here and recorded, so they go
        // through the same error mapping below rather than to the outer catch.
        try {
            val v = pr as PremiumDomeHomeInfo

            // response 를 release 시켜줌.
            if (v is Releasable) (v as Releasable).release()

            // 실패 처리
            if (!v.meta.isSuccess()) {
                // A response whose meta reports failure is logged and returned without running
                // trigger.
                Logger3.print(str, "응답 실패 메세지1 : " + v.meta.message)
                return v
            }

            // 액션을 수행함.
            if (v is Trigger) v.trigger()
            return v
        } catch (e: Exception) {
            exception = e
        }
    } catch (e: CancellationException) {
        // CancellationException must be caught before the generic Exception clause, so coroutine
        // cancellation propagates instead of becoming an error result.
        throw e
    } catch (e: Exception) {
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(
            1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            89 - (android.os.Process.myPid() shr 22),
            true,
            6 - TextUtils.indexOf("", "", 0, 0),
            CharArray(0),
            tagHolder
        )
        str = (tagHolder[0] as String).intern()
        exception = e
    }

    // Every path reaching here has set exception, because both successful returns leave earlier.
    // errorArgs holds the tag, the exception text and the exception itself.
    val errorArgs = arrayOf<Any?>(str, exception.toString(), exception)
    val errorFirst = LogTags.tag()
    val errorSecond = LogTags.tag()
    Logger3.log(LogTags.tag(), -1487083158, errorFirst, errorSecond, 1487083159, errorArgs, LogTags.tag())

    // Retrofit's HttpException keeps the failed response, so the status code and error body are
    // read from it.
    if (exception is HttpException) {
        val e3 = exception
        val code: Long = e3.response()!!.code().toLong()
        val errorBody: ResponseBody? = e3.response()!!.errorBody()
        // The error body is read into a string once and reused by every parse below, since an
        // OkHttp ResponseBody can be consumed only once.
        val jsonString: String? = errorBody?.let {
            val counter = counterConnected + 117
            counterWrite = counter % 128
            if (counter % 2 != 0) {
                it.string()
                throw NullPointerException()
            } else {
                it.string()
            }
        }

        // 클라이언트 아이피 저장
        if (code == 455L) {
            counterConnected = (counterWrite + 43) % 128
            // For status 455, the body is parsed with JsonObjectWrapper, and the text selected by
            // #client-ip is stored in LifecycleFlowRegistry under a decoded key; a null body is
            // parsed as an empty string.
            val asString = JsonObjectWrapper.parse(jsonString ?: "", "").root().select("#client-ip").text()
            val builder = LifecycleFlowRegistry
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(
                34 - Color.alpha(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 101,
                true,
                40 - Color.green(0),
                CharArray(0),
                keyHolder
            )
            builder.store((keyHolder[0] as String).intern(), asString)
        }

        // failResponse stays null if the body is null, empty or unparseable as
        // PremiumDomeHomeInfo, and that null selects the meta-only branch below.
        var failResponse: PremiumDomeHomeInfo? = null
        if (jsonString != null) {
            val counter = counterConnected + 69
            counterWrite = counter % 128
            try {
                val isEmpty: Boolean
                if (counter % 2 == 0) {
                    isEmpty = jsonString.length == 0
                } else {
                    val length = jsonString.length
                    70 / 0
                    isEmpty = length == 0
                }
                if (!isEmpty) {
                    if (jsonString.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    // The anonymous subclass keeps the generic argument at runtime, so the parse
                    // targets PremiumDomeHomeInfo rather than an erased type.
                    val type = object : JsonTypeToken<PremiumDomeHomeInfo>() {}.type
                    val gson = JsonHelper.gson()
                    val token = JsonTypeToken.get(type)
                    failResponse = gson.RemoteActionCompatParcelizer(StringReader(jsonString), token) as PremiumDomeHomeInfo?
                }
            } catch (e5: Exception) {
                // Parse failures are only logged, and the code later comes from the HTTP status
                // regardless.
                val msg = "에러 바디를 T로 파싱 실패 : ${e5.message}"
                Logger3.print(str, msg)
            }
        }

        if (failResponse != null) {
            // The HTTP status replaces whatever code the body carried; for example, a 500 response
            // stores 500 here while the other meta fields keep the body's values.
            failResponse.meta.code = code
            // 메시지가 비어 있으면 455일 때는 빈 문자열, 그 외에는 기본 오류 문구를 넣음
            if (failResponse.meta.message.isEmpty()) {
                val counter = counterConnected + 65
                counterWrite = counter % 128
                if (counter % 2 != 0) {
                    failResponse.meta
                    throw NullPointerException()
                }
                // An empty message becomes an empty string for 455 and loc_text_1898 for any other
                // code.
                failResponse.meta.message = if (code != 455L) AppUtils.text(R.StringIds.loc_text_1898) else ""
            }
            val msg2 = "응답 실패 메세지2 : " + failResponse.meta.message
            Logger3.print(str, msg2)

            // raw().request is the OkHttp request behind the response; its URL is logged, or null
            // when absent.
            val request = e3.response()?.raw()?.request
            val url: HttpUrl?
            if (request != null) {
                counterWrite = (counterConnected + 121) % 128
                url = request.url
            } else {
                url = null
            }
            Logger3.print(str, "URL : " + url)
            return failResponse
        } else {
            // meta만 사용해서 API 응답 데이터를 만들어서 반환
            var url2: HttpUrl? = null
            // metaResponse starts as an empty ApiResponse2, and the elvis below keeps it when
            // parsing yields null, so the later non-null assertion holds even without a usable
            // body.
            var metaResponse: ApiResponse2? = ApiResponse2()
            if (!jsonString.isNullOrEmpty()) {
                try {
                    if (jsonString.isEmpty()) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = object : JsonTypeToken<ApiResponse2>() {}.type
                    val gson = JsonHelper.gson()
                    val token = JsonTypeToken.get(type)
                    metaResponse = gson.RemoteActionCompatParcelizer(StringReader(jsonString), token) as ApiResponse2? ?: metaResponse
                } catch (e6: Exception) {
                    Logger3.print(str, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e6.message}")
                }
            }
            if (metaResponse!!.meta.message.isEmpty()) {
                val meta = metaResponse.meta
                val fallbackMessage: String
                if (code == 455L) {
                    counterConnected = (counterWrite + 37) % 128
                    fallbackMessage = ""
                } else {
                    fallbackMessage = AppUtils.text(R.StringIds.loc_text_1898)
                    counterConnected = (counterWrite + 103) % 128
                }
                meta.message = fallbackMessage
            }
            val msg3 = "응답 실패 메세지2 : " + metaResponse.meta.message
            Logger3.print(str, msg3)

            val request = e3.response()?.raw()?.request
            if (request != null) {
                url2 = request.url
            }
            Logger3.print(str, "URL : " + url2)

            // The result is newly built: its meta gets the HTTP code plus the body's resultCode
            // and message. Class.newInstance needs an accessible no-argument constructor, and any
            // failure propagates out of this function.
            val resultCode = metaResponse.meta.resultCode
            val metaMessage = metaResponse.meta.message
            val r = PremiumDomeHomeInfo::class.java.newInstance()
            r.meta = ApiResponseMeta(code = code, resultCode = resultCode, message = metaMessage)
            return r
        }
    } else if (exception is IOException) {
        // I/O failures map to 900 for both code and resultCode, with loc_text_712 as the message.
        val ioArgs = arrayOf<Any?>(str, "네트워크에러 발생 " + exception, exception)
        val ioFirst = LogTags.tag()
        val ioSecond = LogTags.tag()
        Logger3.log(LogTags.tag(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, LogTags.tag())
        val msg5 = AppUtils.text(R.StringIds.loc_text_712)
        val r2 = PremiumDomeHomeInfo::class.java.newInstance()
        r2.meta = ApiResponseMeta(code = 900L, resultCode = 900L, message = msg5)
        return r2
    } else if (exception is JsonSyntaxException) {
        // JSON syntax errors raised during the call map to 901 with loc_text_1898.
        val parseArgs = arrayOf<Any?>(str, "파싱에러 발생 " + exception, exception)
        val parseFirst = LogTags.tag()
        val parseSecond = LogTags.tag()
        Logger3.log(LogTags.tag(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, LogTags.tag())
        val msg7 = AppUtils.text(R.StringIds.loc_text_1898)
        val r3 = PremiumDomeHomeInfo::class.java.newInstance()
        r3.meta = ApiResponseMeta(code = 901L, resultCode = 901L, message = msg7)
        return r3
    } else {
        // Any other exception also maps to 901 with loc_text_1898; the fixed log text does not
        // include the exception.
        Logger3.print(
            str,
            "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘가게 카카오톡 고객센터로 문의해주세요."
        )
        val msg8 = AppUtils.text(R.StringIds.loc_text_1898)
        val r4 = PremiumDomeHomeInfo::class.java.newInstance()
        r4.meta = ApiResponseMeta(code = 901L, resultCode = 901L, message = msg8)
        return r4
    }
}
