/*
 * Carries saved search filters across an Android Parcel: tag, category and doctor id string lists,
 * checked items, a type, keywords text, and lists of research type and mesh term items.
 * writeToParcel and createFromParcel use the same field order because a parcel is read back by
 * position. Reordering one side alone would shift every later field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.LibraryShapes.SavedItem;

public final class SavedSearchState implements Parcelable {
    public ArrayList tags;
    public ArrayList categories;
    public SavedItem[] checkedItems;
    public int type;
    public String keywordsText;
    public ArrayList doctorIds;
    public ArrayList researchTypes;
    public ArrayList meshTerms;

    public static final Creator<SavedSearchState> CREATOR = new Creator<SavedSearchState>() {
        @Override
        public SavedSearchState createFromParcel(Parcel parcel) {
            SavedSearchState state = new SavedSearchState();
            state.tags = parcel.createStringArrayList();
            state.categories = parcel.createStringArrayList();
            // checkedItems is an array, while researchTypes and meshTerms are lists. Each must be
            // read with the typed array or typed list call matching how it was written.
            state.checkedItems = parcel.createTypedArray(SavedItem.CREATOR);
            state.type = parcel.readInt();
            state.keywordsText = parcel.readString();
            state.doctorIds = parcel.createStringArrayList();
            state.researchTypes = parcel.createTypedArrayList(SavedItem.CREATOR);
            state.meshTerms = parcel.createTypedArrayList(SavedItem.CREATOR);
            return state;
        }

        @Override
        public SavedSearchState[] newArray(int size) {
            return new SavedSearchState[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 reports no file descriptors in the parcelled contents.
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
        parcel.writeTypedList(researchTypes);
        parcel.writeTypedList(meshTerms);
    }
}
