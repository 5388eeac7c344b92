/*
 * Binds the activity_somonitoring layout, whose root is a LinearLayout, to a search text field and
 * a RecyclerView. inflate creates the tree and passes its root to bind, which looks up both ids in
 * order and throws on the first one missing.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An instance exists only after both lookups succeed, so neither public field is ever null.
 */
public final class ActivitySomonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchTransactionNumber;

  @NonNull
  public final RecyclerView rvSoMonitoring;

  private ActivitySomonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchTransactionNumber,
      @NonNull RecyclerView rvSoMonitoring) {
    this.rootView = rootView;
    this.etSearchTransactionNumber = etSearchTransactionNumber;
    this.rvSoMonitoring = rvSoMonitoring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySomonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root still gets layout parameters from parent, while
    // attaching follows attachToParent.
    View root = inflater.inflate(R.layout.activity_somonitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySomonitoringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The search field is checked first, so when both views are missing the exception names
    // et_searchTransactionNumber.
    missingId: {
      id = R.id.et_searchTransactionNumber;
      TextInputEditText etSearchTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTransactionNumber == null) {
        break missingId;
      }

      id = R.id.rv_soMonitoring;
      RecyclerView rvSoMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (rvSoMonitoring == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySomonitoringBinding((LinearLayout) rootView, etSearchTransactionNumber,
          rvSoMonitoring);
    }
    // id holds the id of the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
