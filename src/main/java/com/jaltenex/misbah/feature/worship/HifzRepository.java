package com.jaltenex.misbah.feature.worship;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StoreJsonSettings;

/**
 * Keeps hifz review items as JSON under "hifz.items" and exposes them as a read-only state flow.
 */
public final class HifzRepository {
    public final SharedPreferences prefs;
    public final Json json;
    public final KSerializer serializer;
    public final MutableStateFlow itemsState;
    public final StateFlow items;

    public HifzRepository(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, new StoreJsonSettings());
        KSerializer kSerializerSerializer = HifzItem.Companion.serializer();
        kSerializerSerializer.getClass();
        this.serializer = BuiltinSerializersKt.ListSerializer(kSerializerSerializer);
        String string = sharedPreferences.getString("hifz.items", null);
        List list = null;
        if (string != null) {
            Object objCreateFailure;
            try {
                objCreateFailure = (List) this.json.decodeFromString(this.serializer, string);
            } catch (Throwable th) {
                objCreateFailure = ResultKt.createFailure(th);
            }
            // Unreadable stored JSON is dropped and yields an empty list; the bad string stays
            // until the next save overwrites it.
            list = (List) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        MutableStateFlow mutableStateFlowMutableStateOf = StateFlowKt.MutableStateFlow(list);
        this.itemsState = mutableStateFlowMutableStateOf;
        this.items = FlowKt.asStateFlow(mutableStateFlowMutableStateOf);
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
        return CollectionsKt.sortedWith(arrayList, Comparator.comparingLong(item -> ((HifzItem) item).nextReview));
    }

    /**
     * Rebuilds the whole list, updating every item with the same id and copying the rest; if no id
     * matches, the unchanged list is still saved.
     */
    public final void reviewItem(HifzItem hifzItem, boolean z) {
        MutableStateFlow mutableStateFlow = this.itemsState;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            HifzItem hifzItem2 = (HifzItem) obj;
            if (Intrinsics.areEqual(hifzItem2.id, hifzItem.id)) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                List list = HifzItem.REVIEW_INTERVALS;
                int i = hifzItem2.stage;
                // A remembered item moves up one stage, a forgotten one drops two
                if (z) {
                    // Clamped at both ends: stage 1 forgotten gives 0, not -1, and the last stage
                    // stays put when remembered.
                    i = Math.min(i + 1, CollectionsKt.getLastIndex(list));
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
        MutableStateFlow mutableStateFlow = this.itemsState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(arrayList);
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        editorEdit.getClass();
        editorEdit.putString("hifz.items", this.json.encodeToString(this.serializer, arrayList));
        editorEdit.apply();
    }
}
