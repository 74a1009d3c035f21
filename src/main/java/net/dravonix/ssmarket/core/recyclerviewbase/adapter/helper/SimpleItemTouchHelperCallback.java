package net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.utils.essential.common.Log;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag-to-reorder callback. A drag has to be started in code, because long-press drag start and
 * swiping are both turned off here.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private static final String TAG = "SimpleItemTouchHelperCallback";
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    /**
     * This is set by whichever constructor is used, not by the attached layout manager. It only
     * decides whether onStartDrag is forwarded to the adapter.
     */
    private boolean isGridLayoutManager;
    private boolean isHorizontal = false;

    // GridLayoutManager 용 기능
    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
        isGridLayoutManager = true;
    }

    // Linear, Staggered Grid 일 경우 방향 설정 가능
    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, boolean isHorizontal) {
        isGridLayoutManager = false;
        mAdapter = adapter;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false; // 스와이프 비활성화
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false; // 길게 눌러 드래그 시작 비활성화
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The real layout manager is checked on every call, so a grid always gets four-way drag
        // whichever constructor was used.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

            // GridLayoutManager 일경우 앞,뒤,상,하 이동 가능
            final int dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        // 그 외의 < 상하 or 좌우 > 방향에 따라 이동 가능
        final int dragFlags = !isHorizontal ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT; // 이동 방향 스위치 단순화
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END; // 스와이프 기능 2방향 삭제방향 사용
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // ItemViewType 이 일치하지 않으면 false 반환
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Either position can be NO_POSITION (-1) if the adapter data changed before the next
        // layout. Returning true tells ItemTouchHelper the move took place.
        mAdapter.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {
        mAdapter.onItemDismiss(source.getBindingAdapterPosition());
    }

    // 스와이프 중 이미지 불투명도
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The item fades in step with the swipe distance. For example, width 400 and dX -100
            // give alpha 1 - 100/400 = 0.75.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    // 상태 변화 감지시 호출 (ACTION_STATE_IDLE, ACTION_STATE_SWIPE, ACTION_STATE_DRAG)
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        Log.d(TAG,"ACTION_STATE ===> " + String.valueOf(actionState));

        // Any non-idle state, swipe or drag, marks the holder as selected. In the IDLE state only
        // onEndDrag runs.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 상태가 시작상태가 아닐경우
            if(!isGridLayoutManager) {
                // GridLayoutManager 가 아닐경우 어댑터에 onStartDrag 전달
                mAdapter.onStartDrag();
            }
            Log.d(TAG, "ACTION_STATE_IDLE");

            // 뷰 홀더 선택 상태로 변경
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        } else {
            // 시작상태일 경우 어댑터에 onEndDrag 전달
            mAdapter.onEndDrag();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(ALPHA_FULL); // 이동 완료시 불투명도 복원
        // This pairs with the onItemSelected call made in onSelectedChanged.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();       // 뷰 홀더 선택 끝으로 변경
        }
    }
}
