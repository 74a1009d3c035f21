package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity
import net.dravonix.ssmarket.start.BehindStartApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Behind the upload screen's stop (its onCreate's screen log), the temp-saved sheet is put on the screen as
 * DomeUploadActivity does on its view model's event: it lists the seller's drafts from the stand-in; going on with
 * one (the unsaved-entry question's confirm) makes it the upload form's goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadTempSavedSheetTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aChosenDraftBecomesTheUploadFormsGoods() {
        val controller = Robolectric.buildActivity(DomeUploadActivity::class.java)
        runCatching { controller.create() }
        val screen = controller.get()
        val form = screen.viewModel

        // What the screen does on its view model's EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET (the screen stopped in its
        // onCreate, so the sheet is put on it without its view).
        val sheet = DomeUploadTempSavedItemsBottomSheet()
        screen.supportFragmentManager.beginTransaction().add(sheet, "DomeUploadTempSavedGoodsBottomSheet").commitNow()
        waitFor { sheet.viewModel.tempSavedItems.value.items.size == 2 }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/reserved_goods") })
        assertEquals(listOf("Knit vest", "Denim skirt"), sheet.viewModel.tempSavedItems.value.items.map { it.name })

        // The entry is not saved, so choosing a draft asks first; the question's confirm goes on with it.
        assertFalse(form.isDraftSaved())
        TempSavedItemsConfirmListener(sheet, 3102L).onRightButtonClicked()
        assertEquals(3102L, form.goodsId())
        assertTrue(form.isDraftSaved())
    }
}
