/*
 * Composable function object that renders the image list composable with the items of the
 * ImageList it was built with.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import androidx.compose.runtime.Composable
import x.ImageListComposable
import x.ImageListResult

internal class SChoiceGoodsDetailActivityClosure(
  private val imageList: ImageListResult.ImageList,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ImageListComposable(
      imageList = imageList.imageItems
    )
  }

}
