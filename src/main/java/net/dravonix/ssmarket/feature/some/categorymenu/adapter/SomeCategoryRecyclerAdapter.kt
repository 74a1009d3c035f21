/*
 * Builds the flat row list for the category menu from the groups it is given. The list has one top
 * row, then, for each of the building locations D, N and B, a title row followed by rows that each
 * pair two category groups. View types are registered with `manager` before `initData` fills
 * `dataOfItems`. In every row, the RecyclerItem type selects the layout and holder, and the
 * payload carries that row's data.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.categorymenu.holder.SomeCategoryChildViewHolder
import net.dravonix.ssmarket.feature.some.categorymenu.holder.SomeCategoryParentViewHolder
import net.dravonix.ssmarket.feature.some.categorymenu.holder.SomeCategoryTopViewHolder
import net.dravonix.ssmarket.feature.some.categorymenu.holder.SomeCategoryTtitleViewHolder
import shared.BuildingLocation
import shared.CategoryGroup
import shared.ChildList
import shared.ParentCategory
import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeCategoryRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
    private val buildings: List<CategoryGroup>
): MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * The types must be registered before `initData` adds rows that use them.
     */
    init {
        manager.addType(
            501,
            R.layout.some_category_fragment_top,
            SomeCategoryTopViewHolder::class.java)
        manager.addType(
            502,
            R.layout.some_category_fragment_item,
            SomeCategoryParentViewHolder::class.java)
        manager.addType(
            503,
            R.layout.some_category_fragment_child,
            SomeCategoryChildViewHolder::class.java)
        manager.addType(
            603,
            R.layout.some_category_fragment_title,
            SomeCategoryTtitleViewHolder::class.java)

        initData()
    }

    private fun initData() {
        dataOfItems.add(
            RecyclerItem(
                type = 501,
                payload = null
            )
        )
        // The order of these calls sets the order of the sections on screen: D, then N, then B.
        initBuildingArea(BuildingLocation.D)
        initBuildingArea(BuildingLocation.N)
        initBuildingArea(BuildingLocation.B)
    }

    private fun initBuildingArea(buildingLocation: BuildingLocation) {
        dataOfItems.add(
            RecyclerItem(
                type = 603,
                payload = buildingLocation.text()
            )
        )

        // Groups keep their input order, and a group whose buildingId matches none of the three
        // locations gets no row.
        val list = buildings.filter { it.buildingId == buildingLocation.eventValue().toInt() }
        // Parent categories are shown two per row
        for (i in 0 until  list.size step 2) {
            // With five groups, i takes the values 0, 2 and 4, giving the rows (0, 1), (2, 3) and
            // (4 alone).
            var secondParent: CategoryGroup? = null
            val firstParent = list[i]
            if (i+1 < list.size) {
                secondParent = list[i+1]
            }
            val name1 = firstParent.name
            val bIndex1 = firstParent.id
            val children1 = firstParent.items
            var parent: ParentCategory? = null
            if (secondParent != null) {
                val name2 = secondParent.name
                val bIndex2 = secondParent.id
                val children2 = secondParent.items
                parent = createParent(
                    name1 = name1,
                    name2 = name2,
                    bIndex1 = bIndex1,
                    bIndex2 = bIndex2)
                parent.setChildren(
                    children1 = ChildList(children1),
                    children2 = ChildList(children2))
            } else {
                // An odd last group fills only the left half: name2 and the second child list are
                // null, and bIndex2 is -1.
                parent = createParent(
                    name1 = name1,
                    name2 = null,
                    bIndex1 = bIndex1,
                    bIndex2 = -1L)

                parent.setChildren(
                    children1 = ChildList(children1),
                    children2 = null)
            }

            // Each pair becomes one parent row of type 502 that carries both names, both ids and
            // both child lists.
            dataOfItems.add(
                RecyclerItem(
                    type = 502,
                    payload = parent
                )
            )
        }
    }

    private fun createParent(
        name1: String, name2: String?,
        bIndex1: Long, bIndex2: Long
    ): ParentCategory {
        // The caller attaches the children separately through setChildren.
        return ParentCategory(
            name1 = name1,
            name2 = name2,
            bIndex1 = bIndex1,
            bIndex2 = bIndex2
        )
    }
}
