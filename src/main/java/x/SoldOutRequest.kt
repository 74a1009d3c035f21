package x

/** One option's new sold-out state, as DomeGoodDetailSoldOutByOptionViewModel hands it to SoldOutRepository.submitOptions. */
class SoldOutRequest {
    data class Item(
        val optionCode: String,
        val optionName: String,
        val isSoldOut: Boolean,
    )
}
