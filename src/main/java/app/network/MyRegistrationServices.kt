package app.network

/** The answer of PartnerCategoryApi.getCategory (the partner's registered service categories); its callers read only the meta. */
open class MyRegistrationServices : ApiResponse2()
