package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import android.os.Looper
import app.network.AgreeState
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's So Plus agreement sheet on the incoming-orders screen. Nothing is sent
 * until the box is ticked; sending it records the seller's consent. (A refused call's toast stops in
 * ToastUtil's hidden string, so the refusal is not followed here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SoPlusAgreeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun DomeOrderListSoPlusAgreeBottomSheetViewModel.sendAndWait(calls: Int) {
        onTransact()
        val until = System.currentTimeMillis() + 10_000
        while ((server.requests().size < calls || isRefreshing()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyATickedAgreementIsSentAndItCompletes() {
        val sheet = componentViewModel(DomeOrderListSoPlusAgreeBottomSheetViewModel::class.java)
        sheet.onTransact()
        assertEquals(AgreeState.NONE, sheet.state.value)
        sheet.toggleAgree()
        assertEquals(AgreeState.CHECKED, sheet.state.value)

        assertEquals(emptyList<String>(), server.requests())

        server.signIn("seller01", "seller-pass-01")
        sheet.sendAndWait(1)
        assertEquals("POST /api/v1/wholesales/consent/accept-all -> 200", server.requests().last().substringBefore(" ("))
        assertEquals(AgreeState.COMPLETE, sheet.state.value)
    }
}
