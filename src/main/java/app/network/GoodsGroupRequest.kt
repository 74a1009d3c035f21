package app.network

/**
 * Applies type to every goods index in wgIdxs.
 */
data class GoodsGroupRequest(
    @JsonField("type") val type: String,
    @JsonField("wgIdxs") val wgIdxs: List<Long>
)
