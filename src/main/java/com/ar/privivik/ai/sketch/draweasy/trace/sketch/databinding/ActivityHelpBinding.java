/*
 * Binds the activity_help layout, whose root is a ConstraintLayout, to nine required children,
 * including a CardView and four TextViews. Instances come only from bind, reached directly or
 * through either inflate overload. bind looks up each child by ID in field order and throws,
 * naming the resource, as soon as one is missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarHelp;

  @NonNull
  public final LinearLayout backHelp;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CardView helpVideoCard;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelHelp;

  @NonNull
  public final TextView textMessageHelpe;

  @NonNull
  public final TextView textTitleHelpe;

  /**
   * Called only by bind once all nine children are found; the assignment order mirrors the
   * parameter list.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarHelp, @NonNull LinearLayout backHelp,
      @NonNull ImageView backImg, @NonNull TextView btnContinue,
      @NonNull CardView helpVideoCard, @NonNull ImageView img, @NonNull TextView labelHelp,
      @NonNull TextView textMessageHelpe, @NonNull TextView textTitleHelpe) {
    this.rootView = rootView;
    this.actionBarHelp = actionBarHelp;
    this.backHelp = backHelp;
    this.backImg = backImg;
    this.btnContinue = btnContinue;
    this.helpVideoCard = helpVideoCard;
    this.img = img;
    this.labelHelp = labelHelp;
    this.textMessageHelpe = textMessageHelpe;
    this.textTitleHelpe = textTitleHelpe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching and makes it return the inflated root;
    // attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block via break, skipping the constructor call; id then
    // identifies which child was absent.
    missingId: {
      id = R.id.action_bar_help;
      ConstraintLayout actionBarHelp = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHelp == null) {
        break missingId;
      }

      id = R.id.back_help;
      LinearLayout backHelp = ViewBindings.findChildViewById(rootView, id);
      if (backHelp == null) {
        break missingId;
      }

      // Same back_img ID as in the other activity bindings; the lookup only searches below this
      // rootView.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.help_video_card;
      CardView helpVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoCard == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label_help;
      TextView labelHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelHelp == null) {
        break missingId;
      }

      id = R.id.text_message_helpe;
      TextView textMessageHelpe = ViewBindings.findChildViewById(rootView, id);
      if (textMessageHelpe == null) {
        break missingId;
      }

      id = R.id.text_title_helpe;
      TextView textTitleHelpe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHelpe == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even when all children exist.
      return new ActivityHelpBinding((ConstraintLayout) rootView, actionBarHelp, backHelp, backImg,
          btnContinue, helpVideoCard, img, labelHelp, textMessageHelpe, textTitleHelpe);
    }
    // Example: if every lookup but text_title_helpe succeeds, the break comes last, id is
    // R.id.text_title_helpe, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
