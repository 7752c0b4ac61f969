/*
 * Binds a meeting activity item whose ConstraintLayout root holds an included notification header
 * and an included separator. It also holds time, place, exhibitor and participant texts, a
 * participants view, a call button, an underlined time-conflict button, an arrow image, and two
 * layout helpers, a Guideline and a Barrier. bind looks up twelve children in a fixed order, wraps
 * the two includes in NotifActivityHeaderBinding and ViewWrapperBinding as it goes, and throws
 * NullPointerException with the resource name of the first id that found nothing. inflate inflates
 * item_notif_activity_meeting detached, optionally adds it to parent, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

import app.binding.ViewWrapperBinding;

public final class ItemNotifActivityMeetingBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootLayout;
     @NonNull
     public final NotifActivityHeaderBinding activityHeader;
     /**
      * Typed as Barrier while startGuideline is a Guideline; the view under id endGuideline must
      * therefore be a Barrier, or bind throws ClassCastException.
      */
     @NonNull
    public final Barrier endGuideline;
     @NonNull
     public final TextView exhibitor;
     @NonNull
     public final Button meetingCallButton;
     @NonNull
     public final MeetingParticipantsView meetingParticipantsView;
     @NonNull
     public final TextView participantsHeaderText;
     @NonNull
     public final TextView placeText;
     /**
      * Looked up under id rightArrowIconImage, so the field name and the layout id differ.
      */
     @NonNull
     public final ImageView rightArrowIcon;
     @NonNull
     public final ViewWrapperBinding separator;
     @NonNull
     public final Guideline startGuideline;
     @NonNull
     public final ButtonUnderlined timeConflictButton;
     @NonNull
     public final TextView timeText;
    private ItemNotifActivityMeetingBinding(@NonNull ConstraintLayout rootLayout, @NonNull NotifActivityHeaderBinding activityHeader, @NonNull Barrier endGuideline, @NonNull TextView exhibitor, @NonNull Button meetingCallButton, @NonNull MeetingParticipantsView meetingParticipantsView, @NonNull TextView participantsHeaderText, @NonNull TextView placeText, @NonNull ImageView rightArrowIcon, @NonNull ViewWrapperBinding separator, @NonNull Guideline startGuideline, @NonNull ButtonUnderlined timeConflictButton, @NonNull TextView timeText){
        this.rootLayout = rootLayout;
        this.activityHeader = activityHeader;
        this.endGuideline = endGuideline;
        this.exhibitor = exhibitor;
        this.meetingCallButton = meetingCallButton;
        this.meetingParticipantsView = meetingParticipantsView;
        this.participantsHeaderText = participantsHeaderText;
        this.placeText = placeText;
        this.rightArrowIcon = rightArrowIcon;
        this.separator = separator;
        this.startGuideline = startGuideline;
        this.timeConflictButton = timeConflictButton;
        this.timeText = timeText;
    }

    @Override
     @NonNull
     public ConstraintLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static ItemNotifActivityMeetingBinding bind(@NonNull View rootView){
        // Last id attempted; after a break it identifies the absent view for the error message.
        int id;
        missingId:
        {
            id = R.id.activityHeaderIncluded;
            View activityHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityHeader == null) {
                break missingId;
            }
            // Header children are checked inside this call, before endGuideline; a header missing
            // its title throws from NotifActivityHeaderBinding rather than from this method.
            NotifActivityHeaderBinding binding_activityHeader = NotifActivityHeaderBinding.bind(activityHeader);
            id = R.id.endGuideline;
            // Barrier and Guideline are View subclasses placed in the hierarchy, so
            // findChildViewById finds them like any other child.
            Barrier endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }
            id = R.id.exhibitor;
            TextView exhibitor = ViewBindings.findChildViewById(rootView, id);
            if (exhibitor == null) {
                break missingId;
            }
            id = R.id.meetingCallButton;
            Button meetingCallButton = ViewBindings.findChildViewById(rootView, id);
            if (meetingCallButton == null) {
                break missingId;
            }
            id = R.id.meetingParticipantsView;
            MeetingParticipantsView meetingParticipantsView = ViewBindings.findChildViewById(rootView, id);
            if (meetingParticipantsView == null) {
                break missingId;
            }
            id = R.id.participantsHeaderText;
            TextView participantsHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (participantsHeaderText == null) {
                break missingId;
            }
            id = R.id.placeText;
            TextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }
            id = R.id.rightArrowIconImage;
            ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowIcon == null) {
                break missingId;
            }
            id = R.id.separatorIncluded;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // The separator include is wrapped as soon as it is found, between the arrow image and
            // startGuideline checks, and its own checks run here.
            ViewWrapperBinding binding_separator = ViewWrapperBinding.bind(separator);
            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }
            id = R.id.timeConflictButton;
            ButtonUnderlined timeConflictButton = ViewBindings.findChildViewById(rootView, id);
            if (timeConflictButton == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned views; the cast requires a
            // ConstraintLayout root.
            return new ItemNotifActivityMeetingBinding((ConstraintLayout) rootView, binding_activityHeader, endGuideline, exhibitor, meetingCallButton, meetingParticipantsView, participantsHeaderText, placeText, rightArrowIcon, binding_separator, startGuideline, timeConflictButton, timeText);
        }
        // Example: with every view present except timeConflictButton, ten lookups pass, id holds
        // R.id.timeConflictButton, and the message ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static ItemNotifActivityMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // A detached inflate returns the item's own root; parent, when given, only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.item_notif_activity_meeting, parent, false);
        // With attachToParent true, parent must be non-null; the add happens before bind, so a
        // missing view still leaves the row attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
