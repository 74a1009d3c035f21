package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import x.MethodResolver

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Suspend callable that runs one detail-cut shoots request and reports it to the collector, first
 * as Loading and then, when it completes normally, as a single Success or Failure; every exception
 * except cancellation is turned into a failure response.
 */
class RequestCoroutineV3(
    private val showErrorToast: Boolean,
    private val repository: ShootRepositoryImpl,
    private val primaryId: String,
    private val secondaryId: String,
    private val includeFlag: Boolean,
    private val targetId: Long
) : suspend (ResultCollector<ResultWrapper<GoodsResponse3>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<GoodsResponse3>>) {

        // Loading is emitted before any network work, so collectors can show progress before the
        // request resolves.
        collector.emit(ResultWrapper.Loading)

        // Declared without a value: the success path and each exception branch assign it before
        // the check at the end, and only a rethrown cancellation leaves without one.
        var result: ApiResponse2<Any?>
        // Computed once and used as the tag for every log and dispatch call in this method.
        val tag = decode(charArrayOf(), 29629).intern()

        try {
            // A false includeFlag is sent as null rather than false, and the cast lets this
            // result, parsed error bodies and reflectively built responses share one variable.
            result = repository.api.getShoots(
                ShootType.DETAIL_CUT,
                primaryId,
                secondaryId,
                if (includeFlag) true else null,
                targetId,
                36L
            ) as ApiResponse2<Any?>

            // Optional hooks on the response: initialize runs before meta is read, and onSuccess
            // runs only when meta reports success; a failed meta is only logged here and goes on
            // to the failure emission.
            if (result is ResponseInitializer) {
                result.initialize()
            }
            if (!result.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is ResponseSuccessHook) {
                result.onSuccess()
            }

        } catch (error: CancellationException) {
            // CancellationException is an Exception, so this catch must come before the general
            // one or cancellation would become a failure response.
            throw error
        } catch (error: Exception) {
            // Arguments are evaluated left to right, so these two keys are drawn before the two
            // drawn inline in the call.
            val lowKey = DispatchKeys.next()
            val highKey = DispatchKeys.next()
            Logger3.dispatch(
                DispatchKeys.next(),
                -1487083158,
                lowKey,
                highKey,
                1487083159,
                arrayOf<Any?>(tag, error.toString(), error),
                DispatchKeys.next()
            )

            // Status code and error body are both read from the retained response; the body is
            // read into a string once and that string is reused for every parse below.
            if (error is HttpException) {
                val code = error.response!!.rawResponse.code.toLong()
                val errorBody = error.response!!.errorBody?.string()

                // For status 455 the body is parsed as an HTML document, and the text of the
                // element with id client-ip is saved in preferences; a null body is parsed as an
                // empty string.
                if (code == 455L) {
                    val document = JsonHelper.parse(errorBody ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    AppPreferences.putString(decode(charArrayOf(), 46589).intern(), clientIp)
                }

                // First attempt: read the whole body as a typed response; an empty or null body,
                // or any parse failure, gives null and moves on to the fallback branch.
                val parsed: ApiResponse2<Any?>? = try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorBody, EFdDClosure5().type) as ApiResponse2<Any?>
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status replaces the body's own code, so the 455 and toast checks
                    // below see the real status; a blank message gets the generic text unless the
                    // status is 455.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message = if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")

                    val url = error.response?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : $url")
                    result = parsed
                } else {
                    // Fallback: the body is parsed only for its meta, and if that also fails the
                    // default ApiResponse2 meta is used; its errorCode and message are moved into
                    // a new GoodsResponse3 built reflectively, which needs a no-argument
                    // constructor.
                    var fallback = ApiResponse2<Any?>()
                    try {
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(errorBody, EFdDClosure2().type) as ApiResponse2<Any?>
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }

                    // Example: status 455 with an unreadable body leaves the message empty, and
                    // the toast check also skips 455, so nothing is shown.
                    if (fallback.meta.message.isEmpty()) {
                        val message: String = if (code == 455L) {
                            ""
                        } else {
                            AppUtils.getString(R.string.loc_text_1898)
                        }
                        fallback.meta.message = message
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")

                    val url = error.response?.rawResponse?.request?.url
                    Logger3.log(tag, "URL : $url")

                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    result = GoodsResponse3::class.java.newInstance() as ApiResponse2<Any?>
                    result.meta = ApiResponse(code = code, errorCode = errorCode, message = message)
                }

            } else if (error is IOException) {
                // Network failures get code and errorCode 900, the value the toast logic checks so
                // that it does not stack a toast on an open network notice.
                val lowKeyIo = DispatchKeys.next()
                val highKeyIo = DispatchKeys.next()
                Logger3.dispatch(
                    DispatchKeys.next(),
                    -1487083158,
                    lowKeyIo,
                    highKeyIo,
                    1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $error", error),
                    DispatchKeys.next()
                )
                val message: String = AppUtils.getString(R.string.loc_text_712)
                result = GoodsResponse3::class.java.newInstance() as ApiResponse2<Any?>
                result.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)

            } else if (error is JsonSyntaxException) {
                // JSON parse failures and the catch-all branch below share code 901 and the same
                // message, so callers cannot tell them apart by code.
                val lowKeyJson = DispatchKeys.next()
                val highKeyJson = DispatchKeys.next()
                Logger3.dispatch(
                    DispatchKeys.next(),
                    -1487083158,
                    lowKeyJson,
                    highKeyJson,
                    1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $error", error),
                    DispatchKeys.next()
                )
                val message: String = AppUtils.getString(R.string.loc_text_1898)
                result = GoodsResponse3::class.java.newInstance() as ApiResponse2<Any?>
                result.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)

            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                )
                // 기타 에러
                val message: String = AppUtils.getString(R.string.loc_text_1898)
                result = GoodsResponse3::class.java.newInstance() as ApiResponse2<Any?>
                result.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        }

        // meta.isSuccess chooses between the two emissions; after the catch blocks it is true only
        // when the call itself returned a successful meta.
        if (result.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(result) as ResultWrapper<GoodsResponse3>)
        } else {

            // A toast needs all three: the flag is set, NetworkChecker reports the context active,
            // and the code is not 455. Example: code 900 while the network notice is showing emits
            // Failure without a toast.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    // 네트워크에러
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.appContext, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, result.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result) as ResultWrapper<GoodsResponse3>)
        }
    }

    private companion object {
        const val DECODE_SEED = 1325950304456356903L
        val NAME_TABLE = byteArrayOf()

        // Restores an obfuscated string constant through reflectively resolved transform steps.
        fun decode(chars: CharArray, key: Int): String {
            // Two passes over the input: the first maps each character through a resolved method
            // and an XOR mask into longs, and the second truncates each long to a char. The index
            // moves only through advance, so the loops end only if advance steps state.index.
            try {
                val state = CipherState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val character = chars[state.index]
                    // The method is looked up in the cache for every character and loaded only on
                    // a miss.
                    var transform = MethodResolver.cachedMethod(-425555394)
                    if (transform == null) {
                        transform = MethodResolver.loadMethod(
                            21694.toChar(), 178, 5, -710321961, false, methodName(1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    val transformed = (transform as Method).invoke(null, character.code, state, state) as Long
                    // The mask is the XOR of two constants, and the same mask is applied to every
                    // position.
                    values[position] = transformed xor (DECODE_SEED xor 0x89740e5633840018uL.toLong())
                    advance(state)
                }

                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Methods called by reflection wrap their exceptions, so the cause is rethrown
                // when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves the stepping method the same way, cache first and load on a miss, and calls it
         * with the state as both arguments.
         */
        fun advance(state: CipherState) {
            var step = MethodResolver.cachedMethod(-820789072)
            if (step == null) {
                step = MethodResolver.loadMethod(
                    48806.toChar(), 240, 5, -65531303, false, methodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (step as Method).invoke(null, state, state)
        }

        /**
         * Builds a string of 1 - count * 2 bytes in ISO-8859-1, one character per byte. The first
         * byte is seed * 2 + 114, and each later byte adds table[position], starting at 4 - offset
         * * 3. With count 0 the size is 1, so the loop returns after one byte and never reads the
         * table.
         */
        fun methodName(seed: Int, offset: Short, count: Short): String {
            var position = 4 - offset * 3
            val size = 1 - count * 2
            var value = seed * 2 + 114
            val table = NAME_TABLE
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The return check comes after a byte is written, so size must be at least 1,
                // which holds only when count is 0 or below.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                position++
                index = next
            }
        }
    }
}
