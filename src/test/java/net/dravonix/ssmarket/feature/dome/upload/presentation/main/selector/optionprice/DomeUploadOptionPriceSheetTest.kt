package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice

import app.network.DomeUploadOptionPriceBottomSheet
import app.network.DomeUploadResources
import app.network.EditTextFocusListener
import app.network.OptionPriceItemsState
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Behind the upload screen's stop (its onCreate's screen log), the option-price input puts the sheet on the
 * screen as DomeUploadActivity does: one option per chosen size at the goods price; a price button adds its amount
 * to the focused row, and the sheet's confirm button hands the prices back to the upload form's options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadOptionPriceSheetTest {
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
    fun theSheetsPricesReachTheUploadForm() {
        val controller = Robolectric.buildActivity(DomeUploadActivity::class.java)
        runCatching { controller.create() }
        val screen = controller.get()
        val form = screen.viewModel
        form.addPrice(10000)
        form.addSize("S")
        form.addSize("M")

        // The screen's OPTION_PRICE branch: the options, then the sheet on the screen.
        form.setOptions()
        val sheet = DomeUploadOptionPriceBottomSheet()
        screen.supportFragmentManager.beginTransaction().add(sheet, "DomeUploadBottomSheetOptionPrice").commitNow()

        // The screen stopped in its onCreate, so the sheet's view is not made; its onViewCreated steps are run here.
        sheet.viewModel.setInitialOptionList(sheet.activityViewModel.optionList)
        sheet.adapter = OptionPriceItemsState(sheet.viewModel.optionList.value!!, form.price, form.flag(), EditTextFocusListener(sheet))
        assertEquals(listOf(10000L, 10000L), sheet.viewModel.optionList.value!!.map { it.price })

        val handleClick = DomeUploadOptionPriceBottomSheet::class.java
            .getDeclaredMethod("handleClick", Int::class.javaObjectType).apply { isAccessible = true }
        handleClick.invoke(sheet, DomeUploadResources.Id.tvPriceAdd500)
        assertEquals(listOf(10500L, 10000L), sheet.viewModel.optionList.value!!.map { it.price })
        assertEquals(listOf(10000L, 10000L), form.optionList.map { it.price })

        handleClick.invoke(sheet, DomeUploadResources.Id.tvButton)
        assertEquals(listOf("S" to 10500L, "M" to 10000L), form.optionList.map { it.size to it.price })
    }
}
