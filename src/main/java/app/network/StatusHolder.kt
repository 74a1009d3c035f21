package app.network

data class StatusHolder(
    @field:JsonField(value =  "status")
    var status: String = ""
) {
    override fun toString(): String = "cmU(status=$status)"
}
