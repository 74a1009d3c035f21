package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.CategoryNode
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upload form's entries shown in its preview, then registered from there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomePreviewTest {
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

    private fun preview(upload: DomeUploadViewModel) =
        componentViewModel(DomePreviewViewModel::class.java, SavedStateHandle(mapOf("GOODS_ITEM" to upload.previewGoods())))

    @Test
    fun theEntriesArePreviewedThenRegistered() {
        val upload = componentViewModel(DomeUploadViewModel::class.java)
        upload.setName("Linen shirt")
        assertFalse(preview(upload).formState)

        upload.setSelectedCategory(CategoryNode(10L, "Women"))
        upload.addPrice(15000)
        upload.addSize("Free")
        val vm = preview(upload)
        assertTrue(vm.formState)
        assertEquals("Women", vm.category)
        assertEquals("Linen shirt", vm.uiState.name)
        assertEquals("%,d원".format(15000L), vm.salePrice)
        assertFalse(5 in vm.fieldState)
        assertTrue(4 in vm.fieldState)

        // The preview's register answer (100) has the form send the goods.
        upload.tryUpload()
        val until = System.currentTimeMillis() + 10_000
        while (upload.uploadResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/goods -> 200") })
    }
}
