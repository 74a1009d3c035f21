/*
 * Fetches one API response as a flow of ResultWrapper values: invoke emits Loading, runs the
 * blocking client call, then emits Success or Failure depending on meta.isSuccess(). An Exception
 * other than CancellationException is handed to handleError, which builds a response whose meta
 * carries the HTTP status or the fixed codes 900 or 901 plus a localized message, so the failure
 * is emitted rather than propagated. Failure toasts are shown from invoke only when showToast is
 * set and NetworkChecker reports the coroutine context active. The log tag and one storage key are
 * produced at runtime by decodeChunks, a 16-round Feistel decoder whose helper steps are fetched
 * reflectively through MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a FlowCollector is expected, such as a flow builder.
 */
class ResponseFetcher(
    private val showToast: Boolean,
    private val client: ApiClient4
) : suspend (FlowCollector<ResultWrapper<RetailInfo>>) -> Unit {

    /**
     * The unchecked casts are needed because the emitted payload is typed as ApiResponse2, not
     * RetailInfo.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(write: FlowCollector<ResultWrapper<RetailInfo>>) {
        // 1) Loading
        write.emit(ResultWrapper.Loading)

        val decoded = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the requested length
        // is 6; the result serves as the log tag.
        decodeChunks(intArrayOf(), Color.rgb(0, 0, 0) + 16777222, decoded)
        val CLASS_TAG = (decoded[0] as String).intern()

        // 2) 실제 API 호출
        val response: ApiResponse2 = try {
            val response = client.apiCall.execute()
            // The Releasable and Trigger hooks run inside the try, so an exception from either is
            // also routed to handleError.
            when (response) {
                is Releasable -> response.release()
            }

            // A response that arrives but reports failure is only logged here; the toast and the
            // Failure emission happen after the try.
            if (!response.meta.isSuccess()) {
                val rawMessage = response.meta.message

                Logger3.log(
                    CLASS_TAG,
                    "응답 실패 메세지1 : " + rawMessage
                )
            } else {
                when (response) {
                    is Trigger -> response.fire()
                }
            }
            response
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a Failure by the generic
            // catch below.
            throw e
        } catch (e: Exception) {
            // handleError returns a non-null response, so the decision below reads meta the same
            // way on the success and the error path.
            handleError(CLASS_TAG, e)
        }

        if (response.meta.isSuccess()) {
            write.emit(ResultWrapper.Success(response) as ResultWrapper<RetailInfo>)
        } else if (showToast && NetworkChecker.isActive(coroutineContext)) {
            if (response.meta.code == 455L) {
                // 455 는 토스트를 띄우지 않음
            } else if (response.meta.code == 900L) {
                // 900 is the code handleError assigns to IOException failures; its toast is
                // suppressed while NetworkInterceptor.isExcluded() returns true.
                val isExcluded = NetworkInterceptor.isExcluded()

                if (!isExcluded) {
                    ToastUtil.show(
                        ToastUtil.shared,
                        response.meta.message
                    )
                }
            } else {
                ToastUtil.show(
                    ToastUtil.shared,
                    response.meta.message
                )
            }
            write.emit(ResultWrapper.Failure(response) as ResultWrapper<RetailInfo>)
        } else {
            write.emit(ResultWrapper.Failure(response) as ResultWrapper<RetailInfo>)
        }
    }

    /**
     * Chooses a result by exception type and logs before every branch; parse errors inside this
     * method are caught locally, so it does not throw them.
     */
    private fun handleError(
        CLASS_TAG: String,
        e: Exception
    ): ApiResponse2 {
        Logger3.logError(
            CLASS_TAG,
            "${e.toString()}",
            e
        )

        return when (e) {
            is HttpException -> {
                // The HTTP status becomes meta.code on both HttpException paths, so a 500 reply
                // yields code 500 whether or not its body parses.
                val code1 = e.response()!!.code().toLong()
                // The error body is read into a string once and both parse attempts reuse it,
                // since an OkHttp body can be consumed only once.
                val responseBody = e.response()!!.errorBody()?.string()

                if (code1 == 455L) {
                    // 455: 응답 HTML 의 #client-ip 값을 저장
                    val failResponse1 = JsonParser2
                        .parse(responseBody ?: "", "")
                    // Treats the body as a markup document and takes the text of the element whose
                    // id is client-ip.
                    val header = failResponse1
                        .body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    // Color.alpha(0) is 0, so the key is decoded with length 40.
                    decodeChunks(intArrayOf(), 40 - Color.alpha(0), keyHolder)
                    KeyValueStore.put((keyHolder[0] as String).intern(), header)
                }

                // 2) 그 다음에 안전하게 파싱
                val typeToken: ApiResponse2? = try {
                    if (!responseBody.isNullOrEmpty()) {
                        if (responseBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // CkkDClosure's type property supplies the generic Type that Gson is asked
                        // to produce.
                        val type: Type = CkkDClosure().type
                        JsonHelper.getGson().fromJson(
                            StringReader(responseBody),
                            TypeToken.get(type)
                        ) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A body of the wrong shape lands here, giving null so that the fallback below
                    // runs instead of the exception escaping.
                    Logger3.log(
                        CLASS_TAG,
                        "에러 바디를 T로 파싱 실패 : " + e.message
                    )
                    null
                }

                if (typeToken != null) {
                    // 3) 파싱 성공 시 - meta 에 코드를 넣고 비어 있는 메시지를 채움
                    typeToken.meta.code = code1
                    // 455 keeps an empty message, matching invoke showing no toast for that code;
                    // any other code gets loc_text_1898.
                    if (typeToken.meta.message.isEmpty()) {
                        typeToken.meta.message =
                            if (code1 == 455L)
                                ""
                            else AppUtils.getString(StringIds.loc_text_1898)
                    }

                    Logger3.log(
                        CLASS_TAG,
                        "응답 실패 메세지2 : " + typeToken.meta.message
                    )

                    // The safe calls make this log the text null when the raw response or its
                    // request is missing.
                    val httpMessage = e.response()?.raw()?.request?.url

                    Logger3.log(
                        CLASS_TAG,
                        "URL : " + httpMessage.toString()
                    )

                    typeToken
                } else {
                    // 4) 파싱 실패 — fallback: meta 만이라도 사용해서 RetailInfo 반환
                    val failResponse = try {
                        if (!responseBody.isNullOrEmpty()) {
                            if (responseBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // Second attempt with CkkDClosure2's type; a null result and any
                            // exception both yield an empty ApiResponse2, so failResponse is never
                            // null.
                            val type: Type = CkkDClosure2().type
                            (JsonHelper.getGson().fromJson(
                                StringReader(responseBody),
                                TypeToken.get(type)
                            ) as ApiResponse2?) ?: ApiResponse2()
                        } else {
                            ApiResponse2()
                        }
                    } catch (e: Exception) {
                        Logger3.log(
                            CLASS_TAG,
                            "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e.message
                        )
                        ApiResponse2()
                    }


                    // 4) **여기서 메시지가 비어 있으면 직접 채워주기**
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (code1 == 455L)
                                ""
                            else AppUtils.getString(StringIds.loc_text_1898)
                    }

                    Logger3.log(
                        CLASS_TAG,
                        "응답 실패 메세지2 : " + failResponse.meta.message
                    )

                    val httpMessage = e.response()?.raw()?.request?.url

                    Logger3.log(
                        CLASS_TAG,
                        "URL : " + httpMessage.toString()
                    )

                    // Only customException and message come from the fallback parse; the code
                    // always comes from the HTTP status.
                    val finalMessage = failResponse.meta.customException
                    val message = failResponse.meta.message

                    // newInstance needs an accessible no-argument constructor, and RetailInfo has
                    // to be an ApiResponse2 for this branch to match the return type.
                    RetailInfo::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = code1,
                            customException = finalMessage,
                            message = message
                        )
                    }
                }
            }

            is IOException -> {
                // Covers connection and read failures; the fixed code 900 is the one invoke checks
                // against NetworkInterceptor before showing a toast.
                Logger3.logError(
                    CLASS_TAG,
                    "네트워크에러 발생 " + e,
                    e
                )

                val failMessage = AppUtils.getString(StringIds.loc_text_712)
                RetailInfo::class.java.newInstance().apply {
                    meta = ApiResponse(code = 900L, customException = 900L, message = failMessage)
                }
            }

            // 파싱 에러 처리
            is JsonSyntaxException -> {
                // Only a JsonSyntaxException thrown inside the try in invoke reaches this branch,
                // and it is reported with code 901.
                Logger3.logError(
                    CLASS_TAG,
                    "파싱에러 발생 " + e,
                    e
                )
                val failMessage = AppUtils.getString(StringIds.loc_text_1898)
                RetailInfo::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        customException = 901L,
                        message = failMessage
                    )
                }
            }

            else -> {
                // Any other Exception also gets 901 and loc_text_1898, so the code alone does not
                // tell it apart from a parse error; only the log line differs.
                Logger3.log(
                    CLASS_TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제몰 카카오톡 고객센터로 문의해주세요."
                )
                val failMessage = AppUtils.getString(StringIds.loc_text_1898)
                RetailInfo::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        customException = 901L,
                        message = failMessage
                    )
                }
            }
        }
    }

    companion object {
        private const val SEED: Int = 78
        /**
         * decodeName reads this as a run of byte deltas starting at index 4 - 4 * start.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * Source of the round key in decodeChunks; it needs at least 18 entries because key1[16]
         * and key1[17] are read.
         */
        private var chunkTable: IntArray = intArrayOf()

        // 암호화된 int 블록을 풀어 out[0] 에 length 길이의 문자열로 넣음
        private fun decodeChunks(data: IntArray, length: Int, out: Array<Any?>) {
            // Cipher state: left and right hold the two 32-bit halves of the current block, and
            // position indexes data in Ints.
            val CLASS_TAG3 = BlockCipher()
            val block = CharArray(4)
            // Each pair of input Ints yields four 16-bit chars, so chars has twice as many slots
            // as data has Ints.
            val chars = CharArray(data.size * 2)

            // Every chunkTable entry is passed through invokeReflect, giving one round key Int per
            // entry.
            val key1 = (chunkTable.map { invokeReflect(it) }.toIntArray()
                .also { System.arraycopy(chunkTable.map { invokeReflect(it) }.toIntArray(), 0, it, 0, chunkTable.size) })
            CLASS_TAG3.position = 0
            while (CLASS_TAG3.position < data.size) {
                // Splitting each Int into high and low 16 bits and rejoining them leaves the
                // 32-bit values unchanged.
                block[0] = (data[CLASS_TAG3.position] ushr 16).toChar()
                block[1] = data[CLASS_TAG3.position].toChar()
                block[2] = (data[CLASS_TAG3.position + 1] ushr 16).toChar()
                block[3] = data[CLASS_TAG3.position + 1].toChar()
                CLASS_TAG3.left = (block[0].code shl 16) + block[1].code
                CLASS_TAG3.right = (block[2].code shl 16) + block[3].code
                BlockCipher.mixKey(key1)
                // 16 라운드
                for (step in 0..15) {
                    // Each round XORs left with its key entry, derives the new right half from
                    // round and the reflected step, and moves the old right half into left.
                    CLASS_TAG3.left = CLASS_TAG3.left xor key1[step]
                    val roundValue = invokeReflectPair(BlockCipher.round(CLASS_TAG3.left), CLASS_TAG3)
                    CLASS_TAG3.left = CLASS_TAG3.right
                    CLASS_TAG3.right = roundValue
                }
                // Undoes the last round's swap, then applies key entry 16 to right and 17 to left.
                val swap = CLASS_TAG3.left
                CLASS_TAG3.left = CLASS_TAG3.right
                CLASS_TAG3.right = swap
                CLASS_TAG3.right = CLASS_TAG3.right xor key1[16]
                CLASS_TAG3.left = CLASS_TAG3.left xor key1[17]
                block[0] = (CLASS_TAG3.left ushr 16).toChar()
                block[1] = CLASS_TAG3.left.toChar()
                block[2] = (CLASS_TAG3.right ushr 16).toChar()
                block[3] = CLASS_TAG3.right.toChar()
                BlockCipher.mixKey(key1)
                // Writes land at position * 2 through position * 2 + 3, so the output is
                // contiguous only if position advances by two Ints per block.
                chars[CLASS_TAG3.position * 2] = block[0]
                chars[CLASS_TAG3.position * 2 + 1] = block[1]
                chars[CLASS_TAG3.position * 2 + 2] = block[2]
                chars[CLASS_TAG3.position * 2 + 3] = block[3]
                // 다음 블록으로 위치 이동
                try {
                    // The loop has no other increment, so without this call position never changes
                    // and the loop does not end.
                    var method = MethodCache.find(-1112987834)
                    // On a cache miss the lookup arguments come from Android calls with fixed
                    // results: PointF.length(0f, 0f) is 0, so nameChar is char 0, and
                    // complexToFloat(0) is 0, so nameLength is 5.
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val nameChar = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        val nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 280
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameLength = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val first: Byte = 0
                        val second: Byte = first
                        method = MethodCache.load(
                            nameChar, nameOffset, nameLength, -1901922897, false,
                            decodeName(first.toInt(), second.toShort(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, CLASS_TAG3, CLASS_TAG3)
                } catch (e: Throwable) {
                    // Unwraps the exception raised by the reflected method, so callers see its
                    // cause instead of an InvocationTargetException.
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        /**
         * Maps one Int through a static method fetched from MethodCache by id and loaded only when
         * the lookup returns null.
         */
        private fun invokeReflect(value: Int): Int {
            try {
                var method = MethodCache.find(1869716954)
                if (method == null) {
                    val nameChar = (26618 - KeyEvent.keyCodeFromString("")).toChar()
                    val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 260
                    // View.getDefaultSize(0, 0) is 0, so nameLength is 5.
                    val nameLength = View.getDefaultSize(0, 0) + 5
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    method = MethodCache.load(
                        nameChar, nameOffset, nameLength, 1551519539, false,
                        decodeName(first.toInt(), second.toShort(), (second - 1).toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes the round value and the cipher state, three times, to a four-parameter static
         * method whose Int result becomes the new right half.
         */
        private fun invokeReflectPair(value: Int, cipher: BlockCipher): Int {
            try {
                var method = MethodCache.find(109855307)
                if (method == null) {
                    val nameChar = TextUtils.indexOf("", "").toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // elapsedRealtime is positive on a running device, making the offset 559, and
                    // Gravity.getAbsoluteGravity(0, 0) is 0, giving length 5.
                    method = MethodCache.load(
                        nameChar,
                        560 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        Gravity.getAbsoluteGravity(0, 0) + 5, 898076834, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                return (method as Method).invoke(null, cipher, value, cipher, cipher) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is 122 - 54 * base and each later byte adds the next keyBytes entry to
         * the previous value; the result holds 1 - 4 * count bytes, so with count 0, as in both
         * calls here, one byte is built and keyBytes is never read.
         */
        private fun decodeName(start: Int, base: Short, count: Short): String {
            var value = 122 - base * 54
            val bytes = keyBytes
            val scaled = count * 4
            var pos = 3 - start * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // 상위 바이트 0: 각 바이트를 같은 값의 문자로 변환
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                pos++
                value = bytes[pos] + value
                index = next
            }
        }
    }
}
