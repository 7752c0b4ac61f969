package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import theme.Coloring;

/**
 * A view holder that binds one item of type T with the current coloring.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Nullable
    private T item;

    /** Remembers [item] as the one this holder shows; subclasses call this first. */
    public void bind(@NonNull T item, @NonNull Coloring coloring) {
        this.item = item;
    }

    /** Called when this holder's view leaves the window; subclasses release what they hold. */
    public void onDetach() {
    }

    /** The item bound last; null before the first bind. */
    public T getItem() {
        return item;
    }

    /** Same as [getItem] (the name the offline scan list gives it). */
    public T getCurrentItem() {
        return item;
    }
}
