/*
 * Draws a floating banner made of a looping animation from a raw resource, with a close icon
 * pinned to the top-right of the same Box. Taps on the animation and on the icon go to separate
 * callbacks, which do nothing by default.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.sinsangplus.R
import app.network.AnimationPlayer
import app.network.CompositionSpec
import app.network.rememberComposition

/**
 * Dismissal belongs to the caller: onCloseClick only reports the tap, because this composable
 * keeps no state that could hide it.
 */
@Composable
fun MembershipCouponFloatingCompose(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    val composition = rememberComposition(CompositionSpec.RawRes(R.raw.img_mbscpbanner))

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Banner animation loops indefinitely; tapping it triggers onClick
        AnimationPlayer(
            composition = composition.value,
            modifier = Modifier
                .padding(end = 18.dp)
                .align(Alignment.BottomStart)
                .singleClickable(
                    action = onClick,
                ),
            iterations = Int.MAX_VALUE,
        )
        // The icon is drawn after the player, so it sits on top where they overlap, and the
        // player's 18dp end padding leaves the right edge clear for it.
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_x_circle_solid,
            size = 20.dp,
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.TopEnd),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MembershipCouponFloatingCompose()
}
