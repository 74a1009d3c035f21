package app.network

/**
 * Fields are nested under a "user" key; the default gives an empty UserInfo, never null.
 */
data class UserRequest(@JsonField(name = "user") var user: UserInfo = UserInfo()) {
    /**
     * All fields are nullable with null defaults, so one class serves several requests, each
     * setting only the fields it needs. The marketing consent flags are Boolean?, which keeps
     * unset apart from false.
     */
    data class UserInfo(@JsonField(name = "passwd") var passwd: String? = null,
                    @JsonField(name = "countryCode") var countryCode: String? = null,
                    @JsonField(name = "phone") var phone: String? = null,
                    @JsonField(name = "email") var email: String? = null,
                    @JsonField(name = "emailTmpAuth") var emailTmpAuth: Boolean? = null,
                    @JsonField(name = "marketingPersonalInfoAgreement") var marketingPersonalInfoAgreement: Boolean? = null,
                    @JsonField(name = "marketingAgreement") var marketingAgreement: Boolean? = null,
                    @JsonField(name = "marketingEmailAgreement") var marketingEmailAgreement: Boolean? = null,
                    @JsonField(name = "marketingSmsAgreement") var marketingSmsAgreement: Boolean? = null,
                    @JsonField(name = "marketingPushAgreement") var marketingPushAgreement: Boolean? = null)
}
