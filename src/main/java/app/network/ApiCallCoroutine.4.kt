/*
 * Fetches an order list through api.service.searchOrderList2 and reports the outcome to a
 * FlowCollector as ResultWrapper values: Loading first, then normally either Success or Failure.
 * invoke turns the comma-separated userIdx into two number lists and makes the call. It maps any
 * HTTP, I/O, JSON or other exception into an OrderList3 whose meta carries a code and a
 * user-facing message, so both paths end in one response variable. Failures may also show a toast,
 * depending on clientIpHeader, network availability and the response code. The companion's decode
 * and decodeName build the strings used as the log tag, a request argument and a LocalStore key,
 * and decode runs its rounds through methods obtained from ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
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
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * The constructor captures every search filter, so one instance repeats the same request each time
 * it is invoked. Because it implements a suspend function type over FlowCollector, an instance can
 * be passed wherever such a function is expected.
 */
class ApiCallCoroutine(
    private val clientIpHeader: Boolean,
    private val userIdx: String?,
    private val api: ResultStub,
    private val dateGte: String?,
    private  val dateLte: String?,
    private val accountType: List<String>?,
    private val brokerName: String?,
    private val brokerIdx: List<Long>?,
    private val startOffset: Long,
    private val countNum: Long?,
    private  val sort: Boolean) : suspend (FlowCollector<ResultWrapper<OrderList3>>) -> Unit {

    /**
     * Each call runs the request from scratch and emits to the given collector. Besides the
     * emissions, its side effects are the response hook callbacks, logging, a LocalStore write on
     * a 455 response and possibly a toast.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<OrderList3>>) {

        // Loading is emitted before the request starts, so a collector sees it even when the call
        // later fails.
        collector.emit(ResultWrapper.Loading)

        // Assigned on every path, either by the call in try or by the when over the exception in
        // catch. This lets the final check treat real responses and mapped failures alike.
        var response: OrderList3

        // Used as the tag for every Logger3 call below; it is computed before the try so the catch
        // branches can use it too.
        val url = decode(charArrayOf(), 6 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()

        try {

            // A null userIdx leaves both li and orD null, and they are passed to the service as
            // null.
            val dtt = userIdx?.split(',')
            // Each comma-separated entry adds one value to li; an entry containing '-' is split
            // again and only its first piece is kept here. A non-numeric piece makes toLong throw
            // NumberFormatException, which the catch maps to a 901 failure through its else
            // branch.
            val li = dtt?.map {
                if (it.contains('-')) it.split(*charArrayOf()).first().toLong()
                else it.toLong()
            }

            // orD gets only the last piece of dashed entries, so it can be shorter than li and its
            // positions need not line up with li's.
            val orD = dtt?.filter {
                it.contains('-')
            }?.map {
                it.split(*charArrayOf()).last().toLong()
            }

            // The third argument is only sent when dateGte is set
            val dateOption = if (!dateGte.isNullOrEmpty()) {
                decode(charArrayOf(), Process.getGidForName("") + 10).intern()
            } else {
                null
            }

            // Arguments are positional, so their order must match the service method's parameter
            // list; the literal 1L is the same on every call.
            response = api.service.searchOrderList2(
            dateLte,
            dateGte,
            dateOption,
            accountType,
            li,
            orD,
            brokerName,
            brokerIdx,
            1L,
            startOffset,
            countNum,
            sort)

            // onResponse runs for every response that arrived without an exception, whether or not
            // meta reports success; onSuccess below runs only when it does.
            if (response is ResponseHook) {
                response.onResponse()
            }
            // An unsuccessful meta is not an exception, so it is only logged here and still
            // reaches the Failure branch at the end.
            if (!response.meta.isSuccess) {
                Logger3.log(url, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is SuccessHook) {
                response.onSuccess()
            }

        }catch (e:CancellationException){
            // Cancellation is rethrown before the general Exception handler can catch it, so the
            // coroutine stops instead of emitting a Failure.
            throw e
        }catch (e:Exception){

            val errorArgs = arrayOf<Any?>(url, e.toString(), e)
            val errorToken1 = InvocationToken.next()
            val errorToken2 = InvocationToken.next()
            // Every caught exception, whatever its type, is first passed to Logger3.dispatch
            // together with the url and its text; the branch-specific handling follows in the
            // when.
            Logger3.dispatch(InvocationToken.next(), -1487083158, errorToken1, errorToken2, 1487083159, errorArgs,
                InvocationToken.next())

            response = when (e) {
                is HttpException -> {
                    // The HTTP status becomes the failure's meta code, e.g. a 404 from the server
                    // ends up as meta.code 404.
                    val code = e.response()!!.raw().code.toLong()
                    // The body is read once into errorBody and that string is reused for all
                    // parsing below, since an OkHttp response body can be consumed only once.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // On 455 the text of the #client-ip element in the body is stored in
                    // LocalStore. Code 455 also keeps the message empty and suppresses the toast
                    // later.
                    if (code == 455L) {
                        val clientIp = JsonParser2.parse(errorBody ?: "", "").root().select("#client-ip").text()
                        val length = PointF.length(0.0f, 0.0f)
                        LocalStore.putString(
                            decode(charArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 40).intern(),
                            clientIp)
                    }

                    // First attempt: read the body as a full OrderList3. A null or empty body, or
                    // any parse error, gives null and falls through to the ApiResponse2 fallback.
                    val meta = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CmHAClosure2().type
                            JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type)) as OrderList3?
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger3.log(url, "에러 바디를 T로 파싱 실패 : " + e.message)
                        null
                    }

                    // When the body parsed as OrderList3, its own meta is kept but the code is
                    // overwritten with the HTTP status. An empty message is filled with
                    // loc_text_1898, except for 455, where it stays empty.
                    if (meta != null) {
                        meta.meta.code = code
                        if (meta.meta.message.isEmpty()) {
                            if (code == 455L) {
                                meta.meta.message = ""
                            } else {
                                meta.meta.message = AppUtils.getString(R.string.loc_text_1898)
                            }
                        }
                        Logger3.log(url, "응답 실패 메세지2 : " + meta.meta.message)
                        Logger3.log(url, "URL : " + e.response()?.raw()?.request?.url)
                        meta
                    } else {
                        // Fallback: an empty body and a failed parse both give a default
                        // ApiResponse2, so metaFailed is not null here. Only its timestamp and
                        // message are carried over.
                        val metaFailed: ApiResponse2? = try {
                            if (errorBody.isNullOrEmpty()) ApiResponse2()
                            else {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CmHAClosure3().type
                                JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                            }
                        } catch (e: Exception) {
                            Logger3.log(url, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message)
                            ApiResponse2()
                        }

                        if (metaFailed!!.meta.message.isEmpty()) {
                            if (code == 455L) {
                                metaFailed.meta.message = ""
                            } else {
                                metaFailed.meta.message = AppUtils.getString(R.string.loc_text_1898)
                            }
                        }
                        Logger3.log(url, "응답 실패 메세지2 : " + metaFailed.meta.message)
                        Logger3.log(url, "URL : " + e.response()?.raw()?.request?.url)

                        // newInstance needs OrderList3 to have an accessible no-argument
                        // constructor. The new object gets a fresh ApiResponse with the HTTP code
                        // and the fallback's timestamp and message.
                        OrderList3::class.java.newInstance().apply {
                            meta = ApiResponse(code,
                                timestamp = metaFailed.meta.timestamp, message = metaFailed.meta.message)
                        }
                    }
                }

                is IOException -> {
                    // Connection-level failures map to code 900, with the same value as timestamp
                    // and the loc_text_712 message.
                    val ioArgs = arrayOf<Any?>(url, "네트워크에러 발생 " + e, e)
                    val ioToken1 = InvocationToken.next()
                    val ioToken2 = InvocationToken.next()
                    Logger3.dispatch(InvocationToken.next(), -1487083158, ioToken1, ioToken2, 1487083159, ioArgs,
                        InvocationToken.next())
                    val message = AppUtils.getString(R.string.loc_text_712)
                    OrderList3::class.java.newInstance().apply {
                        meta = ApiResponse(900L,
                            timestamp = 900L,
                            message = message)
                    }

                }
                is JsonSyntaxException -> {
                    // A malformed success body surfaces here and maps to 901 with the generic
                    // loc_text_1898 message, the same result the else branch gives.
                    val jsonArgs = arrayOf<Any?>(url, "파싱에러 발생 " + e, e)
                    val jsonToken1 = InvocationToken.next()
                    val jsonToken2 = InvocationToken.next()
                    Logger3.dispatch(InvocationToken.next(), -1487083158, jsonToken1, jsonToken2, 1487083159, jsonArgs,
                        InvocationToken.next())
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    OrderList3::class.java.newInstance().apply {
                        meta = ApiResponse(901L,
                            timestamp = 901L,
                            message = message)
                    }
                }
                else -> {
                    // 기타 예외는 파싱 불가능한 에러로 처리
                    Logger3.log(url, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 카카오톡 고객센터로 문의해주세요.")
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    OrderList3::class.java.newInstance().apply {
                        meta = ApiResponse(901L,
                            timestamp = 901L,
                            message = message)
                    }
                }
            }
        }

        // The outcome is decided by meta.isSuccess alone, for real responses and for the objects
        // built in catch alike.
        if(response.meta.isSuccess){
            collector.emit(ResultWrapper.Success(response))
        }else{
            // A toast is shown only when clientIpHeader is true, the network is available and the
            // code is not 455; a 900 toast is also skipped while
            // NetworkInterceptor.visibilityCheck is true. Example: an IOException with
            // clientIpHeader true, the network up and visibilityCheck false shows the loc_text_712
            // message, then emits Failure.
            if (clientIpHeader && coroutineContext.isNetworkAvailable() && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (NetworkInterceptor.visibilityCheck.not()) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        /**
         * decodeName adds entries from this table to its running value, but decodeName(0, 0, 0)
         * returns before reading it.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 30
        /**
         * The four keys feed the rounds in decode: KEY_2 and KEY_0 go into the mixing terms, while
         * KEY_1 and KEY_3 are passed to the reflected method.
         */
        private const val KEY_0 = '\ue560'
        private const val KEY_1 = '\u36fd'
        private const val KEY_2 = '\ucf81'
        private const val KEY_3 = '\u2154'

        // Decodes an obfuscated string by running 16 rounds over each pair of chars
        private fun decode(chars: CharArray, length: Int): String {
            // cursor.position indexes the current pair in both chars and out.
            val cursor = CharCursor()
            val out = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Input is read two chars at a time, and reading chars[position + 1] needs an
            // even-length array.
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes with a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // Only the low 16 bits of the xor with the 64-bit constant survive the
                    // toInt().toChar() step, and that char is added to high shifted left by 4.
                    val mixed = (high.code + sum) xor
                            ((high.code shl 4) + (KEY_2.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    // The reflected method receives the low char, the two mixing terms and KEY_3,
                    // and its Char result replaces pair[1].
                    val first = try {
                        val args = arrayOf<Any?>(low.code, mixed, shifted, KEY_3.code)
                        // The method is looked up first and is resolved through
                        // ReflectionCache.resolve only when lookup returns null; the resolve
                        // arguments are built from platform calls.
                        var method: Any? = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val id = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7540).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = ReflectionCache.resolve(id,
                                68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5, -174991003,
                                false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    val other = pair[0]
                    // The second half-round repeats the first with the new pair[1] and with KEY_0
                    // and KEY_1, and its result replaces pair[0].
                    val mixedNext = (first.code + sum) xor
                            ((first.code shl 4) + (KEY_0.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedNext = first.code ushr 5
                    val second = try {
                        val args = arrayOf<Any?>(other.code, mixedNext, shiftedNext, KEY_1.code)
                        var method: Any? = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.resolve(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7539).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 67,
                                TextUtils.getOffsetBefore("", 0) + 5, -174991003, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written to out at the same position it was read
                // from.
                out[cursor.position] = pair[0]
                out[cursor.position + 1] = pair[1]
                // Nothing in this loop changes cursor.position itself; the loop relies on the
                // method invoked here with the cursor to move to the next pair.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val id = View.getDefaultSize(0, 0).toChar()
                        val offset = TextUtils.getOffsetBefore("", 0) + 245
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val size = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        method = ReflectionCache.resolve(id, offset, size, -107815920, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(out, 0, length)
        }

        /**
         * Builds a string by writing a running byte value into out and adding table entries to it.
         * first sets the starting index, second the starting value and third the count.
         */
        private fun decodeName(first: Int, second: Int, third: Short): String {
            var index = first * 3 + 4
            var value = second * 4 + 120
            val count = third * 3
            val table = NAME_TABLE
            // out holds 1 - count bytes and the loop stops when pos reaches -count, so count must
            // be zero or negative. With third 0, exactly one byte is written and the table is
            // never read.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos: Int
            // When the table is null, the start value is shifted by the index and the index is
            // advanced; with a non-null table, both are used as computed.
            if (table == null) {
                pos = 0
                value = index + value
                index++
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 maps each byte to one char
                    // whose high byte is zero.
                    return java.lang.String(out, 0).toString()
                }
                pos++
                value += table!![index]
                index++
            }
        }
    }
}
