package net.dravonix.ssmarket.feature.common.pwcheck.presentation

import app.network.AuthApi
import app.network.ConfirmRepositoryImpl
import app.network.ResultWrapper
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
import org.robolectric.annotation.Config

/**
 * The password typed again before a sensitive edit. A password shorter than four characters
 * keeps the button off (validate's message stops at the hidden string table); the signed-in user's
 * password is then confirmed by the server through the confirm source the component gives the
 * screen (submit hands it to a hidden dispatch), and a wrong one is refused (the failure toast then
 * stops at its hidden strings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MyInfoPwCheckTest {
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
    fun aShortPasswordIsRefusedAndTheUsersPasswordIsConfirmed() {
        val vm = componentViewModel(MyInfoPwCheckViewModel::class.java)
        vm.onInputChanged("abc")
        assertEquals(false, vm.isButtonEnabled.value)
        vm.onInputChanged("buyer-pass-01")
        assertEquals(true, vm.isButtonEnabled.value)

        val confirm = ConfirmRepositoryImpl(appComponent().api(AuthApi::class.java))
        val confirmed = runBlocking { confirm.create(vm.currentInput()).last() }
        assertTrue(confirmed is ResultWrapper.Success && (confirmed as ResultWrapper.Success).data.content.authKey.isNotEmpty())
        // A wrong one is refused; its failure toast then stops at the toast's hidden strings.
        runCatching { runBlocking { confirm.create("wrong-pass-01").last() } }
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/users/confirm -> 400") })
    }
}
