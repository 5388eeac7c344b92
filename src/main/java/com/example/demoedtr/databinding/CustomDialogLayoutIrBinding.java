/*
 * Binds the custom_dialog_layout_ir layout, a LinearLayout root holding two Buttons, to typed
 * fields. inflate creates the tree and passes its root to bind, which resolves cdl_IREmployee and
 * then cdl_IRProduct and throws on the first missing id.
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
 * Both public fields are non-null because bind calls the private constructor only after checking
 * each lookup.
 */
public final class CustomDialogLayoutIrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cdlIREmployee;

  @NonNull
  public final Button cdlIRProduct;

  private CustomDialogLayoutIrBinding(@NonNull LinearLayout rootView,
      @NonNull Button cdlIREmployee, @NonNull Button cdlIRProduct) {
    this.rootView = rootView;
    this.cdlIREmployee = cdlIREmployee;
    this.cdlIRProduct = cdlIRProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root still gets layout parameters from parent; addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_layout_ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutIrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so when both buttons are missing the exception names cdl_IREmployee.
      id = R.id.cdl_IREmployee;
      Button cdlIREmployee = ViewBindings.findChildViewById(rootView, id);
      if (cdlIREmployee == null) {
        break missingId;
      }

      id = R.id.cdl_IRProduct;
      Button cdlIRProduct = ViewBindings.findChildViewById(rootView, id);
      if (cdlIRProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomDialogLayoutIrBinding((LinearLayout) rootView, cdlIREmployee, cdlIRProduct);
    }
    // Reached only via a break; id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
