/*
 * Gathers the section models of the goods detail screen into one immutable state object. Every
 * field has a default, so a complete empty state exists before any ProductDetail is mapped. Single
 * sections can then be swapped in with copy.
 */
package app.network

/**
 * Unlike the zero defaults elsewhere, bgId and reservedAt default to -1.
 */
data class DomeGoodsDetailUiState(
    val imageSlideItem: TaskState = TaskState(),
    val topInfo: RankQuery = RankQuery(),
    val rankInfoUiModel: RankInfoList = RankInfoList(),
    val basicInfoUiModel: FormattedReport = FormattedReport(),
    val fabricInfoUiModel: FabricInfoUiModel = FabricInfoUiModel(),
    val sizeInfoUiModel: SizeInfoUiModel = SizeInfoUiModel(),
    val laundryInfoUiModel: LaundryInfoUiModel = LaundryInfoUiModel(),
    val descriptionInfoUiModel: DescriptionData = DescriptionData(),
    val commentInfoUiModel: CommentInfoUiModel = CommentInfoUiModel(),
    val options: ArrayList<ProductOption> = arrayListOf(),
    val bgId: Long = -1L,
    val reservedAt: Long = -1,
)
