/*
 * Builds an action bar whose title area shows a Compose search input instead of a title. create
 * inflates the search layout and passes it to the base init without title or subtitle views. The
 * input's text, tag, placeholder and click handlers are held in Compose mutable states. The
 * setters only write those states, and the composable set on titleText recomposes with the new
 * values. The title given to create becomes the initial search text, and the input is shown
 * unfocused with the whole field clickable.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.LegacySearchInput
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonSearchBinding
import net.dravonix.ssmarket.core.appbase.util.setSSMContent
import net.dravonix.ssmarket.R

class ActionBarHelperSearch : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonSearchBinding

    /**
     * An empty tag selects the tag-less input variant in create.
     */
    private val tagText = mutableStateOf("")
    private val searchText = mutableStateOf("")
    private val placeHolder = mutableStateOf("")
    /**
     * Starts as a no-op, like onClickClear, so a tap before setOnClickSearch does nothing.
     */
    internal val onClickSearch = mutableStateOf<() -> Unit>({})
    private val onClickClear = mutableStateOf<() -> Unit>({})

    override fun create(
        activity: R,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        binding = ActionbarCommonSearchBinding.inflate(LayoutInflater.from(activity))
        init(
            activity = activity,
            actionBar = actionBar,
            screenTitle = null,
            showCart = showCart,
            actionBarHost = binding,
            backButton = binding.backButton,
            subtitleText = null,
            cartLayout = binding.cartLayout,
            cartButton = binding.cartButton,
            rightIcon = binding.rightIcon,
            titleText = null
        )

        // A null title leaves the search text empty.
        searchText.value = title ?: ""

        // Each state value read inside this block makes the content recompose when that state
        // changes.
        binding.titleText.setSSMContent {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Only an empty tag chooses the variant without a tag argument. Any non-empty tag
                // is passed through.
                if(tagText.value.isEmpty()) {
                    // The clickable modifier reads onClickSearch.value at tap time, so a handler
                    // set after create still takes effect.
                    LegacySearchInput(
                        value = searchText.value,
                        code = {},
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onClickSearch.value() },
                        placeHolder = placeHolder.value,
                        focus = false,
                        onClickClear = onClickClear.value,
                    )
                } else {
                    // Identical to the branch above except that it passes the tag.
                    LegacySearchInput(
                        value = searchText.value,
                        tag = tagText.value,
                        code = {},
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onClickSearch.value() },
                        placeHolder = placeHolder.value,
                        focus = false,
                        onClickClear = onClickClear.value,
                    )
                }
            }
        }

    }
    /**
     * Passing an empty string switches the bar back to the tag-less input.
     */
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

    /**
     * onClickClear is read during composition, so setting it recomposes the input with the new
     * handler.
     */
    fun setOnClickClear(onClick: () -> Unit) {
        this.onClickClear.value = onClick
    }
}
