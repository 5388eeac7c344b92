/*
 * Binds the price-check row layout R.layout.rv_pricecheck to fourteen typed TextView references
 * under a LinearLayout root. inflate builds the view hierarchy and hands its root to bind; bind
 * can also be called on an existing view of this layout. bind checks that every one of the
 * fourteen IDs exists before the private constructor runs, so all public fields of a returned
 * instance are non-null. A layout missing any ID makes bind throw a NullPointerException naming
 * the first absent ID in lookup order, and no binding is returned.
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

/**
 * Holds only view references; it keeps no data of its own, so setting text on the fields changes
 * the displayed row directly.
 */
public final class RvPricecheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvpcApprovedPrice;

  @NonNull
  public final TextView tvRvpcAskingPrice;

  @NonNull
  public final TextView tvRvpcClientCode;

  @NonNull
  public final TextView tvRvpcClientName;

  @NonNull
  public final TextView tvRvpcDateReply;

  @NonNull
  public final TextView tvRvpcDateSync;

  @NonNull
  public final TextView tvRvpcInquiryNo;

  @NonNull
  public final TextView tvRvpcItemCode;

  @NonNull
  public final TextView tvRvpcItemName;

  @NonNull
  public final TextView tvRvpcPurchaseRemarks;

  @NonNull
  public final TextView tvRvpcQuantity;

  @NonNull
  public final TextView tvRvpcStatus;

  @NonNull
  public final TextView tvRvpcUoM;

  @NonNull
  public final TextView tvRvpcValidityDate;

  private RvPricecheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRvpcApprovedPrice, @NonNull TextView tvRvpcAskingPrice,
      @NonNull TextView tvRvpcClientCode, @NonNull TextView tvRvpcClientName,
      @NonNull TextView tvRvpcDateReply, @NonNull TextView tvRvpcDateSync,
      @NonNull TextView tvRvpcInquiryNo, @NonNull TextView tvRvpcItemCode,
      @NonNull TextView tvRvpcItemName, @NonNull TextView tvRvpcPurchaseRemarks,
      @NonNull TextView tvRvpcQuantity, @NonNull TextView tvRvpcStatus, @NonNull TextView tvRvpcUoM,
      @NonNull TextView tvRvpcValidityDate) {
    this.rootView = rootView;
    this.tvRvpcApprovedPrice = tvRvpcApprovedPrice;
    this.tvRvpcAskingPrice = tvRvpcAskingPrice;
    this.tvRvpcClientCode = tvRvpcClientCode;
    this.tvRvpcClientName = tvRvpcClientName;
    this.tvRvpcDateReply = tvRvpcDateReply;
    this.tvRvpcDateSync = tvRvpcDateSync;
    this.tvRvpcInquiryNo = tvRvpcInquiryNo;
    this.tvRvpcItemCode = tvRvpcItemCode;
    this.tvRvpcItemName = tvRvpcItemName;
    this.tvRvpcPurchaseRemarks = tvRvpcPurchaseRemarks;
    this.tvRvpcQuantity = tvRvpcQuantity;
    this.tvRvpcStatus = tvRvpcStatus;
    this.tvRvpcUoM = tvRvpcUoM;
    this.tvRvpcValidityDate = tvRvpcValidityDate;
  }

  /**
   * Hands back the layout root, which is the object a caller places in a container or a view
   * holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPricecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the row is created detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPricecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; passing true would make inflate return the
    // parent instead of the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.rv_pricecheck, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPricecheckBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share one labeled block; any null result breaks out with id still set
    // to the ID just searched for. For example, if tv_rvpcClientName is absent, the first three
    // lookups succeed, id holds R.id.tv_rvpcClientName at the break, and the exception message
    // ends with that name.
    missingId: {
      id = R.id.tv_rvpcApprovedPrice;
      TextView tvRvpcApprovedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcApprovedPrice == null) {
        break missingId;
      }

      id = R.id.tv_rvpcAskingPrice;
      TextView tvRvpcAskingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcAskingPrice == null) {
        break missingId;
      }

      id = R.id.tv_rvpcClientCode;
      TextView tvRvpcClientCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcClientCode == null) {
        break missingId;
      }

      id = R.id.tv_rvpcClientName;
      TextView tvRvpcClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcClientName == null) {
        break missingId;
      }

      id = R.id.tv_rvpcDateReply;
      TextView tvRvpcDateReply = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcDateReply == null) {
        break missingId;
      }

      id = R.id.tv_rvpcDateSync;
      TextView tvRvpcDateSync = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcDateSync == null) {
        break missingId;
      }

      id = R.id.tv_rvpcInquiryNo;
      TextView tvRvpcInquiryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcInquiryNo == null) {
        break missingId;
      }

      id = R.id.tv_rvpcItemCode;
      TextView tvRvpcItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcItemCode == null) {
        break missingId;
      }

      id = R.id.tv_rvpcItemName;
      TextView tvRvpcItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcItemName == null) {
        break missingId;
      }

      id = R.id.tv_rvpcPurchaseRemarks;
      TextView tvRvpcPurchaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcPurchaseRemarks == null) {
        break missingId;
      }

      id = R.id.tv_rvpcQuantity;
      TextView tvRvpcQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rvpcStatus;
      TextView tvRvpcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcStatus == null) {
        break missingId;
      }

      id = R.id.tv_rvpcUoM;
      TextView tvRvpcUoM = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcUoM == null) {
        break missingId;
      }

      id = R.id.tv_rvpcValidityDate;
      TextView tvRvpcValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvpcValidityDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two TextView arguments would compile but bind each field to the wrong view.
      return new RvPricecheckBinding((LinearLayout) rootView, tvRvpcApprovedPrice,
          tvRvpcAskingPrice, tvRvpcClientCode, tvRvpcClientName, tvRvpcDateReply, tvRvpcDateSync,
          tvRvpcInquiryNo, tvRvpcItemCode, tvRvpcItemName, tvRvpcPurchaseRemarks, tvRvpcQuantity,
          tvRvpcStatus, tvRvpcUoM, tvRvpcValidityDate);
    }
    // Only reached through a break, so id always refers to a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
