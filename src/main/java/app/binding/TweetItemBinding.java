/*
 * Exposes the views of the tweet_item layout. These are a LinearLayout root with an avatar initial
 * text, an avatar image, user name, screen name, date and tweet texts, and a tweet image. Its only
 * inflate overload inflates and then calls bind. bind looks up the seven children in that order.
 * It either returns a full holder or throws a NullPointerException with the resource name of the
 * first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout tweet_item.xml.
 */
public final class TweetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatarInitial;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tweetText;

  @NonNull
  public final ImageView tweetImage;

  /**
   * Private; bind passes every view it found, so all seven fields are non-null.
   */
  private TweetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avatarInitial,
      @NonNull ImageView avatarImage, @NonNull TextView userName, @NonNull TextView screenName,
      @NonNull TextView date, @NonNull TextView tweetText, @NonNull ImageView tweetImage) {
    this.rootView = rootView;
    this.avatarInitial = avatarInitial;
    this.avatarImage = avatarImage;
    this.userName = userName;
    this.screenName = screenName;
    this.date = date;
    this.tweetText = tweetText;
    this.tweetImage = tweetImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here; callers wanting a detached root pass null and false.
   */
  @NonNull
  public static TweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params only. addView below attaches when the flag is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tweet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TweetItemBinding bind(@NonNull View rootView) {
    // Trace: if avatarImage is missing, the avatarInitial lookup succeeds and id is left at
    // R.id.avatarImage. The remaining five lookups are skipped, and the message names avatarImage.
    int id;
    missingId: {
      id = R.id.avatarInitial;
      TextView avatarInitial = rootView.findViewById(id);
      if (avatarInitial == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }
      id = R.id.screenName;
      TextView screenName = rootView.findViewById(id);
      if (screenName == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }
      id = R.id.tweetText;
      TextView tweetText = rootView.findViewById(id);
      if (tweetText == null) {
        break missingId;
      }
      id = R.id.tweetImage;
      ImageView tweetImage = rootView.findViewById(id);
      if (tweetImage == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new TweetItemBinding((LinearLayout) rootView, avatarInitial, avatarImage, userName,
          screenName, date, tweetText, tweetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
