package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds display rules by scope. Location and type keys are lowercased; solution keys are
 * MPSolutionDisplayRule names. Parent chain: location rule to type rule or main rule, then main
 * rule to default rule. Parents are weak references, so the rules they point at are also kept
 * here.
 */
class DisplayRuleRegistry {
    private final HashMap<String, MPDisplayRule> typeRules = new HashMap<>();
    private final HashMap<String, MPDisplayRule> locationRules = new HashMap<>();
    private final HashMap<String, MPDisplayRule> solutionRules = new HashMap<>();
    /**
     * The default rule holds a value for every property and is the parent of the <c>mainRule</c>.
     */
    private final MPDisplayRule defaultRule = new MPDisplayRule(
            new MPImmutableDisplayRule.Builder("default")
                    .setVisible(true)
                    .setIconVisible(true)
                    .setZoomFrom(16.0F)
                    .setZoomTo(99.0F)
                    .setIcon("https://cdn.example/assets/icons/misc/default-marker.png?71488")
                    .setFallbackIcon(DisplayDefaults.FALLBACK_ICON)
                    .setLabelVisible(true)
                    .setLabel("{{name}}")
                    .setLabelZoomFrom(16.0F)
                    .setLabelZoomTo(99.0F)
                    .setLabelMaxWidth(0)
                    .setPolygonDisplayRule(PolygonStyle.getDefault())
                    .setWallDisplayRule(WallStyle.getDefault())
                    .setExtrusionDisplayRule(ExtrusionStyle.getDefault())
                    .setMarkerStyle(MarkerStyle.getDefault())
                    .setModel2DDisplayRule(Model2DStyle.getDefault())
                    .build()
    );

    @Nullable
    private MPDisplayRule mainRule;

    /**
     * @return The default rule, which holds a value for every property.
     */
    @NonNull
    MPDisplayRule getDefaultRule() {
        return this.defaultRule;
    }

    /**
     * The mainRule is the parent of all locations with no known type based rule.
     * @return The main MPDisplayRule or null if the rules have not been built yet.
     */
    @Nullable
    MPDisplayRule getMainRule() {
        return this.mainRule;
    }

    /**
     * @param solutionRule      A value from the <c>MPSolutionDisplayRule</c> enums.
     * @return The display rule associated to that solutionRule, or null if none is available.
     */
    @Nullable
    MPDisplayRule getSolutionRule(@NonNull MPSolutionDisplayRule solutionRule) {
        // Keys are enum names, so only rules added under those names are found.
        return this.solutionRules.containsKey(solutionRule.name()) ? this.solutionRules.get(solutionRule.name()) : null;
    }

