/*
 * Gives typed access to three views of the sales tracking layout: a search text field, its
 * text-input wrapper and a RecyclerView. Both inflate methods end in bind, which finds each view
 * by id under the root and throws if any is missing, so a returned binding always has every field
 * set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySalesTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchSales;

  @NonNull
  public final RecyclerView rvSalesTracking;

  @NonNull
  public final TextInputLayout tilSearchSales;

  private ActivitySalesTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchSales, @NonNull RecyclerView rvSalesTracking,
      @NonNull TextInputLayout tilSearchSales) {
    this.rootView = rootView;
    this.etSearchSales = etSearchSales;
    this.rvSalesTracking = rvSalesTracking;
    this.tilSearchSales = tilSearchSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySalesTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually so bind receives the layout's own root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sales_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup skip straight to the error code, with id still
    // holding the missing view's id.
    missingId: {
      // Order is et_searchSales, rv_salesTracking, til_searchSales; the search stops at the first
      // one not found.
      id = R.id.et_searchSales;
      TextInputEditText etSearchSales = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSales == null) {
        break missingId;
      }

      id = R.id.rv_salesTracking;
      RecyclerView rvSalesTracking = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesTracking == null) {
        break missingId;
      }

      id = R.id.til_searchSales;
      TextInputLayout tilSearchSales = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchSales == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySalesTrackingBinding((LinearLayout) rootView, etSearchSales,
          rvSalesTracking, tilSearchSales);
    }
    // Names the missing view as e.g. com.example.demoedtr:id/til_searchSales in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
