/*
 * Runs not-found handling for a 404 result and otherwise passes the result to the error view; null
 * results are ignored.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.ImageListResult
import x.boT

/**
 * ImageList 결과를 처리하는 Collector
 */
internal class ImageListCollector(
    private val activity: SomeGoodsDetailActivity
) : boT<ImageListResult?> {

    override suspend fun emit(value: ImageListResult?) {
        value?.let { result ->
            // 404 응답 처리
            if (result.meta.code == 404L) {
                // On 404 the error view is hidden before handleNotFound runs.
                activity.showErrorView(false, null)
                activity.handleNotFound()
            } else {
                activity.showErrorView(true, result)
            }
        }
    }
}
