package app.network

import android.content.Intent
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The seller's membership join page (MembershipJoinActivity, the app's DomeMbsIntroWebActivity route)
 * asks the web's membership introduction for a seller (user=w) in the app's language with the member's
 * membership status; back from a finished subscription it closes. Its onCreate stops first where the
 * screen log decodes a hidden string, before the web view is set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MembershipJoinPageTest {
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
    fun theIntroductionIsAskedAndAFinishedSubscriptionClosesThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MembershipJoinActivity::class.java)
            .putExtra("KEY_SUBSCRIBE_COMPLETE", true)
        val controller = Robolectric.buildActivity(MembershipJoinActivity::class.java, intent)
        // Its onCreate stops where the screen log decodes a hidden string.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertEquals(
            "${server.baseUrl()}/en/membership/introduce/v2?user=w&platform=ANDROID&membershipStatus=NOT_JOINED",
            screen.getUrl()
        )

        // Back from a finished subscription (no move to my membership asked), the page closes without opening another.
        screen.setInternalConnectionCallback()
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
