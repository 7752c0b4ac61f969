/*
 * Stores a circular geofence as a Room row keyed by geofenceId: its centre as latitude and
 * longitude, its owning appKey and two integer radii. Values are set only in the constructor and
 * read through getters.
 */
package app.storage2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class Geofence {

    @NonNull
    @PrimaryKey
    private String geofenceId;

    @ColumnInfo(name = "appKey")
    private String appKey;

    /**
     * Latitude and longitude are stored under the column names lat and lng, so queries must use
     * those names.
     */
    @ColumnInfo(name = "lat")
    private double latitude;

    @ColumnInfo(name = "lng")
    private double longitude;

    /**
     * innerRadius and outerRadius map to the columns radius1 and radius2. The constructor does not
     * check that the inner radius is smaller than the outer one.
     */
    @ColumnInfo(name = "radius1")
    private int innerRadius;

    @ColumnInfo(name = "radius2")
    private int outerRadius;

    public Geofence(String geofenceId,
                    String appKey,
                    double latitude,
                    double longitude,
                    int innerRadius,
                    int outerRadius) {
        this.geofenceId = geofenceId;
        this.appKey = appKey;
        this.latitude = latitude;
        this.longitude = longitude;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getInnerRadius() {
        return innerRadius;
    }

    public int getOuterRadius() {
        return outerRadius;
    }
}
