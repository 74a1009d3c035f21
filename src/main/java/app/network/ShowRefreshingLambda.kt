/*
 * Turns on the pull-to-refresh spinner while the view model reports that loading has not finished.
 */
package app.network

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

    class ShowRefreshingLambda(private val f: CommonWebViewFragment, private val l: SwipeRefreshLayout): suspend (CoroutineScope) -> Unit{
        /**
         * Requires vm to be a CommonWebViewViewModel; this code only switches the spinner on,
         * never off.
         */
        override suspend fun invoke(scope: CoroutineScope) { if (!(f.vm as CommonWebViewViewModel).isLoaded) l.isRefreshing = true }
    }
