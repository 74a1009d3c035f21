package net.dravonix.ssmarket.feature.some.lens.presentation.album

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.network.GalleryPermissionState
import app.network.LensAlbumNavigator
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The lens album, opened by the built LensAlbumNavigator. Its onCreate stops where the screen
 * log decodes a hidden string (before the permission request), so the view model the screen gets from
 * the component is driven behind that stop: with photo access granted, the device scan starts (the
 * spinner shows) and stops where ScanImagesTask decodes its hidden projection column (an empty table),
 * before any album is published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeLensAlbumScanTest {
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
    fun theNavigatorOpensTheAlbumAndItsScanStopsAtTheHiddenProjection() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val controller = Robolectric.buildActivity(SomeLensAlbumActivity::class.java)
        val createStop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(createStop.stackTraceToString(), createStop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()

        LensAlbumNavigator.openAlbum(activity, true)
        assertEquals(SomeLensAlbumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val vm = ViewModelProvider(activity)[SomeLensAlbumViewModel::class.java]
        assertEquals(GalleryPermissionState.PermissionStatus.REQUESTING, vm.state.value.status)
        vm.updatePermissionStatus(GalleryPermissionState.PermissionStatus.FULLY_GRANTED)

        // Other start-up work may stop on its own worker threads too; only the scan's stop is looked at.
        val stops = mutableListOf<Throwable>()
        val scanStop = { synchronized(stops) { stops.firstOrNull { s -> s.stackTrace.any { it.className.startsWith(ScanImagesTask::class.java.name) } } } }
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(stops) { stops.add(e) } }
        try {
            vm.scanImagesFromStorage(activity.contentResolver)
            assertEquals(true, vm.ldIsRefreshing.value)
            val until = System.currentTimeMillis() + 10_000
            while (scanStop() == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        val stop = scanStop()
        assertTrue(stops.toString(), stop != null)
        assertTrue(stop!!.stackTraceToString(), stop.stackTrace.any { it.className.startsWith(ScanImagesTask::class.java.name) && it.methodName == "decodeString" })
        assertEquals(GalleryPermissionState.PermissionStatus.FULLY_GRANTED, vm.state.value.status)
        assertTrue(vm.state.value.items.isEmpty())
        assertEquals(true, vm.ldIsRefreshing.value)
    }
}
