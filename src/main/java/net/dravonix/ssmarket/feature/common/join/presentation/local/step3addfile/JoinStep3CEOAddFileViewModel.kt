package net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile

import androidx.lifecycle.SavedStateHandle
import app.network.ProfileSettings
import app.network.UploadApi
import java.io.File
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The local sign-up's step 3 for a CEO: the files the CEO attaches (the CEO's own and, for a
 * corporate account, the corporate one) and their uploads, one after the other, each result going
 * to [EventCollector], which starts the next upload or ends them with [clearUnionFiles]. Written
 * from its callers: EventCollector (ceoFileName, corporateFileName, joinInfo, handleFileEvent,
 * clearUnionFiles), AddFileAction (onAddFile), JoinStep3CEOAddFileAction and Step3TextAction
 * (dispatch). Guess: the saved-state keys, the upload's part name and media type (as the staff
 * step's upload sends them), and that an upload's event name is its file type on [UploadApi.uploadFile].
 */
class JoinStep3CEOAddFileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadApi: UploadApi,
) : BaseViewModel(savedStateHandle) {

    /** The path of the CEO's file, null until one is picked. */
    val ceoFileName: String? get() = savedStateHandle[KEY_CEO_FILE]

    /** The path of the corporate file (corporate accounts only), null until one is picked. */
    val corporateFileName: String? get() = savedStateHandle[KEY_CORPORATE_FILE]

    /** The answers of the earlier steps (the account type among them), handed to this step. */
    fun joinInfo(): ProfileSettings = requireNotNull(savedStateHandle.get<ProfileSettings>(KEY_JOIN_INFO)) {
        "the sign-up step 3 was opened without the earlier steps' answers"
    }

    /** A file picked for one of the two places. */
    sealed class AddFileEvent {
        abstract val path: String

        data class Ceo(override val path: String) : AddFileEvent()

        data class Corporate(override val path: String) : AddFileEvent()
    }

    fun onAddFile(event: AddFileEvent) {
        when (event) {
            is AddFileEvent.Ceo -> savedStateHandle[KEY_CEO_FILE] = event.path
            is AddFileEvent.Corporate -> savedStateHandle[KEY_CORPORATE_FILE] = event.path
        }
    }

    /**
     * Uploads the file at [fileName] as [eventName] and hands each state of the upload to
     * EventCollector. With no file there is nothing more to send, and the uploads end.
     */
    fun handleFileEvent(fileName: String?, eventName: String) {
        if (fileName.isNullOrEmpty()) {
            clearUnionFiles()
            return
        }
        val file = File(fileName)
        val part = MultipartBody.Part.createFormData("uploaded", file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull()))
        setRefreshing(true)
        onEachApiInViewModelScope(uploadApi.uploadFile(part, file.name, eventName, file.length(), ""),
            EventCollector(eventName, this))
    }

    /** Ends the uploads: the picked files are let go and the refreshing flag is cleared. */
    fun clearUnionFiles() {
        savedStateHandle.remove<String>(KEY_CEO_FILE)
        savedStateHandle.remove<String>(KEY_CORPORATE_FILE)
        setRefreshing(false)
    }

    companion object {
        private const val KEY_CEO_FILE = "ceoFileName"
        private const val KEY_CORPORATE_FILE = "corporateFileName"
        private const val KEY_JOIN_INFO = "joinInfo"

        /** The hidden keyed call its function references make; it holds no method table. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, a: Int, b: Int, c: Int, keyEnd: Int, d: Int): Any? =
            throw UnsupportedOperationException("JoinStep3CEOAddFileViewModel.dispatch holds no method table (key $key)")
    }
}
