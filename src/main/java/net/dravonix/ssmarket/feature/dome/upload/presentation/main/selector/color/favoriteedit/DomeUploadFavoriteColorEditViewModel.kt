/*
 * Holds the state of the favorite-color edit screen. The favorites and selected colors handed over
 * through SavedStateHandle are sorted once in init into ColorEntry items, and an entry is marked
 * selected when its id and Korean color name pair appears among the selected colors. The UI
 * replaces the list through updateFavoriteColorStates, and save fills blank names before sending
 * the list with 1-based positions to the repository. fetchFavoriteColors swaps the original
 * snapshot for server data, keeps user names and selection by id, and then emits LoadedEvent. The
 * guide flag is read from and written to the key-value store under one key.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.KeyValueStore
import app.network.ColorEntry
import app.network.DecodeState
import app.network.DomeUploadSetFavoriteColorRequest
import app.network.FavoriteColorRepository
import app.network.ProductOptions
import app.network.ProductOptions.ColorOption
import app.network.ProductOptions.FavoriteColor
import app.network.Inject
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * 즐겨찾기 색상 편집 화면 비즈니스 로직 담당
 *  - 편집 결과 저장 요청 및 결과 수집
 *  - 최초 로드 시 전달받은 즐겨찾기 색상 리스트를 정렬하되,
 *    전달받은 선택 색상과 매칭되는 항목만 선택 상태로 반영
 */
class DomeUploadFavoriteColorEditViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val repository: FavoriteColorRepository,
  private val prefs: KeyValueStore
) : BaseViewModel(savedStateHandle) {

  // Activity에서 최초 전달받은 즐겨찾기 색상 목록
  var originalFavoriteColors: List<FavoriteColor> by
    SavedStateDelegateFactory(savedStateHandle, DomeUploadFavoriteColorEditActivity.favoriteColorsKey(), emptyList<FavoriteColor>())
    /**
     * Only mergeFavoriteColors reassigns this, so after a fetch hasChanges compares against the
     * latest server list.
     */
    private set
  // Activity에서 최초 전달 받은 선택된 색상 목록
  var originalSelectedColors: List<ColorOption> by
    SavedStateDelegateFactory(savedStateHandle, DomeUploadFavoriteColorEditActivity.selectedColorsKey(), emptyList<ColorOption>())
    private set

  /** 즐겨찾기 색상 표시용 State */
  private val favoriteColorStates: MutableLiveData<List<ColorEntry>> =
    savedStateHandle.getLiveData("mldFavoriteColorStates")
  /** 서버 목록 반영 완료 Event */
  private val tradeCompleted = MutableLiveData<LoadedEvent>()

  /**
   * Read-only view of the same LiveData, so observers see every value set by init, updates,
   * fillEmptyNames and merges.
   */
  val favoriteColorItems: LiveData<List<ColorEntry>>
    get() = favoriteColorStates

  /**
   * Synchronous snapshot that falls back to an empty list when no value is set; save would then
   * send an empty request.
   */
  val currentColorStates: List<ColorEntry>
    get() = favoriteColorStates.value ?: emptyList()

  val loadedEvent: LiveData<LoadedEvent>
    get() = tradeCompleted

  // 선택된 색상 중 즐겨찾기 목록에 없는 항목
  val selectedColorsOutsideFavorites: List<ColorOption>
    get() {
      // A selected color counts as outside only when no favorite matches both its id and its
      // colorKo, so id 7 named A against a favorite with id 7 named B still counts as outside.
      return originalSelectedColors.filter { selected ->
        originalFavoriteColors.none { favorite -> favorite.color.id == selected.id && favorite.color.colorKo == selected.colorKo }
      }
    }
  // 저장소에서 불러온 안내 표시 여부
  var isGuideVisible: Boolean = false

  init {
    // Pairs of id and colorKo, so the membership test below needs both values to match.
    val base = originalSelectedColors.map { it.id to it.colorKo }
    // Sorted before mapping, so the displayed order is the comparator's order and not the order
    // received.
    val mapped = originalFavoriteColors
      .sortedWith(OrderComparator<FavoriteColor>())
      .map { f ->
        val pair = f.color.id to f.color.colorKo
        ColorEntry.of(f, pair in base)
      }
    // Overwrites any value savedStateHandle restored under this key, so a restored reorder is
    // replaced by the sorted original list.
    favoriteColorStates.value = mapped
    loadGuideVisibility()
  }

  /** 전달받은 목록으로 상태 갱신 */
  fun updateFavoriteColorStates(orderedList: List<ColorEntry>) {
    // Replaces the whole list, and hasChanges later compares it index by index.
    favoriteColorStates.value = orderedList
  }

  /**
   * 현재 리스트 정보를 기반으로 변경 여부 판단
   * - 최초 전달받은 즐겨찾기 목록과 같은 index 끼리 비교
   * - 이름(없으면 색상 이름) & 색상 id 가 모두 일치하면 동일, 하나라도 불일치 시 변경된 것으로 판단
   */
  fun hasChanges(): Boolean {
    val original = originalFavoriteColors
    val current = favoriteColorStates.value ?: emptyList()
    // Walks only the indices of the original list; swapping two entries changes both positions, so
    // the method returns true.
    for (i in original.indices) {
      val favorite = original[i]
      val curr = current[i]
      // A blank custom name is treated as the color's Korean name, which matches what
      // fillEmptyNames writes before save.
      val name = favorite.customName.ifEmpty { favorite.color.colorKo }
      if (name != curr.name || favorite.color.id != curr.colorId) return true
    }
    return false
  }

  /** 편집 확정 - 현재 리스트를 서버에 저장 */
  fun save(
    onCompleted: () -> Unit,
    onError: () -> Unit
  ) {
    // Runs first so that no item is sent with an empty name.
    fillEmptyNames()
    // Position is the 1-based list index, so three items are sent with 1, 2 and 3.
    val items = currentColorStates.mapIndexed { idx, item ->
      DomeUploadSetFavoriteColorRequest.ColorItem(item.id, item.name, idx + 1)
    }
    // The flow is collected in viewModelScope, so the request is cancelled when the ViewModel is
    // cleared.
    repository.saveFavoriteColors(ArrayList(items))
      .onEach(ResultEventHandler(onCompleted, onError))
      .launchIn(viewModelScope)
  }

  /** 서버에서 즐겨찾기 색상 목록을 다시 불러와 현재 상태와 병합 */
  fun fetchFavoriteColors() {
    // Loading and Failure are ignored, so on failure the list and the snapshot stay unchanged and
    // no LoadedEvent fires.
    repository.fetchFavoriteColors()
      .onEach { result ->
        when (result) {
          is ResultWrapper.Loading -> Unit
          is ResultWrapper.Success -> {
            val favoriteColors = (result.data as ProductOptions).content.favoriteColors
            mergeFavoriteColors(currentColorStates, favoriteColors)
          }
          is ResultWrapper.Failure -> Unit
        }
      }
      .launchIn(viewModelScope)
  }

  fun dismissGuide() {
    isGuideVisible = false
    // Persisted as false, so loadGuideVisibility hides the guide on later visits too.
    prefs.putBoolean(GUIDE_KEY, false)
  }

  // 이름이 비어 있는 항목은 색상 이름으로 채움
  private fun fillEmptyNames() {
    // Entries are mutated in place and then set again, so observers receive a new list that holds
    // the same objects.
    favoriteColorStates.value = favoriteColorItems.value?.map { entry ->
      if (entry.name.isEmpty()) {
        entry.name = entry.colorName
      }
      entry
    }
  }

  /**
   * Server order wins: the result follows baseEntries, names and selection come from the first
   * current entry with the same id, and entries the server no longer returns are dropped.
   */
  private fun mergeFavoriteColors(selectedEntries: List<ColorEntry>, baseEntries: List<FavoriteColor>) {
    val merged = baseEntries.map { base ->
      val b = ColorEntry.from(base)
      val selectedItem = selectedEntries.firstOrNull { it.id == base.id }
      if (selectedItem != null) {
        ColorEntry.withUserState(b, selectedItem.name, selectedItem.selected)
      } else b
    }
    // 원본 스냅샷을 이번에 받은 baseEntries 로 갱신
    originalFavoriteColors = baseEntries
    favoriteColorStates.value = merged
    // Set after the list, so observers reacting to the event already see the merged items.
    tradeCompleted.value = LoadedEvent()
  }

  private fun loadGuideVisibility() {
    // Defaults to true, so the guide shows until dismissGuide stores false.
    isGuideVisible = prefs.getBoolean(GUIDE_KEY, true)
  }

  /**
   * Carries no data; only its arrival matters.
   */
  class LoadedEvent

  companion object {
    /** The edit screen's tooltip flag, under the shared-preferences key the tooltip store migrates (TooltipPreferences). */
    private const val GUIDE_KEY = "FavoriteEditContent.PREF_KEY_SHOW_TOOLTIP"

    // 패턴 문자열 복원에 쓰이는 키와 시드
    private val methodNameKey: ByteArray = byteArrayOf()
    /**
     * Passed as the second argument to the reflected mixer for every character.
     */
    private const val DECODE_SEED: Int = 30751711

    /**
     * Built once when the companion object is initialised, from text that decode produces instead
     * of a literal.
     */
    val validationPattern: Pattern = Pattern.compile(
      decode(
        (Process.myTid() shr 22) + 22,
        5470 - TextUtils.indexOf("", '0'),
        false,
        AndroidCharacter.getMirror('0').code - 20,
        charArrayOf()
      ).intern()
    )
    val inputFilterPattern: Pattern = Pattern.compile(
      decode(
        Process.getGidForName("") + 23,
        TextUtils.getOffsetAfter("", 0) + 1961,
        true,
        81 - ExpandableListView.getPackedPositionChild(0L),
        charArrayOf()
      ).intern()
    )

    // 문자 배열을 오프셋/회전/역순 처리하여 문자열로 복원
    private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, data: CharArray): String {
      // Each character is shifted by offset and then passed with DECODE_SEED through a method that
      // ReflectionCache looks up by id and loads only when it is absent; advance moves the cursor.
      val state = DecodeState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = data[state.index]
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val source = chars[position]
        chars[position] = rethrowCause {
          val mixer = ReflectionCache.lookup(1004919567)
            ?: ReflectionCache.load(
              View.combineMeasuredStates(0, 0).toChar(),
              5 - View.MeasureSpec.makeMeasureSpec(0, 0),
              Gravity.getAbsoluteGravity(0, 0) + 5,
              149817830,
              false,
              "",
              arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
            )
          (mixer as Method).invoke(null, source.code, DECODE_SEED) as Char
        }
        advance(state)
      }
      // Rotates left: with length 5 and rotation 2, abcde becomes cdeab, and the copy keeps the
      // source intact while both parts are written back.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      // Applied after the rotation, so cdeab becomes baedc.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1]
          advance(state)
        }
        chars = reversed
      }
      return String(chars)
    }

    // 복원 커서를 다음 위치로 이동
    private fun advance(state: DecodeState) {
      // The loops in decode end only if this call advances state.index.
      rethrowCause {
        val stepper = ReflectionCache.lookup(-890660369)
          ?: ReflectionCache.load(
            Color.alpha(0).toChar(),
            TextUtils.lastIndexOf("", '0', 0) + 159,
            4 - TextUtils.lastIndexOf("", '0'),
            -102610170,
            false,
            methodName(0, 0, 0),
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        (stepper as Method).invoke(null, state, state)
      }
    }

    private fun methodName(first: Short, second: Int, third: Int): String {
      // Produces last + 1 bytes, starting at 99 - 4 * first and lowering each next byte by the key
      // byte at the advancing keyIndex; with third = 0 exactly one byte is produced and the key is
      // never read.
      val last = third * 3
      var keyIndex = 3 - second * 2
      var value = 99 - first * 4
      val bytes = ByteArray(last + 1)
      var i = 0
      while (true) {
        keyIndex++
        bytes[i] = value.toByte()
        if (i == last) return String(bytes, Charsets.ISO_8859_1)
        i++
        value += -methodNameKey[keyIndex]
      }
    }

    // 리플렉션 호출 예외는 원인 예외로 다시 던짐
    private inline fun <T> rethrowCause(block: () -> T): T =
      try {
        block()
      } catch (e: Throwable) {
        // Reflection wraps failures in InvocationTargetException, so rethrowing the cause surfaces
        // the underlying exception, or the caught one when it has no cause.
        throw e.cause ?: e
      }
  }
}
