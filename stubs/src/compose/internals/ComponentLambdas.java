// Stand-ins for the synthetic lambda getters of compose-resources and the card components' internals (R8-named, no public equivalent) that ComponentInvoker's library branches call: each returns nothing (Unit).
package compose.internals;

import kotlin.Unit;

public final class ComponentLambdas {
    private ComponentLambdas() {
    }

    public static final class PayButtonViewKt {
        public static Object g() {
            return Unit.INSTANCE;
        }
    }

    public static final class ImageResourcesKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
        public static Object b() {
            return Unit.INSTANCE;
        }
        public static Object c() {
            return Unit.INSTANCE;
        }
        public static Object d() {
            return Unit.INSTANCE;
        }
        public static Object e() {
            return Unit.INSTANCE;
        }
        public static Object f() {
            return Unit.INSTANCE;
        }
    }

    public static final class PluralStringResourcesKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class ResourceEnvironmentKt {
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class ResourceReaderKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class ResourceReader_androidKt$getPlatformResourceReader$1 {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class StringArrayResourcesKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class StringResourcesKt {
        public static Object a() {
            return Unit.INSTANCE;
        }
        public static Object b() {
            return Unit.INSTANCE;
        }
    }

    public static final class FlowComponentFactory {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class FlowComponentViewKt {
        public static Object v() {
            return Unit.INSTANCE;
        }
        public static Object j() {
            return Unit.INSTANCE;
        }
        public static Object g() {
            return Unit.INSTANCE;
        }
        public static Object t() {
            return Unit.INSTANCE;
        }
        public static Object k() {
            return Unit.INSTANCE;
        }
        public static Object x() {
            return Unit.INSTANCE;
        }
    }

    public static final class FlowComponentItemViewKt {
        public static Object d() {
            return Unit.INSTANCE;
        }
    }

    public static final class PaymentComponentHeaderViewKt {
        public static Object d() {
            return Unit.INSTANCE;
        }
    }

    public static final class ExtensionsKt {
        public static Object c() {
            return Unit.INSTANCE;
        }
    }

    public static final class CreateHintResponse {
        public static Object a() {
            return Unit.INSTANCE;
        }
    }

    public static final class ActualResourceCollectorsKt {
        public static Object e() {
            return Unit.INSTANCE;
        }
    }

    public static final class ThreeDSDelegate {
        public static final class Factory {
            public static Object b() {
                return Unit.INSTANCE;
            }
        }
    }
}
