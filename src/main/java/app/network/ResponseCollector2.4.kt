/*
 * Runs one subscription API call inside a flow and turns its outcome into ResultWrapper values:
 * Loading first, then one Success or Failure. invoke fetches through the data source. If the call
 * throws, the exception is mapped to a BaseResponse whose meta carries a code and a message. HTTP
 * errors reuse a parsed error body when possible, IO errors get 900, and JSON or other errors get
 * 901. The meta success check on that single response then picks the branch, and a toast is shown
 * only when logging is on and the code is not 455. The companion's decode and decodeName build the
 * log tag and a storage key at runtime from int and byte arrays.
 */
package app.network

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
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
import kotlinx.coroutines.flow.FlowCollector

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * Serves as a suspending flow block. shouldLog gates the toasts at the end, and dataSource
 * supplies the API object.
 */
class ResponseCollector2 constructor(
    private val shouldLog: Boolean,
    private val dataSource: RemoteDataSource2
) : suspend (FlowCollector<ResultWrapper<SubscriptionPlanItem2>>) -> Unit {

    /**
     * The casts are needed because Success and Failure wrap a BaseResponse-typed value, while the
     * collector expects ResultWrapper<SubscriptionPlanItem2>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<SubscriptionPlanItem2>>) {
        // Loading is emitted before any network work, so collectors see it even when the call
        // later fails.
        collector.emit(ResultWrapper.Loading)
        // decode returns nothing and writes its string into slot 0 of this one-element array. The
        // length it keeps is a ViewConfiguration value shifted right by 24, plus 6.
        val tagHolder = arrayOfNulls<Any>(1)
        decode(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6, tagHolder)
        val TAG = (tagHolder[0] as String).intern()

        // Assigned on every path that reaches the final emit: by fetch in the try, or by one of
        // the catch branches.
        var response: BaseResponse
        // api 호출 진행
        try {
            val subscription = dataSource.subscriptionApi()
            response = subscription.fetch()

            // Release runs right after fetch and before the meta check, so it happens whether or
            // not the call succeeded.
            if (response is Releasable) {
                response.release()
            }

            // 성공 여부 체크
            if (!response.meta.isSuccess()) {
                // A non-success meta is only logged here. The response is kept as is, and the
                // toast and Failure handling at the end deal with it.
                Logger3.e(TAG, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is Trigger) {
                // handle runs only for responses that both succeeded and are Trigger.
                response.handle()
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine stops, instead of the cancellation falling into the
            // generic branch below and becoming a 901 failure.
            throw e
        } catch (e: Exception) {
            // Every other exception is first dispatched to Logger3 with the tag, its text and the
            // exception itself, and only then classified by type.
            val errorArgs = arrayOf<Any?>(TAG, e.toString(), e)
            val seedA = CallSeed.next()
            val seedB = CallSeed.next()
            Logger3.dispatch(CallSeed.next(), -1487083158, seedA, seedB, 1487083159, errorArgs, CallSeed.next())

            // Order of checks: HttpException, then IOException, then JsonSyntaxException. Anything
            // else falls to the generic 901 branch.
            if (e is HttpException) {
                // The !! relies on Retrofit's HttpException carrying its Response. The status is
                // kept as a Long to match meta.code.
                val httpCode = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // An OkHttp body can be consumed only once, so it is read here a single time and
                // the same string feeds both parse attempts below.
                val body: String? = errorBody?.string()

                // 455 응답이면 에러 바디의 #client-ip 값을 저장
                if (httpCode == 455L) {
                    // On 455 the body is treated as HTML. A null body parses as an empty document,
                    // and text() on no match gives an empty string, which is what gets stored.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    // The storage key comes from decode, like the tag, with length 40 minus the
                    // key repeat delay shifted right by 16.
                    decode(intArrayOf(), 40 - (ViewConfiguration.getKeyRepeatDelay() shr 16), keyHolder)
                    LocalStore.putString((keyHolder[0] as String).intern(), clientIp)
                }

                // First attempt parses the error body as the type captured by CodBClosure3. parsed
                // stays null for a null or empty body or any parse exception, which sends control
                // to the fallback branch.
                var parsed: BaseResponse?
                try {
                    if (body == null || body.length == 0) {
                        parsed = null
                    } else {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CodBClosure3().type
                        val gson = GsonProvider.gson()
                        parsed = gson.fromJson(StringReader(body), TypeToken.get(type)) as BaseResponse?
                    }
                } catch (parseError: Exception) {
                    Logger3.e(TAG, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    parsed = null
                }

                if (parsed != null) {
                    // The HTTP status overwrites the body's own code, so the final success check
                    // and the toast rules see the HTTP code.
                    parsed.meta.code = httpCode
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        var message = ""
                        // For 455 the message stays empty, which fits the toast skip for 455 at
                        // the end. Other codes get the generic text resource.
                        if (httpCode != 455L) {
                            message = TextResolver.get(TextKeys.Ids.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger3.e(TAG, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.e(TAG, "URL : " + url)
                    // The parsed error body becomes the response, so its payload reaches the
                    // Failure wrapper.
                    response = parsed
                } else {
                    // Fallback starts from an empty BaseResponse and tries a second parse with
                    // CodBClosure2's type. The elvis keeps the empty object when Gson yields null,
                    // and a parse exception leaves it untouched after logging.
                    var failResponse = BaseResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CodBClosure2().type
                            val gson = GsonProvider.gson()
                            failResponse = gson.fromJson(StringReader(body), TypeToken.get(type)) as BaseResponse?
                                ?: failResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.e(
                            TAG,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message
                        )
                    }
                    // Same message rule as the parsed branch: empty for 455, generic text
                    // otherwise.
                    if (failResponse.meta.message.length == 0) {
                        val meta = failResponse.meta
                        val message = if (httpCode == 455L) {
                            ""
                        } else {
                            TextResolver.get(TextKeys.Ids.loc_text_1898)
                        }
                        meta.message = message
                    }
                    Logger3.e(TAG, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    Logger3.e(TAG, "URL : " + url)

                    // Fallback 데이터 생성
                    val errorCode = failResponse.meta.errorCode
                    // Only errorCode and message carry over from the fallback. For example, a 500
                    // with an unparsable body ends as meta(code=500, the empty object's errorCode,
                    // generic text).
                    val message = failResponse.meta.message
                    // newInstance needs a no-argument constructor on SubscriptionPlanItem2. If it
                    // fails, the exception leaves this catch block and nothing further is emitted.
                    response = SubscriptionPlanItem2::class.java.newInstance()
                    response.meta = ApiResponse(code = httpCode, errorCode = errorCode, message = message)
                }
            } else if (e is IOException) {
                // Logged a second time with network-specific text, on top of the general log
                // above.
                val networkArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 " + e, e)
                val networkSeedA = CallSeed.next()
                val networkSeedB = CallSeed.next()
                Logger3.dispatch(
                    CallSeed.next(), -1487083158, networkSeedA, networkSeedB, 1487083159, networkArgs,
                    CallSeed.next()
                )
                val message = TextResolver.get(TextKeys.Ids.loc_text_712)
                response = SubscriptionPlanItem2::class.java.newInstance()
                // Code 900 marks network failures. The toast logic below treats 900 specially by
                // checking NetworkNotice.
                response.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 " + e, e)
                val parseSeedA = CallSeed.next()
                val parseSeedB = CallSeed.next()
                Logger3.dispatch(
                    CallSeed.next(), -1487083158, parseSeedA, parseSeedB, 1487083159, parseArgs,
                    CallSeed.next()
                )
                val message = TextResolver.get(TextKeys.Ids.loc_text_1898)
                response = SubscriptionPlanItem2::class.java.newInstance()
                // Parse failures thrown by fetch share code 901 with the generic branch, but are
                // logged with their own text first.
                response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            } else {
                // The logged text is fixed and does not include the exception. The exception
                // itself was already dispatched at the top of the catch.
                Logger3.e(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                )
                val message = TextResolver.get(TextKeys.Ids.loc_text_1898)
                response = SubscriptionPlanItem2::class.java.newInstance()
                response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
            }
        }

        // One check decides the emission, whether response came from fetch, a parsed error body or
        // a fallback item.
        if (response.meta.isSuccess()) {
            // 성공 시 바로 방출
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<SubscriptionPlanItem2>)
        } else {
            // 토스트 처리
            if (shouldLog && NetworkChecker.isActive(coroutineContext)) {
                // Worked cases once the gates pass: 455 gives no toast. 900 gives a toast only if
                // NetworkNotice is not showing, so two network messages do not stack. 901 or an
                // HTTP code such as 500 always gives a toast.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkNotice.isShowing()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<SubscriptionPlanItem2>)
        }
    }

    /**
     * decode and decodeName share this state. decodeKeys is read twice on each decode call, and
     * nameBytes feeds decodeName.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 148
        private var decodeKeys: IntArray? = intArrayOf()

        /**
         * Each entry of decodeKeys is mapped through a reflectively resolved int-to-int method,
         * once into source and once into table. table is then copied into schedule. After that,
         * keys is consumed two ints at a time: each int splits into two 16-bit chars packed into
         * left and right, then 16 rounds xor left with a schedule entry, mix it, and swap the
         * halves. A final swap and xor give four chars per pair.
         */
        private fun decode(keys: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(keys.size * 2)
            var source = decodeKeys
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val key = source[i]
                    val value = try {
                        // MethodCache.get returns null until the method is resolved. resolve then
                        // receives three values computed from platform calls, an id and a name
                        // from decodeName.
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val first = (26618 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val second = 261 - threadTime.compareTo(-1L)
                            val third = 5 - View.resolveSize(0, 0)
                            method = MethodCache.resolve(
                                first, second, third, 1551519539, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to surface
                        // the original error.
                        throw t.cause ?: t
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            // source is null only when decodeKeys is null, and then this !! throws.
            val size = source!!.size
            val schedule = IntArray(size)
            var table = decodeKeys
            if (table != null) {
                val tableSize = table.size
                val mapped = IntArray(tableSize)
                for (i in 0 until tableSize) {
                    val key = table[i]
                    val value = try {
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            val first = (26618 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            val second = (KeyEvent.getMaxKeyCode() shr 16) + 260
                            val third = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                            method = MethodCache.resolve(
                                first, second, third, 1551519539, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            // Copies source.size entries. Both arrays come from decodeKeys, so their sizes match.
            System.arraycopy(table, 0, schedule, 0, size)
            cipher.index = 0
            // keys must have an even length, since each pass reads index and index+1. Nothing in
            // this body increments cipher.index; it moves only if the reflected call at the end
            // changes it.
            while (cipher.index < keys.size) {
                block[0] = (keys[cipher.index] shr 16).toChar()
                block[1] = keys[cipher.index].toChar()
                block[2] = (keys[cipher.index + 1] shr 16).toChar()
                block[3] = keys[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // reorder runs on schedule before and after each block, so each block sees the
                // schedule in a different order.
                BlockCipher.reorder(schedule)
                // The rounds use schedule[0] to [15], and [16] and [17] are used after the loop,
                // so schedule needs at least 18 entries.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor schedule[round]
                    val mixed = BlockCipher.round(cipher.left)
                    val next = try {
                        var method = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                559 - (Process.myPid() shr 22),
                                (ViewConfiguration.getTapTimeout() shr 16) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor schedule[16]
                cipher.left = cipher.left xor schedule[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.reorder(schedule)
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.get(-1112987834)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionType(0L).toChar()
                        val second = 280 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val third = 5 - Drawable.resolveOpacity(0, 0)
                        method = MethodCache.resolve(
                            first, second, third, -1901922897, false, decodeName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, even though chars holds two per key int.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a string byte by byte. The first byte is valueSeed*54+68. Each later byte
         * subtracts the next nameBytes entry, starting at start*2+4, and lengthSeed*2+1 bytes are
         * written in total. With lengthSeed 0, exactly one byte is written and nameBytes is never
         * read.
         */
        private fun decodeName(start: Int, lengthSeed: Byte, valueSeed: Byte): String {
            val source: ByteArray? = nameBytes
            var value = valueSeed * 54 + 68
            val last = lengthSeed * 2
            var pos = start * 2 + 4
            val result = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                val next = pos + 1
                value = pos + -value
                pos = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF reads each byte as 0 to 255 before it becomes a char, so
                    // negative bytes do not sign-extend.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val step = source!![pos]
                pos++
                value += -step
            }
        }
    }
}
