package app.network

import net.dravonix.ssmarket.core.datasource.network.domain.abara.DomainModule

/**
 * The address of the member's cash transfer history as a file (`prepare` fills it from the REST base
 * address; the path is a guess, no file names it).
 */
class DownloadUrlBuilder {
    private var url = ""

    fun prepare() {
        url = DomainModule.provideTypeSelector().baseUrl() + "api/v1/sinsang_cashes/transfer/histories/download"
    }

    override fun toString(): String = url
}
