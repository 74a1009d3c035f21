/*
 * Three fixed reactivation states, as a plain enum without data.
 */
package app.network

enum class ReactivationStatus {
    REVIEW_REJECTED, PLAN_DOWNGRADE, REACTIVATABLE
}
