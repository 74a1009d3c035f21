package net.dravonix.ssmarket.feature.some.globaldeliverydetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.CustomsCodeProvider
import app.network.DeliveryStatus
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A global delivery order's detail (GlobalDeliveryDetailActivity's view model; the screen
 * stops at its screen log): the page it opens on loads its order, whose delivery state lets the
 * goods list open with the order's shipment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalDeliveryDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun theOpenedPageLoadsItsDeliveryOrder() {
        val vm = componentViewModel(SomeGlobalDeliveryDetailViewModel::class.java,
            SavedStateHandle(mapOf("KEY_DEAL_SEQ_LIST" to arrayListOf(7777L, 8801L), "KEY_INITIAL_INDEX" to 1)))
        val until = System.currentTimeMillis() + 10_000
        while (vm.getCurrentUiModel().globalDeliveryDetailUiModel == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val page = vm.getCurrentUiModel()
        assertNotNull(server.requests().toString(), page.globalDeliveryDetailUiModel)
        assertEquals(8801L, page.globalDeliveryDetailUiModel!!.psId)
        assertEquals(DeliveryStatus.DELIVERING, page.orderInfo.deliveryState)
        assertEquals("JP", CustomsCodeProvider.customsCode)
        // The other page is not asked for until it shows.
        assertEquals(null, vm.uiState.value.pages[0].globalDeliveryDetailUiModel)
    }
}
