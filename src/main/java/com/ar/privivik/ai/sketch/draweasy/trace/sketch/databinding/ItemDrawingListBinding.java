/*
 * Binds the item_drawing_list layout: a ConstraintLayout root with a ConstraintLayout, an
 * ImageView and a CardView child, each found by id. inflate builds the tree and calls bind. bind
 * looks up card_layout, img_bg and item_card in that order and either constructs the binding with
 * all three or throws a NullPointerException naming the first missing id.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

public final class ItemDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CardView itemCard;

  private ItemDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView imgBg, @NonNull CardView itemCard) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgBg = imgBg;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, when given,
    // only supplies layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // If only item_card is missing, both earlier lookups succeed, id ends as R.id.item_card, and
    // the message names item_card.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all three children were
      // found.
      return new ItemDrawingListBinding((ConstraintLayout) rootView, cardLayout, imgBg, itemCard);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
