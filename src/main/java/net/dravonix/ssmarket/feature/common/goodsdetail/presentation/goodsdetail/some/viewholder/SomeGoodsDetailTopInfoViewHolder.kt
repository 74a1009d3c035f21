/*
 * Shows the goods-detail top information block in a recycler row by passing the fields of a
 * SchoiceTopInfoContent item to the GoodsDetailTopInfo composable. setDataOnView reads that item
 * from itemForRecycler.obj and sets the composable on the container binding's cvItem. It wires six
 * click callbacks, each reporting its own event code through onViewClick. The companion also holds
 * a shared call counter and a cached CPU time for cpuTime.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.ClickedItem
import app.network.GoodsDetailTopInfo
import app.network.SchoiceTopInfoContent

class SomeGoodsDetailTopInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Event codes passed to onViewClick; a click is identified only by this value, so changing one
     * changes which action the click maps to.
     */
    companion object {
        const val EVENT_CLICK_ZZIM: Int = 0
        const val EVENT_CLICK_INQUIRY_STOCK: Int = 1
        const val EVENT_CLICK_CATEGORY: Int = 2
        const val EVENT_CLICK_GO_STORE: Int = 3
        const val EVENT_CLICK_COPY_WGIDX: Int = 4
        const val EVENT_CLICK_RESALE_NOTIFICATION: Int = 6

        @JvmField
        var cachedCpuTime: Int = 0

        @JvmField
        var callCount: Int = 0

        // Refreshes the cached CPU time only once every 7654468 calls.
        @JvmStatic
        fun cpuTime(): Int {
            // Reads callCount before incrementing it, so the very first call (count 0) takes the
            // refresh path.
            val count = callCount
            callCount = count + 1
            if (count % 7654468 != 0) {
                return cachedCpuTime
            }
            // getElapsedCpuTime returns a Long of milliseconds, and toInt keeps only its low 32
            // bits.
            cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }

    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        // Throws ClassCastException unless the row's obj is a SchoiceTopInfoContent.
        val data = itemForRecycler.obj as SchoiceTopInfoContent
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            data.run {
                // Arguments are positional, so reordering them would hand values or click handlers
                // to the wrong parameters; optionalFlag == false yields true only for an exact
                // false.
                GoodsDetailTopInfo(
                    text1,
                    textList,
                    flag3,
                    number1,
                    number2,
                    number3,
                    flag4,
                    optionalFlag == false,
                    number4,
                    text2,
                    flag1,
                    number5,
                    flag2,
                    flag5,
                    subTextList,
                    text6,
                    text3,
                    text4,
                    text5,
                    flag6,
                    {
                        onViewClick(EVENT_CLICK_GO_STORE)
                    },
                    {
                        onViewClick(EVENT_CLICK_ZZIM)
                    },
                    {
                        onViewClick(EVENT_CLICK_RESALE_NOTIFICATION)
                    },
                    {
                        onViewClick(EVENT_CLICK_CATEGORY)
                    },
                    {
                        onViewClick(EVENT_CLICK_COPY_WGIDX)
                    },
                    {
                        onViewClick(EVENT_CLICK_INQUIRY_STOCK)
                    },
                )
            }
        }
    }
}
