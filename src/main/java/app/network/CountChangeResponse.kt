package app.network

/**
 * Properties are var with defaults, so instances can be built empty and filled in later.
 */
data class CountChangeResponse(
    @JsonField(name = "items") var items: List<CountChange> = emptyList()
) : ApiResponse2() {
    /**
     * An empty id or reason string signals the key was absent.
     */
    data class CountChange(
        @JsonField(name = "id") var id: String = "",
        @JsonField(name = "countType") var countType: String = "",
        @JsonField(name = "changedCount") var changedCount: Long = 0,
        @JsonField(name = "remainedCount") var remainedCount: Long = 0,
        @JsonField(name = "reason") var reason: String = "",
        @JsonField(name = "createdAt") var createdAt: Long = 0
    )
}
