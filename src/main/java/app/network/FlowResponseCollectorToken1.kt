/*
 * Subclasses TypeToken so the ResultGetSearch type argument is kept at runtime.
 */
package app.network

internal class FlowResponseCollectorToken1 : TypeToken<ResultGetSearch>()
