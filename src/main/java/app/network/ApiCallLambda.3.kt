/*
 * Turns one account-info request into a flow of results. It emits Loading, calls the data source's
 * API client with the account id, and maps every outcome to an AccountInfoCallResult whose meta
 * carries the success flag, code and message. Thrown HTTP, network and parsing errors become
 * parsed error bodies or synthetic codes 900 and 901, and each result is emitted as Success or
 * Failure. A failure can also show a toast. A companion routine builds the log tag and a
 * preference key at run time from integer tables, using a block cipher whose steps are methods
 * resolved through ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function over a FlowCollector, so an instance can serve as a flow body.
 * reportErrors only decides whether failures also show a toast, and accountId is passed unchanged
 * to getAccountInfo.
 */
class ApiCallLambdaV3(
    private val reportErrors: Boolean,
    private val dataSource: AccountDataSourceImpl,
    private val accountId: Long,
) : suspend (FlowCollector<ResultWrapper<AccountInfoCallResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<AccountInfoCallResult>>) {
            // Loading is emitted before any network work, so collectors see it first even when the
            // call fails at once.
            collector.emit(ResultWrapper.Loading)
// This tag is the one the catch branches log with; the try block declares its own tag, which
// shadows this one on the response path.
val tag: String = run {
    val decoded = arrayOfNulls<Any>(1)
    decryptKey(intArrayOf(), ViewConfiguration.getZoomControlsTimeout().sign + 5, decoded)
    (decoded[0] as String).intern()
}
            // The try yields the response whenever the call returns, even when its meta reports
            // failure; only thrown exceptions reach the catch branches.
            val result = try {
val tag: String = run {
    val decoded = arrayOfNulls<Any>(1)
    decryptKey(intArrayOf(), AndroidCharacter.getMirror('0').code - 42, decoded)
    (decoded[0] as String).intern()
}
                val response = dataSource.apiClient.getAccountInfo(accountId)
// dispose runs only when the response is a disposable; otherwise the safe cast gives null and
// nothing happens.
val disposable = (response as? disposable)
disposable?.dispose()

                // A failed meta is only logged here; the response still becomes the result and is
                // emitted as Failure further down.
                if (!response.meta.isSuccess) {
                 Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
                } else {
// onReceived runs only for a successful meta, and only when the response is a trigger.
val trigger = (response as? trigger)
trigger?.onReceived()
                }

                response
            } catch (e: CancellationException) {
             throw e
            } catch (e: Exception) {
             Logger3.logFormatted(LogTags.id(), -1487083158, LogTags.id(), LogTags.id(), 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogTags.id())

                var meta: AccountInfoCallResult
                // For an HTTP error, the status code and error body come from the retrofit
                // response; the !! calls require the exception to carry one.
                val httpException = (e as? HttpException)
                if (httpException != null) {

                    // The code is widened to Long to match ApiRespMeta.code and the 455L, 900L and
                    // 901L comparisons below.
                    val code = httpException.response()!!.raw().code.toLong()
                    // OkHttp lets a response body be read only once, so the text is kept in
                    // errorBody and reused for both the Jsoup and the Gson parsing.
                    val errorBody = httpException.response()!!.errorBody()?.string()

                    when (code) {
                        // For status 455 the body is read as HTML, and the text of the element
                        // with id client-ip is stored in AppPreferences. If there is no such
                        // element, Jsoup's text() gives an empty string, and that is stored.
                        455L -> {

                            val splitText = errorBody ?: ""
                            val jsonObject = Jsoup.parse(splitText, "")
                            val rbsRequest = jsonObject.root()
                            val clientIp = rbsRequest.select("#client-ip").text()
                            AppPreferences.store(
                                run {
                                    val decoded = arrayOfNulls<Any>(1)
                                    decryptKey(intArrayOf(), SystemClock.uptimeMillis().sign + 39, decoded)
                                    (decoded[0] as String).intern()
                                },
                                clientIp
                            )
                        }
                    }

                    // The first attempt parses the body as a full AccountInfoCallResult. A parse
                    // failure is logged and leaves this null, which sends control to the fallback
                    // branch.
                    var throwable: AccountInfoCallResult? = null
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            throwable = GsonHelper.fromJson(errorBody, AccountInfoCallResultToken().type) as AccountInfoCallResult?
                        }
                    } catch (e: Exception) {
                     Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    }

                    if (throwable != null) {
                        meta = throwable
                        // The HTTP status overwrites the parsed code; for example, a body parsed
                        // with any code but sent with status 404 ends with meta.code 404.
                        meta.meta.code = code

                        if (meta.meta.message.isEmpty()) {
                            // An empty message is filled in: 455 keeps an empty string, because
                            // 455 never produces a toast below, and any other code gets
                            // loc_text_1898.
                            val message = when (code) {
                                455L -> ""
                                else -> R.string.loc_text_1898.string()
                            }
                            meta.meta.message = message
                        }

                     Logger3.log(tag, "응답 실패 메세지2 : ${meta.meta.message}")
                     Logger3.log(tag, "URL : ${httpException.response()?.raw()?.request?.url}")

                    } else {
                            // The fallback starts from a default AccountInfoCallResult and tries
                            // the AccountInfoCallInfoToken type; if that parse fails too, the
                            // default object is kept.
                            var failResponse = AccountInfoCallResult()
                            try {
                                if (!errorBody.isNullOrEmpty()) {
                                    if (errorBody.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    failResponse = GsonHelper.fromJson(errorBody, AccountInfoCallInfoToken().type) as AccountInfoCallResult
                                }
                            } catch (e: Exception) {
                             Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                            }
                        if (failResponse.meta.message.isEmpty()) {
                            val tmp = when (code) {
                                455L -> ""
                                else -> R.string.loc_text_1898.string()
                            }
                            failResponse.meta.message = tmp
                        }

                     Logger3.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                     Logger3.log(tag, "URL : ${httpException.response()?.raw()?.request?.url}")

                            // A fresh result is built that holds only a meta: the code comes from
                            // the HTTP status, and httpStatus and message come from failResponse.
                            // Any other parsed fields are dropped.
                            meta = AccountInfoCallResult::class.java.newInstance().apply {
                                this.meta = ApiRespMeta(
                                    code = code,
                                    httpStatus = failResponse.meta.httpStatus,
                                    message = failResponse.meta.message
                                )
                            }
                    }
                    meta
                } else if (e is IOException) {
                 Logger3.logFormatted(LogTags.id(), -1487083158, LogTags.id(), LogTags.id(), 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), LogTags.id())
                    AccountInfoCallResult::class.java.newInstance().apply {
                        this.meta = ApiRespMeta(code = 900L, httpStatus = 900L, message = R.string.loc_text_712.string())
                    }
                } else if (e is JsonSyntaxException) {
                 Logger3.logFormatted(LogTags.id(), -1487083158, LogTags.id(), LogTags.id(), 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), LogTags.id())
                    AccountInfoCallResult::class.java.newInstance().apply {
                        this.meta = ApiRespMeta(code = 901L, httpStatus = 901L, message = R.string.loc_text_1898.string())
                    }
                } else {
                 Logger3.log(
                tag, "응답 실패 메세지 : 오류가 발생했어요. " +
                            "계속 발생하는 경우 불편하시더라도 하늘상회 카카오톡 고객센터로 문의해주세요."
                )
                    AccountInfoCallResult::class.java.newInstance().apply {
                        this.meta = ApiRespMeta(code = 901L, httpStatus = 901L, message = R.string.loc_text_1898.string())
                    }
                }
            }

            if (result.meta.isSuccess) {
                collector.emit(ResultWrapper.Success(result))
            } else {
                if (reportErrors) {
                    val context = coroutineContext
                    // A toast needs reportErrors, a connection reported by NetworkChecker, and a
                    // code other than 455. For 900 it is further skipped when
                    // NetworkInterceptor.isEnabled() is true. Example: an IOException while
                    // connected, with the interceptor disabled, shows the loc_text_712 message.
                    if (NetworkChecker.isConnected(context) && result.meta.code != 455L) {
                        if (result.meta.code == 900L) {
                            if (!NetworkInterceptor.isEnabled()) {
                                ToastUtil.show(ToastUtil.appContext, result.meta.message)
                            }
                        } else {
                            ToastUtil.show(ToastUtil.appContext, result.meta.message)
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(result))
            }
    }
    companion object {
        private val EMPTY_BYTES = ByteArray(0)
        private const val KEY_SEED = 154
        /**
         * keyTable supplies the round keys for decryptKey; it starts empty, and each call maps it
         * anew.
         */
        private var keyTable = IntArray(0)

        // Decodes an obfuscated string and stores it in out[0]
        private fun decryptKey(keys: IntArray, length: Int, out: Array<Any?>) {
            // cipher holds the running state for one decode: the left and right halves and the
            // index into keys.
            val cipher = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(2 * keys.size)
            // Each keyTable entry is passed through a static method that is found by id in
            // ReflectionCache or loaded into it. An InvocationTargetException is unwrapped to its
            // cause.
            val transformed = IntArray(keyTable.size).apply { for (i in keyTable.indices) this[i] = try { ((ReflectionCache.find(1869716954) ?: ReflectionCache.load((26618 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), 260 - (ViewConfiguration.getTouchSlop() shr 8), (Process.getThreadPriority(0) + 20 shr 6) + 5, 1551519539, false, decodeString(0, 1, 0), arrayOf<Class<*>>(Int::class.java))) as Method).invoke(null, keyTable[i]) as Int } catch (e: Throwable) { throw e.cause ?: e } }
            val roundKeys = IntArray(transformed.size)
            // The same mapping runs again and is copied into roundKeys, which has the same length
            // as transformed.
            run { val decodedTable: IntArray = IntArray(keyTable.size).apply { for (i in keyTable.indices) this[i] = try { ((ReflectionCache.find(1869716954) ?: ReflectionCache.load((26618 - TextUtils.getTrimmedLength("")).toChar(), 260 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), ViewConfiguration.getZoomControlsTimeout().sign + 4, 1551519539, false, decodeString(0, 1, 0), arrayOf<Class<*>>(Int::class.java))) as Method).invoke(null, keyTable[i]) as Int } catch (e: Throwable) { throw e.cause ?: e } }; System.arraycopy(decodedTable, 0, roundKeys, 0, roundKeys.size) }
            cipher.index = 0
            // Keys are read two ints at a time, and each pair yields four chars, which is why
            // chars has 2 * keys.size slots.
            while (cipher.index < keys.size) {
                block[0] = (keys[cipher.index] shr 16).toChar()
                block[1] = keys[cipher.index].toChar()
                block[2] = (keys[cipher.index + 1] shr 16).toChar()
                block[3] = keys[cipher.index + 1].toChar()
                // Each 32-bit half is rebuilt from a high and a low 16-bit char.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.expandKey(roundKeys)
                // Sixteen rounds: left is xored with round key j and substituted, the result is
                // combined by a reflected method that receives the cipher state, and the halves
                // then shift.
                for (j in 0..15) {
                    cipher.left = cipher.left xor roundKeys[j]
                    val substituted = BlockCipher.substitute(cipher.left)
                    val mixed = try {
                        ((ReflectionCache.find(109855307) ?: run {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            ReflectionCache.load(View.getDefaultSize(0, 0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 559, (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 5, 898076834, false, "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                        }) as Method).invoke(null, cipher, substituted, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = mixed
                }
                // After the rounds the last shift is swapped back and both halves are xored with
                // roundKeys[16] and roundKeys[17]. roundKeys therefore needs at least 18 entries
                // whenever keys is not empty.
                var tmp2 = cipher.left
                cipher.left = cipher.right
                cipher.right = tmp2
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.expandKey(roundKeys)
                // The four chars land at cipher.index * 2 through + 3; index 0 fills slots 0 to 3,
                // and index 2 fills slots 4 to 7.
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                // No plain statement in the loop body changes cipher.index, so the loop advances
                // only through the reflected calls that receive cipher.
                try {
                    ((ReflectionCache.find(-1112987834) ?: run {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        ReflectionCache.load((1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(), View.resolveSize(0, 0) + 280, 5 - Color.red(0), -1901922897, false, decodeString(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }) as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length picks how many decoded chars make up the result, so it must not exceed
            // chars.size.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds lengthSeed * 2 + 1 bytes. The first byte is 122 - startSeed * 54, and each later
         * byte is the previous value minus source[position], with position starting at 4 -
         * offsetSeed * 3. With lengthSeed 0 it returns after one byte without reading source;
         * startSeed 1 then gives 122 - 54 = 68.
         */
        private fun decodeString(offsetSeed: Short, startSeed: Byte, lengthSeed: Byte): String {
            val last = lengthSeed * 2
            val source = EMPTY_BYTES
            var position = 4 - offsetSeed * 3
            var value = 122 - startSeed * 54
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // last + 1.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = source[position]
                position++
                value = -step + value
            }
        }
    }
}
