/*
 * Starts old detail screens directly with explicit intents, passes the extras each one reads, and
 * checks what they show and do against the stub server's state. The shop tests sign in and build
 * the shop page from the first entry in the stub's shop list. They then reach the QR payment sheet
 * either from that page or from the location page it opens. The shared payOnSheet step fills the
 * sheet, confirms it with access code and PIN, and waits for the success toast before any balance
 * is read. Dialer and map requests are read from the next intent the application started.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.InnerActivity.DetailNewsActivity;
import com.mitavel.mdabali.Activities.InnerActivity.MerchantLocationActivity;
import com.mitavel.mdabali.Activities.InnerActivity.ProductAttributeActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantList.DataItem;
import com.mitavel.mdabali.Activities.Merchant.ShoppingListDetailActivity;
import com.mitavel.mdabali.Pojo.NewsEvent;
import com.mitavel.mdabali.Pojo.Receive.Fetch_Products_Model;
import com.mitavel.mdabali.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * Detail screens nothing in the app opens, started as the host starts them:
 * a shop's page and its location page, each paying the shop, one news item, a product's attributes.
 */
public class OldScreenDetailsTest extends OldScreensTestBase {

    /**
     * Builds an explicit intent for the given screen on the Robolectric application, with no
     * extras; each caller adds the extras that screen reads.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Takes the next intent the application recorded as started, which is how the dialer and map
     * requests are read; each call consumes one, so clicks and checks must come in the same order.
     */
    private static Intent nextImplicit() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // ---- a shop of the merchant list: its page, paid from the page

    private ShoppingListDetailActivity shopPage() {
        signIn();
        // The shop is the first entry of the stub server's "shops" list, parsed with Gson into the
        // app's DataItem so the page gets the object type it reads from "ValueAhoppingList"; the
        // name also goes in separately under "name".
        DataItem shop = new Gson().fromJson(StubServer.state().list("shops").get(0), DataItem.class);
        return launch(intent(ShoppingListDetailActivity.class).putExtra("ValueAhoppingList", shop).putExtra("name", shop.getShopname()));
    }

    /** The QR payment sheet (from either page): amount, remarks, pay, then the account and PIN. */
    private void payOnSheet(String amount, String remarks) {
        // Looks the sheet up by its amount field, so the same step works whether the sheet came
        // from the shop page or the location page.
        Dialog pay = waitForDialog(R.id.qr_amount_edt);
        // The receiving account shown on the sheet must be the shop's before anything is typed.
        assertEquals("0010100000201", ((TextView) pay.findViewById(R.id.account_no)).getText().toString());
        ((TextView) pay.findViewById(R.id.qr_amount_edt)).setText(amount);
        ((TextView) pay.findViewById(R.id.qr_description_edt)).setText(remarks);
        // Pay leads on to the access code and PIN step, and the toast wait marks the transfer as
        // done, so callers can read balances as soon as this returns.
        pay.findViewById(R.id.btn_Qrpay).performClick();
        enterAccessCodeAndPin(PIN);
        waitForToast("paid to Bhaktapur Organic Store");
    }

    @Test
    public void shopPageShowsTheShopAndPays() {
        ShoppingListDetailActivity page = shopPage();
        assertEquals("Bhaktapur Organic Store", text(page, R.id.activity_shopping_list_detail_name));
        assertEquals("Vegetables, grains and dairy", text(page, R.id.activity_shopping_list_detail_details));
        click(page, R.id.ll_dialer);
        // Only the data URI of the intent started by the dialer button is compared.
        assertEquals("tel:016612345", nextImplicit().getDataString());

        click(page, R.id.activity_shopping_list_detail_button);
        payOnSheet("300", "Rice");
        // Payer account "101" loses the amount and shop account "201" gains it: 50000 - 300 =
        // 49700 and 25000 + 300 = 25300, each compared within 0.001.
        assertEquals(50000.0 - 300, StubServer.state().balance("101"), 0.001);
        assertEquals(25000.0 + 300, StubServer.state().balance("201"), 0.001);
        // The remarks typed on the sheet must reach the last ledger transaction under "remarks".
        assertEquals("Rice", lastTxn().details.get("remarks").getAsString());
    }

