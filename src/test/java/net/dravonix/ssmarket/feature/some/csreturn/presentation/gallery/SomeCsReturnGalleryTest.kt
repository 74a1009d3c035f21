package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.Intent
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.csreturn.SomeCsReturnActivityRegisterer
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
import org.robolectric.annotation.Config

/**
 * The return application's photo gallery, opened by its route. The screen is injected through its base
 * and stops in the base's screen log (SessionLogger); behind it, its view model stops in its class init, where
 * the supported image types are decoded from an empty table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCsReturnGalleryTest {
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
    fun theGalleryOpensByItsRouteAndStopsAtItsViewModel() {
        val route = "net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity"
        val screen = SomeCsReturnActivityRegisterer().getActivityRegistryEntries().single { it.route == route }
        assertEquals(SomeCsReturnGalleryActivity::class.java, screen.activityClass)

        val intent = Intent(Intent.ACTION_MAIN).putExtra("KEY_EXISTING_COUNT", 1)
        val controller = Robolectric.buildActivity(SomeCsReturnGalleryActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        assertNotNull(controller.get().sessionChecker)

        val vmStop = runCatching { controller.get().vm }.exceptionOrNull()!!
        assertTrue(vmStop.stackTraceToString(), vmStop is ExceptionInInitializerError || vmStop is NoClassDefFoundError)
        assertTrue(vmStop.stackTraceToString(), vmStop.stackTraceToString().contains(SomeCsReturnGalleryViewModel::class.java.name))
    }
}
