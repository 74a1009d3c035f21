package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.lens.databinding.ActivitySomeLensCropBinding
import common.AnalyticsTracker
import common.AppClock
import app.network.CrashlyticsLogger
import common.GlideDataSource
import app.network.GlideRequestListener
import app.network.GlideTarget
import app.network.ImageSearchStartButton
import common.ImageTransformationImpl
import app.network.Inject
import common.InsetType
import app.network.KidsSwitch
import app.network.LensCropBaseActivity
import app.network.LensGuideBottomSheetFragment
import app.network.LensSearchNavigator
import common.LogParams
import app.network.MemoryProbeLambda
import app.network.MultiTransformation
import net.dravonix.ssmarket.R
import common.SSMToastProvider
import app.network.SessionChecker
import common.ViewUtils
import common.loc
import common.requireValue

class SomeLensCropActivity : LensCropBaseActivity<ActivitySomeLensCropBinding>() {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val vm: SomeLensCropViewModel by ViewModelLazy(
        SomeLensCropViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )
    override val screenName = "소매_멤버십_신상렌즈크롭"
    override val screenCode: String? = null
    override val bindingInflater: (LayoutInflater) -> ActivitySomeLensCropBinding = ActivitySomeLensCropBinding::inflate
    override val topInset: Int = 0
    override val isAppearanceLightStatusBars: Boolean = false

