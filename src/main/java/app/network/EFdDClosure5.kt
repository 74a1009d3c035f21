/*
 * TypeToken subclass that fixes its type argument to GoodsResponse3.
 */
package app.network

class EFdDClosure5 : TypeToken<GoodsResponse3>()
