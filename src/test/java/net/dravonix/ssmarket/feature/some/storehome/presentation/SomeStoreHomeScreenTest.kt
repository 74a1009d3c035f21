package net.dravonix.ssmarket.feature.some.storehome.presentation

import android.content.Intent
import android.os.Looper
import app.network.ResultWrapper
import app.network.WholesaleStoreInfo
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The store home screen, opened with a store's wsIdx, joins the app: attaching it sets its
 * session checker from the app's component, and its onCreate then stops at a hidden string in
 * CoreBaseActivity. Behind that stop, the screen's view model, made by the screen's own factory from
 * its intent, loads that store's header from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStoreHomeScreenTest {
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
    fun theStoreHomeJoinsTheAppAndLoadsTheStoreHeader() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SomeStoreHomeActivity::class.java)
            .putExtra(SomeStoreHomeViewModel.KEY_WS_IDX, 1001L)
        val controller = Robolectric.buildActivity(SomeStoreHomeActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.viewModel
        val until = System.currentTimeMillis() + 10_000
        while (vm.storeInfo.value !is ResultWrapper.Success<*> && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        val info = (vm.storeInfo.value as ResultWrapper.Success<WholesaleStoreInfo>).data
        assertEquals("Dongdaemun Line 101", info.content.storeName)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/wholesales/1001/get_store_info -> 200") })
    }
}
