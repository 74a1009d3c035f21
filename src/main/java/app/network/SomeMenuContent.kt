/*
 * Builds a vertical menu of titled groups separated by dividers, and the boolean flags of a
 * DomeMenuState decide which groups and items appear. Each item gets its own click wrapper object
 * built around the single onClick callback, so every entry forwards to the same handler. The app
 * version entry also shows the state's version label and colour as its description.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R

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
    // Bottom padding comes from menuState.headerHeight, so the space below the last item changes
    // with the state while the top stays fixed at 12dp.
    Column(modifier = Modifier.padding(top = 12.dp, bottom = menuState.headerHeight.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MenuGroupTitleCompose(stringResource(R.string.loc_jennie_128))
        MenuItemCompose(title = stringResource(R.string.loc_cart_7), isNew = true, click = RecentOrderClick(onClick))

        MenuDividerCompose()

        MenuGroupTitleCompose(stringResource(R.string.loc_newmypage_1))
        // Store users never see this item or the one guarded the same way below.
        if (!menuState.isStoreUser) {
            MenuItemCompose(title = stringResource(R.string.loc_text_583), click = MyCommentClick(onClick))
        }
        // This item needs both conditions, so an inactive non-store user sees the items around it
        // but not this one.
        if (!menuState.isStoreUser && menuState.isActiveUser) {
            MenuItemCompose(title = stringResource(R.string.loc_newmypage_2), click = AdditionalPaymentHistoryClick(onClick))
        }
        if (!menuState.isStoreUser) {
            MenuItemCompose(title = stringResource(R.string.loc_claim_78), click = CsReturnClickAction(onClick))
        }
        // This item has no condition and is shown for every state.
        MenuItemCompose(title = stringResource(R.string.loc_newmypage_3), click = SettingsClickAction(onClick))

        MenuDividerCompose()

        // The group appears if either permission is set, and its payment history item is then
        // always shown. For example, with only canManageStaff set and an inactive user, the group
        // contains just that item.
        val isMembershipAvailable = (menuState.canManageStaff || menuState.canManageRmbs)
        if (isMembershipAvailable) {
            MenuGroupTitleCompose("구독 관리")
            if (menuState.canManageRmbs) {
                MenuItemCompose(title = "신상플러스 멤버십", click = MembershipSubscriptionAction(onClick))
            }
            if (menuState.canManageStaff && menuState.isActiveUser) {
                MenuItemCompose(title = "직원 관리 및 구독", click = ManageStaffClick(onClick))
            }
            MenuItemCompose(title = stringResource(R.string.loc_zaijian_201), click = MembershipPaymentHistoryClick(onClick))
            // The divider sits inside the condition, so a hidden group leaves no doubled divider.
            MenuDividerCompose()
        }

        // This group is shown exactly when the group for store users below is not, unless that one
        // is also hidden by its other flags.
        if (!menuState.isStoreUser) {
            MenuGroupTitleCompose(stringResource(R.string.loc_text_3275))
            MenuItemCompose(title = stringResource(R.string.loc_mymenu_01), click = SinsangStudioClick(onClick))
            MenuDividerCompose()
        }

        // All three flags must be true; a store user that is inactive or not open gets neither
        // this group nor the non-store group above.
        if (menuState.isStoreUser && menuState.isOpenStore && menuState.isActiveUser) {
            MenuGroupTitleCompose(stringResource(R.string.loc_text_1947))
            MenuItemCompose(title = stringResource(R.string.loc_text_1954), click = AgencyConnectingClick(onClick))
            MenuDividerCompose()
        }

        MenuGroupTitleCompose(stringResource(R.string.loc_text_1923))
        MenuItemCompose(title = stringResource(R.string.loc_text_449), click = CustomerCenterClick(onClick))
        // The title resource is chosen by TermsConfig.isAlternateTerms() each time this composes,
        // while the click wrapper stays the same.
        MenuItemCompose(title = stringResource(if (TermsConfig.isAlternateTerms()) R.string.loc_text_3315 else R.string.loc_text_2259), click = TermsClick(onClick))
        MenuItemCompose(title = stringResource(R.string.loc_text_313), click = PrivatePolicyClick(onClick))
        MenuItemCompose(
            title = stringResource(R.string.loc_text_1921),
            description = menuState.versionLabel,
            descriptionColor = menuState.versionLabelColor,
            click = AppVersionClick(onClick)
        )
    }
}
