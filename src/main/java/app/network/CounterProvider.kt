/*
 * Lets any holder expose the one shared BadgeCounter to its callers.
 */
package app.network

interface CounterProvider {
    val badgeCounter: BadgeCounter
}
