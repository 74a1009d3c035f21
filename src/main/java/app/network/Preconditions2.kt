package app.network

abstract class Preconditions2 {

    /**
     * checkText has an empty body; only Kotlin's non-null String parameter check runs.
     */
    companion object {
        // Does nothing beyond requiring a non-null argument.
        @JvmStatic
        fun checkText(text: String) {
        }
    }
}
