/*
 * Turns one coupon request into a flow of ResultWrapper values: Loading first, then exactly one
 * Success or Failure. invoke calls the repository's service, and on any non-cancellation exception
 * it builds a failure response whose meta code tells the cause apart: the HTTP status, 900 for I/O
 * and 901 for parsing or anything else. finish then picks Success or Failure from meta.success and
 * may show a toast first. The companion's helpers resolve reflective methods through MethodCache
 * to produce the log tag and a storage key.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Used as the suspend block of a flow builder, so each collection runs one request; showErrorToast
 * only decides whether finish may show a toast, never what is emitted.
 */
class ResponseEmitter(
        private val showErrorToast: Boolean,
        private val repository: CouponRepository,
        private val eventParams: EventParams
) : suspend (FlowCollector<ResultWrapper<CouponResponse>>) -> Unit {

    companion object {
        private val KEYS = intArrayOf()
        private val NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string literal from its packed int blocks.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so the output needs twice as many chars as
            // there are ints; the loop reads two ints and writes four chars per pass.
            val out = CharArray(data.size * 2)
            // The key table is expanded twice; only the size of the first pass is used.
            val firstPass = IntArray(KEYS.size) { transformKey(KEYS[it]) }
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(KEYS.size) { transformKey(KEYS[it]) }
            System.arraycopy(secondPass, 0, roundKeys, 0, firstPass.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the two 32-bit halves from the four chars, high char shifted into the
                // top 16 bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.shuffle(roundKeys)
                // Sixteen rounds, each XORing the left half with one round key, feeding it through
                // mix and applyRound, then swapping halves; keys 16 and 17 are used only after the
                // loop.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap left by the last round before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffle(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Only the first length chars are kept, so padding written by the last block is
            // dropped.
            return String(out, 0, length)
        }

        /**
         * Looks the Method up in MethodCache by its id, loads and registers it on a miss, then
         * invokes it statically with the key.
         */
        private fun transformKey(key: Int): Int {
            try {
                var method = MethodCache.get(1869716954)
                if (method == null) {
                    method = MethodCache.load((Color.rgb(0, 0, 0) + 16803834).toChar(),
                            TextUtils.getTrimmedLength("") + 260,
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            1551519539, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java))
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the
                // reflected method reaches the caller itself, not wrapped in the reflection
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * Same cache-or-load pattern as transformKey; the reflected method receives the state
         * object three times plus the mixed value and returns the new right half.
         */
        private fun applyRound(state: BlockState, mixed: Int): Int {
            try {
                var method = MethodCache.get(109855307)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = MethodCache.load(Color.alpha(0).toChar(),
                            560 - java.lang.Long.signum(nanos),
                            TextUtils.indexOf("", '0', 0) + 6,
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Moves state.index forward through the reflected method; the decrypt loop ends only once
         * this makes index reach data.size.
         */
        private fun advance(state: BlockState) {
            try {
                var method = MethodCache.get(-1112987834)
                if (method == null) {
                    method = MethodCache.load((Process.myPid() shr 22).toChar(),
                            280 - Math.signum(TypedValue.complexToFloat(0)).toInt(),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            -1901922897, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds length = size * 3 + 1 bytes: the first comes from seed and each later one
         * subtracts the next table byte, starting at offset * 2 + 4. With size 0 the length is 1,
         * so no table entry is read.
         */
        private fun methodName(offset: Int, size: Short, seed: Short): String {
            val table = NAME_TABLE
            var value = seed * 54 + 68
            val length = size * 3 + 1
            var index = offset * 2 + 4
            val out = ByteArray(length)
            var count = 0
            out[count++] = value.toByte()
            while (count != length) {
                value -= table[index++]
                out[count++] = value.toByte()
            }
            // Masks each byte with 0xff so every byte becomes a char in 0..255 instead of a
            // sign-extended value.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<CouponResponse>>) {
        // Loading goes out before any network work, so collectors can show progress even if the
        // call fails at once.
        collector.emit(ResultWrapper.Loading)
        val tag: String = decrypt(intArrayOf(), 5 - ExpandableListView.getPackedPositionChild(0L)).intern()
        var failResponse: ApiResponse2? = null
        var exception: Exception? = null
        try {
            // failResponse is set as soon as a response arrives, so when no exception occurs the
            // successful response reaches the final finish call.
            val response = repository.service.fetch(eventParams) as ApiResponse2
            failResponse = response
            // release runs before the success check, so it happens for failed and successful
            // responses alike.
            if (response is Releasable) response.release()
            // A response that arrives but reports failure goes straight to finish and skips the
            // exception handling.
            if (!response.meta.success) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")

                return finish(collector, response)
            }
            if (response is Trigger) response.fire()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exception = e
        }
        if (exception != null) {
            Logger3.report(tag, exception.toString(), exception)
            when (exception) {
                is HttpException -> {
                    val e = exception as HttpException
                    // The code comes from the raw HTTP response and is copied into meta.code, so
                    // finish sees HTTP statuses such as 455 directly.
                    val code = e.response()!!.raw().code.toLong()
                    // The error body is read once into errorString and reused by both parse
                    // attempts below.
                    val errorString: String? = e.response()!!.errorBody()?.string()
                    // For status 455 the body is parsed as a document, and the text of the element
                    // with id client-ip is stored in KeyValueStore under a key made by decrypt.
                    if (code == 455L) {
                        val parse = JsonParser2.parse(errorString ?: "", "")
                        val text = parse.root().select("#client-ip").text()
                        KeyValueStore.put(decrypt(intArrayOf(), 40 - (ViewConfiguration.getTapTimeout() shr 16)).intern(), text)
                    }
                    // First tries to read the whole error body as a full response; an empty body
                    // or a parse error yields null and falls through to the meta-only path.
                    failResponse = try {
                        if (!errorString.isNullOrEmpty()) {
                            if (errorString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            JsonHelper.fromJson<ApiResponse2>(errorString, MembershipCouponListType().type)
                        } else null
                    } catch (ex: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }
                    // A parsed body keeps its own fields but gets the HTTP code; an empty message
                    // gets the generic string, except for 455, where it stays empty.
                    failResponse?.let {
                        it.meta.code = code
                        if (it.meta.message.isEmpty()) it.meta.message =
                                if (code != 455L) str(R.string.loc_text_1898) else ""
                        Logger3.log(tag, "응답 실패 메세지2 : ${it.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    } ?: run {
                        var metaOnly = ApiResponse2()
                        try {
                            if (!errorString.isNullOrEmpty()) {
                                if (errorString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                metaOnly = JsonHelper.fromJson<ApiResponse2>(
                                        errorString,
                                        MembershipErrorType().type)
                            }
                        } catch (ex: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }

                        if (metaOnly.meta.message.isEmpty()) metaOnly.meta.message =
                                if (code == 455L) "" else str(R.string.loc_text_1898)
                        Logger3.log(tag, "응답 실패 메세지2 : ${metaOnly.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                        failResponse = CouponResponse::class.java.newInstance().apply {
                            this.meta = ApiResponse(code,
                                    duration = metaOnly.meta.duration,
                                    message = metaOnly.meta.message)
                        }
                    }
                }

                // 네트워크에러
                is IOException -> {
                    // I/O failures become code 900 with duration 900; finish treats 900 specially
                    // when deciding on a toast.
                    Logger3.report(tag, "네트워크에러 발생 $exception", exception)
                    val metaText = str(R.string.loc_text_712)
                    failResponse = CouponResponse::class.java.newInstance().apply {
                        this.meta = ApiResponse(900L, duration = 900L, message = metaText)
                    }
                }

                is JsonSyntaxException -> {
                    Logger3.report(tag, "파싱에러 발생 $exception", exception)
                    val metaText = str(R.string.loc_text_1898)
                    // Parse failures and all other exceptions share code 901 and the same generic
                    // message string.
                    failResponse = CouponResponse::class.java.newInstance().apply {
                        this.meta = ApiResponse(901L, duration = 901L, message = metaText)
                    }
                }

                else -> {
                    // Only logs a fixed message; unlike the other branches it does not report the
                    // exception itself.
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val metaText = str(R.string.loc_text_1898)
                    failResponse = CouponResponse::class.java.newInstance().apply {
                        this.meta = ApiResponse(901L, duration = 901L, message = metaText)
                    }
                }
            }
        }
        // Reached when no exception occurred (failResponse holds the successful response) or when
        // one of the exception branches has set failResponse.
        finish(collector, failResponse!!)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(collector: FlowCollector<ResultWrapper<CouponResponse>>,
                               failResponse: ApiResponse2) {
        // meta.success alone picks Success or Failure; the unchecked casts match the emitter's
        // declared CouponResponse type.
        if (failResponse.meta.success) {
            collector.emit(ResultWrapper.Success(failResponse) as ResultWrapper<CouponResponse>)
        } else {
            // 실패 메세지 처리
            if (showErrorToast) {
                // A toast needs showErrorToast, a connected network and a code other than 455; for
                // example, code 900 while NetworkInterceptor.isBlocked is true shows no toast.
                if (NetworkChecker.isConnected(coroutineContext)) {
                    if (failResponse.meta.code != 455L) {
                        if (failResponse.meta.code == 900L) {
                            if (!NetworkInterceptor.isBlocked) {
                                ToastUtil.show(message = failResponse.meta.message)
                            }
                        } else {
                            ToastUtil.show(message = failResponse.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(failResponse) as ResultWrapper<CouponResponse>)
        }
    }
}
