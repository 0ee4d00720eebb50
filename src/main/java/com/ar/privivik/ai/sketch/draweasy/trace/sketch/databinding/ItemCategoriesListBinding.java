/*
 * Binds the item_categories_list layout, a RelativeLayout root with one TextView child found by
 * id. getRoot and categoriesParent return the same object. bind returns a binding if
 * text_name_category exists and throws a NullPointerException naming that id if not.
 */
package com.ar.privivik.ai.sketch.draweasy.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.privivik.ai.sketch.draweasy.trace.sketch.R;

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoriesParent;

  @NonNull
  public final TextView textNameCategory;

  private ItemCategoriesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoriesParent, @NonNull TextView textNameCategory) {
    this.rootView = rootView;
    this.categoriesParent = categoriesParent;
    this.textNameCategory = textNameCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row's own root comes back; addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesListBinding bind(@NonNull View rootView) {
    // The root view itself is the categories parent; a missing child breaks out with its id.
    RelativeLayout categoriesParent = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when the child exists.
    int id;
    missingId: {
      id = R.id.text_name_category;
      // findChildViewById searches only below the root, which is why the root is taken directly
      // rather than looked up by id.
      TextView textNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (textNameCategory == null) {
        break missingId;
      }

      return new ItemCategoriesListBinding((RelativeLayout) rootView, categoriesParent,
          textNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
