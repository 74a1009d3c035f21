/*
 * Renders a rounded membership dialog card with a close icon, a logo, a five-page horizontal
 * pager, a dot indicator, an optional checkbox and a join button. One pager state, built from
 * initialPage, is shared by the pager, the indicator and a page-reporting effect. Swiping
 * therefore moves the dots and notifies onPageChanged. All clicks go to caller lambdas, and the
 * checkbox only shows isChecked, so the caller must flip that value after onCheckboxClick.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import kotlinx.coroutines.flow.distinctUntilChanged
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.btnFilledLarge04
import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun SomeCreditMembershipAlertDialogScreen(
    showCheckbox: Boolean = false,
    initialPage: Int = 0,
    player: Player? = null,
    isChecked: Boolean = false,
    onCheckboxClick: () -> Unit = {},
    onPageChanged: (Int) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onJoinClick: () -> Unit = {},
) {
    // The page count is fixed at 5. initialPage is read only when the state is first remembered,
    // so a later change to the argument does not move the pager.
    val pagerState: PagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { 5 },
    )

    // Reports each settled page to the caller.
    LaunchedEffect(Unit) {
        // settledPage updates only after a swipe or animation finishes, and the first value is
        // emitted at launch, so onPageChanged also receives the starting page. Because the effect
        // is keyed on Unit, it keeps the onPageChanged captured on first composition.
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collect(PagerStateEffectCollector(onPageChanged))
    }

    // Using the same 20dp shape for both clip and background keeps the fill and the children
    // inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(DravonixColor.primary04, RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = 12.dp)
        // End alignment plus the -12dp x offset places the close icon 12dp in from the right edge.
        Icon(
            R.drawable.ic_x_s,
            24.dp,
            onCloseClick,
            Modifier
                .align(Alignment.End)
                .offset(x = (-12).dp),
            DravonixColor.g80,
        )
        Image(
            painter = painterResource(net.dravonix.ssmarket.core.ui.sinsangplus.R.drawable.img_mbslogo_blue_3),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(18.dp),
        )
        VerticalSpacer(height = 8.dp)

        // This scroll wraps only the pager, so a page taller than the available height can scroll.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every page index from 0 to 4 is drawn by MembershipPage with the same player
            // instance.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                MembershipPage(page = page, player = player)
            }
        }

        VerticalSpacer(height = 12.dp)
        // Passing the same pagerState lets the dots follow the current page. itemCount reads the
        // fixed count of 5.
        Indicator(
            type = IndicatorType.DOTS,
            itemCount = pagerState.pageCount,
            actualItemCount = { it },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            pagerState = pagerState,
        )

        // The spacer sits inside the condition, so hiding the checkbox also removes its gap.
        if (showCheckbox) {
            VerticalSpacer(height = 12.dp)
            CheckBox(
                checked = isChecked,
                text = "다시 보지 않기",
                onClick = onCheckboxClick,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }

        VerticalSpacer(height = 24.dp)
        btnFilledLarge04(
            text = "바로 가입하기",
            onClick = onJoinClick,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            leadingIcon = R.drawable.ic_membership,
            colorType = DravonixColor.mbs02,
        )
        VerticalSpacer(height = 20.dp)
    }
}
