package app.network

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.start.BehindStartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A dialog handed to the cancelable dialog fragment is shown from its host screen with its
 * message, and cancelling it reaches the caller's cancel listener and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CancelableDialogTest {

    @Test
    fun theDialogIsShownAndItsCancelReachesTheListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlertDialog.Builder(host).setMessage("Update the app to continue.").create()
        var cancelled: DialogInterface? = null
        CancelableDialogFragment.newInstance(dialog) { cancelled = it }.show(host.supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        assertSame(dialog, shown)
        assertTrue(shown.isShowing)
        assertEquals("Update the app to continue.", shadowOf(shown).message.toString())

        shown.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(shown, cancelled)
        assertFalse(shown.isShowing)
    }
}
