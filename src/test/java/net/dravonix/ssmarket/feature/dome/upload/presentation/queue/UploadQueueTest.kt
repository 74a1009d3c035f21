package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ColorImageData
import java.io.File
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The upload queue. The goods' image files its opener hands it go up one after another to
 * the stand-in's goods image upload; each is marked uploaded and the queue ends in SUCCEED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class UploadQueueTest {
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
    fun theImagesGoUpAndTheQueueSucceeds() {
        val files = listOf("a.jpg", "b.jpg").map { name ->
            File.createTempFile("queue", name).apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        }
        val images = files.map { ColorImageData(it.path, fileName = it.name, mimeType = "image/jpeg", fileSize = 3L, checksum = "c-${it.name}") }
        val vm = componentViewModel(UploadQueueViewModel::class.java, SavedStateHandle(mapOf("uploadTargetImages" to ArrayList(images))))
        vm.uploadedCount.observeForever { }
        vm.orderId = 3001L

        vm.startUpload()
        val end = System.currentTimeMillis() + 10_000
        while (vm.uploadStep.value == UploadQueueViewModel.UploadStep.UPLOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(UploadQueueViewModel.UploadStep.SUCCEED, vm.uploadStep.value)
        assertEquals(2, vm.uploadedCount.value)
        assertTrue(vm.imageItems.value!!.all { it.status == 1 })
        assertEquals(2, server.requests().count { it.startsWith("POST /goods_images") && it.contains("-> 200") })
    }
}
