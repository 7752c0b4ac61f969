/*
 * Copies the R.id values of the people screens into int constants, so people code can refer to
 * them through one class. Each field holds exactly the id of the same name, so renaming or
 * removing that id in the layouts or menus breaks the build here. Fields run in alphabetical
 * order, with numbered ones in numeric order, and new fields fit into that order.
 */
package com.dravono.apps.feature.people;

import com.dravono.apps.android.seamless.R;

/**
 * Ids of the views, menu items and destinations of the people screens.
 */
public final class PeopleViewIds {
  public static final int actionButton = R.id.actionButton;

  /**
   * The five ids from actionMyVisit to actionToggleBrileDor share the action prefix; like every
   * field here, each equals its R.id entry.
   */
  public static final int actionMyVisit = R.id.actionMyVisit;

  public static final int actionOnlinePeople = R.id.actionOnlinePeople;

  public static final int actionSearchCriteria = R.id.actionSearchCriteria;

  public static final int actionSort = R.id.actionSort;

  public static final int actionToggleBrileDor = R.id.actionToggleBrileDor;

  public static final int avatar = R.id.avatar;

  public static final int avatarImage = R.id.avatarImage;

  public static final int badgeText = R.id.badgeText;

  public static final int bioDivider = R.id.bioDivider;

  public static final int bioLabel = R.id.bioLabel;

  public static final int bioText = R.id.bioText;

  public static final int cancelButton = R.id.cancelButton;

  public static final int captionText = R.id.captionText;

  public static final int commonConnections = R.id.commonConnections;

  public static final int companyInput = R.id.companyInput;

  public static final int companyLabel = R.id.companyLabel;

  /**
   * connectionRequest also names an R.menu id in PeopleMenus. The two constants are different
   * resources with different values, so one cannot replace the other.
   */
  public static final int connectionRequest = R.id.connectionRequest;

  public static final int connectionRequestAction = R.id.connectionRequestAction;

  public static final int contactBlock = R.id.contactBlock;

  /**
   * contactField has no number. The numbered fields 1 to 14 are separate ids, not an array, so
   * code picks them one by one or lists them itself.
   */
  public static final int contactField = R.id.contactField;

  public static final int contactField1 = R.id.contactField1;

  public static final int contactField2 = R.id.contactField2;

  public static final int contactField3 = R.id.contactField3;

  public static final int contactField4 = R.id.contactField4;

  public static final int contactField5 = R.id.contactField5;

  public static final int contactField6 = R.id.contactField6;

  public static final int contactField7 = R.id.contactField7;

  public static final int contactField8 = R.id.contactField8;

  public static final int contactField9 = R.id.contactField9;

  /**
   * The numbering passes from 9 to 10 in numeric order, not in the alphabetical order used
   * elsewhere.
   */
  public static final int contactField10 = R.id.contactField10;

  public static final int contactField11 = R.id.contactField11;

  public static final int contactField12 = R.id.contactField12;

  public static final int contactField13 = R.id.contactField13;

  public static final int contactField14 = R.id.contactField14;

  public static final int contactLabel = R.id.contactLabel;

  /**
   * The labels use the same numbers, 1 to 14, as the fields, so there are fourteen of each.
   */
  public static final int contactLabel1 = R.id.contactLabel1;

  public static final int contactLabel2 = R.id.contactLabel2;

  public static final int contactLabel3 = R.id.contactLabel3;

  public static final int contactLabel4 = R.id.contactLabel4;

  public static final int contactLabel5 = R.id.contactLabel5;

  public static final int contactLabel6 = R.id.contactLabel6;

  public static final int contactLabel7 = R.id.contactLabel7;

  public static final int contactLabel8 = R.id.contactLabel8;

  public static final int contactLabel9 = R.id.contactLabel9;

  public static final int contactLabel10 = R.id.contactLabel10;

  public static final int contactLabel11 = R.id.contactLabel11;

  public static final int contactLabel12 = R.id.contactLabel12;

  public static final int contactLabel13 = R.id.contactLabel13;

  public static final int contactLabel14 = R.id.contactLabel14;

  /**
   * After the numbered sets, the alphabetical order resumes with the contact actions.
   */
  public static final int contactPrimaryAction = R.id.contactPrimaryAction;

