package app.network

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The goods comment screen's state, as its view model builds it (CommentViewModel) and its screen
 * (CommentScreen) and pieces read it: whether the user may write, which side's colours the list
 * takes, the comment count, the text being written, the comment rows, the recent comments and
 * whether a request runs.
 */
data class CommentUiState(
    val isCanWrite: Boolean = true,
    val listViewType: ListViewType = ListViewType.Some,
    val totalCount: Long = 0L,
    val input: InputState = InputState(),
    val listItems: List<CommentItem> = emptyList(),
    val recents: ImmutableList<String> = persistentListOf(),
    val loading: Boolean = false,
    val headerTitle: String = "",
    val info: String = "",
) {
    /** The seller (Dome) or buyer (Some) side the screen shows. */
    enum class ListViewType { Dome, Some }

    /**
     * The comment being written: sent as a seller-only comment (dome), or as a reply to a member
     * (marketer: the "@nickname " mention, idMarketer its nickname, idSon the member's id).
     */
    data class InputState(
        val dome: Boolean = false,
        val idSon: String = "",
        val marketer: Boolean = false,
        val idMarketer: String? = null,
        val textContent: TextFieldValue = TextFieldValue(),
    )

    /** One comment row (a row of the paged comment list). */
    data class CommentItem(
        val commentId: Long = 0L,
        val storeId: Long = 0L,
        val userId: String = "",
        val title: String = "",
        val name: String = "",
        val date: Long = 0L,
        val isNotice: Boolean = false,
        val isPinned: Boolean = false,
        val isTagged: Boolean = false,
        val isMine: Boolean = false,
        val isBlocked: Boolean = false,
        val isEditable: Boolean = false,
    ) : app.network.ListViewType(TYPE_ITEM_1) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(commentId)
            dest.writeLong(storeId)
            dest.writeString(userId)
            dest.writeString(title)
            dest.writeString(name)
            dest.writeLong(date)
            dest.writeInt(if (isNotice) 1 else 0)
            dest.writeInt(if (isPinned) 1 else 0)
            dest.writeInt(if (isTagged) 1 else 0)
            dest.writeInt(if (isMine) 1 else 0)
            dest.writeInt(if (isBlocked) 1 else 0)
            dest.writeInt(if (isEditable) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CommentItem> {
            override fun createFromParcel(source: Parcel): CommentItem = CommentItem(
                source.readLong(), source.readLong(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readLong(), source.readInt() != 0, source.readInt() != 0,
                source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<CommentItem?> = arrayOfNulls(size)
        }
    }
}

/**
 * A server comment as a row of the comment screen: the store name is its title, its text the body;
 * a row is the user's own (deletable) when the server says so or the user wrote it, and can be
 * answered (tagged) when someone else wrote it and the seller side (isDome) is answering.
 */
fun CommentList.Comment.toCommentItem(isDome: Boolean, myUserId: String): CommentUiState.CommentItem =
    CommentUiState.CommentItem(
        commentId = commentId,
        storeId = storeIdx,
        userId = userid,
        title = storeName,
        name = text,
        date = datetime,
        isNotice = isNotice,
        isPinned = isNotice,
        isTagged = isDome && userid != myUserId && !isNotice,
        isMine = isDeletable || (myUserId.isNotEmpty() && userid == myUserId),
        isBlocked = false,
        isEditable = isDeletable,
    )
