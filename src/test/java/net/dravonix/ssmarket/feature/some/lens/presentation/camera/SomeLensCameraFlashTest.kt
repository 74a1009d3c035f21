package net.dravonix.ssmarket.feature.some.lens.presentation.camera

import androidx.camera.core.ImageCapture
import app.network.FlashMode
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The image-search camera opens with the flash off, at CameraX's own off mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeLensCameraFlashTest {

    @Test
    fun theCameraOpensWithTheFlashOff() {
        val vm = componentViewModel(SomeLensCameraViewModel::class.java)
        val seen = mutableListOf<FlashMode>()
        vm.flashMode.observeForever { seen += it }
        assertEquals(listOf(FlashMode.OFF), seen)
        assertEquals(ImageCapture.FLASH_MODE_OFF, seen.single().frameworkValue)
    }
}
