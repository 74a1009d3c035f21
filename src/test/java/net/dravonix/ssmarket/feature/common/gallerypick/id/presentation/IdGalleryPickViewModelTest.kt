package net.dravonix.ssmarket.feature.common.gallerypick.id.presentation

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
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

/**
 * The cropped ID photo is sent to the masking server ("predict") and the image it answers is
 * decoded; saving it into the cache then stops where SSMFileUtil decodes its hidden sub-folder name
 * (an empty table), before the path is kept and the picker's confirm dialog is announced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class IdGalleryPickViewModelTest {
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
    fun theCroppedIdPhotoIsSentForMaskingAndTheSaveStopsAtTheHiddenFolderName() {
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        val cropped = File(cacheDir, "cropped_id.jpeg")
        cropped.outputStream().use { Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val vm = componentViewModel(IdGalleryPickViewModel::class.java)
        val events = mutableListOf<String>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it.key) } }

        // The stop reaches the main thread's handler (viewModelScope has no handler of its own).
        val stops = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stops.add(e) }
        try {
            vm.maskingAnonymousImage(cropped.path, cacheDir)
            val until = System.currentTimeMillis() + 10_000
            while (stops.isEmpty() && events.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }

        assertTrue(server.requests().toString(), server.requests().contains("POST /predict -> 200 (POST predict)"))
        val stop = stops.single()
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "saveToDir" })
        assertTrue(stop.stackTraceToString(), generateSequence(stop) { it.cause }.any { c -> c.stackTrace.any { it.className.endsWith("SSMFileUtil") && it.methodName == "decodeRotated" } })
        assertEquals(false, vm.ldIsRefreshing.value)
        assertEquals("", vm.image.value)
        assertTrue(events.isEmpty())
    }
}
