/*
 * Supplies the navigation layer with four entries, each pairing a fully qualified activity name
 * under this feature's presentation.activity package with the activity class to use for that name.
 */
package net.dravonix.ssmarket.feature.common.webview

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry
import app.network.NaviWebActivity
import app.network.CommonWebViewActivity
import app.network.DefaultWebViewActivity
import app.network.PassAuthTestActivity

class WebViewActivityRegisterer: ActivityRegisterer() {
    /**
     * A new list is built on every call, and each name is tied to its class only by its place in
     * the list, with no check here that the two agree.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.webview.presentation.activity.NaviWebViewActivity",
                NaviWebActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.webview.presentation.activity.WebViewActivity",
                CommonWebViewActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.webview.presentation.activity.PlainWebViewActivity",
                DefaultWebViewActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.webview.presentation.activity.PassAuthTestWebViewActivity",
                PassAuthTestActivity::class.java
            ),
        )
}
