package net.dravonix.ssmarket.feature.some.orderdetail.presentation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.OrderBottomSheetFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order detail's plus-info sheet (OrderBottomSheetFragment, opened by the order page's plus row;
 * the page itself stops when made, so the sheet is shown on a plain host): it attaches through its Hilt-style
 * base and its confirm button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class OrderPlusInfoSheetTest {

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    @Test
    fun theConfirmButtonClosesTheSheet() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = OrderBottomSheetFragment.newInstance(false)
        sheet.showAllowingStateLoss(host.supportFragmentManager, OrderBottomSheetFragment.tagName)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)

        sheet.binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }
}
