package net.dravonix.ssmarket.feature.membership.local.presentation.membership

import android.os.Looper
import app.network.MyMbsUiState
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel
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
 * The seller's my membership. The screen stops at its screen log (CoreBaseActivity), so the
 * test drives its view model as the screen's onCreate does: the my page and the membership questions
 * load from the stand-in (the seller has joined no plan), and the success path stops where it takes
 * the current date through its hidden dispatch (DateUtils.dispatch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMyMbsTest {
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
    fun myMembershipLoadsThenStopsAtTheHiddenDateDispatch() {
        val stop = runCatching { Robolectric.buildActivity(DomeMyMbsActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val vm = componentViewModel(DomeMyMbsViewModel::class.java)
        val stops = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stops += e }
        vm.refresh()
        val until = System.currentTimeMillis() + 10_000
        try {
            while (stops.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }

        assertTrue(stops.single().message!!.contains("DateUtils.dispatch holds no table"))
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/mbs_stores/my_page_v3") })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/mbs_plans/faq_v2") })
        // The answer arrived as a success: the refresh flag is down and the auto-renewal prompt is up.
        assertFalse(vm.isRefreshing)
        assertTrue(vm.showAutoRenewal.value)
        assertEquals(MyMbsUiState.Loading, vm.uiState.value)
    }
}
