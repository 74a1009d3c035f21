package dagger.hilt.android.internal.managers

/** The holder an activity's retained component is built with; its constructor is package-private. */
object SavedStateHandleHolders {
    fun empty(): SavedStateHandleHolder = SavedStateHandleHolder(null)
}
