/*
 * One private Long id, still counted in equals, hashCode and toString.
 */
package app.network

data class MemberTarget(
    private val targetSsmMemberId: Long
)
