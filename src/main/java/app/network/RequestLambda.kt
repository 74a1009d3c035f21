/*
 * Runs one remote API call as a suspending block that writes into a FlowEmitter. It emits Loading,
 * executes the call, and turns the returned response, or any exception other than cancellation,
 * into an ApiResponse2. The meta of that response then decides between a Success and a Failure
 * emission. Exceptions are mapped by type: HTTP errors keep the server status and try to parse the
 * error body, I/O errors become code 900, and JSON syntax and all other errors become 901. The
 * companion builds the log tag strings with decode and holds the counters and constants that every
 * instance shares.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements a suspend function type, so an instance can be passed wherever a block taking a
 * FlowEmitter of ResultWrapper is expected. checkNetwork only gates whether failure messages are
 * posted to NetworkBus. It has no effect on what is emitted.
 */
class RequestLambda(
        private val checkNetwork: Boolean,
        private val remote: RemoteDataSource2
) : suspend (FlowEmitter<ResultWrapper<ApiResponse2>>) -> Unit {
        /**
         * Emissions come in a fixed order: Loading first, then exactly one of Success or Failure,
         * unless an exception escapes the handlers below.
         */
        override suspend fun invoke(flow: FlowEmitter<ResultWrapper<ApiResponse2>>) {
                flow.emit(ResultWrapper.Loading)
                // decode writes its output into slot 0 of this one-element array, which the next
                // line casts to String.
                val tagOut = arrayOfNulls<Any>(1)
                decode(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), charArrayOf(), (TextUtils.indexOf("", '0', 0, 0) + 46600).toChar(), charArrayOf(), tagOut)
                // str is the tag for every Logger call below. It is reassigned inside the try, so
                // catch-block logs use whichever value was set last.
                var str = (tagOut[0] as String).intern()
                val result: ApiResponse2 = try {
                        val apiCall = remote.apiCall
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val nextTagOut = arrayOfNulls<Any>(1)
                        // For a positive uptime the sign expression is 1, so the offset passed is
                        // 1 - 1 = 0.
                        decode((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1, charArrayOf(), charArrayOf(), (46599 - Drawable.resolveOpacity(0, 0)).toChar(), charArrayOf(), nextTagOut)
                        str = (nextTagOut[0] as String).intern()
                        // Any exception thrown by execute, including one from a Releasable's
                        // release, lands in the catch chain below.
                        val response = apiCall.execute()
                        (response as? Releasable)?.release()

                        // A response whose meta reports no success is only logged and still
                        // returned, so it ends as a Failure emission. Only successful responses
                        // that are a Trigger get trigger called.
                        if (!response.meta.isSuccess()) {
                                Logger.warn(str, "응답 실패 메세지1 : ${response.meta.message}")
                        } else if (response is Trigger) {
                                response.trigger()
                        }
                        response
                } catch (e: CancellationException) {
                        // Caught before the generic Exception handler, so cancelling the
                        // collecting coroutine propagates instead of becoming an error response.
                        throw e
                } catch (e: Exception) {
                        val logArgs = arrayOf<Any?>(str, e.toString(), e)
                        val firstKey = CallKey.next()
                        val secondKey = CallKey.next()
                        // Logs the exception with the current tag before it is mapped by type.
                        Logger.dispatch(CallKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, CallKey.next())
                        when (e) {
                                is HttpException -> {
                                        val errorResponse = e.response()
                                        // code holds the HTTP status as a Long, for example 455 or
                                        // 503. It ends up in the meta of whichever error response
                                        // is built below.
                                        val code = errorResponse!!.raw().code.toLong()
                                        val body = errorResponse.errorBody()
                                        val errorBody: String?
                                        if (body != null) {
                                                // The body is read once and kept in errorBody, so
                                                // the 455 handling and both parse attempts reuse the
                                                // same text.
                                                errorBody = body.string()
                                        } else {
                                                val counter = flowSeed + 5
                                                flowCounter = counter % 128
                                                errorBody = null
                                        }
                                        // A 455 error body carries JSON whose root has a
                                        // #client-ip field. Its string value is stored through
                                        // ClientIpStore under a decoded key.
                                        if (code == 455L) {
                                                val counter = flowCounter + 63
                                                flowSeed = counter % 128
                                                if (counter % 2 == 0) {
                                                        throw NullPointerException()
                                                }
                                                // 455 응답이면 #client-ip 값을 저장한다
                                                val jsonObject = JsonParser.parse(errorBody ?: "", "")
                                                val cip = jsonObject.root()["#client-ip"].asString
                                                // getThreadPriority returns -20..19, so adding 20
                                                // gives 0..39, and shifting right by 6 gives 0.
                                                val priorityShift = (android.os.Process.getThreadPriority(0) + 20) shr 6
                                                val complexToFloat = TypedValue.complexToFloat(0)
                                                val keyOut = arrayOfNulls<Any>(1)
                                                // complexToFloat(0) is 0.0, so the sign term is 0
                                                // and the seed char passed is 7001.
                                                decode(priorityShift, charArrayOf(), charArrayOf(), (7001 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(), charArrayOf(), keyOut)
                                                ClientIpStore.save((keyOut[0] as String).intern(), cip)
                                        }
                                        // 타입이 변형된 에러 응답 파싱 시도
                                        val typedErrorResponse: ApiResponse2? = try {
                                                // A null or empty body skips parsing and yields
                                                // null, which routes control to the fallback branch.
                                                if (errorBody.isNullOrEmpty()) {
                                                        null
                                                } else {
                                                        if (errorBody.isEmpty()) {
                                                                throw JsonSyntaxException("Cannot convert empty string")
                                                        }
                                                        // ResultTypeToken supplies the reflective type that
                                                        // Gson reads the error body into.
                                                        val type = ResultTypeToken().type
                                                        @Suppress("UNCHECKED_CAST")
                                                        JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type) as TypeToken<ApiResponse2>)
                                                }
                                        } catch (parseEx: Exception) {
                                                // Any parse failure is logged and turned into null,
                                                // so the fallback path still produces a response.
                                                Logger.warn(str, "에러 바디를 T로 파싱 실패 : ${parseEx.message}")
                                                null
                                        }

                                        // A parsed error body keeps all its own fields. Only
                                        // statusCode is overwritten with the HTTP code, and an
                                        // empty message gets a default.
                                        if (typedErrorResponse != null) {
                                                val counter = flowCounter + 41
                                                flowSeed = counter % 128
                                                typedErrorResponse.meta.statusCode = code
                                                if (typedErrorResponse.meta.message.isEmpty()) {
                                                        // A 455 keeps an empty message. Every other status
                                                        // gets the generic localized error string.
                                                        typedErrorResponse.meta.message = if (code == 455L) {
                                                                val messageCounter = flowCounter + 107
                                                                flowSeed = messageCounter % 128
                                                                if (messageCounter % 2 == 0) {
                                                                        throw NullPointerException()
                                                                }
                                                                ""
                                                        } else AppUtils.getString(R.string.loc_text_1898)
                                                }
                                                Logger.warn(str, "응답 실패 메세지2 : ${typedErrorResponse.meta.message}")
                                                // The request URL is logged to help trace the
                                                // failure. The ?. chain yields null if the raw
                                                // response or its request is missing.
                                                val url = errorResponse?.raw()?.let {
                                                        val urlCounter = flowCounter + 29
                                                        flowSeed = urlCounter % 128
                                                        it.request?.url
                                                }
                                                Logger.warn(str, "URL : $url")
                                                typedErrorResponse
                                        } else {
                                                // 파싱 실패 시 최소한 status와 message만 포함한 빈 데이터로 응답 생성
                                                var failResponse = ApiResponse2()
                                                // This is a second parse using FallbackTypeToken. If
                                                // it fails too, failResponse stays the
                                                // default-constructed ApiResponse2, and only the log
                                                // records why.
                                                try {
                                                        if (!errorBody.isNullOrEmpty()) {
                                                                if (errorBody.isEmpty()) {
                                                                        throw JsonSyntaxException("Cannot convert empty string")
                                                                }
                                                                val type = FallbackTypeToken().type
                                                                @Suppress("UNCHECKED_CAST")
                                                                failResponse = JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type) as TypeToken<ApiResponse2>)
                                                        }
                                                } catch (ex: Exception) {
                                                        Logger.warn(str, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                                                }
                                                // The default message follows the same rule as the
                                                // typed branch: empty for 455, the generic string
                                                // otherwise.
                                                if (failResponse.meta.message.isEmpty()) {
                                                        failResponse.meta.message = if (code == 455L) "" else AppUtils.getString(R.string.loc_text_1898)
                                                }
                                                Logger.warn(str, "응답 실패 메세지2 : ${failResponse.meta.message}")
                                                val url = errorResponse?.raw()?.request?.url
                                                Logger.warn(str, "URL : $url")
                                                // Only statusCode and message are carried over from
                                                // failResponse, and status is set to the HTTP code.
                                                // For a 503 with an unparsable body, the result has
                                                // status 503, the default meta's statusCode and the
                                                // generic message.
                                                val statusCode = failResponse.meta.statusCode
                                                val message = failResponse.meta.message
                                                // newInstance calls the no-argument constructor
                                                // reflectively. Its meta is then replaced as a
                                                // whole.
                                                ApiResponse2::class.java.newInstance().also {
                                                        it.meta = ApiResponse(status = code, statusCode = statusCode, message = message)
                                                }
                                        }
                                }

                                is IOException -> {
                                        val ioLogArgs = arrayOf<Any?>(str, "네트워크에러 발생 $e", e)
                                        val ioFirstKey = CallKey.next()
                                        val ioSecondKey = CallKey.next()
                                        Logger.dispatch(CallKey.next(), -1487083158, ioFirstKey, ioSecondKey, 1487083159, ioLogArgs, CallKey.next())
                                        // Network I/O failures map to the fixed code 900 in both
                                        // status and statusCode, with the loc_text_712 message.
                                        // The value 900 is checked again when deciding whether to
                                        // post the message.
                                        val msg = AppUtils.getString(R.string.loc_text_712)
                                        val networkErrorResponse = ApiResponse2::class.java.newInstance().also {
                                                it.meta = ApiResponse(status = 900L, statusCode = 900L, message = msg)
                                        }
                                        val counter = flowCounter + 35
                                        flowSeed = counter % 128
                                        networkErrorResponse
                                }

                                is JsonSyntaxException -> {
                                        val parseLogArgs = arrayOf<Any?>(str, "파싱에러 발생 $e", e)
                                        val parseFirstKey = CallKey.next()
                                        val parseSecondKey = CallKey.next()
                                        Logger.dispatch(CallKey.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseLogArgs, CallKey.next())
                                        // JSON syntax errors thrown by the call map to 901 with
                                        // the generic message.
                                        val msg = AppUtils.getString(R.string.loc_text_1898)
                                        ApiResponse2::class.java.newInstance().also {
                                                it.meta = ApiResponse(status = 901L, statusCode = 901L, message = msg)
                                        }
                                }

                                else -> {
                                        // Every other exception also maps to 901 with the generic
                                        // message. It differs from the JSON branch only in how it
                                        // is logged.
                                        Logger.warn(str, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                                        val msg = AppUtils.getString(R.string.loc_text_1898)
                                        ApiResponse2::class.java.newInstance().also {
                                                it.meta = ApiResponse(status = 901L, statusCode = 901L, message = msg)
                                        }
                                }
                        }
                }
                // Success is judged from meta alone, so an error body that parses into a
                // successful meta is emitted as Success.
                if (result.meta.isSuccess()) {
                        flow.emit(ResultWrapper.Success(result))
                } else {
                        // 에러 메시지를 알릴지 판단한다.
                        if (checkNetwork && NetworkHelper.isNetworkAvailable(coroutineContext) && result.meta.code != 455L) run notify@{
                                val counter = flowCounter + 13
                                flowSeed = counter % 128
                                if (counter % 2 == 0) {
                                        val metaCode = result.meta.code
                                        val zero = 15 / 0
                                        if (metaCode != 900L) {
                                                NetworkBus.postError(NetworkBus.errorChannel, result.meta.message)
                                                return@notify
                                        }
                                } else if (result.meta.code != 900L) {
                                        NetworkBus.postError(NetworkBus.errorChannel, result.meta.message)
                                        return@notify
                                }
                                val nextCounter = flowSeed + 17
                                flowCounter = nextCounter % 128
                                // For code 900 the message is posted only while no offline notice
                                // is shown, so the same notice is not repeated.
                                if (!OfflineNotice.isShown()) {
                                        NetworkBus.postError(NetworkBus.errorChannel, result.meta.message)
                                }
                        }
                        // Failure is emitted whether or not a message was posted.
                        flow.emit(ResultWrapper.Failure(result))
                }
        }

        /**
         * Holds state shared by every RequestLambda instance: the decode and flow counters, and
         * the fixed key values mixed into each decoded char.
         */
        companion object {
                private val nameTable = byteArrayOf()
                private const val NAME_TABLE_BASE = 165
                /**
                 * decodeCounter and decodeSeed stay within 0..127 because every update takes %
                 * 128.
                 */
                private var decodeCounter = 0
                private var decodeSeed = 1
                /**
                 * invoke updates flowCounter and flowSeed alternately, each time taking the
                 * other's value plus a constant modulo 128. For example, flowSeed becomes (0 + 35)
                 * % 128 = 35 when flowCounter is 0.
                 */
                private var flowCounter = 0
                private var flowSeed = 1
                private val keyLong = -7296639293908714305L
                private val keyInt = -784348877
                private val keyChar = '\uc933'

                // 인코딩된 문자 배열을 풀어 out[0]에 문자열로 넣는다.
                private fun decode(offset: Int, keyChars: CharArray, tableChars: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
                        // mask is XORed with keyLong, keyInt and keyChar in each step, so those
                        // constants act only through their masked values.
                        val mask = 0x85912742d13fc933uL.toLong()
                        val state = DecodeState()
                        val keyLength = keyChars.size
                        val key = CharArray(keyLength)
                        val tableLength = tableChars.size
                        val table = CharArray(tableLength)
                        // key and table are working copies, so the caller's arrays are never
                        // modified while the copies are rewritten per character.
                        System.arraycopy(keyChars, 0, key, 0, keyLength)
                        System.arraycopy(tableChars, 0, table, 0, tableLength)
                        // Writes key[0] and table[2], so keyChars must have at least 1 entry and
                        // tableChars at least 3.
                        key[0] = (key[0].code xor seed.code).toChar()
                        table[2] = (table[2].code + offset.toChar().code).toChar()
                        val dataLength = data.size
                        val result = CharArray(dataLength)
                        state.index = 0
                        val round = decodeSeed + 51
                        decodeCounter = round % 128
                        // Each pass fills result[state.index]. Four reflective helpers read or
                        // change state: two yield tableIndex and slot, one advances state with a
                        // mixed key char, and one yields the next table char.
                        while (state.index < dataLength) {
                                val step = decodeSeed + 3
                                decodeCounter = step % 128
                                val tableIndex: Int
                                val slot: Int
                                try {
                                        // MethodCache.find looks a Method up by its id. When it
                                        // returns null, resolve is called with arguments computed
                                        // on the spot.
                                        var indexMethod = MethodCache.find(1954374505)
                                        if (indexMethod == null) {
                                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                                indexMethod = MethodCache.resolve(
                                                        (41583 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                                        40 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                                                        4 - android.os.Process.getGidForName(""), 1198961024, false, "",
                                                        arrayOf<Class<*>>(Any::class.java))
                                        }
                                        // Invoked with a null receiver, so the helper is static.
                                        // Its Int result indexes table.
                                        tableIndex = (indexMethod as Method).invoke(null, state) as Int
                                        var slotMethod = MethodCache.find(852409275)
                                        if (slotMethod == null) {
                                                val nameBase = 3.toByte()
                                                val nameStart = (nameBase - 4).toByte()
                                                slotMethod = MethodCache.resolve(
                                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                                        Gravity.getAbsoluteGravity(0, 0) + 82,
                                                        TextUtils.indexOf("", "", 0) + 5, 29714770, false,
                                                        decodeName(nameBase, nameStart, (nameStart + 1).toByte().toInt()),
                                                        arrayOf<Class<*>>(Any::class.java))
                                        }
                                        slot = (slotMethod as Method).invoke(null, state) as Int
                                } catch (e: Throwable) {
                                        // Reflection wraps a helper's exception in
                                        // InvocationTargetException, so rethrowing the cause
                                        // surfaces the helper's own exception.
                                        throw e.cause ?: e
                                }
                                // The index % 4 means only the first four key chars feed this mix.
                                val mixed = key[state.index % 4].code * 32718
                                val tableChar = table[tableIndex]
                                try {
                                        var stepMethod = MethodCache.find(-1895476707)
                                        if (stepMethod == null) {
                                                val nameBase = 2.toByte()
                                                val nameStart = (nameBase - 3).toByte()
                                                stepMethod = MethodCache.resolve(
                                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                                        KeyEvent.getDeadChar(0, 0) + 94,
                                                        5 - KeyEvent.keyCodeFromString(""), -1139900172, false,
                                                        decodeName(nameBase, nameStart, (nameStart + 1).toByte().toInt()),
                                                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                                        }
                                        (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                                } catch (e: Throwable) {
                                        throw e.cause ?: e
                                }
                                val slotMixed = key[slot].code * 32718
                                val slotTableChar = table[tableIndex]
                                val nextChar: Char
                                try {
                                        var charMethod = MethodCache.find(-2005756997)
                                        if (charMethod == null) {
                                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                                val nameBase = 0.toByte()
                                                val nameStart = (nameBase - 1).toByte()
                                                charMethod = MethodCache.resolve(
                                                        (38522 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                                        KeyEvent.getModifierMetaStateMask().toByte() + 199,
                                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                                        -1149681326, false,
                                                        decodeName(nameBase, nameStart, (nameStart + 1).toByte().toInt()),
                                                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                                        }
                                        // The second helper's result becomes the new table entry
                                        // at slot.
                                        nextChar = (charMethod as Method).invoke(null, slotMixed, slotTableChar.code) as Char
                                } catch (e: Throwable) {
                                        throw e.cause ?: e
                                }
                                // key and table are both rewritten at slot, so each later
                                // iteration reads values derived from earlier ones.
                                table[slot] = nextChar
                                key[slot] = state.current
                                val position = state.index
                                val dataChar = data[state.index]
                                // The output char is the data char XOR key[slot] XOR the masked
                                // constants. toChar keeps only the low 16 bits.
                                val mixedLong = (key[slot].code xor dataChar.code).toLong() xor (keyLong xor mask)
                                result[position] = ((keyInt.toLong() xor mask).toInt().toLong() xor mixedLong xor
                                        (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                                state.index++
                        }
                        // out[0] is set only after the loop ends, so an exception inside the loop
                        // leaves it untouched.
                        out[0] = String(result)
                }

                /**
                 * Builds a string of length * 3 + 1 chars. It starts at base + 103 and adds
                 * successive nameTable bytes from index start + 5 onward. With base 0 and start
                 * -1, length is 0, so exactly one char is produced and nameTable is never read.
                 */
                private fun decodeName(base: Byte, start: Byte, length: Int): String {
                        var tablePosition = start + 4
                        var value = base + 103
                        val last = length * 3
                        val table = nameTable
                        val bytes = ByteArray(last + 1)
                        var position = -1
                        if (table == null) {
                                value = tablePosition + last
                        }
                        while (true) {
                                position++
                                bytes[position] = value.toByte()
                                if (position == last) {
                                        // 각 바이트를 상위 바이트 0인 문자로 옮긴다
                                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                }
                                // value accumulates, so each byte is the start value plus the sum
                                // of all table bytes read so far, cut to 8 bits by toByte.
                                tablePosition++
                                value += table[tablePosition]
                        }
                }
        }
}
