/*
 * Plain enum of four payment types, including a NONE value.
 */
package app.network

enum class PaymentType { MEMO, ORDER_METHOD, BANK, NONE }
