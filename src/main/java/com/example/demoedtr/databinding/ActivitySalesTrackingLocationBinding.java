/*
 * Wraps the sales tracking location layout; the binding keeps only its root and looks up no child
 * views. bind checks the root for null and casts it, with no id lookups that could fail.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.demoedtr.R;

public final class ActivitySalesTrackingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySalesTrackingLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTrackingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTrackingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually so bind gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sales_tracking_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTrackingLocationBinding bind(@NonNull View rootView) {
    // This null check is the only validation; a null root throws NullPointerException with message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a LinearLayout.
    return new ActivitySalesTrackingLocationBinding((LinearLayout) rootView);
  }
}
