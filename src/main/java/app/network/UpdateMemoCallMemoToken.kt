package app.network

import app.network.bBd

/**
 * Empty subclass whose only content is the type argument MemoUpdateResponse.
 */
class UpdateMemoCallMemoToken : bBd<MemoUpdateResponse>()
