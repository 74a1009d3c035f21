package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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
import x.BankResult

/**
 * The Japanese cash refund. The screen stops at its screen log (CoreBaseActivity), so the
 * test collects the view model's flows into the screen's collectors as its onCreate does, then
 * fills the form: the button needs every field, the bank among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangCashJapanRefundTest {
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
    fun theFormLoadsTheCashAndProfileAndItsButtonWaitsForEveryField() {
        val vm = componentViewModel(SomeSinsangCashJapanRefundViewModel::class.java)
        vm.cashPointFlow().onEach(CashPointCollector(vm)).launchIn(vm.viewModelScope)
        vm.refundUseCase.myPageFlow().onEach(MyPageCollector(vm)).launchIn(vm.viewModelScope)
        vm.refundUseCase.refundStateFlow().onEach(RefundStateCollector(vm)).launchIn(vm.viewModelScope)
        vm.settingsUseCase.sinsangCashStateFlow().onEach(SinsangCashStateCollector(vm)).launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 10_000
        while ((vm.cashPoint == 0L || vm.bankCity.value!!.cities.isEmpty() || vm.myPage.value?.profile?.name.isNullOrEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(20_000L, vm.cashPoint)
        assertEquals("Lee Buyer", vm.myPage.value!!.profile.name)
        assertEquals(listOf("Tokyo", "Osaka", "Fukuoka"), vm.bankCity.value!!.cities)

        vm.zipCode.value = "1000001"
        vm.englishAddress.value = "1-1 Chiyoda"
        vm.selectedCity.value = "Tokyo"
        vm.accountNumber.value = "1234567890"
        vm.updateButtonEnabled()
        assertFalse(vm.buttonEnabled.value!!)
        vm.selectedBank.value = BankResult.Bank(id = 1L, name = "Mizuho")
        vm.updateButtonEnabled()
        assertTrue(vm.buttonEnabled.value!!)
    }
}
