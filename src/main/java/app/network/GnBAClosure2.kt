package app.network

import app.network.bBd

/**
 * Declares no members; it only fixes the bBd type argument to PayMethodList.
 */
class GnBAClosure2 :
    bBd<PayMethodList>()
