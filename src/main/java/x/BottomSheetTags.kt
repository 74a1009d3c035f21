package x

/** The fragment tags the bottom sheets are shown under. */
object BottomSheetTags {
    const val TRANSFER_TRANSACTION = "TRANSFER_TRANSACTION"
}
