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
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.CacheHelper
import app.network.CategoryItem3
import app.network.CipherState
import app.network.CrashlyticsLogger
import app.network.EventFlow
import app.network.FlowAsReadOnly
import common.FlowFactory
import common.GoodsItem2
import app.network.Inject
import app.network.KeyedRequest
import common.LensOptions
import app.network.MutableFlow
import app.network.ProductFeedApi
import common.PromotionTypes
import app.network.ReflectionCache
import app.ResourceIds
import app.network.ResultGetSearch
import common.SavedStateArgument
import common.SavedStateValue
import app.network.ServicesAvailabilityRepository
import app.network.UiEvent
import app.network.UploadRepository
import common.indexOfFirstOrNull
import common.readImageSize
import common.requireValue
import common.toFrozenList
import common.toMultipartPart

class SomeLensSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadRepository: UploadRepository,
    private val productFeedApi: ProductFeedApi,
    private val servicesAvailability: ServicesAvailabilityRepository,
) : BaseViewModel(savedStateHandle) {
    val imageUri: Uri by SavedStateArgument<Uri>(savedStateHandle, "SomeLensResultIHelper.KEY_IMAGE_URI")
    private val kidsOnly: Boolean by SavedStateArgument<Boolean>(savedStateHandle, "SomeLensResultIHelper.KEY_KIDS_ONLY")

    // -1 means searches are no longer limited.
    var freeSearchCount: Int by SavedStateValue(savedStateHandle, "SomeLensResultIHelper.KEY_FREE_SEARCH_COUNT", 0)
        private set

    var refreshOnResume: Boolean by SavedStateValue(savedStateHandle, null, false)

    internal val _event: MutableFlow<UiEvent> = FlowFactory.create(1)
    val event: EventFlow<UiEvent> = FlowAsReadOnly(_event, null)

    internal val _showCrop: MutableLiveData<Boolean> = MutableLiveData(freeSearchCount != 0)
    val showCrop: LiveData<Boolean> = _showCrop

    internal val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    internal val _emptyList: MutableLiveData<Boolean> = MutableLiveData(freeSearchCount == 0)
    val emptyList: LiveData<Boolean> = _emptyList

    // True only while neither loading nor emptyList is set.
    private val _moreList: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading, ViewModelFunctionObserver { isLoading: Boolean ->
            value = !isLoading && !emptyList.requireValue()
        })
        addSource(emptyList, ViewModelFunctionObserver { isEmpty: Boolean ->
            value = if (isEmpty) false else !loading.requireValue()
        })
    }
    val moreList: LiveData<Boolean> = _moreList

    internal var categorylessFullVectors: List<Double> by SavedStateValue(savedStateHandle, null, emptyList<Double>())

    val lensOptions: LensOptions = LensOptions()

    internal val _categoryList: MutableLiveData<List<CategoryItem3>> = MutableLiveData()
    val filterCategoryList: LiveData<List<CategoryItem3>> = _categoryList

    internal val _showResults: MutableLiveData<Boolean> = MutableLiveData(false)
    val showResults: LiveData<Boolean> = _showResults

    internal val _vectorSearchResults: MutableLiveData<ResultGetSearch> = MutableLiveData()
    val vectorSearchResults: LiveData<ResultGetSearch> = _vectorSearchResults

    private val searchResultCache: HashMap<String, List<GoodsItem2>> by SavedStateValue(
        savedStateHandle,
        null,
        HashMap<String, List<GoodsItem2>>(),
    )

    var listLoadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.NODATA

    var defaultPageSize: Int = 1

    var isLoadingMore: Boolean = false

    internal val _searchResults: MutableLiveData<ResultGetSearch> = MutableLiveData()
    val searchResults: LiveData<ResultGetSearch> = _searchResults

    val requestId: String by SavedStateValue(savedStateHandle, "KEY_REQUEST_ID", "")

    // ── Free search count ───────────────────────────────────────────────────────

    private fun clearFreeSearchLimit() {
        freeSearchCount = -1
    }

    fun setUnlimitedFreeSearch() {
        clearFreeSearchLimit()
    }

    // ── Categories ──────────────────────────────────────────────────────────────

    fun selectCategory(category: CategoryItem3) {
        _categoryList.value = _categoryList.value?.map { item ->
            item.copy(isSelected = item == category)
        }
    }

    fun detectCategories(showGuide: Boolean) {
        if (freeSearchCount <= 0) {
            if (freeSearchCount != -1) {
                return
            }
        }
        val path = imageUri.path ?: return
        val part = path.toMultipartPart("image", "multipart/form-data") ?: return
        onApiResultInViewModelScope(
            uploadRepository.detectObjects(part),
            {
                _showCrop.value = showGuide
                _loading.value = true
                _emptyList.value = true
            },
            { response ->
                categorylessFullVectors = response.content.fullVector
                val items = response.content.objects.mapIndexed { index, detected ->
                    CategoryItem3(
                        categoryId = detected.categoryId,
                        categoryName = detected.categoryName,
                        isSelected = index == 0,
                        boundingBox = detected.boundingBox.toFrozenList(),
                        vector = detected.vector.toFrozenList(),
                    )
                }
                _categoryList.value = items
                _showResults.value = items.isNotEmpty()
                _event.emit(UiEvent("SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_SUCCEED", items))
                searchByCategory(items.firstOrNull())
                _showCrop.value = false
                _loading.value = false
            },
            { response ->
                _event.emit(UiEvent("SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_FAILED", response))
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
        val categories: List<CategoryItem3> = filterCategoryList.value ?: emptyList()
        val selected = categories.firstOrNull { it.isSelected }
        if (selected != null) {
            searchByCategory(selected)
        }
    }

    fun searchByCategory(category: CategoryItem3?) {
        val cached = cachedResults(category)
        if (cached.isNotEmpty()) {
            val result = ResultGetSearch(outputItems = ArrayList(cached))
            val decoded = arrayOfNulls<Any>(1)
            decrypt(
                View.resolveSize(0, 0) + 2,
                charArrayOf('\u0003', '\u0001'),
                (23 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                decoded,
            )
            result.meta.update((decoded[0] as java.lang.String).intern())
            _vectorSearchResults.value = result
            _showCrop.value = false
            _emptyList.value = false
            setRefreshing(false)
            return
        }

        val categoryId: String = category?.categoryId ?: "none"
        val isKidsOnly = kidsOnly
        val vector: List<Double> = category?.vector ?: emptyList()
        val fullVectors = categorylessFullVectors

        onApiResultInViewModelScope(
            uploadRepository.searchByVector(KeyedRequest(vector, fullVectors), categoryId, isKidsOnly),
            {
                _emptyList.value = true
            },
            { result ->
                result.outputItems.forEachIndexed { index, item ->
                    item.goodsIndex = index + 1
                    item.layoutType = "lensList"
                    item.requestId = requestId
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

    fun loadMore() {
        if (listLoadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (isLoadingMore) {
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(
            productFeedApi.fetchPage(defaultPageSize),
            {
                isLoadingMore = true
            },
            { result ->
                for (item in result.outputItems) {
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

    private fun cachedResults(category: CategoryItem3?): List<GoodsItem2> {
        val key = if (category != null) cacheKey(category) else cacheKey(categorylessFullVectors)
        val entry = searchResultCache.entries.firstOrNull { it.key == key }
        if (entry == null) {
            return emptyList()
        }
        return entry.value
    }

    internal fun cacheResults(category: CategoryItem3?, items: List<GoodsItem2>) {
        val key = if (category != null) cacheKey(category) else cacheKey(categorylessFullVectors)
        searchResultCache[key] = items
    }

    private fun cacheKey(category: CategoryItem3): String {
        return "key:" + category.categoryId + "-" + category.categoryName + ":" + category.vector.sum()
    }

    private fun cacheKey(vectors: List<Double>): String {
        return "key:" + vectors.sum().toString()
    }

    // ── Crop ────────────────────────────────────────────────────────────────────

    fun cropCategoryImage(
        context: Context,
        bitmap: Bitmap,
        imageRect: RectF,
        category: CategoryItem3,
    ) {
        val imageSize: Size =
            try {
                val contentResolver = context.contentResolver
                contentResolver.readImageSize(imageUri)
            } catch (e: Exception) {
                val message = "Failed to open image uri: $imageUri"
                CrashlyticsLogger.recordException(e, message, getScreenCurrent()?.name)
                Size(0, 0)
            }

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

        val cropRect = mapToImageRect(box, imageSize, imageRect)
        val currentState = ImageState(cropRect, imageRect, 1.0f, 0.0f)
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
        val categoryIndex: Int? = categories?.indexOfFirstOrNull { it == category }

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
        listLoadingInfo = ListLoadingUtil.LoadingInfo.NODATA
        isLoadingMore = false
        defaultPageSize = 1
    }

    fun clearCache() {
        searchResultCache.clear()
    }

    suspend fun isPromotionAvailable(): Boolean {
        return servicesAvailability.isEnabled(PromotionTypes.RMBS_PROMOTION)
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'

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
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val args = arrayOf<Any?>(table[i].code)
                    mapped[i] = try {
                        var method = ReflectionCache.find(38851467)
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
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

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
            val key = keyChar.code

            val decoded = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                decoded[end] = (chars[end].code - shift).toChar()
            } else {
                end = length
            }
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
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
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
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
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = source[index]
                position = next
                value = -delta + value
            }
        }
    }
}
