/*
 * Binds the twenty-five views of the activity_reimbursement layout to final typed fields: four
 * buttons, six text fields, six TextInputLayouts, two LinearLayouts, one RecyclerView, two
 * SearchableSpinners and four TextViews. Callers get a binding from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on an existing tree. bind
 * looks up every view in a fixed order and constructs the object only if none is missing; the
 * first absent view ends the search with an exception that names it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityReimbursementBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the passed view to LinearLayout,
   * so the root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are assigned once in the constructor from successful lookups, so none
   * is null while the binding exists.
   */
  @NonNull
  public final MaterialButton btnAddAttachment;

  @NonNull
  public final MaterialButton btnAddReimbursement;

  @NonNull
  public final MaterialButton btnReimbursementDate;

  @NonNull
  public final MaterialButton btnReimbursementDone;

  /**
   * Edit texts, each found by its own ID; the binding holds the views only and reads or checks
   * none of their text.
   */
  @NonNull
  public final TextInputEditText etDesActivity;

  @NonNull
  public final TextInputEditText etReimAccountAmount;

  @NonNull
  public final TextInputEditText etReimbursementAmount;

  @NonNull
  public final TextInputEditText etReimbursementClient;

  @NonNull
  public final TextInputEditText etReimbursementDept;

  @NonNull
  public final TextInputEditText etReimbursementParticular;

  @NonNull
  public final LinearLayout llSelectReimCalendar;

  @NonNull
  public final LinearLayout llSelectReimTransCalendar;

  @NonNull
  public final RecyclerView rvRBReimbursementList;

  @NonNull
  public final SearchableSpinner spAccountTitle;

  @NonNull
  public final SearchableSpinner spReimCompanyList;

  /**
   * The TextInputLayouts are found by their own IDs, apart from the edit texts above; the code
   * links no layout to any field.
   */
  @NonNull
  public final TextInputLayout tilDesActivity;

  @NonNull
  public final TextInputLayout tilReimAmount;

  @NonNull
  public final TextInputLayout tilReimbursementAmount;

  @NonNull
  public final TextInputLayout tilReimbursementClient;

  @NonNull
  public final TextInputLayout tilReimbursementDept;

  @NonNull
  public final TextInputLayout tilReimbursementParticular;

  /**
   * Plain TextViews; the binding only holds them and sets no text.
   */
  @NonNull
  public final TextView tvRbTotalAmount;

  @NonNull
  public final TextView tvReceiptTransSaved;

  @NonNull
  public final TextView tvReimbursementDate;

  @NonNull
  public final TextView tvReimbursementTransDate;

  /**
   * Many parameters share a type, so reordering them here or at the call in bind would still
   * compile but point fields at the wrong views.
   */
  private ActivityReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddAttachment, @NonNull MaterialButton btnAddReimbursement,
      @NonNull MaterialButton btnReimbursementDate, @NonNull MaterialButton btnReimbursementDone,
      @NonNull TextInputEditText etDesActivity, @NonNull TextInputEditText etReimAccountAmount,
      @NonNull TextInputEditText etReimbursementAmount,
      @NonNull TextInputEditText etReimbursementClient,
      @NonNull TextInputEditText etReimbursementDept,
      @NonNull TextInputEditText etReimbursementParticular,
      @NonNull LinearLayout llSelectReimCalendar,
      @NonNull LinearLayout llSelectReimTransCalendar, @NonNull RecyclerView rvRBReimbursementList,
      @NonNull SearchableSpinner spAccountTitle, @NonNull SearchableSpinner spReimCompanyList,
      @NonNull TextInputLayout tilDesActivity, @NonNull TextInputLayout tilReimAmount,
      @NonNull TextInputLayout tilReimbursementAmount,
      @NonNull TextInputLayout tilReimbursementClient,
      @NonNull TextInputLayout tilReimbursementDept,
      @NonNull TextInputLayout tilReimbursementParticular, @NonNull TextView tvRbTotalAmount,
      @NonNull TextView tvReceiptTransSaved, @NonNull TextView tvReimbursementDate,
      @NonNull TextView tvReimbursementTransDate) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnAddReimbursement = btnAddReimbursement;
    this.btnReimbursementDate = btnReimbursementDate;
    this.btnReimbursementDone = btnReimbursementDone;
    this.etDesActivity = etDesActivity;
    this.etReimAccountAmount = etReimAccountAmount;
    this.etReimbursementAmount = etReimbursementAmount;
    this.etReimbursementClient = etReimbursementClient;
    this.etReimbursementDept = etReimbursementDept;
    this.etReimbursementParticular = etReimbursementParticular;
    this.llSelectReimCalendar = llSelectReimCalendar;
    this.llSelectReimTransCalendar = llSelectReimTransCalendar;
    this.rvRBReimbursementList = rvRBReimbursementList;
    this.spAccountTitle = spAccountTitle;
    this.spReimCompanyList = spReimCompanyList;
    this.tilDesActivity = tilDesActivity;
    this.tilReimAmount = tilReimAmount;
    this.tilReimbursementAmount = tilReimbursementAmount;
    this.tilReimbursementClient = tilReimbursementClient;
    this.tilReimbursementDept = tilReimbursementDept;
    this.tilReimbursementParticular = tilReimbursementParticular;
    this.tvRbTotalAmount = tvRbTotalAmount;
    this.tvReceiptTransSaved = tvReceiptTransSaved;
    this.tvReimbursementDate = tvReimbursementDate;
    this.tvReimbursementTransDate = tvReimbursementTransDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have nothing to be resolved against
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve layout attributes; attaching is done below because
    // inflating with attach set would return the parent rather than the root bind needs.
    View root = inflater.inflate(R.layout.activity_reimbursement, parent, false);
    // Passing true requires a non-null parent, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // Lookups run in the order below and the break skips whatever follows, so only the first
    // missing view is reported. Example: if sp_ReimCompanyList is missing, fourteen lookups have
    // already succeeded, id equals R.id.sp_ReimCompanyList at the break, and the til_ and tv_
    // views are never searched.
    missingId: {
      id = R.id.btn_AddAttachment;
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btn_AddReimbursement;
      MaterialButton btnAddReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReimbursement == null) {
        break missingId;
      }

      id = R.id.btn_reimbursementDate;
      MaterialButton btnReimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementDate == null) {
        break missingId;
      }

      id = R.id.btn_reimbursementDone;
      MaterialButton btnReimbursementDone = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursementDone == null) {
        break missingId;
      }

      id = R.id.et_desActivity;
      TextInputEditText etDesActivity = ViewBindings.findChildViewById(rootView, id);
      if (etDesActivity == null) {
        break missingId;
      }

      id = R.id.et_reimAccountAmount;
      TextInputEditText etReimAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReimAccountAmount == null) {
        break missingId;
      }

      id = R.id.et_reimbursementAmount;
      TextInputEditText etReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.et_reimbursementClient;
      TextInputEditText etReimbursementClient = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementClient == null) {
        break missingId;
      }

      id = R.id.et_reimbursementDept;
      TextInputEditText etReimbursementDept = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementDept == null) {
        break missingId;
      }

      id = R.id.et_reimbursementParticular;
      TextInputEditText etReimbursementParticular = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementParticular == null) {
        break missingId;
      }

      id = R.id.ll_selectReimCalendar;
      LinearLayout llSelectReimCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReimCalendar == null) {
        break missingId;
      }

      id = R.id.ll_selectReimTransCalendar;
      LinearLayout llSelectReimTransCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReimTransCalendar == null) {
        break missingId;
      }

      id = R.id.rv_RBReimbursementList;
      RecyclerView rvRBReimbursementList = ViewBindings.findChildViewById(rootView, id);
      if (rvRBReimbursementList == null) {
        break missingId;
      }

      id = R.id.sp_accountTitle;
      SearchableSpinner spAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (spAccountTitle == null) {
        break missingId;
      }

      id = R.id.sp_ReimCompanyList;
      SearchableSpinner spReimCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (spReimCompanyList == null) {
        break missingId;
      }

      // The six TextInputLayouts are checked after the spinners, so a missing one is reported only
      // when every earlier view exists.
      id = R.id.til_desActivity;
      TextInputLayout tilDesActivity = ViewBindings.findChildViewById(rootView, id);
      if (tilDesActivity == null) {
        break missingId;
      }

      id = R.id.til_reimAmount;
      TextInputLayout tilReimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilReimAmount == null) {
        break missingId;
      }

      id = R.id.til_reimbursementAmount;
      TextInputLayout tilReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.til_reimbursementClient;
      TextInputLayout tilReimbursementClient = ViewBindings.findChildViewById(rootView, id);
      if (tilReimbursementClient == null) {
        break missingId;
      }

      id = R.id.til_reimbursementDept;
      TextInputLayout tilReimbursementDept = ViewBindings.findChildViewById(rootView, id);
      if (tilReimbursementDept == null) {
        break missingId;
      }

      id = R.id.til_reimbursementParticular;
      TextInputLayout tilReimbursementParticular = ViewBindings.findChildViewById(rootView, id);
      if (tilReimbursementParticular == null) {
        break missingId;
      }

      id = R.id.tv_rbTotalAmount;
      TextView tvRbTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRbTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiptTransSaved;
      TextView tvReceiptTransSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTransSaved == null) {
        break missingId;
      }

      id = R.id.tv_reimbursementDate;
      TextView tvReimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementDate == null) {
        break missingId;
      }

      id = R.id.tv_reimbursementTransDate;
      TextView tvReimbursementTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementTransDate == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; a root that is not a LinearLayout
      // makes this cast throw ClassCastException instead.
      return new ActivityReimbursementBinding((LinearLayout) rootView, btnAddAttachment,
          btnAddReimbursement, btnReimbursementDate, btnReimbursementDone, etDesActivity,
          etReimAccountAmount, etReimbursementAmount, etReimbursementClient, etReimbursementDept,
          etReimbursementParticular, llSelectReimCalendar, llSelectReimTransCalendar,
          rvRBReimbursementList, spAccountTitle, spReimCompanyList, tilDesActivity, tilReimAmount,
          tilReimbursementAmount, tilReimbursementClient, tilReimbursementDept,
          tilReimbursementParticular, tvRbTotalAmount, tvReceiptTransSaved, tvReimbursementDate,
          tvReimbursementTransDate);
    }
    // Converts the ID held at the break into its full resource name, such as one ending in
    // id/sp_ReimCompanyList, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with any null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
