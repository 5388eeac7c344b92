/*
 * Gives typed access to the four TextViews in rv_customer_list and to its LinearLayout root. The
 * inflate overloads create the view and delegate to bind, which checks each child id in a fixed
 * order and constructs the holder only after all four are found. Any gap raises an exception
 * naming the first missing id. Instances are immutable once built, and getRoot returns the same
 * root each time.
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

public final class RvCustomerListBinding implements ViewBinding {
  /**
   * Root of the bound view tree, returned by getRoot for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvAddress;

  @NonNull
  public final TextView tvRvContactPerson;

  @NonNull
  public final TextView tvRvCustomerCode;

  @NonNull
  public final TextView tvRvCustomerName;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private RvCustomerListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvAddress,
      @NonNull TextView tvRvContactPerson, @NonNull TextView tvRvCustomerCode,
      @NonNull TextView tvRvCustomerName) {
    this.rootView = rootView;
    this.tvRvAddress = tvRvAddress;
    this.tvRvContactPerson = tvRvContactPerson;
    this.tvRvCustomerCode = tvRvCustomerCode;
    this.tvRvCustomerName = tvRvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take that container's layout params without being
    // attached; the returned view is the inflated root.
    View root = inflater.inflate(R.layout.rv_customer_list, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCustomerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both tv_rvAddress and tv_rvCustomerName reports
      // tv_rvAddress.
      id = R.id.tv_rvAddress;
      TextView tvRvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAddress == null) {
        break missingId;
      }

      id = R.id.tv_rvContactPerson;
      TextView tvRvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_rvCustomerCode;
      TextView tvRvCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_rvCustomerName;
      TextView tvRvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCustomerName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RvCustomerListBinding((LinearLayout) rootView, tvRvAddress, tvRvContactPerson,
          tvRvCustomerCode, tvRvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
