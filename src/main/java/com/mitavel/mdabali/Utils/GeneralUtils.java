/*
 * Static helpers for the KYC screens fill spinners and chip groups from lookup item lists,
 * translate between an item's code and its name or widget position, and convert nominee, guardian
 * and customer records to and from a shared family-tree form. initSpinner puts a placeholder at
 * position 0 for every type but the issue office one, so populateSpinnerData and
 * getSelectedValueFromSpinner shift by one between list index and spinner position. Each helper
 * picks the item class from a string key, and the keys differ between methods. The chip helpers
 * keep each item's code in the chip tag, which later selection and reads compare against.
 */
package com.mitavel.mdabali.Utils;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.StateItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.ConstitutionItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.CountryItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeIssueOfficeTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteCategoryItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.EducationItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.MaritalStatusItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.ReligionItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeDocItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeIdentityDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreePhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianIdentityDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianPhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeIdentityDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineePhotoItem;
import com.mitavel.mdabali.model.kycmodel.utils.FileMetaData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; apart from the fixed extension table, every method works only on its
 * arguments and the widgets it is handed.
 */
public class GeneralUtils {

    /**
     * Extensions are written without a leading dot and in lower case. isLocalImage lower-cases the
     * name before checking, so entries here must stay lower case to match.
     */
    private static final String[] okFileExtensions = new String[]{"jpg", "png", "gif","jpeg"};

