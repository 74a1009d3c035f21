/*
 * Supplies an identity String mapping as a concrete Function1 class instance.
 */
package app.network

/**
 * 문자열을 그대로 반환한다.
 */
class StringIdentityFunction(
) : kotlin.jvm.functions.Function1<String, String> {

    override fun invoke(s: String): String {
        return s
    }
}
