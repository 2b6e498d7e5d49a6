// Stand-ins for the synthetic lambda getters of Compose, the address form and the card components' internals (R8-named, no public equivalent) that ProviderFunction0's library branches call: each returns nothing (Unit).
package compose.internals;

import kotlin.Unit;

public final class ProviderLambdas {
    private ProviderLambdas() {
    }

    public static final class TransitionKt {
        public static Object d() {
            return Unit.INSTANCE;
        }
    }

    public static final class ReceiveContentConfigurationKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class ContextMenuArea_androidKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class TextContextMenuProviderKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class PlatformSelectionBehaviors_androidKt {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class SelectionContainerKt {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class SelectionRegistrarKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class TextSelectionColorsKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class RippleThemeKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class ComposableSingletons$AddressEditScreenKt {
        public static Object g() {
            return Unit.INSTANCE;
        }
        public static Object d() {
            return Unit.INSTANCE;
        }
        public static Object h() {
            return Unit.INSTANCE;
        }
    }

    public static final class ComposableSingletons$StatePickerFieldViewKt {
        public static Object c() {
            return Unit.INSTANCE;
        }
    }

    public static final class StatePickerViewModel {
        public static Object d() {
            return Unit.INSTANCE;
        }
        public static Object g() {
            return Unit.INSTANCE;
        }
        public static Object f() {
            return Unit.INSTANCE;
        }
    }

    public static final class ContactDataUtilsKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class CardComponent {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class PaymentOperationManager {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class InternalButtonViewKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class ScreenHeaderViewKt {
        public static Object e() {
            return Unit.INSTANCE;
        }
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class PhoneFieldViewKt {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class WalletComponentFactory {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class Screen {
        public static Object c() {
            return Unit.INSTANCE;
        }

        public static final class AddressEdit {
            public static Object d() {
                return Unit.INSTANCE;
            }
        }

        public static final class CountryPicker {
            public static Object d() {
                return Unit.INSTANCE;
            }
        }

        public static final class StatePicker {
            public static Object d() {
                return Unit.INSTANCE;
            }
        }
    }
}
