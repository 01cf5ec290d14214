/*
 * Builds one shared Retrofit proxy, on first use, for the app's HTTP API, and declares that API as
 * a single interface of annotated methods. getClient sets up an OkHttp client with a Stetho
 * network interceptor, five-minute connect and read timeouts, and an application interceptor that
 * rewrites each request URL through ServerSetting.redirect. It then pairs that client with a
 * lenient Gson converter and caches the resulting proxy in a static field. Callers write
 * getClient().someMethod(...) to get a Call, then run it. Most methods either post one form field
 * to a URL the caller supplies, or hit a fixed path with a per-call Authorization header.
 */
package com.mitavel.mdabali.RetroFitHelper;

import com.facebook.stetho.okhttp.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.BankFundTransfer.IBFTServiceChargeResponse.IBFTServiceChargeResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankFundTransferResponse.BankFundTransferResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BranchListResponseForNchl.BranchListResponseForNchl;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.IBFTServiceProviderListResponse.IBFTServiceProviderListResponse;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.ServiceChargeResponse.IbftServiceChargeResponse;
import com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData.MasterDataResponse;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse.CashbackListResponse;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackServiceListResponse.CashbackServiceListResponse;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionHistory.model.Cashless_Transaction_History_Model;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.model.CashlessTransactionListModel;
import com.mitavel.mdabali.Activities.CentreMeeting.Model.CentreMeetingResponse;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations.CreateConversationResponse;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread.FetchThreadResponse;
import com.mitavel.mdabali.Activities.Chatbot.Model.BranchesModel;
import com.mitavel.mdabali.Activities.Chatbot.Model.ConversationsModel;
import com.mitavel.mdabali.Activities.Chatbot.Model.CustomerQueryModel;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositAccountListModel;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;
import com.mitavel.mdabali.Activities.ETeller.Model.DocumentType.ETellerDocumentTypeResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory.EPaymentHistoryResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory.ETellerHistoryResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund.ETellerSourceOfFundResponse;
import com.mitavel.mdabali.Activities.ETeller.Model.TempDocSave.TempDocSaveResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitHistoryResponse.RemitHistoryResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse.RemitProviderBaseResponse;
import com.mitavel.mdabali.Activities.FundTransfer.GetBeneficiaryDetailsResponse.GetBeneficiaryDetailsResponse;
import com.mitavel.mdabali.Activities.FundTransfer.myqr.model.UserAccountDetailsResponse;
import com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse.VideoListResponse;
import com.mitavel.mdabali.Activities.IBFT.model.IBFTResponse;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListResponse;
import com.mitavel.mdabali.Activities.ICFT.model.ICFTHistory.ICFTHistoryResponse;
import com.mitavel.mdabali.Activities.ICFT.model.ICFTPaymentResponse.ICFTPaymentResponse;
import com.mitavel.mdabali.Activities.ICTNews.model.ICTNewsResponse;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightHistory.FlightHistoryResponse;
import com.mitavel.mdabali.Activities.InnerActivity.Forex.model.ForexResponse;
import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceBillDetail.Model.InsurancePolicyDetailsModel;
import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model.InsuranceCounterModel;
import com.mitavel.mdabali.Activities.Loan.LoanInformation.Model.LoanInformationResponse;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.Model.LoanStatementResponse;
import com.mitavel.mdabali.Activities.Login.InitBeforeLogin.InitBeforeLoginResponse;
import com.mitavel.mdabali.Activities.Login.InitData.InitDataResponse;
import com.mitavel.mdabali.Activities.Login.LoginTokenResponse.LoginTokenResponse;
import com.mitavel.mdabali.Activities.Login.UserBalance.UserBalanceResponse;
import com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model.MerchantSchoolPaymentRequest;
import com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model.MerchantSchoolPaymentResponse;
import com.mitavel.mdabali.Activities.Messages.Model.MessagesResponse;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingResponse;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.MyAcInfoResponse;
import com.mitavel.mdabali.Activities.NewsAndEvents.Model.NewsAndEventsNewResponse;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsDynamicDetailResponse;
import com.mitavel.mdabali.Activities.NewsEventDynamic.Model.NewsEventDynamicResponse;
import com.mitavel.mdabali.Activities.NotificationHistory.NotificationHistoryResponse;
import com.mitavel.mdabali.Activities.OffersAds.Model.OffersAdsResponse;
import com.mitavel.mdabali.Activities.OffersAds.Model.OffersCount.OffersCountResponse;
import com.mitavel.mdabali.Activities.OffersAds.Model.OffersDetailsResponse;
import com.mitavel.mdabali.Activities.RequestMobileBanking.Response.ApplyForMobileBankingResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse.AccessCodeListResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.CashlessHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantDataResponse.MerchantDataResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse.MerchantPaymentHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.DfsFillterOptionsResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model.IBFTHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.Model.FetchFilterOptionsResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.Model.UtilityServiceListResponse.UtilityServiceListResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model.SingleTransactionDetailResponse;
import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTvModel;
import com.mitavel.mdabali.Activities.Tv.NetTv.NetTvModel;
import com.mitavel.mdabali.Activities.Wallet.DfsSuccessResponse;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListResponse;
import com.mitavel.mdabali.Activities.consolidatedReport.model.ConsolidatedReportResponse;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse.DepositAccountListResponse;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse.DepositAccountStatementResponse;
import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse.LoanAccountStatementResponse;
import com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse.ShareStatementResponse;
import com.mitavel.mdabali.Activities.documents.DocumentListResponse.DocumentListResponse;
import com.mitavel.mdabali.Activities.feedbackOnApp.model.FeedbackPostResponse;
import com.mitavel.mdabali.Activities.imeRemit.model.RelationTypeResponse;
import com.mitavel.mdabali.Activities.smartQr.model.SmartQrResponse;
import com.mitavel.mdabali.Activities.trafficpolicefine.fiscallCallYear.FiscallCallYearResponse;
import com.mitavel.mdabali.Activities.viewFeedbacks.model.FeedbackListResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.branchresponse.BranchResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative.CooperativeListResponse;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.servicecharge.CoopServiceChargeResponse;
import com.mitavel.mdabali.Activities.wepay.serviceCharge.WePayServiceChargeResponse;
import com.mitavel.mdabali.Activities.wepay.statusCheck.WepayStatusCheckResponse;
import com.mitavel.mdabali.Activities.wepay.wepayTransactionResponse.WepayTransactionResponse;
import com.mitavel.mdabali.FonepayQR.PaymentResponse.FonepayPaymentResponse;
import com.mitavel.mdabali.FonepayQR.VerifyQRResponse.VerifyFonepayQRResponse2;
import com.mitavel.mdabali.Pojo.MerchantTransactionListResponse;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.MessageSeenResponse;
import com.mitavel.mdabali.Pojo.Receive.ArrownetDetailsModel;
import com.mitavel.mdabali.Pojo.Receive.BankList;
import com.mitavel.mdabali.Pojo.Receive.Confirm_Khanepani_Payment_Model;
import com.mitavel.mdabali.Pojo.Receive.Confirm_Websurfer_Payment_Model;
import com.mitavel.mdabali.Pojo.Receive.DStatement;
import com.mitavel.mdabali.Pojo.Receive.Fetch_Products_Model;
import com.mitavel.mdabali.Pojo.Receive.FlightDestination;
import com.mitavel.mdabali.Pojo.Receive.FlightListReturn;
import com.mitavel.mdabali.Pojo.Receive.GoldSilverResponse;
import com.mitavel.mdabali.Pojo.Receive.LoanProductCalc;
import com.mitavel.mdabali.Pojo.Receive.LoanProductList;
import com.mitavel.mdabali.Pojo.Receive.LoanScheduleInformation;
import com.mitavel.mdabali.Pojo.Receive.LoanTotalRepayment;
import com.mitavel.mdabali.Pojo.Receive.NeaOfflineCenters;
import com.mitavel.mdabali.Pojo.Receive.SendNpayResponse;
import com.mitavel.mdabali.Pojo.Receive.ServiceChargeReturn;
import com.mitavel.mdabali.Pojo.Receive.ValidateMerchant;
import com.mitavel.mdabali.Pojo.Receive.VianetResponse;
import com.mitavel.mdabali.Pojo.Receive.WebsurferDetailsModel;
import com.mitavel.mdabali.Pojo.Receive.WorldLinkResponse;
import com.mitavel.mdabali.Pojo.Receive.calculateloan.CalculateLoanResponse;
import com.mitavel.mdabali.Pojo.Receive.loanAccountList.LoanAccountListResponse;
import com.mitavel.mdabali.Pojo.Receive.loantype.LoanTypeResponse;
import com.mitavel.mdabali.Pojo.ResetPinResponse;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.Pojo.base.BaseResponseAny;
import com.mitavel.mdabali.Wiring.ServerSetting;
import com.mitavel.mdabali.Pojo.stockMarket.StockMarketResponse;
import com.mitavel.mdabali.ReRegister.ReRegisterV2Response;
import com.mitavel.mdabali.TransactionHistory.Response.UtilityHistoryResponse;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.AddressSetUpDataResponse;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.KycGeneralSetUpResponse;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.KycIdentityDocumentDataResponse;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsResponse;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.KycPrimarySetUpResponse;
import com.mitavel.mdabali.model.kycmodel.kycStatus.KycStatusResponse;
import com.mitavel.mdabali.model.kycmodel.kycinformation.KycInformationResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.MiniStatementResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.DynamicDashboardResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.FetchSuggestionsList.SuggestionsListResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost.SuggestionPostRequest;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost.SuggestionsPostResponse;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Url;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no instance state: the only state is the two static fields, and getClient is the only way
 * to reach the API.
 */
