/*
 * Composes another user's profile from two API calls made in a launched effect keyed on the user
 * id and a reload counter. The results land in remembered states, and the body switches between an
 * error with retry, a spinner until the user arrives, and the scrolling profile. A dialog state
 * chooses the overlay composed after the page: the block confirm or the report sheet. Block
 * changes run ToggleUserBlock on the remembered coroutine scope.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.getmisbah.R
import com.jaltenex.misbah.core.model.OtherUser
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.launch

/**
 * Route "profile/{id}": another user's profile (avatar, name, headline, about), the texts they read (a tap opens
 * the text), block after a confirm or unblock (ToggleUserBlock), and report with the report sheet (ReportCall).
 */
object ProfileScreen {
    @JvmStatic
    fun show(navigator: ReaderNavigator, userId: String, composer: UiComposer, changed: Int) {
        // This group is closed by the last end call in show, after the report group's own end.
        composer.startReplaceGroup(-1227420600)
        val context = composer.consume(AndroidLocals.context) as Context
        val repository = AppContainer.of(context)
        // state takes the next remembered slot in order, so these calls must run in the same order
        // on every composition or the slots would be mixed up.
        val user = state(composer, null)
        val texts = state(composer, null)
        val blocked = state(composer, false)
        val error = state(composer, null)
        val reload = state(composer, 0)
        // null, "block" (the confirm) or "report" (the report sheet).
        val dialog = state(composer, null)
        val scope = rememberCoroutineScope(composer)
        // The effect restarts whenever userId or reload changes; bumping reload is how retry
        // fetches again.
        launchedEffect(userId, reload.value, {
            try {
                val other = executeCall { repository.api.otherUser(userId) }
                // A null isBlocked counts as not blocked. The user is stored before the texts are
                // fetched, so the profile shows while the list loads; if the second call fails,
                // error is set, and the error branch then replaces the whole body.
                blocked.value = other.isBlocked == true
                user.value = other
                texts.value = executeCall { repository.api.subscriptions(userId) }
            } catch (x: ApiException) {
                error.value = x.message
            }
        }, composer)
        val other = user.value as OtherUser?
        // The bar above the page, as on the other screens.
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, { col: UiComposer, _: Int ->
            TitleBars.topTitleBar(other?.profile?.getDisplayName() ?: "", navigator, null, col, 0, 4)
            when {
                // Retry clears the error and bumps reload, which re-runs the effect; the old user
                // value stays in the meantime.
                error.value != null -> CommonViews.ErrorMessage(error.value as String?, { error.value = null; reload.value = reload.value as Int + 1 }, null, col, 0, 0)
                other == null -> CommonViews.LoadingIndicator(null, col, 0)
                else -> Layouts.column(Modifiers.padding(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE, ScrollState.remember(col)), 16f), SpacedArrangement(8f, null), Alignment.Start, { c: Any?, _: Any? ->
                    val cc = c as UiComposer
                    val profile = other.profile
                    CommonViews.Avatar(profile?.getImageUrl(), profile?.getDisplayName(), 72, null, cc, 0, 0)
                    text(profile?.getDisplayName() ?: "", Theme.typography(cc).titleLarge, cc)
                    profile?.headline?.let { text(it, Theme.typography(cc).titleMedium, cc) }
                    profile?.about?.let { text(it, null, cc) }
                    Layouts.row(null, Arrangement.Start, Alignment.CenterVertically, { c2: Any?, _: Any? ->
                        val c3 = c2 as UiComposer
                        // Unblocking acts at once, while blocking only sets dialog so that the
                        // confirm appears first.
                        if (blocked.value == true) {
                            button(StringResources.get(R.string.people_unblock, c3), c3) { scope.launch { ToggleUserBlock(repository, userId, context, context.resources, blocked, 0).toggle() } }
                        } else {
                            Buttons.TextButton({ dialog.value = "block" }, null, true, null, null, null, ComposeContentLambda(16.toByte()), c3, 0, 0)
                        }
                        button(StringResources.get(R.string.report, c3), c3) { dialog.value = "report" }
                        Unit
                    }, cc)
                    // The handler is built on each composition of the column and called with the
                    // tapped text.
                    val openText = RouteHandler(navigator, 1)
                    // texts stays null until the second call returns, so no cards are shown;
                    // entries that are not SacredText are skipped.
                    for (t in (texts.value as List<*>?).orEmpty().filterIsInstance<SacredText>()) {
                        MisbahComposables.TextItemCard(t, null, true, { openText(t) }, cc, 0, 0)
                    }
                    Unit
                }, col)
            }
            Unit
        }, composer)
        // Confirming clears dialog before launching the toggle; dismissing or pressing the other
        // button only clears dialog.
        if (dialog.value == "block") {
            Dialogs.AlertDialog({ dialog.value = null }, { c: UiComposer, _: Int ->
                Buttons.TextButton({ dialog.value = null; scope.launch { ToggleUserBlock(repository, userId, context, context.resources, blocked, 1).toggle() } }, null, true, null, null, null,
                    ComposeContentLambda(16.toByte()), c, 0, 0)
            }, null, { c: UiComposer, _: Int -> Buttons.TextButton({ dialog.value = null }, null, true, null, null, null, ComposeContentLambda(17.toByte()), c, 0, 0) },
                { c: UiComposer, _: Int -> text(other?.profile?.getDisplayName() ?: "", null, c) }, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        // Separate group keys for the shown and hidden cases keep the sheet's composition apart
        // from the hidden case.
        composer.startReplaceGroup(if (dialog.value == "report") 1 else 0)
        if (dialog.value == "report") reportSheet(repository, userId, { dialog.value = null }, context, composer)
        composer.end(false)
        composer.end(false)
    }

    /** The report sheet (ScreenContentLambda 0: the types, one picked, an optional text); sending reports the user. */
    private fun reportSheet(repository: AppContainer, userId: String, onDone: () -> Unit, context: Context, c: UiComposer) =
        ReportSheet.report(2, userId, onDone, {
            // On success a toast confirms and onDone clears dialog, which removes the sheet; the
            // same onDone is also the sheet's dismiss callback.
            Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show()
            onDone()
        }, c)

    /**
     * Creates a mutable state from initial only when the slot still holds UiComposer.Empty; on
     * later compositions it returns the stored state, and initial is ignored.
     */
    private fun state(c: UiComposer, initial: Any?): MutableState {
        var value = c.rememberedValue()
        if (value === UiComposer.Empty) {
            value = mutableStateOf(initial)
            c.updateRememberedValue(value)
        }
        return value as MutableState
    }

    /**
     * Wraps onClick in a new lambda and shows label as plain text inside an always-enabled button.
     */
    private fun button(label: String, c: UiComposer, onClick: () -> Unit) =
        Buttons.TextButton({ onClick() }, null, true, null, null, null, { cc: UiComposer, _: Int -> text(label, null, cc) }, c, 0, 0)

    private fun text(value: String, style: TextStyleSpec?, c: UiComposer) =
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 1 shl 14)
}
