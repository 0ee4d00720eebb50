/*
 * Holds typed references to the views of the activity_main layout, so callers use fields instead
 * of id lookups. Control enters through inflate or bind: inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up thirteen child views by id and hands
 * them, with the root, to the private constructor. A missing child stops bind with a
 * NullPointerException naming its id, so every returned binding has all fields set. No state is
 * kept beyond these final references.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.google.android.gms.ads.ez.BannerAd;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts it to RelativeLayout,
   * which is why that is its declared type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarMain;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final ConstraintLayout bottomBarMain;

  @NonNull
  public final TextView cameraMain;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView galleryMain;

  @NonNull
  public final TextView labelMain;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView privacyPolicyMain;

  @NonNull
  public final ImageView rateMain;

  @NonNull
  public final LinearLayout selectFromCamera;

  @NonNull
  public final LinearLayout selectFromGallery;

  @NonNull
  public final RecyclerView sketchListRv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionBarMain, @NonNull BannerAd bannerAd,
      @NonNull ConstraintLayout bottomBarMain, @NonNull TextView cameraMain,
      @NonNull ImageView divider, @NonNull TextView galleryMain, @NonNull TextView labelMain,
      @NonNull RelativeLayout myLayout, @NonNull ImageView privacyPolicyMain,
      @NonNull ImageView rateMain, @NonNull LinearLayout selectFromCamera,
      @NonNull LinearLayout selectFromGallery, @NonNull RecyclerView sketchListRv) {
    this.rootView = rootView;
    this.actionBarMain = actionBarMain;
    this.bannerAd = bannerAd;
    this.bottomBarMain = bottomBarMain;
    this.cameraMain = cameraMain;
    this.divider = divider;
    this.galleryMain = galleryMain;
    this.labelMain = labelMain;
    this.myLayout = myLayout;
    this.privacyPolicyMain = privacyPolicyMain;
    this.rateMain = rateMain;
    this.selectFromCamera = selectFromCamera;
    this.selectFromGallery = selectFromGallery;
    this.sketchListRv = sketchListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no parent layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attachToRoot
    // false makes it return the layout's root rather than parent. Attaching is then done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first null: with both divider and rate_main
    // missing, id still holds R.id.divider on exit, and only that name reaches the error.
    missingId: {
      id = R.id.action_bar_main;
      // findChildViewById searches the root's descendants, not the root itself; a view with this
      // id but another class fails the assignment with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout actionBarMain = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMain == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar_main;
      ConstraintLayout bottomBarMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMain == null) {
        break missingId;
      }

      id = R.id.camera_main;
      TextView cameraMain = ViewBindings.findChildViewById(rootView, id);
      if (cameraMain == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gallery_main;
      TextView galleryMain = ViewBindings.findChildViewById(rootView, id);
      if (galleryMain == null) {
        break missingId;
      }

      id = R.id.label_main;
      TextView labelMain = ViewBindings.findChildViewById(rootView, id);
      if (labelMain == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_main;
      ImageView privacyPolicyMain = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMain == null) {
        break missingId;
      }

      id = R.id.rate_main;
      ImageView rateMain = ViewBindings.findChildViewById(rootView, id);
      if (rateMain == null) {
        break missingId;
      }

      id = R.id.select_from_camera;
      LinearLayout selectFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectFromCamera == null) {
        break missingId;
      }

      id = R.id.select_from_gallery;
      LinearLayout selectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectFromGallery == null) {
        break missingId;
      }

      id = R.id.sketch_list_rv;
      RecyclerView sketchListRv = ViewBindings.findChildViewById(rootView, id);
      if (sketchListRv == null) {
        break missingId;
      }

      // This cast runs only after all children were found; a root that is not a RelativeLayout
      // fails here.
      return new ActivityMainBinding((RelativeLayout) rootView, actionBarMain, bannerAd,
          bottomBarMain, cameraMain, divider, galleryMain, labelMain, myLayout, privacyPolicyMain,
          rateMain, selectFromCamera, selectFromGallery, sketchListRv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
