package net.dravonix.ssmarket.view.some.main

import android.content.Context
import net.dravonix.ssmarket.R

internal class SomeMainActivityClosure4(
    private val activity: SomeMainActivity,
) : (String) -> Unit {

    /**
     * The incoming text is not forwarded. The third id comes from the first four characters of a
     * resource string, so editing that string changes the call target. A string shorter than four
     * characters makes substring throw.
     */
    fun updateText(text: String) {
        // Routed through the activity's indirect call table; the last id is derived from a resource string
        SomeMainActivity.dispatchCall(
            arrayOf<Any>(activity, true),
            862852118,
            -862852116,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.exo_item_list).substring(0, 4).codePointAt(1) - 453769727
        )
    }

    override fun invoke(text: String) {
        updateText(text)
    }
}
