package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryItem2
import app.network.CategoryMenuState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The buyer's category menu. Picking a main category marks it alone; the sub-category
 * picked stays until one of the sub-list is picked, and that pick leaves the main one as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCategoryPickTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun item(id: Long, selected: Boolean = false) = CategoryItem2(id, "c$id", selected, persistentListOf())

    private fun picked(items: List<CategoryItem2>) = items.filter { it.selected }.map { it.id }

    @Test
    fun aPickedCategoryIsMarkedAloneAndTheOtherListKeepsItsPick() {
        val vm = componentViewModel(SomeCategoryViewModel::class.java)
        vm._categoryState.value = CategoryMenuState(
            mainItems = listOf(item(1), item(2, true), item(3)).toImmutableList(),
            subItems = listOf(item(11, true), item(12)).toImmutableList(),
        )

        vm.selectCategory(3)
        assertEquals(listOf(3L), picked(vm._categoryState.value.mainItems))
        assertEquals(listOf(11L), picked(vm._categoryState.value.subItems))

        vm.selectSubCategory(12)
        assertEquals(listOf(3L), picked(vm._categoryState.value.mainItems))
        assertEquals(listOf(12L), picked(vm._categoryState.value.subItems))
    }
}
