/*
 * Runs one order request as a suspend block that feeds a flow. It emits Loading, calls the order
 * service, and then emits Success or Failure wrapped around an ApiResponse2. Exceptions from the
 * call are turned by handleFailure into a response whose meta carries a result code, an error code
 * and a message, so they reach the collector as Failure values. The log tag and a preference key
 * are rebuilt at run time by the companion's decodeChars, which runs int pairs through a 16-round
 * Feistel-style loop whose key and round step come from methods fetched through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (FlowCollector) -> Unit block is expected, such as a flow builder. showErrorToast only gates the
 * toasts, resultStub supplies orderService, and orderRequest is the single argument sent.
 */
class ResponseEmitter(private val showErrorToast: Boolean, private val resultStub: ResultStub, private val orderRequest: OrderRequest) :
    suspend (FlowCollector<in ResultWrapper<out OrderResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<in ResultWrapper<out OrderResponse>>) {
        // Loading goes out before the tag is decoded or the service is called, so the collector
        // sees it even if a later step throws.
        collector.emit(ResultWrapper.Loading)
        val out = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so len is 6 and the tag is the first six decoded characters. intern
        // makes equal tags share one String instance.
        decodeChars(intArrayOf(), Color.red(0) + 6, out)
        val TAG = (out[0] as String).intern()
        val response: ApiResponse2 = try {
            // The cast expects an ApiResponse2. Any other type raises ClassCastException, which
            // the catch below sends to handleFailure's else branch with code 901.
            val result = resultStub.orderService.execute(orderRequest) as ApiResponse2
            // A PreparedResponse gets prepare() before its meta is inspected, and other responses
            // pass through unchanged.
            if (result is PreparedResponse) {
                result.prepare()
            }
            // When the flag is false, the message is logged and onSuccess is skipped. The response
            // is still returned and is later emitted as Failure.
            if (!result.meta.searchResultFlag()) {
                Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.customActionResult())
            } else if (result is SuccessHandlingResponse) {
                result.onSuccess()
            }
            result
        } catch (e: Exception) {
            handleFailure(TAG, e)
        }

        // Responses from the service and responses built by handleFailure are routed by this same
        // flag.
        if (response.meta.searchResultFlag()) {
            (collector as FlowCollector<ResultWrapper<ApiResponse2>>).emit(
                ResultWrapper.Success(
                    response
                )
            )
        } else {
            if (showErrorToast) {
                // No toast is shown offline or for code 455. handleFailure also leaves the message
                // of 455 responses empty.
                if (NetworkChecker.isConnected(coroutineContext) && response.meta.resultCode() != 455L) {
                    // 900 is the code handleFailure assigns to IOException. Its toast is
                    // suppressed while NetworkErrorNotice is already shown, so the two are not
                    // displayed together.
                    if (response.meta.resultCode() == 900L) {
                        if (!NetworkErrorNotice.isShown()) {
                            ToastUtil.show(
                                ToastUtil.appContext,
                                response.meta.customActionResult()
                            )
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.appContext,
                            response.meta.customActionResult()
                        )
                    }
                }
            }

            (collector as FlowCollector<ResultWrapper<ApiResponse2>>).emit(ResultWrapper.Failure(response))
        }
    }

    // Turns a failed call into a failure response carrying the error code and message
    private fun handleFailure(TAG: String, e: Exception): ApiResponse2 {
        // The log arguments are the tag, the exception text and the throwable itself.
        val args = arrayOf<Any?>(TAG, e.toString(), e)
        val firstKey = LogKeySource.next()
        val secondKey = LogKeySource.next()
        // Kotlin evaluates arguments left to right, so the third and fourth next() calls run after
        // firstKey and secondKey are drawn.
        Logger3.dispatch(LogKeySource.next(), -1487083158, firstKey, secondKey, 1487083159, args, LogKeySource.next())

        return when (e) {
            is HttpException -> {
                val code = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                val errorBody: ResponseBody? = e.RemoteActionCompatParcelizer!!.read
                // ResponseBody.string() consumes the stream, so the body is read once here. The
                // same text then feeds the 455 lookup and both parse attempts.
                val body: String? = errorBody?.string()
                if (code == 455L) {
                    // For 455, the value under "#client-ip" is taken from the body (empty text
                    // when the body is null) and saved in PreferenceStore under a decoded key.
                    val clientIp: String = hiv.asBinder(body ?: "", "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), 39 - ExpandableListView.getPackedPositionChild(0L), keyOut)
                    PreferenceStore.put((keyOut[0] as String).intern(), clientIp)
                }
                // The first parse uses CmHJClosure2's type. A null or empty body, or any parse
                // exception, yields null and falls through to the second attempt.
                val parsed: ApiResponse2? = try {
                    if (body.isNullOrEmpty()) {
                        null
                    } else {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CmHJClosure2().type
                        val gson: Gson = GsonProvider.gson()
                        gson.RemoteActionCompatParcelizer(StringReader(body), TypeToken.get(type)) as ApiResponse2?
                    }
                } catch (e4: Exception) {
                    Logger3.log(TAG, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message)
                    null
                }

                if (parsed != null) {
                    // The HTTP status overwrites resultCode. An empty message becomes
                    // loc_text_1898, except for 455, where it stays empty.
                    parsed.meta.setResultCode(code)
                    if (parsed.meta.customActionResult().isEmpty()) {
                        parsed.meta.setCustomActionResult(if (code != 455L) StringProvider.get(R.string.loc_text_1898) else "")
                    }
                    Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.customActionResult())
                    val url: HttpUrl? = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                    Logger3.log(TAG, "URL : " + url)
                    parsed
                } else {
                    // The fallback starts as a fresh ApiResponse2 so that a meta exists even if
                    // parsing fails. The `?: fallback` below keeps it when Gson returns null.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The second parse uses CmHJClosure3's type. Its errors are only
                            // logged, and the default object is kept.
                            val type: Type = CmHJClosure3().type
                            val gson: Gson = GsonProvider.gson()
                            fallback = gson.RemoteActionCompatParcelizer(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: fallback
                        }
                    } catch (e4: Exception) {
                        Logger3.log(TAG, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message)
                    }
                    if (fallback!!.meta.customActionResult().isEmpty()) {
                        fallback.meta.setCustomActionResult(if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898))
                    }
                    Logger3.log(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.customActionResult())
                    val url: HttpUrl? = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                    Logger3.log(TAG, "URL : " + url)
                    val errorCode = fallback.meta.errorCode()
                    val message = fallback.meta.customActionResult()
                    // The result is a new OrderResponse created through its no-arg constructor,
                    // with only meta set. For example, HTTP 500 whose fallback meta has errorCode
                    // 12 and an empty message gives resultCode 500, errorCode 12 and the
                    // loc_text_1898 text.
                    val failResponse: ApiResponse2 = OrderResponse::class.java.newInstance()
                    failResponse.meta = ResponseMeta(resultCode = code, errorCode = errorCode, customActionResult = message)
                    failResponse
                }
            }
            is IOException -> {
                // IOException gets a fixed 900/900 meta with loc_text_712. It is logged a second
                // time after the generic dispatch above.
                val networkArgs = arrayOf<Any?>(TAG, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val networkFirstKey = LogKeySource.next()
                val networkSecondKey = LogKeySource.next()
                Logger3.dispatch(LogKeySource.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159, networkArgs, LogKeySource.next())
                val message = StringProvider.get(R.string.loc_text_712)
                val failResponse: ApiResponse2 = OrderResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(resultCode = 900L, errorCode = 900L, customActionResult = message)
                failResponse
            }
            is JsonSyntaxException -> {
                // JsonSyntaxException maps to 901/901 with the generic loc_text_1898 message.
                val parseArgs = arrayOf<Any?>(TAG, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                val parseFirstKey = LogKeySource.next()
                val parseSecondKey = LogKeySource.next()
                Logger3.dispatch(LogKeySource.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseArgs, LogKeySource.next())
                val message = StringProvider.get(R.string.loc_text_1898)
                val failResponse: ApiResponse2 = OrderResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(resultCode = 901L, errorCode = 901L, customActionResult = message)
                failResponse
            }
            else -> {
                // Every other exception also maps to 901, matching the parse-error case, but is
                // logged through Logger3.log instead of dispatch.
                Logger3.log(
                    TAG,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringProvider.get(R.string.loc_text_1898)
                val failResponse: ApiResponse2 = OrderResponse::class.java.newInstance()
                failResponse.meta = ResponseMeta(resultCode = 901L, errorCode = 901L, customActionResult = message)
                failResponse
            }
        }
    }

    companion object {
        /**
         * decodeTable is read by decodeName. Each entry of mediaItemIds is passed through a
         * reflected method to build the decodeChars key.
         */
        private val decodeTable = byteArrayOf()
        private val mediaItemIds = intArrayOf()

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeChars(encoded: IntArray, len: Int, out: Array<Any?>) {
            // cipher holds the block halves and the read position. pairBytes stages the four
            // 16-bit chars of a block. resultBuf holds two chars per encoded int.
            val cipher = BlockCipher()
            val pairBytes = CharArray(4)
            val resultBuf = CharArray(encoded.size * 2)

            // Each id is mapped through the Int-taking method cached under 1869716954. It is
            // loaded through ReflectionCache only when the cache returns null.
            val firstPass = IntArray(mediaItemIds.size)
            for (i in mediaItemIds.indices) {
                firstPass[i] = try {
                    var method = ReflectionCache.cached(1869716954)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.load(
                            (26618 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            261 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            5 - View.combineMeasuredStates(0, 0),
                            1551519539, false, decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mediaItemIds[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }

            // The key takes the second pass's values through arraycopy. The rounds read key[0] to
            // key[17], so at least 18 entries are needed.
            val key = IntArray(firstPass.size)
            val secondPass = IntArray(mediaItemIds.size)
            for (i in mediaItemIds.indices) {
                secondPass[i] = try {
                    var method = ReflectionCache.cached(1869716954)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.load(
                            ((android.os.Process.myPid() shr 22) + 26618).toChar(),
                            260 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            1551519539, false, decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mediaItemIds[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(secondPass, 0, key, 0, firstPass.size)

            cipher.position = 0
            // Each block consumes two ints, at position and position + 1, so encoded must hold an
            // even count.
            while (cipher.position < encoded.size) {
                // Each int is split into high and low 16-bit chars and rebuilt into cipher.left
                // and cipher.right.
                pairBytes[0] = (encoded[cipher.position] shr 16).toChar()
                pairBytes[1] = encoded[cipher.position].toChar()
                pairBytes[2] = (encoded[cipher.position + 1] shr 16).toChar()
                pairBytes[3] = encoded[cipher.position + 1].toChar()
                cipher.left = (pairBytes[0].code shl 16) + pairBytes[1].code
                cipher.right = (pairBytes[2].code shl 16) + pairBytes[3].code
                // expand runs on the same key array before the rounds and again after each block.
                BlockCipher.expand(key)
                var round = 0
                // Each round XORs left with its round key, mixes it, and combines the result
                // through the reflected four-argument method. The halves then shift, so the old
                // right becomes left.
                while (round < 16) {
                    cipher.left = cipher.left xor key[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next = try {
                        var method = ReflectionCache.cached(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                View.MeasureSpec.getSize(0).toChar(),
                                559 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.lastIndexOf("", '0') + 6,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                    round++
                }
                // The swap after the last round is undone, then right is XORed with key[16] and
                // left with key[17].
                val sw2 = cipher.left
                cipher.left = cipher.right
                cipher.right = sw2
                cipher.right = cipher.right xor key[16]
                cipher.left = cipher.left xor key[17]
                pairBytes[0] = (cipher.left ushr 16).toChar()
                pairBytes[1] = cipher.left.toChar()
                pairBytes[2] = (cipher.right ushr 16).toChar()
                pairBytes[3] = cipher.right.toChar()
                BlockCipher.expand(key)
                // A block at int index p fills chars 2p through 2p+3. For example, p = 2 writes
                // indices 4 to 7.
                resultBuf[cipher.position * 2] = pairBytes[0]
                resultBuf[cipher.position * 2 + 1] = pairBytes[1]
                resultBuf[cipher.position * 2 + 2] = pairBytes[2]
                resultBuf[cipher.position * 2 + 3] = pairBytes[3]
                // Advances cipher.position to the next block
                try {
                    // The while loop ends only because this call moves cipher.position forward.
                    var method = ReflectionCache.cached(-1112987834)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.load(
                            Color.green(0).toChar(),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 279,
                            5 - View.getDefaultSize(0, 0),
                            -1901922897, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first len chars are kept. len must not exceed encoded.size * 2, or the
            // String constructor throws.
            out[0] = String(resultBuf, 0, len)
        }

        // Builds a name used for the reflective lookups above
        private fun decodeName(seed: Int, lengthKey: Int, offsetKey: Int): String {
            // With lengthKey 0 the array holds one byte, and the loop returns on its first pass
            // before the table is read. The result is then the single byte 122 - seed * 54, which
            // is 68 for seed 1 and 122 for seed 0.
            var index = 4 - offsetKey * 2
            val table = decodeTable
            val lengthSpan = lengthKey * 4
            var current = 122 - seed * 54
            val bytes = ByteArray(1 - lengthSpan)
            val last = 0 - lengthSpan
            var pos = -1
            while (true) {
                pos++
                bytes[pos] = current.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += table[index]
                index++
            }
        }
    }
}
