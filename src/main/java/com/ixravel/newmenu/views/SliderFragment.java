/*
 * Shows one slide image, center-cropped, with a loader that stays visible until the image request
 * ends. The slide must be assigned before the view is created, because onViewCreated reads its
 * image URI. onCreateView binds the views with ButterKnife, and SliderImageLoadListener hides the
 * loader when the request finishes. The SlideView text, item and URI callbacks are all empty here.
 */
package com.ixravel.newmenu.views;

import account.ui.listeners.ActionClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.base.BaseFragment;

import app.analytics.util.NumberFormatter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.solosdk.api.models.objects.Slide;

import java.util.ArrayList;

import app.cart4.ServiceHolder;
import com.ixravel.R;


import slider.SlideView;

public class SliderFragment extends BaseFragment implements SlideView {
    @BindView
    RelativeLayout container;
    @BindView
    ImageView image;
    @BindView
    FrameLayout loader;
    public ServiceHolder presenter;
    /**
     * Must be set before onViewCreated. A null slide throws there; the exception is caught and
     * printed, and the loader then stays visible.
     */
    public Slide slide;

    @Override
    public final void showText(String str) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_slide, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The click listener is attached before the activity check, so the container still
        // responds when image loading is skipped.
        this.container.setOnClickListener(new ActionClickListener(this, 11));
        try {
            FragmentActivity activity = getActivity();
            // A fragment with no activity skips loading entirely, and its loader is never hidden.
            if (activity == null) {
                return;
            }
            // NumberFormatter turns the slide's image URI into the full URL string that Glide
            // loads.
            String str = NumberFormatter.buildImageUrl(this.slide.getImageUri());
            // The memory cache stays on and the disk cache keeps both the source and the
            // transformed image, so showing the same slide again can avoid a network fetch.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(str).centerCrop()).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Hides the loader once the image has loaded or failed
            requestBuilder.listener(new SliderImageLoadListener(this));
            requestBuilder.into(this.image);
        } catch (Exception e) {
            // Any failure while building the request is only printed; the fragment keeps showing
            // its loader.
            e.printStackTrace();
        }
    }

    @Override
    public final void showItems(ArrayList<String> arrayList) {
    }

    @Override
    public final void showUri(Uri uri) {
    }

    @Override
    public final void updateItems(ArrayList<String> arrayList) {
    }

    @Override
    public final void updateText(String str) {
    }
}
