package app.combo

/** The combo meal screen's controller, as its steps see it. */
typealias ComboMealContract = app.menu.item2.ComboPresenterBase
