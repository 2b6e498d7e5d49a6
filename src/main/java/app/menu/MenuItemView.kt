package app.menu

/** The item screen's view, as the cart steps call it: the menu view under the name they use. */
typealias MenuItemView = MenuView
