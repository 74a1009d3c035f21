/*
 * Wraps the history screen binding's inflate method as a singleton function object that turns a
 * LayoutInflater into the binding.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivityDomeSinsangcashHistoryBinding

internal object BindingInflater :
    (LayoutInflater) -> ActivityDomeSinsangcashHistoryBinding by ActivityDomeSinsangcashHistoryBinding::inflate
