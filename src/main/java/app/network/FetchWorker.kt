/*
 * Requests an upload URL for a chat image and reports the outcome through a flow collector:
 * Loading first, then Success when the response meta reports success, or Failure otherwise. Any
 * exception except cancellation becomes an UploadResponse whose meta carries a code and a user
 * message. HTTP errors keep the server status and try to parse the error body, I/O errors get 900,
 * and JSON and other errors get 901. A private companion rebuilds the log tag and a storage key
 * from character arrays, using helper methods that MethodCache fetches by reflection, and failures
 * are toasted only when reportErrors is set.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.R
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import app.network.hiv

/**
 * chatId is used both as the API path argument and as the first part of the generated file name;
 * reportErrors only decides whether failures are toasted, and Failure is emitted either way.
 */
internal class FetchWorker(private val reportErrors: Boolean, private val chatClient: ChatClient, private val chatId: String, private val fileName: String) {

    private companion object {
        /**
         * Together with connectionKey and itemKey, this is XORed with CIPHER_MASK and folded into
         * every output character of decipher.
         */
        private var mediaKey = -8822227027110147789L

        private var connectionKey = -1865196679

        private var itemKey = '\uc933'

        /**
         * decodeString reads this as the source of the byte differences it subtracts.
         */
        private val encodedPayload = byteArrayOf()

        // 0x85912742d13fc933 as a signed long
        private const val CIPHER_MASK = -0x7A6ED8BD2EC036CDL

        // Rebuilds an encrypted string; the mixing steps are resolved reflectively on each round.
        private fun decipher(shift: Int, keyA: CharArray, keyB: CharArray, mask: Char, data: CharArray): String {
            // CipherState carries the loop index and a current character between the reflected
            // helper calls, which receive it as their only shared state.
            val state = CipherState()
            // Works on copies so the caller's key arrays are left unchanged across calls.
            val first = CharArray(keyA.size)
            val second = CharArray(keyB.size)
            System.arraycopy(keyA, 0, first, 0, keyA.size)
            System.arraycopy(keyB, 0, second, 0, keyB.size)
            // Requires keyA to have at least one element and keyB at least three, since these
            // indexes are used unconditionally.
            first[0] = (first[0].code xor mask.code).toChar()
            second[2] = (second[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Produces exactly one output character per data character, so the result has the same
            // length as data.
            while (state.index < data.size) {
                try {
                    // The reflected helper derives an index into the second key array from the
                    // state alone.
                    val keyIndex = ((MethodCache.lookup(1954374505) ?: MethodCache.load(
                        (41584 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                        1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                    )) as Method).invoke(null, state) as Int
                    // nextIndex selects the slot in both key arrays that this round overwrites.
                    val nextIndex = ((MethodCache.lookup(852409275) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val sign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val width = Color.red(0) + 82
                        val length = 5 - TextUtils.indexOf("", "", 0, 0)
                        val low = (encodedPayload[0] - 1).toByte()
                        val high = (low + 3).toByte()
                        MethodCache.load(
                            sign, width, length, 29714770, false,
                            decodeString(low.toShort(), high.toShort(), (high - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }) as Method).invoke(null, state) as Int
                    // Indexing with state.index % 4 requires the first key array to hold at least
                    // four characters once data is longer than its size.
                    val product = first[state.index % 4].code * 32718
                    val keyChar = second[keyIndex]
                    ((MethodCache.lookup(-1895476707) ?: run {
                        val gravity = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val size = View.MeasureSpec.getSize(0) + 94
                        val count = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val low = (encodedPayload[0] - 1).toByte()
                        val high = (low + 2).toByte()
                        MethodCache.load(
                            gravity, size, count, -1139900172, false,
                            decodeString(low.toShort(), high.toShort(), (high - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }) as Method).invoke(null, state, product, keyChar.code)
                    // The preceding reflected call returns nothing that is used, so its effect
                    // reaches this loop only through state, whose current character is read back
                    // below.
                    val nextProduct = first[nextIndex].code * 32718
                    val nextKeyChar = second[keyIndex]
                    val mixedChar = ((MethodCache.lookup(-2005756997) ?: run {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val sign = (38521 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                        val duration = (ViewConfiguration.getPressedStateDuration() shr 16) + 198
                        val gid = 4 - android.os.Process.getGidForName("")
                        val low = (encodedPayload[0] - 1).toByte()
                        val high = low
                        MethodCache.load(
                            sign, duration, gid, -1149681326, false,
                            decodeString(low.toShort(), high.toShort(), high.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }) as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                    // Writing back into both key arrays makes every later round depend on all
                    // earlier ones, so characters cannot be rebuilt out of order.
                    second[nextIndex] = mixedChar
                    first[nextIndex] = state.current
                    val position = state.index
                    val dataChar = data[state.index]
                    // Each key value is XORed with the mask and cut through toInt/toChar, so only
                    // the low 16 bits of the combined value survive in the output character.
                    result[position] = ((first[nextIndex].code xor dataChar.code).toLong() xor
                            (mediaKey xor CIPHER_MASK) xor
                            (connectionKey.toLong() xor CIPHER_MASK).toInt().toLong() xor
                            (itemKey.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (th: Throwable) {
                    // Reflective invoke wraps failures, so the cause is rethrown to expose the
                    // helper's real exception.
                    throw th.cause ?: th
                }
            }
            return String(result)
        }

        /**
         * Builds count * 3 + 1 bytes: the first is seed + 103, and each later byte is the previous
         * value minus the next payload byte. For count 1 that gives 4 bytes, reading payload from
         * index 4 - offset * 4 onward.
         */
        private fun decodeString(count: Short, seed: Short, offset: Int): String {
            val payload: ByteArray? = encodedPayload
            var index = 3 - offset * 4
            var value = seed + 103
            val last = count * 3
            val out = ByteArray(last + 1)
            var position = 0
            // With no payload the starting value is taken from the index and length instead of the
            // seed.
            if (payload == null) {
                value = index + -last
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a character from 0 to 255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = payload!![index]
                position++
                value += -next
            }
        }
    }

    /**
     * Emits Loading, then exactly one Success or Failure; only a CancellationException from the
     * request escapes without a final emission.
     */
    suspend operator fun invoke(flow: FlowCollector<ResultWrapper<UploadResponse>>) {
        flow.emit(ResultWrapper.Loading)

        // The tag is rebuilt and interned on every call and then labels each log line of this
        // request.
        val tag = decipher(
            View.MeasureSpec.getSize(0),
            charArrayOf(),
            charArrayOf(),
            (46239 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            charArrayOf()
        ).intern()

        val res: UploadResponse = try {
            // For chatId "a:b" and fileName "Photo", the name becomes "a_b_photo_" followed by the
            // current epoch milliseconds and ".jpg".
            val result = chatClient.api.requestUploadUrl(
                chatId,
                UploadRequest(
                    60L,
                    chatId.replace(":", "_") + "_" + fileName.lowercase(Locale.ENGLISH) + "_" + Date().time + ".jpg"
                )
            )
            // prepare runs before the success check, while postProcess runs only on a successful
            // meta.
            if (result is Preparable) {
                result.prepare()
            }
            if (!result.meta.isSuccess()) {
                Logger.log(tag, "응답 실패 메세지1 : " + result.meta.message())
            } else if (result is PostProcessable) {
                result.postProcess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // LogTags.next is called four times per dispatch: the two stored tokens first, then
            // the leading argument, then the trailing one, in that order.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstToken = LogTags.next()
            val secondToken = LogTags.next()
            Logger.dispatch(LogTags.next(), -1487083158, firstToken, secondToken, 1487083159, errorArgs, LogTags.next())
            when (e) {
                is HttpException -> {
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()
                    // An OkHttp body can be consumed only once, so the string is read here and
                    // reused for the 455 handling and both parse attempts.
                    val body = errorBody?.string()
                    // On status 455 the "#client-ip" value is pulled from the body and stored
                    // under a rebuilt key before normal failure handling continues.
                    if (code == 455L) {
                        val clientIp = hiv.asBinder(body ?: "", "").RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        val shift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val key = decipher(
                            shift,
                            charArrayOf(),
                            charArrayOf(),
                            (19558 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            charArrayOf()
                        ).intern()
                        ClientInfoStore.save(key, clientIp)
                    }
                    // A body that fails to parse is logged and treated as absent, so the
                    // BaseResponse fallback below gets its turn.
                    val parsed: UploadResponse? = try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            GsonHelper.fromJson(body, object : TypeToken<UploadResponse>() {}.type) as UploadResponse?
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        Logger.log(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status replaces the parsed code so the toast branching below
                        // sees it.
                        parsed.meta.setCode(code)
                        // A 455 keeps an empty message because that code is never shown; any other
                        // code with an empty message gets the generic text.
                        if (parsed.meta.message().length == 0) {
                            parsed.meta.setMessage(if (code != 455L) StringProvider.get(R.string.loc_text_1898) else "")
                        }
                        Logger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message())
                        Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Fall back to the meta part of the error body
                        var fallback: BaseResponse? = BaseResponse()
                        // If the body parses to null, the empty BaseResponse created above is
                        // kept, so fallback is never null afterwards.
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonHelper.fromJson(body, object : TypeToken<BaseResponse>() {}.type) as BaseResponse? ?: fallback
                            }
                        } catch (ex: Exception) {
                            Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                        }
                        if (fallback!!.meta.message().length == 0) {
                            fallback.meta.setMessage(if (code == 455L) "" else StringProvider.get(R.string.loc_text_1898))
                        }
                        Logger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message())
                        Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                        // Only statusCode and message come from the parsed meta; code is still the
                        // HTTP status.
                        val statusCode = fallback.meta.statusCode()
                        val message = fallback.meta.message()
                        // Reflective newInstance requires UploadResponse to have a public
                        // no-argument constructor.
                        val failed = UploadResponse::class.java.newInstance()
                        failed.meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                        failed
                    }
                }
                is IOException -> {
                    // I/O failures are logged through dispatch and mapped to code and status 900.
                    val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                    val networkFirstToken = LogTags.next()
                    val networkSecondToken = LogTags.next()
                    Logger.dispatch(LogTags.next(), -1487083158, networkFirstToken, networkSecondToken, 1487083159, networkArgs, LogTags.next())
                    val message = StringProvider.get(R.string.loc_text_712)
                    val failed = UploadResponse::class.java.newInstance()
                    failed.meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                    failed
                }
                is JsonSyntaxException -> {
                    // JsonSyntaxException is not an IOException, so it reaches this branch and is
                    // mapped to 901.
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                    val parseFirstToken = LogTags.next()
                    val parseSecondToken = LogTags.next()
                    Logger.dispatch(LogTags.next(), -1487083158, parseFirstToken, parseSecondToken, 1487083159, parseArgs, LogTags.next())
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failed = UploadResponse::class.java.newInstance()
                    failed.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    failed
                }
                else -> {
                    // Every other exception gets the same 901 code and generic message as a parse
                    // error.
                    Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val message = StringProvider.get(R.string.loc_text_1898)
                    val failed = UploadResponse::class.java.newInstance()
                    failed.meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                    failed
                }
            }
        }

        when {
            res.meta.isSuccess() -> {
                flow.emit(
                    ResultWrapper.Success(
                        value = res,
                    )
                )
            }
            else -> {
                // Failures are toasted only when reportErrors is set and the collecting coroutine
                // is still active.
                if (reportErrors && coroutineContext.isActive) {
                    when (res.meta.code()) {
                        455L -> {
                            // not shown to the user
                        }
                        // A 900 failure is toasted only while NetworkInterceptor reports that its
                        // error dialog is not showing, so the user does not get two notices.
                        900L -> NetworkInterceptor.isErrorDialogShown().takeIf { !it }?.let {
                            ToastUtil.show(ToastUtil.instance, res.meta.message())
                        }
                        else -> {
                            ToastUtil.show(ToastUtil.instance, res.meta.message())
                        }
                    }
                }
                // Failure is emitted after any toast, whichever branch ran.
                flow.emit(
                    ResultWrapper.Failure(
                        value = res,
                    )
                )
            }
        }
    }
}
