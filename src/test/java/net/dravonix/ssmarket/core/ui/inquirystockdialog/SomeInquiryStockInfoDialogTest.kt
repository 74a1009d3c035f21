package net.dravonix.ssmarket.core.ui.inquirystockdialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's stock-inquiry guide dialog. Shown in a host that carries the app's activity component (its real
 * host, the goods detail, is not in the build), it gets the popup store from the app's component; "don't show again"
 * plus the button reaches the caller's listener, closes the dialog and clears the guide's stored "show" flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockInfoDialogTest {

    /** A plain activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    @Test
    fun dontShowAgainAndTheButtonReachTheListenerAndClearTheStoredFlag() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var clicks = 0
        SomeInquiryStockInfoDialogFragment.show(host.supportFragmentManager, object : SomeInquiryStockInfoDialogFragment.DialogListener() {
            override fun onButtonClicked() {
                clicks++
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = host.supportFragmentManager.findFragmentByTag("SomeInquiryStockInfoDialogFragment") as SomeInquiryStockInfoDialogFragment
        val store = fragment.localPopupRepository.preferenceStore
        assertNotNull(store)
        assertTrue(runBlocking { store.readCheckInquiryStockInfoDialog() })

        val view = fragment.requireView()
        val checkBox = view.findViewById<TextView>(R.id.tvCheckBox)!!
        checkBox.performClick()
        assertTrue(checkBox.isSelected)
        view.findViewById<TextView>(R.id.tvButton)!!.performClick()

        val until = System.currentTimeMillis() + 10_000
        while (runBlocking { store.readCheckInquiryStockInfoDialog() } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(runBlocking { store.readCheckInquiryStockInfoDialog() })
        assertEquals(1, clicks)
        assertNull(host.supportFragmentManager.findFragmentByTag("SomeInquiryStockInfoDialogFragment"))
    }
}
