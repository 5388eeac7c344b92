/*
 * Holds typed references to the views of the activity_attendance layout, so callers reach them as
 * fields instead of looking them up by ID. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up nine child views in a fixed order and builds the instance only
 * when all of them are found. A layout missing any of them therefore fails inside bind rather than
 * later, at the first use of a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAttendanceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts whatever root it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTimeIn;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout lyTimein;

  @NonNull
  public final LinearLayout lyTimeout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final TextView tvLastTimeIn;

  @NonNull
  public final TextView tvLastTimeOut;

  @NonNull
  public final TextView tvSelectedDate;

  private ActivityAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTimeIn, @NonNull ImageView leftArrow,
      @NonNull LinearLayout lyTimein, @NonNull LinearLayout lyTimeout,
      @NonNull ImageView rightArrow, @NonNull RecyclerView rvAttendance,
      @NonNull TextView tvLastTimeIn, @NonNull TextView tvLastTimeOut,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnTimeIn = btnTimeIn;
    this.leftArrow = leftArrow;
    this.lyTimein = lyTimein;
    this.lyTimeout = lyTimeout;
    this.rightArrow = rightArrow;
    this.rvAttendance = rvAttendance;
    this.tvLastTimeIn = tvLastTimeIn;
    this.tvLastTimeOut = tvLastTimeOut;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached; the caller must add it somewhere, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params, and attaching is
    // always false. Adding the view by hand keeps root, rather than the parent that inflate would
    // otherwise return, as the view handed to bind. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this order. Only that view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.btn_timeIn;
      MaterialButton btnTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeIn == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ly_timein;
      LinearLayout lyTimein = ViewBindings.findChildViewById(rootView, id);
      if (lyTimein == null) {
        break missingId;
      }

      id = R.id.ly_timeout;
      LinearLayout lyTimeout = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeout == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rv_attendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_lastTimeIn;
      TextView tvLastTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_lastTimeOut;
      TextView tvLastTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      return new ActivityAttendanceBinding((LinearLayout) rootView, btnTimeIn, leftArrow, lyTimein,
          lyTimeout, rightArrow, rvAttendance, tvLastTimeIn, tvLastTimeOut, tvSelectedDate);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, if btn_timeIn is found but left_arrow is absent, the message ends with the resource
    // name of R.id.left_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
