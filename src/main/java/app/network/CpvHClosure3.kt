package app.network

import app.network.bBd

/**
 * Binds bBd to DefaultSettingData, the uploadStoreImage response type.
 */
class CpvHClosure3 : bBd<DefaultSettingData>()
