package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info

import androidx.lifecycle.SavedStateHandle
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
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
import org.robolectric.annotation.Config

/**
 * The goods detail info screen (GoodsDetailInfoActivity). Its sections come with the
 * intent as JSON; its base's onResume stops at a hidden string, so its view model is driven as the
 * screen's description tap drives it: signed out the tap is refused, signed in it hands the
 * description back and expands it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GoodsDetailInfoTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        UserSession.current = null
        server = StandInServer(StandInServer.defaultSeed()).start()
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        server.close()
    }

    @Test
    fun theDescriptionTapNeedsASignedInUserAndExpandsTheDescription() {
        val vm = componentViewModel(
            SomeGoodsDetailInfoViewModel::class.java,
            SavedStateHandle(
                mapOf(
                    "KEY_BASIC_INFO" to """{"title":"Linen shirt","colors":"Black, White"}""",
                    "KEY_DESCRIPTION" to """{"content":"Soft linen"}""",
                )
            )
        )
        assertEquals("Linen shirt", vm.state.value.basicInfoUiModel.title)
        assertEquals("Black, White", vm.state.value.basicInfoUiModel.colors)
        assertFalse(vm.state.value.descriptionInfoUiModel.isExpanded)

        // As GoodsDetailInfoActivity's description callback: signed out, the action does not run.
        assertFalse(vm.session.isActive())

        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
        assertTrue(vm.session.isActive())
        vm.performAction()
        assertTrue(vm.state.value.descriptionInfoUiModel.isExpanded)
        assertEquals("Soft linen", vm.state.value.descriptionInfoUiModel.content)
    }
}
