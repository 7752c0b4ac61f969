/*
 * Holds 210 int fields, each set once in the static initializer to a distinct value. The
 * declarations are grouped by the letter in the viewId names. Each uppercase letter A to Z has
 * four fields: a base, a suffix 0 field, a suffix 1 field, and the field named viewId plus the
 * letter and 2. Each lowercase letter has a block of four fields, or five for a and b. The values
 * leave gaps, and all of them lie below every LayoutIds value, so ids from the two classes never
 * coincide.
 */
package app.res;

/**
 * The fields are blank finals filled in a static block, so none is a compile-time constant. They
 * cannot be switch case labels or annotation arguments, and the first read of any field runs the
 * whole block. Only 210 of the 1699 possible values in the span are used, so an id can never be
 * derived from a neighbour by an offset.
 */
public final class ViewIds {
  /**
   * The A block holds cardDivider, itemList, shareButton and viewIdA2, valued 2131362199,
   * 2131362598, 2131363112 and 2131363430. Each later member of a block is larger than the earlier
   * ones.
   */
  public static final int cardDivider;

  public static final int itemList;

  public static final int shareButton;

  public static final int viewIdA2;

  public static final int cardLabel;

  public static final int label;

  public static final int shimmer;

  public static final int viewIdB2;

  public static final int cardSubtitle;

  public static final int left_icon;

  /**
   * LayoutIds has its own shimmerPlaceholder (2131558617), while this one is 2131363150. The same
   * holds for acceptDecline, button, imageButton and expandableText, so code that uses both
   * classes must name the class.
   */
  public static final int shimmerPlaceholder;

  public static final int viewIdC2;

  public static final int cardTitle;

  public static final int likeButton;

  public static final int shimmerView;

  public static final int viewIdD2;

  /**
   * card_divider (2131362236) and cardDivider (2131362199) are separate fields. So are
   * cardSubtitle and card_subtitle, cardTitle and card_title, closeButton and close_button,
   * logoImage and logo_image, titleText and title_text, underlinedButton and underlined_button,
   * userInfo and user_info, actionButton and action_button, backButton and back_button, and
   * recyclerView and recycler_view. Each pair holds two different values, so picking the wrong
   * spelling gives a different id.
   */
  public static final int card_divider;

  public static final int list;

  public static final int spark_button;

  public static final int viewIdE2;

  public static final int card_subtitle;

  public static final int listButton;

  public static final int speakerRecyclerView;

  public static final int viewIdF2;

  public static final int card_title;

  public static final int listTitle;

  public static final int subtitle;

  public static final int viewIdG2;

  public static final int ccp;

  public static final int logoImage;

  public static final int subtitle_text;

  public static final int viewIdH2;

  public static final int ccpDialogTitle;

  public static final int logo_image;

  public static final int swapText;

  public static final int viewIdI2;

  public static final int checkBox;

  public static final int lottieEmptyView;

  public static final int tabs;

  public static final int viewIdJ2;

  public static final int checkBoxLabel;

  public static final int mainButton;

  public static final int text;

  public static final int viewIdK2;

  public static final int closeButton;

  public static final int meetingRateIncluded;

  public static final int thirdView;

  public static final int viewIdL2;

  public static final int close_button;

  public static final int nameLabel;

  public static final int thumbnailImage;

  public static final int viewIdM2;

  public static final int companyLabel;

  public static final int negative_button;

  public static final int timeProgress;

  public static final int viewIdN2;

  public static final int container;

  public static final int nextIcon;

  public static final int timeText;

  public static final int viewIdO2;

  public static final int content;

  public static final int pagerBackButton;

  public static final int title;

  public static final int viewIdP2;

  public static final int contentList;

  public static final int panel;

  public static final int titleText;

  public static final int viewIdQ2;

  public static final int content_section;

  public static final int participants;

  public static final int title_text;

  public static final int viewIdR2;

