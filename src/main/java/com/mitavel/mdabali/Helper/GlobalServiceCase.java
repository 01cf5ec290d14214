/*
 * Names the service operations the app can request, from login and PIN changes to payments,
 * transfers and market data, so code can pick an operation with one value.
 */
package com.mitavel.mdabali.Helper;

public enum GlobalServiceCase {
    USER_LOGIN,
    REGISTER_USER,
    CHANGE_PIN,
    RE_REGISTER,
    TRANS_HISTORY,
    PIN_HISTORY,
    ONLINE_TOPUP,
    MOBILE_BANKING,
    UTILITY_PAYMENT,
    RECHARGE_ONINE,
    BRANCH_LIST,
    SUB_PRODUCT_LIST,
    FOREX,
    GOLD_SILVER,
    STOCK_MARKET,
    NEWS_EVENT,
    FUND_TRANSFER,
    POST_SUGGESTION,
    MERCHANT_PAYMENT
}
