/*
 * Fetches a store-notice push setting through noticeApi and turns the outcome into a stream of
 * ResultWrapper values: Loading first, then a Success or a Failure. ResponseCollector2.collect
 * runs the request and maps HTTP errors, I/O errors, JSON syntax errors and other exceptions to an
 * ApiResponse2 whose meta carries a numeric code and a localized message. It then decides whether
 * to show a toast before emitting the failure. The companion's decodeString builds the log tag and
 * a registry key at runtime from stored arrays and seeds, with help from methods that MethodCache
 * resolves by reflection and whose names methodName assembles.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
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
 * Only holds the API; ResponseCollector2 reaches noticeApi through its countSource parameter.
 */
class CountSource(private val noticeApi: NoticeApi) {

    /**
     * checkNetwork decides whether failures may raise a toast, and flag is wrapped into the
     * StoreNoticePush request body.
     */
    class ResponseCollector2 constructor(private val checkNetwork: Boolean, private val countSource: CountSource, private val flag: Boolean) {

        suspend fun collect(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {

            // Loading is emitted before any decoding or network work, so collectors can show
            // progress while fetch suspends.
            collector.emit(ResultWrapper.Loading)

            val tagOut = arrayOfNulls<Any>(1)
            // decodeString writes its result into slot 0 of the one-element array; its arguments
            // are computed from platform calls when this line runs.
            decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(), -106 - View.getDefaultSize(0, 0),
                TextUtils.getTrimmedLength("") - 1597964383, (-112 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1376508407, tagOut)
            val TAG = (tagOut[0] as String).intern()

            val response: ApiResponse2 = try {

                // Any exception from fetch lands in the catch blocks below, which turn it into a
                // failure ApiResponse2 instead of ending the flow.
                val result = countSource.noticeApi.fetch(StoreNoticeState(StoreNoticeState.StoreNoticePush(flag)))

                if (result is Releasable) result.release()

                // A response that arrives without an exception can still be unsuccessful; it is
                // logged and passed on unchanged, and trigger runs only for successful responses
                // that implement Trigger.
                if (!result.meta.isSuccess) {
                    Logger3.log(TAG, "응답 실패 메세지1 : ${result.meta.message}")
                } else if (result is Trigger) {
                    result.trigger()
                }

                result

            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled collector stops here; without this line
                // the generic Exception branch would turn cancellation into a Failure emission.
                throw e
            } catch (e: Exception) {

                // Every caught exception is first reported through Logger3.dispatch with the tag,
                // its text and the exception itself, before the type-specific mapping.
                val logArgs = arrayOf<Any?>(TAG, e.toString(), e)
                val firstKey = DispatchKey.next()
                val secondKey = DispatchKey.next()
                Logger3.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchKey.next())

                when (e) {
                    is HttpException -> {

                        // The HTTP status becomes meta.code of whatever failure is built below,
                        // for example a 404 becomes 404L.
                        val code = e.response()!!.raw().code.toLong()

                        val errorBody = e.response()!!.errorBody()

                        // The error body is read into one string here, and every later parse
                        // reuses this string because a ResponseBody stream can be consumed only
                        // once.
                        val responseBodyString: String? = errorBody?.string()

                        // For status 455 the body is parsed as a document, and the text of the
                        // element matched by the selector #client-ip is stored in
                        // LifecycleFlowRegistry under a key that decodeString builds at runtime.
                        if (code == 455L) {
                            val jsonObject = JsonParser2.parse(responseBodyString ?: "", "")

                            val clientIp: String = jsonObject.root().select("#client-ip").text()

                            val keyOut = arrayOfNulls<Any>(1)
                            val minVolume = AudioTrack.getMinVolume()
                            decodeString(TextUtils.indexOf("", "", 0).toByte(), -72 - (ViewConfiguration.getTapTimeout() shr 16),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1597964397,
                                ((Process.myTid() shr 22) - 48).toShort(), -1376508402 - Color.argb(0, 0, 0, 0), keyOut)
                            LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
                        }

                        // First attempt: a null or empty body gives null without parsing, and a
                        // parse exception is logged and also gives null.
                        val errorResponse: ApiResponse2? = try {
                            if (responseBodyString.isNullOrEmpty()) {
                                null
                            } else {
                                // The anonymous TypeToken subclass captures the ApiResponse2 type
                                // so Gson can deserialize into it.
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                GsonHolder.gson().fromJson(StringReader(responseBodyString), TypeToken.get(type)) as ApiResponse2?
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                            null
                        }

                        // A parsed body keeps its own fields, but meta.code is overwritten with
                        // the HTTP status, and an empty message is filled with localized text
                        // except for 455, which keeps an empty message.
                        if (errorResponse != null) {
                            errorResponse.meta.code = code
                            if (errorResponse.meta.message.isEmpty()) {
                                errorResponse.meta.message = if (code == 455L) "" else Localizer.text(LocaleKeys.Text.loc_text_1898)
                            }
                            Logger3.log(TAG, "응답 실패 메세지2 : ${errorResponse.meta.message}")
                            Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                            errorResponse
                        } else {
                            // Second path: starts from a default ApiResponse2 and parses again; a
                            // null parse result keeps the default through the elvis operator.
                            var fallback: ApiResponse2? = ApiResponse2()
                            try {
                                if (!responseBodyString.isNullOrEmpty()) {
                                    val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                    fallback = GsonHolder.gson().fromJson(StringReader(responseBodyString), TypeToken.get(type)) as ApiResponse2? ?: fallback
                                }
                            } catch (parseError: Exception) {
                                Logger3.log(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                            }
                            // Example: a 500 with an empty body skips parsing, so the default
                            // instance gets the loc_text_1898 message and the new failure carries
                            // code 500.
                            if (fallback!!.meta.message.isEmpty()) {
                                fallback.meta.message = if (code == 455L) "" else Localizer.text(LocaleKeys.Text.loc_text_1898)
                            }
                            Logger3.log(TAG, "응답 실패 메세지2 : ${fallback.meta.message}")
                            Logger3.log(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                            val errorCode = fallback.meta.errorCode
                            val message = fallback.meta.message
                            // A fresh instance is returned that carries only the meta built from
                            // the status, plus the fallback's errorCode and message; other parsed
                            // fields are dropped.
                            val failure = ApiResponse2::class.java.newInstance()
                            failure.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                            failure
                        }
                    }

                    is IOException -> {
                        // I/O failures get code and errorCode 900, which collect later treats
                        // specially when a NetworkErrorPopup is showing.
                        val networkArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
                        val networkFirstKey = DispatchKey.next()
                        val networkSecondKey = DispatchKey.next()
                        Logger3.dispatch(DispatchKey.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159, networkArgs, DispatchKey.next())
                        // The message uses loc_text_712, while the HTTP, parse and generic
                        // branches fall back to loc_text_1898.
                        val message = Localizer.text(LocaleKeys.Text.loc_text_712)
                        val failure = ApiResponse2::class.java.newInstance()
                        failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                        failure
                    }

                    is JsonSyntaxException -> {
                        // JSON syntax failures thrown outside the error-body parsing above get
                        // code and errorCode 901.
                        val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
                        val parseFirstKey = DispatchKey.next()
                        val parseSecondKey = DispatchKey.next()
                        Logger3.dispatch(DispatchKey.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseArgs, DispatchKey.next())
                        val message = Localizer.text(LocaleKeys.Text.loc_text_1898)
                        val failure = ApiResponse2::class.java.newInstance()
                        failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        failure
                    }

                    else -> {
                        // Any other exception also maps to 901, but its message is logged with
                        // Logger3.log instead of being dispatched again.
                        Logger3.log(TAG, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 해밀스토어 카카오톡 고객센터로 문의해주세요.")
                        val message = Localizer.text(LocaleKeys.Text.loc_text_1898)
                        val failure = ApiResponse2::class.java.newInstance()
                        failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                        failure
                    }
                }
            }

            // Only meta.isSuccess decides between Success and Failure, so a parsed error body is
            // still emitted as a Failure.
            if (response.meta.isSuccess) {
                collector.emit(ResultWrapper.Success(response))
            } else {
                // A toast needs checkNetwork, an active coroutine according to CoroutineGuard and
                // a code other than 455; a 455 failure, whose message may be empty, never reaches
                // the toast.
                if (checkNetwork && CoroutineGuard.isActive(coroutineContext) && response.meta.code != 455L) {
                    // Example: an IOException gives code 900, and if NetworkErrorPopup is already
                    // showing no toast appears, but the Failure below is still emitted.
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorPopup.isShowing()) {
                            MessageToast.show(MessageToast.shared, response.meta.message)
                        }
                    } else {
                        MessageToast.show(MessageToast.shared, response.meta.message)
                    }
                }
                // The Failure is emitted whether or not a toast was shown.
                collector.emit(ResultWrapper.Failure(response))
            }
        }

        /**
         * The fields here are the inputs for decodeString and methodName. The stored array values
         * and salts are XORed with MASK when they are read, and each result is cut to its low 32
         * bits by toInt.
         */
        companion object {

            /**
             * Only used as byteMask and 1, which gives the nameSeed of 1 and the nameKey of 0 for
             * the third helper lookup.
             */
            private val byteMask = 255

            /**
             * methodName reads this array as its source of per-character increments.
             */
            private val encodedBytes: ByteArray? = ByteArray(0)

            /**
             * The salt passed together with indexSeed to the index helper, and once XORed with
             * MASK it is an offset into keyShorts.
             */
            private val indexKey = -1668771044

            private val lengthKey = -830256485

            private val startKey = -1849931175

            /**
             * When this is non-null, decodeString reads characters from it; otherwise it reads
             * from keyShorts.
             */
            private val keyBytes: ByteArray? = ByteArray(0)

            private val keyShorts: ShortArray? = null

            // 0x9dfbff10ce834aeb
            private const val MASK = -0x620400ef317cb515L

            // Decodes an encrypted string into out[0], resolving the helper methods by reflection.
            private fun decodeString(
                xorKey: Byte,
                lengthSeed: Int,
                startSeed: Int,
                addend: Short,
                indexSeed: Int,
                out: Array<Any?>
            ) {
                // state carries index, current, previous and count between the first-character
                // helper and the loop below.
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthSalt = lengthKey

                // Each helper is looked up in MethodCache by id first and resolved only on a miss;
                // an exception thrown inside the invoked method is unwrapped through its cause, so
                // callers see the original exception rather than the reflection wrapper.
                var length: Int = try {
                    var method = MethodCache.lookup(-1118253316)
                    if (method == null) {
                        val nameSeed: Byte = 0
                        val nameKey: Byte = nameSeed
                        method = MethodCache.resolve(
                            (38521 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            197 - TextUtils.lastIndexOf("", '0'),
                            5 - TextUtils.getOffsetAfter("", 0),
                            -1907155947, false, methodName(nameSeed.toShort(), nameKey, nameKey),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, lengthSeed, lengthSalt) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // A length of -1 means the real length must be read from the stored arrays;
                // usesKey then becomes 1 and also shifts the start index by one.
                val usesKey = if (length == -1) 1 else 0

                // Each byte of keyBytes is passed through a one-int helper into a new copy, and
                // this path runs only when a stored length is needed.
                if (usesKey != 0) {
                    var decodedKey = keyBytes
                    if (decodedKey != null) {
                        val copy = ByteArray(decodedKey.size)
                        for (index in 0 until decodedKey.size) {
                            val value = decodedKey[index]
                            copy[index] = try {
                                var method = MethodCache.lookup(983226167)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        559 - Color.green(0),
                                        5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        160499166, false, "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        decodedKey = copy
                    }
                    if (decodedKey != null) {
                        val sourceKey = keyBytes
                        val offsetSalt = indexKey
                        // The index helper turns indexSeed into a position in keyBytes; the byte
                        // read there, XORed with MASK and added to the decoded lengthKey, is cut
                        // to a byte to give the length.
                        val keyIndex = try {
                            var method = MethodCache.lookup(-1118253316)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val nameSeed: Byte = 0
                                val nameKey: Byte = nameSeed
                                method = MethodCache.resolve(
                                    (38570 - AndroidCharacter.getMirror('0').code).toChar(),
                                    197 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    5 - Color.alpha(0),
                                    -1907155947, false, methodName(nameSeed.toShort(), nameKey, nameKey),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, indexSeed, offsetSalt) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((sourceKey!![keyIndex].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        // Short path: the position is indexSeed plus the decoded indexKey, and the
                        // sum is cut to a short instead of a byte.
                        length = ((keyShorts!![indexSeed + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }

                // A length of zero or less skips decoding, and out[0] gets whatever the builder
                // holds.
                if (length > 0) {
                    // Reads then move backward from this index: for example, with length 4 the
                    // helper gives the first character and the loop reads the entries at index,
                    // index-1 and index-2.
                    state.index = indexSeed + length - 2 + (indexKey.toLong() xor MASK).toInt() + usesKey
                    val startSalt = startKey
                    // The third helper takes state, startSeed, startSalt and the builder, and
                    // returns the builder; state.current then holds the first character.
                    val target = try {
                        var method = MethodCache.lookup(472781643)
                        if (method == null) {
                            val nameSeed = (byteMask and 1).toByte()
                            val nameKey = (nameSeed - 1).toByte()
                            method = MethodCache.resolve(
                                (48805 - TextUtils.indexOf("", '0')).toChar(),
                                View.getDefaultSize(0, 0) + 240,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                791003554, false, methodName(nameSeed.toShort(), nameKey, nameKey),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, startSeed, startSalt, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current

                    var decodedKey = keyBytes
                    if (decodedKey != null) {
                        val copy = ByteArray(decodedKey.size)
                        for (index in 0 until decodedKey.size) {
                            copy[index] = (decodedKey[index].toLong() xor MASK).toInt().toByte()
                        }
                        decodedKey = copy
                    }
                    // The byte array is chosen whenever keyBytes is non-null, otherwise keyShorts
                    // is used.
                    val usesBytes = if (decodedKey != null) 1 else 0

                    state.count = 1
                    // Each character is the previous character's code plus the stored value, after
                    // XOR with MASK, adding addend, truncating and XOR with xorKey, so every
                    // character depends on all the ones before it.
                    while (state.count < length) {
                        if (usesBytes != 0) {
                            val value = (keyBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val value = (keyShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                            state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The caller reads this slot and casts it to String.
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively resolved helper method.
            private fun methodName(
                seed: Short,
                sizeFactor: Byte,
                offsetFactor: Byte
            ): String {
                // The target holds 1 - 4*sizeFactor bytes; when sizeFactor is 0 the loop writes
                // one byte and returns before reading source.
                var readIndex = 4 - offsetFactor * 2
                val span = sizeFactor * 4
                val source = encodedBytes
                var value = seed * 5 + 104
                val target = ByteArray(1 - span)
                val lastIndex = 0 - span
                var writeIndex = -1
                // With no source array, value and readIndex are reset from lastIndex before the
                // loop starts.
                if (source == null) {
                    value = lastIndex + readIndex
                    readIndex++
                    writeIndex = -1
                }
                while (true) {
                    writeIndex++
                    target[writeIndex] = value.toByte()
                    if (writeIndex == lastIndex) {
                        // each byte becomes a char with a zero high byte
                        return String(CharArray(target.size) { (target[it].toInt() and 0xff).toChar() })
                    }
                    // Each following byte is a running sum: the previous value plus the next
                    // source byte, truncated when it is stored.
                    value += source!![readIndex]
                    readIndex++
                }
            }

        }

    }
}
