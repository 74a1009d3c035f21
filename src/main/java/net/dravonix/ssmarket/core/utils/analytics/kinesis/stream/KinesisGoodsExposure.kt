/*
 * Collects the goods visible in a scrolled list and submits them as one JSON exposure record to a
 * Kinesis stream through KinesisHelper, then logs what was sent. The public upload methods clamp
 * the visible range to the list, keep only goods entries, and in some variants also fire a
 * Firebase impression per item via FAHelper. They then pass the items to sendResult, or to
 * sendResultForBetaTest for the test stream. Both wrap the items with a KSMeta built from the
 * current and previous screens, and submit only when at least one item exists. Log texts are built
 * at runtime by decodeChars and decodeCharPairs, which read key fields that init must set before
 * any decode runs.
 */
package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.analytics.kinesis.helper.KinesisHelper
import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposure
import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposureItem
import net.dravonix.ssmarket.core.utils.analytics.model.toKSGoodsExposureItem
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.essential.common.Log

import app.network.CharDecodeState
import x.CharState
import x.MethodResolver
import x.AdapterItem
import app.network.StoreItem2 as GoodsLike
import app.network.StoreItem2 as GoodsItem

/**
 * 키네시스 노출 스트림 업로드를 하기 위한 클래스
 * 키네시스 스트림 업로드시에는 [KinesisHelper], [KSGoodsExposure]를 사용한다.
 */
object KinesisGoodsExposure {

    // 문자열 복호화에 쓰이는 키 값
    private var longKey = 0L
    /**
     * keyCharA to keyCharD are the per-object keys for decodeCharPairs: C and D feed the first
     * half of each round, and A and B feed the second half.
     */
    private var keyCharA = Char.MIN_VALUE
    private var keyCharB = Char.MIN_VALUE
    private var keyCharC = Char.MIN_VALUE
    private var keyCharD = Char.MIN_VALUE
    /**
     * Read only by decodeBytes. Every call in this object passes a third argument of 0, so
     * decodeBytes returns before it ever indexes this table.
     */
    private val keyTable: ByteArray? = byteArrayOf()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay above
     * TAG. TAG's initializer calls decodeChars, which reads longKey, and that read would otherwise
     * see 0.
     */
    init {
        longKey = -1413303050379462148L
        keyCharA = '\u62b8'
        keyCharB = '\ube60'
        keyCharC = '\u274c'
        keyCharD = '\u2746'
    }

