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

/**
 * Each section reads a separate sub-model of the UI state; hiding decisions depend only on those
 * models.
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
    // LocalActivity can be null outside an Activity host, so finishing becomes a no-op there
    // instead of throwing.
    val finishActivity: () -> Unit = { activity?.finish() }
    // System back closes the whole screen the same way the close icon does, rather than popping
    // any inner navigation.
    BackHandler { finishActivity() }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Image(
                        VectorProvider.ic_close_2px,
                        null,
                        modifier = Modifier.clickableWithoutRipple(onClick = finishActivity),
                    )
                },
                backgroundColor = DravonixColor.semantic00,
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
                    // Only this column scrolls, so the content can exceed the screen while the
                    // swipe refresh wrapper stays full size.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The size and laundry callbacks go to the basic info block even when
                        // those sections are hidden; null callbacks are passed through unchanged.
                        GoodsDetailBasicInfoCompose(
                            goodsName = uiState.basicInfoUiModel.model,
                            goodsBrand = uiState.basicInfoUiModel.seller,
                            goodsPrice = uiState.basicInfoUiModel.goodsPrice,
                            goodsColors = uiState.basicInfoUiModel.goodsColors,
                            goodsDisplayInstallment = uiState.basicInfoUiModel.goodsDisplayInstallment,
                            goodsMaxInstallment = uiState.basicInfoUiModel.goodsMaxInstallment,
                            goodsDisplayCategory = uiState.basicInfoUiModel.goodsDisplayCategory,
                            onBasicInfoClick = onBasicInfoClick,
                            onSizeInfoClick = onSizeInfoClick,
                            onLaundryInfoClick = onLaundryInfoClick,
                        )

                        // The fabric section is shown only while bodyLength is false; when it is
                        // true the section is skipped entirely.
                        if (!uiState.fabricInfoUiModel.bodyLength) {
                            GoodsDetailFabricInfoCompose(
                                uiState.fabricInfoUiModel.goodsDetailFabricInfoTypes,
                                uiState.fabricInfoUiModel.labels,
                                uiState.fabricInfoUiModel.value,
                                uiState.fabricInfoUiModel.fabricTitle,
                            )
                        }

                        // An empty uri collection hides the size section rather than rendering an
                        // empty block.
                        if (uiState.sizeInfoUiModel.uri.isNotEmpty()) {
                            GoodsDetailSizeInfoCompose(
                                uiState.sizeInfoUiModel.uri.toList(),
                            )
                        }

                        // Laundry info is omitted when the list is empty; toList hands the
                        // composable a List whatever collection type the model holds.
                        if (uiState.laundryInfoUiModel.laundryInfos.isNotEmpty()) {
                            LaundryInfo(
                                laundryInfoList = uiState.laundryInfoUiModel.laundryInfos.toList(),
                            )
                        }

                        // The description section always renders, even when its lists are empty,
                        // and is the only section given the description click callback.
                        DescriptionInfo(
                            descriptionImageUrls = uiState.descriptionInfoUiModel.descriptionImageUrls,
                            descriptionTitleName = uiState.descriptionInfoUiModel.descriptionTitleName,
                            descriptionSubtitleList = uiState.descriptionInfoUiModel.descriptionSubtitleList,
                            descriptionItems = uiState.descriptionInfoUiModel.descriptionItems,
                            onAdClick = onDescriptionInfoClick,
                        )
                    }
                }
            }
        },
    )
}
