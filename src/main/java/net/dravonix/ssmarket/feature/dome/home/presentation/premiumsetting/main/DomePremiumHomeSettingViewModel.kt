/*
 * Drives the premium home settings screen: it loads the saved settings and the setting options in
 * parallel, keeps every editable value in one immutable UI state inside a StateFlow, and sends
 * previews and saves through the repository and upload API. Loading starts in init, and a
 * successful home-info load copies the state into originUiState, which isUpdated compares against
 * to tell whether the user has edited anything. Edits replace the state through update lambdas,
 * and snack bars report the size limits on stats and keywords. Save picks one of three request
 * flows, depending on whether the photo was changed or cleared, and handleSaveResult turns their
 * results into the loading flag, a failure message or a finish event.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.UserSession
import app.network.CipherState
import app.network.DefaultSettingData
import app.network.DomeHomeSettingType
import app.network.DomePremiumHomeRepository
import app.network.DomePremiumHomeSettingUiState
import app.network.AnalyticsLogger2 as EventTracker
import app.network.StoreItem2 as GoodsItem
import app.network.Keyword
import app.network.MethodCache
import app.network.PremiumDomeHomeInfo
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.KeyedRequest as ScreenEvent
import app.network.Filter2 as SocialMediaAccount
import app.network.Stat
import app.network.UploadApi
import app.network.DefaultSettingData as UploadImageResponse
import app.network.WholesaleRank
import app.network.asUriToMultipartBody
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign

/**
 * Created through Hilt: the saved state handle goes to the base view model, while the repository
 * and the upload API serve every request made here.
 */
