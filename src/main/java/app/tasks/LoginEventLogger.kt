package app.tasks

import sdk.SdkEventLogger

/** The sign-in screens' logger of the social login's events (the SDK's event logger). */
class LoginEventLogger(@JvmField val eventLogger: SdkEventLogger = SdkEventLogger())
