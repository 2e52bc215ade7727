/*
 * Builds the worship screens by hand on a composer. Every screen opens a replace group, keeps its
 * state in composer slots through remember, lays out the padded column and closes the group with
 * end(false), so each start must stay paired with its end. The prayer and qibla screens share one
 * location flow: locationState fetches on entry, refresh asks for the permission and fetches
 * again, and noLocation offers both that and the app's system settings page. The hifz screens read
 * and write the list held by AppContainer's hifz repository and move between each other by route
 * strings.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import com.getmisbah.R
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.feature.worship.HifzItem
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The worship screens: prayer times (for the method chosen in the
 * picker) and qibla, both for the device location read through [LocationSource] ("update" asks
 * again, and for the permission; "open settings" opens the app's settings page), and hifz (list,
 * add, review).
 */
object WorshipScreens {
    /**
     * Indexed by the positions of the times from PrayerTimes.compute, so the order must stay fajr,
     * sunrise, dhuhr, asr, maghrib, isha, with an entry for every time returned.
     */
    private val PRAYER_NAMES = intArrayOf(
        R.string.prayer_fajr, R.string.prayer_sunrise, R.string.prayer_dhuhr,
        R.string.prayer_asr, R.string.prayer_maghrib, R.string.prayer_isha,
    )

    /** The hifz row's delete button content (PairLambda 14): a placeholder icon described "Delete". */
    @JvmField
    val deleteIcon = { c: UiComposer, _: Int -> Widgets.Icon(null, StringResources.get(R.string.delete, c), null, 0L, c, 0, 0) }

