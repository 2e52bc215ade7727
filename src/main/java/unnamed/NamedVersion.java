package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable name and version pair. Equality, hash, text and the parcel all use getVersion, so the
 * fallback applies everywhere.
 */
public final class NamedVersion extends SafeParcelableBase {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new ParcelCreators((byte) 27);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public NamedVersion(String name, long version) {
        this.name = name;
        this.version = version;
        // With this constructor getVersion never falls back, unless the given version is -1. In
        // that case it returns -1.
        this.fallbackVersion = -1;
    }

    public NamedVersion(int fallbackVersion, String name, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 3 and the sizes 4 and 8 must match what CREATOR reads. The resolved
        // version is written, not the raw field.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        long version = getVersion();
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    // A version of -1 means only the fallback version is known
    public final long getVersion() {
        long version = this.version;
        if (version == -1L) {
            // The int fallback widens to long. If both values are -1, the result is -1.
            return this.fallbackVersion;
        }
        return version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion namedVersion = (NamedVersion) obj;
            String str = this.name;
            String str2 = namedVersion.name;
            // Names match when both are null or equal. Versions are compared after fallback, so a
            // version of -1 with fallback 5 equals a version of 5.
            if ((str != null && str.equals(str2)) || (str == null && str2 == null)) {
                if (getVersion() == namedVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(Long.valueOf(getVersion()), "version");
        return toStringHelper.toString();
    }
}
