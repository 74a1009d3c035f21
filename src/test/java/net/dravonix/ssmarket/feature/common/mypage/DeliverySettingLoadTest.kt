package net.dravonix.ssmarket.feature.common.mypage

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The seller's delivery setting opens with the store's own parcel setting and charge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DeliverySettingLoadTest {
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
    fun theStoresParcelSettingAndChargeAreLoaded() {
        val vm = componentViewModel(DomeDeliverySettingViewModel::class.java)
        val until = System.currentTimeMillis() + 10_000
        while (vm.isDomeDelivery == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, vm.isDomeDelivery)
        assertEquals(3000L, vm.price)
        assertEquals(1001L, vm.storeSeq)
    }
}
