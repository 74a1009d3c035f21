/*
 * Benefit tags come in three forms: none, a staff-badge flag, or text.
 */
package app.network

sealed class BenefitTag {
    data object Empty : BenefitTag()
    data class StaffBadges(val isActive: Boolean) : BenefitTag()
    data class Tag(val text: String) : BenefitTag()
}
