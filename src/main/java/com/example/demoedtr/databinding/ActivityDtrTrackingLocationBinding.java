/*
 * Binds the activity_dtr_tracking_location layout, which exposes no child views by ID, so the
 * binding carries only its LinearLayout root. inflate creates the view tree and passes it to bind,
 * which wraps it.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.demoedtr.R;

public final class ActivityDtrTrackingLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDtrTrackingLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtrTrackingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtrTrackingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dtr_tracking_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtrTrackingLocationBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there are no lookups to fail here. Without it, a null
    // root would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ActivityDtrTrackingLocationBinding((LinearLayout) rootView);
  }
}
