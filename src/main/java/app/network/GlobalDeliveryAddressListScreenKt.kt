/*
 * Renders a delivery address list screen: a top bar with back navigation sits above a
 * pull-to-refresh area, and AddressListBody draws that area's content from the given
 * AddressListState. The screen keeps no state of its own: refresh status comes in through
 * isRefreshing, and every user action leaves through a callback parameter, so the caller owns
 * loading, editing and deletion. EmptyView, ErrorView and AddressItem are internal pieces that
 * show an empty notice, an error with a retry action and a single address entry. Each takes plain
 * strings and no-argument callbacks, so the caller binds them to a specific entry. AddressItem
 * indents its details and buttons so they line up past the location icon.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R as TextResources
import net.dravonix.ssmarket.R as ImageResources

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall01
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/** 배송지 목록 화면. */
@Composable
fun GlobalDeliveryAddressListScreen(
    state: AddressListState,
    isRefreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onEmptyAction: () -> Unit = {},
    onItemClick: (ItemParcel) -> Unit = {},
    onEditClick: (ItemParcel) -> Unit = {},
    onDeleteClick: (ItemParcel) -> Unit = {},
) {
    // System back is consumed here and sent to the same onBackClick as the top bar arrow, so both
    // exits run one handler.
    BackHandler { onBackClick() }

    // The column fills the screen on the primary04 background; the top bar takes its natural
    // height and the refresh area below gets the rest.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = TextResources.string.loc_text_1058),
            onBackClick = onBackClick
        )
        // weight(1f) sizes the refresh area to all the height left under the top bar. The
        // refreshing flag comes only from isRefreshing, so the caller must set it back to false
        // when loading ends or the indicator stays shown.
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onRefresh = onRefresh
        ) {
            // onRefresh goes to the body as well as to SwipeRefresh, so any refresh the body
            // starts runs the same handler as a pull gesture.
            AddressListBody(
                state = state,
                onEmptyAction = onEmptyAction,
                onItemClick = onItemClick,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick,
                onRefresh = onRefresh
            )
        }
    }
}

@Composable
/** 빈 상태 안내 뷰. */
internal fun EmptyView(title: String, message: String, modifier: Modifier = Modifier) {
    // Children are centered horizontally; where the block sits on screen is left to the modifier
    // the caller passes.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            id = ImageResources.drawable.img_notice_filled,
            size = 32.dp,
            tint = DravonixColor.g60
        )
        VerticalSpacer(12.dp)
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        VerticalSpacer(8.dp)
        DravonixText(
            text = message,
            style = DravonixFont.b2r14,
            color = DravonixColor.g60
        )
    }
}

@Composable
/** 오류 안내 뷰. */
internal fun ErrorView(
    title: String,
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // NOTICE fixes the ErrorCase style, and onRetry is wired to its click, so the caller decides
    // what retrying does.
    ErrorCase(
        modifier = modifier,
        title = title,
        description = message,
        state = ErrorCaseState.NOTICE,
        onClick = onRetry
    )
}

/**
 * The callbacks take no arguments, so the caller must capture which address each one acts on when
 * it builds the item.
 */
@Composable
/** 배송지 목록 아이템. */
internal fun AddressItem(
    name: String,
    address: String,
    placeLabel: String,
    phone: String,
    memo: String,
    modifier: Modifier = Modifier,
    isDefault: Boolean = false,
    subAddress: String? = null,
    note: String? = null,
    onSetDefaultClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onSelectClick: () -> Unit = {},
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The name turns primary01 for the default address, and a tag follows it after an 8.dp
            // gap.
            DravonixText(
                text = name,
                style = DravonixFont.sh2sb18,
                color = if (isDefault) DravonixColor.primary01 else DravonixColor.g100
            )
            if (isDefault) {
                HorizontalSpacer(8.dp)
                TagFilledSmall04(text = stringResource(id = TextResources.string.loc_text_519))
            }
        }
        VerticalSpacer(12.dp)
        Column {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(id = R.drawable.ic_location_filled, size = 24.dp)
                HorizontalSpacer(8.dp)
                DravonixText(
                    text = placeLabel,
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100
                )
            }
            VerticalSpacer(8.dp)
            // The 32.dp start padding equals the 24.dp icon plus the 8.dp spacer above, so detail
            // lines start under the place label text, not under the icon. Lines run in the order
            // sub address, phone, memo, address, note, spaced 4.dp apart.
            Column(
                modifier = Modifier.padding(start = 32.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The optional lines are skipped when null or empty; memo is non-null, so its
                // check only tests for empty.
                if (!subAddress.isNullOrEmpty()) {
                    DravonixText(
                        text = subAddress,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g100
                    )
                }
                DravonixText(
                    text = phone,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100
                )
                if (memo.isNotEmpty()) {
                    DravonixText(
                        text = memo,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g100
                    )
                }
                DravonixText(
                    text = address,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100
                )
                if (!note.isNullOrEmpty()) {
                    DravonixText(
                        text = note,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g100
                    )
                }
            }
        }
        VerticalSpacer(12.dp)
        // The same 32.dp start padding keeps the buttons aligned with the details. SpaceBetween
        // puts the select button at the end and the other buttons at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The set-default button is shown even on the address that is already the default.
                btnOutlineSmall05(
                    text = stringResource(id = TextResources.string.loc_text_1622),
                    onClick = onSetDefaultClick
                )
                // Remove appears only for non-default addresses, so the default entry offers no
                // remove button.
                if (!isDefault) {
                    btnOutlineSmall05(
                        text = stringResource(id = TextResources.string.loc_text_1341),
                        onClick = onRemoveClick
                    )
                }
            }
            btnFilledTonalSmall01(
                text = stringResource(id = TextResources.string.loc_text_1513),
                onClick = onSelectClick
            )
        }
    }
}
