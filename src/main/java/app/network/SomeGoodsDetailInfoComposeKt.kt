/*
 * Renders a scrollable goods-detail screen from one SomeGoodsDetailInfoUiState, with a close-icon
 * top bar above a swipe-refresh area. The state's sub-models feed stacked section composables in a
 * fixed order: basic, fabric, size, laundry, then description. Fabric, size and laundry appear
 * only when their data is non-empty. User actions leave only through the click callbacks passed
 * in. Closing is handled here by finishing the hosting activity, from both the back gesture and
 * the close icon.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import kotlinx.collections.immutable.toImmutableList

/**
 * The three nullable callbacks are passed straight into the basic-info section, while only the
 * description callback defaults to a no-op lambda. isRefreshing only drives the refresh indicator,
 * because no refresh callback is accepted here.
 */
@Composable
fun SomeGoodsDetailInfoCompose(
    uiState: SomeGoodsDetailInfoUiState,
    isRefreshing: Boolean,
    onBasicInfoClick: (() -> Unit)? = null,
    onSizeInfoClick: (() -> Unit)? = null,
    onLaundryInfoClick: (() -> Unit)? = null,
    onDescriptionInfoClick: () -> Unit = {},
) {
    val activity = LocalActivity.current
    // LocalActivity.current is nullable when the composition is not hosted in an Activity, and the
    // safe call then makes closing do nothing instead of throwing.
    val finishActivity: () -> Unit = { activity?.finish() }
    // While this composable is in composition, system back is intercepted and sent down the same
    // finish path as the close icon, so both exits behave the same.
    BackHandler { finishActivity() }

    // The title slot holds only the close icon, and its null contentDescription leaves the icon
    // without an accessibility label.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Image(
                        VectorProvider.ic_close_2px,
                        null,
                        modifier = Modifier.noRippleClickable(onClick = finishActivity),
                    )
                },
                backgroundColor = DravonixColor.primary04,
            )
        },
        content = { paddingValues ->
            SwipeRefresh(
                isRefreshing,
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(DravonixColor.primary04),
                false,
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // rememberScrollState keeps the scroll offset across recompositions, so a
                    // refresh that replaces uiState does not jump the content back to the top.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Basic info always renders. Its five values are read from the same model
                        // in order, and isHighlighted controls whether the secondary row is
                        // enabled. Only the primary, secondary and fourth rows get click handlers;
                        // the third and fifth get none.
                        GoodsDetailBasicInfoCompose(
                            tagText = uiState.basicInfoUiModel.title,
                            primaryValue = uiState.basicInfoUiModel.colors,
                            secondaryValue = uiState.basicInfoUiModel.sizes,
                            thirdValue = uiState.basicInfoUiModel.rates,
                            fourthValue = uiState.basicInfoUiModel.status,
                            fifthValue = uiState.basicInfoUiModel.body,
                            secondaryEnabled = uiState.basicInfoUiModel.isHighlighted,
                            onPrimaryClick = onBasicInfoClick,
                            onSecondaryClick = onSizeInfoClick,
                            onFourthClick = onLaundryInfoClick,
                        )

                        // The fabric section is skipped entirely when every amount is zero.
                        if (!uiState.fabricInfoUiModel.isEmpty()) {
                            // The amounts are passed by position as cotton, polyester, nylon,
                            // spandex, so this order must match GoodsDetailFabricInfoCompose's
                            // parameter order.
                            GoodsDetailFabricInfoCompose(
                                uiState.fabricInfoUiModel.cotton,
                                uiState.fabricInfoUiModel.polyester,
                                uiState.fabricInfoUiModel.nylon,
                                uiState.fabricInfoUiModel.spandex,
                            )
                        }

                        // No size groups hide the size section rather than rendering an empty block.
                        if (uiState.sizeInfoUiModel.groups.isNotEmpty()) {
                            // toImmutableList turns the groups into an immutable list type that
                            // Compose can treat as stable, which lets it skip recomposing when the
                            // groups are unchanged.
                            GoodsDetailSizeInfoCompose(
                                uiState.sizeInfoUiModel.groups.toImmutableList(),
                            )
                        }

                        // Laundry info is omitted when the list is empty.
                        if (uiState.laundryInfoUiModel.items.isNotEmpty()) {
                            // The laundry items get the same immutable-list conversion as the size
                            // groups.
                            GoodsDetailLaundryInfoCompose(uiState.laundryInfoUiModel.items.toImmutableList())
                        }

                        // The description section always renders, even when its text is empty,
                        // and is the only section given the description click callback.
                        GoodsDetailDescriptionInfoCompose(
                            goodsCd = uiState.descriptionInfoUiModel.content,
                            goodsNm = uiState.descriptionInfoUiModel.content,
                            isReadMore = uiState.descriptionInfoUiModel.content.isNotEmpty(),
                            isExpanded = uiState.descriptionInfoUiModel.isExpanded,
                            onClick = onDescriptionInfoClick,
                        )
                    }
                }
            }
        },
    )
}
