package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import com.getmisbah.R
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The prayer-times and qibla screens (routes "worship/prayer" and "worship/qibla"): both read the
 * device location through [LocationSource]; "update" asks again (and for the permission), "open
 * settings" opens the app's settings page.
 */
object WorshipScreens {
    private val PRAYER_NAMES = intArrayOf(
        R.string.prayer_fajr, R.string.prayer_sunrise, R.string.prayer_dhuhr,
        R.string.prayer_asr, R.string.prayer_maghrib, R.string.prayer_isha,
    )

    @JvmStatic
    fun PrayerScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420512)
        val context = composer.consume(AndroidLocals.context) as Context
        val settings = remember(composer) { PrayerSettings(context.getSharedPreferences("misbah", Context.MODE_PRIVATE)) } as PrayerSettings
        val method = collectAsState(settings.methodState, composer).value as CalculationMethod
        val location = locationState(context, composer)
        column(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.prayer_times, c), navigator, null, c, 0, 4)
            val here = location.value as Location?
            if (here == null) {
                noLocation(context, location, c)
            } else {
                val now = System.currentTimeMillis()
                val times = PrayerTimes.compute(LocalDate.now(), here.latitude, here.longitude, method)
                text(StringResources.get(method.labelRes, c), Theme.typography(c).titleMedium, c)
                for (i in times.indices) {
                    text(StringResources.get(PRAYER_NAMES[i], c) + "  " + ScreenMetrics.formatClockTime(context, times[i]), null, c)
                }
                var next = PrayerTimes.nextIndex(times, now)
                // After isha the next prayer is tomorrow's fajr.
                val target = if (next >= 0) times[next] else PrayerTimes.compute(LocalDate.now().plusDays(1), here.latitude, here.longitude, method)[PrayerTimes.FAJR]
                if (next < 0) next = PrayerTimes.FAJR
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
                val bearing = Qibla.bearing(here.latitude, here.longitude)
                text(StringResources.format(R.string.qibla_bearing, arrayOf(bearing), c), Theme.typography(c).titleLarge, c)
                Buttons.TextButton({ refresh(context, location) }, null, true, null, null, null, ComposeContentLambda(19.toByte()), c, 0, 4)
            }
        }
        composer.end(false)
    }

    /** The latest device location, fetched once on entry and again on [refresh]; null while none. */
    private fun locationState(context: Context, composer: UiComposer): MutableListState {
        val state = remember(composer) { mutableStateOf(null) } as MutableListState
        launchedEffect({ state.value = LocationSource.latest(LocationSource(context).fetchLocations()) }, composer, Unit)
        return state
    }

    /** Asks for the location permission when it is missing, then reads the location again. */
    private fun refresh(context: Context, state: MutableListState) {
        val activity = context as? Activity
        if (activity != null && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), 0)
        }
        MainScope().launch { state.value = LocationSource.latest(LocationSource(context).fetchLocations()) }
    }

    private fun noLocation(context: Context, location: MutableListState, c: UiComposer) {
        text(StringResources.get(R.string.prayer_no_location, c), null, c)
        Buttons.TextButton({ refresh(context, location) }, null, true, null, null, null, ComposeContentLambda(19.toByte()), c, 0, 4)
        Buttons.TextButton({
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }, null, true, null, null, null, ComposeContentLambda(23.toByte()), c, 0, 4)
    }

    private fun remember(composer: UiComposer, make: () -> Any?): Any? {
        var value = composer.rememberedValue()
        if (value === UiComposer.Empty) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value
    }

    private fun column(composer: UiComposer, content: (UiComposer) -> Unit) {
        Layouts.column(Modifiers.padding(Modifiers.FILL_MAX_SIZE, 16f), Arrangement.Top, Alignment.Start, { c: Any?, _: Any? ->
            content(c as UiComposer)
            Unit
        }, composer)
    }

    private fun text(value: String, style: TextStyleSpec?, c: UiComposer) {
        TextComposables.Text(value, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0f, 6f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 0)
    }
}
