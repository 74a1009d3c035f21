package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.CreditField
import app.network.EditReceiptActivity
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.navigation.common.credit.SomeCreditEditorIHelper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.ReceiptEditTask
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's credit editor, opened on a statement as the statement screen's edit opens it. Its
 * onCreate stops at the screen log's hidden string; behind it the editor's view model takes the
 * statement's amounts, a typed amount is normalised when its field is left, and the save sends the
 * record (all amounts and its receipt key) to the server, after which the statement reads the new
 * amount and the editor asks to finish.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CreditEditorTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anEditedAmountIsSavedAndTheStatementReadsIt() {
        // The statement 8001 as its screen hands it to the editor.
        val detail = componentViewModel(
            SomeCreditDetailViewModel::class.java,
            SavedStateHandle(mapOf(
                "SomeCreditDetailIHelper.KEY_ID" to 8001L, "SomeCreditDetailIHelper.KEY_WSIDX" to 1001L,
                "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME" to "Dongdaemun Line 101",
                "SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT" to false,
            )),
        )
        detail.refresh()
        waitFor { detail.statement != null }
        val statement = detail.statement!!.content
        val param = SomeCreditEditorIHelper.Param.Edit(
            statement.id, 1001L, statement.transactionDate, statement.memo,
            statement.prevCreditBal, statement.totalCreditBal, statement.creditEarnAmt, statement.creditRedeemAmt,
            statement.prevDebtBal, statement.orderAmt, statement.paidAmt, statement.totalDebtBal, false,
            statement.receipts.map { SomeCreditEditorIHelper.Image(it.key, it.imageUrl, it.sortOrder) },
        )
        val controller = Robolectric.buildActivity(
            EditReceiptActivity::class.java,
            // As SomeCreditEditorIHelper.intent makes it (its route's registerer is out of the build).
            Intent(RuntimeEnvironment.getApplication(), EditReceiptActivity::class.java)
                .putExtra(SomeCreditEditorIHelper.KEY_PARAM, param)
                .putExtra(SomeCreditEditorIHelper.KEY_FROM_OCR, false),
        )
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val editor = ViewModelProvider(controller.get())[SomeCreditEditorViewModel::class.java]
        assertEquals("30000", editor.creditEditorState.value.paidAmount)

        // A typed amount past the limit is held to 99,999,999 when its field is left.
        editor.updateField(CreditField.PAID_AMOUNT, "123456789")
        editor.clearField(CreditField.PAID_AMOUNT)
        assertEquals("99999999", editor.creditEditorState.value.paidAmount)
        editor.updateField(CreditField.PAID_AMOUNT, "31000")

        val events = mutableListOf<Pair<String, Any?>>()
        editor.viewModelScope.launch { editor.eventFlow.collect { events.add(it.key to it.payload) } }
        editor.viewModelScope.launch { ReceiptEditTask(editor, editor.creditEditorState.value).run() }
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("EVENT_FINISH" to 8001L), events)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/retails/credit/8001") && it.contains("-> 200") })

        detail.refresh()
        waitFor { detail.state.value.paidAmount == 31000L }
        assertEquals(31000L, detail.state.value.paidAmount)
        assertEquals(36000L, detail.state.value.orderAmount)
    }
}
