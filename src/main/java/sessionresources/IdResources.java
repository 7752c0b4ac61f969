package sessionresources;

import com.dravono.apps.android.seamless.R;

/**
 * Ids of the session screens: the chat container and the destinations of the carousel graph.
 */
public final class IdResources {
  public static final int chatContainer = R.id.chatContainer;

  public static final int programCarousel = R.id.programCarouselFragment;

  public static final int programPlaylist = R.id.programPlaylistFragment;

  public static final int liveDiscussion = R.id.liveDiscussionFragment;

  public static final int sessionRate = R.id.sessionRateFragment;

  public static final int programSpeakers = R.id.programSpeakersFragment;

  public static final int programAttendees = R.id.programAttendeesFragment;

  public static final int linkedProgramList = R.id.linkedProgramListFragment;

  private IdResources() {
  }
}
