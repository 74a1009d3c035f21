/*
 * Runs the color selection screen used during dome upload. It shows the color content, opens the
 * search, favorite-edit and color-image screens through three result launchers, and hands the
 * chosen colors back to its caller. Each launcher callback copies the returned favorite colors,
 * selected colors or goods images into the view model. Those LiveData values and lists are then
 * packed into the result intent. Leaving takes one of two exits: finishWithResult returns
 * RESULT_OK with favorites, selection and goods images, while cancelAndFinish returns
 * RESULT_CANCELED with favorites only. The companion builds the launch intent and holds
 * decodeString, which produces the extra key used to read the color-image result.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import net.dravonix.designsystem.component.Alert
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity
import app.network.CipherState
import app.network.ColorImageData
import app.network.ColorSelectionBaseActivity
import app.network.ProductOptions
import app.network.EventLogger
import app.network.Inject
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.OverlayFeature as SessionCheckable
import app.network.SessionChecker
import app.network.ToastUtil

/**
 * Dome Upload용 색상 선택 Activity
 *
 * ColorSelectionBaseActivity를 확장하여
 * Dome Upload 도메인에 특화된 색상 선택 기능을 제공합니다.
 *
 * ## 주요 기능
 * - 색상 검색 및 선택
 * - 기본 제공 색상 선택
 * - 즐겨찾기 색상 관리
 * - 최근 선택 색상 표시
 * - 색상별 이미지 선택
 */
@AndroidEntryPoint
class DomeUploadColorSelectionActivity : ColorSelectionBaseActivity<DomeUploadColorSelectionViewModel>() {

    /**
     * Created through viewModels(), so it lives in the activity's ViewModelStore and survives
     * configuration changes.
     */
    override val vm: DomeUploadColorSelectionViewModel by viewModels()

    // SessionChecker를 Hilt에서 주입
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Narrowed alias of vm. Since vm is already declared with this type, the cast always succeeds
     * and only gives the code below a second name.
     */
    private val viewModel: DomeUploadColorSelectionViewModel
        get() = vm as DomeUploadColorSelectionViewModel

    // 최근 색상 위치로 스크롤할지 여부
    private var scrollToRecent = false

    // 화면 관련 오버라이딩
    override val screenCode: String? = null
    /**
     * Both screen identifiers stay null. Screen logging in this class goes through sendScreenLog
     * with explicit names in ComposeContent.
     */
    override val screenName: String? = null

