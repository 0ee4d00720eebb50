/*
 * Connects the inflated activity_camera layout to typed references for twenty-one of its child
 * views plus the root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view tree to bind; both paths end in bind, which finds every child by resource
 * ID and hands them to the private constructor. The references never change after construction. If
 * any required child is absent, bind throws instead of returning a partial binding.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.google.android.gms.ads.ez.BannerAd;
import com.ortiz.touchview.TouchImageView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here down is assigned exactly once by the constructor from a
   * lookup in bind, so none is null on a returned binding.
   */
  @NonNull
  public final ConstraintLayout actionBarCamera;

  @NonNull
  public final SeekBar alphaSeek;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout backCamera;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final ConstraintLayout bottomLayer;

  @NonNull
  public final ConstraintLayout cameraGalleryBg;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView labelCamera;

  @NonNull
  public final TouchImageView objImage;

  @NonNull
  public final ImageView opacityHundred;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final ImageView opacityZero;

  @NonNull
  public final ImageView relCamera;

  @NonNull
  public final ImageView relEditRound;

  @NonNull
  public final ImageView relFlash;

  @NonNull
  public final ImageView relFlip;

  @NonNull
  public final ImageView relGallery;

  @NonNull
  public final ImageView relLock;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; arguments arrive in the same order as the fields.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionBarCamera, @NonNull SeekBar alphaSeek,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout backCamera,
      @NonNull ImageView backImg, @NonNull BannerAd bannerAd,
      @NonNull ConstraintLayout bottomLayer, @NonNull ConstraintLayout cameraGalleryBg,
      @NonNull ConstraintLayout cameraLayout, @NonNull CameraView cameraView,
      @NonNull TextView labelCamera, @NonNull TouchImageView objImage,
      @NonNull ImageView opacityHundred, @NonNull TextView opacityText,
      @NonNull ImageView opacityZero, @NonNull ImageView relCamera,
      @NonNull ImageView relEditRound, @NonNull ImageView relFlash, @NonNull ImageView relFlip,
      @NonNull ImageView relGallery, @NonNull ImageView relLock) {
    this.rootView = rootView;
    this.actionBarCamera = actionBarCamera;
    this.alphaSeek = alphaSeek;
    this.animationView = animationView;
    this.backCamera = backCamera;
    this.backImg = backImg;
    this.bannerAd = bannerAd;
    this.bottomLayer = bottomLayer;
    this.cameraGalleryBg = cameraGalleryBg;
    this.cameraLayout = cameraLayout;
    this.cameraView = cameraView;
    this.labelCamera = labelCamera;
    this.objImage = objImage;
    this.opacityHundred = opacityHundred;
    this.opacityText = opacityText;
    this.opacityZero = opacityZero;
    this.relCamera = relCamera;
    this.relEditRound = relEditRound;
    this.relFlash = relFlash;
    this.relFlip = relFlip;
    this.relGallery = relGallery;
    this.relLock = relLock;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated standalone, so the root's layout params from a parent
   * are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Attaching is done by hand afterwards; attachToParent true requires a non-null parent, since
    // parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check also applies to freshly
    // inflated layouts.
    return bind(root);
  }

  /**
   * Looks up the twenty-one children one by one, in field order, and returns a binding only if all
   * are present.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a jump target: any failed lookup breaks out of it, skipping the return,
    // and falls through to the error path below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.action_bar_camera;
      ConstraintLayout actionBarCamera = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCamera == null) {
        break missingId;
      }

      // Example: if action_bar_camera is found but alpha_seek is not, the break happens here with
      // id equal to R.id.alpha_seek, and the exception names that resource.
      id = R.id.alpha_seek;
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_camera;
      LinearLayout backCamera = ViewBindings.findChildViewById(rootView, id);
      if (backCamera == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_layer;
      ConstraintLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.camera_gallery_bg;
      ConstraintLayout cameraGalleryBg = ViewBindings.findChildViewById(rootView, id);
      if (cameraGalleryBg == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.label_camera;
      TextView labelCamera = ViewBindings.findChildViewById(rootView, id);
      if (labelCamera == null) {
        break missingId;
      }

      id = R.id.objImage;
      TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
      if (objImage == null) {
        break missingId;
      }

      id = R.id.opacity_hundred;
      ImageView opacityHundred = ViewBindings.findChildViewById(rootView, id);
      if (opacityHundred == null) {
        break missingId;
      }

      id = R.id.opacity_text;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      id = R.id.opacity_zero;
      ImageView opacityZero = ViewBindings.findChildViewById(rootView, id);
      if (opacityZero == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      ImageView relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.rel_edit_round;
      ImageView relEditRound = ViewBindings.findChildViewById(rootView, id);
      if (relEditRound == null) {
        break missingId;
      }

      id = R.id.rel_flash;
      ImageView relFlash = ViewBindings.findChildViewById(rootView, id);
      if (relFlash == null) {
        break missingId;
      }

      id = R.id.rel_flip;
      ImageView relFlip = ViewBindings.findChildViewById(rootView, id);
      if (relFlip == null) {
        break missingId;
      }

      id = R.id.rel_gallery;
      ImageView relGallery = ViewBindings.findChildViewById(rootView, id);
      if (relGallery == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      ImageView relLock = ViewBindings.findChildViewById(rootView, id);
      if (relLock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a rootView of another class throws
      // ClassCastException here even when every child is found.
      return new ActivityCameraBinding((RelativeLayout) rootView, actionBarCamera, alphaSeek,
          animationView, backCamera, backImg, bannerAd, bottomLayer, cameraGalleryBg, cameraLayout,
          cameraView, labelCamera, objImage, opacityHundred, opacityText, opacityZero, relCamera,
          relEditRound, relFlash, relFlip, relGallery, relLock);
    }
    // Reached only after a break; the numeric ID is converted to its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
