/*
 * Wraps the dialog_edit_itinerary layout so callers get typed references to its four text input
 * fields, their four TextInputLayout wrappers and one TextView, without repeated lookups. Both
 * inflate overloads end in bind, which looks up every required child and builds the immutable
 * holder through the private constructor. getRoot then hands back the LinearLayout to show or
 * attach. A layout whose root is not a LinearLayout, or that lacks any of the nine ids, fails in
 * bind rather than yielding a partial binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditItineraryBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; the nine public fields below are
   * children of it found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editColection;

  @NonNull
  public final TextInputEditText editInventory;

  @NonNull
  public final TextInputEditText editTextBookedSales;

  @NonNull
  public final TextInputEditText editTextItinerary;

  @NonNull
  public final TextInputLayout tilEditColection;

  @NonNull
  public final TextInputLayout tilEditInventory;

  @NonNull
  public final TextInputLayout tilEditTextBookedSales;

  @NonNull
  public final TextInputLayout tilTextItinerary;

  @NonNull
  public final TextView tvItiEditCode;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private DialogEditItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editColection, @NonNull TextInputEditText editInventory,
      @NonNull TextInputEditText editTextBookedSales, @NonNull TextInputEditText editTextItinerary,
      @NonNull TextInputLayout tilEditColection, @NonNull TextInputLayout tilEditInventory,
      @NonNull TextInputLayout tilEditTextBookedSales, @NonNull TextInputLayout tilTextItinerary,
      @NonNull TextView tvItiEditCode) {
    this.rootView = rootView;
    this.editColection = editColection;
    this.editInventory = editInventory;
    this.editTextBookedSales = editTextBookedSales;
    this.editTextItinerary = editTextItinerary;
    this.tilEditColection = tilEditColection;
    this.tilEditInventory = tilEditInventory;
    this.tilEditTextBookedSales = tilEditTextBookedSales;
    this.tilTextItinerary = tilTextItinerary;
    this.tvItiEditCode = tvItiEditCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; false keeps the
    // return value the inflated root rather than the parent, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_edit_itinerary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are missing the message names the first in
   * this sequence; with editColection present but editInventory and tvItiEditCode absent, id holds
   * R.id.editInventory when the block is left.
   */
  @NonNull
  public static DialogEditItineraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id it left in "id" is then reported.
    int id;
    missingId: {
      id = R.id.editColection;
      // findChildViewById searches the children of rootView, so the root's own id is never
      // matched, and a root that is not a ViewGroup finds nothing.
      TextInputEditText editColection = ViewBindings.findChildViewById(rootView, id);
      if (editColection == null) {
        break missingId;
      }

      id = R.id.editInventory;
      TextInputEditText editInventory = ViewBindings.findChildViewById(rootView, id);
      if (editInventory == null) {
        break missingId;
      }

      id = R.id.editTextBookedSales;
      TextInputEditText editTextBookedSales = ViewBindings.findChildViewById(rootView, id);
      if (editTextBookedSales == null) {
        break missingId;
      }

      id = R.id.editTextItinerary;
      TextInputEditText editTextItinerary = ViewBindings.findChildViewById(rootView, id);
      if (editTextItinerary == null) {
        break missingId;
      }

      id = R.id.til_editColection;
      TextInputLayout tilEditColection = ViewBindings.findChildViewById(rootView, id);
      if (tilEditColection == null) {
        break missingId;
      }

      id = R.id.til_editInventory;
      TextInputLayout tilEditInventory = ViewBindings.findChildViewById(rootView, id);
      if (tilEditInventory == null) {
        break missingId;
      }

      id = R.id.til_editTextBookedSales;
      TextInputLayout tilEditTextBookedSales = ViewBindings.findChildViewById(rootView, id);
      if (tilEditTextBookedSales == null) {
        break missingId;
      }

      id = R.id.til_TextItinerary;
      TextInputLayout tilTextItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tilTextItinerary == null) {
        break missingId;
      }

      id = R.id.tv_itiEditCode;
      TextView tvItiEditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItiEditCode == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even though all nine children were found.
      return new DialogEditItineraryBinding((LinearLayout) rootView, editColection, editInventory,
          editTextBookedSales, editTextItinerary, tilEditColection, tilEditInventory,
          tilEditTextBookedSales, tilTextItinerary, tvItiEditCode);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code catching that type also catches a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
