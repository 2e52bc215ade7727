package unnamed

import android.content.Context
import com.getmisbah.R
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

/**
 * The Hijri calendar (route "worship/calendar"): a month of occasions (ListItemLambda mode 0 rows,
 * today's date highlighted) with the user's day offset, moved month by month.
 */
object CalendarScreen {
    @JvmStatic
    fun show(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420517)
        val prefs = (composer.consume(AndroidLocals.context) as Context).getSharedPreferences("misbah", Context.MODE_PRIVATE)
        val offset = remember(composer) { mutableStateOf(prefs.getInt(HijriCalendar.OFFSET_KEY, 0)) } as MutableListState
        val today = HijriCalendar.toHijri(LocalDate.now(), offset.value as Int)
        val year = remember(composer) { IntState(today.get(ChronoField.YEAR)) } as IntState
        val month = remember(composer) { IntState(today.get(ChronoField.MONTH_OF_YEAR)) } as IntState
        val todayKey = DateKey(today.get(ChronoField.MONTH_OF_YEAR), today.get(ChronoField.DAY_OF_MONTH))
        val occasions = HijriCalendar.occasionsIn(month.intValue)
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, { c: Any?, _: Any? ->
            c as UiComposer
            TitleBars.topTitleBar(HijrahDate.of(year.intValue, month.intValue, 1).format(DateTimeFormatter.ofPattern("MMMM y")), navigator, null, c, 0, 4)
            Layouts.row(Modifiers.FILL_MAX_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, { c2: Any?, _: Any? ->
                c2 as UiComposer
                // A month back or forward; the year turns with Muharram.
                button("‹", c2) { if (month.intValue == 1) { month.intValue = 12; year.intValue -= 1 } else month.intValue -= 1 }
                button("−1", c2) { setOffset(prefs, offset, -1) }
                TextComposables.Text((offset.value as Int).toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                button("+1", c2) { setOffset(prefs, offset, 1) }
                button("›", c2) { if (month.intValue == 12) { month.intValue = 1; year.intValue += 1 } else month.intValue += 1 }
                Unit
            }, c)
            LazyList.LazyColumn(null, null, null, null, null, null, true, null, { scope: Any? ->
                scope as LazyList.LazyListScope
                if (occasions.isEmpty()) {
                    scope.item(null, null, ComposeContentLambda(2.toByte()))
                } else {
                    scope.items(occasions.size, null, null, ListItemLambda(occasions, todayKey, year, offset, 0.toByte()))
                }
                Unit
            }, c, 0, 0)
            Unit
        }, composer)
        composer.end(false)
    }

    private fun setOffset(prefs: android.content.SharedPreferences, offset: MutableListState, step: Int) {
        val value = offset.value as Int + step
        prefs.edit().putInt(HijriCalendar.OFFSET_KEY, value).apply()
        offset.value = value
    }

    private fun button(label: String, c: UiComposer, onClick: () -> Unit) {
        Buttons.TextButton({ onClick() }, null, true, null, null, null, { c2: Any?, _: Any? ->
            TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2 as UiComposer, 0, 0, 0)
            Unit
        }, c, 0, 4)
    }

    private fun remember(composer: UiComposer, make: () -> Any?): Any? {
        var value = composer.rememberedValue()
        if (value === UiComposer.Empty) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
