/*
 * Lets the user pick a send or receive money flow for one remittance vendor. onCreate reads the
 * provider id, vendor code and vendor name from the launching intent and shows the name as the
 * title. It then uses the vendor code to choose which send and receive screens the two tiles open;
 * any code that matches none of the constants goes to the IME screens. The provider id read here
 * is forwarded unchanged to whichever screen is opened, including the history screen.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.content.Intent;
import android.os.Bundle;

import com.mitavel.mdabali.Activities.GMERemit.GmeReceiveActivity;
import com.mitavel.mdabali.Activities.GMERemit.GmeSendActivity;
import com.mitavel.mdabali.Activities.cityExpressRemit.CityExpressReceiveActivity;
import com.mitavel.mdabali.Activities.cityExpressRemit.CityExpressSendActivity;
import com.mitavel.mdabali.Activities.imeRemit.ImeReceiveActivity;
import com.mitavel.mdabali.Activities.imeRemit.ImeSendActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityEsewaRemitOptionsBinding;

public class EsewaRemitOptionsActivity extends BaseActivity {
    private ActivityEsewaRemitOptionsBinding binding;

    /**
     * These constants are compared against the "vendor_code" extra to pick the send/receive
     * screens; codes not listed here fall through to the IME branch.
     */
    public static final String ESEWA_REMIT_CODE = "REM_ESEWA";
    public static final String CITY_EXPRESS_REMIT_CODE = "REM_CE";
    public static final String GME_REMIT_CODE = "GME01";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEsewaRemitOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 0 when the extra is absent, and that 0 is still forwarded to every screen
        // this activity opens.
        int remitProviderId = getIntent().getIntExtra("remit_provider_id", 0);
        String vendorCode = getIntent().getStringExtra("vendor_code");
        String vendorName = getIntent().getStringExtra("vendor_name");

        // Delegates to onBackPressed, so the header back button behaves the same as the system
        // back action.
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.titleText.setText(vendorName);
        // The match uses case-sensitive equals, so "rem_esewa" does not match ESEWA_REMIT_CODE and
        // is routed to the IME screens.
        if (vendorCode.equals(ESEWA_REMIT_CODE)){
            binding.layoutSendMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, EsewaRemitActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
            binding.layoutReceiveMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, EsewaRemitReceiveActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
        }else if (vendorCode.equals(CITY_EXPRESS_REMIT_CODE)){
            binding.layoutSendMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, CityExpressSendActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
            binding.layoutReceiveMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, CityExpressReceiveActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
        }
        else if (vendorCode.equals(GME_REMIT_CODE)){
            binding.layoutSendMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, GmeSendActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
            binding.layoutReceiveMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, GmeReceiveActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
        }
        else {
            // Any other vendor code is handled as IME remit
            binding.layoutSendMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, ImeSendActivity.class).putExtra("remit_provider_id", remitProviderId));
            });

            binding.layoutReceiveMoney.setOnClickListener(v -> {
                startActivity(new Intent(this, ImeReceiveActivity.class).putExtra("remit_provider_id", remitProviderId));
            });
        }
        // Wired outside the vendor branches, so the history icon opens RemittanceHistoryActivity
        // for every vendor code with the same provider id.
        binding.historyIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, RemittanceHistoryActivity.class).putExtra("remit_provider_id", remitProviderId));
        });

    }
}
