/*
 * Inflates the search-main action bar layout, passes its back button and engineer-mode label to
 * the shared init, and hosts a read-only Compose search input inside cvTopRecentSearch. The title
 * given to create becomes the search box text, because init receives a null title. The search
 * text, placeholder and search handler are kept in Compose state so that setters called after
 * create still reach the input. The image-search click reads a plain property each time it fires.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonSearchMainBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContent

class ActionBarHelperSearchMain : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonSearchMainBinding

    /**
     * Written only in create, from title. The input's onValueChange does nothing, so typing never
     * changes it.
     */
    private val searchText = mutableStateOf("")
    private val placeHolder = mutableStateOf("")

    /**
     * Holds a lambda as state. The onSearch wrapper reads .value when it fires, so a handler
     * passed to setOnClickSearch after create is the one that runs.
     */
    private val onClickSearch = mutableStateOf({})
    private val onClickClear = mutableStateOf({})

    /**
     * A plain var is enough here because the listener on flImageSearch calls it through this
     * property on every click instead of capturing it once.
     */
    private var onClickImageSearch: () -> Unit = { }

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        ActionbarCommonSearchMainBinding.inflate(LayoutInflater.from(activity)).run {
            // Assigned before anything else so the other methods can use binding once create has
            // run.
            binding = this

            init(
                activity = activity,
                actionBar = actionBar,
                title = null,
                showCart = showCart,
                binding = this,
                tvEngineerMode = tvEngineerMode,
                tvSubTitle = null,
                ivBack = ivBack,
                clCart = null,
                tvCartCount = null,
                ivUnderLine = null,
            )

            // A null title becomes empty text.
            searchText.value = title ?: ""

            cvTopRecentSearch.setSSMContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    SearchInput(
                        modifier = Modifier.align(Alignment.Center),
                        value = searchText.value,
                        onValueChange = {},
                        // Reads the current handler at click time
                        onSearch = { onClickSearch.value() },
                        placeholder = placeHolder.value,
                        state = DravonixTextFieldState.READ_ONLY,
                        onClick = onClickClear.value,
                    )
                }
            }

            // Any tap on the frame runs whatever handler is current. The default does nothing
            // until setOnClickImageSearch is called.
            flImageSearch.setOnClickListener { onClickImageSearch.invoke() }
        }
    }

    /**
     * Valid only after create, since binding is lateinit and would throw
     * UninitializedPropertyAccessException otherwise.
     */
    fun playLensLottieAnimation() {
        binding.lavImageSearch.repeatCount = 1
        binding.lavImageSearch.playAnimation()
    }

    fun setPlaceHolder(placeHolder: String) {
        // Updating the state recomposes the input with the new placeholder without rebuilding the
        // Compose content.
        this.placeHolder.value = placeHolder
    }

    fun setOnClickSearch(onClick: () -> Unit) {
        onClickSearch.value = onClick
    }

    fun setOnClickImageSearch(onClick: () -> Unit) {
        onClickImageSearch = onClick
    }
}
