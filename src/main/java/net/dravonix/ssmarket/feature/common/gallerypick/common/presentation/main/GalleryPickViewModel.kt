/*
 * Holds the state of a gallery picker screen: crop ratio and size limits, single or multi
 * selection, the maximum count, the selected photos, the album being shown and a camera temp file.
 * Most values live in the SavedStateHandle, so they come back after the process is recreated; the
 * selected list is changed in place and then refreshed or written back. On creation, init starts
 * loading tooltip visibility from the repository, restores the temp file path, registers how to
 * save it, and drops saved selections whose numBasic is not positive.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.yalantis.ucrop.custom.AlbumFile
import com.yalantis.ucrop.custom.PhotoReader
import java.io.File
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CacheHelper
import app.network.CartRepository3
import app.network.Inject
import app.network.Logger3
import app.network.ResourceIds3
import app.network.SavedStateDelegateFactory
import app.network.ToastUtil
import app.network.format
import app.network.refresh
import app.network.value

class GalleryPickViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tooltipRepository: CartRepository3,
) : BaseViewModel(savedStateHandle) {

    // 비율 - 기본 3:4
    val cropAspectRatioX by SavedStateDelegateFactory(savedStateHandle, "cropAspectRatioX", 3F)
    val cropAspectRatioY by SavedStateDelegateFactory(savedStateHandle, "cropAspectRatioY", 4F)

    // 최대 잘라내기 해상도 - 기본 -1
    val maxCroppedImageWidth by SavedStateDelegateFactory(savedStateHandle, "maxCroppedImageWidth", -1)
    val maxCroppedImageHeight by SavedStateDelegateFactory(savedStateHandle, "maxCroppedImageHeight", -1)

    private val mldSingleMode = savedStateHandle.getLiveData("singleMode", false)
    val ldSingleMode = mldSingleMode as LiveData<Boolean>
    /**
     * The setter forces the maximum count to 1 before single mode is switched on, so observers of
     * ldSingleMode already see the new limit; switching single mode off leaves the maximum at 1.
     */
    var singleMode
        get() = mldSingleMode.value()
        set(value) {
            if (value)
                mldMaxCountBasic.value = 1 // 단일 선택 모드일때 최대 선택 장수 강제로 1로 바꿈.
            mldSingleMode.value = value
        }

    /**
     * This is not saved state, so it starts as false again after the process is recreated.
     */
    private val mldCropProcessing = MutableLiveData(false)
    val ldCropProcessing = mldCropProcessing as LiveData<Boolean>
    var cropProcessing
        get() = mldCropProcessing.value()
        set(value) { mldCropProcessing.value = value }

    sealed class Event {
        object SortConfirm : Event()
    }
    /**
     * SortConfirm is the only event case.
     */
    private val mldEvent = MutableLiveData<Event>()
    val ldEvent = mldEvent as LiveData<Event>
    var event
        get() = mldEvent.value()
        set(value) {
            mldEvent.value = value
        }

    // max선택 수.
    private val mldMaxCountBasic = savedStateHandle.getLiveData("maxCountBasic", 20)
    val ldMaxCountBasic = mldMaxCountBasic as LiveData<Int>
    var maxCountBasic
        get() = mldMaxCountBasic.value()
        set(value) {
            mldMaxCountBasic.value = value
        }
    /**
     * The handle returns the same ArrayList instance that the add and remove methods below change
     * in place.
     */
    private val mldSelectedListBasic = savedStateHandle.getLiveData("selectedListBasic", arrayListOf<AlbumFile>())
    val ldSelectedListBasic = mldSelectedListBasic as LiveData<ArrayList<AlbumFile>>
    val selectedListBasic: List<AlbumFile> get() = mldSelectedListBasic.value()

    val isProfileWarningVisible by SavedStateDelegateFactory(savedStateHandle, KEY_IS_PROFILE_WARNING_VISIBLE, false)

    private val mldIsVisibleTooltip = MutableLiveData<Boolean>()
    val ldIsVisibleTooltip: LiveData<Boolean> = mldIsVisibleTooltip

    /**
     * Reassigning this var replaces the LiveData object itself, not the URI stored in the handle.
     */
    var imageCaptureUri = savedStateHandle.getLiveData<Uri?>("imageCaptureUri", null)

    /**
     * This is a plain field; it survives recreation only through the saved-state provider
     * registered in init.
     */
    var tempFile: File? = null
    
    private fun saveTempFile(file: File): Bundle = bundleOf("path" to file.absolutePath)
    /**
     * Returns null when the bundle has no "path" key, for example the empty Bundle the provider
     * saves when tempFile is null.
     */
    private fun restoreTempFile(bundle: Bundle): File? {
        if (bundle.containsKey("path")) {
            return File(bundle.getString("path"))
        }
        return null
    }

    /**
     * add does not check for duplicates, and remove drops only the first equal item; refresh
     * follows because an in-place change does not call setValue.
     */
    fun addSelectedListBasic(item: AlbumFile) {
        mldSelectedListBasic.value().add(item)
        mldSelectedListBasic.refresh()
    }
    
    fun removeSelectedListBasic(item: AlbumFile) {
        mldSelectedListBasic.value().remove(item)
        mldSelectedListBasic.refresh()
    }
    
    private val mldDisplayName = savedStateHandle.getLiveData<String>("displayName", PhotoReader.PHOTO_ALL)
    val ldDisplayName = mldDisplayName as LiveData<String>

    fun setDisplayName(value: String) {
        mldDisplayName.value = value
    }
    
    private val mldDirectory = savedStateHandle.getLiveData<String>("directory", "")
    var directory
        get() = mldDirectory.value()
        set(value) { mldDirectory.value = value }
    
    /**
     * checkAdd counts this value together with the selected list against the maximum.
     */
    private val mldStartPositionBasic = savedStateHandle.getLiveData<Int>("startPositionBasic", 0) // 기본 선택갯수
    var startPositionBasic
        get() = mldStartPositionBasic.value()
        set(value) { mldStartPositionBasic.value = value }
    
    private val mldUsingRatioAllBasic = savedStateHandle.getLiveData<Boolean?>("usingRatioAllBasic", null)
    /**
     * This is null until updateUsingRatio is called; getCurrentRatio treats null the same as
     * false.
     */
    val usingRatioAllBasic get() = mldUsingRatioAllBasic.value
    
    private val mldShowGalleryList = savedStateHandle.getLiveData<Boolean>("showGalleryList", false)
    val ldShowGalleryList = mldShowGalleryList as LiveData<Boolean>
    var showGalleryList
        get() = mldShowGalleryList.value()
        set(value) {
            mldShowGalleryList.value = value
        }

    /**
     * These events carry no data; setting null still reaches observers each time, because LiveData
     * dispatches every setValue call.
     */
    val mldEventChangeAlbum = MutableLiveData<Void?>()
    val mldEventGalleryListUpdate = MutableLiveData<Void?>()
    val mldEventGalleryGridUpdate = MutableLiveData<Void?>()

    val forDomeUpload by SavedStateDelegateFactory(savedStateHandle, "forDomeUpload", false)

    fun updateList() {
        // Writing the same list back under its key updates the handle's LiveData, which notifies
        // ldSelectedListBasic observers.
        savedStateHandle["selectedListBasic"] = selectedListBasic
    }

    fun updateUsingRatio(value: Boolean) {
        mldUsingRatioAllBasic.value = value
    }

    fun getCurrentRatio(): Boolean {
        return usingRatioAllBasic != true
    }

    fun notifyChangeAlbum() {
        mldEventChangeAlbum.value = null
        showGalleryList = false
    }

    fun notifyGalleryListUpdate() {
        mldEventGalleryListUpdate.value = null
    }

    fun notifyGalleryGridUpdate() {
        mldEventGalleryGridUpdate.value = null
    }

    /**
     * Call this before adding a photo. With max 20 and start 5, 14 selected gives 19 < 20, so
     * adding is allowed; 15 selected gives 20 >= 20, so a toast shows and it returns false.
     */
    fun checkAdd(): Boolean {
        if (selectedListBasic.size + startPositionBasic >= maxCountBasic) {
            ToastUtil.show(ResourceIds3.StringIds.exceeded_max_pic.format(maxCountBasic), false)
            return false
        } else {
            return true
        }
    }

    fun printList() {
        Logger3.log(TAG, "============================        start        ================================")
        selectedListBasic.forEach {
            Logger3.log(
                TAG, "기본 : ${it.hashCode()} - index : ${it.index} - " +
                        "numBasic: ${it.numBasic} - isFocusedBasic : ${it.isFocusedBasic} - usingRatio : ${it.usingRatioBasic}"
            )
        }
        Logger3.log(TAG, "시작갯수 베이직 : " + startPositionBasic.toString())
        Logger3.log(TAG, "============================        end        ================================")
    }

    fun sortConfirm() {
        notifyGalleryListUpdate()
        notifyGalleryGridUpdate()
    }

    /**
     * The UI hides the tooltip at once, while the repository write happens later on
     * viewModelScope.
     */
    fun setInvisibleUploadGalleryMaxCountInfoTooltip() {
        mldIsVisibleTooltip.value = false
        viewModelScope.launch {
            tooltipRepository.setTooltipVisible(false)
        }
    }

    private fun getTooltip() {
        viewModelScope.launch {
            // ldIsVisibleTooltip holds no value until this fetch completes.
            mldIsVisibleTooltip.value = tooltipRepository.fetchTooltipVisible()
        }
    }

    init {
        getTooltip()
        
        // The old path is restored before the provider is registered, so the saved bundle is read
        // first; the provider runs each time state is saved.
        savedStateHandle.get<Bundle>("temp_file")?.let { tempFile = restoreTempFile(it) }
        savedStateHandle.setSavedStateProvider("temp_file") {
            tempFile?.let {
                saveTempFile(it)
            } ?: Bundle()
        }
        // 저장된 선택 목록에서 numBasic이 0보다 큰 항목만 남김
        if (selectedListBasic.isNotEmpty()) {
            // The list is copied first because the loop refills the same ArrayList it just
            // cleared; this happens in init, before any observer is attached.
            ArrayList<AlbumFile>().apply { addAll(selectedListBasic) }.let {
                ldSelectedListBasic.value().clear()
                it.forEach {
                    if (it.numBasic > 0)
                        ldSelectedListBasic.value().add(it)
                }
                printList()
            }
        }
    }

    fun createOrGetTempFile(context: Context): File {
        // The file is stored in tempFile so the provider saves its path; !! throws if CacheHelper
        // returns null, and each call asks CacheHelper for a new file.
        return CacheHelper.createTempFile(context)!!.also {
            tempFile = it
        }
    }

    companion object {
        private const val TAG = "GalleryPickViewModel"
        private const val KEY_IS_PROFILE_WARNING_VISIBLE = "KEY_IS_PROFILE_WARNING_VISIBLE"
    }
}
