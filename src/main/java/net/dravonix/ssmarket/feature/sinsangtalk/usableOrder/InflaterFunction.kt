/*
 * A singleton function object that inflates the opponent order list activity's view binding from a
 * LayoutInflater. It can be passed wherever a function from LayoutInflater to that binding is
 * expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityOpponentOrderListBinding

internal object InflaterFunction : Function1<LayoutInflater, ActivityOpponentOrderListBinding> {
    fun inflateBinding(layoutInflater: LayoutInflater): ActivityOpponentOrderListBinding = ActivityOpponentOrderListBinding.inflate(layoutInflater)

    public override fun invoke(inflater: LayoutInflater): ActivityOpponentOrderListBinding = inflateBinding(inflater)
}
