/*
 * Base activity that gives subclasses a non-cancelable progress dialog and static helpers for JWT
 * signing and parsing. encodeJWTRequest puts a string into a token's subject and signs it with
 * HS512 using the Base64 form of AppConstant.JWTKEY. decodeJWTResponse verifies a token with that
 * same key and returns its subject. The dialog is created in onCreate, so showProgressDialog works
 * only after that.
 */
package com.mitavel.mdabali.Helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;

public class BaseActivity extends AppCompatActivity {

    TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog=new TransparentProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    //        JWT Encoding
    public static String encodeJWTRequest(String text) {
        // If building or signing fails, the error is only logged and this initial value is
        // returned.
        String jwt = "";
        try {
            jwt = Jwts.builder().setSubject(text).signWith(SignatureAlgorithm.HS512, base64Encode(AppConstant.JWTKEY)).compact();
        } catch (Exception e) {
            Log.d("Error==>", e.toString());
        }

        return jwt;
    }


    //JWT DEcoding
    public static String decodeJWTResponse(String text) {
        // A parse or signature failure is caught with no action, leaving TAG_JWT_INVALID as the
        // result, so callers test for that value.
        String decoded = AppConstant.TAG_JWT_INVALID;
        try {
            Claims claims = Jwts.parser().setSigningKey(base64Encode(AppConstant.JWTKEY)).parseClaimsJws(text).getBody();
            decoded = claims.getSubject();
        } catch (final Exception e) {
        }
        return decoded;
    }

    //   Base64 Encoding

    public static String base64Encode(String text) {
        // DEFAULT output ends with a newline, which becomes part of the key string. Encoding and
        // decoding both use this method, so their keys match.
        String encodedString = null;
        try {
            encodedString = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedString;
    }



    protected void showProgressDialog(Context context){
        progressDialog.show();
    }

    protected void hideProgressDialog(){
        // The null and isShowing checks let this run before onCreate, or when no dialog is shown,
        // without an exception.
        if (progressDialog!=null&&progressDialog.isShowing())
        progressDialog.dismiss();
    }
}
