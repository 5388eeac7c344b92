/*
 * Binds the activity_attendance_time_in_out layout to typed fields: thirteen child views, among
 * them four buttons, two text input fields with their TextInputLayout wrappers, an ImageView and a
 * TextClock. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * every field by ID in a fixed order and returns an instance only when all thirteen are present,
 * so code holding a binding can use any field without a null check.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAttendanceTimeInOutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root it receives to LinearLayout, so a layout whose
   * top element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAttendTimeInRec;

  @NonNull
  public final MaterialButton btnAttendTimeOutRec;

  @NonNull
  public final MaterialButton btnLblTimeIn;

  @NonNull
  public final MaterialButton btnLblTimeOut;

  /**
   * etEmployeeName and tilEmployeeName are found separately by their own IDs; bind does not check
   * that the edit text sits inside the layout wrapper.
   */
  @NonNull
  public final TextInputEditText etEmployeeName;

  @NonNull
  public final TextInputEditText etEmployeeNumber;

  @NonNull
  public final ImageView ivTimeInOut;

  @NonNull
  public final TextClock tcClock;

  @NonNull
  public final TextInputLayout tilEmployeeName;

  @NonNull
  public final TextInputLayout tilEmployeeNumber;

  @NonNull
  public final TextView tvAttendAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeInOutLabel;

  private ActivityAttendanceTimeInOutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAttendTimeInRec, @NonNull MaterialButton btnAttendTimeOutRec,
      @NonNull MaterialButton btnLblTimeIn, @NonNull MaterialButton btnLblTimeOut,
      @NonNull TextInputEditText etEmployeeName, @NonNull TextInputEditText etEmployeeNumber,
      @NonNull ImageView ivTimeInOut, @NonNull TextClock tcClock,
      @NonNull TextInputLayout tilEmployeeName, @NonNull TextInputLayout tilEmployeeNumber,
      @NonNull TextView tvAttendAddress, @NonNull TextView tvDate,
      @NonNull TextView tvTimeInOutLabel) {
    this.rootView = rootView;
    this.btnAttendTimeInRec = btnAttendTimeInRec;
    this.btnAttendTimeOutRec = btnAttendTimeOutRec;
    this.btnLblTimeIn = btnLblTimeIn;
    this.btnLblTimeOut = btnLblTimeOut;
    this.etEmployeeName = etEmployeeName;
    this.etEmployeeNumber = etEmployeeNumber;
    this.ivTimeInOut = ivTimeInOut;
    this.tcClock = tcClock;
    this.tilEmployeeName = tilEmployeeName;
    this.tilEmployeeNumber = tilEmployeeNumber;
    this.tvAttendAddress = tvAttendAddress;
    this.tvDate = tvDate;
    this.tvTimeInOutLabel = tvTimeInOutLabel;
  }

  /**
   * Returns the same object bind received as rootView, so getRoot and the view passed to bind are
   * identical.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceTimeInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceTimeInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by hand so
    // that root stays the layout's own top view rather than the parent. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_attendance_time_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceTimeInOutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's ID. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_attendTimeInRec;
      MaterialButton btnAttendTimeInRec = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendTimeInRec == null) {
        break missingId;
      }

      id = R.id.btn_attendTimeOutRec;
      MaterialButton btnAttendTimeOutRec = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendTimeOutRec == null) {
        break missingId;
      }

      id = R.id.btnLblTimeIn;
      MaterialButton btnLblTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLblTimeIn == null) {
        break missingId;
      }

      id = R.id.btnLblTimeOut;
      MaterialButton btnLblTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLblTimeOut == null) {
        break missingId;
      }

      id = R.id.et_EmployeeName;
      TextInputEditText etEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeName == null) {
        break missingId;
      }

      id = R.id.et_EmployeeNumber;
      TextInputEditText etEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.iv_TimeInOut;
      ImageView ivTimeInOut = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeInOut == null) {
        break missingId;
      }

      id = R.id.tc_Clock;
      // findChildViewById is generic, so assigning its result to a TextClock casts the found view.
      // A view with this ID but of another class throws ClassCastException here instead of
      // breaking out as missing.
      TextClock tcClock = ViewBindings.findChildViewById(rootView, id);
      if (tcClock == null) {
        break missingId;
      }

      id = R.id.til_EmployeeName;
      TextInputLayout tilEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeName == null) {
        break missingId;
      }

      id = R.id.til_EmployeeNumber;
      TextInputLayout tilEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tv_attendAddress;
      TextView tvAttendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_TimeInOutLabel;
      TextView tvTimeInOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInOutLabel == null) {
        break missingId;
      }

      return new ActivityAttendanceTimeInOutBinding((LinearLayout) rootView, btnAttendTimeInRec,
          btnAttendTimeOutRec, btnLblTimeIn, btnLblTimeOut, etEmployeeName, etEmployeeNumber,
          ivTimeInOut, tcClock, tilEmployeeName, tilEmployeeNumber, tvAttendAddress, tvDate,
          tvTimeInOutLabel);
    }
    // Converts the failing ID to its resource name. For example, if every view up to tc_Clock
    // exists but til_EmployeeName does not, the NullPointerException message ends with the name of
    // R.id.til_EmployeeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
