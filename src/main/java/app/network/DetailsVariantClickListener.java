/*
 * Click listener binding a sort-filter adapter to one sort filter; each click calls the view
 * holder's static onItemClick with that adapter and filter, whatever view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel;

public final class DetailsVariantClickListener implements View.OnClickListener {
   private SortFilterAdapter adapter;
   private SomeHomePageDetailsViewModel.SortFilter filter;

   public DetailsVariantClickListener(SortFilterAdapter adapter, SomeHomePageDetailsViewModel.SortFilter filter) {
      this.adapter = adapter;
      this.filter = filter;
   }

   @Override
   public final void onClick(View view) {
      SortFilterAdapter.SortFilterViewHolder.onItemClick(this.adapter, this.filter);
   }
}
