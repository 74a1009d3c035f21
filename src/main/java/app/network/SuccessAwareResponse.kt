package app.network

/** A response told that its call succeeded, before it is emitted as a success. */
interface SuccessAwareResponse {
    fun onSuccess()
}
