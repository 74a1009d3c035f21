/*
 * Emits a loading state, fetches "WHOLESALE" data through the repository service, and then emits a
 * success or failure wrapper depending on the response meta's success flag. Any exception except
 * cancellation goes to handleError, which turns it into an ApiResponse2 with a code, a status code
 * and a message, so the failure path always has a result to emit. Before a failure is emitted, a
 * toast may be shown, depending on checkNetwork, connectivity, the result code and the
 * interceptor's suppression flag. decodeName rebuilds tag strings from decodeTable through methods
 * fetched from ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.R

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
 * 로딩 상태를 내보낸 뒤 도매 데이터를 조회해 성공 또는 실패 결과를 내보내는 Flow 블록.
 * 조회 중 발생한 오류는 실패 응답으로 바꿔 내보낸다.
 */
@Suppress("UNCHECKED_CAST")
class FetchResultCoroutine(
    private val checkNetwork: Boolean,
    private val repository: WholesaleRepository2
) : suspend (FlowCollector<ResultWrapper<out PhraseResult>>) -> Unit {
    /**
     * Characters that decodeName reads at offset start + index.
     */
    private val decodeTable = charArrayOf()
    /**
     * Passed unchanged as the third argument to the per-character mix method in decodeName.
     */
    private val cacheKey = 9153453574750697892L

    /**
     * Maps a fetch exception to a response: HTTP errors prefer the parsed error body, while parse,
     * network and other errors get a fresh PhraseResult with fixed codes 901, 900 and 901.
     */
    private fun handleError(tag: String, e: Exception): ApiResponse2 {
        val errMessage = e.toString()
        val first = DispatchArgs.next()
        val second = DispatchArgs.next()
        Logger3.dispatch(
            DispatchArgs.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, errMessage, e), DispatchArgs.next()
        )

        return when (e) {
            is HttpException -> {
                // Requires the HttpException to carry a response, since both lines use !!. The
                // error body is read into a string once here and reused by every later parse.
                val code = e.response()!!.code().toLong()
                val errorBodyStr = e.response()!!.errorBody()?.string()

                // For 455, the body is parsed as a document, and the text of the element matched
                // by #client-ip is stored in LifecycleFlowRegistry under a decoded key.
                if (code == 455L) {
                    val json = JsonParser2.parse(errorBodyStr ?: "", "")
                    val clientIp = json.body().select("#client-ip").text()
                    LifecycleFlowRegistry.put(decodeName(0.toChar(), 6, 40).intern(), clientIp)
                }

                var errorBody: ApiResponse2? = null
                // A parse failure is only logged and leaves errorBody null, which sends control to
                // the fallback branch below.
                try {
                    if (!errorBodyStr.isNullOrEmpty()) {
                        val type = CnCBClosure().type
                        val gson = JsonHelper.gson()
                        errorBody = gson.fromJson(
                            StringReader(errorBodyStr),
                            TypeToken.get(type) as TypeToken<ApiResponse2?>
                        )
                    }
                } catch (parseEx: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseEx.message}")
                }

                if (errorBody != null) {
                    // The HTTP status overrides whatever code the body carried, so invoke's 455
                    // and 900 checks see the transport code.
                    errorBody.meta.code = code
                    // An empty message gets the generic text, except for 455, which stays empty;
                    // invoke never toasts 455 anyway.
                    if (errorBody.meta.message().isEmpty()) {
                        errorBody.meta.setMessage(
                            if (code != 455L) StringProvider.get(R.string.loc_text_1898) else ""
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${errorBody.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    errorBody
                } else {
                    // Starts from a default ApiResponse2, so that both a null parse result
                    // (through the elvis) and a parse exception still leave a non-null response
                    // for the !! below.
                    var failResponse: ApiResponse2? = ApiResponse2()
                    try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            val type = CnCBClosure3().type
                            val gson = JsonHelper.gson()
                            failResponse = gson.fromJson(
                                StringReader(errorBodyStr),
                                TypeToken.get(type) as TypeToken<ApiResponse2?>
                            ) ?: failResponse
                        }
                    } catch (parseEx: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseEx.message}")
                    }

                    if (failResponse!!.meta.message().isEmpty()) {
                        failResponse.meta.setMessage(
                            if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898)
                        )
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")

                    // Only statusCode and message carry over into a new PhraseResult whose code is
                    // the HTTP status; other fields of failResponse are dropped. newInstance needs
                    // an accessible no-argument constructor.
                    val statusCode = failResponse.meta.statusCode()
                    val message = failResponse.meta.message()
                    PhraseResult::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                    }
                }
            }

            is JsonSyntaxException -> {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val third = DispatchArgs.next()
                val fourth = DispatchArgs.next()
                Logger3.dispatch(
                    DispatchArgs.next(), -1487083158, third, fourth, 1487083159,
                    args, DispatchArgs.next()
                )
                // A malformed payload is reported as 901 for both code and status code, with the
                // generic message.
                val message = StringProvider.get(R.string.loc_text_1898)
                PhraseResult::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }

            is IOException -> {
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val third = DispatchArgs.next()
                val fourth = DispatchArgs.next()
                Logger3.dispatch(
                    DispatchArgs.next(), -1487083158, third, fourth, 1487083159,
                    args, DispatchArgs.next()
                )
                // Network I/O failures use 900 and a network-specific message; invoke checks this
                // code to decide whether the interceptor's suppression flag applies.
                val message = StringProvider.get(R.string.loc_text_712)
                PhraseResult::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                }
            }

            else -> {
                // Any other exception, including a ClassCastException from the cast in invoke,
                // maps to 901, the same code as a parse error.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.get(R.string.loc_text_1898)
                PhraseResult::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }
        }
    }

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<out PhraseResult>>) {
        // Loading goes out before the network call, so collectors see it even when the fetch fails
        // immediately.
        collector.emit(ResultWrapper.Loading)

        val enumTag = decodeName(21419.toChar(), 0, 6).intern()

        val result = try {
            val response = repository.service.fetch("WHOLESALE") as ApiResponse2
            // release runs right after the fetch, before the success check, so it applies to
            // successful and failed responses alike.
            if (response is Releasable) response.release()

            // A non-success meta is logged and returned unchanged, without going through
            // handleError; trigger runs only on success.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger3.log(enumTag, "응답 실패 메세지1 : $message")
            } else if (response is Trigger) {
                response.trigger()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(enumTag, e)
        }

        when (result.meta.isSuccess()) {
            true -> {
                collector.emit(ResultWrapper.Success(result))
            }

            false -> {
                // Toasts are considered only when checkNetwork is true and the connectivity check
                // passes. For example, code 900 toasts only if NetworkInterceptor is not
                // suppressed, 901 always toasts, and 455 never does.
                if (checkNetwork && NetworkChecker.isConnected(coroutineContext)) {
                    if (result.meta.code() != 455L) {
                        if (result.meta.code() == 900L) {
                            if (!NetworkInterceptor.isSuppressed()) {
                                ToastUtil.show(ToastUtil.lastMessage, result.meta.message())
                            }
                        } else {
                            ToastUtil.show(ToastUtil.lastMessage, result.meta.message())
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(result))
            }
        }
    }

    /**
     * 문자 테이블의 [start]부터 [count]개 문자를 리플렉션으로 불러온 변환 메서드에 [key]와 함께 통과시켜 복원한다.
     */
    private fun decodeName(key: Char, start: Int, count: Int): String {
        // Works in two passes: the first computes a long for each character through three
        // reflectively loaded methods, and the second narrows each long to a char.
        try {
            val cursor = DecodeCursor()
            val decoded = LongArray(count)
            cursor.position = 0
            // The loop body never increments position; only the reflective advance call at the end
            // moves the cursor, so the loop ends only if that call advances it.
            while (cursor.position < count) {
                val index = cursor.position
                val encoded = decodeTable[start + index]

                // Each method is looked up in ReflectionCache by id and loaded on a miss, so the
                // same load arguments must stay paired with their id.
                var charMethod = ReflectionCache.lookup(1068011353)
                if (charMethod == null) {
                    charMethod = ReflectionCache.load(
                        0.toChar(), 5, 5, 212032944, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                var mixMethod = ReflectionCache.lookup(-1811229657)
                if (mixMethod == null) {
                    mixMethod = ReflectionCache.load(
                        0.toChar(), 532, 5, -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                // Each output depends on the encoded character's value, its index, cacheKey and
                // key.
                decoded[index] = (mixMethod as Method).invoke(null, charValue, index.toLong(), cacheKey, key.code) as Long

                var advanceMethod = ReflectionCache.lookup(1756743286)
                if (advanceMethod == null) {
                    advanceMethod = ReflectionCache.load(
                        62663.toChar(), 10, 5, 1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            val sb = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                // toInt().toChar() keeps only the low 16 bits of each computed long.
                sb[cursor.position] = decoded[cursor.position].toInt().toChar()

                var advanceMethod = ReflectionCache.lookup(1756743286)
                if (advanceMethod == null) {
                    advanceMethod = ReflectionCache.load(
                        62663.toChar(), 10, 5, 1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            return String(sb)
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // to surface the underlying exception.
            throw e.cause ?: e
        }
    }
}
