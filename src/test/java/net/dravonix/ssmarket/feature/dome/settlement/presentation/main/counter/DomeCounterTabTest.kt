package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.Status2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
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

/**
 * The settlement tab (DomeCounterFragment) gets its view model from the app's component and, with no
 * month chosen yet, loads the seller's settlements of the latest month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeCounterTabTest {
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

    @Test
    fun theLatestMonthsSettlementsLoadWhenNoMonthIsChosen() {
        server.signIn("seller01", "seller-pass-01")
        val vm = componentViewModel(DomeCounterViewModel::class.java, SavedStateHandle())
        vm.loadSettlement()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value.status !is Status2.Ready && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val month = SimpleDateFormat("yyyy-MM-01", Locale.getDefault()).format(Calendar.getInstance().time)
        val call = server.requests().last { it.startsWith("GET /api/v1/settlements") }
        assertTrue(call, call.contains("date=$month") && call.contains(" -> 200"))
        assertEquals(vm.state.value.months.lastIndex, vm.state.value.selectedMonthIndex)
        assertEquals(listOf(4001L to 215000L, 4002L to 54000L), vm.state.value.items.map { it.id to it.amount })
    }
}
