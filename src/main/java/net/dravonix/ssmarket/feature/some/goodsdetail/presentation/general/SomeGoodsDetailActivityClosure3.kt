/*
 * Composable lambda that renders the images of one captured image list through ImageListContent
 * each time it is composed.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import androidx.compose.runtime.Composable
import x.ImageListContent
import x.ImageListResult

internal class SomeGoodsDetailActivityClosure3(private val imageList: ImageListResult.ImageList): @Composable () -> Unit {
    /**
     * 이미지 리스트 표시
     */
    @Composable
    override fun invoke() {
        ImageListContent(imageList.images)
    }
}
