package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import android.os.Looper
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
 * Job 36: the material (mixture) selector's view model, made by the app's component: choosing a
 * material adds it to the result and makes the choice completable, and a material's favourite is
 * set on the server. The screen itself stays out (its DomeUploadMixtureScreen is absent).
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
}
