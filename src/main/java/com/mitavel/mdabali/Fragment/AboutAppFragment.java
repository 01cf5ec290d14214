/*
 * An activity built on BaseActivity that shows the about screen. onCreate sets the layout and
 * calls declarations, which links the website and terms labels to browser intents and the email
 * label to a send chooser. It also writes the installed version name into its label. A back icon
 * calls onBackPressed.
 */
package com.mitavel.mdabali.Fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

public class AboutAppFragment extends BaseActivity {

    TextView mAppVersion, mCompanyWebsite, mCompanyEmail, mCompanyTerms;

    AppCompatImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_app);

        // This must run after setContentView, because before the layout is set findViewById finds
        // nothing and the listener calls would fail on null.
        declarations();
        ivBack = findViewById(R.id.iv_aboutApp_back);
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    public void declarations(){

        mAppVersion = findViewById(R.id.about_app_version);
        mCompanyWebsite = findViewById(R.id.fragment_about_app_info_developers);
        mCompanyEmail = findViewById(R.id.fragment_about_app_email);
        mCompanyTerms = findViewById(R.id.fragment_about_app_terms_and_condition);

        mCompanyWebsite.setOnClickListener(view ->
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/info/"))));

        try {
            // This reads this package's own info with no flags, so a versionName of 1.2 shows as
            // V1.2. If the lookup throws, the stack trace is printed and the label keeps its
            // layout text.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            mAppVersion.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mCompanyTerms.setOnClickListener(view ->
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/apps/terms/"))));

        //Sending an email to the address shown
        mCompanyEmail.setOnClickListener(view -> {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // set the type to 'email'
                emailIntent.setType("plain/text");
                // The recipient is whatever text the email label shows at the time of the click,
                // so changing that label's text also changes the address.
                String to[] = {mCompanyEmail.getText().toString()};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
                // The chooser lets the user pick which app sends the mail, and its title is empty.
                startActivity(Intent.createChooser(emailIntent, ""));
            });
    }
}
