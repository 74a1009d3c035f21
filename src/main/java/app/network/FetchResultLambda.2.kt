/*
 * Wraps a single paged payment-method fetch as a suspend block that emits into a FlowCollector. It
 * emits Loading, calls the repository, and then emits Success or Failure wrapping an ApiResponse2.
 * Any non-cancellation exception is mapped to a synthetic response: the HTTP code for
 * HttpException, 900 for IOException, and 901 otherwise. Failures can also show a toast. The
 * companion object rebuilds the log tag and the storage key at run time, using a 16-round block
 * routine whose round steps are looked up by reflection through ReflectionCache.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * The constructor fixes one request (methodId, pageNo) and whether failures may toast; because the
 * class is itself the suspend function type, an instance can be passed directly as a flow builder
 * block.
 */
class FetchResultLambdaV2(
    private val showToast: Boolean,
    private val repository: PaymentMethodRepository,
    private val methodId: Long,
    private val pageNo: Long,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is always emitted before any network work; the terminal wrapper is chosen only by
     * meta.isSuccess() on whatever response the try or catch left behind.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        val maxVolume = AudioTrack.getMaxVolume()
        // The length argument depends on the sign of the max volume, so a positive value gives 7 -
        // 1 = 6; intern() returns the canonical pooled instance of the decoded tag.
        val requestId = decodeString(intArrayOf(), 7 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).intern()
        collector.emit(ResultWrapper.Loading)
        var response: ApiResponse2
        try {
            // Optional hooks run only when the concrete response implements Releasable or Trigger,
            // and trigger() is called only for successful responses.
            response = repository.payMethodApi.fetch(methodId, pageNo)
            (response as? Releasable)?.release()
            // A body that parses but reports failure is only logged here; it still reaches the
            // Failure branch below unchanged.
            if(!response.meta.isSuccess()) {
                Logger3.log(requestId, "응답 실패 메세지1 : ${response.meta.message()}")
            } else (response as? Trigger)?.trigger()

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the broad Exception catch
            // below would turn a cancelled job into a 901 failure and keep emitting.
            throw e
        } catch (e: Exception) { //HttpException, IOException, JsonSyntaxException
            val details = arrayOf<Any?>(requestId, e.toString(), e)
            val firstTag = LogTags.tag()
            val secondTag = LogTags.tag()
            // Every caught exception is reported once here with its string form and object, before
            // the type-specific mapping; IO and parse errors are reported a second time inside
            // their branches.
            Logger3.report(LogTags.tag(), -1487083158, firstTag, secondTag, 1487083159, details, LogTags.tag())

            when(e) {

                is HttpException -> {
                    // The error body is read into message once and reused by both parse attempts,
                    // since an OkHttp ResponseBody can be consumed only once.
                    val code = e.response()!!.raw().code.toLong()
                    val message = e.response()!!.errorBody()?.string()

                    // 455 응답이면 에러 바디의 #client-ip 값을 보관
                    when(code) {
                       // For status 455 the #client-ip field of the JSON error body is stored in
                       // LifecycleFlowRegistry under a decoded key; this status also suppresses
                       // the toast and receives an empty default message.
                       455L -> {
                           val parser = JsonParser.parse(message ?: "", "")
                           val clientIp = parser.asJsonObject["#client-ip"].asString
                           LifecycleFlowRegistry.put(decodeString(intArrayOf(), 40 - (KeyEvent.getMaxKeyCode() shr 16)).intern(), clientIp)
                       }
                    }
                    //에러 바디를 T로 파싱 시도
                    val parsed: ApiResponse2? = try {
                        // A null or empty body skips parsing and yields null, which sends control
                        // to the fallback path.
                        if (!message.isNullOrEmpty()) {
                            if (message.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            JsonHelper.fromJson<ApiResponse2>(message, GnBEClosure2().type)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Any parse error is logged and turned into null rather than rethrown, so
                        // a malformed error body never escapes this catch block.
                        Logger3.log(requestId,  "에러 바디를 T로 파싱 실패 : ${e.message}")
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status overrides whatever code the body carried. For example, a
                        // 500 body with an empty message gets code 500 and the loc_text_1898
                        // string, while a 455 body keeps an empty message.
                        response = parsed.apply {
                            meta.code(code)
                            if(meta.message().isEmpty()) {
                                meta.message(
                                    when(code) {
                                       455L -> ""
                                       else -> AppUtils.write(ResourceIds2.StringIds.loc_text_1898)
                                    }
                                )
                            }
                            Logger3.log(requestId, "응답 실패 메세지2 : ${this.meta.message()}")
                            Logger3.log(requestId, "URL : ${e.response()?.raw()?.request?.url}")
                        }
                    } else {
                        // 파싱에 실패하면 meta만 살려 실패 응답을 만든다
                        var fallback = ApiResponse2()
                        try {
                            if (!message.isNullOrEmpty()) {
                                if (message.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                fallback = JsonHelper.fromJson<ApiResponse2>(message, GnBEClosure4().type)
                            }
                        } catch (e: Exception) {
                            Logger3.log(requestId, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }
                        if (fallback.meta.message().isEmpty()) {
                            fallback.meta.message(
                                when(code) {
                                   455L -> ""
                                   else -> AppUtils.write(ResourceIds2.StringIds.loc_text_1898)
                                }
                            )
                        }
                        Logger3.log(requestId, "응답 실패 메세지2 : ${fallback.meta.message()}")
                        Logger3.log(requestId, "URL : ${e.response()?.raw()?.request?.url}")
                        val status = fallback.meta.status()
                        val failMessage = fallback.meta.message()
                        // Only status and message survive from the fallback; the result is a fresh
                        // instance whose meta carries the real HTTP code.
                        response = ApiResponse2::class.java.newInstance().apply {
                            setMeta(ApiResponse(code = code, status = status, message = failMessage))
                        }
                    }
                }

                is IOException -> {
                    val ioDetails = arrayOf<Any?>(requestId, "네트워크에러 발생 $e", e)
                    val ioFirstTag = LogTags.tag()
                    val ioSecondTag = LogTags.tag()
                    Logger3.report(LogTags.tag(), -1487083158, ioFirstTag, ioSecondTag, 1487083159, ioDetails, LogTags.tag())
                    // Transport failures become code and status 900 with the loc_text_712 text;
                    // code 900 is what the toast logic below treats specially.
                    response = ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                            code = 900L,
                            status = 900L,
                            message = AppUtils.write(ResourceIds2.StringIds.loc_text_712),
                        ))
                    }
                }

                is JsonSyntaxException -> {
                    val parseDetails = arrayOf<Any?>(requestId, "파싱에러 발생 $e", e)
                    val parseFirstTag = LogTags.tag()
                    val parseSecondTag = LogTags.tag()
                    Logger3.report(LogTags.tag(), -1487083158, parseFirstTag, parseSecondTag, 1487083159, parseDetails, LogTags.tag())
                    // Malformed success bodies map to 901 with the same generic text used for
                    // unreadable HTTP errors.
                    response = ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                            code = 901L,
                            status = 901L,
                            message = AppUtils.write(ResourceIds2.StringIds.loc_text_1898),
                        ))
                    }
                }

                else -> {
                    Logger3.log(requestId, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                    // Any other exception also becomes 901, but here the meta property is assigned
                    // directly instead of through setMeta.
                    response = ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(
                        code = 901L,
                        status = 901L,
                        message = AppUtils.write(ResourceIds2.StringIds.loc_text_1898))
                    }
                }
            }
        }

        if(response.meta.isSuccess()) {
            val wrapper = ResultWrapper.Success(response)
            collector.emit(wrapper)
        }
        else {

            // A toast is shown only when showToast is set, NetworkChecker reports online and the
            // code is not 455. For example, an IOException while online shows the 900 message only
            // if NetworkInterceptor.isEnabled() is false, and any other code shows
            // unconditionally.
            if(showToast && NetworkChecker.isOnline(coroutineContext) && response.meta.code() != 455L) {
                if(response.meta.code() == 900L) {
                    if(!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(ToastUtil.defaultMessage, response.meta.message())
                    }
                }else {
                    ToastUtil.show(ToastUtil.defaultMessage, response.meta.message())
                }
            }

            // Failure is emitted whether or not a toast was shown, so collectors always get the
            // response with its meta.
            val wrapper = ResultWrapper.Failure(response)
            collector.emit(wrapper)
        }
    }


    /**
     * Shared, process-wide state for the decoder; nothing here is tied to a single fetch instance.
     */
    companion object {


        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * keyLength and 5 is 35 & 5 = 1, which the lookups below use as seed 1 and size 0.
         */
        private const val keyLength = 35

        private var encodedInts: IntArray = intArrayOf()

        // 암호화된 정수 블록을 리플렉션으로 불러온 라운드 함수로 풀어 문자열로 만든다
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val output = CharArray(encoded.size * 2)

            val firstSource = encodedInts
            val firstPass = IntArray(firstSource.size)
            for (i in firstSource.indices) {
                // ReflectionCache.get is tried first and load runs only when it returns null; the
                // Method is then invoked statically with one int per element.
                firstPass[i] = try {
                    val method = ReflectionCache.get(1869716954) ?: run {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val seed = (keyLength and 5).toByte()
                        val size = (seed - 1).toByte()
                        ReflectionCache.load(
                            (View.MeasureSpec.getSize(0) + 26618).toChar(),
                            260 - View.combineMeasuredStates(0, 0),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                            1551519539, false, lookupName(seed, size.toInt(), size),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        )
                    }
                    (method as Method).invoke(null, firstSource[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so the cause
                    // is rethrown to surface the original exception.
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(firstPass.size)

            val secondSource = encodedInts
            val secondPass = IntArray(secondSource.size)
            for (i in secondSource.indices) {
                secondPass[i] = try {
                    val method = ReflectionCache.get(1869716954) ?: run {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val complexValue = TypedValue.complexToFloat(0)
                        val seed = (keyLength and 5).toByte()
                        val size = (seed - 1).toByte()
                        ReflectionCache.load(
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26618).toChar(),
                            260 - (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            1551519539, false, lookupName(seed, size.toInt(), size),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        )
                    }
                    (method as Method).invoke(null, secondSource[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // keys takes the values of secondPass; both passes read the same encodedInts, so the
            // sizes match and copying firstPass.size elements stays in range.
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)

            block.index = 0
            while (block.index < encoded.size) {
                // Each int is split into its high and low 16 bits as chars and recombined. For
                // example, 0x00410042 becomes chunk values 0x0041 and 0x0042, which produce left
                // 0x00410042 again.
                chunk[0] = (encoded[block.index] shr 16).toChar()
                chunk[1] = encoded[block.index].toChar()
                chunk[2] = (encoded[block.index + 1] shr 16).toChar()
                chunk[3] = encoded[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.prepareKeys(keys)
                // Each round XORs left with keys[round], mixes it, combines it through the
                // reflected call, then shifts right into left. Together with the two final XORs
                // this requires keys to hold at least 18 entries.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = try {
                        val method = ReflectionCache.get(109855307) ?: ReflectionCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            559 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            5 - TextUtils.indexOf("", "", 0, 0), 898076834, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // The last round's swap is undone before whitening right with keys[16] and left
                // with keys[17].
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // ushr takes the top 16 bits without sign extension, so negative block values
                // still give the correct high char.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.prepareKeys(keys)
                // Two input ints produce four chars at index*2, so the loop relies on the
                // reflected call below advancing block.index; without that advance the while loop
                // would never end.
                output[block.index * 2] = chunk[0]
                output[block.index * 2 + 1] = chunk[1]
                output[block.index * 2 + 2] = chunk[2]
                output[block.index * 2 + 3] = chunk[3]
                // 다음 블록으로 위치를 옮긴다
                try {
                    val method = ReflectionCache.get(-1112987834) ?: ReflectionCache.load(
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        279 - TextUtils.indexOf("", '0', 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                        -1901922897, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // keyBytes의 누적 합으로 리플렉션 조회용 이름을 만든다
        private fun lookupName(seed: Byte, offset: Int, size: Byte): String {
            // With seed 1, offset 0 and size 0 this gives value 68, last 0 and index 4, so a
            // single byte is written and returned without reading keyBytes.
            var value = 122 - seed * 54
            val last = size * 2
            var index = 4 - offset * 3
            val source = keyBytes
            val out = ByteArray(last + 1)
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff keeps bytes above 127 from sign-extending into negative
                    // char codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                val step = source[index]
                index++
                value += step
            }
        }

    }
}
