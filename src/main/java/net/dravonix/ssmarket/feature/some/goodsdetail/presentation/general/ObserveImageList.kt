/*
 * Suspends collecting imageListResultFlow; each result, null included, goes to ImageListCollector.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

/**
 * ImageList 결과 관찰
 */
internal suspend fun SomeGoodsDetailActivity.observeImageList() {
    viewModelLazy.value.imageListResultFlow
        .collect(ImageListCollector(this))
}
