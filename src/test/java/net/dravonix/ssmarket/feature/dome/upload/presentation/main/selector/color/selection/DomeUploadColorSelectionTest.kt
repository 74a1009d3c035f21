package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.network.CoreBaseActivity
import app.network.ProductOptions
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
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

/**
 * The upload form's colour step. The upload's view model loads the default colour groups from the
 * stand-in; the colour selection, opened with them as the upload screen opens it, stops at the firewall
 * subscription (CoreBaseActivity); behind the stop, its view model lays the groups out as a title and its
 * colours, a click selects a colour, and the confirmed choice goes back to the upload form's colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadColorSelectionTest {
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
    fun aClickedColourGoesBackToTheUploadForm() {
        val upload = componentViewModel(DomeUploadViewModel::class.java)
        runBlocking { upload.loadInitialData() }

        val launched = ArrayList<Intent>()
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched.add(input) }
            override fun unregister() = Unit
            override val contract: ActivityResultContract<Intent, *> get() = ActivityResultContracts.StartActivityForResult()
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DomeUploadColorSelectionActivity.launch(host, launcher, upload.defaultColors(), upload.favoriteColors(),
            upload.selectedColors.value, null, null, null, false)

        val controller = Robolectric.buildActivity(DomeUploadColorSelectionActivity::class.java, launched.single())
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == CoreBaseActivity::class.java.name })

        val screen = controller.get()
        val vm = screen.vm
        vm.colorTextLiveData.observeForever { }
        vm.colorCountLiveData.observeForever { }
        val cells = vm.colorTextLiveData.value!!
        assertEquals(listOf(TitleItem("Basic", "Basic"), ColorItem(1, "Black", "Black", groupName = "Basic"),
            ColorItem(2, "White", "White", groupName = "Basic")), cells)

        vm.onColorClicked(cells[1] as ColorItem)
        assertEquals(1, vm.colorCountLiveData.value)
        assertTrue((vm.colorTextLiveData.value!![1] as ColorItem).isSelected)
        assertTrue(vm.isChanged())

        DomeUploadColorSelectionActivity::class.java.getDeclaredMethod("finishWithResult").apply { isAccessible = true }.invoke(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        upload.setColors(
            result.getParcelableArrayListExtra(DomeUploadColorSelectionActivity.INTENT_KEY_SELECTED_COLORS),
            result.getParcelableArrayListExtra(DomeUploadColorSelectionActivity.INTENT_KEY_FAVORITE_COLORS),
        )
        assertEquals(listOf(ProductOptions.ColorOption(1, "Black")), upload.selectedColors.value)
        assertEquals(listOf("Black"), upload.colors.value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/upload_detail_infos -> 200") })
    }
}
