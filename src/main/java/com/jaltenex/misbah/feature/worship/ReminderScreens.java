package com.jaltenex.misbah.feature.worship;

import android.content.Context;
import android.text.format.DateFormat;

import com.getmisbah.R;

import java.text.DateFormatSymbols;
import java.util.Iterator;
import java.util.List;

import unnamed.am;
import unnamed.ap;
import unnamed.ar0;
import unnamed.b0;
import unnamed.bx;
import unnamed.c21;
import unnamed.cd2;
import unnamed.ct1;
import unnamed.d3;
import unnamed.de3;
import unnamed.di0;
import unnamed.dp;
import unnamed.dq;
import unnamed.eg;
import unnamed.el;
import unnamed.es2;
import unnamed.f;
import unnamed.ff0;
import unnamed.fs2;
import unnamed.fu1;
import unnamed.fy0;
import unnamed.gb1;
import unnamed.gf1;
import unnamed.gg1;
import unnamed.hn;
import unnamed.hq;
import unnamed.ix0;
import unnamed.jw;
import unnamed.l82;
import unnamed.lh2;
import unnamed.ll3;
import unnamed.lu1;
import unnamed.lw;
import unnamed.lz1;
import unnamed.m13;
import unnamed.mq1;
import unnamed.mx0;
import unnamed.n00;
import unnamed.n72;
import unnamed.nc2;
import unnamed.ng3;
import unnamed.nw1;
import unnamed.nz;
import unnamed.o72;
import unnamed.oa2;
import unnamed.oc2;
import unnamed.oc3;
import unnamed.of;
import unnamed.q83;
import unnamed.qf;
import unnamed.qg3;
import unnamed.qn;
import unnamed.qp;
import unnamed.qw1;
import unnamed.r;
import unnamed.ro2;
import unnamed.s33;
import unnamed.sn;
import unnamed.so1;
import unnamed.sq;
import unnamed.t32;
import unnamed.t72;
import unnamed.t8;
import unnamed.ub0;
import unnamed.v02;
import unnamed.v6;
import unnamed.vl1;
import unnamed.vq;
import unnamed.vw;
import unnamed.wg1;
import unnamed.wr3;
import unnamed.ww;
import unnamed.xw;
import unnamed.xw0;
import unnamed.y72;
import unnamed.yw;
import unnamed.yx2;
import unnamed.z2;
import unnamed.z32;
import unnamed.zh;
import unnamed.zl;
import unnamed.zm2;

