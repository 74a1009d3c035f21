package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CategoryMenuState2
import app.network.ClaimGroup
import app.network.ClaimReason
import app.network.KeyedRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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

/** The buyer applies to return part of an order: the order's goods load, one option is chosen, and the application is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCsReturnApplyTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReturnOfOneOptionIsApplied() {
        val vm = componentViewModel(
            SomeCsReturnApplyViewModel::class.java,
            SavedStateHandle(mapOf("KEY_OS_ID" to 7002L, "KEY_APPLY_TYPE" to "repurchase")),
        )
        val events = mutableListOf<KeyedRequest>()
        vm.eventFlow.onEach { events += it }.launchIn(vm.viewModelScope)
        idleUntil { vm.uiState.value.goods.isNotEmpty() }
        assertEquals(listOf(80021L, 80022L), vm.uiState.value.goods.single().optionUiModels.map { it.ogiId })

        vm.onOptionSelectionChanged(80022L)
        vm.onOptionCountChanged(80022L, 9)
        vm.onReasonItemClick(ClaimGroup.ReturnGroup, ClaimReason.ReturnAgreed)
        vm.onReasonInputChanged("Wrong size")
        vm.onApplyClick()
        // ReturnAgreed asks for a photo and none was added.
        assertEquals(SomeCsReturnApplyViewModel.Alert.NO_PHOTO, vm.uiState.value.alert)
        vm.dismissAlert(false)

        vm.onReasonItemClick(ClaimGroup.ReturnGroup, ClaimReason.ProductNotReceived)
        vm.onApplyClick()
        assertEquals(SomeCsReturnApplyViewModel.Alert.CONFIRM, vm.uiState.value.alert)
        vm.dismissAlert(true)
        idleUntil { events.any { it.key == "EVENT_APPLY_SUCCESS" } }

        val answer = events.single { it.key == "EVENT_APPLY_SUCCESS" }.data as CategoryMenuState2
        assertTrue(answer.content.grmId > 0)
        val sent = server.requests().single { it.startsWith("POST /api/v1/sinsang/return_v2") }
        assertTrue(sent, sent.endsWith("-> 200 (POST api/v1/sinsang/return_v2)"))
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang/return/new?osId=7002 -> 200") })
    }
}
