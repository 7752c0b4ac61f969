/*
 * Buffers location, beacon, diagnostic and error records on the device in three Kinesis Firehose
 * recorders, each with its own storage cap, and uploads them when a flush method is called. The
 * record methods build one text line per item around the stored device key and the app key, then
 * queue the save. The location and event flushes check free space first. Each flush refreshes the
 * shared Cognito credentials on the calling thread when the token has changed, then queues the
 * upload. Saves and uploads run on one background thread in submission order, and failures are
 * logged, with some also stored as error records.
 */
package net.pelvevik.android.core;

import app.positioning.PositionEntity;
import app.positioning.PositionSnapshot;
import app.positioning.TokenFetcher;

import app.storage2.BeaconObservation;
import app.storage2.HeadingObservation;
import app.storage2.TimedLabel;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KinesisUploader {

    /**
     * One provider is shared by all three recorders, so the logins set in refreshCredentials
     * change the credentials every recorder uploads with.
     */
    CognitoCredentialsProvider credentialsProvider;
    KinesisFirehoseRecorder locationRecorder;
    KinesisFirehoseRecorder eventRecorder;
    KinesisFirehoseRecorder errorRecorder;

    private String locationPartitionKey;
    private String eventPartitionKey;
    private String errorPartitionKey;
    private String diagnosticsPartitionKey;

    /**
     * A single worker thread runs queued saves and flushes in submission order, so a record queued
     * before a flush is written before that flush runs; errors recorded from inside a task are
     * queued behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String appKey;
    private final TokenFetcher tokenProvider;
    private final PrefsStore deviceStore;

    //region lifecycle
    public KinesisUploader(Context context, String appKey,
                           TokenFetcher tokenProvider, PrefsStore deviceStore) {
        credentialsProvider = new CognitoCredentialsProvider(PositionSnapshot.decodeString(""), Regions.US_EAST_1);
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.deviceStore = deviceStore;
        this.appKey = appKey;

        locationPartitionKey = "";
        eventPartitionKey = "";
        errorPartitionKey = "";
        diagnosticsPartitionKey = "";

        // The caps work out as follows: locations 100*1024*1024*4 = 419,430,400 bytes (400 MiB),
        // events 104,857,600 bytes (100 MiB), errors 10,485,760 bytes (10 MiB).
        KinesisRecorderConfig locationConfig = new KinesisRecorderConfig().withMaxStorageSize(100L * 1024L * 1024L * 4L);
        KinesisRecorderConfig eventConfig = new KinesisRecorderConfig().withMaxStorageSize(100L * 1024L * 1024L);
        KinesisRecorderConfig errorConfig = new KinesisRecorderConfig().withMaxStorageSize(10L * 1024L * 1024L);

        File locationCache = new File(context.getCacheDir().getPath() + TimedLabel.xorDecode(""));
        File eventCache = new File(context.getCacheDir().getPath() + PositionSnapshot.decodeString(""));

        // Use minimal cache size for the errors
        File errorCache = new File(context.getCacheDir().getPath() + TimedLabel.xorDecode(""));

        locationRecorder = new KinesisFirehoseRecorder(locationCache, Regions.US_EAST_1, credentialsProvider, locationConfig);
        eventRecorder = new KinesisFirehoseRecorder(eventCache, Regions.US_EAST_1, credentialsProvider, eventConfig);
        errorRecorder = new KinesisFirehoseRecorder(errorCache, Regions.US_EAST_1, credentialsProvider, errorConfig);
    }
    //endregion

    private String lastToken;

    //region tokenizer
    private void refreshTokenIfChanged() {
        // lastToken is null at first and after a failed refresh, so the first flush and the one
        // after any failure refresh whenever a token is available; a null token keeps the current
        // credentials.
        String token = tokenProvider.getToken();
        if (token != null && !token.equals(lastToken)) {
            refreshCredentials();
        }
    }
    //endregion

    //region async io
    private void flushAsync(KinesisFirehoseRecorder recorder, String partitionKey) {
        executor.execute(() -> flushRecorder(recorder, partitionKey));
    }
    //endregion

    //region token settings
    private void refreshCredentials() {
        lastToken = tokenProvider.getToken();

        Map<String, String> loginItems = new HashMap<>();
        loginItems.put(TimedLabel.xorDecode(""), lastToken);
        credentialsProvider.setLogins(loginItems);

        try {
            credentialsProvider.refresh();
        } catch (Exception ex) {
            // Clearing lastToken makes the next flush retry the refresh even though the token is
            // unchanged.
            lastToken = null;
            Log.e(PositionSnapshot.decodeString(""), TimedLabel.xorDecode(""), ex);
            recordError(PositionSnapshot.decodeString("") + ex.toString());
        }
    }
    //endregion

    //region local mem check
    private void checkRecorderSpace(KinesisFirehoseRecorder recorder, String recorderFor) {
        // Free space is the disk byte limit minus bytes used; e.g. limit 104,857,600 with
        // 104,857,000 used leaves 600, under 1024, so an error record is queued. This only
        // reports; the flush still goes ahead.
        long remaining = recorder.getDiskByteLimit() - recorder.getDiskBytesUsed();
        if (remaining < 1024) {
            Log.e(TimedLabel.xorDecode(""), PositionSnapshot.decodeString("") + recorderFor);
            recordError(TimedLabel.xorDecode("") + recorderFor);
        }
    }
    //endregion

    //region kinesis save+flush
    private void saveAsync(KinesisFirehoseRecorder recorder, String data, String partitionKey) {
        executor.execute(() -> saveRecord(recorder, data, partitionKey));
    }

    /**
     * Decodes a string by walking it backwards and XOR-ing the characters alternately
     * with 1 and 0x11
     */
    public static String decodeString(Object encoded) {
        // A non-String argument throws ClassCastException. Characters are paired from the end: the
        // last gets XOR 1, the one before XOR 0x11, and so on, so the first character takes XOR 1
        // for odd lengths and XOR 0x11 for even ones.
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 1);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0x11);
            index = next - 1;
        }
        return new String(chars);
    }

    private void flushRecorder(KinesisFirehoseRecorder recorder, String recorderFor) {
        try {
            // AmazonClientException is only logged; any other exception is also stored through
            // recordError, whose save queues behind this task.
            recorder.submitAllRecords();
        } catch (AmazonClientException ex) {
            Log.e(PositionSnapshot.decodeString(""), TimedLabel.xorDecode("") + recorderFor, ex);
        } catch (Exception ex) {
            Log.e(PositionSnapshot.decodeString(""), TimedLabel.xorDecode("") + recorderFor, ex);
            recordError(PositionSnapshot.decodeString("") + recorderFor + TimedLabel.xorDecode("") + ex.toString());
        }
    }

    private static void saveRecord(KinesisFirehoseRecorder recorder, String data, String partitionKey) {
        // Stores the record on the device; it is uploaded by a later flush
        try {
            // On failure the record is logged and not saved; nothing retries it.
            recorder.saveRecord(data + TimedLabel.xorDecode(""), partitionKey);
        } catch (Exception ex) {
            Log.e(PositionSnapshot.decodeString(""), TimedLabel.xorDecode("") + partitionKey, ex);
        }
    }
    //endregion

    //region recorder logic
    public void flushLocations() {
        // Space is checked and credentials are refreshed before the flush is queued, so the queued
        // upload uses the refreshed credentials.
        checkRecorderSpace(locationRecorder, PositionSnapshot.decodeString(""));
        refreshTokenIfChanged();
        flushAsync(locationRecorder, TimedLabel.xorDecode(""));
    }

    public void flushEvents() {
        checkRecorderSpace(eventRecorder, PositionSnapshot.decodeString(""));
        refreshTokenIfChanged();
        flushAsync(eventRecorder, TimedLabel.xorDecode(""));
    }

    /**
     * Besides queuing a flush, this also calls submitAllRecords directly on the calling thread;
     * its failures are only logged, never recorded.
     */
    public void flushErrors() {
        refreshTokenIfChanged();
        flushAsync(errorRecorder, PositionSnapshot.decodeString(""));
        try {
            errorRecorder.submitAllRecords();
        } catch (AmazonClientException ex) {
            Log.e(TimedLabel.xorDecode(""), PositionSnapshot.decodeString(""), ex);
        } catch (Exception ex) {
            Log.e(TimedLabel.xorDecode(""), PositionSnapshot.decodeString(""), ex);
        }
    }
    //endregion

    //region records
    public void recordPosition(PositionEntity entity) {
        // toString() runs now on the caller's thread, while the disk write happens later on the
        // executor.
        String record = deviceStore.getAppKey(context)
                + PositionSnapshot.decodeString("")
                + entity.toString()
                + TimedLabel.xorDecode("")
                + appKey;
        saveAsync(locationRecorder, record, locationPartitionKey);
    }

    public void recordDataPoint(BeaconObservation item) {
        String record = deviceStore.getAppKey(context)
                + PositionSnapshot.decodeString("")
                + item.toString()
                + TimedLabel.xorDecode("")
                + appKey;
        saveAsync(eventRecorder, record, eventPartitionKey);
    }

    /**
     * Diagnostics share the event recorder and its cap with data points but use their own
     * partition key field.
     */
    public void recordDiagnostic(HeadingObservation event) {
        String record = deviceStore.getAppKey(context)
                + PositionSnapshot.decodeString("")
                + event.toString()
                + TimedLabel.xorDecode("")
                + appKey;
        saveAsync(eventRecorder, record, diagnosticsPartitionKey);
    }

    public void recordError(String description) {
        String deviceKey = deviceStore.getAppKey(context);
        // The issue is prefixed and every occurrence of a decoded literal is removed before it is
        // placed after the current epoch-millisecond time.
        String issue = PositionSnapshot.decodeString("") + description;
        String adjustedIssue = issue.replace(TimedLabel.xorDecode(""), "");
        String record = deviceKey
                + PositionSnapshot.decodeString("")
                + System.currentTimeMillis()
                + TimedLabel.xorDecode("")
                + adjustedIssue
                + PositionSnapshot.decodeString("")
                + appKey;
        saveAsync(errorRecorder, record, errorPartitionKey);
    }
    //endregion
}
