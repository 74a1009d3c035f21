package net.dravonix.ssmarket.feature.membership.local.presentation.membership

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.network.SessionLogger
import app.network.SubscriptionInfo
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel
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
 * The first step of the seller membership's cancellation, as my membership opens it (the
 * subscription info, the membership's questions and the trial flag under its keys). The screen stops at
 * its screen log (CoreBaseActivity), so the test drives its view model with what my membership hands it:
 * the period in Seoul time, when the benefits end, the benefits given up and the questions, closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMbsUnsubscribeStep1Test {
    private val info = SubscriptionInfo(
        SubscriptionInfo.SubscriptionDetail(
            isRefundable = false,
            startDate = 1767193200000L,
            endDate = 1769868000000L,
            unsubscribeNote = listOf("Detail cut 2 a month", "Goods up 30 a day"),
        )
    )
    private val faqs = arrayListOf(Faq("What does the membership give?", "Detail cuts.", isExpanded = true))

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

    @Test
    fun firstStepShowsThePeriodAndTheBenefitsGivenUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DomeMbsUnsubscribeStep1Activity::class.java)
            .putExtra("DomeMbsUnsubscribeStepIHelper.KEY_UNSUBSCRIBE_INFO", info)
            .putExtra("DomeMbsUnsubscribeStepIHelper.KEY_FAQ_LIST", faqs)
            .putExtra("DomeMbsUnsubscribeStepIHelper.KEY_IS_TRIAL", false)
        val stop = runCatching { Robolectric.buildActivity(DomeMbsUnsubscribeStep1Activity::class.java, intent).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val vm = componentViewModel(
            DomeMbsUnsubscribeStep1ViewModel::class.java,
            SavedStateHandle(
                mapOf(
                    "DomeMbsUnsubscribeStepIHelper.KEY_UNSUBSCRIBE_INFO" to info,
                    "DomeMbsUnsubscribeStepIHelper.KEY_FAQ_LIST" to faqs,
                    "DomeMbsUnsubscribeStepIHelper.KEY_IS_TRIAL" to false,
                )
            ),
        )
        val state = vm.uiState
        assertEquals("2026-01-01~2026-01-31", state.couponText)
        assertEquals("다음 이용기간 부터 적용됩니다!", state.paymentMethodPrice)
        assertEquals(listOf("Detail cut 2 a month", "Goods up 30 a day"), state.membershipInfoList)
        assertEquals("What does the membership give?", state.faqList.single().question)
        assertFalse(state.faqList.single().isExpanded)
        assertFalse(state.isTrial)
    }
}
