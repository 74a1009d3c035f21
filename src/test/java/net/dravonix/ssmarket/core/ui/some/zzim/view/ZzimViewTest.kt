package net.dravonix.ssmarket.core.ui.some.zzim.view

import android.app.Activity
import android.os.Looper
import java.time.Duration
import net.dravonix.ssmarket.start.BehindStartApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A goods row's wish button. Turning it on plays its animation (the raw resource the view holds by
 * number) and reports the wish only when the animation ends; turning it off reports at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ZzimViewTest {
    @Test
    fun wishingPlaysTheAnimationThenReportsItAndUnwishingReportsAtOnce() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // Robolectric leaves the window's app visibility off; a shown screen has it on, and Lottie plays
        // only in a visible window.
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        val reported = mutableListOf<Boolean>()
        val view = ZzimView(activity).apply {
            setOnZzimStatusChangedListener(object : ZzimView.OnZzimStatusChangedListener {
                override fun onZzimStatusChanged(zzim: Boolean) { reported += zzim }
            })
        }
        activity.setContentView(view)
        view.setWishStateWithoutAnimation(false)
        reported.clear()

        view.isWish = true
        assertEquals(emptyList<Boolean>(), reported)
        // The animation loads off the main thread, then plays for a second.
        val until = System.currentTimeMillis() + 10_000
        while (reported.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf(true), reported)

        view.isWish = false
        assertEquals(listOf(true, false), reported)
    }
}
