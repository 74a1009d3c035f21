package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail

import android.app.Activity
import android.os.Looper
import app.network.DetailSize
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The detail-size input of goods upload, opened on its own, is joined to the app (its session checker comes
 * from the app's component; its onCreate stops at CoreBaseActivity's hidden string, so its view model is driven from
 * the screen). A value typed for one size's measured part goes back to the size sheet; parts left empty do not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadDetailSizeTest {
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
    fun onlyEnteredValuesGoBack() {
        val controller = Robolectric.buildActivity(DomeUploadDetailSizeActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.vm as DomeUploadDetailSizeViewModel
        val shoulderS = DetailSize(size = "S", desc = "어깨", key = "shoulder")
        val chestS = DetailSize(size = "S", desc = "가슴", key = "chest")
        val shoulderM = DetailSize(size = "M", desc = "어깨", key = "shoulder")
        with(vm) { listOf(shoulderS, chestS, shoulderM).forEach { mutableSizes.addItem(it) } }
        vm.updatePrice(shoulderM, 42.5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1.0, -1.0, 42.5), vm.sizes.value.map { it.value })

        screen.finishWithData()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val sent = shadowOf(screen).resultIntent.getParcelableArrayListExtra<DetailSize>("KEY_DETAIL_SIZES")!!
        assertEquals(listOf(shoulderM.copy(value = 42.5)), sent.toList())
    }
}
