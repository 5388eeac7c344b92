/*
 * Binds the customer_custom_layout layout, a LinearLayout root holding four TextViews, to typed
 * fields. inflate builds the tree and hands its root to bind. bind resolves address, contact
 * person, customer code and customer name in that order and throws naming the first id that is
 * missing. Because every field is final and set once, each inflated tree gets its own binding
 * instance.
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
 * Instances come only from bind, after all four lookups succeed, so no public field is ever null.
 */
public final class CustomerCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLyAddress;

  @NonNull
  public final TextView tvLyContactPerson;

  @NonNull
  public final TextView tvLyCustomerCode;

  @NonNull
  public final TextView tvLyCustomerName;

  /**
   * Stores the arguments unchecked, since bind has already rejected any null.
   */
  private CustomerCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLyAddress, @NonNull TextView tvLyContactPerson,
      @NonNull TextView tvLyCustomerCode, @NonNull TextView tvLyCustomerName) {
    this.rootView = rootView;
    this.tvLyAddress = tvLyAddress;
    this.tvLyContactPerson = tvLyContactPerson;
    this.tvLyCustomerCode = tvLyCustomerCode;
    this.tvLyCustomerName = tvLyCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent, and
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.customer_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCustomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported; for example, with tv_lyContactPerson and
    // tv_lyCustomerName both missing, id is R.id.tv_lyContactPerson at the break.
    missingId: {
      id = R.id.tv_lyAddress;
      TextView tvLyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLyAddress == null) {
        break missingId;
      }

      id = R.id.tv_lyContactPerson;
      TextView tvLyContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLyContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_lyCustomerCode;
      TextView tvLyCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLyCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_lyCustomerName;
      TextView tvLyCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLyCustomerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new CustomerCustomLayoutBinding((LinearLayout) rootView, tvLyAddress,
          tvLyContactPerson, tvLyCustomerCode, tvLyCustomerName);
    }
    // id still holds the id of the failed lookup, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
