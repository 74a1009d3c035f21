package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.os.Looper
import java.io.File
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.CertState

/**
 * The buyer staff's identity check. Its onCreate stops at the screen log's hidden string, as every screen does;
 * behind the stop, its view model loads where the check stands and sends a picked ID photo, whose answer it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStaffCertTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedPhotoIsSentForReview() {
        val stop = runCatching { Robolectric.buildActivity(SomeStaffCertActivity::class.java).create() }.exceptionOrNull()
        assertTrue(stop?.stackTraceToString(), stop!!.stackTrace.any { it.className == "app.network.SessionLogger" && it.methodName == "logScreen" })

        val vm = componentViewModel(SomeStaffCertViewModel::class.java)
        vm.checkCert()
        idleUntil { vm.uiState.value.certState != null }
        assertEquals(CertState.Denied, vm.uiState.value.certState)

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.onCertInput(photo.path)
        vm.checkCertLocal()
        idleUntil { vm.uiState.value.certState == CertState.Waiting }
        assertEquals(CertState.Waiting, vm.uiState.value.certState)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /uploads/cert_images -> 200") })
    }
}
