package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Menu content for SOME menu.
 *
 * Sections and items are shown depending on the flags of [menuState];
 * every item reports its click through [onClick].
 */
@Composable
fun SomeMenuContent(
    menuState: DomeMenuState,
    onClick: (MyPageMenu) -> Unit = {}
) {
    // Bottom padding comes from menuState.bottomSpacing, so the space below the last item changes
    // with the state while the top stays fixed at 12dp.
    Column(modifier = Modifier.padding(top = 12.dp, bottom = menuState.bottomSpacing.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MenuCompose.SectionHeader(stringResource(Res.string.loc_jennie_128))
        MenuCompose.MenuItem(title = stringResource(Res.string.loc_cart_7), isNewBadge = true, onClick = RecentOrderClick(onClick))

        MenuCompose.Divider()

        MenuCompose.SectionHeader(stringResource(Res.string.loc_newmypage_1))
        // Sellers never see this item, the CS/return item or the studio section; the settings item
        // below is shown to every user.
        if (!menuState.isSeller) {
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_text_583), onClick = MyCommentClick(onClick))
        }
        // Additional payment history needs both conditions: not a seller and an agency account.
        if (!menuState.isSeller && menuState.isAgency) {
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_newmypage_2), onClick = AdditionalPaymentHistoryClick(onClick))
        }
        if (!menuState.isSeller) {
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_claim_78), onClick = CsReturnClickAction(onClick))
        }
        MenuCompose.MenuItem(title = stringResource(Res.string.loc_newmypage_3), onClick = SettingsClickAction(onClick))

        MenuCompose.Divider()

        // The subscription section appears when at least one flag holds; its trailing divider sits
        // inside the block, so no divider is left behind when the section is hidden.
        val isMembershipAvailable = (menuState.isCorporate || menuState.isPlusMember)
        if (isMembershipAvailable) {
            MenuCompose.SectionHeader("구독 관리")
            if (menuState.isPlusMember) {
                MenuCompose.MenuItem(title = "신상플러스 멤버십", onClick = MembershipSubscriptionAction(onClick))
            }
            // Staff management needs both corporate and agency, so a corporate account without
            // agency sees only the membership payment history here.
            if (menuState.isCorporate && menuState.isAgency) {
                MenuCompose.MenuItem(title = "직원 관리 및 구독", onClick = ManageStaffClick(onClick))
            }
            // Membership payment history is shown for every account that reaches this section,
            // plus member or corporate.
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_zaijian_201), onClick = MembershipPaymentHistoryClick(onClick))
            MenuCompose.Divider()
        }

        if (!menuState.isSeller) {
            MenuCompose.SectionHeader(stringResource(Res.string.loc_text_3275))
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_mymenu_01), onClick = SinsangStudioClick(onClick))
            MenuCompose.Divider()
        }

        // All three flags must be true, so this agency connecting section never shows for
        // non-sellers.
        if (menuState.isSeller && menuState.isOperator && menuState.isAgency) {
            MenuCompose.SectionHeader(stringResource(Res.string.loc_text_1947))
            MenuCompose.MenuItem(title = stringResource(Res.string.loc_text_1954), onClick = AgencyConnectingClick(onClick))
            MenuCompose.Divider()
        }

        MenuCompose.SectionHeader(stringResource(Res.string.loc_text_1923))
        MenuCompose.MenuItem(title = stringResource(Res.string.loc_text_449), onClick = CustomerCenterClick(onClick))
        // The terms title is chosen at composition time from TermsConfig, while the click action
        // stays TermsClick either way.
        MenuCompose.MenuItem(title = stringResource(if (TermsConfig.isAlternateTerms()) Res.string.loc_text_3315 else Res.string.loc_text_2259), onClick = TermsClick(onClick))
        MenuCompose.MenuItem(title = stringResource(Res.string.loc_text_313), onClick = PrivatePolicyClick(onClick))
        MenuCompose.MenuItem(
            title = stringResource(Res.string.loc_text_1921),
            rightText = menuState.appVersion,
            rightTextSecondary = menuState.appVersionCode,
            onClick = AppVersionClick(onClick)
        )
    }
}
