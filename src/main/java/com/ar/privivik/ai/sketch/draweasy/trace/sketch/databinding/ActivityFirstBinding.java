/*
 * Binds the activity_first layout, rooted at a LinearLayout, to six child views: four
 * LinearLayouts, an ImageView and a BannerAd. The inflate overloads create the tree and defer to
 * bind. bind checks the children in declaration order and either builds the binding or throws,
 * naming the first one it could not find.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.google.android.gms.ads.ez.BannerAd;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bPolicy;

  @NonNull
  public final LinearLayout bRate;

  @NonNull
  public final LinearLayout bShare;

  @NonNull
  public final ImageView bStart;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final LinearLayout re;

  /**
   * Private constructor; bind has already null-checked every argument.
   */
  private ActivityFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bPolicy,
      @NonNull LinearLayout bRate, @NonNull LinearLayout bShare, @NonNull ImageView bStart,
      @NonNull BannerAd bannerAd, @NonNull LinearLayout re) {
    this.rootView = rootView;
    this.bPolicy = bPolicy;
    this.bRate = bRate;
    this.bShare = bShare;
    this.bStart = bStart;
    this.bannerAd = bannerAd;
    this.re = re;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent, when given, only contributes layout params, and
    // attachToParent then requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order bPolicy, bRate, bShare, bStart, bannerAd, re; the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.bPolicy;
      LinearLayout bPolicy = ViewBindings.findChildViewById(rootView, id);
      if (bPolicy == null) {
        break missingId;
      }

      id = R.id.bRate;
      LinearLayout bRate = ViewBindings.findChildViewById(rootView, id);
      if (bRate == null) {
        break missingId;
      }

      id = R.id.bShare;
      LinearLayout bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.bStart;
      ImageView bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the passed view is some
      // other type.
      return new ActivityFirstBinding((LinearLayout) rootView, bPolicy, bRate, bShare, bStart,
          bannerAd, re);
    }
    // For example, a layout lacking bStart stops after three successful lookups, and the message
    // carries the resource name of R.id.bStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
