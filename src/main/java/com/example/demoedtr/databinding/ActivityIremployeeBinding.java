/*
 * Wraps the activity_iremployee layout so callers get each required view as a typed field instead
 * of looking it up by id. Both inflate overloads build the layout and pass its root to bind.
 * Callers who already have the inflated view can call bind directly. bind looks up all fourteen
 * child views under that root, and only if every one exists does it build an immutable binding. A
 * single missing view stops binding with a NullPointerException that names that view's id, so the
 * layout and this class must change in step.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Every public field is final and set once by the private constructor, so a binding that exists
 * always holds all fourteen views.
 */
public final class ActivityIremployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIRESaveIncident;

  @NonNull
  public final TextInputEditText etIREDateTime;

  @NonNull
  public final TextInputEditText etIREDescription;

  @NonNull
  public final TextInputEditText etIREEmployee;

  @NonNull
  public final TextInputEditText etIREInjuryDamage;

  @NonNull
  public final TextInputEditText etIRENameOfHospital;

  @NonNull
  public final TextInputEditText etIRElocation;

  @NonNull
  public final SearchableSpinner spIRECompanyList;

  @NonNull
  public final TextInputLayout tilIREDateTime;

  @NonNull
  public final TextInputLayout tilIREDescription;

  @NonNull
  public final TextInputLayout tilIREEmployee;

  @NonNull
  public final TextInputLayout tilIREInjuryDamage;

  @NonNull
  public final TextInputLayout tilIRENameOfHospital;

  @NonNull
  public final TextInputLayout tilIRElocation;

  /**
   * Private so that a binding can only come from bind or inflate, which check every view for null
   * before calling it.
   */
  private ActivityIremployeeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnIRESaveIncident, @NonNull TextInputEditText etIREDateTime,
      @NonNull TextInputEditText etIREDescription, @NonNull TextInputEditText etIREEmployee,
      @NonNull TextInputEditText etIREInjuryDamage, @NonNull TextInputEditText etIRENameOfHospital,
      @NonNull TextInputEditText etIRElocation, @NonNull SearchableSpinner spIRECompanyList,
      @NonNull TextInputLayout tilIREDateTime, @NonNull TextInputLayout tilIREDescription,
      @NonNull TextInputLayout tilIREEmployee, @NonNull TextInputLayout tilIREInjuryDamage,
      @NonNull TextInputLayout tilIRENameOfHospital, @NonNull TextInputLayout tilIRElocation) {
    this.rootView = rootView;
    this.btnIRESaveIncident = btnIRESaveIncident;
    this.etIREDateTime = etIREDateTime;
    this.etIREDescription = etIREDescription;
    this.etIREEmployee = etIREEmployee;
    this.etIREInjuryDamage = etIREInjuryDamage;
    this.etIRENameOfHospital = etIRENameOfHospital;
    this.etIRElocation = etIRElocation;
    this.spIRECompanyList = spIRECompanyList;
    this.tilIREDateTime = tilIREDateTime;
    this.tilIREDescription = tilIREDescription;
    this.tilIREEmployee = tilIREEmployee;
    this.tilIREInjuryDamage = tilIREInjuryDamage;
    this.tilIRENameOfHospital = tilIRENameOfHospital;
    this.tilIRElocation = tilIRElocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the view given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIremployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root tag's layout_* attributes, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIremployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then search the wrong view. The parent is still passed so it can supply layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_iremployee, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIremployeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message needs.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, while reaching the end
    // returns normally.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. For example, if both
      // et_IREDescription and til_IREEmployee are absent, only et_IREDescription is named.
      id = R.id.btn_IRESaveIncident;
      MaterialButton btnIRESaveIncident = ViewBindings.findChildViewById(rootView, id);
      if (btnIRESaveIncident == null) {
        break missingId;
      }

      id = R.id.et_IREDateTime;
      TextInputEditText etIREDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etIREDateTime == null) {
        break missingId;
      }

      id = R.id.et_IREDescription;
      TextInputEditText etIREDescription = ViewBindings.findChildViewById(rootView, id);
      if (etIREDescription == null) {
        break missingId;
      }

      id = R.id.et_IREEmployee;
      TextInputEditText etIREEmployee = ViewBindings.findChildViewById(rootView, id);
      if (etIREEmployee == null) {
        break missingId;
      }

      id = R.id.et_IREInjuryDamage;
      TextInputEditText etIREInjuryDamage = ViewBindings.findChildViewById(rootView, id);
      if (etIREInjuryDamage == null) {
        break missingId;
      }

      id = R.id.et_IRENameOfHospital;
      TextInputEditText etIRENameOfHospital = ViewBindings.findChildViewById(rootView, id);
      if (etIRENameOfHospital == null) {
        break missingId;
      }

      id = R.id.et_IRElocation;
      TextInputEditText etIRElocation = ViewBindings.findChildViewById(rootView, id);
      if (etIRElocation == null) {
        break missingId;
      }

      id = R.id.sp_IRECompanyList;
      SearchableSpinner spIRECompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spIRECompanyList == null) {
        break missingId;
      }

      id = R.id.til_IREDateTime;
      TextInputLayout tilIREDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tilIREDateTime == null) {
        break missingId;
      }

      id = R.id.til_IREDescription;
      TextInputLayout tilIREDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilIREDescription == null) {
        break missingId;
      }

      id = R.id.til_IREEmployee;
      TextInputLayout tilIREEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tilIREEmployee == null) {
        break missingId;
      }

      id = R.id.til_IREInjuryDamage;
      TextInputLayout tilIREInjuryDamage = ViewBindings.findChildViewById(rootView, id);
      if (tilIREInjuryDamage == null) {
        break missingId;
      }

      id = R.id.til_IRENameOfHospital;
      TextInputLayout tilIRENameOfHospital = ViewBindings.findChildViewById(rootView, id);
      if (tilIRENameOfHospital == null) {
        break missingId;
      }

      id = R.id.til_IRElocation;
      TextInputLayout tilIRElocation = ViewBindings.findChildViewById(rootView, id);
      if (tilIRElocation == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // when every child lookup succeeded.
      return new ActivityIremployeeBinding((LinearLayout) rootView, btnIRESaveIncident, etIREDateTime,
          etIREDescription, etIREEmployee, etIREInjuryDamage, etIRENameOfHospital, etIRElocation,
          spIRECompanyList, tilIREDateTime, tilIREDescription, tilIREEmployee, tilIREInjuryDamage,
          tilIRENameOfHospital, tilIRElocation);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in
    // package:id/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
