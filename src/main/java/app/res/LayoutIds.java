/*
 * Holds 116 int fields, each set once in the static initializer to a distinct value. The fields
 * are declared in groups, one group per letter of the layoutId names. Each uppercase group is a
 * base field followed by its suffix 0 field. Each lowercase group is a base field and its suffix
 * fields. Every value lies between 2131558428 and 2131558952, above the ViewIds range of
 * 2131361876 to 2131363574, so an id from one class never equals an id from the other.
 */
package app.res;

/**
 * Each field is a blank final assigned in a static block rather than at its declaration, so none
 * is a compile-time constant. The values cannot serve as switch case labels or annotation
 * arguments, and the first read of any field runs the whole static block.
 */
public final class LayoutIds {
  /**
   * Within each uppercase pair the base comes first, e.g. guidelineText (2131558590) and then
   * layoutIdA0 (2131558733). The pairs run from A through Z and end with user_card and layoutIdZ0.
   */
  public static final int guidelineText;

  public static final int layoutIdA0;

  /**
   * imageButton, button, expandableText and acceptDecline also exist in ViewIds with other values,
   * e.g. 2131558591 here and 2131362568 there. Code that uses both classes must name the class to
   * get the right one.
   */
  public static final int imageButton;

  public static final int layoutIdB0;

  public static final int imageText;

  public static final int layoutIdC0;

  public static final int linear_row;

  public static final int layoutIdD0;

  public static final int listLayout;

  public static final int layoutIdE0;

  public static final int listSectionFooter;

  public static final int layoutIdF0;

  public static final int listUnderlinedButton;

  public static final int layoutIdG0;

  public static final int listWithButton;

  public static final int layoutIdH0;

  public static final int listWithButtonAlt;

  public static final int layoutIdI0;

  public static final int meetingParticipants;

  public static final int layoutIdJ0;

  public static final int pager_with_fab;

  public static final int layoutIdK0;

  public static final int partial_expandable_text;

  public static final int layoutIdL0;

  public static final int partial_recycler_search_input;

  public static final int layoutIdM0;

  public static final int plainView;

  public static final int layoutIdN0;

  public static final int recycler_item;

  public static final int layoutIdO0;

  public static final int sectionList;

  public static final int layoutIdP0;

  public static final int shimmerPlaceholder;

  public static final int layoutIdQ0;

  public static final int shimmer_loading;

  public static final int layoutIdR0;

  public static final int spark_card;

  public static final int layoutIdS0;

  public static final int spinnerItem;

  public static final int layoutIdT0;

  public static final int swapCheckBox;

  public static final int layoutIdU0;

  public static final int swapTextViewLayout;

  public static final int layoutIdV0;

  public static final int tab_pager;

  public static final int layoutIdW0;

  public static final int tagItem;

  public static final int layoutIdX0;

  public static final int two_color_avatar;

  public static final int layoutIdY0;

  public static final int user_card;

  public static final int layoutIdZ0;

  /**
   * The lowercase groups begin here. acceptDecline holds the smallest value in the class,
   * 2131558428, which is 162 below guidelineText, where the uppercase bases start.
   */
  public static final int acceptDecline;

  /**
   * user_card_alt takes the suffix 0 place of the first lowercase group. Its value 2131558689 is
   * one below layoutIdLowerB0 (2131558690).
   */
  public static final int user_card_alt;

  /**
   * Suffix 1 fields exist only for acceptDecline through checkableTag. From coordinator_screen on,
   * each letter has just its base and a suffix 0 field.
   */
  public static final int layoutIdLowerA1;

  public static final int action_row;

  public static final int layoutIdLowerB0;

  public static final int layoutIdLowerB1;

  public static final int avatar_group;

  public static final int layoutIdLowerC0;

  public static final int layoutIdLowerC1;

  public static final int button;

  public static final int layoutIdLowerD0;

  public static final int layoutIdLowerD1;

  public static final int buttonList;

  public static final int layoutIdLowerE0;

  public static final int layoutIdLowerE1;

  public static final int buttonListDivider;

  public static final int layoutIdLowerF0;

  public static final int layoutIdLowerF1;

