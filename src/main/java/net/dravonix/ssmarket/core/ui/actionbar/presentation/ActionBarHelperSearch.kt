/*
 * Builds a search-style action bar by inflating a view binding, handing its views to the shared
 * init, and drawing a read-only Compose search input inside cvTopRecentSearch. The input reads the
 * tag, search text, placeholder and both callbacks from Compose mutable states, so the setters can
 * change them after create and the content redraws. Image-search visibility is a plain field: a
 * value set before create is applied during create, and a value set afterwards updates the view
 * and the search bar's end margin at once. create must run before playLensLottieAnimation, since
 * that method reads binding without a guard.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonSearchBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx as dpByResource

class ActionBarHelperSearch : AbstractActionBarHelper() {
    /**
     * Reading this before create throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarCommonSearchBinding

    private val tagText: MutableState<String> = mutableStateOf("")
    private val searchText: MutableState<String> = mutableStateOf("")
    private val placeHolder: MutableState<String> = mutableStateOf("")
    /**
     * This is held as state so that a handler set later replaces the one the composable invokes;
     * onSearch reads the value at call time.
     */
    private val onClickSearch: MutableState<() -> Unit> = mutableStateOf({ })
    private val onClickClear: MutableState<() -> Unit> = mutableStateOf({ })

    /**
     * These are plain fields rather than state, so a visibility change reaches the view only
     * through create or setImageSearchVisible.
     */
    private var isImageSearchVisible: Boolean = false
    private var onClickImageSearch: () -> Unit = { }

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        searchText: String?,
        showCart: Boolean
    ) {
        val binding = ActionbarCommonSearchBinding.inflate(LayoutInflater.from(activity))
        this.binding = binding
        init(
            activity,
            actionBar,
            null,
            showCart,
            binding,
            binding.tvEngineerMode,
            null,
            binding.ivBack,
            binding.clCart,
            binding.tvCartCount,
            null,
        )

        // A null argument becomes an empty string.
        this.searchText.value = searchText.orEmpty()

        binding.cvTopRecentSearch.setSSMContent {
            Box(modifier = Modifier.fillMaxSize()) {
                // An empty tag picks the overload without tagText, and any non-empty tag such as
                // "shoes" takes the other branch. Both inputs are read-only with a no-op
                // onValueChange, so the text changes only through setSearchText.
                if (tagText.value.isEmpty()) {
                    SearchInput(
                        value = this@ActionBarHelperSearch.searchText.value,
                        onValueChange = { },
                        onSearch = { onClickSearch.value() },
                        placeholder = placeHolder.value,
                        state = DravonixTextFieldState.READ_ONLY,
                        onClear = onClickClear.value,
                        modifier = Modifier.align(Alignment.Center),
                    )
                } else {
                    SearchInput(
                        value = this@ActionBarHelperSearch.searchText.value,
                        tagText = this@ActionBarHelperSearch.tagText.value,
                        onValueChange = { },
                        onSearch = { onClickSearch.value() },
                        placeholder = placeHolder.value,
                        state = DravonixTextFieldState.READ_ONLY,
                        onClear = onClickClear.value,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
        }

        // 이미지 검색 아이콘 초기 상태 설정
        binding.flImageSearch.visibility = if (isImageSearchVisible) View.VISIBLE else View.GONE

        // 이미지 검색 아이콘 클릭 리스너 설정
        binding.flImageSearch.setOnClickListener {
            // The field is read when the click happens, so a handler set after create still runs.
            onClickImageSearch()
        }

        // 검색창의 marginEnd를 동적으로 설정 (장바구니 숨김/표시에 따라)
        updateSearchBarMargin()
    }

    /**
     * Sets the end margin to 0 dp when the image-search icon or the cart is visible, and to 16 dp
     * only when both are hidden. It reads clCart's visibility as left by init, so it must run
     * after init.
     */
    private fun updateSearchBarMargin() {
        val params = binding.cvTopRecentSearch.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = if (binding.flImageSearch.visibility == View.VISIBLE || binding.clCart.visibility == View.VISIBLE) {
            0.dpByResource
        } else {
            16.dpByResource
        }
        // Assigning the params back through the setter is what makes the view lay out again with
        // the new margin.
        binding.cvTopRecentSearch.layoutParams = params
    }

    fun playLensLottieAnimation() {
        // When the icon is hidden, the method returns without playing anything.
        if (binding.flImageSearch.visibility != View.VISIBLE) return
        // A repeat count of 1 plays the animation once more after the first run.
        binding.lavImageSearch.repeatCount = 1
        binding.lavImageSearch.playAnimation()
    }

    fun setTagText(tagText: String) {
        this.tagText.value = tagText
    }

    fun setSearchText(searchText: String) {
        this.searchText.value = searchText
    }

    fun setPlaceHolder(placeHolder: String) {
        this.placeHolder.value = placeHolder
    }

    fun setOnClickSearch(onClick: () -> Unit) {
        this.onClickSearch.value = onClick
    }

    fun setOnClickClear(onClick: () -> Unit) {
        this.onClickClear.value = onClick
    }

    fun setImageSearchVisible(isVisible: Boolean) {
        this.isImageSearchVisible = isVisible
        // This method may be called before create. In that case only the field is stored, and
        // create applies it later.
        if (::binding.isInitialized) {
            binding.flImageSearch.visibility = if (isVisible) View.VISIBLE else View.GONE
            updateSearchBarMargin()
        }
    }

    fun setOnClickImageSearch(onClick: () -> Unit) {
        this.onClickImageSearch = onClick
    }
}
