package app.network

import app.network.bBd

/**
 * A bBd subclass fixed to IdList, the result type of postBestGoods, with no body of its own.
 */
class CjIBClosure : bBd<IdList>()
