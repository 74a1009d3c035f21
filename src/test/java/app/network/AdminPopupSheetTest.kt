package app.network

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller home's admin popup (ListDialog, as DomeHomeFragment shows it) opens over its Hilt-style base
 * with the popup view model, shows after the view model's delay, and tells the home's listener when it goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AdminPopupSheetTest {
    private lateinit var server: StandInServer

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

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
    fun thePopupShowsAndTellsTheHomeWhenItGoes() {
        val home = Robolectric.buildActivity(Host::class.java).setup().get()
        var dismissed = 0
        ListDialog.show(home.supportFragmentManager, emptyList(), object : ListDialog.Listener() {
            override fun onDismiss() { dismissed++ }
        })
        // The pending show runs at once; the looper is not idled while the sheet shows, since its banner pager
        // pages on by itself without end.
        home.supportFragmentManager.executePendingTransactions()
        val sheet = home.supportFragmentManager.findFragmentByTag("PopupBannerDialog") as ListDialog
        assertTrue(sheet.isAdded)

        sheet.vm.showAfterDelay(0)
        assertTrue(sheet.vm.visibilityState.value)

        sheet.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }
}
