/*
 * Converts option data from three sources (a goods holder, a goods detail response and a cart
 * response) into the shared ProductOption2 model. Each function is one constructor call that
 * copies accessor values and adds the caller's count and product number, so the functions share no
 * state and can be called in any order.
 */
package app.network

/**
 * 상품 옵션 데이터 매퍼
 */
object AdItemMapper {

    /**
     * optionIndex is stored as its decimal string, so 2 becomes "2", and a null optionDesc is
     * replaced with an empty string. subOptionNo is not passed, so ProductOption2 uses its default
     * for it.
     */
    fun fromGoodsHolderOption(
        source: GoodsHolder.Goods.OptionsInfo.GoodsOption,
        count: Long,
        prodNo: Long,
        optionIndex: Int
    ): ProductOption2 = ProductOption2(
        optionNo = source.optionNo(),
        count = count,
        optionNm = source.optionNm(),
        imgUrlEnc = source.imgUrlEnc(),
        optionValue = source.optionValue(),
        price = source.price(),
        soldOut = source.isSoldOut(),
        optionDesc = source.optionDesc() ?: "",
        optionLabel = source.optionLabel(),
        prodNo = prodNo,
        optionIndex = optionIndex.toString()
    )

    /**
     * Same mapping as the goods holder version, except that this source also carries subOptionNo,
     * which is copied through.
     */
    fun fromGoodsOption(
        source: GoodsResponse.GoodsDetail.GoodsOption,
        count: Long,
        prodNo: Long,
        optionIndex: Int
    ): ProductOption2 = ProductOption2(
        optionNo = source.optionNo(),
        subOptionNo = source.subOptionNo(),
        count = count,
        optionNm = source.optionNm(),
        optionValue = source.optionValue(),
        imgUrlEnc = source.imgUrlEnc(),
        price = source.price(),
        soldOut = source.isSoldOut(),
        optionDesc = source.optionDesc() ?: "",
        optionLabel = source.optionLabel(),
        prodNo = prodNo,
        optionIndex = optionIndex.toString()
    )

    /**
     * Cart options carry no position, so optionIndex is fixed at "0". subOptionNo, optionDesc and
     * optionLabel are not passed and take ProductOption2's defaults.
     */
    fun fromCartOption(
        source: CartResponse.CartContent.StoreGroup.StoreGoods.GoodsOption,
        count: Long,
        prodNo: Long
    ): ProductOption2 = ProductOption2(
        optionNo = source.optionNo(),
        count = count,
        optionNm = source.optionNm(),
        optionValue = source.optionValue(),
        imgUrlEnc = source.imgUrlEnc(),
        price = source.price(),
        soldOut = source.isSoldOut(),
        prodNo = prodNo,
        optionIndex = "0"
    )
}
