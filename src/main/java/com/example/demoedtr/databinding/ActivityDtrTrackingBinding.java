/*
 * Gives typed access to the three views of the activity_dtr_tracking layout: a search text field,
 * its TextInputLayout wrapper and a RecyclerView. The inflate overloads build the tree and
 * delegate to bind. bind resolves each view by ID in a fixed order and returns a binding only when
 * all three are found; otherwise it throws NullPointerException naming the first absent view.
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

public final class ActivityDtrTrackingBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the view it receives to that class before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchSalesDTR;

  @NonNull
  public final RecyclerView rvSalesDTRTracking;

  @NonNull
  public final TextInputLayout tilSearchSalesDTR;

  private ActivityDtrTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchSalesDTR, @NonNull RecyclerView rvSalesDTRTracking,
      @NonNull TextInputLayout tilSearchSalesDTR) {
    this.rootView = rootView;
    this.etSearchSalesDTR = etSearchSalesDTR;
    this.rvSalesDTRTracking = rvSalesDTRTracking;
    this.tilSearchSalesDTR = tilSearchSalesDTR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtrTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params, to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtrTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the inflater layout params, while attaching is done manually so
    // root stays the inflated layout's top view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dtr_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtrTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the ID of the first missing view. For
    // example, if et_searchSalesDTR is found but rv_salesDTRTracking is not, id holds
    // R.id.rv_salesDTRTracking.
    missingId: {
      id = R.id.et_searchSalesDTR;
      TextInputEditText etSearchSalesDTR = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSalesDTR == null) {
        break missingId;
      }

      id = R.id.rv_salesDTRTracking;
      RecyclerView rvSalesDTRTracking = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesDTRTracking == null) {
        break missingId;
      }

      id = R.id.til_searchSalesDTR;
      TextInputLayout tilSearchSalesDTR = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchSalesDTR == null) {
        break missingId;
      }

      return new ActivityDtrTrackingBinding((LinearLayout) rootView, etSearchSalesDTR,
          rvSalesDTRTracking, tilSearchSalesDTR);
    }
    // getResourceName supplies the readable package:type/name form of that ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
