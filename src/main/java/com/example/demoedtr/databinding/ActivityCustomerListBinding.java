/*
 * Gives typed access to the three views of the activity_customer_list layout: a search text field,
 * its TextInputLayout wrapper and a RecyclerView. inflate builds the view tree and delegates to
 * bind. bind finds each view by ID and throws NullPointerException naming the first one that is
 * absent, so a returned binding has all three fields set.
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

public final class ActivityCustomerListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchClients;

  @NonNull
  public final RecyclerView rvCustomerList;

  @NonNull
  public final TextInputLayout tilSearchClients;

  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchClients, @NonNull RecyclerView rvCustomerList,
      @NonNull TextInputLayout tilSearchClients) {
    this.rootView = rootView;
    this.etSearchClients = etSearchClients;
    this.rvCustomerList = rvCustomerList;
    this.tilSearchClients = tilSearchClients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand keeps root as the layout's own view for bind.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order etSearchClients, rvCustomerList, tilSearchClients. If the last two
    // are both missing, only rv_CustomerList is named, because the block breaks at the first null.
    missingId: {
      id = R.id.et_searchClients;
      TextInputEditText etSearchClients = ViewBindings.findChildViewById(rootView, id);
      if (etSearchClients == null) {
        break missingId;
      }

      id = R.id.rv_CustomerList;
      RecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.til_searchClients;
      TextInputLayout tilSearchClients = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchClients == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((LinearLayout) rootView, etSearchClients, rvCustomerList,
          tilSearchClients);
    }
    // The resource name of the failing ID, in package:type/name form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
