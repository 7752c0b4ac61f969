/*
 * Describes one floor plan as a Room table row keyed by planId. It holds a geographic origin, an
 * owning appKey, an optional floor, and several scaling, correction, bound, zoom and version
 * values. Two derived values, metres per degree of latitude and of longitude at the origin, are
 * computed from originLat on first request and cached in fields Room does not store. equals and
 * hashCode look only at planId, name, the origin, appKey, floor and geoConversion. Plans that
 * differ only in the other values therefore count as equal.
 */
package app.storage2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public final class FloorPlan {

    /**
     * Ignore keeps these cached values out of the table, so a plan loaded from the database starts
     * with both null and computes them on first use.
     */
    @Ignore
    private Double latitudeMetersPerDegree;

    @Ignore
    private Double longitudeMetersPerDegree;

    @NonNull
    @PrimaryKey
    private String planId;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * originLat drives both metres-per-degree formulas; originLng is stored and compared but not
     * used in them.
     */
    @ColumnInfo(name = "originLat")
    private double originLat;

    @ColumnInfo(name = "originLng")
    private double originLng;

    @ColumnInfo(name = "appKey")
    private String appKey;

    @ColumnInfo(name = "floor")
    @Nullable
    private Integer floor;

    @ColumnInfo(name = "geoConversion")
    private boolean geoConversion;

    @ColumnInfo(name = "xCorrectionScale")
    private Double xCorrectionScale;

    @ColumnInfo(name = "yCorrectionScale")
    private Double yCorrectionScale;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "versions")
    @Nullable
    private Integer versions;

    @ColumnInfo(name = "zoom")
    @Nullable
    private Integer zoom;

    @ColumnInfo(name = "maxX")
    @Nullable
    private Double maxX;

    @ColumnInfo(name = "minY")
    @Nullable
    private Double minY;

    /**
     * Fields marked Nullable may be null in the table, and their getters return them as stored
     * with no fallback value.
     */
    @ColumnInfo(name = "xScalingFactor")
    @Nullable
    private Double xScalingFactor;

    @ColumnInfo(name = "yScalingFactor")
    @Nullable
    private Double yScalingFactor;

    public FloorPlan(@NonNull String planId,
                     String name,
                     double originLat,
                     double originLng,
                     String appKey,
                     @Nullable Integer floor,
                     boolean geoConversion,
                     Double xCorrectionScale,
                     Double yCorrectionScale,
                     String type,
                     @Nullable Integer versions,
                     @Nullable Integer zoom,
                     @Nullable Double maxX,
                     @Nullable Double minY,
                     @Nullable Double xScalingFactor,
                     @Nullable Double yScalingFactor) {
        this.planId = planId;
        this.name = name;
        this.originLat = originLat;
        this.originLng = originLng;
        this.appKey = appKey;
        this.floor = floor;
        this.geoConversion = geoConversion;
        this.xCorrectionScale = xCorrectionScale;
        this.yCorrectionScale = yCorrectionScale;
        this.type = type;
        this.versions = versions;
        this.zoom = zoom;
        this.maxX = maxX;
        this.minY = minY;
        this.xScalingFactor = xScalingFactor;
        this.yScalingFactor = yScalingFactor;
    }

    // Length in metres of one degree of latitude at the origin latitude.
    private double computeLatitudeMetersPerDegree() {
        // A cosine series in even multiples of the latitude in radians. At originLat 0 it gives
        // 111132.95255 - 559.84957 + 1.17514 - 0.0023 = 110574.27582 metres. At 90 it gives about
        // 111693.97956 metres, so a degree of latitude grows slightly longer toward the poles.
        return 111132.95255 +
                -559.84957 * Math.cos(2 * originLat * Math.PI / 180) +
                1.17514 * Math.cos(4 * originLat * Math.PI / 180) +
                -0.0023 * Math.cos(6 * originLat * Math.PI / 180);
    }

    // Length in metres of one degree of longitude at the origin latitude.
    private double computeLongitudeMetersPerDegree() {
        // Uses odd multiples of the latitude, so every term is a cosine that reaches zero at 90
        // degrees. At originLat 0 it gives 111412.87733 - 93.50412 + 0.11774 - 0.000165 =
        // 111319.490785 metres. At 90 it is near zero apart from rounding.
        return 111412.87733 * Math.cos(originLat * Math.PI / 180) +
                -93.50412 * Math.cos(3 * originLat * Math.PI / 180) +
                0.11774 * Math.cos(5 * originLat * Math.PI / 180) +
                -0.000165 * Math.cos(7 * originLat * Math.PI / 180);
    }

    public String getAppKey() {
        return appKey;
    }

    @Nullable
    public Integer getFloor() {
        return floor;
    }

    public Double getLatitudeMetersPerDegree() {
        // Both caches fill together whenever either is null, so whichever getter runs first also
        // primes the other. The values depend only on originLat, which has no setter, so they do
        // not go stale.
        if (latitudeMetersPerDegree == null || longitudeMetersPerDegree == null) {
            latitudeMetersPerDegree = computeLatitudeMetersPerDegree();
            longitudeMetersPerDegree = computeLongitudeMetersPerDegree();
        }
        return latitudeMetersPerDegree;
    }

    public Double getLongitudeMetersPerDegree() {
        // Mirrors the latitude getter, so calling the two in either order computes the pair once.
        if (latitudeMetersPerDegree == null || longitudeMetersPerDegree == null) {
            latitudeMetersPerDegree = computeLatitudeMetersPerDegree();
            longitudeMetersPerDegree = computeLongitudeMetersPerDegree();
        }
        return longitudeMetersPerDegree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FloorPlan.class != o.getClass()) return false;
        FloorPlan floorPlan = (FloorPlan) o;
        // The doubles are compared with Double.compare, which unlike == treats NaN as equal to NaN
        // and 0.0 as different from -0.0. floor is compared with Objects.equals because it may be
        // null.
        return Double.compare(floorPlan.originLat, originLat) == 0 && Double.compare(floorPlan.originLng, originLng) == 0 && geoConversion == floorPlan.geoConversion && planId.equals(floorPlan.planId) && name.equals(floorPlan.name) && appKey.equals(floorPlan.appKey) && Objects.equals(floor, floorPlan.floor);
    }

    @Nullable
    public Double getMaxX() {
        return maxX;
    }

    @Nullable
    public Double getMinY() {
        return minY;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, and Double hashing agrees with
        // Double.compare, so equal plans always hash alike.
        return Objects.hash(planId, name, originLat, originLng, appKey, floor, geoConversion);
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public @NonNull
    String getPlanId() {
        return planId;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public Integer getVersions() {
        return versions;
    }

    public Double getXCorrectionScale() {
        return xCorrectionScale;
    }

    @Nullable
    public Double getXScalingFactor() {
        return xScalingFactor;
    }

    public Double getYCorrectionScale() {
        return yCorrectionScale;
    }

    @Nullable
    public Double getYScalingFactor() {
        return yScalingFactor;
    }

    @Nullable
    public Integer getZoom() {
        return zoom;
    }

    public boolean getGeoConversion() {
        return geoConversion;
    }
}
