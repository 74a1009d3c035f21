package app.network

data class StatusHolder(
    @field:JsonField(name =  "status")
    var status: String = ""
) {
    override fun toString(): String = "cmU(status=$status)"
}
