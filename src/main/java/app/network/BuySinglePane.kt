/*
 * Puts a BuyButtonRow inside an ActionButton to choose whether single-sheet sales are allowed.
 */
package app.network

import androidx.compose.runtime.Composable

@Composable
fun BuySinglePane(
    isSelected: Boolean,
    onSelect: () -> Unit,
    onDeselect: () -> Unit
) {

    // Only firstSelected is given, taken from isSelected; the second choice just reports clicks
    // through onDeselect.
    ActionButton(

        title = "낱장 판매 여부",

        equalWeight = true,

        description = "낱장 판매 여부가 상품에 표시되어 소매사업자가 주문시에 참고할 수 있으며, 낱장 불가능을 선택하더라도 낱장 주문은 들어올 수 있습니다",

        content = {
            BuyButtonRow(
                onFirstClick = onSelect,
                firstSelected = isSelected,
                onSecondClick = onDeselect
            )
        }
    )
}
