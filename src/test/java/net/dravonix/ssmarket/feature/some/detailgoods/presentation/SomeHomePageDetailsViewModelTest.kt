package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import android.os.Looper
import app.network.ResultWrapper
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

/**
 * The buyer home's details tab. Its category row is the market's sub-categories the page
 * picks, in its own order after "all"; the latest goods and the recommended wholesale list come
 * from the membership details endpoints; choosing a category selects only that one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeHomePageDetailsViewModelTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").getAsJsonObject("home").add("ssmCategories", JsonParser.parseString(
            """[{"code": 1, "name": "Women", "children": [{"code": 13, "name": "Dresses"}, {"code": 89, "name": "Knit"},
                   {"code": 55, "name": "Not on the row"}]},
                {"code": 4, "name": "Men", "children": [{"code": 2, "name": "Shirts"}]}]"""))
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRowTheGoodsAndTheWholesaleListComeFromTheServer() {
        val vm = componentViewModel(SomeHomePageDetailsViewModel::class.java)
        idleUntil { vm.categoryList.value.size > 1 }
        assertEquals(listOf(0L, 89L, 13L, 2L), vm.categoryList.value.map { it.id })

        vm.observeSearchResult()
        vm.observeListData()
        idleUntil { vm.searchResult.value !is ResultWrapper.Loading && vm.listData.value !is ResultWrapper.Loading }
        val goods = (vm.searchResult.value as ResultWrapper.Success).data.outputItems
        assertEquals(3, goods.size)
        assertTrue(vm.listData.value is ResultWrapper.Success)
        val requests = server.requests()
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /search/v1/membership/details/product/latest") })
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /search/v1/membership/details/wholesale") })

        val knit = vm.categoryList.value[1]
        vm.selectCategory(knit)
        assertEquals(knit, vm.selectedCategory.value)
        assertEquals(listOf(false, true, false, false), vm.categoryList.value.map { it.isSelected })
        assertTrue(vm.isRefreshing)
    }
}
