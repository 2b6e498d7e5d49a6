package app.menu.item2

/** The combo screen's page builder (kind 2) and unavailable alert (kind 1), under the names its loaders post them by. */
typealias ContainerClickListener = ComboMealAction
typealias ActivityRunnable = ComboMealAction

/** The step of one combo component. */
typealias ComboComponentFragment = ComboSheetFragment

/** The last step, the meal's summary. */
typealias ComboSummaryFragment = ReviewOrderFragment

/** Told once the meal is in the bag: with an empty bag before (value 0) the bag's expiry starts; the screen then closes with its result. */
typealias AddToCartCallback = DeferredTask
