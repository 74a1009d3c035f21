package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.SavedStateIntDelegate
import app.network.StoresResultFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The integrated search result. Its view model stops when made, at the tab it keeps under
 * SavedStateIntDelegate's hidden key; behind the stop, its stores tab opens through the app's
 * fragment component with its own view model, and a new search sends that tab back to page 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeIntegratedSearchResultTest {
    private lateinit var server: StandInServer

    /** A plain activity whose component is the app's activity component, as the result screen's is. */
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
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theResultStopsAtItsTabKeyAndItsStoresTabOpensBehindIt() {
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            componentViewModel(SomeIntegratedSearchResultViewModel::class.java)
        }
        assertTrue(stop.stackTrace.first().className.startsWith(SavedStateIntDelegate::class.java.name))

        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        val tab = StoresResultFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val vm = tab.viewModel
        assertEquals(SomeIntegratedSearchResultStoresTabViewModel::class.java, vm.javaClass)
        vm.page = 3
        tab.setScrollTop()
        assertEquals(1, vm.page)
    }
}