    // 검색 화면으로 이동하는 launcher
    private val searchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 검색 결과로 즐겨찾기 색상과 선택된 색상을 갱신한다.
        onSearchResult(result)
    }

    // 즐겨찾기 편집 launcher
    private val favoriteEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 즐겨찾기 편집 결과 처리
        onFavoriteEditResult(result)
    }

    // 색상 이미지 launcher
    private val colorImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 색상 이미지 선택 결과 처리
        onColorImageResult(result)
    }

    /**
     * Returns the lateinit sessionChecker, so a call made before Hilt has injected the field
     * throws instead of returning null.
     */
    override fun provideSessionChecker(): SessionCheckable = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per creation, and a missing extra gives false. Because it comes from the
        // intent, a recreated activity reads the same value again.
        scrollToRecent = intent.getBooleanExtra(INTENT_KEY_SCROLL_TO_RECENT, false)
    }

    /**
     * This and the following lifecycle and attachBaseContext overrides only delegate to the
     * superclass and add no behavior.
     */
    override fun onStart() {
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

    /**
     * 색상 선택 화면과 저장 안내 다이얼로그, 뒤로가기 처리를 구성한다.
     */
    @Composable
    override fun ComposeContent() {
        // Held with remember, so the flag survives recomposition but not activity recreation;
        // after a rotation the dialog is not shown again.
        var showNotSavedDialog by remember { mutableStateOf(false) }

        // 저장되지 않았을 경우 다이얼로그 표시
        if (showNotSavedDialog) {
            NotSavedDialog(
                onDismiss = {
                    showNotSavedDialog = false
                },
                onLeave = {
                    // 변경사항을 저장하지 않고 나간다.
                    cancelAndFinish()
                }
            )
        }

        // 변경사항이 있으면 다이얼로그를 띄우고, 없으면 바로 닫는다.
        val onBack: () -> Unit = {
            if (viewModel.isChanged()) {
                // The dialog appears only when isChanged reports pending edits. It then decides
                // between staying on the screen and cancelAndFinish.
                showNotSavedDialog = true
            } else {
                cancelAndFinish()
            }
        }

        // 현재 백핸들러를 오버라이딩한다.
        BackHandler(onBack = onBack)

        // Arguments are positional: the back action, then the search, favorite-edit, color-image
        // and done actions, then the tab logger, the view model and the scroll flag. The
        // no-argument lambdas share one type, so reordering them would compile and silently swap
        // behaviors.
        ColorSelectionContent(
            onBack,
            {
                EventLogger.sendClickEvent("searchColor")
                openSearchColor()
            },
            {
                EventLogger.sendClickEvent("editColor")
                openFavoriteColorEdit()
            },
            {
                // The color-image screen opens only when goods images exist. With an empty list a
                // toast is shown and nothing is launched.
                if (viewModel.goodsImages.isNotEmpty()) {
                    openColorImageSelection()
                } else {
                    ToastUtil.show("\uc774\ubbf8\uc9c0\ub97c \uba3c\uc800 \ucd94\uac00\ud574 \uc8fc\uc138\uc694.")
                }
            },
            {
                // The done action returns RESULT_OK with the current view model lists even if
                // nothing changed.
                finishWithResult()
            },
            { tabIndex: Int ->
                val logName = if (tabIndex == 0) {
                    "\ub3c4\ub9e4_\uc0c1\ud488_\ub4f1\ub85d_\ub098\ub9cc\uc758\uc0c9\uc0c1"
                } else {
                    "\ub3c4\ub9e4_\uc0c1\ud488_\ub4f1\ub85d_\uae30\ubcf8\uc0c9\uc0c1"
                }
                // Tab index 0 logs the first name, and every other index, including any later tab,
                // logs the second.
                sendScreenLog(logName)
            },
            viewModel,
            scrollToRecent,
        )
    }

    @Composable
    private fun NotSavedDialog(onDismiss: () -> Unit, onLeave: () -> Unit) {
        // onDismiss fills two callback positions and onLeave one, so only the onLeave path leaves
        // the screen; the others just clear the dialog flag.
        Alert(
            "\uc120\ud0dd\ud55c \uc0c9\uc0c1\uc774 \uc800\uc7a5\ub418\uc9c0 \uc54a\uc558\uc5b4\uc694.\n\uc774\ub3d9\ud558\uc2dc\uaca0\uc5b4\uc694?",
            stringResource(ResourceIds.Strings.loc_text_2844),
            stringResource(ResourceIds.Strings.loc_text_3085),
            onDismiss,
            onLeave,
            onDismiss,
        )
    }

    private fun onSearchResult(result: ActivityResult) {
        // Both OK and CANCELED results are read, since the search screen may hand back lists
        // either way. Any other code, or a null intent, leaves the view model untouched.
        if (result.resultCode == RESULT_OK || result.resultCode == RESULT_CANCELED) {
            val data = result.data
            if (data != null) {
                // A missing favorites extra becomes an empty list, so the favorites are cleared
                // rather than kept when the returned data lacks them.
                viewModel.searchResultsLiveData.value =
                    data.getParcelableArrayListExtra<ProductOptions.FavoriteColor>(
                        DomeUploadSearchColorActivity.favoriteKey
                    ) ?: emptyList()
                val selected =
                    data.getParcelableArrayListExtra<ProductOptions.ColorOption>(
                        DomeUploadSearchColorActivity.selectedKey
                    ) ?: emptyList()
                // updateGoodsImageColors runs with the new selection before the LiveData is set,
                // so any observer triggered by the set sees the view model after that update.
                viewModel.updateGoodsImageColors(selected)
                viewModel.selectedColorsLiveData.value = selected
            }
        }
    }

    private fun onFavoriteEditResult(result: ActivityResult) {
        // Same acceptance rule as onSearchResult, written as an early return. A null intent below
        // is ignored as well.
        if (result.resultCode != RESULT_OK && result.resultCode != RESULT_CANCELED) {
            return
        }
        val data = result.data
        if (data != null) {
            // Keys come from functions on the edit screen, not from constants here, so both
            // screens must agree on them.
            viewModel.searchResultsLiveData.value =
                data.getParcelableArrayListExtra<ProductOptions.FavoriteColor>(
                    DomeUploadFavoriteColorEditActivity.favoriteColorsKey()
                ) ?: emptyList()
            val selected =
                data.getParcelableArrayListExtra<ProductOptions.ColorOption>(
                    DomeUploadFavoriteColorEditActivity.selectedColorsKey()
                ) ?: emptyList()
            viewModel.updateGoodsImageColors(selected)
            viewModel.selectedColorsLiveData.value = selected
        }
    }

    private fun onColorImageResult(result: ActivityResult) {
        // Only RESULT_OK is handled. A canceled image screen changes nothing and leaves this
        // screen open.
        if (result.resultCode != RESULT_OK) {
            return
        }
        val data = result.data
        if (data != null) {
            // The extra key is built at run time. The sign of fraction shifts the offset around 56
            // (56 when it is zero), and the length is 24 plus the normalized meta state.
            // decodeString turns these values into the key.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = (56 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toByte()
            val length = KeyEvent.normalizeMetaState(0) + 24
            // intern() returns the canonical String instance for the built key.
            val key = decodeString(offset, length, charArrayOf()).intern()
            // Replaces the goods images wholesale, and a missing extra empties the list.
            viewModel.goodsImages = data.getParcelableArrayListExtra<ColorImageData>(key) ?: emptyList()
        }
        // Runs even when data is null, so an OK from the image screen always closes this screen
        // with RESULT_OK and the current lists.
        finishWithResult()
    }

    private fun openSearchColor() {
        // Passes the current LiveData values, which may be null, as the search screen's starting
        // state. The answer comes back through onSearchResult.
        DomeUploadSearchColorActivity.start(
            requireActivity(),
            searchResultLauncher,
            viewModel.searchResultsLiveData.value,
            viewModel.colorGroupSourceLiveData.value,
            viewModel.selectedColorsLiveData.value,
        )
    }

    private fun openFavoriteColorEdit() {
        // Sends favorites and the current selection. The answer arrives in onFavoriteEditResult
        // and overwrites both LiveData values.
        DomeUploadFavoriteColorEditActivity.start(
            requireActivity(),
            favoriteEditLauncher,
            viewModel.searchResultsLiveData.value,
            viewModel.selectedColorsLiveData.value,
        )
    }

    private fun openColorImageSelection() {
        // Copies go into ArrayList and HashMap because Intent takes parcelable lists only as
        // ArrayList and maps only as a Serializable such as HashMap. A null selection is sent as
        // an empty list.
        val activity = requireActivity()
        // The colour-image screen (selector.colorimage.DomeUploadColorImageSelectionActivity) is named,
        // not linked; it takes the chosen colours, their chip images and the goods images.
        colorImageLauncher.launch(
            Intent().setClassName(activity, COLOR_IMAGE_SELECTION_ACTIVITY)
                .putParcelableArrayListExtra(INTENT_KEY_SELECTED_COLORS, ArrayList(viewModel.selectedColorsLiveData.value.orEmpty()))
                .putExtra(INTENT_KEY_COLOR_IMAGE_URL_BY_ID, HashMap(viewModel.colorImageUrlsById))
                .putParcelableArrayListExtra(INTENT_KEY_GOODS_IMAGES, ArrayList(viewModel.goodsImages))
        )
    }

    /**
     * 선택 결과를 돌려주고 화면을 닫는다.
     */
    private fun finishWithResult() {

        // 결과 값 설정
        val resultIntent = Intent()

        // 즐겨찾기 색상 리스트를 resultIntent에 추가
        viewModel.searchResultsLiveData.value?.let {
            // Favorites and selection are written only when their LiveData holds a value, so the
            // caller may find the extra absent rather than empty.
            resultIntent.putParcelableArrayListExtra(
                INTENT_KEY_FAVORITE_COLORS,
                ArrayList(it)
            )
        }
        // 선택된 색상 값을 resultIntent에 추가
        viewModel.selectedColorsLiveData.value?.let {
            resultIntent.putParcelableArrayListExtra(
                INTENT_KEY_SELECTED_COLORS,
                ArrayList(it)
            )
        }
        // Goods images are always written, even when the list is empty.
        resultIntent.putParcelableArrayListExtra(
            INTENT_KEY_GOODS_IMAGES,
            ArrayList(viewModel.goodsImages)
        )
        // The result is set before finish so that the caller's launcher receives it.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * 즐겨찾기 색상만 돌려주고 취소로 화면을 닫는다.
     */
    private fun cancelAndFinish() {
        // Only favorites are returned with RESULT_CANCELED, so favorite edits are passed back even
        // when the selection is discarded. The selection and goods images are not included.
        val resultIntent = Intent()
        viewModel.searchResultsLiveData.value?.let {
            resultIntent.putParcelableArrayListExtra(
                INTENT_KEY_FAVORITE_COLORS,
                ArrayList(it)
            )
        }
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Holds the intent keys shared with callers, the launch helper, and the routines that build
     * the color-image result key.
     */
    companion object {
        // 문자열 복호화용 테이블
        private val decodeAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflected char method in decodeString. The code of the returned char
         * becomes keyCode, the row width of the alphabet grid.
         */
        private const val DECODE_KEY = '\u107e'
        /**
         * Byte steps that methodName adds after the first character of a name.
         */
        private val methodNameTable = byteArrayOf()

        // Intent Extra 키
        val INTENT_KEY_DEFAULT_COLORS = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_DEFAULT_COLORS"
        /**
         * Every key is prefixed with this class's fully qualified name, so these extras cannot
         * collide with other screens' extras in one intent.
         */
        val INTENT_KEY_FAVORITE_COLORS = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_FAVORITE_COLORS"
        val INTENT_KEY_SELECTED_COLORS = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_SELECTED_COLORS"
        val INTENT_KEY_RECENT_COLORS = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_RECENT_COLORS"
        val INTENT_KEY_SCROLL_TO_RECENT = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_SCROLL_TO_RECENT"
        val INTENT_KEY_COLOR_IMAGE_URL_BY_ID = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_COLOR_IMAGE_URL_BY_ID"
        val INTENT_KEY_GOODS_IMAGES = "${DomeUploadColorSelectionActivity::class.java.name}.INTENT_KEY_GOODS_IMAGES"
        /**
         * The target is set by name through setClassName, so this class compiles without referring
         * to the image screen's class.
         */
        private const val COLOR_IMAGE_SELECTION_ACTIVITY =
            "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity"

        /**
         * A null list is left out of the intent instead of sent empty, while scrollToRecent is
         * always written. The enter transition runs on the calling activity right after launch.
         */
        fun launch(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            defaultColors: List<ProductOptions.ColorGroup>?,
            favoriteColors: List<ProductOptions.FavoriteColor>?,
            selectedColors: List<ProductOptions.ColorOption>?,
            recentColors: List<ProductOptions.ColorOption>?,
            colorImageUrlById: Map<Long, String>?,
            goodsImages: List<ColorImageData>?,
            scrollToRecent: Boolean,
        ) {
            val intent = Intent(activity, DomeUploadColorSelectionActivity::class.java)
            if (defaultColors != null) {
                intent.putParcelableArrayListExtra(INTENT_KEY_DEFAULT_COLORS, ArrayList(defaultColors))
            }
            if (favoriteColors != null) {
                intent.putParcelableArrayListExtra(INTENT_KEY_FAVORITE_COLORS, ArrayList(favoriteColors))
            }
            if (selectedColors != null) {
                intent.putParcelableArrayListExtra(INTENT_KEY_SELECTED_COLORS, ArrayList(selectedColors))
            }
            if (recentColors != null) {
                intent.putParcelableArrayListExtra(INTENT_KEY_RECENT_COLORS, ArrayList(recentColors))
            }
            if (colorImageUrlById != null) {
                intent.putExtra(INTENT_KEY_COLOR_IMAGE_URL_BY_ID, HashMap(colorImageUrlById))
            }
            if (goodsImages != null) {
                intent.putParcelableArrayListExtra(INTENT_KEY_GOODS_IMAGES, ArrayList(goodsImages))
            }
            intent.putExtra(INTENT_KEY_SCROLL_TO_RECENT, scrollToRecent)
            launcher.launch(intent)
            // 전환 애니메이션을 적용하여 이동한다.
            ActivityAnimation.activityAnimateEnter(activity)
        }

        // 리플렉션 호출이 실패하면 원인 예외를 그대로 던진다.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, and throwing its
                // cause surfaces the underlying exception. A Throwable with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        // 리플렉션으로 찾을 메서드 이름을 만든다.
        private fun methodName(first: Short, second: Short, third: Short): String {
            // Length is 1 - 4 * third, index starts at 4 - 2 * first, and value starts at 115 -
            // second.
            val length = 1 - third * 4
            val table = methodNameTable
            var index = 4 - first * 2
            var value = 115 - second
            val chars = CharArray(length)
            var count = 0
            // Each step writes the low byte of value as a character. It returns once length
            // characters exist, and otherwise adds the next table byte to value. A one-character
            // name returns before the table is read; for example, methodName(0, 3, 0) gives one
            // character with code 112.
            while (true) {
                val next = count + 1
                chars[count] = (value.toByte().toInt() and 0xff).toChar()
                if (next == length) {
                    return String(chars)
                }
                value += table[index]
                index++
                count = next
            }
        }

        // 난독화된 문자열을 복호화한다.
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray): String {
            // Works in three stages. Each alphabet character goes through a reflected char method.
            // The encoded characters are then rebuilt pairwise or singly into decoded. Finally,
            // every result is XORed with 0x359a.
            val state = CipherState()
            var alphabet = decodeAlphabet
            if (alphabet != null) {
                val decodedAlphabet = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val source = alphabet[index]
                    decodedAlphabet[index] = rethrowingCause {
                        // Reflected methods are cached by an int id. When lookup yields null, load
                        // is asked for the method using the name from methodName and the parameter
                        // types. The method is then invoked with a null receiver.
                        var method: Any? = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (32616 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                128 - ExpandableListView.getPackedPositionGroup(0L),
                                53 - AndroidCharacter.getMirror('0').code,
                                828047714,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                // Later grid lookups index this translated alphabet, not the stored one.
                alphabet = decodedAlphabet
            }

            // keyCode is the code of the char returned for DECODE_KEY and serves as the column
            // count. Index equals row * keyCode + column throughout the pair stage.
            val keyCode = rethrowingCause {
                var method: Any? = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    method = ReflectionCache.load(
                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 32615).toChar(),
                        128 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.getOffsetBefore("", 0) + 5,
                        828047714,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, DECODE_KEY.code) as Char
            }.code

            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one trailing character outside the pairs, and it is recovered
            // by subtracting offset. For length 5, pairLength is 4 and index 4 is handled here.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = encoded[pairLength] - offset.toInt()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.position = 0
                // Walks the encoded characters two at a time, with state.position always on the
                // first of a pair.
                while (state.position < pairLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two identical characters are handled like the trailing single one: offset is
                    // subtracted from each.
                    if (state.first == state.second) {
                        decoded[state.position] = state.first - offset.toInt()
                        decoded[state.position + 1] = state.second - offset.toInt()
                    } else {
                        // The reflected call receives state and keyCode and returns an int that is
                        // compared with state.secondColumn. The row and column fields of state are
                        // read only after it returns.
                        val located = rethrowingCause {
                            var method: Any? = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = ReflectionCache.load(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 215,
                                    5 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                                    -2080310863,
                                    false,
                                    methodName(0, 3, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, keyCode, state, state, keyCode, state,
                                state, keyCode, state, state, keyCode, state
                            ) as Int
                        }
                        // Matching column: the first index comes from a second reflected call, and
                        // the second index is computed directly from secondRow and secondColumn.
                        if (located == state.secondColumn) {
                            val firstIndex = rethrowingCause {
                                var method: Any? = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = ReflectionCache.load(
                                        ((if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 1).toChar(),
                                        Color.rgb(0, 0, 0) + 16777471,
                                        ExpandableListView.getPackedPositionChild(0L) + 6,
                                        -7466760,
                                        false,
                                        methodName(0, 2, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound, and
                            // adding keyCode - 1 before the remainder keeps the result
                            // non-negative. With keyCode 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: the columns are exchanged, so each
                            // character keeps its row and takes the other's column. With keyCode
                            // 5, rows 1 and 2 with columns 0 and 3 give indices 8 and 10.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Steps past the pair. pairLength is even, so the loop stops exactly at it.
                    state.position += 2
                }
            }

            // The XOR covers every position, including the trailing odd character and the equal
            // pairs.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
