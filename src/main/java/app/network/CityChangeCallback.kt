package app.network

/** Text change callback that ignores the entered value. */
internal class CityChangeCallback : (String) -> Unit {
    /**
     * Intentionally empty: the entered text is dropped and nothing is updated.
     */
    override fun invoke(text: String) {
    }
}
