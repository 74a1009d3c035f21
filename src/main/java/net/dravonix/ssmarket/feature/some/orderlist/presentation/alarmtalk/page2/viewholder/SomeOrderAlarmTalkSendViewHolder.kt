/*
 * Shows one alarm-talk send batch in a list: a status line, a date line, a confirm button and one
 * inflated row per order. setDataOnView reads the SendItem's send state to choose status text,
 * colours and which date source to use, then rebuilds the order rows through
 * refreshDescriptionView. Clicks go through onViewClick with code 0 for the confirm button and
 * code 1 for an order row. The companion object turns encoded character data into strings through
 * reflectively resolved static methods, keyed by cipherKey, which its init block sets.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.viewholder

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendContainerBinding
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding
import resources.AppResources
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.DecodeState as DecodeState6
import app.network.DeliveryOrderList
import app.network.OrderList3
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.RoundedOutlineProvider
import app.network.SendQueue
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2

class SomeOrderAlarmTalkSendViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeOrderAlarmTalkSendContainerBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {

        // The cast throws ClassCastException if the recycler item holds anything other than a
        // SendQueue.SendItem.
        val item = itemForRecycler.obj as SendQueue.SendItem

        with(binding) {
            with(tvSendStatus) {
                // COMPLETED hides the extra message and uses the neutral colour, FAILED shows it
                // and turns both texts red, and every other state falls to the last branch.
                if (item.sendState == SendQueue.SendState.COMPLETED) {
                    tvStatusMsg.visibility = View.GONE
                    text = AppUtils.getString(ResourceIds2.StringIds.loc_text_2430)
                    setTextColor(ContextCompat.getColor(context, R.color.g100))
                } else if (item.sendState == SendQueue.SendState.FAILED) {
                    tvStatusMsg.visibility = View.VISIBLE
                    tvStatusMsg.setTextColor(
                        ContextCompat.getColor(
                            tvStatusMsg.context,
                            AppResources.Colors.color_red_ff5252
                        )
                    )
                    text = AppUtils.getString(ResourceIds2.StringIds.loc_text_2429)

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            AppResources.Colors.color_red_ff5252
                        )
                    )
                } else {
                    tvStatusMsg.visibility = View.GONE
                    text = AppUtils.getString(ResourceIds2.StringIds.loc_text_652)
                    setTextColor(ContextCompat.getColor(context, R.color.g100))
                }
            }

            // The top spacer shows only on the first item and the bottom spacer on every item but
            // the last, so the gaps sit only between and above items, never below the last one.
            vTopMargin.visibility = if (item.isFirst) View.VISIBLE else View.GONE
            vBottomMargin.visibility = if (!item.isLast) View.VISIBLE else View.GONE

            // The date comes from the first talk's creation time only for finished or failed sends
            // that have at least one talk; otherwise the date field shows the status message
            // instead.
            if (item.talkGroup.size > 0) {
                //발송 완료
                if (item.sendState == SendQueue.SendState.COMPLETED) {
                    tvDate.text =
                        AppUtils.formatDate(
                            item.talkGroup[0].createAt,
                            "yyyy.MM.dd a hh:mm"
                        )
                    // The status message is assigned only on these two branches; on the others the
                    // view keeps whatever text it last held.
                    tvStatusMsg.text = item.statusMsg
                } else if (item.sendState == SendQueue.SendState.FAILED) {
                    tvDate.text =
                        AppUtils.formatDate(
                            item.talkGroup[0].createAt,
                            "yyyy.MM.dd a hh:mm"
                        )
                    tvStatusMsg.text = item.statusMsg
                } else {
                    tvDate.text = item.statusMsg
                }
            } else {
                tvDate.text = item.statusMsg
            }

            // The handler reads item from this binding pass, so a recycled holder reports the id
            // of the item bound most recently.
            tvBuyingListConfirm.setOnClickListener {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                AnalyticsLogger.logEvent(
                    decode(chars67, if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).intern()
                )
                onViewClick(0, extraObject = item.id)
            }

            // Runs on every bind, so the order rows always match the current item's realOrders.
            refreshDescriptionView(item, item.realOrders, this)
        }
    }

    private fun refreshDescriptionView(
        item: SendQueue.SendItem,
        orders: ArrayList<DeliveryOrderList.DeliveryOrder>,
        binding: SomeOrderAlarmTalkSendContainerBinding
    ) {
        // The holder is reused, so old rows must be dropped first or rows from earlier items would
        // pile up under the new ones.
        binding.llItemContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)

        // Rows are inflated with attachToRoot false and added explicitly at the end of each pass,
        // so they keep the order of the orders list; an empty list leaves the container empty.
        orders.forEachIndexed { idx, data ->
            val itemBinding = ViewholderSomeOrderListItemBinding.inflate(inflater, binding.llItemContainer, false)

            with(itemBinding) {
                write.text = "${data.orderNumber} ${data.productName} ${data.optionName} ${data.quantity}"
                // The custom outline together with clipToOutline rounds the image's corners on
                // screen.
                img.outlineProvider = RoundedOutlineProvider(8, img)
                img.clipToOutline = true

                // The image address is resolved through an indirect static call
                val imageArgs = arrayOf<Any?>(data.img)
                // The three tokens are fetched in this order but passed to dispatch in a different
                // order, along with a fourth fetched inline; the result must be a String or the
                // cast throws.
                val first = SomeHistoryTokenHolder.token()
                val second = SomeHistoryTokenHolder.token()
                val third = SomeHistoryTokenHolder.token()
                glideManager.load(
                    AppUtils.dispatch(
                        second, 405710093, -405710093, imageArgs,
                        SomeHistoryTokenHolder.token(), third, first
                    ) as String
                ).apply(
                    GlideOption.getRectImageOverrideStyle(
                        AppUtils.dpToPx(70),
                        AppUtils.dpToPx(70)
                    )
                ).into(img)

                typeTv.text = data.memo
                dateTv.text = data.price.symbolFormattedText()
                valueTv.text = AppUtils.formatDate(
                    data.orderDate,
                    "yyyy.MM.dd a hh:mm"
                )

                read.visibility = View.GONE

                // A row click reports its own index along with the list for the whole item, so the
                // receiver can find the order that was tapped.
                transField.setOnClickListener {
                    onViewClick(1, idx, getListWithResultJSomeOrderList(item))
                }

                // A row counts as already alerted when it has a positive alarm date or a non-empty
                // receipt number, and the same test drives the selected state of all three text
                // views.
                write.isSelected = data.buyingStaffAlarmDate > 0 || data.buyingStaffAlarmReceiptNum.isNotEmpty()
                typeTv.isSelected = (data.buyingStaffAlarmDate > 0 || data.buyingStaffAlarmReceiptNum.isNotEmpty())
                dateTv.isSelected = (data.buyingStaffAlarmDate > 0 || data.buyingStaffAlarmReceiptNum.isNotEmpty())
            }
            binding.llItemContainer.addView(itemBinding.getRoot())
        }
    }

    /**
     * Builds one OrderItem per real order in the same order, copying only the order number and the
     * item number into ogIdx; an item with no real orders gives an empty list.
     */
    private fun getListWithResultJSomeOrderList(item: SendQueue.SendItem): ArrayList<OrderList3.OrderItem> {
        val list = ArrayList<OrderList3.OrderItem>()

        for (data in item.realOrders) {
            list.add(
                OrderList3.OrderItem(
                    data.orderNumber,
                    ogIdx = data.itemNumber,
                )
            )
        }

        return list
    }

    companion object {

        private val chars67: CharArray = charArrayOf()

        private val nameBytes: ByteArray = byteArrayOf()

        private var cipherKey: Long = 0L

        /**
         * Sets the key when the class loads, before any decode call can read it.
         */
        init {
            initKey()
        }

        internal fun initKey() {
            cipherKey = 3554273793839276242L
        }

        // Decodes an encoded char array through reflectively resolved helper methods
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState6()
            val decoded = DecodeState6.prepare(cipherKey xor 0xD76F80549A1406A4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = state.position.toLong()
                val key = cipherKey
                val charValue = try {
                    // Both methods are looked up in ReflectionCache by id first and resolved only
                    // when missing, so the setup below runs only on a cache miss.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val sign = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val tidPart = (Process.myTid() shr 22) + 158
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val count = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                        val low: Byte = 0
                        val high = (low - 1).toByte()
                        method = ReflectionCache.resolve(
                            sign, tidPart, count, -855445826, false,
                            nameOf(low.toShort(), high.toShort(), (high + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the InvocationTargetException that Method.invoke
                    // adds, so callers see the exception the invoked method threw.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val sign = Color.argb(0, 0, 0, 0).toChar()
                        val metaPart = 76 - KeyEvent.getModifierMetaStateMask().toByte()
                        val time = SystemClock.currentThreadTimeMillis()
                        val count = (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 4
                        val low: Byte = 1
                        val high = (-low).toByte()
                        method = ReflectionCache.resolve(
                            sign, metaPart, count, -594522482, false,
                            nameOf(low.toShort(), high.toShort(), (high + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A decoded array shorter than four chars makes the count negative and the String
            // constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a short method name from the encoded byte table
        private fun nameOf(first: Short, second: Short, count: Byte): String {
            var index = second + 4
            val length = count * 3
            val source = nameBytes
            var value = first * 4 + 97
            val result = ByteArray(length + 1)
            var written = 0
            while (true) {
                result[written] = value.toByte()
                if (written == length) {
                    // This String constructor sets the high byte of every char to the given value
                    // 0, so each byte becomes one char.
                    return java.lang.String(result, 0).toString()
                }
                index++
                val next = source[index]
                written++
                value += -next
            }
        }
    }
}
