/*
 * Gives typed access to the three TextViews of itemlist_custom_layout, holding them beside the
 * LinearLayout root. The inflate overloads produce a root view and pass it to bind, which confirms
 * each child exists in order and only then builds the holder. A missing child or a root that is
 * not a LinearLayout makes bind throw instead of returning.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

public final class ItemlistCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLyItemCode;

  @NonNull
  public final TextView tvLyItemName;

  @NonNull
  public final TextView tvLyUOM;

  private ItemlistCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLyItemCode, @NonNull TextView tvLyItemName, @NonNull TextView tvLyUOM) {
    this.rootView = rootView;
    this.tvLyItemCode = tvLyItemCode;
    this.tvLyItemName = tvLyItemName;
    this.tvLyUOM = tvLyUOM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; use the three-argument form
    // when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the inflated root; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.itemlist_custom_layout, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistCustomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      // If both tv_lyItemCode and tv_lyUOM are absent, this first check breaks out and only
      // tv_lyItemCode is reported.
      id = R.id.tv_lyItemCode;
      TextView tvLyItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLyItemCode == null) {
        break missingId;
      }

      id = R.id.tv_lyItemName;
      TextView tvLyItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLyItemName == null) {
        break missingId;
      }

      id = R.id.tv_lyUOM;
      TextView tvLyUOM = ViewBindings.findChildViewById(rootView, id);
      if (tvLyUOM == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemlistCustomLayoutBinding((LinearLayout) rootView, tvLyItemCode, tvLyItemName,
          tvLyUOM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
