/*
 * Runs one index request as a flow body. It emits Loading, calls `service.api.requestWgIndex`, and
 * turns every non-cancellation exception into an `ApiResponse2` whose meta carries a network code,
 * a result code and a message. It then emits a single Success or Failure, and may show a toast
 * first. The companion object builds strings from int and byte arrays for the log tag and a
 * storage key; it works through a 16-round block routine and static methods found by id in
 * `ReflectionCache`.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type over a `FlowCollector`, so each invocation sends `request`
 * once through `service`. `requestFilter` decides whether a failure may raise a toast.
 */
class RequestCoroutine(
    private val requestFilter : Boolean,
    private val service : BestGoodsService,
    private val request : WgIndexRequest
) : suspend (FlowCollector<ResultWrapper<out ApiResponse2>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<out ApiResponse2>>) {
        // Loading is emitted before the network call, so collectors see it ahead of any result.
        collector.emit(ResultWrapper.Loading)

        // The tag is rebuilt by `decodeKeyed` on every invocation; `intern()` makes repeated calls
        // share one canonical String instance.
        val TAG = decodeKeyed(IntArray(0), 6).intern()

        // Every branch yields an `ApiResponse`: the API result on success, or a synthesized or
        // parsed error response from the catch branches.
        val response: ApiResponse = try {
            // `apply` returns the response itself, so the hooks below run before it is assigned to
            // `response`.
            service.api.requestWgIndex(request).apply {
                if (this is PreparableResponse) {
                    prepare()
                }
                // A failed meta is only logged here; the same object still reaches the Failure
                // emission at the end. `onSuccess()` runs only for success-aware responses whose
                // meta reports success.
                if (!meta.isSuccess()) {
                    Logger3.log(
                        TAG,
                        "응답 실패 메세지1 : ${meta.getMessage()}"
                    )
                } else if (this is SuccessAwareResponse) {
                    onSuccess()
                }
            }
        } catch (e: CancellationException) {
            // `CancellationException` is an `Exception`, so without this rethrow it would fall
            // into the next catch and become a 901 failure instead of cancelling the coroutine.
            throw e
        } catch (e: Exception) {
            Logger3.log4theAndroid(
                TAG,
                e.toString(),
                e
            )
            if (e is HttpException) {
                // Reads the HTTP status from the raw OkHttp response; `!!` requires Retrofit to
                // have attached a response to the exception.
                val netoworkCode = e.response()!!.raw().code.toLong()
                // The error body is read into a String once, and both parse attempts below reuse
                // it, because an OkHttp response body can be consumed only once.
                val errorString = e.response()!!.errorBody()?.string()

                // For status 455 the body is treated as HTML. The text of the element with id
                // `client-ip` is stored in `KeyValueStore` under a key built by `decodeKeyed`;
                // Jsoup gives an empty string when no such element exists.
                if (netoworkCode == 455L) {
                    val document = Jsoup.parse(errorString ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    KeyValueStore.put(decodeKeyed(IntArray(0), 40).intern(), clientIp)
                }

                // First attempt: parse the body as the type held by `CjIBClosure`. Any parse
                // exception is logged and yields null, and a null or empty body also gives null,
                // which selects the fallback below.
                val response2 = try {
                    if (!errorString.isNullOrEmpty()) {
                        if (errorString.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CjIBClosure().type
                        val gson: Gson = JsonHelper.getGson()
                        gson.fromJson(StringReader(errorString), TypeToken.get(type)) as ApiResponse?
                    } else null
                } catch (e: Exception) {
                    Logger3.log(
                        TAG,
                        "에러 바디를 T로 파싱 실패 : ${e.message}"
                    )
                    null
                }

                val returnData =
                    if (response2 != null) {
                        // The parsed response keeps its own result code and message but takes the
                        // HTTP status as its network code.
                        response2.meta.setNetworkCode(
                            netoworkCode
                        )
                        // An empty message is filled with `loc_text_1898`, except for 455, which
                        // stays empty. For example, a 500 with an empty message gets
                        // `loc_text_1898`, while a 455 keeps "".
                        if (response2.meta.getMessage().length == 0) {
                            response2.meta.setMessage(
                                if (netoworkCode != 455L) ResourceUtil.getString(R.string.loc_text_1898)
                                else ""
                            )
                        }
                        Logger3.log(
                            TAG,
                            "응답 실패 메세지2 : ${response2.meta.getMessage()}"
                        )
                        Logger3.log(
                            TAG,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )
                        response2
                    } else {
                        // The fallback starts from a default `ApiResponse`, and `?: json` keeps it
                        // when parsing returns null, so `json!!` below holds even when both parses
                        // fail.
                        var json: ApiResponse? = ApiResponse()
                        try {
                            if (!errorString.isNullOrEmpty()) {
                                if (errorString.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // Second attempt, using the type held by `CjIBClosure5`; its
                                // failure is only logged.
                                val type: Type = CjIBClosure5().type
                                val gson: Gson = JsonHelper.getGson()
                                json = gson.fromJson(StringReader(errorString), TypeToken.get(type)) as ApiResponse? ?: json
                            }
                        } catch (e: Exception) {
                            Logger3.log(
                                TAG,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
                            )
                        }
                        // Same empty-message rule as the first path, with the condition written
                        // the other way round.
                        if (json!!.meta.getMessage().length == 0) {
                            json.meta.setMessage(
                                if (netoworkCode == 455L) ""
                                else ResourceUtil.getString(R.string.loc_text_1898)
                            )
                        }
                        Logger3.log(
                            TAG,
                            "응답 실패 메세지2 : ${json.meta.getMessage()}"
                        )
                        Logger3.log(
                            TAG,
                            "URL : ${e.response()?.raw()?.request?.url}"
                        )
                        // Only the result code and message carry over; the returned `ApiResponse2`
                        // is freshly built around the HTTP status.
                        val resultCode = json.meta.getResultCode()
                        val message = json.meta.getMessage()
                        // `newInstance()` needs `ApiResponse2` to have a public no-argument
                        // constructor.
                        ApiResponse2::class.java.newInstance().apply {
                            meta = MetaApiResponse(
                                networkCode = netoworkCode,
                                resultCode = resultCode,
                                message = message
                            )
                        }
                    }
                returnData
            } else if (e is IOException) {
                Logger3.log4theAndroid(
                    TAG,
                    "네트워크에러 발생 $e",
                    e
                )
                val message = ResourceUtil.getString(R.string.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = MetaApiResponse(
                        networkCode = 900L,
                        resultCode = 900L,
                        message = message
                    )
                }
            } else if (e is JsonSyntaxException) {
                Logger3.log4theAndroid(
                    TAG,
                    "파싱에러 발생 $e",
                    e
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = MetaApiResponse(
                        networkCode = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            } else {
                // Any other exception also maps to 901 with the same message as a parse error, so
                // collectors cannot tell the two apart by code.
                Logger3.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = ResourceUtil.getString(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = MetaApiResponse(
                        networkCode = 901L,
                        resultCode = 901L,
                        message = message
                    )
                }
            }
        }

        // Success is decided only by `meta.isSuccess()`, whether the response came from the API or
        // from a catch branch.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ApiResponse2>)
        } else {
            // Network errors (900) are only shown when not already handled elsewhere
            if (requestFilter && coroutineContext.isActive) {
                if (response.meta.getNetworkCode() != 455L) {
                    if (response.meta.getNetworkCode() == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorHandled()) {
                            ToastUtil.showToast(
                                ToastUtil.context,
                                response.meta.getMessage()
                            )
                        }
                    } else {
                        ToastUtil.showToast(
                            ToastUtil.context,
                            response.meta.getMessage()
                        )
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ApiResponse2>)
        }
    }

    /**
     * The two tables below are shared by every call to the helpers and are read but never written
     * here.
     */
    companion object {
        private var keyTable: IntArray = IntArray(0)
        private var encodedBytes: ByteArray = ByteArray(0)

        // Decodes an encrypted string block by block with the key table
        private fun decodeKeyed(keys: IntArray, length: Int): String {
            // Each pair of ints in `keys` forms one block whose halves hold two 16-bit chars each.
            // `keys.size` must be even, because `index + 1` is read, and `length` must not exceed
            // `keys.size * 2`, or the String constructor at the end throws.
            val cipher = BlockCipher()

            val blockChars = CharArray(4)
            val outputChars = CharArray(keys.size * 2)

            // Each `keyTable` entry is passed through a static `(Int)` method looked up by id in
            // `ReflectionCache` and loaded on a miss. Unwrapping `t.cause` rethrows the method's
            // own exception rather than the reflective wrapper.
            val currentKeyTable = keyTable.map { k ->
                try {
                    val method = ReflectionCache.find(1869716954)
                        ?: ReflectionCache.load(
                            26618.toChar(), 260, 5, 1551519539, false,
                            decodeString(0, -1, 1), arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, k) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }.toIntArray()

            // `keysCopy` holds the transformed table that the rounds read and `reverseKeys`
            // rearranges, and `keyTable` itself is left unchanged. The rounds read entries up to
            // index 17, so the table needs at least 18 entries.
            val keysCopy = IntArray(currentKeyTable.size)
            System.arraycopy(
                keyTable.map { k ->
                    try {
                        val method = ReflectionCache.find(1869716954)
                            ?: ReflectionCache.load(
                                26618.toChar(), 260, 5, 1551519539, false,
                                decodeString(0, -1, 1), arrayOf<Class<*>>(Int::class.java)
                            )
                        (method as Method).invoke(null, k) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }.toIntArray(), 0, keysCopy, 0, keysCopy.size
            )

            cipher.index = 0
            while (cipher.index < keys.size) {
                blockChars[0] = (keys[cipher.index] shr 16).toChar()
                blockChars[1] = keys[cipher.index].toChar()
                blockChars[2] = (keys[cipher.index + 1] shr 16).toChar()
                blockChars[3] = keys[cipher.index + 1].toChar()

                // Each half is recombined into a 32-bit Int, with the first char of the pair in
                // the high 16 bits.
                cipher.left  = (blockChars[0].code shl 16) + blockChars[1].code
                cipher.right = (blockChars[2].code shl 16) + blockChars[3].code

                BlockCipher.reverseKeys(keysCopy)

                // In each of the 16 rounds, the left half is XORed with a table entry, a
                // reflective round method computes a value from `keyIndex` and the cipher state,
                // and the halves then shift so the result becomes the new right half.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keysCopy[round]

                    val keyIndex = BlockCipher.keyIndex(cipher.left)

                    val temp = try {
                        val method = ReflectionCache.find(109855307)
                            ?: ReflectionCache.load(
                                0.toChar(), 559, 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, cipher, keyIndex, cipher, cipher) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cipher.left = cipher.right
                    cipher.right = temp
                }

                // Undoing the last round's swap before XORing entries 16 and 17 makes the final
                // step differ from an ordinary round.
                val temp = cipher.left
                cipher.left = cipher.right
                cipher.right = temp

                cipher.right = cipher.right xor keysCopy[16]
                cipher.left  = cipher.left  xor keysCopy[17]

                blockChars[0] = (cipher.left  ushr 16).toChar()
                blockChars[1] = cipher.left.toChar()
                blockChars[2] = (cipher.right ushr 16).toChar()
                blockChars[3] = cipher.right.toChar()

                BlockCipher.reverseKeys(keysCopy)

                // The four output chars are written starting at twice the current block index.
                outputChars[cipher.index * 2] = blockChars[0]
                outputChars[cipher.index * 2 + 1] = blockChars[1]
                outputChars[cipher.index * 2 + 2] = blockChars[2]
                outputChars[cipher.index * 2 + 3] = blockChars[3]

                // Advances the cipher to the next block
                try {
                    // The loop ends only once this reflective call moves `cipher.index` to
                    // `keys.size` or beyond.
                    val method = ReflectionCache.find(-1112987834)
                        ?: ReflectionCache.load(
                            0.toChar(), 280, 5, -1901922897, false,
                            decodeString(0, -1, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Output is cut to `length` chars, dropping any padding left in the final block.
            return String(outputChars, 0, length)
        }

        private fun decodeString(length: Short, offset: Short, seedFactor: Short): String {
            // Reading starts at `offset + 5`, because `index` is incremented before each access.
            // The output holds `length * 3 + 1` bytes, and its first byte is the starting value
            // from `seedFactor`.
            var index = offset + 4
            var value = 122 - seedFactor * 54
            val source = encodedBytes
            val lastIndex = length * 3
            val output = ByteArray(lastIndex + 1)

            if (source == null) {
                value = -value + lastIndex
            }

            var i = 0
            while (true) {
                index++
                output[i] = value.toByte()
                if (i == lastIndex) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(output.size) { (output[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous value minus the next source byte. The result
                // is truncated to 8 bits when stored, and `and 0xFF` keeps each char in 0..255.
                // For example, a start of 122 with source bytes 10 and 5 gives 122, 112 and 107.
                value = -source[index] + value
                i++
            }
        }
    }
}
