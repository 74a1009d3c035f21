/*
 * Turns one advertisement API call into a stream of states sent to a collector: Loading first,
 * then Success or Failure, chosen by whether the response meta reports success. invoke calls the
 * repository and runs the optional process and check hooks. It sends any exception other than
 * cancellation to handleFailure, which builds a failure response whose meta code and message
 * depend on the exception type. The log tag and the client-IP storage key are produced at runtime
 * by the companion's decryptString, which runs integer arrays through a 16-round block loop keyed
 * by reflectively resolved methods.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * API 응답을 ResultWrapper 상태(Loading → Success / Failure)로 수집기에 전달한다.
 * - 실패 시 예외 종류에 따라 공통 메타 정보를 가진 응답으로 변환
 */
class ApiResponseCollectorV2(
    private val checkClientIp: Boolean,
    private val requestParam: Long,
    private val repository: AdvertisementRepository
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is emitted before any work, so observers see the pending state even if the request
     * throws; Success or Failure follows only once a response object exists, whether from the API
     * or from handleFailure.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)

        // decryptString writes its result into slot 0 of this one-element array; the second
        // argument is how many characters are kept, and since Color.green(0) is 0 it evaluates to
        // 6.
        val decodedTag = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), Color.green(0) + 6, decodedTag)
        val TAG = (decodedTag[0] as String).intern()

        // process runs on every ProcessedResponse before the meta is read, while check runs only
        // on a CheckedResponse whose meta already reports success.
        val response: ApiResponse2 = try {
            val result = repository.advertisementApi.fetch(RequestHolder(requestParam)) as ApiResponse2
            if (result is ProcessedResponse) {
                result.process()
            }
            if (!result.getMeta().isSuccess()) {
                Logger.log(TAG, "응답 실패 메세지1 : ${result.getMeta().message()}")
            } else if (result is CheckedResponse) {
                result.check()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(TAG, e)
        }

        if (response.getMeta().isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            val msg = response.getMeta().message()
            // A toast needs checkClientIp true, ContextChecker approval of the current coroutine
            // context, and a code other than 455; code 900 additionally needs
            // NetworkErrorState.isHandled() false. Example: 404 shows a toast, 900 after the state
            // reports handled shows none, and 455 never shows one.
            if (checkClientIp && ContextChecker.check(coroutineContext) && response.getMeta().code() != 455L) {
                if (response.getMeta().code() != 900L) {
                    ToastUtil.show(ToastUtil.instance, msg)
                } else if (!NetworkErrorState.isHandled()) {
                    ToastUtil.show(ToastUtil.instance, msg)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Logs the exception first, then maps it to a response whose meta carries a code and message;
     * HttpException, IOException and JsonSyntaxException are checked in that order, and anything
     * else falls to the last branch.
     */
    private fun handleFailure(TAG: String, e: Exception): ApiResponse2 {
        val logArg1 = FeatureFlagsLog.tag()
        val logArg2 = FeatureFlagsLog.tag()
        Logger.dispatch(
            FeatureFlagsLog.tag(), -1487083158, logArg1, logArg2, 1487083159,
            arrayOf<Any?>(TAG, e.toString(), e), FeatureFlagsLog.tag()
        )
        return when (e) {
            // C) Retrofit HttpException 처리: 에러 바디를 T로 파싱 시도 → 실패 시 ApiResponse 메세지만 사용
            is HttpException -> {
                // The HTTP status becomes the Long code written into every meta built in this
                // branch; the error body is read into a string once and reused, because an OkHttp
                // body can only be consumed once.
                val errorResp = e.response()!!
                val code = errorResp.raw().code.toLong()
                val errorBodyStr = errorResp.errorBody()?.string()

                // Client-IP 케이스면 응답 바디에서 저장
                if (code == 455L) {
                    val jsonObject = JsonParser2.parse(errorBodyStr.orEmpty(), "").body()
                    val clientIp_ = jsonObject.select("#client-ip").text()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 40 - (ViewConfiguration.getScrollBarSize() shr 8), decodedKey)
                    ClientIpStore.save((decodedKey[0] as String).intern(), clientIp_)
                }

                // 에러 바디 → T(ApiResponse<T>) 시도
                val parsed: ApiResponse2? = try {
                    if (!errorBodyStr.isNullOrEmpty()) {
                        val t = CWtAClosure5().type
                        JsonHelper.fromJson(errorBodyStr, t) as ApiResponse2
                    } else null
                } catch (pe: Exception) {
                    Logger.log(TAG, "에러 바디를 T로 파싱 실패 : ${pe.message}")
                    null
                }

                // On a successful parse the server's code is overwritten with the HTTP status, and
                // an empty message is replaced: with "" for 455, else with the generic resource
                // text. Example: status 500 with an empty message gets the resource text, while
                // 455 keeps "".
                if (parsed != null) {
                    // 🔹 파싱 성공: HTTP 코드와 비어 있는 메시지를 보정하고 그대로 반환
                    parsed.getMeta().updateCode(code)
                    if (parsed.getMeta().message().isEmpty()) {
                        parsed.getMeta().setMessage(if (code == 455L) "" else StringResources2.getString(StringIds.loc_text_1898))
                    }
                    Logger.log(TAG, "응답 실패 메세지2 : ${parsed.getMeta().message()}")
                    Logger.log(TAG, "URL : ${errorResp.raw().request.url}")
                    parsed
                } else {
                    // 🔹 파싱 실패 → ApiResponse(메타)에서 최소 정보 추출
                    //    본문을 다시 파싱 시도(가능한 경우)해 code/msg 초기화 후, 메타만 가진 응답으로 무해화
                    val failResponse: ApiResponse2 = try {
                        if (!errorBodyStr.isNullOrEmpty()) {
                            val t = CWtAClosure2().type
                            JsonHelper.fromJson(errorBodyStr, t) as ApiResponse2
                        } else ApiResponse2()
                    } catch (pe: Exception) {
                        Logger.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${pe.message}")
                        ApiResponse2()
                    }.apply {
                        if (getMeta().message().isEmpty()) {
                            getMeta().setMessage(if (code == 455L) "" else StringResources2.getString(StringIds.loc_text_1898))
                        }
                        Logger.log(TAG, "응답 실패 메세지2 : ${getMeta().message()}")
                        Logger.log(TAG, "URL : ${errorResp.raw().request.url}")
                    }

                    // 코드는 HTTP 코드 유지
                    ApiResponse2::class.java.newInstance().apply {
                        setMeta(
                            ApiResponse(
                                code = code.toLong(),
                                serverCode = failResponse.getMeta().serverCode(),
                                message = failResponse.getMeta().message()
                            )
                        )
                    }
                }
            }
            // A) 네트워크 관련 예외 → 공통 코드 반환
            is java.io.IOException -> {
                val ioArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
                val ioLogArg1 = FeatureFlagsLog.tag()
                val ioLogArg2 = FeatureFlagsLog.tag()
                Logger.dispatch(
                    FeatureFlagsLog.tag(), -1487083158, ioLogArg1, ioLogArg2, 1487083159,
                    ioArgs, FeatureFlagsLog.tag()
                )
                ApiResponse2::class.java.newInstance().apply {
                    setMeta(
                        ApiResponse(
                            code = 900,
                            serverCode = 900,
                            message = StringResources2.getString(StringIds.loc_text_712),
                        )
                    )
                }
            }
            // B) JSON 관련 예외 → 공통 코드 반환
            is JsonSyntaxException -> {
                val jsonArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
                val jsonLogArg1 = FeatureFlagsLog.tag()
                val jsonLogArg2 = FeatureFlagsLog.tag()
                Logger.dispatch(
                    FeatureFlagsLog.tag(), -1487083158, jsonLogArg1, jsonLogArg2, 1487083159,
                    jsonArgs, FeatureFlagsLog.tag()
                )
                ApiResponse2::class.java.newInstance().apply {
                    setMeta(
                        ApiResponse(
                            901,
                            serverCode = 901,
                            message = StringResources2.getString(StringIds.loc_text_1898),
                        )
                    )
                }
            }
            else -> {
                Logger.log(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제샵 카카오톡 고객센터로 문의해주세요."
                )
                ApiResponse2::class.java.newInstance().apply {
                    setMeta(
                        ApiResponse(
                            901,
                            serverCode = 901,
                            message = StringResources2.getString(StringIds.loc_text_1898),
                        )
                    )
                }
            }
        }
    }

    /**
     * Helpers that build strings at runtime; keySeed and 7 is 1 for keySeed 121, which is where
     * the callers get seed 1 and seedStep 0.
     */
    companion object {
        private const val keySeed: Int = 121
        private val encodedBytes: ByteArray = byteArrayOf()
        private var encodedIntsHolder: IntArray = intArrayOf()

        // Builds a short name string from the encoded byte table
        private fun decodeText(keySeed: Short, seedOffset: Byte, multiplier: Short): String {
            var index = 3 - seedOffset * 2
            var key = 122 - keySeed * 54
            val size = multiplier * 3
            val data = ByteArray(1 - size)
            val baseIndex = 0 - size
            var pos = -1
            while (true) {
                pos++
                index++
                data[pos] = key.toByte()
                if (pos == baseIndex) {
                    break
                }
                key += encodedBytes[index]
            }
            return String(data, charset("ISO-8859-1"))
        }

        // Block-cipher decryption of an encoded string; round keys and steps are resolved reflectively
        private fun decryptString(string: IntArray, b: Int, intArr: Array<Any?>) {
            // The BlockCipher instance holds the shared index, left and right state that the
            // reflected calls below receive as arguments.
            val cryptoHelper = BlockCipher()
            val cArr: CharArray = CharArray(4)
            val cArr2: CharArray = CharArray(string.size * 2)
            var extractKeys: IntArray = encodedIntsHolder
            try {
                var iInt4: Int = extractKeys.size
                var intString: IntArray = IntArray(iInt4)
                // When lookup has nothing cached for this id, resolve is called with arguments
                // derived from device values; the method is then invoked statically (null
                // receiver) as an Int to Int mapping on each key.
                for (i: Int in 0..<iInt4) {
                    var keyMethod = ReflectionCache.lookup(1869716954)
                    if (keyMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val seed = (keySeed and 7).toByte()
                        val seedStep = (seed - 1).toByte()
                        keyMethod = ReflectionCache.resolve(
                            (26619 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                            261 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            1551519539, false, decodeText(seed.toShort(), seedStep, seedStep.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    intString[i] = (keyMethod as Method).invoke(null, extractKeys[i]) as Int
                }
                extractKeys = intString
                iInt4 = extractKeys.size
                val copy1: IntArray = IntArray(iInt4)
                var sourceKeys: IntArray = encodedIntsHolder
                val mappedKeys: IntArray = IntArray(sourceKeys.size)
                // The schedule used for decryption is encodedIntsHolder mapped element-wise
                // through the same cached method, then copied into copy; the loop below reads
                // copy[0] to copy[17], so it needs at least 18 entries.
                for (i: Int in sourceKeys.indices) {
                    var keyMethod = ReflectionCache.lookup(1869716954)
                    if (keyMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val seed = (keySeed and 7).toByte()
                        val seedStep = (seed - 1).toByte()
                        keyMethod = ReflectionCache.resolve(
                            (26617 - TextUtils.indexOf("", '0')).toChar(),
                            Color.argb(0, 0, 0, 0) + 260,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                            1551519539, false, decodeText(seed.toShort(), seedStep, seedStep.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    mappedKeys[i] = (keyMethod as Method).invoke(null, sourceKeys[i]) as Int
                }
                sourceKeys = mappedKeys
                System.arraycopy(sourceKeys, 0, copy1, 0, iInt4)
                val copy: IntArray = copy1
                cryptoHelper.index = 0
                // Nothing in this loop body changes cryptoHelper.index directly; the loop depends
                // on the reflected call at the end of each block to advance it.
                while (cryptoHelper.index < string.size) {
                    cArr[0] = ((string[cryptoHelper.index] shr 16) and 0xFFFF).toChar()
                    cArr[1] = (string[cryptoHelper.index] and 0xFFFF).toChar()
                    cArr[2] =
                        ((string[cryptoHelper.index + 1] shr 16) and 0xFFFF).toChar()
                    cArr[3] = (string[cryptoHelper.index + 1] and 0xFFFF).toChar()
                    cryptoHelper.left = ((cArr[0].code shl 16) + cArr[1].code)
                    cryptoHelper.right = ((cArr[2].code shl 16) + cArr[3].code)
                    BlockCipher.mixKeys(copy)
                    // Each of the 16 rounds XORs left with the round key, computes roundFunction
                    // of the result, and passes it to the reflected method; its output becomes the
                    // new right while the old right moves to left.
                    for (iInt6: Int in 0..15) {
                        cryptoHelper.left = (cryptoHelper.left xor copy[iInt6])
                        val iInt7: Int =
                            BlockCipher.roundFunction(cryptoHelper.left)
                        val objectArr2: Array<Any?> = arrayOf<Any?>(
                            cryptoHelper,
                            iInt7,
                            cryptoHelper,
                            cryptoHelper
                        )
                        var readMethod = ReflectionCache.lookup(109855307)
                        if (readMethod == null) {
                            readMethod = ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0).toChar(), 559, 5, 898076834, false, "", arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java,
                                Any::class.java
                            )
                            )
                        }
                        val iInt8: Int =
                            ((readMethod as Method).invoke(null, *objectArr2) as Number).toInt()
                        cryptoHelper.left = cryptoHelper.right
                        cryptoHelper.right = iInt8
                    }
                    // The swap made by the last round is undone and copy[16] and copy[17] are
                    // XORed into right and left, which finishes the block before it is split back
                    // into four 16-bit chars.
                    val iInt9: Int = cryptoHelper.left
                    cryptoHelper.left = cryptoHelper.right
                    cryptoHelper.right = iInt9
                    cryptoHelper.right = (cryptoHelper.right xor copy[16])
                    cryptoHelper.left = (cryptoHelper.left xor copy[17])
                    cArr[0] = ((cryptoHelper.left ushr 16) and 0xFFFF).toChar()
                    cArr[1] = (cryptoHelper.left and 0xFFFF).toChar()
                    cArr[2] = ((cryptoHelper.right ushr 16) and 0xFFFF).toChar()
                    cArr[3] = (cryptoHelper.right and 0xFFFF).toChar()
                    BlockCipher.mixKeys(copy)

                    // Two chars are written per input int, so the block at int index i fills chars
                    // 2i to 2i+3 of cArr2, which was sized as string.size * 2.
                    cArr2[cryptoHelper.index * 2] = cArr[0]
                    cArr2[(cryptoHelper.index * 2) + 1] = cArr[1]
                    cArr2[(cryptoHelper.index * 2) + 2] = cArr[2]
                    cArr2[(cryptoHelper.index * 2) + 3] = cArr[3]
                    val objectArr: Array<Any?> = arrayOf<Any?>(cryptoHelper, cryptoHelper)
                    var readMethod2 = ReflectionCache.lookup(-1112987834)
                    if (readMethod2 == null) {
                        val seed: Byte = 0
                        readMethod2 = ReflectionCache.resolve(
                            Color.green(0).toChar(),
                            279 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            -1901922897, false, decodeText(seed.toShort(), seed, seed.toShort()),
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java
                            )
                        )
                    }
                    (readMethod2 as Method).invoke(null, *objectArr)
                }
                // Only the first b chars are kept, so b must not exceed cArr2's length.
                intArr[0] = String(cArr2, 0, b)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
        }
    }
}
