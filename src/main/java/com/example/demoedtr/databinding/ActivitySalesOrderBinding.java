/*
 * Gives typed access to six views of the sales order layout: a button, a search field with its
 * text-input wrapper, an item RecyclerView and two text views for customer code and name.
 * Inflating goes through bind, which finds each view by id under the root in a fixed order, casts
 * the root to RelativeLayout and passes everything to the private constructor. A missing view
 * stops binding with an exception naming its id, so no field of a returned binding is ever null.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySalesOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewAddedItems;

  @NonNull
  public final TextInputEditText etSearchItems;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextInputLayout tilSearchItems;

  @NonNull
  public final TextView tvSOCustomerCode;

  @NonNull
  public final TextView tvSOCustomerName;

  /**
   * Only bind calls this, after every lookup succeeded, so the constructor does no checks of its
   * own.
   */
  private ActivitySalesOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewAddedItems, @NonNull TextInputEditText etSearchItems,
      @NonNull RecyclerView rvItemList, @NonNull TextInputLayout tilSearchItems,
      @NonNull TextView tvSOCustomerCode, @NonNull TextView tvSOCustomerName) {
    this.rootView = rootView;
    this.btnViewAddedItems = btnViewAddedItems;
    this.etSearchItems = etSearchItems;
    this.rvItemList = rvItemList;
    this.tilSearchItems = tilSearchItems;
    this.tvSOCustomerCode = tvSOCustomerCode;
    this.tvSOCustomerName = tvSOCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so inflate returns the layout root
    // rather than parent; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    missingId: {
      // The first missing view in this order is the only one reported; e.g. if the first five are
      // found but tv_SOCustomerName is not, id stays R.id.tv_SOCustomerName and the message ends
      // in id/tv_SOCustomerName.
      id = R.id.btn_viewAddedItems;
      // The generic lookup is cast to Button on assignment, so a view of an unrelated class with
      // this id throws ClassCastException.
      Button btnViewAddedItems = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAddedItems == null) {
        break missingId;
      }

      id = R.id.et_searchItems;
      TextInputEditText etSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItems == null) {
        break missingId;
      }

      id = R.id.rv_itemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.til_searchItems;
      TextInputLayout tilSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchItems == null) {
        break missingId;
      }

      id = R.id.tv_SOCustomerCode;
      TextView tvSOCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSOCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_SOCustomerName;
      TextView tvSOCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSOCustomerName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivitySalesOrderBinding((RelativeLayout) rootView, btnViewAddedItems,
          etSearchItems, rvItemList, tilSearchItems, tvSOCustomerCode, tvSOCustomerName);
    }
    // getResourceName yields the package:type/entry name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
