/*
 * Binds the reimbursement row layout R.layout.rv_reimbursementl_list to four TextView references
 * under a LinearLayout root. It is separate from RvReimbursementListBinding: it inflates a
 * different layout and resolves a different ID set, tv_rvRB, so an instance of one class cannot
 * bind the other's layout. Both inflate overloads end in bind, which returns a binding only when
 * all four IDs are found. Otherwise bind throws a NullPointerException naming the first missing
 * one.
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

public final class RvReimbursementlListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvRBAccountTitle;

  @NonNull
  public final TextView tvRvRBActivity;

  @NonNull
  public final TextView tvRvRBAmount;

  @NonNull
  public final TextView tvRvRBClient;

  private RvReimbursementlListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRvRBAccountTitle, @NonNull TextView tvRvRBActivity,
      @NonNull TextView tvRvRBAmount, @NonNull TextView tvRvRBClient) {
    this.rootView = rootView;
    this.tvRvRBAccountTitle = tvRvRBAccountTitle;
    this.tvRvRBActivity = tvRvRBActivity;
    this.tvRvRBAmount = tvRvRBAmount;
    this.tvRvRBClient = tvRvRBClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RvReimbursementlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReimbursementlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so that the returned view is the row; the manual
    // addView below performs any requested attachment.
    View root = inflater.inflate(R.layout.rv_reimbursementl_list, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReimbursementlListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in field order and break on the first null, leaving id set to that view's
    // ID; for example, a missing tv_rvRBAmount stops after two successful lookups with id equal to
    // R.id.tv_rvRBAmount.
    missingId: {
      id = R.id.tv_rvRBAccountTitle;
      TextView tvRvRBAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRBAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_rvRBActivity;
      TextView tvRvRBActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRBActivity == null) {
        break missingId;
      }

      id = R.id.tv_rvRBAmount;
      TextView tvRvRBAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRBAmount == null) {
        break missingId;
      }

      id = R.id.tv_rvRBClient;
      TextView tvRvRBClient = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRBClient == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields be declared
      // @NonNull.
      return new RvReimbursementlListBinding((LinearLayout) rootView, tvRvRBAccountTitle,
          tvRvRBActivity, tvRvRBAmount, tvRvRBClient);
    }
    // Converts the saved numeric ID to its resource name for a readable error; only reachable
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
