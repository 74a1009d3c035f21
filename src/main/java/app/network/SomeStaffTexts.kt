package app.network

/**
 * The staff-subscription screens' texts, written from SomeStaffUnsubscribeViewModel (its title).
 * No caller or comment tells the text, so it shows its own name.
 */
object SomeStaffTexts {
    fun unsubscribeTitle(): String = "unsubscribeTitle"
}
