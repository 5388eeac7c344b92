/*
 * Gives typed access to the three views of the activity_price_checker layout: a MaterialButton, a
 * TextInputEditText and a RecyclerView. The inflate overloads build the view tree and hand its
 * root to bind, which looks each view up by ID and either returns a binding holding all three or
 * throws naming the first one absent.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityPriceCheckerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPriceCheck;

  @NonNull
  public final TextInputEditText etSearchPriceCheck;

  @NonNull
  public final RecyclerView rvPriceCheck;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityPriceCheckerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPriceCheck, @NonNull TextInputEditText etSearchPriceCheck,
      @NonNull RecyclerView rvPriceCheck) {
    this.rootView = rootView;
    this.btnPriceCheck = btnPriceCheck;
    this.etSearchPriceCheck = etSearchPriceCheck;
    this.rvPriceCheck = rvPriceCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind receives the inflated root rather than
    // the parent; with attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_price_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceCheckerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // Checks run button, then text field, then list: if the text field is absent, id still holds
    // R.id.et_searchPriceCheck when the block is left, and the list is never looked up.
    missingId: {
      id = R.id.btn_priceCheck;
      MaterialButton btnPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceCheck == null) {
        break missingId;
      }

      id = R.id.et_searchPriceCheck;
      TextInputEditText etSearchPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPriceCheck == null) {
        break missingId;
      }

      id = R.id.rv_priceCheck;
      RecyclerView rvPriceCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPriceCheckerBinding((LinearLayout) rootView, btnPriceCheck,
          etSearchPriceCheck, rvPriceCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
