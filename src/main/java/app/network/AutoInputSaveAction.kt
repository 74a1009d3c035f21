package app.network

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import app.network.Defaults as BinderHolder

/** Passes the texts of all three preset tabs, in order, to the save callback. */
class AutoInputSaveAction(
    private val onSave: (ImmutableList<String>) -> Unit,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val third: MutableState<String>
) : () -> Unit {
    /**
     * The list always has exactly three entries, in tab order, even if some are empty.
     */
    override fun invoke() { onSave(BinderHolder.empty<String>().addAll(arrayOf(first.value, second.value, third.value).asList())) }
}
