/*
 * Turns one order-detail request into a flow of ResultWrapper values: Loading first, then exactly
 * one Success or Failure. collect calls the service and runs the optional prepare and onSuccess
 * hooks. Every exception other than cancellation becomes an OrderDetailResponse whose meta carries
 * a code and a message, so the collector sees one shape for every outcome. HTTP errors try the
 * error body as the full response type, then as a bare BaseResponse; network and other errors get
 * fixed codes 900 and 901. The companion's decodeString and decodeName build the log tag and a
 * storage key by running character arrays through methods that MethodResolver supplies.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast decides whether a failure may raise a toast, and startTime is the only argument
 * passed to getOrderDetail.
 */
class ApiResponseCollector(private val showErrorToast: Boolean, private val service: DeliveryOrderService, private val startTime: Long
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<ResultWrapper<OrderDetailResponse>>) {
        // Loading goes out before any network work, so a collector can show progress even when the
        // call fails at once.
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false, tagOut)
        // The tag is built once per collect and reused by every log call below.
        val tag = (tagOut[0] as String).intern()

        // The try expression yields either the server result or a made-up failure response, so
        // response always has a meta to check below.
        val response: BaseResponse = try {
            val result = service.api.getOrderDetail(startTime)
            // prepare runs before the success check, so it also applies to responses whose meta
            // reports failure.
            if (result is PreparableResponse) {
                result.prepare()
            }
            if (!result.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessHookResponse) {
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchToken.value()
            val secondKey = DispatchToken.value()
            // Every caught exception is logged here first, before the branch for its type runs.
            Logger3.logThrowable(DispatchToken.value(), -1487083158, firstKey, secondKey, 1487083159, errorArgs,
                DispatchToken.value())
            when (e) {
                is HttpException -> {
                    // The status is widened to Long to match meta.code. HttpException is assumed
                    // to carry a response.
                    val httpCode = e.response()!!.code().toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // Only for status 455 is the body read as HTML. The text of the element with
                    // id client-ip is stored in ClientInfoStore under a decoded key. A null body
                    // is parsed as an empty document.
                    if (httpCode == 455L) {
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), false, keyOut)
                        ClientInfoStore.put((keyOut[0] as String).intern(), clientIp)
                    }
                    // The first attempt reads the whole body as OrderDetailResponse. It yields
                    // null when the body is null or empty, or when parsing throws; the failure is
                    // logged and not rethrown.
                    val parsed: BaseResponse? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<OrderDetailResponse>() {}.type
                            GsonHelper.fromJson(errorBody, type) as BaseResponse
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    // The HTTP status overwrites meta.code, and resultCode keeps the server's
                    // value. For example, a 500 body with resultCode 1234 ends up with code 500
                    // and resultCode 1234.
                    if (parsed != null) {
                        parsed.meta.code = httpCode
                        // An empty message gets the generic string resource, except for 455, where
                        // it stays empty so that no toast text exists.
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (httpCode != 455L) StringResources.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        parsed
                    } else {
                        // Fall back to the meta part of the error body only
                        var fallback = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<BaseResponse>() {}.type
                                fallback = GsonHelper.fromJson(errorBody, type) as BaseResponse
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        // This is the same default-message rule as the parsed branch, with the 455
                        // test written the other way round.
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (httpCode == 455L) "" else StringResources.getString(R.string.loc_text_1898)
                        }
                        Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // A new OrderDetailResponse is made through its no-argument constructor
                        // and given a new meta with only code, resultCode and message. If the
                        // class has no such constructor, newInstance throws from inside this catch
                        // block, and the exception leaves collect.
                        OrderDetailResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(code = httpCode, resultCode = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val firstNetworkKey = DispatchToken.value()
                    val secondNetworkKey = DispatchToken.value()
                    Logger3.logThrowable(DispatchToken.value(), -1487083158, firstNetworkKey, secondNetworkKey,
                        1487083159, networkArgs, DispatchToken.value())
                    val message = StringResources.getString(R.string.loc_text_712)
                    OrderDetailResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val firstParseKey = DispatchToken.value()
                    val secondParseKey = DispatchToken.value()
                    Logger3.logThrowable(DispatchToken.value(), -1487083158, firstParseKey, secondParseKey,
                        1487083159, parseArgs, DispatchToken.value())
                    val message = StringResources.getString(R.string.loc_text_1898)
                    OrderDetailResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
                else -> {
                    // Any other exception is logged with a fixed message and mapped to 901.
                    Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                    val message = StringResources.getString(R.string.loc_text_1898)
                    OrderDetailResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                    }
                }
            }
        }

        // Success depends only on meta.isSuccess, so an error body whose meta reports success
        // would still be emitted as Success.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<OrderDetailResponse>)
        } else {
            if (showErrorToast) {
                // A toast needs a connection and a code other than 455. For code 900 it is also
                // skipped while NetworkInterceptor.isEnabled() returns true. For example, an
                // IOException while connected, with the interceptor disabled, shows the
                // loc_text_712 message.
                val networkConnected = NetworkChecker.isConnected(coroutineContext)
                if(networkConnected && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if(!NetworkInterceptor.isEnabled()) {
                            ToastUtil.show(response.meta.message)
                        }
                    } else {
                        ToastUtil.show(response.meta.message)
                    }
                }

            }
            // Failure is emitted after any toast, and carries the same response.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<OrderDetailResponse>)
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedChars = charArrayOf()

        /**
         * Decodes a string from [encodedChars] using reflectively resolved char transforms
         * and writes the result into out[0].
         */
        private fun decodeString(
            roundedBytes: ByteArray?,
            recordMap: IntArray,
            reverseFlag: Boolean,
            out: Array<Any?>
        ) {
            // i is an index object shared with a resolved method that advances it. recordMap
            // supplies, in order, the start offset into the mapped table, the output length, a
            // value subtracted from every char when positive, and a rotation amount.
            val i = IndexHolder2()
            val canaryRejected = recordMap[0]
            val byteOffset = recordMap[1]
            val returnAddress = recordMap[2]
            val lengthValue = recordMap[3]

            val source = encodedChars
            val table = CharArray(source.size)
            // Each char of encodedChars is mapped through a one-int method, which is looked up
            // once and then taken from MethodResolver's cache.
            for (index in source.indices) {
                table[index] = try {
                    var method: Any? = MethodResolver.cached(468139777)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            194 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                            686616040, false, decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the invoked method's own exception instead of
                    // the reflective wrapper.
                    throw e.cause ?: e
                }
            }

            var buf = CharArray(byteOffset)
            // This copies byteOffset chars, starting at recordMap[0], into the working buffer.
            System.arraycopy(table, canaryRejected, buf, 0, byteOffset)

            // When roundedBytes is given, each position picks one of two two-int methods: a 1
            // picks the first, anything else the second. Each method combines the current char
            // with the previous output char, so every output depends on the one before it.
            if (roundedBytes != null) {
                val prev = CharArray(byteOffset)

                i.value = 0
                var prevValue = '\u0000'
                while (i.value < byteOffset) {
                    val idx = i.value
                    val cur = buf[i.value]
                    val useFirst = roundedBytes[i.value].toInt() == 1

                    prev[idx] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = prevValue.code
                        args[0] = cur.code
                        var method: Any?
                        if (useFirst) {
                            method = MethodResolver.cached(213176364)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 225,
                                    5 - Drawable.resolveOpacity(0, 0),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                        } else {
                            method = MethodResolver.cached(-281300307)
                            if (method == null) {
                                val mirrorChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val nameLength = 77 - ExpandableListView.getPackedPositionType(0L)
                                val minVolume = AudioTrack.getMinVolume()
                                val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                method = MethodResolver.resolve(
                                    mirrorChar, nameLength, volumeSign + 5,
                                    -600809404, false, decodeName(-1, 0, 1),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The chain carries the transformed value forward, not the input char.
                    prevValue = prev[i.value]
                    // Advances the shared index
                    try {
                        // The while loop has no increment of its own, so it ends only because this
                        // invoked call changes i.value.
                        var method: Any? = MethodResolver.cached(-2065653792)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                25 - View.MeasureSpec.getSize(0),
                                5 - Color.blue(0),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, i, i)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // The chained output replaces the buffer for the steps below.
                buf = prev
            }

            // This rotates left by lengthValue. For example, with byteOffset 5 and lengthValue 2,
            // "abcde" becomes "cdeab": the first two chars move to positions 3 and 4.
            if (lengthValue > 0) {
                val temp = buf.copyOf()
                System.arraycopy(temp, 0, buf, byteOffset - lengthValue, lengthValue)
                System.arraycopy(temp, lengthValue, buf, 0, byteOffset - lengthValue)
            }

            // A reversed copy is made only when reverseFlag is set; otherwise buf itself is used.
            val finalBuf = if (reverseFlag) {
                CharArray(byteOffset) { idx -> buf[byteOffset - idx - 1] }
            } else {
                buf
            }

            // recordMap[2] is subtracted from every char code. For example, 'd' with 3 becomes
            // 'a'.
            if (returnAddress > 0) {
                for (idx in 0 until byteOffset) {
                    finalBuf[idx] = (finalBuf[idx] - recordMap[2])
                }
            }

            // The result goes back through out[0], because the function returns nothing.
            out[0] = finalBuf.concatToString()

            return

        }

        // Builds a method name from running sums over encodedBytes
        private fun decodeName(offset: Int, length: Int, bias: Int): String {
            // The index is incremented before each read, so the first byte read is at offset plus
            // 5. The result has length*3+1 chars: the first is 110 minus three times bias, and
            // each later one adds the next byte to a running sum. With length 0 only that starting
            // value is produced, and encodedBytes is never read.
            var i = offset + 4
            val bytes = encodedBytes
            val lastIndex = length * 3
            var currentByte = 110 - bias * 3
            val decoded = ByteArray(lastIndex + 1)
            var idx = 0
            while (true) {
                decoded[idx] = currentByte.toByte()
                i++
                if (idx == lastIndex) {
                    // Each byte is masked to 0..255 and turned into one char of that code.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                }
                idx++
                currentByte += bytes[i]
            }
        }

    }
}