    /**
     * Only RESULT_OK notifies the view model. A cancelled or failed search leaves the current
     * state unchanged.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            vm.onLensSearchResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImage()

        ViewUtils.applyWindowInsets(binding.bottomAnchorView, InsetType.SYSTEM_BARS)

        // 버튼 리스너
        binding.btnGuide.setOnClickListener { showGuideInternal() }
        binding.ivClose.setOnClickListener { finish() }
        // The view model is reset first so that setupImage reads the reset source and process type
        // when it reloads the image.
        binding.ivReset.setOnClickListener {
            vm.onResetClicked()
            setupImage()
        }

        binding.composeBg.setSSMContent {
            val isQimProductState = vm.ldIsQimProductState.observeAsState(false).value
            KidsSwitch(
                isSelected = isQimProductState,
                onChanged = ViewModelFlagReference(vm)
            )
        }
        binding.composeBackground.setSSMContent {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageSearchStartButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClickButton = ::checkServiceAvailable
                )
            }
        }

        // 터치커버 처리
        vm.ldIsRefreshing.observe(this, ObserverAdapter { isRefreshing: Boolean ->
            binding.cropImageView.setTouchable(!isRefreshing)
        })

        // A null URI is ignored inside launchCrop, so no search is launched.
        vm.ldCroppedImageUri.observe(this, ObserverAdapter { originImageUri: Uri? ->
            launchCrop(originImageUri)
        })

        // The collection job is tied to lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = RepeatOnStartedJob(this))

        // The size check is posted only after an ML error, because that path skips the check in
        // the load listener.
        if(vm.hasAnalyzeErrorFromML) {
            post(ImageSizeCheckJob(this))
        }
    }

    private fun setupImage() {
        // The listener is set again on every setupImage call, so a reset replaces it rather than
        // adding a second one.
        binding.cropImageView.setOnInvalidSizeListener {
            setError(R.string.loc_sinsanglens_47)
        }

        // A prior ML analysis error switches the source from vm.imageUri to vm.imagePath. The same
        // flag also disables the minimum size check.
        val imageUrl = if(vm.hasAnalyzeErrorFromML)
            vm.imagePath
        else
            vm.imageUri

        Glide.with(this)
            .load(imageUrl)
            .transform(
                MultiTransformation(
                    ImageTransformationImpl(vm.processType),
                    MemoryProbeLambda()
                ),
                true
            )
            .listener(
                object : GlideRequestListener {
                    override fun onResourceReady(
                        resource: Any?,
                        model: Any?,
                        dataSource: GlideDataSource?
                    ): Boolean {
                        // Glide hands the loaded resource over untyped, so this cast assumes a
                        // Drawable or null; a null drawable skips the size check below.
                        val drawable = resource as Drawable?

                        // 너무 작은 이미지는 안내 후 화면을 닫는다
                        if (!vm.hasAnalyzeErrorFromML
                            && drawable != null
                            && (drawable.intrinsicWidth < 120
                                    || drawable.intrinsicHeight < 120)
                        ) {
                            SSMToastProvider.showToast(
                                loc(R.string.loc_sinsanglens_48, "120x120px")
                            )
                            // finish() does not return early. The crop view is still made
                            // croppable below, and the image is still delivered to the view.
                            finish()
                        }

                        binding.cropImageView.setCroppable(true)

                        // Returning false lets Glide go on with its default handling and set the
                        // resource into the crop view.
                        return false
                    }

                    override fun onLoadFailed(
                        ex: GlideException?,
                        target: GlideTarget
                    ): Boolean {
                        binding.cropImageView.setCroppable(false)
                        if (ex != null) {
                            CrashlyticsLogger.logException(
                                ex,
                                "Failed to load image: $target",
                                screenName
                            )
                        }
                        SSMToastProvider.showToast(R.string.loc_text_1900)
                        finish()
                        // Returning false lets Glide's normal failure handling run after the crop
                        // view is disabled and the screen is closed.
                        return false
                    }
                }
            )
            .into(binding.cropImageView)
    }

    private fun showGuideInternal() {
        AnalyticsTracker.logClickEvent("lensGuide")
        showLensGuide()
    }

    fun showLensGuide() {
        LensGuideBottomSheetFragment.show(supportFragmentManager)
        vm.onGuideShown()
    }

    private fun setError(errorRes: Int) {
        SSMToastProvider.showToast(errorRes)
        finish()
    }

    //region 바인딩영역
    private fun launchCrop(origin: Uri?) {
        if(origin == null) return

        // Any fromWhere value outside these four throws IllegalStateException and stops the crop
        // launch. A screenshot source is logged under the "album" screen name.
        val screenName = when (vm.fromWhere) {
            "camera" -> "camera"
            "screenshot" -> "album"
            "goodsDetail" -> "goodsDetail"
            "album" -> "album"
            else -> error("Undefined fromWhere: ${vm.fromWhere}")
        }

        val params = LogParams().apply {
            put("imgSearchCnt", vm.imageSearchCount)
            put(
                "isToggle", if (vm.isToggleVisible) {
                    // requireValue expects the Qim product state to be set whenever the toggle is
                    // visible.
                    if (vm.ldIsQimProductState.requireValue()) "on" else "off"
                } else "default"
            )

            // isScreenshot is sent only for album or screenshot sources; other sources leave the
            // key out.
            if (vm.fromWhere == "album" || vm.fromWhere == "screenshot") {
                put(
                    "isScreenshot",
                    if (vm.fromWhere == "screenshot") "true" else "false"
                )
            }
        }

        // The screen name returned here is passed on to the search screen as its previous screen.
        val prevScreenName = AnalyticsTracker.logEvent(
            "lensSearch",
            null,
            screenName,
            params
        )

        // 검색 타입이 설정되지 않았으면 -1을 넘긴다
        val lensSearchType = if (vm.lensSearchType == Int.MIN_VALUE)
            -1
        else vm.lensSearchType

        LensSearchNavigator.launch(
            requireActivity(),
            cropLauncher,
            origin,
            vm.ldIsQimProductState.requireValue(),
            lensSearchType,
            prevScreenName
        )

        ActivityAnimation.activityAnimateFade(this)
    }

    fun saveCroppedImage() {
        // Saving silently does nothing until the bitmap, drawable bounds and crop bounds are all
        // available.
        val drawableBitmap = binding.cropImageView.drawableBitmap ?: return
        val drawableBounds = binding.cropImageView.drawableBounds ?: return
        // If the handles were never moved, the bounds for the original image are used instead of
        // the user's crop.
        val cropBounds =
            if (binding.cropImageView.isHandleMoved()) {
                binding.cropImageView.getRelativeCropBounds()
            } else {
                binding.cropImageView.getRelativeCropBoundsForOriginal()
            } ?: return


        // The id has one-second resolution, so two saves in the same second get the same id.
        val id = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.KOREA).format(AppClock.now())
        vm.saveCroppedImage(this, drawableBitmap, drawableBounds, cropBounds, id)
    }

    private fun checkServiceAvailable() {
        vm.runIfServiceAvailable(TryCropImageReference(this))
    }
    //endregion

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    companion object

}
