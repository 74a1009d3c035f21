/*
 * Runs one image upload as a suspend function that a flow builder can call with its collector. It
 * emits Loading, builds multipart form parts from the constructor values, calls the repository's
 * upload service and then emits a single Success or Failure. Any Exception other than
 * CancellationException becomes a BaseApiResponse whose meta code is the HTTP status for
 * HttpException, 900 for IOException and 901 for JsonSyntaxException and everything else. The log
 * tag comes from the companion's decode, which runs before anything is emitted. A failure may also
 * show a toast, depending on showErrorToast, a coroutine context check and the code.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Holds the form values for one upload request. Implementing the suspend function type lets an
 * instance be passed wherever a collector-taking flow body is expected.
 */
class ResponseFetcher2V3(
    private val showErrorToast: Boolean,
    private val writeLength: Long?,
    private val remoteLength: Long?,
    private val userId: String,
    private val token: String,
    private val totalLength: Long,
    private val mimeType: String,
    private val repository: ImageUploadRepositoryImpl,
    private val filePart: MultipartBody.Part?,
) : suspend (FlowCollector<ResultWrapper<BaseApiResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<BaseApiResponse>>) {
        // decode writes its result only into slot 0 of this one-element array, and the cast below
        // assumes it stored a String there.
        val decodedTag = arrayOfNulls<Any>(1)
        decode(
            (TextUtils.getCapsMode("", 0, 0) + 38159).toChar(),
            Color.green(0),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 6,
            decodedTag
        )
        // Every log line in invoke uses this interned tag.
        val tag = (decodedTag[0] as String).intern()
        // Loading is emitted before any network work, so collectors always see it first.
        collector.emit(ResultWrapper.Loading)

        var response: BaseApiResponse
        try {
            // A null or non-positive length gives a null part. For example, writeLength null or 0
            // gives null, and 1024 gives the form text "1024".
            val writeLengthBody = writeLength?.takeIf { it > 0 }?.toString()
                ?.toRequestBody(MultipartBody.FORM)
            val remoteLengthBody = remoteLength?.takeIf { it > 0 }?.toString()
                ?.toRequestBody(MultipartBody.FORM)
            val userIdBody = userId.toRequestBody(MultipartBody.FORM)
            val tokenBody = token.toRequestBody(MultipartBody.FORM)
            val totalLengthBody: RequestBody? = totalLength.takeIf { it > 0 }?.toString()
                ?.toRequestBody(MultipartBody.FORM)
            // mimeType is sent only when totalLength is positive, so this part and totalLengthBody
            // are either both present or both null.
            val mimeTypeBody: RequestBody? = if (totalLength > 0) {
                mimeType.toRequestBody(MultipartBody.FORM)
            } else null

            // The second argument to uploadImage is always the constant form text "0".
            val uniqueKeyBody = "0".toRequestBody(MultipartBody.FORM)

            response = repository.uploadService.uploadImage(
                writeLengthBody,
                uniqueKeyBody,
                remoteLengthBody,
                userIdBody,
                tokenBody,
                totalLengthBody,
                mimeTypeBody,
                filePart
            )

            // release runs whenever the response is Releasable, whether or not meta reports
            // success.
            if (response is Releasable) {
                response.release()
            }

            // A non-success meta is only logged here. The Failure emit and the toast decision
            // happen after the try block, using the same response.
            if (!response.meta.isSuccess) {
                val msg = response.meta.message
                Logger3.write(tag, "응답 실패 메세지1 : $msg")
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            // dispatch receives four keys drawn from LogKeys.Source in call order, together with
            // the tag, the exception text and the exception itself.
            val firstKey = LogKeys.Source.next()
            val secondKey = LogKeys.Source.next()
            Logger3.dispatch(
                LogKeys.Source.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                LogKeys.Source.next()
            )

            response = when (e) {
                is HttpException -> {
                    // The status code becomes meta.code in both branches below. The error body is
                    // read into a String once here, and that String is reused by the client-ip
                    // lookup and by both parse attempts.
                    val code = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                    val errorBody = e.RemoteActionCompatParcelizer!!.read?.string()

                    // For status 455, the body is parsed by hiv.asBinder, the value selected with
                    // "#client-ip" is read, and it is stored in PrefStore under a key produced by
                    // decode.
                    if (code == 455L) {
                        val document = hiv.asBinder(errorBody ?: "", "")
                        val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        val decodedKey = arrayOfNulls<Any>(1)
                        decode(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 6,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 40,
                            decodedKey
                        )
                        PrefStore.putString((decodedKey[0] as String).intern(), clientIp)
                    }

                    // The first attempt parses the body with the type from CpvIClosure4. A null or
                    // empty body gives null without throwing, and any parse exception is logged
                    // and also gives null.
                    var parsed: BaseApiResponse?
                    try {
                        if (errorBody.isNullOrEmpty()) {
                            parsed = null
                        } else {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = CpvIClosure4().type
                            val gson = GsonProvider.gson()
                            val typeToken = TypeToken.get(type)
                            parsed = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken)
                                as BaseApiResponse?
                        }
                    } catch (parseError: Exception) {
                        Logger3.write(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        parsed = null
                    }

                    if (parsed != null) {
                        // The HTTP status overrides whatever code the body held. An empty message
                        // is filled with loc_text_1898, except for 455, where it stays empty. For
                        // example, 500 with message "" gets loc_text_1898, while 455 with message
                        // "" stays "".
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code != 455L) ResourceStrings.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.write(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                        val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                        Logger3.write(tag, "URL : $url")
                        parsed
                    } else {
                        // This fallback starts as a default BaseApiResponse, so an empty body or a
                        // failed second parse (with the CpvIClosure2 type) leaves its default meta
                        // in use.
                        var fallback = BaseApiResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CpvIClosure2().type
                                val gson = GsonProvider.gson()
                                val typeToken = TypeToken.get(type)
                                fallback = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken)
                                    as BaseApiResponse
                            }
                        } catch (parseError: Exception) {
                            Logger3.write(
                                tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
                            )
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (code == 455L) "" else ResourceStrings.getString(R.string.loc_text_1898)
                        }
                        Logger3.write(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val url = e.RemoteActionCompatParcelizer?.asBinder?.request?.url
                        Logger3.write(tag, "URL : $url")
                        val resultCode = fallback.meta.resultCode
                        val message = fallback.meta.message
                        // Only resultCode and the possibly filled message are carried over from
                        // the fallback, with code set to the HTTP status. newInstance needs
                        // ApiResponse2 to have an accessible no-arg constructor, and if it throws
                        // here, the exception leaves invoke.
                        val failure = ApiResponse2::class.java.newInstance()
                        failure.meta = MetaData2(code = code, resultCode = resultCode, message = message)
                        failure
                    }
                }
                is IOException -> {
                    val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val firstIoKey = LogKeys.Source.next()
                    val secondIoKey = LogKeys.Source.next()
                    Logger3.dispatch(
                        LogKeys.Source.next(), -1487083158, firstIoKey, secondIoKey, 1487083159, ioArgs,
                        LogKeys.Source.next()
                    )
                    val message = ResourceStrings.getString(R.string.loc_text_712)
                    val failure = ApiResponse2::class.java.newInstance()
                    // Both code and resultCode are 900. That value is checked below so that a
                    // network failure shows no toast while NetworkErrorNotice reports it is shown.
                    failure.meta = MetaData2(code = 900L, resultCode = 900L, message = message)
                    failure
                }
                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val firstParseKey = LogKeys.Source.next()
                    val secondParseKey = LogKeys.Source.next()
                    Logger3.dispatch(
                        LogKeys.Source.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs,
                        LogKeys.Source.next()
                    )
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    val failure = ApiResponse2::class.java.newInstance()
                    failure.meta = MetaData2(code = 901L, resultCode = 901L, message = message)
                    failure
                }
                else -> {
                    Logger3.write(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = ResourceStrings.getString(R.string.loc_text_1898)
                    val failure = ApiResponse2::class.java.newInstance()
                    failure.meta = MetaData2(code = 901L, resultCode = 901L, message = message)
                    failure
                }
            }
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three of the following: showErrorToast, a true result from
            // bOs.asBinder for the current coroutine context, and a code other than 455. Failure
            // is emitted whether or not a toast is shown.
            if (showErrorToast && bOs.asBinder(coroutineContext) && response.meta.code != 455L) {
                // A 900 code shows a toast only while NetworkErrorNotice.isShown() is false. Every
                // other non-455 code shows one unconditionally.
                if (response.meta.code == 900L) {
                    if (!NetworkErrorNotice.isShown()) {
                        Toaster.show(Toaster.appContext, response.meta.message)
                    }
                } else {
                    Toaster.show(Toaster.appContext, response.meta.message)
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    companion object {
        private val encodedChars = charArrayOf()
        /**
         * decodeKey is passed unchanged to the second helper for every character.
         */
        private val decodeKey = 4291040963595877721L

        // Decodes an embedded string through reflectively resolved helper methods.
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The first pass maps each source character through one helper, then combines it with
            // its index, decodeKey and seed through another, storing a Long per index. The second
            // pass narrows each Long to a char. Each helper is fetched from ReflectCache by id and
            // loaded only on a cache miss.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Reads the source character at offset + index, so offset + length must not exceed
                // encodedChars.size.
                val encoded = encodedChars[offset + index]
                val mapped = try {
                    var method = ReflectCache.lookup(1068011353)
                    if (method == null) {
                        method = ReflectCache.load(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            4 - TextUtils.indexOf("", '0', 0, 0), 212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception, so the cause is rethrown
                    // when present, and otherwise the Throwable itself.
                    throw e.cause ?: e
                }
                val transformed = try {
                    var method = ReflectCache.lookup(-1811229657)
                    if (method == null) {
                        method = ReflectCache.load(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            532 - TextUtils.indexOf("", "", 0),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 4, -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), decodeKey, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = transformed
                try {
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // helper, called with state in both argument positions, to advance it.
                    var method = ReflectCache.lookup(1756743286)
                    if (method == null) {
                        method = ReflectCache.load(
                            (62663 - TextUtils.indexOf("", "", 0)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                            ExpandableListView.getPackedPositionGroup(0L) + 5, 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps the low 16 bits of each transformed Long. For example,
                // 65601 (0x10041) becomes 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // The second loop advances state.index through the same helper id, so both
                    // passes cover indices 0 until length.
                    var method = ReflectCache.lookup(1756743286)
                    if (method == null) {
                        method = ReflectCache.load(
                            (62664 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                            10 - Drawable.resolveOpacity(0, 0),
                            6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), 1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is a String of exactly length characters, stored in slot 0 for the
            // caller.
            out[0] = String(chars)
        }
    }
}
