/*
 * Runs one settlement-register request as a Flow and turns every outcome into a ResultWrapper.
 * invoke emits Loading and calls repository.settlementApi.getRegister. If the call throws, the
 * exception is mapped by type (HttpException, IOException, JsonSyntaxException or any other) to a
 * SettlementRegister whose meta carries a code and message. finish then emits Success or Failure
 * and may show a toast. The companion builds the log tag at run time: decodeString maps a
 * character table and a key through methods found by MethodResolver, then reads one of three index
 * sources back to front.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * requestCode is sent as the first argument to getRegister together with a fixed 20L. logErrors
 * only decides whether a failure is toasted, not whether it is emitted or logged.
 */
class FetchResponseLambda(
    private val repository: SettlementRepositoryImpl,
    private val requestCode: Long,
    private val logErrors: Boolean,
) {
    /**
     * The returned flow is cold: the request runs only when the flow is collected, and each
     * collection sends it again. Each run emits Loading first, then one Success or Failure from
     * finish.
     */
    suspend operator fun invoke(): Flow<ResultWrapper<SettlementRegister>> {
        return flow {
            emit(ResultWrapper.Loading)

            // The tag is rebuilt by decodeString on every collection and is used by every Logger
            // call below. The offset is a platform call result plus 127, and decodeString adds it
            // to each byte before indexing the table.
            val tag = decodeString(byteArrayOf(), null, null, Gravity.getAbsoluteGravity(0, 0) + 127).intern()
            var response: SettlementRegister
            try {
                // A returned response is kept even when its meta reports failure; finish then
                // emits it as Failure.
                response = repository.settlementApi.getRegister(requestCode, 20L)
                // Releasable and SuccessCallback are optional capabilities checked by type.
                // release runs on every returned response before its meta is inspected, while
                // onSuccess runs only when meta reports success.
                if (response is Releasable) {
                    response.release()
                }
                if (!response.meta.isSuccess()) {
                    val message = response.meta.message
                    Logger.error(tag, "응답 실패 메세지1 : $message")
                } else if (response is SuccessCallback) {
                    response.onSuccess()
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Every failure is reported here first. Kotlin evaluates arguments left to right,
                // so each report takes four consecutive keys in the order reportKey1, reportKey2,
                // first argument, last argument.
                val reportKey1 = LogDispatch.nextKey()
                val reportKey2 = LogDispatch.nextKey()
                Logger.report(
                    LogDispatch.nextKey(), -1487083158, reportKey1, reportKey2, 1487083159,
                    arrayOf(tag, error.toString(), error), LogDispatch.nextKey()
                )
                // Each branch yields a SettlementRegister, so finish always receives a response.
                // Only the HttpException branch keeps meta fields sent by the server.
                response = when (error) {
                    is HttpException -> {
                        // The raw HTTP status becomes the meta code; for example, a 500 reply
                        // gives code 500. The error body is read once into message and reused for
                        // both parse attempts.
                        val code = error.response()!!.raw().code.toLong()
                        val message: String? = error.response()!!.errorBody()?.string()
                        // For status 455 only, a value selected from the body is saved through
                        // LifecycleFlowRegister under a key built by decodeString. An empty string
                        // is parsed when message is null.
                        if (code == 455L) {
                            // The server adds the caller's IP to the error body when the same IP is reused
                            val clientIp = JsonParser2.parse(message ?: "", "").root().select("#client-ip").text()
                            LifecycleFlowRegister.save(
                                decodeString(
                                    byteArrayOf(), null, null,
                                    127 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ).intern(),
                                clientIp
                            )
                        }
                        // First attempt: read the whole error body as SettlementRegister. A null
                        // or empty body, or any parse exception, leaves parsed null and falls
                        // through to the BaseResponse attempt.
                        val parsed: SettlementRegister? = try {
                            if (message.isNullOrEmpty()) {
                                null
                            } else {
                                if (message.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                JsonHelper.fromJson<SettlementRegister>(message, typeToken<SettlementRegister>())
                            }
                        } catch (e: Exception) {
                            Logger.error(tag, "에러 바디를 T로 파싱 실패 : ${e.message.toString()}")
                            null
                        }

                        if (parsed != null) {
                            // The HTTP status always overrides any code in the body, so meta.code
                            // matches the reply.
                            parsed.meta.code = code
                            // An empty message is filled with a localized text, except for 455,
                            // which keeps it empty. finish does not toast 455 either.
                            if (parsed.meta.message.isEmpty()) {
                                parsed.meta.message = if (code != 455L) {
                                    AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                                } else {
                                    ""
                                }
                            }

                            val failMessage = parsed.meta.message
                            Logger.error(tag, "응답 실패 메세지2 : $failMessage")
                            val url = error.response()?.raw()?.request?.url
                            Logger.error(tag, "URL : $url")
                            parsed
                        } else {
                            // The body could not be read as the response type, so only its meta is used
                            var failResponse = BaseResponse()
                            try {
                                if (!message.isNullOrEmpty()) {
                                    if (message.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    failResponse = JsonHelper.fromJson<BaseResponse>(message, typeToken<BaseResponse>())
                                }
                            } catch (e: Exception) {
                                Logger.error(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message.toString()}")
                            }
                            if (failResponse.meta.message.isEmpty()) {
                                failResponse.meta.message = if (code != 455L) {
                                    AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                                } else {
                                    ""
                                }
                            }

                            Logger.error(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                            val url = error.response()?.raw()?.request?.url
                            Logger.error(tag, "URL : $url")
                            val subCode = failResponse.meta.subCode
                            val failMessage = failResponse.meta.message
                            // A new SettlementRegister is created by reflection, which needs a
                            // no-argument constructor. Its meta is then replaced with the HTTP
                            // code plus the subCode and message from failResponse.
                            SettlementRegister::class.java.newInstance().apply {
                                meta = ApiMeta(code = code, subCode = subCode, message = failMessage)
                            }
                        }
                    }

                    is IOException -> {
                        // A network failure is reported a second time with its own label and
                        // mapped to code and subCode 900. finish treats 900 specially when a
                        // network notice is already visible.
                        val ioKey1 = LogDispatch.nextKey()
                        val ioKey2 = LogDispatch.nextKey()
                        Logger.report(
                            LogDispatch.nextKey(), -1487083158, ioKey1, ioKey2, 1487083159,
                            arrayOf(tag, "네트워크에러 발생 $error", error), LogDispatch.nextKey()
                        )
                        val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                        SettlementRegister::class.java.newInstance().apply {
                            meta = ApiMeta(code = 900L, subCode = 900L, message = message)
                        }
                    }

                    is JsonSyntaxException -> {
                        // A JsonSyntaxException from the call maps to 901, the same code the
                        // fallback branch uses, with the same localized message.
                        val jsonKey1 = LogDispatch.nextKey()
                        val jsonKey2 = LogDispatch.nextKey()
                        Logger.report(
                            LogDispatch.nextKey(), -1487083158, jsonKey1, jsonKey2, 1487083159,
                            arrayOf(tag, "파싱에러 발생 $error", error), LogDispatch.nextKey()
                        )
                        val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        SettlementRegister::class.java.newInstance().apply {
                            meta = ApiMeta(code = 901L, subCode = 901L, message = message)
                        }
                    }

                    else -> {
                        // Any other exception is logged with a fixed text and also maps to 901.
                        Logger.error(
                            tag,
                            "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 별빛상점 카카오톡 고객센터로 문의해주세요."
                        )
                        val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        SettlementRegister::class.java.newInstance().apply {
                            meta = ApiMeta(code = 901L, subCode = 901L, message = message)
                        }
                    }
                }
            }
            // Both paths meet here: finish handles a response returned by the API and one built
            // from an exception in the same way.
            finish(this, response)
        }
    }

    /**
     * finish emits one result per call. The toast logic only decides whether the user also sees
     * the message.
     */
    private suspend fun finish(
        flowCollector: FlowCollector<ResultWrapper<SettlementRegister>>,
        response: SettlementRegister
    ) {
        if (response.meta.isSuccess()) {
            flowCollector.emit(ResultWrapper.Success(response))
        } else {
            if (logErrors) {
                // A toast needs logErrors, NetworkChecker.isActive on the current coroutine
                // context, and a code other than 455. For example, a failure with code 500 shows a
                // toast while code 455 stays silent.
                if (NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                    // For code 900 the toast is skipped while NetworkErrorNotice is showing, so
                    // the same network failure is not announced twice.
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorNotice.isShowing()) {
                            ToastUtil.showToast(ToastUtil.defaultStyle, response.meta.message)
                        }
                    } else {
                        ToastUtil.showToast(ToastUtil.defaultStyle, response.meta.message)
                    }
                }
            }
            // Failure carries the whole response, so collectors read meta.code and meta.message
            // from data.
            flowCollector.emit(ResultWrapper.Failure(data = response))
        }
    }

    companion object {
        /**
         * When charTable is non-null, each entry is mapped through a reflected method on every
         * call. The mapped copy is local, so charTable itself stays unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * keySeed is passed to another reflected method, and its Int result is subtracted from
         * every decoded character code.
         */
        private var keySeed = 1991763565
        /**
         * decodeString reads bytes when useByteSource is true, otherwise chars when useCharSource
         * is true, otherwise ints. Both flags start true, so as set here the byte path is the one
         * taken.
         */
        private var useCharSource = true
        private var useByteSource = true
        private val nameBytes = byteArrayOf()

        // Builds a string from the character table; the source indices are read back to front
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int): String {
            // state holds index and length. The reflected advance method reads and updates them
            // between loop passes.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val value = try {
                        // Lookups go through MethodResolver.cached by numeric id. On a miss,
                        // resolve is called with values computed from platform calls, and the
                        // Method it returns is invoked statically with the character code.
                        var method = MethodResolver.cached(382460861)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            method = MethodResolver.resolve(
                                (sign + 21694).toChar(),
                                Color.red(0) + 178,
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                633352532,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the called method in an
                        // InvocationTargetException, so the cause is thrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }

            val key = try {
                val method = MethodResolver.cached(1069620067) ?: MethodResolver.resolve(
                    View.combineMeasuredStates(0, 0).toChar(),
                    4 - TextUtils.indexOf("", '0', 0, 0),
                    5 - View.MeasureSpec.getSize(0),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!useByteSource) {
                // Char path: out[i] = table[chars[length - 1 - i].code - offset].code - key. With
                // three chars, out[0] comes from chars[2] and out[2] from chars[0].
                if (useCharSource) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            var method = MethodResolver.cached(563878649)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = MethodResolver.resolve(
                                    (20486 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    72 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    KeyEvent.keyCodeFromString("") + 5,
                                    311937040,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            // Advances state.index
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(out)
                }
                // Int path: the same reverse read, but the offset is subtracted from each int
                // directly, and the loop advances through next instead of a reflected call.
                var next = 0
                state.length = ints!!.size
                val out = CharArray(state.length)
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    next = state.index + 1
                }
                return String(out)
            }

            // Byte path: unlike the other two paths, the offset is added to each byte. A byte of
            // -100 with offset 127 reads table index 27, so table must cover every index produced
            // this way.
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val method = MethodResolver.cached(563878649) ?: MethodResolver.resolve(
                        (20486 - KeyEvent.keyCodeFromString("")).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 72,
                        5 - ((Process.getThreadPriority(0) + 20) shr 6),
                        311937040,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    // Advances state.index
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Builds the name of the reflected method from nameBytes
        private fun methodName(first: Byte, second: Int, third: Int): String {
            val source = nameBytes
            // Builds bytes by a running sum: out[0] is second * 4 + 117, and each later byte adds
            // the next nameBytes entry. Because index is incremented before each read, reading
            // starts at 4 - third * 2.
            val count = first * 4
            var value = second * 4 + 117
            var index = 3 - third * 2
            // The length is 1 - first * 4, and the loop stops when pos reaches -first * 4. With
            // the call methodName(0, 0, 0) made above, out holds one byte and the method returns
            // before reading nameBytes.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Each byte is widened as unsigned, so values 128 to 255 become chars with the
                    // same code rather than negative numbers.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source[index]
                pos++
                value += step
            }
        }
    }
}
