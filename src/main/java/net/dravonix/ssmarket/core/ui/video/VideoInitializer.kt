/*
 * App Startup initializer that builds SSMVideo's cache factory; it depends on no other
 * initializer.
 */
package net.dravonix.ssmarket.core.ui.video

import android.content.Context
import androidx.startup.Initializer

class VideoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        SSMVideo.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
