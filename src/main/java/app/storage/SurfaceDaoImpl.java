/*
 * Reads and writes FloorPlan rows of the surface table through Room. insertAll writes a whole list
 * inside one transaction. getAll selects the rows whose appKey matches and builds one FloorPlan
 * from each cursor row. Both methods first assert that no suspending transaction is open.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.storage2.FloorPlan;
import net.pelvevik.android.core.database.SurfaceDao;

/**
 * Room implementation of SurfaceDao (the floor plans of a site), in the form of the other DAO
 * implementations here; the queries are those of SurfaceDao.
 */
public final class SurfaceDaoImpl implements SurfaceDao
{
    private final RoomDatabase database;
    /**
     * Built once in the constructor from this DAO and the database, then reused for every
     * insertAll call.
     */
    private final EntityInsertionAdapter<FloorPlan> insertionAdapter;

    public SurfaceDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new ZoneInsertAdapter(this, database);
    }

    /**
     * Returns an empty list: no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<FloorPlan> floorPlans)
    {
        this.database.assertNotSuspendingTransaction();
        // One transaction wraps the whole list: if any row throws, setTransactionSuccessful is
        // skipped and the batch is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(floorPlans);
            this.database.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction ends on success and on failure; it commits only when
            // it was marked successful.
            this.database.endTransaction();
        }
    }

    @Override
    public List<FloorPlan> getAll(String appKey)
    {
        // Takes a pooled query with one bind argument; the finally block below releases it back to
        // the pool.
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * from surface where appKey = ?", 1);
        // A null key binds NULL, and appKey = NULL is never true in SQL, so a null key yields an
        // empty list.
        if (appKey == null) {
            all.bindNull(1);
        } else {
            all.bindString(1, appKey);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied first, and no cancellation signal is
        // passed.
        Cursor c = DBUtil.query(this.database, all, false, null);
        try {
            // Indexes are looked up once by column name, so the column order in the table does not
            // matter; a missing column throws IllegalArgumentException.
            int planId = CursorUtil.getColumnIndexOrThrow(c, "planId");
            int name = CursorUtil.getColumnIndexOrThrow(c, "name");
            int originLat = CursorUtil.getColumnIndexOrThrow(c, "originLat");
            int originLng = CursorUtil.getColumnIndexOrThrow(c, "originLng");
            int appKeyIndex = CursorUtil.getColumnIndexOrThrow(c, "appKey");
            int floor = CursorUtil.getColumnIndexOrThrow(c, "floor");
            int geoConversion = CursorUtil.getColumnIndexOrThrow(c, "geoConversion");
            int xCorrectionScale = CursorUtil.getColumnIndexOrThrow(c, "xCorrectionScale");
            int yCorrectionScale = CursorUtil.getColumnIndexOrThrow(c, "yCorrectionScale");
            int type = CursorUtil.getColumnIndexOrThrow(c, "type");
            int versions = CursorUtil.getColumnIndexOrThrow(c, "versions");
            int zoom = CursorUtil.getColumnIndexOrThrow(c, "zoom");
            int maxX = CursorUtil.getColumnIndexOrThrow(c, "maxX");
            int minY = CursorUtil.getColumnIndexOrThrow(c, "minY");
            int xScalingFactor = CursorUtil.getColumnIndexOrThrow(c, "xScalingFactor");
            int yScalingFactor = CursorUtil.getColumnIndexOrThrow(c, "yScalingFactor");
            // Sized by the row count; zero rows give an empty list, not null.
            List<FloorPlan> resultList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Nullable columns are checked with isNull first, because getInt and getDouble
                // would read NULL as 0. geoConversion is stored as an integer, and any non-zero
                // value reads as true: 1 gives true, 0 gives false.
                resultList.add(new FloorPlan(c.getString(planId), c.isNull(name) ? null : c.getString(name), c.getDouble(originLat), c.getDouble(originLng), c.isNull(appKeyIndex) ? null : c.getString(appKeyIndex), c.isNull(floor) ? null : Integer.valueOf(c.getInt(floor)), c.getInt(geoConversion) != 0, c.isNull(xCorrectionScale) ? null : Double.valueOf(c.getDouble(xCorrectionScale)), c.isNull(yCorrectionScale) ? null : Double.valueOf(c.getDouble(yCorrectionScale)), c.isNull(type) ? null : c.getString(type), c.isNull(versions) ? null : Integer.valueOf(c.getInt(versions)), c.isNull(zoom) ? null : Integer.valueOf(c.getInt(zoom)), c.isNull(maxX) ? null : Double.valueOf(c.getDouble(maxX)), c.isNull(minY) ? null : Double.valueOf(c.getDouble(minY)), c.isNull(xScalingFactor) ? null : Double.valueOf(c.getDouble(xScalingFactor)), c.isNull(yScalingFactor) ? null : Double.valueOf(c.getDouble(yScalingFactor))));
            }
            return resultList;
        } finally {
            // The cursor is closed before the query is released, on success and on an exception
            // alike.
            c.close();
            all.release();
        }
    }
}
