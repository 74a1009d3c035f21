/*
 * Runs one fetch of a TimetableState from client.searchApi() and reports it to a flow collector as
 * Loading, then Success or Failure. Any exception other than cancellation is turned into a
 * TimetableState by handleFailure, so both outcomes reach the collector as the same type. Some
 * failed results also show a toast first, depending on checkNetwork, connectivity and the meta
 * code. The companion's decodeInternal builds String values at run time from the companion arrays
 * and seeds, using methods it fetches through MethodCache. It writes each result into a
 * one-element array that the caller reads back.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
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
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * checkNetwork decides whether invoke may show failure toasts, and client supplies the searchApi()
 * call.
 */
class FetchContinuation(
    private var checkNetwork: Boolean,
    private val client: ApiClient29,
) {

    /**
     * Emits Loading first and then exactly one of Success or Failure, so a call that returns
     * normally produces two emissions; a CancellationException ends it after Loading.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<TimetableState>>) {
        collector.emit(ResultWrapper.Loading)

        // decodeInternal returns nothing; it puts its String in slot 0 of this buffer, which is
        // then interned and used as the log tag.
        val tagBuffer = arrayOfNulls<Any>(1)
        decodeInternal(
            (75 - KeyEvent.normalizeMetaState(0)).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 122,
            -1929055054 - TextUtils.getCapsMode("", 0, 0),
            Drawable.resolveOpacity(0, 0).toShort(),
            ExpandableListView.getPackedPositionType(0L) + 1999414557,
            tagBuffer
        )
        val tag: String = (tagBuffer[0] as String).intern()

        // Every path of this try yields a TimetableState: the response as received after its
        // hooks, or a value built by handleFailure from the exception.
        val _resp: TimetableState = try {
            val response: TimetableState = client.searchApi().fetch()
            // prepare() runs on any Preparable response before meta is examined, whatever the
            // outcome.
            if (response is Preparable) {
                response.prepare()
            }
            if (response.meta.isSuccess()) {
                // onSuccess runs only when meta reports success; a failed response is logged here
                // but still returned and emitted as Failure below.
                if (response is SuccessCallback) {
                    response.onSuccess()
                }
            } else {
                Logger.log(tag, "응답 실패 메세지1 : ${response.meta.message()}")
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(
                tag,
                e
            )
        }
        // The early return keeps a successful result out of the toast checks and the Failure
        // emission.
        if (_resp.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(_resp))
            return
        }

        // A toast needs checkNetwork set, a connection reported by NetworkChecker and a code other
        // than 455. Code 900, which handleFailure gives to IOExceptions, is toasted only while
        // NetworkInterceptor.isEnabled() is false, and every other code always is. For example,
        // code 500 with checkNetwork true and a connection shows the message.
        if (checkNetwork && NetworkChecker.isConnected(coroutineContext) && _resp.meta.code() != 455L) {
            if (_resp.meta.code() == 900L) {
                if (!NetworkInterceptor.isEnabled()) {
                    ToastUtil.show(ToastUtil.shared, _resp.meta.message())
                }
            } else {
                ToastUtil.show(ToastUtil.shared, _resp.meta.message())
            }
        }

        collector.emit(ResultWrapper.Failure(_resp))
    }

    /**
     * Maps an exception to a TimetableState whose meta carries a code and a message, so invoke can
     * treat it like a failed response. An HttpException keeps its HTTP status as the code, an
     * IOException becomes 900, and a JsonSyntaxException or any other exception becomes 901.
     */
    private fun handleFailure(_tag: String, e: Exception): TimetableState {
        val details = arrayOf<Any?>(_tag, e.toString(), e)
        val first = NoiseSource.nextInt()
        val second = NoiseSource.nextInt()
        Logger.dispatch(NoiseSource.nextInt(), -1487083158, first, second, 1487083159, details, NoiseSource.nextInt())

        return when (e) {
            is HttpException -> {
                // Requires e.response() to be non-null; a null there throws a NullPointerException
                // out of handleFailure and out of invoke.
                val code: Long = e.response()!!.code().toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                // The error body is read once into error and reused for the 455 page and both JSON
                // attempts, because an OkHttp ResponseBody can be consumed only once.
                val error: String? = errorBody?.string()

                // For status 455 the body is parsed as HTML, and the text of the element with id
                // client-ip is stored through LocationService under a key built by decodeInternal.
                // A null body parses as an empty document, which gives an empty ip.
                if (code == 455L) {
                    val document: Document = Jsoup.parse(error ?: "", "")
                    val ip: String = document.body().select("#client-ip").text()
                    val keyBuffer = arrayOfNulls<Any>(1)
                    decodeInternal(
                        (AndroidCharacter.getMirror('0').code - 125).toByte(),
                        -122 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        -1929055068 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                        TextUtils.indexOf("", "", 0) + 1999414563,
                        keyBuffer
                    )
                    LocationService.put((keyBuffer[0] as String).intern(), ip)
                }

                // First attempt: parse the whole body as TimetableState. A null or empty body, or
                // a parse error, leaves errorResponse null and sends control to the meta-only
                // path.
                val errorResponse: TimetableState? = try {
                    if (error == null || error.isEmpty()) {
                        null
                    } else {
                        JsonHelper.fromJson<TimetableState>(error, object : TypeToken<TimetableState>() {}.type)
                    }
                } catch (parseError: Exception) {
                    Logger.log(_tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }
                if (errorResponse != null) {
                    // The HTTP status replaces whatever code the body carried, so the code checks
                    // in invoke compare against the transport status.
                    errorResponse.meta.code(code)
                    if (errorResponse.meta.message().isEmpty()) {
                        // An empty message gets the loc_text_1898 text, except for 455, which
                        // keeps an empty message.
                        errorResponse.meta.message(if (code != 455L) TextProvider.get(R.string.loc_text_1898) else "")
                    }
                    Logger.log(_tag, "응답 실패 메세지2 : ${errorResponse.meta.message()}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger.log(_tag, "URL : $url")
                    errorResponse
                } else {
                    // Fall back to reading only the meta part of the error body
                    var fallback: ApiResponse2 = ApiResponse2()
                    try {
                        if (error != null && error.isNotEmpty()) {
                            // fallback starts as a default ApiResponse2 and is replaced only if
                            // this parse succeeds, so a bad body still leaves a meta to read.
                            fallback = JsonHelper.fromJson<ApiResponse2>(error, object : TypeToken<ApiResponse2>() {}.type)
                        }
                    } catch (parseError: Exception) {
                        Logger.log(_tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.message(if (code == 455L) "" else TextProvider.get(R.string.loc_text_1898))
                    }
                    Logger.log(_tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger.log(_tag, "URL : $url")
                    // Only errorCode and message come from the body, and code is again the HTTP
                    // status. For example, a 503 whose body has errorCode 12 and no message yields
                    // code 503, errorCode 12 and the loc_text_1898 text.
                    val errorCode: Long = fallback.meta.errorCode()
                    val message: String = fallback.meta.message()
                    // Class.newInstance needs an accessible no-argument constructor on
                    // TimetableState; its meta is then replaced as a whole.
                    val metaResponse: TimetableState = TimetableState::class.java.newInstance()
                    metaResponse.meta = ApiResponse(code = code, errorCode = errorCode, message = message)
                    metaResponse
                }
            }

            is IOException -> {
                // IOExceptions, such as failed connections and socket timeouts, get the fixed code
                // 900, which invoke uses to hold back the toast while
                // NetworkInterceptor.isEnabled() is true.
                val networkDetails = arrayOf<Any?>(_tag, "네트워크에러 발생 $e", e)
                val networkFirst = NoiseSource.nextInt()
                val networkSecond = NoiseSource.nextInt()
                Logger.dispatch(NoiseSource.nextInt(), -1487083158, networkFirst, networkSecond, 1487083159, networkDetails, NoiseSource.nextInt())
                val message: String = TextProvider.get(R.string.loc_text_712)
                val metaResponse: TimetableState = TimetableState::class.java.newInstance()
                metaResponse.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
                metaResponse
            }

            is JsonSyntaxException -> {
                // A JsonSyntaxException thrown by the call is reported as 901 with the
                // loc_text_1898 message.
                val parseDetails = arrayOf<Any?>(_tag, "파싱에러 발생 $e", e)
                val parseFirst = NoiseSource.nextInt()
                val parseSecond = NoiseSource.nextInt()
                Logger.dispatch(NoiseSource.nextInt(), -1487083158, parseFirst, parseSecond, 1487083159, parseDetails, NoiseSource.nextInt())
                val message: String = TextProvider.get(R.string.loc_text_1898)
                val metaResponse: TimetableState = TimetableState::class.java.newInstance()
                metaResponse.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                metaResponse
            }

            else -> {
                // Any other exception type also maps to 901. It differs from the JSON branch only
                // in being logged through Logger.log with a fixed message rather than through
                // Logger.dispatch.
                Logger.log(_tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message: String = TextProvider.get(R.string.loc_text_1898)
                val metaResponse: TimetableState = TimetableState::class.java.newInstance()
                metaResponse.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                metaResponse
            }
        }
    }

    /**
     * State shared by all instances: decodeInternal combines K and the seeds with xor and reads
     * its character data from the encoded arrays.
     */
    companion object {
        // 0x9dfbff10ce834aeb as a signed value
        private const val K: Long = -0x620400ef317cb515L

        /**
         * Read only when encodedBytes is null; each use dereferences it with !!.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * toDecodedString reads its byte steps from this array, and the MethodCache lookups read
         * its first byte.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * keySeedA feeds the index arithmetic, keySeedB the length, and keySeedC is passed to the
         * method that produces the first character.
         */
        private var keySeedA: Int = 1179652104

        private var keySeedB: Int = -830256494

        private var keySeedC: Int = -1132969654

        /**
         * While non-null, this is the table decodeInternal reads instead of encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string constant and stores it in out[0].
        private fun decodeInternal(xorKey: Byte, lengthArg: Int, seedArg: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // state carries index, current, previous and counter between this method and the
            // method that produces the first character.
            val state: DecodeState = DecodeState()
            val stringBuilder: StringBuilder = StringBuilder()
            val lengthKey = keySeedB
            // product is the number of characters to build. It comes from a two-int method stored
            // in MethodCache under a fixed id, which is loaded on a cache miss.
            var product: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthArg
                var method: Any? = MethodCache.get(-1118253316)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val id = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 38521).toChar()
                    val start = TextUtils.lastIndexOf("", '0', 0, 0) + 199
                    val count = KeyEvent.getModifierMetaStateMask().toByte() + 6
                    val first = keyBytes[0]
                    method = MethodCache.load(
                        id, start, count, -1907155947, false,
                        toDecodedString((first + 1).toByte(), first.toInt(), (first - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Rethrowing t.cause removes the InvocationTargetException wrapper that
                // Method.invoke adds, so the callee's own exception propagates.
                throw t.cause ?: t
            }

            // A result of -1 means the length must be read from a table instead. fromTable also
            // adds one to the start index later.
            val fromTable = if (product == -1) 1 else 0
            if (fromTable != 0) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    // Each byte passes through another cached one-int method into a fresh array,
                    // and encodedBytes itself is left unchanged.
                    val decoded = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        val args = arrayOf<Any?>(bytes[i].toInt())
                        decoded[i] = try {
                            var method: Any? = MethodCache.get(983226167)
                            if (method == null) {
                                val id = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.load(
                                    id,
                                    559 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                                    4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    160499166, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        i++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offsetKey = keySeedA
                    // index comes from the same cached method as product, here applied to offset
                    // and keySeedA.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method: Any? = MethodCache.get(-1118253316)
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            val id = ((if (scale > 0f) 1 else if (scale == 0f) 0 else -1) + 38522).toChar()
                            val start = (ViewConfiguration.getPressedStateDuration() shr 16) + 198
                            val count = View.combineMeasuredStates(0, 0) + 5
                            val first = keyBytes[0]
                            method = MethodCache.load(
                                id, start, count, -1907155947, false,
                                toDecodedString((first + 1).toByte(), first.toInt(), (first - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The length is the table byte xor K plus keySeedB xor K, narrowed to a byte,
                    // so it lies in -128..127.
                    product = ((source!![index].toLong() xor K).toByte() + (keySeedB.toLong() xor K).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from encodedShorts at offset plus
                    // the keySeedA term and narrowed to a short.
                    product = ((encodedShorts!![offset + (keySeedA.toLong() xor K).toInt()].toLong() xor K).toShort() +
                            (keySeedB.toLong() xor K).toInt()).toShort().toInt()
                }
            }

            // Nothing is built unless product is positive; otherwise out[0] receives an empty
            // string.
            if (product > 0) {
                // Characters are read backwards from this index. For example, with offset 10,
                // product 4, a keySeedA term of 0 and fromTable 0, the start is 12, and entries
                // 12, 11 and 10 are read.
                state.index = offset + product - 2 + (keySeedA.toLong() xor K).toInt() + fromTable
                val charKey = keySeedC
                // The first character comes from a four-argument cached method that receives
                // state, seedArg, keySeedC and the builder. The cast requires it to return a
                // StringBuilder, and state.current is then appended to that builder.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = stringBuilder
                    args[2] = charKey
                    args[1] = seedArg
                    args[0] = state
                    var method: Any? = MethodCache.get(472781643)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val id = (48807 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)).toChar()
                        val start = 240 - TextUtils.getCapsMode("", 0, 0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val count = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 5
                        val first = keyBytes[0]
                        method = MethodCache.load(
                            id, start, count, 791003554, false,
                            toDecodedString(first, first.toInt(), (first - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // This xor pass only decides fromBytes; the loop below reads encodedBytes directly
                // and applies K itself.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        decoded[i] = (bytes[i].toLong() xor K).toByte()
                        i++
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0

                state.counter = 1
                // Each further character is the previous character's code plus ((entry xor K) +
                // shift), narrowed and xor-ed with xorKey, so every character depends on the one
                // before it. Together with the first, product characters are produced.
                while (state.counter < product) {
                    if (fromBytes != 0) {
                        val b = (encodedBytes!![state.index--].toLong() xor K).toByte()
                        state.current = (state.previous.code + ((b + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s = (encodedShorts!![state.index--].toLong() xor K).toShort()
                        state.current = (state.previous.code + ((s + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // When the method returns, out[0] holds a String, possibly empty, which callers cast
            // and intern.
            out[0] = stringBuilder.toString()
        }

        // Builds the lookup name handed to MethodCache.load from keyBytes.
        private fun toDecodedString(start: Byte, lengthArg: Int, offset: Short): String {
            // Produces 1 - lengthArg*4 characters. The first code is 109 - start*5, and each later
            // code subtracts the next keyBytes entry, starting at offset + 6. lengthArg 0 gives a
            // single character and returns at once, and a negative length fails when the array is
            // allocated.
            var iii: Int = offset + 5
            val activeKeyBytes: ByteArray = keyBytes
            var i: Int = 109 - start * 5
            val length: Int = 1 - lengthArg * 4
            val result: ByteArray = ByteArray(length)
            var o: Int
            if (activeKeyBytes == null) {
                i += -iii
                o = 0
            } else {
                o = 0
            }
            // The loop ends only through the return once length bytes are written. Each value is
            // truncated with toByte and masked to 0..255, so codes wrap modulo 256.
            while (true) {
                iii++
                val next = o + 1
                result[o] = i.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                i += -activeKeyBytes[iii]
                o = next
            }
        }
    }
}
