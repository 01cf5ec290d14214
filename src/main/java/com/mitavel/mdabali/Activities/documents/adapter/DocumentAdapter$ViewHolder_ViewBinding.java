/*
 * Binds the five view fields of DocumentAdapter.ViewHolder to views in a row layout and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus _ViewBinding and runs its constructor.
 */
package com.mitavel.mdabali.Activities.documents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class DocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentAdapter.ViewHolder target;

  public DocumentAdapter$ViewHolder_ViewBinding(DocumentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field
    // from the quoted text.
    target.documentTitle = Utils.findRequiredViewAsType(source, R.id.documents_rv_name, "field 'documentTitle'", TextView.class);
    target.viewPDF = Utils.findRequiredViewAsType(source, R.id.documents_rv_arrow, "field 'viewPDF'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.documents_rv_divider, "field 'divider'");
    target.uploadDate = Utils.findRequiredViewAsType(source, R.id.uploadDateTextView, "field 'uploadDate'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.docuementSizeTV, "field 'size'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentTitle = null;
    target.viewPDF = null;
    target.divider = null;
    target.uploadDate = null;
    target.size = null;
  }
}
