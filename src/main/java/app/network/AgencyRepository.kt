package app.network

/**
 * AgencyDataSource over AgencyApi: the purchase-agency list and the connect request (SomeAgencyRequestViewModel
 * through its binding's request button). Guess: the list's type, search condition and country as the
 * list page sends them.
 */
class AgencyRepository(private val api: AgencyApi) : AgencyDataSource {
    override fun requestAgencies() = networkRequest { api.getAgencyList("all", "name", "", "", 1, 20) }

    override fun requestAgencyPage(page: Int, totalPayment: Int?, agencyStatus: String, keyword: String, pageSize: Long) =
        networkRequest { api.getAgencyList(agencyStatus, "name", keyword, "", page.toLong(), pageSize) }

    override fun registerAccount(account: SnsAccount) = networkRequest { api.connect(account) }
}
