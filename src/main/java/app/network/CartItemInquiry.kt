package app.network

import android.os.Parcelable

/**
 * The result of a stock-inquiry order that the cart screen is opened with (CartContainerNavigator
 * hands it on as a Parcelable extra). Only the type is needed so far; the members the order-confirm
 * screen and the cart mappers read are added with those files.
 */
interface CartItemInquiry : Parcelable
