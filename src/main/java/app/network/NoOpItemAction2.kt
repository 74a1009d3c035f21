/*
 * Accepts an EnrollmentRecord and does nothing with it.
 */
package app.network

class NoOpItemAction2 : Function1<EnrollmentRecord, Unit> {
    override fun invoke(record: EnrollmentRecord) {
    }
}
