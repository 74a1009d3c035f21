package app.network

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.dravonix.ssmarket.start.BehindStartApp
import org.robolectric.annotation.Config

class RegisteredScreen : Activity()

@RunWith(RobolectricTestRunner::class)
// Behind the start: SSMApp, the manifest's application, stops in its hidden-string start code.
@Config(application = BehindStartApp::class)
class ActivityClassResolverTest {

    private class ScreenRegisterer : ActivityRegisterer() {
        override fun getActivityRegistryEntries() = listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.x.presentation.XActivity", RegisteredScreen::class.java),
            ActivityRegistryEntry(".presentation.YActivity", RegisteredScreen::class.java),
        )
    }

    @Test
    fun registeredRoutesResolveByFullAndRelativeName() {
        ScreenRegisterer().create(RuntimeEnvironment.getApplication())
        assertEquals(RegisteredScreen::class.java, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.x.presentation.XActivity"))
        // A module-relative route answers to the full name that ends with it.
        assertEquals(RegisteredScreen::class.java, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.y.presentation.YActivity"))
        // An unregistered full name of an Activity class loads that class.
        assertEquals(RegisteredScreen::class.java, ActivityClassResolver.resolve(RegisteredScreen::class.java.name))
    }

    @Test
    fun unknownRoutesAndNonActivitiesFail() {
        assertThrows(ClassNotFoundException::class.java) { ActivityClassResolver.resolve(".presentation.NoSuchActivity") }
        assertThrows(ClassNotFoundException::class.java) { ActivityClassResolver.resolve(String::class.java.name) }
    }
}
