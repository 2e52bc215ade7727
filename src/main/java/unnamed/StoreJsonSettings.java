/*
 * A configuration lambda for a Json builder. Turning on ignoreUnknownKeys lets decoding accept
 * objects that carry keys the target class lacks, instead of throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json settings of the lists kept in SharedPreferences (reminders, hifz): a field this version
 * does not know is skipped rather than failing the whole list.
 */
public final class StoreJsonSettings implements Function1<JsonBuilder, Unit> {
    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
