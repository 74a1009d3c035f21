package net.dravonix.ssmarket.feature.some.search.presentation.category

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonParser
import java.nio.file.Files
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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

/** The category goods list opens its category from the server's tree, and a sub-category tab is chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGoodsListCategoryTest {
    private lateinit var server: StandInServer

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
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theCategoryLoadsAndASubCategoryTabIsChosen() {
        val vm = componentViewModel(
            SomeGoodsListCategoryViewModel::class.java,
            SavedStateHandle(mapOf(SomeGoodsListCategoryViewModel.KEY_TARGET_NCDIDX to 10L))
        )
        val until = System.currentTimeMillis() + 10_000
        while (vm.categories.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val category = vm.categories.value!!
        assertEquals("Women", category.name)
        assertEquals(listOf("Tops", "Pants"), category.children.map { it.name })
        assertEquals("Women", vm.selectedCategory()!!.name)

        vm.selectCategory(12L)
        assertEquals("Pants", vm.selectedCategory()!!.name)
        vm.selectCategory(99L)
        assertEquals("Pants", vm.selectedCategory()!!.name)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/mains") })
    }
}
