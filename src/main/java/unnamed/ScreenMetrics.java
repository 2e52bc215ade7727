/*
 * Groups helpers for relative times, clock times and a prayer countdown with an object tagged by a
 * byte kind. The kind picks how getWindowBounds measures the activity's window and how transform
 * handles an OkHttp body. Static constants give shared instances for many kinds, plus alignment
 * values whose coordinates run from -1 to 1. For the default kind, getWindowBounds falls back to
 * the kind 4 path when reflection fails, and checked exceptions escape through sneakyThrow. The
 * time helpers take their locale from LocaleFormatter.resources, so that must be set before they
 * run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.icu.text.DisplayContext;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.ULocale;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class ScreenMetrics {
    /**
     * The kind passed to each constant is the only state, and it decides which branch
     * getWindowBounds and transform take.
     */
    public static final ScreenMetrics NONE = new ScreenMetrics((byte) 0);
    /**
     * The first value is horizontal and the second vertical, as TOP_END (1, -1) and BOTTOM_START
     * (-1, 1) show: -1 is the start or top edge, 0 the center, 1 the end or bottom edge.
     */
    public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);
    public static final Alignment TOP_CENTER = new Alignment(0.0F, -1.0F);
    public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);
    public static final Alignment CENTER_START = new Alignment(-1.0F, 0.0F);
    public static final Alignment CENTER = new Alignment(0.0F, 0.0F);
    public static final Alignment CENTER_END = new Alignment(1.0F, 0.0F);
    public static final Alignment BOTTOM_START = new Alignment(-1.0F, 1.0F);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
    public static final Alignment BOTTOM_END = new Alignment(1.0F, 1.0F);
    /**
     * Single-axis forms of the same scale, used where only one direction matters.
     */
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0F);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment END = new HorizontalAlignment(1.0F);
    public static final ScreenMetrics KIND_TWO = new ScreenMetrics((byte) 2);
    public static final ScreenMetrics KIND_THREE = new ScreenMetrics((byte) 3);
    public static final ScreenMetrics KIND_FOUR = new ScreenMetrics((byte) 4);
    public static final ScreenMetrics KIND_FIVE = new ScreenMetrics((byte) 5);
    public static final ScreenMetrics KIND_SIX = new ScreenMetrics((byte) 6);
    public static final ScreenMetrics KIND_SEVEN = new ScreenMetrics((byte) 7);
    public static final ScreenMetrics KIND_EIGHT = new ScreenMetrics((byte) 8);
    public static final ScreenMetrics KIND_NINE = new ScreenMetrics((byte) 9);
    public static final ScreenMetrics KIND_TEN = new ScreenMetrics((byte) 10);
    public static final ScreenMetrics KIND_TWELVE = new ScreenMetrics((byte) 12);
    public static final ScreenMetrics KIND_THIRTEEN = new ScreenMetrics((byte) 13);
    public static final ScreenMetrics KIND_FOURTEEN = new ScreenMetrics((byte) 14);
    public static final ScreenMetrics KIND_SIXTEEN = new ScreenMetrics((byte) 16);
    public static final ScreenMetrics KIND_SEVENTEEN = new ScreenMetrics((byte) 17);
    public static final ScreenMetrics KIND_EIGHTEEN = new ScreenMetrics((byte) 18);
    public static final ScreenMetrics KIND_NINETEEN = new ScreenMetrics((byte) 19);
    public static final ScreenMetrics KIND_TWENTY = new ScreenMetrics((byte) 20);
    public static final ScreenMetrics KIND_TWENTY_ONE = new ScreenMetrics((byte) 21);
    public static final ScreenMetrics KIND_TWENTY_TWO = new ScreenMetrics((byte) 22);
    public static final LayoutDirection LAYOUT_DIRECTION_LTR = LayoutDirection.Ltr;
    public static final ScreenMetrics KIND_TWENTY_THREE = new ScreenMetrics((byte) 23);
    public static final ScreenMetrics KIND_TWENTY_FOUR = new ScreenMetrics((byte) 24);
    public static final ScreenMetrics KIND_TWENTY_SIX = new ScreenMetrics((byte) 26);
    public static final ScreenMetrics KIND_TWENTY_EIGHT = new ScreenMetrics((byte) 28);
    public static final ScreenMetrics KIND_TWENTY_NINE = new ScreenMetrics((byte) 29);
    /**
     * Read by the switches in getWindowBounds and transform; kinds with no case of their own take
     * the default branch.
     */
    public final byte kind;

    public ScreenMetrics(byte kind) {
        this.kind = kind;
    }

    /**
     * Formats count whole units in the past, e.g. 3 with HOURS gives a short "3 hours ago" style text
     * in the formatter's locale.
     */
    public static final String formatPast(RelativeDateTimeFormatter relativeDateTimeFormatter, long count, RelativeDateTimeFormatter.RelativeUnit relativeUnit) {
        // The direction is always LAST, so count is shown as past time and is never signed.
        return relativeDateTimeFormatter.format(count, RelativeDateTimeFormatter.Direction.LAST, relativeUnit);
    }

    /**
     * Returns null when instant is null or is not an ISO-8601 instant. A time in the future is clamped
     * to zero and shows as "now".
     */
    public static String formatRelativeTime(String instant) {
        // The current time is read before parsing, so the age is measured against the moment of
        // the call.
        long now = System.currentTimeMillis();
        String text = null;
        if (instant != null) {
            Object parsed;
            try {
                // Instant.parse accepts only the ISO-8601 instant form, such as
                // "2020-01-01T10:00:00Z"; any other text throws.
                parsed = Instant.parse(instant).toEpochMilli();
            } catch (Throwable e) {
                // The failure is kept as a Kotlin Result failure, not thrown, so bad input ends as
                // a null result.
                parsed = ResultKt.createFailure(e);
            }
            // A failure becomes null and skips formatting, leaving text null.
            Long millis = (Long) (parsed instanceof Result.Failure ? null : parsed);
            if (millis != null) {
                long then = millis.longValue();
                // The locale is the first one in the resources configuration, with the short style
                // and no capitalization change applied.
                RelativeDateTimeFormatter relativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance(ULocale.forLocale(LocaleFormatter.resources.getConfiguration().getLocales().get(0)), null, RelativeDateTimeFormatter.Style.SHORT, DisplayContext.CAPITALIZATION_NONE);
                // Integer division drops partial seconds: an age of 119,999 ms gives 119 seconds,
                // which still counts as 1 minute below.
                long seconds = (now - then) / 1000L;
                // A future time gives a negative age; clamping it to zero makes it show as "now"
                // and not as a negative count.
                if (seconds < 0) {
                    seconds = 0;
                }
                // Each band divides by its own unit and truncates: under 60 s is "now", then
                // minutes, hours, days, weeks, then 30-day months and 365-day years. For example,
                // 90,000 s is at least 86,400 and under 604,800, so it shows 1 day; 2,505,600 s
                // (29 days) is under 2,592,000, so it shows 4 weeks.
                text = seconds < 60 ? relativeDateTimeFormatter.format(RelativeDateTimeFormatter.Direction.PLAIN, RelativeDateTimeFormatter.AbsoluteUnit.NOW) : seconds < 3600 ? formatPast(relativeDateTimeFormatter, seconds / 60, RelativeDateTimeFormatter.RelativeUnit.MINUTES) : seconds < 86400 ? formatPast(relativeDateTimeFormatter, seconds / 3600, RelativeDateTimeFormatter.RelativeUnit.HOURS) : seconds < 604800 ? formatPast(relativeDateTimeFormatter, seconds / 86400, RelativeDateTimeFormatter.RelativeUnit.DAYS) : seconds < 2592000 ? formatPast(relativeDateTimeFormatter, seconds / 604800, RelativeDateTimeFormatter.RelativeUnit.WEEKS) : seconds < 31536000 ? formatPast(relativeDateTimeFormatter, seconds / 2592000, RelativeDateTimeFormatter.RelativeUnit.MONTHS) : formatPast(relativeDateTimeFormatter, seconds / 31536000, RelativeDateTimeFormatter.RelativeUnit.YEARS);
            }
        }
        return text;
    }

    /**
     * Formats millis as a time of day following the user's 12- or 24-hour setting;
     * SimpleDateFormat uses the default time zone.
     */
    public static String formatClockTime(Context context, long millis) {
        // The "a" adds the locale's AM/PM marker, so 13:05 shows as "13:05" in 24-hour mode and
        // "1:05 PM" in an English locale otherwise.
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        String strFormat = new SimpleDateFormat(pattern, LocaleFormatter.resources.getConfiguration().getLocales().get(0)).format(new Date(millis));
        return strFormat;
    }

    /**
     * Both arguments are epoch milliseconds; a target already passed counts as zero minutes.
     */
    public static String formatTimeUntilPrayer(long target, long now) {
        long diff = target - now;
        // Remaining time rounded up to whole minutes.
        long minutes = ((diff < 0L ? 0L : diff) + 59999L) / 60000L;
        // At 60 minutes and above the text splits into hours and minutes: a diff of 3,725,000 ms
        // rounds up to 63 minutes and gives 1 hour 3 minutes, while exactly 60 minutes gives 1 and
        // 0.
        if (minutes >= 60) {
            return LocaleFormatter.formatString(com.getmisbah.R.string.prayer_in_hours_minutes, minutes / 60, minutes % 60);
        }
        // Under an hour a single minute count is used, so a diff of 1 ms shows as 1 minute and a
        // past target as 0.
        return LocaleFormatter.formatString(com.getmisbah.R.string.prayer_in_minutes, minutes);
    }

    /**
     * Returns the activity's window rectangle in pixels; kind 3 uses public display calls, kind 4
     * and the default read hidden platform fields through reflection, each with a fallback.
     */
    public Rect getWindowBounds(Activity activity) {
        // Any Throwable from the branches, checked ones included, is rethrown unchanged through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 3: {
                    Rect rect = new Rect();
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    // getRectSize gives the app area, which can exclude the navigation bar; the
                    // real size read next includes it.
                    defaultDisplay.getRectSize(rect);
                    // The navigation bar adjustment only applies to a full-screen window; in
                    // multi-window mode the rectangle is returned as measured.
                    if (!activity.isInMultiWindowMode()) {
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        // An identifier of 0 means the resource was not found, and the height is
                        // then treated as 0.
                        int navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                        // Extends the rectangle over the bar when the two together exactly reach
                        // the screen edge, e.g. bottom 2,200 plus a 144 px bar equals a real
                        // height of 2,344, so bottom becomes 2,344. The bottom is tested first,
                        // then the right side for a bar beside the content.
                        if (rect.bottom + navigationBarHeight == point.y) {
                            rect.bottom += navigationBarHeight;
                        } else if (rect.right + navigationBarHeight == point.x) {
                            rect.right += navigationBarHeight;
                        }
                    }
                    return rect;
                }
                case 4: {
                    DisplayCutout cutout = null;
                    Rect rect3 = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        // windowConfiguration is not public API, so it is reached by reflection;
                        // if it is missing the catch below measures the display instead.
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        // In multi-window mode the whole window bounds are used; otherwise the app
                        // bounds, which leave out system areas.
                        if (activity.isInMultiWindowMode()) {
                            Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]);
                            Object bounds = declaredMethod.invoke(windowConfiguration, new Object[0]);
                            rect3.set((Rect) bounds);
                        } else {
                            Method declaredMethod2 = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]);
                            Object appBounds = declaredMethod2.invoke(windowConfiguration, new Object[0]);
                            rect3.set((Rect) appBounds);
                        }
                    } catch (Exception e) {
                        // Only reflection failures fall back to getRectSize; any other exception
                        // propagates.
                        if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                            Log.w("WindowMetrics", e);
                            activity.getWindowManager().getDefaultDisplay().getRectSize(rect3);
                        } else {
                            throw e;
                        }
                    }
                    Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                    Point point2 = new Point();
                    defaultDisplay2.getRealSize(point2);
                    // The same navigation bar check as kind 3, plus a case for a bar on the left:
                    // when left equals the bar height, left is reset to 0.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources2 = activity.getResources();
                        int identifier = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navigationBarHeight = identifier > 0 ? resources2.getDimensionPixelSize(identifier) : 0;
                        if (rect3.bottom + navigationBarHeight == point2.y) {
                            rect3.bottom += navigationBarHeight;
                        } else if (rect3.right + navigationBarHeight == point2.x) {
                            rect3.right += navigationBarHeight;
                        } else if (rect3.left == navigationBarHeight) {
                            rect3.left = 0;
                        }
                    }
                    // The cutout correction runs only when the rectangle is still smaller than the
                    // real screen size in width or height.
                    if (!(rect3.width() >= point2.x && rect3.height() >= point2.y)) {

                        if (!activity.isInMultiWindowMode()) {
                            try {
                                // DisplayInfo is a hidden class, so it is created and filled
                                // through reflection to reach the display cutout.
                                Constructor<?> declaredConstructor = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                                declaredConstructor.setAccessible(true);
                                Object displayInfo = declaredConstructor.newInstance(new Object[0]);
                                Method declaredMethod3 = defaultDisplay2.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                                declaredMethod3.setAccessible(true);
                                declaredMethod3.invoke(defaultDisplay2, displayInfo);
                                Field declaredField2 = displayInfo.getClass().getDeclaredField("displayCutout");
                                declaredField2.setAccessible(true);
                                Object displayCutout = declaredField2.get(displayInfo);
                                // Anything other than a DisplayCutout, null included, leaves
                                // cutout null and skips the correction.
                                if (displayCutout instanceof DisplayCutout) {
                                    cutout = (DisplayCutout) displayCutout;
                                }
                            } catch (Exception e2) {
                                // Reflection failures are only logged; the rectangle is then
                                // returned without cutout correction.
                                if ((e2 instanceof ClassNotFoundException) || (e2 instanceof NoSuchMethodException) || (e2 instanceof NoSuchFieldException) || (e2 instanceof IllegalAccessException) || (e2 instanceof InvocationTargetException) || (e2 instanceof InstantiationException)) {
                                    Log.w("WindowMetrics", e2);
                                } else {
                                    throw e2;
                                }
                            }
                            // Each side whose gap to the screen edge equals that side's safe inset
                            // is pushed out to the edge, e.g. top 80 with a top safe inset of 80
                            // becomes top 0.
                            if (cutout != null) {
                                if (rect3.left == cutout.getSafeInsetLeft()) {
                                    rect3.left = 0;
                                }
                                if (point2.x - rect3.right == cutout.getSafeInsetRight()) {
                                    rect3.right += cutout.getSafeInsetRight();
                                }
                                if (rect3.top == cutout.getSafeInsetTop()) {
                                    rect3.top = 0;
                                }
                                if (point2.y - rect3.bottom == cutout.getSafeInsetBottom()) {
                                    rect3.bottom += cutout.getSafeInsetBottom();
                                }
                            }
                        }
                    }
                    return rect3;
                }
                default: {
                    // The default kind reads the window bounds directly, with no navigation bar or
                    // cutout adjustment.
                    Configuration configuration = activity.getResources().getConfiguration();
                    Rect rect4;
                    try {
                        Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField3.setAccessible(true);
                        Object windowConfiguration = declaredField3.get(configuration);
                        Method declaredMethod4 = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]);
                        Object bounds = declaredMethod4.invoke(windowConfiguration, new Object[0]);
                        // A new Rect is built from the bounds so later changes to the returned
                        // value do not reach the object read by reflection.
                        rect4 = new Rect((Rect) bounds);
                    } catch (Exception e3) {
                        if ((e3 instanceof NoSuchFieldException) || (e3 instanceof NoSuchMethodException) || (e3 instanceof IllegalAccessException) || (e3 instanceof InvocationTargetException)) {
                            Log.w("WindowMetrics", e3);
                            // On a reflection failure the result is whatever the kind 4 path
                            // computes for the same activity.
                            rect4 = KIND_FOUR.getWindowBounds(activity);
                        } else {
                            throw e3;
                        }
                    }
                    return rect4;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public float getDensity(Context context) {
        // The scale from dp to pixels for the context's display; it is the same for every kind.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the same constant for every kind.
     */
    public long getInfiniteSize() {
        // Two packed NaN floats.
        return 9205357640488583168L;
    }

    public LayoutDirection getLayoutDirection() {
        // Left-to-right for every kind, whatever the locale.
        return LAYOUT_DIRECTION_LTR;
    }

    /**
     * The kind picks the handling; value must be a ResponseBody for every kind except 7, which
     * needs a RequestBody, or the cast throws ClassCastException.
     */
    public Object transform(Object value) throws IOException {
        switch (this.kind) {
            case 6: {
                ResponseBody body = (ResponseBody) value;
                try {
                    Buffer buffer = new Buffer();
                    // The whole body is read into memory here, so a large body is fully held
                    // before the copy is returned.
                    body.source().readAll(buffer);
                    MediaType contentType = body.contentType();
                    long length = body.contentLength();
                    // The new body keeps the original content type and declared length but reads
                    // from the in-memory buffer, so it stays readable after the original is
                    // closed.
                    return ResponseBody.create(contentType, length, buffer);
                } finally {
                    // The original is closed in finally, so it is released even if reading fails.
                    body.close();
                }
            }
            // Kinds 7 and 8 return the body as is, without reading or closing it.
            case 7:
                return (RequestBody) value;
            case 8:
                return (ResponseBody) value;
            case 9:
                ((ResponseBody) value).close();
                // Kind 9 discards the body and returns Unit.
                return Unit.INSTANCE;
            default:
                ((ResponseBody) value).close();
                // Kinds without their own case also close the body and return null.
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime and the original
        // Throwable is thrown as it is.
        throw (T) thrown;
    }
}
