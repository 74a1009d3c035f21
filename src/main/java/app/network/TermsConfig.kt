package app.network

import java.util.Locale

/** Which terms page title the my page menu shows. */
object TermsConfig {
    /** True outside the Korean locale: those users are shown the other terms title (loc_text_3315). */
    fun isAlternateTerms(): Boolean = Locale.getDefault().language != Locale.KOREAN.language
}
