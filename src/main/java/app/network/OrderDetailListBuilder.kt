/*
 * Fills a LazyListScope with the order detail rows in a fixed order. The order is status, divider,
 * dropdown toggle, then for each goods entry its row, its option rows and a price banner, then fee
 * input, an optional refund row and the notice. Every item gets a string key. Callbacks pass
 * straight to the row content classes, so the builder itself only handles ordering, keys and the
 * shared expansion flag.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

// Builds the order detail list; goods and option rows only show while the dropdown is expanded.
internal class OrderDetailListBuilder(
    private val orderDetail: OrderDetailUiModel,
    private val onStatusClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val dropdownExpanded: MutableState<Boolean>,
    private val onGoodsClick: (GoodsUiModel) -> Unit,
    private val onGoodsCountChange: (GoodsUiModel) -> Unit,
    private val onGoodsRemove: (GoodsUiModel) -> Unit,
    private val onOptionSelect: (GoodsUiModel, GoodsUiModel.OptionUiModel) -> Unit,
    private val onOptionDetailClick: () -> Unit,
    private val onFeeInfoClick: () -> Unit,
    private val onFeeInput: (String) -> Unit,
    private val onRefundClick: () -> Unit,
    private val onNoticeClick: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item("orderDetailStatus", content = ButtonRowContent(orderDetail, onStatusClick, onCancelClick))
        scope.item("divider1") { FirstDivider() }
        // The toggle gets the same MutableState that the goods, option and banner items read, so
        // they all follow one expansion flag.
        scope.item("dropdown", content = ToggleItemContent(dropdownExpanded))

        // For example, two goods where the first has options with ids 5 and 6 give the keys
        // goods0, goods0option5, goods0option6, store0optionPrice, goods1 and store1optionPrice.
        orderDetail.goods.forEachIndexed { goodsIndex, goods ->
            scope.item(key = "goods$goodsIndex") {
                // The value is read inside the item's composable, so changing the flag recomposes
                // these items without rebuilding the list.
                AnimatedSection(
                    dropdownExpanded.value,
                    AnimatedActionsContent(orderDetail, goods, onGoodsClick, onGoodsCountChange, onGoodsRemove)
                )
            }

            goods.options.forEach { optionModel ->
                scope.item(key = "goods${goodsIndex}option${optionModel.id}") {
                    AnimatedSection(dropdownExpanded.value) {
                        VerticalSpacer(4.dp)
                        OptionRow(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            selected = optionModel.selected,
                            soldOut = optionModel.soldOut,
                            optionName = optionModel.name,
                            optionPrice = optionModel.price,
                            currency = orderDetail.currency,
                            originalPrice = optionModel.originalPrice,
                            discountPrice = optionModel.discountPrice,
                            stockQuantity = optionModel.stock,
                            extraFee = optionModel.extraFee,
                            imageUrl = optionModel.imageUrl,
                            code = optionModel.code,
                            onOptionSelect = { onOptionSelect(goods, optionModel) },
                            onOptionDetailClick = onOptionDetailClick
                        )
                    }
                }
            }
            // The banner receives the MutableState itself rather than its current value.
            scope.item(
                key = "store${goodsIndex}optionPrice",
                content = AnimatedBannerContent(dropdownExpanded, goods, orderDetail)
            )
        }

        scope.item("divider2") { SecondDivider() }
        scope.item("fee", content = TextInputContent(orderDetail, onFeeInfoClick, onFeeInput))
        // When nothing is refundable, divider3 and refund are left out entirely, and the remaining
        // keys stay the same.
        if (orderDetail.refund.isRefundable) {
            scope.item("divider3") { ThirdDivider() }
            scope.item("refund", content = ActionRowContent(orderDetail, onRefundClick))
        }
        scope.item("divider4") { FourthDivider() }
        scope.item("notice", content = DetailRowContent(orderDetail, onNoticeClick))
    }
}
