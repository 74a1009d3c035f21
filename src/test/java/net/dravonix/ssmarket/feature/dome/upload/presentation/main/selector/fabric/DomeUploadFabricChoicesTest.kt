package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fabric sheet of a goods upload. Thickness (like sheerness, elasticity, lining) takes
 * one choice, cleared by tapping it again; laundry care takes several, starting from the goods' own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadFabricChoicesTest {

    @Test
    fun oneThicknessAtATimeAndLaundryMarksAddAndRemove() {
        // The goods being edited are marked hand-wash (laundry option 1), as the sheet fills it in.
        val vm = componentViewModel(
            DomeUploadBottomSheetFabricViewModel::class.java,
            SavedStateHandle(mapOf("laundry" to arrayListOf(1L))),
        )

        vm.toggleThickness(2L)
        assertEquals(2L, vm.thicknessData.value)
        vm.toggleThickness(3L)
        assertEquals(3L, vm.thicknessData.value)
        vm.toggleThickness(3L)
        assertEquals(0L, vm.thicknessData.value)

        vm.toggleLaundry(4L)
        assertEquals(listOf(1L, 4L), vm.laundryData.value)
        vm.toggleLaundry(1L)
        assertEquals(listOf(4L), vm.laundryData.value)
    }
}
