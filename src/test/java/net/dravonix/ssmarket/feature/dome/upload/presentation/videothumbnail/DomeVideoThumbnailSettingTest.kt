package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import android.app.Activity
import android.net.Uri
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
 * The video cover screen of goods upload, opened on its own, is joined to the app (its session checker comes
 * from the app's component; its onCreate stops at CoreBaseActivity's hidden string, so its view model is driven from
 * the screen). An image the seller picks from the album becomes the cover: it is written to a file whose path and uri
 * go back to the video picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeVideoThumbnailSettingTest {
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
    fun anAlbumImageBecomesTheCoverSentBack() {
        val controller = Robolectric.buildActivity(DomeVideoThumbnailSettingActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val image = File.createTempFile("album", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        screen.viewModel.selectAlbumImage(Uri.fromFile(image))
        val effects = mutableListOf<DomeVideoThumbnailSettingViewModel.ThumbnailEffect>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { screen.viewModel.effects.collect { effects += it } }
        screen.viewModel.loadThumbnails()
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        assertEquals(listOf(DomeVideoThumbnailSettingViewModel.ThumbnailEffect.AlbumImage(Uri.fromFile(image))), effects)

        runBlocking { screen.onThumbnail(effects.single()) }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val path = result.getStringExtra("key_thumbnail_path")!!
        assertEquals(Uri.fromFile(File(path)).toString(), result.getStringExtra("key_thumbnail_uri"))
        assertArrayEquals(image.readBytes(), File(path).readBytes())
    }
}
