/*
 * Runs the shipping-cost API call from owner and turns its outcome into flow emissions: Loading
 * first, then one Success or Failure. invoke executes owner.apiCall and runs the optional
 * Releasable and Trigger hooks. On an exception it maps the error kind to a BaseResponse whose
 * meta holds a status, a code and a message. HTTP error bodies are parsed in two attempts, and a
 * 455 response also stores the page's client-ip text through PreferenceStore. The companion's
 * decode rebuilds strings from keyMask through methods resolved by id, then rotates, reverses and
 * shifts the chars.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be invoked with a FlowCollector like a
 * lambda; isDebug gates the toasts at the end and owner supplies apiCall.
 */
class ResponseLambdaV3(
    private var isDebug: Boolean,
    private val owner: ShippingCostSource
) : suspend (FlowCollector<ResultWrapper<ShippingCostResponse>>) -> Unit {

    /**
     * The casts of Success and Failure at the two final emits are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper<ShippingCostResponse>>) {
        // Loading goes out before any network work, so collectors see it even when the call fails
        // at once.
        flowCollector.emit(ResultWrapper.Loading)

        // TAG is decoded on every invocation and serves only as the log tag for each Logger3 call
        // below.
        val TAG = decode(byteArrayOf(1, 1, 1, 0, 0, 0), intArrayOf(), true).intern()

        // Every branch below assigns response, including each catch branch, so it is always set
        // when meta is checked after the try.
        var response: BaseResponse
        try {
            // Any exception here or in the hooks that follow falls into the catch mapping, which
            // replaces response.
            response = owner.apiCall.execute()

            // The release hook runs before meta is inspected, for successful and failed bodies
            // alike.
            if (response is Releasable) {
                response.release()
            }

            // A failure reported inside a 2xx body is only logged here; it reaches Failure without
            // any catch mapping.
            if (!response.meta.isSuccess) {
                Logger3.log(
                    TAG, "응답 실패 메세지1 : " + response.meta.message
                )
            } else {
                // The trigger hook runs only for bodies whose meta reports success.
                if (response is Trigger) {
                    response.trigger()
                }
            }
        } catch (e: CancellationException) {
            // This clause must stay before the Exception clause; otherwise cancellation would
            // become a failure response instead of stopping the coroutine.
            throw e
        } catch (e: Exception) {
            // Every other exception is first reported through Logger3.dispatch, with tag, text and
            // throwable packed in this array, before the type-specific handling.
            val errorArgs = arrayOf<Any?>(TAG, e.toString(), e)
            val first = SeedSource.next()
            val second = SeedSource.next()
            Logger3.dispatch(SeedSource.next(), -1487083158, first, second, 1487083159, errorArgs, SeedSource.next())

            if (e is HttpException) {
                // The HTTP code is widened to Long so it can be compared with meta.status and
                // stored in it.
                val code = e.response()!!.code().toLong()
                // The error body is read once and reused for the Jsoup parse and both Gson
                // attempts, since an OkHttp body can be consumed only once.
                val body = e.response()!!.errorBody()?.string()

                // 455 응답이면 에러 페이지의 client-ip 값을 저장한다.
                if (code == 455L) {
                    // A null body parses as an empty document, so the select finds nothing and an
                    // empty string is stored.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    PreferenceStore.putString(decode(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
                }

                // First attempt: a null or empty body skips parsing, and a parse error is logged
                // and yields null, sending control to the fallback path.
                val parsed: BaseResponse? = try {
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        GsonHelper.fromJson(body, GGFCClosure2().type) as BaseResponse?
                    }
                } catch (parseError: Exception) {
                    Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP code overrides any status the body held, so the toast checks later
                    // see the HTTP status.
                    parsed.meta.status = code
                    if (parsed.meta.message.isEmpty()) {
                        // For 455 an empty message stays empty; any other code gets the generic
                        // text, e.g. a 500 whose body carries an empty message gets loc_text_1898.
                        parsed.meta.message = if (code == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(TAG, "URL : $url")
                    response = parsed
                } else {
                    // 바디를 파싱하지 못하면 meta만 담은 실패 응답을 만든다.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            fallback = GsonHelper.fromJson(body, GGFCClosure5().type) as BaseResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            TAG,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                        )
                    }
                    // The same rule as in the parsed branch fills an empty message.
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message = if (code == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                    }
                    Logger3.log(TAG, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(TAG, "URL : $url")
                    // Only the code and message survive from the fallback; they are copied into a
                    // fresh ShippingCostResponse alongside the HTTP status.
                    val bodyCode = fallback.meta.code
                    val message = fallback.meta.message
                    // Class.newInstance needs an accessible no-argument constructor; anything it
                    // throws leaves invoke, because it is raised inside a catch block.
                    response = ShippingCostResponse::class.java.newInstance()
                    response.meta = Meta(status = code, code = bodyCode, message = message)
                }
            } else if (e is IOException) {
                val ioArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
                val first = SeedSource.next()
                val second = SeedSource.next()
                Logger3.dispatch(SeedSource.next(), -1487083158, first, second, 1487083159, ioArgs, SeedSource.next())
                val message = ResourceText.get(R.string.loc_text_712)
                response = ShippingCostResponse::class.java.newInstance()
                // For example, a dropped connection ends as Failure with status 900 and the
                // loc_text_712 message.
                response.meta = Meta(status = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val jsonArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
                val first = SeedSource.next()
                val second = SeedSource.next()
                Logger3.dispatch(SeedSource.next(), -1487083158, first, second, 1487083159, jsonArgs, SeedSource.next())
                val message = ResourceText.get(R.string.loc_text_1898)
                response = ShippingCostResponse::class.java.newInstance()
                response.meta = Meta(status = 901L, code = 901L, message = message)
            } else {
                Logger3.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceText.get(R.string.loc_text_1898)
                response = ShippingCostResponse::class.java.newInstance()
                response.meta = Meta(status = 901L, code = 901L, message = message)
            }
        }

        if (response.meta.isSuccess) {
            flowCollector.emit(ResultWrapper.Success(response) as ResultWrapper<ShippingCostResponse>)
        } else {
            // Toasts appear only when isDebug and NetworkChecker.check on the current context are
            // both true; Failure is emitted either way.
            if (isDebug && NetworkChecker.check(coroutineContext)) {
                // A 455 is never toasted, since its message may be empty. A 900 is toasted only
                // while no dialog is showing, and every other status always is, e.g. a 404.
                if (response.meta.status != 455L) {
                    if (response.meta.status == 900L) {
                        if (!DialogState.isShowing()) {
                            ToastUtil.show(ToastUtil.DefStr, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.DefStr,
                            response.meta.message
                        )
                    }
                }
            }
            // Failure carries the whole response, so collectors read status, code and message from
            // its meta.
            flowCollector.emit(ResultWrapper.Failure(response) as ResultWrapper<ShippingCostResponse>)
        }
    }

    companion object {
        /**
         * These are the source chars for decode; each call maps every one of them through a
         * resolved method before slicing.
         */
        private var keyMask: CharArray = charArrayOf()
        private val emptyBytes: ByteArray = byteArrayOf()

        // 런타임에 찾은 메서드로 암호화된 문자열을 복원한다.
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // params must hold at least four ints: offset, length, shift and rotation, in that
            // order. The steps run as map, slice, per-char transform, rotate, reverse and shift.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = keyMask
            val transformed = CharArray(source.size)
            for (i in source.indices) {
                // The id selects a cached Method. The lambda builds one only when lookup misses,
                // and the method is called statically with the char code.
                transformed[i] = invokeResolved(468139777, arrayOf<Any?>(source[i].code)) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    ReflectiveLoader.load(
                        (1 - uptimeMillis.sign).toChar(),
                        View.resolveSize(0, 0) + 193,
                        ImageFormat.getBitsPerPixel(0) + 6,
                        686616040,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                } as Char
            }
            source = transformed

            var chars = CharArray(length)
            // offset plus length must not exceed keyMask.size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)

            // A null flags array skips the per-char stage; otherwise flags needs at least length
            // entries.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The first char is combined with code 0. Each later char uses the previous output
                // char, so the chars must be processed in order.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag of 1 selects one two-int method and any other byte selects the other.
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = invokeResolved(213176364, arrayOf<Any?>(current.code, previous.code)) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            ReflectiveLoader.load(
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 225,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        } as Char
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = invokeResolved(-281300307, arrayOf<Any?>(current.code, previous.code)) {
                            ReflectiveLoader.load(
                                TextUtils.indexOf("", "", 0).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 77,
                                SystemClock.elapsedRealtimeNanos().sign + 4,
                                -600809404,
                                false,
                                decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        } as Char
                    }
                    // The loop has no increment of its own, so it ends only because of the call
                    // below.
                    previous = decoded[cursor.index]
                    // 이 호출이 cursor.index를 다음 위치로 옮긴다.
                    invokeResolved(-2065653792, arrayOf<Any?>(cursor, cursor)) {
                        val minVolume = AudioTrack.getMinVolume()
                        ReflectiveLoader.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            SystemClock.elapsedRealtimeNanos().sign + 24,
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                }
                chars = decoded
            }

            // This rotates left by rotation, e.g. with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; a rotation equal to length leaves the chars unchanged.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // For example, "cdeab" reversed becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Each char code drops by shift, e.g. a shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }

            return String(chars)
        }

        /**
         * Lookup by id comes first, and resolve runs only on a miss. Unwrapping the cause lets
         * callers see the invoked method's own exception rather than an InvocationTargetException.
         */
        private fun invokeResolved(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
            try {
                val method = ReflectiveLoader.lookup(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Both calls above pass lengthSeed 0, so length is 1 and the loop returns after writing
         * the first byte without reading table.
         */
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
            val table = emptyBytes
            var value = 110 - valueSeed * 3
            val length = 1 - lengthSeed * 4
            var position = 3 - offsetSeed * 2
            val out = ByteArray(length)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                i++
                if (i == length) {
                    // Masking with 0xff maps each byte to a char in 0..255 rather than a negative
                    // value.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // position is advanced before the read, so the first table byte used is at 4 - 2 *
                // offsetSeed.
                position++
                value += table[position]
            }
        }
    }
}
