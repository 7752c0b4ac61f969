package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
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

    @Override
    public int getItemCount() {
        return items.size();
    }
}
