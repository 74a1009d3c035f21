/*
 * Places the user fields under a single "user" key, so the serialized form is an object that holds
 * one nested user object.
 */
package app.network

/**
 * The default UserInfo has every field null, so a request can be built empty and then filled in by
 * assigning properties.
 */
data class UserRequest(@SerializedName(value = "user") var user: UserInfo = UserInfo()) {
    /**
     * The agreement flags are nullable Boolean rather than defaulting to false, so a flag that was
     * never set stays distinguishable from an explicit false.
     */
    data class UserInfo(@SerializedName(value = "passwd") var passwd: String? = null,
                    @SerializedName(value = "countryCode") var countryCode: String? = null,
                    @SerializedName(value = "phone") var phone: String? = null,
                    @SerializedName(value = "email") var email: String? = null,
                    @SerializedName(value = "emailTmpAuth") var emailTmpAuth: Boolean? = null,
                    @SerializedName(value = "marketingPersonalInfoAgreement") var marketingPersonalInfoAgreement: Boolean? = null,
                    @SerializedName(value = "marketingAgreement") var marketingAgreement: Boolean? = null,
                    @SerializedName(value = "marketingEmailAgreement") var marketingEmailAgreement: Boolean? = null,
                    @SerializedName(value = "marketingSmsAgreement") var marketingSmsAgreement: Boolean? = null,
                    @SerializedName(value = "marketingPushAgreement") var marketingPushAgreement: Boolean? = null)
}
