/*
 * Runs one style-menu request through the repository and reports it to a collector: Loading first,
 * then Success with the fetched StyleMenu or GenericError with a StyleMenu whose meta describes
 * the failure. Any Exception other than CancellationException is turned into such a fallback: HTTP
 * errors parse their body first as a StyleMenu and then as a BaseResponse, IO errors get 900, and
 * JSON or other errors get 901. The log tag comes from decryptToString in the companion, whose
 * round step and keys come from methods loaded through MethodCache. When networkCheck is set, some
 * failures also show their message through Notifier.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * networkCheck only affects whether a failure message is passed to Notifier; repo supplies the
 * composerApi that performs the fetch.
 */
class ApiFetchCoroutine(
    private val networkCheck: Boolean,
    private val repo: StyleRepository,
) {

    /**
     * On paths that finish normally, exactly two values reach the collector, in order: Loading,
     * then either Success or GenericError.
     */
    suspend operator fun invoke(collector: ValueCollector<in ResultWrapper<StyleMenu>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // View.MeasureSpec.getSize(0) is 0, so the length argument is 6 and only the first six
        // decoded chars form the tag.
        decryptToString(intArrayOf(), 6 - View.MeasureSpec.getSize(0), tagOut)
        val tag = (tagOut[0] as String).intern()

        // A fetched response with a failing meta is still returned from the try as is; it becomes
        // a GenericError only at the final meta check.
        val response: StyleMenu = try {
            val fetched: StyleMenu = repo.composerApi.fetchStyleMenu()
            // prepare runs before meta is read, and onSuccess runs only when meta reports success,
            // so a failed response never reaches onSuccess.
            if (fetched is PreparableResponse) {
                fetched.prepare()
            }
            if (!fetched.meta.isSuccess()) {
                AppLog.d(tag, "응답 실패 메세지1 : " + fetched.meta.message)
            } else if (fetched is SuccessHandlingResponse) {
                fetched.onSuccess()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Error log routed through the dispatcher with tag, message and cause
            val firstSeed = DispatchSeed.next()
            val secondSeed = DispatchSeed.next()
            AppLog.dispatch(
                DispatchSeed.next(), -1487083158, firstSeed, secondSeed, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), DispatchSeed.next()
            )
            when (e) {
                is HttpException -> {
                    // The !! calls mean an HttpException with no response throws a
                    // NullPointerException out of invoke instead of yielding a fallback.
                    val httpCode = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    // For status 455 the error body is read as HTML, and the text of the element
                    // with id client-ip is stored in SessionStore under a decoded key, even if the
                    // body later fails to parse as JSON.
                    if (httpCode == 455L) {
                        val document = Jsoup.parse(errorBody ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        decryptToString(intArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 41, keyOut)
                        SessionStore.put((keyOut[0] as String).intern(), clientIp)
                    }
                    // Any failure parsing the body as StyleMenu is logged and yields null, which
                    // sends control to the BaseResponse fallback below.
                    val parsed: StyleMenu? = try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<StyleMenu>() {}.type
                            GsonHelper.fromJson(errorBody, type) as StyleMenu?
                        } else {
                            null
                        }
                    } catch (e4: Exception) {
                        AppLog.d(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                        null
                    }
                    if (parsed != null) {
                        // The HTTP status replaces whatever code the body carried. An empty
                        // message becomes the loc_text_1898 string, except for 455, where it stays
                        // empty.
                        parsed.meta.code = httpCode
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (httpCode == 455L) "" else StringResources.get(R.string.loc_text_1898)
                        }
                        AppLog.d(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                        AppLog.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                        parsed
                    } else {
                        // Fall back to a response built from the error body's meta only
                        var failResponse = BaseResponse()
                        try {
                            if (!errorBody.isNullOrEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<BaseResponse>() {}.type
                                failResponse = GsonHelper.fromJson(errorBody, type) as BaseResponse
                            }
                        } catch (e4: Exception) {
                            AppLog.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                        }
                        if (failResponse.meta.message.isEmpty()) {
                            failResponse.meta.message =
                                if (httpCode == 455L) "" else StringResources.get(R.string.loc_text_1898)
                        }
                        AppLog.d(tag, "응답 실패 메세지2 : " + failResponse.meta.message)
                        AppLog.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                        val code = failResponse.meta.code
                        val message = failResponse.meta.message
                        // Built by reflection, so StyleMenu needs an accessible no-argument
                        // constructor or invoke throws. The meta takes the HTTP status first and
                        // the body's own code third.
                        StyleMenu::class.java.newInstance().apply {
                            meta = ResponseMeta(httpCode, null, code, 0L, message)
                        }
                    }
                }
                is IOException -> {
                    val firstIoSeed = DispatchSeed.next()
                    val secondIoSeed = DispatchSeed.next()
                    AppLog.dispatch(
                        DispatchSeed.next(), -1487083158, firstIoSeed, secondIoSeed, 1487083159,
                        arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e), DispatchSeed.next()
                    )
                    val message = StringResources.get(R.string.loc_text_712)
                    StyleMenu::class.java.newInstance().apply {
                        meta = ResponseMeta(900L, null, 900L, 0L, message)
                    }
                }
                is JsonSyntaxException -> {
                    val firstJsonSeed = DispatchSeed.next()
                    val secondJsonSeed = DispatchSeed.next()
                    AppLog.dispatch(
                        DispatchSeed.next(), -1487083158, firstJsonSeed, secondJsonSeed, 1487083159,
                        arrayOf<Any?>(tag, "파싱에러 발생 " + e, e), DispatchSeed.next()
                    )
                    val message = StringResources.get(R.string.loc_text_1898)
                    StyleMenu::class.java.newInstance().apply {
                        meta = ResponseMeta(901L, null, 901L, 0L, message)
                    }
                }
                else -> {
                    AppLog.d(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = StringResources.get(R.string.loc_text_1898)
                    StyleMenu::class.java.newInstance().apply {
                        meta = ResponseMeta(901L, null, 901L, 0L, message)
                    }
                }
            }
        }

        // Success is emitted only when meta reports success, whether the response came from the
        // fetch or from one of the fallbacks above.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // No message is shown when networkCheck is false, the coroutine is no longer active,
            // or status is 455. For status 900 it is shown only when NetworkNotice.isShown()
            // returns false.
            if (networkCheck && CoroutineState.isActive(coroutineContext) && response.meta.status != 455L) {
                if (response.meta.status == 900L) {
                    if (!NetworkNotice.isShown()) {
                        Notifier.show(Notifier.defaultStyle, response.meta.message)
                    }
                } else {
                    Notifier.show(Notifier.defaultStyle, response.meta.message)
                }
            }
            // GenericError is emitted whether or not a message was shown.
            collector.emit(ResultWrapper.GenericError(response))
        }
    }

    companion object {
        /**
         * Read by decryptString: each step takes the next byte after the start position.
         */
        private val encryptedBytes = byteArrayOf()
        /**
         * Each entry goes through a method loaded at runtime to become one key; decryptToString
         * indexes keys up to 17, so the table needs at least 18 entries.
         */
        private val keyTable = intArrayOf()

        /**
         * Each input int yields two chars of output, and out[0] gets the first length of them as a
         * String; length must not exceed twice ints.size.
         */
        private fun decryptToString(ints: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val result = CharArray(ints.size * 2)

            // Every key is passed through a transform that is resolved at runtime
            val firstKeys = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                firstKeys[i] = try {
                    val method = MethodCache.lookup(1869716954) ?: MethodCache.load(
                        (26618 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 260,
                        5 - (ViewConfiguration.getEdgeSlop() shr 16),
                        1551519539, false, decryptString(0, 1, 0),
                        arrayOf(Int::class.javaPrimitiveType)
                    )
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (t: Throwable) {
                    // Throwing the cause unwraps the reflective wrapper, so the exception from the
                    // invoked method itself reaches the caller.
                    throw t.cause ?: t
                }
            }
            val keys = IntArray(firstKeys.size)
            val secondKeys = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                secondKeys[i] = try {
                    val method = MethodCache.lookup(1869716954) ?: MethodCache.load(
                        (26618 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 261,
                        5 - (ViewConfiguration.getTouchSlop() shr 8),
                        1551519539, false, decryptString(0, 1, 0),
                        arrayOf(Int::class.javaPrimitiveType)
                    )
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            System.arraycopy(secondKeys, 0, keys, 0, firstKeys.size)

            cipher.index = 0
            // Each pass reads ints at index and index plus 1, so ints must hold whole pairs; index
            // moves on only through the method invoked at the end of the body.
            while (cipher.index < ints.size) {
                block[0] = (ints[cipher.index] shr 16).toChar()
                block[1] = ints[cipher.index].toChar()
                block[2] = (ints[cipher.index + 1] shr 16).toChar()
                block[3] = ints[cipher.index + 1].toChar()
                // Splitting into chars and recombining gives back the same int: 0x12345678 becomes
                // chars 0x1234 and 0x5678, and then (0x1234 shl 16) + 0x5678 is 0x12345678.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is called here and again after the block is written, so the calls
                // stay paired for every block.
                BlockCipher.reverseKeys(keys)
                // Each of the 16 rounds XORs left with a round key, passes it through
                // roundFunction and a runtime method that also gets the cipher, then moves right
                // into left and the result into right.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val roundResult = try {
                        val method = MethodCache.lookup(109855307) ?: run {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            MethodCache.load(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                558 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                898076834, false, "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cipher.left = cipher.right
                    cipher.right = roundResult
                }
                // This swap undoes the exchange made in the last round, and keys 16 and 17 are
                // then XORed into right and left.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]
                // ushr and the char cast split each 32-bit half back into two 16-bit chars, which
                // fill four consecutive slots starting at twice the index.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(keys)
                result[cipher.index * 2] = block[0]
                result[cipher.index * 2 + 1] = block[1]
                result[cipher.index * 2 + 2] = block[2]
                result[cipher.index * 2 + 3] = block[3]
                try {
                    val method = MethodCache.lookup(-1112987834) ?: MethodCache.load(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        Color.argb(0, 0, 0, 0) + 280,
                        AndroidCharacter.getMirror('0').code - 43,
                        -1901922897, false, decryptString(0, 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                    // Moves the cipher on to the next block
                    (method as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * The result has 1 - first * 4 bytes. It starts at 122 - second * 54, and each further
         * byte subtracts the next data byte after position 3 - third * 4. With first 0 the length
         * is 1, so the loop returns right after storing the starting value, without reading data.
         */
        private fun decryptString(first: Byte, second: Int, third: Byte): String {
            val length = 1 - first * 4
            val data = encryptedBytes
            var value = 122 - second * 54
            var position = 3 - third * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The length check comes before position advances, so building n bytes reads
                // exactly n - 1 entries of data.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                }
                position++
                value += -data[position]
                count = next
            }
        }
    }
}
