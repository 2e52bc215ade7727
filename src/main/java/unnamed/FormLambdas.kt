/*
 * Click and label callbacks for the forms, each a Kotlin function type whose untyped captures are
 * cast back by kind. FormAction and AuthAction switch on the kind byte. Any FormAction kind other
 * than 2 and 3, including 12, throws when invoked.
 */
package unnamed

import com.jaltenex.misbah.core.model.ReportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The confirm buttons of the forms: kind 2 sets a new password with the mailed code and signs in, kind 3 deletes the
 * reflection (closing the dialog, then leaving its screen). Kind 12 has no body.
 */
class FormAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            // Both field states are read at click time, so the latest typed text is sent.
            2 -> (first as AuthViewModel).resetPassword(
                second as String,
                (third as MutableState).value as String,
                (fourth as MutableState).value as String,
            )
            3 -> {
                // The dialog's flag is cleared before the delete is launched in the view model's
                // scope, so the dialog closes at once.
                val viewModel = first as ReflectionDetailViewModel
                (second as MutableState).value = false
                // the delete itself is TaskCoroutine 4; on success it leaves the screen
                viewModel.viewModelScope.launch(block = TaskCoroutine(viewModel, { (fourth as ReaderNavigator).goBack() }, null, 4) as suspend CoroutineScope.() -> Unit)
            }
            else -> throw IllegalStateException("FormAction kind $kind has no body")
        }
    }
}

/**
 * The sign-in forms' code requests: kind 0 mails the password reset code to the address again (ScreenContentLambda 1),
 * kind 1 the sign-in code (LibraryScreenContent 5), kind 2 mails the sign-in code to the address in the e-mail field
 * (PairLambda 4).
 */
class AuthAction(private val model: AuthViewModel, private val email: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() = when (kind.toInt()) {
        0 -> model.requestReset(email as String)
        1 -> model.resendCode(email as String)
        else -> {
            // Every kind other than 0 and 1 lands here, so its capture must be the field's
            // MutableState. The field's text is copied into the identifier before the request.
            model.identifier.value = (email as MutableState).value
            model.requestEmailCode()
        }
    }
}

/** Kind 25: the report form's reason row was picked; the selection holds its id. */
class CapturedAction(private val type: ReportType, private val selection: MutableState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // The selection holds the type's id, not the ReportType itself.
        selection.value = type.id
    }
}

/** A button's label: the text of a string resource. */
class TextLabel(private val id: Int) : (Any?, Any?) -> Any? {
    /**
     * The resource is resolved through the composer each time the label composes.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        TextComposables.Text(StringResources.get(id, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        return Unit
    }
}
