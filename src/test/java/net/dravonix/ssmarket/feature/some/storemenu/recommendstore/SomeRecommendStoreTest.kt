package net.dravonix.ssmarket.feature.some.storemenu.recommendstore

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.ResultCollector
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel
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
 * The store tab's "recommended" page loads its list (the ad service's brand banners; the
 * stand-in has no ad content, so the page gets an empty list instead of an error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeRecommendStoreTest {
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
    fun theRecommendedPageLoadsWithoutAnError() {
        val vm = componentViewModel(SomeRecommendStoreViewModel::class.java)
        // As SomeRecommendStoreFragment.fetch does.
        vm.onEachApiInViewModelScope(vm.partnerService.getStoreList(), ResultCollector(vm))
        val until = System.currentTimeMillis() + 10_000
        while (vm.ldStoreList.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /composer/v1/banner-brand/recommend-store") && it.contains("-> 200") })
        assertTrue(vm.ldStoreList.value!!.meta.isSuccess)
        assertEquals(0, vm.ldStoreList.value!!.items.size)
        assertEquals(false, vm.isRefreshing())
    }
}
