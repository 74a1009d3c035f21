/*
 * Models a screen's state as one of three cases: content, a read count, or empty. Callers can read
 * contentState in any case and get an all-default ContentState when there is no content.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

sealed interface ViewState2 {
    /**
     * Every field has a default, so ContentState() gives a blank placeholder.
     */
    data class ContentState(
        val id: Long = 0,
        val name: String = "",
        val nickname: String = "",
        val isChecked: Boolean = false,
        val isLoading: Boolean = false,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val amount: Long = 0,
        val isPending: Boolean = false,
        val isEnabled: Boolean = true,
        val description: String = "",
        val imageUrl: String = "",
        val displayName: String = "",
        val items: ImmutableList<String> = Defaults.empty<String>() as ImmutableList<String>,
    ) : ViewState2

    data class ReadState(
        val count: Int = 0,
    ) : ViewState2

    data object EmptyState : ViewState2

    // Returns this state when it is a ContentState, otherwise a default ContentState.
    val contentState: ContentState
        get() {
            // For ReadState or EmptyState, each access builds a new ContentState, so two reads are
            // equal but not the same instance.
            return if (this is ContentState) this else ContentState()
        }
}