  public static final int buttonPair;

  public static final int layoutIdLowerG0;

  public static final int layoutIdLowerG1;

  public static final int cardGuideline;

  public static final int layoutIdLowerH0;

  public static final int layoutIdLowerH1;

  public static final int card_action_layout;

  public static final int layoutIdLowerI0;

  public static final int layoutIdLowerI1;

  public static final int card_item;

  public static final int layoutIdLowerJ0;

  public static final int layoutIdLowerJ1;

  public static final int card_shimmer_layout;

  public static final int layoutIdLowerK0;

  public static final int layoutIdLowerK1;

  public static final int checkableTag;

  public static final int layoutIdLowerL0;

  public static final int layoutIdLowerL1;

  public static final int coordinator_screen;

  public static final int layoutIdLowerM0;

  public static final int country_picker_edit_text;

  public static final int layoutIdLowerN0;

  public static final int default_dialog;

  public static final int layoutIdLowerO0;

  public static final int detail;

  public static final int layoutIdLowerP0;

  public static final int detail_card_schedule_layout;

  public static final int layoutIdLowerQ0;

  public static final int empty_state;

  public static final int layoutIdLowerR0;

  public static final int expandableText;

  public static final int layoutIdLowerS0;

  public static final int fab_action;

  public static final int layoutIdLowerT0;

  public static final int fab_button;

  public static final int layoutIdLowerU0;

  public static final int fragment_recycler;

  public static final int layoutIdLowerV0;

  public static final int fragment_search;

  public static final int layoutIdLowerW0;

  public static final int fragment_search_list;

  public static final int layoutIdLowerX0;

  public static final int gridUserInfoCard;

  public static final int layoutIdLowerY0;

  public static final int guidedList;

  public static final int layoutIdLowerZ0;

