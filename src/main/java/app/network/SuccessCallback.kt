package app.network

/** A response with work to run when its call succeeded; the collectors call onSuccess before emitting it. */
interface SuccessCallback {
    fun onSuccess()
}
