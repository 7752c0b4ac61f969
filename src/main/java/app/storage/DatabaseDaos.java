/*
 * Wraps an AppDatabase and hands out its four DAOs, with each getter forwarding straight to the
 * database.
 */
package app.storage;

import net.pelvevik.android.core.database.AppDatabase;
import net.pelvevik.android.core.database.BeaconDao;
import net.pelvevik.android.core.database.SettingsDao;
import net.pelvevik.android.core.database.SurfaceDao;
import net.pelvevik.android.core.database.ZoneDao;

public final class DatabaseDaos
{
    /**
     * Every getter reads from this one instance, so all the DAOs it returns come from the same
     * database.
     */
    private final AppDatabase database;

    public DatabaseDaos(AppDatabase database)
    {
        this.database = database;
    }

    public BeaconDao getBeaconDao()
    {
        return database.getBeaconDao();
    }

    public SettingsDao getSettingsDao()
    {
        return database.getSettingsDao();
    }

    public SurfaceDao getSurfaceDao()
    {
        return database.getSurfaceDao();
    }

    public ZoneDao getZoneDao()
    {
        return database.getZoneDao();
    }
}
