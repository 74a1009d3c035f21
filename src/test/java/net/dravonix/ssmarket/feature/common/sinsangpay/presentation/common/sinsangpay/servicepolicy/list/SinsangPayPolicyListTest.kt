package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list

import app.network.MemberWrapper
import app.network.TypedValue2
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.holder.SinsangPayServicePolicyViewHolder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.SinsangPayServicePolicyDetailActivity

/**
 * The 신상페이 policy list. Its onCreate stops at the firewall event's hidden string; behind
 * it, a policy row opens the policy's page with the row's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPayPolicyListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun aPolicyRowOpensItsPage() {
        val controller = Robolectric.buildActivity(SinsangPayServicePolicyListActivity::class.java)
        val stop = runCatching { controller.setup() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })

        // Behind the stop: what a row's click does.
        val list = controller.get()
        list.onViewClick(SinsangPayServicePolicyViewHolder::class.java, 0, 0, TypedValue2(105, "전자금융거래 이용약관"), 0, null)
        val started = shadowOf(list).nextStartedActivity
        assertEquals(SinsangPayServicePolicyDetailActivity::class.java.name, started.component!!.className)
        assertEquals("전자금융거래 이용약관", started.getStringExtra("POLICY_TYPE"))
    }
}
