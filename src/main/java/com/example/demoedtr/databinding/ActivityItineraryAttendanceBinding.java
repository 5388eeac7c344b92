/*
 * Holds typed references to the views of the activity_itinerary_attendance layout: two
 * MaterialButtons, two LinearLayouts, a RecyclerView and two TextViews, all under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up each view by id in a fixed order and
 * builds the object only once all seven are found. The constructor is private, so bind is the one
 * source of instances, and every public field is non-null afterwards. If a view is missing, bind
 * throws a NullPointerException that names its id instead.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityItineraryAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnItineraryTimeIn;

  @NonNull
  public final MaterialButton btnItineraryTimeOut;

  @NonNull
  public final LinearLayout lyItineraryTimein;

  @NonNull
  public final LinearLayout lyItineraryTimeout;

  @NonNull
  public final RecyclerView rvItineraryAttendance;

  @NonNull
  public final TextView tvItineraryLastTimeIn;

  @NonNull
  public final TextView tvItineraryLastTimeOut;

  private ActivityItineraryAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnItineraryTimeIn, @NonNull MaterialButton btnItineraryTimeOut,
      @NonNull LinearLayout lyItineraryTimein, @NonNull LinearLayout lyItineraryTimeout,
      @NonNull RecyclerView rvItineraryAttendance, @NonNull TextView tvItineraryLastTimeIn,
      @NonNull TextView tvItineraryLastTimeOut) {
    this.rootView = rootView;
    this.btnItineraryTimeIn = btnItineraryTimeIn;
    this.btnItineraryTimeOut = btnItineraryTimeOut;
    this.lyItineraryTimein = lyItineraryTimein;
    this.lyItineraryTimeout = lyItineraryTimeout;
    this.rvItineraryAttendance = rvItineraryAttendance;
    this.tvItineraryLastTimeIn = tvItineraryLastTimeIn;
    this.tvItineraryLastTimeOut = tvItineraryLastTimeOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItineraryAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItineraryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_itinerary_attendance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItineraryAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup shares this one exit: a break skips the return and falls through to the throw,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_ItineraryTimeIn;
      MaterialButton btnItineraryTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnItineraryTimeIn == null) {
        break missingId;
      }

      id = R.id.btn_ItineraryTimeOut;
      MaterialButton btnItineraryTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (btnItineraryTimeOut == null) {
        break missingId;
      }

      id = R.id.ly_ItineraryTimein;
      LinearLayout lyItineraryTimein = ViewBindings.findChildViewById(rootView, id);
      if (lyItineraryTimein == null) {
        break missingId;
      }

      id = R.id.ly_ItineraryTimeout;
      LinearLayout lyItineraryTimeout = ViewBindings.findChildViewById(rootView, id);
      if (lyItineraryTimeout == null) {
        break missingId;
      }

      id = R.id.rv_ItineraryAttendance;
      RecyclerView rvItineraryAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvItineraryAttendance == null) {
        break missingId;
      }

      id = R.id.tv_ItineraryLastTimeIn;
      TextView tvItineraryLastTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryLastTimeIn == null) {
        break missingId;
      }

      id = R.id.tv_ItineraryLastTimeOut;
      TextView tvItineraryLastTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryLastTimeOut == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes rootView is the layout's
      // LinearLayout root and throws ClassCastException otherwise.
      return new ActivityItineraryAttendanceBinding((LinearLayout) rootView, btnItineraryTimeIn,
          btnItineraryTimeOut, lyItineraryTimein, lyItineraryTimeout, rvItineraryAttendance,
          tvItineraryLastTimeIn, tvItineraryLastTimeOut);
    }
    // If btn_ItineraryTimeIn is found but btn_ItineraryTimeOut is not, id still holds
    // R.id.btn_ItineraryTimeOut, so the message ends with a name like
    // com.example.demoedtr:id/btn_ItineraryTimeOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
