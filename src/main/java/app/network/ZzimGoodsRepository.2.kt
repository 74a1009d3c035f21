/*
 * Registers one goods item in a zzim folder of type OTHERZZIM through the data source and reports
 * the outcome as a Flow that emits Loading, then exactly one Success or Failure. Any exception
 * from the call, other than coroutine cancellation, is turned into an ApiResponse2 by
 * failureResponse, so collectors get a Failure value instead of an exception. A toast may be shown
 * on failure depending on notifyOnError, connectivity and meta.code. The companion's decryptString
 * builds the log tag and a preference key at runtime from numeric arguments by driving a shared
 * CipherState through methods fetched from ReflectionCache, and methodName supplies some of those
 * method names.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/** 찜 상품 Repository */
class ZzimGoodsRepository @Inject constructor(
    private val zzimGoodsDataSourceImpl: ZzimGoodsDataSourceImpl
) {
    /** 상품 찜 폴더에 등록  */
    fun setItemZzim(goodsId: Long, notifyOnError: Boolean = true): Flow<ResultWrapper<ApiResponse2>> {
        // The enum's name is what gets sent as the folder in the request body.
        val folderType = FolderType.OTHERZZIM
        // The flow is cold, so the network call runs again on every collect.
        return flow {
            emit(ResultWrapper.Loading)
            // This first value only reaches failureResponse if building the second tag inside the
            // try throws.
            var tag = decryptString(
                ImageFormat.getBitsPerPixel(0) + 1, charArrayOf(), charArrayOf(),
                (27930 - AudioTrack.getMaxVolume().sign.toInt()).toChar(), charArrayOf()
            ).intern()
            // Holds either the data source's own response or one synthesized by failureResponse,
            // so the success check below handles both the same way.
            val response = try {
                tag = decryptString(
                    View.resolveSizeAndState(0, 0, 0), charArrayOf(), charArrayOf(),
                    (Gravity.getAbsoluteGravity(0, 0) + 27929).toChar(), charArrayOf()
                ).intern()
                // apply returns the response unchanged, so the checks inside are side effects
                // only.
                zzimGoodsDataSourceImpl.setItemZzim(goodsId, ZzimFolderBody(folderType.name)).apply {
                    if (this is InternalDataResponse<*>) {
                        // Runs for every InternalDataResponse, whether meta reports success or
                        // not.
                        this.clearApiResponse()
                    }
                    if (meta.isSuccess()) {
                        if (this is TypedFlowResponse) {
                            // Only runs on a successful meta and only for TypedFlowResponse
                            // instances.
                            setItemToTypedFlow()
                        }
                    } else {
                        Logger.log(tag, "응답 실패 메세지1 : ${meta.message}")
                    }
                }
            } catch (e: CancellationException) {
                // The cancellation exception used by coroutines is itself an Exception, so without
                // this branch the generic catch would turn cancellation into a Failure emission.
                throw e
            } catch (e: Exception) {
                failureResponse(e, tag)
            }
            if (response.meta.isSuccess()) {
                emit(ResultWrapper.Success(value = response))
            } else {
                // A toast needs all of notifyOnError, a connected context and a code other than
                // 455. Code 900 toasts only when isNetworkAvailable returns false, while any other
                // code, such as 500, always toasts.
                if (notifyOnError && NetworkChecker.isConnected(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) { // 네트워크 오류에 대한 처리
                        if (!NetworkInterceptor.isNetworkAvailable()) {
                            ToastUtil.showToast(ToastUtil.appContext, response.meta.message)
                        }
                    } else {
                        ToastUtil.showToast(ToastUtil.appContext, response.meta.message)
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                emit(ResultWrapper.Failure(response))
            }
        }
    }

    /**
     * Maps an exception to an ApiResponse2 by type: HTTP errors keep their status code,
     * IOException becomes 900 and JsonSyntaxException or anything else becomes 901.
     */
    private fun failureResponse(e: Exception, tag: String): ApiResponse2 {
        Logger.error(tag, e.toString(), e)
        return when (e) {
            is HttpException -> {
                // The raw HTTP status, for example 404, becomes 404L and later overwrites whatever
                // code the body carried.
                val responseCode = e.response()!!.raw().code.toLong()
                // The error body is read once here and reused by every parse below; it may be
                // null.
                val apiError = e.response()!!.errorBody()?.string()
                // For 455 the body is parsed as JSON and its "#client-ip" field is saved in
                // AppPrefs under a runtime-built key.
                if (responseCode == 455L) {
                    val json = JsonUtil.parse(apiError ?: "", "")
                    val ip = json.asJsonObject.get("#client-ip").asString
                    AppPrefs.putString(
                        decryptString(
                            AudioTrack.getMinVolume().sign.toInt(), charArrayOf(), charArrayOf(),
                            (53005 - Drawable.resolveOpacity(0, 0)).toChar(), charArrayOf()
                        ).intern(),
                        ip
                    )
                }
                var errorProcessed: ApiResponse2? = null
                try {
                    // First attempt: parse the whole error body as ApiResponse2; a failure is only
                    // logged and falls through to the meta-only path.
                    errorProcessed = apiError.responseToT<ApiResponse2>()
                } catch (e: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                }
                if (errorProcessed != null) { // T 로 파싱된 응답에 HTTP 응답 코드 지정
                    // The HTTP status wins over any code in the body.
                    errorProcessed.meta.code = responseCode
                    if (errorProcessed.meta.message.isEmpty()) { // T 로 파싱된 응답의 메세지가 비어있을 경우 기본 메세지 지정
                        if (responseCode != 455L) {
                            // An empty message gets the default text for every status except 455,
                            // which stays empty, matching setItemZzim not toasting for 455.
                            errorProcessed.meta.message = AppUtils.getString(R.string.loc_text_1898)
                        } else {
                            errorProcessed.meta.message = ""
                        }
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${errorProcessed.meta.message}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    errorProcessed
                } else { // T 로 파싱되지 않은 경우 meta만 사용
                    val metaOnly = try {
                        // Second attempt reads only the meta part; if that also throws, an empty
                        // ApiResponse2 supplies the meta.
                        apiError.metaOnly()
                    } catch (e: Exception) {
                        Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        ApiResponse2()
                    }
                    if (metaOnly.meta.message.isEmpty()) { // 메세지가 비어있을 경우 기본 메세지 지정
                        if (responseCode != 455L) {
                            metaOnly.meta.message = AppUtils.getString(R.string.loc_text_1898)
                        } else {
                            metaOnly.meta.message = ""
                        }
                    }
                    Logger.log(tag, "응답 실패 메세지2 : ${metaOnly.meta.message}")
                    Logger.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

                    // A new failure is built from the HTTP status, the body's errorCode and the
                    // possibly defaulted message.
                    failResponse<ApiResponse2>(responseCode, metaOnly.meta.errorCode, message = metaOnly.meta.message)
                }
            }
            is IOException -> { // 인터넷 연결 문제로 인한 예외 처리
                Logger.error(tag, "네트워크에러 발생 $e", e)
                // Code 900 is the value setItemZzim checks before deciding whether to toast on
                // network errors.
                failResponse<ApiResponse2>(900L, message = AppUtils.getString(R.string.loc_text_712))
            }
            is JsonSyntaxException -> { // 응답 바디 파싱 실패 예외 처리
                Logger.error(tag, "파싱에러 발생 $e", e)
                failResponse<ApiResponse2>(901L, message = AppUtils.getString(R.string.loc_text_1898))
            }
            else -> {
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                // Unknown exception types share code 901 and the same default message as parse
                // errors.
                failResponse<ApiResponse2>(901L, message = AppUtils.getString(R.string.loc_text_1898))
            }
        }
    }

    companion object {
        /** 메서드 이름 생성에 쓰이는 바이트 */
        private val NAME_BYTES = byteArrayOf()

        /** 복호화 키 값 */
        private const val SEED_LONG = 1582175228059971634L
        private const val SEED_INT = -784348877
        private const val SEED_CHAR = '\uc933'
        private val XOR_MASK = 0x85912742d13fc933uL.toLong()

        /** 암호화된 문자열을 복호화 */
        private fun decryptString(seed: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray): String {
            // The state carries the running index and the output value between the reflective
            // calls.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The inputs are copied, so the caller's arrays are never modified by the mixing
            // below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char is XORed with mask and only the third table char is shifted
            // by seed.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + seed).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            // One output char is produced per data char, so the result length equals data.size.
            while (state.index < dataLength) {
                try {
                    // Each helper method is looked up by a fixed id and loaded only when the
                    // lookup returns null.
                    var indexMethod = ReflectionCache.get(1954374505)
                    if (indexMethod == null) {
                        indexMethod = ReflectionCache.load(
                            (View.combineMeasuredStates(0, 0) + 41584).toChar(),
                            40 - TextUtils.indexOf("", "", 0),
                            16777221 + Color.rgb(0, 0, 0),
                            1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // keyIndex picks the table char fed into the step call below.
                    val keyIndex = (indexMethod as Method).invoke(null, state) as Int
                    var tableIndexMethod = ReflectionCache.get(852409275)
                    if (tableIndexMethod == null) {
                        tableIndexMethod = ReflectionCache.load(
                            (1 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                            82 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            5 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            29714770, false, methodName(0, 0, 0), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    // state.index % 4 cycles through the first four key chars, so index 5 uses
                    // keyCopy[1].
                    val product = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[keyIndex]
                    var stepMethod = ReflectionCache.get(-1895476707)
                    if (stepMethod == null) {
                        stepMethod = ReflectionCache.load(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 94,
                            5 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(),
                            -1139900172, false, methodName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, product, tableChar.code)
                    val mixProduct = keyCopy[tableIndex].code * 32718
                    val mixChar = tableCopy[keyIndex]
                    var mixMethod = ReflectionCache.get(-2005756997)
                    if (mixMethod == null) {
                        mixMethod = ReflectionCache.load(
                            (38522 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            198 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            -1149681326, false, methodName(3, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The mixed char is written back into the table and the step's output into the
                    // key, so each later char depends on the earlier ones.
                    val mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char
                    tableCopy[tableIndex] = mixed
                    keyCopy[tableIndex] = state.output
                    // Each data char is XORed with the current key char and with terms built only
                    // from the constants, which are the same for every position.
                    val decoded = (keyCopy[tableIndex].code xor data[state.index].code).toLong() xor
                            (SEED_LONG xor XOR_MASK) xor
                            (SEED_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                            (SEED_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                    output[state.index] = decoded.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Exceptions thrown inside Method.invoke come wrapped, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        /** 리플렉션으로 찾을 메서드 이름 생성 */
        private fun methodName(offset: Int, start: Byte, count: Short): String {
            // Every call here passes count 0, so the array holds one byte, 106 minus offset, and
            // the loop returns on its first pass without reading NAME_BYTES.
            var value = 106 - offset
            val source = NAME_BYTES
            var position = 3 - start * 2
            val scaled = count * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char.
                    return java.lang.String(bytes, 0).toString()
                }
                // With a nonzero count each next byte is the previous value minus the next
                // NAME_BYTES entry.
                value += -source[position]
            }
        }
    }
}
