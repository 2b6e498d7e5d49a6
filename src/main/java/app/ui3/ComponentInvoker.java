/*
 * A Function0 whose invoke() runs one of a fixed set of branches, chosen by the index given at
 * construction. Index 0 builds a PromotionRulesAdapter and index 24 returns Unit.INSTANCE. Every
 * other index returns whatever the named static method of an imported class produces. The index is
 * final, so each instance always runs the same branch.
 */
package app.ui3;

import app.promo.PromotionRulesAdapter;

import compose.internals.ComponentLambdas.PayButtonViewKt;
import compose.internals.ComponentLambdas.ThreeDSDelegate;
import compose.internals.ComponentLambdas.FlowComponentFactory;
import compose.internals.ComponentLambdas.FlowComponentViewKt;
import compose.internals.ComponentLambdas.FlowComponentItemViewKt;
import compose.internals.ComponentLambdas.PaymentComponentHeaderViewKt;
import compose.internals.ComponentLambdas.ExtensionsKt;
import compose.internals.ComponentLambdas.CreateHintResponse;
import compose.internals.ComponentLambdas.ActualResourceCollectorsKt;
import com.ixravel.solosdk.api.models.objects.PromotionRules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import compose.internals.ComponentLambdas.ImageResourcesKt;
import compose.internals.ComponentLambdas.PluralStringResourcesKt;
import compose.internals.ComponentLambdas.ResourceEnvironmentKt;
import compose.internals.ComponentLambdas.ResourceReaderKt;
import compose.internals.ComponentLambdas.ResourceReader_androidKt$getPlatformResourceReader$1;
import compose.internals.ComponentLambdas.StringArrayResourcesKt;
import compose.internals.ComponentLambdas.StringResourcesKt;

public final class ComponentInvoker implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 pick a listed case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;

    public ComponentInvoker(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each call builds a fresh adapter holding an empty rules array, so invocations
                // never share an adapter.
                PromotionRules[] promotionRulesArr = new PromotionRules[0];
                PromotionRulesAdapter promotionRulesAdapter = new PromotionRulesAdapter();
                promotionRulesAdapter.rules = promotionRulesArr;
                return promotionRulesAdapter;
            case 1:
                return PayButtonViewKt.g();
            case 2:
                // Indices 2 to 7 each map to a different ImageResourcesKt method. The mapping
                // follows the index, not the order of the method names, so callers must keep using
                // the same numbers.
                return ImageResourcesKt.b();
            case 3:
                return ImageResourcesKt.d();
            case 4:
                return ImageResourcesKt.c();
            case 5:
                return ImageResourcesKt.e();
            case 6:
                return ImageResourcesKt.a();
            case 7:
                return ImageResourcesKt.f();
            case 8:
                return PluralStringResourcesKt.b();
            case 9:
                return PluralStringResourcesKt.a();
            case 10:
                return ResourceEnvironmentKt.b();
            case 11:
                return ResourceReaderKt.a();
            case 12:
                return ResourceReader_androidKt$getPlatformResourceReader$1.a();
            case 13:
                return StringArrayResourcesKt.a();
            case 14:
                return StringResourcesKt.a();
            case 15:
                return StringResourcesKt.b();
            case 16:
                return ThreeDSDelegate.Factory.b();
            case 17:
                return FlowComponentFactory.a();
            case 18:
                // Indices 18 to 23 all call FlowComponentViewKt, each a different method.
                return FlowComponentViewKt.v();
            case 19:
                return FlowComponentViewKt.j();
            case 20:
                return FlowComponentViewKt.g();
            case 21:
                return FlowComponentViewKt.t();
            case 22:
                return FlowComponentViewKt.k();
            case 23:
                return FlowComponentViewKt.x();
            case 24:
                // Makes no call and returns the Kotlin Unit singleton.
                return Unit.INSTANCE;
            case 25:
                return FlowComponentItemViewKt.d();
            case 26:
                return PaymentComponentHeaderViewKt.d();
            case 27:
                return ExtensionsKt.c();
            case 28:
                return CreateHintResponse.a();
            // Index 29 and any unlisted value end up here rather than throwing.
            default:
                return ActualResourceCollectorsKt.e();
        }
    }
}
