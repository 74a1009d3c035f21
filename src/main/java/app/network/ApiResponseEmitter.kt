/*
 * Runs one request through countSource.apiService and reports it to a FlowCollector as Loading,
 * then a Success or Failure wrapper. Each caught exception other than cancellation becomes an
 * ApiResponse2 whose meta carries a code: the HTTP status for HttpException, 900 for IOException
 * and 901 for parse or other errors. For HTTP errors, the error body is parsed as ApiResponse2
 * when it can be. A 455 status also stores a client IP taken from the HTML body. A failure may
 * raise a toast, depending on showErrorToast, the coroutine's active state and the code. The
 * private decoding helpers only produce the log tag and the preference key used along this path.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast controls only the toast at the end of invoke; countSource supplies the service,
 * and doNotDisturbState is passed unchanged as the request argument.
 */
class ApiResponseEmitter(
    private val showErrorToast: Boolean,
    private val countSource: CountSource,
    private val doNotDisturbState: DoNotDisturbState
) {

    companion object {
        /**
         * decodeTableString writes its first byte before reading from this table, so calls whose
         * output size is 1 never touch it.
         */
        private val encodedTable = ByteArray(0)
        /**
         * These four constants are used only together, in the final xor of decodeChars, where each
         * of them is first xored with DECODE_SALT.
         */
        private const val DECODE_KEY = -8822227027110147789L
        private const val DECODE_MASK = -784348877
        private const val DECODE_CHAR = '\ue3e0'
        private val DECODE_SALT = 0x85912742d13fc933uL.toLong()
    }

    // Decodes an obfuscated string with helper methods that are resolved reflectively.
    private fun decodeChars(i: Int, cs: CharArray, cs1: CharArray, c1: Char, cs2: CharArray): String {
        // DecodeState7 holds the loop position and a value that the reflectively invoked helpers
        // update; position is the index into both cs2 and cs5.
        val decoder = DecodeState7()
        // Copies leave the caller's arrays unchanged, since cs3 and cs4 are rewritten on every
        // pass.
        val cs3 = cs.copyOf()
        val cs4 = cs1.copyOf()
        cs3[0] = (cs3[0].code xor c1.code).toChar()
        cs4[2] = (cs4[2].code + i).toChar()
        val cs5 = CharArray(cs2.size)
        decoder.position = 0
        // One output char is produced per input char, so the result length always equals cs2.size.
        while (decoder.position < cs2.size) {
            try {
                // Each helper Method is first looked up in ReflectionCache by an int id, and
                // ReflectionCache.resolve is called only when get returns null.
                val firstMethod = ReflectionCache.get(1954374505)
                    ?: ReflectionCache.resolve(
                        (41584 - TextUtils.indexOf("", "", 0)).toChar(),
                        40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        5 - KeyEvent.keyCodeFromString(""), 1198961024, false, "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                // The helpers are static, hence the null receiver; their results are cast to the
                // expected Int or Char.
                val intValue = (firstMethod as Method).invoke(null, decoder) as Int
                val secondMethod = ReflectionCache.get(852409275)
                    ?: ReflectionCache.resolve(
                        AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
                        82 - (KeyEvent.getMaxKeyCode() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5, 29714770, false,
                        decodeTableString(0, 0, 3),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                val intValue1 = (secondMethod as Method).invoke(null, decoder) as Int
                // The first two helper results act as indices into cs4 and cs3; the third helper's
                // return value is ignored, so its effect can only reach later steps through
                // decoder.
                val i4 = cs3[decoder.position % 4].code * 32718
                val c2 = cs4[intValue]
                val thirdMethod = ReflectionCache.get(-1895476707)
                    ?: ReflectionCache.resolve(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        94 - KeyEvent.getDeadChar(0, 0),
                        5 - KeyEvent.keyCodeFromString(""), -1139900172, false,
                        decodeTableString(0, 0, 2),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                    )
                (thirdMethod as Method).invoke(null, decoder, i4, c2.code)
                val i5 = cs3[intValue1].code * 32718
                val c3 = cs4[intValue]
                val fourthMethod = ReflectionCache.get(-2005756997)
                    ?: ReflectionCache.resolve(
                        (38523 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 198,
                        5 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), -1149681326, false,
                        decodeTableString(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                val charValue = (fourthMethod as Method).invoke(null, i5, c3.code) as Char
                cs4[intValue1] = charValue
                // decoder.value replaces a key char, so later positions depend on the outcome of
                // earlier passes.
                cs3[intValue1] = decoder.value
                val c4 = cs2[decoder.position]
                // Each output char is the updated key char xored with the input char and with a
                // fixed mask built from the companion constants; toInt().toChar() keeps only the
                // low 16 bits.
                cs5[decoder.position] = (cs3[intValue1].code.toLong() xor c4.code.toLong()
                        xor (DECODE_KEY xor DECODE_SALT)
                        xor (DECODE_MASK.toLong() xor DECODE_SALT).toInt().toLong()
                        xor (DECODE_CHAR.code.toLong() xor DECODE_SALT).toInt().toChar().code.toLong())
                    .toInt().toChar()
                decoder.position++
            } catch (e: Throwable) {
                // Reflection wraps a helper's failure in InvocationTargetException, so the cause
                // is rethrown to surface the helper's own exception.
                throw e.cause ?: e
            }
        }
        return String(cs5)
    }

    // Builds a short string from the encoded byte table.
    private fun decodeTableString(s: Short, i: Int, b1: Byte): String {
        // The output length is 1 - 4*i, so i = 0 gives a single char that is written before any
        // table read.
        val size = 1 - i * 4
        var i2 = b1 + 103
        var i3 = 4 - s * 2
        val bs1 = ByteArray(size)
        var i4 = 0
        while (true) {
            val i5 = i4 + 1
            // Each byte is a running sum that starts at b1 + 103; later bytes add successive table
            // entries starting at index 4 - 2*s.
            bs1[i4] = i2.toByte()
            if (i5 == size) {
                // Masking with 0xff maps every byte to a char code in 0..255 instead of a negative
                // value.
                return String(CharArray(size) { (bs1[it].toInt() and 0xff).toChar() })
            }
            val b2 = encodedTable[i3]
            i3++
            i4 = i5
            i2 += b2
        }
    }

    /**
     * Loading is emitted before any network work; a CancellationException from the request
     * propagates out instead of producing a result.
     */
    suspend operator fun invoke(emit: FlowCollector<ResultWrapper<ApiResponse2>>) {
        emit.emit(ResultWrapper.Loading)

        // The interned tag is computed once per call and shared by every log line below.
        val tag = decodeChars(
            SystemClock.elapsedRealtime().compareTo(0L) - 1, charArrayOf(), charArrayOf(),
            (7752 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(), charArrayOf()
        ).intern()

        val apiResponse: ApiResponse2 = try {
            // A response whose meta reports failure is still returned normally; only thrown
            // exceptions reach the catch blocks.
            val response = countSource.apiService.request(doNotDisturbState)
            // prepare runs before the meta check and runs whether or not the call succeeded.
            if (response is PreparableResponse) {
                response.prepare()
            }
            if (!response.meta.isSuccess) {
                Logger3.w(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessAwareResponse) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.e(tag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    // The !! assumes every caught HttpException carries its Response.
                    val code = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()
                    // string() consumes the body stream, so body is read once here and reused by
                    // the 455 branch and by both parse attempts.
                    val body = errorBody?.string()
                    // A 455 response carries an HTML page with the client IP.
                    if (code == 455L) {
                        // Takes the text of the element with id client-ip; if no such element
                        // exists, the text is empty, and a null body is parsed as an empty
                        // document.
                        val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                        AppPreferences.putString(
                            decodeChars(
                                ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), charArrayOf(),
                                (18740 - TextUtils.indexOf("", '0', 0, 0)).toChar(), charArrayOf()
                            ).intern(),
                            clientIp
                        )
                    }
                    // parsed is null when the body is null or empty or when Gson fails; the
                    // fallback branch then builds the response.
                    val parsed: ApiResponse2? = try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = JsonHelper.gson
                            @Suppress("UNCHECKED_CAST")
                            gson.fromJson(StringReader(body), TypeToken.get(type) as TypeToken<ApiResponse2>)
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.w(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overwrites the code sent by the server, so the later
                        // checks against 455 and the toast logic see the real status.
                        parsed.meta.code = code
                        // An empty server message gets the generic localized text, except for 455,
                        // where it stays empty; 455 never gets a toast anyway.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }
                        Logger3.w(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        Logger3.w(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // This starts from a default ApiResponse2, so a skipped or failed parse
                        // still leaves a meta to read statusCode and message from.
                        var fallback = ApiResponse2()
                        try {
                            if (body != null && body.isNotEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                val gson: Gson = JsonHelper.gson
                                @Suppress("UNCHECKED_CAST")
                                fallback = gson.fromJson(
                                    StringReader(body),
                                    TypeToken.get(type) as TypeToken<ApiResponse2>
                                )
                            }
                        } catch (parseError: Exception) {
                            Logger3.w(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                        }
                        Logger3.w(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                        Logger3.w(tag, "URL : " + e.response()?.raw()?.request?.url)
                        val statusCode = fallback.meta.statusCode
                        val message = fallback.meta.message
                        // A fresh reflective instance keeps only meta: code is the HTTP status,
                        // while statusCode and message come from the fallback.
                        ApiResponse2::class.java.newInstance().also {
                            it.meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    Logger3.e(tag, "네트워크에러 발생 $e", e)
                    // Network failures get 900 for both code and statusCode, which the toast logic
                    // below treats specially.
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    Logger3.e(tag, "파싱에러 발생 $e", e)
                    // JSON parse errors from the request path use 901, the same code as the
                    // catch-all branch below.
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    }
                }
                else -> {
                    Logger3.w(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플샵 카카오톡 고객센터로 문의해주세요."
                    )
                    // Any other exception also maps to 901 with the generic localized message; the
                    // longer text above goes only to the log.
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    }
                }
            }
        }

        if (apiResponse.meta.isSuccess) {
            emit.emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast needs showErrorToast, a still-active coroutine and a code other than 455,
            // whose message may be empty.
            if (showErrorToast && CoroutineChecks.isActive(coroutineContext) && apiResponse.meta.code != 455L) {
                if (apiResponse.meta.code == 900L) {
                    // For 900, the toast is skipped while NetworkErrorNotice is showing, so the
                    // network failure is not announced on top of that notice.
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, apiResponse.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            emit.emit(ResultWrapper.Failure(apiResponse))
        }
    }
}
