/*
 * Matches filters whose type equals the target filter's type.
 */
package app.network

// 같은 필터 타입인지 판별
class SameTypePredicate(private val target: FilterGroup) : (FilterGroup) -> Boolean {
    override fun invoke(filter: FilterGroup): Boolean {
        return filter.type == target.type
    }
}
