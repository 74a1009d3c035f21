/*
 * Subclasses TypeToken, fixing PageResult as its type argument.
 */
package app.network

class OnTransactPageFlow : TypeToken<PageResult>()
