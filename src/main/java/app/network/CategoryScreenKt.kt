/*
 * Shows a two-tab category browser on a full-size background. The active tab index picks either
 * the main or the other item list, and each tab pairs that list with the subitems of its selected
 * entry in a menu container. All selection state comes in through categoryMenuState, and every
 * click goes to one of four caller-supplied callbacks, so the screen holds no selection state of
 * its own.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.collections.listOf

import kotlinx.collections.immutable.persistentListOf

import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.tabBarSegment01LayoutString
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun CategoryScreen(
    categoryMenuState: CategoryMenuState = CategoryMenuState(),
    updateFirstMenu: (menuId: Long) -> Unit = {},
    updateSecondMenu: (menuId: Long) -> Unit = {},
    updateThirdMenu: (menuId: Long) -> Unit = {},
    updateFourthMenu: (menuId: Long) -> Unit = {}
) {
    Column(
        Modifier
            .background(DravonixColor.primary04)
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        VerticalSpacer(8.dp)

        // Tab labels; their order fixes the indices handled below, so label 0 maps to the main
        // items and label 1 to the other items.
        val tabBarList = listOf<String>(stringResource(R.string.loc_text_2876), stringResource(R.string.loc_text_365))

        // The trailing lambda receives the active tab index; any index other than 0 or 1 renders
        // no content.
        tabBarSegment01LayoutString(tabBarList, true, onTabClicked = {

        }) {
            when (it) {
                0 -> {
                    // 선택된 메뉴의 하위 목록, 선택이 없으면 빈 목록
                    val secondMenuChecked = categoryMenuState.mainItems.find { it.selected }
                    // find returns the first selected entry, so if several entries are flagged,
                    // only the first one's subitems are shown.
                    val selectedMainMenu = secondMenuChecked?.subItems ?: persistentListOf()
                    CategoryMenuContainer(
                        categoryMenuState.mainItems,
                        selectedMainMenu,
                        onMainMenuClick = updateFirstMenu,
                        onSubMenuClick = updateSecondMenu
                    )
                }

                // Same layout as tab 0, but wired to the third and fourth callbacks instead of the
                // first and second.
                1 -> {
                    // 선택된 메뉴의 하위 목록, 선택이 없으면 빈 목록
                    val secondMenuChecked = categoryMenuState.otherItems.find { it.selected }
                    val selectedMainMenu = secondMenuChecked?.subItems ?: persistentListOf()
                    CategoryMenuContainer(
                        categoryMenuState.otherItems,
                        selectedMainMenu,
                        onMainMenuClick = updateThirdMenu,
                        onSubMenuClick = updateFourthMenu
                    )
                }
            }
        }
    }
}
