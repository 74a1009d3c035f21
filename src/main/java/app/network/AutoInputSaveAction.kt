package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

import androidx.compose.runtime.MutableState
import app.network.Defaults as BinderHolder

/** Passes the texts of all three preset tabs, in order, to the save callback. */
class AutoInputSaveAction(
    private val onSave: (ItemList<String>) -> Unit,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val third: MutableState<String>
) : () -> Unit {
    /**
     * The list always has exactly three entries, in tab order, even if some are empty.
     */
    override fun invoke() { onSave(BinderHolder.empty<String>().addAll(arrayOf(first.value, second.value, third.value).asList())) }
}
