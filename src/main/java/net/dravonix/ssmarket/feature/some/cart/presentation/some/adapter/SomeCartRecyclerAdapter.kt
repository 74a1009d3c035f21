/*
 * Builds and keeps the flat row list behind a cart screen. setDataOfItems expands a cart response
 * into header, store, goods, option and footer rows, each tagged with a view-type number, and then
 * adds a bottom row. The other methods change that same dataOfItems list in place, inserting
 * option rows after a goods row, filling a footer summary or appending an ad row, and then notify
 * the RecyclerView of the exact range that changed. Query methods read the list back to total the
 * valid options or gather one store's goods. A companion helper rebuilds the title separators from
 * a character table through methods loaded by reflection and cached.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some.adapter

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.ad.extraarea.R
import net.dravonix.ssmarket.core.ui.ad.extraarea.SomeExtraAreaAdViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.di.OnRefreshListenerFragment
import net.dravonix.ssmarket.core.ui.recyclerview.di.RecyclerListenerFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.presentation.common.adapter.CartCommonRecyclerAdapter
import net.dravonix.ssmarket.feature.some.cart.presentation.some.viewholder.SomeCartBottomViewHolder
import shared.AdContent
import shared.AdResult
import shared.AdapterItem
import shared.CartGoodsFooterItem
import shared.CartGoodsItem
import shared.CartOptionItem
import app.network.CartResources
import app.network.CartResponse
import shared.CartStoreItem
import shared.CommonResources
import app.network.DecodeState
import app.network.MethodCache
import shared.OptionInquiryResponse
import shared.StockInquiryResponse

/**
 * 장바구니 RecyclerViewAdapter
 */

