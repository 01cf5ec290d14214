/*
 * Wires the views of an inflated layout into a SuggestionFragment's fields and later releases
 * them. The constructor looks up each view by id in the given root and stores it in the fragment.
 * unbind sets those fields and the stored fragment reference back to null, so it may be called at
 * most once per binding.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.mitavel.mdabali.R;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  public SuggestionFragment_ViewBinding(SuggestionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent from the
    // layout or the view is not of the requested class. A layout that drops or retypes one of
    // these views therefore fails here.
    target.btnForm = Utils.findRequiredViewAsType(source, R.id.btn_form, "field 'btnForm'", Button.class);
    target.btnConversations = Utils.findRequiredViewAsType(source, R.id.btn_conversations, "field 'btnConversations'", Button.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", ScrollView.class);
    target.swlConversations = Utils.findRequiredViewAsType(source, R.id.swl_conversation, "field 'swlConversations'", SwipeRefreshLayout.class);
    target.rvConversations = Utils.findRequiredViewAsType(source, R.id.rv_conversations_1, "field 'rvConversations'", RecyclerView.class);
    target.spBranches = Utils.findRequiredViewAsType(source, R.id.sp_Branches, "field 'spBranches'", Spinner.class);
    target.mSuggestionChip = Utils.findRequiredViewAsType(source, R.id.chipSuggestion, "field 'mSuggestionChip'", Chip.class);
    // Bound as a plain View, with no class check.
    target.emptyLayoutSuggestionConversation = Utils.findRequiredView(source, R.id.emptyLayoutSuggestionConversation, "field 'emptyLayoutSuggestionConversation'");
  }

  @Override
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnForm = null;
    target.btnConversations = null;
    target.llForm = null;
    target.swlConversations = null;
    target.rvConversations = null;
    target.spBranches = null;
    target.mSuggestionChip = null;
    target.emptyLayoutSuggestionConversation = null;
  }
}
