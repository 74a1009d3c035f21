package net.dravonix.ssmarket.feature.some.recentgoods.presentation

import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recently-viewed screen's two pages follow the tab the screen selects; tapping the
 * tab shown again is told apart from choosing a tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeRecentGoodsTabsTest {

    @Test
    fun pagesSeeTheChosenTabAndAReselectionApart() {
        val vm = componentViewModel(SomeRecentGoodsListViewModel::class.java)
        val chosen = mutableListOf<Int>()
        val reselected = mutableListOf<Int>()
        vm.selectedTab.observeForever { chosen += it }
        vm.reselectedTab.observeForever { reselected += it }
        assertEquals(emptyList<Int>(), chosen)

        vm.selectedTab.value = 0
        vm.selectedTab.value = 1
        vm.reselectedTab.value = 1
        assertEquals(listOf(0, 1), chosen)
        assertEquals(listOf(1), reselected)
    }
}
