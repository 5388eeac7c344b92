/*
 * Binds the rv_item_list layout, giving typed references to one Button, four EditTexts, one
 * Spinner and four TextViews plus the LinearLayout root. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up all ten children in field order and only then calls the private constructor. A missing
 * child throws with the first missing id's name, and a root that is not a LinearLayout fails at
 * the cast, so a returned binding has every field non-null.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

public final class RvItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRvAddOrder;

  @NonNull
  public final EditText etRvCVRN;

  @NonNull
  public final EditText etRvPrice;

  @NonNull
  public final EditText etRvQuantity;

  @NonNull
  public final EditText etRvSpecialIns;

  /**
   * Looked up like the other views; this class gives the Spinner no adapter or selection.
   */
  @NonNull
  public final Spinner spTaxCode;

  @NonNull
  public final TextView tvRvItemCode;

  @NonNull
  public final TextView tvRvItemName;

  @NonNull
  public final TextView tvRvUOM;

  @NonNull
  public final TextView tvRvtotalPrice;

  private RvItemListBinding(@NonNull LinearLayout rootView, @NonNull Button btnRvAddOrder,
      @NonNull EditText etRvCVRN, @NonNull EditText etRvPrice, @NonNull EditText etRvQuantity,
      @NonNull EditText etRvSpecialIns, @NonNull Spinner spTaxCode, @NonNull TextView tvRvItemCode,
      @NonNull TextView tvRvItemName, @NonNull TextView tvRvUOM, @NonNull TextView tvRvtotalPrice) {
    this.rootView = rootView;
    this.btnRvAddOrder = btnRvAddOrder;
    this.etRvCVRN = etRvCVRN;
    this.etRvPrice = etRvPrice;
    this.etRvQuantity = etRvQuantity;
    this.etRvSpecialIns = etRvSpecialIns;
    this.spTaxCode = spTaxCode;
    this.tvRvItemCode = tvRvItemCode;
    this.tvRvItemName = tvRvItemName;
    this.tvRvUOM = tvRvUOM;
    this.tvRvtotalPrice = tvRvtotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params, and the returned view
    // is the inflated root.
    View root = inflater.inflate(R.layout.rv_item_list, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a LinearLayout with all ten ids below it; views are looked up,
   * not created, so calling bind twice on one root yields two bindings that share the same view
   * objects.
   */
  @NonNull
  public static RvItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      // The button is looked up first, so if it and sp_taxCode are both absent, only
      // btn_rvAddOrder is named in the message.
      id = R.id.btn_rvAddOrder;
      Button btnRvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRvAddOrder == null) {
        break missingId;
      }

      id = R.id.et_rvCVRN;
      EditText etRvCVRN = ViewBindings.findChildViewById(rootView, id);
      if (etRvCVRN == null) {
        break missingId;
      }

      id = R.id.et_rvPrice;
      EditText etRvPrice = ViewBindings.findChildViewById(rootView, id);
      if (etRvPrice == null) {
        break missingId;
      }

      id = R.id.et_rvQuantity;
      EditText etRvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etRvQuantity == null) {
        break missingId;
      }

      id = R.id.et_rvSpecialIns;
      EditText etRvSpecialIns = ViewBindings.findChildViewById(rootView, id);
      if (etRvSpecialIns == null) {
        break missingId;
      }

      id = R.id.sp_taxCode;
      // The view under this id must really be a Spinner; a different class fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      Spinner spTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (spTaxCode == null) {
        break missingId;
      }

      id = R.id.tv_rvItemCode;
      TextView tvRvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_rvItemName;
      TextView tvRvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemName == null) {
        break missingId;
      }

      id = R.id.tv_rvUOM;
      TextView tvRvUOM = ViewBindings.findChildViewById(rootView, id);
      if (tvRvUOM == null) {
        break missingId;
      }

      id = R.id.tv_rvtotalPrice;
      TextView tvRvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRvtotalPrice == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all ten lookups, so a wrong root type is reported only
      // once every child has been found.
      return new RvItemListBinding((LinearLayout) rootView, btnRvAddOrder, etRvCVRN, etRvPrice,
          etRvQuantity, etRvSpecialIns, spTaxCode, tvRvItemCode, tvRvItemName, tvRvUOM,
          tvRvtotalPrice);
    }
    // Reached only through a break; id still holds the resource id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
