package app.network

import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-up start's local join opens the requirements by their route. Behind the screen's own stop
 * (no screen name: CoreBaseActivity.subscribeFireWallEvent), its view model decodes its saved-state keys from
 * empty tables in its first field, so the component can't make it: the stop stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class JoinRequirementsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theJoinStartsRouteOpensTheRequirementsWhoseViewModelStopsAtItsKeys() {
        assertEquals(JoinRequirementsActivity::class.java, ActivityClassResolver.resolve("app.network.JoinRequirementsActivity"))

        val stop = runCatching { componentViewModel(GlobalJoinRequirementsViewModel::class.java) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeXor" })
    }
}
