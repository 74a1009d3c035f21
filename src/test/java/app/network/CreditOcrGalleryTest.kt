package app.network

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.credit.SomeCreditActivityRegisterer
import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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
import java.io.File

/**
 * The credit manage screen's receipt OCR opens its gallery by route (CreditOcrGalleryNavigator,
 * SomeCreditActivityRegisterer). The gallery gives no screen name, so it stops in CoreBaseActivity's
 * firewall subscription; its view model then lists the device's albums, the camera album first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CreditOcrGalleryTest {

    /** The media store's images: two in a screenshots album, then one in the camera folder. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
            return MatrixCursor(projection).apply {
                addRow(arrayOf<Any>(1L, "Screenshots", "/sdcard/Pictures/Screenshots/1.png"))
                addRow(arrayOf<Any>(2L, "Screenshots", "/sdcard/Pictures/Screenshots/2.png"))
                addRow(arrayOf<Any>(3L, "Camera", File(camera, "3.jpg").path))
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @Test
    fun theReceiptOcrOpensTheGalleryWhichListsTheCameraAlbumFirst() {
        SomeCreditActivityRegisterer().create(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreditOcrGalleryNavigator.open(host, 7L, "Dongdaemun Store")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(GalleryPermissionActivity::class.java.name, opened.component!!.className)

        val stop = runCatching { Robolectric.buildActivity(GalleryPermissionActivity::class.java, opened).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })

        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        val vm = componentViewModel(SomeCreditOcrGalleryViewModel::class.java, SavedStateHandle.createHandle(null, opened.extras))
        assertEquals(7L, vm.wsIdx)
        vm.loadCameraGalleryImages(RuntimeEnvironment.getApplication().contentResolver)
        val until = System.currentTimeMillis() + 10_000
        while (vm.galleryState.value.items.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Camera" to 1, "Screenshots" to 2), vm.galleryState.value.items.map { it.displayName to it.count })
    }
}
