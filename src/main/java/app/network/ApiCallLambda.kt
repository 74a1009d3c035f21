/*
 * Runs one address lookup as the body of a flow: it emits Loading, calls the repository's API with
 * the query, and turns either the response or any thrown exception into an AddressResponse whose
 * meta marks success or failure. HTTP errors are parsed from the error body, first as
 * AddressResponse and then as ApiResponse2 for its meta alone, while IO, JSON and other errors get
 * fixed codes 900 or 901 with a localized message. A last branch emits Success or Failure and may
 * show a toast. A private companion decodes the log tag and a store key, and it loads its helper
 * methods reflectively through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Instances are suspend functions of a FlowCollector, so one can be passed as a flow body; each
 * invocation performs one request and emits Loading followed by one Success or Failure.
 */
class ApiCallLambda(
    private val logIp: Boolean,
    private val repository: AddressRepositoryImpl,
    private val query: String,
) : suspend (FlowCollector<ResultWrapper<AddressResponse>>) -> Unit {

    /**
     * Apart from cancellation, which is rethrown, a failing request is turned into a Failure
     * emission rather than thrown out of this method.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<AddressResponse>>) {
        collector.emit(ResultWrapper.Loading)

        // Computed once per call and shared by every log line below, on both the success and the
        // error paths.
        val tag = decrypt(intArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 6)

        val data: AddressResponse = try {
            val response = repository.api.requestAddress(query)
            // prepare runs before meta is read, so the success check sees the prepared response;
            // onSuccess is called only when meta reports success.
            if (response is PreparableResponse) response.prepare()
            // A response that returns normally with a non-success meta is only logged here; it
            // still becomes data and is emitted as Failure at the end.
            if (!response.meta.isSuccess) {
                ToastUtil.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessAwareResponse) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val seed1 = SeedSource.next()
            val seed2 = SeedSource.next()
            // Every non-cancellation exception is logged through this dispatch, with the tag, text
            // and exception in logArgs, before the type-specific handling.
            ToastUtil.dispatch(SeedSource.next(), -1487083158, seed1, seed2, 1487083159, logArgs, SeedSource.next())

            when (e) {
                is HttpException -> {
                    // The HTTP status is read through the exception's RemoteActionCompatParcelizer
                    // and widened to Long, so it can be compared with 455 and stored in meta.code.
                    val errorCode = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                    val errorBody: ResponseBody? = e.RemoteActionCompatParcelizer!!.read
                    // The body is read into a string once and reused for both parse attempts,
                    // because an OkHttp ResponseBody can be consumed only once.
                    val errorText: String? = errorBody?.string()
                    // Only for status 455 is the body (or "" when absent) passed to hiv.asBinder;
                    // the value found under "#client-ip" is stored in LifecycleFlowRegistry under
                    // a decoded key.
                    if (errorCode == 455L) {
                        val document = hiv.asBinder(errorText ?: "", "")
                        val clientIp: String = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        LifecycleFlowRegistry.store(decrypt(intArrayOf(), 40 - Color.blue(0)), clientIp)
                    }
                    // First attempt: read the error body as a full AddressResponse. A null or
                    // empty body, or a parse failure (which is logged), gives null and leads to
                    // the ApiResponse2 fallback.
                    val parsed: AddressResponse? = try {
                        if (!errorText.isNullOrEmpty()) {
                            if (errorText.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type: Type = AddressTypeToken().type
                            val gson: Gson = JsonHelper.gson()
                            gson.RemoteActionCompatParcelizer(StringReader(errorText), TypeToken.get(type)) as AddressResponse?
                        } else {
                            null
                        }
                    } catch (e4: Exception) {
                        ToastUtil.log(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
                        null
                    }

                    if (parsed != null) {
                        // The HTTP status overwrites whatever code the body carried, so a 404
                        // whose body says something else still reports 404. An empty message is
                        // filled with generic text except for 455, which keeps it empty.
                        parsed.meta.code = errorCode
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message = if (errorCode != 455L) TextResources.getString(R.string.loc_text_1898) else ""
                        }

                        ToastUtil.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        ToastUtil.log(tag, "URL : ${e.RemoteActionCompatParcelizer?.asBinder?.request?.url}")
                        parsed
                    } else {
                        // Fallback: only the meta of the body is used. If this parse also fails,
                        // the default ApiResponse2 remains and only its meta defaults carry
                        // through.
                        var errorData = ApiResponse2()
                        try {
                            if (!errorText.isNullOrEmpty()) {
                                if (errorText.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                val type: Type = ContentTypeToken().type
                                val gson: Gson = JsonHelper.gson()
                                errorData = gson.RemoteActionCompatParcelizer(StringReader(errorText), TypeToken.get(type)) as ApiResponse2
                            }
                        } catch (e5: Exception) {
                            ToastUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e5.message}")
                        }

                        if (errorData.meta.message.isEmpty()) {
                            errorData.meta.message = if (errorCode == 455L) "" else TextResources.getString(R.string.loc_text_1898)
                        }

                        ToastUtil.log(tag, "응답 실패 메세지2 : ${errorData.meta.message}")
                        ToastUtil.log(tag, "URL : ${e.RemoteActionCompatParcelizer?.asBinder?.request?.url}")

                        // statusCode and message come from the body's meta, and code comes from
                        // the HTTP status, in the Metadata built below.
                        val statusCode = errorData.meta.statusCode
                        val message = errorData.meta.message
                        // Class.newInstance needs an accessible no-argument constructor; if it
                        // throws, the exception escapes invoke, because this runs inside a catch
                        // block.
                        AddressResponse::class.java.newInstance().apply {
                            meta = Metadata(
                                code = errorCode,
                                statusCode = statusCode,
                                message = message,
                            )
                        }
                    }
                }

                is IOException -> {
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioSeed1 = SeedSource.next()
                    val ioSeed2 = SeedSource.next()
                    ToastUtil.dispatch(SeedSource.next(), -1487083158, ioSeed1, ioSeed2, 1487083159, ioArgs, SeedSource.next())

                    // IO failures get 900 in both code and statusCode. The toast logic below tests
                    // this value to suppress the message while NetworkInterceptor.isBlocked is
                    // set.
                    val message = TextResources.getString(R.string.loc_text_712)
                    AddressResponse::class.java.newInstance().apply {
                        meta = Metadata(code = 900L, statusCode = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val parseSeed1 = SeedSource.next()
                    val parseSeed2 = SeedSource.next()
                    ToastUtil.dispatch(SeedSource.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseArgs, SeedSource.next())

                    val message = TextResources.getString(R.string.loc_text_1898)
                    AddressResponse::class.java.newInstance().apply {
                        meta = Metadata(code = 901L, statusCode = 901L, message = message)
                    }
                }

                else -> {
                    // Any other exception gets the same 901 code and generic message as a parse
                    // error, so callers cannot tell the two apart by meta.
                    ToastUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")

                    val message = TextResources.getString(R.string.loc_text_1898)
                    AddressResponse::class.java.newInstance().apply {
                        meta = Metadata(code = 901L, statusCode = 901L, message = message)
                    }
                }
            }
        }

        // The same isSuccess test that decided onSuccess above now chooses between the Success and
        // Failure emissions.
        if (data.meta.isSuccess) collector.emit(ResultWrapper.Success(data))
        else {
            // A toast needs logIp and a true bOs.asBinder result for the current coroutine
            // context. Then 455 never toasts, 900 toasts only while the interceptor is not
            // blocked, and any other code toasts. Failure is emitted in every case.
            if (logIp && bOs.asBinder(coroutineContext)) {
                if (data.meta.code != 455L) {
                    if (data.meta.code == 900L) {
                        if (!NetworkInterceptor.isBlocked) {
                            ToastHelper.show(ToastHelper.appContext, data.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.appContext, data.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(data))
        }
    }

    /**
     * Holds the tables read by decodeName and decrypt; both are set once when the class is loaded.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keySchedule: IntArray? = intArrayOf()

        // Decodes a string stored as pairs of ints, using round keys resolved through reflective helpers
        private fun decrypt(data: IntArray, length: Int): String {
            // state carries the two halves and the block index through the loop; the reflective
            // helpers receive it as their object arguments.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            // First pass: each schedule entry goes through the reflectively loaded int-to-int
            // method. Only the size of the result is used, as keyCount.
            var firstKeys = keySchedule
            if (firstKeys != null) {
                val mapped = IntArray(firstKeys.size)
                for (i in firstKeys.indices) {
                    mapped[i] = try {
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            method = MethodCache.load(
                                (26618 - View.resolveSize(0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 260,
                                KeyEvent.keyCodeFromString("") + 5,
                                1551519539,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, firstKeys[i]) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw t.cause ?: t
                    }
                }
                firstKeys = mapped
            }

            val keyCount = firstKeys!!.size
            val roundKeys = IntArray(keyCount)
            // Second pass over the same schedule, through the same method id; these mapped values
            // become the round keys.
            var secondKeys = keySchedule
            if (secondKeys != null) {
                val mapped = IntArray(secondKeys.size)
                for (i in secondKeys.indices) {
                    mapped[i] = try {
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            method = MethodCache.load(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 26618).toChar(),
                                TextUtils.indexOf("", "") + 260,
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                1551519539,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, secondKeys[i]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                secondKeys = mapped
            }
            System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Each iteration takes two ints as a 64-bit block of four 16-bit chars, so data.size
            // must be even.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The halves are rebuilt from their 16-bit chars, high char shifted left by 16,
                // plus low char.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.rotateKeys(roundKeys)
                // Sixteen rounds of the same shape: xor the left half with the round key, mix it,
                // combine through the reflective helper, then shift right into left and the result
                // into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var method = MethodCache.lookup(109855307)
                        if (method == null) {
                            method = MethodCache.load(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                558 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.getTrimmedLength("") + 5,
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = result
                }
                // The final swap undoes the last round's exchange, then keys 16 and 17 are xored
                // in, so the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(roundKeys)
                // index*2 maps each pair of input ints to four output chars, which fills output
                // sized data.size*2 exactly.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the loop ends only if this call
                // advances it.
                try {
                    var method = MethodCache.lookup(-1112987834)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 280,
                            4 - TextUtils.lastIndexOf("", '0', 0),
                            -1901922897,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are returned, so trailing chars of the last block are
            // dropped.
            return String(output, 0, length)
        }

        // Builds a short method name from the seed and the stored byte offsets
        private fun decodeName(offset: Short, seed: Int, count: Int): String {
            // Running sum: each output byte is the current value, and the value then grows by the
            // next byte taken from nameBytes.
            var value = seed * 54 + 68
            val source = nameBytes
            var index = 4 - offset * 2
            val doubled = count * 2
            // The array has 1 - 2*count bytes and last is its final index. With count 0 it holds
            // one byte, and the loop returns after writing the starting value without reading
            // nameBytes.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            // When the table is null, the start index and value are both advanced once before the
            // loop.
            if (source == null) {
                val previous = index
                index++
                value += previous
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // This String constructor turns each byte into a char whose high byte is the
                    // given 0.
                    return java.lang.String(out, 0).toString()
                }
                val b = source!![index]
                index++
                value += b
                pos = next
            }
        }
    }
}
