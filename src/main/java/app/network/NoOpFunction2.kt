package app.network

// Default handler that ignores the field and its value.
class NoOpFunction2 : (CsReturnFormField, CsReturnFormValue) -> Unit {
    /**
     * Does nothing; neither the field nor the value is stored.
     */
    override fun invoke(
        p1: CsReturnFormField,
        p2: CsReturnFormValue,
    ) {
    }
}
