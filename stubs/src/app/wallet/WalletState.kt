// Stand-in for the Google Pay view model's state (renamed).
package app.wallet

class WalletState
