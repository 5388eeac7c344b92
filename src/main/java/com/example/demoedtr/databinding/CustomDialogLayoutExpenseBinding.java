/*
 * Binds the custom_dialog_layout_expense layout, a LinearLayout root with two Buttons, to typed
 * fields. inflate builds the tree and calls bind, which finds cdl_liquidation and then
 * cdl_reimbursement, throwing on the first id it cannot find.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

/**
 * Holds only final references set by bind once both Buttons are found.
 */
public final class CustomDialogLayoutExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cdlLiquidation;

  @NonNull
  public final Button cdlReimbursement;

  private CustomDialogLayoutExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull Button cdlLiquidation, @NonNull Button cdlReimbursement) {
    this.rootView = rootView;
    this.cdlLiquidation = cdlLiquidation;
    this.cdlReimbursement = cdlReimbursement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from parent; the attach
    // step stays under attachToParent.
    View root = inflater.inflate(R.layout.custom_dialog_layout_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutExpenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If both buttons are missing, the exception names cdl_liquidation, since the lookup stops
      // at the first failure.
      id = R.id.cdl_liquidation;
      Button cdlLiquidation = ViewBindings.findChildViewById(rootView, id);
      if (cdlLiquidation == null) {
        break missingId;
      }

      id = R.id.cdl_reimbursement;
      Button cdlReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (cdlReimbursement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new CustomDialogLayoutExpenseBinding((LinearLayout) rootView, cdlLiquidation,
          cdlReimbursement);
    }
    // id holds the id that failed, turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
