package net.dravonix.ssmarket.core.ui.alert

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.start.BehindStartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The common alert, shown from a host as DomeNoticeWriteActivity.confirmDestroy builds it,
 * lays out its message and buttons, and its right button reaches the caller's listener.
 * Its onViewCreated stops in setScrollViewMaxHeight (the hidden AppUtils.dispatch), after the
 * text and both buttons are set up, and onDismiss at its hidden string, after the listener is
 * called; both stops stay, and the test reads the view behind them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CommonAlertDialogTest {

    @Test
    fun theMessageIsShownAndTheRightButtonReachesTheListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        CommonAlertDialogFragment.showForNormal(
            host.supportFragmentManager,
            false,
            true,
            null,
            "Close while the notice is being written?",
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    confirmed++
                }
            })
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue("stops at the hidden dispatch: $stop", stop is UnsupportedOperationException)

        val fragment = host.supportFragmentManager.findFragmentByTag(CommonAlertDialogFragment.TAG) as CommonAlertDialogFragment
        val view = fragment.requireView()
        val content = view.findViewById<TextView>(R.id.tvContent)
        assertEquals("Close while the notice is being written?", content.text.toString())
        assertEquals(android.view.View.GONE, view.findViewById<TextView>(R.id.tvTitle).visibility)
        assertEquals(android.view.View.VISIBLE, view.findViewById<TextView>(R.id.tvLeftButton).visibility)

        // The click calls the listener, then dismisses; onDismiss stops at its hidden string (decodeString).
        val dismissStop = runCatching { view.findViewById<TextView>(R.id.tvRightButton).performClick() }.exceptionOrNull()
        assertEquals(1, confirmed)
        assertTrue("onDismiss stops at the hidden string: $dismissStop", dismissStop is ArrayIndexOutOfBoundsException)
    }
}
