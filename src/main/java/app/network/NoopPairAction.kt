/*
 * Holds a private two-argument lambda that ignores its ClaimGroup and ClaimReason.
 */
package app.network

private val NoopPairAction: (ClaimGroup, ClaimReason) -> Unit = { _, _ -> }
