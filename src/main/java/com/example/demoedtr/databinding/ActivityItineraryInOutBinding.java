/*
 * Holds typed references to the seventeen views of the activity_itinerary_in_out layout under a
 * LinearLayout root. These are two MaterialButtons, an ImageView, two LinearLayouts, a
 * SearchableSpinner from the toptoche library, a TextClock and ten TextViews. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves the views one id at a
 * time and calls the private constructor only when none is missing. A caller therefore either gets
 * a binding whose fields are all set, or a NullPointerException naming the first id that is
 * absent.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityItineraryInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnItiAttendTimeInRec;

  @NonNull
  public final MaterialButton btnItiAttendTimeOutRec;

  @NonNull
  public final ImageView ivItineraryTimeInOut;

  @NonNull
  public final LinearLayout llItineraryDetails;

  @NonNull
  public final LinearLayout llSelectItinerary;

  /**
   * Typed as the library's SearchableSpinner, so the layout must declare that exact class (or a
   * subclass) under sp_ItineraryList; a plain Spinner would fail the implicit cast in bind.
   */
  @NonNull
  public final SearchableSpinner spItineraryList;

  @NonNull
  public final TextClock tcItiAttendClock;

  @NonNull
  public final TextView tvItiAttendAddress;

  @NonNull
  public final TextView tvItiAttendDate;

  @NonNull
  public final TextView tvItiAttendanceAddress;

  @NonNull
  public final TextView tvItiAttendanceContactPerson;

  @NonNull
  public final TextView tvItiAttendancePOTV;

  @NonNull
  public final TextView tvItiAttendanceTime;

  @NonNull
  public final TextView tvItiClientName;

  @NonNull
  public final TextView tvItiSelectItinerary;

  @NonNull
  public final TextView tvItineraryCode;

  @NonNull
  public final TextView tvTransCodeview;

  /**
   * Only copies its arguments. The argument order in bind must match this parameter list, because
   * ten parameters share the TextView type and a swap would compile yet wire the wrong views.
   */
  private ActivityItineraryInOutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnItiAttendTimeInRec, @NonNull MaterialButton btnItiAttendTimeOutRec,
      @NonNull ImageView ivItineraryTimeInOut, @NonNull LinearLayout llItineraryDetails,
      @NonNull LinearLayout llSelectItinerary, @NonNull SearchableSpinner spItineraryList,
      @NonNull TextClock tcItiAttendClock, @NonNull TextView tvItiAttendAddress,
      @NonNull TextView tvItiAttendDate, @NonNull TextView tvItiAttendanceAddress,
      @NonNull TextView tvItiAttendanceContactPerson, @NonNull TextView tvItiAttendancePOTV,
      @NonNull TextView tvItiAttendanceTime, @NonNull TextView tvItiClientName,
      @NonNull TextView tvItiSelectItinerary, @NonNull TextView tvItineraryCode,
      @NonNull TextView tvTransCodeview) {
    this.rootView = rootView;
    this.btnItiAttendTimeInRec = btnItiAttendTimeInRec;
    this.btnItiAttendTimeOutRec = btnItiAttendTimeOutRec;
    this.ivItineraryTimeInOut = ivItineraryTimeInOut;
    this.llItineraryDetails = llItineraryDetails;
    this.llSelectItinerary = llSelectItinerary;
    this.spItineraryList = spItineraryList;
    this.tcItiAttendClock = tcItiAttendClock;
    this.tvItiAttendAddress = tvItiAttendAddress;
    this.tvItiAttendDate = tvItiAttendDate;
    this.tvItiAttendanceAddress = tvItiAttendanceAddress;
    this.tvItiAttendanceContactPerson = tvItiAttendanceContactPerson;
    this.tvItiAttendancePOTV = tvItiAttendancePOTV;
    this.tvItiAttendanceTime = tvItiAttendanceTime;
    this.tvItiClientName = tvItiClientName;
    this.tvItiSelectItinerary = tvItiSelectItinerary;
    this.tvItineraryCode = tvItineraryCode;
    this.tvTransCodeview = tvTransCodeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItineraryInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItineraryInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the new root
    // rather than parent, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_itinerary_in_out, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItineraryInOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The break statements below jump past the return straight to the throw; id is reassigned
    // before each lookup so it always names the view being sought.
    missingId: {
      id = R.id.btn_ItiAttendTimeInRec;
      MaterialButton btnItiAttendTimeInRec = ViewBindings.findChildViewById(rootView, id);
      if (btnItiAttendTimeInRec == null) {
        break missingId;
      }

      id = R.id.btn_ItiAttendTimeOutRec;
      MaterialButton btnItiAttendTimeOutRec = ViewBindings.findChildViewById(rootView, id);
      if (btnItiAttendTimeOutRec == null) {
        break missingId;
      }

      id = R.id.iv_ItineraryTimeInOut;
      ImageView ivItineraryTimeInOut = ViewBindings.findChildViewById(rootView, id);
      if (ivItineraryTimeInOut == null) {
        break missingId;
      }

      id = R.id.ll_itineraryDetails;
      LinearLayout llItineraryDetails = ViewBindings.findChildViewById(rootView, id);
      if (llItineraryDetails == null) {
        break missingId;
      }

      id = R.id.ll_selectItinerary;
      LinearLayout llSelectItinerary = ViewBindings.findChildViewById(rootView, id);
      if (llSelectItinerary == null) {
        break missingId;
      }

      id = R.id.sp_ItineraryList;
      // findChildViewById returns a generic type, so if the view under this id is not a
      // SearchableSpinner, the implicit cast on this line throws ClassCastException before the
      // null check runs.
      SearchableSpinner spItineraryList = ViewBindings.findChildViewById(rootView, id);
      if (spItineraryList == null) {
        break missingId;
      }

      id = R.id.tc_ItiAttendClock;
      // A TextClock under this id is required like every other view; renaming or removing it in
      // the layout makes bind throw here.
      TextClock tcItiAttendClock = ViewBindings.findChildViewById(rootView, id);
      if (tcItiAttendClock == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendAddress;
      TextView tvItiAttendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendAddress == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendDate;
      TextView tvItiAttendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendDate == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendanceAddress;
      TextView tvItiAttendanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendanceAddress == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendanceContactPerson;
      TextView tvItiAttendanceContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendanceContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendancePOTV;
      TextView tvItiAttendancePOTV = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendancePOTV == null) {
        break missingId;
      }

      id = R.id.tv_ItiAttendanceTime;
      TextView tvItiAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItiAttendanceTime == null) {
        break missingId;
      }

      id = R.id.tv_ItiClientName;
      TextView tvItiClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvItiClientName == null) {
        break missingId;
      }

      id = R.id.tv_ItiSelectItinerary;
      TextView tvItiSelectItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvItiSelectItinerary == null) {
        break missingId;
      }

      id = R.id.tv_ItineraryCode;
      TextView tvItineraryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryCode == null) {
        break missingId;
      }

      // This id has no underscore, unlike its neighbours, and is referenced exactly as spelled, so
      // the layout must use the same name.
      id = R.id.tvTransCodeview;
      TextView tvTransCodeview = ViewBindings.findChildViewById(rootView, id);
      if (tvTransCodeview == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned non-null. Casting rootView to LinearLayout
      // assumes bind was given this layout's root; any other root class throws ClassCastException.
      return new ActivityItineraryInOutBinding((LinearLayout) rootView, btnItiAttendTimeInRec,
          btnItiAttendTimeOutRec, ivItineraryTimeInOut, llItineraryDetails, llSelectItinerary,
          spItineraryList, tcItiAttendClock, tvItiAttendAddress, tvItiAttendDate,
          tvItiAttendanceAddress, tvItiAttendanceContactPerson, tvItiAttendancePOTV,
          tvItiAttendanceTime, tvItiClientName, tvItiSelectItinerary, tvItineraryCode,
          tvTransCodeview);
    }
    // getResourceName turns the failing int id back into its full name. For example, a missing
    // tv_ItiClientName yields a message ending in com.example.demoedtr:id/tv_ItiClientName rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
