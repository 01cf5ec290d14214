/*
 * Holds final references to the views of R.layout.activity_gme_receive: three Buttons, two
 * EditTexts, two AppCompatSpinners, five SearchableSpinners, card and layout containers, and many
 * TextViews. Static inflate and bind overloads route into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They add DataBindingUtil.getDefaultComponent() unless
 * the caller gives a component. A concrete subclass resolves each view and hands all of them to
 * the protected constructor in one call; the fields cannot change afterwards.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The fields are declared in a different order from the constructor parameters. For example,
 * acNoSpinner is declared after detailContainer but taken first. The subclass must therefore
 * follow the parameter list, not the field list.
 */
public abstract class ActivityGmeReceiveBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonCancel;

    @NonNull
    public final android.widget.Button buttonConfirm;

    @NonNull
    public final android.widget.Button buttonProceed;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner acNoSpinner;

    /**
     * Five SearchableSpinner views share one declaration. districtSpinner and districtSpinner1 are
     * separate views of the same type, so mixing up their constructor arguments would compile but
     * tie each field to the other view.
     */
    @NonNull
    public final com.toptoche.searchablespinnerlibrary.SearchableSpinner districtSpinner, districtSpinner1, edtRelationship, edtRelationshipType, purposeOfRemitSpinner;

    @NonNull
    public final android.widget.LinearLayout esewaRemitBackBtn;

    @NonNull
    public final android.widget.ScrollView esewaRemitScrollView;

    /**
     * The two EditText fields share a type, so only argument position keeps fieldPinNo and
     * fieldRemarks apart.
     */
    @NonNull
    public final android.widget.EditText fieldPinNo, fieldRemarks;

    @NonNull
    public final android.view.View footer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner genderSpinner;

    @NonNull
    public final android.widget.LinearLayout layoutConfirm;

    /**
     * layoutDetail and materialCardView5 are two separate cards. transactionCv, declared further
     * down, is a third MaterialCardView.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutDetail, materialCardView5;

    @NonNull
    public final android.widget.TextView receiverAddress;

    @NonNull
    public final android.widget.TextView receiverOccupation, relationType;

    /**
     * Twenty TextView fields share one declaration. Since they have one type, the constructor
     * tells them apart purely by argument position; moving one parameter shifts every text view
     * after it without any compile error.
     */
    @NonNull
    public final android.widget.TextView textPaymentAmount, textPaymentType, textReceiverAddress, textReceiverName, textReferenceNo, textSenderAddress, textSenderName, textView115, textView156, textView189, textView191, textView192, textView193, textView195, textView196, textView197, textView44, textView444, textView445, textView45;

    @NonNull
    public final com.google.android.material.card.MaterialCardView transactionCv;

    @NonNull
    public final android.widget.TextView tvRelationship;

    @NonNull
    public final android.view.View view5;

    /**
     * Takes 46 views after the three values passed to ViewDataBinding, one for each id the
     * subclass maps. Any added view needs a parameter here, a field, and a matching argument in
     * the subclass, all in the same position.
     */
    protected ActivityGmeReceiveBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatSpinner acNoSpinner,
            Button buttonCancel,
            Button buttonConfirm,
            Button buttonProceed,
            ConstraintLayout detailContainer,
            SearchableSpinner districtSpinner,
            SearchableSpinner districtSpinner1,
            SearchableSpinner edtRelationship,
            SearchableSpinner edtRelationshipType,
            LinearLayout esewaRemitBackBtn,
            ScrollView esewaRemitScrollView,
            EditText fieldPinNo,
            EditText fieldRemarks,
            View footer,
            ConstraintLayout formContainer,
            AppCompatSpinner genderSpinner,
            LinearLayout layoutConfirm,
            MaterialCardView layoutDetail,
            MaterialCardView materialCardView5,
            SearchableSpinner purposeOfRemitSpinner,

            TextView receiverAddress,

            TextView receiverOccupation,
            TextView relationType,

            TextView textPaymentAmount,
            TextView textPaymentType,
            TextView textReceiverAddress,
            TextView textReceiverName,
            TextView textReferenceNo,
            TextView textSenderAddress,
            TextView textSenderName,
            TextView textView115,
            TextView textView156,
            TextView textView189,
            TextView textView191,
            TextView textView192,
            TextView textView193,
            TextView textView195,
            TextView textView196,
            TextView textView197,
            TextView textView44,
            TextView textView444,
            TextView textView445,
            TextView textView45,

            MaterialCardView transactionCv,
            TextView tvRelationship,
            View view5
    ) {
        // Runs before any assignment, so ViewDataBinding's constructor sees every view field still
        // unset.
        super(_bindingComponent, _root, _localFieldCount);

        // Each parameter is stored as given, in the same order as the parameter list, and never
        // reassigned.
        this.acNoSpinner = acNoSpinner;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.buttonProceed = buttonProceed;
        this.detailContainer = detailContainer;
        this.districtSpinner = districtSpinner;
        this.districtSpinner1 = districtSpinner1;
        this.edtRelationship = edtRelationship;
        this.edtRelationshipType = edtRelationshipType;
        this.esewaRemitBackBtn = esewaRemitBackBtn;
        this.esewaRemitScrollView = esewaRemitScrollView;
        this.fieldPinNo = fieldPinNo;
        this.fieldRemarks = fieldRemarks;
        this.footer = footer;
        this.formContainer = formContainer;
        this.genderSpinner = genderSpinner;
        this.layoutConfirm = layoutConfirm;
        this.layoutDetail = layoutDetail;
        this.materialCardView5 = materialCardView5;
        this.purposeOfRemitSpinner = purposeOfRemitSpinner;

        this.receiverAddress = receiverAddress;
        this.receiverOccupation = receiverOccupation;
        this.relationType = relationType;

        this.textPaymentAmount = textPaymentAmount;
        this.textPaymentType = textPaymentType;
        this.textReceiverAddress = textReceiverAddress;
        this.textReceiverName = textReceiverName;
        this.textReferenceNo = textReferenceNo;
        this.textSenderAddress = textSenderAddress;
        this.textSenderName = textSenderName;
        this.textView115 = textView115;
        this.textView156 = textView156;
        this.textView189 = textView189;
        this.textView191 = textView191;
        this.textView192 = textView192;
        this.textView193 = textView193;
        this.textView195 = textView195;
        this.textView196 = textView196;
        this.textView197 = textView197;
        this.textView44 = textView44;
        this.textView444 = textView444;
        this.textView445 = textView445;
        this.textView45 = textView45;

        this.transactionCv = transactionCv;
        this.tvRelationship = tvRelationship;
        this.view5 = view5;
    }

    /**
     * Inflates under the optional parent with the default component. With attachToRoot false, the
     * caller still has to add the returned root to a parent.
     */
    @NonNull
    public static ActivityGmeReceiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant where the caller picks the component; both three-argument paths end in
     * inflateInternal with R.layout.activity_gme_receive.
     */
    @Deprecated
    @NonNull
    public static ActivityGmeReceiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes the object built for this layout id is an ActivityGmeReceiveBinding;
        // otherwise it throws ClassCastException.
        return (ActivityGmeReceiveBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_gme_receive, root, attachToRoot, component);
    }

    /**
     * Parentless inflate that goes through the default component to the overload passing a null
     * root and false for attaching.
     */
    @NonNull
    public static ActivityGmeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGmeReceiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityGmeReceiveBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_gme_receive, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from R.layout.activity_gme_receive, using the default
     * component.
     */
    @NonNull
    public static ActivityGmeReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGmeReceiveBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind takes its arguments in the order component, view, layout id, the
        // reverse of this method's own parameters.
        return (ActivityGmeReceiveBinding) bind(component, view, R.layout.activity_gme_receive);
    }
}
