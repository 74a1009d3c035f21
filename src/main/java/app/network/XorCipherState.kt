package app.network

/** A hidden-string decoder's working state under the name StoreOrderCartFragment uses: see [DecodeState]. */
class XorCipherState : DecodeState()