  public static final int contactSecondaryAction = R.id.contactSecondaryAction;

  public static final int countText = R.id.countText;

  public static final int dateText = R.id.dateText;

  public static final int defaultAction = R.id.defaultAction;

  public static final int detailText = R.id.detailText;

  public static final int editCompany = R.id.editCompany;

  public static final int emailLabel = R.id.emailLabel;

  public static final int emailText = R.id.emailText;

  public static final int emptyAction = R.id.emptyAction;

  /**
   * expandableListRecycler and recyclerView are two distinct ids; a view found by one is not found
   * by the other.
   */
  public static final int expandableListRecycler = R.id.expandableListRecycler;

  public static final int expandableText = R.id.expandableText;

  public static final int fab = R.id.fab;

  public static final int firstButton = R.id.firstButton;

  public static final int firstNameInput = R.id.firstNameInput;

  public static final int firstNameLabel = R.id.firstNameLabel;

  public static final int footerDivider = R.id.footerDivider;

  public static final int footerText = R.id.footerText;

  public static final int headerContainer = R.id.headerContainer;

  public static final int headerText = R.id.headerText;

  public static final int headerTitle = R.id.headerTitle;

  public static final int iconImage = R.id.iconImage;

  public static final int includedBlock = R.id.includedBlock;

  public static final int lastNameInput = R.id.lastNameInput;

  public static final int lastNameLabel = R.id.lastNameLabel;

  public static final int listDivider = R.id.listDivider;

  /**
   * loaderView is the view id; the loader layout is PeopleLayoutIds.loader, a different resource.
   */
  public static final int loaderView = R.id.loaderView;

  public static final int maskedProfile = R.id.maskedProfile;

  public static final int messageText = R.id.messageText;

  public static final int moreButton = R.id.moreButton;

  /**
   * peopleList also names a layout in PeopleLayoutIds and a menu in PeopleMenus. This one is the
   * view id, and passing it where a layout or menu id is expected does not find that layout or
   * menu.
   */
  public static final int peopleList = R.id.peopleList;

  public static final int peopleListButton = R.id.peopleListButton;

  public static final int peopleListEmptyView = R.id.peopleListEmptyView;

  public static final int peopleListLabel = R.id.peopleListLabel;

  public static final int peopleRefreshLayout = R.id.peopleRefreshLayout;

  public static final int peopleSearchInput = R.id.peopleSearchInput;

  public static final int primaryButton = R.id.primaryButton;

  public static final int primaryText = R.id.primaryText;

  public static final int ratingActionButton = R.id.ratingActionButton;

  public static final int ratingBar = R.id.ratingBar;

  public static final int ratingBlock = R.id.ratingBlock;

  public static final int ratingHeaderText = R.id.ratingHeaderText;

  public static final int ratingLabelText = R.id.ratingLabelText;

  public static final int recyclerView = R.id.recyclerView;

  public static final int requestConnection = R.id.requestConnection;

  public static final int reviewBodyText = R.id.reviewBodyText;

  public static final int reviewButton = R.id.reviewButton;

  public static final int reviewTitleText = R.id.reviewTitleText;

  public static final int saveButton = R.id.saveButton;

  public static final int scrollContainer = R.id.scrollContainer;

  public static final int secondaryBlock = R.id.secondaryBlock;

  public static final int secondaryButton = R.id.secondaryButton;

  /**
   * sendRequest, requestConnection and connectionRequestAction are three separate ids despite
   * their similar names; each matches only its own view.
   */
  public static final int sendRequest = R.id.sendRequest;

  public static final int shareButton = R.id.shareButton;

  public static final int statusText = R.id.statusText;

  public static final int subtitleText = R.id.subtitleText;

  /**
   * Form entries come as Input and Label pairs: first name, last name, company and title each have
   * both.
   */
  public static final int titleInput = R.id.titleInput;

  public static final int titleLabel = R.id.titleLabel;

  public static final int titleText = R.id.titleText;

  public static final int toolbar = R.id.toolbar;

  /**
   * Private, so the class has no instances and is read only through its static fields.
   */
  private PeopleViewIds() {
  }
}
