/*
 * Holds typed references to the five TextViews of the nav_header layout and to its LinearLayout
 * root. Creation always goes through bind, either directly on an existing view or after one of the
 * inflate overloads builds the layout. bind checks each id in turn and throws naming the first
 * missing one, so a returned binding has every field set.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNavAppVersion;

  @NonNull
  public final TextView tvNavEmail;

  @NonNull
  public final TextView tvNavEmpNo;

  @NonNull
  public final TextView tvNavLastSync;

  @NonNull
  public final TextView tvNavName;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNavAppVersion,
      @NonNull TextView tvNavEmail, @NonNull TextView tvNavEmpNo, @NonNull TextView tvNavLastSync,
      @NonNull TextView tvNavName) {
    this.rootView = rootView;
    this.tvNavAppVersion = tvNavAppVersion;
    this.tvNavEmail = tvNavEmail;
    this.tvNavEmpNo = tvNavEmpNo;
    this.tvNavLastSync = tvNavLastSync;
    this.tvNavName = tvNavName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view already inflated by other code, provided its root is a LinearLayout
   * and all five ids lie below it.
   */
  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      // Order decides the report: with tvNavEmail and tvNavName both absent, the break at
      // tvNavEmail leaves id set to R.id.tvNavEmail.
      id = R.id.tvNavAppVersion;
      TextView tvNavAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAppVersion == null) {
        break missingId;
      }

      id = R.id.tvNavEmail;
      TextView tvNavEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNavEmail == null) {
        break missingId;
      }

      id = R.id.tvNavEmpNo;
      TextView tvNavEmpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNavEmpNo == null) {
        break missingId;
      }

      id = R.id.tvNavLastSync;
      TextView tvNavLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvNavLastSync == null) {
        break missingId;
      }

      id = R.id.tvNavName;
      TextView tvNavName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavName == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, tvNavAppVersion, tvNavEmail, tvNavEmpNo,
          tvNavLastSync, tvNavName);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
