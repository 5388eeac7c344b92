/*
 * Holds typed references to the views of the price-check request layout, so callers can reach each
 * widget without their own id lookups. A binding comes from one of the two inflate methods, which
 * both end in bind, or from calling bind directly on a view already inflated from this layout.
 * bind finds sixteen child views by id under the root and hands them, with the root cast to
 * ScrollView, to the private constructor, which stores them in final fields. If any required id is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class ActivityRequestPriceCheckBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; it is typed as ScrollView because
   * bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPcSubmit;

  @NonNull
  public final TextInputEditText etPcClientCode;

  @NonNull
  public final TextInputEditText etPcClientName;

  @NonNull
  public final TextInputEditText etPcPrice;

  @NonNull
  public final TextInputEditText etPcProductCode;

  @NonNull
  public final TextInputEditText etPcProductName;

  @NonNull
  public final TextInputEditText etPcPurchasingRemarks;

  @NonNull
  public final TextInputEditText etPcQuantity;

  @NonNull
  public final TextInputEditText etPcRemarks;

  @NonNull
  public final TextInputEditText etPcUom;

  @NonNull
  public final LinearLayout llSelectValidityDate;

  /**
   * The lookup in bind assigns to this library widget type, so the view with this id in the layout
   * must be a SearchableSpinner or binding fails with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spPCCompanyList;

  @NonNull
  public final TextInputLayout tlPcClientCode;

  @NonNull
  public final TextInputLayout tlPcItemCode;

  @NonNull
  public final TextView tvPcValidityDate;

  @NonNull
  public final TextView tvPcValidityDateSaved;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present; the constructor stores references without validating them.
   */
  private ActivityRequestPriceCheckBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnPcSubmit, @NonNull TextInputEditText etPcClientCode,
      @NonNull TextInputEditText etPcClientName, @NonNull TextInputEditText etPcPrice,
      @NonNull TextInputEditText etPcProductCode, @NonNull TextInputEditText etPcProductName,
      @NonNull TextInputEditText etPcPurchasingRemarks, @NonNull TextInputEditText etPcQuantity,
      @NonNull TextInputEditText etPcRemarks, @NonNull TextInputEditText etPcUom,
      @NonNull LinearLayout llSelectValidityDate, @NonNull SearchableSpinner spPCCompanyList,
      @NonNull TextInputLayout tlPcClientCode, @NonNull TextInputLayout tlPcItemCode,
      @NonNull TextView tvPcValidityDate, @NonNull TextView tvPcValidityDateSaved) {
    this.rootView = rootView;
    this.btnPcSubmit = btnPcSubmit;
    this.etPcClientCode = etPcClientCode;
    this.etPcClientName = etPcClientName;
    this.etPcPrice = etPcPrice;
    this.etPcProductCode = etPcProductCode;
    this.etPcProductName = etPcProductName;
    this.etPcPurchasingRemarks = etPcPurchasingRemarks;
    this.etPcQuantity = etPcQuantity;
    this.etPcRemarks = etPcRemarks;
    this.etPcUom = etPcUom;
    this.llSelectValidityDate = llSelectValidityDate;
    this.spPCCompanyList = spPCCompanyList;
    this.tlPcClientCode = tlPcClientCode;
    this.tlPcItemCode = tlPcItemCode;
    this.tvPcValidityDate = tvPcValidityDate;
    this.tvPcValidityDateSaved = tvPcValidityDateSaved;
  }

  /**
   * Returns the same ScrollView on every call; the narrowed return type saves callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRequestPriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below instead, because LayoutInflater.inflate with attach set to
    // true returns the parent rather than the layout root, and bind needs the layout root; parent
    // is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_request_price_check, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, e.g. one passed to a fragment, and fails
   * loudly rather than leaving a field null.
   */
  @NonNull
  public static ActivityRequestPriceCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; id is
    // declared outside the block so it still holds the id of the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that one is
      // reported; e.g. if btn_pcSubmit exists but et_pcClientCode does not, id stays
      // R.id.et_pcClientCode and the other fourteen are never searched.
      id = R.id.btn_pcSubmit;
      // findChildViewById returns null when no view under rootView has this id; its generic result
      // is cast to the declared type on assignment, so a view of another class with this id throws
      // ClassCastException here.
      MaterialButton btnPcSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPcSubmit == null) {
        break missingId;
      }

      id = R.id.et_pcClientCode;
      TextInputEditText etPcClientCode = ViewBindings.findChildViewById(rootView, id);
      if (etPcClientCode == null) {
        break missingId;
      }

      id = R.id.et_pcClientName;
      TextInputEditText etPcClientName = ViewBindings.findChildViewById(rootView, id);
      if (etPcClientName == null) {
        break missingId;
      }

      id = R.id.et_pcPrice;
      TextInputEditText etPcPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPcPrice == null) {
        break missingId;
      }

      id = R.id.et_pcProductCode;
      TextInputEditText etPcProductCode = ViewBindings.findChildViewById(rootView, id);
      if (etPcProductCode == null) {
        break missingId;
      }

      id = R.id.et_pcProductName;
      TextInputEditText etPcProductName = ViewBindings.findChildViewById(rootView, id);
      if (etPcProductName == null) {
        break missingId;
      }

      id = R.id.et_pcPurchasingRemarks;
      TextInputEditText etPcPurchasingRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etPcPurchasingRemarks == null) {
        break missingId;
      }

      id = R.id.et_pcQuantity;
      TextInputEditText etPcQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etPcQuantity == null) {
        break missingId;
      }

      id = R.id.et_pcRemarks;
      TextInputEditText etPcRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etPcRemarks == null) {
        break missingId;
      }

      id = R.id.et_pcUom;
      TextInputEditText etPcUom = ViewBindings.findChildViewById(rootView, id);
      if (etPcUom == null) {
        break missingId;
      }

      id = R.id.ll_selectValidityDate;
      LinearLayout llSelectValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectValidityDate == null) {
        break missingId;
      }

      id = R.id.sp_PCCompanyList;
      SearchableSpinner spPCCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spPCCompanyList == null) {
        break missingId;
      }

      id = R.id.tl_pcClientCode;
      TextInputLayout tlPcClientCode = ViewBindings.findChildViewById(rootView, id);
      if (tlPcClientCode == null) {
        break missingId;
      }

      id = R.id.tl_pcItemCode;
      TextInputLayout tlPcItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tlPcItemCode == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ScrollView.
      return new ActivityRequestPriceCheckBinding((ScrollView) rootView, btnPcSubmit, etPcClientCode,
          etPcClientName, etPcPrice, etPcProductCode, etPcProductName, etPcPurchasingRemarks,
          etPcQuantity, etPcRemarks, etPcUom, llSelectValidityDate, spPCCompanyList,
          tlPcClientCode, tlPcItemCode, tvPcValidityDate, tvPcValidityDateSaved);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // com.example.demoedtr:id/et_pcClientCode, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
