// Stand-in for the card components' R8-named OTP text field step (its Compose file is not in the first commit): it draws nothing.
package com.garvatro.components.kmp.rememberme.view.otp;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OTPTextFieldViewKt {
    private OTPTextFieldViewKt() {
    }

    /** The OTP field's value-change step. */
    public static Unit onOtpValueChange(Function2<Object, Object, Object> content, int count, List<?> cells, List<?> values, String value) {
        return Unit.INSTANCE;
    }
}
