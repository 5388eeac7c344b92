/*
 * Binds the tracking row layout R.layout.rv_sales_dtr_tracking to seven TextView references under
 * a LinearLayout root. inflate inflates the layout and passes its root to bind, and bind may also
 * be called alone on an inflated view of this layout. bind fills the fields in a fixed order and
 * constructs the binding only after every lookup returns a view. If any ID is absent, the first
 * one missing in that order is reported in a NullPointerException, and no partially filled
 * instance exists.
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

/**
 * Instances are immutable: every field is final and set once in the private constructor called
 * from bind.
 */
public final class RvSalesDtrTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvDTRSTAddressIn;

  @NonNull
  public final TextView tvRvDTRSTAddressOut;

  @NonNull
  public final TextView tvRvDTRSTIN;

  @NonNull
  public final TextView tvRvDTRSTLat;

  @NonNull
  public final TextView tvRvDTRSTLong;

  @NonNull
  public final TextView tvRvDTRSTName;

  @NonNull
  public final TextView tvRvDTRSTOut;

  private RvSalesDtrTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRvDTRSTAddressIn, @NonNull TextView tvRvDTRSTAddressOut,
      @NonNull TextView tvRvDTRSTIN, @NonNull TextView tvRvDTRSTLat,
      @NonNull TextView tvRvDTRSTLong, @NonNull TextView tvRvDTRSTName,
      @NonNull TextView tvRvDTRSTOut) {
    this.rootView = rootView;
    this.tvRvDTRSTAddressIn = tvRvDTRSTAddressIn;
    this.tvRvDTRSTAddressOut = tvRvDTRSTAddressOut;
    this.tvRvDTRSTIN = tvRvDTRSTIN;
    this.tvRvDTRSTLat = tvRvDTRSTLat;
    this.tvRvDTRSTLong = tvRvDTRSTLong;
    this.tvRvDTRSTName = tvRvDTRSTName;
    this.tvRvDTRSTOut = tvRvDTRSTOut;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which holds all seven text views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSalesDtrTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached; no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSalesDtrTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachment left false so the inflated row
    // itself reaches bind.
    View root = inflater.inflate(R.layout.rv_sales_dtr_tracking, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSalesDtrTrackingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being looked up, so breaking out of this block leaves the missing
    // view's ID in it. For example, a layout that lacks tv_rvDTRSTLat passes the first three
    // checks and breaks on the fourth with id equal to R.id.tv_rvDTRSTLat.
    missingId: {
      id = R.id.tv_rvDTRSTAddressIn;
      TextView tvRvDTRSTAddressIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTAddressIn == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTAddressOut;
      TextView tvRvDTRSTAddressOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTAddressOut == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTIN;
      TextView tvRvDTRSTIN = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTIN == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTLat;
      TextView tvRvDTRSTLat = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTLat == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTLong;
      TextView tvRvDTRSTLong = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTLong == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTName;
      TextView tvRvDTRSTName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTName == null) {
        break missingId;
      }

      id = R.id.tv_rvDTRSTOut;
      TextView tvRvDTRSTOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDTRSTOut == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; a root that is not a LinearLayout fails at this
      // cast with ClassCastException.
      return new RvSalesDtrTrackingBinding((LinearLayout) rootView, tvRvDTRSTAddressIn,
          tvRvDTRSTAddressOut, tvRvDTRSTIN, tvRvDTRSTLat, tvRvDTRSTLong, tvRvDTRSTName,
          tvRvDTRSTOut);
    }
    // Only reached through a break; the resource name of id goes into the exception so the failing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
