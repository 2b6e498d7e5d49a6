/*
 * Adapts a PaymentFormStateManager to a no-argument Kotlin function. The selector, fixed at
 * construction, decides which of the manager's static provide methods each invoke call runs.
 */
package com.garvatro.components.card.ui.manager;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFormStateInvoker implements Function0 {
  public final int selector;

  public final PaymentFormStateManager stateManager;

  public PaymentFormStateInvoker(final PaymentFormStateManager stateManager, final int selector) {
    this.selector = selector;
    this.stateManager = stateManager;
  }

  // The selector picks which of the manager's deferred values to produce.
  @Override
  public final Object invoke() {
    final Object o;
    final PaymentFormStateManager paymentFormStateManager = this.stateManager;
    // Selector 0 calls provideFirst and 1 calls provideSecond. Any other value, such as 2 or -1,
    // falls through to provideThird.
    switch (this.selector) {
      default: {
        return PaymentFormStateManager.provideThird(paymentFormStateManager);
      }
      case 1: {
        return PaymentFormStateManager.provideSecond(paymentFormStateManager);
      }
      case 0: {
        o = PaymentFormStateManager.provideFirst(paymentFormStateManager);
        break;
      }
    }
    return o;
  }
}
