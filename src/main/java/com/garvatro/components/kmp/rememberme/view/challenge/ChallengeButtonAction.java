/*
 * Zero-argument click action for a challenge button. The kind fixed at construction picks the
 * handler: email for 0, phone for 1, WhatsApp for any other value. The chosen handler receives the
 * stored onClick callback and hint, and its result is returned.
 */
package com.garvatro.components.kmp.rememberme.view.challenge;

import com.garvatro.components.kmp.rememberme.shared.model.Hint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChallengeButtonAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Hint hint;

    /**
     * Arguments come in (callback, hint, kind) order, unlike the field order.
     */
    public ChallengeButtonAction(Function1 function1, Hint hint, int kind) {
        this.kind = kind;
        this.onClick = function1;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChallengeButtonsViewKt.onEmailButtonClick(this.onClick, this.hint);
            case 1:
                return ChallengeButtonsViewKt.onPhoneButtonClick(this.onClick, this.hint);
            default:
                return ChallengeButtonsViewKt.onWhatsappButtonClick(this.onClick, this.hint);
        }
    }
}
