/*
 * Builds the bottom action bars of an order screen as Compose UI. BottomButtonArea reads an
 * OrderState and shows a favourite toggle beside one wide primary button; that button is live only
 * when the state is buyable, and otherwise it is a disabled copy that an optional overlay can
 * route to a secondary callback. CartButtonArea lays out up to two equal-width buttons whose style
 * and label follow isHighlighted. No state is held here: every tap is passed up through the
 * callbacks, and the caller must recompose with a new OrderState to change the favourite icon,
 * spinner or enabled state.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * Lays out a favourite column at the start and one button filling the rest of the width, all
 * driven by four OrderState flags: isFavorite, isLoading, isBuyable and showOverlay.
 */
@Composable
internal fun BottomButtonArea(
    orderState: OrderState,
    onZzimClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The icon and the label colour both follow isFavorite, so the icon and its label always
    // change together.
    val iconRes = if (orderState.isFavorite) {
        R.drawable.ic_star_filled_on
    } else {
        R.drawable.ic_star_outline
    }

    val zzimColor = if (orderState.isFavorite) {
        DravonixColor.primary01
    } else {
        DravonixColor.g70
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(vertical = 4.dp)
    ) {
        // Only one composable takes the button reference, because the two isBuyable branches are
        // exclusive, so zzim always has exactly one target to align against.
        val (zzim, button) = createRefs()

        Box(
            modifier = Modifier
                .width(56.dp)
                .constrainAs(zzim) {
                    start.linkTo(parent.start, margin = 8.dp)
                    // Linking the 56dp column to the button's top and bottom instead of the
                    // parent's centres it vertically on whichever button variant is shown.
                    top.linkTo(button.top)
                    bottom.linkTo(button.bottom)
                }
        ) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                VerticalSpacer(4.dp)
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "Zzim",
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.CenterHorizontally)
                )
                DravonixText(
                    text = stringResource(R.string.loc_text_2719),
                    style = DravonixFont.c1r10,
                    color = zzimColor,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            // remember keeps the same source across recompositions. Both clickables use the same
            // enabled flag and callback, so a tap anywhere in the 56dp box fires onZzimClick,
            // while the ripple is clipped to the 38dp circle.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable(
                        enabled = !orderState.isLoading,
                        interactionSource = interactionSource,
                        onClick = onZzimClick
                    )
            ) {
                // Ripple area around the star icon, sharing the outer click's interaction source
                Box(
                    modifier = Modifier
                        .padding(bottom = 9.dp)
                        .size(38.dp)
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .rippleClickable(
                            enabled = !orderState.isLoading,
                            interactionSource = interactionSource,
                            onClick = onZzimClick
                        )
                )
            }

            // The spinner is declared last in the Box, so it draws over the icon. While isLoading
            // is true, both clickables above are disabled, so taps do not reach onZzimClick until
            // loading ends.
            if (orderState.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    color = DravonixColor.primary01,
                    strokeWidth = 2.dp
                )
            }
        }

        // When the state is buyable, the button is enabled and wired to onPrimaryClick. Both
        // branches show the same label and share identical constraints, so the layout does not
        // shift when isBuyable flips.
        if (orderState.isBuyable) {
            btnFilledLarge01(
                text = stringResource(R.string.loc_text_2625),
                onClick = onPrimaryClick,
                modifier = Modifier.constrainAs(button) {
                    start.linkTo(zzim.end, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                enabled = true
            )
        } else {
            Box(
                modifier = Modifier.constrainAs(button) {
                    start.linkTo(zzim.end, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            ) {
                // This is the non-buyable copy, which is disabled with a no-op click, so on its
                // own it never calls onPrimaryClick.
                btnFilledLarge01(
                    text = stringResource(R.string.loc_text_2625),
                    onClick = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false
                )
                // The overlay matches the button's size and is declared after it, so it sits on
                // top and takes taps, sending them to onSecondaryClick. The 6dp clip keeps its
                // shape to rounded corners. When showOverlay is false, taps on the disabled button
                // do nothing.
                if (orderState.showOverlay) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(6.dp))
                            .noRippleClickable(
                                onClick = onSecondaryClick
                            )
                    )
                }
            }
        }
    }
}

/**
 * Shows a store button, a sinsang button, or both, each toggled by its own show flag. Their
 * enabled states are separate, but both styles come from isHighlighted.
 */
@Composable
internal fun CartButtonArea(
    isHighlighted: Boolean,
    showStore: Boolean,
    showSinsang: Boolean,
    storeEnabled: Boolean,
    sinsangEnabled: Boolean,
    onStoreClick: () -> Unit,
    onSinsangClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) on each button, two visible buttons split the width evenly, and a single
        // one takes the whole row. If both show flags are false, only the row's padding is left.
        if (showStore) {
            StoreOrderButton(
                modifier = Modifier.weight(1f),
                enabled = storeEnabled,
                filled = isHighlighted,
                onClick = onStoreClick
            )
        }
        // The 8dp gap is added only between two buttons, so a lone button has no stray margin.
        if (showStore && showSinsang) {
            HorizontalSpacer(8.dp)
        }
        if (showSinsang) {
            SinsangDeliveryButton(
                modifier = Modifier.weight(1f),
                enabled = sinsangEnabled,
                filled = isHighlighted,
                onClick = onSinsangClick
            )
        }
    }
}

/**
 * 가게 주문 버튼 ([filled]에 따라 채움 또는 외곽선 스타일)
 */
@Composable
private fun StoreOrderButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    filled: Boolean,
    onClick: () -> Unit
) {
    // Besides the style, the label changes too. When filled, it uses loc_text_2378, the same
    // string the sinsang button shows when filled, so a highlighted row shows matching labels.
    if (filled) {
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_2378),
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        )
    } else {
        btnOutlineBgLarge01(
            text = stringResource(R.string.loc_text_903),
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        )
    }
}

/**
 * 신상딜리버리 버튼 (항상 채움 스타일, [filled]에 따라 텍스트만 바뀜)
 */
@Composable
private fun SinsangDeliveryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    filled: Boolean,
    onClick: () -> Unit
) {
    // Both branches call btnFilledLarge01 with the same modifier, enabled flag and callback, so
    // only the string resource differs between them.
    if (filled) {
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_2378),
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        )
    } else {
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_1750),
            onClick = onClick,
            modifier = modifier,
            enabled = enabled
        )
    }
}
