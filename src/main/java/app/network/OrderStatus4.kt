/*
 * Order states, each paired with a string resource id held as an Int for showing its label.
 */
package app.network

enum class OrderStatus4(val displayName: Int) {
    ORDER(StringIds.loc_text_2348),
    PAID(StringIds.loc_text_407),
    ORDER_CANCEL(StringIds.loc_text_2624),
    PURCHASE_IN_PROGRESS(StringIds.loc_text_1322),
    PURCHASE_COMPLETE(StringIds.loc_jennie_112),
    PURCHASE_FAILED(StringIds.loc_jennie_111),
    NONE(StringIds.loc_text_1946)
}
