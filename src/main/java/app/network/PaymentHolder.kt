/*
 * Carries one OrderApi that is assigned after construction; reading it before that throws.
 */
package app.network

class PaymentHolder {
    internal lateinit var orderApi: OrderApi
}
