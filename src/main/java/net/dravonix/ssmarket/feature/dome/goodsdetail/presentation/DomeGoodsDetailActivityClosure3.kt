package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import x.ItemListContent

internal class DomeGoodsDetailActivityClosure3(
    private val model: DomeGoodsDetailViewModel
) {
    @Composable
    operator fun invoke() {
        // A null detail or tags renders an empty list, so the content can compose before
        // data arrives.
        ItemListContent(items = model.goodsDetail.observeAsState().value?.data?.tags ?: listOf())
    }
}
