package media.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Audio track settings.
 */
public class AudioTrackSettings implements Parcelable {

    @Nullable
    private final String label;
    private final float volume;
    private final float balance;

    /**
     * Construct an audio track settings object.
     * @param label       Optional label.
     * @param volume      Volume.
     * @param balance     Balance.
     */
    public AudioTrackSettings(@Nullable String label, float volume, float balance) {
        this.label = label;
        this.volume = volume;
        this.balance = balance;
    }

    /**
     * Get the optional label.
     * @return A string or null if not set.
     */
    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * Get the volume setting.
     * @return volume
     */
    public float getVolume() {
        return volume;
    }

    /**
     * Get the balance setting.
     * @return balance
     */
    public float getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or the fields get
        // mixed up. writeString accepts null, so an unset label survives the round trip.
        dest.writeString(this.label);
        dest.writeFloat(this.volume);
        dest.writeFloat(this.balance);
    }

    protected AudioTrackSettings(Parcel in) {
        this.label = in.readString();
        this.volume = in.readFloat();
        this.balance = in.readFloat();
    }

    public static final Parcelable.Creator<AudioTrackSettings> CREATOR = new Parcelable.Creator<AudioTrackSettings>() {
        @Override
        public AudioTrackSettings createFromParcel(Parcel source) {
            return new AudioTrackSettings(source);
        }

        @Override
        public AudioTrackSettings[] newArray(int size) {
            return new AudioTrackSettings[size];
        }
    };
}
