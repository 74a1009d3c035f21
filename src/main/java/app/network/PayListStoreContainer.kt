/*
 * Renders one store's block in the pay list: a header accordion, a collapsible list of goods, a
 * payment info table and an optional notice. The expanded flag is the only state kept here, and
 * only the accordion toggle changes it. All other data arrives through storeUiModel. Change and
 * click callbacks are passed through to the table and goods items.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PayListStoreContainer(
    showPayInfo: Boolean,
    storeUiModel: StoreUiModel,
    modifier: Modifier = Modifier,
    onStoreAction: () -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onFirstChange: (String) -> Unit,
    onSecondChange: (String) -> Unit,
    onThirdChange: (String) -> Unit,
    onFourthChange: (String) -> Unit,
    onClickA: () -> Unit,
    onClickB: () -> Unit,
    onClickC: () -> Unit,
) {
    // Starts collapsed, and rememberSaveable keeps the value when the activity is recreated.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The accordion only reads expanded, and its toggle flips the local flag.
        PayListAccordion(
            storeName = storeUiModel.storeName,
            expanded = expanded,
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_home_filled,
            expandedToggleAction = { expanded = !expanded },
        )

        // Expanding from and shrinking toward the top makes the goods slide out from under the
        // header.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A spacer goes only before items after the first, so three goods get two 24dp
                // gaps, and an empty goods list leaves an empty column.
                storeUiModel.goods.forEachIndexed { i, it ->
                    if (i != 0) VerticalSpacer(height = 24.dp)
                    // Each item's click sends that item's pdId and delv, matching the (Long,
                    // String) shape of onGoodsClick.
                    SomePayListGoodsContainer(
                        goods = it,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        onStoreItemClick = { onGoodsClick(it.pdId, it.delv) }
                    )
                }
            }
        }

        VerticalSpacer(height = 4.dp)

        // Every callback is forwarded unchanged, so this composable adds no handling of its own.
        PayListPayInfoTable(
            showPayInfo = showPayInfo,
            storeUiModel = storeUiModel,
            onStoreAction = onStoreAction,
            onFirstChange = onFirstChange,
            onSecondChange = onSecondChange,
            onThirdChange = onThirdChange,
            onFourthChange = onFourthChange,
            onClickA = onClickA,
            onClickB = onClickB,
            onClickC = onClickC,
        )

        VerticalSpacer(height = 16.dp)

        // Both conditions must hold, so a non-parcel method never shows the notice even when
        // showNotice is true.
        if (storeUiModel.showNotice && storeUiModel.carryingInfo.method == CarryingMethod.PARCEL) {
            // Together with the 16dp spacer above, this leaves 24dp between the table and the
            // notice box.
            VerticalSpacer(height = 8.dp)
            // Modifier order matters: outer horizontal padding comes first, then the clip and grey
            // background, then the 16dp inner padding that keeps the text inside the rounded box.
            DravonixText(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = DravonixColor.g10)
                    .padding(16.dp),
                text = stringResource(id = StringIds.loc_text_1008),
                style = DravonixFont.b3r13,
                color = DravonixColor.g70,
            )
            VerticalSpacer(height = 8.dp)
        }
    }
}
