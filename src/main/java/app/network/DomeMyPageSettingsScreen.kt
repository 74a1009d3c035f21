/*
 * Renders a settings menu screen made of a top bar, a scrollable list of grouped menu entries and
 * a full-width button kept below that list. Each entry passes a MyPageMenu value to onMenuClick,
 * so the caller decides where to go. The back arrow and the bottom button use their own callbacks.
 * The SettingsMenuItem argument controls four entries through showExtraMenus and supplies the
 * business verification subtitle. The only state the screen holds is the list's scroll position.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledTonalMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Every callback defaults to an empty lambda, so a caller that leaves one out gets a tap that does
 * nothing; menuItem has no default and must always be passed.
 */
@Composable
fun DomeMyPageSettingsScreen(
    menuItem: SettingsMenuItem,
    onBackClick: () -> Unit = {},
    onMenuClick: (MyPageMenu) -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    // The background color is set on the outer column, so it also sits behind the top bar; the
    // inner column's fillMaxSize then takes all height left below the bar.
    Column(modifier = Modifier.background(DravonixColor.primary04)) {
        // Top navigation bar
        DravonixTopBar(
            title = stringResource(id = R.string.loc_newmypage_3),
            onBackClick = onBackClick,
        )

        // Settings content section
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Scrollable settings content
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
            ) {
                // Store-related section
                MenuGroupTitleCompose(title = stringResource(id = R.string.loc_text_844))

                // store-set
                SettingsItemCompose(
                    title = stringResource(id = R.string.loc_text_882),
                    onClick = {
                        onMenuClick.invoke(MyPageMenu.ManageStoreTag)
                    },
                )

                // Shown only when extra menus are enabled; deli-set
                if (menuItem.showExtraMenus) {
                    // When showExtraMenus is false, this entry and the delivery entry below are
                    // skipped, which leaves the store group with only the store tag entry.
                    SettingsItemCompose(
                        title = stringResource(id = R.string.loc_text_2702),
                        onClick = {
                            onMenuClick.invoke(MyPageMenu.ManageStaff)
                        },
                    )
                    // Sends DeliverySettings, and like the staff entry it only appears when
                    // showExtraMenus is true.
                    SettingsItemCompose(
                        title = stringResource(id = R.string.delivery_setting),
                        onClick = {
                            onMenuClick.invoke(MyPageMenu.DeliverySettings)
                        },
                    )
                }

                // Divides the store group from the account group; the 12dp vertical padding adds
                // space above and below the 1dp line.
                HorizontalDivider(
                    color = DravonixColor.g20,
                    thickness = 1.dp,
                    modifier = Modifier.padding(vertical = 12.dp),
                )

                // Account-related section
                MenuGroupTitleCompose(title = stringResource(id = R.string.myPage_accountAndInfoManage))

                // Shown only when extra menus are enabled
                if (menuItem.showExtraMenus) {
                    // account-manage
                    SettingsItemCompose(
                        title = stringResource(id = R.string.myPage_account_manage),
                        onClick = { onMenuClick.invoke(MyPageMenu.ManageMyAccount) },
                    )
                }

                // my-info-manage
                SettingsItemCompose(
                    title = stringResource(id = R.string.loc_text_576),
                    onClick = {
                        onMenuClick.invoke(MyPageMenu.ManageMyInfo)
                    },
                )

                // Shown only when extra menus are enabled
                if (menuItem.showExtraMenus) {
                    // business-verification
                    SettingsItemCompose(
                        title = stringResource(id = R.string.loc_text_1229),
                        subtitle = menuItem.businessVerificationStatus,
                        onClick = {
                            onMenuClick.invoke(MyPageMenu.ManageBusinessVerification)
                        },
                    )
                }

                // Divides the account group from the notification group, with the same color,
                // thickness and spacing as the first divider.
                HorizontalDivider(
                    color = DravonixColor.g20,
                    thickness = 1.dp,
                    modifier = Modifier.padding(vertical = 12.dp),
                )

                // Notification settings section
                MenuGroupTitleCompose(title = stringResource(id = R.string.loc_text_532))

                // push
                SettingsItemCompose(
                    title = stringResource(id = R.string.loc_text_1910),
                    onClick = {
                        onMenuClick.invoke(MyPageMenu.AlarmSet)
                    },
                )
            }
            // The button lies outside the scrolling column. Because that column has weight(1f), it
            // takes all remaining height, so the button stays at the bottom whether the list is
            // short or long. The padding insets it 16dp on each side and 20dp from the bottom.
            btnFilledTonalMedium04(
                text = stringResource(id = R.string.loc_text_806),
                onClick = onButtonClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 16.dp),
            )
        }
    }
}
