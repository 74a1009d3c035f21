/*
 * Runs one memo update request as a suspend function over a flow collector. It emits Loading,
 * sends the tag as memo content through the owner's account API, and then emits Success or Failure
 * wrapping a MemoResponse. Exceptions caught around the request become a MemoResponse whose meta
 * carries a status code: the HTTP code, 900 for I/O errors, or 901 for JSON and other errors. The
 * companion's decodeString builds the log tag and a storage key by passing char pairs through
 * methods obtained from ReflectionCache. Counters in the companion are shared by all instances and
 * are checked for parity at several points.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Holds the inputs for one call: tag becomes the memo content sent, owner supplies accountApi, and
 * forceRefresh decides whether a failed response is also shown through ErrorNotifier before
 * Failure is emitted.
 */
class SuspendRequestHandler(private var forceRefresh: Boolean, private var tag: String, private var owner: AccountDataSourceImpl) :
    suspend (FlowCollector<ResultWrapper<MemoResponse>>) -> Unit {

        companion object {

            /**
             * Read by decodeKey only after its first byte is written, so with the arguments used
             * here it is never indexed.
             */
            private val encodedBytes = byteArrayOf()

            private val encodedLength = 101

            /**
             * sequenceStep is only read, so it stays 1. decodeString then computes 1 + 123 = 124
             * and 1 + 65 = 66, both even, which takes the pair branch and skips the
             * NullPointerException.
             */
            private var sequenceIndex = 0
            private var sequenceStep = 1
            /**
             * flagStep starts odd and is only rewritten as flagIndex + 81 mod 128. Every write to
             * flagIndex is an odd flagStep plus an odd constant mod 128, which is even, so
             * flagStep stays odd and each + 55, + 49 or + 15 check is even. For example, flagStep
             * 1 gives check 16 before the notice, and flagStep then becomes 97.
             */
            private var flagIndex = 0
            private var flagStep = 1

            /**
             * Constants for the two halves of each round: charC and charA feed the masks, and
             * charD and charB are passed as the fourth argument to the reflected method.
             */
            private var charA = '\u09f2'
            private var charB = '\uE4c9'
            private var charC = '\uEDD8'
            private var charD = '\uC0FD'

            // Decodes the obfuscated characters in key and stores the first charCount chars in out[0]
            private fun decodeString(key : CharArray, charCount : Int, out : Array<Any?>) {
                // state.index is the read and write position in key and output. Only the reflected
                // call at the end of each pass moves it, so the loop ends only when that call
                // pushes it to or past key.size.
                val state = DecodeState()
                val output = CharArray(key.size)
                state.index = 0
                // Holds the current pair as left in slot 0 and right in slot 1; each round
                // rewrites it in place.
                val block = CharArray(2)

                while (state.index < key.size) {
                    val step = sequenceStep + 123
                    sequenceIndex = step % 128
                    var initialSeed = 58224
                    // With sequenceStep at 1, step is 124, so the else branch loads key[index] and
                    // key[index + 1] as the pair.
                    if (step % 2 != 0) {
                        block[1] = key[state.index]
                        block[1] = key[state.index ushr 1]
                    } else {
                        block[0] = key[state.index]
                        block[1] = key[state.index + 1]
                    }

                    // Each of the sixteen rounds replaces the right half from the left, then the
                    // left from the new right. The reflected method combines a half, a mask, the
                    // mixing half shifted down by 5, and a constant. initialSeed falls by 40503
                    // per round, from 58224 to -589824 after the last.
                    for (round in 0 until 16) {
                        val aIndex = block[1]
                        val bIndex = block[0]
                        val xorMask = (bIndex.code + initialSeed) xor ((bIndex.code shl 4) +
                                (charC.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                        val shiftedIndex = bIndex.code ushr 5
                        val charPool = charD
                        val newCharValue = try {
                            val args = arrayOf<Any?>(aIndex.code, xorMask, shiftedIndex, charPool.code)
                            // The method is taken from ReflectionCache by id, or resolved from the
                            // given arguments when lookup returns null. It is then invoked
                            // statically with four Ints and its result cast to Char.
                            val method = ReflectionCache.lookup(-962983028)
                                ?: ReflectionCache.resolve(
                                    (ImageFormat.getBitsPerPixel(0) + 7541).toChar(),
                                    67 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 6, -174991003, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original error; throwables without a cause are rethrown as they are.
                            throw e.cause ?: e
                        }
                        block[1] = newCharValue
                        val leftChar = block[0]
                        val bXorMask = (newCharValue.code + initialSeed) xor ((newCharValue.code shl 4) +
                                (charA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                        val newShiftedIndex = newCharValue.code ushr 5
                        val poolValueToUse = charB
                        block[0] = try {
                            val args = arrayOf<Any?>(leftChar.code, bXorMask, newShiftedIndex, poolValueToUse.code)
                            val method = ReflectionCache.lookup(-962983028)
                                ?: ReflectionCache.resolve(
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 7540).toChar(),
                                    67 - (android.os.Process.myPid() shr 22),
                                    TextUtils.indexOf("", '0', 0, 0) + 6, -174991003, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The seed changes only after both halves are updated, so the two masks of
                        // one round share a seed.
                        initialSeed -= 40503
                    }

                    // Each pass stores the final pair at the current position, so output fills two
                    // chars at a time.
                    output[state.index] = block[0]
                    output[state.index + 1] = block[1]
                    // Advances state.index to the next pair
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val method = ReflectionCache.lookup(-895938823)
                            ?: ReflectionCache.resolve(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                245 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                5 - Color.blue(0), -107815920, false, decodeKey(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first charCount chars are kept; charCount must not exceed output's
                // length, or the String constructor throws.
                val processedString = String(output, 0, charCount)
                val check = sequenceStep + 65
                sequenceIndex = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                // The result goes into out[0], so callers pass a one-slot array and cast the slot
                // back to String.
                out[0] = processedString
            }

            /**
             * Writes keyBase as the first byte, then for each further byte subtracts the next
             * workKey entry from keyBase. The result has 1 - 3 * index bytes. With index, block
             * and increment all 0, it has one byte, keyBase is 120, and the loop breaks at i == 0
             * without reading workKey.
             */
            private fun decodeKey(index: Int, block: Int, increment: Int): String {
                var keyIndex = 4 - increment * 4
                var keyBase = block * 2 + 120

                val workKey = encodedBytes
                val result = ByteArray(1 - index * 3)
                val resultLength = 0 - index * 3

                var i = 0

                if (workKey == null) {
                    keyIndex++
                    keyBase += -resultLength
                }

                while (true) {
                    result[i] = (keyBase).toByte()
                    if (i == resultLength) break
                    i++
                    val operandIndex = workKey[keyIndex]
                    keyIndex++
                    keyBase += -operandIndex
                }
                // Each byte is masked to 0..255 and taken as a char, so bytes map one to one onto
                // chars U+0000 to U+00FF.
                val finalString = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return finalString
            }
        }

        override suspend fun invoke(flow: FlowCollector<ResultWrapper<MemoResponse>>) {
            // Loading goes out before any decoding or network work, so collectors can show
            // progress first.
            flow.emit(ResultWrapper.Loading)
            val tagOut = arrayOfNulls<Any>(1)
            // KeyEvent.getMaxKeyCode() is far below 65536, so the shift gives 0 and charCount is
            // 6.
            decodeString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 6, tagOut)
            // work1 is the tag passed to every Logger3 call below.
            var work1 = (tagOut[0] as String).intern()
            val response: MemoResponse = try {
                val request = MemoRequest(MemoRequest.MemoContent(tag))
                val accountApi = owner.accountApi
                // PointF.length(0, 0) is 0, so the sign term is 0 and keyIntFromLength is 6, the
                // same count as the first decode.
                val length = PointF.length(0.0f, 0.0f)
                val keyIntFromLength = 6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val retryTagOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), keyIntFromLength, retryTagOut)
                // If the request throws after this point, the catch block logs with this
                // re-decoded tag; an exception earlier in the try leaves the tag from the first
                // decode.
                work1 = (retryTagOut[0] as String).intern()
                val result = accountApi.updateMemoAll(request)
                // A PreparableResponse is prepared before meta is checked, and postProcess runs
                // only when meta reports success.
                if (result is PreparableResponse) {
                    result.prepare()
                }
                // A non-success meta is logged, but the response is still returned, so it reaches
                // the Failure branch at the end rather than the catch block.
                if (!result.meta.isSuccess()) {
                    Logger3.log(work1, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
                } else {
                    val check = flagStep + 55
                    flagIndex = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (result is PostProcessableResponse) {
                        result.postProcess()
                    }
                }
                result
            } catch (e: Exception) {
                // Kotlin evaluates arguments left to right, so the four nextValue calls run in
                // order: first, second, then the one for the first argument, then the one for the
                // last.
                val first = LogTags.nextValue()
                val second = LogTags.nextValue()
                Logger3.dispatch(LogTags.nextValue(), -1487083158, first, second, 1487083159,
                    arrayOf<Any?>(work1, e.toString(), e), LogTags.nextValue())
                // Keeps the HTTP status as statusCode and tries to read a MemoResponse from the
                // error body. The body is read once into body, because errorBody().string()
                // consumes the stream.
                if (e is HttpException) {
                    val statusCode = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()
                    val body = errorBody?.string()
                    // Applies only to 455. The client-ip element text is saved in
                    // LifecycleFlowRegistry under a key decoded with count 40, since
                    // View.resolveSize(0, 0) returns 0.
                    if (statusCode == 455L) {
                        // The error page carries the client IP
                        val document = JsonParser2.parse(body ?: "", "")
                        val clientIp = document.body()
                            .select("#client-ip")
                            .text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 40 - View.resolveSize(0, 0), keyOut)
                        LifecycleFlowRegistry.save((keyOut[0] as String).intern(), clientIp)
                        flagIndex = (flagStep + 49) % 128
                    }
                    // A null or empty body yields null without calling Gson. Any parse failure is
                    // logged and also yields null, falling through to the BaseResponse path.
                    val parsed: MemoResponse? = try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // The token subclass supplies a Type that keeps the generic arguments
                            // Gson needs to build the full response shape.
                            val type = UpdateMemoAllCallResponseToken().type
                            GsonHelper.fromJson(body, type) as MemoResponse?
                        } else {
                            null
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(work1, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                        null
                    }
                    if (parsed != null) {
                        // statusCode is overwritten with the HTTP code, so later checks such as
                        // the 455 test before notifying see the transport status.
                        parsed.meta.statusCode = statusCode
                        if (parsed.meta.message.isEmpty()) {
                            // An empty message is filled with the generic error string, except for
                            // 455, where it stays empty.
                            parsed.meta.message = if (statusCode != 455L) StringResources.getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(work1, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger3.log(work1, "URL : " + url)
                        parsed
                    } else {
                        // When the body is not a MemoResponse, only its meta is parsed as
                        // BaseResponse. If that also fails, the default BaseResponse meta is used.
                        var fallback = BaseResponse()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = UpdateMemoAllCallResultToken().type
                                fallback = GsonHelper.fromJson(body, type) as BaseResponse
                            }
                        } catch (parseError: Exception) {
                            Logger3.log(work1,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message)
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message = if (statusCode == 455L) "" else StringResources.getString(R.string.loc_text_1898)
                        }
                        Logger3.log(work1, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        Logger3.log(work1, "URL : " + url)
                        val resultCode = fallback.meta.code
                        val message = fallback.meta.message
                        // MemoResponse needs a no-argument constructor for newInstance. The new
                        // instance gets a meta built from the HTTP status and the body's code and
                        // message.
                        val failure = MemoResponse::class.java.newInstance()
                        failure.meta = ResponseMeta(statusCode, code = resultCode, message = message)
                        failure
                    }
                } else if (e is IOException) {
                    val first4 = LogTags.nextValue()
                    val second4 = LogTags.nextValue()
                    Logger3.dispatch(LogTags.nextValue(), -1487083158, first4, second4, 1487083159,
                        arrayOf<Any?>(work1, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), LogTags.nextValue())
                    val message = StringResources.getString(R.string.loc_text_712)
                    val failure = MemoResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(900L, code = 900L, message = message)
                    failure
                } else if (e is JsonSyntaxException) {
                    val first5 = LogTags.nextValue()
                    val second5 = LogTags.nextValue()
                    Logger3.dispatch(LogTags.nextValue(), -1487083158, first5, second5, 1487083159,
                        arrayOf<Any?>(work1, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), LogTags.nextValue())
                    val message = StringResources.getString(R.string.loc_text_1898)
                    val failure = MemoResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(901L, code = 901L, message = message)
                    failure
                } else {
                    Logger3.log(work1,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud574\uc624\ub984\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                    val message = StringResources.getString(R.string.loc_text_1898)
                    val failure = MemoResponse::class.java.newInstance()
                    failure.meta = ResponseMeta(901L, code = 901L, message = message)
                    failure
                }
            }
            // The outcome depends only on meta.isSuccess(), so both an API failure meta and a
            // built failure emit Failure.
            if (response.meta.isSuccess()) {
                flow.emit(ResultWrapper.Success(response))
            } else {
                // A notice is shown only when forceRefresh is set, the collecting coroutine is
                // active and the status is not 455. For 900, the notice is skipped when
                // NetworkStatus reports an error already shown.
                if (forceRefresh && CoroutineChecks.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                    val check = flagStep + 15
                    flagIndex = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (response.meta.statusCode == 900L) {
                        flagStep = (flagIndex + 81) % 128
                        if (!NetworkStatus.isErrorShown()) {
                            ErrorNotifier.show(ErrorNotifier.shared, response.meta.message)
                        }
                    } else {
                        ErrorNotifier.show(ErrorNotifier.shared, response.meta.message)
                    }
                }
                // Failure is emitted whether or not a notice was shown.
                flow.emit(ResultWrapper.Failure(response))
            }
        }
    }
