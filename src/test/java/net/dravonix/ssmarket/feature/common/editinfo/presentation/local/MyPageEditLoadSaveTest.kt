package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import app.network.ResultWrapper
import app.network.UserApi
import app.network.UserInfoResponse
import app.network.UserRequest
import app.network.networkRequest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * The profile edit screens (SomeMyPageEditActivity for a buyer, DomeMyPageEditActivity for a
 * seller) load the member's information and save the changed fields. Their view model
 * (local.MyPageEditViewModel) stops when made (a saved-state key decoded from an empty table), so
 * this runs its load and save calls directly: the UserApi the component hands the view model, the
 * load as `loadUserInfo` asks it and the changed fields as `saveUserInfo` sends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MyPageEditLoadSaveTest {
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

    private fun loadAndSave(id: String, password: String): UserInfoResponse.UserInfo {
        server.signIn(id, password)
        val api = appComponent().api(UserApi::class.java)
        val loaded = runBlocking { networkRequest(false) { api.getUserInfo(null) }.last() }
        val info = ((loaded as ResultWrapper.Success).data as UserInfoResponse).content
        // Only the changed fields go, as saveUserInfo sends them.
        val request = UserRequest()
        request.user.marketingSmsAgreement = !info.marketingSmsAgreement
        request.user.phone = "010-2222-3333"
        val saved = runBlocking { networkRequest { api.updateUser(request) }.last() }
        assertTrue(saved is ResultWrapper.Success)
        val stored = server.users().map { it.asJsonObject }.first { it.get("id").asString == id }
            .getAsJsonObject("userInfo")
        assertEquals(!info.marketingSmsAgreement, stored.get("marketingSmsAgreement").asBoolean)
        assertEquals("010-2222-3333", stored.get("phone").asString)
        return info
    }

    @Test
    fun theBuyersProfileLoadsAndItsChangesAreSaved() {
        val info = loadAndSave("buyer01", "buyer-pass-01")
        assertEquals("buyer01", info.userid)
    }

    @Test
    fun theSellersProfileLoadsAndItsChangesAreSaved() {
        val info = loadAndSave("seller01", "seller-pass-01")
        assertEquals("seller01@example.test", info.email)
    }
}
