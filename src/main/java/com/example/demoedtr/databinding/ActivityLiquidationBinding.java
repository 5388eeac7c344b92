/*
 * Inflates or wraps the activity_liquidation layout and holds direct references to twenty-one of
 * its child views in public final fields, next to the root LinearLayout. Both inflate overloads
 * end in bind, so every instance is built by bind. bind looks up each ID in a fixed order and
 * calls the private constructor only after every lookup has returned a view. If a view is absent,
 * it stops at the first missing ID and throws a NullPointerException that names that resource, so
 * no instance ever holds a null field. After construction the fields never change.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Implements ViewBinding so that code working on any binding can reach the view tree through
 * getRoot. The constructor is private, so instances come only from the static methods below.
 */
public final class ActivityLiquidationBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddAttachment;

  @NonNull
  public final MaterialButton btnAddLiquidation;

  @NonNull
  public final MaterialButton btnLiquidationDate;

  @NonNull
  public final MaterialButton btnLiquidationDone;

  @NonNull
  public final TextInputEditText etDisbursementRefund;

  @NonNull
  public final TextInputEditText etLiquidationAmount;

  @NonNull
  public final TextInputEditText etLiquidationAmountReceived;

  @NonNull
  public final TextInputEditText etLiquidationDescription;

  @NonNull
  public final TextInputEditText etLiquidationRefundReimburse;

  @NonNull
  public final LinearLayout llSelectLiqCalendar;

  @NonNull
  public final LinearLayout llSelectReceiptCalendar;

  /**
   * The field is typed as the library's SearchableSpinner, so the view with this ID must be that
   * class or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final SearchableSpinner spLiqCompanyList;

  @NonNull
  public final SearchableSpinner spLiqRefundDisburse;

  @NonNull
  public final TextInputLayout tilDisbursementRefund;

  @NonNull
  public final TextInputLayout tilLiquidationAmount;

  @NonNull
  public final TextInputLayout tilLiquidationAmountReceived;

  @NonNull
  public final TextInputLayout tilLiquidationDescription;

  @NonNull
  public final TextInputLayout tilLiquidationRefundReimburse;

  @NonNull
  public final TextView tvLiquidationDate;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvReceiptDateSaved;

  /**
   * Stores its arguments without checking them. bind is its only caller, and bind passes only
   * views it has already checked for null.
   */
  private ActivityLiquidationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddAttachment, @NonNull MaterialButton btnAddLiquidation,
      @NonNull MaterialButton btnLiquidationDate, @NonNull MaterialButton btnLiquidationDone,
      @NonNull TextInputEditText etDisbursementRefund,
      @NonNull TextInputEditText etLiquidationAmount,
      @NonNull TextInputEditText etLiquidationAmountReceived,
      @NonNull TextInputEditText etLiquidationDescription,
      @NonNull TextInputEditText etLiquidationRefundReimburse,
      @NonNull LinearLayout llSelectLiqCalendar, @NonNull LinearLayout llSelectReceiptCalendar,
      @NonNull SearchableSpinner spLiqCompanyList, @NonNull SearchableSpinner spLiqRefundDisburse,
      @NonNull TextInputLayout tilDisbursementRefund,
      @NonNull TextInputLayout tilLiquidationAmount,
      @NonNull TextInputLayout tilLiquidationAmountReceived,
      @NonNull TextInputLayout tilLiquidationDescription,
      @NonNull TextInputLayout tilLiquidationRefundReimburse, @NonNull TextView tvLiquidationDate,
      @NonNull TextView tvReceiptDate, @NonNull TextView tvReceiptDateSaved) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnAddLiquidation = btnAddLiquidation;
    this.btnLiquidationDate = btnLiquidationDate;
    this.btnLiquidationDone = btnLiquidationDone;
    this.etDisbursementRefund = etDisbursementRefund;
    this.etLiquidationAmount = etLiquidationAmount;
    this.etLiquidationAmountReceived = etLiquidationAmountReceived;
    this.etLiquidationDescription = etLiquidationDescription;
    this.etLiquidationRefundReimburse = etLiquidationRefundReimburse;
    this.llSelectLiqCalendar = llSelectLiqCalendar;
    this.llSelectReceiptCalendar = llSelectReceiptCalendar;
    this.spLiqCompanyList = spLiqCompanyList;
    this.spLiqRefundDisburse = spLiqRefundDisburse;
    this.tilDisbursementRefund = tilDisbursementRefund;
    this.tilLiquidationAmount = tilLiquidationAmount;
    this.tilLiquidationAmountReceived = tilLiquidationAmountReceived;
    this.tilLiquidationDescription = tilLiquidationDescription;
    this.tilLiquidationRefundReimburse = tilLiquidationRefundReimburse;
    this.tvLiquidationDate = tvLiquidationDate;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptDateSaved = tvReceiptDateSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiquidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is then inflated without a parent, so its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches the view separately. The parent is still passed so the
    // inflater can build layout params for it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_liquidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends both inflate paths through bind, so a freshly inflated layout is checked the same way
    // as a view passed in from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls to the throw
    // below. At that point id still holds the ID whose lookup just failed.
    missingId: {
      // Lookups run in this order, so the error always names the first absent view. If both
      // btn_AddAttachment and tv_ReceiptDate are missing, only btn_AddAttachment is reported.
      id = R.id.btn_AddAttachment;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It casts the result to the variable's type, so a view of another class under this
      // ID throws ClassCastException rather than the missing-ID error.
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btn_AddLiquidation;
      MaterialButton btnAddLiquidation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLiquidation == null) {
        break missingId;
      }

      id = R.id.btn_liquidationDate;
      MaterialButton btnLiquidationDate = ViewBindings.findChildViewById(rootView, id);
      if (btnLiquidationDate == null) {
        break missingId;
      }

      id = R.id.btn_liquidationDone;
      MaterialButton btnLiquidationDone = ViewBindings.findChildViewById(rootView, id);
      if (btnLiquidationDone == null) {
        break missingId;
      }

      id = R.id.et_disbursementRefund;
      TextInputEditText etDisbursementRefund = ViewBindings.findChildViewById(rootView, id);
      if (etDisbursementRefund == null) {
        break missingId;
      }

      id = R.id.et_liquidationAmount;
      TextInputEditText etLiquidationAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLiquidationAmount == null) {
        break missingId;
      }

      id = R.id.et_liquidationAmountReceived;
      TextInputEditText etLiquidationAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (etLiquidationAmountReceived == null) {
        break missingId;
      }

      id = R.id.et_liquidationDescription;
      TextInputEditText etLiquidationDescription = ViewBindings.findChildViewById(rootView, id);
      if (etLiquidationDescription == null) {
        break missingId;
      }

      id = R.id.et_liquidationRefundReimburse;
      TextInputEditText etLiquidationRefundReimburse = ViewBindings.findChildViewById(rootView, id);
      if (etLiquidationRefundReimburse == null) {
        break missingId;
      }

      id = R.id.ll_selectLiqCalendar;
      LinearLayout llSelectLiqCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLiqCalendar == null) {
        break missingId;
      }

      id = R.id.ll_selectReceiptCalendar;
      LinearLayout llSelectReceiptCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReceiptCalendar == null) {
        break missingId;
      }

      id = R.id.sp_LiqCompanyList;
      SearchableSpinner spLiqCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spLiqCompanyList == null) {
        break missingId;
      }

      id = R.id.sp_LiqRefundDisburse;
      SearchableSpinner spLiqRefundDisburse = ViewBindings.findChildViewById(rootView, id);
      if (spLiqRefundDisburse == null) {
        break missingId;
      }

      id = R.id.til_disbursementRefund;
      TextInputLayout tilDisbursementRefund = ViewBindings.findChildViewById(rootView, id);
      if (tilDisbursementRefund == null) {
        break missingId;
      }

      id = R.id.til_liquidationAmount;
      TextInputLayout tilLiquidationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilLiquidationAmount == null) {
        break missingId;
      }

      id = R.id.til_liquidationAmountReceived;
      TextInputLayout tilLiquidationAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tilLiquidationAmountReceived == null) {
        break missingId;
      }

      id = R.id.til_liquidationDescription;
      TextInputLayout tilLiquidationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilLiquidationDescription == null) {
        break missingId;
      }

      id = R.id.til_liquidationRefundReimburse;
      TextInputLayout tilLiquidationRefundReimburse = ViewBindings.findChildViewById(rootView, id);
      if (tilLiquidationRefundReimburse == null) {
        break missingId;
      }

      id = R.id.tv_liquidationDate;
      TextView tvLiquidationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidationDate == null) {
        break missingId;
      }

      id = R.id.tv_ReceiptDate;
      TextView tvReceiptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDate == null) {
        break missingId;
      }

      id = R.id.tv_receiptDateSaved;
      TextView tvReceiptDateSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDateSaved == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups have succeeded. A root that is not a
      // LinearLayout therefore fails here with ClassCastException and not with the missing-view
      // message.
      return new ActivityLiquidationBinding((LinearLayout) rootView, btnAddAttachment,
          btnAddLiquidation, btnLiquidationDate, btnLiquidationDone, etDisbursementRefund,
          etLiquidationAmount, etLiquidationAmountReceived, etLiquidationDescription,
          etLiquidationRefundReimburse, llSelectLiqCalendar, llSelectReceiptCalendar,
          spLiqCompanyList, spLiqRefundDisburse, tilDisbursementRefund, tilLiquidationAmount,
          tilLiquidationAmountReceived, tilLiquidationDescription, tilLiquidationRefundReimburse,
          tvLiquidationDate, tvReceiptDate, tvReceiptDateSaved);
    }
    // Turns the numeric ID into its readable resource name, in the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout view as a NullPointerException carrying the resource name, not as a
    // null value returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
