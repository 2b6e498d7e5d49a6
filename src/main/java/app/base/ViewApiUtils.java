/*
 * Thin static wrappers around recent Android view APIs: render effects, scroll-capture targets,
 * view translation requests and responses, and text-classification request options. Each method
 * makes a single platform call or cast and adds no logic of its own.
 */
package app.base;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiUtils {
    /**
     * The effect replaces any render effect already set on the node.
     */
    public static void applyRenderEffect(RenderNode view, RenderEffect effect) {
        view.setRenderEffect(effect);
    }

    public static RenderEffect createEmptyRenderEffect() {
        // An offset of (0, 0) moves the content by nothing, which gives a visually neutral effect.
        return RenderEffect.createOffsetEffect(0,0);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    /**
     * The plain cast throws ClassCastException if the object does not implement
     * ViewTranslationCallback.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object callback) {
        return (ViewTranslationCallback) callback;
    }

    public static TranslationResponseValue getTranslationResponseValue(ViewTranslationResponse response) {
        // "android:text" is the platform's key for a view's text value. A response without that
        // key yields whatever getValue returns for a missing key.
        return response.getValue("android:text");
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void noOp() {}

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Uses the same "android:text" key that getTranslationResponseValue reads, so a request
        // value set here lines up with the response value read there.
        builder.setValue("android:text", value);
    }
}
