package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import androidx.lifecycle.SavedStateHandle
import app.network.ColorImageData
import app.network.ProductOptions
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The upload's colour-image step. With a colour of the stand-in's colour groups chosen, a goods
 * image clicked goes to the picked colour, and clicked again comes back; the images go back to the
 * colour selection with their colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadColorImageSelectionTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun anImageGoesToThePickedColour() {
        val upload = componentViewModel(DomeUploadViewModel::class.java)
        runBlocking { upload.loadInitialData() }
        val black = upload.defaultColors().flatMap { it.colors }.first()
        val images = arrayListOf(ColorImageData("/a.jpg"), ColorImageData("/b.jpg"))
        val vm = componentViewModel(DomeUploadColorImageSelectionViewModel::class.java, SavedStateHandle(mapOf(
            DomeUploadColorSelectionActivity.INTENT_KEY_SELECTED_COLORS to arrayListOf(black),
            DomeUploadColorSelectionActivity.INTENT_KEY_GOODS_IMAGES to images,
        )))
        vm.colors.observeForever { }

        vm.selectColor(vm.colors.value!!.single())
        assertTrue(vm.colors.value!!.single().isSelected)
        vm.selectImage(vm.images.value!![1])
        assertEquals(1, vm.colors.value!!.single().itemCount)
        assertEquals(listOf(ColorImageData("/a.jpg"), ColorImageData("/b.jpg", black.id, black.colorKo)), vm.result())
        assertTrue(vm.isChanged())

        vm.selectImage(vm.images.value!![1])
        assertEquals(0, vm.colors.value!!.single().itemCount)
        assertEquals(images, vm.result())
    }
}
