package app.receivers

/** The SMS retriever's broadcast receiver of the guest sign-in. */
typealias SmsReceiver = sms.SmsReceiver
