/*
 * Stores Geofence rows in the GeoZone table through Room. insertAll writes a list in one
 * transaction, getAll returns the rows for one appKey, and deleteAll empties the table. The insert
 * and delete statements are compiled once in the constructor and reused through shared Room
 * statements. Every method asserts that no suspending transaction is open before it touches the
 * database.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.storage2.Geofence;
import net.pelvevik.android.core.database.ZoneDao;

/**
 * Room implementation of ZoneDao (the geofences of a site), in the form of the other DAO
 * implementations here; the queries are those of ZoneDao.
 */
public final class ZoneDaoImpl implements ZoneDao
{
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Geofence> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ZoneDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Geofence>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key clashes with a stored row replaces it, so
                // inserting the same geofence twice leaves one row.
                return "INSERT OR REPLACE INTO `GeoZone` (`geofenceId`,`appKey`,`lat`,`lng`,`radius1`,`radius2`) VALUES (?,?,?,?,?,?)";
            }

            // Binds by position, counted from 1, in the column order of the query above; the two
            // string fields may bind NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, Geofence value) {
                if (value.getGeofenceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGeofenceId());
                }
                if (value.getAppKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppKey());
                }
                stmt.bindDouble(3, value.getLatitude());
                stmt.bindDouble(4, value.getLongitude());
                // radius1 takes the inner radius and radius2 the outer; getAll reads them back
                // into the same positions.
                stmt.bindLong(5, value.getInnerRadius());
                stmt.bindLong(6, value.getOuterRadius());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the geofences of every appKey are removed, not only
                // those of one.
                return "DELETE from GeoZone";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<Geofence> geofences)
    {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted or none of it: an exception skips
            // setTransactionSuccessful, and the transaction rolls back.
            this.insertionAdapter.insert(geofences);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Geofence> getAll(String appKey)
    {
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * from GeoZone where appKey = ?", 1);
        // A null appKey binds NULL, which matches no row, so the result is an empty list.
        if (appKey == null) {
            all.bindNull(1);
        } else {
            all.bindString(1, appKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.database, all, false, null);
        try {
            // Each column index is looked up by name once before the loop; a missing column throws
            // IllegalArgumentException.
            int geofenceId = CursorUtil.getColumnIndexOrThrow(c, "geofenceId");
            int appKeyIndex = CursorUtil.getColumnIndexOrThrow(c, "appKey");
            int lat = CursorUtil.getColumnIndexOrThrow(c, "lat");
            int lng = CursorUtil.getColumnIndexOrThrow(c, "lng");
            int radius1 = CursorUtil.getColumnIndexOrThrow(c, "radius1");
            int radius2 = CursorUtil.getColumnIndexOrThrow(c, "radius2");
            List<Geofence> resultList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // geofenceId and appKey map NULL to null; the coordinates and both radii are read
                // as plain numbers.
                resultList.add(new Geofence(c.isNull(geofenceId) ? null : c.getString(geofenceId), c.isNull(appKeyIndex) ? null : c.getString(appKeyIndex), c.getDouble(lat), c.getDouble(lng), c.getInt(radius1), c.getInt(radius2)));
            }
            return resultList;
        } finally {
            c.close();
            all.release();
        }
    }

    @Override
    public void deleteAll()
    {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it is handed back even when the delete fails.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
