/*
 * Passes text to onValid when it is empty or made only of ASCII letters, digits and the listed
 * symbols; otherwise it shows a toast.
 */
package app.network

class InputValidatingCallback(
    private val onValid: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        if (p1.isNotEmpty() && !p1.contains("^[a-zA-Z0-9~`!@#$%\\\\^&*()+=-]+$".toRegex())) {
            ToastUtil.showMessage(Res.string.loc_text_2040)
        } else {
            this.onValid.invoke(p1)
        }
    }
}
