/*
 * Keeps the hifz review list in memory and in shared preferences, stored as one JSON list under
 * hifz.items. The constructor decodes the stored list once. After that the state flow is the
 * source of truth, and every change goes through save, which replaces the flow value and writes
 * the whole list back. reviewItem applies one spaced-repetition step to the item with a given id,
 * and the static dueItems filters and orders any list it is given.
 */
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

public final class HifzRepository {
    public final SharedPreferences prefs;
    public final Json json;
    public final KSerializer serializer;
    public final MutableStateFlow itemsState;
    /**
     * Read-only view of itemsState for observers; only save writes the underlying value.
     */
    public final StateFlow items;

    public HifzRepository(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, new StoreJsonSettings());
        KSerializer itemSerializer = HifzItem.Companion.serializer();
        this.serializer = BuiltinSerializersKt.ListSerializer(itemSerializer);
        String stored = sharedPreferences.getString("hifz.items", null);
        List list = null;
        if (stored != null) {
            Object decoded;
            try {
                // Malformed JSON, or data that does not fit the serializer, throws here; the
                // failure is caught so a bad store yields an empty list instead of a crash.
                decoded = this.json.decodeFromString(this.serializer, stored);
            } catch (Throwable th) {
                decoded = ResultKt.createFailure(th);
            }
            list = (List) (decoded instanceof Result.Failure ? null : decoded);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        MutableStateFlow state = StateFlowKt.MutableStateFlow(list);
        this.itemsState = state;
        this.items = FlowKt.asStateFlow(state);
    }

    /**
     * Keeps items whose nextReview is at or before the current time and sorts them earliest-due
     * first; the sort is stable, so ties keep their input order.
     */
    public static List dueItems(List list) {
        ArrayList due = new ArrayList();
        for (Object entry : list) {
            if (((HifzItem) entry).nextReview <= System.currentTimeMillis()) {
                due.add(entry);
            }
        }
        return CollectionsKt.sortedWith(due, Comparator.comparingLong(item -> ((HifzItem) item).nextReview));
    }

    public final void reviewItem(HifzItem item, boolean remembered) {
        Iterable items = (Iterable) this.itemsState.getValue();
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object entry : items) {
            HifzItem current = (HifzItem) entry;
            // Every entry with the matching id is rebuilt and all others are kept as the same
            // objects; if no id matches, the unchanged list is still saved.
            if (Intrinsics.areEqual(current.id, item.id)) {
                long now = System.currentTimeMillis();
                List intervals = HifzItem.REVIEW_INTERVALS;
                int stage = current.stage;
                // A remembered item moves up one stage, a forgotten one drops two
                if (remembered) {
                    // Example: stage 1 becomes 2 when remembered and 0 when forgotten; a
                    // remembered item already at the last interval index stays there.
                    stage = Math.min(stage + 1, CollectionsKt.getLastIndex(intervals));
                } else {
                    stage = Math.max(stage - 2, 0);
                }
                int lapses = current.lapses;
                if (!remembered) {
                    lapses++;
                }
                // Review intervals are given in days
                long nextReview = now + (((Number) intervals.get(stage)).longValue() * 24 * 60 * 60 * 1000);
                entry = new HifzItem(current.id, current.textId, current.textName, current.label, current.fromRank, current.toRank, stage, nextReview, Long.valueOf(now), lapses);
            }
            updated.add(entry);
        }
        save(updated);
    }

    public final void save(ArrayList items) {
        this.itemsState.setValue(items);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("hifz.items", this.json.encodeToString(this.serializer, items));
        editor.apply();
    }
}
