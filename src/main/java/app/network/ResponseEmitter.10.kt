/*
 * Runs one user fetch for a device id as a suspending producer. It emits Loading, calls the
 * repository, and then emits a Success or a Failure that wraps an ApiResponse2. handleError turns
 * any exception other than cancellation into a built response whose meta status holds the HTTP
 * code, 900 for I/O errors or 901 for parse and other errors, so collectors receive response
 * objects rather than exceptions. invoke reads that status to decide whether to show a toast
 * before it emits Failure. The companion holds counters shared by all instances, and decryptText,
 * which builds the log tag and a preference key through methods that ReflectionCache looks up.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Instances are called as a suspend function that takes a ResultCollector, so one can be passed
 * wherever such a collecting block is expected; deviceId is the only request input and showToast
 * gates every user-facing message.
 */
class ResponseEmitter(
    private val showToast: Boolean,
    private val owner: UserUseCase,
    private val deviceId: String,
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        // The modulo keeps branchSeed in 0..127; with branchState still at its initial 1 this
        // gives 56, and the value is shared by every instance because it lives in the companion.
        val i1 = branchState + 55
        branchSeed = i1 % 128
        // Loading is emitted before any network work, so collectors can show progress even when
        // the fetch later fails or is cancelled.
        collector.emit(ResultWrapper.Loading)
        var TAG = decryptText(charArrayOf(), 3167 - TextUtils.getTrimmedLength("")).intern()
        val url =
            try {
                val repository = owner.userRepository
                val request = DeviceId(deviceId)
                // TAG is derived again before the request, so messages logged after this point use
                // the second decoded value.
                TAG = decryptText(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 3168).intern()
                val response = repository.fetchUser(request)
                // Preprocessing runs on every response, before the success flag is read, so it can
                // adjust meta before that check.
                if (response is Preprocessable) {
                    response.preprocess()
                }
                // A failed meta is only logged here and is passed on unchanged; postprocess runs
                // only for successful responses.
                if (!response.meta.isSuccess) {
                    Logger.log(TAG, "응답 실패 메세지1 : " + response.meta.message)
                } else if (response is Postprocessable) {
                    response.postprocess()
                }
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(TAG, e = e)
            }

        // A successful meta is emitted as-is, with no toast.
        if (url.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(url))
        } else {
            // Toast 보여주는 조건
            if (showToast && coroutineContext.canShowToast() && url.meta.meta != 455L) {
                val i3 = branchState + 23
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {
                    url.meta.meta
                    throw NullPointerException()
                }
                // A toast is considered only when showToast is set, the context allows it and the
                // status is not 455. Status 900, which handleError sets for I/O failures, is shown
                // only while NetworkInterceptor reports no network; for example an IOException
                // with connectivity present gives 900 and no toast. Any other status shows its
                // message directly.
                if (url.meta.meta == 900L) {
                    val networkConnectivity = NetworkInterceptor
                    if (!networkConnectivity.isNetworkAvailable()) {
                        ToastUtil.show(ToastUtil.defaultType, url.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.defaultType, url.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(url))
        }
    }

    /**
     * Maps a caught exception to an ApiResponse2 whose meta describes the failure; invoke then
     * uses meta.meta as the status and meta.message as the toast text.
     */
    private fun handleError(
        TAG: String,
        e: Exception
    ): ApiResponse2 {
        val errorArgs = arrayOf<Any>(TAG, e.toString(), e)
        val i3 = OpaqueInt.next()
        val i4 = OpaqueInt.next()
        Logger.dispatch(OpaqueInt.next(), -1487083158, i3, i4, 1487083159, errorArgs, OpaqueInt.next())

        return when (e) {
            is HttpException -> {
                // The status code comes from the raw OkHttp response, and the non-null assertion
                // means a missing response object ends the call with an exception instead of a
                // result.
                val statusCode = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                val errorBody: ResponseBody? = e.RemoteActionCompatParcelizer!!.errorBody
                // An OkHttp response body can be read only once, so its text is kept in body and
                // reused for the HTML lookup and both JSON attempts.
                val body = errorBody?.string()
                // For status 455 the body is treated as HTML, and the text of the element with id
                // client-ip is stored in preferences; a null body is parsed as empty text.
                if (statusCode == 455L) {
                    val document: Document = Jsoup.parse(body ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    PreferenceStore.putString(
                        decryptText(charArrayOf(), 42943 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                        clientIp
                    )
                }

                // The first attempt reads the error body as the full response type; bodyParsed
                // remains false when the body is null, empty or fails to parse.
                var parsed: ApiResponse2? = null
                var bodyParsed = false
                try {
                    if (!body.isNullOrEmpty()) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The target type comes from a type-token object and is handed to the Gson
                        // instance from JsonUtil through TypeRef.
                        val type: Type = CpICClosure3().type
                        val gson: Gson = JsonUtil.gson()
                        val typeRef = TypeRef.get(type)
                        parsed = gson.RemoteActionCompatParcelizer(StringReader(body), typeRef) as ApiResponse2?
                        bodyParsed = true
                    }
                } catch (e4: Exception) {
                    Logger.log(TAG, "에러 바디를 T로 파싱 실패 : " + e4.message)
                }
                if (!bodyParsed) {
                    val i5 = branchState + 39
                    branchSeed = i5 % 128
                    if (i5 % 2 != 0) {
                        val quotient = 4 / 3
                    }
                    parsed = null
                }

                // When the body parsed, that parsed object is returned with its own fields kept;
                // only its status is replaced by the HTTP code.
                if (parsed != null) {
                    parsed.meta.meta = statusCode
                    // An empty server message is replaced with the generic loc_text_1898 text,
                    // except for 455, which stays empty; for example a 500 with an empty message
                    // gets the generic text, while a 455 keeps an empty message and, in invoke,
                    // never triggers a toast.
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message =
                            if (statusCode != 455L) AppUtils.getString(LocalizedText.StringIds.loc_text_1898) else ""
                    }
                    Logger.log(TAG, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is read with safe calls, so a missing raw response or
                    // request logs a null URL instead of failing.
                    val request = e.RemoteActionCompatParcelizer?.rawResponse?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val i5 = branchState + 13
                        branchSeed = i5 % 128
                        url = request.url
                    } else {
                        url = null
                    }
                    Logger.log(TAG, "URL : " + url)
                    parsed
                } else {
                    // Second attempt: the body is read as a different type, and if parsing yields
                    // null or throws, the default ApiResponse2 created here is kept.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CpICClosure2().type
                            val gson: Gson = JsonUtil.gson()
                            val typeRef = TypeRef.get(type)
                            fallback = gson.RemoteActionCompatParcelizer(StringReader(body), typeRef) as ApiResponse2? ?: fallback
                        }
                    } catch (e4: Exception) {
                        Logger.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }
                    // fallback starts non-null and is replaced only by a non-null parse result, so
                    // this assertion does not trip.
                    val failResponse = fallback!!
                    if (failResponse.meta.message.length == 0) {
                        val i5 = branchSeed + 1
                        branchState = i5 % 128
                        val meta = failResponse.meta
                        if (i5 % 2 == 0) {
                            val quotient = 95 / 0
                        }
                        val message: String
                        if (statusCode != 455L) {
                            message = AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                        } else {
                            val i6 = branchState + 125
                            branchSeed = i6 % 128
                            if (i6 % 2 != 0) {
                                val quotient = 71 / 0
                            }
                            message = ""
                        }
                        meta.message = message
                    }
                    Logger.log(TAG, "응답 실패 메세지2 : " + failResponse.meta.message)
                    val request = e.RemoteActionCompatParcelizer?.rawResponse?.request
                    val url: HttpUrl?
                    if (request != null) {
                        val i5 = branchState + 39
                        branchSeed = i5 % 128
                        if (i5 % 2 != 0) {
                            request.url
                            throw NullPointerException()
                        }
                        url = request.url
                    } else {
                        url = null
                    }
                    Logger.log(TAG, "URL : " + url)
                    // Only code and message are carried over from the second parse; the status is
                    // always the HTTP code, so other body fields are dropped from the returned
                    // object.
                    val code = failResponse.meta.code
                    val message = failResponse.meta.message
                    // newInstance needs ApiResponse2 to have a public no-argument constructor; the
                    // new object gets a fresh ApiResponse meta.
                    val result = ApiResponse2::class.java.newInstance()
                    result.meta = ApiResponse(meta = statusCode, code = code, message = message)
                    val i5 = branchState + 21
                    branchSeed = i5 % 128
                    result
                }
            }

            is IOException -> {
                // Retrofit's HttpException is not an IOException, so this branch covers transport
                // failures such as timeouts or a lost connection.
                val args = arrayOf<Any>(TAG, "네트워크에러 발생 " + e, e)
                val i5 = OpaqueInt.next()
                val i6 = OpaqueInt.next()
                Logger.dispatch(OpaqueInt.next(), -1487083158, i5, i6, 1487083159, args, OpaqueInt.next())
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_712)
                val result = ApiResponse2::class.java.newInstance()
                // Status and code 900 are the values invoke checks before it asks
                // NetworkInterceptor about connectivity.
                result.meta = ApiResponse(meta = 900L, code = 900L, message = message)
                result
            }

            is JsonSyntaxException -> {
                val args = arrayOf<Any>(TAG, "파싱에러 발생 " + e, e)
                val i5 = OpaqueInt.next()
                val i6 = OpaqueInt.next()
                Logger.dispatch(OpaqueInt.next(), -1487083158, i5, i6, 1487083159, args, OpaqueInt.next())
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                // Gson parse failures share 901 and the generic message with the catch-all branch
                // below, so collectors cannot tell these two cases apart from meta.
                result.meta = ApiResponse(meta = 901L, code = 901L, message = message)
                result
            }

            else -> {
                // Unknown exceptions are only logged with a fixed text; the exception itself is
                // not logged in this branch.
                Logger.log(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플몰 카카오톡 고객센터로 문의해주세요.")
                val message = AppUtils.getString(LocalizedText.StringIds.loc_text_1898)
                val result = ApiResponse2::class.java.newInstance()
                result.meta = ApiResponse(meta = 901L, code = 901L, message = message)
                result
            }
        }
    }

    /**
     * State here is shared by every ResponseEmitter, and the counters are read and written without
     * synchronization.
     */
    private companion object {
        /**
         * Source bytes for buildName; each byte is added to a running value to give the next
         * character code.
         */
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 173

        // Counters that steer the branches of the obfuscated control flow
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * branchSeed and branchState are updated only through additions and modulo 128, so they
         * stay in 0..127 after the first update.
         */
        private var branchSeed = 0
        private var branchState = 1
        private var decodeKey = 5140601422071840943L

        // Decodes a string through helpers resolved by reflection
        private fun decryptText(cs: CharArray, read: Int): String {
            // fd holds the key and the index shared by the reflective helpers; both loops compare
            // fd.index with the input length.
            val fd = DecodeState5()
            fd.key = read
            val length = cs.size
            val ls = LongArray(length)
            fd.index = 0

            // First pass: each input char is mapped to a long through a reflective helper and
            // masked; a zero-length input skips both loops and resolves no methods.
            while (fd.index < cs.size) {
                val i1 = decodeState + 17
                decodeSeed = i1 % 128
                val idx = fd.index
                val c1 = cs[fd.index]
                if (i1 % 2 == 0) {
                    val longValue = try {
                        val args = arrayOf<Any>(c1.code, fd, fd)
                        // Lookup and resolution are separate steps: a cached Method is used when
                        // present, and otherwise one is resolved with the arguments below.
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            val c2 = (21693 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val i3 = 178 - (ViewConfiguration.getTapTimeout() shr 16)
                            val length1 = PointF.length(0.0f, 0.0f)
                            val i4 = 5 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)
                            method = ReflectionCache.resolve(
                                c2, i3, i4, -710321961, false, buildName(0, 0, -1),
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e2: Throwable) {
                        // Reflective invoke wraps failures thrown by the target method, so the
                        // wrapped cause is rethrown to surface the real exception.
                        val cause = e2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e2
                    }
                    // The helper's result is masked with a value derived from decodeKey; the even
                    // and odd branches use different masks.
                    ls[idx] = longValue xor (decodeKey xor 0x89740e5633840018uL.toLong())
                    try {
                        val args = arrayOf<Any>(fd, fd)
                        // Nothing else in the loop changes fd.index, so the loop relies on this
                        // helper to move fd.index forward.
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val c2 = (48806 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                            val i3 = Color.red(0) + 240
                            val i4 = MotionEvent.axisFromString("") + 6
                            method = ReflectionCache.resolve(
                                c2, i3, i4, -65531303, false, buildName(0, 1, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e2: Throwable) {
                        val cause = e2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e2
                    }
                } else {
                    val longValue = try {
                        val args = arrayOf<Any>(c1.code, fd, fd)
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            val c2 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 21694).toChar()
                            val i3 = 178 - View.getDefaultSize(0, 0)
                            val i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                            method = ReflectionCache.resolve(
                                c2, i3, i4, -710321961, false, buildName(0, 0, -1),
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e2: Throwable) {
                        val cause = e2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e2
                    }
                    // In this branch the mask is decodeKey divided by a constant instead of the
                    // XOR form used in the other branch.
                    ls[idx] = longValue xor (decodeKey / -8542186829820723176L)
                    try {
                        val args = arrayOf<Any>(fd, fd)
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val c2 = (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val i3 = (Process.myTid() shr 22) + 240
                            val i4 = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            method = ReflectionCache.resolve(
                                c2, i3, i4, -65531303, false, buildName(0, 1, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e2: Throwable) {
                        val cause = e2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e2
                    }
                }
            }

            // Second pass: fd.index is reset so the same helper can walk the masked longs again.
            val cs1 = CharArray(length)
            fd.index = 0

            while (fd.index < cs.size) {
                val i1 = decodeSeed + 95
                decodeState = i1 % 128
                if (i1 % 2 == 0) {
                    cs1[fd.index] = ls[fd.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any>(fd, fd)
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val c1 = (48806 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val i2 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 239
                            val i3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                            method = ReflectionCache.resolve(
                                c1, i2, i3, -65531303, false, buildName(0, 1, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e2: Throwable) {
                        val cause = e2.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e2
                    }
                    throw NullPointerException()
                }
                // Only the low 16 bits of each long survive the Int-to-Char conversion, so each
                // output char is one UTF-16 unit.
                cs1[fd.index] = ls[fd.index].toInt().toChar()
                try {
                    val args = arrayOf<Any>(fd, fd)
                    var method = ReflectionCache.find(-820789072)
                    if (method == null) {
                        val c1 = (KeyEvent.normalizeMetaState(0) + 48806).toChar()
                        val i2 = 240 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val i3 = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        method = ReflectionCache.resolve(
                            c1, i2, i3, -65531303, false, buildName(0, 1, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e2: Throwable) {
                    val cause = e2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e2
                }
            }

            // The decoded chars are returned as a new string; callers pass it through intern().
            return String(cs1)
        }

        // Rebuilds a reflective member name from nameBytes (each byte becomes one char)
        private fun buildName(i: Int, s: Short, i1: Int): String {
            // offset starts at i1 + 4 and is advanced before each read, so with i1 = -1 the first
            // byte read is nameBytes[4].
            var offset = i1 + 4
            var value = 116 - s * 2
            val bytes = nameBytes
            // The output length is 1 - i * 4; every call in this file passes i = 0, so size is 1.
            val size = 1 - i * 4
            val result = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += size
            }
            while (true) {
                // The running value is written as one byte per position; with size 1 the loop
                // returns after this first write, before nameBytes is read.
                result[pos] = value.toByte()
                offset++
                if (++pos == size) {
                    // Masking with 0xff treats each byte as 0..255, so values above 127 are not
                    // sign-extended into negative char codes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each following character code is the previous one plus the next byte, so the
                // bytes act as signed differences.
                value += bytes[offset]
            }
        }
    }
}
