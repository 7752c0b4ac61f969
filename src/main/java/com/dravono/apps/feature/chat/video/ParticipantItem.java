package com.dravono.apps.feature.chat.video;

/**
 * One tile of the call grid: a subscribed stream, the local publisher, or a connection with no
 * stream yet. Its participant is the person the tile is about.
 */
public abstract class ParticipantItem {

  public abstract String getId();

  /** Null falls back to the participant's name. */
  public abstract String getDisplayName();

  public abstract VideoItem getParticipant();

  public abstract boolean isVideoEnabled();

  public abstract boolean isAudioEnabled();

  public abstract boolean isDominant();

  public abstract boolean isPinned();

  public String getName() {
    String displayName = getDisplayName();
    return displayName != null ? displayName : getParticipant().getName();
  }

  /** The participant, under the name the tiles read its picture from. */
  public VideoItem getData() {
    return getParticipant();
  }

  /** Highlighted tiles are the dominant speaker's and the pinned one. */
  public boolean isHighlighted() {
    return isDominant() || isPinned();
  }

  /** Speaking: the dominant audio with its microphone on. */
  public boolean isSpeaking() {
    return isAudioEnabled() && isDominant();
  }

  /** Whether a tile bound to other shows the same thing; items are value classes. */
  public boolean hasSameContent(ParticipantItem other) {
    return equals(other);
  }
}
