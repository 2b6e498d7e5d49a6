package app.menu.actions

/**
 * The host of the cancel-order dialog (its activity or parent fragment), which the dialog's buttons
 * act for: the order details screen.
 */
interface OnAction