    /** An amount with paisa, typed on the sheet, is paid as typed. */
    @Test
    public void shopPageAmountWithPaisaIsPaid() {
        click(shopPage(), R.id.activity_shopping_list_detail_button);
        payOnSheet("300.50", "Rice");
        // 50000 - 300.50 = 49699.5 and 25000 + 300.50 = 25300.5; within the 0.001 tolerance, a
        // dropped or rounded paisa part would fail.
        assertEquals(50000.0 - 300.50, StubServer.state().balance("101"), 0.001);
        assertEquals(25000.0 + 300.50, StubServer.state().balance("201"), 0.001);
    }

    /** The shop's location page, opened from its page: call, directions, and its own "pay now". */
    @Test
    public void shopLocationCallsShowsTheWayAndPays() {
        click(shopPage(), R.id.fab_marker);
        // The location page is the screen the marker button started, not one the test launches
        // itself.
        MerchantLocationActivity location = follow(MerchantLocationActivity.class);
        assertEquals("Suryabinayak, Bhaktapur", text(location, R.id.merchantAddress));
        click(location, R.id.call);
        // The call button on the location page must dial the same number as the shop page.
        assertEquals("tel:016612345", nextImplicit().getDataString());
        click(location, R.id.activity_about_cooperative_branches_button);
        // Only the prefix of the geo URI is checked, so anything the screen appends after the
        // coordinates does not matter.
        assertTrue(nextImplicit().getDataString().startsWith("geo:27.6653,85.4278"));

        click(location, R.id.payNow);
        payOnSheet("120", "Eggs");
        // Only the shop's side is checked here.
        assertEquals(25000.0 + 120, StubServer.state().balance("201"), 0.001);
    }

    // ---- one news item

    @Test
    public void newsItemShowsItsTitleAndText() {
        // The screen takes the whole item from the "news" extra; the test expects the first
        // argument as its title and the third as its body, and leaves the other two unchecked.
        NewsEvent news = new NewsEvent("Branch opens in Banepa", "New branch",
                "Our Banepa branch opens on Sunday.", "2024-01-05");
        AppCompatActivity detail = launch(intent(DetailNewsActivity.class).putExtra("news", news));
        assertEquals("Branch opens in Banepa", text(detail, R.id.title));
        assertEquals("Our Banepa branch opens on Sunday.", text(detail, R.id.content));
        // The action bar title must repeat the news title.
        assertEquals("Branch opens in Banepa", detail.getSupportActionBar().getTitle().toString());
    }

    // ---- a product's attributes, as the product information lists them

    @Test
    public void productAttributesAreListed() {
        // The attributes come from the first product of the first "productInformation" entry in
        // the stub data, so the screen lists what the server would send.
        JsonObject saving = StubServer.state().list("productInformation").get(0).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject();
        // A TypeToken carries the list's element type, which Gson cannot recover from
        // ArrayList.class alone because of erasure.
        ArrayList<Fetch_Products_Model.Data.Products.ProductAttr> attrs = new Gson().fromJson(saving.get("ProductAttr"),
                new TypeToken<ArrayList<Fetch_Products_Model.Data.Products.ProductAttr>>() { }.getType());
        ProductAttributeActivity screen = launch(intent(ProductAttributeActivity.class)
                .putExtra("product_attribute", attrs).putExtra("product_name", "Regular Saving"));
        // The "product_name" extra becomes the action bar title.
        assertEquals("Regular Saving", screen.getSupportActionBar().getTitle().toString());
        RecyclerView rows = screen.findViewById(R.id.product_attribute_recyclerview);
        // The row count must equal the attribute count, which is two for this product.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "Minimum balance"));
        assertTrue(shows(rows, "Rs. 100"));
    }
}
