package app.network

/** The stores that sign-up step 3's store search found (JoinStep3StaffViewModel), with the answer's meta. */
open class StoreList4(val items: List<StoreEntry> = emptyList()) {
    @set:JvmName("meta")
    var meta: ApiResponse2 = ApiResponse2()

    class StoreEntry(val id: String = "", val name: String = "", val thumbnailUrl: String = "")
}
