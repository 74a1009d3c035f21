package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import android.os.Looper
import app.network.CategoryNode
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

/** The seller enters a new goods and sends it; sending again updates the goods just made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadSendTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewGoodsIsCreatedThenUpdated() {
        val vm = componentViewModel(DomeUploadViewModel::class.java)
        vm.setSelectedCategory(CategoryNode(10L, "Women"))
        vm.setName("Linen shirt")
        vm.addPrice(10000)
        vm.addPrice(5000)
        vm.addSize("Free")
        assertEquals(15000L, vm.ldPrice.value)

        vm.tryUpload()
        waitFor { vm.uploadResult.value != null }
        val created = vm.uploadResult.value!!.content.wgIdx
        assertTrue(created > 0L)
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/goods -> 200") })

        vm.tryUpload()
        waitFor { server.requests().any { it.startsWith("PUT /api/v1/goods/$created") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/goods/$created -> 200") })
    }
}
