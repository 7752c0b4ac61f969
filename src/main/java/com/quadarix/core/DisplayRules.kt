/*
 * Holds the values that style map content: display rules with nullable fields, polygon styles and
 * fixed default styles for other map parts. Each style class is built through its Builder, whose
 * setters return the builder so calls chain and end in build. A built object reads each builder
 * value once, in its constructor, so later changes to the builder never reach it. The remaining
 * objects and enums give icon ids, rule kinds, location kinds and a main-thread check.
 */
package com.quadarix.core

import android.os.Looper

/**
 * The values of one display rule as the map content gives them (the rule of a location type, a
 * location or a solution part): a null value is left to the parent rule ([MPDisplayRule]).
 */
class MPImmutableDisplayRule private constructor(builder: Builder) {
    /**
     * A rule with no name and every value null. The cast picks the String? constructor, because a
     * bare null literal would fit both Builder constructors.
     */
    constructor() : this(Builder(null as String?))

    /**
     * Each property is copied from the builder at construction, and null means the rule does not
     * set that value.
     */
    val name: String? = builder.name
    val visible: Boolean? = builder.visible
    val iconVisible: Boolean? = builder.iconVisible
    val zoomFrom: Float? = builder.zoomFrom
    val zoomTo: Float? = builder.zoomTo
    val icon: String? = builder.icon
    val fallbackIcon: String? = builder.fallbackIcon
    val labelVisible: Boolean? = builder.labelVisible
    val label: String? = builder.label
    val labelZoomFrom: Float? = builder.labelZoomFrom
    val labelZoomTo: Float? = builder.labelZoomTo
    val labelMaxWidth: Int? = builder.labelMaxWidth
    val polygonStyle: PolygonStyle? = builder.polygonStyle
    val wallStyle: WallStyle? = builder.wallStyle
    val extrusionStyle: ExtrusionStyle? = builder.extrusionStyle
    val markerStyle: MarkerStyle? = builder.markerStyle
    val model2DStyle: Model2DStyle? = builder.model2DStyle

    /** Called before the rule is used: a rule built from plain values needs nothing more. */
    fun prepare() {}

    /**
     * Setters take non-null values, so once a value is set it cannot be set back to null; only the
     * copy constructor can carry nulls over.
     */
    class Builder(internal val name: String?) {
        internal var visible: Boolean? = null
        internal var iconVisible: Boolean? = null
        internal var zoomFrom: Float? = null
        internal var zoomTo: Float? = null
        internal var icon: String? = null
        internal var fallbackIcon: String? = null
        internal var labelVisible: Boolean? = null
        internal var label: String? = null
        internal var labelZoomFrom: Float? = null
        internal var labelZoomTo: Float? = null
        internal var labelMaxWidth: Int? = null
        internal var polygonStyle: PolygonStyle? = null
        internal var wallStyle: WallStyle? = null
        internal var extrusionStyle: ExtrusionStyle? = null
        internal var markerStyle: MarkerStyle? = null
        internal var model2DStyle: Model2DStyle? = null

        /** A builder that starts from every value of [rule]. */
        constructor(rule: MPImmutableDisplayRule) : this(rule.name) {
            // Copies references, so the new builder and the source rule share the same style
            // objects.
            visible = rule.visible; iconVisible = rule.iconVisible; zoomFrom = rule.zoomFrom; zoomTo = rule.zoomTo
            icon = rule.icon; fallbackIcon = rule.fallbackIcon; labelVisible = rule.labelVisible; label = rule.label
            labelZoomFrom = rule.labelZoomFrom; labelZoomTo = rule.labelZoomTo; labelMaxWidth = rule.labelMaxWidth
            polygonStyle = rule.polygonStyle; wallStyle = rule.wallStyle; extrusionStyle = rule.extrusionStyle
            markerStyle = rule.markerStyle; model2DStyle = rule.model2DStyle
        }

        /**
         * Each setter changes this builder and returns it, so calls chain.
         */
        fun setVisible(visible: Boolean) = apply { this.visible = visible }
        fun setIconVisible(visible: Boolean) = apply { this.iconVisible = visible }
        fun setZoomFrom(zoom: Float) = apply { this.zoomFrom = zoom }
        fun setZoomTo(zoom: Float) = apply { this.zoomTo = zoom }
        fun setIcon(icon: String) = apply { this.icon = icon }
        fun setFallbackIcon(icon: String) = apply { this.fallbackIcon = icon }
        fun setLabelVisible(visible: Boolean) = apply { this.labelVisible = visible }
        fun setLabel(label: String) = apply { this.label = label }
        fun setLabelZoomFrom(zoom: Float) = apply { this.labelZoomFrom = zoom }
        fun setLabelZoomTo(zoom: Float) = apply { this.labelZoomTo = zoom }
        fun setLabelMaxWidth(width: Int) = apply { this.labelMaxWidth = width }
        fun setPolygonDisplayRule(style: PolygonStyle) = apply { this.polygonStyle = style }
        fun setWallDisplayRule(style: WallStyle) = apply { this.wallStyle = style }
        fun setExtrusionDisplayRule(style: ExtrusionStyle) = apply { this.extrusionStyle = style }
        fun setMarkerStyle(style: MarkerStyle) = apply { this.markerStyle = style }
        fun setModel2DDisplayRule(style: Model2DStyle) = apply { this.model2DStyle = style }
        /**
         * Each call makes a new rule from the builder's current values, so one builder can produce
         * several different rules.
         */
        fun build() = MPImmutableDisplayRule(this)
    }
}

