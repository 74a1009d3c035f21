/*
 * Binds one alarm-talk send entry in a recycler list: it shows the send status, a timestamp or
 * status message, and one inflated row for each order in the entry. The send button logs an
 * analytics event, then passes the entry's send request to onViewClick with id 0. Tapping an order
 * row passes id 1 with the row index and a list of order and item id pairs. The event name is
 * built at click time by the companion's decodeString, which reads shared table, seed and mode
 * flags that the companion init block sets before any decode runs.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendContainerBinding
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding
import x.ColorResolver
import app.network.ReflectionCache
import x.DecodeState3
import app.network.OrderList
import x.AlarmTalkSendData
import x.ListOrderParams
import x.RecyclerItem
import app.network.AppResources2

/**
 * 알림톡 발송 뷰홀더
 */
class SomeOrderAlarmTalkSendViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeOrderAlarmTalkSendContainerBinding>(itemView) {

    /**
     * The obj of itemForRecycler must be an AlarmTalkSendData.Item, or the cast below throws a
     * ClassCastException.
     */
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val item = itemForRecycler.obj as AlarmTalkSendData.Item
        val binding = getBinding()

        // Holders are recycled, so every branch sets the title's text and color and the message's
        // visibility explicitly, so nothing carries over from the previous item. statusMessage
        // shows only for FAILED, where it turns red along with the title. Any status other than
        // COMPLETED or FAILED falls to the else branch.
        when {
            item.status == AlarmTalkSendData.Status.COMPLETED -> {
                binding.statusMessage.visibility = View.GONE
                binding.statusTitle.apply {
                    text = getString(AppResources2.string.loc_text_2430)
                    setTextColor(ColorResolver.getColor(context, AppResources2.color.g100))
                }
            }

            item.status == AlarmTalkSendData.Status.FAILED -> {
                binding.statusMessage.apply {
                    visibility = View.VISIBLE
                    setTextColor(ColorResolver.getColor(context, AppResources2.color.color_red_ff5252))
                }
                binding.statusTitle.apply {
                    text = getString(AppResources2.string.loc_text_2429)
                    setTextColor(ColorResolver.getColor(context, AppResources2.color.color_red_ff5252))
                }
            }

            else -> {
                binding.statusMessage.visibility = View.GONE
                binding.statusTitle.apply {
                    text = getString(AppResources2.string.loc_text_652)
                    setTextColor(ColorResolver.getColor(context, AppResources2.color.g100))
                }
            }
        }

        // topSpace shows only above the first item, and bottomLine is hidden only under the last
        // one.
        binding.topSpace.visibility = if (item.isFirst) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.bottomLine.visibility = if (item.isLast) {
            View.GONE
        } else {
            View.VISIBLE
        }


        // With at least one log, COMPLETED and FAILED put the first log's sentAt, formatted with
        // the date pattern, in sendInfo, and put statusMsg in statusMessage, which only FAILED
        // shows. Any other status, or an empty log list, puts statusMsg in sendInfo. For example,
        // FAILED with two logs shows sendLogs[0].sentAt and a red statusMsg.
        if (item.sendLogs.isNotEmpty()) {

            if (item.status != AlarmTalkSendData.Status.COMPLETED) {
                if (item.status == AlarmTalkSendData.Status.FAILED) { //발송실패
                    binding.sendInfo.text =
                        (item.sendLogs[0]).sentAt.toStringDateFormat("yyyy.MM.dd a hh:mm")

                    binding.statusMessage.text = item.statusMsg
                } else {
                    binding.sendInfo.text = item.statusMsg
                }
            } else { //발송완료
                binding.sendInfo.text =
                    (item.sendLogs[0]).sentAt.toStringDateFormat("yyyy.MM.dd a hh:mm")

                binding.statusMessage.text = item.statusMsg
            }
        } else {
            binding.sendInfo.text = item.statusMsg
        }

        // 발송 버튼: 이벤트 기록 후 클릭 전달
        binding.sendButton.setOnClickListener {
            // decodeString returns its result through this one-slot array. MeasureSpec.getSize(0)
            // is 0, so the offset passed is 127.
            val decoded = arrayOfNulls<Any>(1)
            // Only the bytes argument is supplied. That matches initDecoder, which sets
            // decodeFromBytes, and the bytes branch is the first one decodeString checks.
            decodeString(null, null, 127 - View.MeasureSpec.getSize(0), byteArrayOf(), decoded)
            // The cast holds because every decodeString path stores a String in out[0]. intern
            // returns the canonical instance of that string.
            FAHelper.sendEventActionBuyerAlarmTalk((decoded[0] as String).intern())
            onViewClick(0, obj = item.sendRequest)
        }


