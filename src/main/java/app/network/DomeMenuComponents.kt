/*
 * Renders the my-page menu as one padded column with two titled sections split by a divider, each
 * row a MenuCompose. Every row reports a fixed MyPageMenu value through the single onMenuClick
 * callback, so the caller decides what each tap does. The app-version row also shows the current
 * and latest versions taken from uiState.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object DomeMenuComponents {
    @JvmStatic
    @Composable
    fun DomeMenuContent(
        uiState: BannerItem3,
        onMenuClick: (MyPageMenu) -> Unit = {}
    ) {
        // Each click lambda is remembered with onMenuClick as its key. Rows then get the same
        // instance across recompositions, and a new one only when the callback itself changes.
        // With the default empty callback, taps do nothing.
        val onMyStoreNoticeClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.MyStoreNotice)
            }
        }
        val onSettingsClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.Settings)
            }
        }
        val onNewGoodsQuestionClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.NewGoodsQuestion)
            }
        }
        val onBalanceClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.Balance)
            }
        }
        val onTermsClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.Terms)
            }
        }
        val onPrivatePolicyClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.PrivatePolicy)
            }
        }
        val onCustomerCenterClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.CustomerCenter)
            }
        }
        val onAppVersionClick: () -> Unit = remember(onMenuClick) {
            {
                onMenuClick(MyPageMenu.AppVersion)
            }
        }

        // The bottom padding of 80dp and top padding of 12dp apply to the column as a whole, not
        // to individual rows.
        Column(
            modifier = Modifier
                .padding(bottom = 80.dp, top = 12.dp)
        ) {
            // Rows appear in a different order than the lambdas are declared. The first section
            // shows Balance, MyStoreNotice, NewGoodsQuestion, then Settings.
            MenuSectionTitle(
                sectionTitle = stringResource(ResourceIds2.strings.loc_newmypage_1)
            )
            MenuCompose(
                title = stringResource(ResourceIds3.strings.myPage_ssShippingPurchasePoint),
                onClick = onBalanceClick
            )
            MenuCompose(
                title = stringResource(ResourceIds3.strings.my_store_notice),
                onClick = onMyStoreNoticeClick
            )
            MenuCompose(
                title = stringResource(ResourceIds3.strings.new_goods_inquiry),
                onClick = onNewGoodsQuestionClick
            )
            MenuCompose(
                title = stringResource(ResourceIds2.strings.loc_newmypage_3),
                onClick = onSettingsClick
            )
            // The divider separates the first section from the second, which holds CustomerCenter,
            // Terms, PrivatePolicy and AppVersion.
            MenuDivider()

            MenuSectionTitle(
                sectionTitle = stringResource(ResourceIds2.strings.loc_text_1923)
            )
            MenuCompose(
                title = stringResource(ResourceIds2.strings.loc_text_449),
                onClick = onCustomerCenterClick
            )
            MenuCompose(
                title = stringResource(ResourceIds2.strings.loc_text_2259),
                onClick = onTermsClick
            )
            MenuCompose(
                title = stringResource(ResourceIds2.strings.loc_text_313),
                onClick = onPrivatePolicyClick
            )
            // This is the only row given version values. Both come straight from uiState
            // unchanged.
            MenuCompose(
                title = stringResource(ResourceIds2.strings.loc_text_1921),
                currentVersion = uiState.currentVersion,
                latestVersion = uiState.latestVersion,
                onClick = onAppVersionClick
            )
        }
    }
}
