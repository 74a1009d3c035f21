package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import android.os.Looper
import android.view.View
import app.network.StoreList
import app.network.StoresResultFragment
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultStoresBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.adapter.StoresResultAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder.SomeIntegratedSearchResultStoresTabItemViewHolder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The integrated search's stores tab lists the stores that the store search answers, one row each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StoresResultListTest {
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
    fun theStoresTabListsTheFoundStores() {
        val controller = Robolectric.buildActivity(SomeIntegratedSearchResultTest.Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        val tab = StoresResultFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val until = System.currentTimeMillis() + 10_000
        while (tab.viewModel.storeList.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        server.requests().single { it.startsWith("GET /retrieval/v1/wholesale?") }
        val list = FragmentSomeIntegratedSearchResultStoresBinding.bind(tab.requireView()).recyclerView
        val adapter = list.adapter as StoresResultAdapter
        assertEquals(listOf(1001L, 1002L), adapter.dataOfItems.map { (it.obj as StoreList.StoreItem).wsIdx })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertTrue(list.findViewHolderForAdapterPosition(1) is SomeIntegratedSearchResultStoresTabItemViewHolder)
        assertEquals(2, tab.viewModel.page)
    }
}
