package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.dravono.apps.core.ui.utils.SetupProvider;
import dateformat.DateFormatter2;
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

    /** The app's date formatter (the application is the SetupProvider), for holders that show dates. */
    protected DateFormatter2 dateFormatter() {
        return ((SetupProvider) itemView.getContext().getApplicationContext()).dateFormatter();
    }

    /** Same as [dateFormatter] (read as a property by the chat bubbles). */
    protected DateFormatter2 getDateFormatter() {
        return dateFormatter();
    }

    /** The formatters this holder writes dates with (the app's date formatter). */
    protected DateFormatter2 formatters() {
        return dateFormatter();
    }

    @Nullable
    private com.dravono.apps.core.ui.utils.date.DateFormatter holderDateFormatter;

    /** Keeps the formatter this holder writes its dates with. */
    protected void setDateFormatter(@NonNull com.dravono.apps.core.ui.utils.date.DateFormatter formatter) {
        this.holderDateFormatter = formatter;
    }

    /** The item bound last (the name the program cards give it). */
    protected T item() {
        return item;
    }

    private boolean is24HourTime = true;

    /** Whether this holder writes times on the 24-hour clock. */
    protected void setTimeFormat(boolean is24Hour) {
        this.is24HourTime = is24Hour;
    }

    protected boolean is24HourTime() {
        return is24HourTime;
    }

    /** The time now, in the device's zone. */
    protected java.time.ZonedDateTime getCurrentTime() {
        return java.time.ZonedDateTime.now();
    }
}
