package net.dravonix.ssmarket.feature.dome.upload.presentation.queue

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.ActivityTransactHandler
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.UploadQueueActivityBase
import app.network.UploadQueueScreen
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel.UploadStep

/**
 * The goods upload's queue: uploads the goods' files that its opener put in the intent
 * ("uploadTargetImages", in its view model's saved state) one after another, then sends their order
 * ("orderTargetImages"), showing each file and the count done; retry starts again with the files not
 * yet up. Each new step goes to the activity's keyed dispatch ([ActivityTransactHandler]). Written
 * from its pieces: UploadQueueActivityBase, UploadQueueActivityInjector, ActivitySessionInjector (its
 * one injected member), ActivityTransactHandler and UploadQueueScreen.
 */
class UploadQueueActivity : UploadQueueActivityBase<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: UploadQueueViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onStep = ActivityTransactHandler(this)
        viewModel.uploadStep.observe(this) { step -> onStep.invoke(step) }
        if (savedInstanceState == null) {
            viewModel.startUpload()
        }
    }

    @Composable
    override fun ComposeContent() {
        val step by viewModel.uploadStep.observeAsState(UploadStep.UPLOADING)
        val items by viewModel.imageItems.observeAsState(emptyList())
        val uploaded by viewModel.uploadedCount.observeAsState(0)
        UploadQueueScreen(
            onBack = ::finish,
            onRetry = viewModel::startUpload,
            step = step,
            items = items,
            uploaded = uploaded,
            total = items.size,
        )
    }

    companion object {
        /**
         * A keyed call (the step observer, [ActivityTransactHandler], goes through it); the table that
         * names each key's target is not part of this project, so it says so.
         */
        @JvmStatic
        fun dispatch(keyA: Int, keyB: Int, keyC: Int, first: Int, second: Int, args: Array<Any?>, keyD: Int): Any? =
            throw UnsupportedOperationException("UploadQueueActivity.dispatch holds no table to resolve key $keyA")
    }
}
