package net.dravonix.ssmarket.feature.dome.bank.presentation.memo

import android.os.Parcel
import android.os.Parcelable
import app.network.AccountMemoState
import app.network.Status2
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * The account memo screen's state (the screen's parts call it MemoScreenState): the load status,
 * one row per account with its memo, the memo typed to apply to every account, and whether the
 * leave-without-saving warning shows. Parcelable, as the view model keeps it in saved state.
 */
data class DomeAccountMemoUiState(
    val status: Status2 = Status2.Loading,
    val items: PersistentList<AccountMemoState> = persistentListOf(),
    val text: String = "",
    val isRefreshing: Boolean = false,
    val hasUnsavedChanges: Boolean = false,
) : Parcelable {
    /** The rows under the name the screen's parts read. */
    val memos: List<AccountMemoState> get() = items

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (status) {
            Status2.Loading -> dest.writeInt(0)
            Status2.Ready -> dest.writeInt(1)
            is Status2.Failure -> {
                dest.writeInt(2)
                dest.writeInt(status.errorCode)
                dest.writeString(status.message)
            }
        }
        dest.writeInt(items.size)
        items.forEach {
            dest.writeLong(it.id)
            dest.writeLong(it.accountId)
            dest.writeString(it.imageUrl)
            dest.writeString(it.title)
            dest.writeString(it.subtitle)
            dest.writeString(it.memo)
            dest.writeString(it.date)
            dest.writeString(it.note)
        }
        dest.writeString(text)
        dest.writeInt(if (isRefreshing) 1 else 0)
        dest.writeInt(if (hasUnsavedChanges) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DomeAccountMemoUiState> {
            override fun createFromParcel(source: Parcel): DomeAccountMemoUiState {
                val status = when (source.readInt()) {
                    1 -> Status2.Ready
                    2 -> Status2.Failure(source.readInt(), source.readString().orEmpty())
                    else -> Status2.Loading
                }
                val items = List(source.readInt()) {
                    AccountMemoState(
                        source.readLong(), source.readLong(), source.readString(), source.readString(),
                        source.readString(), source.readString().orEmpty(), source.readString(), source.readString()
                    )
                }
                return DomeAccountMemoUiState(
                    status, items.toPersistentList(), source.readString().orEmpty(),
                    source.readInt() == 1, source.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<DomeAccountMemoUiState?> = arrayOfNulls(size)
        }
    }
}
