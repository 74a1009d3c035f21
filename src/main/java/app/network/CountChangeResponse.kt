package app.network

/**
 * Properties are var with defaults, so instances can be built empty and filled in later.
 */
data class CountChangeResponse(
    @JsonField(value = "items") var items: List<CountChange> = emptyList()
) : ApiResponse2() {
    /**
     * An empty id or reason string signals the key was absent.
     */
    data class CountChange(
        @JsonField(value = "id") var id: String = "",
        @JsonField(value = "countType") var countType: String = "",
        @JsonField(value = "changedCount") var changedCount: Long = 0,
        @JsonField(value = "remainedCount") var remainedCount: Long = 0,
        @JsonField(value = "reason") var reason: String = "",
        @JsonField(value = "createdAt") var createdAt: Long = 0
    )
}