    /**
     * Returns true when the name ends with one of the extensions above, ignoring case, so
     * 'scan.PNG' becomes 'scan.png' and matches 'png'. The test is a plain suffix check with no
     * dot required, so any name whose last letters spell one of the entries counts. Null or empty
     * names return false without looping.
     */
    public static boolean isLocalImage(String displayName) {
        if(displayName != null && !displayName.isEmpty()) {
            for (String extension : okFileExtensions) {
                // Lower-casing happens on every pass of the loop and produces a new string each
                // time; the caller's string is left untouched.
                if (displayName.toLowerCase().endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds metadata for a local file from the File object alone, without opening it. The display
     * name is the last path segment, the size is the byte length the File reports, and the
     * document guid field receives the path as the File was created, not the absolute one.
     * Extension and MIME type are filled only when the absolute path contains a dot; otherwise
     * they stay at whatever a new FileMetaData starts with.
     */
    public static FileMetaData getFileMetaData(File fileSource){
        FileMetaData fileMetaData = new FileMetaData();
        // The absolute path is used only to find the extension; the stored name and guid come from
        // getName and getPath instead.
        String fullPath = fileSource.getAbsolutePath();
        fileMetaData.setDisplayName(fileSource.getName());
        fileMetaData.setSize(fileSource.length());
        fileMetaData.setDocGuid(fileSource.getPath());

        // The dot is looked up in the full absolute path, so the extension is everything after the
        // last dot anywhere in it. For '/storage/scan.pdf' the index points at the dot before
        // 'pdf', and the substring starting one past it yields 'pdf'.
        if(fullPath.lastIndexOf(".") != -1)
        {
            fileMetaData.setExtension(fullPath.substring(fullPath.lastIndexOf(".")+1));
            // MimeTypeMap maps the extension just stored to a MIME string, such as
            // 'application/pdf' for 'pdf'. It returns null for extensions it does not know, and
            // that null becomes the stored MIME type.
            fileMetaData.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileMetaData.getExtension()));
        }
        return fileMetaData;
    }

    /**
     * Keeps the first ten characters of a date-time string, which for the form YYYY-MM-DDThh:mm:ss
     * is just the YYYY-MM-DD part. Input of exactly ten characters comes back unchanged. Input
     * shorter than ten characters makes substring throw, and null input throws as well; both cases
     * are caught and turned into an empty string after the stack trace is printed.
     */
    public static String removeTime(String inputDate){
        try{
            return inputDate.substring(0,10);
        }catch (Exception e){
            // Any failure is logged and swallowed, so this method never throws and returns an
            // empty string instead of a date.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Fills the spinner with display names taken from list, using type to choose which item class
     * each element is cast to and which name getter is called; an element of another class makes
     * the cast throw ClassCastException. Unless type is the issue office key, position 0 holds the
     * localised 'select' string, so list index i shows at position i + 1. For example, three
     * districts give four rows, and the second district sits at position 2. An unrecognised type
     * adds no names and leaves only the placeholder. The new adapter is attached to the spinner
     * and also returned.
     */
    public static ArrayAdapter initSpinner(List<?> list, AppCompatSpinner spinner, String type, String selectedValue, Context context){
        List<String> nameList = new ArrayList<>();

        // the issue office type spinner has no "select" placeholder entry
        if (!type.equals("identity_issue_office_type_name"))
            nameList.add(context.getResources().getString(R.string.select));

        // One pass over the list. Each case appends at most one name per element, so the row order
        // follows the list order exactly.
        for (int i = 0; i < list.size(); i++){

            // A switch on a String compares with equals, so the key must match in case and
            // spelling. type must also be non-null, because the placeholder check above already
            // calls equals on it.
            switch (type){
                case "identity_type": {
                    nameList.add(((IdentityTypeItem)list.get(i)).getIdentityTypeName());
                    break;
                }
                case "identity_issue_office_type_name": {

                    // The issue office id is turned into text before the comparison, so a numeric
                    // id of 3 matches a selectedValue of "3". Exactly one row is added per element
                    // whether it matches or not. This keeps spinner positions equal to list
                    // indexes for this type, and getSelectedValueFromSpinner relies on that when
                    // it reads list.get(position) without subtracting one.
                    if (String.valueOf(((IdentityTypeIssueOfficeTypeItem) list.get(i)).getIssueOfficeTypeId()).equals(selectedValue)) {

                        nameList.add(((IdentityTypeIssueOfficeTypeItem) list.get(i)).getIssueOfficeTypeName());
                    }else {
                        // Rows for elements whose id differs from selectedValue show this fixed
                        // prompt text instead of their own name.
                        nameList.add("Please select identity type");
                    }
                    break;
                }
                case "priority": {
                    // Priority lists hold plain strings, so each element is shown as it is.
                    nameList.add((String)list.get(i));
                    break;
                }
                case "local_body_type": {
                    nameList.add(((LocalBodyTypeItem)list.get(i)).getText());
                    break;
                }
                case "local_body": {
                    nameList.add(((LocalBodyItem)list.get(i)).getLocalBodyName());
                    break;
                }
                case "occupation": {
                    nameList.add(((OccupationsItem)list.get(i)).getOccupationName());
                    break;
                }
                case "religion": {
                    nameList.add(((ReligionItem)list.get(i)).getReligionName());
                    break;
                }
                // Marital status uses the key 'marriedStatus' here and in initChipGroup, but
                // 'Marital Status' in the lookup helpers further down.
                case "marriedStatus": {
                    nameList.add(((MaritalStatusItem)list.get(i)).getMaritalStatusName());
                    break;
                }
                case "district": {
                    nameList.add(((DistrictItem)list.get(i)).getDistrictName());
                    break;
                }
                case "address_type": {
                    nameList.add(((AddressTypeItem)list.get(i)).getText());
                    break;
                }
                case "country": {
                    nameList.add(((CountryItem)list.get(i)).getCountryName());
                    break;
                }
                case "caste": {
                    nameList.add(((CasteItem)list.get(i)).getCasteName());
                    break;
                }
                case "casteCategory": {
                    nameList.add(((CasteCategoryItem)list.get(i)).getCastCategoryName());
                    break;
                }
                case "education": {
                    nameList.add(((EducationItem)list.get(i)).getEducationName());
                    break;
                }
                case "doc_type": {
                    nameList.add(((DocTypeItem)list.get(i)).getDocTypeName());
                    break;
                }
                case "constitution": {
                    nameList.add(((ConstitutionItem)list.get(i)).getConstitutionName());
                    break;
                }
                case "relation": {
                    // Relation names are added like the other types. In addition, when an
                    // element's relation code equals selectedValue, the spinner's view selected
                    // state is set. This does not move the chosen row, which is reset to position
                    // 0 below in any case.
                    nameList.add(((RelationsItem)list.get(i)).getRelationName());

                    if (selectedValue != null) {
                        if (selectedValue.equals(((RelationsItem) list.get(i)).getRelationCode()))
                            spinner.setSelected(true);
                    }
                    break;
                }
            }
        }

        ArrayAdapter dataAdapter;
        // No text view id is passed, so spinner_item_layout and spinner_dropdown_item_layout must
        // each be a TextView for ArrayAdapter to write the name into. The first layout is used for
        // the closed spinner and the second for the open list.
        dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_layout, nameList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        // Setting a new adapter replaces any rows from an earlier call, so calling this again with
        // a different list rebuilds the spinner from scratch.
        spinner.setAdapter(dataAdapter);

        spinner.setSelected(true);
        // The selection is always put back to the first row, which is the placeholder for most
        // types. A stored code therefore has to be applied afterwards with populateSpinnerData,
        // which moves the spinner to the matching position.
        spinner.setSelection(0);

        return dataAdapter;
    }

    /**
     * Rebuilds the chip group with one chip per list element. Each chip's text is the item's name
     * and its tag is the item's code; setSelectionChipGroup and getSelectedValueFromChipGroup
     * compare and read that tag later. Only the 'gender' and 'marriedStatus' keys are handled. The
     * editable flag picks the chip style attribute and also enables or disables each chip, so a
     * read-only group shows a different style and ignores taps.
     */
    public static void initChipGroup(List<?> list, ChipGroup chipGroup, String type, Context context, boolean editable){

        // Removing all views first keeps chips from an earlier call from piling up when the group
        // is rebuilt.
        chipGroup.removeAllViews();
        // Declared outside the loop and assigned only inside the switch, so for an unrecognised
        // type every chip gets the empty text and no tag.
        String text = "";

        for (int i = 0; i < list.size(); i++){

            Chip eachChipView;

            // Each style is passed as the default style attribute of the Chip constructor, so its
            // look is resolved from the theme of context.
            if(editable)
                eachChipView = new Chip(context,null, R.attr.CustomChipChoiceStyle4);
            else
                eachChipView = new Chip(context,null, R.attr.CustomChipChoiceStyle);

            eachChipView.setEnabled(editable);

            switch (type){
                case "gender":{
                    text = ((GenderItem)list.get(i)).getGenderName();
                    eachChipView.setTag(((GenderItem)list.get(i)).getGenderCode());
                    break;
                }
                case "marriedStatus":{
                    text = ((MaritalStatusItem)list.get(i)).getMaritalStatusName();
                    eachChipView.setTag(((MaritalStatusItem)list.get(i)).getMaritalStatusCode());
                }
            }
            // Text is set after the switch, so this single call covers both types.
            eachChipView.setText(text);
            chipGroup.addView(eachChipView);
        }
    }

    /**
     * Checks every chip whose tag equals selectedValue. The tag is an Object, so equals is true
     * only when the tag is a String with the same characters, which is how initChipGroup stores
     * codes. This method never unchecks chips itself. A null value returns at once and leaves the
     * group as it is, and a value with no matching tag changes nothing.
     */
    public static void setSelectionChipGroup(ChipGroup chipGroup, String selectedValue){

        if (selectedValue == null)
            return;

        for (int i = 0; i < chipGroup.getChildCount(); i++){
            // The cast assumes every child is a Chip, which holds when the group was filled by
            // initChipGroup.
            Chip chip = (Chip) chipGroup.getChildAt(i);

            if (selectedValue.equals(chip.getTag()))
                chip.setChecked(true);
        }
    }

    /**
     * Moves the spinner to the row whose item code equals selectedValue, assuming initSpinner
     * filled it with a placeholder at position 0. The type key uses spaced, capitalised labels
     * such as 'Caste Category', not the keys initSpinner takes. For codes [A, B, C] and
     * selectedValue B, the match is at index 1 and the spinner goes to position 2. A null value
     * returns at once, and when no code matches, the current selection is left as it is.
     */
    public static void populateSpinnerData(List<?> list, Spinner spinner, String selectedValue, String type){

        if (selectedValue == null)
            return;

        // The scan stops at the first match, so if two items share a code, the earlier one wins.
        for (int i = 0; i < list.size(); i++){

            // Reset for every element. For an unrecognised type it stays empty, so only an empty
            // selectedValue can match, and in that case the first element's row is chosen.
            String tagVlue = "";

            switch (type){
                case "Education":{
                    tagVlue =((EducationItem)list.get(i)).getEducationCode();
                    break;
                }
                case "Religion":{
                    tagVlue =((ReligionItem)list.get(i)).getReligionCode();
                    break;
                }
                case "Occupation":{
                    tagVlue =((OccupationsItem)list.get(i)).getOccupationCode();
                    break;
                }
                case "Caste Category":{
                    tagVlue =((CasteCategoryItem)list.get(i)).getCastCategoryCode();
                    break;
                }
                case "Marital Status": {
                    tagVlue =((MaritalStatusItem) list.get(i)).getMaritalStatusCode();
                    break;
                }
                case "Caste": {
                    tagVlue =((CasteItem) list.get(i)).getCasteCode();
                    break;
                }
                case "District": {
                    tagVlue =((DistrictItem) list.get(i)).getDistrictCode();
                    break;
                }
                case "Local Body": {
                    tagVlue =((LocalBodyItem) list.get(i)).getLocalBodyCode();
                    break;
                }
                case "Doc Type": {
                    tagVlue =((DocTypeItem) list.get(i)).getDocTypeId();
                    break;
                }
                case "Identity Type": {
                    tagVlue =((IdentityTypeItem) list.get(i)).getIdentityTypeId();
                    break;
                }
                case "Relations": {
                    tagVlue =((RelationsItem) list.get(i)).getRelationCode();
                    break;
                }
                case "Address Type": {
                    tagVlue =((AddressTypeItem) list.get(i)).getValue();
                    break;
                }
                case "Country": {
                    tagVlue =((CountryItem) list.get(i)).getCountryCode();
                    break;
                }
            }

            // position 0 of the spinner is the "select" placeholder
            if (tagVlue.equals(selectedValue)){
                // The break ends the scan as soon as a row is chosen.
                spinner.setSelection(i + 1);
                break;
            }
        }
    }

    /**
     * Looks up the display name for a stored code without any widget. Each element is cast
     * according to type, its code is compared with selectedValue, and the name of the first match
     * is returned. This method supports more keys than the spinner helpers, including 'Gender',
     * 'State' and 'Local Body Type'. A null selectedValue, no match, an empty list and an
     * unrecognised type all give an empty string. For codes [A, B] with names [Alpha, Beta],
     * selectedValue B returns Beta.
     */
    public static String getSpinnerTextFromCode(List<?> list, String selectedValue, String type){

        if (selectedValue == null)
            return "";

        for (int i = 0; i < list.size(); i++){

            // Both strings are reset at the top of each pass, so a name from an earlier element
            // can never be returned for a later one.
            String tagValue = "";
            String nameValue = "";

            switch (type){
                case "Gender":{
                    tagValue =((GenderItem)list.get(i)).getGenderCode();
                    nameValue = ((GenderItem) list.get(i)).getGenderName();
                    break;
                }
                case "Occupation":{
                    tagValue =((OccupationsItem)list.get(i)).getOccupationCode();
                    nameValue = ((OccupationsItem) list.get(i)).getOccupationName();
                    break;
                }
                case "Country":{
                    tagValue =((CountryItem)list.get(i)).getCountryCode();
                    nameValue = ((CountryItem) list.get(i)).getCountryName();
                    break;
                }
                case "Education":{
                    tagValue =((EducationItem)list.get(i)).getEducationCode();
                    nameValue = ((EducationItem) list.get(i)).getEducationName();
                    break;
                }
                case "Religion":{
                    tagValue =((ReligionItem)list.get(i)).getReligionCode();
                    nameValue = ((ReligionItem) list.get(i)).getReligionName();
                    break;
                }
                case "Marital Status": {
                    tagValue =((MaritalStatusItem) list.get(i)).getMaritalStatusCode();
                    nameValue = ((MaritalStatusItem) list.get(i)).getMaritalStatusName();
                    break;
                }
                case "State": {
                    tagValue =((StateItem) list.get(i)).getStateCode();
                    nameValue = ((StateItem) list.get(i)).getStateName();
                    break;
                }
                case "Identity Type Issue Office Type": {
                    // Issue office ids are converted with String.valueOf so that numeric ids
                    // compare against the text code; for example, id 4 matches "4".
                    tagValue = String.valueOf((((IdentityTypeIssueOfficeTypeItem) list.get(i)).getIssueOfficeTypeId()));
                    nameValue = ((IdentityTypeIssueOfficeTypeItem) list.get(i)).getIssueOfficeTypeName();
                    break;
                }
                case "Identity Type": {
                    tagValue =((IdentityTypeItem) list.get(i)).getIdentityTypeId();
                    nameValue = ((IdentityTypeItem) list.get(i)).getIdentityTypeName();
                    break;
                }
                case "Local Body Type": {
                    tagValue =((LocalBodyTypeItem) list.get(i)).getValue();
                    nameValue = ((LocalBodyTypeItem) list.get(i)).getText();
                    break;
                }
                case "Local Body": {
                    tagValue =((LocalBodyItem) list.get(i)).getLocalBodyCode();
                    nameValue = ((LocalBodyItem) list.get(i)).getLocalBodyName();
                    break;
                }
                case "District": {
                    tagValue =((DistrictItem) list.get(i)).getDistrictCode();
                    nameValue = ((DistrictItem) list.get(i)).getDistrictName();
                    break;
                }
                case "Caste": {
                    tagValue =((CasteItem) list.get(i)).getCasteCode();
                    nameValue = ((CasteItem) list.get(i)).getCasteName();
                    break;
                }
                case "Caste Category": {
                    tagValue =((CasteCategoryItem) list.get(i)).getCastCategoryCode();
                    nameValue = ((CasteCategoryItem) list.get(i)).getCastCategoryName();
                    break;
                }
                case "Doc Type": {
                    tagValue =((DocTypeItem) list.get(i)).getDocTypeId();
                    nameValue = ((DocTypeItem) list.get(i)).getDocTypeName();
                    break;
                }
                case "Relations": {
                    tagValue =((RelationsItem) list.get(i)).getRelationCode();
                    nameValue = ((RelationsItem) list.get(i)).getRelationName();
                    break;
                }
                case "Address Type": {
                    tagValue =((AddressTypeItem) list.get(i)).getValue();
                    nameValue = ((AddressTypeItem) list.get(i)).getText();
                    break;
                }
            }

            // The comparison is called on tagValue, so a null selectedValue would never match.
            // That case is already handled by the early return above.
            if (tagValue.equals(selectedValue)){
                return nameValue;
            }
        }
        return "";
    }

    /**
     * Reverses the placeholder shift: the selected position minus one is the list index, so
     * position 3 reads list element 2 and returns its code. For every type except the issue office
     * one, position 0 (the placeholder) and -1 (no selection) skip the switch and return "0" for
     * 'Local Body' and an empty string otherwise. The list must be the same list, in the same
     * order, that filled the spinner; otherwise the code of a different item comes back.
     */
    public static String getSelectedValueFromSpinner(List<?> list, Spinner spinner, String type){

        // getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1, when nothing
        // is selected; that value fails the position > 0 test.
        int position = spinner.getSelectedItemPosition();

        // the issue office type spinner has no placeholder, so its position maps directly to the list
        if (type.equalsIgnoreCase("Identity Type Issue Office Type") || position > 0)
            switch (type){
                // The if has no braces, so the whole switch is its body and the else below belongs
                // to that if. Each case returns directly, so no break is needed.
                case "Religion":
                    return ((ReligionItem)list.get(position - 1)).getReligionCode();
                case "Education":
                    return ((EducationItem)list.get(position - 1)).getEducationCode();
                case "Occupation":
                    return ((OccupationsItem)list.get(position - 1)).getOccupationCode();
                case "Caste Category":
                    return ((CasteCategoryItem)list.get(position - 1)).getCastCategoryCode();
                case "Caste":
                    return ((CasteItem)list.get(position - 1)).getCasteCode();
                case "Relations":
                    return ((RelationsItem)list.get(position - 1)).getRelationCode();
                case "Marital Status":
                    return ((MaritalStatusItem)list.get(position - 1)).getMaritalStatusCode();
                case "District":
                    return ((DistrictItem)list.get(position - 1)).getDistrictCode();
                case "Local Body":
                    return ((LocalBodyItem)list.get(position - 1)).getLocalBodyCode();
                case "Identity Type":
                    return ((IdentityTypeItem)list.get(position - 1)).getIdentityTypeId();
                case "Identity Type Issue Office Type":
                    // For this type the position is used as the index directly, matching
                    // initSpinner, which adds no placeholder for it. An empty list returns an
                    // empty string instead of reading an element.
                    if (!list.isEmpty()) {
                        return String.valueOf((((IdentityTypeIssueOfficeTypeItem) list.get(position)).getIssueOfficeTypeId()));
                    }else {
                        return "";
                    }
                case "Doc Type":
                    return ((DocTypeItem)list.get(position - 1)).getDocTypeId();
                case "Address Type":
                    return ((AddressTypeItem)list.get(position - 1)).getValue();
                case "Country":
                    return ((CountryItem)list.get(position - 1)).getCountryCode();
        }
        else
        {
            // Local body is the only type that reports "0" rather than an empty string when no
            // real row is chosen.
            if (type.equals("Local Body"))
                return "0";
            else
                return "";
        }
        // Reached only when the position passes the test above but type matches no case, for
        // example 'Gender', which this method does not map.
        return "";
    }

    /**
     * Reads the code of the checked chip from its tag. getCheckedChipId gives View.NO_ID when
     * nothing is checked, and findViewById returns null for that id, so the method then returns an
     * empty string. The checked chip's tag must be set, as initChipGroup does for its two types,
     * because toString is called on it.
     */
    public static String getSelectedValueFromChipGroup(ChipGroup chipGroup){
        Chip selectedChip = chipGroup.findViewById(chipGroup.getCheckedChipId());
        if(selectedChip != null)
        return selectedChip.getTag().toString();
        else
            return "";
    }

    // Customer Nominee item to Common Item
    public static CustomerFamilyTreeItem convertNomineeToCommonPojo(CustomerNomineeItem nomineeItem){
        // Builds a new family-tree record from a nominee by copying scalar fields one by one. The
        // nominee's document, photo and identity lists, and each identity's document list, must be
        // non-null, because the for-each loops here have no null check and a null list throws
        // NullPointerException. The guardian converter further down treats null lists as empty
        // instead.
        CustomerFamilyTreeItem familyTreeItem = new CustomerFamilyTreeItem();
        familyTreeItem.setTranId(nomineeItem.getTranId());
        familyTreeItem.setLocalBodyId(nomineeItem.getLocalBodyId());
        familyTreeItem.setWardNo(nomineeItem.getWardNo());
        familyTreeItem.setToleName(nomineeItem.getToleName());
        familyTreeItem.setRelationCode(nomineeItem.getRelationCode());
        familyTreeItem.setLatitude(nomineeItem.getLatitude());
        familyTreeItem.setCustomerCode(nomineeItem.getCustomerCode());
        familyTreeItem.setFullName(nomineeItem.getFullName());
        familyTreeItem.setEducationCode(nomineeItem.getEducationCode());
        familyTreeItem.setEmailId(nomineeItem.getEmailId());
        // The nominee customer code goes into the family customer code, while customerCode is
        // copied to customerCode unchanged.
        familyTreeItem.setFamilyCustomerCode(nomineeItem.getNomineeCustomerCode());
        familyTreeItem.setMobileNo(nomineeItem.getMobileNo());
        familyTreeItem.setBirthDate(nomineeItem.getBirthDate());
        // The telephone number maps to the shorter tel number field on the common type.
        familyTreeItem.setTelNo(nomineeItem.getTelephoneNo());
        familyTreeItem.setMaritalStatusCode(nomineeItem.getMaritalStatusCode());
        familyTreeItem.setGenderCode(nomineeItem.getGenderCode());
        familyTreeItem.setStreetName(nomineeItem.getStreetName());
        familyTreeItem.setOccupationCode(nomineeItem.getOccupationCode());
        familyTreeItem.setBlockNo(nomineeItem.getBlockNo());
        familyTreeItem.setFullNameLocal(nomineeItem.getFullNameLocal());
        familyTreeItem.setLongitude(nomineeItem.getLongitude());
        // Priority level is carried over for nominees, and convertCommonPojoToNominee copies it
        // back.
        familyTreeItem.setPriorityLevel(nomineeItem.getPriorityLevel());

        // A new list is built here rather than reusing the nominee's list object, so adding to or
        // removing from the result's list does not change the nominee's list.
        List<CustomerFamilyTreeDocItem> familyTreeDoc = new ArrayList<>();

        for (CustomerNomineeDocumentItem eachItem : nomineeItem.getCustomerNomineeDocument())
        {
            CustomerFamilyTreeDocItem eachFamilyTreeDoc = new CustomerFamilyTreeDocItem();
            // The nominee id on each document becomes the family-tree id, which keeps the link
            // from each child document to its owner under the common type's field name.
            eachFamilyTreeDoc.setCustomerFamilyTreeId(eachItem.getCustomerNomineeId());
            eachFamilyTreeDoc.setDocumentGuid(eachItem.getDocumentGuid());
            eachFamilyTreeDoc.setDocumentNumber(eachItem.getDocumentNumber());
            eachFamilyTreeDoc.setDocumentTitle(eachItem.getDocumentTitle());
            eachFamilyTreeDoc.setDocumentTypeId(eachItem.getDocumentTypeId());
            eachFamilyTreeDoc.setFileExtension(eachItem.getFileExtension());
            eachFamilyTreeDoc.setFileName(eachItem.getFileName());
            eachFamilyTreeDoc.setMimeType(eachItem.getMimeType());
            eachFamilyTreeDoc.setTranId(eachItem.getTranId());
            familyTreeDoc.add(eachFamilyTreeDoc);
        }
        familyTreeItem.setCustomerFamilyTreeDoc(familyTreeDoc);

        // Photos are mapped like documents, but only six fields are copied: owner id, guid,
        // extension, file name, tran id and MIME type.
        List<CustomerFamilyTreePhotoItem> familyTreePhoto = new ArrayList<>();

        for (CustomerNomineePhotoItem eachItem : nomineeItem.getCustomerNomineePhoto())
        {
            CustomerFamilyTreePhotoItem eachFamilyTreePhoto = new CustomerFamilyTreePhotoItem();
            eachFamilyTreePhoto.setCustomerFamilyTreeId(eachItem.getCustomerNomineeId());
            eachFamilyTreePhoto.setDocumentGuid(eachItem.getDocumentGuid());
            eachFamilyTreePhoto.setFileExtension(eachItem.getFileExtension());
            eachFamilyTreePhoto.setFileName(eachItem.getFileName());
            eachFamilyTreePhoto.setTranId(eachItem.getTranId());
            eachFamilyTreePhoto.setMimeType(eachItem.getMimeType());
            familyTreePhoto.add(eachFamilyTreePhoto);
        }
        familyTreeItem.setCustomerFamilyTreePhoto(familyTreePhoto);

        // Identities carry their own nested document list, so each identity is rebuilt and its
        // documents are mapped in an inner loop before it is added.
        List<CustomerFamilyTreeIdentityItem> familyTreeIdentityItem = new ArrayList<>();
        for (CustomerNomineeIdentityItem eachIdentity : nomineeItem.getCustomerNomineeIdentity()){
            CustomerFamilyTreeIdentityItem identityItem = new CustomerFamilyTreeIdentityItem();
            identityItem.setTranId(eachIdentity.getTranId());
            identityItem.setTableGroupId(eachIdentity.getTableGroupId());
            identityItem.setRelationCodes(eachIdentity.getRelationCodes());
            identityItem.setIdentityMaster(eachIdentity.getIdentityMaster());
            identityItem.setIssueOfficeTypeId(eachIdentity.getIssueOfficeTypeId());
            identityItem.setIssueAuthorityOfficeName(eachIdentity.getIssueAuthorityOfficeName());
            identityItem.setIdentityNo(eachIdentity.getIdentityNo());
            identityItem.setExpiryDate(eachIdentity.getExpiryDate());
            identityItem.setCustomerFamilyTreeId(eachIdentity.getCustomerNomineeId());
            identityItem.setIdentityTypeId(eachIdentity.getIdentityTypeId());
            identityItem.setMastTableGroupId(eachIdentity.getMastTableGroupId());
            identityItem.setIssueAuthorityOfficeTypeCode(eachIdentity.getIssueAuthorityOfficeTypeCode());
            identityItem.setIssueDate(eachIdentity.getIssueDate());
            List<CustomerFamilyTreeIdentityDocumentItem> identityDocItem = new ArrayList<>();
            for (CustomerNomineeIdentityDocumentItem eachIdentityDoc : eachIdentity.getCustomerNomineeIdentityDocument()){
                CustomerFamilyTreeIdentityDocumentItem idDoc = new CustomerFamilyTreeIdentityDocumentItem();
                // Inside identity documents, the nominee identity id becomes the family-tree
                // identity id.
                idDoc.setCustomerFamilyTreeIdentityId(eachIdentityDoc.getCustomerNomineeIdentityId());
                idDoc.setDocumentGuid(eachIdentityDoc.getDocumentGuid());
                idDoc.setFileExtension(eachIdentityDoc.getFileExtension());
                idDoc.setFileName(eachIdentityDoc.getFileName());
                idDoc.setTranId(eachIdentityDoc.getTranId());
                idDoc.setMimeType(eachIdentityDoc.getMimeType());
                identityDocItem.add(idDoc);
            }
            identityItem.setCustomerFamilyTreeIdentityDocument(identityDocItem);
            familyTreeIdentityItem.add(identityItem);
        }
        familyTreeItem.setCustomerFamilyTreeIdentity(familyTreeIdentityItem);
        return familyTreeItem;
    }

    // Common Item to Customer Nominee item
    public static CustomerNomineeItem convertCommonPojoToNominee(CustomerFamilyTreeItem familyTreeItem){
        // Inverse of convertNomineeToCommonPojo, using the same field pairs in the other
        // direction: family customer code back to nominee customer code, tel number back to
        // telephone number, and each child's family-tree id back to the nominee id. The same
        // non-null requirement applies to all four nested lists of the family-tree record. Every
        // field that the forward method copies is also copied back here.
        CustomerNomineeItem nomineeItem = new CustomerNomineeItem();
        nomineeItem.setTranId(familyTreeItem.getTranId());
        nomineeItem.setLocalBodyId(familyTreeItem.getLocalBodyId());
        nomineeItem.setWardNo(familyTreeItem.getWardNo());
        nomineeItem.setToleName(familyTreeItem.getToleName());
        nomineeItem.setRelationCode(familyTreeItem.getRelationCode());
        nomineeItem.setLatitude(familyTreeItem.getLatitude());
        nomineeItem.setCustomerCode(familyTreeItem.getCustomerCode());
        nomineeItem.setFullName(familyTreeItem.getFullName());
        nomineeItem.setEducationCode(familyTreeItem.getEducationCode());
        nomineeItem.setEmailId(familyTreeItem.getEmailId());
        // The family customer code returns to the nominee customer code field.
        nomineeItem.setNomineeCustomerCode(familyTreeItem.getFamilyCustomerCode());
        nomineeItem.setMobileNo(familyTreeItem.getMobileNo());
        nomineeItem.setBirthDate(familyTreeItem.getBirthDate());
        nomineeItem.setTelephoneNo(familyTreeItem.getTelNo());
        nomineeItem.setMaritalStatusCode(familyTreeItem.getMaritalStatusCode());
        nomineeItem.setGenderCode(familyTreeItem.getGenderCode());
        nomineeItem.setStreetName(familyTreeItem.getStreetName());
        nomineeItem.setOccupationCode(familyTreeItem.getOccupationCode());
        nomineeItem.setBlockNo(familyTreeItem.getBlockNo());
        nomineeItem.setFullNameLocal(familyTreeItem.getFullNameLocal());
        nomineeItem.setLongitude(familyTreeItem.getLongitude());
        nomineeItem.setPriorityLevel(familyTreeItem.getPriorityLevel());

        List<CustomerNomineeDocumentItem> nomineeDocument = new ArrayList<>();

        for (CustomerFamilyTreeDocItem familyTreeDocItem :familyTreeItem.getCustomerFamilyTreeDoc())
        {
            CustomerNomineeDocumentItem nominee = new CustomerNomineeDocumentItem();
            nominee.setCustomerNomineeId(familyTreeDocItem.getCustomerFamilyTreeId());
            nominee.setDocumentGuid(familyTreeDocItem.getDocumentGuid());
            nominee.setDocumentNumber(familyTreeDocItem.getDocumentNumber());
            nominee.setDocumentTitle(familyTreeDocItem.getDocumentTitle());
            nominee.setDocumentTypeId(familyTreeDocItem.getDocumentTypeId());
            nominee.setFileExtension(familyTreeDocItem.getFileExtension());
            nominee.setFileName(familyTreeDocItem.getFileName());
            nominee.setMimeType(familyTreeDocItem.getMimeType());
            nominee.setTranId(familyTreeDocItem.getTranId());
            nomineeDocument.add(nominee);
        }
        nomineeItem.setCustomerNomineeDocument(nomineeDocument);

        List<CustomerNomineePhotoItem> nomineePhoto = new ArrayList<>();
        for (CustomerFamilyTreePhotoItem familyTreePhotoItem :familyTreeItem.getCustomerFamilyTreePhoto())
        {
            CustomerNomineePhotoItem nominee = new CustomerNomineePhotoItem();
            nominee.setCustomerNomineeId(familyTreePhotoItem.getCustomerFamilyTreeId());
            nominee.setDocumentGuid(familyTreePhotoItem.getDocumentGuid());
            nominee.setFileExtension(familyTreePhotoItem.getFileExtension());
            nominee.setFileName(familyTreePhotoItem.getFileName());
            nominee.setTranId(familyTreePhotoItem.getTranId());
            nominee.setMimeType(familyTreePhotoItem.getMimeType());
            nomineePhoto.add(nominee);
        }
        nomineeItem.setCustomerNomineePhoto(nomineePhoto);

        List<CustomerNomineeIdentityItem> nomineeIdentity = new ArrayList<>();
        for (CustomerFamilyTreeIdentityItem familyTreeIdentityItem :familyTreeItem.getCustomerFamilyTreeIdentity())
        {
            CustomerNomineeIdentityItem nominee = new CustomerNomineeIdentityItem();
            nominee.setTranId(familyTreeIdentityItem.getTranId());
            nominee.setTableGroupId(familyTreeIdentityItem.getTableGroupId());
            nominee.setRelationCodes(familyTreeIdentityItem.getRelationCodes());
            nominee.setIdentityMaster(familyTreeIdentityItem.getIdentityMaster());
            nominee.setIssueAuthorityOfficeName(familyTreeIdentityItem.getIssueAuthorityOfficeName());
            nominee.setIdentityNo(familyTreeIdentityItem.getIdentityNo());
            nominee.setExpiryDate(familyTreeIdentityItem.getExpiryDate());
            nominee.setCustomerNomineeId(familyTreeIdentityItem.getCustomerFamilyTreeId());
            nominee.setIdentityTypeId(familyTreeIdentityItem.getIdentityTypeId());
            nominee.setIssueOfficeTypeId(familyTreeIdentityItem.getIssueOfficeTypeId());
            nominee.setMastTableGroupId(familyTreeIdentityItem.getMastTableGroupId());
            nominee.setIssueAuthorityOfficeTypeCode(familyTreeIdentityItem.getIssueAuthorityOfficeTypeCode());
            nominee.setIssueDate(familyTreeIdentityItem.getIssueDate());

            List<CustomerNomineeIdentityDocumentItem> identityDocument = new ArrayList<>();
            // Each family-tree identity's document list is mapped into nominee identity documents,
            // again with a fresh list per identity.
            for (CustomerFamilyTreeIdentityDocumentItem idDoc :familyTreeIdentityItem.getCustomerFamilyTreeIdentityDocument())
            {
                CustomerNomineeIdentityDocumentItem nominee2 = new CustomerNomineeIdentityDocumentItem();
                nominee2.setCustomerNomineeIdentityId(idDoc.getCustomerFamilyTreeIdentityId());
                nominee2.setDocumentGuid(idDoc.getDocumentGuid());
                nominee2.setFileExtension(idDoc.getFileExtension());
                nominee2.setFileName(idDoc.getFileName());
                nominee2.setTranId(idDoc.getTranId());
                nominee2.setMimeType(idDoc.getMimeType());
                identityDocument.add(nominee2);
            }
            nominee.setCustomerNomineeIdentityDocument(identityDocument);
            nomineeIdentity.add(nominee);
        }
        nomineeItem.setCustomerNomineeIdentity(nomineeIdentity);
        return nomineeItem;
    }

    // Customer Guardian item to Common Item
    public static CustomerFamilyTreeItem convertGuardianToCommonPojo(CustomerGuardianItem guardianItem){
        // Uses the same mapping as the nominee version, with the guardian customer code in place
        // of the nominee customer code. Missing children are handled: a null document, photo,
        // identity or identity-document list yields an empty list on the result, never null. Fewer
        // fields are set here. The record gets no priority level, and identities get only the tran
        // id, issue office fields, identity number and type, dates and owner id. Table group,
        // relation codes, identity master and master table group id are left unset on the
        // family-tree identity.
        CustomerFamilyTreeItem familyTreeItem = new CustomerFamilyTreeItem();
        familyTreeItem.setTranId(guardianItem.getTranId());
        familyTreeItem.setLocalBodyId(guardianItem.getLocalBodyId());
        familyTreeItem.setWardNo(guardianItem.getWardNo());
        familyTreeItem.setToleName(guardianItem.getToleName());
        familyTreeItem.setRelationCode(guardianItem.getRelationCode());
        familyTreeItem.setLatitude(guardianItem.getLatitude());
        familyTreeItem.setCustomerCode(guardianItem.getCustomerCode());
        familyTreeItem.setFullName(guardianItem.getFullName());
        familyTreeItem.setEducationCode(guardianItem.getEducationCode());
        familyTreeItem.setEmailId(guardianItem.getEmailId());
        familyTreeItem.setFamilyCustomerCode(guardianItem.getGuardianCustomerCode());
        familyTreeItem.setMobileNo(guardianItem.getMobileNo());
        familyTreeItem.setBirthDate(guardianItem.getBirthDate());
        familyTreeItem.setTelNo(guardianItem.getTelephoneNo());
        familyTreeItem.setMaritalStatusCode(guardianItem.getMaritalStatusCode());
        familyTreeItem.setGenderCode(guardianItem.getGenderCode());
        familyTreeItem.setStreetName(guardianItem.getStreetName());
        familyTreeItem.setOccupationCode(guardianItem.getOccupationCode());
        familyTreeItem.setBlockNo(guardianItem.getBlockNo());
        familyTreeItem.setFullNameLocal(guardianItem.getFullNameLocal());
        familyTreeItem.setLongitude(guardianItem.getLongitude());

        List<CustomerFamilyTreeDocItem> familyTreeDocItems = new ArrayList<>();

        // The null check keeps a guardian without documents from throwing; the empty list is still
        // assigned below.
        if (guardianItem.getCustomerGuardianDocument() != null){
            for (CustomerGuardianDocumentItem eachGuardian :guardianItem.getCustomerGuardianDocument()){
                CustomerFamilyTreeDocItem familyTreeDocItem = new CustomerFamilyTreeDocItem();
                familyTreeDocItem.setCustomerFamilyTreeId(eachGuardian.getCustomerGuardianId());
                familyTreeDocItem.setDocumentGuid(eachGuardian.getDocumentGuid());
                familyTreeDocItem.setDocumentNumber(eachGuardian.getDocumentNumber());
                familyTreeDocItem.setDocumentTitle(eachGuardian.getDocumentTitle());
                familyTreeDocItem.setDocumentTypeId(eachGuardian.getDocumentTypeId());
                familyTreeDocItem.setFileExtension(eachGuardian.getFileExtension());
                familyTreeDocItem.setFileName(eachGuardian.getFileName());
                familyTreeDocItem.setMimeType(eachGuardian.getMimeType());
                familyTreeDocItem.setTranId(eachGuardian.getTranId());
                familyTreeDocItems.add(familyTreeDocItem);
            }
        }
        familyTreeItem.setCustomerFamilyTreeDoc(familyTreeDocItems);


        List<CustomerFamilyTreePhotoItem> familyTreePhotoItems = new ArrayList<>();

        if (guardianItem.getCustomerGuardianPhoto() != null){
            for (CustomerGuardianPhotoItem eachGuardian :guardianItem.getCustomerGuardianPhoto()){
                CustomerFamilyTreePhotoItem familyTreePhotoItem = new CustomerFamilyTreePhotoItem();
                familyTreePhotoItem.setCustomerFamilyTreeId(eachGuardian.getCustomerGuardianId());
                familyTreePhotoItem.setDocumentGuid(eachGuardian.getDocumentGuid());
                familyTreePhotoItem.setFileExtension(eachGuardian.getFileExtension());
                familyTreePhotoItem.setFileName(eachGuardian.getFileName());
                familyTreePhotoItem.setTranId(eachGuardian.getTranId());
                familyTreePhotoItem.setMimeType(eachGuardian.getMimeType());
                familyTreePhotoItems.add(familyTreePhotoItem);
            }
        }
        familyTreeItem.setCustomerFamilyTreePhoto(familyTreePhotoItems);


        List<CustomerFamilyTreeIdentityItem> familyTreeIdentityItematic = new ArrayList<>();

        if (guardianItem.getCustomerGuardianIdentity() != null){

            for (CustomerGuardianIdentityItem eachGuardian :guardianItem.getCustomerGuardianIdentity()){

                CustomerFamilyTreeIdentityItem familyTreeIdentityItem = new CustomerFamilyTreeIdentityItem();
                familyTreeIdentityItem.setTranId(eachGuardian.getTranId());
                familyTreeIdentityItem.setIssueAuthorityOfficeName(eachGuardian.getIssueAuthorityOfficeName());
                familyTreeIdentityItem.setIdentityNo(eachGuardian.getIdentityNo());
                familyTreeIdentityItem.setIssueOfficeTypeId(eachGuardian.getIssueOfficeTypeId());
                familyTreeIdentityItem.setExpiryDate(eachGuardian.getExpiryDate());
                // The guardian id becomes the family-tree id for each identity, as it does for
                // documents and photos.
                familyTreeIdentityItem.setCustomerFamilyTreeId(eachGuardian.getCustomerGuardianId());
                familyTreeIdentityItem.setIdentityTypeId(eachGuardian.getIdentityTypeId());
                familyTreeIdentityItem.setIssueAuthorityOfficeTypeCode(eachGuardian.getIssueAuthorityOfficeTypeCode());
                familyTreeIdentityItem.setIssueDate(eachGuardian.getIssueDate());

                List<CustomerFamilyTreeIdentityDocumentItem> familyTreeIdentityDocumentItems = new ArrayList<>();
                // Identity documents are checked for null separately, so an identity without
                // documents still gets an empty list.
                if (eachGuardian.getCustomerGuardianIdentityDocument() != null){

                    for (CustomerGuardianIdentityDocumentItem eachDoc : eachGuardian.getCustomerGuardianIdentityDocument())
                    {
                        CustomerFamilyTreeIdentityDocumentItem familyTreeIdentityDocumentItem = new CustomerFamilyTreeIdentityDocumentItem();
                        familyTreeIdentityDocumentItem.setCustomerFamilyTreeIdentityId(eachDoc.getCustomerGuardianIdentityId());
                        familyTreeIdentityDocumentItem.setDocumentGuid(eachDoc.getDocumentGuid());
                        familyTreeIdentityDocumentItem.setFileExtension(eachDoc.getFileExtension());
                        familyTreeIdentityDocumentItem.setFileName(eachDoc.getFileName());
                        familyTreeIdentityDocumentItem.setTranId(eachDoc.getTranId());
                        familyTreeIdentityDocumentItem.setMimeType(eachDoc.getMimeType());
                        familyTreeIdentityDocumentItems.add(familyTreeIdentityDocumentItem);
                    }
                }
                familyTreeIdentityItem.setCustomerFamilyTreeIdentityDocument(familyTreeIdentityDocumentItems);
                familyTreeIdentityItematic.add(familyTreeIdentityItem);
            }
        }
        familyTreeItem.setCustomerFamilyTreeIdentity(familyTreeIdentityItematic);
        return familyTreeItem;
    }

    // Common Item to Customer Guardian item
    public static CustomerGuardianItem convertCommonPojoToGuardian(CustomerFamilyTreeItem familyTreeItem){
        // Inverse of convertGuardianToCommonPojo: family customer code back to guardian customer
        // code, tel number back to telephone number, and family-tree ids back to guardian ids. It
        // applies the same null-to-empty handling for every nested list and sets the same reduced
        // set of identity fields. Priority level is not read from the family-tree record.
        CustomerGuardianItem guardianItem = new CustomerGuardianItem();
        guardianItem.setTranId(familyTreeItem.getTranId());
        guardianItem.setLocalBodyId(familyTreeItem.getLocalBodyId());
        guardianItem.setWardNo(familyTreeItem.getWardNo());
        guardianItem.setToleName(familyTreeItem.getToleName());
        guardianItem.setRelationCode(familyTreeItem.getRelationCode());
        guardianItem.setLatitude(familyTreeItem.getLatitude());
        guardianItem.setCustomerCode(familyTreeItem.getCustomerCode());
        guardianItem.setFullName(familyTreeItem.getFullName());
        guardianItem.setEducationCode(familyTreeItem.getEducationCode());
        guardianItem.setEmailId(familyTreeItem.getEmailId());
        // The family customer code is written back as the guardian customer code.
        guardianItem.setGuardianCustomerCode(familyTreeItem.getFamilyCustomerCode());
        guardianItem.setMobileNo(familyTreeItem.getMobileNo());
        guardianItem.setBirthDate(familyTreeItem.getBirthDate());
        guardianItem.setTelephoneNo(familyTreeItem.getTelNo());
        guardianItem.setMaritalStatusCode(familyTreeItem.getMaritalStatusCode());
        guardianItem.setGenderCode(familyTreeItem.getGenderCode());
        guardianItem.setStreetName(familyTreeItem.getStreetName());
        guardianItem.setOccupationCode(familyTreeItem.getOccupationCode());
        guardianItem.setBlockNo(familyTreeItem.getBlockNo());
        guardianItem.setFullNameLocal(familyTreeItem.getFullNameLocal());
        guardianItem.setLongitude(familyTreeItem.getLongitude());

        List<CustomerGuardianDocumentItem> guardianDocItems = new ArrayList<>();

        if (familyTreeItem.getCustomerFamilyTreeDoc() != null){
            for (CustomerFamilyTreeDocItem eachFamilyTree :familyTreeItem.getCustomerFamilyTreeDoc()){
                CustomerGuardianDocumentItem guardianDocItem = new CustomerGuardianDocumentItem();
                guardianDocItem.setCustomerGuardianId(eachFamilyTree.getCustomerFamilyTreeId());
                guardianDocItem.setDocumentGuid(eachFamilyTree.getDocumentGuid());
                guardianDocItem.setDocumentNumber(eachFamilyTree.getDocumentNumber());
                guardianDocItem.setDocumentTitle(eachFamilyTree.getDocumentTitle());
                guardianDocItem.setDocumentTypeId(eachFamilyTree.getDocumentTypeId());
                guardianDocItem.setFileExtension(eachFamilyTree.getFileExtension());
                guardianDocItem.setFileName(eachFamilyTree.getFileName());
                guardianDocItem.setMimeType(eachFamilyTree.getMimeType());
                guardianDocItem.setTranId(eachFamilyTree.getTranId());
                guardianDocItems.add(guardianDocItem);
            }
        }
        guardianItem.setCustomerGuardianDocument(guardianDocItems);

        List<CustomerGuardianPhotoItem> guardianPhotoItems = new ArrayList<>();

        if (familyTreeItem.getCustomerFamilyTreePhoto() != null){
            for (CustomerFamilyTreePhotoItem eachFamilyTree :familyTreeItem.getCustomerFamilyTreePhoto()){
                CustomerGuardianPhotoItem guardianPhotoItem  = new CustomerGuardianPhotoItem();
                guardianPhotoItem .setCustomerGuardianId(eachFamilyTree.getCustomerFamilyTreeId());
                guardianPhotoItem .setDocumentGuid(eachFamilyTree.getDocumentGuid());
                guardianPhotoItem.setFileExtension(eachFamilyTree.getFileExtension());
                guardianPhotoItem.setFileName(eachFamilyTree.getFileName());
                guardianPhotoItem.setTranId(eachFamilyTree.getTranId());
                guardianPhotoItem.setMimeType(eachFamilyTree.getMimeType());
                guardianPhotoItems.add(guardianPhotoItem);
            }
        }
        guardianItem.setCustomerGuardianPhoto(guardianPhotoItems);


        List<CustomerGuardianIdentityItem> guardianIdentityItematic = new ArrayList<>();

        if (familyTreeItem.getCustomerFamilyTreeIdentity() != null){

            for (CustomerFamilyTreeIdentityItem eachFamilyTree :familyTreeItem.getCustomerFamilyTreeIdentity()){

                CustomerGuardianIdentityItem guardianIdentityItem  = new CustomerGuardianIdentityItem();
                guardianIdentityItem.setTranId(eachFamilyTree.getTranId());
                guardianIdentityItem.setIssueOfficeTypeId(eachFamilyTree.getIssueOfficeTypeId());
                guardianIdentityItem.setIssueAuthorityOfficeName(eachFamilyTree.getIssueAuthorityOfficeName());
                guardianIdentityItem.setIdentityNo(eachFamilyTree.getIdentityNo());
                guardianIdentityItem.setExpiryDate(eachFamilyTree.getExpiryDate());
                guardianIdentityItem.setCustomerGuardianId(eachFamilyTree.getCustomerFamilyTreeId());
                guardianIdentityItem.setIdentityTypeId(eachFamilyTree.getIdentityTypeId());
                guardianIdentityItem.setIssueAuthorityOfficeTypeCode(eachFamilyTree.getIssueAuthorityOfficeTypeCode());
                guardianIdentityItem.setIssueDate(eachFamilyTree.getIssueDate());

                List<CustomerGuardianIdentityDocumentItem> guardianDocItems1 = new ArrayList<>();
                if (eachFamilyTree.getCustomerFamilyTreeIdentityDocument() != null){

                    for (CustomerFamilyTreeIdentityDocumentItem eachDoc : eachFamilyTree.getCustomerFamilyTreeIdentityDocument())
                    {
                        CustomerGuardianIdentityDocumentItem guardianDocItem = new CustomerGuardianIdentityDocumentItem();
                        guardianDocItem.setCustomerGuardianIdentityId(eachDoc.getCustomerFamilyTreeIdentityId());
                        guardianDocItem.setDocumentGuid(eachDoc.getDocumentGuid());
                        guardianDocItem.setFileExtension(eachDoc.getFileExtension());
                        guardianDocItem.setFileName(eachDoc.getFileName());
                        guardianDocItem.setTranId(eachDoc.getTranId());
                        guardianDocItem.setMimeType(eachDoc.getMimeType());
                        guardianDocItems1.add(guardianDocItem);
                    }
                }
                guardianIdentityItem.setCustomerGuardianIdentityDocument(guardianDocItems1);
                guardianIdentityItematic.add(guardianIdentityItem);
            }
        }
        // Every nested list on the result is non-null, even when the source lists were null.
        guardianItem.setCustomerGuardianIdentity(guardianIdentityItematic);
        return guardianItem;
    }

    // List of common family tree identity items to list of Customer Identity items
    public static ArrayList<CustomerIdentityItem> convertIdentityToCommonPojo(List<CustomerFamilyTreeIdentityItem> familyTreeItem){

        // A null input list gives an empty result. Each identity in a non-null list must have a
        // non-null document list, because that list is iterated without a check. The family-tree
        // id keeps the same field name on the customer identity, and each document's family-tree
        // identity id becomes the customer identity id.
        ArrayList<CustomerIdentityItem> list = new ArrayList<>();

        if (familyTreeItem != null){
            for (CustomerFamilyTreeIdentityItem eachFamily : familyTreeItem){

                CustomerIdentityItem tempIdentityItem = new CustomerIdentityItem();
                tempIdentityItem.setTranId(eachFamily.getTranId());
                tempIdentityItem.setIssueAuthorityOfficeName(eachFamily.getIssueAuthorityOfficeName());
                tempIdentityItem.setIssueOfficeTypeId(eachFamily.getIssueOfficeTypeId());
                tempIdentityItem.setIdentityNo(eachFamily.getIdentityNo());
                tempIdentityItem.setExpiryDate(eachFamily.getExpiryDate());
                tempIdentityItem.setCustomerFamilyTreeId(eachFamily.getCustomerFamilyTreeId());
                tempIdentityItem.setIdentityTypeId(eachFamily.getIdentityTypeId());
                tempIdentityItem.setIssueAuthorityOfficeTypeCode(eachFamily.getIssueAuthorityOfficeTypeCode());
                tempIdentityItem.setIssueDate(eachFamily.getIssueDate());

                List<CustomerIdentityDocumentItem> tempIdentityDoc = new ArrayList<>();
                for (CustomerFamilyTreeIdentityDocumentItem eachFamilyDoc : eachFamily.getCustomerFamilyTreeIdentityDocument()){

                    CustomerIdentityDocumentItem temp = new CustomerIdentityDocumentItem();
                    temp.setCustomerIdentityId(eachFamilyDoc.getCustomerFamilyTreeIdentityId());
                    temp.setDocumentGuid(eachFamilyDoc.getDocumentGuid());
                    temp.setFileExtension(eachFamilyDoc.getFileExtension());
                    temp.setFileName(eachFamilyDoc.getFileName());
                    temp.setTranId(eachFamilyDoc.getTranId());
                    temp.setMimeType(eachFamilyDoc.getMimeType());
                    tempIdentityDoc.add(temp);
                }
                tempIdentityItem.setCustomerIdentityDocument(tempIdentityDoc);
                list.add(tempIdentityItem);
            }
        }
        return list;
    }

    // List of Customer Identity items to list of common family tree identity items
    public static ArrayList<CustomerFamilyTreeIdentityItem> convertCommonPojoToIdentity(List<CustomerIdentityItem> identityItemList){

        // Mirrors the conversion above field for field. A null input gives an empty list, and each
        // customer identity's document list must be non-null. Passing a list through both methods
        // reproduces the nine identity fields and six document fields that each method copies.
        ArrayList<CustomerFamilyTreeIdentityItem> list = new ArrayList<>();

        if (identityItemList != null){
            for (CustomerIdentityItem eachIdentity :identityItemList)
            {
                CustomerFamilyTreeIdentityItem tempIdentityItem = new CustomerFamilyTreeIdentityItem();
                tempIdentityItem.setTranId(eachIdentity.getTranId());
                tempIdentityItem.setIssueAuthorityOfficeName(eachIdentity.getIssueAuthorityOfficeName());
                tempIdentityItem.setIssueOfficeTypeId(eachIdentity.getIssueOfficeTypeId());
                tempIdentityItem.setIdentityNo(eachIdentity.getIdentityNo());
                tempIdentityItem.setExpiryDate(eachIdentity.getExpiryDate());
                tempIdentityItem.setCustomerFamilyTreeId(eachIdentity.getCustomerFamilyTreeId());
                tempIdentityItem.setIdentityTypeId(eachIdentity.getIdentityTypeId());
                tempIdentityItem.setIssueAuthorityOfficeTypeCode(eachIdentity.getIssueAuthorityOfficeTypeCode());
                tempIdentityItem.setIssueDate(eachIdentity.getIssueDate());

                List<CustomerFamilyTreeIdentityDocumentItem> tempIdentityDoc = new ArrayList<>();
                for (CustomerIdentityDocumentItem eachTemp :eachIdentity.getCustomerIdentityDocument()){
                    CustomerFamilyTreeIdentityDocumentItem temp = new CustomerFamilyTreeIdentityDocumentItem();
                    temp.setCustomerFamilyTreeIdentityId(eachTemp.getCustomerIdentityId());
                    temp.setDocumentGuid(eachTemp.getDocumentGuid());
                    temp.setFileExtension(eachTemp.getFileExtension());
                    temp.setFileName(eachTemp.getFileName());
                    temp.setTranId(eachTemp.getTranId());
                    temp.setMimeType(eachTemp.getMimeType());
                    tempIdentityDoc.add(temp);
                }
                tempIdentityItem.setCustomerFamilyTreeIdentityDocument(tempIdentityDoc);
                list.add(tempIdentityItem);
            }
        }
        return list;
    }

    // List of common family tree document items to list of Customer Document items
    public static ArrayList<CustomerDocumentItem> convertDocumentToCommonPojo(List<CustomerFamilyTreeDocItem> familyTreeItem){

        // A null input list gives an empty result. The family-tree id is stored as its decimal
        // text in the customer code field, so id 57 becomes "57", and convertCommonPojoToDocument
        // parses it back. The other eight fields are copied under the same names.
        ArrayList<CustomerDocumentItem> list = new ArrayList<>();

        if (familyTreeItem != null){
            for (CustomerFamilyTreeDocItem eachFamily :familyTreeItem){
                CustomerDocumentItem tempIdentityItem = new CustomerDocumentItem();
                tempIdentityItem.setTranId(eachFamily.getTranId());
                tempIdentityItem.setDocumentNumber(eachFamily.getDocumentNumber());
                tempIdentityItem.setFileExtension(eachFamily.getFileExtension());
                tempIdentityItem.setFileName(eachFamily.getFileName());
                tempIdentityItem.setDocumentTypeId(eachFamily.getDocumentTypeId());
                tempIdentityItem.setCustomerCode(String.valueOf(eachFamily.getCustomerFamilyTreeId()));
                tempIdentityItem.setMimeType(eachFamily.getMimeType());
                tempIdentityItem.setDocumentTitle(eachFamily.getDocumentTitle());
                tempIdentityItem.setDocumentGuid(eachFamily.getDocumentGuid());
                list.add(tempIdentityItem);
            }
        }
        return list;
    }

    // List of Customer Document items to list of common family tree document items
    public static ArrayList<CustomerFamilyTreeDocItem> convertCommonPojoToDocument(List<CustomerDocumentItem> documentItems){

        // Turns customer documents back into family-tree documents, and a null input gives an
        // empty list. Every field except the id keeps its name.
        ArrayList<CustomerFamilyTreeDocItem> list = new ArrayList<>();

        if (documentItems != null){
            for (CustomerDocumentItem eachDoc :documentItems){
                CustomerFamilyTreeDocItem tempDocItem = new CustomerFamilyTreeDocItem();
                tempDocItem.setTranId(eachDoc.getTranId());
                tempDocItem.setDocumentNumber(eachDoc.getDocumentNumber());
                tempDocItem.setFileExtension(eachDoc.getFileExtension());
                tempDocItem.setFileName(eachDoc.getFileName());
                tempDocItem.setDocumentTypeId(eachDoc.getDocumentTypeId());

                // The customer code is parsed only when it is non-null and non-empty, so "57" sets
                // id 57, while a missing code leaves the id at the new object's default. A code
                // that is not a plain integer, such as "C-57", makes Integer.parseInt throw
                // NumberFormatException, and this method does not catch it.
                if (eachDoc.getCustomerCode() != null && !eachDoc.getCustomerCode().isEmpty())
                    tempDocItem.setCustomerFamilyTreeId(Integer.parseInt(eachDoc.getCustomerCode()));

                tempDocItem.setMimeType(eachDoc.getMimeType());
                tempDocItem.setDocumentTitle(eachDoc.getDocumentTitle());
                tempDocItem.setDocumentGuid(eachDoc.getDocumentGuid());
                list.add(tempDocItem);
            }
        }
        return list;
    }

    // search the index in the Map from the selected value
    public static int getIndex(boolean flag, Map<String, String> map, String value){

        // Returns the zero-based position of the first entry whose key (flag true) or value (flag
        // false) equals value, counting entries in the map's iteration order. A LinkedHashMap
        // iterates in insertion order, while a HashMap gives no stable order. For entries A→Alpha
        // and B→Beta in insertion order, getIndex(false, map, "Beta") returns 1 and getIndex(true,
        // map, "A") returns 0. A null map and a value that matches nothing both return 0, the same
        // as a match on the first entry.
        if (map != null){

            int pos = 0;
            for (Map.Entry<String, String> entry : map.entrySet()){

                if (flag){      // find the index using Key of the Map
                    if (entry.getKey().equals(value))
                        return pos;
                }
                else{           // find the index using Value of the Map
                    if (entry.getValue().equals(value))
                        return pos;
                }
                // pos advances once per entry, after the comparison, so it always equals the
                // number of entries already passed.
                pos++;
            }
        }
        // Fall-through value for a null map or a value with no match.
        return 0;
    }

    /**
     * Parses a decimal integer and falls back to 0 for null, empty, non-numeric or out-of-range
     * text, after printing the stack trace. "42" gives 42, "-7" gives -7, and "4x" and
     * "3000000000" both give 0, the second because it exceeds the int range. A real 0 and a failed
     * parse return the same value.
     */
    public static int safeParseInt(String s){
        try {
            return  Integer.parseInt(s);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }
}
