package tasks

/** Opens an item's detail screen: the same task as the menu home's. */
typealias MenuItemTask = itemdetail.ItemDetailTask
