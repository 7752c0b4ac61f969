/*
 * Named int fields held in a single class, one field per entry in the static initializer. All 128
 * fields are blank finals assigned exactly once in the static block, so none is a compile-time
 * constant. None can be a switch case label, and readers see the value set at class initialization
 * rather than a copy inlined at compile time. Most take a literal; eleven instead copy the
 * matching field of R.id in this package.
 */
package com.dravono.apps.feature.chat;

public final class ViewIds {
    static {
      // Assigning a field by simple name before its declaration below is a legal forward reference
      // in Java, but reading one here before its declaration would not compile, so the block only
      // assigns.
      menu_copy = 2131362149;
      // Each viewIdNN suffix equals the entry's position in this list, counting menu_copy as 1:
      // viewId02 is second and viewId55 is fifty-fifth. Inserting or moving an entry breaks that
      // match, though nothing in this class relies on it.
      viewId02 = 2131362814;
      menu_leaveRoom = 2131362150;
      viewId04 = 2131362834;
      menu_mentionSender = 2131362177;
      viewId06 = 2131362865;
      menu_openDiscussion = 2131362181;
      viewId08 = 2131362866;
      menu_openProfile = 2131362183;
      viewId10 = 2131362928;
      menu_resendMessage = 2131362190;
      viewId12 = 2131362951;
      // Unlike the literal entries, this one reads R.id's field, so the two names stay equal
      // without repeating the number; a literal entry keeps its number even if a matching value
      // elsewhere changes.
      menu_startVideo = com.dravono.apps.feature.chat.R.id.menu_startVideo; // its number is another name's in app.res.ViewIds
      viewId14 = 2131362964;
      menu_startVideoCall = 2131362276;
      viewId16 = 2131362979;
      menu_takePhoto = com.dravono.apps.feature.chat.R.id.menu_takePhoto; // its number is another name's in app.res.ViewIds
      viewId18 = 2131362984;
      messageContainer = 2131362306;
      viewId20 = 2131362985;
      moreButton = 2131362321;
      viewId22 = 2131363002;
      name = 2131362325;
      viewId24 = 2131363007;
      organization = 2131362343;
      viewId26 = 2131363009;
      overlay = 2131362366;
      viewId28 = 2131363011;
      participantList = 2131362367;
      viewId30 = 2131363067;
      participantsContainer = 2131362368;
      viewId32 = 2131363075;
      participantsShadow = 2131362374;
      viewId34 = 2131363089;
      percentage = com.dravono.apps.feature.chat.R.id.percentage; // its number is another name's in app.res.ViewIds
      viewId36 = 2131363091;
      photo = 2131362377;
      viewId38 = 2131363093;
      photoPlaceholder = 2131362378;
      viewId40 = 2131363211;
      progress = 2131362386;
      viewId42 = 2131363212;
      // reaction1 copies R.id while reaction2 through reaction5 use literals, so a change to
      // R.id.reaction1 reaches only reaction1 here.
      reaction1 = com.dravono.apps.feature.chat.R.id.reaction1; // its number is another name's in app.res.ViewIds
      viewId44 = 2131363213;
      reaction2 = 2131362396;
      viewId46 = 2131363238;
      reaction3 = 2131362405;
      viewId48 = 2131363290;
      reaction4 = 2131362466;
      viewId50 = 2131363321;
      reaction5 = 2131362470;
      viewId52 = 2131363326;
      // The alternation of one named field and one viewIdNN entry breaks here: accountSelector and
      // reactions sit at positions 53 and 54, so the next suffix jumps from 52 to 55.
      accountSelector = 2131361914;
      reactions = 2131362480;
      viewId55 = 2131363333;
      // From here the pattern is two named entries then one viewIdNN, so suffixes rise by three:
      // 55, 58, 61 and so on up to 112.
      action_open_chat = 2131361915;
      renderer_container = 2131362493;
      viewId58 = 2131363335;
      agoText = 2131361923;
      sendButton = 2131362505;
      viewId61 = 2131363365;
      agoTime = 2131361948;
      sender = 2131362513;
      viewId64 = 2131363368;
      appBarLayoutIncluded = 2131361956;
      snapshotImage = 2131362529;
      viewId67 = 2131363401;
      badge = 2131361997;
      stickyHeader = com.dravono.apps.feature.chat.R.id.stickyHeader; // its number is another name's in app.res.ViewIds
      viewId70 = 2131363402;
      bubble = 2131362000;
      submitButton = com.dravono.apps.feature.chat.R.id.submitButton; // its number is another name's in app.res.ViewIds
      viewId73 = 2131363406;
      callEndedButton = 2131362001;
      swipeRefresh = 2131362569;
      viewId76 = 2131363419;
      channelName = 2131362004;
      systemText = 2131362571;
      viewId79 = 2131363430;
      chatListToolbarIncluded = 2131362010;
      tabLayout = com.dravono.apps.feature.chat.R.id.tabLayout; // its number is another name's in app.res.ViewIds
      viewId82 = 2131363438;
      details = 2131362011;
      textMessage = 2131362599;
      viewId85 = 2131363468;
      discussionPhotoPlaceholder = 2131362012;
      time = 2131362601;
      viewId88 = 2131363469;
      dropdownArrow = 2131362014;
      // Whether R.id's field is itself a constant expression doesn't matter here; assigned inside
      // a static block, this field still is not one.
      toolbarIncluded = com.dravono.apps.feature.chat.R.id.toolbarIncluded; // its number is another name's in app.res.ViewIds
      viewId91 = 2131363479;
      emptyGroup = 2131362031;
      toolbarView = 2131362622;
      viewId94 = 2131363481;
      errorText = 2131362032;
      unreadCount = 2131362632;
      viewId97 = 2131363482;
      eventTitle = com.dravono.apps.feature.chat.R.id.eventTitle; // its number is another name's in app.res.ViewIds
      userImage = 2131362633;
      viewId100 = 2131363488;
      exhibitorIcon = com.dravono.apps.feature.chat.R.id.exhibitorIcon; // its number is another name's in app.res.ViewIds
      userInfoView = 2131362664;
      viewId103 = 2131363492;
      glass = 2131362065;
      // userName is the last of the eleven entries copied from R.id; every entry after it takes a
      // literal.
      userName = com.dravono.apps.feature.chat.R.id.userName; // its number is another name's in app.res.ViewIds
      viewId106 = 2131363494;
      groupTitle = 2131362071;
      validIcon = 2131362796;
      viewId109 = 2131363507;
      joinButton = 2131362077;
      voteButton = 2131362800;
      viewId112 = 2131363518;
      // After viewId112 the pattern flips to one named entry followed by two viewIdNN entries,
      // giving pairs such as 114 and 115 up to 123 and 124; the last two, 126 and 128, each follow
      // a single named entry.
      joinCallButton = 2131362080;
      viewId114 = 2131362802;
      viewId115 = 2131363529;
      lastMessage = 2131362113;
      viewId117 = 2131362804;
      viewId118 = 2131363540;
      leaveGroupButton = 2131362118;
      viewId120 = 2131362805;
      viewId121 = 2131363557;
      loader = 2131362145;
      viewId123 = 2131362808;
      viewId124 = 2131363573;
      // menu_addImage and menu_chooseFile come last although their values sit just below
      // menu_copy's, so the list is not ordered by value and nothing should assume it is sorted.
      menu_addImage = 2131362147;
      viewId126 = 2131362809;
      menu_chooseFile = 2131362148;
      viewId128 = 2131362813;
    }

