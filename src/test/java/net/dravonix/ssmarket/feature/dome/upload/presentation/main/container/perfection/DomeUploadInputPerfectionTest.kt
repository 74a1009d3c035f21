package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.CategoryNode
import app.network.DomeUploadInputPerfectionFragment
import app.network.ViewModelFactories
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The upload screen's completeness bar, in the app bar as the upload layout places it, scores the
 * inputs entered on the upload screen's view model, and the goods go out with that score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadInputPerfectionTest {
    private lateinit var server: StandInServer

    /** A plain activity on the app's activity component, with the completeness bar's place in its app bar. */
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
            setContentView(AppBarLayout(this).apply { addView(FrameLayout(context).apply { id = CONTAINER }) })
        }
    }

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
    fun theEnteredInputsAreScoredAndTheScoreGoesOutWithTheGoods() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(CONTAINER, DomeUploadInputPerfectionFragment()).commitNow()
        val upload = ViewModelProvider(host)[DomeUploadViewModel::class.java]
        upload.setSelectedCategory(CategoryNode(10L, "Women"))
        upload.addPrice(10000)
        upload.addSize("Free")
        shadowOf(Looper.getMainLooper()).idle()

        upload.tryUpload()
        val until = System.currentTimeMillis() + 10_000
        while (upload.uploadResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val stored = URL(server.baseUrl() + "api/v1/goods/${upload.uploadResult.value!!.content.wgIdx}/detail").readText()
        // category 10 + price 10 + size 10 of the weights
        assertTrue(stored, stored.contains("\"score\":30"))
    }

    private companion object {
        const val CONTAINER = 0x7f7f0001
    }
}
