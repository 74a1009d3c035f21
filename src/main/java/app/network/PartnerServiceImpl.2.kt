/*
 * Turns one partner API call for a user ID into a flow of ResultWrapper states: Loading first,
 * then Success or Failure. ResponseFetchLambda is the suspend block that collects into the flow.
 * It calls retailPartnerApi and turns any non-cancellation exception into an ApiResponse2 through
 * handleFailure, so a failure still reaches the collector as data rather than as a thrown error.
 * Failure codes 900 and 901 made in handleFailure feed the toast rules in invoke. Log tags and
 * lookup keys come from decodeText, which rebuilds text from the shared encodedChars table through
 * methods that RequestListener resolves by integer id.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

class PartnerServiceImpl {
    /**
     * The three constructor values are fixed per instance: useRetry turns on user-facing toasts
     * for failures, partner supplies the API, and userId is the only request argument. The class
     * is itself a suspend function type, so an instance can be handed straight to a flow builder
     * as its body.
     */
    class ResponseFetchLambda(
            private val useRetry: Boolean,
            private val partner: PartnerServiceImpl,
            private val userId: Long
    ) : suspend (FlowCollector<ResultWrapper<out ApiResponse2>>) -> Unit {
        /**
         * Companion state is shared by every instance and every call, and nothing here
         * synchronizes it. Concurrent collections therefore update the same counters.
         */
        companion object {
            /**
             * Byte table read by decodeLiteral, starting at an index computed from its third
             * argument.
             */
            private val cipherBytes: ByteArray = byteArrayOf()
            private const val seedValue = 203
            /**
             * stepIndex and nextStepIndex are written by decodeString as it runs, and each write
             * is reduced modulo 128, which keeps both in 0..127.
             */
            private var stepIndex: Int = 0
            private var nextStepIndex: Int = 1
            // Guard counters: every step adds an odd number, so their parity never reaches the throwing branches
            private var branchSeed: Int = 0
            private var branchState: Int = 1
            /**
             * Source table for decodeString: every call first maps all of its characters and then
             * slices the range it needs.
             */
            private var encodedChars = CharArray(0)
        }

        /**
         * Loading is emitted before the network call, so collectors can show progress even when
         * the call fails at once.
         */
        override suspend fun invoke(collector: FlowCollector<ResultWrapper<out ApiResponse2>>) {
            collector.emit(ResultWrapper.Loading)

            // Tag shared by every log line in this call and in handleFailure.
            val tag = decodeText(byteArrayOf(0, 1, 0, 0, 0, 0), intArrayOf(), true)
            val result: ApiResponse2 = try {
                // A null response is not guarded here: the !! below throws, and the generic catch
                // sends that exception to handleFailure.
                val response = partner.retailPartnerApi.fetchResponse(userId) as ApiResponse2?
                if (response is Releasable) {
                    branchSeed = (branchState + 27) % 128
                    response.release()
                }
                // An unsuccessful response is only logged here. It still leaves the try as the
                // result and is reported below as a Failure.
                if (!response!!.meta.isSuccess) {
                    Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
                } else {
                    branchSeed = (branchState + 65) % 128
                    if (response is Trigger) response.fire()
                }
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Every other exception becomes a synthetic response, so the code below runs the
                // same way for server and client failures.
                handleFailure(tag, e)
            }

            if (result.meta.isSuccess) {
                collector.emit(ResultWrapper.Success(result))
            } else {
                // Toasts appear only when retries are enabled, the context reports a connection,
                // and the code is not 455. 455 responses carry an empty message from
                // handleFailure, so there is nothing to show.
                if (useRetry && coroutineContext.isConnected && result.meta.resultCode != 455L) {
                    // 900 is the code handleFailure assigns to IOException. Its toast shows only
                    // when NetworkInterceptor reports offline, while other codes always toast.
                    if (result.meta.resultCode == 900L) {
                        val check = branchSeed + 49
                        branchState = check % 128
                        if (check % 2 == 0) {
                            NetworkInterceptor.isOnline
                            throw NullPointerException()
                        }
                        if (!NetworkInterceptor.isOnline) {
                            ToastUtil.show(message = result.meta.message)
                        }
                    } else {
                        ToastUtil.show(message = result.meta.message)
                    }
                }
                // The Failure still carries the full response, so collectors can read its code,
                // message and retryAfter.
                collector.emit(ResultWrapper.Failure(result))
            }
        }

        /**
         * Builds the response used in place of a thrown exception. HTTP errors keep the server's
         * status code and, where possible, its error body. I/O errors become code 900 and parse
         * errors 901, and anything else also becomes 901. The exception is first handed to
         * Logger3.dispatch together with the tag and its text.
         */
        private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            Logger3.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159, logArgs, DispatchSeed.next())
            return when (e) {
                is HttpException -> {
                    // The status code comes from the raw OkHttp response. errorBody().string()
                    // consumes the body, so it is read once into json and reused by every parse
                    // below.
                    val code = e.response()!!.raw().code.toLong()
                    val json = e.response()!!.errorBody()?.string()
                    // For 455, the error body is parsed as a document and the text of the element
                    // with id client-ip is stored in LifecycleFlowRegistry under a decoded key.
                    if (code == 455L) {
                        val check = branchSeed + 41
                        branchState = check % 128
                        if (check % 2 == 0) throw NullPointerException()
                        val clientIp: String = JsonParser2.parse(json ?: "", "").root().select("#client-ip").text()
                        LifecycleFlowRegistry.put(decodeText(byteArrayOf(), intArrayOf(), false), clientIp)
                    }

                    // First attempt: parse the error body as the type given by CnbCClosure4. An
                    // empty body or a parse error yields null, which sends control to the fallback
                    // branch.
                    val base = try {
                        if (json.isNullOrEmpty()) {
                            branchSeed = (branchState + 119) % 128
                            null
                        } else {
                            if (json.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val resourceKey: Type = CnbCClosure4().type
                            JsonHelper.gson().fromJson(StringReader(json), TypeToken.get(resourceKey)) as ApiResponse2?
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                        branchSeed = (branchState + 119) % 128
                        null
                    }

                    // A parsed body is returned itself, with its code overwritten by the HTTP
                    // status. An empty message is filled with the generic text, except for 455,
                    // which keeps an empty message.
                    if (base != null) {
                        base.apply {
                            meta.setCode(code)
                            if (meta.message.isEmpty()) meta.setMessage(if (code != 455L) AppUtils.getString(ResId.StringIds.loc_text_1898) else "")
                            Logger3.log(tag, "응답 실패 메세지2 : ${meta.message}")
                            val response = e.response()
                            // The request URL is logged only for diagnostics and does not affect
                            // the returned value.
                            val url: HttpUrl? = if (response != null) {
                                val check = branchState + 63
                                branchSeed = check % 128
                                if (check % 2 != 0) throw NullPointerException()
                                response.raw()?.request?.url
                            } else {
                                null
                            }
                            Logger3.log(tag, "URL : $url")
                        }

                        return base
                    } else {
                        // Fallback: start from an empty ApiResponse2 and, if the body is not
                        // empty, try the CnbCClosure3 type instead. A failed or null parse leaves
                        // the empty default in place.
                        var fail: ApiResponse2? = ApiResponse2()
                        try {
                            if (!json.isNullOrEmpty()) {
                                if (json.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                val resourceKey: Type = CnbCClosure3().type
                                fail = JsonHelper.gson().fromJson(StringReader(json), TypeToken.get(resourceKey)) as ApiResponse2? ?: fail
                            }
                        } catch (e: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }

                        // 추가 meta 없을때 기본 메세지
                        fail!!.apply {
                            // As in the branch above, 455 gets an empty message and every other
                            // code gets the generic text.
                            if (meta.message.isEmpty()) {
                                branchSeed = (branchState + 23) % 128
                                meta.setMessage(if (code == 455L) "" else AppUtils.getString(ResId.StringIds.loc_text_1898))
                            }
                        }

                        Logger3.log(tag, "응답 실패 메세지2 : ${fail.meta.message}")
                        val response = e.response()
                        val raw = response?.raw()
                        val request = raw?.request()
                        val url: HttpUrl? = if (response != null && raw != null && request != null) {
                            val check = branchSeed + 89
                            branchState = check % 128
                            request.url()
                        } else {
                            null
                        }
                        Logger3.log(tag, "URL : $url")
                        val failRetryAfter = fail.meta.retryAfter
                        val failMessage = fail.meta.message
                        // Only code, message and retryAfter survive from the fallback parse. They
                        // are copied into a new StoreItemList's meta, and any other parsed fields
                        // are dropped.
                        return StoreItemList::class.java.newInstance().apply {
                            meta = ApiResponse(code = code,
                                message = failMessage,
                                retryAfter = failRetryAfter)
                        }
                    }
                }
                is IOException -> {
                    // Network failures are logged through the same dispatch path with their own
                    // message, then mapped to code 900 with the loc_text_712 message. The same
                    // value in retryAfter is what invoke checks for its offline-only toast.
                    val ioLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioSeed1 = DispatchSeed.next()
                    val ioSeed2 = DispatchSeed.next()
                    Logger3.dispatch(DispatchSeed.next(), -1487083158, ioSeed1, ioSeed2, 1487083159, ioLogArgs, DispatchSeed.next())
                    val message = AppUtils.getString(ResId.StringIds.loc_text_712)
                    StoreItemList::class.java.newInstance().apply {
                        meta = ApiResponse(code = 900L,
                            retryAfter = 900L,
                            message = message)
                    }
                }
                is JsonSyntaxException -> {
                    // A JsonSyntaxException thrown outside the error-body parsing, such as during
                    // the main response conversion, lands here as code 901.
                    val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val parseSeed1 = DispatchSeed.next()
                    val parseSeed2 = DispatchSeed.next()
                    Logger3.dispatch(DispatchSeed.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseLogArgs, DispatchSeed.next())
                    val message = AppUtils.getString(ResId.StringIds.loc_text_1898)
                    StoreItemList::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L,
                            retryAfter = 901L,
                            message = message)
                    }
                }
                else -> {
                    // Only this generic message is logged for exceptions of any other type. The
                    // exception itself was already passed to dispatch at the top of the method.
                    val msg = "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 푸른상점 카카오톡 고객센터로 문의해주세요."
                    Logger3.log(tag, msg)
                    val message = AppUtils.getString(ResId.StringIds.loc_text_1898)
                    StoreItemList::class.java.newInstance().apply {
                        meta = ApiResponse(code = 901L,
                            retryAfter = 901L,
                            message = message)
                    }
                }
            }
        }

        /**
         * decodeString writes its result into a one-slot array, and this wrapper unpacks it.
         * intern() makes equal decoded texts share one String instance.
         */
        private fun decodeText(bs: ByteArray, iss: IntArray, z: Boolean): String {
            val os = arrayOfNulls<Any?>(1)
            decodeString(bs, iss, z, os)
            return (os[0] as String).intern()
        }

        /**
         * Rebuilds text in fixed stages. First, every char of encodedChars is mapped through a
         * one-argument method. Second, a slice of length iss[1] is taken from offset iss[0]. If bs
         * is given, each position is transformed based on its flag and the previous output char.
         * Next, the slice is rotated left by iss[3], and if z is true it is reversed. Last, iss[2]
         * is subtracted from each char code.
         */
        private fun decodeString(
                bs: ByteArray?,
                iss: IntArray,
                z: Boolean,
                os: Array<Any?>
        ) {
            val fg = IndexHolder2()
            val i = iss[0]
            val i2 = iss[1]
            val i3 = iss[2]
            val i4 = iss[3]
            var cs: CharArray = encodedChars
            if (cs != null) {
                val cs2 = CharArray(cs.size)
                for (i5 in cs.indices) {
                    val step = nextStepIndex + 37
                    stepIndex = step % 128
                    try {
                        val os2 = arrayOf<Any?>(cs[i5].code)
                        // RequestListener.lookup returns a cached Method for the id, or null. On
                        // null, accumulate builds one from the arguments computed just above. The
                        // same pattern repeats for every per-char method below.
                        var method = RequestListener.lookup(468139777)
                        if (method == null) {
                            val c2 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // Arithmetic on the sign of the thread time: a positive value gives
                            // 194 - 1 = 193, zero gives 194, and a value below -1 gives 195.
                            val i8 = 194 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val elapsed = SystemClock.elapsedRealtime()
                            val i9 = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 4
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = RequestListener.accumulate(c2, i8, i9, 686616040, false,
                                    decodeLiteral(b1.toInt(), b2.toShort(), b2.toInt()), arrayOf<Class<*>>(Int::class.java))
                        }
                        cs2[i5] = (method as Method).invoke(null, *os2) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                }
                cs = cs2
            }
            var cs3: CharArray = CharArray(i2)
            // The slice must fit inside the mapped table: offset plus length beyond its size makes
            // arraycopy throw.
            System.arraycopy(cs, i, cs3, 0, i2)
            if (bs != null) {
                val step = stepIndex + 5
                nextStepIndex = step % 128
                val cs4 = CharArray(i2)
                fg.index = 0
                var c = 0.toChar()
                // The loop does not advance fg.index itself: the reflected call near the end of
                // each iteration does. That call must keep moving the index forward, or the loop
                // never ends.
                while (fg.index < i2) {
                    // A flag of 1 in bs picks one two-argument method and any other value picks a
                    // different one. Both receive the current char and c, the previous output
                    // char, so each result depends on the one before it.
                    if (bs[fg.index].toInt() == 1) {
                        val k = fg.index
                        val c2 = cs3[fg.index]
                        try {
                            val os4 = arrayOfNulls<Any>(2)
                            os4[1] = c.code
                            os4[0] = c2.code
                            var method = RequestListener.lookup(213176364)
                            if (method == null) {
                                method = RequestListener.accumulate(
                                        Color.argb(0, 0, 0, 0).toChar(),
                                        225 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                        1069482693,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            cs4[k] = (method as Method).invoke(null, *os4) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val k = fg.index
                        val c2 = cs3[fg.index]
                        try {
                            val os4 = arrayOfNulls<Any>(2)
                            os4[1] = c.code
                            os4[0] = c2.code
                            var method = RequestListener.lookup(-281300307)
                            if (method == null) {
                                val c3 = TextUtils.getOffsetBefore("", 0).toChar()
                                val i7 = Gravity.getAbsoluteGravity(0, 0) + 77
                                val i8 = KeyEvent.getDeadChar(0, 0) + 5
                                val b1: Byte = 0
                                val b2: Byte = (b1 + 1).toByte()
                                method = RequestListener.accumulate(
                                        c3,
                                        i7,
                                        i8,
                                        -600809404,
                                        false,
                                        decodeLiteral(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            cs4[k] = (method as Method).invoke(null, *os4) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // c starts at char 0 for the first position and then carries each output char
                    // forward to the next.
                    c = cs4[fg.index]
                    // the looked-up method advances fg.index
                    try {
                        val os5 = arrayOf<Any?>(fg, fg)
                        var method = RequestListener.lookup(-2065653792)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = RequestListener.accumulate(
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                    View.resolveSize(0, 0) + 25,
                                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    -1209316087,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *os5)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs3 = cs4
            }
            // Left rotation by iss[3]. For length 5 and rotation 2, "abcde" becomes "cdeab": the
            // last 3 slots receive the first 2 chars, and the first 3 slots receive the rest.
            if (i4 > 0) {
                val step = stepIndex + 41
                nextStepIndex = step % 128
                val cs5 = CharArray(i2)
                System.arraycopy(cs3, 0, cs5, 0, i2)
                val i6 = i2 - i4
                System.arraycopy(cs5, 0, cs3, i6, i4)
                System.arraycopy(cs5, i4, cs3, 0, i6)
            }
            // The reversal runs after the rotation, so a rotation of 2 followed by a reversal
            // turns "abcde" into "baedc".
            if (z) {
                val cs6 = CharArray(i2)
                fg.index = 0
                while (fg.index < i2) {
                    cs6[fg.index] = cs3[i2 - fg.index - 1]
                    fg.index++
                    val step = stepIndex + 19
                    nextStepIndex = step % 128
                }
                cs3 = cs6
            }
            // Subtracts iss[2], the same value as i3, from every char code. toChar() wraps any
            // result below zero into the upper char range.
            if (i3 > 0) {
                fg.index = 0
                while (fg.index < i2) {
                    cs3[fg.index] = (cs3[fg.index].code - iss[2]).toChar()
                    fg.index++
                }
            }
            os[0] = String(cs3)
        }

        /**
         * Fills a byte array of length 1 - 2*i from a running value. The value starts at 110 -
         * 3*s, and each later byte subtracts the next cipherBytes entry, read from index 4 - 4*i2
         * upward. The loop stops once the write index reaches -2*i.
         */
        private fun decodeLiteral(i: Int, s: Short, i2: Int): String {
            var i3 = 4 - i2 * 4
            val bs = cipherBytes
            val i4 = i * 2
            var i5 = 110 - s * 3
            val bs2 = ByteArray(1 - i4)
            val i6 = 0 - i4
            var i7 = -1
            if (bs == null) {
                i3++
                i5 += -i6
            }
            while (true) {
                i7++
                bs2[i7] = i5.toByte()
                // With i = 0 the array has one slot and the loop returns on its first pass, so
                // cipherBytes is never read.
                if (i7 == i6) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bs2.size) { (bs2[it].toInt() and 0xff).toChar() })
                } else {
                    val b = bs[i3]
                    i3 += 1
                    i5 += -b
                }
            }
        }
    }
}
