package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.CreditReceiptsActivity
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's receipt list. Its onCreate stops at the screen log's hidden string; behind it the
 * screen's view model asks the server for the first page of the store's receipt images, and the page
 * is built until its date grouping reaches the keyed (hidden) DateUtils.dayOf, where it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CreditReceiptsTest {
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
    fun theFirstPageOfTheStoresReceiptsIsAskedForAndStopsAtTheHiddenDateGrouping() {
        val controller = Robolectric.buildActivity(CreditReceiptsActivity::class.java)
        val opened = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(opened.stackTraceToString(), opened.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = componentViewModel(
            SomeCreditReceiptsViewModel::class.java,
            SavedStateHandle(mapOf("SomeCreditReceiptsIHelper.KEY_WSIDX" to 1001L)),
        )
        // The page's build runs in the view model's scope: its stop reaches the thread's handler.
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stop = e }
        try {
            vm.fetchReceipts()
            val until = System.currentTimeMillis() + 10_000
            while (stop == null && System.currentTimeMillis() < until) {
                stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull() ?: stop
                Thread.sleep(20)
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        val requests = server.requests().toString()
        assertTrue(requests, server.requests().any {
            it.startsWith("GET /api/v1/retails/credit/images?") && it.contains("wsIdx=1001") &&
                it.contains("page=1") && it.contains("perPage=36") && it.contains("-> 200")
        })
        // The repository's flow catches what its collector throws and tries to emit a failure, so the
        // stop arrives as the flow's exception-transparency error, which names it.
        val thrown = stop
        assertTrue(thrown?.stackTraceToString(), thrown?.stackTraceToString().orEmpty().contains("DateUtils.dayOf holds no table"))
    }
}
