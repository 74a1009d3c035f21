/*
 * Turns a dated keyword ranking into display rows. Gson fills content, then fire() formats the
 * date two ways in Asia/Seoul time and flattens the keyword groups into outputItems. Each group
 * yields a keyword row, plus one converted product row per item only when the group holds exactly
 * three products.
 */
package app.network

import app.network.ProductItem.Companion.toStoreItem
import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import java.util.TimeZone

data class TimetableState(
    @SerializedName("content") var content: TimetableContent = TimetableContent(),
    var outputItems: ArrayList<OutputItem> = ArrayList()
) : ApiResponse2(), Trigger {

    data class TimetableContent(
        @SerializedName("date") var date: Long = 0L,
        @SerializedName("items") var _keywordItems: ArrayList<KeywordGroup> = arrayListOf(),
        var dateStr: String = "",
        var dateStrForGlobal: String = ""
    ) {
        data class KeywordGroup(
            @SerializedName("items") var items: ArrayList<ProductItem> = arrayListOf(),
            @SerializedName("keyword") var keyword: String = "",
        )
    }

    data class OutputItem(
        var rank: Int = 0,
        var keyword: String = "",
        var goodsItem: StoreItem2? = null,
    )

    /**
     * Appends to outputItems without clearing it, so each call adds another full set of rows.
     */
    override fun fire() {
        content.dateStr = content.date.toTimeString("M월 d일 HH:mm 기준", timeZone = TimeZone.getTimeZone("Asia/Seoul"))
        content.dateStrForGlobal = content.date.toTimeString("yyyy. MM. dd HH:mm", timeZone = TimeZone.getTimeZone("Asia/Seoul"))

        // One row per keyword; keywords with exactly three products also get a row per product.
        content._keywordItems.forEachIndexed { i, p ->
            outputItems.add(OutputItem(i + 1, p.keyword))

            // goodsIndex values are reserved three per group by position. For example, the group
            // at i = 2 gives 7, 8 and 9, even when earlier groups added no product rows.
            var idx = i*3 + 1
            // Groups with any other product count get only their keyword row.
            if (p.items.size == 3) {
                p.items.forEach { j ->
                    val q = j.toStoreItem(getMeta())

                    q.goodsIndex = idx
                    q.layoutType = "TKB"
                    q.query = p.keyword

                    outputItems.add(OutputItem(i + 1, p.keyword, q))
                    ++idx
                }
            }
        }
    }
}
