/*
 * Shows the toast stating the 50-color limit; one shared instance serves every caller.
 */
package app.network

internal object ColorLimitMessageAction : () -> Unit {
    override fun invoke() {
        showCustomToast(customToastStyle, "색상은 최대 50개까지만 추가 가능합니다.")
    }
}
