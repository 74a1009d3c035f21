/*
 * Renders a recommended goods section with a gradient background, a highlighted title and a
 * horizontally scrolling row of goods, and reports which goods were viewed. View events from
 * LoggingLazyRow are held in pendingItems while isScrolling is true. They are delivered as one
 * batch through onItemsViewed once the caller reports that scrolling has stopped. Events that
 * arrive while idle are delivered at once, together with anything still held.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyRow
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

/**
 * Scrolling state comes from the caller, not from listState, so held view events are only
 * delivered when the caller sets isScrolling back to false.
 */
@Composable
fun RecommendedGoodsList(
    items: ImmutableList<ShootStoreInfo> = persistentListOf(),
    isScrolling: Boolean = false,
    onItemsViewed: (List<ShootStoreInfo>) -> Unit = {},
    onItemClick: (ShootStoreInfo) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Wrapping the callback lets the effect and onLog always call the latest onItemsViewed without
    // restarting the effect when the caller passes a new lambda.
    val currentOnItemsViewed = rememberUpdatedState(onItemsViewed)
    // Plain remember keeps the held items across recompositions but not across configuration
    // changes, so anything held at that point is dropped.
    val pendingItems = remember { mutableStateOf<List<ShootStoreInfo>>(emptyList()) }

    // Reports the items collected while scrolling once scrolling has stopped.
    LaunchedEffect(isScrolling) {
        // Example: goods A and B are logged while scrolling, so pending is [A, B]. When
        // isScrolling turns false, the effect relaunches, reports [A, B] once and clears the list,
        // so a later relaunch does not report them again.
        if (!isScrolling && pendingItems.value.isNotEmpty()) {
            currentOnItemsViewed.value(pendingItems.value)
            pendingItems.value = emptyList()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        DravonixColor.G10,
                        DravonixColor.Primary04
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(12.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count string is formatted into the title and then passed to addStyle with the
            // Secondary01 colour, so only that part is coloured differently.
            val countText = stringResource(R.string.loc_cart_100)
            val text = buildAnnotatedString {
                val text = stringResource(R.string.loc_cart_99, countText)
                append(text)
                addStyle(
                    SpanStyle(color = DravonixColor.Secondary01),
                    countText
                )
            }

            DravonixText(
                text = text,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100,
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .weight(1f)
            )
        }

        VerticalSpacer(8.dp)

        LoggingLazyRow(
            logging = items,
            key = { it.goodsIdx },
            state = listState,
            isScrolling = isScrolling,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            onLog = { item ->
                if (isScrolling) {
                    // Appending keeps the order in which LoggingLazyRow logged the goods.
                    pendingItems.value = pendingItems.value + item
                } else {
                    // Any still-held goods are sent in the same call as the new one, so a single
                    // call reports everything not yet delivered, and the buffer is then emptied.
                    currentOnItemsViewed.value(pendingItems.value + item)
                    pendingItems.value = emptyList()
                }
            },
            content = {
                itemsIndexed(
                    items = items,
                    key = { _, item -> item.goodsIdx }
                ) { _, item ->
                    RecommendedGoodsItem(
                        item = item,
                        onClick = {
                            onItemClick(item)
                        }
                    )
                }
            }
        )

        VerticalSpacer(20.dp)
    }
}
