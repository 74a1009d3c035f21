package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.SessionLogger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A buyer in Japan adds a delivery address. The form stops in its base's screen log (SessionLogger);
 * behind it, the zip code's lookup fills the Japanese and English addresses, a zip edited after its lookup
 * is refused, and a checked form is saved to the address book and closes the form with the new address's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class JapanNewDeliveryAddressTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCheckedAddressIsSavedAfterItsZipLookup() {
        val controller = Robolectric.buildActivity(JapanNewDeliveryAddressActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val screen = controller.get()
        val vm = screen.vm
        vm.eventFlow.onEach(SaveResultEventCollector(screen)).launchIn(vm.viewModelScope)

        // As the screen's fields call them: each change, then its check on leaving the field.
        vm.onRecipientNameChanged("山田花子"); vm.validateLine1()
        vm.onAddressLine1Changed("Hanako Yamada"); vm.validateCity()
        vm.onZipCodeChanged("1500001"); vm.validateZip()
        vm.onSaveRequested(vm.state.value.zipCode)
        waitFor { vm.state.value.zipAddress.isNotEmpty() }
        assertEquals("東京都 渋谷区 神宮前", vm.state.value.zipAddress)
        assertEquals("Jingumae, Shibuya-ku, Tokyo", vm.state.value.zipAddressDetail)
        vm.onAddressLine2Changed("1-2-3 ハイツ"); vm.validateAddress2()
        assertEquals("", vm.state.value.addressLine2)
        vm.onAddressLine2Changed("1-2-3 101号"); vm.validateAddress2()
        vm.onCityChanged("1-2-3 Room 101"); vm.validateCityName()
        vm.onStateChanged("9012345678"); vm.validateState()

        vm.onZipCodeChanged("1500002")
        vm.onSubmit()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/retails/address_book") })

        vm.onZipCodeChanged("1500001")
        vm.onSubmit()
        waitFor { screen.isFinishing }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/retails/address_book -> 200") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val newId = shadowOf(screen).resultIntent.getLongExtra("JapanNewDeliveryAddressIHelper.KEY_NEW_DP_ID", 0)
        assertTrue(newId > 2)
    }
}
