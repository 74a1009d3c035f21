package app.network

/** The answer of the cart selection check (CartApi.selectCart); read only for its meta. */
open class ValidationResult : ApiResponse2()