    /**
     * Evaluated once, when the object is first touched. It is the tag for the first log line in
     * printLog.
     */
    private val TAG: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 65119 - (ViewConfiguration.getScrollDefaultDelay() shr 16), out)
        (out[0] as String).intern()
    }

    /**
     * Writes two error-level log lines. The first holds the stream name and the log-serialized
     * JSON. The second lists every item's index and wgIdx plus the screen name, so a submitted
     * batch can be matched against what was on screen.
     */
    private fun printLog(screenName: String?, ksResult: KSGoodsExposure) {
        val json = KinesisHelper.gsonForLog.toJson(ksResult)
        val streamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE

        val out = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u8e97'), ExpandableListView.getPackedPositionChild(0L) + 47088, out)
        val logPrefix = (out[0] as String).intern()
        // TextUtils.lastIndexOf on an empty string returns -1, so length is 1 - (-1) = 2, and the
        // whole decoded pair becomes the separator.
        decodeCharPairs(charArrayOf('\u6c17', '\ud9e5'), 1 - TextUtils.lastIndexOf("", '0'), out)
        val logSeparator = (out[0] as String).intern()
        Log.e(TAG, logPrefix + streamName + logSeparator + json)

        // Read back from ksResult rather than from the caller's list, so the logged values are
        // exactly those in the submitted payload.
        val items = ksResult.content.items

        decodeChars(charArrayOf('\u8ee0'), (KeyEvent.getMaxKeyCode() shr 16) + 17077, out)
        // Each item contributes its index, in list order. Items with index 3 and 7 give "3",
        // separator, "7"; an empty list gives an empty string.
        val indexList = items.joinToString((out[0] as String).intern()) { it.index.toString() }
        decodeChars(charArrayOf('\u8e97'), AudioTrack.getMaxVolume().compareTo(0.0f) + 47086, out)
        val indexPrefix = (out[0] as String).intern()
        // TextUtils.indexOf("", '0') returns -1, so length is 1 and only the first decoded
        // character of the pair closes the index list.
        decodeCharPairs(charArrayOf('\ubb69', '\u3e35'), -TextUtils.indexOf("", '0'), out)
        val indexMessage = indexPrefix + indexList + (out[0] as String).intern()

        decodeChars(charArrayOf('\u8ee0'), 17077 - TextUtils.getOffsetAfter("", 0), out)
        val wgIdxList = items.joinToString((out[0] as String).intern()) { it.wgIdx.toString() }
        decodeChars(charArrayOf('\u8e97'), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 47087, out)
        val wgIdxPrefix = (out[0] as String).intern()
        // The default scroll delay is far below 65536, so the shift yields 0 and length is 1,
        // mirroring the index message above.
        decodeCharPairs(charArrayOf('\ubb69', '\u3e35'), 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), out)
        val wgIdxMessage = wgIdxPrefix + wgIdxList + (out[0] as String).intern()

        val messageStreamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE
        decodeCharPairs(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 10, out)
        val part1 = (out[0] as String).intern()
        decodeCharPairs(charArrayOf(), 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16), out)
        val part2 = (out[0] as String).intern()
        decodeChars(charArrayOf(), TextUtils.indexOf("", '0', 0) + 46868, out)
        val part3 = (out[0] as String).intern()
        decodeCharPairs(charArrayOf(), 5 - ExpandableListView.getPackedPositionGroup(0L), out)
        val part4 = (out[0] as String).intern()
        // screenName is nullable. String concatenation renders a null value as the text "null"
        // instead of failing.
        val message = part1 + messageStreamName + part2 + indexMessage + part3 + wgIdxMessage + part4 + screenName

        decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 40961, out)
        // The tag here is decoded separately and is not TAG.
        Log.e((out[0] as String).intern(), message)
    }

    /**
     * 실제로 전송하는 중복되는 코드를 모아둔 로직 함수
     */
    private fun sendResult(
        screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, ksItems: List<KSGoodsExposureItem>
    ) {

        // Missing screens only leave the matching meta fields null; the record is still built and
        // sent.
        val ksResult = KSGoodsExposure().apply {
            meta = KSMeta(
                screenName = screenCurrent?.screenName,
                screenLabel = screenCurrent?.screenCode,
                referrer = screenPast?.screenName,
                referrerLabel = screenPast?.screenCode,
            )
        }

        // Items are appended in the caller's order, so position in content.items follows list
        // position.
        ksResult.content.items.addAll(ksItems)

        // Callers may pass an empty list. In that case nothing is submitted and nothing is logged.
        if (ksResult.content.items.isNotEmpty()) {
            val streamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE

            // The payload is serialized with gsonForStream, while printLog serializes the same
            // object again with gsonForLog.
            KinesisHelper.submit(streamName, KinesisHelper.gsonForStream.toJson(ksResult))
            // Logging runs only after submit returns, so an exception thrown by submit also skips
            // the log.
            printLog(screenCurrent?.screenName, ksResult)
        }
    }

    /**
     * 테스트 스트림으로 전송하고 로그를 남긴다.
     */
    private fun sendResultForBetaTest(
        screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, ksItems: ArrayList<KSGoodsExposureItem>
    ) {

        // Builds the same record as sendResult but sends it to the test stream, and logs inline.
        // Its summary line carries indexes only, with no wgIdx list.
        val ksResult = KSGoodsExposure().apply {
            meta = KSMeta(
                screenName = screenCurrent?.screenName,
                screenLabel = screenCurrent?.screenCode,
                referrer = screenPast?.screenName,
                referrerLabel = screenPast?.screenCode,
            )
        }

        ksResult.content.items.addAll(ksItems)

        if (ksResult.content.items.isNotEmpty()) {
            val streamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST

            // The same non-empty rule as sendResult applies, so an empty batch never reaches the
            // test stream.
            KinesisHelper.submit(streamName, KinesisHelper.gsonForStream.toJson(ksResult))

            val json = KinesisHelper.gsonForLog.toJson(ksResult)
            val logStreamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST

            val out = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 65120, out)
            val logTag = (out[0] as String).intern()
            decodeChars(charArrayOf('\u8e97'), 47086 - TextUtils.indexOf("", '0', 0, 0), out)
            val logPrefix = (out[0] as String).intern()
            // TextUtils.getTrimmedLength("") is 0, so length is 2 and both decoded characters are
            // kept.
            decodeCharPairs(charArrayOf('\u6c17', '\ud9e5'), TextUtils.getTrimmedLength("") + 2, out)
            val logSeparator = (out[0] as String).intern()
            Log.e(logTag, logPrefix + logStreamName + logSeparator + json)

            // Taken from ksItems, which here holds the same elements as content.items, because the
            // record started empty before addAll.
            val indexes = ksItems.map { it.index }
            decodeChars(charArrayOf('\u8ee0'), 17076 - Process.getGidForName(""), out)
            val indexList = indexes.joinToString((out[0] as String).intern())
            decodeChars(charArrayOf('\u8e97'), 47086 - TextUtils.indexOf("", '0', 0), out)
            val indexPrefix = (out[0] as String).intern()
            decodeCharPairs(charArrayOf('\ubb69', '\u3e35'), Process.getElapsedCpuTime().compareTo(0L), out)
            val indexMessage = indexPrefix + indexList + (out[0] as String).intern()

            val messageStreamName = KinesisHelper.KINESIS_STREAM_NAME_GOODS_EXPOSURE_TEST
            val screenName = screenCurrent?.screenName
            decodeCharPairs(charArrayOf(), 10 - PointF.length(0.0f, 0.0f).compareTo(0.0f), out)
            val part1 = (out[0] as String).intern()
            decodeCharPairs(charArrayOf(), 6 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), out)
            val part2 = (out[0] as String).intern()
            decodeCharPairs(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5, out)
            val part3 = (out[0] as String).intern()
            // As in printLog, a null screenName appears as "null" in the message.
            val message = part1 + messageStreamName + part2 + indexMessage + part3 + screenName

            decodeChars(charArrayOf(), 40960 - TextUtils.indexOf("", '0'), out)
            Log.e((out[0] as String).intern(), message)
        }
    }

    /**
     * Firebase 에 넘어가는 Impression 호출 지점에
     * 키네시스 임프레션 로그 남기고 실제 전송
     *
     * @param exposeMin 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 첫번째 포지션
     *
     * @param exposeMax 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 마지막 포지션
     */
    fun uploadImpressionRangeFA(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                                        listName: String,
                                                        items: ArrayList<AdapterItem>,
                                                        exposeMin: Int,
                                                        exposeMax: Int) {

        // An empty list, or exposeMin of -1 for nothing visible, sends nothing at all. Any other
        // exposeMin must be 0 or more, because it is used as an index without a lower bound check.
        if (items.isNotEmpty() && exposeMin != -1) {

            // Only the upper end is clamped: exposeMax 12 on a 10-row list gives max 9. If
            // exposeMin is past the end, it exceeds max and the loop below is skipped.
            val max = Math.min(exposeMax, items.size - 1)

            val ksItems = ArrayList<KSGoodsExposureItem>()

            // real goods 에서 임프레션 발송
            if (exposeMin <= max) {
                // The loop includes both ends, so a range of 2 to 5 visits rows 2, 3, 4 and 5, and
                // a single-row range exits after one pass.
                var i = exposeMin
                while (true) {
                    val obj = items[i].obj
                    // Rows whose obj is not a goods entry produce neither a Firebase event nor a
                    // Kinesis item, so ksItems can be shorter than the range.
                    if ((obj is GoodsItem)) {
                        val anotherGoodsItem = obj
                        // FA 호출
                        FAHelper.sendGoodEvent(FAHelper.TypeEventGood.IMPRESSION, listName, anotherGoodsItem)

                        // 키네시스 임프레션 아이템에 추가
                        ksItems.add(KinesisHelper.getKSExposureItem(anotherGoodsItem))
                    }
                    if (i == max) {
                        break
                    } else {
                        i++
                    }
                }
            }

            // Called even when no goods were found; sendResult then drops the empty batch.
            sendResult(screenCurrent, screenPast, ksItems)
       }
    }

    /**
     * Firebase 에 넘어가는 Impression 호출 지점에
     * 키네시스 임프레션 로그 남기고 실제 전송
     *
     * @param exposeMin 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 첫번째 포지션
     *
     * @param exposeMax 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 마지막 포지션
     */
    fun uploadImpressionRangeFAWithGoods(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                                                 listName: String,
                                                                 items: ArrayList<GoodsItem>,
                                                                 exposeMin: Int,
                                                                 exposeMax: Int
    ) {

        // The same guard as uploadImpressionRangeFA, written as an early return. exposeMin must be
        // -1 or a valid non-negative index.
        if (items.isEmpty() || exposeMin == -1) {
            return
        }

        //상품이 있는 경우
            val max = Math.min(exposeMax, items.size - 1)

            // Filled in the same order as the Firebase events, so both sinks see the items in
            // visible order.
            val ksItems = ArrayList<KSGoodsExposureItem>()

            // real goods 에서 임프레션 발송

            if (exposeMin <= max) {
                var i = exposeMin
                while (true) {

                    // Every element is already a goods entry, so unlike the AdapterItem variants
                    // each position in range yields one event and one item.
                    val anotherGoodsItem = items[i]

                    // FA 호출
                    FAHelper.sendGoodEvent(FAHelper.TypeEventGood.IMPRESSION, listName, anotherGoodsItem)

                    // 키네시스 임프레션 아이템에 추가
                    ksItems.add(KinesisHelper.getKSExposureItem(anotherGoodsItem))

                    if (i == max) {
                        break
                    } else {
                        i++
                    }
                }
            }

           // An exposeMin past the clamped max leaves ksItems empty, and sendResult then sends
           // nothing.
           sendResult(screenCurrent, screenPast, ksItems)

        return
    }

    /**
     * Firebase 호출 없이 키네시스 임프레션 로그 남기고 실제 전송
     *
     * @param exposeMin 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 첫번째 포지션
     *
     * @param exposeMax 해당 List 에서 실제 화면에 보이는 리스트 상의 확장된 아이템 중 마지막 포지션
     */
    fun uploadImpressionRangeWithoutFA(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                                                 items: ArrayList<GoodsItem>,
                                                                 exposeMin: Int,
                                                                 exposeMax: Int) {

        // The same range rules as the Firebase variants, but without per-item Firebase calls; only
        // the Kinesis batch is produced.
        if (items.isNotEmpty() && exposeMin != -1) {

            val ksItems = ArrayList<KSGoodsExposureItem>()

            // Clamped to the last valid index, for example exposeMax 7 with 5 items gives max 4.
            val max =  Math.min(exposeMax, items.size - 1)

            // real goods 에서 임프레션 발송

            if (exposeMin <= max) {
                var i = exposeMin
                while (true) {

                    // Each visible goods item maps to exactly one exposure item.
                    val anotherGoodsItem = items[i]
                    // 키네시스 임프레션 아이템에 추가
                    ksItems.add(KinesisHelper.getKSExposureItem(anotherGoodsItem))

                    if (i == max ) {
                        break
                    } else {
                        i++
                    }
                }
            }

            sendResult(screenCurrent, screenPast, ksItems)

        }

        return
    }

    /**
     * 노출 범위의 상품을 테스트 스트림으로 전송
     */
    fun uploadImpressionRangeForBetaTest(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                         items: ArrayList<AdapterItem>,
                                         exposeMin: Int,
                                         exposeMax: Int) {

        // Takes the same AdapterItem rows as uploadImpressionRangeFA, but sends no Firebase events
        // and targets the test stream.
        if (items.isNotEmpty() && exposeMin != -1) {

            val ksItems = ArrayList<KSGoodsExposureItem>()

            val max = Math.min(exposeMax, items.size - 1)

            if (exposeMin <= max) {
                var i = exposeMin
                while (true) {
                    val obj = items[i].obj
                    // Non-goods rows are skipped, so only goods positions are reported.
                    if (obj is GoodsItem) {
                        ksItems.add(KinesisHelper.getKSExposureItem(obj))
                    }
                    if (i == max) {
                        break
                    } else {
                        i++
                    }
                }
            }

            // The test-stream sender also skips empty batches.
            sendResultForBetaTest(screenCurrent, screenPast, ksItems)
        }
    }

    /**
     * Firebase 호출 없이 리스트 아이템 중 상품만 골라 키네시스 임프레션 전송
     */
    fun uploadImpressionRangeWithoutFA2(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                        items: ArrayList<AdapterItem>,
                                        exposeMin: Int,
                                        exposeMax: Int) {

        // Identical selection to uploadImpressionRangeForBetaTest, but the batch goes to the
        // regular exposure stream.
        if (items.isNotEmpty() && exposeMin != -1) {

            val ksItems = ArrayList<KSGoodsExposureItem>()

            val max = Math.min(exposeMax, items.size - 1)

            if (exposeMin <= max) {
                var i = exposeMin
                while (true) {
                    val obj = items[i].obj
                    // Only goods rows become exposure items; other row kinds in the range are
                    // ignored.
                    if (obj is GoodsItem) {
                        ksItems.add(KinesisHelper.getKSExposureItem(obj))
                    }
                    if (i == max) {
                        break
                    } else {
                        i++
                    }
                }
            }

            // Empty results are dropped inside sendResult.
            sendResult(screenCurrent, screenPast, ksItems)
        }
    }

    /**
     * Callers supply ready-built exposure items, which pass straight through. The empty check only
     * avoids building meta that sendResult would discard anyway.
     */
    @Deprecated("interface Goods를 받는 함수로 변경해주세요.")
    fun uploadImpressionCompose(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                items: List<KSGoodsExposureItem>) {
        if (items.isEmpty()) {
            return
        }
        sendResult(screenCurrent, screenPast, items)
    }

    /**
     * GoodsLike and GoodsItem are both imported aliases of StoreItem2. Each element is converted
     * with toKSGoodsExposureItem, in list order.
     */
    fun uploadImpressionComposeV2(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?,
                                  items: List<GoodsLike>) {
        if (items.isEmpty()) {
            return
        }
        sendResult(screenCurrent, screenPast, items.map { it.toKSGoodsExposureItem() })
    }


    // keyTable 에서 리플렉션용 이름 문자열을 만든다 (각 바이트를 하위 8비트 문자로 사용)
    private fun decodeBytes(i: Int, s: Short, s1: Short): String {
        // The output holds s1 * 4 + 1 bytes. The first byte is s * 33 + 68, and each later byte is
        // the previous value minus the next keyTable byte, read from index i * 2 + 4 onward. With
        // s1 = 0, as in every call here, the loop stores one byte and returns.
        var index = i * 2 + 4
        var value = s * 33 + 68
        val amount = s1 * 4
        val byteArr = keyTable
        val bytes = ByteArray(amount + 1)
        var i1 = 0
        if (byteArr == null) {
            val i2 = index
            index++
            value = -i2 + amount
        }
        while (true) {
            bytes[i1] = value.toByte()
            if (i1 == amount) {
                // Each byte is masked to 0 to 255 before it becomes a char, so negative byte
                // values map to the upper half of that range.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            i1++
            val b = byteArr!![index]
            index++
            value = -b + value
        }
    }


    // 암호화된 문자 배열을 복호화해 out[0] 에 넣는다
    private fun decodeChars(chars: CharArray, i: Int, out: Array<Any?>) {
        // Runs two passes over chars with a shared CharState. The first pass turns each char into
        // a long through a reflected method, and the second pass converts those longs to chars and
        // builds the string. An empty input yields an empty string whatever i is.
        val ref = CharState()
        ref.offset = i
        val length = chars.size
        val result = LongArray(length)

        ref.index = 0
        while (ref.index < chars.size) {
            // The slot is saved before the reflected calls, because they receive ref and this pass
            // writes result at the index it started with.
            val bufferIndex = ref.index
            val c = chars[ref.index]

            val decoded = try {
                // The Method is looked up in a cache by an integer id and resolved only when
                // absent, so resolution normally happens once per id. It is invoked with a null
                // receiver, which means a static method.
                var method = MethodResolver.getCached(-1010235412)
                if (method == null) {
                    method = MethodResolver.resolve(
                        5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        Color.red(0).toChar(),
                        220 - TextUtils.getOffsetAfter("", 0),
                        -387630644,
                        false,
                        "",
                        arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, c.code, ref, ref) as Long
            } catch (th: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the original exception to callers.
                throw th.cause ?: th
            }
            // The mask depends on longKey, which is why init must already have run.
            result[bufferIndex] = decoded xor (longKey xor -0x2c229dcdc9c488d0L)

            try {
                // Neither loop changes ref.index itself. The reflected call that receives ref is
                // the only thing that can advance it and end the loop.
                var method = MethodResolver.getCached(-820638263)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (ViewConfiguration.getTouchSlop() shr 8) + 5,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        249 - TextUtils.lastIndexOf("", '0'),
                        -465947671,
                        false,
                        decodeBytes(0, 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, ref, ref)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        val decodedChars = CharArray(length)
        ref.index = 0
        while (ref.index < chars.size) {
            // Only the low 16 bits of each long survive the conversion to a char.
            decodedChars[ref.index] = result[ref.index].toInt().toChar()
            try {
                var method = MethodResolver.getCached(-820638263)
                if (method == null) {
                    method = MethodResolver.resolve(
                        5 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        251 - SystemClock.elapsedRealtime().compareTo(0L),
                        -465947671,
                        false,
                        decodeBytes(0, 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, ref, ref)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        out[0] = String(decodedChars)
    }

    // 두 글자씩 16라운드 복호화해 앞에서부터 length 글자를 out[0] 에 넣는다
    private fun decodeCharPairs(chars: CharArray, length: Int, out: Array<Any?>) {
        // Decodes chars two at a time over 16 rounds. length must lie between 0 and chars.size,
        // and chars.size must be even, because each pass reads index and index + 1.
        val state = CharDecodeState()
        val decoded = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < chars.size) {
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // sum starts at 58224 and drops by 40503 after every round. It stays within Int range
            // across all 16 rounds, so no overflow occurs.
            var sum = 58224
            for (round in 0 until 16) {
                val c = pair[1]
                val c1 = pair[0]
                val mixed = (c1.code + sum) xor
                        ((c1.code shl 4) + (keyCharC.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                val shifted = c1.code ushr 5
                val readKey = keyCharD
                val charValue = try {
                    var method = MethodResolver.getCached(1434033542)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Color.blue(0) + 5,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            94 - View.resolveSizeAndState(0, 0, 0),
                            2119541670,
                            false,
                            decodeBytes(0, 1, 0),
                            arrayOf(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, c.code, mixed, shifted, readKey.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The new second char is stored before the second half-round, which mixes from it
                // rather than from the old value.
                pair[1] = charValue

                val c2 = pair[0]
                val mixed2 = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (keyCharA.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code)
                val shifted2 = charValue.code ushr 5
                val transactKey = keyCharB
                val charValue1 = try {
                    var method = MethodResolver.getCached(1434033542)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            4 - TextUtils.indexOf("", '0', 0),
                            (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            Color.alpha(0) + 94,
                            2119541670,
                            false,
                            decodeBytes(0, 1, 0),
                            arrayOf(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, c2.code, mixed2, shifted2, transactKey.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // Both chars of the pair are replaced once per round, and the next round starts
                // from these values.
                pair[0] = charValue1
                sum -= 40503
            }
            // After all 16 rounds the pair is written at the same positions it was read from.
            decoded[state.index] = pair[0]
            decoded[state.index + 1] = pair[1]
            try {
                // As in decodeChars, this loop never advances state.index itself; the reflected
                // call taking state is what moves the loop on.
                var method = MethodResolver.getCached(-1711878367)
                if (method == null) {
                    method = MethodResolver.resolve(
                        View.MeasureSpec.getSize(0) + 5,
                        (Color.rgb(0, 0, 0) + 16832669).toChar(),
                        Process.getElapsedCpuTime().compareTo(0L) + 66,
                        -1294274303,
                        false,
                        "",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Only the first length decoded chars form the result; an empty input with length 0 gives
        // an empty string.
        out[0] = String(decoded, 0, length)
    }
}
