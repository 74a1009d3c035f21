/*
 * Draws the header of a cash balance screen from a CashManageState. Top shows exactly one of three
 * views, checked in order: a refresh indicator while refreshing, an error panel with a retry
 * action when the state has an error, and otherwise TopView with the balance and action buttons.
 * TopView keeps no state of its own. It reads only its parameters and passes button taps to the
 * caller's lambdas, so the caller handles reloading and navigation. The loading and error views
 * are both fixed at 210dp high on the same primary04 background.
 */
package x

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium01
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium03
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu
import net.dravonix.ssmarket.core.ui.compose.component.progress.SimpleRefreshIndicator
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose
import net.dravonix.ssmarket.core.ui.price.parentheses

/**
 * The empty default lambdas let a caller leave out any handler, and an omitted button then does
 * nothing when tapped.
 */
@Composable
fun Top(
    isRefreshing: Boolean,
    state: CashManageState,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The order of the branches matters: isRefreshing is checked first, so an error state
        // stays hidden until the refresh ends, and hasError is read only when no refresh is
        // running.
        when {
            isRefreshing -> {
                SimpleRefreshIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(210.dp)
                        .background(DravonixColor.primary04)
                )
            }

            state.hasError -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(210.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(DravonixColor.primary04),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An empty errorMessage falls back to a localized string resource, and any
                    // other value is shown through toString(). Tapping the panel calls
                    // onErrorClick.
                    PayErrorView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.Center),
                        loadErrorMessage = if (state.errorMessage.isEmpty()) stringResource(
                            id = R.string.loc_text_712
                        ) else state.errorMessage.toString(),
                        onClick = onErrorClick
                    )
                }
            }

            else -> {
                // Only balance, title, showPrice and showFirstButton are taken from the state.
                // TopView has no fixed height, unlike the two branches above.
                TopView(
                    balance = state.balance,
                    title = state.title,
                    showPrice = state.showPrice,
                    showFirstButton = state.showFirstButton,
                    onFirstClick = onFirstClick,
                    onSecondClick = onSecondClick
                )
            }
        }
    }
}

@Composable
fun TopView(
    balance: Long,
    title: String,
    showPrice: Boolean,
    showFirstButton: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Box(
        modifier = Modifier.background(DravonixColor.primary04),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title block is drawn only when title is non-empty. It is aligned to the Box's top
        // end, and because a Box stacks its children, it shares the same area as the main column
        // drawn below.
        if (title.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With the Column's own 16dp top padding, this spacer puts the label 32dp below
                // the top edge.
                VerticalSpacer(16.dp)
                DravonixText(
                    modifier = Modifier.align(alignment = Alignment.End),
                    text = stringResource(id = R.string.loc_text_3113),
                    color = DravonixColor.g80,
                    style = DravonixFont.b3r13,
                )
                VerticalSpacer(3.dp)
                DravonixText(
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(top = 2.dp),
                    text = title,
                    color = DravonixColor.g100,
                    style = DravonixFont.b3sb13,
                )
            }
        }
        // The main column sits at the top start of the same Box, so a long balance or button row
        // can reach the area under the title block.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixText(
                text = stringResource(id = R.string.loc_text_1115),
                color = DravonixColor.g100,
                style = DravonixFont.sh3r16,
            )
            VerticalSpacer(4.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The balance Long is formatted by AppUtils.formatAmount. The h1sb32 style is
                // copied with its font size changed to 30 through getTu().
                DravonixText(
                    text = AppUtils.formatAmount(balance),
                    color = DravonixColor.g100,
                    style = DravonixFont.h1sb32.copy(fontSize = 30.getTu()),
                )
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    id = net.dravonix.designsystem.R.drawable.ic_cash,
                    size = 24.dp,
                )
            }
            // The converted price line appears only when showPrice is true and balance is strictly
            // positive. With balance = 0, the line stays hidden even if showPrice is true.
            if (showPrice && balance > 0) {
                VerticalSpacer(8.dp)
                DravonixText(
                    text = balance.exchangedTextCompose().parentheses(),
                    color = DravonixColor.g80,
                    style = DravonixFont.b2r14,
                )
            }
            // The row fills the width, so each button's weight(1f) divides the full width, less
            // the outer 16dp padding.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When showFirstButton is false, the second button is the row's only weighted
                // child and fills the whole width. When both buttons are shown, each gets half the
                // width, and their 4dp inner paddings leave an 8dp gap between them.
                if (showFirstButton) {
                    btnFilledTonalSemiMedium01(
                        text = stringResource(id = R.string.loc_text_2837),
                        onClick = onFirstClick,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .weight(1f)
                            .height(40.dp)
                    )
                }
                // This button is always shown, and a tap on it calls onSecondClick.
                btnFilledTonalSemiMedium03(
                    text = stringResource(id = R.string.loc_jennie_177),
                    onClick = onSecondClick,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .height(40.dp)
                )
            }
        }
    }
}
