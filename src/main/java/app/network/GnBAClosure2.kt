package app.network

/**
 * Declares no members; it only fixes the TypeToken type argument to PayMethodList.
 */
class GnBAClosure2 :
    TypeToken<PayMethodList>()
