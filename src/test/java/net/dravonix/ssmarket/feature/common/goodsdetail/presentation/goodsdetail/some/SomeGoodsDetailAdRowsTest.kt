package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.GoodsLayout
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreList2
import app.network.fillItems
import com.google.gson.Gson
import java.time.Duration
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/**
 * The buyer goods detail's ad rows. The screen stops before they load: its view model and the
 * ConnectionViewModel that loads them (loadSections, loadExtras) decode names from empty tables when their
 * classes load, and no built GoodsSource asks the server for them. Behind those stops, the answers (as JSON,
 * read as the loads read them) go to the screen's adapter as its collectors hand them over: the related
 * goods (317), the similar-style stores (318), the category's goods under the category's title (319, 609).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGoodsDetailAdRowsTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    private val gson = Gson()
    private fun goods(id: Int, name: String) = """{"wgIdx":$id,"wsIdx":1001,"name":"$name","price":18000,"isSales":true}"""

    @Test
    fun theAdRowsShowTheRelatedGoodsTheSimilarStoresAndTheCategoryGoods() {
        val related = gson.fromJson(
            """{"items":[{"data1":${goods(3002, "Cotton crop shirt")},"data2":${goods(3003, "Leather belt")},"data3":${goods(3004, "Denim skirt")}}]}""",
            GoodsLayout::class.java
        ).apply { postProcess() }
        val stores = gson.fromJson(
            """{"items":[{"wsIdx":1002,"storeName":"Nuzzon B1-07","tags":["casual"],"goods":[{"wgIdx":3101,"name":"Wool coat","price":52000}]}]}""",
            StoreList2::class.java
        ).apply { setIndexes(0) }
        val category = gson.fromJson(
            """{"outputItems":[${goods(3201, "Slacks")},${goods(3202, "Cargo pants")}]}""", ResultGetSearch::class.java
        ).apply { fillItems(0) }

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val host = controller.create().get()
        val list = RecyclerView(host)
        val rows = LinearLayout(host).apply { orientation = LinearLayout.VERTICAL }
        host.setContentView(rows)
        val listener = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        // The screen's list as setUpRecyclerView sets it up (off screen: its rows are drawn one by one below).
        val adapter = SomeGoodsDetailRecyclerAdapter(host, SwipeRefreshLayout.OnRefreshListener {}, listener)
        val layoutManager = SomeGoodsDetailRecyclerLayoutManager(host).apply { spanSizeLookup = adapter.getMySpanSizeLookup() }
        ViewFlowerUtil.initRecyclerView(list, adapter, layoutManager, true)
        controller.start().resume().visible()

        // As SomeGoodsDetailAdRecommendCollector, the similar-style closure and SomeGoodsDetailCategoryPopularCollector
        // hand them over (the category's title is the last of the goods' categories).
        adapter.setAdRelatedRecommendGoods(ResultWrapper.Success(related))
        adapter.setAdSimilarStyle(ResultWrapper.Success(stores))
        adapter.setAdCategoryPopular(category, "Pants")
        assertEquals(listOf(310, 311, 317, 318, 319, 609, 609), adapter.dataOfItems.map { it.type })

        // The image slide (row 0), the related goods' page (StringCipher's class init) and the similar-style store card
        // (CallDispatcher) stop when drawn: those two rows hold what they draw; the category's rows are drawn.
        assertEquals(listOf(3002L, 3003L, 3004L),
            ((adapter.statusAdRelatedRecommend.obj as ResultWrapper.Success<*>).data as GoodsLayout).outputItems.flatMap { it.items }.map { it.wgIdx })
        assertEquals(listOf("Nuzzon B1-07"),
            ((adapter.statusAdSimilarStyle.obj as ResultWrapper.Success<*>).data as StoreList2).items.map { it.storeName })
        for (position in 4..6) {
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            rows.addView(holder.itemView)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val text = ScreenText.of(host)
        val lines = text.lines().map { it.trim() }
        assertEquals(text, listOf("Slacks", "Cargo pants"), lines.filter { it == "Slacks" || it == "Cargo pants" })
        assertTrue(text, lines.any { it.startsWith("Pants ") })
    }
}
