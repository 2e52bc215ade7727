package unnamed;

import com.jaltenex.misbah.core.model.Language;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.TextType;
import com.getmisbah.R;

import java.util.ArrayList;
import java.util.List;

// Composable bodies for several screens; the kind byte picks the one that runs.
public final class LibraryScreenContent implements mx0 {
    /**
     * Selects which branch of h runs; any value outside 0 to 21, negatives included, falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of first, second and third depend on kind; each branch casts them to
     * what it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LibraryScreenContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LibraryScreenContent(Object first, Object second, Object third, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This overload puts the two lz1 values in first and second and the untyped value in third.
     */
    public LibraryScreenContent(Object third, lz1 first, lz1 second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload puts the lz1 value in first, so callers pass it last but branches read it as
     * first.
     */
    public LibraryScreenContent(Object second, Object third, lz1 first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Always builds kind 4, which reads state from first, the modifier from second and the content
     * from third.
     */
    public LibraryScreenContent(qw1 modifier, lz1 state, wy content) {
        this.kind = 4;
        this.second = modifier;
        this.first = state;
        this.third = content;
    }

    /**
     * Usually firstArg is the composer fy0 and secondArg the Integer change bits. Kinds 15 and 20
     * instead take two Floats. Every branch returns unit.
     */
    @Override
    public final Object h(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        nw1 companion = nw1.g;
        di0 nodeConstructor = gg1.V;
        wr3 empty = n00.a;
        boolean falseValue = false;
        ll3 unit = ll3.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    lz1 filterState = (lz1) first;
                    u53 languagesState = (lz1) second;
                    u53 typesState = (lz1) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // The body runs only when P accepts the change bits. Otherwise S is called and
                    // nothing is emitted.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        qw1 columnModifier = ap.E(companion, ap.z(composer));
                        lw columnPolicy = jw.a(ub0.d, z2.u, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        cd2 columnLocals = composer.l();
                        qw1 columnMaterialized = dp.C(composer, columnModifier);
                        h00.d.getClass();
                        // Opens the column. It is closed by the p(true) at the end of this branch,
                        // after the row and both dropdowns.
                        composer.b0();
                        // S picks between creating with k from the node constructor and l0. The
                        // setters below run in both cases.
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        nz setPolicy = z2.N;
                        o72.y(setPolicy, composer, columnPolicy);
                        nz setLocals = z2.M;
                        o72.y(setLocals, composer, columnLocals);
                        Integer columnHashBoxed = columnHash;
                        nz setHash = z2.O;
                        o72.y(setHash, composer, columnHashBoxed);
                        o72.x(composer);
                        nz setModifier = z2.L;
                        o72.y(setModifier, composer, columnMaterialized);
                        ar0 rowBase = m13.a;
                        // Built only once. M returns the stored value on later passes and i0
                        // stores it the first time.
                        Object toggleOnlyMine = composer.M();
                        if (toggleOnlyMine == empty) {
                            toggleOnlyMine = new sa(filterState, (byte) 27);
                            composer.i0(toggleOnlyMine);
                        }
                        // Clicking anywhere on the row runs the same toggle callback as the
                        // switch.
                        qw1 rowModifier = gb1.f0(rowBase, false, null, (xw0) toggleOnlyMine, 15);
                        am rowAlignment = z2.s;
                        fs2 rowPolicy = es2.a(ub0.b, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        cd2 rowLocals = composer.l();
                        qw1 rowMaterialized = dp.C(composer, rowModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        o72.y(setPolicy, composer, rowPolicy);
                        o72.y(setLocals, composer, rowLocals);
                        lh2.q(rowHash, composer, setHash, composer);
                        o72.y(setModifier, composer, rowMaterialized);
                        de3.b(y72.R(R.string.library_only_mine, composer), new wg1(1.0F, true), 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // Reads the current flag on every pass, so the switch follows filterState
                        // without being rebuilt.
                        boolean onlyMine = ((PageRequest) filterState.getValue()).onlyMine;
                        Object onlyMineChanged = composer.M();
                        if (onlyMineChanged == empty) {
                            onlyMineChanged = new ta(filterState, (byte) 27);
                            composer.i0(onlyMineChanged);
                        }
                        q83.a(onlyMine, (ix0) onlyMineChanged, null, false, null, composer, 48);
                        // Closes the row only. The column stays open for the language and type
                        // dropdowns.
                        composer.p(true);
                        String languageLabel = y72.R(R.string.library_language, composer);
                        Iterable languages = (List) languagesState.getValue();
                        // Each Language becomes an id and name pair. An empty list gives an empty
                        // option list.
                        ArrayList languageOptions = new ArrayList<>(pv.Z(languages, 10));
                        for (Language language : (Iterable<Language>) languages) {
                            String languageId = language.languageId;
                            String languageName = language.languageName;
                            languageOptions.add(new s92(languageId, languageName));
                        }
                        // Each dropdown gets its own callback, built with its own byte, and each
                        // is cached once like the toggle.
                        String selectedLanguage = ((PageRequest) filterState.getValue()).languageId;
                        Object languageChanged = composer.M();
                        if (languageChanged == empty) {
                            languageChanged = new ta(filterState, (byte) 28);
                            composer.i0(languageChanged);
                        }
                        d3.c(languageLabel, languageOptions, selectedLanguage, (ix0) languageChanged, composer, 3072);
                        String typeLabel = y72.R(R.string.library_type, composer);
                        Iterable types = (List) typesState.getValue();
                        ArrayList typeOptions = new ArrayList<>(pv.Z(types, 10));
                        for (TextType textType : (Iterable<TextType>) types) {
                            String typeId = textType.id;
                            String typeName = textType.name;
                            typeOptions.add(new s92(typeId, typeName));
                        }
                        String selectedType = ((PageRequest) filterState.getValue()).typeId;
                        Object typeChanged = composer.M();
                        if (typeChanged == empty) {
                            typeChanged = new ta(filterState, (byte) 29);
                            composer.i0(typeChanged);
                        }
                        d3.c(typeLabel, typeOptions, selectedType, (ix0) typeChanged, composer, 3072);
                        // Closes the column opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    nz setModifier = z2.L;
                    nz setHash = z2.O;
                    nz setLocals = z2.M;
                    nz setPolicy = z2.N;
                    ls3 owner = (ls3) first;
                    xw0 onSelect = (xw0) second;
                    u53 selectedState = (u53) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        lw columnPolicy = jw.a(ub0.d, z2.u, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        cd2 columnLocals = composer.l();
                        nw1 modifierCompanion = nw1.g;
                        qw1 columnMaterialized = dp.C(composer, modifierCompanion);
                        h00.d.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        o72.y(setPolicy, composer, columnPolicy);
                        o72.y(setLocals, composer, columnLocals);
                        o72.y(setHash, composer, columnHash);
                        o72.x(composer);
                        o72.y(setModifier, composer, columnMaterialized);
                        // Groups the loop. The group is closed by p(false) after the loop, and the
                        // column by p(true) after that.
                        composer.X(-1755548932);
                        for (Kind option : (Iterable<Kind>) Kind.ENTRIES) {
                            ar0 rowBase = m13.a;
                            boolean ownerChanged = composer.h(owner);
                            // The ordinal is part of the check, so a row's cached action is
                            // rebuilt when a different option lands in that slot.
                            boolean invalid = composer.d(option.ordinal()) | ownerChanged | composer.f(onSelect);
                            Object selectAction = composer.M();
                            if (invalid || selectAction == empty) {
                                selectAction = new zh(owner, option, onSelect, (byte) 26);
                                composer.i0(selectAction);
                            }
                            // Each row is clickable, with vertical padding of 4 set through
                            // gb1.w0.
                            qw1 rowModifier = gb1.w0(gb1.f0(rowBase, false, null, (xw0) selectAction, 15), 0.0F, 4.0F, 1);
                            am rowAlignment = z2.s;
                            fs2 rowPolicy = es2.a(ub0.b, rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            cd2 rowLocals = composer.l();
                            qw1 rowMaterialized = dp.C(composer, rowModifier);
                            h00.d.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.l0();
                            }
                            o72.y(setPolicy, composer, rowPolicy);
                            o72.y(setLocals, composer, rowLocals);
                            o72.y(setHash, composer, rowHash);
                            o72.x(composer);
                            o72.y(setModifier, composer, rowMaterialized);
                            // Exactly the option equal to the selected state is marked. If that
                            // state holds none of the entries, no row is marked.
                            z72.a(option == (Kind) selectedState.getValue(), null, false, null, composer, 48);
                            de3.b(y72.R(option.labelRes, composer), gb1.y0(modifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                            // Closes this row before the next option opens its own.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    vl1 model = (vl1) first;
                    ix0 onChange = (ix0) second;
                    xw0 onClick = (xw0) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    // Delegates entirely. The r92.S argument is passed through unchanged in every
                    // delegating branch.
                    ap.i(model, onChange, onClick, composer, r92.S(1));
                    return unit;
                }
            case 3:
                {
                    xw0 onClick = (xw0) first;
                    kf0 model = (kf0) second;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    ap.b(onClick, model, content, composer, r92.S(385));
                    return unit;
                }
            case 4:
                {
                    qw1 modifier = (qw1) second;
                    lz1 state = (lz1) first;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        Object action = composer.M();
                        if (action == empty) {
                            action = new ta(state, (byte) 0);
                            composer.i0(action);
                        }
                        // The cached action is attached to the caller's modifier before the box is
                        // laid out.
                        qw1 boxModifier = ap.w(modifier, (ix0) action);
                        lu1 boxPolicy = qn.c(z2.i, true);
                        int boxHash = Long.hashCode(composer.T);
                        cd2 boxLocals = composer.l();
                        qw1 boxMaterialized = dp.C(composer, boxModifier);
                        h00.d.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        o72.y(z2.N, composer, boxPolicy);
                        o72.y(z2.M, composer, boxLocals);
                        Integer boxHashBoxed = boxHash;
                        o72.y(z2.O, composer, boxHashBoxed);
                        o72.x(composer);
                        o72.y(z2.L, composer, boxMaterialized);
                        // Emits the content inside the box and closes it.
                        lh2.o(0, content, composer, true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 5:
                {
                    lz1 codeState = (lz1) first;
                    AuthViewModel authViewModel = (AuthViewModel) second;
                    String target = (String) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        String codeLabel = y72.R(R.string.auth_code, composer);
                        String code = (String) codeState.getValue();
                        // The code callback is rebuilt when codeState changes identity, so typing
                        // goes to the current state object.
                        boolean codeStateChanged = composer.f(codeState);
                        Object codeChanged = composer.M();
                        if (codeStateChanged || codeChanged == empty) {
                            codeChanged = new ta(codeState, (byte) 7);
                            composer.i0(codeChanged);
                        }
                        // "12345" is passed as a literal to the code field.
                        fb1.c(codeLabel, code, (ix0) codeChanged, "12345", false, 8, null, null, true, null, composer, 100862976, 720);
                        fb1.b((String) authViewModel.message.getValue(), composer, 0);
                        String continueLabel = y72.R(R.string.continue_action, composer);
                        String checkingLabel = y72.R(R.string.auth_checking, composer);
                        boolean loading = authViewModel.isLoading();
                        // The continue action is allowed once the code has at least 4 characters.
                        // "1234" passes and "123" does not.
                        boolean codeComplete = ((String) codeState.getValue()).length() >= 4;
                        // Submit is rebuilt when the view model, target or code state changes, so
                        // it never holds a stale one.
                        boolean submitInvalid = composer.h(authViewModel) | composer.f(target) | composer.f(codeState);
                        Object submitAction = composer.M();
                        if (submitInvalid || submitAction == empty) {
                            submitAction = new zh(authViewModel, target, codeState, (byte) 1);
                            composer.i0(submitAction);
                        }
                        fb1.j(continueLabel, checkingLabel, loading, codeComplete, (xw0) submitAction, composer, 0, 0);
                        // The secondary action depends only on the view model and target, not on
                        // the code.
                        boolean secondaryInvalid = composer.h(authViewModel) | composer.f(target);
                        Object secondaryAction = composer.M();
                        if (secondaryInvalid || secondaryAction == empty) {
                            secondaryAction = new xh(authViewModel, target, (byte) 1);
                            composer.i0(secondaryAction);
                        }
                        qp.r((xw0) secondaryAction, null, false, null, null, null, hn.m, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 6:
                {
                    wy title = (wy) first;
                    qw1 modifier = (qw1) second;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    lj3.f(title, modifier, content, composer, r92.S(391));
                    return unit;
                }
            case 7:
                {
                    LoginRequest request = (LoginRequest) third;
                    u53 textState = (lz1) first;
                    lz1 otherState = (lz1) second;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // The button is enabled exactly when s63.f0 is false for the current text.
                        boolean enabled = !s63.f0((String) textState.getValue());
                        boolean invalid = composer.h(request) | composer.f(textState);
                        Object action = composer.M();
                        if (invalid || action == empty) {
                            // The action captures request, textState and otherState together.
                            action = new zh(request, textState, otherState, (byte) 6);
                            composer.i0(action);
                        }
                        qp.r((xw0) action, null, enabled, null, null, null, ap.D, composer, 805306368, 506);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 8:
                {
                    v82 model = (v82) first;
                    db options = (db) second;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    h10.a(model, options, content, composer, r92.S(1));
                    return unit;
                }
            case 9:
                {
                    qw1 modifier = (qw1) first;
                    hd3 model = (hd3) second;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    qp.j(modifier, model, content, composer, r92.S(385));
                    return unit;
                }
            case 10:
                {
                    hh3 model = (hh3) first;
                    wg1 weight = (wg1) second;
                    xw0 onClick = (xw0) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    d3.o(model, weight, onClick, composer, r92.S(1));
                    return unit;
                }
            case 11:
                {
                    ix0 onResult = (ix0) second;
                    xw0 onDone = (xw0) third;
                    lz1 state = (lz1) first;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // The state in first is not part of the check; only the two callbacks
                        // trigger a rebuild.
                        boolean invalid = composer.f(onResult) | composer.f(onDone);
                        Object action = composer.M();
                        if (invalid || action == empty) {
                            action = new zh(onResult, onDone, state, (byte) 16);
                            composer.i0(action);
                        }
                        qp.r((xw0) action, null, false, null, null, null, ub0.s, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 12:
                {
                    PageRequest filter = (PageRequest) first;
                    ix0 onChange = (ix0) second;
                    xw0 onDismiss = (xw0) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    d3.f(filter, onChange, onDismiss, composer, r92.S(393));
                    return unit;
                }
            case 13:
                {
                    lz1 state = (lz1) first;
                    Repository repository = (Repository) second;
                    WrapCallback callback = (WrapCallback) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // Any change to the state, the repository or the callback rebuilds the
                        // action.
                        boolean invalid = composer.f(state) | composer.h(repository) | composer.h(callback);
                        Object action = composer.M();
                        if (invalid || action == empty) {
                            action = new zh(repository, callback, state, (byte) 18);
                            composer.i0(action);
                        }
                        qp.r((xw0) action, null, false, null, null, null, d3.g, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 14:
                {
                    Tab tab = (Tab) first;
                    String label = (String) second;
                    Counter counter = (Counter) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // Only the "notifications" tab with a positive count takes the first
                        // branch. A zero count, or any other route, shows the plain icon.
                        if (tab.route.equals("notifications") && counter.count() > 0) {
                            // Each branch opens its own group key and closes it with p(false)
                            // before leaving.
                            composer.X(-1050888689);
                            lj3.f(dq.G(427031161, new ws1(counter, (byte) 0), composer), null,
                                    dq.G(-703232005, new i30(tab, label, (byte) 6), composer), composer, 390);
                            composer.p(false);
                        } else {
                            composer.X(-1973556399);
                            d61.a(tab.icon, label, null, 0L, composer, 0, 12);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 15:
                {
                    z40 scope = (z40) first;
                    kw2 target = (kw2) second;
                    b02 source = (b02) third;
                    // Here both arguments are Floats. Only the first is used, and the second is
                    // cast to check its type.
                    float floatValue = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Starts work in scope with the value and both captured objects; this method
                    // does not wait for it.
                    lj3.N(scope, null, new e12(floatValue, target, source, null), 3);
                    return unit;
                }
            case 16:
                {
                    String text = (String) first;
                    ix0 onChange = (ix0) second;
                    qw1 modifier = (qw1) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    lj3.u(text, onChange, modifier, composer, r92.S(1));
                    return unit;
                }
            case 17:
                {
                    db0 source = (db0) third;
                    lz1 state = (lz1) first;
                    lz1 otherState = (lz1) second;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // Only a change in source rebuilds the action, even though both states are
                        // captured too.
                        boolean sourceChanged = composer.f(source);
                        Object action = composer.M();
                        if (sourceChanged || action == empty) {
                            action = new zh(source, state, otherState, (byte) 23);
                            composer.i0(action);
                        }
                        qp.r((xw0) action, null, false, null, null, null, gt3.v, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 18:
                {
                    v02 target = (v02) first;
                    String key = (String) second;
                    u53 sessionState = (u53) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        SacredText sacredText = ((SessionState) sessionState.getValue()).sacredText;
                        String displayName;
                        if (sacredText != null) {
                            displayName = sacredText.displayName();
                        } else {
                            displayName = null;
                        }
                        // Shows an empty title when the session has no text or its display name is
                        // null.
                        String title = displayName == null ? "" : displayName;
                        // The click action is rebuilt when the target or the key changes.
                        boolean invalid = composer.h(target) | composer.f(key);
                        Object action = composer.M();
                        if (invalid || action == empty) {
                            action = new bl2(target, key, (byte) 0);
                            composer.i0(action);
                        }
                        de3.b(title, gb1.f0(companion, false, null, (xw0) action, 15), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1,
                                0, null, composer, 0, 24576, 245756);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 19:
                {
                    ip2 model = (ip2) first;
                    xw0 onClick = (xw0) second;
                    ix0 onChange = (ix0) third;
                    fy0 composer = (fy0) firstArg;
                    ((Integer) secondArg).getClass();
                    n92.a(model, onClick, onChange, composer, r92.S(49));
                    return unit;
                }
            case 20:
                {
                    on2 progress = (on2) first;
                    mv2 scrollState = (mv2) second;
                    kv2 holder = (kv2) third;
                    // Both arguments are Floats. Only the first is used.
                    float floatValue = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Asks only for the part not yet applied. With g at 10 and a value of 25, the
                    // request is built from 15.
                    long delta = scrollState.i(scrollState.e(floatValue - progress.g));
                    mv2 target = holder.a;
                    float consumed = scrollState.e(scrollState.h(target.d(target.k, delta, 1)));
                    // Adds back what was consumed. If 15 is consumed, g becomes 25 and a repeat
                    // call with 25 asks for 0.
                    progress.g += consumed;
                    return unit;
                }
            case 21:
                {
                    z40 scope = (z40) second;
                    Repository repository = (Repository) third;
                    lz1 state = (lz1) first;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2 ? true : falseValue)) {
                        // The state in first is not part of the check; only scope and repository
                        // trigger a rebuild.
                        boolean invalid = composer.h(scope) | composer.h(repository);
                        Object action = composer.M();
                        if (invalid || action == empty) {
                            action = new rs1(scope, state, repository);
                            composer.i0(action);
                        }
                        qp.r((xw0) action, null, false, null, null, null, ub0.Q, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    qs3 host = (qs3) first;
                    l00 layout = (l00) second;
                    wy content = (wy) third;
                    fy0 composer = (fy0) firstArg;
                    int changed = (Integer) secondArg;
                    // Same skip rule as kind 0.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // Both effects are keyed on host.g, so they restart together when that key
                        // changes.
                        g6 effectKey = host.g;
                        boolean hostChanged = composer.h(host);
                        Object firstEffect = composer.M();
                        // Each effect is rebuilt when the host changes. The bytes 0 and 1 keep the
                        // two effects apart.
                        if (hostChanged || firstEffect == empty) {
                            firstEffect = new ps3(host, null, (byte) 0);
                            composer.i0(firstEffect);
                        }
                        gb1.Q((mx0) firstEffect, composer, effectKey);
                        boolean hostChangedAgain = composer.h(host);
                        Object secondEffect = composer.M();
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new ps3(host, null, (byte) 1);
                            composer.i0(secondEffect);
                        }
                        gb1.Q((mx0) secondEffect, composer, effectKey);
                        // The layout runs after both effects are registered, with the same key.
                        layout.a(effectKey, content, composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
