package net.dravonix.ssmarket.feature.some.delivery.presentation.global

import android.content.Intent
import android.os.Looper
import app.network.DeleteConfirmListener
import app.network.GlobalDeliveryAddressListActivity
import app.network.Status2
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.AppSettings

/**
 * The overseas buyer's address list, opened as AddressEditActivityNavigator opens it (the
 * address the payment screen holds). Its onCreate stops at the screen log's hidden string, in the base
 * before the screen's first fetch; behind it the screen's fetch lists the address book's rows in the
 * buyer's country, and a confirmed delete removes one at the server and from the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalDeliveryAddressListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
        AppSettings.instance().putString("COUNTRY", "KR")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theAddressBookIsListedAndAConfirmedDeleteRemovesOne() {
        val controller = Robolectric.buildActivity(
            GlobalDeliveryAddressListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GlobalDeliveryAddressListActivity::class.java)
                .putExtra("GlobalDeliveryAddressListIHelper.KEY_CURRENT_DP_ID", 1L),
        )
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        val vm = activity.viewModel

        activity.fetchAddresses()
        waitFor { vm.state.value.status is Status2.Ready }
        assertEquals(listOf("Kim Buyer", "Seoul Select Shop"), vm.state.value.addresses.map { it.name })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/retails/address_book?country=KR -> 200") })
        assertTrue(vm.canAddAddress())

        val second = vm.state.value.addresses[1]
        DeleteConfirmListener(activity, second).onRightButtonClick(AlertDialog.DoubleButtonAlertBuilder(activity).build())
        waitFor { vm.state.value.addresses.size == 1 }
        assertEquals(listOf(1L), vm.state.value.addresses.map { it.id })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/retails/address_book") && it.contains("-> 200") })
    }
}
