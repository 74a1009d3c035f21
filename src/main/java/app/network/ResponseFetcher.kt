/*
 * Fetches app info from the repository's API and streams a loading state, then one success or
 * failure wrapper, into a flow collector. Any exception except cancellation goes to handleFailure,
 * which turns it into an AppInfoResponse, so fetch reaches its final emit with a response whose
 * meta says whether it succeeded. For HTTP errors the error body is parsed first as the full
 * response type, then as a bare ApiResponse for its meta only. Network errors get code 900 and
 * other errors get code 901. The companion's decode routine produces the log tag and the key under
 * which the client address is saved.
 */
package app.network

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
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
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * shouldNotify only decides whether a failure may show a toast. Success and failure are emitted
 * whether or not a toast is shown.
 */
class ResponseFetcher(
    private val shouldNotify: Boolean,
    private val repository: AppInfoRepositoryImpl
) {
    /**
     * Loading is emitted before the API call, so collectors see it first. Failures arrive as a
     * Failure value, not as an exception, except for cancellation.
     */
    suspend fun fetch(collector: kotlinx.coroutines.flow.FlowCollector<ResultWrapper<AppInfoResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // The tag is rebuilt on every fetch and passed to each log call, including those inside
        // handleFailure.
        val tag = decode(charArrayOf(), 5 - TextUtils.indexOf("", '0', 0))

        val response = try {
            // The also block runs before the response is assigned. Releasable responses are
            // released before the success check, and only successful Trigger responses get
            // onReceived.
            repository.api.getAppInfo().also { apiResponse ->
                if (apiResponse is Releasable) {
                    apiResponse.release()
                }
                if (apiResponse.meta.isSuccess) {
                    if (apiResponse is Trigger) {
                        apiResponse.onReceived()
                    }
                } else {
                    Logger3.log(tag, "응답 실패 메세지1 : ${apiResponse.meta.message}")
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one. Otherwise a cancelled coroutine would be reported as a failure response
            // instead of cancelling.
            throw e
        } catch (e: Exception) {
            handleFailure(tag, e)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // For example, with shouldNotify true and the device connected, a 455 response still
            // shows no toast. A 404 response shows its message.
            val shouldShowToast = shouldNotify && NetworkChecker.isConnected(coroutineContext) && response.meta.httpCode !=455L
            if (shouldShowToast) {
                if (response.meta.httpCode == 900L) {

                    // Code 900 is the value handleFailure gives to IOExceptions. If the
                    // interceptor has already dealt with the network error, no second toast
                    // appears.
                    if(!NetworkInterceptor.isNetworkErrorHandled()) {
                        ToastUtil.show(ToastUtil.toastBox, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.toastBox,response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Logs the exception and always returns a response. The when branches decide the meta: HTTP
     * status for HttpException, 900 for IOException, 901 for parse errors and for everything else.
     */
    private fun handleFailure(tag: String, e: Exception): AppInfoResponse {
        Logger3.log(tag, e.toString(), e)
        return when (e) {
            is HttpException -> {
                val httpCode = e.response()!!.raw().code.toLong()
                // The error body is read into a string once. Both parse attempts and the 455
                // branch reuse errorString rather than reading the body again.
                val errorString = e.response()!!.errorBody()?.string()
                if(httpCode == 455L){
                    // The error page carries the caller's address in an element with id "client-ip"
                    val document: Document = Jsoup.parse(errorString?:"", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    // A null body is parsed as an empty page. If no element matches, the saved
                    // value is an empty string.
                    LifecycleFlowRegistry.saveClientIp(decode(charArrayOf(), 39 - TextUtils.lastIndexOf("", '0')),clientIp)
                }
                var failResponse: AppInfoResponse? = null

                try{
                    if(!errorString.isNullOrEmpty()){
                        if (errorString.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<AppInfoResponse>() {}.type
                        // Any parse failure is caught below and only logged, which leaves
                        // failResponse null and sends control to the meta-only fallback.
                        failResponse = JsonHelper.gson().fromJson(
                            StringReader(errorString),
                            TypeToken.get(type)
                        ) as AppInfoResponse?
                    }
                }catch(e: Exception){
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                }
                if(failResponse!=null){
                    // The HTTP status overwrites whatever code the body carried, so fetch's 455
                    // and 900 checks test the real status.
                    failResponse.meta.httpCode = httpCode
                    if(failResponse.meta.message.isEmpty()){
                        // Status 455 keeps an empty message, and fetch also suppresses its toast.
                        // Other statuses get the generic localized text.
                        failResponse.meta.message = if(httpCode == 455L) "" else AppUtils.getString((Loc.loc_text_1898))
                    }

                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    return failResponse
                }else{
                    // A default ApiResponse is the fallback when the body is empty or cannot be
                    // parsed, so meta can be read below.
                    var failResponseForMeta = ApiResponse()
                    try{
                        if(!errorString.isNullOrEmpty()){
                            if (errorString.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse>() {}.type
                            failResponseForMeta = JsonHelper.gson().fromJson(
                                StringReader(errorString),
                                TypeToken.get(type)
                            ) as ApiResponse
                        }
                    }catch(e: Exception){
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    if(failResponseForMeta.meta.message.isEmpty()){
                        failResponseForMeta.meta.message = if(httpCode == 455L) "" else AppUtils.getString(
                            Loc.loc_text_1898)
                    }

                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponseForMeta.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    // The response is built through its no-argument constructor, and only meta is
                    // set. httpCode comes from the HTTP status, and success and message come from
                    // the parsed or default meta.
                    return AppInfoResponse::class.java.newInstance().apply {
                        meta = ApiReponseMeta(httpCode =httpCode, success = failResponseForMeta.meta.success, message = failResponseForMeta.meta.message)
                    }
                }
            }

            is IOException -> {
                // Both httpCode and success are 900. fetch then checks the interceptor state
                // before showing this message.
                Logger3.log(tag, "네트워크에러 발생 ${e.toString()}", e)
                AppInfoResponse::class.java.newInstance().apply {
                    meta = ApiReponseMeta(
                        httpCode = 900L,
                        success = 900L,
                        message = AppUtils.getString(Loc.loc_text_712)
                    )
                }
            }

            is JsonSyntaxException -> {
                // Malformed JSON in a response body is reported with the same 901 code and message
                // as unknown errors.
                Logger3.log(tag, "파싱에러 발생 ${e.toString()}", e)
                AppInfoResponse::class.java.newInstance().apply {
                    meta = ApiReponseMeta(
                        httpCode = 901L,
                        success = 901L,
                        message = AppUtils.getString(Loc.loc_text_1898)
                    )
                }
            }
            else -> {
                // The log text here is fixed and does not include the exception, which was already
                // logged with its stack trace at the top.
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")
                AppInfoResponse::class.java.newInstance().apply {
                    meta = ApiReponseMeta(
                        httpCode = 901L,
                        success = 901L,
                        message = AppUtils.getString(Loc.loc_text_1898)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the source array that methodName subtracts from. It is only read if the loop
         * runs past its first pass.
         */
        private val emptyBytes: ByteArray = ByteArray(0)
        private const val keyLength: Int = 141
        /**
         * Both offsets are shared by every decode call and updated on each pass. decodeOffsetB
         * picks the branch at the start of the next pass.
         */
        private var decodeOffsetA: Int = 0
        private var decodeOffsetB: Int = 1
        /**
         * These four key characters feed the two half-rounds: keyA and keyC go into the mixed
         * values, and keyB and keyD are passed to the reflective mixing method.
         */
        private val keyA: Char = '\uEEC1' // 60609
        private val keyB: Char = '\uCF3C' // 52540
        private val keyC: Char = '\u0E5C'
        private val keyD: Char = '\u647A'

        // Decodes an encoded string; each pair of chars runs through 16 rounds of reflective mixing calls.
        private fun decode(encoded: CharArray, length: Int): String {
            // The cursor's position is advanced only by the reflectively invoked method at the end
            // of each pass. The outer loop ends only if that call moves it forward.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                val branch = decodeOffsetB + 19
                decodeOffsetA = branch % 128
                var round: Int
                // With an odd branch only block[1] is loaded and round starts at 1. block[0] keeps
                // its value from the previous pass, and one round fewer runs.
                if (branch % 2 != 0) {
                    block[1] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    round = 1
                } else {
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    round = 0
                }
                // sum falls by 40503 each round. For example, after the first round it is 58224 −
                // 40503 = 17721.
                var sum = 58224
                try {
                    while (round < 16) {
                        val next = decodeOffsetA + 123
                        decodeOffsetB = next % 128
                        val right = block[1]
                        val left = block[0]
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        // The method is looked up by id first and loaded only when the cache has
                        // no entry. The arguments to load are derived from platform calls.
                        var mixMethod = MethodCache.find(-962983028)
                        if (mixMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            mixMethod = MethodCache.load(
                                ((Process.myTid() shr 22) + 7540).toChar(),
                                67 - KeyEvent.keyCodeFromString(""),
                                zoomControlsTimeout.sign + 4,
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // The method is invoked statically with a null receiver and four Int
                        // arguments. Its result becomes the new right half.
                        val newRight = (mixMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyB.code) as Char
                        block[1] = newRight
                        val nextLeft = block[0]
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        var mixMethodAgain = MethodCache.find(-962983028)
                        if (mixMethodAgain == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            mixMethodAgain = MethodCache.load(
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7540).toChar(),
                                elapsedCpuTime.sign + 66,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // The second half-round mixes the updated right half into the left half,
                        // using keyC and keyD in place of keyA and keyB.
                        block[0] = (mixMethodAgain as Method).invoke(null, nextLeft.code, mixedRight, shiftedRight, keyD.code) as Char
                        sum -= 40503
                        round++
                    }
                    // The pair is written out only after all rounds finish, at the same index it
                    // was read from.
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    var advanceMethod = MethodCache.find(-895938823)
                    if (advanceMethod == null) {
                        val zero: Byte = 0
                        advanceMethod = MethodCache.load(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            245 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            -107815920, false,
                            methodName(zero, zero.toShort(), (zero - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions thrown inside the target. Rethrowing the
                    // cause lets callers see the underlying exception.
                    throw e.cause ?: e
                }
            }
            // The result length comes from the length argument, not from the encoded array's size.
            val result = String(decoded, 0, length)
            val next = decodeOffsetB + 41
            decodeOffsetA = next % 128
            return result
        }

        /**
         * Builds a byte string one value at a time, each next value being the previous one minus
         * the next source byte. It returns when index reaches count * 2, so a count of 0 returns
         * after the first byte, before source is read.
         */
        private fun methodName(count: Byte, seed: Short, start: Int): String {
            var value = 120 - seed * 2
            var position = start + 4
            val last = count * 2
            val source = emptyBytes
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -source[position] + value
            }
        }
    }

}
