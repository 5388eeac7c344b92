/*
 * Binds the activity_sopick_list layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate builds the tree and calls bind, which resolves rv_SOPickList
 * and then tv_SOPLTransNo, throwing on the first missing id.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

/**
 * Both fields are final and non-null because only bind, after checking each lookup, calls the
 * constructor.
 */
public final class ActivitySopickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSOPickList;

  @NonNull
  public final TextView tvSOPLTransNo;

  private ActivitySopickListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSOPickList, @NonNull TextView tvSOPLTransNo) {
    this.rootView = rootView;
    this.rvSOPickList = rvSOPickList;
    this.tvSOPLTransNo = tvSOPLTransNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySopickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySopickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout parameters;
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_sopick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySopickListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The RecyclerView is checked first; if it is missing, the TextView is never looked up.
      id = R.id.rv_SOPickList;
      RecyclerView rvSOPickList = ViewBindings.findChildViewById(rootView, id);
      if (rvSOPickList == null) {
        break missingId;
      }

      id = R.id.tv_SOPLTransNo;
      TextView tvSOPLTransNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSOPLTransNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySopickListBinding((LinearLayout) rootView, rvSOPickList, tvSOPLTransNo);
    }
    // Uses the id left by the failed lookup to name the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
