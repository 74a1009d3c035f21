package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.network.DomeUploadSearchMaterialActivity
import androidx.lifecycle.SavedStateHandle
import app.KeyedItem
import app.network.MixtureOption
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The material (mixture) selector's view model, made by the app's component: choosing a
 * material adds it to the result and makes the choice completable, and a material's favourite is
 * set on the server. The screen (opened as the upload screen opens it) stops where the base activity's firewall
 * subscription decodes a hidden string; behind the stop, "all" chooses every material shown, the favourites switch
 * narrows what is shown; the screen draws and then stops at its page's screen log; the material search it opens
 * stops at the firewall subscription too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadMixtureTest {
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
    fun choosingAMaterialAndMarkingItAFavourite() {
        val vm = componentViewModel(DomeUploadMixtureViewModel::class.java, SavedStateHandle())
        val finished = mutableListOf<Boolean>()
        vm.isFinished.observeForever { finished.add(it) }
        vm.apply {
            initialMaterials = listOf(MixtureOption(1, 100))
            selectedMaterialsFlow.restoreList(initialMaterials)
            selectableMaterialsFlow.restoreList(listOf(KeyedItem(1, selected = true), KeyedItem(2)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(finished.last())

        vm.onItemClick(KeyedItem(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MixtureOption(1, 100), MixtureOption(2, 0)), vm.selectedMaterials.value)
        assertTrue(vm.selectableItems.value.all { it.selected })
        assertTrue(finished.last())

        vm.toggleRefreshingItem(KeyedItem(2))
        val until = System.currentTimeMillis() + 10_000
        while (vm.selectableItems.value.none { it.enabled } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(2L), vm.selectableItems.value.filter { it.enabled }.map { it.key })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/goods/materials/2/favorite -> 200") })
    }

    @Test
    fun theScreenBehindItsStop() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = Intent(app, DomeUploadMixtureActivity::class.java)
        DomeUploadMixtureActivity.putSelectableItems(intent, listOf(KeyedItem(1, name = "Cotton"), KeyedItem(2, enabled = true, name = "Linen")))
        DomeUploadMixtureActivity.putMaterials(intent, emptyList())
        val controller = Robolectric.buildActivity(DomeUploadMixtureActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        val screen = controller.get()
        val vm = screen.vm as DomeUploadMixtureViewModel
        vm.updateSelectableItems(DomeUploadMixtureActivity.getSelectableItems(screen.intent)!!)

        vm.toggleRefreshing()
        vm.selectItem()
        assertEquals(listOf(MixtureOption(2, 0, "Linen")), vm.selectedMaterials.value)
        vm.toggleRefreshing()
        vm.selectItem()
        assertEquals(listOf(2L, 1L), vm.selectedMaterials.value.map { it.id })
        vm.selectItem()
        assertEquals(emptyList<MixtureOption>(), vm.selectedMaterials.value)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { screen.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()

        val search = Robolectric.buildActivity(DomeUploadSearchMaterialActivity::class.java)
        val searchStop = runCatching { search.create() }.exceptionOrNull()!!
        assertTrue(searchStop.stackTraceToString(), searchStop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
    }
}
