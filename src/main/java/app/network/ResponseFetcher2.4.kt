/*
 * Turns one account fetch into a stream for a flow collector: it emits Loading, calls the account
 * API, then emits Success or Failure depending on the response meta's success flag. Exceptions
 * other than cancellation are turned into a built failure response instead of leaving the flow.
 * HTTP errors go through httpFailure, which reads the error body once and parses it; network and
 * parse errors get fixed codes 900 and 901. Before a failure is emitted a toast may be shown,
 * depending on connectivity and code. Log tags and a storage key are produced at runtime by a
 * block-decoding routine whose steps run through reflectively resolved methods.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Because the class implements the suspend function type over FlowCollector, an instance can be
 * passed wherever such a block is expected, for example to the flow builder. networkDetect only
 * controls toasts, never which result is emitted.
 */
class ResponseFetcher2V4(
    private val networkDetect: Boolean,
    private val option: String?,
    private val source: AccountDataSourceImpl,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        val response = try {
            // takeIf keeps only non-empty text, so option "" and option null send the same request
            // with a null option.
            val requestOption = option.takeIf { it.isNullOrEmpty().not() }
            // Decoded on every call; the catch block decodes it again because this local is out of
            // scope there.
            val tag = decodeTag()
            val result = source.accountApi.fetchAccount(option = requestOption)
            // prepare runs before the meta check, while onSuccess runs only when the meta reports
            // success.
            if (result is PreparableResponse) {
                result.prepare()
            }
            if (result.meta.isSuccess().not()) {
                logError(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessAwareResponse) {
                result.onSuccess()
            }
            result
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            failureResponse(decodeTag(), exception)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (networkDetect) {
                // Connectivity is checked against the current coroutine context; when disconnected
                // no toast is shown.
                val isConnected = NetworkChecker.isConnected(coroutineContext)
                if (isConnected.not()) { /* do nothing */
                } else if (response.meta.code == 455L) { /* do nothing */
                } else if (response.meta.code == 900L) {
                    // 900 is the code failureResponse gives IOExceptions; the toast is shown only
                    // when NetworkInterceptor does not report offline.
                    if (false == NetworkInterceptor.isOffline()) {
                        ToastUtil.show(response.meta.message)
                    }
                } else {
                    ToastUtil.show(response.meta.message)
                }
            }

            // Failure is emitted whether or not a toast was shown and whatever networkDetect is.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        private const val BYTE_BASE = 68

        private val DECODE_BYTES = byteArrayOf()

        private val KEY_TABLE: IntArray? = intArrayOf()
    }

    /**
     * Maps an exception to a response by type: HTTP errors keep their status code, IOException
     * gets 900, and every other exception, parse errors included, gets 901.
     */
    private fun failureResponse(tag: String, e: Exception): ApiResponse2 {
        logException(tag, e.toString(), e)
        return when (e) {
            is HttpException -> httpFailure(tag, e)
            is IOException -> {
                logException(tag, "네트워크에러 발생 $e", e)
                val message = StringResolver.resolve(R.string.loc_text_712)
                // Settlement is created through its no-arg constructor and returned as
                // ApiResponse2, so it must be a subtype with such a constructor.
                Settlement::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900,
                        resultCode = 900,
                        message = message
                    )
                }
            }
            is JsonSyntaxException -> {
                logException(tag, "파싱에러 발생 $e", e)
                val message = StringResolver.resolve(R.string.loc_text_1898)
                Settlement::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901,
                        resultCode = 901,
                        message = message
                    )
                }
            }

            else -> {
                // This branch reuses the 901 code and message of parse errors, so the collector
                // cannot tell them apart from the meta alone.
                logError(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요.")
                val message = StringResolver.resolve(R.string.loc_text_1898)
                Settlement::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901,
                        resultCode = 901,
                        message = message
                    )
                }
            }
        }
    }

    private fun httpFailure(tag: String, e: HttpException): ApiResponse2 {
        // The response must be present; otherwise the !! throws from inside invoke's catch handler
        // and the exception leaves the flow.
        val code = e.response()!!.raw().code.toLong()
        // OkHttp's body string() consumes the body, so it is read once into this local and reused
        // by every later step.
        val errorBody = e.response()!!.errorBody()?.string()
        if (code == 455L) {
            // For 455 the body is parsed as markup and the text of the client-ip element is stored
            // under the key from decodeKey2; a null body is parsed as an empty string.
            val clientIp = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
            LifecycleFlowRegistry.store(decodeKey2(), clientIp)
        }
        // First attempt: parse the body with the AccountsCallAccountsToken type; an empty body or
        // any parse failure gives null and falls through to the second attempt.
        val response: ApiResponse2? = try {
            if (errorBody == null || errorBody.isEmpty()) null else {
                if (errorBody.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                JsonHelper.fromJson(errorBody, AccountsCallAccountsToken().type) as ApiResponse2?
            }
        } catch (e: Exception) {
            logError(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
            null
        }
        if (response != null) {
            // The HTTP status replaces whatever code the body carried; for example a 401 whose
            // body meta says 0 ends up with code 401.
            response.meta.code = code
            if (response.meta.message.isEmpty()) {
                // An empty message gets the generic text except for 455, which stays empty.
                response.meta.message = if (code != 455L) StringResolver.resolve(R.string.loc_text_1898) else ""
            }
            logError(tag, "응답 실패 메세지2 : ${response.meta.message}")
            logError(tag, "URL : ${e.response()?.raw()?.request?.url}")
            return response
        }

        // Starts from a default response so a missing or unparsable body still yields a meta to
        // read from.
        var settlement: ApiResponse2? = ApiResponse2()
        try {
            if (errorBody != null && errorBody.isNotEmpty()) {
                if (errorBody.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                // If the parse returns null, the elvis keeps the default instance.
                settlement = JsonHelper.fromJson(errorBody, AccountsCallResultToken().type) as ApiResponse2? ?: settlement
            }
        } catch (e2: Exception) {
            logError(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e2.message}")
        }
        // settlement cannot be null here because both assignments give a non-null value.
        if (settlement!!.meta.message.isEmpty()) {
            settlement.meta.message = if (code == 455L) "" else StringResolver.resolve(R.string.loc_text_1898)
        }
        logError(tag, "응답 실패 메세지2 : ${settlement.meta.message}")
        logError(tag, "URL : ${e.response()?.raw()?.request?.url}")
        val resultCode = settlement.meta.resultCode
        val message = settlement.meta.message
        // Only code, resultCode and message are carried over; for example a 503 with an unparsable
        // body returns code 503, the default meta's resultCode and the generic message.
        return Settlement::class.java.newInstance().apply {
            meta = ApiResponse(
                code = code,
                resultCode = resultCode,
                message = message
            )
        }
    }

    private fun logError(tag: String, message: String) {
        Logger3.error(tag, message)
    }

    /**
     * Packs tag, message and throwable into one array for Logger3.dispatch; four values are taken
     * from CallSeed, two before the call and two while its arguments are built.
     */
    private fun logException(tag: String, message: String, throwable: Throwable) {
        val args = arrayOf<Any?>(tag, message, throwable)
        val second = CallSeed.next()
        val third = CallSeed.next()
        Logger3.dispatch(CallSeed.next(), -1487083158, second, third, 1487083159, args, CallSeed.next())
    }

    /**
     * Fills a one-slot array through decodeKey and casts it to String; intern makes repeated calls
     * share one instance.
     */
    private fun decodeTag(): String {
        val result = arrayOfNulls<Any>(1)
        decodeKey(intArrayOf(), View.resolveSize(0, 0) + 6, result)
        return (result[0] as String).intern()
    }

    /**
     * Same as decodeTag, with a length computed from a platform value.
     */
    private fun decodeKey2(): String {
        val result = arrayOfNulls<Any>(1)
        decodeKey(intArrayOf(), 40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), result)
        return (result[0] as String).intern()
    }

    /**
     * Decodes input in pairs of ints, each pair giving four chars, so output holds input.size*2
     * chars; length must not exceed that or the String constructor throws. The result is passed
     * out through result[0].
     */
    private fun decodeKey(
        input: IntArray,
        length: Int,
        result: Array<Any?>
    ) {
        val cipher = BlockCipher()
        val blockChars = CharArray(4)
        val output = CharArray(input.size * 2)

        // Each KEY_TABLE entry is passed through a static int-to-int method found by id in
        // ReflectionCache and resolved and cached on a miss.
        var table = KEY_TABLE
        if (table != null) {
            val transformed = IntArray(table.size)
            for (index in table.indices) {
                val entry = table[index]
                transformed[index] = try {
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = ReflectionCache.resolve(
                            (26618 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 260,
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            1551519539,
                            false,
                            decodeBytes(b1.toShort(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the original exception.
                    throw e.cause ?: e
                }
            }
            table = transformed
        }
        // The first transformed table is used only to size subkeys.
        val subkeys = IntArray(table!!.size)

        // A second pass over KEY_TABLE with the same method produces the values copied into
        // subkeys.
        var keys = KEY_TABLE
        if (keys != null) {
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                val entry = keys[index]
                transformed[index] = try {
                    var method = ReflectionCache.lookup(1869716954)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = (26618 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        val second = KeyEvent.keyCodeFromString("") + 260
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val third = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            1551519539,
                            false,
                            decodeBytes(b1.toShort(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keys = transformed
        }
        System.arraycopy(keys!!, 0, subkeys, 0, subkeys.size)

        // each pair of ints is one 64-bit block, run through 16 Feistel rounds
        cipher.i = 0
        while (cipher.i < input.size) {
            // Splitting each int into high and low 16-bit chars and rejoining them below gives
            // back the same ints, so left is input[i] and right is input[i+1].
            blockChars[0] = (input[cipher.i] ushr 16).toChar()
            blockChars[1] = input[cipher.i].toChar()
            blockChars[2] = (input[cipher.i + 1] ushr 16).toChar()
            blockChars[3] = input[cipher.i + 1].toChar()

            cipher.left = (blockChars[0].code shl 16) + blockChars[1].code
            cipher.right = (blockChars[2].code shl 16) + blockChars[3].code

            // schedule is called on subkeys before the rounds and again after the output block is
            // built.
            BlockCipher.schedule(subkeys)

            for (round in 0..15) {
                // The rounds use subkeys 0 to 15 and the final step uses 16 and 17, so subkeys
                // needs at least 18 entries.
                cipher.left = cipher.left xor subkeys[round]
                val mixed = BlockCipher.mix(cipher.left)
                // The new right half is computed by mix from the cipher state and the mixed left
                // half.
                val newRight = mix(cipher, mixed)
                cipher.left = cipher.right
                cipher.right = newRight
            }

            // undo the last swap and apply the output keys
            val temp = cipher.left
            cipher.left = cipher.right
            cipher.right = temp

            cipher.right = cipher.right xor subkeys[16]
            cipher.left = cipher.left xor subkeys[17]

            // Each 32-bit half is split back into two 16-bit chars, high half first.
            blockChars[0] = (cipher.left ushr 16).toChar()
            blockChars[1] = cipher.left.toChar()
            blockChars[2] = (cipher.right ushr 16).toChar()
            blockChars[3] = cipher.right.toChar()

            BlockCipher.schedule(subkeys)

            // The block at index i fills output i*2 to i*2+3; these fill output without gaps only
            // when advance moves i by two.
            output[cipher.i * 2] = blockChars[0]
            output[cipher.i * 2 + 1] = blockChars[1]
            output[cipher.i * 2 + 2] = blockChars[2]
            output[cipher.i * 2 + 3] = blockChars[3]

            advance(cipher)
        }

        // Only the first length chars are kept, dropping any trailing chars of the last block.
        result[0] = String(output, 0, length)
    }

    /**
     * Calls a static method found by id, taking an object, an int and two more objects, with
     * cipher passed in all three object slots; failures are unwrapped as in decodeKey.
     */
    private fun mix(cipher: BlockCipher, mixed: Int): Int {
        try {
            var method = ReflectionCache.lookup(109855307)
            if (method == null) {
                method = ReflectionCache.resolve(
                    TextUtils.indexOf("", "", 0).toChar(),
                    Color.green(0) + 559,
                    5 - (ViewConfiguration.getTapTimeout() shr 16),
                    898076834,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                )
            }
            return (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Moves the cipher to the next block through a reflectively resolved method that receives
     * cipher twice.
     */
    private fun advance(cipher: BlockCipher) {
        try {
            var method = ReflectionCache.lookup(-1112987834)
            if (method == null) {
                val first = Color.green(0).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val second = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 280
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val third = 4 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val b1: Byte = 0
                val b2 = (b1 + 1).toByte()
                method = ReflectionCache.resolve(
                    first,
                    second,
                    third,
                    -1901922897,
                    false,
                    decodeBytes(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds k*2+1 bytes: the first is j*54+BYTE_BASE and each following byte is the previous one
     * minus the next DECODE_BYTES entry, then every byte becomes a char from 0 to 255.
     */
    private fun decodeBytes(
        i: Short,
        j: Byte,
        k: Int
    ): String {
        // index is incremented before each write, so with i = 0 the first subtraction reads
        // DECODE_BYTES[4]; with k = 0 the loop returns after one byte without reading the table.
        var index = 3 - i * 4
        var value = j * 54 + BYTE_BASE
        val source = DECODE_BYTES
        val last = k * 2
        val buf = ByteArray(last + 1)
        var position: Int

        if (source == null) {
            position = 0
            value = -index + value
        } else {
            position = 0
        }

        while (true) {
            index++
            buf[position] = value.toByte()
            // The loop ends only after buf[last] is written, the last slot of the buffer.
            if (position == last) {
                // each byte becomes a char with a zero high byte
                return String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
            }
            position++
            value = -source[index] + value
        }
    }
}
