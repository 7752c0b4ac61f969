/*
 * Turns BLE advertisements into numbered beacon observations for the positioning pipeline.
 * setConfig builds the scan filters. start registers a Bluetooth state receiver and starts a
 * low-latency scan with those filters, and results come back through onScanResult via
 * BleScanCallback. Each result is identified either by service data or as an iBeacon record,
 * stamped with server-clock times and a wrapping sequence number, recorded in the shared
 * BeaconCache and handed to the SampleDispatcher. If start cannot begin scanning it sets a pending
 * flag, and restart retries only while that flag is set.
 */
package net.pelvevik.android.ips;

import app.positioning.ServerClock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.util.Log;

import app.storage2.BeaconObservation;
import app.storage2.DeviceSettings;

import events.EventBus;
import events.EventType;

import strings.StringDecoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class BleScanner {

    private static final ParcelUuid serviceUuid = ParcelUuid.fromString(StringDecoder.decode(""));

    BluetoothAdapter bluetoothAdapter;

    private final Context context;
    private final ServerClock timeSource;
    private final BeaconCache beaconCache;
    private final EventBus eventBus;
    private final SampleDispatcher observationSink;

    private ScanCallback scanCallback;
    /**
     * Replaced as a whole by handleFilterSettings. startScan reads it only when a scan begins, so
     * a running scan keeps the filters it started with until the next start or restart.
     */
    private List scanFilters;

    /**
     * Number given to the next observation. Both parsing paths in onScanResult share it, and
     * incrementSequence wraps it.
     */
    private int sequence = 0;
    private long lastScanStartTime;
    /**
     * Built during field initialisation and given a reference to this scanner, so it exists before
     * the constructor body runs. start registers it and stop unregisters it.
     */
    private final BroadcastReceiver stateReceiver = createStateReceiver();
    
    /**
     * True when the last start had no filters or could not begin scanning. Only then does restart
     * do anything.
     */
    private boolean pendingStart = false;
    
    boolean scanning = false;
    boolean running = false;

    public BleScanner(Context context, ServerClock timeSource,
                      BeaconCache beaconCache, EventBus eventBus, SampleDispatcher observationSink) {
        this.context = context;
        this.scanFilters = new ArrayList();
        this.timeSource = timeSource;
        this.beaconCache = beaconCache;
        this.eventBus = eventBus;
        this.observationSink = observationSink;
    }

    /**
     * Results carrying service data under serviceUuid are identified by BeaconParser.toBeaconId,
     * and all others are parsed as iBeacon records. An observation is emitted only when an id is
     * found, and it takes the sequence value from before the increment. BT_OBS is published for
     * every call, even for a null result or one without a scan record.
     */
    void onScanResult(ScanResult result) {
        if (result != null && result.getScanRecord() != null) {
            
            // Wall-clock time of the latest result, kept separate from the server-clock values
            // below.
            beaconCache.setLastTimestamp(System.currentTimeMillis());
            long timestampNanos = this.timeSource.elapsedSince(result.getTimestampNanos());
            long recordEpochMillis = this.timeSource.now();
            
            BeaconObservation observation;
            if (result.getScanRecord().getServiceData(serviceUuid) != null) {
                String recordId = BeaconParser.toBeaconId(result.getScanRecord().getServiceData(serviceUuid));
                if (recordId != null) {
                    beaconCache.recordTimestamp(recordId, timestampNanos);
                    observation = new BeaconObservation(recordId, timestampNanos,
                            recordEpochMillis, result.getRssi(), sequence);
                    incrementSequence();
                    observationSink.onEstimate(observation);
                }
            } else {
                String recordId = BeaconParser.parseIBeacon(result.getScanRecord().getBytes());
                // The raw record goes to the cache whether or not parseIBeacon finds an id.
                beaconCache.onScanRecord(result.getScanRecord().getBytes(), timestampNanos);
                if (recordId != null) {
                    observation = new BeaconObservation(recordId, timestampNanos,
                            recordEpochMillis, result.getRssi(), sequence);
                    incrementSequence();
                    observationSink.onEstimate(observation);
                }
            }
        }
        eventBus.publish(EventType.BT_OBS);
    }

    // Scanning, Filters and Settings
    private boolean startScanning() {
        // Returns true when scanning did not begin, either because the adapter is off or because
        // startScan threw. start stores this result in pendingStart so that restart can try again.
        this.lastScanStartTime = System.currentTimeMillis();
        if (this.bluetoothAdapter.isEnabled()) {
            try {
                bluetoothAdapter.getBluetoothLeScanner()
                        .startScan(scanFilters, buildScanSettings(), scanCallback);
            } catch (Exception e) {
                return true;
            }
            return false;
        }
        return true;
    }

    private void stopScanning() {
        // bluetoothAdapter stays null until start runs with filters, so calling stop before that
        // skips the scanner call.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    private boolean hasFilters() {
        return scanFilters != null && !scanFilters.isEmpty();
    }

    /**
     * Matches manufacturer id 0x004c payloads whose first two bytes are 0x02 0x15, followed by the
     * sixteen bytes of beaconUuid. Both buffers hold 23 bytes, and the mask covers only bytes 0 to
     * 17, so any value in the last five bytes matches.
     */
    private ScanFilter buildManufacturerFilter(String beaconUuid) {
        ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
        
        int bytesLength = 23;
        
        // 4c00 02 15 <127:0 - uuid>
        ByteBuffer manufacturer = ByteBuffer.allocate(bytesLength);
        ByteBuffer mask = ByteBuffer.allocate(bytesLength);
        // UUID.fromString throws on a malformed string. Nothing here catches it, so the exception
        // leaves setConfig and the old filter list stays in place.
        byte[] bytes = BeaconParser.uuidToBytes(UUID.fromString(beaconUuid));
        
        manufacturer.put(0, (byte) 0x02);
        manufacturer.put(1, (byte) 0x15);
        for(int i = 2; i <= 17; i++) {
            manufacturer.put(i, bytes[i-2]);
        }

        // These are relative puts starting at position 0, so they fill mask bytes 0 through 17.
        for (int i = 0; i <= 17; i++) {
            mask.put((byte) 0xFF);
        }
        
        filterBuilder.setManufacturerData(0x004c, manufacturer.array(), mask.array());
        
        return filterBuilder.build();
    }

    /**
     * Matches service data under serviceUuid whose byte 0 is 0x00 and whose bytes 2 to 11 equal
     * the first ten bytes decoded from beaconId. Byte 1 is masked out, so any value there matches.
     */
    private ScanFilter buildServiceDataFilter(String beaconId) {
        ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
        
        int bytesLength = 12;
        ByteBuffer data = ByteBuffer.allocate(bytesLength);
        // If this array holds fewer than ten bytes, the copy below throws, and
        // handleFilterSettings logs the error and skips this id.
        byte[] idBytes = BeaconParser.fromHex(beaconId);

        data.put(0, (byte) 0x00);
        for(int i = 2; i <= 11; i++) {
            data.put(i, idBytes[i-2]);
        }
        
        ByteBuffer mask = ByteBuffer.allocate(bytesLength);
        mask.put(0, (byte) 0xFF);
        for (int i = 2; i <= 11; i++) {
            mask.put(i, (byte) 0xFF);
        }
        
        filterBuilder.setServiceData(serviceUuid, data.array(), mask.array());
        
        return filterBuilder.build();
    }

    /**
     * Low-latency mode with every match reported, aggressive matching and the maximum
     * advertisement count, so each matching advertisement produces a callback.
     */
    private ScanSettings buildScanSettings() {
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
        return settingsBuilder.build();
    }

    // Receivers
    private BroadcastReceiver createStateReceiver() {
        return new BluetoothStateReceiver(this);
    }

    /**
     * Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative value, so
     * observation numbers stay non-negative.
     */
    private void incrementSequence() {
        if (sequence == Integer.MAX_VALUE) sequence = 0;
        else sequence++;
    }

    // Callbacks
    private ScanCallback createScanCallback() {
        return new BleScanCallback(this);
    }

    /**
     * Unregistering a receiver that was never registered, as after a start without filters, throws
     * IllegalArgumentException. The exception is logged so that the scan is still stopped.
     */
    public void stop() {
        scanning = false;
        try {
            context.unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            
        }
        stopScanning();
    }

    /**
     * Calls stop first so the state receiver is unregistered before start registers it again.
     */
    public void restart() {
        if (pendingStart) {
            pendingStart = false;
            stop();
            start();
        }
    }

    public void start() {
        scanning = true;
        
        // Without filters nothing is scanned. setConfig must run first, and the pending flag lets
        // a later restart begin the scan.
        if ( hasFilters()) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(""));
            bluetoothAdapter = bluetoothManager.getAdapter();
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            context.registerReceiver(stateReceiver, filter);
            // Each start creates a fresh callback. stopScanning passes this same object, so the
            // scan it stops is the most recent one started.
            scanCallback = createScanCallback();
            pendingStart = startScanning();
        } else {
            Log.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            pendingStart = true;
        }
    }

    public void setConfig(DeviceSettings config) {
        handleFilterSettings(config);
    }

    /**
     * Builds the new list separately and assigns it only at the end, so a throw partway through
     * leaves the previous filters untouched. Empty strings are skipped, and a network id that
     * fails to build is logged and dropped.
     */
    private void handleFilterSettings(DeviceSettings config) {
        List tempScanFilter = new ArrayList();

        // Add the manufacturer filters
        if (config.getBeaconUuids() != null) {
            for (String beaconUuid : config.getBeaconUuids()) {
                if (!"".equals(beaconUuid)) {
                    tempScanFilter.add(buildManufacturerFilter(beaconUuid));
                }
            }
        }
        
        // Add the service data filters
        if (config.getBeaconNids() != null) {
            for (String beaconNid : config.getBeaconNids()) {
                if (!"".equals(beaconNid)) {
                    try {
                        tempScanFilter.add(buildServiceDataFilter(beaconNid));
                    } catch (Exception e) {
                        Log.e(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                e);
                    }
                }
            }
        }
        this.scanFilters = tempScanFilter;
    }
}
