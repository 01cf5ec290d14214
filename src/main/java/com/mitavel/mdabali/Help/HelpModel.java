/*
 * Holds one help entry as two mutable strings, the help text and its sn value, which HelpAdapter
 * writes into a row's two TextViews.
 */
package com.mitavel.mdabali.Help;

public class HelpModel  {
    private String help_text;
    private String sn;

    public HelpModel(String help_text,String sn) {

        this.help_text = help_text;
        this.sn = sn;
    }

    public String getHelp_text() {
        return help_text;
    }

    public void setHelp_text(String help_text) {
        this.help_text = help_text;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
