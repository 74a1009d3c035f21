package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.PopupBannerItem
import app.network.MyPageMenu
import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import java.text.NumberFormat

/** The main screen's tab index of the my page (DomeMyPageFragment refreshes only on it). */
private const val MY_PAGE_TAB = 4

/**
 * The seller's my page (DomeMyPageFragment): a dark header with the alarm icon, the store's
 * profile and membership, the ad / studio / settlement buttons and the cash and pay rows, then the
 * banners and the menu list. Every tap reports a [MyPageMenu] to [onMenuClick]; leaving the tab
 * scrolls back to the top.
 */
@Composable
fun DomeMyPageScreen(
    state: DomeMyPageUiState,
    selectedTab: Int,
    onMenuClick: (MyPageMenu) -> Unit = {},
    onOpenBannerUrl: (PopupBannerItem) -> Unit = {},
    onSendBannerExposure: (PopupBannerItem) -> Unit = {},
    onGoToAlarm: () -> Unit = {},
    banners: List<PopupBannerItem> = emptyList(),
) {
    val scrollState = rememberScrollState()
    LaunchedEffect(selectedTab) {
        if (selectedTab != MY_PAGE_TAB && scrollState.value > 0) scrollState.animateScrollTo(0)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .verticalScroll(scrollState),
    ) {
        Column(modifier = Modifier.fillMaxWidth().background(DravonixColor.primary05)) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = stringResource(R.string.dome_my_page_title),
                    style = DravonixFont.sh1sb20,
                    color = DravonixColor.primary04,
                    modifier = Modifier.weight(1f),
                )
                CountIcon(DesignR.drawable.ic_alarm, 24.dp, if (state.hasNewEvent) 1 else 0, Modifier, DravonixColor.primary04, onGoToAlarm)
            }
            DomeMyPageProfile(state, onMenuClick)
            VerticalSpacer(20.dp)
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                DomeMyPageButton(DesignR.drawable.ic_ad, stringResource(R.string.sinsang_ad)) { onMenuClick(MyPageMenu.SinsangAd) }
                HorizontalSpacer(10.dp)
                DomeMyPageButton(DesignR.drawable.ic_studio, stringResource(R.string.myPage_ss_studio)) { onMenuClick(MyPageMenu.SinsangStudio) }
                HorizontalSpacer(10.dp)
                DomeMyPageButton(DesignR.drawable.ic_calculate, stringResource(R.string.settlement)) { onMenuClick(MyPageMenu.Settlement) }
            }
            VerticalSpacer(16.dp)
            DomeMyPageAmountRow(stringResource(R.string.dome_my_page_sinsang_cash), state.sinsangCashBalance.formatted()) {
                onMenuClick(MyPageMenu.SinsangCash)
            }
            DomeMyPageAmountRow(stringResource(R.string.dome_my_page_sinsang_pay), null) { onMenuClick(MyPageMenu.SinsangPay) }
            VerticalSpacer(16.dp)
        }
        banners.forEach { banner ->
            LaunchedEffect(banner.id, selectedTab) { if (selectedTab == MY_PAGE_TAB) onSendBannerExposure(banner) }
            CommonComposeImage(
                filePath = banner.imageUrl,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(4.4720497f)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(enabled = banner.linkUrl.isNotEmpty()) { onOpenBannerUrl(banner) },
            )
        }
        Column(modifier = Modifier.padding(top = 12.dp, bottom = 80.dp)) {
            DomeMyPageSectionTitle(stringResource(R.string.loc_newmypage_1))
            DomeMyPageMenuRow(stringResource(R.string.myPage_ssShippingPurchasePoint), state.balance.toLong().formatted()) {
                onMenuClick(MyPageMenu.Balance)
            }
            DomeMyPageMenuRow(stringResource(R.string.my_store_notice)) { onMenuClick(MyPageMenu.MyStoreNotice) }
            DomeMyPageMenuRow(stringResource(R.string.new_goods_inquiry)) { onMenuClick(MyPageMenu.NewGoodsQuestion) }
            DomeMyPageMenuRow(stringResource(R.string.loc_newmypage_3)) { onMenuClick(MyPageMenu.Settings) }
            VerticalSpacer(8.dp, Modifier.fillMaxWidth().background(DravonixColor.g05))
            DomeMyPageSectionTitle(stringResource(R.string.loc_text_1923))
            DomeMyPageMenuRow(stringResource(R.string.loc_text_449)) { onMenuClick(MyPageMenu.CustomerCenter) }
            DomeMyPageMenuRow(stringResource(R.string.loc_text_2259)) { onMenuClick(MyPageMenu.Terms) }
            DomeMyPageMenuRow(stringResource(R.string.loc_text_313)) { onMenuClick(MyPageMenu.PrivatePolicy) }
            DomeMyPageMenuRow(stringResource(R.string.loc_text_1921)) { onMenuClick(MyPageMenu.AppVersion) }
        }
    }
}

/** The store image (a tap changes it), the store name and, for a member, the membership plan. */
@Composable
private fun DomeMyPageProfile(state: DomeMyPageUiState, onMenuClick: (MyPageMenu) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonComposeImage(
            filePath = state.profileImageUrl,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .clickable { onMenuClick(MyPageMenu.GalleryPick) },
        )
        HorizontalSpacer(12.dp)
        Column(modifier = Modifier.weight(1f)) {
            DravonixText(text = state.storeName, style = DravonixFont.sh2sb18, color = DravonixColor.primary04, maxLines = 1)
            VerticalSpacer(4.dp)
            DravonixText(
                text = if (state.isMembershipJoined) state.membershipPlanName else stringResource(R.string.dome_my_page_membership),
                style = DravonixFont.b3r13,
                color = DravonixColor.primary06,
                modifier = Modifier.clickable { onMenuClick(MyPageMenu.MembershipMain) },
            )
        }
    }
}

@Composable
private fun RowScope.DomeMyPageButton(icon: Int, label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.w10)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(id = icon, size = 24.dp, tint = DravonixColor.primary04)
        VerticalSpacer(6.dp)
        DravonixText(text = label, style = DravonixFont.b4sb12, color = DravonixColor.primary04)
    }
}

/** A header row: the label and, when known, the amount it opens. */
@Composable
private fun DomeMyPageAmountRow(label: String, amount: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(text = label, style = DravonixFont.b2r14, color = DravonixColor.w70, modifier = Modifier.weight(1f))
        if (amount != null) DravonixText(text = amount, style = DravonixFont.b2sb14, color = DravonixColor.primary04)
        HorizontalSpacer(4.dp)
        Icon(id = DesignR.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.w50)
    }
}

@Composable
private fun DomeMyPageSectionTitle(title: String) {
    DravonixText(
        text = title,
        style = DravonixFont.b3sb13,
        color = DravonixColor.g60,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
    )
}

@Composable
private fun DomeMyPageMenuRow(title: String, value: String? = null, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(text = title, style = DravonixFont.b1r15, color = DravonixColor.primary05, modifier = Modifier.weight(1f))
        if (value != null) DravonixText(text = value, style = DravonixFont.b2sb14, color = DravonixColor.primary01)
        HorizontalSpacer(4.dp)
        Icon(id = DesignR.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.g40)
    }
}

private fun Long.formatted(): String = NumberFormat.getNumberInstance().format(this)
