/*
 * Shows an image through Glide at the view model's rotation, lets the user choose a crop area, and
 * opens a lens search with the result. The start button goes through vm.onCropSaved. When
 * vm.croppedImageUri emits a Uri, launchCrop logs a click and opens the search through
 * cropLauncher, and a RESULT_OK return raises the view model's search count. The rotate button
 * asks the view model to rotate, then reloads through setupImage. A failed load, or a local image
 * under 120px on either side, shows a toast and closes the screen.
 */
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
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.lens.databinding.ActivitySomeLensCropBinding
import app.network.AnalyticsLogger
import app.network.ClickLogger
import app.network.CrashlyticsLogger
import app.network.ImageSearchStartButton
import javax.inject.Inject
import app.network.InsetType
import app.network.InsetUtil
import app.network.KidsSwitch
import app.network.LensCropBaseActivity
import app.network.LensGuideBottomSheetFragment
import app.network.LensSearchNavigator
import net.dravonix.ssmarket.R
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.requireValue

class SomeLensCropActivity : LensCropBaseActivity<ActivitySomeLensCropBinding, SomeLensCropViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * ViewModelLazy creates the view model the first time vm is read, using the store, factory and
     * creation-extras providers built from this activity, and reuses that instance after that.
     */
    override val vm: SomeLensCropViewModel by ViewModelLazy(
        SomeLensCropViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )
    /**
     * Passed to CrashlyticsLogger when the image fails to load. launchCrop uses its own local
     * screenName for click logs, which hides this field inside that method.
     */
    override val screenName = "소매_멤버십_신상렌즈크롭"
    override val screenCode: String? = null
    override val bindingInflater: (LayoutInflater) -> ActivitySomeLensCropBinding = ActivitySomeLensCropBinding::inflate
    override val topInset: Int = 0
    override val isAppearanceLightStatusBars: Boolean = false

    /**
     * Only RESULT_OK raises the count, so a cancelled search leaves it as it was. The count is
     * sent as imgSearchCnt the next time launchCrop runs.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            vm.increaseSearchCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the image at the current rotation before any button can trigger a reload.
        setupImage()

        InsetUtil.applyInset(binding.topContent, InsetType.SYSTEM_BARS)

        // 버튼 리스너
        binding.ivInfo.setOnClickListener { showGuideInternal() }
        binding.ivClose.setOnClickListener { finish() }
        binding.ivRotate.setOnClickListener {
            // The rotation must change before setupImage runs, because the Glide request reads
            // vm.imageRotationDegree when it is built. In the reverse order the image would reload
            // at the old angle.
            vm.rotateFile()
            setupImage()
        }

        binding.cvSwitch.setSSMContent {
            // Until kidsOnly holds a value, the switch is drawn as unselected because of the false
            // default.
            val isQimProductState = vm.kidsOnly.observeAsState(false).value
            KidsSwitch(
                isSelected = isQimProductState,
                onChanged = ViewModelFlagReference(vm)
            )
        }
        binding.cvButton.setSSMContent {
            Box(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageSearchStartButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = ::checkServiceAvailable
                )
            }
        }

        // 터치커버 처리
        vm.ldIsRefreshing.observe(this, ObserverAdapter { isRefreshing ->
            binding.ivImage.setTouchable(!(isRefreshing as Boolean))
        })

        // launchCrop returns at once on a null Uri, so an emitted null starts no search.
        vm.croppedImageUri.observe(this, ObserverAdapter { originImageUri ->
            launchCrop(originImageUri as Uri?)
        })

        lifecycleScope.launch(block = RepeatOnStartedJob(this))

        // Only images that are not local get this posted job.
        if(!vm.isLocalImage) {
            post(ImageSizeCheckJob(this))
        }
    }

    private fun setupImage() {
        // The listener is set again on every setupImage call, so a reset replaces it rather than
        // adding a second one.
        // A prior ML analysis error switches the source from vm.imageUri to vm.imagePath. The same
        // flag also disables the minimum size check.
        val imageUrl = if(!vm.isLocalImage)
            vm.imageUrl
        else
            vm.imageUri

        Glide.with(this)
            .load(imageUrl)
            .transform(
                MultiTransformation(
                    Rotate(vm.imageRotationDegree)
                )
            )
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val drawable: Drawable? = resource

                        // 너무 작은 이미지는 안내 후 화면을 닫는다
                        if (vm.isLocalImage
                            && drawable != null
                            && (drawable.intrinsicWidth < 120
                                    || drawable.intrinsicHeight < 120)
                        ) {
                            ToastUtil.show(
                                getString(R.string.loc_sinsanglens_48, "120x120px")
                            )
                            // finish only schedules the close, so the code below still marks the
                            // view as croppable.
                            finish()
                        }

                        binding.ivImage.setCroppable(true)

                        // Returning false lets Glide put the drawable into ivImage itself.
                        return false
                    }

                    override fun onLoadFailed(
                        ex: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Cropping is turned off before the screen closes, and the exception is
                        // recorded only when Glide supplies one.
                        binding.ivImage.setCroppable(false)
                        if (ex != null) {
                            CrashlyticsLogger.recordException(
                                ex,
                                "Failed to load image: $target",
                                screenName
                            )
                        }
                        ToastUtil.show(getString(R.string.loc_text_1900))
                        finish()
                        // Returning false leaves Glide's normal failure handling on the target in
                        // place.
                        return false
                    }
                }
            )
            .into(binding.ivImage)
    }

    private fun showGuideInternal() {
        ClickLogger.logClick("lensGuide")
        showLensGuide()
    }

    /**
     * Both the info button and onCropReady end here. Only the button path logs a click first, and
     * every call also puts the view model into its loading state.
     */
    fun showLensGuide() {
        LensGuideBottomSheetFragment.show(supportFragmentManager)
        vm.startLoadingState()
    }

    /** The first crop opens with the lens guide. */
    internal fun onCropReady() {
        showLensGuide()
    }

    private fun setError(errorRes: Int) {
        ToastUtil.show(getString(errorRes))
        finish()
    }

    //region 바인딩영역
    private fun launchCrop(origin: Uri?) {
        if(origin == null) return

        // Maps the source to the click-log screen name, with "screenshot" logged as "album". Any
        // other value throws IllegalStateException and stops the search.
        val screenName = when (vm.fromWhere) {
            "camera" -> "camera"
            "screenshot" -> "album"
            "goodsDetail" -> "goodsDetail"
            "album" -> "album"
            else -> error("Undefined fromWhere: ${vm.fromWhere}")
        }

        // For example, searchCount 2, kidsOnly true and fromWhere "screenshot" give imgSearchCnt
        // 2, isToggle "on" and isScreenshot "true". The camera and goodsDetail sources omit
        // isScreenshot.
        val params = JsonObject().apply {
            addProperty("imgSearchCnt", vm.searchCount)
            addProperty(
                "isToggle", if (vm.kidsOnly.requireValue()) "on" else "off"
            )

            if (vm.fromWhere == "album" || vm.fromWhere == "screenshot") {
                addProperty(
                    "isScreenshot",
                    if (vm.fromWhere == "screenshot") "true" else "false"
                )
            }
        }

        // The value returned by the click log goes to the search screen as its previous screen
        // name.
        val prevScreenName = ClickLogger.sendClickLog(
            "lensSearch",
            null,
            screenName,
            params
        )

        // 검색 타입이 설정되지 않았으면 -1을 넘긴다
        val lensSearchType = if (vm.remainingCount == Int.MIN_VALUE)
            -1
        else vm.remainingCount

        // Opening the search through cropLauncher routes its result back to the counting callback.
        LensSearchNavigator.openSearch(
            requireActivity(),
            cropLauncher,
            origin,
            vm.kidsOnly.requireValue(),
            lensSearchType,
            prevScreenName
        )

        // Applies the fade transition right after the search screen is started.
        ActivityAnimation.activityAnimateFade(this)
    }

    fun saveCroppedImage() {
        // Returns with nothing saved if the bitmap, the drawable bounds or the chosen crop bounds
        // are null.
        val drawableBitmap = binding.ivImage.drawableBitmap ?: return
        val drawableBounds = binding.ivImage.drawableBounds ?: return
        val cropBounds =
            if (binding.ivImage.isHandleMoved) {
                // Once a crop handle has moved, the bounds relative to the current crop are used.
                // Otherwise the bounds for the original image are used.
                binding.ivImage.relativeCropBounds
            } else {
                binding.ivImage.relativeCropBoundsForOriginal
            } ?: return


        // The id has one-second resolution, so two saves within the same second get the same id.
        val id = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.KOREA).format(Date())
        vm.cropImage(this, drawableBitmap, drawableBounds, cropBounds, id)
    }

    private fun checkServiceAvailable() {
        // The start button does no cropping here. It hands a reference to this activity to
        // vm.onCropSaved, and the view model decides what runs next.
        vm.onCropSaved(TryCropImageReference(this))
    }
    //endregion

    override fun onStart() {
        // This and the next three overrides only call the superclass.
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

    companion object

}
