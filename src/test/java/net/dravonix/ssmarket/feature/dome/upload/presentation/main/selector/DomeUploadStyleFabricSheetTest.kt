package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.CategoryNode
import app.network.DomeUploadBaseBottomSheet
import app.network.DomeUploadFabricBottomSheet
import app.network.DomeUploadStyleBottomSheet
import app.network.FabricInfo
import app.network.StyleItem
import app.network.StyleResources
import app.network.StyleSelectionItem
import app.network.ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadFabricBottomSheetContentBindingImpl
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The upload screen's style and fabric fields open their sheets (the calls the upload screen's field
 * observer makes). A sheet's frame is an upload-module data-binding layout, bound through the upload module's
 * mapper, and shows the sheet's title; the sheet's view model takes a choice and the sheet's confirm hands it
 * to the upload screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadStyleFabricSheetTest {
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

    /** A plain activity on the app's activity component, as the upload screen hosts its sheets. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = ViewModelFactories.factoryFor(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /** Shows the sheet as the upload screen does; its frame's binding shows the sheet's title. */
    private fun open(host: Host, show: () -> Unit, tag: String, title: Int): Fragment {
        show()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag(tag) as DomeUploadBaseBottomSheet<*, *>
        assertEquals(host.getString(title), sheet.requireBinding().tvTitle.text.toString())
        return sheet
    }

    private fun confirm(sheet: Fragment) {
        sheet.javaClass.getDeclaredMethod("onConfirmClicked").apply { isAccessible = true }.invoke(sheet)
    }

    @Test
    fun aChosenStyleGoesToTheUploadForm() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val upload = ViewModelProvider(host)[DomeUploadViewModel::class.java]
        upload.setSelectedCategory(CategoryNode(10L, "Women"))

        val sheet = open(host, { DomeUploadStyleBottomSheet.show(host.supportFragmentManager) }, "DomeUploadBottomSheetStyle", R.string.signup_styleSelect)
        val styles = ViewModelProvider(sheet)[DomeUploadStyleBottomSheetViewModel::class.java]
        val casual = StyleResources.womenStyles()[1].let { (label, svg) -> StyleItem(label, svg) }
        styles.styleButtonItems.value = StyleResources.womenStyles().map { (label, svg) ->
            StyleSelectionItem(StyleItem(label, svg), label == casual.labelResId)
        }
        confirm(sheet)

        assertEquals(listOf(casual), upload.selectedStyles())
        assertEquals(listOf(host.getString(casual.labelResId)), upload.styles.value)
    }

    @Test
    fun theChosenFabricGoesToTheUploadForm() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val upload = ViewModelProvider(host)[DomeUploadViewModel::class.java]

        val sheet = open(host, { DomeUploadFabricBottomSheet.show(host.supportFragmentManager) }, "DomeUploadBottomSheetFabric", R.string.fabric_select)
        val fabric = ViewModelProvider(sheet)[DomeUploadBottomSheetFabricViewModel::class.java]
        fabric.selectedFabricIds.value = arrayListOf()
        // The sheet's content binding, on its layout: a thickness and a laundry option tapped
        val binding = FragmentDomeUploadFabricBottomSheetContentBindingImpl(null,
            LayoutInflater.from(host).inflate(R.layout.fragment_dome_upload_fabric_bottom_sheet_content, null))
        binding.setVariable(14, fabric)
        binding.executePendingBindings()
        (binding.javaClass.getDeclaredField("mboundView15").apply { isAccessible = true }.get(binding) as View).performClick()
        binding.tvTitle.performClick()
        assertEquals(2L, fabric.thickness.value)
        confirm(sheet)

        assertEquals(FabricInfo(thick = 2L), upload.fabricInfo.value)
        assertEquals(listOf(1L), upload.laundryInfo.value)
    }
}
