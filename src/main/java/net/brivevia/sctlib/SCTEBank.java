package net.brivevia.sctlib;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank offered for e-banking payment, as listed by the gateway. The logo bitmap is a cache
 * filled by the bank list after download; it is not parcelled, so a restored list downloads the
 * logos again.
 */
public class SCTEBank implements Parcelable {

    private final String bankCode;
    private final String bankName;
    private final String imageUrl;
    /**
     * Not final and not parcelled. It is null until the list sets it, and null again after a
     * restore.
     */
    private Bitmap imageBitmap;

    public SCTEBank(String bankCode, String bankName, String imageUrl) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Changing one order without
     * the other shifts every field. The bitmap stays null after unparcelling.
     */
    protected SCTEBank(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
        imageUrl = in.readString();
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: code, then name, then URL.
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SCTEBank> CREATOR = new Creator<SCTEBank>() {
        @Override
        public SCTEBank createFromParcel(Parcel in) {
            return new SCTEBank(in);
        }

        @Override
        public SCTEBank[] newArray(int size) {
            return new SCTEBank[size];
        }
    };
}
