package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedSearchState implements Parcelable {
    public ArrayList tags;
    public ArrayList categories;
    public SavedItem[] checkedItems;
    public int type;
    public String keywordsText;
    public ArrayList doctorIds;
    public ArrayList researchTypes;
    public ArrayList meshTerms;

    /**
     * Every field must be read back in exactly the order writeToParcel writes it.
     */
    public static final Creator<SavedSearchState> CREATOR = new SavedSearchStateCreator((byte) 15);

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(tags);
        parcel.writeStringList(categories);
        parcel.writeTypedArray(this.checkedItems, flags);
        parcel.writeInt(this.type);
        parcel.writeString(this.keywordsText);
        parcel.writeStringList(doctorIds);
        // These two lists go through writeTypedList, so their elements must be Parcelable rather
        // than strings.
        parcel.writeTypedList(researchTypes);
        parcel.writeTypedList(meshTerms);
    }
}
