package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadBinding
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
 * The goods upload screen, opened on its own, is joined to the app: attaching it sets its
 * session checker from the app's component, and its onCreate then stops at a hidden string in
 * CoreBaseActivity. Behind that stop, the screen's first step (LoadInitialDataTask) loads the
 * upload option lists from the stand-in server into the screen's view model, and the screen's
 * layout gets its binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadScreenTest {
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
    fun theUploadScreenJoinsTheAppAndLoadsItsOptionLists() {
        val controller = Robolectric.buildActivity(DomeUploadActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        runBlocking { LoadInitialDataTask(screen).invoke(this) }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/upload_detail_infos -> 200") })
        assertEquals("Black", screen.viewModel.uploadDetailInfos.value!!.commonColors[0].colors[0].colorKo)

        // The screen's layout binds through the upload module's mapper: its notice shows the upload notice text.
        val binding = ActivityDomeUploadBinding.inflate(screen.layoutInflater).apply { executePendingBindings() }
        assertEquals(screen.getString(R.string.html_upload_notice), binding.textView.text.toString())
    }
}
