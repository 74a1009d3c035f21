/*
 * Compose screen backed by SinsangTalkSentImageViewModel: onCreate loads the first page, and
 * SentImageScreen receives the items, the refreshing flag and callbacks for refresh, loading more
 * and opening an image. Opening an image turns every SentImageUiModel entry into a group of images
 * for ImageDetailNavigator. Refresh empties the view model and reloads from the start unless a
 * load or refresh is running.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel
import app.network.MarketType as ServiceMode
import app.network.ParcelableStringList as SentImageUiModel

class SentImageActivity : BaseImageActivity<SinsangTalkSentImageViewModel>() {
    private val imageId: Int = 0

    /**
     * Picks one of two fixed names depending on ServiceMode.isDome().
     */
    override val screenName: String
        get() =
            if (ServiceMode.isDome()) {
                "\ub3c4\ub9e4_\uc2e0\uc0c1\ud1a1_\uc0ac\uc9c4\ubaa8\uc544\ubcf4\uae30"
            } else {
                "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc0ac\uc9c4\ubaa8\uc544\ubcf4\uae30"
            }

    override val screenCode: String? = null

    override val screenId: Int?
        get() = imageId

    /**
     * The viewModels delegate creates the view model on first access, scoped to this activity.
     */
    override val vm: SinsangTalkSentImageViewModel by viewModels<SinsangTalkSentImageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the first load at creation; later pages come from fetch.
        this.vm.loadNext()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        // Starts as false until the LiveData emits, so no refresh indicator shows at first.
        val isRefreshing by this.vm.ldIsRefreshing.observeAsState(initial = false)
        val items by this.vm.state.collectAsStateWithLifecycle()
        SentImageScreen(
            items,
            isRefreshing,
            ::refresh,
            ::fetch,
            ::openImageDetailScreen,
        )
    }

    internal fun fetch() {
        this.vm.loadNext()
    }

    internal fun openImageDetailScreen(image: SentImageUiModel) {
        // Only SentImageUiModel entries are used; other item types are skipped.
        val sentImages = this.vm.state.value.items.filterIsInstance<SentImageUiModel>()
        // Each entry becomes one group with one Image per url, passing the url twice and carrying
        // the entry's sequence and label.
        val imageGroups =
            sentImages.map { sentImage ->
                sentImage.items.map { url ->
                    ImageDetailNavigator.Params.Image(
                        url,
                        url,
                        sentImage.sequence,
                        description = sentImage.label,
                    )
                }
            }
        if (imageGroups.isEmpty()) return
        // Group index of the tapped entry, matched by identity; if not found, -1 is raised to 0,
        // opening the first group.
        val position = sentImages.indexOfFirst { it === image }.coerceAtLeast(0)
        val screenName =
            if (ServiceMode.isDome()) {
                "\ub3c4\ub9e4_\uc2e0\uc0c1\ud1a1_\uc774\ubbf8\uc9c0_\uc0c1\uc138\ubcf4\uae30"
            } else {
                "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc774\ubbf8\uc9c0_\uc0c1\uc138\ubcf4\uae30"
            }
        val params = ImageDetailNavigator.Params(imageGroups, position, 0, true)
        startActivity(ImageDetailNavigator.createIntent(this, params, screenName))
        ActivityAnimation.activityAnimateEnter(this)
    }

    internal fun refresh() {
        val viewModel = this.vm
        // A null refreshing flag counts as not refreshing.
        if (!viewModel.isLoading() && viewModel.ldIsRefreshing.value != true) {
            // Clear the current list and load it again from the start
            viewModel.setItems(emptyList())
            viewModel.lastSentText = null
            viewModel.reset()
            viewModel.loadNext()
            return
        }
        // A load or refresh is already running, so only a snackbar is shown.
        viewModel.emitSnackBar(R.string.loc_text_816)
    }
}
