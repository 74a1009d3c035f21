package app.network

data class TrIndexHolder(
    @field:JsonField(value =  "trIdx")
    var trIdx: Long? = null
) {
    override fun toString(): String = "$trIdx"
}
