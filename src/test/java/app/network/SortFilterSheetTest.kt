package app.network

import android.os.Looper
import java.time.Duration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.FragmentSomeHomePageDetailsSortFilterBottomSheetBinding
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel.SortFilter.SortType
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The goods feed's sort sheet. Opened over a page holding the details view model (the
 * details tab, which the tree lacks, would be that page), it lists that model's sorts; a tapped
 * sort becomes the only chosen one and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SortFilterSheetTest {
    private lateinit var server: StandInServer

    /** A plain activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    /** A page holding the details view model, as the sheet's parent. */
    class DetailsPage : BaseBindingFragment2<FragmentSomeHomePageDetailsSortFilterBottomSheetBinding, SomeHomePageDetailsViewModel>() {
        override val vm: SomeHomePageDetailsViewModel by lazy {
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    componentViewModel(SomeHomePageDetailsViewModel::class.java) as T
            })[SomeHomePageDetailsViewModel::class.java]
        }
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageDetailsSortFilterBottomSheetBinding =
            FragmentSomeHomePageDetailsSortFilterBottomSheetBinding::inflate
    }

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

    @Test
    fun aTappedSortBecomesTheOnlyChosenOneAndTheSheetCloses() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        val page = DetailsPage()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val vm = page.vm

        SortFilterSheet().show(page.childFragmentManager, "sort")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("sort") as SortFilterSheet
        val list = sheet.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(3, list.adapter!!.itemCount)

        // The second row is the newest-first sort.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SortType.DATE), vm.sortFilters.value.filter { it.isSelected }.map { it.state })

        // The sheet closes 50 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(page.childFragmentManager.findFragmentByTag("sort"))
    }
}
