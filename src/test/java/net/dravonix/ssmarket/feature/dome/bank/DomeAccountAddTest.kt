package net.dravonix.ssmarket.feature.dome.bank

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddViewModel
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

/** The seller picks a bank from the server's list and registers a payout account; a wrong birth date sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeAccountAddTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun posts() = server.requests().filter { it.startsWith("POST /api/v1/accounts") }

    @Test
    fun anAccountIsRegisteredOnlyWithAWellFormedBirthDate() {
        val vm = componentViewModel(DomeAccountAddViewModel::class.java, SavedStateHandle(mapOf("KEY_HAS_SETTLEMENT_ACCOUNT" to true)))
        vm.onBankSelectClicked()
        waitFor { vm.state.value.banks.isNotEmpty() }
        assertEquals(listOf("우리은행", "카카오뱅크"), vm.state.value.banks.map { it.name })
        vm.onBankSelected("카카오뱅크")
        vm.onNameChanged("김판매")
        vm.onAccountNumberChanged("3333-0999-8888")
        assertEquals("333309998888", vm.state.value.accountNumber)

        vm.onBirthChanged("9001011")
        vm.onSubmit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posts().isEmpty())

        vm.onBirthChanged("900101")
        vm.onSubmit()
        waitFor { posts().isNotEmpty() && !vm.isRefreshing() }
        assertEquals(listOf("POST /api/v1/accounts"), posts().map { it.substringBefore(" ->").substringBefore("?") })
        assertTrue(posts().single().contains("-> 200"))
        assertFalse(vm.state.value.errorMessage.isNotEmpty())
    }
}
