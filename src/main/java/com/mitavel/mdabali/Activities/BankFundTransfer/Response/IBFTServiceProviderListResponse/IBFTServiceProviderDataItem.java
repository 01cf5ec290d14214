/*
 * Read-only Gson model for one service provider, with option name, provider id and a LOGO string.
 * IBFTServiceProviderAdapter loads LOGO into the row image with Glide, shows the option name, and
 * serializes the whole object back to JSON when the row is tapped.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.IBFTServiceProviderListResponse;

import com.google.gson.annotations.SerializedName;

public class IBFTServiceProviderDataItem{

	@SerializedName("SERVICE_OPTION_NAME")
	private String sERVICEOPTIONNAME;

	@SerializedName("SERVICE_PROVIDER_ID")
	private String sERVICEPROVIDERID;

	@SerializedName("LOGO")
	private String lOGO;

	public String getSERVICEOPTIONNAME(){
		return sERVICEOPTIONNAME;
	}

	public String getSERVICEPROVIDERID(){
		return sERVICEPROVIDERID;
	}

	public String getLOGO(){
		return lOGO;
	}

	@Override
 	public String toString(){
		return 
			"IBFTServiceProviderDataItem{" + 
			"sERVICE_OPTION_NAME = '" + sERVICEOPTIONNAME + '\'' + 
			",sERVICE_PROVIDER_ID = '" + sERVICEPROVIDERID + '\'' + 
			",lOGO = '" + lOGO + '\'' + 
			"}";
		}
}
