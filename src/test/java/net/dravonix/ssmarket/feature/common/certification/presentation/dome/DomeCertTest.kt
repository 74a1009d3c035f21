package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.os.Looper
import java.io.File
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's business check. Making the screen stops where its screen name is decoded from an empty
 * table; behind the stop, its view model loads the saved form, refuses a submit without the required documents,
 * and otherwise uploads the documents and sends the changed form, which the server then answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeCertTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun document(name: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    @Test
    fun theFormIsSentWithItsDocuments() {
        val stop = runCatching { Robolectric.buildActivity(DomeCertActivity::class.java) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.startsWith(DomeCertActivity::class.java.name) && it.methodName == "decrypt" })

        val vm = componentViewModel(DomeCertViewModel::class.java)
        vm.fetchCertInfo()
        idleUntil { vm.certState.value.form.companyName.isNotEmpty() }
        assertEquals("1012345678", vm.certState.value.form.businessNumber)

        vm.updateCompanyName("Dongdaemun Line 102")
        vm.submit()
        assertTrue(vm.certState.value.showErrors)
        assertFalse(server.requests().any { it.startsWith("POST /api/v1/wholesales/certification") })

        vm.setBusinessRegistrationImage(document("registration.jpg"))
        vm.setIdCardImage(document("id.jpg"))
        vm.submit()
        idleUntil { server.requests().any { it.startsWith("POST /api/v1/wholesales/certification") } }
        assertEquals(2, server.requests().count { it.startsWith("POST /uploads/cert_images/info_change -> 200") })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/wholesales/certification -> 200") })

        val reloaded = componentViewModel(DomeCertViewModel::class.java)
        reloaded.fetchCertInfo()
        idleUntil { reloaded.certState.value.form.companyName.isNotEmpty() }
        assertEquals("Dongdaemun Line 102", reloaded.certState.value.form.companyName)
    }
}
