package integration

/** The SMS retriever's broadcast receiver of the guest screen. */
typealias SmsReceiver = sms.SmsReceiver
