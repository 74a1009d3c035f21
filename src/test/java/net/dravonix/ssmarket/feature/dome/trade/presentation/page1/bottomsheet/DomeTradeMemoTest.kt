package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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

/** The seller keeps a memo on a trade partner in the ledger. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeTradeMemoTest {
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
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun saveMemo(trIdx: Long, text: String): Long {
        val vm = componentViewModel(DomeTradeMemoBottomSheetViewModel::class.java)
        vm.loadMemo(trIdx, text)
        val until = System.currentTimeMillis() + 10_000
        while (vm.memo.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.memo.value!!.meta.code
    }

    @Test
    fun theMemoIsSavedOnTheSellersPartner() {
        assertEquals(200L, saveMemo(9002L, "pays on Fridays"))
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/partners/9002/memo -> 200") })
    }
}
