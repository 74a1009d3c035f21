/*
 * Builds the top block of a my-page screen from one BannerItem3: a profile section, a row of three
 * action buttons, then cash and pay info split by a dashed divider. Every tap goes to the single
 * onMenuClick callback as a MyPageMenu value, so the caller decides what happens; the default
 * callback does nothing. The private helpers hold no state of their own; they only read their
 * parameters and forward clicks upward.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.toDp

@Composable
fun DomeTopContentCompose(
	state: BannerItem3,
	onMenuClick: (MyPageMenu) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap is 70dp plus whatever toDp yields for MyPageInsets.topOffset, so the content
        // moves down with that offset; for example, if toDp yields 24.dp, the spacer is 94.dp.
        VerticalSpacer(70.dp + MyPageInsets.topOffset.toDp())

        // A tap anywhere the profile reports MyPageMenu.PROFILE; fillMaxWidth is passed in so the
        // profile's own 16dp horizontal padding is applied inside the full width.
        DomeMyPageProfile(
            isSeller = state.isSeller,
            isVerified = state.isVerified,
            badgeText = state.badgeText,
            ratingText = state.ratingText,
            nickname = state.nickname,
            saleCount = state.saleCount,
            reviewCount = state.reviewCount,
            onClick = { onMenuClick(MyPageMenu.PROFILE) },
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(20.dp)

        // The row gets onMenuClick directly because each of its buttons already emits its own
        // MyPageMenu value.
        DomeTopButtonRow(action = onMenuClick)

        VerticalSpacer(16.dp)

        // isSeller is passed here and to PayInfoComponent as the literal true, not state.isSeller;
        // only the amount, state.point, comes from the state.
        CashInfoComponent(isSeller = true, point = state.point, action = { onMenuClick(MyPageMenu.CASH) })

        // The divider is inset 16dp on each side and drawn 1dp thick as 3dp dashes with 3dp gaps.
        HorizontalDashedDivider(
            color = DravonixColor.W20,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            intervals = DashedDividerIntervals(3.dp, 3.dp)
        )

        PayInfoComponent(isSeller = true, action = { onMenuClick(MyPageMenu.PAY) })

        VerticalSpacer(16.dp)
    }
}


/**
 * 마이페이지 프로필 섹션
 */
@Composable
private fun DomeMyPageProfile(
    isSeller: Boolean,
    isVerified: Boolean,
    badgeText: String,
    ratingText: String,
    nickname: String,
    saleCount: Int,
    reviewCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after the caller's modifier, so the caller's width is applied first and the
    // 16dp inset is taken from inside it.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The rating string is turned into a number with toRatingNumber before display, and
            // the score shares onClick, so tapping it also reports PROFILE.
            ReviewOrSellerScoreComponent(ratingNumber = ratingText.toRatingNumber(), action = onClick)
            HorizontalSpacer(12.dp)

            // weight(1f) gives this column the width left after the score and the 12dp spacer,
            // which bounds the nickname so it can ellipsize.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tag label is one of two localized strings, chosen by isSeller.
                    TagFilledSmall01(
                        text = stringResource(
                            if (isSeller) LocalizationR.string.loc_text_658 else LocalizationR.string.loc_text_2678
                        )
                    )
                    // The spacer, verified icon and badge text appear together only when
                    // isVerified; otherwise the tag stands alone.
                    if (isVerified) {
                            HorizontalSpacer(6.dp)
                            Icon(id = DesignResources.DrawableIds.img_mbs_filled_16_ver01, size = 16.dp)
                            DravonixText(
                                text = badgeText,
                                color = DravonixColor.Primary01,
                                style = DravonixFont.B4sb12
                            )
                    }
                }

                VerticalSpacer(2.dp)
                // Because the weighted column bounds this width, a long nickname is cut with an
                // ellipsis.
                DravonixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = nickname,
                    style = DravonixFont.Sh2sb18,
                    color = DravonixColor.Primary04,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        VerticalSpacer(14.dp)
        // The stats line reads label, count, bullet, label, count, with both counts formatted by
        // toText.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = stringResource(LocalizationR.string.loc_text_571),
                style = DravonixFont.B3r13,
                color = DravonixColor.W70
            )
            HorizontalSpacer(4.dp)
            DravonixText(
                text = saleCount.toText(),
                style = DravonixFont.B2sb14,
                color = DravonixColor.Primary04
            )
            HorizontalSpacer(4.dp)
            DravonixText(
                text = "•",
                style = DravonixFont.Sh3sb16,
                color = DravonixColor.W30
            )
            HorizontalSpacer(4.dp)
            DravonixText(
                text = stringResource(LocalizationR.string.loc_text_2459),
                style = DravonixFont.B3r13,
                color = DravonixColor.W70
            )
            HorizontalSpacer(4.dp)
            DravonixText(
                text =  reviewCount.toText(),
                style = DravonixFont.B2sb14,
                color = DravonixColor.Primary04
            )
        }
    }
}


/**
 * 광고·스튜디오·정산 버튼
 */
@Composable
private fun DomeTopButtonRow(action: (MyPageMenu) -> Unit = {}) {
    // Each button has weight 1f, so after the 20dp side padding and two 10dp spacers they split
    // the rest evenly; on a 360dp-wide screen, 360 − 40 − 20 = 300, giving 100dp each.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // All three buttons are always visible and map in order to AD, SINSANG_STUDIO and
        // SETTLEMENT.
        ActionButtonComponent(
            modifier = Modifier.weight(1f),
            visible = true,
            icon = R.drawable.ic_ad,
            label = stringResource(ResourceR.string.sinsang_ad),
            onClick = { action(MyPageMenu.AD) }
        )
        HorizontalSpacer(10.dp)
            ActionButtonComponent(
                modifier = Modifier.weight(1f),
                visible = true,
                icon = R.drawable.ic_studio,
                label = stringResource(ResourceR.string.myPage_ss_studio),
                onClick = { action(MyPageMenu.SINSANG_STUDIO) }
            )
        HorizontalSpacer(10.dp)
            ActionButtonComponent(
                modifier = Modifier.weight(1f),
                visible = true,
                icon = R.drawable.ic_calculate,
                label = stringResource(ResourceR.string.settlement),
                onClick = { action(MyPageMenu.SETTLEMENT) }
            )
    }
}
