/*
 * Binds a chat question list row from chat_question_item. The row holds the author's image and
 * name, a date, the question text, a vote button and a separator, each as a typed final field.
 * inflate builds the row and passes the root to bind. bind looks up the six views in order and
 * throws naming the first one not found. Ids come from two classes, the imported ViewIds and
 * app.res.ViewIds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;

/** View binding of res/layout/chat_question_item.xml. */
public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextMessageTextView text;

  @NonNull
  public final Button voteButton;

  @NonNull
  public final View separator;

  private QuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userImage,
      @NonNull TextView userName,
      @NonNull TextView date,
      @NonNull TextMessageTextView text,
      @NonNull Button voteButton,
      @NonNull View separator) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userName = userName;
    this.date = date;
    this.text = text;
    this.voteButton = voteButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout attributes become no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // userImage, userName and voteButton use the imported ViewIds, while date, text and
      // separator use app.res.ViewIds.
      id = ViewIds.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }
      id = ViewIds.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = app.res.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = app.res.ViewIds.text;
      // Needs a TextMessageTextView under this id; any other view class fails the cast on
      // assignment.
      TextMessageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = ViewIds.voteButton;
      Button voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }
      id = app.res.ViewIds.separator;
      // Typed as plain View, so any view class with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all six views exist; rootView must be a LinearLayout or the cast throws.
      return new QuestionItemBinding((LinearLayout) rootView, userImage, userName, date, text, voteButton, separator);
    }
    // Example: if userImage, userName and date are found but text is not, id holds the text id,
    // and voteButton and separator are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
