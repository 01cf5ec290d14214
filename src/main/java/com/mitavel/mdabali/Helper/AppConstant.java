/*
 * Gathers the app's shared constants in one place. These include labels for lookup lists and
 * customer record sections, KYC tags, and service reply keys and status values. They also cover
 * language codes, the JWT key and invalid marker, and user-facing messages. Every member is static
 * and final, so code reads them as AppConstant.NAME, and none change while the app runs.
 */
package com.mitavel.mdabali.Helper;

public class AppConstant {

    /**
     * Names for lookup lists such as caste, religion, district, gender and identity type. Spaces
     * and capitals are part of each value, so any comparison with them must match exactly.
     */
    public static final String CASTE_CATEGORY = "Caste Category";
    public static final String CASTE = "Caste";
    public static final String CONSTITUTION = "Constitution";
    public static final String RELIGION = "Religion";
    public static final String LOCAL_BODY_TYPE = "Local Body Type";
    public static final String LOCAL_BODY = "Local Body";
    public static final String DISTRICT = "District";
    public static final String STATE = "State";
    public static final String COUNTRY = "Country";
    public static final String MARITAL_STATUS = "Marital Status";
    public static final String GENDER = "Gender";
    public static final String IDENTITY_TYPE = "Identity Type";
    public static final String IDENTITY_TYPE_ISSUE_OFFICE_TYPE = "Identity Type Issue Office Type";
    public static final String DOC_TYPE = "Doc Type";
    public static final String ADDRESS_TYPE = "Address Type";
    public static final String EDUCATION = "Education";
    public static final String OCCUPATION = "Occupation";
    public static final String RELATIONS = "Relations";
    public static final String SHARE_HOLDER = "Share Holder";


    /**
     * Unlike the labels above, these three date-part keys are written in capitals.
     */
    public static final String MONTH = "MONTH";
    public static final String YEAR = "YEAR";
    public static final String DAY = "DAY";

    /**
     * Names for the separate parts of a customer record, from address through nominee.
     */
    public static final String CUSTOMER_ADDRESS = "Customer Address";
    public static final String CUSTOMER_BOARD_OF_DIRECTOR = "Customer Board Of Director";
    public static final String CUSTOMER_DOCUMENT = "Customer Document";
    public static final String CUSTOMER_FAMILY_TREE = "Customer Family Tree";
    public static final String CUSTOMER_GUARDIAN = "Customer Guardian";
    public static final String CUSTOMER_IDENTITY = "Customer Identity";
    public static final String CUSTOMER_LOGO = "Customer Logo";
    public static final String CUSTOMER_MAIN = "Customer Main";
    public static final String CUSTOMER_MANAGEMENT_EMPLOYEE = "Customer Management Employee";
    public static final String CUSTOMER_NOMINEE = "Customer Nominee";


    /**
     * Two pairs of KYC identity and document tags. The suffixed pair is kept distinct from the
     * plain pair below.
     */
    public static final String TAG_KYC_IDENTITY_TINPUSTE = "tag_kyc_identity_tinpuste";
    public static final String TAG_KYC_DOCUMENT_TINPUSTE = "tag_kyc_document_tinpuste";

    public static final String TAG_KYC_IDENTITY = "tag_kyc_identity";
    public static final String TAG_KYC_DOCUMENT = "tag_kyc_document";

    /**
     * Status values compared against service replies. Loan services report success as the string
     * true, not success.
     */
    public static final String SUCCESS_MESSAGE = "success";
    public static final String ERROR_MESSAGE = "error";
    public static final String SUCCESS_MESSAGE_LOAN = "true";

    /**
     * Two-letter language codes for English and Nepali.
     */
    public static final String LANG_ENG = "en";
    public static final String LANG_NEP = "ne";
    public static final int JWT_ENCODE_DECODE_LOOP = 3;
    /**
     * decodeJWTResponse returns this value when a token cannot be parsed or verified, so callers
     * compare against it.
     */
    public static final String TAG_JWT_INVALID = "Invalid";

    public final static String COOPERATIVE_ID = "709";
    /**
     * BaseActivity Base64-encodes this text and uses it to sign and verify tokens with HS512, so
     * encoding and decoding must share it.
     */
    public final static String JWTKEY = "YOUR_JWT_KEY";
    public final static String INSURANCECOMPANYNAME = "INSURANCECOMPANYNAME";
    public final static String INSURANCECODETAG = "INSURANCECOMPANYTAG";
    public final static String TRANSACTIONID = "TRANSACTIONID";
    public final static String TRANSACTIONTYPE = "TRANSACTIONTYPE";
    /**
     * Field names read from service replies: status and message here, and data and data_ext
     * further down.
     */
    public static final String SERVICE_STATUS = "status";
    public static final String SERVICE_MESSAGE = "message";
    /**
     * Fixed user-facing messages for network failures.
     */
    public static final String SERVER_NETWORK_ISSUE_MESSAGE ="Server/Network Issue";
    public static final String NO_INTERNET_CONNECTION ="Sorry, No Internet Connection";

    public final static int PIN_NO = 12345;
    //Error Message
    public final static String NO_TRANSACTION = "You have not made any transactions!!";
    public final static String NO_PIN = "You don't have not any PIN!!";
    public final static String UNDER_CONSTRUCTION = "This feature is under construction";
    public final static String FILL_ALL_FIELDS = "Please fill all fields";
    public static final String NO_INSURANCE_FOUND ="No insurance found.";

    public static final String FILL_PIN = "Please input PIN";
    public static final String INVALID_PHONE_NUMBER = "Number must be 9 characters long";
    public static final String INVALID_MOBILE_NUMBER = "Invalid Mobile Number";
    public static final String TOKEN = "";
    public static final String SERVICE_DATA_SUMMARY = "data_ext";
    public static final String SERVICE_DATA = "data";
    /**
     * Request code that links a permission result back to its request, so it only needs to differ
     * from other request codes.
     */
    public static final int REQUEST_READ_PHONE_STATE = 1788;

}
