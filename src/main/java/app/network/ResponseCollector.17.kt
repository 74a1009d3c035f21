/*
 * Turns one repository API call into a stream of ResultWrapper states for a ResultEmitter. invoke
 * emits Loading, runs the fetch, and maps every non-cancellation exception to a DomePickState
 * whose meta carries a code and a message. HTTP errors reuse the parsed error body, or fall back
 * to an ApiResponse meta. Network errors get code 900, and parse errors and anything else get 901.
 * A 455 reply also stores the client-ip value from its HTML. The companion's decrypt and
 * decodeName build the log tag and the storage key at run time from the character table, looking
 * up their transforms as reflective Method objects.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend function value: callers pass a ResultEmitter and get one Loading emission,
 * then one Success or Failure. showErrorToast only decides whether a failure may raise a toast; it
 * never changes what is emitted.
 */
class ResponseCollectorV17(
    private val showErrorToast: Boolean,
    private val repository: DomePickRepository
) : suspend (ResultEmitter<in ResultWrapper<out DomePickState>>) -> Unit {

    override suspend fun invoke(
        collector: ResultEmitter<in ResultWrapper<out DomePickState>>
    ) {
        // Loading goes out before any network work, so collectors see it even when the fetch
        // throws at once.
        collector.emit(ResultWrapper.Loading)

        // decrypt writes its result into slot 0 of this one-element array, which is why the cast
        // to String follows.
        val tagOut = arrayOfNulls<Any>(1)
        decrypt(byteArrayOf(1, 1, 0, 0, 0, 0), intArrayOf(), false, tagOut)
        val tag = (tagOut[0] as String).intern()

        // Every branch below assigns response before the final success check, so the emission step
        // never sees an unset value.
        var response: DomePickState
        try {
            // API 호출
            response = repository.api.fetch().also {
                (it as? Releasable)?.release()
            }

            // 응답 데이터 검증 및 로그 출력
            if (response.meta.isSuccess().not()) {
                // A reply with a failed meta is only logged here. It still falls through to the
                // shared failure handling at the end, the same way a caught exception does.
                val errorMessage = response.meta.message()
                Logger3.log(tag, "응답 실패 메세지1 : $errorMessage")
            } else {
                (response as? Trigger)?.trigger()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception catch, so a cancelled
            // coroutine ends instead of being turned into a Failure emission.
            throw e
        } catch (e: Exception) {
            // Every caught exception is logged first with the tag, its text and the exception,
            // before it is classified below.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger3.LOG(DispatchSeed.next(), -1487083158, first, second, 1487083159, logArgs, DispatchSeed.next())

            if (e is HttpException) {
                // The HTTP status is widened to Long so it can be compared with the Long codes
                // 455, 900 and 901 used throughout.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // The error body is read into a string once and reused for the HTML lookup and
                // both JSON attempts, since a response body stream can only be consumed once.
                val body = errorBody?.string()

                // 455 응답은 HTML 본문의 client-ip 값을 저장
                if (code == 455L) {
                    // A null body is parsed as empty HTML. Jsoup then finds no #client-ip element
                    // and text() yields an empty string, which is still saved.
                    val html = body ?: ""
                    val document = Jsoup.parse(html, "")
                    val clientIp = document.root().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // The storage key comes from decrypt, just as the tag does, and is interned
                    // before being handed to ValueStore.
                    decrypt(byteArrayOf(), intArrayOf(), false, keyOut)
                    ValueStore.save((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt reads the error body as the full DomePickState type. Any
                // exception turns into null after a log line, which sends control to the meta-only
                // fallback.
                val parsed: DomePickState? = try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = FTnCClosure3().type
                        GsonHelper.fromJson(body, type) as DomePickState
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e4.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried. The success check
                    // at the end therefore sees the real status.
                    parsed.meta.code = code
                    if (parsed.meta.message().isEmpty()) {
                        // The default message is used only when the body gave none. For example, a
                        // 500 reply with an empty message gets loc_text_1898, while a 455 reply
                        // keeps an empty message.
                        parsed.meta.setMessage(if (code != 455L) LocaleText.get(R.string.loc_text_1898) else "")
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // 파싱 실패 시 meta 만 사용해 실패 응답 생성
                    var fallback = ApiResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = FTnCClosure4().type
                            fallback = GsonHelper.fromJson(body, type) as ApiResponse
                        }
                    } catch (e4: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e4.message}")
                    }
                    if (fallback.meta.message().isEmpty()) {
                        // This is the same default rule as for the parsed case: 455 gets an empty
                        // message, and every other status gets loc_text_1898.
                        fallback.meta.setMessage(if (code == 455L) "" else LocaleText.get(R.string.loc_text_1898))
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val resultCode = fallback.meta.resultCode()
                    val message = fallback.meta.message()
                    // The failure object is built by reflection, so DomePickState needs a public
                    // no-argument constructor. Only its meta is filled in: the HTTP status plus
                    // the resultCode and message taken from the fallback.
                    val failure = DomePickState::class.java.newInstance()
                    failure.meta = ResponseMeta(code = code, resultCode = resultCode, message = message)
                    response = failure
                }
            } else if (e is IOException) {
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val firstKey = DispatchSeed.next()
                val secondKey = DispatchSeed.next()
                Logger3.LOG(DispatchSeed.next(), -1487083158, firstKey, secondKey, 1487083159, networkArgs, DispatchSeed.next())
                val message = LocaleText.get(R.string.loc_text_712)
                val failure = DomePickState::class.java.newInstance()
                failure.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                response = failure
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val firstKey = DispatchSeed.next()
                val secondKey = DispatchSeed.next()
                Logger3.LOG(DispatchSeed.next(), -1487083158, firstKey, secondKey, 1487083159, parseArgs, DispatchSeed.next())
                val message = LocaleText.get(R.string.loc_text_1898)
                val failure = DomePickState::class.java.newInstance()
                failure.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                response = failure
            } else {
                // Any other exception also ends as 901. The fixed text is only logged; the
                // user-facing message comes from loc_text_1898.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = LocaleText.get(R.string.loc_text_1898)
                val failure = DomePickState::class.java.newInstance()
                failure.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                response = failure
            }
        }

        // 성공/실패 처리
        return if (response.meta.isSuccess()) {
            collector.emit(
                ResultWrapper.Success(response)
            )
        } else {
            // 에러 처리
            if (showErrorToast) {
                // A toast is considered only when toasts are enabled and NetworkChecker reports a
                // connection for the current coroutine context.
                if (NetworkChecker.isConnected(coroutineContext)) {
                    // A 455 failure never toasts. A 900 failure toasts only while
                    // NetworkInterceptor.isEnabled() is false. Any other code, for example 404 or
                    // 901, toasts its message.
                    if (response.meta.code() != 455L) {
                        if (response.meta.code() == 900L) {
                            if (NetworkInterceptor.isEnabled().not()) {
                                ToastUtil.show(ToastUtil.instance, response.meta.message())
                            }
                        } else {
                            ToastUtil.show(ToastUtil.instance, response.meta.message())
                        }
                    }
                }
            }
            // A Failure is emitted whether or not a toast was shown.
            collector.emit(
                ResultWrapper.Failure(response = response)
            )
        }
    }

    companion object {
        /**
         * nameBytes holds the step values that decodeName adds between output bytes. charTable is
         * the source alphabet that decrypt maps and slices.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()

        // 인코딩된 문자열을 복원해 out[0]에 저장
        private fun decrypt(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params is read by position: offset, length, shift and rotation into charTable. flags
            // chooses a transform for each character, and reverse turns the order around after
            // rotation.
            val holder = IndexHolder2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When a table exists, each character is first passed through a reflective
            // one-argument Method, and the copy that is built replaces the table for this call
            // only. The shared charTable is left unchanged.
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    mapped[i] = try {
                        // The Method is fetched from MethodCache by its id and loaded only on a
                        // miss, so later calls reuse it.
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val b1 = 0.toByte()
                            val b2 = b1
                            method = MethodCache.load(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                193 - Color.alpha(0),
                                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                686616040,
                                false,
                                decodeName(b1, b2, b2),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // The target's own exception is rethrown in place of the reflective
                        // wrapper, so callers see the real cause.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            // Only the window [offset, offset + length) of the mapped table goes on to the later
            // steps.
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                // Each output character depends on its input and on the previous output character,
                // which starts as code 0. The flag byte at the same index picks which of two
                // two-argument Methods is applied.
                while (holder.index < length) {
                    if (flags[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = chars[holder.index]
                        result[index] = try {
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 225,
                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        result[index] = try {
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val typeChar = ExpandableListView.getPackedPositionType(0L).toChar()
                                val second = View.MeasureSpec.getMode(0) + 77
                                val third = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                                val b1 = 1.toByte()
                                val b2 = (b1 - 1).toByte()
                                method = MethodCache.load(
                                    typeChar,
                                    second,
                                    third,
                                    -600809404,
                                    false,
                                    decodeName(b1, b2, b2),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The value just written is carried into the next position, so the order of
                    // this walk matters.
                    previous = result[holder.index]
                    // 다음 위치로 이동
                    try {
                        // The index is advanced through a reflective call that receives the shared
                        // holder, not by a plain increment.
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                24 - ExpandableListView.getPackedPositionChild(0L),
                                Color.argb(0, 0, 0, 0) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }

            // This rotates left by rotation. For example, length 5 and rotation 2 give split 3,
            // and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so with the example above "cdeab" would become
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }

            // Each character code is lowered by shift. For example, a shift of 3 turns code 100
            // into 97.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index = holder.index + 1
                }
            }

            out[0] = String(chars)
        }

        /**
         * Builds a length-byte ISO-8859-1 string. length is 1 - 4*b2 and the first byte is 110 -
         * 3*b1. Each later byte adds the next nameBytes entry, starting at index 4 - 4*b3.
         */
        private fun decodeName(b1: Byte, b2: Byte, b3: Byte): String {
            var index = 4 - b3 * 4
            val source = nameBytes
            var value = 110 - b1 * 3
            val length = 1 - b2 * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // When length is 1, as in both calls above (b2 is 0), the loop returns after
                // writing one byte and never reads nameBytes.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                index++
                value += delta
                position = next
            }
        }
    }
}
