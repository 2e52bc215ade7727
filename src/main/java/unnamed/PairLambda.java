package unnamed;

import android.app.Activity;

import com.jaltenex.misbah.core.model.AppNotification;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.Verse;
import com.jaltenex.misbah.feature.worship.HifzItem;
import com.getmisbah.R;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/** Two-argument lambda shared by several call sites; {@link #kind} selects the body to run. */
public final class PairLambda implements mx0 {
    /**
     * Values 0 to 28 select a body, and any other value runs the default body.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int parameter is ignored.
     */
    public PairLambda(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        nw1 emptyModifier = nw1.g;
        di0 nodeFactory = gg1.V;
        wr3 emptySlot = n00.a;
        ll3 unit = ll3.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String title = (String) first;
                String subtitle = (String) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                // The body runs only when P accepts the low bits of changed, where a low two-bit
                // value of 2 passes false. Otherwise S() runs instead. Every case with this check
                // follows the same rule.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    lu1 measurePolicy = qn.c(z2.m, false);
                    int keyHash = Long.hashCode(composer.T);
                    cd2 locals = composer.l();
                    qw1 modifier = dp.C(composer, emptyModifier);
                    h00.d.getClass();
                    // Node setup order is b0, then k when S is set or l0 when it is not, then the
                    // four y calls with x before the last. Cases 1, 2 and 14 and the row inside
                    // case 2 repeat this, and p(true) closes the node.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    o72.y(z2.N, composer, measurePolicy);
                    o72.y(z2.M, composer, locals);
                    o72.y(z2.O, composer, Integer.valueOf(keyHash));
                    o72.x(composer);
                    o72.y(z2.L, composer, modifier);
                    // Locale.ROOT keeps the upper-casing the same on every device locale, for
                    // example the Turkish dotted and dotless i.
                    String upperCase = s63.w0(1, title).toUpperCase(Locale.ROOT);
                    aw colors = (aw) composer.j(cw.a);
                    de3.b(upperCase, null, colors.d, 0L, iv0.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    if (subtitle != null) {
                        // Each branch opens its own keyed group and closes it with p(false). The
                        // empty branch does the same so both paths leave the groups balanced.
                        composer.X(-1784588024);
                        o72.a(subtitle, title, m13.c, w20.a, composer, 1573248);
                        composer.p(false);
                    } else {
                        composer.X(-1784459777);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                lz1 verses = (lz1) first;
                qw1 textModifier = (qw1) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    qw1 scrollModifier = ap.E(m13.c, ap.z(composer));
                    f alignment = new f((byte) 3);
                    qf arrangement = new qf(12.0f, alignment);
                    lw measurePolicy = jw.a(arrangement, z2.u, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    cd2 locals = composer.l();
                    qw1 modifier = dp.C(composer, scrollModifier);
                    h00.d.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    o72.y(z2.N, composer, measurePolicy);
                    o72.y(z2.M, composer, locals);
                    o72.y(z2.O, composer, Integer.valueOf(keyHash));
                    o72.x(composer);
                    o72.y(z2.L, composer, modifier);
                    composer.X(824475044);
                    for (Verse verse : (List<Verse>) verses.getValue()) {
                        String text = sq.T(verse.e);
                        // Every verse uses size 26 and line height 44, converted by n72.r.
                        long fontSize = n72.r(26);
                        long lineHeight = n72.r(44);
                        de3.b(text, m13.a.f(textModifier), 0L, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260076);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                xw0 onChanged = (xw0) first;
                Activity activity = (Activity) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    lw measurePolicy = jw.a(ub0.d, z2.u, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    cd2 locals = composer.l();
                    qw1 modifier = dp.C(composer, emptyModifier);
                    h00.d.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    o72.y(z2.N, composer, measurePolicy);
                    o72.y(z2.M, composer, locals);
                    o72.y(z2.O, composer, Integer.valueOf(keyHash));
                    o72.x(composer);
                    o72.y(z2.L, composer, modifier);
                    composer.X(463680109);
                    for (gf option : (Iterable<gf>) gf.l) {
                        ar0 fillWidth = m13.a;
                        // Non-short-circuit | runs all three checks on every pass. With || the
                        // later checks would be skipped whenever an earlier one is true.
                        boolean invalid = composer.f(onChanged) | composer.d(option.ordinal()) | composer.h(activity);
                        Object remembered = composer.M();
                        // The click lambda is rebuilt only when an input changed or the slot is
                        // still empty. Otherwise the stored instance from M() is reused.
                        if (invalid || remembered == emptySlot) {
                            remembered = new zh(onChanged, option, activity, (byte) 25);
                            composer.i0(remembered);
                        }
                        qw1 rowModifier = gb1.w0(gb1.f0(fillWidth, false, null, (xw0) remembered, 15), 0.0f, 4.0f, 1);
                        am verticalAlignment = z2.s;
                        // The selected option is read once per row from gf1.e and compared by
                        // identity.
                        gf selected = gf1.e;
                        fs2 rowPolicy = es2.a(ub0.b, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        cd2 rowLocals = composer.l();
                        qw1 rowMaterialized = dp.C(composer, rowModifier);
                        h00.d.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        o72.y(z2.N, composer, rowPolicy);
                        o72.y(z2.M, composer, rowLocals);
                        o72.y(z2.O, composer, Integer.valueOf(rowKeyHash));
                        o72.x(composer);
                        o72.y(z2.L, composer, rowMaterialized);
                        z72.a(option == selected, null, false, null, composer, 48);
                        de3.b(option.h, gb1.y0(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                vx2 registry = (vx2) first;
                a7 adapter = (a7) second;
                int index = ((Integer) firstArg).intValue();
                ux2 item = (ux2) secondArg;
                // The adapter is updated and m signalled only for items whose f is rejected by
                // registry.b.
                if (!registry.b.b(item.f)) {
                    adapter.m(index, item);
                    adapter.m.c(unit);
                }
                return unit;
            }
            case 4: {
                lz1 emailState = (lz1) first;
                yi authState = (yi) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    String emailLabel = y72.R(R.string.auth_email, composer);
                    String email = (String) emailState.getValue();
                    boolean invalid = composer.f(emailState);
                    Object onEmailChange = composer.M();
                    if (invalid || onEmailChange == emptySlot) {
                        onEmailChange = new ta(emailState, (byte) 8);
                        composer.i0(onEmailChange);
                    }
                    fb1.c(emailLabel, email, (ix0) onEmailChange, "you@example.com", false, 6, null, null, true, null, composer, 100862976, 720);
                    fb1.b((String) authState.e.getValue(), composer, 0);
                    String sendLabel = y72.R(R.string.auth_send_code, composer);
                    String sendingLabel = y72.R(R.string.sending, composer);
                    boolean sending = authState.f();
                    String currentEmail = (String) emailState.getValue();
                    do2 emailPattern = zi.a;
                    // Validity is checked on s63.x0 of the current value, not on the raw field
                    // text.
                    boolean validEmail = emailPattern.c(s63.x0(currentEmail).toString());
                    // The send lambda depends on both the auth state and the email state, so a
                    // change in either rebuilds it.
                    boolean invalidSend = composer.h(authState) | composer.f(emailState);
                    Object onSend = composer.M();
                    if (invalidSend || onSend == emptySlot) {
                        onSend = new vh(authState, emailState, (byte) 2);
                        composer.i0(onSend);
                    }
                    fb1.j(sendLabel, sendingLabel, sending, validEmail, (xw0) onSend, composer, 0, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 5: {
                g30 content = (g30) first;
                f30 scope = (f30) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                content.a(scope, composer, r92.S(1));
                return unit;
            }
            case 6: {
                ac0 content = (ac0) first;
                mk scope = (mk) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                content.a(scope, composer, r92.S(1));
                return unit;
            }
            case 7: {
                wc0 content = (wc0) first;
                q12 scope = (q12) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                content.a(scope, composer, r92.S(1));
                return unit;
            }
            case 8: {
                fd0 content = (fd0) first;
                e13 scope = (e13) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                content.a(scope, composer, r92.S(1));
                return unit;
            }
            case 9: {
                gb3 menuState = (gb3) first;
                pk anchor = (pk) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(menuState);
                    Object remembered = composer.M();
                    if (invalid || remembered == emptySlot) {
                        // The menu data is wrapped by r33.b and read through getValue on each
                        // pass.
                        remembered = r33.b(new b6(0, menuState, gb3.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 3));
                        composer.i0(remembered);
                    }
                    qd0.a(anchor, (fb3) ((u53) remembered).getValue(), composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 10: {
                pk anchor = (pk) first;
                fb3 menuData = (fb3) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                qd0.a(anchor, menuData, composer, r92.S(1));
                return unit;
            }
            case 11: {
                List list = (List) first;
                Collection collection = (Collection) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                vq.f(list, collection, composer, r92.S(1));
                return unit;
            }
            case 12: {
                if0 container = (if0) first;
                b02 entry = (b02) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    container.m.g(entry, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 13: {
                lo2 owner = (lo2) first;
                q23 slots = (q23) second;
                int index = ((Integer) firstArg).intValue();
                // Checks run in this order. wz goes to owner.f, vq2 is ignored, and jy0 and zm2
                // are first stored in slots at index and then handled. Any other type is ignored.
                if (secondArg instanceof wz) {
                    owner.f.b((wz) secondArg);
                } else if (!(secondArg instanceof vq2)) {
                    if (secondArg instanceof jy0) {
                        u6.y(slots, index, secondArg);
                        owner.e((jy0) secondArg);
                    } else if (secondArg instanceof zm2) {
                        u6.y(slots, index, secondArg);
                        ((zm2) secondArg).c();
                    }
                }
                return unit;
            }
            case 14: {
                HifzItem hifzItem = (HifzItem) first;
                xw0 onAction = (xw0) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    am verticalAlignment = z2.s;
                    fs2 rowPolicy = es2.a(ub0.b, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    cd2 locals = composer.l();
                    qw1 modifier = dp.C(composer, emptyModifier);
                    h00.d.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    o72.y(z2.N, composer, rowPolicy);
                    o72.y(z2.M, composer, locals);
                    o72.y(z2.O, composer, Integer.valueOf(keyHash));
                    o72.x(composer);
                    o72.y(z2.L, composer, modifier);
                    // An item counts as due once its time h is at or before the current wall-clock
                    // millisecond. Otherwise the remaining days are shown.
                    if (hifzItem.h <= System.currentTimeMillis()) {
                        composer.X(-1601995704);
                        String dueText = y72.R(R.string.hifz_due, composer);
                        aw colors = (aw) composer.j(cw.a);
                        de3.b(dueText, null, colors.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bk3) composer.j(dk3.a)).l, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.X(-1601822228);
                        // Remaining time rounded up to whole days, at least one.
                        int days = (int) ((hifzItem.h - System.currentTimeMillis() + 86399999) / 86400000);
                        // The clock is read again here, after the due check at the top of the
                        // branch, so the remainder can reach zero or below. The clamp keeps the
                        // plural text at one day or more.
                        if (days < 1) {
                            days = 1;
                        }
                        String daysText = y72.K(R.plurals.hifz_in_days, days, new Object[]{Integer.valueOf(days)}, composer);
                        aw colors = (aw) composer.j(cw.a);
                        de3.b(daysText, null, colors.A, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bk3) composer.j(dk3.a)).l, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    // The action button is drawn only when a callback is present. Either way, the
                    // group is closed by the p(false) below.
                    if (onAction != null) {
                        composer.X(-1298586411);
                        gb1.O(onAction, null, false, null, null, u6.m, composer, 1572864, 62);
                    } else {
                        composer.X(-1601381780);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 15: {
                xw0 onClick = (xw0) first;
                wy content = (wy) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                // This forwards r92.S(49) rather than r92.S(1).
                d3.d(onClick, content, composer, r92.S(49));
                return unit;
            }
            case 16: {
                mg1 visibility = (mg1) first;
                mx0 content = (mx0) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Boolean visible = (Boolean) visibility.g.getValue();
                    boolean isVisible = visible.booleanValue();
                    // The visibility value is passed to a0 before g compares it, and isVisible
                    // then picks the branch.
                    composer.a0(visible);
                    boolean visibilityChanged = composer.g(isVisible);
                    if (isVisible) {
                        content.h(composer, 0);
                    } else {
                        // Any pending node count l is reported before the group is deactivated.
                        if (composer.l != 0) {
                            s00.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // This is skipped while S is set. With a changed visibility, the reader's
                        // g..h range is handed to u6.z and the reader then moves on with t().
                        // Without a change, R() runs.
                        if (!composer.S) {
                            if (visibilityChanged) {
                                m23 reader = composer.G;
                                int start = reader.g;
                                int end = reader.h;
                                p00 changeList = composer.M;
                                changeList.getClass();
                                changeList.d(false);
                                changeList.b.c.Q(j62.c);
                                u6.z(composer.s, start, end);
                                composer.G.t();
                            } else {
                                composer.R();
                            }
                        }
                    }
                    // The y/z pair is cleared once the reader's position i reaches z.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1;
                        composer.y = false;
                    }
                    composer.p(false);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 17: {
                oi1 itemProvider = (oi1) first;
                ni1 itemState = (ni1) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    pi1 items = (pi1) itemProvider.b.a();
                    int index = itemState.c;
                    Object key = itemState.a;
                    // The cached index is trusted only while it is in range and still maps to the
                    // same key. Otherwise the key is looked up again, and the cache is overwritten
                    // only when that lookup finds it (not -1).
                    if (index >= items.a() || !items.b(index).equals(key)) {
                        int found = items.e(key);
                        index = found;
                        if (found != -1) {
                            itemState.c = found;
                        }
                    }
                    // With index -1 nothing is drawn, but an empty group is still opened and
                    // closed, and K below still runs with the key.
                    if (index != -1) {
                        composer.X(-1664741271);
                        lq.f(items, itemProvider.a, index, itemState.a, composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1664505826);
                        composer.p(false);
                    }
                    boolean invalid = composer.h(itemState);
                    Object remembered = composer.M();
                    if (invalid || remembered == emptySlot) {
                        remembered = new lz0(itemState, (byte) 6);
                        composer.i0(remembered);
                    }
                    gb1.K(key, (ix0) remembered, composer);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 18: {
                oi1 itemProvider = (oi1) first;
                ri1 measurer = (ri1) second;
                n73 scope = (n73) firstArg;
                f20 constraints = (f20) secondArg;
                si1 measureScope = new si1(itemProvider, scope);
                // This is the only body that returns a computed value instead of unit.
                return measurer.a(measureScope, constraints.a);
            }
            case 19: {
                wy content = (wy) first;
                zj1 scope = (zj1) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    content.g(scope, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 20: {
                lz1 state = (lz1) first;
                jl1 content = (jl1) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.M();
                    // There is no input check here, so the lambda is built once per slot. It keeps
                    // the state it captured on the first pass, even if a later call passes a
                    // different one.
                    if (remembered == emptySlot) {
                        remembered = new sa(state, (byte) 23);
                        composer.i0(remembered);
                    }
                    gb1.O((xw0) remembered, null, false, null, null, dq.G(1428500207, new b0(content, (byte) 17), composer), composer, 1572870, 62);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 21: {
                ix0 onValue = (ix0) first;
                xw0 onDone = (xw0) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(onValue) | composer.f(onDone);
                    Object remembered = composer.M();
                    if (invalid || remembered == emptySlot) {
                        remembered = new id1(onValue, onDone, (byte) 5);
                        composer.i0(remembered);
                    }
                    qp.r((xw0) remembered, null, false, null, null, null, ub0.t, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 22: {
                wp1 target = (wp1) first;
                v02 navController = (v02) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(target) | composer.h(navController);
                    Object remembered = composer.M();
                    if (invalid || remembered == emptySlot) {
                        remembered = new id1(target, navController, (byte) 6);
                        composer.i0(remembered);
                    }
                    qp.r((xw0) remembered, null, false, null, null, null, d3.h, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 23: {
                SacredText sacredText = (SacredText) first;
                v02 navController = (v02) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    qw1 sizeModifier = m13.o(emptyModifier, 22.0f);
                    boolean invalid = composer.h(navController) | composer.h(sacredText);
                    Object remembered = composer.M();
                    if (invalid || remembered == emptySlot) {
                        remembered = new z21(navController, sacredText, (byte) 3);
                        composer.i0(remembered);
                    }
                    d3.l(sacredText, sizeModifier, false, (xw0) remembered, composer, 432, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 24: {
                b02 entry = (b02) first;
                wy content = (wy) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // The three providers are built from the same entry, in this fixed order.
                    fp.b(new jj2[]{qq1.a.a(entry), mq1.a.a(entry), pq1.a.a(entry)}, content, composer, 8);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 25: {
                ws2 scope = (ws2) first;
                wy content = (wy) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                lq.e(scope, content, composer, r92.S(49));
                return unit;
            }
            case 26: {
                b02 entry = (b02) first;
                yb scope = (yb) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    n02 destination = entry.h;
                    // getClass throws on a null destination, and the cast fails for any
                    // destination that is not tz.
                    destination.getClass();
                    ((tz) destination).l.q(scope, entry, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 27: {
                z22 node = (z22) first;
                w22 block = (w22) second;
                sr canvas = (sr) firstArg;
                g01 parentLayer = (g01) secondArg;
                gg1 layoutNode = node.A;
                // Canvas and layer are stored on the node before the block runs through the
                // snapshot observer, so the block can read them. When J() is false nothing is
                // drawn and Y is set to true instead.
                if (layoutNode.J()) {
                    node.V = canvas;
                    node.U = parentLayer;
                    x82 snapshotObserver = ((g6) jg1.a(layoutNode)).getSnapshotObserver();
                    snapshotObserver.a.d(node, z22.b0, block);
                    node.Y = false;
                } else {
                    node.Y = true;
                }
                return unit;
            }
            case 28: {
                AppNotification appNotification = (AppNotification) first;
                xw0 onClick = (xw0) second;
                fy0 composer = (fy0) firstArg;
                ((Integer) secondArg).intValue();
                gt3.c(appNotification, onClick, composer, r92.S(1));
                return unit;
            }
            default: {
                lz1 openState = (lz1) first;
                lz1 contentState = (lz1) second;
                fy0 composer = (fy0) firstArg;
                int changed = (Integer) secondArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.M();
                    // As in case 20, the lambda is created only when the slot is empty and is
                    // never rebuilt for a new openState.
                    if (remembered == emptySlot) {
                        remembered = new so1(openState, (byte) 16);
                        composer.i0(remembered);
                    }
                    qp.r((xw0) remembered, null, false, null, null, null, dq.G(-1818798577, new k50(contentState, (byte) 5), composer), composer, 805306374, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor, with kind passed last.
     */
    public PairLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
