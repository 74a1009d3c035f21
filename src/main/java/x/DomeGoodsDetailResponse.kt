package x

import app.network.ApiResponse2
import app.network.FabricInfo
import app.network.LaundryInfo

/**
 * The seller's own goods detail (GET api/v1/goods/{wgIdx}/detail), written from the reads of
 * DomeGoodsDetailActivity and DomeGoodsDetailViewModel: the goods under `data`, the meta beside it.
 * The view model changes `bookmarkIdx` (its top 30 entry, 0 when not in the top 30), `isSoldOut` and
 * the options' sold-out flags in place; `pullTopCount` drops by one for each pull to the top. The
 * field names are the screen's; what the server sends under them (badges and tags as plain texts, a
 * ranking line's period, scope and rank) is a guess.
 */
class DomeGoodsDetailResponse(val data: Data = Data()) : ApiResponse2() {

    class Data(
        val wgIdx: Long = 0L,
        val goodsName: String = "",
        val goodsDescription: String = "",
        val price: Long = 0L,
        val originalPrice: Long = 0L,
        val isSale: Boolean = false,
        var isSoldOut: Boolean = false,
        val colors: List<String> = emptyList(),
        val sizes: List<String> = emptyList(),
        val materials: List<String> = emptyList(),
        val badges: List<String> = emptyList(),
        val tags: List<String> = emptyList(),
        val images: List<Image> = emptyList(),
        val optionPrices: List<OptionPrice> = emptyList(),
        val useOptionPrice: Boolean = false,
        val hideOptionPrice: Boolean = false,
        val optionType: Long = 0L,
        val soldOutOptionIdx: Long? = null,
        var pullTopCount: Long = 0L,
        var bookmarkIdx: Long = 0L,
        val linkedGoodsIdx: Long = 0L,
        val copyrightIdx: Long = 0L,
        val memo: String = "",
        val fabric: FabricInfo = FabricInfo(),
        val fabricDetail: LaundryInfo = LaundryInfo(),
        val extraInfo: String = "",
        val goodsCode: String = "",
        val goodsCodeDetail: String = "",
        val sampleType: Int = 0,
        val showDetailInfo: Boolean = false,
        val detailInfos: List<DetailInfo> = emptyList(),
    ) {
        fun colorText(): String = colors.joinToString(", ")

        fun sizeText(): String = sizes.joinToString(", ")

        fun materialText(): String = materials.joinToString(", ")

        class Image(val imageIdx: Long = 0L, val imageUrl: String = "")

        /** One option's price; the sold-out change marks every option as the goods. */
        class OptionPrice(
            val optionIdx: Long = 0L,
            val caption: String = "",
            val price: Long = 0L,
            var isSoldOut: Boolean = false,
        )

        /** A ranking line of the goods (its period, e.g. "일간", and scope, e.g. "전체"). */
        class DetailInfo(val period: String = "", val scope: String = "", val rank: Long = 0L) {
            fun text(): String = "$period $scope $rank"
        }
    }
}
