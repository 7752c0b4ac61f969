/*
 * Binds one FloorPlan to the sixteen positional parameters of the insert SQL returned by
 * createQuery; Room's EntityInsertionAdapter compiles that SQL and calls bind for every entity
 * inserted.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.positioning.ImageLoaderKt;
import app.storage2.FloorPlan;

final class ZoneInsertAdapter extends EntityInsertionAdapter<FloorPlan> {
    final SurfaceDaoImpl zoneDao;

    ZoneInsertAdapter(SurfaceDaoImpl zoneDao, RoomDatabase database) {
        super(database);
        this.zoneDao = zoneDao;
    }

    @Override
    public String createQuery() {
        return ImageLoaderKt.decodeString("");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FloorPlan value) {
        // Positions 1 to 16 must follow the column order of the insert SQL, so adding a field
        // means renumbering every later bind.
        if (value.getPlanId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPlanId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        // The origin coordinates are primitive doubles, so they are always bound and never NULL.
        stmt.bindDouble(3, value.getOriginLat());
        stmt.bindDouble(4, value.getOriginLng());
        if (value.getAppKey() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAppKey());
        }
        // Boxed Integers are null-checked before unboxing and widened to long, because the
        // statement API binds integers only through bindLong.
        if (value.getFloor() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) value.getFloor().intValue());
        }
        // The flag is a primitive, stored as 1 for true and 0 for false.
        stmt.bindLong(7, value.getGeoConversion() ? 1 : 0);
        // Boxed Doubles keep NULL for missing values; for example, a null xCorrectionScale leaves
        // column 8 NULL instead of 0.0.
        if (value.getXCorrectionScale() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindDouble(8, value.getXCorrectionScale().doubleValue());
        }
        if (value.getYCorrectionScale() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindDouble(9, value.getYCorrectionScale().doubleValue());
        }
        if (value.getType() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getType());
        }
        if (value.getVersions() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, (long) value.getVersions().intValue());
        }
        if (value.getZoom() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, (long) value.getZoom().intValue());
        }
        // The bounds and scaling values follow the same pattern, each in its own slot from 13 to
        // 16, so swapping two binds would silently swap the stored values.
        if (value.getMaxX() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindDouble(13, value.getMaxX().doubleValue());
        }
        if (value.getMinY() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindDouble(14, value.getMinY().doubleValue());
        }
        if (value.getXScalingFactor() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindDouble(15, value.getXScalingFactor().doubleValue());
        }
        if (value.getYScalingFactor() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindDouble(16, value.getYScalingFactor().doubleValue());
        }
    }
}
