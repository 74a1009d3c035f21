package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import android.app.Activity
import android.content.Intent
import app.network.ColorItem2
import app.network.MixtureOption
import app.network.SessionLogger
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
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
 * The upload form's mixture-rate step. The upload's view model loads its material list from the
 * stand-in; the materials chosen go to the mixture-rate screen, opened with them as the upload screen
 * opens it, which stops at its page's screen log (SessionLogger); behind the stop, the rates entered in its
 * rows are handed back on completion and the upload form keeps each material's rate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadMixtureRateTest {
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
    fun theRatesEnteredGoBackToTheUploadForm() {
        val upload = componentViewModel(DomeUploadViewModel::class.java)
        runBlocking { upload.loadInitialData() }
        upload.setMaterials(upload.selectableMaterials().map { it.copy(selected = it.name != "Polyester") })
        assertEquals(listOf(MixtureOption(0, 0, "Cotton"), MixtureOption(0, 0, "Linen")), upload.mixtureOptions())

        val intent = Intent(RuntimeEnvironment.getApplication(), DomeUploadMixtureRateActivity::class.java)
        DomeUploadMixtureActivity.putMaterials(intent, upload.mixtureOptions())
        val controller = Robolectric.buildActivity(DomeUploadMixtureRateActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val screen = controller.get()
        val vm = screen.vm as DomeUploadMixtureRateViewModel
        val rows = DomeUploadMixtureActivity.getMaterials(screen.intent)!!.map { ColorItem2(it.name) }
        vm.checkedItems = rows.map { it.copy() }
        vm.items.value = ArrayList(rows)
        rows[0].updateRate("060")
        rows[1].updateRate("40")
        assertTrue(DomeUploadMixtureRateViewModel.isSameMixtureRate(ColorItem2("Cotton", "60"), rows[0]))

        DomeUploadMixtureRateActivity::class.java.getDeclaredMethod("finishWithResult").apply { isAccessible = true }.invoke(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        DomeUploadMixtureActivity.getMaterials(shadowOf(screen).resultIntent)!!.let(upload::setMixtureRates)
        assertEquals(listOf(MixtureOption(0, 60, "Cotton"), MixtureOption(0, 40, "Linen")), upload.mixtureOptions())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/upload_detail_infos -> 200") })
    }
}
