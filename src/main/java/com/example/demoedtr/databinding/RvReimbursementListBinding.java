/*
 * Binds the four-field reimbursement row layout R.layout.rv_reimbursement_list to TextView
 * references under a LinearLayout root. inflate creates the hierarchy and delegates to bind, which
 * looks up all four IDs and either returns a complete binding or throws a NullPointerException
 * naming the first missing ID. It uses the tv_rvR ID set and a different layout from
 * RvReimbursementlListBinding, which uses tv_rvRB IDs.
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

public final class RvReimbursementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvRAmount;

  @NonNull
  public final TextView tvRvRClient;

  @NonNull
  public final TextView tvRvRCode;

  @NonNull
  public final TextView tvRvRDate;

  private RvReimbursementListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvRAmount,
      @NonNull TextView tvRvRClient, @NonNull TextView tvRvRCode, @NonNull TextView tvRvRDate) {
    this.rootView = rootView;
    this.tvRvRAmount = tvRvRAmount;
    this.tvRvRClient = tvRvRClient;
    this.tvRvRCode = tvRvRCode;
    this.tvRvRDate = tvRvRDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static RvReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is handled below so that bind
    // always receives the inflated row.
    View root = inflater.inflate(R.layout.rv_reimbursement_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReimbursementListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the ID that returned
    // null; the four checks run in field order.
    missingId: {
      id = R.id.tv_rvRAmount;
      TextView tvRvRAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRAmount == null) {
        break missingId;
      }

      id = R.id.tv_rvRClient;
      TextView tvRvRClient = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRClient == null) {
        break missingId;
      }

      id = R.id.tv_rvRCode;
      TextView tvRvRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRCode == null) {
        break missingId;
      }

      id = R.id.tv_rvRDate;
      TextView tvRvRDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRDate == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new RvReimbursementListBinding((LinearLayout) rootView, tvRvRAmount, tvRvRClient,
          tvRvRCode, tvRvRDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
