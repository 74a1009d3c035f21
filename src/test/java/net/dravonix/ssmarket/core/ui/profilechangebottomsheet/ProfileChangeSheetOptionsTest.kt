package net.dravonix.ssmarket.core.ui.profilechangebottomsheet

import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile-photo sheet offers "new photo" and "back to the default photo". */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ProfileChangeSheetOptionsTest {

    @Test
    fun eachOptionRunsOnlyTheListenerLastSetForIt() {
        val vm = componentViewModel(ProfileChangeBottomSheetViewModel::class.java)
        val taps = mutableListOf<String>()
        vm.setOnUpdateProfileImageClick { taps += "gallery (first screen)" }
        vm.setOnUpdateProfileImageClick { taps += "gallery" }
        vm.setOnChangeToDefaultProfileImageClick { taps += "default" }

        vm.uiState.value.onUpdateProfileImageClick()
        vm.uiState.value.onChangeToDefaultProfileImageClick()
        assertEquals(listOf("gallery", "default"), taps)
    }
}
