/*
 * Runs one paged item fetch as a suspend function over a result emitter: it emits Loading, then a
 * Success or Failure wrapper holding an ApiResponse. Request parameters come from the read and sub
 * keys resolved through CategoryStore, and the call goes through the repository's item API.
 * Exceptions from the call or from the response's own check and success hooks become ApiResponse
 * values: HTTP errors parse the error body, I/O errors get code 900, and JSON and other errors get
 * code 901. The companion's decode and methodName build the log tag and keys through methods
 * looked up in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance is invoked with an emitter; the
 * constructor values are read-only and are used again on every invocation.
 */
class RequestResultLambda(
    private val isLoggedIn: Boolean,
    private val repository: DefaultItemRepository,
    private val readKey: String?,
    private val asKey: String?,
    private val seedValue: Long
) : suspend (ResultEmitter<ResultWrapper<PageResult>>) -> Unit {

    /**
     * The suppression covers the casts of Success and Failure to ResultWrapper<PageResult> at the
     * end.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: ResultEmitter<ResultWrapper<PageResult>>) {
        // Loading is emitted before any lookup or request, so collectors see it even when the
        // request fails at once.
        flow.emit(ResultWrapper.Loading)
        // tag is assigned in both the try and the catch, so it is set before any logging below
        // reads it.
        lateinit var tag: String
        var response: ApiResponse? = null
        // failure keeps the exception from whichever stage threw; the second stage runs only when
        // the fetch itself did not throw.
        var failure: Exception? = null
        try {
            val api = repository.itemApi
            // genderId and itemId are both null when readKey is null or empty; otherwise both come
            // from the same category entry, and a non-numeric key throws NumberFormatException,
            // which ends in the generic 901 branch.
            val genderId: Long? =
                if (readKey.isNullOrEmpty()) null else CategoryStore.findCategory(readKey.toLong()).catGenderId
            val subKey = asKey
            val itemId: Long? =
                if (readKey.isNullOrEmpty()) null else CategoryStore.findCategory(readKey.toLong()).catItemId
            // A non-empty asKey equal to the selected category's subCategoryId forces the item id
            // to 3; for example asKey "12" with subCategoryId 12 sends 3L, while any other asKey
            // sends itemId, possibly null.
            val requestItemId: Long? =
                if (!subKey.isNullOrEmpty() && subKey.toLong() == CategoryStore.selectedCategory.subCategoryId) 3L
                else itemId
            val categoryId = CategoryStore.toCategoryId(asKey)
            tag = decode(CharArray(0), 28978 + java.lang.Long.signum(Process.getElapsedCpuTime())).intern()
            response = api.fetchItems(seedValue, 36L, categoryId, genderId, requestItemId, true)
        } catch (exception: Exception) {
            val maxVolume = AudioTrack.getMaxVolume()
            // The failure path builds its tag from a different key, so catch-side logs carry a
            // different tag than the normal path.
            tag = decode(
                CharArray(0),
                28980 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ).intern()
            failure = exception
        }
        // This stage runs only after a fetch that returned, so response is non-null when it is
        // unwrapped here.
        if (failure == null) {
            try {
                val received = response!!
                // check() may throw, which turns an HTTP success into a failure handled by the
                // branches below.
                if (received is CheckedResponse) {
                    received.check()
                }
                // An unsuccessful meta is only logged here; the response still flows on and is
                // later emitted as Failure because meta.isSuccess is false, and handleSuccess runs
                // only for successful metas.
                if (!received.meta.isSuccess) {
                    Logger.logError(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + received.meta.message)
                } else if (received is SuccessHandledResponse) {
                    received.handleSuccess()
                }
            } catch (exception: Exception) {
                failure = exception
            }
        }

        val error = failure
        // result is a read-only local, and every branch below must assign it exactly once.
        val result: ApiResponse
        if (error == null) {
            result = response!!
        } else {
            val firstSalt = DispatchSalt.next()
            val secondSalt = DispatchSalt.next()
            // Every failure is first dispatched to Logger with the tag, the error text and the
            // exception itself, each call using freshly drawn salts.
            Logger.dispatch(
                DispatchSalt.next(), -1487083158, firstSalt, secondSalt, 1487083159,
                arrayOf<Any?>(tag, error.toString(), error), DispatchSalt.next()
            )
            if (error is HttpException) {
                var message = ""
                // The status code comes from the raw HTTP response; the double-bang assumes the
                // HttpException still carries its response.
                val code = error.response()!!.raw().code.toLong()
                val errorBody = error.response()!!.errorBody()
                // An OkHttp body can be read only once, so the text is kept in body and reused for
                // the page parse and both JSON attempts.
                val body: String? = errorBody?.string()
                // A 455 response body is an HTML page; the client IP shown there is stored
                if (code == 455L) {
                    // A null body is parsed as an empty document, so the selector then yields an
                    // empty client IP.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    PrefStore.putString(
                        decode(CharArray(0), 16889 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
                        clientIp
                    )
                }
                // The first attempt maps the whole error body to ApiResponse through the
                // GzQEClosure2 type; any exception is logged and leaves parsed null.
                var parsed: ApiResponse?
                try {
                    parsed = if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = GzQEClosure2().type
                        GsonHelper.fromJson(body, type) as ApiResponse
                    } else {
                        null
                    }
                } catch (exception: Exception) {
                    Logger.logError(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + exception.message
                    )
                    parsed = null
                }
                // A parsed body keeps its own fields but takes the HTTP status as meta.code; an
                // empty message is filled with loc_text_1898, except for 455, where it stays
                // empty, so a 500 with an empty message gets that text.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        val meta = parsed.meta
                        if (code != 455L) {
                            message = ResText.string(LocR.string.loc_text_1898)
                        }
                        meta.updateMessage(message)
                    }
                    Logger.logError(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    val url = error.response()?.raw()?.request?.url
                    Logger.logError(tag, "URL : " + url)
                    result = parsed
                } else {
                    // The fallback starts from a default ApiResponse, so if this second parse also
                    // fails, only the default meta status and message are carried over.
                    var fallback = ApiResponse()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = GzQEClosure4().type
                            fallback = GsonHelper.fromJson(body, type) as ApiResponse
                        }
                    } catch (exception: Exception) {
                        Logger.logError(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + exception.message
                        )
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.updateMessage(if (code == 455L) "" else ResText.string(LocR.string.loc_text_1898))
                    }
                    Logger.logError(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val url = error.response()?.raw()?.request?.url
                    Logger.logError(tag, "URL : " + url)
                    val status = fallback.meta.status
                    val fallbackMessage = fallback.meta.message
                    // newInstance needs PageResult to have an accessible no-argument constructor;
                    // only its meta is set, with the HTTP code.
                    val created = PageResult::class.java.newInstance()
                    created.meta = ResponseMeta(code = code, status = status, message = fallbackMessage)
                    result = created
                }
            } else if (error is IOException) {
                val firstNetworkSalt = DispatchSalt.next()
                val secondNetworkSalt = DispatchSalt.next()
                Logger.dispatch(
                    DispatchSalt.next(), -1487083158, firstNetworkSalt, secondNetworkSalt, 1487083159,
                    arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + error, error),
                    DispatchSalt.next()
                )
                val text = ResText.string(LocR.string.loc_text_712)
                val created = PageResult::class.java.newInstance()
                created.meta = ResponseMeta(code = 900L, status = 900L, message = text)
                result = created
            } else if (error is JsonSyntaxException) {
                val firstParseSalt = DispatchSalt.next()
                val secondParseSalt = DispatchSalt.next()
                Logger.dispatch(
                    DispatchSalt.next(), -1487083158, firstParseSalt, secondParseSalt, 1487083159,
                    arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + error, error),
                    DispatchSalt.next()
                )
                val text = ResText.string(LocR.string.loc_text_1898)
                val created = PageResult::class.java.newInstance()
                created.meta = ResponseMeta(code = 901L, status = 901L, message = text)
                result = created
            } else {
                Logger.logError(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val text = ResText.string(LocR.string.loc_text_1898)
                val created = PageResult::class.java.newInstance()
                created.meta = ResponseMeta(code = 901L, status = 901L, message = text)
                result = created
            }
        }

        // Routing depends only on meta.isSuccess, so a fetched response whose meta reports failure
        // is emitted as Failure too.
        if (result.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(result) as ResultWrapper<PageResult>)
        } else {
            // A toast is shown only for logged-in users while connected and never for code 455;
            // for 900 it is also skipped while NetworkInterceptor reports its notice shown, and
            // Failure is emitted either way.
            if (isLoggedIn && NetworkChecker.isConnected(coroutineContext) && result.meta.code != 455L) {
                if (result.meta.code == 900L) {
                    if (!NetworkInterceptor.isNoticeShown()) {
                        ToastUtil.show(ToastUtil.shared, result.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, result.meta.message)
                }
            }
            flow.emit(ResultWrapper.Failure(result) as ResultWrapper<PageResult>)
        }
    }

    private companion object {
        private const val CIPHER_SEED = 4942495912083498241L
        private val ENCODED = byteArrayOf()

        // Decodes an encoded string; reflective hooks mix each char and advance the index.
        private fun decode(chars: CharArray, key: Int): String {
            // The state object carries key and index, and it is passed to the resolved methods,
            // which read and change it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The first pass turns each input char into a long through the method resolved under
            // id -425555394, resolving it only on a cache miss.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val mixed: Long
                try {
                    var method = MethodCache.lookup(-425555394)
                    if (method == null) {
                        val seedChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 21694).toChar()
                        val offset = 177 - TextUtils.lastIndexOf("", '0', 0)
                        val count = View.MeasureSpec.getMode(0) + 5
                        val nameByte = (ENCODED[2] - 1).toByte()
                        method = MethodCache.resolve(
                            seedChar, offset, count, -710321961, false,
                            methodName(nameByte.toShort(), nameByte.toInt(), nameByte),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown when present and
                    // callers see the original exception.
                    throw e.cause ?: e
                }
                // Each mixed value is XORed with a fixed mask made from CIPHER_SEED and a literal
                // before being stored at its position.
                values[position] = mixed xor (CIPHER_SEED xor -0x768bf1a9cc7bffe8L)
                try {
                    // The index is advanced only by the method resolved under id -820789072, so
                    // the loop ends only if that method increments state.index.
                    var advance = MethodCache.lookup(-820789072)
                    if (advance == null) {
                        val seedChar = ((ViewConfiguration.getTouchSlop() shr 8) + 48806).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val offset = java.lang.Long.signum(packedPosition) + 241
                        val count = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val nameByte = ENCODED[2]
                        advance = MethodCache.resolve(
                            seedChar, offset, count, -65531303, false,
                            methodName((nameByte - 1).toByte().toShort(), nameByte.toInt(), (nameByte - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, using the same
            // reflective advance after resetting the index.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = MethodCache.lookup(-820789072)
                    if (advance == null) {
                        val seedChar = (48806 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val offset = 240 - Gravity.getAbsoluteGravity(0, 0)
                        val count = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                        val nameByte = ENCODED[2]
                        advance = MethodCache.resolve(
                            seedChar, offset, count, -65531303, false,
                            methodName((nameByte - 1).toByte().toShort(), nameByte.toInt(), (nameByte - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds a reflective method name from the encoded bytes.
        private fun methodName(start: Short, seed: Int, size: Byte): String {
            val bytes: ByteArray? = ENCODED
            // The starting read index, the first byte value and the last output position all come
            // from the arguments; for size 2, last is 6 and seven bytes are produced.
            var index = 4 - start * 3
            var value = 116 - seed * 2
            val last = size * 3
            val out = ByteArray(last + 1)
            var position: Int
            // With no byte table, the running value absorbs the start index and the index moves
            // one step before the loop.
            if (bytes == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            // Each step writes the running value, then adds the next table byte to it; the loop
            // stops once the position reaches last.
            while (true) {
                out[position] = value.toByte()
                val following = position + 1
                if (position == last) {
                    // Bytes map to chars as unsigned values from 0 to 255, so negative bytes
                    // become chars above 127.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = bytes!![index]
                index++
                position = following
                value = next + value
            }
        }
    }
}
