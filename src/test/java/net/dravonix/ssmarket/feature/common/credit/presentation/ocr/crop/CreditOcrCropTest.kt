package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.BitmapUtils
import app.network.CreditOcrCropActivity
import app.network.BalanceEnvelope
import java.io.File
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's receipt crop, opened as CreditOcrCropNavigator opens it (a picked image, the
 * trade's store). Its onCreate stops at the screen log's hidden string (SessionLogger); behind it the
 * screen's view model uploads the chosen part of the receipt as a credit receipt and has the server
 * read it, and the amounts read come out as the success event the screen hands back to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CreditOcrCropTest {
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
    fun theCroppedReceiptIsUploadedAndRead() {
        val app = RuntimeEnvironment.getApplication()
        val receipt = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val picked = File(app.cacheDir, "picked.jpeg").also { BitmapUtils.saveToFile(receipt, it, 90) }
        val controller = Robolectric.buildActivity(
            CreditOcrCropActivity::class.java,
            Intent(app, CreditOcrCropActivity::class.java)
                .putExtra("SomeCreditOcrIHelper.KEY_URI", Uri.fromFile(picked))
                .putExtra("SomeCreditOcrCropIHelper.KEY_WSIDX", 1001L)
                .putExtra("SomeCreditOcrCropIHelper.KEY_OPPONENT_STORE_NAME", "Dongdaemun Line 101"),
        )
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val vm = ViewModelProvider(controller.get())[SomeCreditOcrCropViewModel::class.java]
        assertEquals(Uri.fromFile(picked), vm.imageUri)
        assertEquals(1001L, vm.requestId)

        val events = mutableListOf<Pair<String, Any?>>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it.key to it.value) } }
        // The lower part of the receipt, as the screen's crop box starts.
        vm.cropAndOcr(controller.get(), receipt, RectF(0f, 0f, 40f, 80f), RectF(0f, 0.5f, 1f, 0.9f))
        waitFor { events.isNotEmpty() }

        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /receipt_files") && it.contains("-> 200") })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/retails/credit/extract_from_receipt") && it.contains("-> 200") })
        assertEquals("EVENT_OCR_SUCCESS", events.single().first)
        val read = events.single().second as BalanceEnvelope.Balances
        assertEquals(40000L, read.paidAmt)
        assertEquals(22000L, read.totalDebtBal)
        assertEquals(false, vm.isRefreshing)
    }
}
