package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sales research centre, opened as the seller home's navigator opens it, joins the app and stops at
 * the hidden string of CoreBaseActivity; behind it, its store page's view model (made by the app's component)
 * loads the store's hourly figures, weekly buyers, hourly click and exposure counts and benchmark from the
 * stand-in, while the period figures' answer stops at the hidden key it is kept under.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSalesResearchMyStoreTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theStorePageLoadsItsFiguresBehindTheStops() {
        val controller = Robolectric.buildActivity(DomeHomeSalesResearchCenterActivity::class.java)
        val screenStop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(screenStop.stackTraceToString(), screenStop.stackTrace.any { it.className.endsWith("CoreBaseActivity") })
        assertNotNull(controller.get().sessionChecker)
        assertNotNull(controller.get().prefs)

        val vm = componentViewModel(DomeSalesResearchMyStoreViewModel::class.java)
        val stops = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> stops.add(e) }
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.ratingSummary.value == null || vm.chartCount.value == null || vm.maxCount.value == null ||
                vm.chart.value == null || vm.stats.value == null || stops.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(120L, vm.stats.value!!.summary.clickMetric.displayCount)
        assertEquals(38L to 30L, vm.chart.value!!.series.current to vm.chart.value!!.series.previous)
        assertEquals(listOf(3L, 11L, 8L, 11L, 2L), vm.maxCount.value!!.content.count.map { it.count })
        assertEquals(5, vm.chartCount.value!!.content.average.size)
        assertEquals(6, vm.ratingSummary.value!!.content.items.size)
        // The period figures arrive, and keeping them stops at their hidden key.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /bamtori/0/summary -> 200") })
        assertTrue(stops.joinToString { it.stackTraceToString() }, stops.any { s -> s.stackTrace.any { it.className.startsWith(DomeSalesResearchMyStoreViewModel::class.java.name) } })
        assertEquals(null, vm.store.value)
    }
}
