package com.jaltenex.misbah.feature.worship;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

import unnamed.DueComparator;
import unnamed.Equality;
import unnamed.FailureResult;
import unnamed.Flows;
import unnamed.FlowsKt;
import unnamed.HifzJsonSettings;
import unnamed.JsonCodec;
import unnamed.Lazies;
import unnamed.ListIndices;
import unnamed.ItemListSerializer;
import unnamed.ListUtils;
import unnamed.Lists;
import unnamed.MutableValueFlow;
import unnamed.CollectionSizeKt;
import unnamed.ReadOnlyValueFlow;

/**
 * Keeps hifz review items as JSON under "hifz.items" and exposes them as a read-only state flow.
 */
public final class HifzRepository {
    private static final RepositoryCompanion Companion = new RepositoryCompanion();
    public final SharedPreferences prefs;
    public final JsonCodec json;
    public final ItemListSerializer serializer;
    public final MutableValueFlow itemsState;
    public final ReadOnlyValueFlow items;

    public HifzRepository(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        this.json = Lazies.lazy(new HifzJsonSettings((byte) 2));
        KSerializer kSerializerSerializer = HifzItem.Companion.serializer();
        kSerializerSerializer.getClass();
        this.serializer = new ItemListSerializer(kSerializerSerializer, (byte) 0);
        String string = sharedPreferences.getString("hifz.items", null);
        List list = null;
        if (string != null) {
            Object objCreateFailure;
            try {
                objCreateFailure = (List) this.json.decode(string, this.serializer);
            } catch (Throwable th) {
                objCreateFailure = new FailureResult(th);
            }
            // Unreadable stored JSON is dropped and yields an empty list; the bad string stays
            // until the next save overwrites it.
            list = (List) (objCreateFailure instanceof FailureResult ? null : objCreateFailure);
            if (list == null) {
                list = Lists.EMPTY;
            }
        }
        if (list == null) {
            list = Lists.EMPTY;
        }
        MutableValueFlow mutableStateFlowMutableStateOf = Flows.mutableStateOf(list);
        this.itemsState = mutableStateFlowMutableStateOf;
        this.items = FlowsKt.asStateFlow(mutableStateFlowMutableStateOf);
    }

    /**
     * Returns items whose nextReview is at or before now, sorted by DueComparator; an empty input
     * gives an empty list.
     */
    public static List dueItems(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((HifzItem) obj).nextReview <= System.currentTimeMillis()) {
                arrayList.add(obj);
            }
        }
        return ListUtils.sortedBy(arrayList, new DueComparator((byte) 10));
    }

    /**
     * Rebuilds the whole list, updating every item with the same id and copying the rest; if no id
     * matches, the unchanged list is still saved.
     */
    public final void reviewItem(HifzItem hifzItem, boolean z) {
        MutableValueFlow mutableStateFlow = this.itemsState;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList = new ArrayList(CollectionSizeKt.sizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            HifzItem hifzItem2 = (HifzItem) obj;
            if (Equality.areEqual(hifzItem2.id, hifzItem.id)) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                List list = HifzItem.REVIEW_INTERVALS;
                int i = hifzItem2.stage;
                // A remembered item moves up one stage, a forgotten one drops two
                if (z) {
                    // Clamped at both ends: stage 1 forgotten gives 0, not -1, and the last stage
                    // stays put when remembered.
                    i = Math.min(i + 1, ListIndices.lastIndex(list));
                } else {
                    i = Math.max(i - 2, 0);
                }
                int i2 = hifzItem2.lapses;
                if (!z) {
                    i2++;
                }
                // Review intervals are given in days
                long jLongValue = jCurrentTimeMillis + (((Number) list.get(i)).longValue() * 24 * 60 * 60 * 1000);
                // With an interval of 3 the next review is now + 259,200,000 ms; the current time
                // is stored as the review time, and lapses grow only on a failed review.
                obj = new HifzItem(hifzItem2.id, hifzItem2.textId, hifzItem2.textName, hifzItem2.label, hifzItem2.fromRank, hifzItem2.toRank, i, jLongValue, Long.valueOf(jCurrentTimeMillis), i2);
            }
            arrayList.add(obj);
        }
        save(arrayList);
    }

    /**
     * State is updated before persisting; apply() writes asynchronously, so the stored JSON may
     * briefly lag the flow.
     */
    public final void save(ArrayList arrayList) {
        MutableValueFlow mutableStateFlow = this.itemsState;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, arrayList);
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        editorEdit.getClass();
        editorEdit.putString("hifz.items", this.json.encode(this.serializer, arrayList));
        editorEdit.apply();
    }
}
