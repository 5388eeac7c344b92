/*
 * Holds typed references to the twenty-three views of the activity_itinerary_task layout, whose
 * root is a ScrollView. These are four MaterialButtons, eight TextInputEditText and
 * TextInputLayout pairs, a SignaturePad from the gcacace signaturepad library and two TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the ids one
 * after another, in a fixed order, and constructs the binding only if each one resolves. Because
 * the constructor is private, every instance comes through bind, and all twenty-three public
 * fields are non-null once it returns.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityItineraryTaskBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnITAttachment;

  @NonNull
  public final MaterialButton btnITClientSig;

  @NonNull
  public final MaterialButton btnITFinalSignature;

  @NonNull
  public final MaterialButton btnSITSave;

  @NonNull
  public final TextInputEditText etITAddress;

  /**
   * Each et_ field has a til_ field with the same suffix, yet the two are looked up independently,
   * so the layout must carry both ids for every pair.
   */
  @NonNull
  public final TextInputEditText etITBookSales;

  @NonNull
  public final TextInputEditText etITClientName;

  @NonNull
  public final TextInputEditText etITCollection;

  @NonNull
  public final TextInputEditText etITContantPerson;

  @NonNull
  public final TextInputEditText etITInventory;

  @NonNull
  public final TextInputEditText etITOOTV;

  @NonNull
  public final TextInputEditText etITPOTV;

  /**
   * Typed as the library's SignaturePad; the view under signature_pad must be that class or a
   * subclass for bind's implicit cast to succeed.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextInputLayout tilITAddress;

  @NonNull
  public final TextInputLayout tilITBookSales;

  @NonNull
  public final TextInputLayout tilITClientName;

  @NonNull
  public final TextInputLayout tilITCollection;

  @NonNull
  public final TextInputLayout tilITContantPerson;

  @NonNull
  public final TextInputLayout tilITInventory;

  @NonNull
  public final TextInputLayout tilITOOTV;

  @NonNull
  public final TextInputLayout tilITPOTV;

  @NonNull
  public final TextView tvITCode;

  @NonNull
  public final TextView tvITCompany;

  /**
   * Only stores its arguments. With eight TextInputEditText and eight TextInputLayout parameters
   * in a row, the order in bind's call must track this list exactly, since a swap still compiles.
   */
  private ActivityItineraryTaskBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnITAttachment, @NonNull MaterialButton btnITClientSig,
      @NonNull MaterialButton btnITFinalSignature, @NonNull MaterialButton btnSITSave,
      @NonNull TextInputEditText etITAddress, @NonNull TextInputEditText etITBookSales,
      @NonNull TextInputEditText etITClientName, @NonNull TextInputEditText etITCollection,
      @NonNull TextInputEditText etITContantPerson, @NonNull TextInputEditText etITInventory,
      @NonNull TextInputEditText etITOOTV, @NonNull TextInputEditText etITPOTV,
      @NonNull SignaturePad signaturePad, @NonNull TextInputLayout tilITAddress,
      @NonNull TextInputLayout tilITBookSales, @NonNull TextInputLayout tilITClientName,
      @NonNull TextInputLayout tilITCollection, @NonNull TextInputLayout tilITContantPerson,
      @NonNull TextInputLayout tilITInventory, @NonNull TextInputLayout tilITOOTV,
      @NonNull TextInputLayout tilITPOTV, @NonNull TextView tvITCode, @NonNull TextView tvITCompany) {
    this.rootView = rootView;
    this.btnITAttachment = btnITAttachment;
    this.btnITClientSig = btnITClientSig;
    this.btnITFinalSignature = btnITFinalSignature;
    this.btnSITSave = btnSITSave;
    this.etITAddress = etITAddress;
    this.etITBookSales = etITBookSales;
    this.etITClientName = etITClientName;
    this.etITCollection = etITCollection;
    this.etITContantPerson = etITContantPerson;
    this.etITInventory = etITInventory;
    this.etITOOTV = etITOOTV;
    this.etITPOTV = etITPOTV;
    this.signaturePad = signaturePad;
    this.tilITAddress = tilITAddress;
    this.tilITBookSales = tilITBookSales;
    this.tilITClientName = tilITClientName;
    this.tilITCollection = tilITCollection;
    this.tilITContantPerson = tilITContantPerson;
    this.tilITInventory = tilITInventory;
    this.tilITOOTV = tilITOOTV;
    this.tilITPOTV = tilITPOTV;
    this.tvITCode = tvITCode;
    this.tvITCompany = tvITCompany;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItineraryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and is not attached; the
    // caller owns placing getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItineraryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root instead of parent; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_itinerary_task, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so bind still receives the inflated root; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItineraryTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, then breaks out on null. Control then skips the return and
    // reaches the throw with id naming the first view not found.
    missingId: {
      id = R.id.btn_ITAttachment;
      MaterialButton btnITAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnITAttachment == null) {
        break missingId;
      }

      id = R.id.btn_ITClientSig;
      MaterialButton btnITClientSig = ViewBindings.findChildViewById(rootView, id);
      if (btnITClientSig == null) {
        break missingId;
      }

      id = R.id.btn_ITFinalSignature;
      MaterialButton btnITFinalSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnITFinalSignature == null) {
        break missingId;
      }

      id = R.id.btn_SITSave;
      MaterialButton btnSITSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSITSave == null) {
        break missingId;
      }

      id = R.id.et_ITAddress;
      // TextInputEditText sits inside its TextInputLayout in the usual Material structure, but
      // findChildViewById searches the whole subtree under rootView, so nesting depth does not
      // matter here.
      TextInputEditText etITAddress = ViewBindings.findChildViewById(rootView, id);
      if (etITAddress == null) {
        break missingId;
      }

      id = R.id.et_ITBookSales;
      TextInputEditText etITBookSales = ViewBindings.findChildViewById(rootView, id);
      if (etITBookSales == null) {
        break missingId;
      }

      id = R.id.et_ITClientName;
      TextInputEditText etITClientName = ViewBindings.findChildViewById(rootView, id);
      if (etITClientName == null) {
        break missingId;
      }

      id = R.id.et_ITCollection;
      TextInputEditText etITCollection = ViewBindings.findChildViewById(rootView, id);
      if (etITCollection == null) {
        break missingId;
      }

      id = R.id.et_ITContantPerson;
      TextInputEditText etITContantPerson = ViewBindings.findChildViewById(rootView, id);
      if (etITContantPerson == null) {
        break missingId;
      }

      id = R.id.et_ITInventory;
      TextInputEditText etITInventory = ViewBindings.findChildViewById(rootView, id);
      if (etITInventory == null) {
        break missingId;
      }

      id = R.id.et_ITOOTV;
      TextInputEditText etITOOTV = ViewBindings.findChildViewById(rootView, id);
      if (etITOOTV == null) {
        break missingId;
      }

      id = R.id.et_ITPOTV;
      TextInputEditText etITPOTV = ViewBindings.findChildViewById(rootView, id);
      if (etITPOTV == null) {
        break missingId;
      }

      // This id is spelled signature_pad, unlike the prefixed ids around it, and must appear in
      // the layout under exactly that name.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The til_ lookups start only after all eight et_ fields and the signature pad are found. A
      // layout missing both et_ITAddress and til_ITAddress reports et_ITAddress, because it is
      // checked first.
      id = R.id.til_ITAddress;
      TextInputLayout tilITAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilITAddress == null) {
        break missingId;
      }

      id = R.id.til_ITBookSales;
      TextInputLayout tilITBookSales = ViewBindings.findChildViewById(rootView, id);
      if (tilITBookSales == null) {
        break missingId;
      }

      id = R.id.til_ITClientName;
      TextInputLayout tilITClientName = ViewBindings.findChildViewById(rootView, id);
      if (tilITClientName == null) {
        break missingId;
      }

      id = R.id.til_ITCollection;
      TextInputLayout tilITCollection = ViewBindings.findChildViewById(rootView, id);
      if (tilITCollection == null) {
        break missingId;
      }

      id = R.id.til_ITContantPerson;
      TextInputLayout tilITContantPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilITContantPerson == null) {
        break missingId;
      }

      id = R.id.til_ITInventory;
      TextInputLayout tilITInventory = ViewBindings.findChildViewById(rootView, id);
      if (tilITInventory == null) {
        break missingId;
      }

      id = R.id.til_ITOOTV;
      TextInputLayout tilITOOTV = ViewBindings.findChildViewById(rootView, id);
      if (tilITOOTV == null) {
        break missingId;
      }

      id = R.id.til_ITPOTV;
      TextInputLayout tilITPOTV = ViewBindings.findChildViewById(rootView, id);
      if (tilITPOTV == null) {
        break missingId;
      }

      id = R.id.tv_ITCode;
      TextView tvITCode = ViewBindings.findChildViewById(rootView, id);
      if (tvITCode == null) {
        break missingId;
      }

      id = R.id.tv_ITCompany;
      TextView tvITCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvITCompany == null) {
        break missingId;
      }

      // Reached only if all twenty-three views were found. The cast to ScrollView requires bind to
      // be given this layout's root; a different root class throws ClassCastException.
      return new ActivityItineraryTaskBinding((ScrollView) rootView, btnITAttachment,
          btnITClientSig, btnITFinalSignature, btnSITSave, etITAddress, etITBookSales,
          etITClientName, etITCollection, etITContantPerson, etITInventory, etITOOTV, etITPOTV,
          signaturePad, tilITAddress, tilITBookSales, tilITClientName, tilITCollection,
          tilITContantPerson, tilITInventory, tilITOOTV, tilITPOTV, tvITCode, tvITCompany);
    }
    // getResourceName maps the failing id to its full name. For example, a missing btn_SITSave
    // gives a message ending in com.example.demoedtr:id/btn_SITSave, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
