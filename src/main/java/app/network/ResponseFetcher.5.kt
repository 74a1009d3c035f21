/*
 * Fetches orders for one status from the repository's API and reports the outcome to a
 * FlowCollector as Loading, then either Success or Failure. invoke makes the call, runs the
 * optional Preprocessable and SuccessAware hooks, and passes any non-cancellation exception to
 * handleFailure. handleFailure turns that exception into an OrderHolder whose meta holds a code,
 * an errorCode and a message: the HTTP status for HttpException, 900 for IOException, and 901 for
 * everything else. invoke then uses meta.isSuccess to choose between Success and Failure, and
 * decides whether to show a toast. The log tag and a preference key come from decodeString in the
 * companion, which builds text from static tables and keys through methods loaded by
 * ReflectionCache and writes it into slot 0 of a one-element array.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * showToast lets the caller turn failure toasts on or off, repository supplies the api, and status
 * is passed unchanged to api.fetch.
 */
class ResponseFetcher(
    private val showToast: Boolean,
    private val repository: BankRepository,
    private val status: Long
) {

    /**
     * As an operator, this is called as fetcher(collector); Loading is emitted before any network
     * work, so collectors can show progress before a result exists.
     */
    suspend operator fun invoke(emit: FlowCollector<ResultWrapper<OrderHolder>>) {
        emit.emit(ResultWrapper.Loading)

        // decodeString returns nothing and writes its result into slot 0, so a one-element array
        // carries the text back.
        val tagResult = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
            1 - AudioTrack.getMinVolume().compareTo(0f),
            -1338108771 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(),
            AudioTrack.getMinVolume().compareTo(0f) - 705884251,
            tagResult
        )
        // The text produced here is only used as the log tag for Logger3 calls in both invoke and
        // handleFailure.
        val request = (tagResult[0] as String).intern()

        // preprocess runs before meta is checked, so the hook sees every fetched result; onSuccess
        // runs only when meta reports success.
        val apiResponse: OrderHolder = try {
            val api = repository.api
            val result = api.fetch(status)
            if (result is Preprocessable) {
                result.preprocess()
            }
            if (!result.meta.isSuccess) {
                Logger3.log(request, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is SuccessAware) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(request, e)
        }

        // Both server-side failures returned by fetch and responses built by handleFailure arrive
        // here, and the same meta.isSuccess check sends each one to Success or Failure.
        if (apiResponse.meta.isSuccess) {
            emit.emit(ResultWrapper.Success(apiResponse))
        } else {
            // A toast needs all of these: showToast set, the coroutine still active, and a code
            // other than 455. For example, code 500 with showToast true toasts meta.message, while
            // code 455 never toasts, which matches handleFailure leaving its message empty.
            if (showToast && NetworkChecker.isActive(coroutineContext) && apiResponse.meta.code != 455L) {
                if (apiResponse.meta.code == 900L) {
                    // Network errors get no toast while the interceptor is already showing one
                    if (!NetworkInterceptor.isShowing()) {
                        ToastUtil.show(ToastUtil.instance, apiResponse.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, apiResponse.meta.message)
                }
            }

            // Failure is emitted whether or not a toast was shown.
            emit.emit(ResultWrapper.Failure(apiResponse))
        }
    }

    // Builds a failed response whose meta describes the given exception
    private fun handleFailure(tag: String, e: Exception): OrderHolder {
        // The tag, the exception text and the exception itself are logged through Logger3.dispatch
        // before classification; the network and parse branches below repeat this call shape with
        // their own message prefixes.
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val first = LogTags.nextInt()
        val second = LogTags.nextInt()
        Logger3.dispatch(LogTags.nextInt(), -1487083158, first, second, 1487083159, logArgs, LogTags.nextInt())

        return when (e) {
            is HttpException -> {
                // The HTTP status becomes the meta code, for example 404 becomes 404L; the error
                // body is read once into body and reused below, because an OkHttp ResponseBody can
                // be read only once.
                val code = e.response()!!.code().toLong()
                val body = e.response()!!.errorBody()?.string()

                // For status 455, the text of #client-ip is stored in Prefs under a decoded key;
                // if the element is missing, Jsoup's text() gives an empty string, which is then
                // stored.
                if (code == 455L) {
                    // The error page carries the client's IP in the element "#client-ip"
                    val clientIp = Jsoup.parse(body ?: "", "").body().select("#client-ip").text()
                    val keyResult = arrayOfNulls<Any>(1)
                    decodeString(
                        (Process.getElapsedCpuTime().compareTo(0L) - 1).toByte(),
                        35 - KeyEvent.getDeadChar(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 1338108785,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
                        AudioTrack.getMaxVolume().compareTo(0f) - 705884247,
                        keyResult
                    )
                    Prefs.putString((keyResult[0] as String).intern(), clientIp)
                }

                // A null or empty body skips parsing and yields null; a body that fails to parse
                // is logged and also yields null, so control falls through to the fallback branch.
                val parsed: OrderHolder? = try {
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<OrderHolder>() {}.type
                        JsonUtil.gson().fromJson(StringReader(body), TypeToken.get(type)) as OrderHolder?
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                // When the body parses, its own meta.code is replaced by the HTTP status, and an
                // empty message is filled with loc_text_1898, except for 455, which keeps an empty
                // message.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code == 455L) "" else Localization.getString(LocR.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // The fallback starts as a default BaseResponse, and the elvis operator keeps
                    // that default when Gson returns null, so failResponse below is non-null.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<BaseResponse>() {}.type
                            fallback = JsonUtil.gson().fromJson(StringReader(body), TypeToken.get(type)) as BaseResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    val failResponse = fallback!!
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message = if (code == 455L) "" else Localization.getString(LocR.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                    Logger3.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    // Only errorCode and message are copied from the fallback into a fresh
                    // OrderHolder made by reflection; the code is the HTTP status, so newInstance
                    // needs an accessible no-argument constructor.
                    val errorCode = failResponse.meta.errorCode
                    val message = failResponse.meta.message
                    OrderHolder::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                    }
                }
            }
            is IOException -> {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val networkFirst = LogTags.nextInt()
                val networkSecond = LogTags.nextInt()
                Logger3.dispatch(LogTags.nextInt(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs, LogTags.nextInt())
                val message = Localization.getString(LocR.string.loc_text_712)
                OrderHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val parseFirst = LogTags.nextInt()
                val parseSecond = LogTags.nextInt()
                Logger3.dispatch(LogTags.nextInt(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, LogTags.nextInt())
                val message = Localization.getString(LocR.string.loc_text_1898)
                OrderHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
            else -> {
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시앱 카카오톡 고객센터로 문의해주세요.")
                val message = Localization.getString(LocR.string.loc_text_1898)
                OrderHolder::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                }
            }
        }
    }

    companion object {
        /**
         * Every use xors with this mask and then narrows to Int, Byte or Short, so only the low
         * bits of the mask affect the results.
         */
        private const val XOR_MASK: Long = -0x620400ef317cb515L

        /**
         * decodeKey adds entries from this array to its running value; it returns before any read
         * when the result is a single character.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * decodeString reads from this table only when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * These keys are read but not assigned by the code shown, so every decodeString call with
         * the same arguments follows the same path.
         */
        private var indexKey: Int = -460211536

        private var lengthKey: Int = -830256402

        private var buildKey: Int = -2126339747

        // Decodes an obfuscated string and stores it in encodedBytes[0]
        private fun decodeString(position: Byte, byteA: Int, byteB: Int, byteC: Short, byteD: Int, encodedBytes: Array<Any?>) {
            // DecodeState carries index, current, previous and position between this method and
            // the reflected builder method.
            val state = DecodeState()
            val builder = StringBuilder()
            val startLengthKey = lengthKey

            // The length comes from a reflected static method called with byteA and lengthKey and
            // cached under its id; invocation errors are unwrapped to their cause, so the
            // underlying exception propagates instead of InvocationTargetException.
            var length: Int = try {
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        (PointF.length(0f, 0f).compareTo(0f) + 38522).toChar(),
                        -16777018 - Color.rgb(0, 0, 0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        -1907155947,
                        false,
                        decodeKey(1, -1, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, byteA, startLengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length must be read from byteTable or shortTable.
            val fromBytes = length == -1
            if (fromBytes) {
                // Each entry is mapped through another reflected method, but the mapped copy is
                // only used to test for null; the read below uses byteTable itself.
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    ViewConfiguration.getScrollFriction().compareTo(0f) + 558,
                                    5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }

                if (bytes != null) {
                    val table = byteTable
                    val currentIndexKey = indexKey
                    val index = try {
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (38522 - Drawable.resolveOpacity(0, 0)).toChar(),
                                198 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                -1907155947,
                                false,
                                decodeKey(1, -1, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, byteD, currentIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is xored with the mask and narrowed to a byte, then lengthKey is
                    // added and the sum is narrowed again, so the length falls between -128 and
                    // 127.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path does the same arithmetic in 16 bits, with the slot
                    // offset by byteD plus the unmasked indexKey.
                    length = ((shortTable!![byteD + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // When the length is zero or negative, no characters are built and slot 0 receives an
            // empty string.
            if (length > 0) {
                // The table is walked downward from this index, one entry per character after the
                // first.
                state.index = byteD + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + (if (fromBytes) 1 else 0)
                val currentBuildKey = buildKey
                // The reflected builder sets state.current to the first character and returns the
                // builder it was given.
                val built = try {
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        method = ReflectionCache.load(
                            ((Process.myPid() shr 22) + 48806).toChar(),
                            240 - TextUtils.getTrimmedLength(""),
                            5 - TextUtils.indexOf("", "", 0, 0),
                            791003554,
                            false,
                            decodeKey(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, byteB, currentBuildKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (built as StringBuilder).append(state.current)
                state.previous = state.current

                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null

                state.position = 1
                // Each next value is previous + ((entry + byteC) narrowed xor position); for
                // example, previous 97, entry 3, byteC 2 and position 1 give (5 xor 1) = 4, so the
                // next value is 101.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = state.previous + ((value + byteC).toByte().toInt() xor position.toInt())
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + byteC).toShort().toInt() xor position.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }

            // Slot 0 is assigned on every path that returns normally, with an empty string when
            // the length is zero or negative.
            encodedBytes[0] = builder.toString()
        }

        /**
         * Builds a string of 1 - 2*byteIteration bytes, starting from 109 - 5*decodeCounter and
         * adding successive nameBytes entries, with each byte read as 0..255; a positive
         * byteIteration makes the size negative and the allocation throws.
         */
        private fun decodeKey(decodeCounter: Byte, byteKeyLength: Byte, byteIteration: Byte): String {
            val decodings = nameBytes
            var decodeIndex = byteKeyLength + 4
            var iv = 109 - decodeCounter * 5

            val span = byteIteration * 2

            val decoded = ByteArray(1 - span)
            val j = 0 - span
            var decodeDirection = -1

            // When nameBytes is null, the start value is reset to j plus the starting index; a
            // one-character result still returns without touching the table.
            if (decodings == null) {
                iv = j + decodeIndex
                decodeDirection = -1
            }

            while (true) {
                decodeIndex++
                decodeDirection++
                decoded[decodeDirection] = iv.toByte()
                // With byteIteration 0, j is 0, so the loop stores one byte and returns on its
                // first pass.
                if (decodeDirection == j) {
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                iv += decodings!![decodeIndex]
            }
        }
    }
}