/** How an area's polygon is painted; colors are "#RRGGBB". */
class PolygonStyle private constructor(builder: Builder) {
    /**
     * Like the display rule, each value is fixed when build runs, and a null value is left unset.
     */
    val visible: Boolean? = builder.visible
    val zoomFrom: Float? = builder.zoomFrom
    val zoomTo: Float? = builder.zoomTo
    val strokeColor: String? = builder.strokeColor
    val strokeWidth: Float? = builder.strokeWidth
    val strokeOpacity: Float? = builder.strokeOpacity
    val fillColor: String? = builder.fillColor
    val fillOpacity: Float? = builder.fillOpacity

    class Builder {
        internal var visible: Boolean? = null
        internal var zoomFrom: Float? = null
        internal var zoomTo: Float? = null
        internal var strokeColor: String? = null
        internal var strokeWidth: Float? = null
        internal var strokeOpacity: Float? = null
        internal var fillColor: String? = null
        internal var fillOpacity: Float? = null

        fun setVisible(visible: Boolean) = apply { this.visible = visible }
        fun setZoomFrom(zoom: Float) = apply { this.zoomFrom = zoom }
        fun setZoomTo(zoom: Float) = apply { this.zoomTo = zoom }
        fun setStrokeColor(color: String) = apply { this.strokeColor = color }
        fun setStrokeWidth(width: Float) = apply { this.strokeWidth = width }
        fun setStrokeOpacity(opacity: Float) = apply { this.strokeOpacity = opacity }
        fun setFillColor(color: String) = apply { this.fillColor = color }
        fun setFillOpacity(opacity: Float) = apply { this.fillOpacity = opacity }
        fun build() = PolygonStyle(this)
    }

    companion object {
        /**
         * Makes a new object on each call: visible from zoom 15 to 99, a 2-wide fully opaque
         * stroke, and a fill of the same color at 0.2 opacity.
         */
        @JvmStatic
        fun getDefault(): PolygonStyle = Builder().setVisible(true).setZoomFrom(15f).setZoomTo(99f)
            .setStrokeColor("#3071D9").setStrokeWidth(2f).setStrokeOpacity(1f)
            .setFillColor("#3071D9").setFillOpacity(0.2f).build()
    }
}

/** How walls, 3D rooms, markers and 2D models are drawn: the rules only ever take the defaults. */
class WallStyle {
    /**
     * A new instance on each call; the class has no fields and does not override equals, so two
     * defaults are never equal.
     */
    companion object {
        @JvmStatic
        fun getDefault() = WallStyle()
    }
}

class ExtrusionStyle {
    companion object {
        @JvmStatic
        fun getDefault() = ExtrusionStyle()
    }
}

class MarkerStyle {
    companion object {
        @JvmStatic
        fun getDefault() = MarkerStyle()
    }
}

class Model2DStyle {
    companion object {
        @JvmStatic
        fun getDefault() = Model2DStyle()
    }
}

/** Image ids of the icons drawn when a rule's own icon is missing. */
object DisplayDefaults {
    /**
     * Shared by all rules whose own icon is missing.
     */
    const val FALLBACK_ICON = "quadarix_fallback_marker"

    object PositionIndicatorIcons {
        const val ICON = "quadarix_position_indicator"
        const val FALLBACK_ICON = "quadarix_position_indicator_fallback"
    }
}

/** The rules of the solution's own map parts. */
enum class MPSolutionDisplayRule {
    /**
     * Enum order gives each constant its ordinal, so inserting a constant changes the ordinals of
     * the ones after it.
     */
    SELECTION_HIGHLIGHT,
    BUILDING_OUTLINE,
    POSITION_INDICATOR,
}

/** What kind of place a location is. */
enum class MPLocationBaseType {
    POINT_OF_INTEREST,
    BUILDING,
    VENUE,
}

/**
 * Guards code that must run on the main thread.
 */
object MainThreadChecker {
    /** Throws IllegalStateException off the main thread. */
    @JvmStatic
    fun check() {
        // Looper.myLooper() is null on a thread without a looper, so the check fails there too;
        // the message is built only when the check throws.
        kotlin.check(Looper.myLooper() == Looper.getMainLooper()) { "Must run on the main thread" }
    }
}
