/*
 * Exposes the view binding's inflate function as a reusable three-argument function taking
 * inflater, parent and attach flag.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.FragmentDomeBuyingBalanceBinding

internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeBuyingBalanceBinding> by FragmentDomeBuyingBalanceBinding::inflate