  static {
    // Each blank final must be assigned exactly once here or the class won't compile; no line
    // reads another field, so the order of the lines doesn't matter. By value the fields are
    // distinct and ascend as follows: lowercase bases 2131558428 to 2131558589, then uppercase
    // bases 2131558590 to 2131558687, then lowercase suffix 0 from 2131558689 to 2131558732, then
    // uppercase suffix 0 from 2131558733 to 2131558905, and last lowercase suffix 1 from
    // 2131558908 to 2131558952. For example, guidedList is 2131558589 and guidelineText is
    // 2131558590. The full span is 524.
    guidelineText = 2131558590;
    layoutIdA0 = 2131558733;
    imageButton = 2131558591;
    layoutIdB0 = 2131558734;
    imageText = 2131558592;
    layoutIdC0 = 2131558735;
    linear_row = 2131558593;
    // The values are not consecutive: 116 fields spread over 525 possible values. For example,
    // layoutIdD0 skips 2131558736 after layoutIdC0 (2131558735), so no id may be computed by
    // adding an offset to another.
    layoutIdD0 = 2131558737;
    listLayout = 2131558597;
    layoutIdE0 = 2131558738;
    listSectionFooter = 2131558598;
    layoutIdF0 = 2131558739;
    listUnderlinedButton = 2131558599;
    layoutIdG0 = 2131558740;
    listWithButton = 2131558600;
    layoutIdH0 = 2131558754;
    listWithButtonAlt = 2131558601;
    layoutIdI0 = 2131558758;
    meetingParticipants = 2131558602;
    layoutIdJ0 = 2131558760;
    pager_with_fab = 2131558603;
    layoutIdK0 = 2131558761;
    partial_expandable_text = 2131558604;
    layoutIdL0 = 2131558762;
    partial_recycler_search_input = 2131558605;
    layoutIdM0 = 2131558764;
    plainView = 2131558606;
    layoutIdN0 = 2131558765;
    recycler_item = 2131558615;
    layoutIdO0 = 2131558766;
    sectionList = 2131558616;
    layoutIdP0 = 2131558767;
    shimmerPlaceholder = 2131558617;
    layoutIdQ0 = 2131558771;
    shimmer_loading = 2131558619;
    layoutIdR0 = 2131558774;
    spark_card = 2131558620;
    // layoutIdS0 (2131558842) lies 68 above layoutIdR0 (2131558774), the widest step between
    // neighbouring uppercase suffix 0 values.
    layoutIdS0 = 2131558842;
    spinnerItem = 2131558621;
    layoutIdT0 = 2131558867;
    swapCheckBox = 2131558623;
    layoutIdU0 = 2131558885;
    swapTextViewLayout = 2131558624;
    layoutIdV0 = 2131558887;
    tab_pager = 2131558625;
    layoutIdW0 = 2131558894;
    tagItem = 2131558626;
    layoutIdX0 = 2131558896;
    // two_color_avatar lies 32 above tagItem (2131558626 to 2131558658), the widest step between
    // neighbouring uppercase bases.
    two_color_avatar = 2131558658;
    layoutIdY0 = 2131558904;
    // user_card (2131558687) is the highest uppercase base. No field in the class holds
    // 2131558688, the value between it and user_card_alt.
    user_card = 2131558687;
    layoutIdZ0 = 2131558905;
    acceptDecline = 2131558428;
    user_card_alt = 2131558689;
    // layoutIdLowerA1 (2131558908) is the lowest suffix 1 value, three above layoutIdZ0
    // (2131558905), the highest suffix 0 value.
    layoutIdLowerA1 = 2131558908;
    action_row = 2131558429;
    layoutIdLowerB0 = 2131558690;
    layoutIdLowerB1 = 2131558925;
    avatar_group = 2131558443;
    layoutIdLowerC0 = 2131558691;
    layoutIdLowerC1 = 2131558938;
    button = 2131558475;
    layoutIdLowerD0 = 2131558692;
    layoutIdLowerD1 = 2131558939;
    buttonList = 2131558480;
    layoutIdLowerE0 = 2131558693;
    layoutIdLowerE1 = 2131558940;
    buttonListDivider = 2131558482;
    layoutIdLowerF0 = 2131558694;
    layoutIdLowerF1 = 2131558943;
    buttonPair = 2131558483;
    layoutIdLowerG0 = 2131558695;
    layoutIdLowerG1 = 2131558944;
    cardGuideline = 2131558495;
    layoutIdLowerH0 = 2131558696;
    layoutIdLowerH1 = 2131558946;
    card_action_layout = 2131558497;
    layoutIdLowerI0 = 2131558697;
    layoutIdLowerI1 = 2131558949;
    card_item = 2131558498;
    layoutIdLowerJ0 = 2131558698;
    layoutIdLowerJ1 = 2131558950;
    card_shimmer_layout = 2131558499;
    layoutIdLowerK0 = 2131558699;
    layoutIdLowerK1 = 2131558951;
    checkableTag = 2131558501;
    layoutIdLowerL0 = 2131558700;
    layoutIdLowerL1 = 2131558952;
    coordinator_screen = 2131558502;
    layoutIdLowerM0 = 2131558701;
    country_picker_edit_text = 2131558514;
    layoutIdLowerN0 = 2131558705;
    default_dialog = 2131558518;
    layoutIdLowerO0 = 2131558706;
    detail = 2131558532;
    layoutIdLowerP0 = 2131558707;
    detail_card_schedule_layout = 2131558533;
    layoutIdLowerQ0 = 2131558708;
    empty_state = 2131558549;
    layoutIdLowerR0 = 2131558710;
    expandableText = 2131558561;
    layoutIdLowerS0 = 2131558712;
    fab_action = 2131558563;
    layoutIdLowerT0 = 2131558713;
    fab_button = 2131558564;
    layoutIdLowerU0 = 2131558716;
    fragment_recycler = 2131558565;
    layoutIdLowerV0 = 2131558720;
    // fragment_search lies 21 above fragment_recycler (2131558565 to 2131558586). Among the
    // lowercase bases only button's step of 32 above avatar_group is wider.
    fragment_search = 2131558586;
    layoutIdLowerW0 = 2131558723;
    fragment_search_list = 2131558587;
    layoutIdLowerX0 = 2131558726;
    gridUserInfoCard = 2131558588;
    layoutIdLowerY0 = 2131558729;
    guidedList = 2131558589;
    layoutIdLowerZ0 = 2131558732;
  }
}
