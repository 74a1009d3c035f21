/*
 * Runs an image search for a screen: it uploads the image named in saved state to detect objects,
 * turns each detection into a selectable category, then searches goods by the selected category's
 * vector and caches the results per key. LiveData flags for loading, empty list, crop and results
 * drive the screen, and moreList is derived from loading and emptyList. One-off events go out
 * through a SharedFlow. detectCategories has to succeed first, because it fills
 * categorylessFullVectors and the category list that the searches read. Cropping runs on a
 * thread-pool executor, paging of a recommendation feed is separate, and the companion decodes the
 * message set on cached results.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.AudioTrack
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.yalantis.ucrop.model.CropParameters
import com.yalantis.ucrop.model.ImageState
import com.yalantis.ucrop.task.BitmapCropTask
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.CacheHelper
import app.network.CategoryItem3
import app.network.CipherState
import app.network.CrashlyticsLogger
import javax.inject.Inject
import app.network.ProductRecommendationApi
import app.network.SearchVectorsRequest
import app.network.ServiceType
import app.network.StoreItem2
import app.network.networkRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.network.ReflectionCache
import app.ResourceIds
import app.network.ResultGetSearch
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import app.network.ServicesAvailabilityRepository
import app.network.UiEvent
import app.network.UploadRepository
import app.network.indexOfFirstOrNull
import app.network.requireValue

/**
 * Dependencies are injected. Every value kept in savedStateHandle through nonnull survives process
 * recreation: the image Uri, flags, counts, vectors and the result cache.
 */
class SomeLensSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadRepository: UploadRepository,
    private val productFeedApi: ProductRecommendationApi,
    private val servicesAvailability: ServicesAvailabilityRepository,
) : BaseViewModel(savedStateHandle) {
    /**
     * Read with no default, unlike the other saved-state values here. cropCategoryImage opens this
     * Uri, and detectCategories uploads its path.
     */
    val imageUri: Uri by savedStateHandle.nonnull<Uri>("SomeLensResultIHelper.KEY_IMAGE_URI")
    /**
     * Sent with each vector search as its kids-only flag. It is false unless saved state says
     * otherwise.
     */
    private val kidsOnly: Boolean by savedStateHandle.nonnull("SomeLensResultIHelper.KEY_KIDS_ONLY", false)

    // -1 means searches are no longer limited.
    var freeSearchCount: Int by savedStateHandle.nonnull("SomeLensResultIHelper.KEY_FREE_SEARCH_COUNT", 0)
        /**
         * Only clearFreeSearchLimit writes this, so from inside this class it can only move to -1.
         */
        private set

    var refreshOnResume: Boolean by savedStateHandle.nonnull(false)

    /**
     * With one buffer slot, an emit does not suspend while the slot is free, even when a collector
     * is slow.
     */
    internal val _event = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<UiEvent> = _event.asSharedFlow()

    /**
     * The crop starts visible for a positive count or the unlimited value -1, and hidden for 0.
     */
    internal val _showCrop: MutableLiveData<Boolean> = MutableLiveData(freeSearchCount != 0)
    val showCrop: LiveData<Boolean> = _showCrop

    internal val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Starts true when the count is 0, which matches detectCategories returning at once for that
     * count.
     */
    internal val _emptyList: MutableLiveData<Boolean> = MutableLiveData(freeSearchCount == 0)
    val emptyList: LiveData<Boolean> = _emptyList

    // True only while neither loading nor emptyList is set.
    private val _moreList: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source recomputes from both flags, reading the other one with requireValue. For
        // example, loading false with emptyList false gives true, and loading true gives false.
        addSource(loading, ViewModelFunctionObserver { isLoading ->
            value = !(isLoading as Boolean) && !emptyList.requireValue()
        })
        // An empty list forces false whatever the loading state; otherwise the result is the
        // inverse of loading.
        addSource(emptyList, ViewModelFunctionObserver { isEmpty ->
            value = if (isEmpty as Boolean) false else !loading.requireValue()
        })
    }
    val moreList: LiveData<Boolean> = _moreList

    /**
     * Filled from the detection response. It is sent with every vector search, and it forms the
     * cache key when no category is given.
     */
    internal var categorylessFullVectors: List<Double> by savedStateHandle.nonnull(emptyList<Double>())

    internal val _categoryList: MutableLiveData<List<CategoryItem3>> = MutableLiveData()
    val filterCategoryList: LiveData<List<CategoryItem3>> = _categoryList

    internal val _showResults: MutableLiveData<Boolean> = MutableLiveData(false)
    val showResults: LiveData<Boolean> = _showResults

    internal val _vectorSearchResults: MutableLiveData<ResultGetSearch> = MutableLiveData()
    val vectorSearchResults: LiveData<ResultGetSearch> = _vectorSearchResults

    /**
     * Maps keys built by cacheKey to already-annotated result items. It lives in saved state, so
     * hits persist across recreation.
     */
    private val searchResultCache: HashMap<String, List<StoreItem2>> by savedStateHandle.nonnull(
        HashMap<String, List<StoreItem2>>(),
    )

    /**
     * loadMore does nothing unless this is MORE. In this class only resetPaging writes it, setting
     * NODATA.
     */
    var listLoadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.NODATA

    /**
     * Passed to the recommendation call as its first argument; resetPaging puts it back to 1.
     */
    var defaultPageSize: Int = 1

    /**
     * Set when a loadMore request starts and cleared on either outcome, so a second tap in between
     * only shows a toast.
     */
    var isLoadingMore: Boolean = false

    internal val _searchResults: MutableLiveData<ResultGetSearch> = MutableLiveData()
    val searchResults: LiveData<ResultGetSearch> = _searchResults

    /**
     * Stamped onto every returned item. It defaults to an empty string.
     */
    val requestId: String by savedStateHandle.nonnull("KEY_REQUEST_ID", "")

    // ── Screen state ────────────────────────────────────────────────────────────

    /** Whether the search runs (the loading page shows) or has ended (the result page shows). */
    fun loadingState(): LiveData<Boolean> = loading

    /**
     * Lets the screen drive the loading flag directly, which also recomputes moreList.
     */
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /** What the result page opens with: the search's request id. */
    fun searchParams(): String = requestId

    /** Starts the search of the image (its categories, then the first one's goods) and gives the image shown meanwhile. */
    fun searchImage(): Uri {
        // Passing false hides the crop guide while detection runs.
        detectCategories(false)
        return imageUri
    }

    /**
     * Hands out the mutable list itself, so callers can write the categories that the searches
     * read.
     */
    internal fun liveCategories(): MutableLiveData<List<CategoryItem3>> = _categoryList

    // ── Free search count ───────────────────────────────────────────────────────

    private fun clearFreeSearchLimit() {
        // -1 is the value that lets detectCategories pass its count guard without limit.
        freeSearchCount = -1
    }

    fun setUnlimitedFreeSearch() {
        clearFreeSearchLimit()
    }

    // ── Categories ──────────────────────────────────────────────────────────────

    fun selectCategory(category: CategoryItem3) {
        // Items are compared with ==, so only items equal to the passed value are marked selected
        // and all others are cleared. If no list has been set yet, it stays null.
        _categoryList.value = _categoryList.value?.map { item ->
            item.copy(isSelected = item == category)
        }
    }

    /**
     * Returns unless the count is positive or exactly -1. For example, counts of 0 and -5 both
     * return with no state change.
     */
    fun detectCategories(showGuide: Boolean) {
        if (freeSearchCount <= 0) {
            if (freeSearchCount != -1) {
                return
            }
        }
        // A Uri with no path, or a file that no longer exists, ends the call silently before any
        // flag changes.
        val path = imageUri.path ?: return
        val file = File(path)
        if (!file.exists()) return
        // The whole file is sent as one multipart part named "image".
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        // Three blocks follow: the first sets the loading state, the second handles a successful
        // response, and the third handles a failed one.
        onApiResultInViewModelScope(
            uploadRepository.detectObjects(part),
            {
                // The crop follows showGuide while the request runs. Loading and emptyList both go
                // true, which keeps moreList false.
                _showCrop.value = showGuide
                _loading.value = true
                _emptyList.value = true
            },
            { response ->
                categorylessFullVectors = response.content.fullVectors
                // Detections keep their response order. Index 0 is pre-selected, and coordinates
                // are converted to Double for cropCategoryImage, which reads them as left, top,
                // width, height.
                val items = response.content.objectDetectionList.mapIndexed { index, detected ->
                    CategoryItem3(
                        categoryId = detected.objectDetectionCategory,
                        categoryName = detected.category,
                        isSelected = index == 0,
                        boundingBox = detected.coordinates.map { it.toDouble() },
                        vector = detected.vectors,
                    )
                }
                _categoryList.value = items
                // Results show only when at least one object was detected.
                _showResults.value = items.isNotEmpty()
                // The event carries the new list and is emitted before the first search starts.
                _event.emit(UiEvent("SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_SUCCEED", items))
                // With no detections, firstOrNull gives null, so the search uses the "none"
                // category id, an empty vector and the full-vector cache key.
                searchByCategory(items.firstOrNull())
                // The flags are reset only after the search has been started, and searchByCategory
                // sets its own flags as it runs.
                _showCrop.value = false
                _loading.value = false
            },
            { response ->
                _event.emit(UiEvent("SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_FAILED", response))
                // On failure the list is emptied but emptyList goes false. With loading also
                // false, moreList becomes true.
                _categoryList.value = emptyList()
                _showResults.value = false
                _showCrop.value = false
                _loading.value = false
                _emptyList.value = false
            },
        )
    }

    // ── Search ──────────────────────────────────────────────────────────────────

    fun searchSelectedCategory() {
        // Uses the first selected item. If nothing is selected, or no list exists, no search runs.
        val categories: List<CategoryItem3> = filterCategoryList.value ?: emptyList()
        val selected = categories.firstOrNull { it.isSelected }
        if (selected != null) {
            searchByCategory(selected)
        }
    }

    /**
     * A cache hit answers at once with no request; a miss runs searchVectors and caches the
     * annotated items.
     */
    fun searchByCategory(category: CategoryItem3?) {
        val cached = cachedResults(category)
        if (cached.isNotEmpty()) {
            // The cached items are copied into a new ArrayList, so the result does not share the
            // cached list.
            val result = ResultGetSearch(outputItems = ArrayList(cached))
            val decoded = arrayOfNulls<Any>(1)
            // View.resolveSize with a size of 0 and an unspecified measure spec returns 0, so the
            // decoded length is 2, one for each encoded char.
            decrypt(
                View.resolveSize(0, 0) + 2,
                charArrayOf('\u0003', '\u0001'),
                (23 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                decoded,
            )
            // The decoded text becomes the message of the cached result, in place of a server
            // message.
            result.meta.updateMessage((decoded[0] as java.lang.String).intern())
            _vectorSearchResults.value = result
            _showCrop.value = false
            _emptyList.value = false
            setRefreshing(false)
            return
        }

        // With no category the search sends "none" and an empty vector, and relies on the full
        // vectors alone.
        val categoryId: String = category?.categoryId ?: "none"
        val isKidsOnly = kidsOnly
        val vector: List<Double> = category?.vector ?: emptyList()
        val fullVectors = categorylessFullVectors

        onApiResultInViewModelScope(
            uploadRepository.searchVectors(SearchVectorsRequest(vector, fullVectors), categoryId, isKidsOnly),
            {
                // The list is marked empty while the request runs, which keeps moreList false.
                _emptyList.value = true
            },
            { result ->
                result.outputItems.forEachIndexed { index, item ->
                    item.goodsIndex = index + 1
                    item.layoutType = "lensList"
                    item.requestId = requestId
                    // The category position is only stamped while detected results are showing.
                    // indexOfFirst gives -1 when no candidate matches, so the position becomes
                    // "0"; a match at index 0 becomes "1".
                    if (_showResults.value == true) {
                        val position = _categoryList.requireValue().indexOfFirst { candidate ->
                            candidate.categoryId == (category?.categoryId ?: "") &&
                                candidate.categoryName == (category?.categoryName ?: "") &&
                                candidate.vector == (category?.vector ?: emptyList<Double>())
                        }
                        item.updateCategoryPosition((position + 1).toString())
                        item.updateCategoryId(category?.categoryId ?: "")
                    }
                }
                // Caching after annotation means a later hit returns items that already carry
                // their index, layout and request id.
                cacheResults(category, result.outputItems)
                _vectorSearchResults.value = result
                _showCrop.value = false
                _emptyList.value = false
                setRefreshing(false)
            },
            { result ->
                _vectorSearchResults.value = result
                _showCrop.value = false
                _emptyList.value = false
                setRefreshing(false)
            },
        )
    }

    /**
     * Two guards run first: the paging state must be MORE, and a request already running only
     * gives a toast.
     */
    fun loadMore() {
        if (listLoadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (isLoadingMore) {
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        // Sends defaultPageSize, 60 and true; nothing here advances the page.
        onApiResultInViewModelScope(
            networkRequest(false) { productFeedApi.getSearchProductRecommendation(defaultPageSize.toLong(), 60L, true) },
            {
                // Marking in the start block blocks repeat taps for the whole request.
                isLoadingMore = true
            },
            { result ->
                for (item in result.outputItems) {
                    // These items get a layout type distinct from the "lensList" used for category
                    // search results.
                    item.layoutType = "lensEmptyList"
                    item.requestId = requestId
                }
                _searchResults.value = result
                isLoadingMore = false
            },
            { result ->
                _searchResults.value = result
                isLoadingMore = false
            },
        )
    }

    // ── Result cache ────────────────────────────────────────────────────────────

    private fun cachedResults(category: CategoryItem3?): List<StoreItem2> {
        // A category selects a key from its own fields; null falls back to the full-vector key.
        val key = if (category != null) cacheKey(category) else cacheKey(categorylessFullVectors)
        val entry = searchResultCache.entries.firstOrNull { it.key == key }
        if (entry == null) {
            // An absent key and a cached empty list both count as a miss, so an empty result is
            // always fetched again.
            return emptyList()
        }
        return entry.value
    }

    internal fun cacheResults(category: CategoryItem3?, items: List<StoreItem2>) {
        val key = if (category != null) cacheKey(category) else cacheKey(categorylessFullVectors)
        // A new result replaces any earlier one stored under the same key.
        searchResultCache[key] = items
    }

    private fun cacheKey(category: CategoryItem3): String {
        // Vectors enter the key only through their sum. For example, id "a", name "b" and vector
        // [0.5, 1.5] give "key:a-b:2.0", so two vectors with the same sum share an entry.
        return "key:" + category.categoryId + "-" + category.categoryName + ":" + category.vector.sum()
    }

    private fun cacheKey(vectors: List<Double>): String {
        // For example, [1.0, 2.0] gives "key:3.0".
        return "key:" + vectors.sum().toString()
    }

    // ── Crop ────────────────────────────────────────────────────────────────────

    fun cropCategoryImage(
        context: Context,
        bitmap: Bitmap,
        imageRect: RectF,
        category: CategoryItem3,
    ) {
        // Decoding with inJustDecodeBounds reads only the image size, without loading its pixels.
        // A null stream fails the !! and, like any other exception, is logged with the screen name
        // and gives a size of 0 by 0.
        val imageSize: Size =
            try {
                val contentResolver = context.contentResolver
                contentResolver.openInputStream(imageUri)!!.use { input ->
                    val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    android.graphics.BitmapFactory.decodeStream(input, null, options)
                    Size(options.outWidth, options.outHeight)
                }
            } catch (e: Exception) {
                val message = "Failed to open image uri: $imageUri"
                CrashlyticsLogger.recordException(e, message, screenCurrent?.screenName)
                Size(0, 0)
            }

        // Boxes with fewer than four values become an empty rect. For example, [10, 20, 30, 40]
        // becomes RectF(10, 20, 40, 60), because the last two values are width and height.
        val box =
            if (category.boundingBox.size < 4) {
                RectF()
            } else {
                val left = category.boundingBox[0].toFloat()
                val top = category.boundingBox[1].toFloat()
                val width = category.boundingBox[2].toFloat()
                val height = category.boundingBox[3].toFloat()
                RectF(left, top, width + left, height + top)
            }

        // The box is moved from image pixels into the displayed image rect before cropping.
        val cropRect = mapToImageRect(box, imageSize, imageRect)
        // Scale 1 and angle 0 mean the crop task applies no zoom or rotation.
        val currentState = ImageState(cropRect, imageRect, 1.0f, 0.0f)
        // uCrop settings: a result of at most 200 by 200 pixels, JPEG at quality 100, read from
        // the image's path and written to a cache file, with no Exif info.
        val cropParameters = CropParameters(
            200,
            200,
            Bitmap.CompressFormat.JPEG,
            100,
            imageUri.path,
            CacheHelper.cropFile(context.cacheDir).absolutePath,
            null,
        )
        val categories = filterCategoryList.value
        // Gives null when the category is not in the list, or when no list has been set.
        val categoryIndex: Int? = categories?.indexOfFirstOrNull { it == category }

        // THREAD_POOL_EXECUTOR runs the crop on a background thread. The callback receives the
        // index, this ViewModel, the rect and the category.
        BitmapCropTask(
            context,
            bitmap,
            currentState,
            cropParameters,
            CropCallback(categoryIndex, this, cropRect, category),
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    // Scales a box in image pixels into the displayed image rectangle.
    private fun mapToImageRect(box: RectF, imageSize: Size, viewRect: RectF): RectF {
        // For example, a 500-wide view over a 1000-wide image gives a scaleX of 0.5, so a box left
        // of 200 maps to 100 plus viewRect.left.
        val scaleX = viewRect.width() / imageSize.width
        val scaleY = viewRect.height() / imageSize.height
        return RectF(
            box.left * scaleX + viewRect.left,
            box.top * scaleY + viewRect.top,
            box.right * scaleX + viewRect.left,
            box.bottom * scaleY + viewRect.top,
        )
    }

    // ── Paging ──────────────────────────────────────────────────────────────────

    fun resetPaging() {
        // Puts the paging fields back to their initial values, which makes loadMore a no-op until
        // the state is MORE again.
        listLoadingInfo = ListLoadingUtil.LoadingInfo.NODATA
        isLoadingMore = false
        defaultPageSize = 1
    }

    fun clearCache() {
        // Empties the saved cache, so the next search for any key sends a request.
        searchResultCache.clear()
    }

    suspend fun isPromotionAvailable(): Boolean {
        // Suspends while the repository checks the promotion service.
        return servicesAvailability.isAvailable(ServiceType.RMBS_PROMOTION)
    }

    /**
     * Holds the decode state, which is shared by every instance, and the helpers that use it.
     */
    companion object {
        /**
         * The hidden keyed dispatch the screen asks whether to start loading: no table is held to
         * resolve its keys, so it throws, saying so.
         */
        @JvmStatic
        fun dispatch(vararg args: Any?): Any? =
            throw UnsupportedOperationException("SomeLensSearchViewModel holds no dispatch table")

        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Both values are set by initCipher when the companion initialises.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'

        /**
         * Running at class load ensures decrypt always finds the table and key set.
         */
        init {
            initCipher()
        }

        private fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = '\u1078'
        }

        // Decodes an encoded literal; the result is stored in out[0].
        private fun decrypt(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                // The table is remapped into a new array, leaving cipherTable itself unchanged.
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val args = arrayOf<Any?>(table[i].code)
                    mapped[i] = try {
                        var method = ReflectionCache.find(38851467)
                        // The method is looked up by id first and loaded only on a miss. Its load
                        // arguments are computed from platform values.
                        if (method == null) {
                            val first = (TextUtils.getCapsMode("", 0, 0) + 32616).toChar()
                            val second = 128 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val third = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val seed: Byte = -1
                            val offset = (seed + 4).toByte()
                            method = ReflectionCache.load(
                                first,
                                second,
                                third,
                                828047714,
                                false,
                                decodeName(seed.toShort(), offset.toInt(), (offset - 3).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause makes the exception thrown by the invoked method
                        // itself propagate, rather than its reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                // Later lookups read the mapped table.
                table = mapped
            }

            // The key char goes through the same reflected mapping as the table.
            val keyChar: Char = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val first = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 32615).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val second = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 128
                    val third = 5 - (android.os.Process.myPid() shr 22)
                    val seed: Byte = -1
                    val offset = (seed + 4).toByte()
                    method = ReflectionCache.load(
                        first,
                        second,
                        third,
                        828047714,
                        false,
                        decodeName(seed.toShort(), offset.toInt(), (offset - 3).toByte().toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key's numeric code serves as the grid width in every index formula below.
            val key = keyChar.code

            val decoded = CharArray(length)
            val end: Int
            // An odd last char has no partner, so it is only shifted. For example, length 3 gives
            // end 2: decoded[2] is chars[2] minus the shift, and one pair (0, 1) is decoded.
            if (length % 2 != 0) {
                end = length - 1
                decoded[end] = (chars[end].code - shift).toChar()
            } else {
                end = length
            }
            // Pairs are decoded only when at least two chars precede end.
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Equal chars in a pair bypass the table; each is just shifted.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A reflected call takes the shared state and key. Its result, and the row
                        // and column fields it leaves in state, choose among the three cases
                        // below.
                        val match: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state,
                                state, key, state, state, key, state,
                            )
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val first = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                                val second = 215 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val third = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val seed: Byte = -1
                                val offset = (seed + 1).toByte()
                                method = ReflectionCache.load(
                                    first,
                                    second,
                                    third,
                                    -2080310863,
                                    false,
                                    decodeName(seed.toShort(), offset.toInt(), offset.toShort()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals the second column, the first index comes from
                        // another reflected call, and the second index is computed directly.
                        if (match == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state,
                                    key, key, state, key, state,
                                )
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val first = TextUtils.indexOf("", "", 0, 0).toChar()
                                    val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 255
                                    val third = (android.os.Process.myPid() shr 22) + 5
                                    val seed: Byte = -1
                                    val offset = (-seed).toByte()
                                    method = ReflectionCache.load(
                                        first,
                                        second,
                                        third,
                                        -7466760,
                                        false,
                                        decodeName(seed.toShort(), offset.toInt(), (offset - 1).toByte().toShort()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row times width plus column. For example, row 2, column 3 and width
                            // 5 give index 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps. For example,
                            // column 0 with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped, so each char
                            // takes the table entry in its own row at the other char's column.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Pairs never overlap, and end is even, so position stops exactly at end.
                    state.position += 2
                }
            }
            // The XOR covers every char, the unpaired last one included.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result goes into out[0] for the caller to read.
            out[0] = String(decoded)
        }

        // Builds a lookup name for ReflectionCache from nameBytes.
        private fun decodeName(start: Short, base: Int, half: Short): String {
            val size = half * 2 + 1
            var value = base + 112
            val source = nameBytes
            var index = start + 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // This String constructor with a high byte of 0 turns each byte into a char of
                    // the same low eight bits.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = source[index]
                position = next
                value = -delta + value
            }
        }
    }
}
