package net.dravonix.ssmarket.feature.some.globaldeliverydetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.GoodsInfoUiModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel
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
 * A global delivery shipment's goods (GlobalDeliveryGoodsActivity's view model). Its screen
 * stops at the screen log, and the goods list's answer at its hidden value format, so the view model
 * is driven as the screen drives it: a tapped option opens the sheet of the orders that hold it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalDeliveryGoodsTest {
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
    fun aTappedOptionListsTheOrdersHoldingIt() {
        val vm = componentViewModel(SomeGlobalDeliveryGoodsViewModel::class.java,
            SavedStateHandle(mapOf("KEY_PS_ID" to 8801L, "KEY_IS_DELIVERY_STATUS" to true)))
        vm.onClickOption(GoodsInfoUiModel.Option("Black / L", "Linen wide pants", "L", 2L, "L", "Black"), 3001L)
        val until = System.currentTimeMillis() + 10_000
        while (!vm._state.value.bottomSheet.isVisible && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sheet = vm._state.value.bottomSheet
        assertTrue(server.requests().toString(), sheet.isVisible)
        assertEquals("Black / L", sheet.text)
        assertTrue(sheet.isStatus)
        assertEquals(listOf(7002L), sheet.items.map { it.osId })
    }
}
