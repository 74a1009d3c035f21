/*
 * Subclasses TypeToken with StoreList as the fixed generic type argument.
 */
package app.network

class FetchResultLambdaToken3 : TypeToken<StoreList>()
