package net.dravonix.ssmarket.core.appbase.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.snackbar.zzim.data.ZzimSnackBarData
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/**
 * Base of the app's view models: the saved state, the refreshing flag, one-shot events and the
 * toast / snackbar messages that the screens collect (see subscribeToastAndSnackBar), and the
 * launching of API flows in [viewModelScope].
 */
open class BaseViewModel @JvmOverloads constructor(
    val savedStateHandle: SavedStateHandle = SavedStateHandle()
) : RefreshStateViewModel() {

    private val mutableEventFlow = MutableSharedFlow<KeyedRequest>(extraBufferCapacity = 16)
    val eventFlow: SharedFlow<KeyedRequest> = mutableEventFlow.asSharedFlow()

    // A message is a string resource id (Int) or the text itself.
    private val mutableToastFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val toastFlow: SharedFlow<Any> = mutableToastFlow.asSharedFlow()

    private val mutableSnackBarFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val snackBarFlow: SharedFlow<Any> = mutableSnackBarFlow.asSharedFlow()

    private val mutableZzimSnackBarFlow = MutableSharedFlow<ZzimSnackBarData>(extraBufferCapacity = 16)
    val zzimSnackBarFlow: SharedFlow<ZzimSnackBarData> = mutableZzimSnackBarFlow.asSharedFlow()

    protected val mldIsKeyboardVisible = MutableLiveData(false)
    val ldIsKeyboardVisible: LiveData<Boolean> get() = mldIsKeyboardVisible

    // The screen shown now and the one before it, for the analytics logs.
    var screenCurrent: ScreenEvent? = null
    var screenPast: ScreenEvent? = null

    // The id of the view clicked last (views bound with BindingAdapters.bindValue(view, vm)).
    private val mldClick = MutableLiveData<Int>()
    val click: LiveData<Int> get() = mldClick

    fun onClick(view: android.view.View) {
        mldClick.value = view.id
    }

    fun setIsKeyboardVisible(isVisible: Boolean) {
        mldIsKeyboardVisible.value = isVisible
    }

    fun updateCurrentAndPastScreenInfo(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?
    ) {
        screenCurrent = ScreenEvent(screenNameCurrent, screenCodeCurrent)
        screenPast = ScreenEvent(screenNamePast, screenCodePast)
    }

    fun emitEvent(event: KeyedRequest) {
        viewModelScope.launch { mutableEventFlow.emit(event) }
    }

    fun launchEmitEvent(event: KeyedRequest): Job = viewModelScope.launch { mutableEventFlow.emit(event) }

    /** Sends [event] to the screen and waits for its answer (the screen completes event.suspendLoader). */
    suspend fun awaitEvent(event: KeyedRequest): Int {
        mutableEventFlow.emit(event)
        return event.load()
    }

    fun emitToast(message: Any) {
        viewModelScope.launch { mutableToastFlow.emit(message) }
    }

    fun emitSnackBar(message: Any) {
        viewModelScope.launch { mutableSnackBarFlow.emit(message) }
    }

    fun emitZzimSnackBar(imageUrl: String, onFolderSelectClick: () -> Unit) {
        viewModelScope.launch { mutableZzimSnackBarFlow.emit(ZzimSnackBarData(imageUrl, onFolderSelectClick)) }
    }

    /**
     * Collects an API flow in [viewModelScope]: [onLoading] when the call starts, then [onSuccess]
     * with the response, or [onFailure] (and [onError], where given) with the failed response;
     * [onFinally] with the response after either.
     */
    fun <T> onApiResultInViewModelScope(
        flow: Flow<ResultWrapper<T>>,
        onLoading: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onFailure: suspend (T) -> Unit = {},
        onError: (suspend (T) -> Unit)? = null,
        onFinally: suspend (T) -> Unit = {},
    ): Job = onEachApiInViewModelScope(flow) { result ->
        when (result) {
            is ResultWrapper.Loading -> onLoading()
            is ResultWrapper.Success -> {
                onSuccess(result.data)
                onFinally(result.data)
            }
            is ResultWrapper.Failure -> {
                onFailure(result.data)
                onError?.invoke(result.data)
                onFinally(result.data)
            }
        }
    }

    /** [onApiResultInViewModelScope] in the form called on the flow. */
    @JvmName("onFlowApiResultInViewModelScope")
    fun <T> Flow<ResultWrapper<T>>.onApiResultInViewModelScope(
        onLoading: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onFailure: suspend (T) -> Unit = {},
        onError: (suspend (T) -> Unit)? = null,
        onFinally: suspend (T) -> Unit = {},
    ): Job = onApiResultInViewModelScope(this, onLoading, onSuccess, onFailure, onError, onFinally)

    /** Hands each state of an API flow to [action], collecting in [viewModelScope]. */
    fun <T> onEachApiInViewModelScope(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        flow.onEach(action).launchIn(viewModelScope)

    /** The same, called on the flow (as DomePremiumHomeSettingViewModel, DomeMyMbsViewModel call it). */
    @JvmName("onEachApiOfFlowInViewModelScope")
    fun <T> Flow<T>.onEachApiInViewModelScope(action: suspend (T) -> Unit): Job =
        onEachApiInViewModelScope(this, action)

    /** The same, with the action named onEach (as SomeGoodsDetailBrandADViewModel calls it). */
    fun <T> Flow<T>.collect2(onEach: suspend (T) -> Unit): Job = onEachApiInViewModelScope(this, onEach)
}
