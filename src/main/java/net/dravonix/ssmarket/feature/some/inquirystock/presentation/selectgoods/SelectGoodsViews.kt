package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeSelectGoodsInquiryStockBinding

/*
 * The names SomeSelectGoodsInquiryStockActivity gives the views of its layout, which binds them
 * under the layout's ids (activity_some_select_goods_inquiry_stock).
 */

/** The picked goods, in a row above the list. */
internal val ActivitySomeSelectGoodsInquiryStockBinding.selectedRecycler get() = rvHMain

/** The store's goods, three to a row. */
internal val ActivitySomeSelectGoodsInquiryStockBinding.goodsRecycler get() = rvMain

internal val ActivitySomeSelectGoodsInquiryStockBinding.swipeRefresh get() = swipeRefreshLayout

/** The "picked" button that opens the options step. */
internal val ActivitySomeSelectGoodsInquiryStockBinding.bottomButton get() = tvNext

/**
 * Guess: the layout holds no notice view; its divider over the button is the one view left that
 * the screen shows together with the button once the first page has goods.
 */
internal val ActivitySomeSelectGoodsInquiryStockBinding.noticeView get() = vDivider
