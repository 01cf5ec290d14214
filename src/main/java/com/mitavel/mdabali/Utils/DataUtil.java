package com.mitavel.mdabali.Utils;

import com.mitavel.mdabali.R;

/**
 * Maps a service or operator code to the icon shown next to it in lists.
 */
public class DataUtil {

    /**
     * Codes are matched in lower case, e.g. "ntpp" (NTC prepaid), "ncbt" (Ncell), "nea";
     * an unknown or null code gives the "not available" image.
     */
    public static int getDrawableIcon(String code) {
        if (code == null) {
            return R.drawable.img_na;
        }
        // Codes match by prefix, so anything after the known part is ignored, e.g. "NTPP100" gives
        // the NTC icon.
        String key = code.toLowerCase();
        // "ntcfiber" and "ntcwimax" are tested before the plain "ntc" prefix, which would
        // otherwise catch them first and give the general NTC icon.
        if (key.startsWith("ntcfiber")) {
            return R.drawable.ntcfiber;
        } else if (key.startsWith("ntcwimax")) {
            return R.drawable.ntcwimax;
        } else if (key.startsWith("ntpp") || key.startsWith("ntpt") || key.startsWith("ntc") || key.startsWith("adsl")) {
            return R.drawable.new_ntc_icon;
        } else if (key.startsWith("ncbt") || key.startsWith("ncell")) {
            return R.drawable.new_ncell_icon;
        } else if (key.startsWith("smcell") || key.startsWith("smartcell")) {
            return R.drawable.new_smcell_icon;
        } else if (key.startsWith("cdma")) {
            return R.drawable.new_cdma;
        } else if (key.startsWith("nea")) {
            return R.drawable.new_nea_iconn;
        } else if (key.startsWith("dish")) {
            return R.drawable.new_dishhome;
        } else if (key.startsWith("sim")) {
            return R.drawable.new_simtv;
        } else if (key.startsWith("subisu")) {
            return R.drawable.sub_isu;
        } else if (key.startsWith("techmind")) {
            return R.drawable.techminds_network_logo;
        } else if (key.startsWith("classic")) {
            return R.drawable.classictech;
        }
        return R.drawable.img_na;
    }
}
