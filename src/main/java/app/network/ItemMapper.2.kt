/*
 * Converts an ItemParcel into an Address by copying each field to the Address property it is
 * assigned to below. The JvmName annotation lets Java callers reach the function through a class
 * named ItemMapper.
 */
@file:JvmName("ItemMapper")

package app.network

import app.AddressModel.Address

/**
 * Detail is the only nullable field on ItemParcel, so orEmpty gives address2 an empty string when
 * it is null.
 */
fun toAddress(item: ItemParcel): Address = Address(
    id = item.id,
    isDefault = item.isDefault,
    countryCode = item.country,
    mobileCountryCode = item.recipient,
    fullName = item.street,
    postalCode = item.zipCode,
    phone = item.phone,
    roadAddress = item.roadAddress,
    address = item.name,
    address2 = item.detail.orEmpty(),
    state = item.extra,
    city = item.region,
    neighborhood = item.label,
    buildingType = item.tag,
    buildingName = item.memo,
    buildingNo = item.request,
)
