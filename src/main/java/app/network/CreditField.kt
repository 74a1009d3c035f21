/*
 * Names eight amount fields: four credit values and four debt or payment values.
 */
package app.network

enum class CreditField {
    PREV_CREDIT,
    TOTAL_CREDIT,
    CREATED_CREDIT,
    REDEEMED_CREDIT,
    PREV_DEBT,
    ORDER_AMOUNT,
    PAID_AMOUNT,
    TOTAL_DEBT
}
