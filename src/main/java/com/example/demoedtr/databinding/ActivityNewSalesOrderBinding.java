/*
 * Binds the views of the activity_new_sales_order layout into typed, final fields, so callers can
 * reach its buttons, text inputs, tax-code spinner and date labels without repeated lookups.
 * Either inflate overload builds the view tree from that layout and hands its root to bind. bind
 * looks up every required child by id and throws if any is absent. bind can also be called
 * directly on a tree inflated elsewhere. Instances come only from bind, since the constructor is
 * private, and each one keeps the root it was built from, which getRoot returns.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityNewSalesOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so a tree whose root
   * is any other type fails there with a ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is a descendant view that bind found under its id; being final
   * and set only in the constructor, a field keeps pointing at that same view for the life of the
   * binding.
   */
  @NonNull
  public final MaterialButton btnNsoAdd;

  @NonNull
  public final MaterialButton btnNsoViewCart;

  @NonNull
  public final TextInputEditText etNsoCVRN;

  @NonNull
  public final TextInputEditText etNsoClientCode;

  @NonNull
  public final TextInputEditText etNsoClientName;

  @NonNull
  public final TextInputEditText etNsoPrice;

  @NonNull
  public final TextInputEditText etNsoProductCode;

  @NonNull
  public final TextInputEditText etNsoProductName;

  @NonNull
  public final TextInputEditText etNsoQuantity;

  @NonNull
  public final TextInputEditText etNsoSpecialInstruction;

  @NonNull
  public final TextInputEditText etNsoTotal;

  @NonNull
  public final TextInputEditText etNsoUom;

  @NonNull
  public final TextInputEditText etPcPurchasingRemarks;

  @NonNull
  public final ImageView ivNsoBack;

  @NonNull
  public final LinearLayout llSelectValidityDate;

  /**
   * Picker from the searchable spinner library; bind requires it exactly like the platform
   * widgets, so a missing sp_nsoTaxCode aborts the whole binding.
   */
  @NonNull
  public final SearchableSpinner spNsoTaxCode;

  @NonNull
  public final TextInputLayout tlNsoClientCode;

  @NonNull
  public final TextInputLayout tlNsoItemCode;

  @NonNull
  public final TextView tvNsoItemTitle;

  @NonNull
  public final TextView tvPcValidityDate;

  @NonNull
  public final TextView tvPcValidityDateSaved;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * parameter order matches the argument list built in bind.
   */
  private ActivityNewSalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNsoAdd, @NonNull MaterialButton btnNsoViewCart,
      @NonNull TextInputEditText etNsoCVRN, @NonNull TextInputEditText etNsoClientCode,
      @NonNull TextInputEditText etNsoClientName, @NonNull TextInputEditText etNsoPrice,
      @NonNull TextInputEditText etNsoProductCode, @NonNull TextInputEditText etNsoProductName,
      @NonNull TextInputEditText etNsoQuantity, @NonNull TextInputEditText etNsoSpecialInstruction,
      @NonNull TextInputEditText etNsoTotal, @NonNull TextInputEditText etNsoUom,
      @NonNull TextInputEditText etPcPurchasingRemarks, @NonNull ImageView ivNsoBack,
      @NonNull LinearLayout llSelectValidityDate, @NonNull SearchableSpinner spNsoTaxCode,
      @NonNull TextInputLayout tlNsoClientCode, @NonNull TextInputLayout tlNsoItemCode,
      @NonNull TextView tvNsoItemTitle, @NonNull TextView tvPcValidityDate,
      @NonNull TextView tvPcValidityDateSaved) {
    this.rootView = rootView;
    this.btnNsoAdd = btnNsoAdd;
    this.btnNsoViewCart = btnNsoViewCart;
    this.etNsoCVRN = etNsoCVRN;
    this.etNsoClientCode = etNsoClientCode;
    this.etNsoClientName = etNsoClientName;
    this.etNsoPrice = etNsoPrice;
    this.etNsoProductCode = etNsoProductCode;
    this.etNsoProductName = etNsoProductName;
    this.etNsoQuantity = etNsoQuantity;
    this.etNsoSpecialInstruction = etNsoSpecialInstruction;
    this.etNsoTotal = etNsoTotal;
    this.etNsoUom = etNsoUom;
    this.etPcPurchasingRemarks = etPcPurchasingRemarks;
    this.ivNsoBack = ivNsoBack;
    this.llSelectValidityDate = llSelectValidityDate;
    this.spNsoTaxCode = spNsoTaxCode;
    this.tlNsoClientCode = tlNsoClientCode;
    this.tlNsoItemCode = tlNsoItemCode;
    this.tvNsoItemTitle = tvNsoItemTitle;
    this.tvPcValidityDate = tvPcValidityDate;
    this.tvPcValidityDateSaved = tvPcValidityDateSaved;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for use where no parent is known, such as an activity content view: no parent is
   * given and nothing is attached.
   */
  @NonNull
  public static ActivityNewSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still lets it build layout parameters suited to that parent.
    // Attaching is then done by hand below, so bind always works on the child root.
    View root = inflater.inflate(R.layout.activity_new_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id in a fixed order and stops at the first one absent. For example, if
   * both btn_nsoAdd and tv_pcValidityDateSaved are missing, id still holds btn_nsoAdd's value when
   * the block is left, so only that one is reported.
   */
  @NonNull
  public static ActivityNewSalesOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error message then names.
    int id;
    missingId: {
      id = R.id.btn_nsoAdd;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result takes the variable's declared type, so a widget of the wrong class
      // under this id fails here with a ClassCastException.
      MaterialButton btnNsoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNsoAdd == null) {
        break missingId;
      }

      id = R.id.btn_nsoViewCart;
      MaterialButton btnNsoViewCart = ViewBindings.findChildViewById(rootView, id);
      if (btnNsoViewCart == null) {
        break missingId;
      }

      id = R.id.et_nsoCVRN;
      TextInputEditText etNsoCVRN = ViewBindings.findChildViewById(rootView, id);
      if (etNsoCVRN == null) {
        break missingId;
      }

      id = R.id.et_nsoClientCode;
      TextInputEditText etNsoClientCode = ViewBindings.findChildViewById(rootView, id);
      if (etNsoClientCode == null) {
        break missingId;
      }

      id = R.id.et_nsoClientName;
      TextInputEditText etNsoClientName = ViewBindings.findChildViewById(rootView, id);
      if (etNsoClientName == null) {
        break missingId;
      }

      id = R.id.et_nsoPrice;
      TextInputEditText etNsoPrice = ViewBindings.findChildViewById(rootView, id);
      if (etNsoPrice == null) {
        break missingId;
      }

      id = R.id.et_nsoProductCode;
      TextInputEditText etNsoProductCode = ViewBindings.findChildViewById(rootView, id);
      if (etNsoProductCode == null) {
        break missingId;
      }

      id = R.id.et_nsoProductName;
      TextInputEditText etNsoProductName = ViewBindings.findChildViewById(rootView, id);
      if (etNsoProductName == null) {
        break missingId;
      }

      id = R.id.et_nsoQuantity;
      TextInputEditText etNsoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etNsoQuantity == null) {
        break missingId;
      }

      id = R.id.et_nsoSpecialInstruction;
      TextInputEditText etNsoSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (etNsoSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.et_nsoTotal;
      TextInputEditText etNsoTotal = ViewBindings.findChildViewById(rootView, id);
      if (etNsoTotal == null) {
        break missingId;
      }

      id = R.id.et_nsoUom;
      TextInputEditText etNsoUom = ViewBindings.findChildViewById(rootView, id);
      if (etNsoUom == null) {
        break missingId;
      }

      id = R.id.et_pcPurchasingRemarks;
      TextInputEditText etPcPurchasingRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etPcPurchasingRemarks == null) {
        break missingId;
      }

      id = R.id.iv_nsoBack;
      ImageView ivNsoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNsoBack == null) {
        break missingId;
      }

      id = R.id.ll_selectValidityDate;
      LinearLayout llSelectValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectValidityDate == null) {
        break missingId;
      }

      id = R.id.sp_nsoTaxCode;
      SearchableSpinner spNsoTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (spNsoTaxCode == null) {
        break missingId;
      }

      id = R.id.tl_nsoClientCode;
      TextInputLayout tlNsoClientCode = ViewBindings.findChildViewById(rootView, id);
      if (tlNsoClientCode == null) {
        break missingId;
      }

      id = R.id.tl_nsoItemCode;
      TextInputLayout tlNsoItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tlNsoItemCode == null) {
        break missingId;
      }

      id = R.id.tv_nsoItemTitle;
      TextView tvNsoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNsoItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_pcValidityDate;
      TextView tvPcValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPcValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_pcValidityDateSaved;
      TextView tvPcValidityDateSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvPcValidityDateSaved == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views; the cast relies on the
      // layout's root element being a LinearLayout.
      return new ActivityNewSalesOrderBinding((LinearLayout) rootView, btnNsoAdd, btnNsoViewCart,
          etNsoCVRN, etNsoClientCode, etNsoClientName, etNsoPrice, etNsoProductCode,
          etNsoProductName, etNsoQuantity, etNsoSpecialInstruction, etNsoTotal, etNsoUom,
          etPcPurchasingRemarks, ivNsoBack, llSelectValidityDate, spNsoTaxCode, tlNsoClientCode,
          tlNsoItemCode, tvNsoItemTitle, tvPcValidityDate, tvPcValidityDateSaved);
    }
    // Runs only after a break, turning the numeric id left in id into its package-qualified
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The broken layout is reported to the caller as a NullPointerException; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
