package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.DomeUploadCategoryBottomSheet
import app.network.ViewModelFactories
import com.google.gson.JsonParser
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import java.nio.file.Files
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * The upload screen's category field opens the category sheet (the call the upload screen's field
 * observer makes); the sheet loads the category tree from the stand-in, the seller chooses a top category and
 * taps a leaf sub-category, and the upload form takes that category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadCategorySheetTest {
    private lateinit var server: StandInServer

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

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").getAsJsonObject("home").add("ssmCategories", JsonParser.parseString(
            """[{"code": 10, "name": "Women", "children": [{"code": 11, "name": "Tops"}, {"code": 12, "name": "Pants"}]},
                {"code": 20, "name": "Men"}]"""))
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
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

    private fun tap(sheet: DomeUploadCategoryBottomSheet, handler: String, id: Long) {
        DomeUploadCategoryBottomSheet::class.java.getDeclaredMethod(handler, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(sheet, id)
    }

    @Test
    fun aChosenCategoryGoesToTheUploadForm() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val upload = ViewModelProvider(host)[DomeUploadViewModel::class.java]

        DomeUploadCategoryBottomSheet.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("DomeUploadCategoryBottomSheetV2") as DomeUploadCategoryBottomSheet
        val categories = ViewModelProvider(sheet)[DomeUploadCategoryBottomSheetViewModel::class.java]
        categories.selectedCategory.observeForever { }
        waitFor { categories.categories.value!!.isNotEmpty() }
        assertEquals(listOf("Women", "Men"), categories.categories.value!!.map { it.name })

        tap(sheet, "onCategoryChosen", 10L)
        assertEquals(10L, categories.selectedCategory.value!!.id)
        // Pants has no sub-categories: the tap takes it
        tap(sheet, "onCategoryTapped", 12L)
        waitFor { upload.categoryLiveData.value != null }

        assertEquals(12L, upload.cdIdx())
        assertEquals(listOf("Pants"), upload.categories().value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/categories -> 200") })
    }
}
