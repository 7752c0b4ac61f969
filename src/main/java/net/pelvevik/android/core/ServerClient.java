/*
 * Talks to a remote HTTP server for a positioning app: it downloads beacon, floor plan, region,
 * status and configuration data, and uploads scan records in batches. Each request goes through
 * sendGet or sendPost. These get a token from the token provider, send it as a header, time the
 * call, and pass one response header plus the round-trip duration to the clock object. fetchConfig
 * rewrites three mutable flags, and uploadScans and uploadBeacons read one of them, so a
 * fetchConfig run before uploading decides whether uploads happen. Network and JSON failures
 * inside the fetch and post methods are logged and turned into null, false or a skipped batch
 * rather than thrown.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import app.positioning.ServerClock;
import app.positioning.SyncRecord;
import app.positioning.TokenFetcher;
import app.storage2.BeaconType;
import app.storage2.DeviceSettings;
import app.storage2.EncryptedBeaconEntity;
import app.storage2.FloorPlan;
import app.storage2.Geofence;
import app.storage2.LabeledTimestamp;
import app.storage2.TimedLabel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerClient {

    /**
     * Content type attached to every POST body built in sendPost.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.get(TokenFetcher.decodeString(""));
    /**
     * Static, so every instance sends its requests through one OkHttp client and shares its
     * connection pool.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder().build();
    private final Context context;
    private final String appId;
    /**
     * Receives a server header and the round-trip time after each request, and supplies now() for
     * the timestamp in fetchStatus.
     */
    private final ServerClock statsReporter;
    private final TokenFetcher tokenProvider;
    /**
     * Source of the device identifier, read through getAppKey(context) by the uploads, fetchStatus
     * and updateDevice.
     */
    private final PrefsStore deviceIdProvider;

    //following variables shall be modified in fetch config
    private boolean locationEnabled = true;
    /**
     * Overwritten by fetchConfig from the position-data setting; true until then.
     */
    private boolean beaconsEnabled = true;
    /**
     * Checked by uploadScans and uploadBeacons; it starts true, so uploads run until a successful
     * fetchConfig sets it to false.
     */
    private boolean uploadEnabled = true;

    /**
     * Only stores the collaborators; no request is made until a fetch or upload method is called.
     */
    ServerClient(final Context context, final TokenFetcher tokenProvider, final String appId,
                 final ServerClock statsReporter, PrefsStore deviceIdProvider) {
        this.context = context;
        this.appId = appId;
        this.statsReporter = statsReporter;
        this.deviceIdProvider = deviceIdProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Returns the BSSID of the current Wi-Fi connection. Any exception on the way, such as a
     * failed service lookup, is logged and gives null, which fetchStatus treats as "no BSSID".
     */
    private String getBssid() {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(LabeledTimestamp.xorDecode(""));
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            return connectionInfo.getBSSID();
        } catch (Exception exc) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), exc);
            return null;
        }
    }

    /**
     * Returns null without touching the network when no token is available, and callers treat that
     * like a failed request. The caller owns the returned response and must close it.
     */
    private Response sendGet(String resource) throws IOException {
        String token = tokenProvider.getToken();
        if (token == null) {
            return null;
        }
        Request request = new Request.Builder().url(TokenFetcher.decodeString("") + resource).header(LabeledTimestamp.xorDecode(""),token).build();
        // The timer brackets execute() only, which returns once headers arrive, so the body
        // download is not counted.
        long t1 = SystemClock.elapsedRealtime();
        Response response = httpClient.newCall(request).execute();
        // Example: a start at 10000 ms and an end at 10250 ms report 250 ms. The header value is
        // null if the server omitted it.
        statsReporter.syncFromServer(response.header(TokenFetcher.decodeString("")), SystemClock.elapsedRealtime() - t1);
        return response;
    }

    /**
     * Same flow as sendGet, but the payload object is serialised with toString() and sent as the
     * JSON request body.
     */
    private Response sendPost(String resource, JSONObject payload) throws IOException {
        String token = tokenProvider.getToken();
        if (token == null) {
            return null;
        }
        Request request = new Request.Builder().url(LabeledTimestamp.xorDecode("")+resource).header(TokenFetcher.decodeString(""), token).post(RequestBody.create(payload.toString(), JSON_MEDIA_TYPE)).build();
        long t1 = SystemClock.elapsedRealtime();
        Response response = httpClient.newCall(request).execute();
        statsReporter.syncFromServer(response.header(LabeledTimestamp.xorDecode("")), SystemClock.elapsedRealtime() - t1);
        return response;
    }

    /**
     * Wraps the array in an object under a single key and posts it. It returns true only for
     * status 200 with a body. Any other status, a missing token or an exception is logged and
     * gives false, and the finally block closes the response on every path.
     */
    private boolean postArray(String resource, JSONArray array) {
        Response response = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put(TokenFetcher.decodeString(""), array);
            response = sendPost(resource, payload);
            if (response != null && response.code() == 200 && response.body() != null) {
                return true;
            }
            Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString("") + resource);
        } catch (Exception exc) {
            Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString("") + resource, exc);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return false;
    }

    /**
     * Downloads the beacon list, or returns null when the request or top-level parse fails.
     * Entries with an unrecognised type are skipped and entries missing required fields are
     * dropped one by one. A non-numeric value in the integer field throws NumberFormatException,
     * which only the outer catch handles, so the whole fetch then returns null.
     */
    public List<EncryptedBeaconEntity> fetchBeacons() {
        try {
            Response response = sendGet(TokenFetcher.decodeString(""));
            if (response != null && response.code() == 200 && response.body() != null) {
                // The body is read fully into a string before close(), since a closed response can
                // no longer be read.
                String body = response.body().string();
                JSONArray beacons = new JSONArray(body);
                response.close();
                List<EncryptedBeaconEntity> result = new ArrayList<>();

                for (int i = 0; i < beacons.length(); i++) {
                    JSONObject beaconObject = beacons.getJSONObject(i);
                    String beaconType = null;
                    // The type is looked up only when its key is present; otherwise beaconType
                    // stays null and is handled by the NullPointerException branch below.
                    if (beaconObject.has(LabeledTimestamp.xorDecode(""))) {
                        beaconType = beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""));
                    }
                    BeaconType convertedBeaconType = null;
                    try {
                        // Enum.valueOf throws IllegalArgumentException for an unknown name, which
                        // skips the entry with continue, and NullPointerException for a null name,
                        // which falls back to IBEACON.
                        convertedBeaconType = BeaconType.valueOf(beaconType);
                    } catch (IllegalArgumentException e) {
                        Log.w(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
                        continue;
                    } catch (NullPointerException e) {
                        Log.w(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
                        convertedBeaconType = BeaconType.IBEACON;
                    }

                    EncryptedBeaconEntity beaconEntity;
                    try {
                        // Every field comes from a nested object, and the fourth is a string
                        // parsed to int. A missing key throws JSONException, which drops only this
                        // beacon.
                        beaconEntity = new EncryptedBeaconEntity(beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode("")),
                                beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode("")),
                                beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode("")),
                                Integer.parseInt(beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))),
                                beaconObject.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode("")),
                                convertedBeaconType);

                        result.add(beaconEntity);
                    } catch (JSONException e) {
                        Log.w(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
                    }
                }
                // May be empty when the server array is empty or every entry was skipped.
                return result;
            } else {
                // Reached for a null token, a non-200 status or a missing body; the method then
                // returns null.
                Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString(""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception e) {
            Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString(""), e);
        }
        return null;
    }

    /**
     * Downloads floor plans. Only id and name are required; a missing one throws to the outer
     * catch, so one bad entry makes the whole result null. Optional fields default to 0.0 for
     * coordinates, 1.0 for pixel ratios, false for isExterior and null for counts and map bounds.
     */
    public List<FloorPlan> fetchLocations() {
        try {
            Response response = sendGet(LabeledTimestamp.xorDecode(""));
            if (response != null && response.code() == 200 && response.body() != null) {
                String body = response.body().string();
                JSONArray locations = new JSONArray(body);
                response.close();
                List<FloorPlan> result = new ArrayList<>();

                for (int i = 0; i < locations.length(); i++) {
                    JSONObject location = locations.getJSONObject(i);

                    String id = location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""));
                    String name = location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""));
                    // Numbers arrive as strings and are parsed; a non-numeric string throws
                    // NumberFormatException, caught by the outer handler, which returns null.
                    double latitude = location.has(TokenFetcher.decodeString("")) ? Double.parseDouble(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : 0.0;
                    double longitude = location.has(LabeledTimestamp.xorDecode("")) ? Double.parseDouble(location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))) : 0.0;
                    // The app id comes from this client, not from the server data.
                    String appId = this.appId;
                    Integer metresWidth = location.has(TokenFetcher.decodeString("")) ? Integer.parseInt(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : null;
                    // The && short-circuits, so an absent key yields false without reading the
                    // nested object.
                    boolean isExterior = location.has(LabeledTimestamp.xorDecode("")) && location.getJSONObject(TokenFetcher.decodeString("")).getBoolean(LabeledTimestamp.xorDecode(""));
                    double pixelXRatio = location.has(TokenFetcher.decodeString("")) ? Double.parseDouble(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : 1.0;
                    double pixelYRatio = location.has(LabeledTimestamp.xorDecode("")) ? Double.parseDouble(location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))) : 1.0;
                    // Overlays stay a raw JSON string and are not parsed here.
                    String overlaysJson = location.has(TokenFetcher.decodeString("")) ? location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString("")) : LabeledTimestamp.xorDecode("");
                    Integer floorsAboveGround = location.has(TokenFetcher.decodeString("")) ? Integer.parseInt(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : null;
                    Integer floorsBelowGround = location.has(LabeledTimestamp.xorDecode("")) ? Integer.parseInt(location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))) : null;
                    Double mapLeft = location.has(TokenFetcher.decodeString("")) ? Double.parseDouble(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : null;
                    Double mapTop = location.has(LabeledTimestamp.xorDecode("")) ? Double.parseDouble(location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))) : null;
                    Double mapRight = location.has(TokenFetcher.decodeString("")) ? Double.parseDouble(location.getJSONObject(LabeledTimestamp.xorDecode("")).getString(TokenFetcher.decodeString(""))) : null;
                    Double mapBottom = location.has(LabeledTimestamp.xorDecode("")) ? Double.parseDouble(location.getJSONObject(TokenFetcher.decodeString("")).getString(LabeledTimestamp.xorDecode(""))) : null;
                    // Arguments are positional and must follow FloorPlan's parameter order; the
                    // boxed nulls carry "unknown" for the optional numbers.
                    FloorPlan floorPlan = new FloorPlan(id, name, latitude, longitude, appId, metresWidth, isExterior, pixelXRatio, pixelYRatio, overlaysJson, floorsAboveGround, floorsBelowGround, mapLeft, mapTop, mapRight, mapBottom);
                    result.add(floorPlan);
                }
                return result;
            } else {
                Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception compileException) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), compileException);
        }
        return null;
    }

    /**
     * Does nothing when uploadEnabled is false. Each record is serialised with item.toString()
     * between the device id and the app id, and records are sent in batches of 500. For example,
     * 1203 records go out as 500, 500 and 203. postArray's result is ignored, so a failed batch is
     * not retried.
     */
    public void uploadScans(List<LabeledTimestamp> labeledTimestamps) {
        if (uploadEnabled) { // Check passes if uploads are enabled
            String deviceId = deviceIdProvider.getAppKey(context);

            int batchSize = 0;
            JSONArray dataToSend = new JSONArray();
            for (LabeledTimestamp item : labeledTimestamps) {
                batchSize++;
                // insert(0, deviceId) on an empty builder has the same effect as append, so the
                // device id comes first.
                String serialisedItem = new StringBuilder().insert(0, deviceId).append(TokenFetcher.decodeString("")).append(item).append(LabeledTimestamp.xorDecode("")).append(appId).toString();
                dataToSend.put(serialisedItem);

                // Resetting the counter and starting a new array keeps each request to at most 500
                // entries.
                if (batchSize == 500) {
                    batchSize = 0;
                    postArray(TokenFetcher.decodeString(""), dataToSend);
                    dataToSend = new JSONArray();
                }
            }

            // Sends the remainder. It runs even when the remainder is empty, so an empty list or
            // an exact multiple of 500 ends with a post of an empty array.
            postArray(LabeledTimestamp.xorDecode(""), dataToSend);
        }
    }

    /**
     * Posts the device id, and the BSSID when known, then builds a SyncRecord from two booleans
     * and an int in the reply. Only IOException and JSONException are caught, so other exceptions
     * reach the caller. It returns null on a missing token, a non-200 status or a parse failure.
     */
    public SyncRecord fetchStatus() {
        try {
            JSONObject body = new JSONObject();
            String deviceId = deviceIdProvider.getAppKey(context);
            body.put(TokenFetcher.decodeString(""), deviceId);
            String bssid = getBssid();
            // When the BSSID is unknown the field is left out instead of being sent as null.
            if (bssid != null) {
                body.put(LabeledTimestamp.xorDecode(""), bssid);
            }
            Response response = sendPost(TokenFetcher.decodeString(""), body);
            if (response != null && response.code() == 200 && response.body() != null) {
                JSONObject jsonResponse = new JSONObject(response.body().string());
                boolean spatialEnable = jsonResponse.getBoolean(LabeledTimestamp.xorDecode(""));
                boolean enabled = jsonResponse.getBoolean(TokenFetcher.decodeString(""));
                int serverVersion = jsonResponse.getInt(LabeledTimestamp.xorDecode(""));

                // now() is read after the reply, so the record carries the time the status was
                // obtained on the clock object's timeline.
                return new SyncRecord(serverVersion, spatialEnable, enabled, statsReporter.now());
            } else {
                Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString(""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (IOException | JSONException e) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), e);
        }
        return null;
    }

    /**
     * Returns null, leaving the three flags unchanged, on any failure. The rules object is
     * optional; without it the beacon and geofence lists are empty and the two long settings are
     * null. When rules is present, both longs are required, and a missing one makes the whole
     * result null.
     */
    public DeviceSettings fetchConfig() {
        DeviceSettings settings = null;

        try {
            Response response = sendGet(LabeledTimestamp.xorDecode(""));
            if (response != null && response.code() == 200 && response.body() != null) {
                String body = response.body().string();
                JSONObject jsonResponse = new JSONObject(body);
                response.close();

                JSONObject rules = jsonResponse.has(TokenFetcher.decodeString("")) ? jsonResponse.getJSONObject(LabeledTimestamp.xorDecode("")) : null;
                // Null when rules or the key is absent; the loop then adds nothing, so
                // DeviceSettings gets an empty list, not null.
                JSONArray beaconList = rules == null || !rules.has(TokenFetcher.decodeString("")) ? null : rules.getJSONArray(LabeledTimestamp.xorDecode(""));
                List<String> beacons = new ArrayList<>();
                if (beaconList != null) {
                    for (int i = 0; i < beaconList.length(); i++) {
                        beacons.add(beaconList.getString(i));
                    }
                }

                JSONArray geofenceList = rules == null || !rules.has(TokenFetcher.decodeString("")) ? null : rules.getJSONArray(LabeledTimestamp.xorDecode(""));
                List<String> geofences = new ArrayList<>();
                if (geofenceList != null) {
                    for (int i = 0; i < geofenceList.length(); i++) {
                        geofences.add(geofenceList.getString(i));
                    }
                }

                // The battery object is mandatory; if it is absent, JSONException ends the method
                // with null.
                JSONObject batteryFields = jsonResponse.getJSONObject(TokenFetcher.decodeString(""));
                boolean sendBeaconBatteryLevel = batteryFields.getBoolean(LabeledTimestamp.xorDecode(""));

                // The two battery thresholds are read only when battery reporting is on; otherwise
                // they are passed as null.
                settings = new DeviceSettings(
                        appId,
                        beacons,
                        geofences,
                        rules == null ? null : rules.getLong(TokenFetcher.decodeString("")),
                        rules == null ? null : rules.getLong(LabeledTimestamp.xorDecode("")),
                        jsonResponse.has(TokenFetcher.decodeString("")) ? jsonResponse.getBoolean(LabeledTimestamp.xorDecode("")) : null,
                        jsonResponse.has(TokenFetcher.decodeString("")) ? jsonResponse.getBoolean(LabeledTimestamp.xorDecode("")) : null,
                        jsonResponse.has(TokenFetcher.decodeString("")) ? jsonResponse.getBoolean(LabeledTimestamp.xorDecode("")) : null,
                        rules == null || !rules.has(TokenFetcher.decodeString("")) ? null : rules.getDouble(LabeledTimestamp.xorDecode("")),
                        jsonResponse.getBoolean(TokenFetcher.decodeString("")),
                        sendBeaconBatteryLevel,
                        !sendBeaconBatteryLevel ? null: batteryFields.getJSONObject(LabeledTimestamp.xorDecode("")).getInt(TokenFetcher.decodeString("")),
                        !sendBeaconBatteryLevel ? null: batteryFields.getJSONObject(LabeledTimestamp.xorDecode("")).getInt(TokenFetcher.decodeString(""))
                        );

                // Set class variables to reflect configuration; missing values count as enabled
                locationEnabled = settings.getSendRawData() == null || settings.getSendRawData();
                // As with locationEnabled, a missing setting (null) counts as enabled.
                beaconsEnabled = settings.getSendPositionData() == null || settings.getSendPositionData();
                // uploadScans and uploadBeacons read this flag, so false here stops both until a
                // later successful fetchConfig sets it back.
                uploadEnabled = settings.getSendBeaconBatteryLevel() == null || settings.getSendBeaconBatteryLevel();
            } else {
                Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception compileException) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), compileException);
        }

        return settings;
    }

    /**
     * Posts a fixed field together with the app id, push token and platform, and returns one
     * string from the reply. It returns null on a missing token, a non-200 status or any
     * exception. The appId parameter shadows the field, so the caller's value is sent.
     */
    public String requestKey(String appId, String pushToken, String platform) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
            requestBody.put(TokenFetcher.decodeString(""), appId);
            requestBody.put(LabeledTimestamp.xorDecode(""), pushToken);
            requestBody.put(TokenFetcher.decodeString(""), platform);
            Response response = sendPost(LabeledTimestamp.xorDecode(""), requestBody);
            if (response != null && response.code() == 200 && response.body() != null) {
                JSONObject jsonResponse = new JSONObject(response.body().string());
                String uuid = jsonResponse.getString(LabeledTimestamp.xorDecode(""));
                // Closed after the body has been read; the failure branch below also closes any
                // response it got.
                response.close();

                return uuid;
            } else {
                Log.e(TokenFetcher.decodeString(""), "");
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception e) {
            Log.e(TokenFetcher.decodeString(""), "", e);
        }
        return null;
    }

    /**
     * The reply is an object that holds the region array. Each region needs all five of its JSON
     * fields, so one incomplete region makes the whole result null through the outer catch.
     */
    public List<Geofence> fetchRegions() {
        try {
            Response response = sendGet(TokenFetcher.decodeString(""));
            if (response != null && response.code() == 200 && response.body() != null) {
                String body = response.body().string();
                JSONObject responseObject = new JSONObject(body);
                JSONArray regionBuilders = responseObject.getJSONArray(LabeledTimestamp.xorDecode(""));
                response.close();

                List<Geofence> regions = new ArrayList<>();
                for (int i = 0; i < regionBuilders.length(); i++) {
                    JSONObject regionJson = regionBuilders.getJSONObject(i);
                    Geofence geofence = new Geofence(
                            regionJson.getString(TokenFetcher.decodeString("")),
                            appId,
                            regionJson.getDouble(LabeledTimestamp.xorDecode("")),
                            regionJson.getDouble(TokenFetcher.decodeString("")),
                            regionJson.getInt(LabeledTimestamp.xorDecode("")),
                            regionJson.getInt(TokenFetcher.decodeString(""))
                            );
                    regions.add(geofence);
                }
                return regions;
            } else {
                Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString(""));
                if (response != null) {
                    response.close();
                }
            }
        } catch (Exception ex) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), ex);
        }
        return null;
    }

    /**
     * Same gating by uploadEnabled and the same 500-entry batching as uploadScans, applied to
     * beacon scans; for example, 501 scans give posts of 500 and 1.
     */
    public void uploadBeacons(List<TimedLabel> beaconScans) {
        if (uploadEnabled) { // Check passes if uploads are enabled
            String deviceId = deviceIdProvider.getAppKey(context);

            int batchSize = 0;
            JSONArray dataToSend = new JSONArray();
            for (TimedLabel item : beaconScans) {
                batchSize++;
                String stringItem = new StringBuilder().insert(0, deviceId).append(TokenFetcher.decodeString("")).append(item).append(LabeledTimestamp.xorDecode("")).append(appId).toString();
                dataToSend.put(stringItem);

                if (batchSize == 500) {
                    batchSize = 0;
                    postArray(TokenFetcher.decodeString(""), dataToSend);
                    dataToSend = new JSONArray();
                }
            }

            postArray(LabeledTimestamp.xorDecode(""), dataToSend);
        }
    }

    /**
     * Makes two posts in order, and true needs both to return 200. A null or empty device id
     * returns false before any request. An exception in the first post returns false at once and
     * skips the second, while a non-200 first post still lets the second run, though the result is
     * still false.
     */
    public boolean updateDevice(String pushToken, String platform) {
        // Get the device ID
        String deviceId = deviceIdProvider.getAppKey(context);

        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""));
            return false;
        }

        boolean updateMappingSuccess = false;
        boolean heartbeatSuccess = false;

        // One variable holds both responses; each try has a finally that closes the response it
        // produced.
        Response response = null;
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put(TokenFetcher.decodeString(""), appId);
            requestBody.put(LabeledTimestamp.xorDecode(""), deviceId);
            requestBody.put(TokenFetcher.decodeString(""), pushToken);
            requestBody.put(LabeledTimestamp.xorDecode(""), platform);
            response = sendPost(TokenFetcher.decodeString(""), requestBody);
            // Only the status code is checked here; unlike the fetch methods, no body is required.
            if (response != null && response.code() == 200) {
                updateMappingSuccess = true;
            } else {
                // Concatenating the response prints "null" when the token was missing and no
                // request was made.
                Log.e(LabeledTimestamp.xorDecode(""), TokenFetcher.decodeString("") + response);
            }
        } catch (JSONException e) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), e);
            return false;
        } catch (IOException e) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), e);
            return false;
        } finally {
            if (response != null) {
                response.close();
            }
        }

        try {
            JSONObject requestBody = new JSONObject();
            // The second payload is one string joining device id, push token, platform and app id
            // with separators, in that order.
            String rawData = new StringBuilder().insert(0, deviceId).append(TokenFetcher.decodeString("")).append(pushToken)
                    .append(LabeledTimestamp.xorDecode("")).append(platform).append(TokenFetcher.decodeString("")).append(appId).toString();
            requestBody.put(LabeledTimestamp.xorDecode(""), rawData);
            // Reusing the variable is possible because the first response was already closed by
            // the previous finally.
            response = sendPost(LabeledTimestamp.xorDecode(""), requestBody);
            if (response != null && response.code() == 200) {
                heartbeatSuccess = true;
            } else {
                Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode("") + response);
            }
        } catch (JSONException e) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), e);
        } catch (IOException e) {
            Log.e(TokenFetcher.decodeString(""), LabeledTimestamp.xorDecode(""), e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        // Example: first post 200 and second post 500 give true && false, so false.
        return updateMappingSuccess && heartbeatSuccess;
    }
}
