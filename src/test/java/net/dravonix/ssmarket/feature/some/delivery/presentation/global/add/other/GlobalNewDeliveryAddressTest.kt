package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.GlobalDeliveryAddressListActivity
import app.network.Status2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
 * An overseas buyer adds a delivery address. The address list opens the form through
 * AddressNavigator; both screens stop in their base's start (the hidden-string stops), and behind them
 * the form's fields and checks fill the view model, the save adds the address to the address book, the
 * form closes with the new address's id and the list's next fetch shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalNewDeliveryAddressTest {
    private lateinit var server: StandInServer
    private lateinit var country: String

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
        country = AppSettings.instance().getString("COUNTRY", "")
        AppSettings.instance().putString("COUNTRY", "KR")
    }

    @After
    fun tearDown() {
        AppSettings.instance().putString("COUNTRY", country)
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
    fun anAddressAddedFromTheListIsSavedAndListed() {
        val listController = Robolectric.buildActivity(
            GlobalDeliveryAddressListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GlobalDeliveryAddressListActivity::class.java)
                .putExtra("GlobalDeliveryAddressListIHelper.KEY_CURRENT_DP_ID", 1L),
        )
        val listStop = runCatching { listController.create() }.exceptionOrNull()!!
        assertTrue(listStop.stackTraceToString(), listStop.stackTrace.any { it.methodName == "sendScreenLog" })
        val list = listController.get()
        list.fetchAddresses()
        waitFor { list.viewModel.state.value.status is Status2.Ready }
        list.moveToNewAddress()
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(GlobalNewDeliveryAddressActivity::class.java.name, opened.component?.className)

        val controller = Robolectric.buildActivity(GlobalNewDeliveryAddressActivity::class.java, opened)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        val screen = controller.get()
        val vm = screen.viewModel
        vm.eventFlow.onEach { screen.onEvent(it) }.launchIn(vm.viewModelScope)
        shadowOf(Looper.getMainLooper()).idle()

        // As the fields call them: each change, then its check on leaving the field.
        vm.updateRecipientName("L"); vm.showLengthHint()
        assertTrue(vm.state.value.recipientNameError.isNotEmpty())
        vm.updateRecipientName("Lee Overseas"); vm.showLengthHint()
        vm.updatePhoneNumber("2125551234"); vm.updateRangeMessage()
        vm.updateProvinceName("Gyeonggi")
        vm.updateCityName("Suwon"); vm.updateEmptyState()
        vm.updateDistrictName("Apt 5B")
        vm.updateTrimmed("35 Gwanggyo-ro"); vm.refreshAddressHint()
        vm.updatePostalCode("16229"); vm.validatePostalCode()
        vm.updateTrimmedStart("lee@example.com")
        assertTrue(vm.state.value.toString(), vm.state.value.isValid && vm.state.value.isPostalCodeValid)

        vm.saveAddress()
        waitFor { screen.isFinishing }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/retails/address_book -> 200") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val newId = shadowOf(screen).resultIntent.getLongExtra("GlobalNewDeliveryAddressIHelper.KEY_NEW_DP_ID", 0)
        assertTrue(newId > 2)

        // The list's answer to the form's result is a new fetch.
        list.fetchAddresses()
        waitFor { list.viewModel.state.value.addresses.any { it.id == newId } }
        val added = list.viewModel.state.value.addresses.first { it.id == newId }
        assertEquals("Lee Overseas", added.name)
        assertEquals("35 Gwanggyo-ro", added.street)
        assertEquals("Suwon", added.region)
    }
}
