package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelCreator((byte) 20);
    public final int id;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final int firstValue;
    public final int secondValue;

    public ParcelableData(int id, boolean z, boolean z2, int i2, int i3) {
        this.id = id;
        this.primaryEnabled = z;
        this.secondaryEnabled = z2;
        this.firstValue = i2;
        this.secondValue = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by finishObjectHeader after the last field.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.id;
        // Each field is a header carrying its id, 1 to 5, and size 4, followed by one int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.primaryEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondaryEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
