package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size

import app.network.ColorItem
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The size sheet's view model (made by the app's component) keeps the seller's sizes by its rules: a size
 * is added once whatever its case, names hold at most 10 of the allowed characters, and removing one unselects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadSizeSheetTest {

    @Test
    fun sizesAreAddedByTheSheetsRules() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        val vm = componentViewModel(DomeUploadSizeBottomSheetViewModel::class.java)
        vm.initSizeCategory(10L, listOf(ColorItem("S")), emptyList())
        val rejected = ArrayList<String>()
        val callback = object : DomeUploadSizeBottomSheetViewModel.SizeAddCallback() {
            override fun onIllegalInput() { rejected += "illegal" }
            override fun onMaxLengthExceeded() { rejected += "long" }
            override fun onAlreadyAdded(item: ColorItem) { rejected += "again ${item.name}" }
        }

        listOf("M", "s", "ABCDEFGHIJK", "L L", "XL").forEach { vm.addSize(ColorItem(it), callback) }
        assertEquals(listOf("S", "M", "XL"), vm.selectedSizes.value!!.map { it.name })
        assertEquals(listOf("again s", "long", "illegal"), rejected)

        vm.removeSize(ColorItem("S"))
        assertEquals(listOf("M", "XL"), vm.selectedSizes.value!!.map { it.name })
        assertEquals(listOf(false), vm.presetSizes.value!!.map { it.isSelected })
    }
}
