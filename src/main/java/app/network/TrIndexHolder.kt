package app.network

data class TrIndexHolder(
    @field:JsonField(name =  "trIdx")
    var trIdx: Long? = null
) {
    override fun toString(): String = "$trIdx"
}
