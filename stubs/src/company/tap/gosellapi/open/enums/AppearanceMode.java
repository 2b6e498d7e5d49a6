// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: how the payment screen is shown.
package company.tap.gosellapi.open.enums;

public enum AppearanceMode { FULLSCREEN_MODE, WINDOWED_MODE }
