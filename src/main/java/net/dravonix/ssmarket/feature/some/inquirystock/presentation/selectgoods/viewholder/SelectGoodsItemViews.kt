package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.viewholder

import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeCommonGoodsItem3columnSelectBinding

/*
 * The names SomeSelectGoodsInquiryStockViewHolder gives the views of its cell, which binds them
 * under the layout's ids (viewholder_some_common_goods_item_3column_select).
 */

/** The pick's number (1, 2, ...) shown while picked. */
internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.checkBadge get() = tvCheck

/** The picked frame over the goods image. */
internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.itemFrame get() = ivSelectGoods

internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.goodsName get() = tvGoodsName

internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.goodsImage get() = ivGoods

/** The sold-out label, hidden while the goods are on sale. */
internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.saleLabel get() = tvSoldOut

internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.priceText get() = tvPrice

internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.wishCountText get() = tvGoodCount

/** The cell's click area. */
internal val ViewholderSomeCommonGoodsItem3columnSelectBinding.itemLayout get() = rlClickArea
