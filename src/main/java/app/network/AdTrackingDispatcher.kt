/*
 * Sends ad and analytics events for store and item exposures and clicks. Each public entry point
 * fans out to AdLogger, KinesisDravonixActions, ExposureLogger or ClickLogger. Store payloads
 * carry two values read from the store's adInfoJsonObject. Their key names come from
 * decryptString. decryptString rebuilds each character through two methods fetched with
 * MethodResolver, and buildName supplies the name argument for that lookup.
 */
package app.network

import x.MethodResolver
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

object AdTrackingDispatcher {

    @JvmStatic
    fun logExposure(fromScreenInfo: ScreenEvent?, toScreenInfo: ScreenEvent?, fromUrl: String, storeList: ArrayList<StoreList2.Store>) {
        logExposureAll(fromScreenInfo, toScreenInfo, fromUrl, storeList, ArrayList())
    }

    @JvmStatic
    fun logExposureAll(fromScreenInfo: ScreenEvent?, toScreenInfo: ScreenEvent?, fromUrl: String, storeList: ArrayList<StoreList2.Store>, itemList: ArrayList<StoreItem2>) {
        // A non-empty itemList wins. Otherwise the items are every store's availableItems() joined
        // in store order, so an empty storeList with no items logs nothing per item.
        val items = if (itemList.isNotEmpty()) {
            ArrayList(itemList)
        } else {
            val listToIterate: ArrayList<StoreList2.Store> = storeList
            val tempItems: MutableList<StoreItem2> = ArrayList()
            for (info in listToIterate) tempItems.addAll(info.availableItems())
            ArrayList(tempItems)
        }

        // 상점 단위 Impression 로깅
        for (store in storeList) {
            AdLogger.log(fromScreenInfo, toScreenInfo, store.adInfoData, AdLogger.ActionType.IMPRESSION)
        }

        // 상점 단위 Analytics 이벤트 전송
        for (store in storeList) {
            KinesisDravonixActions.exposureWs(
                    fromScreenInfo,
                    toScreenInfo,
                    store.wsIdx,
                    store.index,
                    null,
                    null,
                    null,
                    null,
                    store.mbsPlanType,
                    store.requestId,
                    null,
                    store.adInfoJsonObject[decryptString(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1).intern()]?.asString,
                    store.adInfoJsonObject[decryptString(charArrayOf(), 1 - TextUtils.getTrimmedLength("")).intern()]?.asString
            )
        }

        // 아이템 목록 노출 로깅
        ExposureLogger.logGoodsExposure(fromScreenInfo, toScreenInfo, fromUrl, items, 0, items.size - 1)

        // 아이템 단위 Impression 로깅
        for (item in items) {
            AdLogger.log(fromScreenInfo, toScreenInfo, item.adInfoData, AdLogger.ActionType.IMPRESSION_WGIDX)
        }
    }

    @JvmStatic
    fun logGoodsClick(fromScreenInfo: ScreenEvent?, toScreenInfo: ScreenEvent?, store: StoreList2.Store) {
        AdLogger.log(fromScreenInfo, toScreenInfo, store.adInfoData, AdLogger.ActionType.GOODS_CLICK)
        AdLogger.log(fromScreenInfo, toScreenInfo, store.adInfoData, AdLogger.ActionType.STORE_HOME_ENTER)
        KinesisDravonixActions.clickWs(
                fromScreenInfo,
                toScreenInfo,
                store.wsIdx,
                store.index,
                null,
                null,
                null,
                null,
                store.mbsPlanType,
                store.requestId,
                null,
                store.adInfoJsonObject[decryptString(charArrayOf(), AudioTrack.getMinVolume().let { minVolume ->
                    1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                }).intern()]?.asString,
                store.adInfoJsonObject[decryptString(charArrayOf(), 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()]?.asString
        )
    }

    @JvmStatic
    fun logGoodsClickWithItem(fromScreenInfo: ScreenEvent?, toScreenInfo: ScreenEvent?, fromUrl: String, store: StoreList2.Store, itemInfo: StoreItem2) {
        ClickLogger.logItemClick(fromScreenInfo, toScreenInfo, fromUrl, itemInfo)
        AdLogger.log(fromScreenInfo, toScreenInfo, itemInfo.adInfoData, AdLogger.ActionType.GOODS_CLICK_WGIDX)
        AdLogger.log(fromScreenInfo, toScreenInfo, store.adInfoData, AdLogger.ActionType.GOODS_CLICK)
    }

    @JvmStatic
    private fun decryptString(param: CharArray, param2: Int): String {
        val state = DecodeState6()
        val paramCharArray = DecodeState6.decode(KEY xor 0xd76f80549a1406a4uL.toLong(), param, param2)
        state.position = 4

        // 리플렉션으로 찾은 메서드로 네 번째 이후의 문자를 하나씩 복원
        while (state.position < paramCharArray.size) {
            // index is the position within the returned string, so it starts at 0 when position is
            // 4.
            state.index = state.position - 4
            val current = state.position
            // Each character is XORed with the mask character at position % 4 before the resolved
            // method turns it, its index and KEY into the final character.
            val encoded: Long = (paramCharArray[state.position].code xor paramCharArray[state.position % 4].code).toLong()
            val longA: Long = state.index.toLong()
            val key: Long = KEY

            paramCharArray[current] = try {
                // The reflected method is fetched with lookup first. Only when lookup returns null
                // is it resolved from a built name and parameter types.
                var method: Any? = MethodResolver.lookup(-32949161)
                if (method == null) {
                    val nameChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val nameStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 158
                    val nameLength = 4 - MotionEvent.axisFromString("")
                    val first: Byte = 1
                    val second = (first - 1).toByte()
                    method = MethodResolver.resolve(nameChar, nameStart, nameLength, -855445826, false,
                            buildName(first.toShort(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                }
                (method as Method).invoke(null, encoded, longA, key) as Char
            } catch (e: Throwable) {
                // Unwraps the exception thrown inside the invoked method, so callers see the
                // original error rather than the reflection wrapper.
                throw e.cause ?: e
            }

            // The loop body never changes state.position itself. The loop therefore ends only if
            // this second invoked method, which receives state, advances it.
            try {
                var method: Any? = MethodResolver.lookup(-275014553)
                if (method == null) {
                    val nameChar = TextUtils.indexOf("", "", 0).toChar()
                    val nameStart = TextUtils.lastIndexOf("", '0', 0, 0) + 78
                    val nameLength = 5 - Color.argb(0, 0, 0, 0)
                    val first: Byte = 0
                    val second: Byte = first
                    method = MethodResolver.resolve(nameChar, nameStart, nameLength, -594522482, false,
                            buildName(first.toShort(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return String(paramCharArray, 4, paramCharArray.size - 4)
    }

    // encodedData 바이트를 누적해 리플렉션용 메서드 이름을 만든다
    private fun buildName(seed: Short, count: Int, start: Int): String {
        val scaledCount = count * 3
        var current = 101 - seed * 4
        var position = start * 3 + 4
        val data: ByteArray? = encodedData
        val out = ByteArray(1 - scaledCount)
        val last = 0 - scaledCount
        var index = 0
        if (data == null) {
            current = last + position
            position++
        }
        while (true) {
            out[index] = current.toByte()
            if (index == last) {
                // Under ISO-8859-1 each byte maps to exactly one character.
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            current += data!![position]
            position++
        }
    }

    /**
     * The same constant is combined into the decode call and passed to every per-character method
     * call.
     */
    private const val KEY = -2761020252848765987

    private val encodedData: ByteArray = byteArrayOf()

    private val encodedOffset: Int = 82

}
