package app.network

import androidx.appcompat.app.AppCompatActivity

/** The OverlayFeature of a screen that names none: it watches nothing. */
class ActivityLifecycleHandler : OverlayFeature {
    override fun AppCompatActivity.observeSession() = Unit
}
