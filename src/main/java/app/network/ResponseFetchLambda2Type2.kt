/*
 * Subclasses TypeToken so the ItemList9 type argument stays readable at runtime.
 */
package app.network

class ResponseFetchLambda2Type2 : TypeToken<ItemList9>()
