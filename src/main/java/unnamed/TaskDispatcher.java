/*
 * Packs one of ten small actions into a no-argument callback. These cover navigation routes,
 * removing a HifzItem by id, forwarding a value to a callback, setting state holders, refreshing a
 * paged request with a new sort, and running an OkHttp HTTP/2 frame-reading loop. invoke branches
 * on kind and casts target and argument to the types that branch needs, so a mismatched kind fails
 * with ClassCastException. Every branch that completes returns Unit.
 */
package unnamed;

import com.jaltenex.misbah.core.model.AppNotification;
import com.jaltenex.misbah.core.model.FeedItem;
import com.jaltenex.misbah.core.model.OtherUser;
import com.jaltenex.misbah.core.model.Reflection;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.Verse;
import com.jaltenex.misbah.feature.worship.HifzItem;
import com.jaltenex.misbah.feature.worship.HifzRepository;
import com.jaltenex.misbah.feature.worship.Reminder;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class TaskDispatcher implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * The two constructors take the same values in different orders, so check which one a caller
     * uses before reading target and argument.
     */
    public TaskDispatcher(byte kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public TaskDispatcher(Object argument, Object target, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ReaderNavigator navigator = (ReaderNavigator) argument;
                String id = ((FeedItem) target).reflection.id;
                // Calling getClass() here and in later branches acts as a null check: a null id
                // throws NullPointerException before navigation.
                id.getClass();
                ReaderNavigator.navigate(navigator, "reflection/" + id);
                return unit;
            case 1:
                HifzRepository hifzRepository = (HifzRepository) argument;
                HifzItem removed = (HifzItem) target;
                hifzRepository.getClass();
                removed.getClass();
                Iterable items = (Iterable) hifzRepository.itemsState.getValue();
                ArrayList kept = new ArrayList();

                // Every item whose id equals the removed item's id is dropped, so duplicates go
                // together. Intrinsics.areEqual treats two null ids as equal.
                for (Object each : items) {
                    if (!Intrinsics.areEqual(((HifzItem) each).id, removed.id)) {
                        kept.add(each);
                    }
                }
                // The filtered list replaces the whole item list through save.
                hifzRepository.save(kept);
                return unit;
            case 2:
                Function1 callback = (Function1) argument;
                callback.invoke((SacredText) target);
                return unit;
            case 3:
                Http2Connection handler = (Http2Connection) this.target;
                Http2Reader reader = (Http2Reader) this.argument;
                ErrorCode errorCode3 = ErrorCode.INTERNAL_ERROR;
                IOException ioException = null;
                ErrorCode errorCode4;
                try {
                    // The first frame must be the SETTINGS preface. A false return becomes an
                    // IOException and takes the protocol-error path.
                    if (!reader.nextFrame(true, (Http2Reader.Handler) (Object) this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Frames are read until nextFrame returns false.
                    while (reader.nextFrame(false, (Http2Reader.Handler) (Object) this)) {
                    }
                    errorCode4 = ErrorCode.NO_ERROR;
                } catch (IOException iOException) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    ioException = iOException;
                    handler.close$okhttp(errorCode2, errorCode2, ioException);
                    Util.closeQuietly(reader);
                    return unit;
                } catch (Throwable th) {
                    handler.close$okhttp(errorCode3, errorCode3, ioException);
                    Util.closeQuietly(reader);
                    throw th;
                }
                // On a clean end the connection closes with NO_ERROR and its streams with CANCEL.
                ErrorCode errorCode5 = ErrorCode.CANCEL;
                handler.close$okhttp(errorCode4, errorCode5, (IOException) null);
                Util.closeQuietly(reader);
                return unit;
            case 4:
                ViewModelHolder viewModelHolder = (ViewModelHolder) argument;
                Object sort = target;
                // The new request is stored before refresh is called, so the sort change is in
                // state when refresh runs.
                PageRequest request = PageRequest.copy(viewModelHolder.currentState(), null, null, sort, false, null, 55);
                viewModelHolder.state.setValue(request);
                viewModelHolder.refresh();
                return unit;
            case 5:
                MutableState mutableState = (MutableState) target;
                Participant participant = (Participant) argument;
                mutableState.setValue(participant);
                return unit;
            case 6:
                ReaderNavigator notificationNavigator = (ReaderNavigator) argument;
                AppNotification notification = (AppNotification) target;
                Reflection reference = notification.note;
                // Precedence is note, then book, then who. When all three are null, nothing is
                // navigated.
                if (reference != null) {
                    String noteId = reference.id;
                    noteId.getClass();
                    ReaderNavigator.navigate(notificationNavigator, "reflection/" + noteId);
                } else {
                    SacredText book = notification.book;
                    if (book != null) {
                        String textId = book.textId;
                        textId.getClass();
                        ReaderNavigator.navigate(notificationNavigator, "text/" + textId);
                    } else {
                        OtherUser who = notification.who;
                        if (who != null) {
                            String userId = who.userId;
                            userId.getClass();
                            ReaderNavigator.navigate(notificationNavigator, "profile/" + userId);
                        }
                    }
                }
                return unit;
            case 7:
                Verse verse = (Verse) argument;
                // Headings never become the selected verse.
                if (!verse.isHeading()) {
                    MutableState selectedVerse = (MutableState) target;
                    selectedVerse.setValue(verse);
                }
                return unit;
            case 8:
                Function1 onReflection = (Function1) argument;
                onReflection.invoke((Reflection) target);
                return unit;
            default:
                ReaderNavigator reminderNavigator = (ReaderNavigator) argument;
                String reminderId = ((Reminder) target).id;
                // A null reminder id yields a route ending in "id=" with an empty value.
                String route = "worship/reminders/edit?id=" + (reminderId != null ? reminderId : "");
                ReaderNavigator.navigate(reminderNavigator, route);
                return unit;
        }
    }
}
