/*
 * Converts a list of strings to one stored string and back, for the list columns of
 * DeviceSettings.
 */
package app.storage;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage2.LabeledTimestamp;
import net.pelvevik.android.core.KinesisUploader;

public final class StringListConverter
{
    @TypeConverter
    public static String joinStrings(List<String> value)
    {
        if (value == null || value.isEmpty()) {
            return "";
        }
        // Example with a one-character separator s: [a, b] builds "asbs", and dropping the last
        // character leaves "asb".
        StringBuilder sb = new StringBuilder();
        for (String str : value) {
            sb.append(str);
            sb.append(KinesisUploader.decodeString(""));
        }
        String output = sb.toString();
        if (output.length() < 1) {
            return "";
        }
        // Drop the trailing separator
        return output.substring(0, output.length() - 1);
    }

    @TypeConverter
    public static List<String> splitStrings(String value)
    {
        // joinStrings stores an empty or missing list as "", which split would read as one blank entry
        if (value.isEmpty()) {
            return new ArrayList<>();
        }
        // String.split takes a regular expression and drops trailing empty strings. The value must
        // not be null, because isEmpty is called on it first.
        return new ArrayList<>(Arrays.asList(value.split(LabeledTimestamp.xorDecode(""))));
    }
}
