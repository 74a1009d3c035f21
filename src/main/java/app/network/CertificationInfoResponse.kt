package app.network

/**
 * The answer to RetailApi2.getCertificationInfo: the buyer's saved certification form. Written for
 * StoreApi.getCertificationInfo (SomeCertViewModel.loadCertificationInfo). Guess: the "content" key
 * and that it holds the fields the form is posted with (StoreInfoBundle.StoreDetails).
 */
class CertificationInfoResponse(
    @FieldName("content") val content: StoreInfoBundle.StoreDetails? = null
) : ApiResponse2()
