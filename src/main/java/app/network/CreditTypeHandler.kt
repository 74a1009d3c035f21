/*
 * Accepts a CreditField and ignores it, so invoking it has no effect.
 */
package app.network

class CreditTypeHandler : Function1<CreditField, Unit> {
    override fun invoke(field: CreditField) {
    }
}
