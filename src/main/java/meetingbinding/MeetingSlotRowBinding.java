/*
 * Binds the meeting_slot_row layout, a LinearLayout, to typed handles on its title and time texts.
 * There is no one-argument inflate, so callers always pass a parent, or null, and whether to
 * attach. inflate builds the row detached, adds it when asked, and passes it to bind. bind throws
 * a NullPointerException naming the first of the two views it cannot find.
 */
package meetingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_slot_row layout: one offered slot, its title and its time.
 */
public final class MeetingSlotRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView slotTitle;

    @NonNull
    public final TextView slotTime;

    private MeetingSlotRowBinding(@NonNull LinearLayout root, @NonNull TextView slotTitle, @NonNull TextView slotTime) {
        this.root = root;
        this.slotTitle = slotTitle;
        this.slotTime = slotTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeetingSlotRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row takes its layout params from the parent but is not attached by the inflater, so
        // the root returned is the row itself.
        View root = inflater.inflate(R.layout.meeting_slot_row, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingSlotRowBinding bind(@NonNull View rootView) {
        // id follows each lookup, so if slotTitle is found but slotTime is not, the message names
        // slotTime.
        int id = R.id.slotTitle;
        TextView slotTitle = ViewBindings.findChildViewById(rootView, id);
        if (slotTitle != null) {
            id = R.id.slotTime;
            TextView slotTime = ViewBindings.findChildViewById(rootView, id);
            if (slotTime != null) {
                // The cast assumes the row's root is a LinearLayout.
                return new MeetingSlotRowBinding((LinearLayout) rootView, slotTitle, slotTime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
