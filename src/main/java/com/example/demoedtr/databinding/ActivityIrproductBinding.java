/*
 * Gives typed access to the activity_irproduct layout, a form with product, client, date, quantity
 * and reason fields, a company spinner, a calendar row and two date labels. Creating the layout
 * through inflate or passing a ready view to bind both end in bind. bind resolves twenty-four
 * child views by id and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The layout root must be a
 * LinearLayout for the final cast to succeed.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * All view references are final and non-null once constructed, so code using a binding can read
 * any field without null checks.
 */
public final class ActivityIrproductBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers can place the whole form into an
   * activity or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIRPSaveIncident;

  /**
   * Editable inputs. etIRPProductCode and etIRPProductName have no til-named counterpart among
   * these fields, and tlIRPItemCode is the only wrapper with the tl prefix.
   */
  @NonNull
  public final TextInputEditText etIRPBatchNumber;

  @NonNull
  public final TextInputEditText etIRPClient;

  @NonNull
  public final TextInputEditText etIRPClientCode;

  @NonNull
  public final TextInputEditText etIRPDeliveryDate;

  @NonNull
  public final TextInputEditText etIRPExpiryDate;

  @NonNull
  public final TextInputEditText etIRPManufactureDate;

  @NonNull
  public final TextInputEditText etIRPProductCode;

  @NonNull
  public final TextInputEditText etIRPProductName;

  @NonNull
  public final TextInputEditText etIRPQuantity;

  @NonNull
  public final TextInputEditText etIRPReasonReturn;

  /**
   * A LinearLayout found inside the root LinearLayout. Its id is looked up like any other view, so
   * it must exist for binding to succeed.
   */
  @NonNull
  public final LinearLayout llSelectIRPCalendar;

  @NonNull
  public final SearchableSpinner spIRPCompanyList;

  @NonNull
  public final TextInputLayout tilIRPBatchNumber;

  @NonNull
  public final TextInputLayout tilIRPClient;

  @NonNull
  public final TextInputLayout tilIRPClientCode;

  @NonNull
  public final TextInputLayout tilIRPDeliveryDate;

  @NonNull
  public final TextInputLayout tilIRPExpiryDate;

  @NonNull
  public final TextInputLayout tilIRPManufactureDate;

  @NonNull
  public final TextInputLayout tilIRPQuantity;

  @NonNull
  public final TextInputLayout tilIRPReasonReturn;

  @NonNull
  public final TextInputLayout tlIRPItemCode;

  /**
   * Plain labels, typed as TextView rather than an editable input.
   */
  @NonNull
  public final TextView tvIRPDate;

  @NonNull
  public final TextView tvIRPDateSaved;

  /**
   * The parameter order must match the argument order in bind's constructor call. Many parameters
   * share the type TextInputEditText or TextInputLayout, so swapping two of them would still
   * compile and bind the wrong views.
   */
  private ActivityIrproductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnIRPSaveIncident, @NonNull TextInputEditText etIRPBatchNumber,
      @NonNull TextInputEditText etIRPClient, @NonNull TextInputEditText etIRPClientCode,
      @NonNull TextInputEditText etIRPDeliveryDate, @NonNull TextInputEditText etIRPExpiryDate,
      @NonNull TextInputEditText etIRPManufactureDate, @NonNull TextInputEditText etIRPProductCode,
      @NonNull TextInputEditText etIRPProductName, @NonNull TextInputEditText etIRPQuantity,
      @NonNull TextInputEditText etIRPReasonReturn, @NonNull LinearLayout llSelectIRPCalendar,
      @NonNull SearchableSpinner spIRPCompanyList, @NonNull TextInputLayout tilIRPBatchNumber,
      @NonNull TextInputLayout tilIRPClient, @NonNull TextInputLayout tilIRPClientCode,
      @NonNull TextInputLayout tilIRPDeliveryDate, @NonNull TextInputLayout tilIRPExpiryDate,
      @NonNull TextInputLayout tilIRPManufactureDate, @NonNull TextInputLayout tilIRPQuantity,
      @NonNull TextInputLayout tilIRPReasonReturn, @NonNull TextInputLayout tlIRPItemCode,
      @NonNull TextView tvIRPDate, @NonNull TextView tvIRPDateSaved) {
    this.rootView = rootView;
    this.btnIRPSaveIncident = btnIRPSaveIncident;
    this.etIRPBatchNumber = etIRPBatchNumber;
    this.etIRPClient = etIRPClient;
    this.etIRPClientCode = etIRPClientCode;
    this.etIRPDeliveryDate = etIRPDeliveryDate;
    this.etIRPExpiryDate = etIRPExpiryDate;
    this.etIRPManufactureDate = etIRPManufactureDate;
    this.etIRPProductCode = etIRPProductCode;
    this.etIRPProductName = etIRPProductName;
    this.etIRPQuantity = etIRPQuantity;
    this.etIRPReasonReturn = etIRPReasonReturn;
    this.llSelectIRPCalendar = llSelectIRPCalendar;
    this.spIRPCompanyList = spIRPCompanyList;
    this.tilIRPBatchNumber = tilIRPBatchNumber;
    this.tilIRPClient = tilIRPClient;
    this.tilIRPClientCode = tilIRPClientCode;
    this.tilIRPDeliveryDate = tilIRPDeliveryDate;
    this.tilIRPExpiryDate = tilIRPExpiryDate;
    this.tilIRPManufactureDate = tilIRPManufactureDate;
    this.tilIRPQuantity = tilIRPQuantity;
    this.tilIRPReasonReturn = tilIRPReasonReturn;
    this.tlIRPItemCode = tlIRPItemCode;
    this.tvIRPDate = tvIRPDate;
    this.tvIRPDateSaved = tvIRPDateSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, cast once to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIrproductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are dropped, and the returned view is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's own root, which bind
    // needs. Passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_irproduct, parent, false);
    // Attaching is done by hand after inflating. It requires a non-null parent, because a null
    // parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIrproductBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left by break it holds exactly the id
    // that was not found.
    int id;
    // One labeled block replaces twenty-four separate throw statements. Any break skips the return
    // and falls through to the single throw after the block.
    missingId: {
      // Lookups stop at the first failure. For example, if ll_selectIRPCalendar, the twelfth
      // lookup, is missing, the eleven views already found are discarded and only that id is
      // reported, even if later ids are also absent.
      id = R.id.btn_IRPSaveIncident;
      MaterialButton btnIRPSaveIncident = ViewBindings.findChildViewById(rootView, id);
      if (btnIRPSaveIncident == null) {
        break missingId;
      }

      id = R.id.et_IRPBatchNumber;
      TextInputEditText etIRPBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIRPBatchNumber == null) {
        break missingId;
      }

      id = R.id.et_IRPClient;
      TextInputEditText etIRPClient = ViewBindings.findChildViewById(rootView, id);
      if (etIRPClient == null) {
        break missingId;
      }

      id = R.id.et_IRPClientCode;
      TextInputEditText etIRPClientCode = ViewBindings.findChildViewById(rootView, id);
      if (etIRPClientCode == null) {
        break missingId;
      }

      id = R.id.et_IRPDeliveryDate;
      TextInputEditText etIRPDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (etIRPDeliveryDate == null) {
        break missingId;
      }

      id = R.id.et_IRPExpiryDate;
      TextInputEditText etIRPExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etIRPExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_IRPManufactureDate;
      TextInputEditText etIRPManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (etIRPManufactureDate == null) {
        break missingId;
      }

      id = R.id.et_IRPProductCode;
      TextInputEditText etIRPProductCode = ViewBindings.findChildViewById(rootView, id);
      if (etIRPProductCode == null) {
        break missingId;
      }

      id = R.id.et_IRPProductName;
      TextInputEditText etIRPProductName = ViewBindings.findChildViewById(rootView, id);
      if (etIRPProductName == null) {
        break missingId;
      }

      id = R.id.et_IRPQuantity;
      TextInputEditText etIRPQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etIRPQuantity == null) {
        break missingId;
      }

      id = R.id.et_IRPReasonReturn;
      TextInputEditText etIRPReasonReturn = ViewBindings.findChildViewById(rootView, id);
      if (etIRPReasonReturn == null) {
        break missingId;
      }

      id = R.id.ll_selectIRPCalendar;
      LinearLayout llSelectIRPCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectIRPCalendar == null) {
        break missingId;
      }

      id = R.id.sp_IRPCompanyList;
      SearchableSpinner spIRPCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spIRPCompanyList == null) {
        break missingId;
      }

      id = R.id.til_IRPBatchNumber;
      TextInputLayout tilIRPBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPBatchNumber == null) {
        break missingId;
      }

      id = R.id.til_IRPClient;
      TextInputLayout tilIRPClient = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPClient == null) {
        break missingId;
      }

      id = R.id.til_IRPClientCode;
      TextInputLayout tilIRPClientCode = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPClientCode == null) {
        break missingId;
      }

      id = R.id.til_IRPDeliveryDate;
      TextInputLayout tilIRPDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPDeliveryDate == null) {
        break missingId;
      }

      id = R.id.til_IRPExpiryDate;
      TextInputLayout tilIRPExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPExpiryDate == null) {
        break missingId;
      }

      id = R.id.til_IRPManufactureDate;
      TextInputLayout tilIRPManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPManufactureDate == null) {
        break missingId;
      }

      id = R.id.til_IRPQuantity;
      TextInputLayout tilIRPQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPQuantity == null) {
        break missingId;
      }

      id = R.id.til_IRPReasonReturn;
      TextInputLayout tilIRPReasonReturn = ViewBindings.findChildViewById(rootView, id);
      if (tilIRPReasonReturn == null) {
        break missingId;
      }

      id = R.id.tl_IRPItemCode;
      TextInputLayout tlIRPItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tlIRPItemCode == null) {
        break missingId;
      }

      id = R.id.tv_IRPDate;
      TextView tvIRPDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIRPDate == null) {
        break missingId;
      }

      id = R.id.tv_IRPDateSaved;
      TextView tvIRPDateSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvIRPDateSaved == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, so the
      // layout's root element is a hard requirement too.
      return new ActivityIrproductBinding((LinearLayout) rootView, btnIRPSaveIncident,
          etIRPBatchNumber, etIRPClient, etIRPClientCode, etIRPDeliveryDate, etIRPExpiryDate,
          etIRPManufactureDate, etIRPProductCode, etIRPProductName, etIRPQuantity, etIRPReasonReturn,
          llSelectIRPCalendar, spIRPCompanyList, tilIRPBatchNumber, tilIRPClient, tilIRPClientCode,
          tilIRPDeliveryDate, tilIRPExpiryDate, tilIRPManufactureDate, tilIRPQuantity,
          tilIRPReasonReturn, tlIRPItemCode, tvIRPDate, tvIRPDateSaved);
    }
    // The numeric id from the failed lookup is resolved to its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
