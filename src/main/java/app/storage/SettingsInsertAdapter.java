/*
 * Binds a DeviceSettings to the thirteen positional parameters of the insert SQL returned by
 * createQuery, in the same column order that SettingsDaoImpl.get reads back. Nullable values
 * become SQL NULL, lists are joined into one string, and Boolean flags are stored as 1 or 0.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage2.DeviceSettings;
import net.pelvevik.android.core.KinesisUploader;

final class SettingsInsertAdapter extends EntityInsertionAdapter<DeviceSettings> {
    final SettingsDaoImpl settingsDao;

    SettingsInsertAdapter(SettingsDaoImpl settingsDao, RoomDatabase database) {
        super(database);
        this.settingsDao = settingsDao;
    }

    @Override
    public String createQuery() {
        return KinesisUploader.decodeString("");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DeviceSettings value) {
        // Positions run from 1 to 13 without gaps, so inserting or moving a column means
        // renumbering every later bind and changing the SQL.
        if (value.getConfigId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getConfigId());
        }
        // joinStrings returns an empty string for a null or empty list, so this column then holds
        // an empty string rather than NULL, and splitStrings reads that back as an empty list.
        String _tmp = StringListConverter.joinStrings(value.getBeaconUuids());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        String _tmp_1 = StringListConverter.joinStrings(value.getBeaconNids());
        if (_tmp_1 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp_1);
        }
        // Both cycle times are Long boxes, so null is checked before unboxing; unboxing a null
        // would throw NullPointerException.
        if (value.getBluetoothCycleOnTime() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getBluetoothCycleOnTime().longValue());
        }
        if (value.getBluetoothCycleOffTime() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getBluetoothCycleOffTime().longValue());
        }
        // A null Boolean stays NULL, so three states survive: true is bound as 1, false as 0 and a
        // missing value as NULL.
        Integer _tmp_2 = value.getSendRawData() == null ? null : Integer.valueOf(value.getSendRawData().booleanValue() ? 1 : 0);
        if (_tmp_2 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) _tmp_2.intValue());
        }
        Integer _tmp_3 = value.getSendPositionData() == null ? null : Integer.valueOf(value.getSendPositionData().booleanValue() ? 1 : 0);
        if (_tmp_3 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) _tmp_3.intValue());
        }
        Integer _tmp_4 = value.getSendBeaconBatteryLevel() == null ? null : Integer.valueOf(value.getSendBeaconBatteryLevel().booleanValue() ? 1 : 0);
        if (_tmp_4 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, (long) _tmp_4.intValue());
        }
        // Bound as a double, matching the getDouble read in get.
        if (value.getStartingTx() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindDouble(9, value.getStartingTx().doubleValue());
        }
        Integer _tmp_5 = value.getForegroundOnly() == null ? null : Integer.valueOf(value.getForegroundOnly().booleanValue() ? 1 : 0);
        if (_tmp_5 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) _tmp_5.intValue());
        }
        Integer _tmp_6 = value.getGeoEnabled() == null ? null : Integer.valueOf(value.getGeoEnabled().booleanValue() ? 1 : 0);
        if (_tmp_6 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, (long) _tmp_6.intValue());
        }
        // Integer frequencies are widened to long because the statement API binds integers only
        // through bindLong.
        if (value.getGeoMediumFrequency() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, (long) value.getGeoMediumFrequency().intValue());
        }
        if (value.getGeoHighFrequency() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, (long) value.getGeoHighFrequency().intValue());
        }
    }
}
