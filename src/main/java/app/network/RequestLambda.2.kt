/*
 * Runs one search request and reports it as a loading state followed by a success or failure
 * result. Optional goods IDs are resolved to categories first, which supply the gender and item
 * category IDs and a deduplicated list of positive category IDs for the request. Every failure is
 * turned into an ApiResponse whose meta carries an HTTP code, a result code and a message. HTTP
 * errors reuse the parsed error body when they can, I/O errors get code 900, and other errors get
 * 901. Log tags and one preference key come from the companion's decode routine, which writes its
 * result into a one-slot array the caller reads right after.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * A cold Flow: each collect runs the whole request again and emits Loading first, then one Success
 * or Failure if it finishes normally. goodsIds may be null to skip category lookup, searchType and
 * keyword go unchanged into SearchRequest, and loggedIn only gates the toast near the end.
 */
class RequestLambda(
    val loggedIn: Boolean,
    val goodsIds: List<Long>?,
    val searchApiClient: SearchApiClient,
    val isTrade: Boolean,
    val searchType: Int,
    val keyword: String?
) : Flow<ResultWrapper<ApiResponse>> {

    override suspend fun collect(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        collector.emit(ResultWrapper.Loading)
        // decode returns nothing and stores its string in tagOut[0], so the array must be read
        // only after the call.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            ((KeyEvent.getMaxKeyCode() shr 16) + 57916).toChar(),
            Color.blue(0),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 5,
            tagOut
        )
        // finalTag is the tag for every log call below, and it is replaced once goodsIds is
        // non-null.
        var finalTag: String = (tagOut[0] as String).intern()
        val useFixedMessage = false
        // Every path that does not throw assigns response, either at the end of the try or in
        // exactly one catch branch.
        var response: ApiResponse

        try {
            // Resolve category IDs
            var catGenderId: Long? = null
            var catItemId: Long? = null
            var categoryIds: List<Long>? = null

            if (goodsIds != null) {
                val categories: MutableList<CategoryNode> = ArrayList<CategoryNode>()
                val loopTagOut = arrayOfNulls<Any>(1)
                decode(
                    (TextUtils.indexOf("", '0', 0) + 57917).toChar(),
                    -1 - TextUtils.indexOf("", '0', 0),
                    7 - SystemClock.elapsedRealtime().compareTo(0L),
                    loopTagOut
                )
                finalTag = (loopTagOut[0] as String).intern()
                // Categories are fetched one goods ID at a time, and null results are dropped, so
                // categories can be shorter than goodsIds.
                for (element in goodsIds) {
                    val category = searchApiClient.cartRepository().fetchCategory(element)
                    if (category != null) {
                        categories.add(category)
                    }
                }

                if (categories.isNotEmpty()) {
                    // Only the first found category decides the gender and item IDs; for goods [5,
                    // 9] giving categories A and B, A is used.
                    val resolved = searchApiClient.resolveCategory(categories.first())
                    val item = CategoryRegistry.categoryItem(resolved.id())
                    catGenderId = item.catGenderId
                    catItemId = item.catItemId

                    // Non-positive IDs are dropped and duplicates removed in first-seen order, so
                    // category IDs 12, 0, 12, 7 become [12, 7].
                    val ids: MutableList<Long> = ArrayList<Long>()
                    for (cat in categories) {
                        val id: Long = cat.id()
                        var addId: Long? = id
                        if (id <= 0L) {
                            addId = null
                        }
                        if (addId != null) {
                            ids.add(addId)
                        }
                    }
                    val distinctIds: List<Long> = LinkedHashSet<Long>(ids).toList()
                    // An empty list becomes null, so the request never carries an empty category
                    // list.
                    categoryIds = if (distinctIds.isEmpty()) null else distinctIds
                }
            }

            val goodsName = if (isTrade) "TradeGoodsName" else "GoodsName"
            val request = SearchRequest(catGenderId, catItemId, categoryIds, searchType, goodsName, keyword)

            // This may throw; HttpException, IOException and JsonSyntaxException are each mapped
            // to a failure response below.
            response = searchApiClient.searchLogService().send(request)

            // Release runs before the success check, so it happens for both outcomes; trigger runs
            // only when meta reports success.
            if (response is Releasable) response.release()
            if (!response.meta.isSuccess()) {
                val metaMsg: String = response.meta.message()
                Logger3.log(finalTag, "응답 실패 메세지1 : " + metaMsg)
            } else if (response is Trigger) {
                response.trigger()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger3.error(finalTag, e.toString(), e)
            if (e is HttpException) {
                // The OkHttp error body can be read only once, so it is read here into body and
                // reused by both parse attempts below.
                val status: Long = e.response()!!.code().toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                val body: String? = errorBody?.string()
                // For status 455 the text of the element with id client-ip is taken from the HTML
                // body and stored under a decoded preference key; if that element is missing, the
                // text is empty.
                if (status == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6,
                        40 - KeyEvent.normalizeMetaState(0),
                        keyOut
                    )
                    PrefStore.putString((keyOut[0] as String).intern(), clientIp)
                }

                // parsed is null when the body is null or empty or the JSON does not parse, and a
                // parse failure is logged rather than thrown.
                val parsed: ApiResponse? = try {
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(body, object : TypeToken<ApiResponse>() {}.type) as ApiResponse
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(finalTag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }

                // The parsed body is kept and given the real HTTP status; an empty message stays
                // empty for 455 and otherwise becomes the generic localized error text.
                if (parsed != null) {
                    parsed.meta.setHttpCode(status)
                    if (parsed.meta.message().length == 0) {
                        parsed.meta.setMessage(
                            if (useFixedMessage) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                            else if (status == 455L) "" else TextResources.getString(R.string.loc_text_1898)
                        )
                    }
                    Logger3.log(finalTag, "응답 실패 메세지2 : " + parsed.meta.message())
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(finalTag, "URL : " + url)
                    response = parsed
                } else {
                    // This branch starts from a blank ApiResponse when there is no usable body,
                    // then builds a fresh response from the status plus the fallback's result code
                    // and message.
                    var fallback = ApiResponse()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(body, object : TypeToken<ApiResponse>() {}.type) as ApiResponse
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(finalTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                    }
                    if (fallback.meta.message().length == 0) {
                        fallback.meta.setMessage(
                            if (useFixedMessage) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                            else if (status == 455L) "" else TextResources.getString(R.string.loc_text_1898)
                        )
                    }
                    Logger3.log(finalTag, "응답 실패 메세지2 : " + fallback.meta.message())
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(finalTag, "URL : " + url)
                    val resultCode = fallback.meta.resultCode()
                    val message = fallback.meta.message()
                    // newInstance needs a public no-argument constructor, which the ApiResponse()
                    // call above shows exists.
                    val failed = ApiResponse::class.java.newInstance()
                    failed.meta = ResponseMeta(httpCode = status, resultCode = resultCode, message = message)
                    response = failed
                }
            } else if (e is IOException) {
                Logger3.error(finalTag, "네트워크에러 발생 " + e, e)
                val message = if (useFixedMessage) "데이터를 불러오지 못했어요. 네트워크 확인 후 다시 시도해주세요."
                else TextResources.getString(R.string.loc_text_712)
                val failed = ApiResponse::class.java.newInstance()
                failed.meta = ResponseMeta(httpCode = 900L, resultCode = 900L, message = message)
                response = failed
            } else if (e is JsonSyntaxException) {
                Logger3.error(finalTag, "파싱에러 발생 " + e, e)
                val message = if (useFixedMessage) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                else TextResources.getString(R.string.loc_text_1898)
                val failed = ApiResponse::class.java.newInstance()
                failed.meta = ResponseMeta(httpCode = 901L, resultCode = 901L, message = message)
                response = failed
            } else {
                Logger3.log(finalTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                val message = if (useFixedMessage) "오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                else TextResources.getString(R.string.loc_text_1898)
                val failed = ApiResponse::class.java.newInstance()
                failed.meta = ResponseMeta(httpCode = 901L, resultCode = 901L, message = message)
                response = failed
            }
        }

        // A toast is shown only for a failure, a logged-in user, a still-active coroutine and a
        // code other than 455; for code 900 it also needs NetworkInterceptor not to be in its
        // default state.
        if (!response.meta.isSuccess() && loggedIn && coroutineContext.isActive && response.meta.code() != 455L) {
            if (response.meta.code() == 900L) {
                if (!NetworkInterceptor.Companion.isDefault()) {
                    ToastHelper.show(ToastHelper.instance, response.meta.message())
                }
            } else {
                ToastHelper.show(ToastHelper.instance, response.meta.message())
            }
        }

        // The result type depends only on meta success, so a mapped failure is still emitted as a
        // Failure value and not thrown.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * key and keySeed are shared by every decode call; offset plus length must stay within key, or
     * the indexing below throws.
     */
    companion object {
        // Static key used to decode the encoded strings
        private var key: CharArray = charArrayOf()
        // Static key used to decode the encoded strings
        private var keySeed: Long = -1916188247868962980L

        // Decodes `length` characters of the key table starting at `offset` through reflectively
        // loaded helpers; the resulting string is written to out[0].
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The loop never increments state.index itself: it relies on the third reflected
            // method, given state, to move the index forward.
            val state = DecodeState()
            val decodedChars = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Key characters are read in order from position offset.
                val keyChar = key[offset + index]
                try {
                    // Each method is looked up in MethodCache by id and loaded only on a miss,
                    // then invoked statically with no receiver.
                    val charValue = ((MethodCache.lookup(1068011353) ?: MethodCache.load(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                        4 - ImageFormat.getBitsPerPixel(0), 212032944, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )) as Method).invoke(null, keyChar.code) as Long
                    // The second method turns the character value, its position, keySeed and seed
                    // into one long per position.
                    decodedChars[index] = ((MethodCache.lookup(-1811229657) ?: MethodCache.load(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        TextUtils.indexOf("", '0', 0) + 533, TextUtils.lastIndexOf("", '0', 0) + 6, -1493104946,
                        false, "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )) as Method).invoke(null, charValue, index.toLong(), keySeed, seed.code) as Long
                    ((MethodCache.lookup(1756743286) ?: MethodCache.load(
                        (62662 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), Color.alpha(0) + 5,
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException; rethrowing the
                    // cause exposes the underlying error to callers.
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each long to Int and then Char, so only the low 16 bits of
            // each value are kept.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decodedChars[state.index].toInt().toChar()
                try {
                    ((MethodCache.lookup(1756743286) ?: MethodCache.load(
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 62662).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                        4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Callers cast out[0] to String and intern it.
            out[0] = String(chars)
        }
    }
}
