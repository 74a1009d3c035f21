package app.network

/**
 * Each constant repeats its wire string in value.
 */
enum class OrderStatus3(val value: String) {
    @ApiField("requested") REQUESTED("requested"),
    @ApiField("confirmed") CONFIRMED("confirmed"),
    @ApiField("enrolled") ENROLLED("enrolled"),
    @ApiField("canceled") CANCELED("canceled")
}
