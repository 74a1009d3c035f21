/*
 * Applies each order-summary load result to the view model. Loading only raises the refresh flag,
 * while Success and Failure both publish a value through orderSummary and lower the flag.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import x.FeatureFlags as FeatureToggle
import app.network.OrderSummary2
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import java.util.TimeZone

class ViewModelStateCollector(private val viewModel: SomeOrderDetailSSDViewModel) : suspend (ResultWrapper<OrderSummary2>) -> Unit {
    override suspend fun invoke(br: ResultWrapper<OrderSummary2>) {
        when (br) {
            ResultWrapper.Loading -> {
                viewModel.isRefreshing = true
            }
            is ResultWrapper.Success -> {
                val data = br.data
                // buildItems runs before orderSummary is set, so vm.items already reflects this
                // summary when the new value is published.
                viewModel.items = viewModel.buildItems(data)
                // 기능 토글이 켜져 있으면 주문일시 문구를 서울 시간 기준으로 다시 만든다
                if(FeatureToggle.isEnabled()) data.info.orderDateCaption = TimeFormatUtil.toTimeString(data.info.orderDate, "yyyy.MM.dd a hh:mm", viewModel.locale, TimeZone.getTimeZone("Asia/Seoul"))
                viewModel.orderSummary.value = data
                viewModel.isLoading.value = false
                viewModel.isRefreshing = false
            }
            is ResultWrapper.Failure -> {
                val data = br.error
                // Failure publishes br.error through the same orderSummary value and sets
                // isLoading to true, whereas Success sets it to false.
                viewModel.orderSummary.value = data
                viewModel.isLoading.value = true
                viewModel.isRefreshing = false
            }
        }
    }
}
