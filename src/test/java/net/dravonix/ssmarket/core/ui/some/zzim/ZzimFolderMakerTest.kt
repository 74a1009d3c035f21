package net.dravonix.ssmarket.core.ui.some.zzim

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.network.FolderType
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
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

/** From the wishlist's folder sheet the buyer makes a new folder, which is listed first and chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ZzimFolderMakerTest {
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

    private fun sheet(): ViewModel {
        val type = Class.forName("net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetViewModel")
            .asSubclass(ViewModel::class.java)
        val basic = SelectorFolderUiModel(id = 1, name = "Basic", type = FolderType.PERSONAL, goodsCount = 2, remainingCount = 198, isSelected = true)
        return componentViewModel(type, SavedStateHandle(mapOf(
            "ZzimFolderSelectorBottomSheetFragment.KEY_FOLDERS" to listOf(basic),
            "ZzimFolderSelectorBottomSheetFragment.KEY_FOLDER_TYPE" to FolderType.PERSONAL,
            "ZzimFolderSelectorBottomSheetFragment.KEY_IS_CREATE_MODE" to true,
            "ZzimFolderSelectorBottomSheetFragment.KEY_WG_IDX_LIST" to listOf(3003L)
        )))
    }

    private fun ViewModel.call(name: String, vararg args: Any) =
        javaClass.methods.first { it.name == name }.invoke(this, *args)

    @Suppress("UNCHECKED_CAST")
    private fun ViewModel.folders(): List<SelectorFolderUiModel> {
        val state = (javaClass.methods.first { it.name.startsWith("getUiState") }.invoke(this) as StateFlow<Any>).value
        return state.javaClass.getMethod("getFolders").invoke(state) as List<SelectorFolderUiModel>
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewFolderIsMadeListedFirstAndChosen() {
        val vm = sheet()
        vm.call("onZzimFolderMakerAlertFolderNameChange", "Summer")
        vm.call("onZzimFolderMakerAlertFolderNameCheckValid")
        vm.call("onZzimFolderMakerAlertAddClick")
        idleUntil { vm.folders().size == 2 }
        val folders = vm.folders()
        assertEquals(listOf("Summer", "Basic"), folders.map { it.name })
        assertFalse("earlier folders are unselected", folders[1].isSelected)
        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/zzim/folders") && it.contains("-> 200") })
    }

    @Test
    fun anEmptyNameAsksNothingOfTheServer() {
        val vm = sheet()
        vm.call("onZzimFolderMakerAlertAddClick")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Basic"), vm.folders().map { it.name })
        assertFalse(server.requests().any { it.contains("/zzim/folders") })
    }
}
