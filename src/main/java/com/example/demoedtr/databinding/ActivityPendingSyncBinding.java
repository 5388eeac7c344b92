/*
 * Holds typed references to the views of the activity_pending_sync layout so callers reach them
 * without their own lookups. A binding comes from either inflate overload, which builds the view
 * tree and passes its root to bind, or from bind called on a tree that already exists. bind looks
 * up sixteen views by ID and builds the object only when every one is found; otherwise it throws
 * and names the first view that is absent. The object keeps no state beyond these final
 * references.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityPendingSyncBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the passed view to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup in bind that returned
   * non-null, so none is null for the life of the binding.
   */
  @NonNull
  public final Button btnPendingDTR;

  @NonNull
  public final Button btnPendingDTR1;

  @NonNull
  public final Button btnPendingDTRSynced;

  @NonNull
  public final Button btnPendingDTRSynced1;

  @NonNull
  public final Button btnPendingItinerary;

  @NonNull
  public final Button btnPendingLiquidation;

  @NonNull
  public final Button btnPendingReimbursement;

  @NonNull
  public final Button btnPendingSalesOrder;

  @NonNull
  public final LinearLayout llPendingItinerary;

  @NonNull
  public final RecyclerView rvPendingDTR;

  @NonNull
  public final RecyclerView rvPendingItinerary;

  @NonNull
  public final RecyclerView rvPendingLiquidation;

  @NonNull
  public final RecyclerView rvPendingReimbursement;

  @NonNull
  public final RecyclerView rvPendingSalesOrder;

  @NonNull
  public final SearchableSpinner spPendingItinerary;

  @NonNull
  public final TextView tvLblStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPendingSyncBinding(@NonNull LinearLayout rootView, @NonNull Button btnPendingDTR,
      @NonNull Button btnPendingDTR1, @NonNull Button btnPendingDTRSynced,
      @NonNull Button btnPendingDTRSynced1, @NonNull Button btnPendingItinerary,
      @NonNull Button btnPendingLiquidation, @NonNull Button btnPendingReimbursement,
      @NonNull Button btnPendingSalesOrder, @NonNull LinearLayout llPendingItinerary,
      @NonNull RecyclerView rvPendingDTR, @NonNull RecyclerView rvPendingItinerary,
      @NonNull RecyclerView rvPendingLiquidation, @NonNull RecyclerView rvPendingReimbursement,
      @NonNull RecyclerView rvPendingSalesOrder, @NonNull SearchableSpinner spPendingItinerary,
      @NonNull TextView tvLblStatus) {
    this.rootView = rootView;
    this.btnPendingDTR = btnPendingDTR;
    this.btnPendingDTR1 = btnPendingDTR1;
    this.btnPendingDTRSynced = btnPendingDTRSynced;
    this.btnPendingDTRSynced1 = btnPendingDTRSynced1;
    this.btnPendingItinerary = btnPendingItinerary;
    this.btnPendingLiquidation = btnPendingLiquidation;
    this.btnPendingReimbursement = btnPendingReimbursement;
    this.btnPendingSalesOrder = btnPendingSalesOrder;
    this.llPendingItinerary = llPendingItinerary;
    this.rvPendingDTR = rvPendingDTR;
    this.rvPendingItinerary = rvPendingItinerary;
    this.rvPendingLiquidation = rvPendingLiquidation;
    this.rvPendingReimbursement = rvPendingReimbursement;
    this.rvPendingSalesOrder = rvPendingSalesOrder;
    this.spPendingItinerary = spPendingItinerary;
    this.tvLblStatus = tvLblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so every field refers to a descendant of this root.
    return rootView;
  }

  @NonNull
  public static ActivityPendingSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no parent to
    // be resolved against; the caller places the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout attributes; attaching is done
    // separately because inflating with attach set would return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_pending_sync, parent, false);
    // A caller passing true must also pass a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingSyncBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource ID can be reported.
    int id;
    // id lives outside the labeled block so it still holds the failing ID after a break. Lookups
    // run in the order below and the break skips the rest, so only the first missing view is
    // reported: if btn_pendingDTR is found but btn_pendingDTR1 is not, id equals
    // R.id.btn_pendingDTR1 at the throw and the later fourteen are never searched.
    missingId: {
      id = R.id.btn_pendingDTR;
      Button btnPendingDTR = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingDTR == null) {
        break missingId;
      }

      id = R.id.btn_pendingDTR1;
      Button btnPendingDTR1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingDTR1 == null) {
        break missingId;
      }

      id = R.id.btn_pendingDTRSynced;
      Button btnPendingDTRSynced = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingDTRSynced == null) {
        break missingId;
      }

      id = R.id.btn_pendingDTRSynced1;
      Button btnPendingDTRSynced1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingDTRSynced1 == null) {
        break missingId;
      }

      id = R.id.btn_pendingItinerary;
      Button btnPendingItinerary = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingItinerary == null) {
        break missingId;
      }

      id = R.id.btn_pendingLiquidation;
      Button btnPendingLiquidation = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingLiquidation == null) {
        break missingId;
      }

      id = R.id.btn_pendingReimbursement;
      Button btnPendingReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingReimbursement == null) {
        break missingId;
      }

      id = R.id.btn_pendingSalesOrder;
      Button btnPendingSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingSalesOrder == null) {
        break missingId;
      }

      id = R.id.ll_pendingItinerary;
      LinearLayout llPendingItinerary = ViewBindings.findChildViewById(rootView, id);
      if (llPendingItinerary == null) {
        break missingId;
      }

      id = R.id.rv_pendingDTR;
      RecyclerView rvPendingDTR = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingDTR == null) {
        break missingId;
      }

      id = R.id.rv_pendingItinerary;
      RecyclerView rvPendingItinerary = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingItinerary == null) {
        break missingId;
      }

      id = R.id.rv_pendingLiquidation;
      RecyclerView rvPendingLiquidation = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingLiquidation == null) {
        break missingId;
      }

      id = R.id.rv_pendingReimbursement;
      RecyclerView rvPendingReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingReimbursement == null) {
        break missingId;
      }

      id = R.id.rv_pendingSalesOrder;
      RecyclerView rvPendingSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingSalesOrder == null) {
        break missingId;
      }

      id = R.id.sp_pendingItinerary;
      SearchableSpinner spPendingItinerary = ViewBindings.findChildViewById(rootView, id);
      if (spPendingItinerary == null) {
        break missingId;
      }

      id = R.id.tv_lblStatus;
      TextView tvLblStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLblStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; if the root is not a LinearLayout the
      // cast throws ClassCastException here instead of a missing-view error.
      return new ActivityPendingSyncBinding((LinearLayout) rootView, btnPendingDTR,
          btnPendingDTR1, btnPendingDTRSynced, btnPendingDTRSynced1, btnPendingItinerary,
          btnPendingLiquidation, btnPendingReimbursement, btnPendingSalesOrder, llPendingItinerary,
          rvPendingDTR, rvPendingItinerary, rvPendingLiquidation, rvPendingReimbursement,
          rvPendingSalesOrder, spPendingItinerary, tvLblStatus);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/btn_pendingDTR1,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, so no partly filled object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