    @JvmStatic
    fun PrayerScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        // Closed by composer.end(false) at the bottom; a return between the two would leave the
        // group open.
        composer.startReplaceGroup(-1227420512)
        val context = composer.consume(AndroidLocals.context) as Context
        // Remembered, so the wrapper over the private "misbah" preferences is built once and not
        // on every recomposition.
        val settings = remember(composer) { PrayerSettings(context.getSharedPreferences("misbah", Context.MODE_PRIVATE)) } as PrayerSettings
        // Collecting the method's state makes this screen compose again whenever a new method is
        // saved.
        val methodState = collectAsState(settings.methodState, composer)
        val method = methodState.value as CalculationMethod
        // Whether the method picker is open; it lives in a remembered slot, so it survives
        // recomposition.
        val choosing = remember(composer) { mutableStateOf(false) } as MutableState
        val location = locationState(context, composer)
        column(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.prayer_times, c), navigator, null, c, 0, 4)
            // Null until locationState's fetch yields a fix; until then only the no-location
            // prompt shows.
            val here = location.value as Location?
            if (here == null) {
                noLocation(context, location, c)
            } else {
                // Read once per composition, so the countdown below is as fresh as the last
                // recomposition and does not tick by itself.
                val now = System.currentTimeMillis()
                // Computed again on each recomposition, for today's date in the device's default
                // zone and the chosen method.
                val times = PrayerTimes.compute(LocalDate.now(), here.latitude, here.longitude, method)
                // The method opens the picker (LibraryScreenContent 1); picking one saves it (StateMachineTask 26) and closes it.
                Buttons.TextButton({ choosing.value = true }, null, true, null, null, null, { c2: Any?, _: Any? ->
                    text(StringResources.get(method.labelRes, c2 as UiComposer), Theme.typography(c2).titleMedium, c2)
                }, c, 0, 4)
                if (choosing.value == true) {
                    Dialogs.AlertDialog({ choosing.value = false }, { c2: Any?, _: Any? ->
                        Buttons.TextButton({ choosing.value = false }, null, true, null, null, null, ComposeContentLambda(27.toByte()), c2 as UiComposer, 0, 4)
                    }, null, null, null, LibraryScreenContent(settings, { choosing.value = false; Unit }, methodState as ValueState, 1.toByte()), null, 0L, 0L, 0L, 0L, null, c, 0, 0)
                }
                // One line per prayer: its name, two spaces, then the clock time as ScreenMetrics
                // formats it.
                for (i in times.indices) {
                    text(StringResources.get(PRAYER_NAMES[i], c) + "  " + ScreenMetrics.formatClockTime(context, times[i]), null, c)
                }
                // A negative result means every time today has passed; the next two lines handle
                // it.
                var next = PrayerTimes.nextIndex(times, now)
                // After isha the next prayer is tomorrow's fajr.
                val target = if (next >= 0) times[next] else PrayerTimes.compute(LocalDate.now().plusDays(1), here.latitude, here.longitude, method)[PrayerTimes.FAJR]
                // Set only after target is chosen, because target needed the negative value to
                // switch to tomorrow. For example, late at night next is negative, target is
                // tomorrow's fajr and the heading names fajr.
                if (next < 0) next = PrayerTimes.FAJR
                // The heading joins the prayer's name with the time left from now until target, as
                // ScreenMetrics renders it.
                text(StringResources.format(R.string.prayer_next, arrayOf(StringResources.get(PRAYER_NAMES[next], c), ScreenMetrics.formatTimeUntilPrayer(target, now)), c), Theme.typography(c).titleMedium, c)
                Buttons.TextButton({ refresh(context, location) }, null, true, null, null, null, ComposeContentLambda(19.toByte()), c, 0, 4)
            }
        }
        composer.end(false)
    }

    @JvmStatic
    fun QiblaScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420513)
        val context = composer.consume(AndroidLocals.context) as Context
        val location = locationState(context, composer)
        column(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.qibla, c), navigator, null, c, 0, 4)
            val here = location.value as Location?
            if (here == null) {
                noLocation(context, location, c)
            } else {
                // Recomputed from the current coordinates on each recomposition and passed as the
                // format's only argument.
                val bearing = Qibla.bearing(here.latitude, here.longitude)
                text(StringResources.format(R.string.qibla_bearing, arrayOf(bearing), c), Theme.typography(c).titleLarge, c)
                Buttons.TextButton({ refresh(context, location) }, null, true, null, null, null, ComposeContentLambda(19.toByte()), c, 0, 4)
            }
        }
        composer.end(false)
    }

    @JvmStatic
    fun HifzScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420514)
        // hifz is the same repository that the add and review screens write to.
        val repo = AppContainer.of(composer.consume(AndroidLocals.context) as Context).hifz
        // Collected, so the list composes again whenever a new list is saved.
        val items = collectAsState(repo.items, composer).value as List<*>
        column(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.hifz, c), navigator, null, c, 0, 4)
            Buttons.TextButton({ ReaderNavigator.navigate(navigator, "worship/hifz/add") }, null, true, null, null, null, ComposeContentLambda(0.toByte()), c, 0, 4)
            for (item in items) {
                item as HifzItem
                // Keying each row's group by the item's id keeps a row's remembered slots with its
                // item when rows are added, removed or reordered.
                c.startReplaceGroup(item.id.hashCode())
                // A tap anywhere on the row opens the review route for this id; HifzReviewScreen
                // looks the item up by that id.
                val open = Modifiers.clickable(EmptyModifier.INSTANCE, true, null, { ReaderNavigator.navigate(navigator, "worship/hifz/review/" + item.id) }, 0)
                Widgets.ListItem(HifzItemContent(item, 0.toByte()), open, null, HifzItemContent(item, 1.toByte()), null, PairLambda(item, TaskDispatcher(1.toByte(), item, repo, false), 14.toByte()), null, c, 0, 0)
                // Closes the per-item group opened above; the pair must stay balanced inside the
                // loop.
                c.end(false)
            }
        }
        composer.end(false)
    }

    /** Adds a passage: one of the user's own texts (ListLoadCall 0), a label and a verse range; it is due at once. */
    @JvmStatic
    fun HifzAddScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420515)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        // The user's texts; empty until the load below fills it.
        val texts = remember(composer) { mutableStateOf(emptyList<SacredText>()) } as MutableState
        // The picked text; while it is null, Save does nothing, because the check below needs a
        // text.
        val chosen = remember(composer) { mutableStateOf(null) } as MutableState
        val picking = remember(composer) { mutableStateOf(false) } as MutableState
        val label = remember(composer) { mutableStateOf("") } as MutableState
        // Both bounds start at "1" and are kept as the typed strings; they are parsed only on
        // Save.
        val from = remember(composer) { mutableStateOf("1") } as MutableState
        val to = remember(composer) { mutableStateOf("1") } as MutableState
        // The load through ListLoadCall 0 writes into texts and is keyed on the constant Unit.
        launchedEffect({ ListLoadCall(0, repository, texts)() }, composer, Unit)
        column(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.hifz_add, c), navigator, null, c, 0, 4)
            // The text is picked in a dialog; a pick stores it and closes the dialog (StateMachineTask 12).
            Buttons.TextButton({ picking.value = true }, null, true, null, null, null, { c2: Any?, _: Any? ->
                text((chosen.value as SacredText?)?.displayName() ?: StringResources.get(R.string.hifz_choose_text, c2 as UiComposer), null, c2)
            }, c, 0, 4)
            if (picking.value == true) {
                Dialogs.AlertDialog({ picking.value = false }, { c2: Any?, _: Any? ->
                    Buttons.TextButton({ picking.value = false }, null, true, null, null, null, ComposeContentLambda(12.toByte()), c2 as UiComposer, 0, 4)
                }, null, null, null, { c2: Any?, _: Any? ->
                    for (text in texts.value as List<*>) {
                        MisbahComposables.TextItemCard(text as SacredText, null, false, StateMachineTask(text, picking, chosen, 12.toByte()), c2 as UiComposer, 0, 6)
                    }
                }, null, 0L, 0L, 0L, 0L, null, c, 0, 0)
            }
            // All three inputs go through field, which binds a full-width outlined text field to
            // the state and labels it from the string resource.
            field(label, R.string.hifz_label, c)
            field(from, R.string.hifz_from, c)
            field(to, R.string.hifz_to, c)
            Buttons.Button({
                val text = chosen.value as SacredText?
                val fromRank = (from.value as String).toDoubleOrNull()
                val toRank = (to.value as String).toDoubleOrNull()
                // Every part must be present; with no text chosen or a bound that cannot be
                // parsed, the tap leaves the screen open and shows nothing.
                if (text != null && fromRank != null && toRank != null) {
                    // A random UUID gives the item a unique id, which the list rows and the review
                    // route rely on; the current time is stored with it.
                    val item = HifzItem(UUID.randomUUID().toString(), text.textId, text.displayName(), label.value as String, fromRank, toRank, 0, System.currentTimeMillis(), null, 0)
                    // Saves a copy of the current list with the item added at the end, rather than
                    // changing the list read from items.value.
                    repository.hifz.save(ArrayList<Any?>(repository.hifz.items.value as List<*>).apply { add(item) })
                    // Leaves only after a save has happened.
                    navigator.goBack()
                }
            }, null, true, null, null, null, null, null, ComposeContentLambda(21.toByte()), c, 0, 4)
        }
        composer.end(false)
    }

    /** Reviews a passage: its verses hidden until revealed, then remembered or forgotten. */
    @JvmStatic
    fun HifzReviewScreen(navigator: ReaderNavigator, id: String?, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420516)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        // Taken once per composition from the current items value, not collected; null when no
        // item has this id.
        val item = (repository.hifz.items.value as List<*>).firstOrNull { (it as HifzItem).id == id } as HifzItem?
        val verses = remember(composer) { mutableStateOf(emptyList<Verse>()) } as MutableState
        val revealed = remember(composer) { mutableStateOf(false) } as MutableState
        // Keyed on id, so another passage loads its own verses; a null item is handed to
        // loadVerses as it is.
        launchedEffect({ HifzWorker(repository).loadVerses(item, verses) }, composer, id)
        column(composer) { c ->
            TitleBars.topTitleBar(item?.label ?: "", navigator, null, c, 0, 4)
            if (item != null) {
                text(item.textName, Theme.typography(c).titleMedium, c)
                // Until revealed, the verses stay behind a button that only sets revealed.
                if (revealed.value == true) {
                    // PairLambda 1's scrolling column fills what the buttons below leave.
                    Layouts.column(WeightModifier(1f, true), Arrangement.Top, Alignment.Start, PairLambda(verses, EmptyModifier.INSTANCE, 1.toByte()), c)
                } else {
                    Buttons.Button({ revealed.value = true }, null, true, null, null, null, null, null, ComposeContentLambda(1.toByte()), c, 0, 4)
                }
                Layouts.row(Modifiers.FILL_MAX_WIDTH, Arrangement.SpaceEvenly, Alignment.CenterVertically, { c2: Any?, _: Any? ->
                    for (remembered in booleanArrayOf(true, false)) {
                        // Records the answer through reviewItem and leaves at once, so each visit
                        // takes one answer.
                        Buttons.TextButton({ repository.hifz.reviewItem(item, remembered); navigator.goBack() }, null, true, null, null, null, { c3: Any?, _: Any? ->
                            // Not text(): it fills the row's width, leaving no room for the second button.
                            TextComposables.Text(StringResources.get(if (remembered) R.string.hifz_remembered else R.string.hifz_forgot, c3 as UiComposer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 0, 0, 0)
                            Unit
                        }, c2 as UiComposer, 0, 4)
                    }
                    Unit
                }, c)
            }
        }
        composer.end(false)
    }

    /**
     * The field shows the current string, and each edit replaces state.value.
     */
    private fun field(state: MutableState, labelRes: Int, c: UiComposer) {
        TextFields.OutlinedTextField(state.value as String, { state.value = it }, Modifiers.FILL_MAX_WIDTH, true, null, { c2: Any?, _: Any? ->
            text(StringResources.get(labelRes, c2 as UiComposer), null, c2)
            Unit
        }, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
    }

    /** The latest device location, fetched once on entry and again on [refresh]; null while none. */
    private fun locationState(context: Context, composer: UiComposer): MutableState {
        // Null until the first fetch finishes; refresh writes into this same state.
        val state = remember(composer) { mutableStateOf(null) } as MutableState
        // LocationSource.latest picks from what fetchLocations returns; with the constant key
        // Unit, entering the screen fetches once.
        launchedEffect({ state.value = LocationSource.latest(LocationSource(context).fetchLocations()) }, composer, Unit)
        return state
    }

    /** Asks for the location permission when it is missing, then reads the location again. */
    private fun refresh(context: Context, state: MutableState) {
        // Only an Activity can request permissions; from any other context that step is skipped
        // and the fetch still runs.
        val activity = context as? Activity
        // Only fine location is checked, but fine and coarse are both requested, with request code
        // 0.
        if (activity != null && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), 0)
        }
        // The fetch starts at once and does not wait for the user's answer to the request above.
        MainScope().launch { state.value = LocationSource.latest(LocationSource(context).fetchLocations()) }
    }

    private fun noLocation(context: Context, location: MutableState, c: UiComposer) {
        text(StringResources.get(R.string.prayer_no_location, c), null, c)
        Buttons.TextButton({ refresh(context, location) }, null, true, null, null, null, ComposeContentLambda(19.toByte()), c, 0, 4)
        // Opens this app's details page in the system settings; NEW_TASK lets the start work from
        // a context that is not an Activity.
        Buttons.TextButton({
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }, null, true, null, null, null, ComposeContentLambda(23.toByte()), c, 0, 4)
    }

    /**
     * Keeps the value in whichever slot the composer is at, so calls must come in the same order
     * on every composition.
     */
    private fun remember(composer: UiComposer, make: () -> Any?): Any? {
        var value = composer.rememberedValue()
        // Empty marks a slot that is not filled yet; any stored value, null included, is returned
        // as is and make does not run again.
        if (value === UiComposer.Empty) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value
    }

    private fun column(composer: UiComposer, content: (UiComposer) -> Unit) {
        // The root of every screen: fills the screen with 16 of padding, stacks the children from
        // the top and aligns them to the start.
        Layouts.column(Modifiers.padding(Modifiers.FILL_MAX_SIZE, 16f), Arrangement.Top, Alignment.Start, { c: Any?, _: Any? ->
            content(c as UiComposer)
            Unit
        }, composer)
    }

    private fun text(value: String, style: TextStyleSpec?, c: Any?) {
        // Full-width text with padding(0f, 6f) around it, which spaces lines apart in a column; a
        // null style keeps the default.
        TextComposables.Text(value, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0f, 6f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c as UiComposer, 0, 0, 0)
    }
}
