package app.network

/**
 * Fields are nested under a "user" key; the default gives an empty UserInfo, never null.
 */
data class UserRequest(@JsonField(value = "user") var user: UserInfo = UserInfo()) {
    /**
     * All fields are nullable with null defaults, so one class serves several requests, each
     * setting only the fields it needs. The marketing consent flags are Boolean?, which keeps
     * unset apart from false.
     */
    data class UserInfo(@JsonField(value = "passwd") var passwd: String? = null,
                    @JsonField(value = "countryCode") var countryCode: String? = null,
                    @JsonField(value = "phone") var phone: String? = null,
                    @JsonField(value = "email") var email: String? = null,
                    @JsonField(value = "emailTmpAuth") var emailTmpAuth: Boolean? = null,
                    @JsonField(value = "marketingPersonalInfoAgreement") var marketingPersonalInfoAgreement: Boolean? = null,
                    @JsonField(value = "marketingAgreement") var marketingAgreement: Boolean? = null,
                    @JsonField(value = "marketingEmailAgreement") var marketingEmailAgreement: Boolean? = null,
                    @JsonField(value = "marketingSmsAgreement") var marketingSmsAgreement: Boolean? = null,
                    @JsonField(value = "marketingPushAgreement") var marketingPushAgreement: Boolean? = null)
}
