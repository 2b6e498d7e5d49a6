// Stand-ins for a screen controller and its state (renamed internals): plain types.
package screens

interface ScreenController
interface ScreenState