public abstract class ReminderScreens {
   public static final void ReminderEditScreen(v02 navController, String reminderId, fy0 composer, int changed) {
      composer.Z(1163606239);
      // Bit pairs record each argument's change state: 4 or 2 for navController in bits 1–2, 32 or
      // 16 for reminderId in bits 4–5. Bit 0 is passed through from the caller.
      int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.f(reminderId) ? 32 : 16);
      // Mask 19 keeps bit 0 plus the "2" and "16" flags. The value 18 means both arguments report
      // unchanged with bit 0 clear, which is the case in which the body may be skipped.
      if(composer.P(dirty & 1, (dirty & 19) != 18)) {
         Context context = (Context)composer.j(v6.b);
         ReminderRepository repo = hq.w(context).reminderRepo;
         // The lookup is redone only when reminderId reports a change (32) or the slot is still
         // empty. Otherwise the earlier match is reused.
         boolean idChanged = (dirty & 112) == 32;
         Object cached = composer.M();
         wr3 empty = n00.a;
         if(idChanged || cached == empty) {
            // Linear search of the current list; the first reminder whose id matches wins. If
            // nothing matches, found stays null and the screen edits a new reminder.
            Iterator iterator = ((Iterable)repo.reminders.g.getValue()).iterator();
            Object found;
            do {
               if(!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while(!gb1.Y(((Reminder)found).id, reminderId));

            cached = (Reminder)found;
            composer.i0(cached);
         }

         Reminder existing = (Reminder)cached;
         // Defaults used when creating a new reminder
         Reminder r = existing != null?existing:new Reminder("", "", null, 20, 0, null, 201);
         Integer weekdayValue = r.weekday;
         Object titleCached = composer.M();
         if(titleCached == empty) {
            // The title, body, weekly flag, weekday, search text and picker flags fill their slots
            // only while empty. A later change of reminderId re-runs the lookup but does not reset
            // these fields.
            titleCached = n72.u(Reminder.Companion.localizeText(r.title));
            composer.i0(titleCached);
         }

         lz1 titleState = (lz1)titleCached;
         Object bodyCached = composer.M();
         if(bodyCached == empty) {
            bodyCached = n72.u(Reminder.Companion.localizeText(r.body));
            composer.i0(bodyCached);
         }

         lz1 bodyState = (lz1)bodyCached;
         Object customWeeklyCached = composer.M();
         if(customWeeklyCached == empty) {
            // The weekly switch starts on only when the reminder already has a weekday.
            customWeeklyCached = n72.u(weekdayValue != null);
            composer.i0(customWeeklyCached);
         }

         lz1 customWeeklyState = (lz1)customWeeklyCached;
         Object weekdayCached = composer.M();
         if(weekdayCached == empty) {
            // A reminder without a weekday still gets 5 here, so turning the switch on shows a
            // preselected day.
            weekdayCached = new oa2(weekdayValue != null?weekdayValue.intValue():5);
            composer.i0(weekdayCached);
         }

         oa2 weekdayState = (oa2)weekdayCached;
         Object textSearchCached = composer.M();
         if(textSearchCached == empty) {
            String textSearch = r.textSearch;
            // A null search text becomes "" so the text field always gets a string.
            textSearchCached = n72.u(textSearch == null?"":textSearch);
            composer.i0(textSearchCached);
         }

         lz1 textSearchState = (lz1)textSearchCached;
         Object weekdayPickerCached = composer.M();
         if(weekdayPickerCached == empty) {
            weekdayPickerCached = n72.u(Boolean.FALSE);
            composer.i0(weekdayPickerCached);
         }

         lz1 showWeekdayPickerState = (lz1)weekdayPickerCached;
         Object timePickerCached = composer.M();
         if(timePickerCached == empty) {
            timePickerCached = n72.u(Boolean.FALSE);
            composer.i0(timePickerCached);
         }

         lz1 showTimePickerState = (lz1)timePickerCached;
         int hour = r.hour;
         int minute = r.minute;
         boolean is24Hour = DateFormat.is24HourFormat(context);
         float pickerDefault = ng3.a;
         Object[] inputs = new Object[0];
         yx2 saveState = new yx2((byte)22);
         oc3 restoreState = new oc3((byte)17);
         t32 saver = new t32((byte)15, saveState, restoreState, false);
         // The time state factory is replaced when hour, minute or the 24-hour setting changes.
         // For example, toggling the system clock format between compositions yields a new
         // factory.
         boolean timeChanged = composer.d(hour) | composer.d(minute) | composer.g(is24Hour);
         Object timeFactory = composer.M();
         if(timeChanged || timeFactory == empty) {
            timeFactory = (xw0)() -> new qg3(hour, minute, is24Hour);
            composer.i0(timeFactory);
         }

         // inputs is empty, so only the factory passed above drives recreation here.
         qg3 timeState = (qg3)y72.O(inputs, saver, (xw0)timeFactory, composer, 0);
         String[] weekdayNames = DateFormatSymbols.getInstance(gf1.e.a()).getWeekdays();
         // getWeekdays() leaves index 0 empty
         List weekdays = eg.Q(1, weekdayNames);
         ar0 fillWidth = m13.c;
         of arrangement = ub0.d;
         zl alignment = z2.u;
         lw columnPolicy = jw.a(arrangement, alignment, composer, 0);
         // The group key, locals, node factory, measure policy and modifier are applied the same
         // way for every layout node below. The calls to k or l0 depend on composer.S for each
         // node.
         int compositeKey = Long.hashCode(composer.T);
         cd2 locals = composer.l();
         qw1 columnModifier = dp.C(composer, fillWidth);
         composer.b0();
         boolean inserting = composer.S;
         di0 nodeFactory = gg1.V;
         if(inserting) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         nz setMeasurePolicy = z2.N;
         o72.y(setMeasurePolicy, composer, columnPolicy);
         nz setLocals = z2.M;
         o72.y(setLocals, composer, locals);
         nz setCompositeKey = z2.O;
         o72.y(setCompositeKey, composer, Integer.valueOf(compositeKey));
         o72.x(composer);
         nz setModifier = z2.L;
         o72.y(setModifier, composer, columnModifier);
         // dirty << 3 & 112 moves navController's bits into the second argument's position: 4
         // becomes 32 and 2 becomes 16. 0x180 adds 384 for the other fixed arguments.
         t72.a(y72.R(existing == null?R.string.reminder_new:R.string.reminder_edit, composer), navController,
               dq.G(347873325, new oc2(repo, r, timeState, navController, titleState, bodyState, customWeeklyState, weekdayState, textSearchState), composer),
               composer, dirty << 3 & 112 | '\u0180', 0);
         qw1 formModifier = gb1.u0(ap.E(fillWidth, ap.z(composer)), 16.0F);
         lw formPolicy = jw.a(new qf(12.0F, new f((byte)3)), alignment, composer, 6);
         int formKey = Long.hashCode(composer.T);
         cd2 formLocals = composer.l();
         qw1 formMaterialized = dp.C(composer, formModifier);
         composer.b0();
         if(composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         o72.y(setMeasurePolicy, composer, formPolicy);
         o72.y(setLocals, composer, formLocals);
         lh2.q(formKey, composer, setCompositeKey, composer);
         o72.y(setModifier, composer, formMaterialized);
         String title = (String)titleState.getValue();
         Object onTitleChange = composer.M();
         if(onTitleChange == empty) {
            onTitleChange = new nc2(titleState, (byte)6);
            composer.i0(onTitleChange);
         }

         ix0 titleChange = (ix0)onTitleChange;
         ar0 fillMaxWidth = m13.a;
         l82.b(title, titleChange, fillMaxWidth, false, null, hn.z, null, null, null, null, null, false, null, null, null, true, 0, 0,
               null, null, composer, 1573296, 12582912, 8257464);
         String body = (String)bodyState.getValue();
         Object onBodyChange = composer.M();
         if(onBodyChange == empty) {
            onBodyChange = new nc2(bodyState, (byte)7);
            composer.i0(onBodyChange);
         }

         l82.b(body, (ix0)onBodyChange, fillMaxWidth, false, null, hn.A, null, null, null, null, null, false, null, null, null,
               false, 0, 0, null, null, composer, 1573296, 0, 8388536);
         Object onTimeClick = composer.M();
         if(onTimeClick == empty) {
            onTimeClick = new so1(showTimePickerState, (byte)27);
            composer.i0(onTimeClick);
         }

         xw0 openTimePicker = (xw0)onTimeClick;
         nw1 modifierCompanion = nw1.g;
         qw1 timeModifier = gb1.f0(modifierCompanion, false, null, openTimePicker, 15);
         dq.j(dq.G(-1510435499, new ro2(context, timeState, (byte)0), composer), timeModifier, hn.B, null, null, null, null, composer, 390, 504);
         am centerVertically = z2.s;
         fs2 rowPolicy = es2.a(ub0.b, centerVertically, composer, 48);
         int rowKey = Long.hashCode(composer.T);
         cd2 rowLocals = composer.l();
         qw1 rowModifier = dp.C(composer, fillMaxWidth);
         composer.b0();
         if(composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         o72.y(setMeasurePolicy, composer, rowPolicy);
         o72.y(setLocals, composer, rowLocals);
         lh2.q(rowKey, composer, setCompositeKey, composer);
         o72.y(setModifier, composer, rowModifier);
         de3.b(y72.R(R.string.reminder_repeat_weekly, composer), new wg1(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean customWeekly = (Boolean)customWeeklyState.getValue();
         Object onWeeklyChange = composer.M();
         if(onWeeklyChange == empty) {
            onWeeklyChange = new nc2(customWeeklyState, (byte)4);
            composer.i0(onWeeklyChange);
         }

         q83.a(customWeekly, (ix0)onWeeklyChange, null, false, null, composer, 48);
         composer.p(true);
         // The weekday picker exists only while the weekly switch is on. Each branch opens its own
         // group id so both arms keep separate slot positions.
         if((Boolean)customWeeklyState.getValue()) {
            composer.X(-1587321366);
            lu1 boxPolicy = qn.c(z2.i, false);
            int boxKey = Long.hashCode(composer.T);
            cd2 boxLocals = composer.l();
            qw1 boxModifier = dp.C(composer, modifierCompanion);
            composer.b0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.l0();
            }

            o72.y(setMeasurePolicy, composer, boxPolicy);
            o72.y(setLocals, composer, boxLocals);
            lh2.q(boxKey, composer, setCompositeKey, composer);
            o72.y(setModifier, composer, boxModifier);
            Object onWeekdayClick = composer.M();
            if(onWeekdayClick == empty) {
               onWeekdayClick = new so1(showWeekdayPickerState, (byte)23);
               composer.i0(onWeekdayClick);
            }

            qw1 weekdayModifier = gb1.f0(modifierCompanion, false, null, (xw0)onWeekdayClick, 15);
            dq.j(dq.G(858111508, new ro2(weekdays, weekdayState, (byte)1), composer), weekdayModifier, hn.C, null, null, null, null, composer,
                  390, 504);
            boolean weekdayMenuOpen = (Boolean)showWeekdayPickerState.getValue();
            Object onDismissMenu = composer.M();
            if(onDismissMenu == empty) {
               onDismissMenu = new so1(showWeekdayPickerState, (byte)24);
               composer.i0(onDismissMenu);
            }

            t8.a(weekdayMenuOpen, (xw0)onDismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                  dq.G(648627373, new bx(weekdays, weekdayState, showWeekdayPickerState, (byte)9), composer), composer, 48, 2044);
            // The first p(true) closes the box node and p(false) closes the group opened by X.
            composer.p(true);
            composer.p(false);
         } else {
            composer.X(-1961746449);
            composer.p(false);
         }

         String textSearch = (String)textSearchState.getValue();
         Object onTextSearchChange = composer.M();
         if(onTextSearchChange == empty) {
            onTextSearchChange = new nc2(textSearchState, (byte)5);
            composer.i0(onTextSearchChange);
         }

         l82.b(textSearch, (ix0)onTextSearchChange, fillMaxWidth, false, null, hn.D, null, null, null, null, null, false, null, null, null, true,
               0, 0, null, null, composer, 1573296, 12582912, 8257464);
         // Delete is offered only for an existing reminder. Its callback is rebuilt when repo,
         // existing or navController changes.
         if(existing != null) {
            composer.X(-1961544236);
            boolean deleteChanged = composer.h(repo) | composer.f(existing) | composer.h(navController);
            Object onDelete = composer.M();
            if(deleteChanged || onDelete == empty) {
               onDelete = new zh(repo, existing, navController, (byte)24);
               composer.i0(onDelete);
            }

            qp.r((xw0)onDelete, null, false, null, null, null, hn.E, composer, 805306368, 510);
            composer.p(false);
         } else {
            composer.X(-1961333777);
            composer.p(false);
         }

         // These close the row-holding form column and then the outer column, in that order.
         composer.p(true);
         composer.p(true);
         // The time dialog sits outside both columns and is shown only while its flag is true.
         if((Boolean)showTimePickerState.getValue()) {
            composer.X(316723238);
            Object onDismissTime = composer.M();
            if(onDismissTime == empty) {
               onDismissTime = new so1(showTimePickerState, (byte)26);
               composer.i0(onDismissTime);
            }

            ub0.a((xw0)onDismissTime, dq.G(327556012, new vw(showTimePickerState, (byte)18), composer), null, null, null,
                  dq.G(1677456369, new b0(timeState, (byte)29), composer), null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316);
            composer.p(false);
         } else {
            composer.X(316966371);
            composer.p(false);
         }
      } else {
         composer.S();
      }

      zm2 scope = composer.t();
      if(scope != null) {
         // The restart lambda gets the caller's original changed value, not dirty.
         scope.d = new xw(navController, reminderId, changed, (byte)4);
      }

   }

   public static final void ReminderListScreen(v02 navController, fy0 composer, int changed) {
      composer.Z(-1489322474);
      // Only navController is an argument, so mask 3 checks bit 0 together with its unchanged flag
      // 2.
      int dirty = (composer.h(navController) ? 4 : 2) | changed;
      if(composer.P(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context)composer.j(v6.b);
         ReminderRepository repo = hq.w(context).reminderRepo;
         lz1 reminders = hq.k(repo.reminders, composer);
         Object notificationsCached = composer.M();
         wr3 empty = n00.a;
         if(notificationsCached == empty) {
            // Notification permission is read once, when the slot is first filled. After that it
            // changes only through the permission result callback, which holds the same state.
            notificationsCached = n72.u(new z32(context).a.areNotificationsEnabled());
            composer.i0(notificationsCached);
         }

         lz1 notificationsEnabled = (lz1)notificationsCached;
         d3 permissionContract = new d3((byte)2);
         boolean contextChanged = composer.h(context);
         Object onPermissionResult = composer.M();
         if(contextChanged || onPermissionResult == empty) {
            onPermissionResult = new ww(context, notificationsEnabled, (byte)4);
            composer.i0(onPermissionResult);
         }

         ct1 notifier = fu1.e0(permissionContract, (ix0)onPermissionResult, composer, 0);
         vq lifecycle = ((vl1)composer.j(mq1.a)).f();
         // canScheduleAlarms() is called on every composition, but the slot below keeps only the
         // first result. Later values arrive through the lifecycle refresh effect.
         Boolean canSchedule = repo.canScheduleAlarms();
         boolean refreshChanged = composer.h(lifecycle) | composer.h(repo);
         Object refreshCached = composer.M();
         if(refreshChanged || refreshCached == empty) {
            // The refresh object is rebuilt when lifecycle or repo changes. The effect below is
            // keyed on that object, so it restarts with it.
            refreshCached = new r(lifecycle, repo, null, (byte)26);
            composer.i0(refreshCached);
         }

         mx0 refresh = (mx0)refreshCached;
         Object canScheduleCached = composer.M();
         if(canScheduleCached == empty) {
            canScheduleCached = n72.u(canSchedule);
            composer.i0(canScheduleCached);
         }

         lz1 canScheduleState = (lz1)canScheduleCached;
         boolean lifecycleEffectChanged = composer.h(refresh);
         Object lifecycleEffect = composer.M();
         if(lifecycleEffectChanged || lifecycleEffect == empty) {
            lifecycleEffect = new s33(refresh, canScheduleState, null, (byte)1);
            composer.i0(lifecycleEffect);
         }

         gb1.Q((mx0)lifecycleEffect, composer, lifecycle);
         Boolean canScheduleValue = (Boolean)canScheduleState.getValue();
         boolean repoChanged = composer.h(repo);
         Object canScheduleEffect = composer.M();
         if(repoChanged || canScheduleEffect == empty) {
            canScheduleEffect = new el(repo, null, (byte)5);
            composer.i0(canScheduleEffect);
         }

         // This effect restarts whenever the stored canSchedule value changes, including a change
         // to or from null.
         gb1.Q((mx0)canScheduleEffect, composer, canScheduleValue);
         boolean startChanged = composer.h(repo) | composer.h(context) | composer.h(notifier);
         Object startEffect = composer.M();
         if(startChanged || startEffect == empty) {
            // The start effect object is replaced when repo, context or notifier changes.
            startEffect = new ff0(repo, context, notifier, null, (byte)7);
            composer.i0(startEffect);
         }

         gb1.Q((mx0)startEffect, composer, ll3.a);
         ar0 fillWidth = m13.c;
         lw columnPolicy = jw.a(ub0.d, z2.u, composer, 0);
         int compositeKey = Long.hashCode(composer.T);
         cd2 locals = composer.l();
         qw1 columnModifier = dp.C(composer, fillWidth);
         composer.b0();
         if(composer.S) {
            composer.k(gg1.V);
         } else {
            composer.l0();
         }

         o72.y(z2.N, composer, columnPolicy);
         o72.y(z2.M, composer, locals);
         o72.y(z2.O, composer, Integer.valueOf(compositeKey));
         o72.x(composer);
         o72.y(z2.L, composer, columnModifier);
         t72.a(y72.R(R.string.reminders, composer), navController, dq.G(28420708, new c21(navController, (byte)3), composer), composer,
               dirty << 3 & 112 | '\u0180', 0);
         // The list content is rebuilt when any captured value changes. notificationsEnabled is
         // left out because its state object stays in the same slot for the whole life of the
         // screen.
         boolean listChanged = composer.f(canScheduleState) | composer.h(context) | composer.f(reminders) | composer.h(navController) | composer.h(repo);
         Object listContent = composer.M();
         if(listChanged || listContent == empty) {
            sn content = new sn(notificationsEnabled, canScheduleState, context, reminders, navController, repo, (byte)1);
            composer.i0(content);
            listContent = content;
         }

         sq.i(null, null, null, null, null, null, false, null, (ix0)listContent, composer, 0, 511);
         composer.p(true);
      } else {
         composer.S();
      }

      zm2 scope = composer.t();
      if(scope != null) {
         // The screen is restarted with the caller's changed value so skipping is judged the same
         // way again.
         scope.d = new yw(navController, changed, (byte)20);
      }

   }
}
