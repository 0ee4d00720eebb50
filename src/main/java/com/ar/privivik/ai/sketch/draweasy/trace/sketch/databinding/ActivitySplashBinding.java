/*
 * Binds the activity_splash layout: inflate builds the view tree, and bind looks up two
 * LottieAnimationView children, an ImageView and a TextView by id, then wraps them with the
 * ConstraintLayout root. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a returned binding has every field non-null.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView splashGif;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView splashText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView splashGif,
      @NonNull ImageView splashLogo, @NonNull TextView splashText) {
    this.rootView = rootView;
    this.loading = loading;
    this.splashGif = splashGif;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; attaching, when requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checked in the order loading, splash_gif, splash_logo, splash_text; when splash_logo is the
    // first missing view, the error names it and splash_text is never looked up.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.splash_gif;
      LottieAnimationView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, loading, splashGif, splashLogo,
          splashText);
    }
    // Turns the last assigned id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
