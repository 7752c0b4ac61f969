package com.dravono.apps.feature.chat.video;

/**
 * One entry of a call's participant lists: someone in the call (by chat user, event person or
 * connection), or the count of those not listed. Only the initials must be given.
 */
public abstract class VideoItem {

  public String getName() {
    return "";
  }

  public abstract String getInitials();

  public String getAvatarUrl() {
    return null;
  }

  /** The avatar, under the name the participant tiles read it by. */
  public String getImageUrl() {
    return getAvatarUrl();
  }

  /** The thumbnail text: the initials, or "+N" for the count entry. */
  public String getLabel() {
    return getInitials();
  }
}
