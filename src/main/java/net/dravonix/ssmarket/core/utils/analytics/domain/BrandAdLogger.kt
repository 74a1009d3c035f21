/*
 * Sends analytics events for brand-shop exposure and clicks through the Kinesis ad, goods and
 * store helpers. Exposure and store-click logging also send two attribute values from each brand
 * item, looked up under keys that decodeString rebuilds at runtime. decodeString changes each
 * character through a Method that MethodResolver finds, using the shared decodeKey. It then
 * advances a DecodeState3 cursor through a second resolved Method, and writes the result into a
 * one-slot array. decodeBytes builds one string argument for that lookup from byteTable.
 */
package net.dravonix.ssmarket.core.utils.analytics.domain

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisStoreActions
import shared.BrandList
import shared.DecodeState3
import x.GoodsItem
import x.MethodResolver

object BrandAdLogger {


    /**
     * 브랜드 관 노출 이벤트 전송 메서드
     * @param [screenCurrent] - 현재 화면
     * @param [screenPast] - 이전 화면
     * @param [listName] - 상품이 리스트 형태로 들어가는 페이지의 리스트 이름
     * @param [brandItems] - 브랜드 관 데이터 목록
     * @param [goodsItems] - 노출된 상품 목록, 비어 있으면 브랜드 관 데이터의 상품 목록을 사용함.
     * */
    fun exposure(
        screenCurrent: ScreenEvent?,
        screenPast: ScreenEvent?,
        listName: String,
        brandItems: ArrayList<BrandList.BrandItem>,
        goodsItems: ArrayList<GoodsItem> = arrayListOf(),
    ) {
        // FA 노출을 위한 상품 목록
        var finalGoodsItems = arrayListOf<GoodsItem>().apply {
            // Goods passed in by the caller take priority; only when that list is empty are the
            // goods of every brand concatenated in brand order, so an empty caller list with empty
            // brands yields an empty list.
            if (goodsItems.isNotEmpty()) addAll(goodsItems)
            else brandItems.forEach {
                // Each brand's goods keep their own order, so later indices continue after the
                // previous brand's goods.
                addAll(it.goodsList())
            }
        }

        // 브랜드 관 노출을 위한 로깅
        brandItems.forEach { brand ->
            KinesisAdAction.uploadEventAdInfo(
                screenCurrent = screenCurrent,
                screenPast = screenPast,
                adInfo = brand.adInfoData,
                adEvent = KinesisAdAction.AdEvent.IMPRESSION
            )
        }

        // 브랜드 관 노출을 위한 로깅
        brandItems.forEach {
            // The numeric arguments come from platform calls at runtime, so the key string exists
            // only after decodeString has run.
            val complexToFloat = TypedValue.complexToFloat(0)
            // One-slot array used as an out parameter, because decodeString returns Unit and
            // stores its String in slot 0.
            val firstKey = arrayOfNulls<Any>(1)
            decodeString(
                false,
                4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                charArrayOf(),
                11 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 218,
                firstKey
            )
            // The key is interned before the lookup; if the attributes hold no member under it,
            // firstValue is null and is sent as a null pr_group_name.
            val firstValue = it.attributes().members[(firstKey[0] as String).intern()]?.asString()
            // A second key is rebuilt with reversal enabled, so it runs the extra reverse pass in
            // decodeString.
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(
                true,
                -16777207 - Color.rgb(0, 0, 0),
                charArrayOf(),
                10 - KeyEvent.keyCodeFromString(""),
                220 - TextUtils.indexOf("", "", 0),
                secondKey
            )
            // As with firstValue, a missing member gives null for pr_group_id instead of an
            // exception.
            val secondValue = it.attributes().members[(secondKey[0] as String).intern()]?.asString()
            // The store exposure for each brand carries its storeId, index, mbsPlanType and
            // requestId together with the two attribute values.
            KinesisStoreActions.exposureWs(
                screenCurrent,
                screenPast,
                it.storeId(),
                it.index,
                mbsPlanType = it.mbsPlanType,
                requestId = it.requestId,
                pr_group_name = firstValue,
                pr_group_id = secondValue
            )
        }
        // 브랜드 관 상품 노출을 위한 로깅
        KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            listName = listName,
            goodsItems = finalGoodsItems,
            startIndex = 0,
            endIndex = finalGoodsItems.size - 1,
        )
        // After the range event, each goods item also gets its own ad impression; for three goods,
        // the range covers indices 0 to 2, followed by three IMPRESSION_WGIDX events.
        finalGoodsItems.forEach { goods ->
            KinesisAdAction.uploadEventAdInfo(
                screenCurrent = screenCurrent,
                screenPast = screenPast,
                adInfo = goods.adInfoData,
                adEvent = KinesisAdAction.AdEvent.IMPRESSION_WGIDX
            )
        }
    }

    // 브랜드관 이동 로깅
    fun storeItemClickLog(
        screenCurrent: ScreenEvent?,
        screenPast: ScreenEvent?,
        brandItem: BrandList.BrandItem,
    ) {
        // The same brand ad info is sent twice, first as GOODS_CLICK and then as STORE_HOME_ENTER,
        // before the store click event.
        KinesisAdAction.uploadEventAdInfo(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            adInfo = brandItem.adInfoData,
            adEvent = KinesisAdAction.AdEvent.GOODS_CLICK
        )
        KinesisAdAction.uploadEventAdInfo(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            adInfo = brandItem.adInfoData,
            adEvent = KinesisAdAction.AdEvent.STORE_HOME_ENTER
        )
        // Same out-slot pattern as in exposure: slot 0 receives the rebuilt key string.
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(
            false,
            4 - KeyEvent.keyCodeFromString(""),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 11,
            219 - Process.getElapsedCpuTime().compareTo(0L),
            firstKey
        )
        // A missing attribute member leaves firstValue null.
        val firstValue = brandItem.attributes().members[(firstKey[0] as String).intern()]?.asString()
        // Only the sign of this volume is used, as part of a decodeString argument.
        val minVolume = AudioTrack.getMinVolume()
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(
            true,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 9,
            charArrayOf(),
            KeyEvent.getModifierMetaStateMask().toByte() + 11,
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 220,
            secondKey
        )
        // A missing attribute member leaves secondValue null.
        val secondValue = brandItem.attributes().members[(secondKey[0] as String).intern()]?.asString()
        KinesisStoreActions.clickWs(
            screenCurrent,
            screenPast,
            brandItem.storeId(),
            brandItem.index,
            mbsPlanType = brandItem.mbsPlanType,
            requestId = brandItem.requestId,
            pr_group_name = firstValue,
            pr_group_id = secondValue
        )
    }

    // 브랜드관 상품 클릭 로깅
    fun goodsItemClickLog(
        screenCurrent: ScreenEvent?,
        screenPast: ScreenEvent?,
        listName: String,
        brandItem: BrandList.BrandItem,
        goodsItem: GoodsItem,
    ) {
        // The goods click is sent first, then the goods ad click, then a GOODS_CLICK for the
        // enclosing brand's ad info, so one tap produces three events.
        KinesisGoodsAction.uploadClick(screenCurrent, screenPast, listName, goodsItem)
        KinesisAdAction.uploadEventAdInfo(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            adInfo = goodsItem.adInfoData,
            adEvent = KinesisAdAction.AdEvent.GOODS_CLICK_WGIDX
        )
        KinesisAdAction.uploadEventAdInfo(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            adInfo = brandItem.adInfoData,
            adEvent = KinesisAdAction.AdEvent.GOODS_CLICK
        )
    }

    /**
     * Passed as the second int argument to the transform method for every character that
     * decodeString handles.
     */
    private var decodeKey: Int = 1808200683
    /**
     * Read only by decodeBytes, starting at index start * 3 + 4.
     */
    private val byteTable =
        byteArrayOf()
    private val tableLength = 100

    // 난독화된 문자열 복원: 문자별 변환 후 회전, 필요하면 뒤집기
    private fun decodeString(
        reverse: Boolean,
        rotation: Int,
        source: CharArray,
        length: Int,
        startPoint: Int,
        _deStr: Array<Any?>
    ) {
        // The cursor lives in DecodeState3 rather than a local, because the resolved advance
        // method is the only thing that moves position forward.
        val pointOffset = DecodeState3()
        var _tmpArr = CharArray(length)
        pointOffset.position = 0
        while (pointOffset.position < length) {
            // Reads source at each position below length, so source must hold at least length
            // characters.
            pointOffset.current = source[pointOffset.position].code
            // Each character is first shifted by startPoint before the resolved transform is
            // applied.
            _tmpArr[pointOffset.position] = (startPoint + pointOffset.current).toChar()
            val charIndex = pointOffset.position
            val encodedChar = _tmpArr[charIndex]
            val decodedChar = try {
                // The Method comes from MethodResolver's lookup when it has one; otherwise resolve
                // is called with an (int, int) signature. Either way the result is cast to Method.
                val transformMethod =
                    (MethodResolver.lookup(
                        1804084609
                    ) ?: MethodResolver.resolve(
                        TextUtils.lastIndexOf("", '0', 0) + 6,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        148 - (KeyEvent.getMaxKeyCode() shr 16),
                        1084496801,
                        false,
                        decodeBytes(0, 0, 0),
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )) as Method
                // Invoked statically with the shifted character code and decodeKey; its return
                // value is cast to Char.
                transformMethod.invoke(null, encodedChar.code, decodeKey) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so callers see the exception from inside
                // the invoked method rather than the reflective wrapper.
                throw e.cause ?: e
            }
            // The transformed character replaces the shifted one in place.
            _tmpArr[charIndex] = decodedChar
            try {
                val advanceMethod =
                    (MethodResolver.lookup(
                        1064771381
                    ) ?: MethodResolver.resolve(
                        Color.blue(0) + 5,
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        235 - ExpandableListView.getPackedPositionGroup(0L),
                        341516565,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method
                // The state object is passed as both arguments; the loop ends only if this call
                // moves position forward.
                advanceMethod.invoke(null, pointOffset, pointOffset)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A positive rotation moves the first rotation characters to the end. For example, abcde
        // with rotation 2 becomes cdeab. Rotation must not exceed length.
        if (rotation > 0) {
            pointOffset.rotation = rotation
            val rotated = CharArray(length)
            // A copy is needed because both arraycopy calls below write into _tmpArr while reading
            // the original order.
            System.arraycopy(_tmpArr, 0, rotated, 0, length)
            System.arraycopy(
                rotated, 0, _tmpArr, length - pointOffset.rotation,
                pointOffset.rotation
            )
            System.arraycopy(
                rotated, pointOffset.rotation, _tmpArr, 0,
                length - pointOffset.rotation
            )
        }
        // Reversal runs after rotation, so for abcde with rotation 2 the result is baedc.
        if (reverse) {
            val reversed = CharArray(length)
            pointOffset.position = 0
            while (pointOffset.position < length) {
                // The output index is the mirror of the source index, so position 0 takes the last
                // character.
                reversed[pointOffset.position] = _tmpArr[length - pointOffset.position - 1]
                try {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val advanceMethod =
                        (MethodResolver.lookup(
                            1064771381
                        ) ?: MethodResolver.resolve(
                            TextUtils.getOffsetAfter("", 0) + 5,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 235,
                            341516565,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method
                    // The same advance method moves the cursor here, so this loop depends on it as
                    // well.
                    advanceMethod.invoke(null, pointOffset, pointOffset)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The reversed buffer replaces the working array, so the final String is built from
            // it.
            _tmpArr = reversed
        }
        // Callers read slot 0 and cast it to String.
        _deStr[0] = String(_tmpArr)
    }

    private fun decodeBytes(start: Int, seed: Int, count: Int): String {
        // Each step past start skips three table bytes, and indexing begins four bytes into the
        // table.
        var bPos = start * 3 + 4
        // The first output byte comes only from seed, so with count 0 the result is one character
        // and byteTable is never read.
        var value = seed * 4 +
                118
        val bArr: ByteArray =
            byteTable
        // count * 3 + 1 bytes are produced: the seed byte plus three per count.
        val length = count * 3 + 1
        val out = ByteArray(length)
        var i = 0
        out[i++] = value.toByte()
        while (i != length) {
            // Each following byte is the running value minus the next table byte; toByte keeps
            // only the low eight bits of the running Int.
            value -= bArr[bPos]
            bPos++
            out[i++] = value.toByte()
        }
        // 각 바이트를 상위 바이트 0인 문자 하나로 변환
        return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
    }
}
