/*
 * Fetches membership popup ads for wgIdx, wsIdx and ncdIdx as a suspending block that pushes
 * results into a ValueCollector. It emits Loading, calls the service, and turns every outcome into
 * a ResultGetSearch whose meta decides whether Success or Failure follows. Exceptions other than
 * cancellation are mapped by type: HTTP errors try to read the error body as ResultGetSearch and
 * then as ApiResponse2, while IO, JSON syntax and other errors get a meta with result 900 or 901.
 * A failure may show a toast before it is emitted, except for result 455. The companion's
 * decodeString and methodName rebuild the log tag, the client IP key and reflective method names
 * at run time.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import android.graphics.Color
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

import retrofit2.HttpException

import app.network.ApiResponse
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.ClientIpStore
import app.network.DecodeState6
import app.network.JsonHelper
import app.network.JsonParser2
import app.network.LogTags
import app.network.Logger3
import app.network.NetworkChecker
import app.network.NetworkInterceptor
import app.network.ReflectionCache
import app.network.Releasable
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.Trigger
import app.network.ValueCollector

/**
 * Implements a suspend function type over ValueCollector, so an instance can be invoked like a
 * suspend lambda taking a collector; the constructor values are the request parameters plus the
 * toast switch.
 */
class RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure(
    private val useToast: Boolean, // 기본 토스트 처리 여부
    private val repository: RetrofitRepositoryMembershipAdImpl,
    private val wgIdx: Long,
    private val wsIdx: Long,
    private val ncdIdx: Long
) : suspend (ValueCollector<ResultWrapper<ResultGetSearch>>) -> Unit {

    /**
     * When the block is not cancelled, it emits Loading first and then exactly one Success or
     * Failure.
     */
    override suspend fun invoke(collector: ValueCollector<ResultWrapper<ResultGetSearch>>) {
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt on every call; Color.green(0) is 0, so the offset passed is 1.
        val tag = decodeString(charArrayOf(), 1 - Color.green(0))
        // Because this is a local false, every user-facing message below comes from the string
        // resources, not from the inline Korean text.
        val isDebug = false
        // If the service call throws, data is left unset and each catch branch assigns it, so the
        // final when can always read it.
        var data: ResultGetSearch
        try {
            data = repository.service.getMembershipPopupAdsZzim(wgIdx, wsIdx, ncdIdx)
            // Release and fire are optional capabilities checked by type; fire runs only when meta
            // reports success.
            if (data is Releasable) {
                data.release()
            }
            // A failed meta on a normal response is only logged here; it still reaches the Failure
            // emission at the end.
            if (!data.meta.isSuccess()) {
                val msg = data.meta.message()
                Logger3.debug(tag, "응답 실패 메세지1 : $msg")
            } else if (data is Trigger) {
                data.fire()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val firstKey = LogTags.key()
            val secondKey = LogTags.key()
            Logger3.dispatch(LogTags.key(), -1487083158, firstKey, secondKey, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogTags.key())

            when (e) {
                is HttpException -> {
                    // The HTTP status becomes the meta result: a 404 response gives code 404L,
                    // which later overwrites the result of a parsed body.
                    val code = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                    // The error body is read once here, and both parse attempts below reuse this
                    // string.
                    val errorBody = e.RemoteActionCompatParcelizer!!.errorBody?.string()

                    // 455 응답은 HTML 본문의 #client-ip 값을 저장
                    if (code == 455L) {
                        // The body is parsed as a document, and the text of the element with id
                        // client-ip is saved under a key built by decodeString.
                        val document = JsonParser2.parse(errorBody ?: "", "")
                        val clientIp = document.root().select("#client-ip").text()
                        ClientIpStore.save(decodeString(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0)), clientIp)
                    }

                    // First attempt: read the error body as ResultGetSearch through Gson, using
                    // the type from the 1x1 holder. A null or empty body yields null, and any
                    // parse exception is logged and also yields null.
                    val parsed: ResultGetSearch? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure1x1().type
                            JsonHelper.gson()
                                .RemoteActionCompatParcelizer(
                                    StringReader(errorBody),
                                    TypeToken.get(type)
                                ) as ResultGetSearch?
                        } else null
                    } catch (ex: Exception) {
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }

                    if (parsed != null) {
                        data = parsed
                        // The parsed body keeps its own code and message, but its result is set to
                        // the HTTP status.
                        data.meta.updateResult(code)
                        // Only an empty message is filled in: a 455 gets an empty message, which
                        // matches the toast skip for 455 below, and any other status gets
                        // loc_text_1898.
                        if (data.meta.message().isEmpty()) {
                            data.meta.updateMessage(
                                if (isDebug) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                                else if (code == 455L) ""
                                else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            )
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : ${data.meta.message()}")
                        val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.debug(tag, "URL : $url")
                    } else {
                        // 에러 바디를 T로 읽지 못하면 meta만 사용해 실패 응답을 만듦
                        var failResponse: ApiResponse2? = ApiResponse2()
                        // Second attempt: read the body as ApiResponse2 using the 1x2 type. A null
                        // result or a parse failure keeps the default ApiResponse2, so
                        // failResponse is still non-null at the assertion below.
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = RetrofitRepositoryMembershipAdImplGetMembershipPopupAdsZzimInlinedCallApiDefaultClosure1x2().type
                                failResponse = JsonHelper.gson()
                                    .RemoteActionCompatParcelizer(
                                        StringReader(errorBody),
                                        TypeToken.get(type)
                                    ) as ApiResponse2? ?: failResponse
                            }
                        } catch (ex: Exception) {
                            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }
                        if (failResponse!!.meta.message().isEmpty()) {
                            failResponse.meta.updateMessage(
                                if (isDebug) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                                else if (code == 455L) ""
                                else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                            )
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                        val url = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.debug(tag, "URL : $url")
                        // The built result pairs the HTTP status with ApiResponse2's code and
                        // message; a 500 whose body has code 1200 and no message becomes result
                        // 500, code 1200 and the loc_text_1898 text.
                        val metaCode = failResponse.meta.code()
                        val message = failResponse.meta.message()
                        // newInstance needs an accessible no-argument constructor on
                        // ResultGetSearch; if there is none, reflection throws here, inside the
                        // catch block, and nothing is emitted.
                        data = ResultGetSearch::class.java.newInstance().apply {
                            meta = ApiResponse(
                                result = code,
                                code = metaCode,
                                msg = message
                            )
                        }
                    }
                }

                is IOException -> {
                    val firstIoKey = LogTags.key()
                    val secondIoKey = LogTags.key()
                    // IO failures get result and code 900, which the toast logic later checks
                    // against the interceptor's shown flag.
                    Logger3.dispatch(LogTags.key(), -1487083158, firstIoKey, secondIoKey, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), LogTags.key())
                    val message = if (isDebug) {
                        "데이터를 불러오지 못했어요. 네트워크 확인 후 다시 시도해주세요."
                    } else {
                        AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    }

                    data = ResultGetSearch::class.java.newInstance().apply {
                        meta = ApiResponse(
                            result = 900L,
                            code = 900L,
                            msg = message
                        )
                    }
                }

                is JsonSyntaxException -> {
                    val firstJsonKey = LogTags.key()
                    val secondJsonKey = LogTags.key()
                    // A JsonSyntaxException from the success path gets result and code 901, the
                    // same values as the fallback branch, so the two cannot be told apart by meta.
                    Logger3.dispatch(LogTags.key(), -1487083158, firstJsonKey, secondJsonKey, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), LogTags.key())
                    val message = if (isDebug) {
                        "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                    } else {
                        AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }

                    data = ResultGetSearch::class.java.newInstance().apply {
                        meta = ApiResponse(
                            result = 901L,
                            code = 901L,
                            msg = message
                        )
                    }
                }

                else -> {
                    // Any other exception is logged with the fixed Korean text and mapped exactly
                    // like a parse error.
                    Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                    val message = if (isDebug) {
                        "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                    } else {
                        AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    }

                    data = ResultGetSearch::class.java.newInstance().apply {
                        meta = ApiResponse(
                            result = 901L,
                            code = 901L,
                            msg = message
                        )
                    }
                }
            }
        }//catch end

        when {
            // Success versus failure is decided only by data.meta.isSuccess, whichever path
            // produced data.
            data.meta.isSuccess() -> {
                collector.emit(ResultWrapper.Success(data))
            }

            else -> {
                // 토스트 띄우기 : 455는 제외
                if (useToast && NetworkChecker.isActive(coroutineContext) && data.meta.result() != 455L) {
                    // A 900 network failure toasts only when the interceptor reports that no
                    // network error was already shown. Every other failing result toasts whenever
                    // useToast is set, the context is active and the result is not 455.
                    when {
                        data.meta.result() == 900L ->
                            if (!NetworkInterceptor.isNetworkErrorShown())
                                ToastUtil.show(
                                    ToastUtil.shared,
                                    data.meta.message()
                                )
                        else ->
                            ToastUtil.show(
                                ToastUtil.shared,
                                data.meta.message()
                            )
                    }

                }

                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(data))

            }//when else end
        }//when end

    }

    /**
     * Holds the key and the byte source used to rebuild strings and method names. The
     * per-character steps run through methods resolved by reflection and cached in
     * ReflectionCache.
     */
    private companion object {
        private const val STRING_KEY = -6602612795892825365L
        private val nameBytes = byteArrayOf()

        // 난독화된 문자열 복원
        private fun decodeString(chars: CharArray, offset: Int): String {
            val state = DecodeState6()
            // prepare receives the key combined with a second constant; the first four entries of
            // its result act as a rotating mask, and decoding starts at index 4.
            val decoded = DecodeState6.prepare(STRING_KEY xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val current = state.index
                // Each character is XORed with the mask entry at index mod 4, then passed with its
                // position and the key to the resolved method, whose Char result replaces it; for
                // example, index 6 uses entry 2 and position 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = STRING_KEY
                val value: Char
                try {
                    // resolve runs only when the cache lookup returns null, so the arguments below
                    // are computed at most once per cache miss.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            158 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -16777211 - Color.rgb(0, 0, 0),
                            -855445826,
                            false,
                            methodName(0, -1, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    value = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown when present
                    // to surface the underlying error.
                    throw e.cause ?: e
                }
                decoded[current] = value
                try {
                    // The loop never increments state.index itself, so this second reflective
                    // call, which receives state twice, must advance it or the loop would not end.
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            76 - TextUtils.indexOf("", '0'),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -594522482,
                            false,
                            methodName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask entries are dropped, so the result has decoded.size minus 4
            // characters.
            return String(decoded, 4, decoded.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름 생성
        private fun methodName(count: Int, start: Short, base: Short): String {
            // Produces count*2+1 bytes: the first is 101 - base*4, and each later one adds the
            // next nameBytes entry, read from index start+5 onward. With count 0 the loop returns
            // after one byte and never reads nameBytes.
            val length = count * 2 + 1
            val source = nameBytes
            var value = 101 - base * 4
            var index = start + 4
            val out = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to one char, so the string length equals length.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[index]
                i = next
                value += step
            }
        }
    }
}