class SomeCartRecyclerAdapter @Inject constructor(
    context: Context,
    @OnRefreshListenerFragment onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    @RecyclerListenerFragment listener: RecyclerListener
) :
    CartCommonRecyclerAdapter(
        context,
        true,
        onRefreshListener,
        listener
    ) {

    /**
     * Holds the source character table and byte table for the text helpers below, shared by every
     * adapter instance.
     */
    companion object {
        /**
         * Source characters that decodeText maps one by one before it slices, mixes, rotates,
         * reverses and shifts them.
         */
        private val encodedChars: CharArray = charArrayOf('\u730A')
        /**
         * Byte table that lookupName walks to build a name, starting at an index set by its third
         * argument.
         */
        private val lookupBytes: ByteArray = byteArrayOf()

        // 인코딩된 문자열 복원
        private fun decodeText(mask: ByteArray?, params: IntArray, reverse: Boolean, result: Array<Any?>) {
            // Holds the shared loop index, so the mixing loop and the helper method it calls work
            // on the same position.
            val state = DecodeState()
            // params must hold at least four entries, read as offset, length, shift and rotation
            // of the slice taken from the mapped characters.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // First pass: every source character is passed through a one-argument method, which is
            // loaded once and then reused from MethodCache under a fixed key.
            var source = encodedChars
            val converted = CharArray(source.size)
            for (i in source.indices) {
                try {
                    var method = MethodCache.get(-395253593)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        method = MethodCache.load(
                            MotionEvent.axisFromString("") + 6,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 200,
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            -537813603,
                            false,
                            lookupName(first.toInt(), second.toInt(), (second - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Reflection returns the result as Any, so it is cast back to Char before it
                    // is stored at the same index.
                    converted[i] = (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Errors from Method.invoke arrive wrapped, so the inner cause is rethrown
                    // when there is one and the caller sees the real error.
                    throw e.cause ?: e
                }
            }
            source = converted
            var chars = CharArray(length)
            // Keeps only the window [offset, offset + length) of the mapped characters, so offset
            // + length must not exceed the table size.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    try {
                        // A mask byte of 1 selects one two-argument method and any other value
                        // selects a different one. Both get the current character code and the
                        // previous output code.
                        if (mask[state.index].toInt() == 1) {
                            var method = MethodCache.get(1591664607)
                            if (method == null) {
                                val count = lookupBytes.size.toByte()
                                method = MethodCache.load(
                                    MotionEvent.axisFromString("") + 6,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 221,
                                    View.MeasureSpec.getSize(0).toChar(),
                                    1767877349,
                                    false,
                                    lookupName(0, count.toInt(), (count - 4).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = MethodCache.get(-1633629033)
                            if (method == null) {
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                method = MethodCache.load(
                                    5 - TextUtils.indexOf("", "", 0, 0),
                                    Color.alpha(0) + 171,
                                    (TextUtils.indexOf("", '0', 0) + 4128).toChar(),
                                    -1457407571,
                                    false,
                                    lookupName(first.toInt(), second.toInt(), (second - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The output just written becomes the previous value for the next position,
                    // not the unmixed input.
                    previous = mixed[state.index]
                    try {
                        // This loop has no increment of its own, so moving state.index forward is
                        // left to this call, which receives the shared state object.
                        var method = MethodCache.get(-1514571241)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodCache.load(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                132 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (Color.green(0) + 2932).toChar(),
                                -1841819859,
                                false,
                                lookupName(first.toInt(), second.toInt(), second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates the characters left by rotation places. For example, with length 5 and
            // rotation 2, split is 3 and "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the characters into a new array, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }
            // Lowers every character code by params[2], so 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index = state.index + 1
                }
            }
            // The text goes back through result[0] as an out parameter, and callers read and cast
            // that slot.
            result[0] = String(chars)
        }

        // 메서드 조회용 이름 생성
        private fun lookupName(first: Int, second: Int, third: Short): String {
            // Produces an ISO-8859-1 string of 1 - 4 * first bytes. The first byte is 121 -
            // second, and each later byte adds the next lookupBytes entry, starting at index third
            // * 3 + 4.
            var index = third * 3 + 4
            val scaled = first * 4
            val source = lookupBytes
            var value = 121 - second
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                // Returns once the byte at index last has been written. The running value
                // therefore gains one table entry fewer than the output length.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }

    /**
     * Registers the bottom summary row (type 102) and the extra-area ad row (type 107) with their
     * layouts and view-holder classes, on top of whatever the common base adapter sets up.
     */
    init {
        manager.addType(
            102,
            CartResources.layout.cart_some_item_bottom,
            SomeCartBottomViewHolder::class.java
        )
        manager.addType(
            107,
            R.layout.viewholder_some_extra_area_ad,
            SomeExtraAreaAdViewHolder::class.java
        )
    }

    /**
     * Lets the base class bind first, then sets the ad caption, so the caption is set on every
     * bind of an ad row.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(viewHolder, position)

        // 구분광고 셋팅
        if (viewHolder is SomeExtraAreaAdViewHolder) {
            viewHolder.setCaptionRes(CommonResources.string.loc_ad_1)
        }
    }

    /**
     * Rebuilds the whole list from a cart response. The order is one 405 header row, then for each
     * store a 401 store row, and for each of its goods a 402 goods row, its 404 option rows and a
     * 403 footer row. A single 102 bottom row closes the list, and the whole list is redrawn at
     * once.
     */
    fun setDataOfItems(response: CartResponse, validResponse: StockInquiryResponse? = null) {
        // Clears the old rows first, so any ad row appended earlier by addBottomAd is dropped as
        // well.
        dataOfItems.clear()
        val list: MutableList<AdapterItem> = ArrayList()

        list.add(AdapterItem(405, null))
        val iterator: Iterator<CartResponse.Store> = response.stores().iterator()
        while (iterator.hasNext()) {
            val store: CartResponse.Store = iterator.next()
            val storeIdx: Long = store.storeIdx()
            // The Boolean from this dispatch chooses between the bare store name and the composed
            // title. It is also copied into every store, goods, footer and option item of this
            // store.
            val isSimpleTitle = CartResponse.Store.dispatch(
                arrayOf<Any?>(store), -1376111388, 1376111388, System.identityHashCode(store)
            ) as Boolean
            val goodsCount: Long = store.goodsList().size.toLong()
            val title: String
            // A simple title is just storeName. Otherwise the title is head, separator, middle,
            // separator, tail, separator and name, each separator rebuilt by decodeText.
            if (isSimpleTitle) {
                title = store.storeName()
            } else {
                val head = store.titleHead()
                val middle = store.titleMiddle()
                val tail = store.titleTail()
                val name = store.storeName()
                val builder = StringBuilder().append(head)
                val separator1 = arrayOfNulls<Any>(1)
                decodeText(byteArrayOf(0), intArrayOf(), false, separator1)
                builder.append((separator1[0] as String).intern()).append(middle)
                val separator2 = arrayOfNulls<Any>(1)
                decodeText(byteArrayOf(0), intArrayOf(), false, separator2)
                builder.append((separator2[0] as String).intern()).append(tail)
                val separator3 = arrayOfNulls<Any>(1)
                decodeText(byteArrayOf(0), intArrayOf(), false, separator3)
                title = builder.append((separator3[0] as String).intern()).append(name).toString()
            }
            val storeName: String = store.storeName()
            val storeItem: CartStoreItem = CartStoreItem(storeIdx, isSimpleTitle, goodsCount, title)
            list.add(AdapterItem(401, storeItem))
            val list2: MutableList<CartGoodsItem> = ArrayList()
            val iterator2: Iterator<CartResponse.Store.Goods> = store.goodsList().iterator()
            // Counts the goods within the current store from 0, so each store's first goods item
            // gets position 0.
            var goodsPosition = 0
            while (iterator2.hasNext()) {
                val entry: CartResponse.Store.Goods = iterator2.next()
                val goodsIdx: Long = entry.goodsIdx()
                val groupIdx: Long = entry.groupIdx()
                val goodsName: String = entry.goodsName()
                val goodsCode: String = entry.goodsCode()
                val goodsPrice: Long = entry.goodsPrice()
                val optionCount: Int = entry.options().size
                val hasOption: Boolean = entry.hasOption()
                val flagged: Boolean = entry.isFlagged()
                val limitCount: Int = entry.limitCount()
                val goodsItem: CartGoodsItem = CartGoodsItem(
                    storeIdx, isSimpleTitle, goodsIdx, goodsName, goodsCode, goodsPrice,
                    hasOption, optionCount, goodsPosition, title, limitCount, storeName, flagged
                )
                val list3 = ArrayList<CartOptionItem>()
                // The goods row is added before its option rows. Its options list is set only
                // after the loop ends, and the same list3 instance is also given to the footer.
                list.add(AdapterItem(402, goodsItem))
                val iterator3: Iterator<CartResponse.Store.Goods.Option> = entry.options().iterator()
                while (iterator3.hasNext()) {
                    val option: CartResponse.Store.Goods.Option = iterator3.next()
                    val optionIdx: Long = option.optionIdx()
                    val stockCount: Long = option.stockCount()
                    // Starts from the option's own check state, but any of the following clears
                    // it: a simple-title store, an option without stock inquiry, an option already
                    // flagged by the same dispatch used for isInquired, or a sold-out option.
                    var isChecked = CartResponse.Store.Goods.Option.dispatch(
                        arrayOf<Any?>(option), 99346224, -99346224, System.identityHashCode(option)
                    ) as Boolean
                    if (isSimpleTitle || !option.isStockInquiry() ||
                        (CartResponse.Store.Goods.Option.dispatch(
                            arrayOf<Any?>(option), -1686363661, 1686363663, System.identityHashCode(option)
                        ) as Boolean) ||
                        option.isSoldOut()
                    ) {
                        isChecked = false
                    }
                    val isStockInquiry: Boolean = option.isStockInquiry()
                    val addPrice: Long = option.addPrice()
                    val optionName: String = option.optionName()
                    val optionValue: String = option.optionValue()
                    val optionLabel = CartResponse.Store.Goods.Option.dispatch(
                        arrayOf<Any?>(option), 949236470, -949236469, System.identityHashCode(option)
                    ) as String
                    val optionPrice: Double = option.optionPrice()
                    val isInquired = CartResponse.Store.Goods.Option.dispatch(
                        arrayOf<Any?>(option), -1686363661, 1686363663, System.identityHashCode(option)
                    ) as Boolean
                    val isSoldOut: Boolean = option.isSoldOut()
                    // The option's price is goodsPrice + addPrice as a Double. For example, 10000
                    // plus 2000 gives 12000.0. optionPrice is passed on as received.
                    val optionItem: CartOptionItem = CartOptionItem(
                        optionName, optionValue, optionLabel, storeIdx, isSimpleTitle, optionIdx, goodsIdx,
                        hasOption, (goodsPrice + addPrice).toDouble(), optionPrice, stockCount,
                        isChecked, isStockInquiry, isInquired, isSoldOut, flagged
                    )

                    // 재고조회하여 장바구니 담기 : true 인경우 재고 조회 해 와야함.
                    if (goodsItem.isChangedCountByInquiryStockAddCartItem) {
                        // Changes the option item in place using validResponse, before its row is
                        // added to the list.
                        setIsChangeCountByInquiryStockAddCartItem(optionItem, goodsIdx, validResponse)
                    }

                    list.add(AdapterItem(404, optionItem))
                    list3.add(optionItem)
                }
                goodsItem.options = list3
                val footerFlag: Boolean = store.footerFlag()
                val footerItem: CartGoodsFooterItem = CartGoodsFooterItem(
                    storeIdx, isSimpleTitle, groupIdx, goodsIdx, hasOption, goodsPrice, footerFlag, flagged
                )
                footerItem.goodsCode = goodsCode
                store.storeName()
                footerItem.options = list3
                list.add(AdapterItem(403, footerItem))
                list2.add(goodsItem)
                goodsPosition++
            }
        }
        dataOfItems.addAll(list)
        // The bottom row's payload is dataOfItems itself, not a copy, so that row sees every later
        // change to the list.
        dataOfItems.add(AdapterItem(102, dataOfItems))
        notifyDataSetChanged()
    }

    /**
     * 상품 옵션 중 유효한 리스트 얻기
     */
    fun getValidGoodsOptions(): List<CartOptionItem> {
        // Keeps, in order, the goodsOptions entries for which isValid(true) holds. An empty source
        // gives an empty list.
        val list: MutableList<CartOptionItem> = ArrayList<CartOptionItem>()
        for (v: CartOptionItem in goodsOptions) {
            if (v.isValid(true)) {
                list.add(v)
            }
        }
        return list
    }

    // region > 사용자가 선택한 단품안에 옵션들을 한꺼번에 장바구니에 담기시 조회
    fun addGoodOptions(
        responseInquiryOption: OptionInquiryResponse,
        item: CartGoodsItem,
        validResponse: StockInquiryResponse? = null
    ) {
        // position counts the rows before the goods row whose goodsIdx matches item. If none
        // matches, it ends at the list size and targetItem holds the last goods item seen.
        var position: Int = 0
        var targetItem: CartGoodsItem? = null
        val iterator: Iterator<AdapterItem> = dataOfItems.iterator()
        while (iterator.hasNext()) {
            val item2: AdapterItem = iterator.next()
            if (item2.obj is CartGoodsItem) {
                targetItem = item2.obj as CartGoodsItem
                if (targetItem.goodsIdx == item.goodsIdx) {
                    (item2.obj as CartGoodsItem).optionPrice =
                        responseInquiryOption.result().options()[0].price()
                    break
                }
            }
            position++
        }
        // Only the first footer with the same goodsIdx receives the summary of the response.
        for (entry: AdapterItem in dataOfItems) {
            if (entry.obj is CartGoodsFooterItem) {
                val footerItem: CartGoodsFooterItem = entry.obj as CartGoodsFooterItem
                if (footerItem.goodsIdx == item.goodsIdx) {
                    footerItem.optionSummary = responseInquiryOption.result().summary()
                    break
                }
            }
        }
        // New option rows go directly under the goods row, ahead of any option rows it already
        // has. For example, with the goods row at index 3 and two options, they land at 4 and 5.
        val insertPosition = position + 1
        var size = insertPosition
        val iterator2: Iterator<OptionInquiryResponse.Result.Option> =
            responseInquiryOption.result().options().iterator()
        while (iterator2.hasNext()) {
            val entry: OptionInquiryResponse.Result.Option = iterator2.next()
            val s = entry.optionName()
            val i1 = entry.optionValue()
            val i2 = entry.optionLabel()
            val l3 = item.storeIdx
            val isSimpleTitle = item.isSimpleTitle
            // This dispatch result is used as the new option item's index value.
            val longValue: Long = OptionInquiryResponse.Result.Option.dispatch(
                arrayOf<Any?>(entry), -136723029, 136723029, System.identityHashCode(entry)
            ) as Long
            val goodsIdx = item.goodsIdx
            val price = entry.price()
            val optionPrice = entry.price()
            val stockCount = entry.stockCount()
            val flagged = item.flagged

            // New options enter checked and with stock inquiry on, but not yet inquired and not
            // sold out, with hasOption set to true.
            val bF: CartOptionItem = CartOptionItem(
                s, i1, i2, l3, isSimpleTitle, longValue, goodsIdx, true, price, optionPrice, stockCount,
                true, true, false, false, flagged
            )

            // 재고조회하여 장바구니 담기 : true 인경우 재고 조회 해 와야함.
            if (targetItem!!.isChangedCountByInquiryStockAddCartItem) {
                setIsChangeCountByInquiryStockAddCartItem(bF, item.goodsIdx, validResponse)
            }

            // Each new option is added both to the goods item's own options list and to the flat
            // row list, so the two stay in step.
            targetItem.options.add(bF)
            dataOfItems.add(size, AdapterItem(404, bF))
            size++
        }
        // Redraws the goods row for its new price, then announces one inserted row per response
        // option, starting at insertPosition.
        notifyItemChanged(position)
        notifyItemRangeInserted(insertPosition, responseInquiryOption.result().options().size)
    }
    // endregion

    // region > 하단 총 주문금액 종합 가져오기
    fun getSumPriceByCheckItems(): Long {
        // Adds price × quantity over the valid options only, cutting each product to Long. For
        // example, 1500.0 × 2 adds 3000, and with no valid options the total is 0.
        var num = 0L
        for (option in getValidGoodsOptions()) {
            num += (option.price() * option.quantity()).toLong()
        }

        return num
    }
    // endregion

    // region > 매장별 상품 리스트 가져오기
    fun getCheckGoodsListByStore(wsIdx: Long): ArrayList<CartGoodsItem> {
        // Returns every goods row whose storeIdx equals wsIdx, in list order, whatever its check
        // state. An unknown index gives an empty list.
        val list = ArrayList<CartGoodsItem>()
        for (entry: AdapterItem in dataOfItems) {
            if (entry.obj is CartGoodsItem) {
                val goodsItem: CartGoodsItem = entry.obj as CartGoodsItem
                if (goodsItem.storeIdx == wsIdx) {
                    list.add(goodsItem)
                }
            }
        }
        return list
    }
    // endregion

    // region > 장바구니 하단 롱광고 추가
    fun addBottomAd(status: AdResult<out AdContent>) {
        // Wraps the ad result in Status as a type-107 row and appends it after the bottom row,
        // then notifies only that last index.
        val a = AdapterItem(107, Status(status))
        dataOfItems.add(a)
        notifyItemInserted(dataOfItems.size - 1)
    }
    // endregion
}
