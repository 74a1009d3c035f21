/*
 * A stateless singleton with fixed equality and hashing: equals accepts only a NoOpMarker
 * instance, and hashCode always returns one constant.
 */
package app.network

object NoOpMarker {

    // 객체를 문자열로 변환
    override fun toString(): String {
        return ""
    }

    override fun hashCode(): Int {
        return 2113961193
    }

    // 객체가 같은지 확인
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is NoOpMarker) {
            return false
        }
        return true
    }
}