    /**
     * Uses the <d>locationRules</d> hashmap to get the parent of the location's rule.
     * @param location The MPLocation instance to use to look up the correct rule.
     * @return The parent display rule or null if the location has no rule.
     */
    @Nullable
    MPDisplayRule getInheritedLocationRule( @NonNull MPLocation location ) {
        // The parent is weakly held; this returns null both when the location has no rule and when
        // its parent has been collected.
        return this.locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT)) != null ? this.locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT)).getParent().get() : null;
    }

    /**
     * Uses the <d>locationRules</d> hashmap to get the location's Display Rule.
     * @param location The MPLocation instance to use to look up the correct rule.
     * @return The display rule or null if the location has no rule.
     */
    @Nullable
    MPDisplayRule getLocationRule( @NonNull MPLocation location ) {
        return this.locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT));
    }

    @Nullable
    MPDisplayRule findRule( @NonNull String mainGrouping ) {
        // Lookup order is location, type, solution, then main and default ids. A location id equal
        // to a type name shadows that type.
        final String search = mainGrouping.toLowerCase(Locale.ROOT);

        if( this.locationRules.containsKey( search ) ) return this.locationRules.get( search );
        if( this.typeRules.containsKey( search ) ) return this.typeRules.get( search );
        // Solution keys are uppercase enum names, so the lowercased search is raised again.
        if( this.solutionRules.containsKey( search.toUpperCase(Locale.ROOT) ) ) return this.solutionRules.get( search.toUpperCase(Locale.ROOT) );

        // mainRule is null until buildRules runs, so "main" resolves only after a build.
        if( this.mainRule != null && search.equals( this.mainRule.getId() ) ) {
            return this.mainRule;
        }

        if( search.equals( this.defaultRule.getId() ) ) {
            return this.defaultRule;
        }

        return null;
    }

    void removeLocationRule( @NonNull String locId )
    {
        // Lowercased to match how keys are stored.
        this.locationRules.remove( locId.toLowerCase(Locale.ROOT) );
    }

    /**
     * Registers a display rule for a location. A rule without a parent gets the main rule as parent.
     * @param location      The location the rule belongs to.
     * @param displayRule   The rule to register.
     * @return False if the location has no id, otherwise true.
     */
    boolean putLocationRule( @NonNull MPLocation location, @NonNull MPDisplayRule displayRule ) {
        final String locationId = location.getLocationId();
        // An empty id cannot be keyed, so the rule is not stored.
        if( locationId.isEmpty() )
            return false;

        // Before buildRules, mainRule is null, and the parent set here resolves to null.
        if( displayRule.getParent() == null || displayRule.getParent().get() == null )
            displayRule.setParent( new WeakReference<>( this.mainRule ) );

        this.locationRules.put(locationId.toLowerCase(Locale.ROOT), displayRule);

        return true;
    }

    /**
     * Builds display rules for the currently loaded solution and its loaded locations.
     * @param solutionRule      Base rule for the solution.
     * @param readyListener     Invoked when the build is done.
     */
    void buildRules(@NonNull MPImmutableDisplayRule solutionRule, @Nullable OnResultReadyListener readyListener ) {
        // Must run on the main thread.
        MainThreadChecker.check();

        // A new main rule is created on every build, and rules built below point at this instance.
        // Existing map entries are not cleared; they are only overwritten when the same key
        // recurs. Entries that pointed at the previous main rule are moved to the new one.
        final MPDisplayRule previousMainRule = this.mainRule;
        this.mainRule = new MPDisplayRule( solutionRule, new WeakReference<>(this.defaultRule));
        this.mainRule.setId( "main" );
        if( previousMainRule != null ) {
            reparentRules( this.locationRules, previousMainRule );
            reparentRules( this.typeRules, previousMainRule );
        }

        MPSolution solution = QuadaRix.getInstance().getCurrentSolution();

        // Register a rule for every POI type of the solution, with the main rule as parent
        List<MPPOIType> poiTypes = null != solution ? solution.getTypes() : null;
        if (null != poiTypes) {
            for (final MPPOIType t : poiTypes) {
                final String type = t.getName().toLowerCase(Locale.ROOT);
                final MPImmutableDisplayRule displayRule = t.getDisplayRule();
                // Each rule is prepared before it is wrapped and used as a parent.
                displayRule.prepare();

                this.typeRules.put(type, new MPDisplayRule(displayRule, new WeakReference<>(this.mainRule)));
            }
        }

        // Iterates over a copy, so changes to the loaded locations during the build do not affect
        // this loop.
        List<MPLocation> locations = new ArrayList<>(QuadaRix.getInstance().getLoadedLocations());
        if( !locations.isEmpty() ) {
            for( MPLocation location : locations ) {
                MPImmutableDisplayRule immutable = (MPImmutableDisplayRule) location.getProperty( "displayRule" );

                if( immutable == null ) {
                    immutable = new MPImmutableDisplayRule();
                    // Locations without their own rule get an empty one. Buildings and venues are
                    // hidden by default.
                    if( location.getBaseType() == MPLocationBaseType.BUILDING || location.getBaseType() == MPLocationBaseType.VENUE )
                        immutable = new MPImmutableDisplayRule.Builder( immutable ).setVisible( false ).build();
                }

                immutable.prepare();

                // Without a type there is no type rule to inherit from, so main is the parent.
                if( location.getType() == null || location.getType().isEmpty() ) {
                    this.locationRules.put( location.getLocationId().toLowerCase( Locale.ROOT ), new MPDisplayRule( immutable, location.getLocationId().toLowerCase( Locale.ROOT ), new WeakReference<>( this.mainRule ) ) );
                    continue;
                }

                // At this point we have a known location and a known type - attempt to do a lookup in the type registry
                MPDisplayRule typeRule = this.typeRules.get( location.getType().toLowerCase( Locale.ROOT ) );
                if( typeRule != null ) {
                    this.locationRules.put( location.getLocationId().toLowerCase( Locale.ROOT ), new MPDisplayRule( immutable, location.getLocationId().toLowerCase( Locale.ROOT ), new WeakReference<>( typeRule ) ) );
                    continue;
                }

                // Otherwise the main rule is the parent
                this.locationRules.put( location.getLocationId().toLowerCase( Locale.ROOT ), new MPDisplayRule( immutable, location.getLocationId().toLowerCase( Locale.ROOT ), new WeakReference<>( this.mainRule ) ) );
            }
        }

        // Solution-wide rules all inherit from main.
        addBuildingOutlineRule( new WeakReference<>( this.mainRule ) );

        // Selection Highlight handles stroke-color, stroke-width, fill-color and fill-opacity via polygonDisplayRule.
        PolygonStyle polygonStyle = new PolygonStyle.Builder()
                .setZoomFrom( 15f )
                .setZoomTo( 99f )
                .setStrokeColor( "#43AAA0" )
                .setFillOpacity( 0.6f )
                .setVisible( true )
                .setStrokeWidth( 4f )
                .setStrokeOpacity( 1f )
                .setFillColor("#EF6CCE")
                .build();

        // The rule itself spans zoom 0 to 99, while its polygon starts at 15, so the highlight
        // outline only shows from zoom 15.
        MPImmutableDisplayRule selectionHighlightRule = new MPImmutableDisplayRule.Builder(MPSolutionDisplayRule.SELECTION_HIGHLIGHT.name())
                .setZoomFrom( 0f )
                .setZoomTo( 99f )
                .setPolygonDisplayRule( polygonStyle )
                .build();

        this.solutionRules.put( MPSolutionDisplayRule.SELECTION_HIGHLIGHT.name(), new MPDisplayRule( selectionHighlightRule, new WeakReference<>( this.mainRule ) ) );

        // The position indicator is always registered as visible when rules are built.
        addPositionIndicatorRule( new WeakReference<>( this.mainRule ), true );

        if( readyListener != null )
            readyListener.onResultReady( null );
    }

    private void reparentRules( @NonNull HashMap<String, MPDisplayRule> rules, @NonNull MPDisplayRule previousMainRule ) {
        for( MPDisplayRule rule : rules.values() ) {
            if( rule.getParent() != null && rule.getParent().get() == previousMainRule )
                rule.setParent( new WeakReference<>( this.mainRule ) );
        }
    }

    /**
     * Adds a default display rule for how to render building outlines. The rule is stored under
     * the MPSolutionDisplayRule.BUILDING_OUTLINE key.
     * @param parent A weak reference to the parent.
     */
    void addBuildingOutlineRule( @NonNull WeakReference<MPDisplayRule> parent ) {
        PolygonStyle polygonStyle = new PolygonStyle.Builder()
                .setStrokeColor("#EF6CCE")
                .setFillOpacity( 0f )
                .setVisible( true )
                .setZoomFrom( 17f ) // The lowest zoom where the building outlines will be rendered.
                .setZoomTo( 22f )
                .setStrokeWidth( 10f )
                .setStrokeOpacity( 1f )
                .build();

        MPImmutableDisplayRule rule = new MPImmutableDisplayRule.Builder( MPSolutionDisplayRule.BUILDING_OUTLINE.name() )
                .setPolygonDisplayRule( polygonStyle )
                .build();

        this.solutionRules.put( MPSolutionDisplayRule.BUILDING_OUTLINE.name(), new MPDisplayRule( rule, parent ) );
    }

    /**
     * Creates and registers a new display rule for the position indicator.
     * @param parent    The root point.
     * @param visible   The visibility.
     */
    void addPositionIndicatorRule( @NonNull WeakReference<MPDisplayRule> parent, boolean visible ) {
        // Initial rule only defines visibility and the default icon set for the position part of the indicator.
        PolygonStyle polygonStyleNotInBuilding = new PolygonStyle.Builder()
                .setFillColor( "#99A6FF" )
                .setStrokeColor( "#99A6FF" )
                .setFillOpacity( 0.25f )
                .setStrokeOpacity( 0.5f )
                .setVisible( visible )
                .build();

        MPImmutableDisplayRule rule = new MPImmutableDisplayRule.Builder( MPSolutionDisplayRule.POSITION_INDICATOR.name() )
                .setVisible( visible )
                .setFallbackIcon( DisplayDefaults.PositionIndicatorIcons.FALLBACK_ICON )
                .setPolygonDisplayRule( polygonStyleNotInBuilding )
                .build();

        MPDisplayRule displayRule = new MPDisplayRule( rule, parent );
        // The icon is set on the mutable rule after construction rather than through the builder.
        displayRule.setIcon( DisplayDefaults.PositionIndicatorIcons.ICON, 0 );

        this.solutionRules.put( MPSolutionDisplayRule.POSITION_INDICATOR.name(), displayRule );
    }
}