  public static final int date;

  public static final int personIcons;

  public static final int toolbar;

  public static final int viewIdS2;

  public static final int description;

  public static final int phone_input;

  public static final int topSpace;

  public static final int viewIdT2;

  public static final int detailIncluded;

  public static final int placeholder;

  public static final int underlinedButton;

  public static final int viewIdU2;

  public static final int detailOne;

  public static final int placeholderFifth;

  public static final int underlinedButtonCompose;

  public static final int viewIdV2;

  public static final int detailTitle;

  public static final int placeholderFirst;

  public static final int underlined_button;

  public static final int viewIdW2;

  public static final int detailTwo;

  public static final int placeholderFourth;

  public static final int userInfo;

  public static final int viewIdX2;

  public static final int dialog_message;

  public static final int placeholderGuideline;

  public static final int user_info;

  public static final int viewIdY2;

  public static final int dialog_title;

  public static final int placeholderSecond;

  public static final int viewPager;

  public static final int viewIdZ2;

  /**
   * The lowercase blocks start here and run from a to z. The a block is acceptDecline, divider,
   * placeholderThird, webViewContainer and viewIdLowerA3.
   */
  public static final int acceptDecline;

  public static final int divider;

  public static final int placeholderThird;

  public static final int webViewContainer;

  /**
   * Only acceptDecline and actionButton have a suffix 3 field; every other letter stops at suffix
   * 2. These two hold the largest values in the class.
   */
  public static final int viewIdLowerA3;

  /**
   * The b block is actionButton, duplicate_icon, placeholder_one, with_badges and viewIdLowerB3,
   * rising from 2131361877 to 2131363574.
   */
  public static final int actionButton;

  public static final int duplicate_icon;

  public static final int placeholder_one;

  public static final int with_badges;

  public static final int viewIdLowerB3;

  public static final int actionShare;

  public static final int emptyView;

  public static final int placeholder_three;

  /**
   * From c onward each block ends with its viewIdLower field ending in 2. For a and b that place
   * is held by webViewContainer (2131363292) and with_badges (2131363306), which both sit below
   * viewIdLowerC2 (2131363317).
   */
  public static final int viewIdLowerC2;

  public static final int action_button;

  public static final int expandableText;

  public static final int placeholder_two;

  public static final int viewIdLowerD2;

  public static final int addButton;

  public static final int fab;

  public static final int positive_button;

  public static final int viewIdLowerE2;

  public static final int annotation;

  public static final int firstGroup;

  public static final int preferred_icon;

  public static final int viewIdLowerF2;

  public static final int app_bar;

  public static final int firstView;

  public static final int primaryList;

  public static final int viewIdLowerG2;

  public static final int attendee_image;

  public static final int first_text;

  public static final int recyclerView;

  public static final int viewIdLowerH2;

  public static final int avatar;

  public static final int footer;

  public static final int recycler_view;

  public static final int viewIdLowerI2;

  public static final int avatarFive;

  public static final int footerButton;

  public static final int row_button;

  public static final int viewIdLowerJ2;

  public static final int avatarFour;

  public static final int footerDivider;

  public static final int row_subtitle;

  public static final int viewIdLowerK2;

  public static final int avatarOne;

  public static final int footerText;

  public static final int row_title;

  public static final int viewIdLowerL2;

  public static final int avatarSix;

  public static final int frame;

  public static final int scan_badge;

  public static final int viewIdLowerM2;

  public static final int avatarThree;

  public static final int group;

  public static final int screen_divider;

  public static final int viewIdLowerN2;

  public static final int avatarTwo;

  public static final int guideline;

  public static final int scroll_view;

  public static final int viewIdLowerO2;

  public static final int avatar_image;

  public static final int header;

  public static final int search_input;

  public static final int viewIdLowerP2;

  public static final int backButton;

  public static final int headerTitle;

  public static final int secondDivider;

