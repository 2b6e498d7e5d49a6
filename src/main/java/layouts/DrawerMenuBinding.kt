package layouts

/** The side menu's binding under the name that the CMS page task reads it by. */
typealias DrawerMenuBinding = MenuBinding
