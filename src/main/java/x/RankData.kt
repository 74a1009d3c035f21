package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The search menu's keyword ranking: a title row (topTitle, or topSubTitle when the setting is off)
 * and the ranked keywords; a row with a footer shows that footer instead of its rank.
 */
class RankData(
    @SerializedName("header") val header: Header = Header(),
    @SerializedName("items") val items: List<RankItem> = listOf()
) : ApiResponse2() {
    class Header(
        @SerializedName("topTitle") val topTitle: String = "",
        @SerializedName("topSubTitle") val topSubTitle: String = ""
    )

    class RankItem(
        @SerializedName("rank") val rank: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("keyword") val keyword: String = "",
        @SerializedName("footer") val footer: String? = null
    )
}
