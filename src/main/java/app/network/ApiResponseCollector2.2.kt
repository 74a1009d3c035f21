/*
 * Turns one repository API call into a stream of loading, success and failure states sent to a
 * FlowCollector. invoke emits Loading, calls apiCallOf(...).fetch(), and replaces any Exception
 * from that block with a synthetic ApiResponse2 built by handleFailure, so the meta's isSuccess
 * alone picks Success or Failure. handleFailure maps HTTP errors to the HTTP status plus the error
 * body's message, IO errors to code 900, and parse or other errors to code 901. The companion
 * builds log tags and storage keys at runtime: decodeString uses four reflected methods from
 * MethodCache, and methodName builds the names used to look those methods up.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * isLoggedIn only gates the failure toast; the repository instance is what apiCallOf fetches
 * through.
 */
class ApiResponseCollector2V2(
    private val isLoggedIn: Boolean,
    private val imageUploadRepositoryImpl: ImageUploadRepositoryImpl
) {
	// 저장소의 API 호출을 수행하고 그 응답을 상태로 바꿔 collector 로 내보내는 함수
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so a collector can show progress before the
        // single Success or Failure that follows.
        collector.emit(ResultWrapper.Loading)
        // The sign of the scroll friction (-1, 0 or 1) is subtracted from 40563 to form the seed;
        // a positive friction gives 40562.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The tag is built once per call and interned, then reused by every log line here and
        // passed into handleFailure.
        val TAG = decodeString(
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            charArrayOf(),
            charArrayOf(),
            (40563 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
            charArrayOf()
        ).intern()

        // The result is either the fetched body or handleFailure's synthetic response, so the code
        // below never handles an exception from the call itself.
        val response = try {
			ImageUploadRepositoryImpl.apiCallOf(imageUploadRepositoryImpl)
            .fetch()
                .also { (it as? Releasable)?.release() }
                .also {
                    // Only a failed meta is logged here; a successful one passes through
                    // unchanged.
                    if (it.meta.isSuccess) {
                    } else {
                        Logger3.log(TAG, "응답 실패 메시지1 : ${it.meta.message}")
                    }
                }.also {
                    // meta가 성공일 때만 도메인 로직을 처리한다.
                    if (it.meta.isSuccess && it is Trigger) {
                        // onSuccess runs inside the try, so an exception it throws is routed to
                        // handleFailure and turns the whole result into a failure response.
                        it.onSuccess()
                    }
                }
        } catch (e: Exception) {
            // 예외 처리
            handleFailure(TAG, e)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast needs all three conditions: a logged-in user, an active context according
            // to NetworkChecker, and a code other than 455. A 455 response is still emitted as a
            // Failure, just silently.
            if (isLoggedIn && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                when (response.meta.code) {
                    900L -> {
                        // Code 900 is what handleFailure assigns to IOException, so the toast is
                        // skipped when NetworkInterceptor reports that its network error is
                        // already on screen.
                        if (!NetworkInterceptor.isNetworkErrorShown()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    }

                    else -> {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    // 예외 종류에 따라 실패 응답을 만든다
    private fun handleFailure(TAG: String, e: Exception): ApiResponse2 {
        // Every exception is logged once here before branching; the IO and parse branches log
        // again with their own message.
        logError(arrayOf(TAG, e.toString(), e))
        return when (e) {
            is HttpException -> {
                val response = e.response()!!
                // meta is the raw HTTP response; its status becomes the meta code of every
                // response this branch returns.
                val meta = response.raw()
                val statusCode = meta.code.toLong()
                // The error body is read into a string once, and both parse attempts below reuse
                // that string.
                val errorBody = response.errorBody()?.string()

                val isBlocked455 = statusCode == 455L

            // Only for status 455 is the body parsed with JsonParser, and the text of the node
            // matched by "#client-ip" is saved in LifecycleFlowRegistry. A null body is parsed as
            // an empty string.
            if (isBlocked455) {
                val json = errorBody.orEmpty()

                val jsonObj = JsonParser.parse(json, "")

                val clientIp =
                    jsonObj
                        .root()
                        .select("#client-ip")
                        .text()

                // The key is built the same way as the tag, with 42467 minus the low byte of the
                // modifier meta mask as the seed.
                val clientIpKey = decodeString(
                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                    charArrayOf(),
                    charArrayOf(),
                    (42467 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    charArrayOf()
                ).intern()
                app.network.LifecycleFlowRegistry.save(clientIpKey, clientIp)
            }

                // First attempt: parse the body as the type from CpvDClosure5. An empty or null
                // body skips Gson and gives null, and a parse exception is logged and also gives
                // null.
                val failApiResponse = try {
                    if (errorBody.isNullOrEmpty()) null
                    else JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(CpvDClosure5().type)) as ApiResponse2?
                } catch (parseE: Exception) {
                    Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${parseE.message}")
                    null
                }

                if (failApiResponse != null) {
                    // The HTTP status overwrites whatever code the body carried.
                    failApiResponse.meta.code = statusCode
                    // An empty message stays empty for 455, so that case has nothing to show; any
                    // other status gets the loc_text_1898 string.
                    if (failApiResponse.meta.message.isEmpty()) {
                        if (statusCode == 455L) {
                            failApiResponse.meta.message = ""
                        }
                        else {
                            failApiResponse.meta.message = ResourceProvider.getString(R.string.loc_text_1898)
                        }
                    }
                    Logger3.log(TAG, "응답 실패 메시지2 : ${failApiResponse.meta.message}")
                    Logger3.log(TAG, "URL : " + response.raw()?.request?.url)
                    failApiResponse
                } else {
                    val failResponse = ApiResponse2()

                    // Second attempt with the type from CpvDClosure4; if it also yields null, the
                    // blank failResponse is used as the base.
                    val failApiResponse = try {
                        if (errorBody.isNullOrEmpty()) null
                        else JsonHelper.gson().fromJson(StringReader(errorBody), TypeToken.get(CpvDClosure4().type)) as ApiResponse2?
                    } catch (parseE: Exception) {
                        Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseE.message}")
                        null
                    }

                    val base = failApiResponse ?: failResponse
                    if (base.meta.message.isEmpty()) {
                        if (statusCode == 455L) {
                            base.meta.message = ""
                        } else {
                            base.meta.message = ResourceProvider.getString(R.string.loc_text_1898)
                        }
                    }

                    Logger3.log(TAG, "응답 실패 메시지2 : ${base.meta.message}")
                    Logger3.log(TAG, "URL : " + response.raw()?.request?.url)

                    // A fresh ApiResponse2 is returned whose meta holds only the status, the base
                    // message and the base timestamp; other fields of the parsed body are dropped.
                    ApiResponse2::class.java.newInstance()
                        .also {
                            it.meta = ApiResponse(
                                code = statusCode,
                                message = base.meta.message,
                                timestamp = base.meta.timestamp,
                            )

                        }
                }
            }
            is IOException -> {
                // Network failures get code 900 and timestamp 900 with the loc_text_712 message,
                // the code that invoke checks against NetworkInterceptor.
                logError(arrayOf(TAG, "네트워크에러 발생 $e", e))
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        message = ResourceProvider.getString(R.string.loc_text_712),
                        timestamp = 900L
                    )
                }
            }
            is JsonSyntaxException -> {
                // A malformed JSON body gets code 901 and timestamp 901 with the generic
                // loc_text_1898 message.
                logError(arrayOf(TAG, "파싱에러 발생 $e", e))
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        message = ResourceProvider.getString(R.string.loc_text_1898),
                        timestamp = 901L
                    )
                }
            }
            else -> {
                // Any other exception gets the same 901 meta as a parse error; only the log line
                // differs.
                Logger3.log(TAG, "응답 실패 메시지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 누리상회 카카오톡 고객센터로 문의해주세요.")
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        message = ResourceProvider.getString(R.string.loc_text_1898),
                        timestamp = 901L
                    )
                }
            }
        }
    }

    // Logger3 의 간접 호출 경로로 태그, 메시지, 예외를 넘긴다
    private fun logError(args: Array<Any?>) {
        // Arguments are evaluated left to right, so the first two tokens fill the third and fourth
        // slots, the third token fills the first slot and the fourth token fills the last.
        val first = CallToken.next()
        val second = CallToken.next()
        Logger3.dispatch(CallToken.next(), -1487083158, first, second, 1487083159, args, CallToken.next())
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * In decodeString, LONG_KEY, INT_KEY and CHAR_KEY are each XORed with KEY_MASK. The int
         * and char terms are then narrowed, so only their low 32 or 16 bits enter the mix.
         */
        private const val LONG_KEY = 5052111154307897726L
        private const val INT_KEY = -784348877
        private const val CHAR_KEY = '\uc933'
        private val KEY_MASK = 0x85912742d13fc933uL.toLong()

        // 키 배열과 리플렉션으로 불러온 메서드를 써서 문자 배열을 문자열로 풀어낸다
        private fun decodeString(
            offset: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            seed: Char,
            encoded: CharArray
        ): String {
            // CipherState carries index and value between this loop and the reflected methods,
            // which receive it as their first argument.
            val state = CipherState()
            // The arrays are copied so the caller's arrays are not changed. key needs at least
            // four elements and table at least three, because key[0] to key[3] and table[2] are
            // touched.
            val key = keyChars.copyOf()
            val table = tableChars.copyOf()
            key[0] = (key[0].code xor seed.code).toChar()
            // The offset's low 16 bits are added to table[2].
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            // One output char is produced per encoded char, and state.index is both the loop
            // counter and the output position.
            while (state.index < length) {
                try {
                    // Each method is looked up by its numeric id and loaded only on a cache miss,
                    // so later iterations reuse it.
                    var firstMethod = MethodCache.get(1954374505)
                    if (firstMethod == null) {
                        firstMethod = MethodCache.load(
                            (41584 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            40 - View.combineMeasuredStates(0, 0),
                            5 - Color.green(0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // first indexes table and second indexes both key and table, so both must fall
                    // inside those arrays.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = MethodCache.get(852409275)
                    if (secondMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        secondMethod = MethodCache.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 81,
                            5 - (Process.myTid() shr 22),
                            29714770,
                            false,
                            methodName(-1, 0, 3),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // key positions 0 to 3 are cycled by index; for example, index 5 reads key[1].
                    val mixedKey = key[state.index % 4].code * 32718
                    val tableChar = table[first]
                    var thirdMethod = MethodCache.get(-1895476707)
                    if (thirdMethod == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        thirdMethod = MethodCache.load(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            TextUtils.lastIndexOf("", '0') + 95,
                            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 4,
                            -1139900172,
                            false,
                            methodName(-1, 0, 2),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (thirdMethod as Method).invoke(null, state, mixedKey, tableChar.code)

                    // secondTableChar reads table[first] again, after the third reflected call has
                    // run on the state.
                    val secondKey = key[second].code * 32718
                    val secondTableChar = table[first]
                    var fourthMethod = MethodCache.get(-2005756997)
                    if (fourthMethod == null) {
                        fourthMethod = MethodCache.load(
                            (38521 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            197 - TextUtils.lastIndexOf("", '0', 0, 0),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            -1149681326,
                            false,
                            methodName(-1, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    val produced = (fourthMethod as Method).invoke(null, secondKey, secondTableChar.code) as Char

                    // The produced char replaces table[second], and key[second] takes state.value,
                    // so each step changes the inputs of the next.
                    table[second] = produced
                    key[second] = state.value
                    val position = state.index
                    val current = encoded[state.index]
                    // The output char is key[second] XOR the encoded char XOR the three masked
                    // constants. Converting to Int and then to Char keeps only the low 16 bits.
                    val mixed = (key[second].code xor current.code).toLong() xor
                            (LONG_KEY xor KEY_MASK) xor
                            (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                            (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    result[position] = mixed.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // 리플렉션 조회에 쓸 메서드 이름을 바이트 표에서 만든다
        private fun methodName(start: Int, length: Short, seed: Int): String {
            val data = NAME_BYTES
            // out holds length*2+1 bytes. The first byte is seed+103, and each later byte adds the
            // next NAME_BYTES entry, starting at start+5.
            val last = length * 2
            var value = seed + 103
            var position = start + 4
            val out = ByteArray(last + 1)
            var index = 0
            // With length 0, as at every call here, last is 0, so the loop returns a one-byte name
            // without reading NAME_BYTES. Seeds 3, 2 and 0 give three different names.
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has one char per
                    // byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = data[position]
                index++
                value += next
            }
        }
    }
}