  public static final int viewIdLowerQ2;

  public static final int back_button;

  public static final int heading;

  public static final int secondGroup;

  public static final int viewIdLowerR2;

  public static final int barrier;

  public static final int icon;

  public static final int secondIncluded;

  public static final int viewIdLowerS2;

  public static final int bottomBarrier;

  public static final int image;

  public static final int secondView;

  public static final int viewIdLowerT2;

  public static final int bottomSeparator;

  public static final int imageButton;

  public static final int second_button;

  public static final int viewIdLowerU2;

  public static final int bottomSpace;

  public static final int included;

  public static final int secondaryList;

  public static final int viewIdLowerV2;

  public static final int button;

  public static final int includedHeader;

  public static final int section_button;

  public static final int viewIdLowerW2;

  public static final int caption;

  public static final int infoLayout;

  public static final int section_subtitle;

  public static final int viewIdLowerX2;

  public static final int card;

  public static final int infoText;

  public static final int section_title;

  public static final int viewIdLowerY2;

  public static final int cardButton;

  public static final int initials;

  public static final int separator;

  /**
   * The z block closes the declarations: cardButton, initials, separator and viewIdLowerZ2, at
   * 2131362198, 2131362597, 2131363103 and 2131363425.
   */
  public static final int viewIdLowerZ2;

