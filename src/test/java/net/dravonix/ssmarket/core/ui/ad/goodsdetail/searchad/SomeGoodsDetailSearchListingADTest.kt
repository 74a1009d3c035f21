package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import android.os.Looper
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
 * The search-listing ad under a goods detail (SomeGoodsDetailSearchListingADFragment). Its
 * view model loads the goods' ad pages once, as the fragment's fetch does; the fragment shows them
 * when the answer says "ok" and has pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGoodsDetailSearchListingADTest {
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
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theGoodsAdPagesLoadOnce() {
        val vm = componentViewModel(SomeGoodsDetailSearchListingADViewModel::class.java)
        vm.getSomeGoodsDetailSearchListingAD(wgIdx = 3001L)
        val until = System.currentTimeMillis() + 10_000
        while (vm.ldGetSomeGoodsDetailSearchListingAD.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val answer = vm.ldGetSomeGoodsDetailSearchListingAD.value!!
        assertEquals("ok", answer.meta.resultCode)
        assertEquals(1, answer.items.size)
        assertEquals(3002L, answer.items[0].goods1.wgIdx)
        assertEquals(0L, answer.items[0].goods4.wgIdx)

        // A second fetch (the fragment's view made again) asks the server no more.
        vm.getSomeGoodsDetailSearchListingAD(wgIdx = 3001L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.requests().count { it.startsWith("GET /composer/v1/search-listing/goods-detail") })
        assertTrue(server.requests().any { it.contains("wgIdx=3001") })
    }
}
