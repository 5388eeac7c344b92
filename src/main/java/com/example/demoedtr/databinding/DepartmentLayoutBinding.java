/*
 * Binds the department_layout layout, a LinearLayout root holding one TextView, to a typed field.
 * inflate builds the tree and calls bind, which resolves tv_lyDepartment and throws if it is
 * absent.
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

/**
 * The single field is final and non-null because bind checks the lookup before constructing.
 */
public final class DepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLyDepartment;

  private DepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLyDepartment) {
    this.rootView = rootView;
    this.tvLyDepartment = tvLyDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from parent; attaching is
    // left to attachToParent.
    View root = inflater.inflate(R.layout.department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no shared failure path, so the missing case throws directly
    // instead of breaking out of a labeled block.
    int id = R.id.tv_lyDepartment;
    TextView tvLyDepartment = ViewBindings.findChildViewById(rootView, id);
    if (tvLyDepartment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DepartmentLayoutBinding((LinearLayout) rootView, tvLyDepartment);
  }
}
