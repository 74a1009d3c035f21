/*
 * Holds one delivery address as plain strings, including contact details and four address lines.
 */
package app.network

data class AddressInfoUiModel (
   val name: String,
   val nameEng: String,
   val country: String,
   val countryName: String,
   val phone: String,
   val email: String,
   val zipCode: String,
   val addr1: String,
   val addr2: String,
   val addr3: String,
   val addr4: String,
)
