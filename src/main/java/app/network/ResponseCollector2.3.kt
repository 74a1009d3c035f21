/*
 * Turns one API fetch from BrowseRepository into a flow that emits ResultWrapper.Loading, then a
 * Success or a Failure that wraps a SurveyResult2. Every caught error except cancellation is
 * folded into a SurveyResult2 whose meta carries a code: the HTTP status for HttpException, 900
 * for IOException, and 901 for JSON syntax or any other error. Because of this, the final branch
 * only has to check meta.isSuccess(). On a 455 status, the text of the page's #client-ip element
 * is saved in LocalStore, and the user sees no toast. The companion's decrypt builds the log tag
 * and the LocalStore key by running an int array through reflected methods and a 16-round block
 * loop.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type that takes a FlowCollector, so an instance can be passed
 * where a flow builder block is expected; showToast only gates the toast on failure and never
 * changes what is emitted.
 */
class ResponseCollector2V3(
    private val showToast: Boolean,
    private val repository: BrowseRepository
) : suspend (FlowCollector<ResultWrapper<SurveyResult2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<SurveyResult2>>) {
        // Loading is emitted before the network call, so a collector sees it even when the fetch
        // fails or suspends for a long time.
        collector.emit(ResultWrapper.Loading)

        val decoded = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6, decoded)
        // intern() returns the pooled instance of the tag, so every call of invoke logs with the
        // same String object.
        val tag = (decoded[0] as String).intern()

        var response: SurveyResult2
        try {
            response = repository.api.fetch()
            // A result that implements Releasable has release() called before its meta is checked.
            if (response is Releasable) {
                response.release()
            }

            // 응답 로그 처리
            if (response.meta.isSuccess()) {
                if (response is ApiResponse) {
                    response.read()
                }
            } else {
                val message = response.meta.message
                Logger3.log(tag, "응답 실패 메세지1 : $message")
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being caught by the Exception clause
            // below and turned into a Failure result.
            throw e
        } catch (e: Exception) {
            val i1 = LogToken.next()
            val i2 = LogToken.next()
            // Every caught exception is first sent to Logger3.dispatch together with the tag, its
            // text and the exception itself, and only then handled by type.
            Logger3.dispatch(
                LogToken.next(), -1487083158, i1, i2, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), LogToken.next()
            )
            if (e is HttpException) {
                // The status is widened to Long so it can be compared with 455L and stored in
                // ResponseMeta. The error body is read once into body, because an OkHttp response
                // body can be consumed only a single time, and both parse attempts below reuse it.
                val code = e.response()!!.raw().code.toLong()
                val body = e.response()!!.errorBody()?.string()
                // 455 응답이면 HTML 본문의 클라이언트 IP를 저장
                if (code == 455L) {
                    // A null body is parsed as an empty document, and select(...).text() yields an
                    // empty string when no #client-ip element exists, so LocalStore can receive
                    // "".
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val key = arrayOfNulls<Any>(1)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // The key length passed to decrypt is 39 shifted by the sign of the thread CPU
                    // time: -1, 0 or +1.
                    decrypt(
                        intArrayOf(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 39,
                        key
                    )
                    LocalStore.put((key[0] as String).intern(), clientIp)
                }

                var parsed: SurveyResult2?
                try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = HomeFetchK2().type
                        val gson = JsonHelper.gson()
                        parsed = gson.fromJson(StringReader(body), TypeRef.get(type)) as SurveyResult2?
                    } else {
                        parsed = null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                    parsed = null
                }

                // The HTTP status overrides whatever code the body carried. A blank message is
                // filled in, except on 455: for example, a 500 with message "" gets loc_text_1898,
                // while a 455 with "" keeps "".
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code != 455L) LocalizedText.get(ResourceIds.Text.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // The fallback reads only a BaseResponse. If fromJson returns null, the elvis
                    // operator keeps the default BaseResponse(), so failure is non-null when the
                    // try ends, whether or not parsing failed.
                    var failure: BaseResponse? = BaseResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = HomeFetchK1().type
                            val gson = JsonHelper.gson()
                            failure = gson.fromJson(StringReader(body), TypeRef.get(type)) as BaseResponse? ?: failure
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }
                    if (failure!!.meta.message.isEmpty()) {
                        failure.meta.message =
                            if (code == 455L) "" else LocalizedText.get(ResourceIds.Text.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : " + failure.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val status = failure.meta.errorCode
                    val message = failure.meta.message
                    // A fresh SurveyResult2 is created by reflection and gets a new meta from the
                    // HTTP status, plus the errorCode and message taken from the fallback body.
                    // This needs an accessible no-arg constructor; an exception thrown here leaves
                    // invoke without emitting a Failure.
                    response = SurveyResult2::class.java.newInstance()
                    response.meta = ResponseMeta(code, errorCode = status, message = message)
                }
            } else if (e is IOException) {
                val args = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val i3 = LogToken.next()
                val i4 = LogToken.next()
                Logger3.dispatch(LogToken.next(), -1487083158, i3, i4, 1487083159, args, LogToken.next())
                val message = LocalizedText.get(ResourceIds.Text.loc_text_712)
                response = SurveyResult2::class.java.newInstance()
                response.meta = ResponseMeta(900L, errorCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val args = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val i3 = LogToken.next()
                val i4 = LogToken.next()
                Logger3.dispatch(LogToken.next(), -1487083158, i3, i4, 1487083159, args, LogToken.next())
                val message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
                response = SurveyResult2::class.java.newInstance()
                response.meta = ResponseMeta(901L, errorCode = 901L, message = message)
            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
                response = SurveyResult2::class.java.newInstance()
                response.meta = ResponseMeta(901L, errorCode = 901L, message = message)
            }
        }

        // 최종 분기
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (showToast) {
                // A toast needs showToast, an active ActivityComponent5 in the current coroutine
                // context, and a code other than 455. For code 900 it is also skipped while
                // NetworkChecker.isShowing() is true.
                if (ActivityComponent5.isActive(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkChecker.isShowing()) {
                            ToastUtil.show(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val KEY = intArrayOf()

        // 암호화된 문자열 블록을 복호화해 result[0]에 담는다
        private fun decrypt(data: IntArray, length: Int, result: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            var keys = KEY
            val firstPass = IntArray(keys.size)
            var i = 0
            while (i < keys.size) {
                val word = keys[i]
                val transformed = try {
                    // Each reflected method is fetched from ReflectionCache by its integer id. On
                    // a miss it is loaded with the arguments built here.
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.load(
                            (TextUtils.indexOf("", '0', 0) + 26619).toChar(),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 259,
                            5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            1551519539, false, decodeName(0, -1, 1),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing the cause makes the original exception
                    // reach the caller.
                    throw t.cause ?: t
                }
                firstPass[i] = transformed
                i++
            }
            keys = firstPass

            val length1 = keys.size
            val roundKeys = IntArray(length1)
            var source = KEY
            val secondPass = IntArray(source.size)
            var j = 0
            while (j < source.size) {
                val word = source[j]
                val transformed = try {
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.load(
                            (26618 - TextUtils.indexOf("", "")).toChar(),
                            260 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            1551519539, false, decodeName(0, -1, 1),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                secondPass[j] = transformed
                j++
            }
            source = secondPass
            // Only length1 entries, the size of the first pass, are copied into roundKeys.
            System.arraycopy(source, 0, roundKeys, 0, length1)

            state.position = 0
            // The loop itself never advances state.position. The reflected call at the end of each
            // block receives state and must move it forward, or the loop does not end. Since every
            // block reads data[position + 1], position must stay on an even index.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Each int is split into its high and low 16-bit chars and then rejoined, so left
                // is the first int of the pair and right is the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are rotated before and after each block, so every block after the
                // first sees a different key order.
                CipherState.rotateKeys(roundKeys)

                var round = 0
                // Each of the 16 rounds XORs left with roundKeys[round], mixes it with
                // CipherState.feistel, and combines the result through a reflected call into the
                // new right half, while the old right half becomes left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = try {
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 559,
                                5 - (KeyEvent.getMaxKeyCode() shr 16), 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }

                // The swap undoes the last round's exchange. The two final XORs use entries 16 and
                // 17, so roundKeys needs at least 18 words.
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
                // A block at int index p fills chars 2p to 2p+3 of out, which holds data.size * 2
                // chars. For that reason length must not exceed out's size.
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]

                try {
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 281,
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            -1901922897, false, decodeName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            result[0] = String(out, 0, length)
        }

        /**
         * Builds a byte array of size 1 - 4 * first. It writes a start value derived from shift,
         * then each following byte by subtracting the next NAME_BYTES entry from the previous
         * value, starting at index + 5. It stops once count reaches -4 * first.
         */
        private fun decodeName(first: Byte, index: Int, shift: Short): String {
            var value = 122 - shift * 54
            val scaled = first * 4
            var position = index + 4
            val source = NAME_BYTES
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var count: Int
            if (source == null) {
                value = -value + last
                count = 0
            } else {
                count = 0
            }
            while (true) {
                position++
                result[count] = value.toByte()
                if (count == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char with the same low eight bits, with no charset decoding.
                    return java.lang.String(result, 0).toString()
                }
                val next = source[position]
                count++
                value = -next + value
            }
        }
    }
}
