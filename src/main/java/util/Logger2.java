package util;

import onboarding.AppTheme;

/** The onboarding theme of the running concept: the concepts of this build use the default one. */
public final class Logger2 {
    private Logger2() {
    }

    public static AppTheme currentTheme() {
        return AppTheme.Default;
    }
}