@HiltViewModel
class DomePremiumHomeSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val domeRepo: DomePremiumHomeRepository,
    private val uploadApi: UploadApi,
) : BaseViewModel(savedStateHandle) {

    /**
     * This is the only mutable copy of the screen state, and every change goes through update,
     * which swaps in a whole new copy.
     */
    private val _uiState = MutableStateFlow(DomePremiumHomeSettingUiState())
    val uiState: StateFlow<DomePremiumHomeSettingUiState> = _uiState.asStateFlow()
    /**
     * Stays null until the home info first loads successfully, so isUpdated reports no changes
     * before that.
     */
    private var originUiState: DomePremiumHomeSettingUiState? = null

    init {
        // Starts the first load as soon as the view model exists; initData is public, so it can
        // also be called again later.
        initData()
    }

    fun initData() {
        // While any request has isLoading set, a second call only shows a snack bar and starts
        // nothing.
        if (_uiState.value.isLoading) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        // defaultSettingData, premiumDomeHomeInfo Flow 병렬로 데이터 가져오기.
        val flow1 = getPremiumDomeHomeInfo()
        val flow2 = defaultDomeHomeData()

        // combine emits once both sources have emitted, and again whenever either emits. The
        // sources' own onEach handlers already copy data into the state, so this block only
        // settles the flags. For example, (Success, Loading) keeps isLoading true, while (Success,
        // Success) clears both isLoading and isError.
        combine(
            flow1, flow2, PairZipLambda()
        ).onEachApiInViewModelScope { (flow1Data, flow2Data) ->
            when {
                // Loading on either side takes priority, so a failure on one side is not reflected
                // here until the other side stops loading.
                flow1Data is ResultWrapper.Loading || flow2Data is ResultWrapper.Loading -> {
                    _uiState.update { it.copy(isLoading = true) }
                }

                flow1Data is ResultWrapper.Success && flow2Data is ResultWrapper.Success -> {
                    _uiState.update { it.copy(isLoading = false, isError = false) }
                }

                else -> {
                    // Reached when at least one side failed; that source's handler has already set
                    // isError and errorType, so this branch only clears the loading flag.
                    _uiState.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Only these six user-editable fields count as edits. Option lists, storeId and the loading
     * and error flags are never compared.
     */
    fun isUpdated(): Boolean {
        // Without a loaded snapshot there is nothing to compare with, so nothing counts as
        // changed.
        if (originUiState == null) return false

        val new = _uiState.value
        if (originUiState!!.isEditNotice != new.isEditNotice) {
            return true
        }

        if (originUiState!!.photo != new.photo) {
            return true
        }

        if (originUiState!!.selectedStats != new.selectedStats) {
            return true
        }

        if (originUiState!!.inputNoticeText != new.inputNoticeText) {
            return true
        }

        if (originUiState!!.socialAccounts != new.socialAccounts) {
            return true
        }

        if (originUiState!!.selectedKeywords != new.selectedKeywords) {
            return true
        }

        return false
    }

    private fun getPremiumDomeHomeInfo(): Flow<ResultWrapper<PremiumDomeHomeInfo>> =
        domeRepo.getPremiumDomeHomeInfo().onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> Unit

                is ResultWrapper.Success -> {
                    // Copies the server values into both the editable fields and the option lists.
                    // An empty introduction is stored as null.
                    val homeInfo = result.data.content
                    _uiState.update {
                        it.copy(
                            isEditNotice = homeInfo.prHome.isPremiumHomeEnabled,
                            inputNotice = homeInfo.prHome.introduction.ifEmpty { null },
                            selectedStats = homeInfo.prHome.selectedStats,
                            photo = homeInfo.storeImage,
                            socialAccounts = homeInfo.prHome.socialMediaAccounts,
                            selectedKeywords = homeInfo.prHome.selectedKeywords,
                            statsList = homeInfo.allStats,
                            defaultStatsList = homeInfo.basicStats,
                            keywordList = homeInfo.allKeywords,
                        )
                    }
                    // Taken after the update, so the snapshot holds exactly the loaded values and
                    // later edits are measured against it.
                    originUiState = _uiState.value
                }

                is ResultWrapper.Failure -> {
                    // errorType is 1 when the response meta code is 900 and 2 for any other code.
                    // The cast requires the failure data to be an ApiResponse.
                    _uiState.update {
                        it.copy(
                            isError = true,
                            errorType = if ((result.data as ApiResponse).meta.code == 900L) 1 else 2,
                        )
                    }
                }
            }
        }

    private fun defaultDomeHomeData(): Flow<ResultWrapper<DefaultSettingData>> =
        domeRepo.getPremiumDomeHomeSetting(DomeHomeSettingType.premiumHome).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> Unit

                is ResultWrapper.Success -> {
                    // Only storeId and settingOptions come from this source. The snapshot is not
                    // retaken here, so these fields never affect isUpdated.
                    _uiState.update {
                        it.copy(
                            storeId = result.data.settingInfo.storeId,
                            settingOptions = result.data.settingInfo.settingOptions,
                        )
                    }
                }

                is ResultWrapper.Failure -> {
                    // Uses the same error mapping as the home-info load, so whichever source fails
                    // last decides errorType.
                    _uiState.update {
                        it.copy(
                            isError = true,
                            errorType = if ((result.data as ApiResponse).meta.code == 900L) 1 else 2,
                        )
                    }
                }
            }
        }

    fun setNotice(value: Boolean) {
        _uiState.update { it.copy(isEditNotice = value) }
    }

    /**
     * The value is stored even when it is null or empty; the snack bar only informs the user.
     */
    fun setInputNotice(value: String?) {
        _uiState.update { it.copy(inputNotice = value) }
        if (value.isNullOrEmpty()) {
            emitSnackBar(R.string.loc_ggurumi_2)
        }
    }

    /**
     * The id is looked up in statsList first and in defaultStatsList only if it is absent there;
     * checkNotNull throws IllegalStateException when neither list has it. A selected stat is
     * removed, and any other stat is added while fewer than 3 are selected. For example, with 3
     * already selected, tapping a fourth leaves the list unchanged and shows the limit message.
     */
    fun updateSelectedStatus(id: Long) {
        _uiState.update {
            val currentList = if (it.statsList.any { stat -> stat.id == id }) it.statsList else it.defaultStatsList

            // 이미 선택 된 상태 체크.
            val selectedStat = checkNotNull(currentList.firstOrNull { stat -> stat.id == id })

            val updatedList = if (it.selectedStats.contains(selectedStat)) {
                it.selectedStats - selectedStat
            } else {
                if (it.selectedStats.size >= 3) {
                    emitSnackBar("매장 성과는 3개만 선택이 가능합니다.")
                    it.selectedStats
                } else {
                    it.selectedStats + selectedStat
                }
            }

            it.copy(selectedStats = updatedList)
        }
    }

    /**
     * type is a position in socialAccounts, so a type outside that range changes nothing. Only
     * characters that engOnlyRegex matches are kept, and a snack bar appears if any were dropped.
     * The remaining text is then cut by limitAccountLength.
     */
    fun updateSocialMediaAccounts(type: Int, account: String) {
        val engOnlyRegex = "".toRegex()
        _uiState.update {
            val newAccounts = it.socialAccounts.mapIndexed { index, socialAccount ->
                if (index == type) {

                    val newValue = account.filter { char ->
                        engOnlyRegex.matches(char.toString())
                    }
                    if (newValue != account) emitSnackBar("영문,숫자,특수문자만 입력 가능합니다.")

                    socialAccount.copy(id = limitAccountLength(newValue))
                } else {
                    socialAccount
                }
            }

            it.copy(socialAccounts = newAccounts)
        }
    }

    /**
     * id is a position in keywordList, so an index outside the list throws
     * IndexOutOfBoundsException. Removing a keyword always works, but adding one is refused with a
     * message once 20 are selected.
     */
    fun updateSelectedKeywords(id: Int) {
        _uiState.update {
            val currentList = it.keywordList

            val selectedKeyword = currentList[id]

            val updatedList = if (it.selectedKeywords.contains(selectedKeyword)) {
                it.selectedKeywords - selectedKeyword
            } else {
                if (it.selectedKeywords.size >= 20) {
                    emitSnackBar("매장 키워드는 최대 20개까지 선택 가능합니다.")
                    it.selectedKeywords
                } else {
                    it.selectedKeywords + selectedKeyword
                }
            }

            it.copy(selectedKeywords = updatedList)
        }
    }

    /**
     * The click is logged before validation and the loading guard, so it is recorded even when the
     * preview is refused.
     */
    fun preview() {
        EventTracker.instance.logEvent("click_ws_mbs_premiumhome_preview")
        if (!validateCheck()) return

        if (_uiState.value.isLoading) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        // The Loading result sets isLoading, so a repeated tap during the request hits the guard
        // above.
        domeRepo.getPreview().onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    _uiState.update { it.copy(isLoading = true) }
                }

                is ResultWrapper.Success -> {
                    _uiState.update { it.copy(isLoading = false) }

                    // The state is read after isLoading is cleared, so the preview uses the latest
                    // local edits, including an unsaved photo path; a null photo becomes an empty
                    // string. Trade count, notice, recommended goods and ranks come from the
                    // response. Keywords are shuffled, so the order can differ on each preview.
                    val state = _uiState.value
                    val preview = result.data.content
                    val previewData = PreviewScreen(
                        photo = state.photo ?: "",
                        selectedStats = state.selectedStats,
                        selectedKeywords = state.selectedKeywords.shuffled(),
                        popularRankingGoods = state.popularRankingGoods,
                        tradeCount = preview.tradeCount,
                        notice = preview.storeNotice,
                        bestGoods = preview.recommendGoods,
                        introduction = state.inputNoticeText.trim(),
                        socialMediaAccounts = state.socialAccounts.onEach { it.id.trim() },
                        wholesaleRanks = preview.wholesaleRanks,
                    )

                    // The event is emitted in a separate coroutine in viewModelScope, using
                    // previewData and this view model.
                    viewModelScope.launch(
                        block = EmitPreviewEventLambda(previewData, this@DomePremiumHomeSettingViewModel)
                    )
                }

                is ResultWrapper.Failure -> {
                    _uiState.update { it.copy(isLoading = false) }
                    emitSnackBar("잠시 후 다시 시도해주세요.")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Validation applies only when the premium home is enabled. Saving a disabled home skips the
     * minimums for stats and keywords.
     */
    fun save() {
        val isEditNotice = _uiState.value.isEditNotice
        if (isEditNotice && !validateCheck()) return

        if (_uiState.value.isLoading) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        val state = _uiState.value
        // The photo only counts as changed while the home is enabled. Otherwise the image is left
        // alone and only the settings are submitted.
        val isPhotoChanged = isEditNotice && originUiState?.photo != state.photo

        // A cleared photo pairs the delete call with the submit, a replaced photo pairs the upload
        // with it, and anything else submits alone. For example, if the original photo was set and
        // is now null, the first branch runs, and combine reports once both requests have emitted.
        val saveFlow = if (isPhotoChanged && state.photo == null) {
            combine(
                deleteImage(), submitSetting(), SwappedPairLambda()
            ).onEach { (imageResult, submitResult) -> handleSaveResult(imageResult, submitResult) }
        } else if (isPhotoChanged) {
            combine(
                uploadImage(), submitSetting(), PairWithLabelLambda()
            ).onEach { (imageResult, submitResult) -> handleSaveResult(imageResult, submitResult) }
        } else {
            submitSetting().onEach { submitResult -> handleSaveResult(null, submitResult) }
        }

        saveFlow.launchIn(viewModelScope)
    }

    /**
     * Stats are capped at 3 by the toggle, so fewer than 3 is the only failing case; keywords need
     * at least 8 out of a possible 20. The first check that fails shows its message and stops.
     */
    private fun validateCheck(): Boolean {
        // 판매실적 3개 미만 선택 시 다음 단계 진행 불가.
        if (_uiState.value.selectedStats.size < 3) {
            emitSnackBar("매장 성과를 3개 선택해주세요.")
            return false
        }

        // 키워드 8개 미만 선택 시 다음 단계 진행 불가.
        if (_uiState.value.selectedKeywords.size < 8) {
            emitSnackBar("매장 키워드를 8개 이상 선택해주세요.")
            return false
        }

        return true
    }

    private fun deleteImage(): Flow<ResultWrapper<ApiResponse>> =
        uploadApi.getHealth().onEach(PremiumSettingStateHandler())

    /**
     * Called only when the photo changed and is not null, which the !! relies on. If the path
     * gives no multipart part, a local flow is returned and no request is made.
     */
    private fun uploadImage(): Flow<ResultWrapper<UploadImageResponse>> {
        val photo = _uiState.value.photo
        val part = photo!!.asUriToMultipartBody()
        if (part == null) {
            return flow(EmptyStateLambda())
        }
        return uploadApi.uploadDefaultSetting(part, null).onEach(UploadStateLambda())
    }

    /**
     * Reads the state at call time. Stats are sent by id, and keyword names are shuffled before
     * they are sent.
     */
    private fun submitSetting(): Flow<ResultWrapper<ApiResponse>> {
        val state = _uiState.value
        return domeRepo.updateSetting(
            state.isEditNotice,
            state.inputNoticeText.trim(),
            state.selectedStats.map { it.id },
            state.selectedKeywords.map { it.name }.shuffled(),
            state.socialAccounts.onEach { it.id.trim() },
        )
    }

    /**
     * A null imageResult means no image step ran. Loading on either side keeps the spinner. Any
     * other non-Success result ends loading with a failure message, and only all-Success finishes
     * the screen. For example, (Success, Failure) shows the failure message.
     */
    private fun handleSaveResult(imageResult: ResultWrapper<*>?, submitResult: ResultWrapper<*>) {
        when {
            imageResult is ResultWrapper.Loading || submitResult is ResultWrapper.Loading -> {
                _uiState.update { it.copy(isLoading = true) }
            }

            (imageResult != null && imageResult !is ResultWrapper.Success) || submitResult !is ResultWrapper.Success -> {
                _uiState.update { it.copy(isLoading = false) }
                emitSnackBar("저장에 실패했습니다. 잠시 후 다시 시도해주세요.")
            }

            else -> {
                // decryptString fills decoded[0] with a String; it is stored as the profile image
                // URL before the finish event goes to the screen.
                val decoded = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16, decoded)
                UserSession.setProfileImageUrl((decoded[0] as String).intern())
                viewModelScope.launch {
                    emitEvent(ScreenEvent("KEY_EVENT_FINISH"))
                }
            }
        }
    }

    /**
     * Only the path is stored here; the upload happens at save time, and isUpdated sees the new
     * path as a change.
     */
    fun updateInputImage(filePath: String) {
        _uiState.update {
            it.copy(
                photo = filePath
            )
        }
    }

    /**
     * Bundles local, possibly unsaved edits with server preview data into the single value that
     * the preview event carries.
     */
    data class PreviewScreen(
        val photo: String,
        val selectedStats: List<Stat>,
        val selectedKeywords: List<Keyword>,
        val popularRankingGoods: List<GoodsItem>,
        val tradeCount: Long,
        val notice: String,
        val bestGoods: List<GoodsItem>,
        val introduction: String,
        val socialMediaAccounts: List<SocialMediaAccount>,
        val wholesaleRanks: List<WholesaleRank>,
    )

    companion object {
        /**
         * Assigned in the companion's init before any decryptString call, and mixed into the key
         * passed to CipherState.prepare.
         */
        private var cipherKey: Long = 0L
        private val methodNameBytes: ByteArray? = byteArrayOf()

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = -3745638472138432692L
        }

        // Social media account ids are cut to at most 50 characters.
        private fun limitAccountLength(value: String): String {
            var result = value
            // For example, a 60-character id keeps its first 50 characters, and shorter ids are
            // returned unchanged.
            if (result.length > 50) {
                result = result.substring(0, 50)
            }
            return result
        }

        /**
         * CipherState.prepare returns a char array. Starting at index 4, each char is XORed with
         * the entry at index % 4, passed with its offset and cipherKey to a reflectively loaded
         * method, and replaced by that method's result. The loop index changes only inside the
         * second reflected call, and every char after the first four becomes out[0].
         */
        private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.prepare(cipherKey xor 0xd76f80549a1406a4UL.toLong(), chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Methods are cached under an integer key, and MethodCache.load runs only on a
                    // cache miss, with arguments computed from platform calls and methodName.
                    var method = MethodCache.get(-32949161)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.load(
                            (globalActionKeyTimeout.sign - 1).toChar(),
                            TextUtils.getTrimmedLength("") + 158,
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            -855445826,
                            false,
                            methodName(-1, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-275014553)
                    if (method == null) {
                        method = MethodCache.load(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            77 - Color.red(0),
                            View.combineMeasuredStates(0, 0) + 5,
                            -594522482,
                            false,
                            methodName(-1, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds 1 - 3 * lengthSeed bytes. The first byte is valueSeed * 4 + 97, and each later
         * byte adds the next entry of methodNameBytes, starting at index start + 5. Both callers
         * pass lengthSeed 0, so the name is one byte long and the method returns before it reads
         * source.
         */
        private fun methodName(start: Int, lengthSeed: Byte, valueSeed: Byte): String {
            val source = methodNameBytes
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 97
            var index = start + 4
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value += length
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // This constructor uses each byte as the low eight bits of a char with a zero
                    // high byte, so no charset is involved.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += source!![index]
            }
        }
    }
}
