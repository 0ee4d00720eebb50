/*
 * Wraps the activity_drawing_list layout, whose root is a ConstraintLayout, in a binding that
 * holds eight required children, among them a RecyclerView and a BannerAd. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves each child by ID and constructs the
 * object only when all eight exist; otherwise it throws with the missing view's resource name.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;
import com.google.android.gms.ads.ez.BannerAd;

public final class ActivityDrawingListBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarDrawingList;

  @NonNull
  public final LinearLayout backDrawingList;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final RecyclerView drawingListRv;

  @NonNull
  public final LinearLayout gridDrawingList;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView labelDrawingList;

  /**
   * Reachable only from bind, after all eight lookups have succeeded.
   */
  private ActivityDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarDrawingList, @NonNull LinearLayout backDrawingList,
      @NonNull ImageView backImg, @NonNull BannerAd bannerAd,
      @NonNull RecyclerView drawingListRv, @NonNull LinearLayout gridDrawingList,
      @NonNull ImageView gridImg, @NonNull TextView labelDrawingList) {
    this.rootView = rootView;
    this.actionBarDrawingList = actionBarDrawingList;
    this.backDrawingList = backDrawingList;
    this.backImg = backImg;
    this.bannerAd = bannerAd;
    this.drawingListRv = drawingListRv;
    this.gridDrawingList = gridDrawingList;
    this.gridImg = gridImg;
    this.labelDrawingList = labelDrawingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is given it only supplies layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_drawing_list, parent, false);
    // Passing true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first; a null result breaks out of this block with id naming the
    // absent view, and the code below reports it.
    missingId: {
      id = R.id.action_bar_drawing_list;
      ConstraintLayout actionBarDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDrawingList == null) {
        break missingId;
      }

      id = R.id.back_drawing_list;
      LinearLayout backDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (backDrawingList == null) {
        break missingId;
      }

      // back_img is also looked up by the camera and help bindings; each search is confined to
      // this rootView, so the shared ID does not mix them up.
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

      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      id = R.id.grid_drawing_list;
      LinearLayout gridDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (gridDrawingList == null) {
        break missingId;
      }

      id = R.id.grid_img;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.label_drawing_list;
      TextView labelDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (labelDrawingList == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new ActivityDrawingListBinding((ConstraintLayout) rootView, actionBarDrawingList,
          backDrawingList, backImg, bannerAd, drawingListRv, gridDrawingList, gridImg,
          labelDrawingList);
    }
    // Example: if drawing_list_rv is missing, the first four lookups pass, id is
    // R.id.drawing_list_rv, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
