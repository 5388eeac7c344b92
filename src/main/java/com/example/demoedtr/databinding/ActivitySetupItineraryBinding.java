/*
 * Binds the views of the activity_setup_itinerary layout, whose root is a RelativeLayout, to typed
 * public fields so callers reach each widget without their own id lookups. inflate builds the view
 * tree and hands its root to bind. bind looks up twenty required child ids in a fixed order and
 * either returns a filled instance or throws on the first id it cannot find. An instance only
 * holds final references, so it always describes the one tree it was built from; inflating again
 * yields a new binding.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only when every required view was found.
 */
public final class ActivitySetupItineraryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSIDate;

  @NonNull
  public final MaterialButton btnSISave;

  @NonNull
  public final TextInputEditText etIAddress;

  @NonNull
  public final TextInputEditText etIClientName;

  @NonNull
  public final TextInputEditText etIContantPerson;

  @NonNull
  public final TextInputEditText etIPOTV;

  @NonNull
  public final LinearLayout llItineraryFrom;

  @NonNull
  public final LinearLayout llItineraryTo;

  @NonNull
  public final LinearLayout llSelectCalendar;

  @NonNull
  public final RecyclerView rvSetupItinerary;

  @NonNull
  public final SearchableSpinner spCompanyList;

  @NonNull
  public final TextInputLayout tilIAddress;

  @NonNull
  public final TextInputLayout tilIClientName;

  @NonNull
  public final TextInputLayout tilIContantPerson;

  @NonNull
  public final TextInputLayout tilIPOTV;

  @NonNull
  public final TextView tvItineraryFrom;

  @NonNull
  public final TextView tvItineraryTo;

  @NonNull
  public final TextView tvReviewItinerary;

  @NonNull
  public final TextView tvSetupCustomerCode;

  @NonNull
  public final TextView tvSetupItineraryDate;

  /**
   * Private so that instances come only from bind; arguments are stored unchecked because bind has
   * already tested each for null.
   */
  private ActivitySetupItineraryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSIDate, @NonNull MaterialButton btnSISave,
      @NonNull TextInputEditText etIAddress, @NonNull TextInputEditText etIClientName,
      @NonNull TextInputEditText etIContantPerson, @NonNull TextInputEditText etIPOTV,
      @NonNull LinearLayout llItineraryFrom, @NonNull LinearLayout llItineraryTo,
      @NonNull LinearLayout llSelectCalendar, @NonNull RecyclerView rvSetupItinerary,
      @NonNull SearchableSpinner spCompanyList, @NonNull TextInputLayout tilIAddress,
      @NonNull TextInputLayout tilIClientName, @NonNull TextInputLayout tilIContantPerson,
      @NonNull TextInputLayout tilIPOTV, @NonNull TextView tvItineraryFrom,
      @NonNull TextView tvItineraryTo, @NonNull TextView tvReviewItinerary,
      @NonNull TextView tvSetupCustomerCode, @NonNull TextView tvSetupItineraryDate) {
    this.rootView = rootView;
    this.btnSIDate = btnSIDate;
    this.btnSISave = btnSISave;
    this.etIAddress = etIAddress;
    this.etIClientName = etIClientName;
    this.etIContantPerson = etIContantPerson;
    this.etIPOTV = etIPOTV;
    this.llItineraryFrom = llItineraryFrom;
    this.llItineraryTo = llItineraryTo;
    this.llSelectCalendar = llSelectCalendar;
    this.rvSetupItinerary = rvSetupItinerary;
    this.spCompanyList = spCompanyList;
    this.tilIAddress = tilIAddress;
    this.tilIClientName = tilIClientName;
    this.tilIContantPerson = tilIContantPerson;
    this.tilIPOTV = tilIPOTV;
    this.tvItineraryFrom = tvItineraryFrom;
    this.tvItineraryTo = tvItineraryTo;
    this.tvReviewItinerary = tvReviewItinerary;
    this.tvSetupCustomerCode = tvSetupCustomerCode;
    this.tvSetupItineraryDate = tvSetupItineraryDate;
  }

  /**
   * Narrows the ViewBinding return type so callers can use the root as a RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and is never attached.
   */
  @NonNull
  public static ActivitySetupItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters built for parent's
    // type, while attaching stays under attachToParent and the inflater returns the inflated root
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_setup_itinerary, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child before binding, so the returned root is already in
      // the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing these ids, not only one from
   * inflate. For example, if btn_SIDate exists but btn_SISave does not, id holds R.id.btn_SISave
   * at the break and the exception names only that view, even if later ones are missing too.
   */
  @NonNull
  public static ActivitySetupItineraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every break lands just after this block, so all twenty lookups share one failure path, and
    // the return is the only normal exit.
    missingId: {
      id = R.id.btn_SIDate;
      // findChildViewById returns null when the id is not found; a view with this id but another
      // class fails with ClassCastException here instead of taking the null branch.
      MaterialButton btnSIDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSIDate == null) {
        break missingId;
      }

      id = R.id.btn_SISave;
      MaterialButton btnSISave = ViewBindings.findChildViewById(rootView, id);
      if (btnSISave == null) {
        break missingId;
      }

      id = R.id.et_IAddress;
      TextInputEditText etIAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIAddress == null) {
        break missingId;
      }

      id = R.id.et_IClientName;
      TextInputEditText etIClientName = ViewBindings.findChildViewById(rootView, id);
      if (etIClientName == null) {
        break missingId;
      }

      id = R.id.et_IContantPerson;
      TextInputEditText etIContantPerson = ViewBindings.findChildViewById(rootView, id);
      if (etIContantPerson == null) {
        break missingId;
      }

      id = R.id.et_IPOTV;
      TextInputEditText etIPOTV = ViewBindings.findChildViewById(rootView, id);
      if (etIPOTV == null) {
        break missingId;
      }

      id = R.id.ll_itineraryFrom;
      LinearLayout llItineraryFrom = ViewBindings.findChildViewById(rootView, id);
      if (llItineraryFrom == null) {
        break missingId;
      }

      id = R.id.ll_itineraryTo;
      LinearLayout llItineraryTo = ViewBindings.findChildViewById(rootView, id);
      if (llItineraryTo == null) {
        break missingId;
      }

      id = R.id.ll_selectCalendar;
      LinearLayout llSelectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCalendar == null) {
        break missingId;
      }

      id = R.id.rv_SetupItinerary;
      RecyclerView rvSetupItinerary = ViewBindings.findChildViewById(rootView, id);
      if (rvSetupItinerary == null) {
        break missingId;
      }

      id = R.id.sp_CompanyList;
      SearchableSpinner spCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spCompanyList == null) {
        break missingId;
      }

      id = R.id.til_IAddress;
      TextInputLayout tilIAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilIAddress == null) {
        break missingId;
      }

      id = R.id.til_IClientName;
      TextInputLayout tilIClientName = ViewBindings.findChildViewById(rootView, id);
      if (tilIClientName == null) {
        break missingId;
      }

      id = R.id.til_IContantPerson;
      TextInputLayout tilIContantPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilIContantPerson == null) {
        break missingId;
      }

      id = R.id.til_IPOTV;
      TextInputLayout tilIPOTV = ViewBindings.findChildViewById(rootView, id);
      if (tilIPOTV == null) {
        break missingId;
      }

      id = R.id.tv_itineraryFrom;
      TextView tvItineraryFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryFrom == null) {
        break missingId;
      }

      id = R.id.tv_itineraryTo;
      TextView tvItineraryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryTo == null) {
        break missingId;
      }

      id = R.id.tv_reviewItinerary;
      TextView tvReviewItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItinerary == null) {
        break missingId;
      }

      id = R.id.tv_setupCustomerCode;
      TextView tvSetupCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_setupItineraryDate;
      TextView tvSetupItineraryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupItineraryDate == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivitySetupItineraryBinding((RelativeLayout) rootView, btnSIDate, btnSISave,
          etIAddress, etIClientName, etIContantPerson, etIPOTV, llItineraryFrom, llItineraryTo,
          llSelectCalendar, rvSetupItinerary, spCompanyList, tilIAddress, tilIClientName,
          tilIContantPerson, tilIPOTV, tvItineraryFrom, tvItineraryTo, tvReviewItinerary,
          tvSetupCustomerCode, tvSetupItineraryDate);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the @NonNull return true; a caller that must tolerate a missing view
    // has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
