package net.dravonix.ssmarket.feature.some.imagesearch

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel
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

/**
 * The goods detail's image search stops at its screen log in onCreate; behind the stop, its view model asks the
 * goods like the searched one and publishes them, locked for a buyer without the membership.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeImageSearchTest {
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
    fun theSimilarGoodsOfOneGoodsLoad() {
        val stop = runCatching { Robolectric.buildActivity(SomeImageSearchActivity::class.java).create() }.exceptionOrNull()
        assertTrue(stop?.stackTraceToString(), stop!!.stackTrace.any { it.className == "app.network.SessionLogger" && it.methodName == "logScreen" })

        val vm = componentViewModel(SomeImageSearchViewModel::class.java, SavedStateHandle(mapOf(
            "SomeImageSearchIHelper.KEY_WG_IDX" to 3001L, "SomeImageSearchIHelper.KEY_GOODS_NAME" to "Linen wide pants",
            "SomeImageSearchIHelper.KEY_IMAGE_URL" to "/img/g3001.jpg")))
        assertEquals("/img/g3001.jpg", vm.currentKey())
        vm.loadGoods()
        val until = System.currentTimeMillis() + 10_000
        while (vm.dispatchProductsFlow().value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /retrieval/v1/search/product/similar?wgIdx=3001") && it.contains("-> 200") })
        assertTrue(vm.dispatchProductsFlow().value!!.any { it.wgIdx == 3002L })
        assertFalse(vm.updateItems())
        assertEquals(null, vm.loadState().value)
    }
}