public class RestClient {
    private static String baseUrl = "https://coop-api.example/";

    /**
     * Stays null until the first getClient call and is then reused by every later call. Nothing in
     * this class resets it, so the client settings below are fixed for the life of the process.
     */
    private static RetroApiInterface retroApiInterface;

    /**
     * Returns the cached proxy when there is one. Otherwise it builds the OkHttp client, the Gson
     * instance and the Retrofit proxy in that order and stores the result before returning it.
     */
    public static RetroApiInterface getClient() {
        // Only the first call does the setup work. Later calls fall straight through to the
        // return, so an edit to the interceptors or timeouts takes effect only once the static
        // field is null again.
        if (retroApiInterface == null) {

            // This is the OkHttp 2 client from com.squareup.okhttp, which the Retrofit builder
            // below takes. The multipart parameter types further down come from okhttp3 instead.
            final OkHttpClient client = new OkHttpClient();

            // Network interceptors run once the request is about to reach the network, after the
            // application interceptor added below has rewritten the URL. The traffic Stetho
            // records therefore shows the redirected address, not the one the interface declared.
            client.networkInterceptors().add(new StethoInterceptor());

            // Bounds only the time spent opening the connection. For example, a host that never
            // answers holds the call for up to 300 seconds before it fails with an IOException.
            client.setConnectTimeout(5, TimeUnit.MINUTES); // connect timeout
            // Limits each wait for incoming bytes, not the whole response. A server that sends one
            // chunk every four minutes never trips it, however long the full body takes.
            client.setReadTimeout(5, TimeUnit.MINUTES);    // socket timeout

            // This application interceptor moves every request (baseUrl and the literal @Url hosts
            // alike) to the ServerSetting server when one is set, and otherwise passes it through
            // unchanged. It is the place to add or change headers for all calls, since it runs
            // before the network interceptor above.
            client.interceptors().add(new Interceptor() {
                // Runs once per call, before any network interceptor. It sees the URL exactly as
                // Retrofit assembled it from baseUrl, a path or a caller's @Url.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Copies the request with newBuilder, so the method, headers and body carry
                    // over, and swaps only the URL for the string ServerSetting.redirect returns
                    // for the original URL string. Request.Builder.url rejects a null or
                    // unparsable string, so redirect has to return a full absolute URL.
                    return chain.proceed(chain.request().newBuilder().url(ServerSetting.redirect(chain.request().urlString())).build());
                }
            });

            // Lenient mode lets Gson accept JSON that strict parsing refuses, such as unquoted
            // names or single-quoted strings. A loosely formatted server reply is then parsed into
            // the response model rather than failing the call.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // Registers ToStringConverter for String.class ahead of the Gson factory, which
            // serializes and parses the model types used below. create then produces the dynamic
            // proxy that turns each interface call into an HTTP call on the client configured
            // above.
            retroApiInterface = new Retrofit.Builder()
                    .baseUrl(baseUrl).addConverter(String.class, new ToStringConverter())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build().create(RestClient.RetroApiInterface.class);
        }
        // Returns the shared proxy. Each method on it yields a new Call, and every Call uses the
        // same client, interceptors and timeouts.
        return retroApiInterface;
    }

    /**
     * Methods come in two styles. The form-encoded ones, from the retrofit package, take the full
     * URL from the caller plus a single string field. The fixed-path ones, declared with retrofit2
     * annotations and returning retrofit2.Call, put the Authorization value on each call and send
     * a JSON body, query or path value, or multipart parts.
     */
    public interface RetroApiInterface {
        /**
         * The caller passes the complete target URL, which takes the place of baseUrl and any
         * path. The body is one form field named request, holding a string the caller has already
         * built; the form encoding percent-escapes it on the way out.
         */
        @FormUrlEncoded
        @POST
        Call<CreateConversationResponse> createConversation(@Url String url, @Field("request") String request);

        /**
         * Same shape as createConversation: the caller's URL, plus one request field. Gson parses
         * the reply into FetchThreadResponse, and any field missing from the JSON keeps its Java
         * default.
         */
        @FormUrlEncoded
        @POST
        Call<FetchThreadResponse> fetchThreadConversations(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<ConversationsModel> getConversation(@Url String url, @Field("request") String request);

        /**
         * The path starts with a slash and ends in an opaque segment that is used exactly as
         * written. This group posts a form field named data, not request, so the caller's string
         * has to match what this endpoint expects.
         */
        @FormUrlEncoded
        @POST("/mobilebanking/v1/api/ay123opbmVhcGF5bWVudG9mZmxpbmU=")
        Call<MessageAndStatus> payNeaOfflineBill(@Field("data") String data);

        /**
         * Takes no parameters, so the POST carries no form fields and is defined entirely by its
         * fixed path.
         */
        @POST("/mobilebanking/v1/api/ay123opZ2V0TWVyY2hhbnQ=")
        Call<NeaOfflineCenters> getNeaOfflineCenters();

        /**
         * Posts the caller's string as the data field. Gson maps the reply onto
         * ServiceChargeReturn, leaving fields the JSON lacks at null or zero.
         */
        @FormUrlEncoded
        @POST("/mobilebanking/v1/api/ay123opc2VydmljZUNoYXJnZQ==")
        Call<ServiceChargeReturn> getServiceCharge(@Field("data") String data);

        @FormUrlEncoded
        @POST
        Call<BranchesModel> getSuggestionBranches(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<CustomerQueryModel> submitQuery(@Url String url, @Field("request") String request);

        /**
         * mobileBanking and cashlessPayment have identical signatures and the same response type.
         * Only the URL and request string the caller passes set the two apart.
         */
        @FormUrlEncoded
        @POST
        Call<MobileBankingResponse> mobileBanking(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<MobileBankingResponse> cashlessPayment(@Url String url, @Field("request") String request);

        /**
         * The path has no leading slash, so it is appended to baseUrl's path. The form field is
         * data.
         */
        @FormUrlEncoded
        @POST("fundtransfer/api/v1/getBankList")
        Call<BankList> getBankList(@Field("data") String data);

        @FormUrlEncoded
        @POST
        Call<IBFTServiceProviderListResponse> fetchServiceProviderList(@Url String url, @Field("request") String request);

        /**
         * This and sendDetailsToNpay below post to the same validateMerchant endpoint, but this
         * one uses a relative path and the other a leading slash. With a base URL that has no path
         * part, as set above, both reach the same address; each parses the reply into its own
         * model type.
         */
        @FormUrlEncoded
        @POST("fundtransfer/api/v1/validateMerchant")
        Call<ValidateMerchant> getValidateMerchantBankDeposite(@Field("data") String data);

        /**
         * Shares its endpoint with getValidateMerchantBankDeposite above. Gson fills
         * SendNpayResponse from whatever JSON comes back, so fields the two models do not share
         * simply stay unset.
         */
        @FormUrlEncoded
        @POST("/fundtransfer/api/v1/validateMerchant")
        Call<SendNpayResponse> sendDetailsToNpay(@Field("data") String data);

        /**
         * Like the two methods after it, this posts the data field to a relative path whose opaque
         * final segment is sent as written, and reads a loan model from the reply.
         */
        @FormUrlEncoded
        @POST("mobilebanking/v1/api/ay123opbG9hblByb2R1Y3RMaXN0")
        Call<LoanProductList> getLoanProductList(@Field("data") String data);

        @FormUrlEncoded
        @POST("mobilebanking/v1/api/ay123opbG9hblByb2R1Y3RDYWw=")
        Call<LoanProductCalc> getLoanProductListCalc(@Field("data") String data);

        @FormUrlEncoded
        @POST("mobilebanking/v1/api/ay123opbG9hblRvdGFsUmVwYXlJbmZv")
        Call<LoanTotalRepayment> getLoanTotalRepayment(@Field("data") String data);

        /**
         * MessageAndStatus is the shared result type for several form-encoded calls here,
         * including addAdvertisement, markAdAsViewed and the seen-status updates. Callers must
         * tell results apart by the call they made, not by the type.
         */
        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> sendNeaFinalPayment(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> addAdvertisement(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<IBFTServiceChargeResponse> getServiceChargeData(@Url String url, @Field("request") String request);

        /**
         * Form post of the request field to the caller's URL. The account list comes back as
         * DepositAccountListModel.
         */
        @FormUrlEncoded
        @POST
        Call<DepositAccountListModel> getDepositStatementAccounts(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<BankListResponse> fetchBankList(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<Cashless_Transaction_History_Model> getCashlessHistory(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<BankFundTransferResponse> transferFund(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<FetchFilterOptionsResponse> fetchFilterOptions(@Url String url, @Field("request") String request);

        /**
         * This is the first method declared with retrofit2 annotations. The Authorization value is
         * set per call rather than by the shared interceptor, and under Retrofit 2 a null value
         * leaves the header out. The BaseRequest body is serialized to JSON by the converter.
         */
        @retrofit2.http.POST("mobileApi/remittance/history")
        retrofit2.Call<RemitHistoryResponse> fetchRemitHistory(@Header("Authorization") String authKey,
                                                               @Body BaseRequest request);

        @FormUrlEncoded
        @POST
        Call<CashlessHistoryResponse> fetchCustomerTransactionList(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<NewsEventDynamicResponse> fetchNewsEventsCategories(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<OffersAdsResponse> fetchAdvertisementCategories(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<OffersDetailsResponse> fetchAdvertisementDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> markAdAsViewed(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<OffersCountResponse> getDashBoardOffersCount(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<Fetch_Products_Model> fetchProducts(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<AccessCodeListResponse> fetchAccessCodeList(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<NewsDynamicDetailResponse> getNewsDynamicDetails(@Url String url, @Field("request") String request);

        /**
         * The path has no leading slash and includes an index.php segment followed by an opaque
         * segment, all appended to baseUrl as written. The body is the data field.
         */
        @FormUrlEncoded
        @POST("mobilebanking/index.php/v1/api/ay123opZ2V0Q2FzaGxlc3NNZXJjaGFudFRyYW5zYWN0aW9ucw")
        Call<MerchantTransactionListResponse> merchantransactionlist(@Field("data") String data);


        /**
         * Posts the data field to a fixed, slash-prefixed path. The reply is parsed as DStatement.
         */
        @FormUrlEncoded
        @POST("/mobilebanking/v1/api/ay123opbW9iaWxlYmFua2luZ29ubGluZQ==")
        Call<DStatement> loanStatement(@Field("data") String data);

        /**
         * This is not form-encoded. MerchantSchoolPaymentRequest goes as a converter-serialized
         * body, marked with the retrofit package Body annotation, to the URL the caller supplies.
         */
        @POST
        Call<MerchantSchoolPaymentResponse> getMerchantSchoolDetails(@Url String url, @retrofit.http.Body MerchantSchoolPaymentRequest merchantSchoolPaymentRequest);

        @FormUrlEncoded
        @POST
        Call<InsurancePolicyDetailsModel> getInsurancePolicyDetails(@Url String url, @Field("request") String request);

        /**
         * Mixes the two conventions: the caller's URL, like the request-field methods, but a form
         * field named data.
         */
        @FormUrlEncoded
        @POST
        Call<CashlessTransactionListModel> getCashlessTransactionList(@Url String url, @Field("data") String data);

        @FormUrlEncoded
        @POST
        Call<MerchantDataResponse> getMerchantData(@Url String url, @Field("request") String request);

        /**
         * This and the next five methods share one shape, the caller's URL plus a request field.
         * They differ only in the model Gson fills from the reply.
         */
        @FormUrlEncoded
        @POST
        Call<MeroTvModel> getMeroTVUserDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<NetTvModel> getNetTVUserDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<ArrownetDetailsModel> getArrownetUserDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<VianetResponse> getVianetUserDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<WebsurferDetailsModel> getWebsurferUserDetails(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<WorldLinkResponse> getWorldLinkUserDetails(@Url String url, @Field("request") String request);

        /**
         * The three seen-status updates below differ only by name. The caller's URL and request
         * string decide which message kind the server updates.
         */
        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> updateSeenStatusOfExternalMessage(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> updateSeenStatusOfInternalMessage(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<MessageAndStatus> updateSeenStatusOfLoginMessage(@Url String url, @Field("request") String request);

        /**
         * Returns ReRegisterV2Response, the same model family as the re-register call at the end
         * of this interface, not a login token.
         */
        @FormUrlEncoded
        @POST
        Call<ReRegisterV2Response> verifyOTP(@Url String url, @Field("request") String request);

        /**
         * Sends the BaseRequest as JSON to a relative verifyQR path, with the Authorization header
         * set per call.
         */
        @retrofit2.http.POST("api-service/scanpay/verifyQR")
        retrofit2.Call<VerifyFonepayQRResponse2> verifyFonepayQRCode(@Header("Authorization") String authKey,
                                                                     @Body BaseRequest request);

        /**
         * Returns the generic BaseResponse, so the caller has to read the reserved-flight details
         * out of its fields rather than a dedicated model.
         */
        @retrofit2.http.POST("api-service/api/flight/reserve")
        retrofit2.Call<BaseResponse> confirmFlight(@Header("Authorization") String authKey,
                                                   @Body BaseRequest request);

        @retrofit2.http.POST("api-service/scanpay/pay")
        retrofit2.Call<FonepayPaymentResponse> confirmFonepayQRCodePayment(@Header("Authorization") String authKey,
                                                                           @Body BaseRequest request);


        /**
         * Registration posts a JSON body, while getSmartQr below reads back with a GET whose data
         * sits in the path.
         */
        @retrofit2.http.POST("mobileApi/smartQR/register")
        retrofit2.Call<BaseResponse> registerSmartQr(@Header("Authorization") String authKey,
                                                     @Body BaseRequest request);

        /**
         * smartQrData is substituted into the URL path and percent-encoded, since encoded is not
         * set. Under Retrofit 2 a null value throws when the request is built, before anything is
         * sent.
         */
        @GET("mobileApi/smartQR/decryptQR/{smartQrData}")
        retrofit2.Call<SmartQrResponse> getSmartQr(@Header("Authorization") String authKey,
                                                   @Path(value = "smartQrData") String smartQrData);

        /**
         * mobileApi/transaction/ibft is also the path of wePayTransaction further down. The two
         * differ only in the response model Gson fills.
         */
        @retrofit2.http.POST("mobileApi/transaction/ibft")
        retrofit2.Call<BaseResponse> confirmSmartQRPayment(@Header("Authorization") String authKey,
                                                           @Body BaseRequest request);

        /**
         * Form post of the request field to the caller's URL. The two methods after it both parse
         * their replies into Confirm_Websurfer_Payment_Model.
         */
        @FormUrlEncoded
        @POST
        Call<Confirm_Khanepani_Payment_Model> confirmbKhapaniPayment(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<Confirm_Websurfer_Payment_Model> confirmWebsurferPayment(@Url String url, @Field("request") String request);

        @FormUrlEncoded
        @POST
        Call<Confirm_Websurfer_Payment_Model> confirmMeroTVPayment(@Url String url, @Field("request") String request);



        /**
         * pageNumber becomes the last path segment. For example, 2 requests
         * api-service/newsSpot/2, and no query string is added.
         */
        @GET("api-service/newsSpot/{pageNumber}")
        retrofit2.Call<ICTNewsResponse> fetchIctNews(@Header("Authorization") String authKey,
                                                     @Path(value = "pageNumber") int pageNumber);

        /**
         * Fully retrofit2-annotated, including the form encoding, the URL and the field. It
         * returns the same ICTNewsResponse as fetchIctNews, but takes the URL and request string
         * from the caller.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST
        retrofit2.Call<ICTNewsResponse> getIctNews(@retrofit2.http.Url String url,
                                                   @retrofit2.http.Field("request") String request);

        /**
         * This, processCoopToCoop and processIbftRequest have identical paths, parameters and
         * response types. Only the BaseRequest content each caller builds distinguishes the
         * transfers they start.
         */
        @retrofit2.http.POST("api-service/transaction/ibft")
        retrofit2.Call<DfsSuccessResponse> processWalletRequest(@Header("Authorization") String authKey,
                                                                @Body BaseRequest request);


        @retrofit2.http.POST("api-service/transaction/ibft")
        retrofit2.Call<DfsSuccessResponse> processCoopToCoop(@Header("Authorization") String authKey,
                                                             @Body BaseRequest request);


        @retrofit2.http.POST("api-service/transaction/ibft")
        retrofit2.Call<DfsSuccessResponse> processIbftRequest(@Header("Authorization") String authKey,
                                                              @Body BaseRequest request);

        /**
         * Posts the JSON body to the iccft proceedFundTransfer path. The reply is parsed into
         * ICFTPaymentResponse.
         */
        @retrofit2.http.POST("mobileApi/api/iccft/proceedFundTransfer")
        retrofit2.Call<ICFTPaymentResponse> processIcft(@Header("Authorization") String authKey,
                                                        @Body BaseRequest request);

        /**
         * Despite the get prefix this is a POST, and the history comes back in the generic
         * BaseResponse.
         */
        @retrofit2.http.POST("mobileApi/api/userWise/ift")
        retrofit2.Call<BaseResponse> getIftHistory(@Header("Authorization") String authKey,
                                                   @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/api/iccft/history")
        retrofit2.Call<ICFTHistoryResponse> getIcftHistory(@Header("Authorization") String authKey,
                                                           @Body BaseRequest request);


        /**
         * Carries no Authorization header, only the login id as a path segment, unlike getInitData
         * further down which sends one.
         */
        @GET("api-service/user/init/{id}")
        retrofit2.Call<InitBeforeLoginResponse> fetchInitImages(@Path(value = "id") String loginId);

        /**
         * The declared Content-Type takes the place of the media type the converter would
         * otherwise put on the JSON body. The same pattern appears on the topup, balance-inquiry,
         * mini-statement and re-register calls.
         */
        @Headers("Content-Type: application/json")
        @retrofit2.http.POST("api-service/user/pin-reset-request")
        retrofit2.Call<ResetPinResponse> resetPin(@Header("Authorization") String authKey,
                                                  @Body BaseRequest request);

        /**
         * Change goes under the api-service prefix and verify under mobileApi. Both return
         * BaseResponse.
         */
        @retrofit2.http.POST("api-service/user/pin-change")
        retrofit2.Call<BaseResponse> changePin(@Header("Authorization") String authKey,
                                               @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/user/pin-verify")
        retrofit2.Call<BaseResponse> verifyPin(@Header("Authorization") String authKey,
                                               @Body BaseRequest request);


        /**
         * ETeller and EPayment requests post to sibling paths under mobileApi with a JSON body.
         * Both return the generic BaseResponse.
         */
        @retrofit2.http.POST("mobileApi/eteller/request")
        retrofit2.Call<BaseResponse> processETellerRequest(@Header("Authorization") String authKey,
                                                           @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/epayment/request")
        retrofit2.Call<BaseResponse> processEPaymentRequest(@Header("Authorization") String authKey,
                                                            @Body BaseRequest request);


        /**
         * Each remittance path group below provides a service charge, a pay-transaction check
         * followed by a confirm, and a send. Each call takes the Authorization value and a
         * BaseRequest and returns BaseResponse.
         */
        @retrofit2.http.POST("mobileApi/remittance/city-express/service-charge")
        retrofit2.Call<BaseResponse> fetchServiceChargeCityExpressRemit(@Header("Authorization") String authKey,
                                                                        @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/remittance/esewa/service-charge")
        retrofit2.Call<BaseResponse> fetchServiceChargeRemit(@Header("Authorization") String authKey,
                                                             @Body BaseRequest request);


        /**
         * Check and confirm post to sibling paths, pay-transaction-check and
         * pay-transaction-confirm. Each call stands alone, so the caller carries any data from the
         * check reply into the confirm request.
         */
        @retrofit2.http.POST("mobileApi/remittance/city-express/pay-transaction-check")
        retrofit2.Call<BaseResponse> cityExpressRemitReceiveCheckTransaction(@Header("Authorization") String authKey,
                                                                             @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/remittance/city-express/pay-transaction-confirm")
        retrofit2.Call<BaseResponse> cityExpressRemitReceivePayTransaction(@Header("Authorization") String authKey,
                                                                           @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/remittance/city-express/send-transaction")
        retrofit2.Call<BaseResponse> processCityExpressRemitSendMoneyRequest(@Header("Authorization") String authKey,
                                                                             @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/remittance/city-express/location-list")
        retrofit2.Call<BaseResponse> getCityExpressLocationList(@Header("Authorization") String authKey,
                                                                @Body BaseRequest request);

        /**
         * A GET with only the Authorization header. The purpose list arrives in the generic
         * BaseResponse.
         */
        @GET("mobileApi/remittance/city-express/purpose-of-remittance")
        retrofit2.Call<BaseResponse> getCityExpressPurposeOfRemit(@Header("Authorization") String authKey);


        @retrofit2.http.POST("mobileApi/remittance/esewa/pay-transaction-check")
        retrofit2.Call<BaseResponse> remitReceiveCheckTransaction(@Header("Authorization") String authKey,
                                                                  @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/remittance/esewa/pay-transaction-confirm")
        retrofit2.Call<BaseResponse> remitReceivePayTransaction(@Header("Authorization") String authKey,
                                                                @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/remittance/esewa/send-transaction")
        retrofit2.Call<BaseResponse> processRemitSendMoneyRequest(@Header("Authorization") String authKey,
                                                                  @Body BaseRequest request);


        @Headers("Content-Type: application/json")
        @retrofit2.http.POST("mobileApi/api/request/topup")
        retrofit2.Call<BaseResponse> topUpMobile(@Header("Authorization") String authKey,
                                                 @Body BaseRequest request);


        /**
         * This and the next method post to the same inquiry/package path, with the same parameters
         * and result type. Only the request body content tells them apart; getBillDetailWebSurfer
         * further down uses the same path as well.
         */
        @retrofit2.http.POST("api-service/api/request/inquiry/package")
        retrofit2.Call<BaseResponse> getNcellDataPacks(@Header("Authorization") String authKey, @Body BaseRequest request);


        @retrofit2.http.POST("api-service/api/request/inquiry/package")

        retrofit2.Call<BaseResponse> getNtcDataPacks(@Header("Authorization") String authKey, @Body BaseRequest request);


        /**
         * Posts to the flight sector path. The destination list is read from the generic
         * BaseResponse.
         */
        @retrofit2.http.POST("api-service/api/flight/sector")

        retrofit2.Call<BaseResponse> getFlightDestinations(@Header("Authorization") String authKey, @Body BaseRequest request);


        /**
         * This and the next three methods are parameterless GETs apart from the Authorization
         * header, each parsed into its own model.
         */
        @GET("mobileApi/forex")
        retrofit2.Call<ForexResponse> getForexData(@Header("Authorization") String authKey);

        @GET("mobileApi/shareMarket")
        retrofit2.Call<StockMarketResponse> getStockMarketData(@Header("Authorization") String authKey);

        @GET("mobileApi/goldSilver")
        retrofit2.Call<GoldSilverResponse> getGoldSilver(@Header("Authorization") String authKey);

        @GET("api-service/newsAndEvents/getAll")
        retrofit2.Call<NewsAndEventsNewResponse> getNewsAndEvents(@Header("Authorization") String authKey);

        /**
         * guid fills the last path segment of the KYC fetch-image path. The reply is parsed as
         * CustomerPhotoResponse.
         */
        @GET("mobileApi/api/kyc/fetch-image/{guid}")
        retrofit2.Call<CustomerPhotoResponse> getCustomerPhotoOrDocument(@Header("Authorization") String authKey,
                                                                         @Path(value = "guid") String guid);

        /**
         * The body is a Gson JsonObject, which Gson writes out as its own JSON tree, so the caller
         * controls every field directly.
         */
        @retrofit2.http.POST("mobileApi/loan/calculation")
        retrofit2.Call<CalculateLoanResponse> postCalculateLoan(@Header("Authorization") String authKey,
                                                                @Body JsonObject jsonObject);

        @retrofit2.http.POST("mobileApi/loan/getLoanType")
        retrofit2.Call<LoanTypeResponse> getLoanType(@Header("Authorization") String authKey,
                                                     @Body JsonObject jsonObject);

        /**
         * The part named Data carries a RequestBody whose own content type is kept. Each element
         * of imagesList is added as its own part in list order, and an empty list adds no image
         * parts.
         */
        @Multipart
        @retrofit2.http.POST("mobileApi/api/kyc/update")
        retrofit2.Call<BaseResponse> callUpdateKycApi(@Header("Authorization") String authKey,
                                                      @Part("Data") RequestBody requestData,
                                                      @Part List<MultipartBody.Part> imagesList);


        @GET("mobileApi/dynamic-service/fetch")
        retrofit2.Call<DynamicDashboardResponse> getDynamicDashboardData(@Header("Authorization") String authKey);

        /**
         * page is appended as a query parameter. For example, 3 produces
         * api-service/notification?page=3.
         */
        @GET("api-service/notification")
        retrofit2.Call<NotificationHistoryResponse> fetchNotificationHistory(@Header("Authorization") String authKey,
                                                                             @Query("page") int page);

        /**
         * This and updateSeenMessages use the same path template with differently named
         * placeholders and id types, String here and int below, and parse the reply into different
         * models.
         */
        @GET("mobileApi/mobile-login-message/seen/{id}")
        retrofit2.Call<BaseResponse> fetchMessageSeenStatusWithId(@Header("Authorization") String authKey,
                                                                  @Path(value = "id") String messageId);

        @GET("mobileApi/mobile-login-message/seen/{messageId}")
        retrofit2.Call<MessageSeenResponse> updateSeenMessages(@Header("Authorization") String authKey,
                                                               @Path(value = "messageId") int messageId);

        @GET("api-service/mobileMessageCompose/get")
        retrofit2.Call<MessagesResponse> fetchMessages(@Header("Authorization") String authKey);

        /**
         * Posts the JSON body to the dfs history path. The reply is parsed into
         * IBFTHistoryResponse.
         */
        @retrofit2.http.POST("api-service/transaction/history/dfs")
        retrofit2.Call<IBFTHistoryResponse> getDfsHistory(@Header("Authorization") String authKey,
                                                          @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/transaction/history")
        retrofit2.Call<UtilityHistoryResponse> fetchUtilityTranHistory(@Header("Authorization") String authKey,
                                                                       @Body BaseRequest request);

        /**
         * Like the loan calls above, the body is a Gson JsonObject rather than a BaseRequest.
         */
        @retrofit2.http.POST("api-service/transaction/overall-report")
        retrofit2.Call<ConsolidatedReportResponse> fetchTransactionOverallReports(@Header("Authorization") String authKey,
                                                                                  @Body JsonObject jsonObject);


        /**
         * feedbackImage is an unnamed part, so its MultipartBody.Part must carry its own
         * Content-Disposition. Under Retrofit 2 a null part is skipped. The three text parts take
         * the names given in the annotations.
         */
        @Multipart
        @retrofit2.http.POST("mdabaliApi/feedback/save")
        retrofit2.Call<FeedbackPostResponse> postFeedback(@Header("Authorization") String authKey,
                                                          @Part MultipartBody.Part feedbackImage,
                                                          @Part("reqMobile") RequestBody mobileNo,
                                                          @Part("feedbackType") RequestBody feedbackType,
                                                          @Part("feedbackText") RequestBody feedbackText);


        @GET("mobileApi/clients/icft")
        retrofit2.Call<ICFTCoopListResponse> getCooperativeListForIcft(@Header("Authorization") String authKey);

        /**
         * Unlike the GET for the ICFT list above, this list is fetched with a POST that carries a
         * BaseRequest body.
         */
        @retrofit2.http.POST("mobileApi/transaction/ibft/bankList")
        retrofit2.Call<CooperativeListResponse> getCooperativeListForCoop(@Header("Authorization") String authKey,
                                                                          @Body BaseRequest request);


        /**
         * bankCode becomes the last path segment. The reply is parsed into IBFTResponse.
         */
        @GET("mobileApi/transaction/ibft/bankName/{bankCode}")
        retrofit2.Call<IBFTResponse> verifyIBFTpayQRCode(@Header("Authorization") String authKey,
                                                         @Path(value = "bankCode") String bankCode);


        @retrofit2.http.POST("mobileApi/api/merchantBanking/transfer")
        retrofit2.Call<BaseResponse> getMerchantBankingFundTransferResponse(@Header("Authorization") String authKey,
                                                                            @Body BaseRequest request);

        /**
         * These three calls reuse generic paths. They share inquiry/bill with getBillDetail,
         * inquiry/counter with getCounterLists, and the topup path with topUpMobile, and each pair
         * is declared identically apart from its name.
         */
        @retrofit2.http.POST("api-service/api/request/inquiry/bill")
        retrofit2.Call<BaseResponse> getButwalPowerCompanyBillDetail(@Header("Authorization") String authKey,
                                                                     @Body BaseRequest request);

        @retrofit2.http.POST("api-service/api/request/inquiry/counter")
        retrofit2.Call<BaseResponse> getButwalPowerCompanyCounterLists(@Header("Authorization") String authKey,
                                                                       @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/api/request/topup")
        retrofit2.Call<BaseResponse> getButwalPowerCompanyBillPayment(@Header("Authorization") String authKey,
                                                                      @Body BaseRequest request);


        @retrofit2.http.POST("api-service/api/request/inquiry/counter")
        retrofit2.Call<BaseResponse> getCounterLists(@Header("Authorization") String authKey,
                                                     @Body BaseRequest request);

        @retrofit2.http.POST("api-service/api/request/inquiry/bill")
        retrofit2.Call<BaseResponse> getBillDetail(@Header("Authorization") String authKey,
                                                   @Body BaseRequest request);

        /**
         * Uses the webApi prefix, unlike the mobileApi and api-service prefixes around it.
         */
        @GET("webApi/helpVideo/getSaveHelpVideo")
        retrofit2.Call<VideoListResponse> getHelpVideoUrl(@Header("Authorization") String authKey);


        @retrofit2.http.POST("api-service/api/request/inquiry/package")
        retrofit2.Call<BaseResponse> getBillDetailWebSurfer(@Header("Authorization") String authKey,
                                                            @Body BaseRequest request);

        @GET("mobileApi/user/getUserAccountDetails")
        retrofit2.Call<UserAccountDetailsResponse> getUserAccountDetails(@Header("Authorization") String authKey);


        /**
         * type is an int placed into the path. For example, 1 requests api-service/message/list/1.
         */
        @GET("api-service/message/list/{type}")
        retrofit2.Call<SuggestionsListResponse> fetchSuggestionsList(@Header("Authorization") String authKey, @Path("type") int type);

        /**
         * The only save call here that takes a SuggestionPostRequest body instead of BaseRequest.
         */
        @retrofit2.http.POST("api-service/message/save")
        retrofit2.Call<SuggestionsPostResponse> submitSuggestion(@Header("Authorization") String authKey,
                                                                 @Body SuggestionPostRequest request);

        @retrofit2.http.POST("mobileApi/transaction/ibft/checkBankToCoopTransactionStatus")
        retrofit2.Call<WepayStatusCheckResponse> checkWePayStatus(@Header("Authorization") String authKey,
                                                                  @Body BaseRequest request);

        /**
         * Fetches the IBFT service charge with a GET that has no body. The WePay and coop charges
         * further down are POSTs to a different serviceCharge path.
         */
        @GET("mobileApi/transaction/ibft/service-charge")
        retrofit2.Call<IbftServiceChargeResponse> fetchIbftServiceCharge(@Header("Authorization") String authKey);

        /**
         * Uses the transaction-service prefix, also used by the invoice download and the single
         * transaction detail call.
         */
        @GET("transaction-service/vrs/service-group/info")
        retrofit2.Call<MasterDataResponse> getMasterData(@Header("Authorization") String authKey);

        @retrofit2.http.POST("api-service/api/request/inquiry/bill")
        retrofit2.Call<BaseResponse> fetchBlueBookRenewalBillInquiryDetails(@Header("Authorization") String authKey,
                                                                            @Body BaseRequest request);

        /**
         * The body is an org.json JSONObject, not the Gson JsonObject that other methods here
         * take, so the two types are not interchangeable without changing how the body is written.
         */
        @retrofit2.http.POST("transaction-service/vrs/service-group/download/invoice")
        retrofit2.Call<BaseResponse> fetchBlueBookInvoice(@Header("Authorization") String authKey,
                                                          @Body JSONObject imageUrlJson);

        /**
         * Same inquiry/bill path ending as the other bill inquiries, but under the mobileApi
         * prefix instead of api-service.
         */
        @retrofit2.http.POST("mobileApi/api/request/inquiry/bill")
        retrofit2.Call<BaseResponse> fetchTrafficPoliceFineBillInquiryDetails(@Header("Authorization") String authKey,
                                                                              @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/transaction/ibft/branchList")
        retrofit2.Call<BranchResponse> getBranchListListForCoop(@Header("Authorization") String authKey,
                                                                @Body BaseRequest request);

        /**
         * These response types are written fully qualified, and none of them is imported at the
         * top of the file.
         */
        @GET("mobileApi/aboutInstitution/branchList")
        retrofit2.Call<com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse.BranchListResponse> getBranchList(@Header("Authorization") String authKey);

        @GET("mobileApi/aboutInstitution/productList")
        retrofit2.Call<com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse.ProductsListResponse> getProductsList(@Header("Authorization") String authKey);

        @GET("mobileApi/aboutInstitution/productTypeList/{productCode}")
        retrofit2.Call<com.mitavel.mdabali.Activities.AboutInstitution.ProductDetailsResponse.ProductDetailsResponse> getProductDetails(@Header("Authorization") String authKey,
                                                                                                                                        @Path(value = "productCode") String productCode);

        @GET("mobileApi/aboutInstitution/getAllRemitList")
        retrofit2.Call<com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse.RemittanceListResponse> getAboutInstitutionRemittanceList(@Header("Authorization") String authKey);

        /**
         * A parameterless GET. The district list arrives in the generic BaseResponse.
         */
        @GET("mobileApi/remittance/esewa/location-list")
        retrofit2.Call<BaseResponse> getDistrictList(@Header("Authorization") String authKey);

        @GET("mobileApi/remittance/esewa/purpose-of-remittance")
        retrofit2.Call<BaseResponse> getPurposeOfRemit(@Header("Authorization") String authKey);

        @GET("mobileApi/remitProvider/getRemitList")
        retrofit2.Call<RemitProviderBaseResponse> getRemitProvider(@Header("Authorization") String authKey);

        @GET("api-service/transaction/history/dfs/filter/values")
        retrofit2.Call<DfsFillterOptionsResponse> fetchDfsFilterOptions(@Header("Authorization") String authKey);

        @GET("mobileApi/api/echalan/static-data")
        retrofit2.Call<BaseResponse> fetchLocationsItemList(@Header("Authorization") String authKey);

        /**
         * This call and the four after it share one remittance path prefix covering static data,
         * service charge, send, search and receive. All of them post a BaseRequest and return
         * BaseResponse.
         */
        @retrofit2.http.POST("mobileApi/ime/remittance/getStaticData")
        retrofit2.Call<BaseResponse> getDistrictAndPurposeOFRemitOfIME(@Header("Authorization") String authKey, @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/ime/remittance/getServiceCharge")
        retrofit2.Call<BaseResponse> getServiceChargeOFIMERem(@Header("Authorization") String authKey, @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/ime/remittance/send")
        retrofit2.Call<BaseResponse> processIMERemitSendMoneyRequest(@Header("Authorization") String authKey,
                                                                     @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/ime/remittance/searchPayTransaction")
        retrofit2.Call<BaseResponse> imeRemitanceSearchPayTransaction(@Header("Authorization") String authKey,
                                                                      @Body BaseRequest request);

        /**
         * Sends two headers, the Authorization value and a second token header. Under Retrofit 2
         * either one is left out when its argument is null.
         */
        @retrofit2.http.POST("mobileApi/ime/remittance/receive")
        retrofit2.Call<BaseResponse> getImeRemittanceReceivePayTransaction(@Header("Authorization") String authKey,
                                                                           @Header("IMEToken") String imeToken, @Body BaseRequest request);

        @GET("mobileApi/ime/remittance/relation")
        retrofit2.Call<RelationTypeResponse> getRelationType(@Header("Authorization") String authKey);


        /**
         * Mirrors the group above under another prefix. The receive call below even reuses the
         * same second header name.
         */
        @retrofit2.http.POST("mobileApi/gme/remittance/getStaticData")
        retrofit2.Call<BaseResponse> getDistrictOFRemitOfGME(@Header("Authorization") String authKey, @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/gme/remittance/getServiceCharge")
        retrofit2.Call<BaseResponse> getServiceChargeOFGMERem(@Header("Authorization") String authKey, @Body BaseRequest request);


        @retrofit2.http.POST("mobileApi/gme/remittance/send")
        retrofit2.Call<BaseResponse> processGMERemitSendMoneyRequest(@Header("Authorization") String authKey,
                                                                     @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/gme/remittance/searchPayTransaction")
        retrofit2.Call<BaseResponse> gmeRemitanceSearchPayTransaction(@Header("Authorization") String authKey,
                                                                      @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/gme/remittance/receive")
        retrofit2.Call<BaseResponse> getGmeRemittanceReceivePayTransaction(@Header("Authorization") String authKey,
                                                                           @Header("IMEToken") String imeToken, @Body BaseRequest request);


        /**
         * Posts the JSON body to the api-service ift path. The reply is read as BaseResponse.
         */
        @retrofit2.http.POST("api-service/api/ift")
        retrofit2.Call<BaseResponse> processIftRequest(@Header("Authorization") String authKey,
                                                       @Body BaseRequest request);

        /**
         * Posts to the ift account-detail path, with a dedicated response model instead of
         * BaseResponse.
         */
        @retrofit2.http.POST("api-service/api/ift/account-detail")
        retrofit2.Call<GetBeneficiaryDetailsResponse> getBeneficiaryDetailsForIFT(@Header("Authorization") String authKey,
                                                                                  @Body BaseRequest request);

        @GET("api-service/bankList/getAll")
        retrofit2.Call<IBFTBankListResponse> getIBFTBankList(@Header("Authorization") String authKey);


        @GET("mobileApi/fiscalYear/list")
        retrofit2.Call<FiscallCallYearResponse> fetchFiscallCallYearList(@Header("Authorization") String authKey);


        @GET("mdabaliApi/feedback")
        retrofit2.Call<FeedbackListResponse> getFeedbacks(@Header("Authorization") String authKey);

        /**
         * customerCode is substituted into the path. The approval state comes back in
         * KycStatusResponse.
         */
        @GET("mobileApi/api/kyc/approval-status/customerCode/{customerCode}")
        retrofit2.Call<KycStatusResponse> getApprovalStatus(@Header("Authorization") String authKey,
                                                            @Path(value = "customerCode") String customerCode);

        /**
         * The five KYC set-up GETs and getKycInformation each take only the Authorization header
         * and return their own model.
         */
        @GET("mobileApi/api/kyc/primary-data")
        retrofit2.Call<KycPrimarySetUpResponse> fetchKycPrimarySetUpData(@Header("Authorization") String authKey);

        @GET("mobileApi/api/kyc/address-data")
        retrofit2.Call<AddressSetUpDataResponse> fetchKycAddressSetUpData(@Header("Authorization") String authKey);

        @GET("mobileApi/api/kyc/identity-document-data")
        retrofit2.Call<KycIdentityDocumentDataResponse> fetchKycIdentityDocumentSetUpData(@Header("Authorization") String authKey);

        @GET("mobileApi/api/kyc/general-data")
        retrofit2.Call<KycGeneralSetUpResponse> fetchKycGeneralSetUpData(@Header("Authorization") String authKey);

        @GET("mobileApi/api/kyc/fetch-mandatory-fields")
        retrofit2.Call<KycMandatoryFieldsResponse> fetchKycMandatoryFields(@Header("Authorization") String authKey);

        @GET("mobileApi/api/kyc/information")
        retrofit2.Call<KycInformationResponse> getKycInformation(@Header("Authorization") String authKey);


        /**
         * Sends no Authorization header, only form fields. isRegister goes as the text true or
         * false, and under Retrofit 2 a null field value is left out of the body.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("mobile-login")
        retrofit2.Call<LoginTokenResponse> loginUser(@retrofit2.http.Field("username") String username,
                                                     @retrofit2.http.Field("password") String password,
                                                     @retrofit2.http.Field("mobileNotificationId") String mobileNotificationId,
                                                     @retrofit2.http.Field("databaseId") String databaseId,
                                                     @retrofit2.http.Field("IMEI") String IMEI,
                                                     @retrofit2.http.Field("isRegister") boolean isRegister,
                                                     @retrofit2.http.Field("mobileOs") String mobileOs
        );

        /**
         * A JSON body with no Authorization header. It returns the same LoginTokenResponse model
         * as loginUser and refreshToken.
         */
        @retrofit2.http.POST("otp/verify")
        retrofit2.Call<LoginTokenResponse> callVerifyOtpApi(@Body JsonObject jsonObject
        );

        /**
         * The same path as fetchInitImages, but without the id segment and with the Authorization
         * header.
         */
        @GET("api-service/user/init")
        retrofit2.Call<InitDataResponse> getInitData(@Header("Authorization") String authKey);

        /**
         * A form post with no Authorization header. The refresh token travels as a body field
         * named refresh_token.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("refresh-token")
        retrofit2.Call<LoginTokenResponse> refreshToken(@retrofit2.http.Field("refresh_token") String refreshToken,
                                                        @retrofit2.http.Field("databaseId") String databaseId,
                                                        @retrofit2.http.Field("user_type") String user_type);

        /**
         * language is appended as a query parameter. Under Retrofit 2 a null language is left out
         * of the URL.
         */
        @GET("api-service/cashback")
        retrofit2.Call<CashbackListResponse> getCashbackData(@Header("Authorization") String authKey, @Query("language") String language);

        @GET("api-service/cashback/filters")
        retrofit2.Call<CashbackServiceListResponse> getCashbackServiceList(@Header("Authorization") String authKey);

        @retrofit2.http.POST("api-service/api/flight/search")
        retrofit2.Call<BaseResponse> searchFlight(@Header("Authorization") String authKey,@Body BaseRequest request);

        /**
         * id fills the path. The ticket comes back inside the generic BaseResponse rather than as
         * raw bytes.
         */
        @GET("mobileApi/api/flight/fetch-ticket/{id}")
        retrofit2.Call<BaseResponse> getFlightPdf(@Header("Authorization") String authKey, @Path(value = "id") String id);


        /**
         * A form post of the request field to the caller's URL. The reply is parsed as
         * FlightListReturn.
         */
        @FormUrlEncoded
        @POST
        Call<FlightListReturn> searchDomesticFlights(@Url String url, @Field("request") String request);

        /**
         * The path ends in a fixed -1 segment, so this call never passes a page value.
         */
        @GET("mdabaliApi/mobiledocument/compose/getAllPaginated/-1")
        retrofit2.Call<DocumentListResponse> getDocumentList(@Header("Authorization") String authKey);

        /**
         * One multipart part and no Authorization header, unlike saveBulkDocumentImage below,
         * which sends both.
         */
        @Multipart
        @retrofit2.http.POST("api-service/mobile-banking/tempDocSave")
        retrofit2.Call<BaseResponse> saveDocumentImage(@Part MultipartBody.Part file);

        @GET("mobileApi/eteller/sourceOfIncome")
        retrofit2.Call<ETellerSourceOfFundResponse> getEtellerSourceOfFund(@Header("Authorization") String authKey);


        @GET("mobileApi/eteller/docType")
        retrofit2.Call<ETellerDocumentTypeResponse> getETellerDocumentType(@Header("Authorization") String authKey);


        /**
         * This and getETellerHistory hit the same path with the same query names. Only the
         * historyFor value and the response model differ, and a null query argument is dropped
         * from the URL.
         */
        @GET("mobileApi/eteller/epayment/requestHistory")
        retrofit2.Call<EPaymentHistoryResponse> getEPaymentHistory(@Header("Authorization") String authKey,
                                                                   @Query("historyFor") String historyFor,
                                                                   @Query("fromDate") String fromDate,
                                                                   @Query("toDate") String toDate);

        @GET("mobileApi/eteller/epayment/requestHistory")
        retrofit2.Call<ETellerHistoryResponse> getETellerHistory(@Header("Authorization") String authKey,
                                                                 @Query("historyFor") String historyFor,
                                                                 @Query("fromDate") String fromDate,
                                                                 @Query("toDate") String toDate);

        /**
         * Posts a BaseRequest with no Authorization header.
         */
        @retrofit2.http.POST("api-service/mobile-banking/save")
        retrofit2.Call<ApplyForMobileBankingResponse> applyForMobileBanking(@Body BaseRequest request);

        /**
         * Each element of files becomes its own part. The RequestBody named clientId comes from
         * the parameter called mobileNo.
         */
        @Multipart
        @retrofit2.http.POST("api-service/mobile-banking/bulkTempDocSave")
        retrofit2.Call<TempDocSaveResponse> saveBulkDocumentImage(@Header("Authorization") String authKey,
                                                                  @Part ArrayList<MultipartBody.Part> files,
                                                                  @Part("clientId") RequestBody mobileNo);

        /**
         * lan is an int sent as a query parameter. For example, 1 produces
         * api-service/centerMeeting?lan=1.
         */
        @GET("api-service/centerMeeting")
        retrofit2.Call<CentreMeetingResponse> fetchCentreMeeting(@Header("Authorization") String authKey,@Query("lan") int lan);

        /**
         * merchantId fills the path. The dynamic form arrives in the generic BaseResponse.
         */
        @GET("mobileApi/api/merchantBanking/getById/{merchantId}")
        retrofit2.Call<BaseResponse> fetchSchoolDynamicForm(@Header("Authorization") String authKey,@Path("merchantId") String merchantId);

        /**
         * name is passed as a query parameter. Under Retrofit 2 a null name leaves it out of the
         * URL.
         */
        @GET("mobileApi/api/merchantBanking/getMerchantByClientId")
        retrofit2.Call<BaseResponse> getMerchantList(@Header("Authorization") String authKey,@Query("name") String name);

        @retrofit2.http.POST("mobileApi/api/merchantBanking/fetchAll")
        retrofit2.Call<BaseResponse> fetchSchoolList(@Header("Authorization") String authKey,@Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/api/merchantBanking/getHistory")
        retrofit2.Call<MerchantPaymentHistoryResponse> fetchMerchantPaymentHistory(@Header("Authorization") String authKey,@Body BaseRequest request);

        /**
         * The counter list comes from a GET, while the policy inquiry below is a POST to the
         * api-service inquiry path.
         */
        @GET("mobileApi/api/insurance-counter")
        retrofit2.Call<InsuranceCounterModel> getInsuranceCounters(@Header("Authorization") String authKey);

        @retrofit2.http.POST("api-service/api/request/inquiry/policy")
        retrofit2.Call<BaseResponse> getInsurancePolicy(@Header("Authorization") String authKey,@Body BaseRequest request);

        /**
         * bankCode becomes the last path segment. The result is parsed into
         * BranchListResponseForNchl.
         */
        @GET("api-service/branchList/{bankCode}")
        retrofit2.Call<BranchListResponseForNchl> getBranchListForNchlIbft(@Header("Authorization") String authKey,
                                                                           @Path(value = "bankCode") String bankCode);

        /**
         * The same serviceCharge path as getCoopToCoopServiceCharge further down, parsed into a
         * different model.
         */
        @retrofit2.http.POST("mobileApi/transaction/ibft/serviceCharge")
        retrofit2.Call<WePayServiceChargeResponse> fetchServiceChargeWePay(@Header("Authorization") String authKey,
                                                                           @Body BaseRequest request);

        /**
         * Same path as confirmSmartQRPayment above. Gson fills WepayTransactionResponse from the
         * shared endpoint's reply.
         */
        @retrofit2.http.POST("mobileApi/transaction/ibft")
        retrofit2.Call<WepayTransactionResponse> wePayTransaction(@Header("Authorization") String authKey,
                                                                  @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/api/merchantBanking/registerForLog")
        retrofit2.Call<BaseResponse> merchantvalidation(@Header("Authorization") String authKey,
                                                        @Body BaseRequest request);

        /**
         * The cheque request and stop calls post to sibling paths with identical parameters and
         * return BaseResponse.
         */
        @retrofit2.http.POST("mobileApi/cheque/request")
        retrofit2.Call<BaseResponse> callChequeRequestApi(@Header("Authorization") String authKey,
                                                          @Body BaseRequest baseRequest);

        @retrofit2.http.POST("mobileApi/cheque/stop")
        retrofit2.Call<BaseResponse> callChequeStopApi(@Header("Authorization") String authKey,
                                                       @Body BaseRequest baseRequest);

        /**
         * The two unlock calls differ only in the remittance prefix of their paths.
         */
        @retrofit2.http.POST("mobileApi/remittance/esewa/unlock-transaction")
        retrofit2.Call<BaseResponse> callTransactionUnlockApi(@Header("Authorization") String authKey,
                                                              @Body BaseRequest baseRequest);


        @retrofit2.http.POST("mobileApi/remittance/city-express/unlock-transaction")
        retrofit2.Call<BaseResponse> callTransactionUnlockApiCityExpress(@Header("Authorization") String authKey,
                                                                         @Body BaseRequest baseRequest);

        /**
         * A GET with accessCode in the path, separate from the POST balance-inquiry below, which
         * carries a body instead.
         */
        @GET("api-service/deposit/balance-inquiry/{accessCode}")
        retrofit2.Call<UserBalanceResponse> getUserBalance(@Header("Authorization") String authKey,
                                                           @Path(value = "accessCode") String accessCode);

        @GET("mobileApi/transaction/history/filters")
        retrofit2.Call<UtilityServiceListResponse> getUtilityServiceList(@Header("Authorization") String authKey);

        /**
         * Returns the same MiniStatementResponse model as getMiniStatement. Callers read either
         * result through that one type.
         */
        @Headers("Content-Type: application/json")
        @retrofit2.http.POST("api-service/deposit/balance-inquiry")
        retrofit2.Call<MiniStatementResponse> getBalanceInquiry(@Header("Authorization") String authKey,
                                                                @Body BaseRequest request);

        @Headers("Content-Type: application/json")
        @retrofit2.http.POST("api-service/deposit/mini-statement")
        retrofit2.Call<MiniStatementResponse> getMiniStatement(@Header("Authorization") String authKey,
                                                               @Body BaseRequest request);

        @retrofit2.http.POST("api-service/loan/information")
        retrofit2.Call<LoanInformationResponse> getLoanInformation(@Header("Authorization") String authKey,
                                                                   @Body BaseRequest request);

        @retrofit2.http.POST("api-service/loan/statement")
        retrofit2.Call<LoanStatementResponse> getLoanStatement(@Header("Authorization") String authKey,
                                                               @Body BaseRequest request);

        /**
         * BaseResponseAny is parameterized here with LoanScheduleInformation.data. Retrofit hands
         * the full generic type to Gson, so the payload is parsed into that class rather than a
         * map.
         */
        @retrofit2.http.POST("api-service/loan/schedule")
        retrofit2.Call<BaseResponseAny<LoanScheduleInformation.data>> getLoanSchedule(@Header("Authorization") String authKey,
                                                                                      @Body BaseRequest baseRequest);

        /**
         * Same generic wrapper as getLoanSchedule, parameterized with
         * DepositStatementModelV2.Data.
         */
        @retrofit2.http.POST("api-service/deposit/statement")
        retrofit2.Call<BaseResponseAny<DepositStatementModelV2.Data>> getDepositStatement(@Header("Authorization") String authKey,
                                                                                          @Body BaseRequest request);

        /**
         * LoanAccountListResponse here is the imported model from the Pojo.Receive package. The
         * passbook variant further down names a different class of the same simple name in full.
         */
        @retrofit2.http.POST("api-service/loan/getLoanList")
        retrofit2.Call<LoanAccountListResponse> getLoanAccountList(@Header("Authorization") String authKey,
                                                                   @Body JsonObject request);


        /**
         * The schedule, good-balance and pay calls share the mobileApi loan-deposit-payment
         * prefix, while the due-list call below uses transactionApi.
         */
        @retrofit2.http.POST("mobileApi/loan-deposit-payment/schedule")
        retrofit2.Call<BaseResponse> getLoanDepositPaymentScheduleResponse(@Header("Authorization") String authKey,
                                                                           @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/loan-deposit-payment/good-balance")
        retrofit2.Call<BaseResponse> getGoodBalance(@Header("Authorization") String authKey,
                                                    @Body BaseRequest request);

        @retrofit2.http.POST("mobileApi/loan-deposit-payment/pay")
        retrofit2.Call<BaseResponse> getLoanDepositPaymentResponse(@Header("Authorization") String authKey,
                                                                   @Body BaseRequest request);

        @retrofit2.http.POST("transactionApi/loan-deposit-payment/due-list")
        retrofit2.Call<BaseResponse> getLoanDepositDueList(@Header("Authorization") String authKey,
                                                           @Body BaseRequest request);


        /**
         * The passbook list and statement calls all take Gson JsonObject bodies and return
         * dedicated models.
         */
        @retrofit2.http.POST("mobileApi/deposit/getDepositList")
        retrofit2.Call<DepositAccountListResponse> getPassbookDepositAccountList(@Header("Authorization") String authKey,
                                                                                 @Body JsonObject request);

        /**
         * Written fully qualified because the simple name LoanAccountListResponse already refers
         * to the imported model used by getLoanAccountList.
         */
        @retrofit2.http.POST("mobileApi/loan/getLoanList")
        retrofit2.Call<com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse.LoanAccountListResponse> getPassbookLoanAccountList(@Header("Authorization") String authKey,
                                                                                 @Body JsonObject request);

        @retrofit2.http.POST("mobileApi/digitalStatement/deposit")
        retrofit2.Call<DepositAccountStatementResponse> getPassbookDepositAccountStatement(@Header("Authorization") String authKey,
                                                                                           @Body JsonObject request);

        @retrofit2.http.POST("mobileApi/digitalStatement/loan")
        retrofit2.Call<LoanAccountStatementResponse> getPassbookLoanAccountStatement(@Header("Authorization") String authKey,
                                                                                   @Body JsonObject request);

        @retrofit2.http.POST("mobileApi/digitalStatement/share")
        retrofit2.Call<ShareStatementResponse> getPassbookShareAccountStatement(@Header("Authorization") String authKey,
                                                                                  @Body JsonObject request);

        @retrofit2.http.POST("api-service/deposit/account-information")
        retrofit2.Call<MyAcInfoResponse> getMyAcInfo(@Header("Authorization") String authKey,
                                                     @Body BaseRequest request);

        /**
         * A POST to the caller's URL with no fields or body parameters at all.
         */
        @POST
        Call<FlightDestination> getFlightDestination(@Url String url);

        /**
         * Shares the serviceCharge path with fetchServiceChargeWePay. Only the response model
         * differs.
         */
        @retrofit2.http.POST("mobileApi/transaction/ibft/serviceCharge")
        retrofit2.Call<CoopServiceChargeResponse> getCoopToCoopServiceCharge(@Header("Authorization") String authKey,
                                                                             @Body BaseRequest request);

        @GET("mobileApi/api/flight/ticket-history")
        retrofit2.Call<FlightHistoryResponse> getFlightTickets(@Header("Authorization") String authKey);


        /**
         * id is a long in the path. For example, 42 requests
         * transaction-service/transaction/history/dfs/42.
         */
        @GET("transaction-service/transaction/history/dfs/{id}")
        retrofit2.Call<SingleTransactionDetailResponse> fetchSingleTransactionDetails(@Header("Authorization") String authKey, @Path(value = "id") long id);


        @GET("api-service/image/wallet")
        retrofit2.Call<WalletListResponse> getWalletImages(@Header("Authorization") String authKey);

        /**
         * The path starts with a slash, unlike the other api-service paths. It forces the JSON
         * Content-Type and reuses ResetPinResponse as its result model.
         */
        @Headers("Content-Type: application/json")
        @retrofit2.http.POST("/api-service/user/re-register")
        retrofit2.Call<ResetPinResponse> reRegisterV2(@Header("Authorization") String authKey,
                                                      @Body BaseRequest request);
    }
}
