// Stand-in for AppCompat's action mode fade listener (not public under this name): hides the bar once it has faded out.
package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public FadeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }
}
