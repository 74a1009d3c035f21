package net.dravonix.ssmarket.feature.membership.global

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ChinaMembershipNavigator
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.constant.GlobalMbsSubscriptionStatus
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity
import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementViewModel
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
import x.ChinaMembershipManagementUiState

/** The membership management, opened as ChinaMembershipNavigator opens it, shows the buyer's membership from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChinaMembershipManagementTest {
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
    fun theMembershipAndItsQuestionsComeFromTheServer() {
        val opener = Robolectric.buildActivity(Activity::class.java).get()
        val intent = ChinaMembershipNavigator.managementIntent(opener, true, false)
        assertEquals(ChinaMembershipManagementActivity::class.java.name, intent.component?.className)
        val extras = intent.extras!!
        val vm = componentViewModel(ChinaMembershipManagementViewModel::class.java,
            SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
        assertTrue(vm.isOpenedFromLogin)
        vm.start()
        val until = System.currentTimeMillis() + 10_000
        fun content() = vm.uiState.value as? ChinaMembershipManagementUiState.Content
        while ((content()?.planName.isNullOrEmpty() || content()?.items.isNullOrEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = content()!!
        assertEquals(MbsStatus.ACTIVE, state.status)
        assertEquals(GlobalMbsSubscriptionStatus.ACTIVE, state.subscription)
        assertEquals("Global membership 1 month", state.planName)
        assertEquals(1764547200000L to 1767139200000L, state.startTime to state.endTime)
        assertEquals(Currency.USD, state.currency)
        assertEquals(2L, state.balance)
        assertTrue(state.hasPlan)
        assertEquals("Global membership 3 months", state.planTitle)
        assertEquals(listOf("How long is the membership?", "Can I cancel the renewal?"), state.items.map { it.text })
        vm.toggleItem(1)
        assertEquals(listOf(false, true), (vm.uiState.value as ChinaMembershipManagementUiState.Content).items.map { it.checked })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/gmbs/stores/my_page") })
    }
}
