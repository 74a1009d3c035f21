/*
 * Shows a store's sales row in a RecyclerView: it casts the item payload to StaffRefreshState,
 * builds a date pattern with decodeString, and formats the current time with it in the Korean
 * locale and Seoul time zone. If the formatted text equals "1", the row uses the last-month title
 * string; otherwise it uses the regular title. It then binds the state and the chosen title into
 * the view binding. decodeString writes its result into a one-slot array instead of returning it,
 * so the caller reads the pattern back from that array.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.view.View
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchMySalesBinding
import app.network.AppUtils
import app.network.ResourceIds3
import app.network.StaffRefreshState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate

class DomeSalesResearchMySalesViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchMySalesBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException for any other payload type, so the adapter must give
        // this holder only StaffRefreshState items.
        val record = itemForRecycler.obj as StaffRefreshState
        val today = Calendar.getInstance().timeInMillis
        // Single-element out parameter that decodeString fills at index 0.
        val pattern = arrayOfNulls<Any>(1)
        decodeString(0, 0, 0, pattern)
        // The time is formatted in the fixed Seoul zone, so the title does not depend on the
        // device time zone.
        val title = if (today.formatDate(pattern[0] as String, Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul")) == "1")
            AppUtils.getString(ResourceIds3.string.dome_sales_research_mystoretab_second_title_last_month)
        else
            AppUtils.getString(ResourceIds3.string.dome_sales_research_mystoretab_second_title)

        with(binding) {
            // textView1 is the row's title and textView7 its order total.
            setRefreshState(record)
            textView1.text = title
            textView7.text = "${String.format(Locale.KOREA, "", record.content.orderTotalAmount.value)}"
        }
    }

    private companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private const val ENCODED_SEED = 93

        // Builds a string from the encoded bytes and stores it in out[0].
        private fun decodeString(seed: Short, indexSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // With the (0, 0, 0) call above, length is 1, index starts at 4 and value at 100, so
            // the loop stores one byte and returns before it reads ENCODED_BYTES.
            val length = lengthSeed * 4 + 1
            var index = 4 - indexSeed * 3
            var value = seed * 2 + 100
            val source: ByteArray? = ENCODED_BYTES
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + index
                index++
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the running value as a byte, then adds the next source byte to it
            // as a delta. The final string maps each byte through and 0xff, so bytes with the high
            // bit set become chars 128–255 rather than negative values.
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                index++
            }
        }
    }
}
