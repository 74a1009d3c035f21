/*
 * Fetches one product list and reports it to a flow collector, emitting Loading first and then
 * either Success or Failure. invoke passes the constructor values to api.fetch, runs the optional
 * pre and post checks, and turns any non-cancellation exception into a ProductList whose meta
 * carries a status code. That code is the HTTP code for HttpException, 900 for IOException, and
 * 901 for JSON syntax or any other error. The meta status then decides whether a toast is shown
 * before Failure is emitted. decodeString and decryptString only produce the logging tag and the
 * key used to store the client IP.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * showErrorToast only decides whether a failure is toasted; the other eight values are passed
 * unchanged, in order, to api.fetch.
 */
class FetchFlowCoroutine(
    private val showErrorToast: Boolean,
    private val recentOrdersRemoteSource: RecentOrdersRemoteSource,
    private val firstId: Long,
    private val secondId: Long,
    private val firstText: String,
    private val secondText: String,
    private val firstFlag: Boolean,
    private val thirdText: String,
    private val secondFlag: Boolean,
) {

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()

        private const val DECODE_SEED: Long = -1067442839212447220L
    }

    // Restores an obfuscated string literal from its encoded characters.
    private fun decodeString(encoded: CharArray, offset: Int): String {
        val state = DecodeState6()
        val chars = DecodeState6.prepare(DECODE_SEED xor 0xd76f80549a1406a4uL.toLong(), encoded, offset)
        // Decoding starts at index 4 because the first four characters act as a repeating key and
        // are not part of the result.
        state.index = 4
        while (state.index < chars.size) {
            state.offset = state.index - 4
            val position = state.index
            // Each character is XORed with the key character at index % 4, so index 6 uses key
            // character 2; shift is the character's position in the output.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val shift = state.offset.toLong()
            val seed = DECODE_SEED
            val decoded: Char
            try {
                // The Method is looked up by a numeric id and is resolved only when the cache has
                // nothing for it.
                var decodeMethod = ReflectionCache.get(-32949161)
                if (decodeMethod == null) {
                    val lead = decodeTable[0]
                    decodeMethod = ReflectionCache.resolve(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 158,
                        5 - Color.alpha(0),
                        -855445826,
                        false,
                        decryptString(lead, (lead - 1).toByte().toShort(), lead),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }
                // The resolved method is called statically with three longs and must return a
                // Char.
                decoded = (decodeMethod as Method).invoke(null, mixed, shift, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures, so the underlying cause is rethrown when one exists.
                throw e.cause ?: e
            }
            // The saved position is used because the next call receives state and may change
            // state.index.
            chars[position] = decoded
            try {
                var advanceMethod = ReflectionCache.get(-275014553)
                if (advanceMethod == null) {
                    val lead = decodeTable[0]
                    val previous = (lead - 1).toByte()
                    advanceMethod = ReflectionCache.resolve(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        77 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        5 - (Process.myPid() shr 22),
                        -594522482,
                        false,
                        decryptString(lead, previous.toShort(), (-previous).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key characters, so a ten-character input yields a six-character string.
        return String(chars, 4, chars.size - 4)
    }

    /**
     * Builds signV * 3 + 1 bytes; for example, signV 1 gives four bytes. The first byte is
     * seedOffset * 4 + 97, and each later byte adds the next decodeTable entry, starting at index
     * secretVersion + 6.
     */
    private fun decryptString(signV: Byte, secretVersion: Short, seedOffset: Byte): String {
        var i = secretVersion + 5
        val bytes = decodeTable
        val size = signV * 3 + 1
        var value = seedOffset * 4 + 97
        val decodeBytes = ByteArray(size)
        if (bytes == null) {
            value = i + size
        }

        var index = 0
        while (true) {
            i++
            val next = index + 1
            decodeBytes[index] = value.toByte()
            if (next == size) {
                // Each byte is masked to 0..255 before it becomes a char, so negative bytes map to
                // the upper half of that range.
                return String(CharArray(size) { (decodeBytes[it].toInt() and 0xff).toChar() })
            }
            value += bytes[i]
            index = next
        }
    }

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ProductList>>) {
        // Loading is emitted before the request, so collectors can show progress even when the
        // call fails.
        collector.emit(ResultWrapper.Loading)
        val tag = decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0)).intern()
        var response: ProductList
        try {
            response = recentOrdersRemoteSource.api.fetch(
                firstId,
                secondId,
                firstText,
                secondText,
                firstFlag,
                thirdText,
                secondFlag
            )
            // The pre-check runs on every response, but the post-check runs only when meta reports
            // success.
            if (response is PreCheckable) {
                response.preCheck()
            }
            // A body that reports failure is only logged here; it is still kept as the response
            // and becomes a Failure below.
            if (!response.meta.isSuccess) {
                Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is PostCheckable) {
                response.postCheck()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val first = LogTags.nextInt()
            val second = LogTags.nextInt()
            Logger3.logError(
                LogTags.nextInt(),
                -1487083158,
                first,
                second,
                1487083159,
                arrayOf<Any?>(tag, e.toString(), e),
                LogTags.nextInt()
            )

            if (e is HttpException) {
                val statusCode = e.response()!!.code().toLong()
                // The error body can be read only once, so it is stored and reused for the IP
                // lookup and both parse attempts.
                val errorBody: String? = e.response()!!.errorBody()?.string()

                // Status 455 carries an HTML body with the client IP.
                if (statusCode == 455L) {
                    val ip = hiv.asBinder(errorBody ?: "", "")
                        .RemoteActionCompatParcelizer()
                        .asBinder("#client-ip")
                        .asBinder()
                    ClientIpStore.put(decodeString(charArrayOf(), 48 - AndroidCharacter.getMirror('0').code).intern(), ip)
                }

                // The body is first tried as a full ProductList; an empty body or a parse failure
                // gives null.
                val parsed: ProductList? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = object : TypeToken<ProductList>() {}.type
                        GsonProvider.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as ProductList?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                if (parsed != null) {
                    // The HTTP code replaces whatever status the body declared, so later checks
                    // see the real transport status.
                    parsed.meta.status = statusCode
                    if (parsed.meta.message.isEmpty()) {
                        // A blank message becomes generic text, except for 455, which stays blank
                        // because 455 is never toasted.
                        parsed.meta.message =
                            if (statusCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    response = parsed
                } else {
                    // If the ProductList parse fails, the body is parsed as a BaseResponse to keep
                    // its meta code and message; a null result keeps the default instance.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<BaseResponse>() {}.type
                            fallback = GsonProvider.gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback!!.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (statusCode == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val code = fallback.meta.code
                    val message = fallback.meta.message
                    // The reflective newInstance needs ProductList to have a public no-argument
                    // constructor; only meta is filled in afterwards.
                    response = ProductList::class.java.newInstance()
                    response.meta = Meta(status = statusCode, code = code, message = message)
                }
            } else if (e is IOException) {
                val networkFirst = LogTags.nextInt()
                val networkSecond = LogTags.nextInt()
                Logger3.logError(
                    LogTags.nextInt(),
                    -1487083158,
                    networkFirst,
                    networkSecond,
                    1487083159,
                    arrayOf<Any?>(tag, "네트워크에러 발생 $e", e),
                    LogTags.nextInt()
                )
                val message = StringProvider.getString(R.string.loc_text_712)
                response = ProductList::class.java.newInstance()
                // Status 900 marks a network failure; the toast step below treats it specially.
                response.meta = Meta(status = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                val parseFirst = LogTags.nextInt()
                val parseSecond = LogTags.nextInt()
                Logger3.logError(
                    LogTags.nextInt(),
                    -1487083158,
                    parseFirst,
                    parseSecond,
                    1487083159,
                    arrayOf<Any?>(tag, "파싱에러 발생 $e", e),
                    LogTags.nextInt()
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = ProductList::class.java.newInstance()
                // Status 901 covers JSON syntax errors, and the final branch reuses it for every
                // other exception.
                response.meta = Meta(status = 901L, code = 901L, message = message)
            } else {
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.getString(R.string.loc_text_1898)
                response = ProductList::class.java.newInstance()
                response.meta = Meta(status = 901L, code = 901L, message = message)
            }
        }

        // Success depends only on meta.isSuccess, whether the response came from the server or was
        // built in one of the catch branches.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) {
                // No toast is shown once the coroutine is no longer active or for 455; status 900
                // is toasted only when NetworkErrorNotice is not already showing.
                if (coroutineContext.isActive && response.meta.status != 455L) {
                    if (response.meta.status != 900L) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    } else if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always get a
            // final result after Loading.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}
