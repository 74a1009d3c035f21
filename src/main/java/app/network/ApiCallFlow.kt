/*
 * Runs one API request and turns it into a stream of ApiState values for a flow collector: Loading
 * first, then Success or Failure. Any exception from the service is caught and mapped to a
 * response: HTTP errors reuse the parsed error body, I/O errors get status 900, and all other
 * exceptions get 901. Failures may also show a toast. A companion helper produces the log tag and
 * a preference key at run time from int groups, using a 16-round block transform whose key
 * transform, round step and index step are looked up and called reflectively.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext

class ApiCallFlow(
    private val showErrorToast: Boolean,
    private val resultStub: ResultStub,
    private val timeout: Long
) {

    // Emits Loading, then Success or Failure with a response whose meta describes the outcome.
    suspend operator fun invoke(collector: FlowCollector<ApiState<BaseResponse>>) {
        // Loading is emitted before any network work, so the collector sees it even when the
        // request throws at once.
        collector.emit(ApiState.Loading)

        // A one-element array serves as the out-parameter that unscramble writes its string into.
        val tagOutput = arrayOfNulls<Any>(1)
        unscramble(intArrayOf(), 6, tagOutput)
        val tag = (tagOutput[0] as String).intern()

        val response: BaseResponse = try {
            val result = resultStub.service.request(timeout)
            // preprocess runs whether or not the call succeeded; postprocess runs only when meta
            // reports success.
            if (result is Preprocessable) {
                result.preprocess()
            }
            if (!result.meta.isSuccess) {
                Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message)
            } else if (result is Postprocessable) {
                result.postprocess()
            }
            result
        } catch (e: Exception) {
            // The two locals take the first two seeds, the third seed is read inside the argument
            // list, and the fourth is read last, so this order sets which seed goes into which
            // argument.
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger.dispatch(
                DispatchSeed.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), DispatchSeed.next()
            )
            // The generic log above has already run for every exception, so the IOException and
            // JsonSyntaxException branches log the same failure a second time.
            when (e) {
                is HttpException -> {
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody: String? = e.response()!!.errorBody()?.string()

                    // For status 455 the text of the #client-ip element is saved; if the page has
                    // no such element, Jsoup returns an empty string and that is what gets stored.
                    if (code == 455L) {
                        // The 455 error page carries the caller's IP, which is stored for later use.
                        val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                        val keyOutput = arrayOfNulls<Any>(1)
                        unscramble(intArrayOf(), 40, keyOutput)
                        PrefStore.putString((keyOutput[0] as String).intern(), clientIp)
                    }

                    // The error body is tried first as a DataResponse; a parse failure is logged
                    // and turned into null, which sends control to the BaseResponse fallback
                    // below.
                    val parsed: BaseResponse? = try {
                        if (errorBody == null || errorBody.length == 0) {
                            null
                        } else {
                            val type: Type = object : TypeToken<DataResponse>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse?
                        }
                    } catch (ex: Exception) {
                        Logger.d(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
                        null
                    }

                    if (parsed != null) {
                        parsed.meta.httpStatus = code
                        // An empty server message is filled with a resource string, except for
                        // 455, which stays empty and is also kept from toasting further down.
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message = if (code == 455L) "" else TextResources.get(R.string.loc_text_1898)
                        }
                        Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger.d(tag, "URL : " + url)
                        parsed
                    } else {
                        // Only the meta of the error body is used to build the failure response.
                        var fallback = BaseResponse()
                        try {
                            if (errorBody != null && errorBody.length != 0) {
                                val type: Type = object : TypeToken<BaseResponse>() {}.type
                                val gson: Gson = GsonProvider.gson()
                                fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse
                            }
                        } catch (ex: Exception) {
                            Logger.d(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message
                            )
                        }
                        if (fallback.meta.message.length == 0) {
                            fallback.meta.message = if (code == 455L) "" else TextResources.get(R.string.loc_text_1898)
                        }
                        Logger.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        Logger.d(tag, "URL : " + url)
                        val resultCode = fallback.meta.code
                        val message = fallback.meta.message
                        // Whatever the body held, the result is a new DataResponse built through
                        // its no-arg constructor, carrying only httpStatus, code and message.
                        DataResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(httpStatus = code, code = resultCode, message = message)
                        }
                    }
                }
                is IOException -> {
                    val first = DispatchSeed.next()
                    val second = DispatchSeed.next()
                    Logger.dispatch(
                        DispatchSeed.next(), -1487083158, first, second, 1487083159,
                        arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), DispatchSeed.next()
                    )
                    // Status and code 900 mark a network failure; the toast logic below checks for
                    // 900 to avoid stacking a toast on the network dialog.
                    val message = TextResources.get(R.string.loc_text_712)
                    DataResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                    }
                }
                is JsonSyntaxException -> {
                    val first = DispatchSeed.next()
                    val second = DispatchSeed.next()
                    Logger.dispatch(
                        DispatchSeed.next(), -1487083158, first, second, 1487083159,
                        arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), DispatchSeed.next()
                    )
                    // Parse errors and all other exceptions share 901. A cancelled coroutine
                    // throws an Exception subtype, so cancellation ends up in the else branch too.
                    val message = TextResources.get(R.string.loc_text_1898)
                    DataResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    }
                }
                else -> {
                    Logger.d(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = TextResources.get(R.string.loc_text_1898)
                    DataResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    }
                }
            }
        }

        // Exactly one of Success or Failure follows Loading, because every Exception has been
        // turned into a response by this point.
        if (response.meta.isSuccess) {
            collector.emit(ApiState.Success(response))
        } else {
            // Three checks must all pass before a toast: showErrorToast is set, the coroutine is
            // still active (which stops a toast after cancellation), and the status is not 455.
            if (showErrorToast && coroutineContext.isActive && response.meta.httpStatus != 455L) {
                if (response.meta.httpStatus == 900L) {
                    // Network errors are not toasted while the network dialog is already showing.
                    if (!NetworkDialog.isShowing()) {
                        Toaster.show(Toaster.DEFAULT, response.meta.message)
                    }
                } else {
                    Toaster.show(Toaster.DEFAULT, response.meta.message)
                }
            }
            collector.emit(ApiState.Failure(response))
        }
    }

    companion object {
        /**
         * Both arrays start empty; mediaItemKeys is a var, so its contents at call time form the
         * key material.
         */
        private val __tmp = ByteArray(0)
        private var mediaItemKeys = IntArray(0)

        // Decrypts an obfuscated string into output[0], keeping the first `length` characters.
        private fun unscramble(groups: IntArray, length: Int, output: Array<Any?>) {
            val cipher = BlockCipher()
            val chunk = CharArray(4)
            val out = CharArray(groups.size * 2)

            // Each key word goes through transformKey into a new array, so mediaItemKeys itself is
            // never changed.
            val encodedLength = mediaItemKeys.size
            val encoded = IntArray(encodedLength)
            for (i in 0 until encodedLength) {
                encoded[i] = transformKey(mediaItemKeys[i])
            }

            // decoded is a separate copy because expand is handed this array twice per block.
            val decoded = IntArray(encoded.size)
            System.arraycopy(encoded, 0, decoded, 0, encoded.size)

            cipher.index = 0
            // Each block reads two ints, groups[index] and groups[index + 1], as 64 bits. Writes
            // go to out[index*2] through out[index*2 + 3], so with index moving two groups per
            // block, each block fills four new chars and groups needs an even length.
            while (cipher.index < groups.size) {
                chunk[0] = (groups[cipher.index] ushr 16).toChar()
                chunk[1] = (groups[cipher.index] and 0xFFFF).toChar()
                chunk[2] = (groups[cipher.index + 1] ushr 16).toChar()
                chunk[3] = (groups[cipher.index + 1] and 0xFFFF).toChar()

                // Each half is rebuilt from two 16-bit chars into one 32-bit int, high char first.
                cipher.left = (chunk[0].code shl 16) + chunk[1].code
                cipher.right = (chunk[2].code shl 16) + chunk[3].code

                BlockCipher.expand(decoded)
                // Each of the 16 rounds XORs the left half with subkey decoded[round], passes it
                // through mix and the round function, then swaps the halves. decoded therefore
                // needs at least 18 entries, counting the two used after the loop.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor decoded[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next = feistelRound(cipher, mixed)
                    cipher.left = cipher.right
                    cipher.right = next
                }

                // This swap reverses the swap left by the last round, and then decoded[16] and
                // decoded[17] are XORed into the two halves.
                val temp = cipher.left
                cipher.left = cipher.right
                cipher.right = temp
                cipher.right = cipher.right xor decoded[16]
                cipher.left = cipher.left xor decoded[17]

                chunk[0] = (cipher.left ushr 16).toChar()
                chunk[1] = (cipher.left and 0xFFFF).toChar()
                chunk[2] = (cipher.right ushr 16).toChar()
                chunk[3] = (cipher.right and 0xFFFF).toChar()

                BlockCipher.expand(decoded)

                out[cipher.index * 2] = chunk[0]
                out[cipher.index * 2 + 1] = chunk[1]
                out[cipher.index * 2 + 2] = chunk[2]
                out[cipher.index * 2 + 3] = chunk[3]
                advance(cipher)
            }

            // Only the first length chars are kept, which lets a call ask for a string shorter
            // than the 2 * groups.size chars that were decoded.
            output[0] = String(out, 0, length)
        }

        // Applies the reflectively loaded key transform to one key word.
        private fun transformKey(key: Int): Int {
            try {
                // The numeric id is looked up first, and MethodCache.load is reached only when
                // find returns null.
                var method = MethodCache.find(1869716954)
                if (method == null) {
                    method = MethodCache.load(
                        26618.toChar(), 260, 5, 1551519539, false, decodeText(0, 1, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                // A null receiver means a static call. Method.invoke wraps whatever the target
                // throws, so the catch below rethrows the cause to let callers see the real
                // exception.
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Runs the reflectively loaded round function on the cipher state.
        private fun feistelRound(cipher: BlockCipher, mixed: Int): Int {
            try {
                var method = MethodCache.find(109855307)
                if (method == null) {
                    method = MethodCache.load(
                        0.toChar(), 559, 5, 898076834, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    )
                }
                // cipher is passed as three separate arguments to match the four-parameter
                // signature given to load, and the Int result becomes the next right half.
                return (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block through the reflectively loaded method.
        private fun advance(cipher: BlockCipher) {
            try {
                // Same find-then-load pattern as transformKey; the result is ignored, and the call
                // is made only for its effect on cipher's state.
                var method = MethodCache.find(-1112987834)
                if (method == null) {
                    method = MethodCache.load(
                        0.toChar(), 280, 5, -1901922897, false, decodeText(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds an obfuscated method name from the byte table.
        private fun decodeText(b1: Byte, b2: Int, b3: Int): String {
            // The three arguments set the start index into the table, the output length (b1 * 2 +
            // 1) and the first byte value (122 - b2 * 54). For b1 = 0 the length is 1, so the loop
            // returns after one byte and never reads __tmp.
            var index = 3 - b3 * 3
            val length = b1 * 2 + 1
            var value = 122 - b2 * 54
            val source = __tmp
            val bytes = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    // Each byte is masked with 0xFF so it maps to a char from 0 to 255 rather than
                    // a negative value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each next byte is the previous value plus the next table entry, so the output is
                // a running sum over __tmp starting at the first value.
                value += source[index]
            }
        }
    }
}
