/*
 * Bundles the five section models the goods-detail screen reads into one immutable state snapshot.
 */
package app.network

data class SomeGoodsDetailInfoUiState(
    val basicInfoUiModel: FormattedReport,
    val fabricInfoUiModel: FabricInfoUiModel,
    val laundryInfoUiModel: LaundryInfoUiModel,
    val sizeInfoUiModel: SizeInfoUiModel,
    val descriptionInfoUiModel: DescriptionData,
)
