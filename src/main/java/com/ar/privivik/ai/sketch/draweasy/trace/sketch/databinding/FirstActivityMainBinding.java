/*
 * Binds the first_activity_main layout: a RelativeLayout root with three ImageView children and
 * one BannerAd, each found by id. inflate builds the tree and hands it to bind. bind fetches the
 * four children in a fixed order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. Here select_from_camera and
 * select_from_gallery must be ImageView, while ActivityMainBinding binds the same ids as
 * LinearLayout.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.google.android.gms.ads.ez.BannerAd;

public final class FirstActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Ardraws;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final ImageView selectFromCamera;

  @NonNull
  public final ImageView selectFromGallery;

  private FirstActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Ardraws,
      @NonNull BannerAd bannerAd, @NonNull ImageView selectFromCamera,
      @NonNull ImageView selectFromGallery) {
    this.rootView = rootView;
    this.Ardraws = Ardraws;
    this.bannerAd = bannerAd;
    this.selectFromCamera = selectFromCamera;
    this.selectFromGallery = selectFromGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.first_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Order is Ardraws, bannerAd, select_from_camera, select_from_gallery; the first null ends the
    // block with id still set to that view.
    missingId: {
      id = R.id.Ardraws;
      ImageView Ardraws = ViewBindings.findChildViewById(rootView, id);
      if (Ardraws == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.select_from_camera;
      // If the view with this id is not an ImageView, the assignment fails with ClassCastException
      // instead of reaching the null check.
      ImageView selectFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectFromCamera == null) {
        break missingId;
      }

      id = R.id.select_from_gallery;
      ImageView selectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectFromGallery == null) {
        break missingId;
      }

      return new FirstActivityMainBinding((RelativeLayout) rootView, Ardraws, bannerAd,
          selectFromCamera, selectFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
