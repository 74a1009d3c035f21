package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.network.GuideItem
import app.network.MemberWrapper
import app.network.ScrollToolbarController
import app.network.SomeHomeFragment
import app.network.UserSession
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A tab the server adds to the buyer home's menu with its url opens that url in the special
 * exhibition web page. The page the home's pager makes is attached and injected (its scroll
 * delegate); making its view stops where the web view's bridge name is decoded (a hidden string).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSpecialExhibitionWebTest {
    private lateinit var server: StandInServer

    /** A plain activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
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
    fun aServerTabWithAUrlOpensThatUrlInTheExhibitionPage() {
        val hostController = Robolectric.buildActivity(Host::class.java)
        hostController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = hostController.create().get()
        val home = Fragment()
        host.supportFragmentManager.beginTransaction().add(home, "home").commitNow()

        val tab = GuideItem(id = 9001L, name = "Spring", url = "${server.baseUrl()}/events/spring")
        val page = SomeHomeFragment.pageOf(home, tab) as SomeSpecialExhibitionWebFragment
        home.childFragmentManager.beginTransaction().add(page, "page").commitNow()
        assertTrue(page.topBarScrollDelegate is ScrollToolbarController)
        assertEquals(tab.url, page.getUrl())

        val stop = runCatching { hostController.start() }.exceptionOrNull()!!
        val trace = generateSequence(stop) { it.cause }.flatMap { it.stackTrace.asSequence() }
        assertTrue(stop.stackTraceToString(), trace.any { it.methodName == "setupWebView" })
    }
}
