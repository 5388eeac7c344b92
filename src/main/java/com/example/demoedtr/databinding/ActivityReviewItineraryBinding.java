/*
 * Gives typed access to three views of the itinerary review layout: a search text field, the
 * text-input wrapper around it and a RecyclerView. Both inflate methods route to bind, which looks
 * each view up by id under the root and throws if any is absent, so every field of a returned
 * binding is set.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReviewItineraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearchItinerary;

  @NonNull
  public final RecyclerView rvViewItinerary;

  @NonNull
  public final TextInputLayout tilSearchItinerary;

  private ActivityReviewItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSearchItinerary, @NonNull RecyclerView rvViewItinerary,
      @NonNull TextInputLayout tilSearchItinerary) {
    this.rootView = rootView;
    this.etSearchItinerary = etSearchItinerary;
    this.rvViewItinerary = rvViewItinerary;
    this.tilSearchItinerary = tilSearchItinerary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same object on each call.
    return rootView;
  }

  @NonNull
  public static ActivityReviewItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually so that root is the layout's own top view and not
    // parent; parent still supplies layout params, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_review_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewItineraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is et_searchItinerary, rv_viewItinerary, til_searchItinerary; the first one
    // missing ends the search, and its id, still held in id, is named in the exception message.
    missingId: {
      id = R.id.et_searchItinerary;
      // A view of the wrong class under this id throws ClassCastException on assignment rather
      // than returning null.
      TextInputEditText etSearchItinerary = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItinerary == null) {
        break missingId;
      }

      id = R.id.rv_viewItinerary;
      RecyclerView rvViewItinerary = ViewBindings.findChildViewById(rootView, id);
      if (rvViewItinerary == null) {
        break missingId;
      }

      id = R.id.til_searchItinerary;
      TextInputLayout tilSearchItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchItinerary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityReviewItineraryBinding((LinearLayout) rootView, etSearchItinerary,
          rvViewItinerary, tilSearchItinerary);
    }
    // Converts the failed id into a readable name such as com.example.demoedtr:id/rv_viewItinerary
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
