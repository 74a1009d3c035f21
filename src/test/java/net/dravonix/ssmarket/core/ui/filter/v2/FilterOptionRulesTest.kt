package net.dravonix.ssmarket.core.ui.filter.v2

import android.os.Parcel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.robolectric.annotation.Config

/** The goods-search filter rules (job: search goods with filters). */
@RunWith(RobolectricTestRunner::class)
// Behind the start: SSMApp, the manifest's application, stops in its hidden-string start code.
@Config(application = BehindStartApp::class)
class FilterOptionRulesTest {

    private fun building(id: Long, selected: Boolean, vararg floors: Pair<Long, Boolean>) = BuildingOption(
        id, "B$id", BuildingOption.Location.D,
        floors.map { (floorId, on) -> BuildingFloorOption(floorId, "F$floorId", on) }, selected,
    )

    @Test
    fun buildingSelectionDrivesItsFloorsAndTheGroupCount() {
        // Selecting picks the total floor (id 0) and keeps an earlier floor pick.
        val picked = building(1, false, 0L to false, 2L to true, 3L to false).select() as BuildingOption
        assertEquals(listOf(true, true, false), picked.floors.map { it.isSelected })
        // The chip names the specific floors only, never the total floor.
        assertEquals(listOf("F2"), picked.toBottomChip().floorNames)

        // Deselecting clears every floor.
        val dropped = picked.deselect() as BuildingOption
        assertFalse(dropped.isSelected)
        assertTrue(dropped.floors.none { it.isSelected })

        // The building tab counts the selected floors of selected buildings only.
        val group = TabGroup(0, TabGroup.Type.Building, listOf(picked, building(2, false, 5L to true)))
        assertEquals(2, group.selectedOptionCount)
        assertTrue(group.hasSelectedNonDefaultOption)
    }

    @Test
    fun priceBoundsSelectClearAndFormat() {
        val price = PriceOption("10000", "")
        assertTrue(price.isSelected)
        assertEquals("10,000 ~ ", price.name)
        assertFalse(price.deselect().isSelected)
        // A price is set by its bounds: a plain select is refused.
        assertThrows(IllegalAccessException::class.java) { PriceOption("", "").select() }
        assertEquals(1, TabGroup(0, TabGroup.Type.Price, listOf(price)).selectedOptionCount)
    }

    @Test
    fun buildingSurvivesTheParcelThatCarriesFiltersBetweenScreens() {
        val original = building(7, true, 0L to true, 4L to true)
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(original, BuildingOption.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun storeTagGroupsOfferTheStoreTagsUnselected() {
        // The store filter's four tag groups, as the component's filter provider makes them
        // (its Retrofit needs a base URL: the stand-in's).
        val server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        val provider = try { appComponent().filterDataProvider() } finally { System.clearProperty("ssm.baseUrl"); server.close() }
        val groups = listOf(
            provider.createStoreGenderTabGroup(), provider.createStoreCategoryTabGroup(),
            provider.createStoreAgeTabGroup(), provider.createStoreStyleTabGroup(),
        )
        assertEquals(listOf(3, 5, 13, 12), groups.map { it.options.size })
        assertTrue(groups.all { group -> group.options.none { it.isSelected } && group.selectedOptionCount == 0 })
        val picked = groups[2].copy(options = groups[2].options.mapIndexed { i, o -> if (i < 2) o.select() else o })
        assertEquals(2, picked.selectedOptionCount)
    }
}
