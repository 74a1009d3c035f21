package net.dravonix.ssmarket.feature.some.home.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.GuideItem
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buyer home's feed tabs, from the stored home menu or the built-in one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeHomeTabsTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @Test
    fun withNoStoredMenuTheBuiltInTabsShowInMenuOrderAndTheChosenOneIsKept() {
        val handle = SavedStateHandle()
        val vm = componentViewModel(SomeHomeViewModel::class.java, handle)
        assertEquals(listOf(707L, 500L, 8L, 1L, 2L, 3L, 4L, 5L), vm.tabs().map { it.id })
        assertEquals(1L, vm.selectedId)

        vm.selectedId = 707L
        val recreated = componentViewModel(SomeHomeViewModel::class.java,
            SavedStateHandle(handle.keys().associateWith { handle.get<Any>(it) }))
        assertEquals(707L, recreated.selectedId)
    }

    @Test
    fun aStoredMenuLeavesHiddenTabsOutAndOpensOnItsOpenedTab() {
        val stored = listOf(
            GuideItem(1, isShow = true, name = "New arrivals", orderByID = 3),
            GuideItem(2, isShow = false, name = "Ranking", orderByID = 1),
            GuideItem(707, isOpened = true, isShow = true, name = "Trend", orderByID = 2),
        )
        appComponent().provide().putString("KEY_SOME_HOME_TABS_V2", Gson().toJson(stored))
        val vm = componentViewModel(SomeHomeViewModel::class.java)
        assertEquals(listOf(707L, 1L), vm.tabs().map { it.id })
        assertEquals(707L, vm.selectedId)
    }
}
