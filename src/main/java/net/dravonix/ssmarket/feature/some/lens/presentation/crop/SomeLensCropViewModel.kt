/*
 * ViewModel behind the lens crop screen. It keeps the image source, rotation, search count and
 * remaining quota in the SavedStateHandle, and the kids-only choice in keyValueStore. cropImage
 * first resolves a source file: a local content Uri is copied into the cache, and otherwise
 * GlideLoadJob produces the file on the IO dispatcher. It then has ImageCropper write a cropped
 * JPEG of about one million pixels and publishes its Uri through croppedImageUri. onCropSaved
 * fetches the usage limit before calling back.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.crop.ImageCropper
import app.network.ErrorReporter2
import app.network.KeyValueStore
import app.network.MediaItemStore
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable
import net.dravonix.ssmarket.R
import app.network.SavedStateProperty
import app.network.TabsHolder
import app.network.copyToCacheFile

/**
 * 렌즈 크롭 화면 ViewModel
 */
class SomeLensCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val keyValueStore: KeyValueStore,
    private val mediaItemStore: MediaItemStore,
    internal val tabsHolder: TabsHolder,
) : BaseViewModel(savedStateHandle){

    /**
     * The first four keys are read from saved state. KEY_IS_KIDS_ONLY is a keyValueStore key
     * instead, so the kids-only choice outlives this screen.
     */
    companion object {
        private val KEY_IS_LOCAL_IMAGE = "SomeLensCropIHelper.KEY_IS_LOCAL_IMAGE"
        private val KEY_IMAGE_URI = "SomeLensCropIHelper.KEY_IMAGE_URI"
        private val KEY_IMAGE_URL = "SomeLensCropIHelper.KEY_IMAGE_URL"
        private val KEY_FROM_WHERE = "SomeLensCropIHelper.KEY_FROM_WHERE"
        private val KEY_IS_KIDS_ONLY = "SomeLensCropViewModel.PREF_KEY_KIDS_ONLY"
    }

    /**
     * 로컬 이미지인 경우 `true`, 이외의 경우 `false`
     */
    val isLocalImage: Boolean by SavedStateProperty(savedStateHandle, KEY_IS_LOCAL_IMAGE, true)

    /**
     * Only read by getFile, and only when isLocalImage is true.
     */
    val imageUri: Uri by SavedStateProperty(savedStateHandle, KEY_IMAGE_URI, Uri.EMPTY)

    val imageUrl: String by SavedStateProperty(savedStateHandle, KEY_IMAGE_URL, "")

    /**
     * Stays one of 0, 90, 180 or 270 because it changes only through rotateFile.
     */
    var imageRotationDegree: Int by SavedStateProperty(savedStateHandle, null, 0)
        private set

    val fromWhere: String? by savedStateHandle.nullable(KEY_FROM_WHERE)

    /**
     * Starts at 1 and only grows, one step per increaseSearchCount call.
     */
    var searchCount: Int by SavedStateProperty(savedStateHandle, null, 1)
        private set

    /**
     * Stays null until a crop succeeds, and keeps its last value when a later crop fails.
     */
    private val _croppedImageUri = MutableLiveData<Uri>(null)
    val croppedImageUri: LiveData<Uri> = _croppedImageUri

    /**
     * The stored value is read once here at construction, and setIsKidsOnly keeps the store and
     * this LiveData in step afterwards.
     */
    private val _isKidsOnly = MutableLiveData(keyValueStore.getBoolean(KEY_IS_KIDS_ONLY, false))
    val kidsOnly: LiveData<Boolean> = _isKidsOnly

    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * After a successful onCropSaved this is the remaining quota clamped to at least 0, or
     * Int.MIN_VALUE when the response is not limited.
     */
    var remainingCount: Int by SavedStateProperty(savedStateHandle, null, 0)
        private set

    /** Whether the crop opens with the lens guide (until the guide has been shown once). */
    internal val _cropReady = MutableStateFlow(false)
    val cropReady: StateFlow<Boolean> = _cropReady.asStateFlow()

    init {
        loadLensStockInfo()
    }

    fun rotateFile() {
        // For example, 270 + 90 = 360 wraps to 0.
        var rotationDegree = imageRotationDegree + 90
        if (rotationDegree >= 360) {
            rotationDegree %= 360
        }
        imageRotationDegree = rotationDegree
    }

    fun increaseSearchCount() {
        searchCount = searchCount + 1
    }

    fun setIsKidsOnly(isKidsOnly: Boolean) {
        _isKidsOnly.value = isKidsOnly
        keyValueStore.putBoolean(KEY_IS_KIDS_ONLY, isKidsOnly)
    }

    /**
     * Reads the store directly rather than the kidsOnly LiveData.
     */
    fun isKidsOnly() = keyValueStore.getBoolean(KEY_IS_KIDS_ONLY)

    /**
     * 크롭된 이미지를 저장합니다.
     * @param context Context
     * @param originalBitmap 크롭 대상으로 사용할 원본 이미지의 비트맵입니다.
     * @param previewRect 프리뷰 화면에서의 이미지 사이즈입니다.
     * @param selectRect 원본 이미지에서 사용자가 사각형 영역을 지정한 사이즈입니다.
     * @param fileName 크롭된 이미지가 저장될 파일명입니다.
     * */
    fun cropImage(
        context: Context,
        originalBitmap: Bitmap,
        previewRect: RectF,
        selectRect: RectF,
        fileName: String,
    ) {
        // viewModelScope runs on the main dispatcher, which allows the direct LiveData value
        // assignment below.
        viewModelScope.launch {
            try {
                val previewRatio = previewRect.width() / previewRect.height()
                // A ratio of 1 gives 1000 x 1000. A ratio of 0.75 gives a width of sqrt(750000) ≈
                // 866.03, rounded to 866, and a height of 866.03 / 0.75 ≈ 1154.7, rounded to 1155.
                val cropSize = cropSize(previewRatio)

                // The source file is resolved before the destination is created, so a failed load
                // leaves no empty temp file behind.
                val file = getFile(context)
                val destination = createCacheFile(context.cacheDir, fileName)

                val cropResult = ImageCropper.crop(
                    context,
                    originalBitmap,
                    previewRect,
                    selectRect,
                    file.absolutePath,
                    destination.absolutePath,
                    ImageCropper.CropConfig(cropSize.width, cropSize.height),
                )
                _croppedImageUri.value = cropResult.uri
            } catch (e: Throwable) {
                emitToast(R.string.loc_text_1898)
                ErrorReporter2.report(e, "Crop failed", screenCurrent?.screenName)
            }
        }
    }

    fun onCropSaved(onSaved: () -> Unit) {
        // While a usage-limit request is in flight, further calls return without ever invoking
        // onSaved.
        if (isRefreshing) return
        onApiResultInViewModelScope(
            mediaItemStore.getUsageLimit("sinsang_lens"),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                remainingCount = if (response.data.isLimited) {
                    response.data.remaining.coerceAtLeast(0)
                } else {
                    Int.MIN_VALUE
                }
                // The callback runs only on success, after remainingCount has been updated.
                onSaved.invoke()
            },
            { error ->
                isRefreshing = false
                // The server's message is preferred, with a generic string as the fallback.
                if (error.meta.message.isNotEmpty()) {
                    emitToast(error.meta.message)
                } else {
                    emitToast(R.string.loc_text_2496)
                }
            },
        )
    }

    /**
     * 로컬 이미지면 Uri로부터, 아니면 IO 디스패처에서 파일 객체를 얻습니다.
     * */
    private suspend fun getFile(context: Context): File {
        if (isLocalImage) {
            return context.contentResolver.copyToCacheFile(imageUri, context.cacheDir)
        }
        // A null result throws a NullPointerException, which cropImage catches.
        return withContext(Dispatchers.IO, GlideLoadJob(context, this))!!
    }

    /**
     * 이미지 파일을 저장할 캐시 파일을 생성합니다.
     * */
    private fun createCacheFile(cacheDir: File, fileName: String): File =
        File(cacheDir.absolutePath + "").also {
            // Appending an empty string keeps the cache directory itself, and mkdir has no effect
            // if the directory already exists.
            it.mkdir()
        }.let {
            // createTempFile inserts a random part between fileName and ".jpeg", so repeated crops
            // do not overwrite each other. It throws if fileName is shorter than three characters.
            File.createTempFile(fileName, ".jpeg", it)
        }

    /**
     * 주어진 비율로 면적이 1,000,000 픽셀인 크롭 사이즈를 계산합니다.
     * @param originRatio 가로 / 세로 비율
     * */
    private fun cropSize(originRatio: Float): Size {
        // Width w and height w / r give an area of w² / r = 1,000,000, so w = sqrt(1,000,000 · r).
        val imageWidth = sqrt(1_000_000f * originRatio)
        val imageHeight = imageWidth / originRatio
        return Size(imageWidth.roundToInt(), imageHeight.roundToInt())
    }

    private fun loadLensStockInfo() {
        // Runs once, from init.
        viewModelScope.launch(block = StateUpdateJob(this))
    }

    fun startLoadingState() {
        // Unlike loadLensStockInfo, this is started by callers and can be launched more than once.
        viewModelScope.launch(block = LoadingStateJob(this))
    }
}