    /**
     * Declarations follow the assignment order one for one. Each blank final must be assigned
     * exactly once in the static block above or the class fails to compile, so adding a field
     * means adding its assignment too.
     */
    public static final int menu_copy;
    public static final int viewId02;
    public static final int menu_leaveRoom;
    public static final int viewId04;
    public static final int menu_mentionSender;
    public static final int viewId06;
    public static final int menu_openDiscussion;
    public static final int viewId08;
    public static final int menu_openProfile;
    public static final int viewId10;
    public static final int menu_resendMessage;
    public static final int viewId12;
    public static final int menu_startVideo;
    public static final int viewId14;
    public static final int menu_startVideoCall;
    public static final int viewId16;
    public static final int menu_takePhoto;
    public static final int viewId18;
    public static final int messageContainer;
    public static final int viewId20;
    public static final int moreButton;
    public static final int viewId22;
    public static final int name;
    public static final int viewId24;
    public static final int organization;
    public static final int viewId26;
    public static final int overlay;
    public static final int viewId28;
    public static final int participantList;
    public static final int viewId30;
    public static final int participantsContainer;
    public static final int viewId32;
    public static final int participantsShadow;
    public static final int viewId34;
    public static final int percentage;
    public static final int viewId36;
    public static final int photo;
    public static final int viewId38;
    public static final int photoPlaceholder;
    public static final int viewId40;
    public static final int progress;
    public static final int viewId42;
    public static final int reaction1;
    public static final int viewId44;
    public static final int reaction2;
    public static final int viewId46;
    public static final int reaction3;
    public static final int viewId48;
    public static final int reaction4;
    public static final int viewId50;
    public static final int reaction5;
    public static final int viewId52;
    public static final int accountSelector;
    public static final int reactions;
    public static final int viewId55;
    public static final int action_open_chat;
    public static final int renderer_container;
    public static final int viewId58;
    public static final int agoText;
    public static final int sendButton;
    public static final int viewId61;
    public static final int agoTime;
    public static final int sender;
    public static final int viewId64;
    public static final int appBarLayoutIncluded;
    public static final int snapshotImage;
    public static final int viewId67;
    public static final int badge;
    public static final int stickyHeader;
    public static final int viewId70;
    public static final int bubble;
    public static final int submitButton;
    public static final int viewId73;
    public static final int callEndedButton;
    public static final int swipeRefresh;
    public static final int viewId76;
    public static final int channelName;
    public static final int systemText;
    public static final int viewId79;
    public static final int chatListToolbarIncluded;
    public static final int tabLayout;
    public static final int viewId82;
    public static final int details;
    public static final int textMessage;
    public static final int viewId85;
    public static final int discussionPhotoPlaceholder;
    public static final int time;
    public static final int viewId88;
    public static final int dropdownArrow;
    public static final int toolbarIncluded;
    public static final int viewId91;
    public static final int emptyGroup;
    public static final int toolbarView;
    public static final int viewId94;
    public static final int errorText;
    public static final int unreadCount;
    public static final int viewId97;
    public static final int eventTitle;
    public static final int userImage;
    public static final int viewId100;
    public static final int exhibitorIcon;
    public static final int userInfoView;
    public static final int viewId103;
    public static final int glass;
    public static final int userName;
    public static final int viewId106;
    public static final int groupTitle;
    public static final int validIcon;
    public static final int viewId109;
    public static final int joinButton;
    public static final int voteButton;
    public static final int viewId112;
    public static final int joinCallButton;
    public static final int viewId114;
    public static final int viewId115;
    public static final int lastMessage;
    public static final int viewId117;
    public static final int viewId118;
    public static final int leaveGroupButton;
    public static final int viewId120;
    public static final int viewId121;
    public static final int loader;
    public static final int viewId123;
    public static final int viewId124;
    public static final int menu_addImage;
    public static final int viewId126;
    public static final int menu_chooseFile;
    /**
     * With 128 declarations matched by 128 assignments, a missing assignment shows up as a
     * definite-assignment compile error, never as a silent zero at runtime.
     */
    public static final int viewId128;
}