        // The order rows are rebuilt on every bind from the same realOrders list that the click
        // handler converts, so row indices line up.
        refreshDescriptionView(item, item.realOrders, binding)

    }

    /**
     * 주문상품정보 화면 갱신
     */
    private fun refreshDescriptionView(
        item: AlarmTalkSendData.Item,
        orders: ArrayList<OrderList.Order>,
        binding: SomeOrderAlarmTalkSendContainerBinding
    ) {
        // Clearing first keeps a recycled holder from adding rows on top of those left by an
        // earlier bind.
        binding.orderContainer.removeAllViews()

        val inflater = LayoutInflater.from(getContext())
        orders.forEachIndexed { i, entry ->

            val itemBinding = ViewholderSomeOrderListItemBinding.inflate(
                inflater, binding.orderContainer
            )

            // The order-list row layout is reused here as a read-only summary, so its status,
            // button flow and more icon are hidden.
            itemBinding.orderStatus.visibility = View.GONE
            itemBinding.buttonFlow.visibility = View.GONE


            itemBinding.productTitle.text =
                "${entry.titleFirst} ${entry.titleSecond} ${entry.titleThird} ${entry.titleFourth}"


            itemBinding.productImage.clip(8)

            // The 200x200 resized image URL is loaded and fitted to a 70dp square through the
            // Glide option.
            getGlideManager().load(
                entry.imageUrl.toResizedImageUrl200x200()
            )
                .apply(
                    GlideOption.getRectImageOverrideStyle(70.getDpToPx(), 70.getDpToPx())
                )
                .into(itemBinding.productImage)

            itemBinding.productOption.text =
                entry.optionText
            itemBinding.productPrice.text =
                entry.price.symbolFormattedText()
            itemBinding.orderDate.text =
                entry.orderDate.toStringDateFormat("yyyy.MM.dd a hh:mm")

            itemBinding.moreIcon.visibility = View.GONE

            // The click passes the row index i and a freshly built id list, whose order matches
            // orders because both come from item.realOrders.
            itemBinding.itemLayout.setOnClickListener {
                onViewClick(
                    1,
                    i,
                    item.getListWithResultJSomeOrderList()
                )
            }

            // A row is marked selected when buyingStaffAlarmDate is positive or the receipt number
            // is non-empty, and the title, option and price use the same test. For example, date 0
            // with receipt "" gives false, while date 0 with a non-empty receipt gives true.
            itemBinding.productTitle.isSelected =
                if (entry.buyingStaffAlarmDate > 0) true else entry.buyingStaffAlarmReceiptNum.length > 0

            itemBinding.productOption.isSelected =
                if (entry.buyingStaffAlarmDate > 0) true else entry.buyingStaffAlarmReceiptNum.length > 0

            itemBinding.productPrice.isSelected =
                entry.buyingStaffAlarmDate > 0 || entry.buyingStaffAlarmReceiptNum.length > 0


            // The row is attached only after it is fully bound.
            binding.orderContainer.addView(itemBinding.root)


        }
    }

    /**
     * 발송 아이템의 주문정보 리스트로 변환한다.
     */
    private fun AlarmTalkSendData.Item.getListWithResultJSomeOrderList(): ArrayList<ListOrderParams.Entry> {
        // Only orderId and orderItemId are copied, in realOrders order. An empty realOrders gives
        // an empty list.
        val items = ArrayList<ListOrderParams.Entry>()
        this.realOrders.forEach { order ->
            val item = ListOrderParams.Entry()
            item.orderId = order.orderId
            item.orderItemId = order.orderItemId
            items.add(item)
        }
        return items
    }

    /**
     * This state is shared by every holder instance, and the init block runs once when the
     * companion is first loaded.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private var decodeTable: CharArray? = null
        private var decodeSeed: Int = 0
        private var decodeFromChars: Boolean = false
        private var decodeFromBytes: Boolean = false

        init {
            initDecoder()
        }

        @JvmStatic
        internal fun initDecoder() {
            decodeTable = charArrayOf()
            decodeSeed = 684987118
            decodeFromChars = true
            decodeFromBytes = true
        }

        // 암호화된 문자열을 복원해 out[0]에 담는다
        private fun decodeString(
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // The table, if present, is first rebuilt char by char through a reflectively found
            // static int-to-char method. The seed is turned into an int key the same way. Then one
            // input sequence is read in reverse, indexed into the table, and shifted by the key.
            val state = DecodeState3()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val value = try {
                        // Each resolved Method is looked up by a numeric key, and it is resolved
                        // only when the cache has no entry.
                        var method: Any? = ReflectionCache.lookup(-1911114916)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                View.MeasureSpec.getMode(0) + 156,
                                TextUtils.indexOf("", "", 0) + 5,
                                1372021873,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap errors in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            val seed = decodeSeed
            // The key comes from the seed through a second reflective int-to-int method, so it is
            // recomputed on every decode.
            val key = try {
                var method: Any? = ReflectionCache.lookup(1954355533)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        82 - (ViewConfiguration.getTouchSlop() shr 8),
                        5 - Color.blue(0),
                        -1414738336,
                        false,
                        methodName(0, 1, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branches are tried in a fixed order: bytes, then chars, then ints. The first whose
            // flag is set returns, and the ints path has no flag and runs last.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i reads input position length-1-i, so for length 3,
                    // result[0] comes from bytes[2]. The byte plus offset indexes the table, and
                    // the key is subtracted from that char's code.
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // This loop body never increments state.index itself, so the loop ends only if
                    // this reflective call, which receives state, advances it.
                    try {
                        var method: Any? = ReflectionCache.lookup(380460601)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 60,
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            var next = 0
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.lookup(380460601)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                60 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "") + 5,
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The ints path steps state.index itself through next, without any reflective call per
            // character.
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] =
                    (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                next = state.index + 1
            }
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다 (각 바이트를 그대로 문자로 옮긴다)
        private fun methodName(lengthFactor: Byte, startFactor: Byte, offsetFactor: Byte): String {
            var index = 4 - offsetFactor * 4
            val last = lengthFactor * 4
            var value = 68 - startFactor * 2
            val source = nameBytes
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
                position++
            }
        }
    }


}
