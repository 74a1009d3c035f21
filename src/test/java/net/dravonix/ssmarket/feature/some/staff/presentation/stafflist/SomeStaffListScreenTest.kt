package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import android.app.Activity
import android.os.Looper
import app.network.StaffListNavigator2
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The staff list screen, opened by its navigator, joins the app: attaching it sets its
 * session checker from the app's component, and its onCreate then stops at a hidden string in
 * CoreBaseActivity. Behind that stop, the screen's view model reads the buyer's staff registrations and
 * staff-subscription options (the buyer has no staff rows: they stop at StaffStateHandler's hidden string).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStaffListScreenTest {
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
    fun theStaffListJoinsTheAppAndReadsTheStaffRegistrations() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StaffListNavigator2.open(from)
        val intent = shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(SomeStaffListActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        screen.viewModel.refresh()
        val until = System.currentTimeMillis() + 10_000
        while (!screen.viewModel.uiState.value.isActive && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/staff_registrations -> 200") })
        // The buyer's staff-subscription options (seed: membership active, free staff unused, repayable).
        val state = screen.viewModel.uiState.value
        assertTrue(state.isActive)
        assertTrue(state.canSubscribe)
        assertTrue(state.notice)
        assertFalse(state.isLoading)
        assertTrue(state.items.isEmpty())
    }
}
