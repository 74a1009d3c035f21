package net.dravonix.ssmarket.feature.some.trend.presentation

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.GeneratedComponentManager
import app.network.CategoryButtonData
import app.network.MemberWrapper
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.SomeHomeFragment
import app.network.StoreStyleApi
import app.network.StoreStylePageLoader
import app.network.TrendRepository
import app.network.UserSession
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.AutoScrollHelper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.trend.presentation.adapter.SomeTrendAdapter
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home's trend tab (707) opens SomeTrendFragment. Its view model can't be made by the
 * screen (RecentDatabase's hidden file name) and its onViewCreated stops at its bus keys (README),
 * so the test begins behind both: the fragment, attached to an activity, holds the view model made
 * with the component's other parts, and its list adapter lists the first commit's eleven header rows
 * (the category row with the buyer's category keywords and the first one's top goods, the store
 * section with its title, the coordi section, the style title and the rising keywords' bar) above
 * the first keyword's goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeTrendTabTest {
    private lateinit var server: StandInServer

    /** A plain activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    /** The recent inputs, as RecentDatabase keeps them. */
    private class StoredInputs : RecentSearchDao {
        override fun deleteAllBySource(source: String) = Unit
        override fun deleteRecent(source: String, keyword: String) = Unit
        override fun getRecentBySource(source: String) = ArrayList<ReportEntry>()
        override fun insertOrUpdateRecent(source: String, keyword: String) = Unit
    }

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theTrendTabListsItsHeaderRowsAboveTheFirstKeywordsGoods() {
        assertEquals(SomeTrendFragment::class.java.name, SomeHomeFragment.pageClassOf(707L))

        val component = appComponent()
        val vm = SomeTrendViewModel(
            SavedStateHandle(), StoreStylePageLoader(component.api(StoreStyleApi::class.java)),
            TrendRepository(component.api(TrendRepository.Api::class.java)), StoredInputs(), component.zzimManagerDelegate()
        )
        vm.refresh()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.storeList.value == null || vm.trendData.value.items.isEmpty() || vm.storeButton.value == null ||
                vm.sectionState.value == null || vm.trendByCategory.value?.goodsList.isNullOrEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The fragment as the home's pager makes it, attached (and injected) but not yet shown.
        val hostController = Robolectric.buildActivity(Host::class.java)
        hostController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragmentHost = hostController.create().get()
        val fragment = SomeTrendFragment()
        fragmentHost.supportFragmentManager.beginTransaction().add(fragment, "trend").commitNow()
        val held = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SomeTrendViewModel::class.java]
        assertTrue(held === fragment.viewModel)

        // As the fragment's observers hand the view model's rows and goods to its adapter.
        val adapter = SomeTrendAdapter(fragment, fragment, fragment, AutoScrollHelper(3100L))
        adapter.setTrendByCategory(vm.trendByCategory.value)
        adapter.setTrendByStore(vm.storeButton.value)
        adapter.setTrendCoordi(vm.sectionState.value)
        adapter.setRaisingTrendKeywordTitle(vm.header.value!!)
        adapter.setDataOfItems(vm.storeList.value!!.outputItems, true)

        assertEquals(listOf(1000, 1001, 1010, 1011, 1012, 1013, 1020, 1021, 1022, 1030, 1031, 608), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        // The category row stops when it is made and the keyword bar's chips at their images' URL check
        // (README); the store and coordi titles, the style title and the goods are bound and laid out as
        // the list binds them.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(screen).apply { layoutManager = GridLayoutManager(screen, 2) }
        val rows = LinearLayout(screen).apply { orientation = LinearLayout.VERTICAL }
        screen.setContentView(rows)
        for (position in listOf(2, 6, 9, 11)) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            rows.addView(holder.itemView)
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SomeTrendAdapter.POSITION_RAISING_KEYWORD_BAR, adapter.getRaisingKeywordBarPosition())
        val keywords = vm.trendData.value.items.map { it.keyword }
        assertTrue(keywords.toString(), keywords.any { it.contains("Linen") } && keywords.any { it.contains("crop") })
        val shown = ScreenText.of(screen)
        assertTrue(vm.header.value!!.isNotEmpty())
        assertTrue(shown, shown.contains("Linen wide pants") && shown.contains("loc_trend_13"))
        assertEquals("Bags", adapter.dataOfItems[2].obj)

        // The category row: the buyer's category (2) keywords, the first shown, and its goods slider's first page.
        val category = (adapter.dataOfItems[0].obj as Status).obj as CategoryButtonData
        assertEquals(listOf("Linen", "Crop shirt"), category.items.map { it.label })
        assertEquals("Linen", category.item.label)
        // (Its page's wish button loads a Lottie animation whose raw id this build does not hold; the looper is not run after.)
        val sliderScreen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val slider = SomeTrendByCategoryViewHolder.TrendByCategoryAdapter(sliderScreen, fragment).apply { setDataOfItems(category.goodsList) }
        val page = slider.createViewHolder(list, slider.getItemViewType(0)).also { slider.bindViewHolder(it, 0) }
        sliderScreen.setContentView(page.itemView)
        assertTrue(ScreenText.of(sliderScreen).contains("Linen wide pants"))

        // The coordi row's pager holds the section's items (its pages stop when the pager makes them, README).
        val coordi = adapter.createViewHolder(list, adapter.getItemViewType(7)).also { adapter.bindViewHolder(it, 7) } as SomeTrendCoordiViewHolder
        val pages = coordi.binding.viewPager.adapter as SomeTrendCoordiViewHolder.TrendCoordiAdapter
        assertEquals(vm.sectionState.value!!.items, pages.dataOfItems.map { it.obj })
    }
}
