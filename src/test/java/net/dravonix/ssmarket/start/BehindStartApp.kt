package net.dravonix.ssmarket.start

import android.app.Application
import app.network.DaggerViewModelFactories_AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

/**
 * The application that runs and tests begin behind: it holds the app's DI component as
 * app.network.BaseApp builds it, without SSMApp's start (whose hidden-string code stops at run time).
 */
class BehindStartApp : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        DaggerViewModelFactories_AppComponent.AppComponentImpl(ApplicationContextModule(this), PrefsModule())
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Opens the preferences as SSMApp.onCreate does after its hidden-string steps. */
    override fun onCreate() {
        super.onCreate()
        PreferencesInitializer.initialize(this)
    }

    /**
     * Robolectric ends each test's application here. SSMUtilCP starts TrueTimeManager's poll, which retries without pause while
     * NetworkChecker's hidden service name stops it; left running, each test's poll keeps an IO thread until they run out.
     */
    override fun onTerminate() {
        TrueTimeManager.cancel()
        super.onTerminate()
    }
}
