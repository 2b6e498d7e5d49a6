package app.components

/** A component that a registrar hands to the component registry. */
interface AppService

/** A component of an activity's scope. */
interface ActivityComponent : AppService
