package net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.AccountType
import app.network.AddressInfo
import app.network.Mode
import app.network.ProfileSettings
import java.nio.file.Files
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-up, step 3 for a CEO: the file the CEO picks goes up to the server. The upload's
 * result then reaches EventCollector, whose event names are hidden strings (the stop stays).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class JoinStep3CEOAddFileUploadTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePickedCeoFileIsUploaded() {
        val joinInfo = ProfileSettings(null, Mode.EMPTY, AccountType.CORPORATE, AddressInfo.EMPTY)
        val vm = componentViewModel(JoinStep3CEOAddFileViewModel::class.java, SavedStateHandle(mapOf("joinInfo" to joinInfo)))
        val file = Files.createTempFile("ceo", ".jpg")
        Files.write(file, byteArrayOf(-1, -40, -1, -32, 0, 16))
        vm.onAddFile(JoinStep3CEOAddFileViewModel.AddFileEvent.Ceo(file.toString()))
        assertEquals(file.toString(), vm.ceoFileName)

        vm.handleFileEvent(vm.ceoFileName, "ceo")
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith("POST /uploads/cert_images") } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /uploads/cert_images") && it.contains("-> 200") })
    }
}
