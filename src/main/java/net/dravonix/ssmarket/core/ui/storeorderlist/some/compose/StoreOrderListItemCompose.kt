/*
 * Renders one store-order row as a clickable column made of a status and method tag strip, an
 * image with optional store-name overlay, text and price details, and a conditional full-width
 * action button. Every value comes from the given SomeStoreOrderListItemUiModel, and the three
 * callbacks send item, chat-link and button taps back to the caller. The image URL is passed
 * through MethodDispatcher before it is handed to the placeholder image. Whether the bottom button
 * appears depends on the order status together with a flag read once through remember.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.TagFilledMedium03
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.TagOutlinedMedium04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium06
import net.dravonix.designsystem.component.textLinkSmall06
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel

import app.network.DispatchKeys
import app.network.MethodDispatcher
import common.OrderFeatureFlags
import net.dravonix.ssmarket.R as Rid

/**
 * Only showChatCount changes layout among the parameters beyond the model; the callbacks default
 * to no-ops so previews can omit them.
 */
@Composable
fun StoreOrderListItemCompose(
    model: SomeStoreOrderListItemUiModel,
    showChatCount: Boolean = true,
    onItemClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {

    // clickable comes before padding, so the 16dp padding is part of the tappable area for
    // onItemClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // NONE emits no tag, so the strip may hold only the method tags or be empty.
            when (model.orderStatus) {
                SomeStoreOrderListItemUiModel.OrderStatus.NONE -> {}
                SomeStoreOrderListItemUiModel.OrderStatus.ORDERED -> {
                    TagFilledMedium01(stringResource(Rid.string.loc_text_2621))
                }

                SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED -> {
                    TagFilledMedium01(stringResource(Rid.string.loc_text_2632))
                }

                SomeStoreOrderListItemUiModel.OrderStatus.PACKED -> {
                    TagFilledMedium03(stringResource(Rid.string.loc_text_2962))
                }

                SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED -> {
                    TagFilledMedium01(stringResource(Rid.string.loc_text_317))
                }

                SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED -> {
                    TagFilledMedium04(stringResource(Rid.string.loc_text_316))
                }

                SomeStoreOrderListItemUiModel.OrderStatus.DELETED -> {
                    TagFilledMedium04(stringResource(Rid.string.loc_text_738))
                }
            }

            // Empty carrying or pay method strings skip their outlined tag instead of drawing an
            // empty one.
            if (model.carryingMethod.isNotEmpty()) {
                TagOutlinedMedium04(model.carryingMethod)
            }

            if (model.payMethod.isNotEmpty()) {
                TagOutlinedMedium04(model.payMethod)
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The rounded clip applies to both the 72dp image and the gradient overlay stacked on
            // it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The image url is passed through the shared method dispatcher before display
                val thirdKey = DispatchKeys.asBinder()
                val firstKey = DispatchKeys.asBinder()
                val secondKey = DispatchKeys.asBinder()
                // The result is cast with as String, so a non-String return throws
                // ClassCastException during composition; the model's imageUrl is the only model
                // value passed in.
                val imageUrl = MethodDispatcher.asBinder(
                    firstKey,
                    405710093,
                    -405710093,
                    arrayOf<Any?>(model.imageUrl),
                    DispatchKeys.asBinder(),
                    secondKey,
                    thirdKey
                ) as String

                DravonixPlaceholderImage(
                    imageUrl,
                    RoundedCornerShape(6.dp),
                    PlaceholderState.GOODS,
                    PlaceholderColorState.GRAY,
                    Modifier.size(72.dp)
                )

                // matchParentSize sizes the overlay to the image without enlarging the Box, and
                // the vertical gradient darkens toward the bottom, where the single ellipsized
                // store name sits.
                if (model.showAgbName) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(listOf(DravonixColor.transparent, DravonixColor.b40))
                            )
                            .padding(4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        DravonixText(
                            text = model.agbStoreName,
                            style = DravonixFont.c1sb10,
                            modifier = Modifier.align(Alignment.BottomStart),
                            color = DravonixColor.primary04,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An inactive store shows only its name on one line; otherwise building,
                    // floor, room and store name are joined with single spaces and may wrap to two
                    // lines.
                    var storeInfo = if (model.isInactiveStore) model.storeName
                        else "${model.buildingName} ${model.floor} ${model.room} ${model.storeName}"

                    val maxLine = if (model.isInactiveStore) 1 else 2
                    // weight(1f, fill = false) lets long store text shrink and ellipsize so the
                    // inactive tag and new badge after it stay visible, while short text takes
                    // only its own width.
                    DravonixText(
                        storeInfo,
                        DravonixFont.b1sb15,
                        Modifier.weight(1f, fill = false),
                        DravonixColor.g100,
                        TextOverflow.Ellipsis,
                        maxLine
                    )

                    if (model.isInactiveStore) {
                        TagFilledSmall04(stringResource(Rid.string.loc_text_1185))
                    }

                    // The badge Box aligns to the top of the row instead of centering, with 2dp
                    // vertical padding so the 16dp icon lines up with the first text line.
                    if (model.showStateChangedBadge) {
                        Box(
                            modifier = Modifier
                                .padding(vertical = 2.dp)
                                .align(Alignment.Top),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painterResource(R.drawable.ic_new_m),
                                null,
                                Modifier.size(16.dp)
                            )
                        }
                    }
                }

                VerticalSpacer(2.dp)

                DravonixText(
                    model.goodsName,
                    DravonixFont.b2r14,
                    color = DravonixColor.g80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                VerticalSpacer(8.dp)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DravonixText(
                        model.price.symbolFormattedText(),
                        DravonixFont.b2sb14,
                        color = DravonixColor.g100
                    )

                    // Counts above 99 show as "99+", so 150 becomes "99+" and 7 stays "7"; with
                    // showChatCount false the text is empty but the link and its icons still
                    // render.
                    val chatCount = if (showChatCount) {
                        if (model.unreadChatCount > 99) "99+" else "${model.unreadChatCount}"
                    } else {
                        ""
                    }
                    textLinkSmall06(
                        onClick = onChatClick,
                        text = chatCount,
                        leadingIcon = R.drawable.ic_talk_filled,
                        trailingIcon = R.drawable.ic_arrow_right
                    )
                }
            }
        }

        // remember keeps the first result for this call site, so the flag is not re-read on
        // recomposition.
        val unableReorder = remember { OrderFeatureFlags.setPipParamsSourceRectHint() }

        // && binds tighter than ||, so the button is hidden when the flag is true and agbStoreName
        // is non-empty, or when the status is anything but ORDERED or DELETED; e.g. flag false
        // with status DELETED shows the button, and status PACKED never does.
        if (unableReorder && model.agbStoreName.isNotEmpty() ||
            (model.orderStatus != SomeStoreOrderListItemUiModel.OrderStatus.ORDERED &&
                    model.orderStatus != SomeStoreOrderListItemUiModel.OrderStatus.DELETED)) {
            return@Column
        }

        // The else branch below leaves btnText empty, but the early return above means only
        // ORDERED and DELETED reach this point.
        var btnText = ""

        when (model.orderStatus) {
            SomeStoreOrderListItemUiModel.OrderStatus.ORDERED -> btnText = stringResource(Rid.string.loc_text_2624)
            SomeStoreOrderListItemUiModel.OrderStatus.DELETED -> btnText = stringResource(Rid.string.loc_text_2602)
            else -> {}
        }

        // The same onButtonClick fires for both ORDERED and DELETED, so the caller must tell the
        // two actions apart by the model's status.
        btnOutlineMedium06(btnText, onButtonClick, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Renders the item with each model PreviewParamProvider supplies, using the default callbacks and
 * showChatCount true.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(PreviewParamProvider::class) model: SomeStoreOrderListItemUiModel) {
    StoreOrderListItemCompose(model)
}
