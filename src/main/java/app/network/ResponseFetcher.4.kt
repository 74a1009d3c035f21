/*
 * Runs one wholesale API request as a flow producer: it emits Loading, calls
 * repository.wholesaleApi.fetch with the constructor arguments, and then emits Success or Failure
 * around a response whose meta decides which. Request exceptions are turned into a BestGoodsOrders
 * whose meta carries a status, code and user-facing message, so collectors see failures as data
 * rather than as thrown errors, except cancellation. The log tag and one preference key come from
 * the companion's decodeBlock, which reads the shared companion key fields and tables and calls
 * methods resolved through ReflectionCache. When reportErrors is set, failures may also show a
 * toast before Failure is emitted.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The constructor values are passed unchanged to fetch; implementing suspend (FlowCollector) ->
 * Unit gives the class the shape of a flow builder block, so an instance can be run wherever such
 * a block is expected.
 */
class ResponseFetcher(
    private val reportErrors: Boolean,
    private val repository: WholesaleRepository,
    private val errorCode: Long,
    private val path: String,
    private val params: List<String>,
    private val extra: String,
) : suspend (FlowCollector<ResultWrapper<BestGoodsOrders>>) -> Unit {

    /**
     * The suppression covers the casts of Success and Failure to ResultWrapper<BestGoodsOrders>
     * and the casts of Gson results to ApiResponse2.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<BestGoodsOrders>>) {
        // Loading goes out before any network work so a collector can show progress while fetch
        // suspends.
        flow.emit(ResultWrapper.Loading)
        // uptimeMillis only feeds a sign term (-1, 0 or 1) added to decodeBlock's second argument;
        // for any positive uptime that term is 1.
        val uptimeMillis = SystemClock.uptimeMillis()
        // Single-slot out-parameter: decodeBlock writes its built string into index 0.
        val tagOut = arrayOfNulls<Any>(1)
        (ViewConfiguration.getScrollBarSize() shr 8).toByte().decodeBlock(
            -46 - Color.green(0),
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1815405226,
            (120 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 636405659,
            tagOut
        )
        val TAG = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            // A Releasable response is released before its meta is checked, and fire() runs only
            // for a Fireable response that reports success; an unsuccessful meta is only logged
            // here and still reaches the Failure branch below.
            response = repository.wholesaleApi.fetch(errorCode, 36, path, params, extra).also {
                if (it is Releasable) it.release()
                if (!it.meta.isSuccess()) {
                    val errorMsg = it.meta.message
                    TAG.jLog("응답 실패 메세지1 : $errorMsg")
                } else if (it is Fireable) it.fire()
            }

        } catch (e: CancellationException) {
            // CancellationException is an Exception subclass, so without this rethrow the generic
            // catch would turn coroutine cancellation into a failure response.
            throw e
        } catch (e: Exception) {
            // Two keys are taken before the call and two more while its arguments are evaluated,
            // so each dispatchLog call uses four fresh keys plus the two fixed constants and
            // receives the tag, the exception text and the throwable.
            val firstKey = LogDispatch.nextKey()
            val secondKey = LogDispatch.nextKey()
            dispatchLog(
                LogDispatch.nextKey(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(TAG, e.toString(), e), LogDispatch.nextKey()
            )
            response = when (e) {
                is HttpException -> {
                    // This local errorCode shadows the constructor property and holds the HTTP
                    // status of the raw response.
                    val errorCode = e.response()!!.raw().code.toLong()
                    val errorMsg = e.response()!!.errorBody()?.string() ?: ""
                    // For status 455 the text of the #client-ip element in the HTML error body is
                    // stored in AppPreferences under a key built by decodeBlock.
                    if (errorCode == 455L) {
                        val clientIp = Jsoup.parse(errorMsg, "").body().select("#client-ip").text()
                        val keyOut = arrayOfNulls<Any>(1)
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toByte().decodeBlock(
                            (KeyEvent.getMaxKeyCode() shr 16) - 12,
                            Process.getGidForName("") + 1815405214,
                            (-27 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                            -636405654 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            keyOut
                        )
                        AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                    }
                    // The error body is parsed as the ApiResponse2 type named by CjPBClosure; an
                    // empty body gives null, and any parse exception is logged and also gives
                    // null.
                    val parsed: ApiResponse2? = try {
                        if (errorMsg.isNotEmpty()) {
                            if (errorMsg.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CjPBClosure().type
                            val gson: Gson = JsonHelper.gson()
                            gson.fromJson(StringReader(errorMsg), TypeToken.get(type)) as ApiResponse2?
                        } else null
                    } catch (e: Exception) {
                        (TAG).jLog("에러 바디를 T로 파싱 실패 : ${e.message}")
                        null
                    }

                    // A parsed body becomes the response as is, except that meta.code is replaced
                    // by the HTTP status; meta.status keeps whatever the body held, and that value
                    // is what the 455 and 900 checks below read.
                    if (parsed != null) {
                        parsed.apply {
                            meta.code = errorCode
                            if (meta.message.isEmpty()) {
                                // Status 455 keeps an empty message and any other status gets the
                                // generic localized text, e.g. a 500 with no message gets
                                // loc_text_1898.
                                meta.message = if (errorCode == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                            }
                            (TAG).jLog("응답 실패 메세지2 : ${meta.message}")
                            TAG.jLog("URL : ${e.response()?.raw()?.request?.url}")
                        }
                    } else {
                        // Error body could not be parsed as the response type; only its meta is reused
                        var fallback: ApiResponse2? = ApiResponse2()
                        // A second attempt parses the body with the CjPBClosure5 type; a null
                        // result or an exception leaves the default ApiResponse2 in place.
                        try {
                            if (errorMsg.isNotEmpty()) {
                                if (errorMsg.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CjPBClosure5().type
                                val gson: Gson = JsonHelper.gson()
                                fallback = gson.fromJson(StringReader(errorMsg), TypeToken.get(type)) as ApiResponse2? ?: fallback
                            }
                        } catch (e: Exception) {
                            (TAG).jLog("파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }
                        // The same message rule as the parsed branch applies: 455 keeps an empty
                        // message, anything else gets the generic localized text.
                        if (fallback!!.meta.message.isEmpty()) {
                            fallback.meta.message = if (errorCode == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                        }
                        (TAG).jLog("응답 실패 메세지2 : ${fallback.meta.message}")
                        TAG.jLog("URL : ${e.response()?.raw()?.request?.url}")
                        // The fallback's code and message are copied into a fresh BestGoodsOrders
                        // whose status is the HTTP status, so status and code can differ here.
                        val code = fallback.meta.code
                        val message = fallback.meta.message
                        // Class.newInstance needs a no-argument constructor on BestGoodsOrders; if
                        // it fails, the exception leaves invoke because it is thrown outside the
                        // try.
                        BestGoodsOrders::class.java.newInstance().apply {
                            meta = Meta(status = errorCode, code = code, message = message)
                        }
                    }
                }

                // 네트워크에러
                is IOException -> {
                    val firstIoKey = LogDispatch.nextKey()
                    val secondIoKey = LogDispatch.nextKey()
                    dispatchLog(
                        LogDispatch.nextKey(), -1487083158, firstIoKey, secondIoKey, 1487083159,
                        arrayOf<Any?>(TAG, "네트워크에러 발생 " + e.toString(), e), LogDispatch.nextKey()
                    )
                    // I/O failures get status and code 900, which the toast logic below checks to
                    // avoid stacking a toast on a visible NetworkAlert.
                    val message = LocalizedText.get(R.string.loc_text_712)
                    BestGoodsOrders::class.java.newInstance().apply {
                        meta = Meta(status = 900L, code = 900L, message = message)
                    }
                }

                is JsonSyntaxException -> {
                    val firstParseKey = LogDispatch.nextKey()
                    val secondParseKey = LogDispatch.nextKey()
                    dispatchLog(
                        LogDispatch.nextKey(), -1487083158, firstParseKey, secondParseKey, 1487083159,
                        arrayOf<Any?>(TAG, "파싱에러 발생 " + e.toString(), e), LogDispatch.nextKey()
                    )
                    // Parse failures get status and code 901 with the generic localized message;
                    // JsonSyntaxException is not an IOException, so it reaches this branch.
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    BestGoodsOrders::class.java.newInstance().apply {
                        meta = Meta(status = 901L, code = 901L, message = message)
                    }
                }

                else -> {
                    (TAG).jLog("응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요.")
                    // Every other exception gets the same 901 status and generic message as a
                    // parse failure.
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    BestGoodsOrders::class.java.newInstance().apply {
                        meta = Meta(status = 901L, code = 901L, message = message)
                    }
                }
            }
        }
        // Success and failure are decided only by response.meta.isSuccess(), whether the response
        // came from fetch or was built in a catch branch.
        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response) as ResultWrapper<BestGoodsOrders>)
        } else {
            if (reportErrors) {
                // A toast needs reportErrors, a passing NetworkChecker.check and a status other
                // than 455; e.g. status 900 shows a toast only while NetworkAlert is hidden, and
                // status 404 shows one directly.
                if (NetworkChecker.check(coroutineContext) && response.meta.status != 455L) {
                    val message: String = response.meta.message

                    if (response.meta.status == 900L) {
                        if (!NetworkAlert.isShown()) {
                            ToastUtil.show(ToastUtil.defaultType, message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.defaultType, message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            flow.emit(ResultWrapper.Failure(response) as ResultWrapper<BestGoodsOrders>)
        }
    }

    /**
     * Shared state read by decodeBlock and buildName; CIPHER_MASK and the key fields are combined
     * by XOR, and only the low 32 bits of each result survive the toInt calls.
     */
    companion object{
        private val cipherSeed = ByteArray(0)
        private const val cipherKeyLength = 242
        // 0x9DFBFF10CE834AEB as a signed Long
        private const val CIPHER_MASK = -0x620400EF317CB515L
        /**
         * keyA sets table offsets, keyB feeds the length lookup and length arithmetic, and keyC
         * goes to the first-character method.
         */
        private var keyA = -345141904
        private var keyB = -830256417
        private var keyC = 1565022019
        /**
         * decodeBlock reads byteTable whenever it is non-null and falls back to shortTable only
         * when it is null.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var shortTable: ShortArray? = null

        /**
         * Decodes an obfuscated string from the cipher tables and stores it in `emit[0]`.
         * The receiver byte is mixed into every decoded character.
         *
         * @param cropLen Value passed to the length lookup.
         * @param cropOffset Value passed to the first-character lookup.
         * @param srcShort Cipher short added to every table entry.
         * @param resourceIndex Base index in the cipher tables.
         * @param emit Target array that receives the decoded string.
         */
        private fun Byte.decodeBlock(
            cropLen: Int,
            cropOffset: Int,
            srcShort: Short,
            resourceIndex: Int,
            emit: Array<Any?>
        ) {
            // Reflective invoke wraps target exceptions in InvocationTargetException, so the catch
            // rethrows the cause when one exists.
            try {
                val ctx = Emitter()
                val builder = StringBuilder()
                // The length method is looked up by id and resolved with an (Int, Int) signature
                // when the cache returns null.
                var lengthLookup = ReflectionCache.lookup(-1118253316)
                if (lengthLookup == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nameByte = 0.toByte()
                    val nameOffset = nameByte
                    lengthLookup = ReflectionCache.resolve(
                        (TextUtils.indexOf("", "") + 38522).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 198,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                        -1907155947,
                        false,
                        buildName(nameByte.toShort(), nameOffset.toInt(), (nameOffset + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                // delta is the output length; -1 is the marker that the real length must be read
                // from the tables.
                var delta = (lengthLookup as Method).invoke(null, cropLen, keyB) as Int
                // -1 means the length has to be read from the cipher tables
                val shifted = if (delta == -1) 1 else 0
                // (shifted xor 1) != 1 holds only when shifted is 1, so this block runs only when
                // the lookup returned -1.
                if ((shifted xor 1) != 1) {
                    var table = byteTable
                    if (table != null) {
                        val length = table.size
                        val decoded = ByteArray(length)
                        for (i in 0 until length) {
                            var byteLookup = ReflectionCache.lookup(983226167)
                            if (byteLookup == null) {
                                byteLookup = ReflectionCache.resolve(
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    559 - TextUtils.getOffsetBefore("", 0),
                                    ExpandableListView.getPackedPositionType(0L) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            // Each table byte goes through a resolved one-argument method; this
                            // copy is used only to check that a table exists, while the length
                            // byte below is read from byteTable.
                            decoded[i] = (byteLookup as Method).invoke(null, table[i].toInt()) as Byte
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val source = byteTable
                        var indexLookup = ReflectionCache.lookup(-1118253316)
                        if (indexLookup == null) {
                            val nameByte = 0.toByte()
                            val nameOffset = nameByte
                            indexLookup = ReflectionCache.resolve(
                                (38522 - Color.green(0)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 199,
                                TextUtils.indexOf("", '0', 0) + 6,
                                -1907155947,
                                false,
                                buildName(nameByte.toShort(), nameOffset.toInt(), (nameOffset + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        // The index into byteTable is computed by the (Int, Int) method from
                        // resourceIndex and keyA.
                        val index = (indexLookup as Method).invoke(null, resourceIndex, keyA) as Int
                        // The length is the table byte XOR the mask plus the keyB term, truncated
                        // to a byte, so it falls in -128..127 and any non-positive result yields
                        // an empty string.
                        delta = ((source!![index].toLong() xor CIPHER_MASK).toInt().toByte() +
                                (keyB.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table the length comes from shortTable at resourceIndex
                        // plus the keyA offset and is truncated to a Short instead.
                        delta = ((shortTable!![resourceIndex + (keyA.toLong() xor CIPHER_MASK).toInt()].toLong()
                                xor CIPHER_MASK).toInt().toShort() +
                                (keyB.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                    }
                }
                // When delta is zero or negative nothing is appended and emit[0] receives an empty
                // builder.
                if (delta > 0) {
                    // The start position is offset by one more when the length was read from the
                    // tables.
                    val idx = resourceIndex + delta - 2 + (keyA.toLong() xor CIPHER_MASK).toInt()
                    ctx.pos = idx + (if (shifted != 0) 1 else 0)
                    var appendLookup = ReflectionCache.lookup(472781643)
                    if (appendLookup == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameByte = 0.toByte()
                        val nameOffset = nameByte
                        appendLookup = ReflectionCache.resolve(
                            (48807 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            AndroidCharacter.getMirror('0').code + 192,
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            791003554,
                            false,
                            buildName(nameByte.toShort(), nameOffset.toInt(), nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    // The first character comes from the resolved four-argument method, which gets
                    // ctx, cropOffset, keyC and builder and returns the StringBuilder that
                    // ctx.current is appended to.
                    val target = (appendLookup as Method).invoke(null, ctx, cropOffset, keyC, builder)
                    (target as StringBuilder).append(ctx.current)
                    ctx.previous = ctx.current
                    var table = byteTable
                    if (table != null) {
                        val length = table.size
                        val decoded = ByteArray(length)
                        for (i in 0 until length) {
                            decoded[i] = (table[i].toLong() xor CIPHER_MASK).toInt().toByte()
                        }
                        table = decoded
                    }
                    // The XOR copy of byteTable only decides which table the loop reads.
                    val hasByteTable = if (table != null) 1 else 0
                    ctx.index = 1
                    // Counting from 1 to delta - 1 adds delta - 1 characters after the first, e.g.
                    // delta 3 adds characters at index 1 and 2 for a total of three.
                    while (ctx.index < delta) {
                        if ((hasByteTable xor 1) != 0) {
                            // Positions are read backwards via pos--, and each character is the
                            // previous character's code plus (entry + srcShort) truncated and
                            // XORed with the receiver byte.
                            val value = (shortTable!![ctx.pos--].toLong() xor CIPHER_MASK).toInt().toShort()
                            ctx.current = (ctx.previous.code + ((value + srcShort).toShort().toInt() xor this.toInt())).toChar()
                        } else {
                            val value = (byteTable!![ctx.pos--].toLong() xor CIPHER_MASK).toInt().toByte()
                            ctx.current = (ctx.previous.code + ((value + srcShort).toByte().toInt() xor this.toInt())).toChar()
                        }
                        builder.append(ctx.current)
                        ctx.previous = ctx.current
                        ctx.index++
                    }
                }
                // The result always lands in slot 0 unless an exception escapes first.
                emit[0] = builder.toString()
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Builds a member name for the reflective lookups from [cipherSeed].
         */
        private fun buildName(lengthKey: Short, offsetKey: Int, startKey: Byte): String {
            val source = cipherSeed
            var value = 109 - startKey * 5
            var position = offsetKey * 2 + 4
            val size = lengthKey * 3 + 1
            val out = ByteArray(size)
            var count: Int
            if (source == null) {
                value = -value + size
                position++
                count = 0
            } else {
                count = 0
            }
            while (true) {
                out[count] = value.toByte()
                if (++count == size) {
                    // Each byte is masked to 0..255 and turned into a char of the same code.
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value = -source[position] + value
                position++
            }
        }
    }
}
