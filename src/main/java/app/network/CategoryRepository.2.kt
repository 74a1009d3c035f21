/*
 * Turns one fetch by id into a flow that emits Loading, then exactly one Success or Failure
 * wrapping an ApiResponse2. getCategories calls network.fetch, and maps any exception other than
 * cancellation to an ApiResponse2 whose meta holds a code and message: HTTP errors keep the server
 * status and try the error body as JSON, IOException becomes 900, and JsonSyntaxException and the
 * rest become 901. The log tag and a preference key are strings that the companion's pid builds
 * into a one-slot out array from seeds, the companion's tables and methods found through
 * MethodCache, while hid builds a name used in that lookup. The companion's counters and keys are
 * mutable statics shared by every call and instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds only the NetworkInterceptor. Each call to getCategories returns a new cold flow, so the
 * fetch runs once per collection.
 */
class CategoryRepository(private val network: NetworkInterceptor) {

    /**
     * isNetworkAvailable only controls whether a toast is shown on failure. Failure is still
     * emitted when it is false.
     */
    fun getCategories(isNetworkAvailable: Boolean, id: Long): Flow<ResultWrapper<ApiResponse2>> = flow {
        // Loading goes out before the tag is built or the fetch starts, so collectors see it even
        // if the fetch throws.
        emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        val tagPacked = ExpandableListView.getPackedPositionForChild(0, 0)
        // pid writes its result into tagOut[0], and the next line casts that slot to String. pid
        // must therefore have run before the cast.
        pid(
            (KeyEvent.getMaxKeyCode() shr 16).toByte(),
            -44 - (ViewConfiguration.getPressedStateDuration() shr 16),
            (KeyEvent.getMaxKeyCode() shr 16) + 1534593981,
            (-1 - (if (tagPacked < 0L) -1 else if (tagPacked == 0L) 0 else 1)).toShort(),
            1171142519 - (android.os.Process.myPid() shr 22),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()

        // Both the success path and every catch branch yield an ApiResponse2, so the code after
        // the try always has a response to emit.
        val response: ApiResponse2 = try {
            val result = network.fetch(id)
            // release() is called on the fetched object before its meta is read below.
            if (result is Releasable) {
                val counter = keyprint + 81
                // osd is kept in the range 0 to 127 by the modulo. The same pattern is used for
                // keyprint and osd throughout.
                osd = counter % 128
                result.release()
                if (counter % 2 != 0) {
                    71 / 0
                }
            }
            // A failed meta is only logged here. The object is still returned, and the emit step
            // at the end decides between Success and Failure.
            if (!result.meta.success) {
                Logger3.debug(tag, "응답 실패 메세지1 : " + result.meta.descM)
            } else if (result is Trigger) {
                result.trigger()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Packs the tag, the exception text and the exception for Logger3.dispatch. The two
            // CallNoise values drawn here are taken before the two drawn inline in the call.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = CallNoise.next()
            val second = CallNoise.next()
            Logger3.dispatch(CallNoise.next(), -1487083158, first, second, 1487083159, errorArgs, CallNoise.next())
            when (e) {
                is HttpException -> {
                    val httpCounter = keyprint + 7
                    osd = httpCounter % 128
                    // The status is widened to Long so it can be compared with 455L and stored in
                    // meta.code.
                    val code = e.response()!!.code().toLong()
                    val body = e.response()!!.errorBody()
                    val errorBody: String? = if (body != null) {
                        // The error body is read once into a String. Both parse attempts below
                        // reuse that String rather than the stream.
                        body.string()
                    } else {
                        val nullCounter = osd + 51
                        keyprint = nullCounter % 128
                        null
                    }
                    // 455 carries an HTML page with the caller's address, which is stored for later use
                    if (code == 455L) {
                        // A missing body is parsed as an empty document. If no #client-ip element
                        // exists, text() yields an empty string, which is stored as is.
                        val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        val keyPacked = ExpandableListView.getPackedPositionForChild(0, 0)
                        pid(
                            (TextUtils.indexOf("", '0') + 1).toByte(),
                            -45 - TextUtils.indexOf("", '0', 0, 0),
                            (if (keyPacked < 0L) -1 else if (keyPacked == 0L) 0 else 1) + 1534593968,
                            (-1 - TextUtils.indexOf("", '0', 0)).toShort(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1171142525,
                            keyOut
                        )
                        // The key comes from a second pid call with its own seeds. It is read from
                        // keyOut[0] after pid has filled it.
                        PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                    }
                    // parsed is null when the body is null, when it is empty, or when anything
                    // inside throws, since the catch maps every exception to null.
                    val parsed: ApiResponse2? = try {
                        if (errorBody == null) {
                            null
                        } else {
                            val parseCounter = keyprint + 109
                            osd = parseCounter % 128
                            // The branch depends on the counter's parity. With keyprint at 1,
                            // parseCounter is 110, which is even, so the JSON path runs. An odd
                            // value throws, the catch turns that into null, and control goes to
                            // the fallback branch.
                            if (parseCounter % 2 == 0) {
                                if (errorBody.length == 0) {
                                    null
                                } else {
                                    if (errorBody.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    GsonHelper.fromJson(errorBody, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                                }
                            } else {
                                errorBody.length
                                throw NullPointerException()
                            }
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overwrites whatever code the parsed body carried, so
                        // meta.code always matches the transport status on this path.
                        parsed.meta.code = code
                        if (parsed.meta.descM.length == 0) {
                            // An empty message is filled with the localized text, except for 455.
                            // For 455 it stays empty, and the final step suppresses the toast for
                            // that code anyway.
                            parsed.meta.descM = if (code != 455L) LocText.get(LocRes.string.loc_text_1898) else ""
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : " + parsed.meta.descM)
                        // The request URL is used only for the debug log.
                        val request = e.response()?.raw()?.request
                        val url: HttpUrl? = if (request != null) {
                            val urlCounter = osd + 25
                            keyprint = urlCounter % 128
                            request.url()
                        } else {
                            val urlCounter = keyprint + 7
                            osd = urlCounter % 128
                            null
                        }
                        Logger3.debug(tag, "URL : " + url)
                        parsed
                    } else {
                        // The default-constructed ApiResponse2 is kept if the body is null, empty
                        // or unparsable. In that case its default meta supplies status and
                        // message.
                        var fallback = ApiResponse2()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonHelper.fromJson(errorBody, object : TypeToken<ApiResponse2>() {}.type) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                        }
                        // The same rule as the parsed path applies: an empty message becomes the
                        // localized text, or stays empty for 455.
                        if (fallback.meta.descM.length == 0) {
                            val meta = fallback.meta
                            val message: String
                            if (code == 455L) {
                                val emptyCounter = osd + 113
                                keyprint = emptyCounter % 128
                                if (emptyCounter % 2 == 0) {
                                    throw NullPointerException()
                                }
                                message = ""
                            } else {
                                message = LocText.get(LocRes.string.loc_text_1898)
                            }
                            meta.descM = message
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : " + fallback.meta.descM)
                        val raw = e.response()?.raw()
                        val url: HttpUrl? = if (raw != null) {
                            val urlCounter = keyprint + 109
                            osd = urlCounter % 128
                            raw.request()?.url()
                        } else {
                            null
                        }
                        Logger3.debug(tag, "URL : " + url)
                        val status = fallback.meta.status
                        val message = fallback.meta.descM
                        // A fresh instance is built by reflection, which needs a no-argument
                        // constructor. Its meta takes the HTTP code, the fallback's status and the
                        // fallback's message.
                        ApiResponse2::class.java.newInstance().apply {
                            meta = ApiResponse(code = code, status = status, descM = message)
                        }
                    }
                }
                is IOException -> {
                    // Network failures are logged through the same dispatch path, with their own
                    // CallNoise values.
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                    val ioFirst = CallNoise.next()
                    val ioSecond = CallNoise.next()
                    Logger3.dispatch(CallNoise.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, CallNoise.next())
                    val message = LocText.get(LocRes.string.loc_text_712)
                    ApiResponse2::class.java.newInstance().apply {
                        // 900 marks a network error. The emit step checks for this code to hold
                        // back the toast while NetworkDialog is showing.
                        meta = ApiResponse(code = 900L, status = 900L, descM = message)
                    }
                }
                is JsonSyntaxException -> {
                    // JSON failures raised inside the try, for example by fetch, land here rather
                    // than in the HTTP branch.
                    val jsonArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                    val jsonFirst = CallNoise.next()
                    val jsonSecond = CallNoise.next()
                    Logger3.dispatch(CallNoise.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, CallNoise.next())
                    val message = LocText.get(LocRes.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        // Parse failures share code 901 and the same localized message as the
                        // catch-all branch below.
                        meta = ApiResponse(code = 901L, status = 901L, descM = message)
                    }
                }
                else -> {
                    // Every other exception is only logged with a fixed message and reported as
                    // 901.
                    Logger3.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = LocText.get(LocRes.string.loc_text_1898)
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L, status = 901L, descM = message)
                    }
                }
            }
        }

        // Success and Failure are chosen only by meta.success. A synthetic error response is
        // emitted as Failure unless its meta reports success.
        if (response.meta.success) {
            emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when the network flag is set, the coroutine is still active and
            // the code is not 455. A 455 response is emitted as Failure without any toast.
            if (isNetworkAvailable && coroutineContext.isActive && response.meta.code != 455L) {
                val toastCounter = keyprint + 31
                osd = toastCounter % 128
                if (response.meta.code == 900L) {
                    // For code 900, the toast is skipped while NetworkDialog.isShowing() returns
                    // true. All other codes always toast when the guard above passes.
                    if (!NetworkDialog.isShowing()) {
                        ToastHelper.show(ToastHelper.instance, response.meta.descM)
                    }
                } else {
                    ToastHelper.show(ToastHelper.instance, response.meta.descM)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * hid reads this array by index when its length argument is above zero.
         */
        private val body: ByteArray = byteArrayOf()
        private const val vals: Int = 0x12
        /**
         * fn is only read in pid, as the base for its parity counters. Nothing in the code shown
         * writes it.
         */
        private var fn: Int = 0x0
        private var interruptedIndex: Int =  0x1
        /**
         * osd and keyprint are updated in turn by getCategories, and each update keeps them within
         * 0 to 127. They are shared across all calls.
         */
        private var osd: Int = 0x0
        private var keyprint: Int = 0x1
        /**
         * These three keys feed pid's length, index and character computations.
         */
        private var indexKey: Int = 1957855842
        private var lengthKey: Int = -830256448
        private var charKey: Int = 1778695805
        /**
         * txtRes1 takes precedence: pid reads txtRes2 only when txtRes1 is null.
         */
        private var txtRes1: ByteArray? = byteArrayOf()
        private var txtRes2: ShortArray? = null

        // Rebuilds an obfuscated string and places it in out[0]
        private fun pid(
            key: Byte,
            lengthSeed: Int,
            seed: Int,
            shift: Short,
            indexSeed: Int,
            out: Array<Any?>
        ) {
            // state carries index, position, current and previous between the reflected
            // first-character step and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflected two-int method cached under one id. The same id is
            // used later for the start index.
            var length: Int = try {
                var method = MethodCache.get(-1118253316)
                if (method == null) {
                    method = MethodCache.resolve(
                        (38522 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        TextUtils.indexOf("", '0', 0) + 199,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        -1907155947,
                        false,
                        hid(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures. Rethrowing the cause lets callers see the original
                // exception, falling back to the wrapper if there is no cause.
                throw e.cause ?: e
            }
            // A result of -1 means the length must be read from a table, and the start index then
            // moves one position further.
            val fromTable = length == -1
            if (fromTable) {
                var table = txtRes1
                if (table != null) {
                    // Every byte of txtRes1 passes through a reflected one-int method into a new
                    // array. txtRes1 itself stays unchanged, and the length read below still uses
                    // txtRes1.
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        val decodedValue: Byte = try {
                            var method = MethodCache.get(983226167)
                            if (method == null) {
                                val zero = PointF.length(0.0f, 0.0f)
                                method = MethodCache.resolve(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    559 - (android.os.Process.myPid() shr 22),
                                    5 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = txtRes1
                    val indexKeyValue = indexKey
                    val position: Int = try {
                        var method = MethodCache.get(-1118253316)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.resolve(
                                (38522 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 198,
                                TextUtils.getOffsetAfter("", 0) + 5,
                                -1907155947,
                                false,
                                hid(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, indexSeed, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The result is narrowed to a byte, so a table-derived length lies between
                    // -128 and 127.
                    length = ((source!![position].toLong() xor -0x620400EF317CB515L).toInt().toByte() +
                            (lengthKey.toLong() xor -0x620400EF317CB515L).toInt()).toByte().toInt()
                } else {
                    length = ((txtRes2!![indexSeed + (indexKey.toLong() xor -0x620400EF317CB515L).toInt()].toLong() xor
                            -0x620400EF317CB515L).toInt().toShort() +
                            (lengthKey.toLong() xor -0x620400EF317CB515L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips building, and out[0] receives an empty string.
            if (length > 0) {
                val counter = fn + 25
                interruptedIndex = counter % 128
                // The start index formula depends on the parity of fn plus 25.
                val start = if (counter % 2 == 0) {
                    (indexSeed * length + 5) / (indexKey % -7062771142951220501L).toInt()
                } else {
                    indexSeed + length - 2 + (indexKey.toLong() xor -0x620400EF317CB515L).toInt()
                }
                state.index = start + (if (fromTable) 1 else 0)
                val charKeyValue = charKey
                // The reflected four-argument method sets state.current for the first character
                // and returns the builder. The loop then appends to the same builder.
                val firstBuilder: Any? = try {
                    var method = MethodCache.get(472781643)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (TextUtils.indexOf("", "", 0, 0) + 48806).toChar(),
                            240 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            791003554,
                            false,
                            hid(0, 0, 1),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, seed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstBuilder as StringBuilder).append(state.current)
                state.previous = state.current
                // This transformed copy only decides whether the byte table or the short table is
                // used. The loop reads txtRes1 directly.
                var table = txtRes1
                if (table != null) {
                    val outer = fn + 55
                    interruptedIndex = outer % 128
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val inner = fn + 81
                        interruptedIndex = inner % 128
                        if (inner % 2 == 0) {
                            decoded[index] = (table[index] * -7062771142951220501L).toInt().toByte()
                        } else {
                            decoded[index] = (table[index].toLong() xor -0x620400EF317CB515L).toInt().toByte()
                        }
                    }
                    table = decoded
                }
                val fromBytes = table != null
                state.position = 1
                // Each later character is the previous character code plus ((table value + shift),
                // narrowed, xor key), while state.index walks backward. With previous code 65, a
                // narrowed sum of 2 and key 0, the next code is 67.
                while (state.position < length) {
                    if (fromBytes) {
                        val b = (txtRes1!![state.index--].toLong() xor -0x620400EF317CB515L).toInt().toByte()
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val v = (txtRes2!![state.index--].toLong() xor -0x620400EF317CB515L).toInt().toShort()
                        state.current = (state.previous.code + ((v + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Always written, so the caller's out[0] cast to String never sees null.
            out[0] = builder.toString()
        }

        // Builds the lookup name handed to MethodCache.resolve
        private fun hid(ibs: Byte, n: Short, n2: Int): String {
            // Produces n*2+1 characters. The first has code n2*5+104, and each following one adds
            // body[n6] to the running value, with n6 starting at 4 - ibs*3. For example, hid(0, 0,
            // 0) returns one character with code 104, and hid(0, 0, 1) returns one with code 109.
            val bs: ByteArray? = body
            var o = n2 * 5 + 104
            var n6 = 4 - ibs * 3
            val last = n * 2
            val a = ByteArray(last + 1)
            var pos: Int
            // When bs is null, o and n6 are shifted before the loop starts.
            if (bs == null) {
                var next = n6
                next++
                pos = 0
                o = n6 + o
                n6 = next
            } else {
                pos = 0
            }
            while (true) {
                a[pos] = o.toByte()
                // The loop ends once the last slot is written. With n at 0 that happens on the
                // first pass, so the table is never indexed.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(a.size) { (a[it].toInt() and 0xff).toChar() })
                }
                val b = bs!![n6]
                pos++
                n6++
                o = b + o
            }
        }

    }
}
