/*
 * Copies the R.id values used by the map screens into forty-nine static constants of a holder
 * class that cannot be instantiated. Each constant has the same name as its resource id. A renamed
 * or removed id in the layouts therefore breaks compilation of this class, rather than failing a
 * lookup at run time.
 */
package com.dravono.apps.maps;

/**
 * The view ids that the map screens' view bindings (ui.binding2) look up.
 */
public final class MapLayoutIds {
  /**
   * Constants match the R.id entries one for one and are in alphabetical order, so a new id goes
   * in its sorted place.
   */
  public static final int actionButton = R.id.actionButton;
  public static final int actionSubtitle = R.id.actionSubtitle;
  public static final int appBar = R.id.appBar;
  public static final int bottomSheet = R.id.bottomSheet;
  public static final int buttonRow = R.id.buttonRow;
  public static final int caption = R.id.caption;
  public static final int checkBox = R.id.checkBox;
  public static final int clearButton = R.id.clearButton;
  public static final int container = R.id.container;
  public static final int contentGroup = R.id.contentGroup;
  public static final int counter = R.id.counter;
  public static final int description = R.id.description;
  public static final int divider = R.id.divider;
  /**
   * emptyState, emptyText and emptyView are three separate ids; a binding must use the one its
   * layout declares.
   */
  public static final int emptyState = R.id.emptyState;
  public static final int emptyText = R.id.emptyText;
  public static final int emptyView = R.id.emptyView;
  public static final int exhibitorInfo = R.id.exhibitorInfo;
  public static final int fab = R.id.fab;
  public static final int filterBar = R.id.filterBar;
  public static final int footer = R.id.footer;
  public static final int fragmentContainer = R.id.fragmentContainer;
  public static final int header = R.id.header;
  public static final int heading = R.id.heading;
  public static final int icon = R.id.icon;
  public static final int indicator = R.id.indicator;
  public static final int itemContainer = R.id.itemContainer;
  public static final int label = R.id.label;
  public static final int listHeader = R.id.listHeader;
  public static final int logo = R.id.logo;
  public static final int mapContainer = R.id.mapContainer;
  /**
   * mapView and mapContainer are separate ids, so code that looks up the map view itself uses
   * mapView.
   */
  public static final int mapView = R.id.mapView;
  public static final int nextButton = R.id.nextButton;
  public static final int overlay = R.id.overlay;
  public static final int previousButton = R.id.previousButton;
  public static final int primaryButton = R.id.primaryButton;
  public static final int primaryText = R.id.primaryText;
  public static final int progressBar = R.id.progressBar;
  public static final int recyclerView = R.id.recyclerView;
  public static final int searchFooter = R.id.searchFooter;
  public static final int searchInput = R.id.searchInput;
  public static final int secondaryButton = R.id.secondaryButton;
  public static final int secondaryInput = R.id.secondaryInput;
  public static final int secondaryText = R.id.secondaryText;
  public static final int sortBar = R.id.sortBar;
  public static final int subheading = R.id.subheading;
  public static final int subtitle = R.id.subtitle;
  public static final int tertiaryButton = R.id.tertiaryButton;
  public static final int title = R.id.title;
  public static final int userItem = R.id.userItem;

  /**
   * Private constructor: the class only carries constants.
   */
  private MapLayoutIds() {
  }
}
