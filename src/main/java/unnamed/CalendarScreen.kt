/*
 * Draws the Hijri calendar screen as one composable built on a hand-written remember helper. It
 * remembers the user's day offset (loaded from shared preferences), the shown Gregorian day,
 * whether the date picker is open, and the picker's state. Each composition converts today and the
 * shown day to Hijri with the offset, and the title, month controls and occasion rows are all
 * derived from those two dates. Changing the offset writes it to preferences and to state, so the
 * next composition converts again.
 */
package unnamed

import android.content.Context
import com.getmisbah.R
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit

/**
 * The Hijri calendar (route "worship/calendar"): the occasions of the Hijri month of the shown day
 * (ListItemLambda mode 0 rows, today's date highlighted) with the user's day offset. The shown day
 * moves a Hijri month at a time, or to the day picked in the date picker (LibraryScreenContent 17,
 * StateMachineTask 23). Below them the weekly observances (ShiaOccasion.WEEKLY_OBSERVANCES, each title naming its
 * day); a tap opens the reader on the first text its search text finds, else the library, as a reminder's notification does.
 */
object CalendarScreen {
    @JvmStatic
    fun show(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        // This group is closed by composer.end at the bottom, and show has no early return, so the
        // composer's groups stay balanced.
        composer.startReplaceGroup(-1227420517)
        val context = composer.consume(AndroidLocals.context) as Context
        val prefs = context.getSharedPreferences("misbah", Context.MODE_PRIVATE)
        // The remember calls read consecutive remembered slots, so their order is fixed. Adding or
        // reordering one would hand a slot another call's value.
        val offset = remember(composer) { mutableStateOf(prefs.getInt(HijriCalendar.OFFSET_KEY, 0)) } as MutableState
        val shown = remember(composer) { mutableStateOf(LocalDate.now()) } as MutableState
        val picking = remember(composer) { mutableStateOf(false) } as MutableState
        // The picker starts at the start of the local calendar day, expressed as UTC epoch
        // milliseconds rather than in the device's zone.
        val picker = remember(composer) { DatePickerState(LocalDate.now().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()) } as DatePickerState
        // Today and the shown day shift by the same offset, so the highlighted date and the shown
        // month agree.
        val today = HijriCalendar.toHijri(LocalDate.now(), offset.value as Int)
        val hijri = HijriCalendar.toHijri(shown.value as LocalDate, offset.value as Int)
        // Wrapped in an IntState for the rows, and built anew each composition rather than
        // remembered.
        val year = IntState(hijri.get(ChronoField.YEAR))
        val todayKey = DateKey(today.get(ChronoField.MONTH_OF_YEAR), today.get(ChronoField.DAY_OF_MONTH))
        // Only the shown day's Hijri month selects the occasions; the year plays no part in this
        // lookup.
        val occasions = HijriCalendar.occasionsIn(hijri.get(ChronoField.MONTH_OF_YEAR))
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, { c: Any?, _: Any? ->
            c as UiComposer
            // The title is the shown day's Hijri month name and year, formatted from the
            // HijrahDate.
            TitleBars.topTitleBar(hijri.format(DateTimeFormatter.ofPattern("MMMM y")), navigator, null, c, 0, 4)
            Layouts.row(Modifiers.FILL_MAX_WIDTH, Arrangement.SpaceBetween, Alignment.CenterVertically, { c2: Any?, _: Any? ->
                c2 as UiComposer
                // A Hijri month back or forward.
                button("‹", c2) { shown.value = moveMonth(hijri, -1, offset.value as Int) }
                // Each offset tap shifts every conversion by one day and is saved at once.
                button("−1", c2) { setOffset(prefs, offset, -1) }
                TextComposables.Text((offset.value as Int).toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                button("+1", c2) { setOffset(prefs, offset, 1) }
                // HijrahDate's month arithmetic keeps the day of month and clamps it to the target
                // month's last day when that month is shorter. The offset is then taken off to get
                // back a Gregorian day.
                button("›", c2) { shown.value = moveMonth(hijri, 1, offset.value as Int) }
                // Shows the shown Gregorian day in ISO form; tapping it opens the picker.
                button((shown.value as LocalDate).toString(), c2) { picking.value = true }
                Unit
            }, c)
            if (picking.value == true) {
                // Confirming goes through LibraryScreenContent case 17, which receives picking,
                // shown and the picker. Dismissing and the cancel button only close the dialog,
                // leaving the shown day as it was.
                Pickers.DatePickerDialog({ picking.value = false }, LibraryScreenContent(picking, shown, picker, 17.toByte()), null,
                    { c2: Any?, _: Any? -> Buttons.TextButton({ picking.value = false }, null, true, null, null, null, ComposeContentLambda(22.toByte()), c2 as UiComposer, 0, 4) },
                    { c2: Any?, _: Any? -> Pickers.DatePicker(picker, null, c2 as UiComposer, 0, 0) }, c, 0, 0)
            }
            LazyList.LazyColumn(null, null, null, null, null, null, true, null, { scope: Any? ->
                scope as LazyList.LazyListScope
                // A month without occasions still gets one placeholder row (ComposeContentLambda
                // case 2) ahead of the weekly header.
                if (occasions.isEmpty()) {
                    scope.item(null, null, ComposeContentLambda(2.toByte()))
                } else {
                    scope.items(occasions.size, null, null, ListItemLambda(occasions, todayKey, year, offset, 0.toByte()))
                }
                scope.item(null, null, { _: Any?, c2: Any?, _: Any? ->
                    TextComposables.Text(StringResources.get(R.string.hijri_weekly, c2 as UiComposer), Modifiers.padding(EmptyModifier.INSTANCE, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                    Unit
                })
                // Each weekly button only stores its observance's search text in the container's
                // pendingReader, and opening the reader is left to whatever observes that value.
                for (observance in ShiaOccasion.WEEKLY_OBSERVANCES) {
                    observance as WeeklyObservance
                    scope.item(null, null, { _: Any?, c2: Any?, _: Any? ->
                        button(StringResources.get(observance.titleRes, c2 as UiComposer), c2) {
                            AppContainer.of(context).pendingReader.value = observance.searchText
                        }
                        Unit
                    })
                }
                Unit
            }, c, 0, 0)
            Unit
        }, composer)
        // Closes the group opened at the start of show.
        composer.end(false)
    }

    /** The day a Hijri month from [hijri] (the offset taken off again). */
    private fun moveMonth(hijri: HijrahDate, months: Long, offset: Int): LocalDate =
        LocalDate.from(hijri.plus(months, ChronoUnit.MONTHS)).minusDays(offset.toLong())

    /**
     * The new value is the stored one plus step: an offset of 1 and a −1 tap give 0. apply saves
     * it without blocking, and the state update redraws this screen straight away.
     */
    private fun setOffset(prefs: android.content.SharedPreferences, offset: MutableState, step: Int) {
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

    /**
     * Returns the composer's current slot value, and calls make and stores its result only while
     * the slot is still UiComposer.Empty. So make runs once per slot for as long as the
     * composition keeps it.
     */
    private fun remember(composer: UiComposer, make: () -> Any?): Any? {
        var value = composer.rememberedValue()
        if (value === UiComposer.Empty) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
