package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import theme.Coloring;

/**
 * A view holder that binds one item of type T with the current coloring.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(@NonNull T item, @NonNull Coloring coloring) {
    }
}
