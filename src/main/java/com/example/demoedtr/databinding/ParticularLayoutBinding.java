/*
 * Wraps particular_layout, whose only required child is one TextView, together with its
 * LinearLayout root. inflate builds the view and hands it to bind, which looks up that child and
 * throws with its resource name if it is absent, so a returned binding has both fields set.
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

public final class ParticularLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLyParticular;

  private ParticularLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLyParticular) {
    this.rootView = rootView;
    this.tvLyParticular = tvLyParticular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides that, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.particular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticularLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      id = R.id.tv_lyParticular;
      TextView tvLyParticular = ViewBindings.findChildViewById(rootView, id);
      if (tvLyParticular == null) {
        break missingId;
      }

      // The cast fails if the root is any type other than LinearLayout.
      return new ParticularLayoutBinding((LinearLayout) rootView, tvLyParticular);
    }
    // With a single lookup, the only id that can be reported here is tv_lyParticular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
