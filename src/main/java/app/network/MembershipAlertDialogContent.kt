package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import net.dravonix.designsystem.component.btnFilledSemiMedium04
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium01
import net.dravonix.ssmarket.R

/** The number of benefit clips the membership dialog pages through. */
private const val BENEFIT_PAGE_COUNT = 5

/**
 * The membership benefits dialog: the membership icon (unless [hideIcon]), one page per benefit clip (the shown page plays [player]),
 * a "do not show again" check and the cancel / confirm buttons. Each page change is reported
 * through [setIndex] so the dialog can switch the clip.
 */
@Composable
fun MembershipAlertDialogContent(
    hideIcon: Boolean,
    player: Player?,
    checked: Boolean,
    onCheckBoxClick: () -> Unit,
    setIndex: (Int) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    val pagerState = rememberPagerState(pageCount = { BENEFIT_PAGE_COUNT })
    LaunchedEffect(pagerState.currentPage) {
        setIndex(pagerState.currentPage)
    }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!hideIcon) {
            Image(
                painter = painterResource(net.dravonix.designsystem.R.drawable.ic_membership),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            // The surface stays 1.6:1 with or without a player, so the page does not jump.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.6f / 1)) {
                if (player != null && page == pagerState.currentPage) {
                    PlayerSurface(
                        player = player,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.6f / 1),
                        surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = { onCheckBoxClick() })
            Text(text = stringResource(R.string.some_membership_alert_do_not_show_again))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            btnFilledTonalSemiMedium01(
                text = stringResource(R.string.loc_text_2844),
                onClick = onCancel,
                modifier = Modifier.weight(1f),
            )
            btnFilledSemiMedium04(
                text = stringResource(R.string.loc_text_3085),
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
