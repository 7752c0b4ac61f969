/*
 * Stores and loads DeviceSettings through Room. insert runs SettingsInsertAdapter inside a
 * transaction. get queries by app key and rebuilds a DeviceSettings from the first row, with
 * StringListConverter turning the two list columns back from strings. The bind order in
 * SettingsInsertAdapter and the column reads here must describe the same table.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import app.storage2.DeviceSettings;
import app.storage2.EncryptedBeaconEntity;
import net.pelvevik.android.core.database.SettingsDao;

public final class SettingsDaoImpl implements SettingsDao
{
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DeviceSettings> insertionAdapter;

    public SettingsDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new SettingsInsertAdapter(this, database);
    }

    /**
     * Reports no type converter classes, because the list columns are converted by direct calls to
     * StringListConverter.
     */
    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    @Override
    public void insert(DeviceSettings settings)
    {
        // The insert runs in its own transaction, so a failed insert is rolled back. Room rejects
        // this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(settings);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DeviceSettings get(String appKey)
    {
        EncryptedBeaconEntity.xorDecode("");
        // Pooled query with one argument slot, for the app key; it is released in the finally
        // block.
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire(EncryptedBeaconEntity.xorDecode(""), 1);
        if (appKey == null) {
            all.bindNull(1);
        } else {
            all.bindString(1, appKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.database, all, false, null);
        try {
            // Each name lookup throws IllegalArgumentException if the result lacks that column,
            // before any row is read.
            int configId = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int beaconUuids = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int beaconNids = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int bluetoothCycleOnTime = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int bluetoothCycleOffTime = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int sendRawData = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int sendPositionData = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int sendBeaconBatteryLevel = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int startingTx = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int foregroundOnly = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int geoEnabled = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int geoMediumFrequency = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            int geoHighFrequency = CursorUtil.getColumnIndexOrThrow(c, EncryptedBeaconEntity.xorDecode(""));
            // Stays null when the query returns no rows, so callers get null rather than defaults;
            // if several rows match, only the first is used.
            DeviceSettings deviceSettings = null;
            if (c.moveToFirst()) {
                // Boolean columns are stored as integers and any non-zero value reads as true, so
                // 2 becomes true and 0 false. Numeric columns keep NULL as a null box.
                // splitStrings receives the list columns and needs a non-null string.
                deviceSettings = new DeviceSettings(c.isNull(configId) ? null : c.getString(configId), StringListConverter.splitStrings(c.isNull(beaconUuids) ? null : c.getString(beaconUuids)), StringListConverter.splitStrings(c.isNull(beaconNids) ? null : c.getString(beaconNids)), c.isNull(bluetoothCycleOnTime) ? null : Long.valueOf(c.getLong(bluetoothCycleOnTime)), c.isNull(bluetoothCycleOffTime) ? null : Long.valueOf(c.getLong(bluetoothCycleOffTime)), c.isNull(sendRawData) ? null : Boolean.valueOf(c.getInt(sendRawData) != 0), c.isNull(sendPositionData) ? null : Boolean.valueOf(c.getInt(sendPositionData) != 0), c.isNull(sendBeaconBatteryLevel) ? null : Boolean.valueOf(c.getInt(sendBeaconBatteryLevel) != 0), c.isNull(startingTx) ? null : Double.valueOf(c.getDouble(startingTx)), c.isNull(foregroundOnly) ? null : Boolean.valueOf(c.getInt(foregroundOnly) != 0), c.isNull(geoEnabled) ? null : Boolean.valueOf(c.getInt(geoEnabled) != 0), c.isNull(geoMediumFrequency) ? null : Integer.valueOf(c.getInt(geoMediumFrequency)), c.isNull(geoHighFrequency) ? null : Integer.valueOf(c.getInt(geoHighFrequency)));
            }
            return deviceSettings;
        } finally {
            c.close();
            all.release();
        }
    }
}