  static {
    // Every blank final above must be assigned exactly once in this block, or the class won't
    // compile, so a new field needs a line here too. No assignment reads another field, so the
    // lines can be reordered freely. By value the fields are distinct and strictly ascend in this
    // sequence: acceptDecline through cardButton, then cardDivider through dialog_title, then the suffix 0
    // fields (lowercase first, then uppercase), then suffix 1 and suffix 2 in the same way, and
    // last viewIdLowerA3 and viewIdLowerB3. This is not the declaration order above. For example,
    // cardButton is 2131362198 and cardDivider is 2131362199, one apart. Likewise viewIdLowerZ2 is
    // 2131363425 and viewIdA2 is 2131363430.
    cardDivider = 2131362199;
    // itemList (2131362598) is the lowest uppercase suffix 0 value, one above initials
    // (2131362597), the highest lowercase suffix 0 value.
    itemList = 2131362598;
    // shareButton (2131363112) opens the uppercase suffix 1 values, nine above separator
    // (2131363103), which closes the lowercase ones.
    shareButton = 2131363112;
    viewIdA2 = 2131363430;
    cardLabel = 2131362201;
    label = 2131362604;
    // shimmer (2131363146) lies 34 above shareButton, the widest step among the uppercase suffix 1
    // values.
    shimmer = 2131363146;
    viewIdB2 = 2131363432;
    cardSubtitle = 2131362205;
    left_icon = 2131362624;
    shimmerPlaceholder = 2131363150;
    viewIdC2 = 2131363435;
    cardTitle = 2131362235;
    likeButton = 2131362666;
    shimmerView = 2131363157;
    viewIdD2 = 2131363441;
    card_divider = 2131362236;
    list = 2131362687;
    spark_button = 2131363158;
    viewIdE2 = 2131363454;
    // card_subtitle (2131362278) lies 42 above card_divider (2131362236), the widest step among
    // the uppercase bases.
    card_subtitle = 2131362278;
    listButton = 2131362688;
    speakerRecyclerView = 2131363185;
    viewIdF2 = 2131363455;
    card_title = 2131362286;
    listTitle = 2131362689;
    subtitle = 2131363186;
    viewIdG2 = 2131363458;
    ccp = 2131362287;
    logoImage = 2131362706;
    subtitle_text = 2131363187;
    viewIdH2 = 2131363481;
    ccpDialogTitle = 2131362289;
    logo_image = 2131362710;
    swapText = 2131363188;
    viewIdI2 = 2131363483;
    checkBox = 2131362296;
    lottieEmptyView = 2131362720;
    tabs = 2131363192;
    viewIdJ2 = 2131363486;
    checkBoxLabel = 2131362299;
    mainButton = 2131362727;
    text = 2131363193;
    viewIdK2 = 2131363487;
    closeButton = 2131362323;
    meetingRateIncluded = 2131362731;
    thirdView = 2131363197;
    viewIdL2 = 2131363493;
    close_button = 2131362351;
    nameLabel = 2131362732;
    thumbnailImage = 2131363207;
    viewIdM2 = 2131363497;
    companyLabel = 2131362354;
    negative_button = 2131362743;
    timeProgress = 2131363213;
    viewIdN2 = 2131363498;
    container = 2131362357;
    nextIcon = 2131362780;
    timeText = 2131363214;
    viewIdO2 = 2131363507;
    content = 2131362375;
    pagerBackButton = 2131362783;
    title = 2131363215;
    viewIdP2 = 2131363508;
    contentList = 2131362379;
    panel = 2131362784;
    titleText = 2131363216;
    viewIdQ2 = 2131363509;
    content_section = 2131362388;
    participants = 2131362785;
    title_text = 2131363219;
    viewIdR2 = 2131363510;
    date = 2131362407;
    personIcons = 2131362797;
    toolbar = 2131363220;
    viewIdS2 = 2131363518;
    description = 2131362414;
    phone_input = 2131362805;
    topSpace = 2131363221;
    viewIdT2 = 2131363519;
    detailIncluded = 2131362419;
    placeholder = 2131362813;
    underlinedButton = 2131363228;
    viewIdU2 = 2131363520;
    detailOne = 2131362426;
    placeholderFifth = 2131362818;
    underlinedButtonCompose = 2131363238;
    viewIdV2 = 2131363521;
    detailTitle = 2131362435;
    placeholderFirst = 2131362819;
    underlined_button = 2131363240;
    viewIdW2 = 2131363522;
    detailTwo = 2131362436;
    // placeholderFourth (2131362862) is 43 above placeholderFirst (2131362819), the widest step
    // among the uppercase suffix 0 values.
    placeholderFourth = 2131362862;
    userInfo = 2131363250;
    viewIdX2 = 2131363529;
    dialog_message = 2131362445;
    placeholderGuideline = 2131362863;
    user_info = 2131363282;
    viewIdY2 = 2131363540;
    dialog_title = 2131362446;
    placeholderSecond = 2131362866;
    viewPager = 2131363288;
    // viewIdZ2 (2131363556) is the highest value apart from the two suffix 3 fields, and sits one
    // below viewIdLowerA3.
    viewIdZ2 = 2131363556;
    // The lowercase bases assigned from here run from 2131361876 to 2131362198, all below cardDivider.
    // The whole class spans 2131361876 to 2131363574, a difference of 1698. Within any one letter,
    // each suffix is larger than the last, e.g. acceptDecline is 2131361876, divider is
    // 2131362447 and viewIdLowerA3 is 2131363557.
    acceptDecline = 2131361876;
    // divider (2131362447) starts the lowercase suffix 0 values, one above dialog_title
    // (2131362446), the last uppercase base.
    divider = 2131362447;
    // placeholderThird (2131362870) is the lowest suffix 1 value, four above placeholderSecond
    // (2131362866), the highest suffix 0 value.
    placeholderThird = 2131362870;
    // webViewContainer (2131363292) opens the lowercase suffix 2 values, four above viewPager
    // (2131363288), the highest uppercase suffix 1 value.
    webViewContainer = 2131363292;
    viewIdLowerA3 = 2131363557;
    actionButton = 2131361877;
    duplicate_icon = 2131362506;
    // placeholder_one (2131362911) is 41 above placeholderThird, the widest step among the
    // lowercase suffix 1 values.
    placeholder_one = 2131362911;
    with_badges = 2131363306;
    // viewIdLowerB3 (2131363574) is the class maximum, 17 above viewIdLowerA3.
    viewIdLowerB3 = 2131363574;
    actionShare = 2131361878;
    emptyView = 2131362507;
    placeholder_three = 2131362927;
    viewIdLowerC2 = 2131363317;
    action_button = 2131361919;
    expandableText = 2131362514;
    placeholder_two = 2131362948;
    viewIdLowerD2 = 2131363319;
    addButton = 2131361920;
    fab = 2131362519;
    positive_button = 2131362950;
    viewIdLowerE2 = 2131363333;
    annotation = 2131361963;
    firstGroup = 2131362526;
    preferred_icon = 2131362953;
    viewIdLowerF2 = 2131363334;
    app_bar = 2131361972;
    firstView = 2131362543;
    primaryList = 2131362962;
    viewIdLowerG2 = 2131363335;
    // attendee_image (2131362023) lies 51 above app_bar (2131361972), the widest step among the
    // lowercase bases.
    attendee_image = 2131362023;
    first_text = 2131362544;
    recyclerView = 2131362965;
    viewIdLowerH2 = 2131363337;
    avatar = 2131362030;
    footer = 2131362545;
    recycler_view = 2131362978;
    viewIdLowerI2 = 2131363359;
    avatarFive = 2131362033;
    footerButton = 2131362546;
    row_button = 2131362981;
    viewIdLowerJ2 = 2131363365;
    avatarFour = 2131362034;
    footerDivider = 2131362548;
    row_subtitle = 2131362983;
    viewIdLowerK2 = 2131363373;
    avatarOne = 2131362048;
    footerText = 2131362550;
    row_title = 2131362991;
    viewIdLowerL2 = 2131363379;
    avatarSix = 2131362049;
    frame = 2131362551;
    scan_badge = 2131362992;
    viewIdLowerM2 = 2131363403;
    avatarThree = 2131362063;
    group = 2131362558;
    screen_divider = 2131362993;
    viewIdLowerN2 = 2131363407;
    avatarTwo = 2131362072;
    guideline = 2131362560;
    scroll_view = 2131362994;
    viewIdLowerO2 = 2131363409;
    avatar_image = 2131362076;
    header = 2131362562;
    search_input = 2131363008;
    viewIdLowerP2 = 2131363410;
    backButton = 2131362079;
    headerTitle = 2131362563;
    secondDivider = 2131363010;
    viewIdLowerQ2 = 2131363412;
    back_button = 2131362089;
    heading = 2131362565;
    secondGroup = 2131363012;
    viewIdLowerR2 = 2131363413;
    barrier = 2131362107;
    icon = 2131362566;
    secondIncluded = 2131363014;
    viewIdLowerS2 = 2131363414;
    bottomBarrier = 2131362112;
    image = 2131362567;
    secondView = 2131363021;
    viewIdLowerT2 = 2131363415;
    bottomSeparator = 2131362152;
    imageButton = 2131362568;
    second_button = 2131363026;
    viewIdLowerU2 = 2131363416;
    bottomSpace = 2131362161;
    included = 2131362587;
    secondaryList = 2131363043;
    viewIdLowerV2 = 2131363417;
    button = 2131362184;
    includedHeader = 2131362590;
    // section_button (2131363068) is 25 above secondaryList (2131363043), and section_subtitle is
    // 25 above it again. Neighbours within one suffix group need not be consecutive.
    section_button = 2131363068;
    viewIdLowerW2 = 2131363419;
    caption = 2131362191;
    infoLayout = 2131362591;
    section_subtitle = 2131363093;
    viewIdLowerX2 = 2131363422;
    card = 2131362197;
    infoText = 2131362593;
    section_title = 2131363099;
    viewIdLowerY2 = 2131363423;
    cardButton = 2131362198;
    initials = 2131362597;
    separator = 2131363103;
    viewIdLowerZ2 = 2131363425;
  }
}
