// Stand-in for the Google Pay result (renamed).
package app.payresult

class PaymentOutcome(@JvmField val json: String?)
