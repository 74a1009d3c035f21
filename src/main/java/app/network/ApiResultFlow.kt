/*
 * Runs one transfer-confirm request and reports its progress to a collector: Loading first, then a
 * Success or a Failure wrapping a TransferConfirmResponse. invoke calls the API and lets the
 * response prepare or process itself. Any exception other than cancellation becomes a synthetic
 * response through handleError, so both outcomes go through the same meta-based success check.
 * handleError maps HTTP, I/O, JSON and other errors to meta codes, and invoke later uses those
 * codes to decide whether to show a toast. The companion's decodeString builds the log tag and a
 * storage key at run time, and it resolves its helper methods through ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * transferId and the two read indexes are sent unchanged as the request arguments. checkNetwork
 * only gates the failure toast. The class is itself the suspend function that is run with a
 * collector.
 */
class ApiResultFlow(
    private val checkNetwork: Boolean,
    private val client: ApiClient25,
    private val transferId: Long,
    private val readIndexA: Long,
    private val readIndexB: Long
) : suspend (FlowCollector<ResultWrapper<TransferConfirmResponse>>) -> Unit {

    /**
     * Shared by all instances; holds the run-time string building used for the log tag and the 455
     * storage key.
     */
    companion object {
        // 문자열 복호화에 쓰이는 키 테이블
        private val KEY_TABLE = intArrayOf()

        // 리플렉션 대상 이름 복호화용 데이터
        private val NAME_DATA = byteArrayOf()

        // 암호화된 문자열을 복호화해 out[0]에 저장
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val table = KEY_TABLE
            val mapped = IntArray(table.size)
            // Each key-table entry is passed through a static method looked up by id in
            // ReflectionCache, and that method is loaded on the first miss.
            for (i in table.indices) {
                mapped[i] = try {
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        // seed, offset and count come from platform calls and are used only when
                        // the cache has no method for this id yet.
                        val seed = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26618).toChar()
                        val offset = Process.getGidForName("") + 261
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // count is 5 minus the sign of degrees, so it is 4, 5 or 6. A degrees
                        // value of 0.0 gives 5.
                        val count = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.load(
                            seed, offset, count, 1551519539, false,
                            decodeName(b1.toShort(), b2, (-b2).toByte()),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, table[i]) as Int
                } catch (t: Throwable) {
                    // Reflective invoke wraps errors thrown by the target, so unwrapping to the
                    // cause makes callers see the original exception.
                    throw t.cause ?: t
                }
            }
            // Both loops read KEY_TABLE, so mapped and remapped have the same length and the
            // arraycopy below stays in bounds.
            val roundKeys = IntArray(mapped.size)
            val source = KEY_TABLE
            val remapped = IntArray(source.size)
            for (i in source.indices) {
                remapped[i] = try {
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        val seed = (26618 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        val offset = KeyEvent.getModifierMetaStateMask().toByte() + 261
                        val count = 5 - KeyEvent.getDeadChar(0, 0)
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = ReflectionCache.load(
                            seed, offset, count, 1551519539, false,
                            decodeName(b1.toShort(), b2, (-b2).toByte()),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            System.arraycopy(remapped, 0, roundKeys, 0, mapped.size)
            cipher.index = 0
            // The loop body never advances cipher.index itself; only the reflective call at the
            // end of each pass receives cipher and can move it forward.
            while (cipher.index < data.size) {
                // Two ints become four chars, high half first. For example, 0x00410042 gives
                // block[0] as 0x41 and block[1] as 0x42.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // The round keys are reshuffled before and after every block, so each block sees a
                // different key order.
                BlockCipher.shuffle(roundKeys)
                // 16 rounds, each one XORs the left half with the round's key, mixes it, and
                // rotates the halves with the mixed result as the new right half.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.round(cipher.left)
                    val next = try {
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 559,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Undoes the swap from the last round before the final two key whitenings with
                // keys 16 and 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.shuffle(roundKeys)
                // Each pass writes four chars starting at cipher.index * 2, so a block taken at
                // index 2 fills chars 4 to 7.
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val seed = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val offset = TextUtils.getOffsetBefore("", 0) + 280
                        val cpuTime = Process.getElapsedCpuTime()
                        val count = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4
                        val b1: Byte = 0
                        val b2 = b1
                        method = ReflectionCache.load(
                            seed, offset, count, -1901922897, false,
                            decodeName(b1.toShort(), b2, (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // chars is padded up to a whole block; only the first length chars form the result.
            out[0] = String(chars, 0, length)
        }

        /**
         * With s equal to 0, the byte array has length 1 and last is 0. The loop then returns on
         * its first pass after storing the start value, without reading NAME_DATA.
         */
        private fun decodeName(s: Short, b1: Byte, b2: Byte): String {
            var index = b2 + 4
            var value = 122 - b1 * 54
            val source = NAME_DATA
            val scaled = s * 3
            // The output length grows by 3 for every step s goes below zero; each later byte is
            // the previous one minus the next NAME_DATA entry.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                value = -source[index] + value
            }
        }
    }

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<TransferConfirmResponse>>) {
        // Loading is emitted before any network work, so collectors can show progress even if the
        // call fails.
        flow.emit(ResultWrapper.Loading)

        // The tag is built once per call and reused as the log tag for every message here and in
        // handleError.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 6, tagOut)
        val tag = (tagOut[0] as String).intern()

        val response: TransferConfirmResponse = try {
            val result = ApiClient25.getApi(client).send(transferId, ReadWriteIndex(readIndexA, readIndexB))
            // prepare runs on every response; process runs only when meta reports success.
            if (result is PreparableResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess()) {
                Logger3.log(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is ProcessableResponse) {
                result.process()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, tag)
        }

        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            // Code 455 never shows a toast. Code 900, which handleError uses for I/O errors, is
            // shown only when NetworkInterceptor has not already shown an error. Every other
            // failure code shows its message. The Failure is emitted in all cases.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkInterceptor.isErrorShown()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
            flow.emit(ResultWrapper.Failure(response))
        }
    }

    private fun handleError(
        e: Exception,
        string: String,
    ): TransferConfirmResponse {
        // Every error is first logged through Logger3.dispatch with the tag, the exception text
        // and the exception itself, before the type-specific branch.
        val argA = DispatchArgs.next()
        val argB = DispatchArgs.next()
        Logger3.dispatch(
            DispatchArgs.next(), -1487083158, argA, argB, 1487083159,
            arrayOf(string, e.toString(), e), DispatchArgs.next(),
        )
        val errorResponse: TransferConfirmResponse
        when (e) {
            is HttpException -> {
                // The status code comes from the raw HTTP response and later overrides whatever
                // code the error body carried.
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a string once here and then reused for the 455
                // lookup and both parse attempts.
                val string2: String? = e.response()!!.errorBody()?.string()

                // 455 응답이면 에러 본문에서 클라이언트 IP를 추출해 저장
                if (code == 455L) {
                    val optString =
                        JsonParser2
                            .parse(
                                string2 ?: "",
                                "",
                            ).root()
                            .select("#client-ip")
                            .text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // The decoded key is interned, and the text selected from the body is stored
                    // under it even when the body was null and parsed as empty.
                    decodeString(intArrayOf(), 40 + Color.alpha(0), keyOut)
                    HKDF.put((keyOut[0] as String).intern(), optString)
                }

                // A body that is null or empty skips parsing and goes straight to the meta-only
                // fallback.
                val parsed: TransferConfirmResponse? =
                    if (string2.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            if (string2.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            JsonHelper.fromJson(string2, FbNDClosure5().type) as TransferConfirmResponse
                        } catch (e2: Exception) {
                            Logger3.log(string, "에러 바디를 T로 파싱 실패 : " + e2.message)
                            null
                        }
                    }

                if (parsed != null) {
                    errorResponse = parsed
                    errorResponse.meta.code = code
                    // An empty server message is replaced by the generic localized text, except
                    // for 455, which keeps an empty message.
                    if (errorResponse.meta.message
                            .isEmpty()
                    ) {
                        errorResponse.meta.message =
                            if (code != 455L) {
                                AppUtils.getString(AppRes.Text.loc_text_1898)
                            } else {
                                ""
                            }
                    }
                    Logger3.log(string, "응답 실패 메세지2 : " + errorResponse.meta.message)
                    Logger3.log(string, "URL : " + e.response()?.raw()?.request?.url)
                } else {
                    // 에러 본문을 파싱하지 못하면 meta만 사용해 실패 응답 생성
                    var fallback = BaseResponse()
                    if (!string2.isNullOrEmpty()) {
                        try {
                            if (string2.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = JsonHelper.fromJson(string2, FbNDClosure3().type) as BaseResponse
                        } catch (e2: Exception) {
                            Logger3.log(string, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e2.message)
                        }
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) {
                                ""
                            } else {
                                AppUtils.getString(AppRes.Text.loc_text_1898)
                            }
                    }
                    Logger3.log(string, "응답 실패 메세지2 : " + fallback.meta.message)
                    Logger3.log(string, "URL : " + e.response()?.raw()?.request?.url)
                    val serverCode = fallback.meta.serverCode
                    val message = fallback.meta.message
                    // A fresh TransferConfirmResponse is created reflectively, which needs a
                    // no-argument constructor. Only its meta is filled, combining the HTTP code
                    // with the fallback's serverCode and message.
                    errorResponse = TransferConfirmResponse::class.java.newInstance()
                    errorResponse.meta =
                        ApiResponse(code = code, serverCode = serverCode, message = message)
                }
            }

            is IOException -> {
                // I/O failures get code and serverCode 900. invoke checks that value to avoid a
                // duplicate toast when the interceptor has already reported the error.
                val ioArgA = DispatchArgs.next()
                val ioArgB = DispatchArgs.next()
                Logger3.dispatch(
                    DispatchArgs.next(), -1487083158, ioArgA, ioArgB, 1487083159,
                    arrayOf(string, "네트워크에러 발생 " + e, e), DispatchArgs.next(),
                )
                val message = AppUtils.getString(AppRes.Text.loc_text_712)
                errorResponse = TransferConfirmResponse::class.java.newInstance()
                errorResponse.meta =
                    ApiResponse(code = 900L, serverCode = 900L, message = message)
            }

            is JsonSyntaxException -> {
                val jsonArgA = DispatchArgs.next()
                val jsonArgB = DispatchArgs.next()
                Logger3.dispatch(
                    DispatchArgs.next(), -1487083158, jsonArgA, jsonArgB, 1487083159,
                    arrayOf(string, "파싱에러 발생 " + e, e), DispatchArgs.next(),
                )
                val message = AppUtils.getString(AppRes.Text.loc_text_1898)
                errorResponse = TransferConfirmResponse::class.java.newInstance()
                errorResponse.meta =
                    ApiResponse(code = 901L, serverCode = 901L, message = message)
            }

            else -> {
                Logger3.log(
                    string,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플앱 카카오톡 고객센터로 문의해주세요.",
                )
                val message = AppUtils.getString(AppRes.Text.loc_text_1898)
                errorResponse = TransferConfirmResponse::class.java.newInstance()
                errorResponse.meta =
                    ApiResponse(code = 901L, serverCode = 901L, message = message)
            }
        }
        // Every branch assigns errorResponse exactly once, and invoke treats it like a server
        // response with a failing meta.
        return errorResponse
    }
}
