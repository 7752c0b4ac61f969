package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.Coloring;

/**
 * An adapter over a list of items that are all redrawn when the list or the coloring changes.
 * The click listener receives the item and its adapter position.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @NonNull
    private List<T> items = new ArrayList<>();
    private Coloring coloring;
    @Nullable
    private Function2<? super T, ? super Integer, Unit> onItemClickListener;

    @NonNull
    public List<T> getItems() {
        return items;
    }

    public void setItems(@NonNull List<? extends T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void replaceItemsWithNotify(@NonNull List<? extends T> items) {
        setItems(items);
    }

    public void replaceItems(@NonNull List<? extends T> items) {
        setItems(items);
    }

    /** Replaces the items and tells the list only what changed, as [areItemsTheSame] and [areContentsTheSame] see it. */
    public void submitItems(@NonNull List<? extends T> items) {
        submitItems(items, false);
    }

    /** The items shown (the name list adapters give them). */
    @NonNull
    public List<T> getCurrentList() {
        return getItems();
    }

    /** Same as [submitItems] (the name list adapters give it). */
    public void submitList(@NonNull List<? extends T> items) {
        submitItems(items);
    }

    public void submitItems(@NonNull List<? extends T> items, boolean detectMoves) {
        final List<T> oldItems = this.items;
        final List<T> newItems = new ArrayList<>(items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return BaseRecyclerAdapter.this.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BaseRecyclerAdapter.this.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        }, detectMoves);
        this.items = newItems;
        diff.dispatchUpdatesTo(this);
    }

    public void updateItems(@NonNull List<? extends T> items) {
        submitItems(items);
    }

    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public Coloring getColoring() {
        return coloring;
    }

    public void setColoring(Coloring coloring) {
        this.coloring = coloring;
        notifyDataSetChanged();
    }

    public void applyColoring(@NonNull Coloring coloring) {
        setColoring(coloring);
    }

    @Nullable
    public Function2<? super T, ? super Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable Function2<? super T, ? super Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The same as {@link #setOnItemClickListener}. */
    public void setOnItemClicked(@Nullable Function2<? super T, ? super Integer, Unit> onItemClickListener) {
        setOnItemClickListener(onItemClickListener);
    }

    /** True when [position] points at an item of the list. */
    public boolean isValidPosition(int position) {
        return position >= 0 && position < items.size();
    }

    /** Tells the click listener that [item] was clicked, with its position in the list. */
    public void onItemClicked(T item) {
        if (onItemClickListener != null) {
            onItemClickListener.invoke(item, items.indexOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).onDetach();
        }
    }
}
