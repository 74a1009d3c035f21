package net.dravonix.ssmarket.feature.common.marketing.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.MarketingAgreeViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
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
 * The marketing-consent screen's view model, made through the app's component. Without the
 * tick nothing is sent; with it the consent goes to the server (PUT api/v1/users) and is stored on
 * the member. (The screen itself stops on creation at a hidden string in CoreBaseActivity, and the
 * view model's next step after saving decodes its event key from an empty table.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class MarketingAgreeTest {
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
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(20)
        }
    }

    @Test
    fun theConsentIsSentOnlyOnceTicked() {
        val vm = componentViewModel(MarketingAgreeViewModel::class.java, SavedStateHandle())

        vm.onNextClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(server.requests().any { it.startsWith("PUT /api/v1/users") })

        vm.onAgreeClick()
        assertTrue(vm.marketingAgreed.value.enabled)
        vm.onNextClick()
        idleUntil { server.requests().any { it.startsWith("PUT /api/v1/users -> ") } }

        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/users -> 200") })
        val saved = server.users().map { it.asJsonObject }.first { it.get("id").asString == "buyer01" }
            .getAsJsonObject("userInfo")
        assertTrue(saved.get("marketingAgreement").asBoolean)
        assertTrue(saved.get("marketingSmsAgreement").asBoolean)
        assertTrue(saved.get("marketingEmailAgreement").asBoolean)
    }
}
