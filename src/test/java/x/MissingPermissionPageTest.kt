package x

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.startup.AppInitializer
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.appbase.AppBaseActivityRegisterer
import net.dravonix.ssmarket.start.BehindStartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The missing-permission notice. The app base's registerer (an initializer of the start) files the screen under
 * its route, a caller opens it by its full name, and the screen shows its layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MissingPermissionPageTest {

    @Test
    fun theRegisteredRouteOpensTheNotice() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppInitializer.getInstance(from.applicationContext).initializeComponent(AppBaseActivityRegisterer::class.java)
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.core.appbase.missingpermission.MissingPermissionActivity")
        assertEquals(MissingPermissionActivity::class.java, type)

        val screen = Robolectric.buildActivity(MissingPermissionActivity::class.java, Intent(from, type)).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(1, content.childCount)
        assertTrue(content.getChildAt(0) is LinearLayout)
    }
}
