/*
 * Renders the pay-detail screen body as one lazy list, choosing among three mutually exclusive
 * branches: a retry error page, a keyed list of order items, or a list of cart items. In both list
 * branches each row is dispatched on its type to a series, bundle or normal-price container, and
 * the list ends with an order button. Amount, option and item-click callbacks pass straight
 * through to normal-price rows, while the button calls onLoadMore.
 */
package app.network

import net.dravonix.ssmarket.R as FeatureR

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Reads only the three nullable sub-states of contentState. When all of them are null the list
 * stays empty.
 */
@Composable
fun DetailContainer(
    contentState: AdditionalPayDetailState.ContentState,

    onRetry: () -> Unit,
    onBack: () -> Unit,
    onAmountChanged: (itemId: Long, changedMoney: String) -> Unit,
    onOptionChanged: (itemId: Long, optionItemId: String) -> Unit,
    onItemClick: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so it survives recomposition. Nothing in this function reassigns it, so both
    // order buttons are built enabled.
    val isButtonEnable by remember {
        mutableStateOf(true)
    }

    LazyColumn(modifier = modifier) {
        when {
            // Branch order sets the priority: a failure state hides any order or cart data, and
            // order data wins over cart data when both are present.
            contentState.failedContentState != null -> {
                item {
                    FailedContent(onRetry = onRetry)
                }
            }

            contentState.orderContentState != null -> {
                // This branch is reached only after the null check above, so the non-null
                // assertion cannot fail here.
                val orderContentState = contentState.orderContentState!!

                // Keys come from each item's content key and must be unique across the whole list,
                // including the literal "orderButton" key below. Compose rejects duplicate keys.
                itemsIndexed(
                    items = orderContentState.orderItemsList,
                    key = { _, content -> content.content.key }
                ) { index, content ->
                    when (content.type) {
                        // Each type expects a matching payload class. If a row's declared type
                        // disagrees with its value, the cast throws ClassCastException.
                        SERIES -> {
                            SeriesContainer(seriesPayState = content.content.value as SeriesPayState)
                        }

                        BUNDLE -> {
                            BundleContainer(bundlePayState = content.content.value as BundlePayState)

                        }

                        // Only normal-price rows get the callbacks and their list index, which
                        // identifies the row to the parent.
                        NORMAL -> {
                            NormalPriceContainer(
                                itemIndex = index,
                                normalPayState = content.content.value as NormalPriceState,
                                onAmountChanged = onAmountChanged,
                                onOptionChanged = onOptionChanged,
                                onItemClick = onItemClick
                            )
                        }
                    }
                }
                // A fixed key keeps the button's identity stable while the items above it change.
                item(key = "orderButton") {
                    OrderButtonContainer(
                        isEnabled = isButtonEnable,
                        onClick = onLoadMore
                    )
                }
            }

            contentState.cartContentState != null -> {
                val cartContentState = contentState.cartContentState

                // The integer type is used as an index into CartType.entries, so 0 is the first
                // declared constant. A value outside the range throws.
                cartItems(
                    cartItems = cartContentState.cartItemList,
                    key = { _, item -> item.key },
                    type = { CartType.entries[it.type] }

                ) { index, _, content ->
                    when (content.type) {
                        CartType.SERIES -> {
                            SeriesContainer(seriesPayState = content.value as SeriesPayState)
                        }

                        CartType.BUNDLE -> {
                            BundleContainer(bundlePayState = content.value as BundlePayState)

                        }

                        CartType.NORMAL -> {
                            NormalPriceContainer(
                                itemIndex = index,
                                normalPayState = content.value as NormalPriceState,
                                onAmountChanged = onAmountChanged,
                                onOptionChanged = onOptionChanged,
                                onItemClick = onItemClick
                            )
                        }
                    }
                }

                // Unlike the order branch, this trailing button has no explicit key.
                item {
                    OrderButtonContainer(
                        isEnabled = isButtonEnable,
                        onClick = onLoadMore
                    )
                }
            }
        }
    }
}

/**
 * Shows a full-size refresh-style error on the primary04 background. Confirming invokes onRetry.
 */
@Composable
fun FailedContent(onRetry: () -> Unit) {
    ErrorCase(
        title = stringResource(FeatureR.string.loc_text_712),
        content = stringResource(FeatureR.string.loc_text_2407),
        onConfirm = onRetry,
        state = ErrorCaseState.REFRESH,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
    )
}
