package receivers

/** The SMS retriever's broadcast receiver of the auth screen. */
typealias SmsBroadcastReceiver = sms.SmsReceiver
