/*
 * Launches screens and parts that the app itself does not open, one per test, each with the extras
 * or host it expects, and checks what they show or start. Screens come from launch with an
 * explicit intent built by intent. Fragments come from the base class host helper, and dialogs and
 * dialog fragments sit on a bare AppCompatActivity. Tests that need the stub server's data sign in
 * first. Most checks read text, visibility, adapter counts or the next started intent; a few read
 * StubServer state or a written file.
 */
package com.mitavel.mdabali.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.mitavel.mdabali.Activities.Booking.flight.FlightBookingActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.AirlinesPassengerDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.DepartureListActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.TicketScreenShotActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.ReturnTicketDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightSearchActivity;
import com.mitavel.mdabali.Activities.InnerActivity.SuggestionBoxActivity;
import com.mitavel.mdabali.Activities.Internet.Worldlink.WorldLinkImeDataActivity;
import com.mitavel.mdabali.Activities.Remittance.Activity.RemittanceDetailActivity;
import com.mitavel.mdabali.Activities.Slip.TopUpSlipActivity;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.Pojo.Receive.FlightListReturn;
import com.mitavel.mdabali.R;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.Activities.KYC.KycSetupActivity;
import com.mitavel.mdabali.Activities.KYC.tinpuste.address.TinpusteAddressFragment;
import com.mitavel.mdabali.Activities.TransactionHistory.IBFTWalletFilterFragment;
import com.mitavel.mdabali.Fragment.CooperativeFragment;
import com.mitavel.mdabali.NewFeaturesDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.help.HelpFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import org.robolectric.RuntimeEnvironment;

/**
 * More screens nothing in the app opens, each started as a host would start
 * it: the old flight search, return ticket and ticket picture, the old suggestion box, WorldLink details, slips.
 */
public class OldScreensMoreTest extends OldScreensTestBase {

    /**
     * Builds an explicit intent for a screen class on the test application.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    // ---- a route picked from the loaded sectors lists today's flights

    @Test
    public void oldFlightSearchListsTheRoutesFlights() {
        signIn();
        FlightSearchActivity search = launch(intent(FlightSearchActivity.class));
        // Tapping the from field opens the searchable sector picker dialog, whose picked row
        // decides the route searched.
        click(search, R.id.activity_airlines_ticketing_main_from_edit_text);
        Dialog picker = waitForDialog(R.id.item_searchable_recyclerview);
        tapRow(picker.findViewById(R.id.item_searchable_recyclerview), 5, 0);
        assertEquals("Pokhara", text(search, R.id.activity_airlines_ticketing_main_to_edit_text));
        click(search, R.id.activity_airlines_ticketing_main_seach_button);

        // The search button starts the departure list, which follow picks up once it has been
        // started.
        DepartureListActivity departures = follow(DepartureListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = departures.findViewById(R.id.activity_departure_flight_list_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kathmandu", text(departures, R.id.txt_departureplace));
    }

    @Test
    public void oldReturnTicketDetailShowsTheReturnLegAndBooksBothLegs() {
        signIn();
        // The outbound leg carries only a flight number, since the test checks just that it is
        // passed on; the inbound leg has every field the detail screen shows.
        FlightListReturn.Data legs = new com.google.gson.Gson().fromJson("{\"outbound\":[{\"flight_no\":\"U4 601\"}],"
                + "\"inbound\":[{\"airline_name\":\"Buddha Air\",\"flight_no\":\"U4 602\",\"fare_total\":\"5200.0\",\"refundable\":true}]}",
                FlightListReturn.Data.class);
        Intent i = intent(ReturnTicketDetailActivity.class)
                .putExtra("flightSearchInfo", new FlightSearchInfo("Kathmandu", "Pokhara", "2026-12-13", "2026-12-15", "Nepali", "2", "0", "1", "KTM", "PKR"))
                .putExtra("individualDepartFlightList", legs.getOutbound().get(0))
                .putExtra("individualReturnFlightList", legs.getInbound().get(0))
                .putExtra("booking_id", "880001");
        // The airline, route, fare and refundable label all come from the inbound leg, which shows
        // the screen displays the return leg.
        ReturnTicketDetailActivity detail = launch(i);
        assertEquals("Buddha Air", text(detail, R.id.activtiy_ticket_detail_airlines_text_view));
        assertEquals("Pokhara", text(detail, R.id.activtiy_ticket_detail_from_text_view));
        assertEquals("5200.0", text(detail, R.id.activtiy_ticket_detail_total_text_view));
        assertEquals("Refundable", text(detail, R.id.activtiy_ticket_refundable_text_view));
        click(detail, R.id.activtiy_ticket_detail_book_flight_button);
        // Booking starts passenger details: the outbound leg comes back as a Serializable extra
        // and the booking id is forwarded unchanged.
        Intent next = waitForStartedActivity();
        assertEquals(AirlinesPassengerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U4 601", ((FlightListReturn.Data.Outbound) next.getSerializableExtra("individualDepartFlightList")).getFlight_no());
        assertEquals("880001", next.getStringExtra("booking_id"));
    }

    @Test
    public void ticketScreenShotSavesTheTicketImage() {
        // No sign-in is needed here; the download button writes the ticket picture to external
        // storage.
        TicketScreenShotActivity shot = launch(intent(TicketScreenShotActivity.class));
        click(shot, R.id.buttondownload);
        waitForToast("Ticket saved to your gallery!");
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ticket.png");
        // File.length returns 0 for a missing file, so this one check covers both the file being
        // written and having content.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void oldFlightBookingsPinDialogRefusesAShortPin() {
        signIn();
        FlightBookingActivity bookings = launch(intent(FlightBookingActivity.class));
        Dialog pin = waitForDialog(R.id.dialog_my_bookings_filter_pin);
        ((TextView) pin.findViewById(R.id.dialog_my_bookings_filter_pin)).setText("123");
        pin.findViewById(R.id.dialog_my_bookings_filter_done_btn).performClick();
        // getError returns a CharSequence, so String.valueOf turns it into a String; a null error
        // would become the text null and fail the comparison.
        assertEquals("Please enter correct pin", String.valueOf(
                ((com.google.android.material.textfield.TextInputLayout) pin.findViewById(R.id.pin_TIP)).getError()));
        assertTrue(pin.isShowing());
        ((TextView) pin.findViewById(R.id.dialog_my_bookings_filter_pin)).setText(PIN);
        pin.findViewById(R.id.dialog_my_bookings_filter_done_btn).performClick();
        // The correct PIN closes the dialog and leaves the bookings screen running.
        assertFalse(pin.isShowing());
        assertFalse(bookings.isFinishing());
    }

    // ---- branches and threads load; a query is sent after the PIN

    @Test
    public void oldSuggestionBoxLoadsBranchesAndSubmits() {
        signIn();
        SuggestionBoxActivity box = launch(intent(SuggestionBoxActivity.class));
        Spinner branches = box.findViewById(R.id.sp_Branches);
        // Branches load asynchronously, so the test waits until the spinner has exactly two
        // entries.
        waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getCount() == 2);
        assertEquals("Head Office", branches.getAdapter().getItem(0));

        ((com.google.android.material.chip.Chip) ((com.google.android.material.chip.ChipGroup)
                box.findViewById(R.id.chipGroupSuggestion)).getChildAt(0)).performClick();
        type(box, R.id.activity_suggestion_box_details_edit_text, "Please open on Saturdays.");
        click(box, R.id.activity_suggestion_box_submit_button);
        Dialog pin = waitForDialog(R.id.dialog_pin_validation_edit_text);
        ((TextView) pin.findViewById(R.id.dialog_pin_validation_edit_text)).setText(PIN);
        pin.findViewById(R.id.dialog_pin_validation_okay_button).performClick();
        waitForToast("Query submitted successfully");
        assertEquals("", text(box, R.id.activity_suggestion_box_details_edit_text));
        // The stub's supportThreads array may already hold other threads, so only its last entry
        // is compared with the submitted text.
        com.google.gson.JsonArray threads = stubserver.StubServer.state().data.getAsJsonArray("supportThreads");
        assertEquals("Please open on Saturdays.", threads.get(threads.size() - 1).getAsJsonObject().get("text").getAsString());
    }

    // ---- the WorldLink details, as the lookup hands them over (Refundable shows both lists)

    @Test
    public void worldLinkImeDetailsShowTheAccountAndBothAmountLists() {
        signIn();
        // The details go in as a JSON string extra together with the username, the form the lookup
        // screen hands them over in.
        String details = "{\"fullName\":\"Ram Bahadur\",\"subscribedPackageName\":\"Fiber 100 Mbps\","
                + "\"subscribedPackageType\":\"12 months\",\"amount\":\"14000\",\"worldlinkPaymentType\":\"Refundable\","
                + "\"amountDetail\":[{\"particular\":\"Renewal\",\"amount\":\"13500\"}],"
                + "\"refundableAmountDetail\":[{\"particular\":\"Deposit\",\"amount\":\"500\"}]}";
        WorldLinkImeDataActivity ime = launch(intent(WorldLinkImeDataActivity.class)
                .putExtra("wlink_data", details).putExtra("username", "ramwl"));
        assertEquals("Ram Bahadur", text(ime, R.id.customer_name));
        assertEquals("Fiber 100 Mbps", text(ime, R.id.subscribePackageNameValue));
        assertTrue(shows(ime, "14000"));
        // With payment type Refundable the refundable card is shown and the package options card
        // stays hidden, while both amount lists fill.
        assertEquals(View.VISIBLE, ime.findViewById(R.id.refundableCv).getVisibility());
        assertEquals(View.GONE, ime.findViewById(R.id.packageOptionsCv).getVisibility());
        assertTrue(shows(ime.findViewById(R.id.amountDetailsRv), "Renewal"));
        assertTrue(shows(ime.findViewById(R.id.refundableAmountDetailsRv), "Deposit"));
    }

    // ---- the top-up slip shows what the payment screen passed; the remittance detail opens

    @Test
    public void leftoverSlipsShowWhatTheyAreGiven() {
        signIn();
        TopUpSlipActivity slip = launch(intent(TopUpSlipActivity.class).putExtra("service_type_for_api", "ncbt")
                .putExtra("beneficiary_num", "9801234567").putExtra("amount", "200").putExtra("service_name", "Ncell Topup"));
        assertEquals("9801234567", text(slip, R.id.top_up_slip_beneficiary_num));
        assertEquals("200", text(slip, R.id.top_up_slip_amount));
        assertEquals("Ncell Topup", text(slip, R.id.transaction_detail_name_tv));
        // The slip shows the values given as extras; the paid-by text only has to be non-empty.
        assertTrue(text(slip, R.id.top_up_slip_paid_by).length() > 0);

        RemittanceDetailActivity remit = launch(intent(RemittanceDetailActivity.class));
        // The remittance detail is started without extras; one child under the content frame shows
        // that its layout was set.
        assertTrue(((android.view.ViewGroup) remit.findViewById(android.R.id.content)).getChildCount() == 1);
    }

    // ---- unused parts, each in the host it was written for

    @Test
    public void helpFragmentShowsTheHelpPage() {
        HelpFragment help = host(new HelpFragment());
        assertTrue(shows(help.getView(), "Help"));
    }

    @Test
    public void newFeaturesDialogClosesOnSkip() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog is given an empty feature list, so only its own controls, such as skip, are
        // used.
        NewFeaturesDialog dialog = new NewFeaturesDialog(host, new ArrayList<>());
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.new_features_dialog_skip).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cooperativeFragmentFindsItsMap() {
        CooperativeFragment cooperative = host(new CooperativeFragment());
        // The map is looked up through the activity's platform fragment manager, not the support
        // one.
        assertNotNull(cooperative.getActivity().getFragmentManager().findFragmentById(R.id.map));
    }

    @Test
    public void tinpusteAddressFillsItsListsFromTheDownloadedSetup() {
        signIn();
        KycSetupActivity setup = launch(intent(KycSetupActivity.class));
        // Downloading the KYC setup ends by starting another screen, and waiting for that start
        // marks the setup data as downloaded before the address fragment is hosted.
        click(setup, R.id.btn_download);
        waitForStartedActivity();
        TinpusteAddressFragment address = host(new TinpusteAddressFragment(null, 0));
        Spinner types = address.getView().findViewById(R.id.appCompatSpinner3);
        Spinner districts = address.getView().findViewById(R.id.appCompatSpinner32);
        // The spinners fill asynchronously; the wait needs more than one district so that index 1
        // below selects a real entry.
        waitUntil(() -> types.getAdapter() != null && districts.getAdapter() != null && districts.getAdapter().getCount() > 1);
        assertTrue(types.getAdapter().getCount() > 1);
        districts.setSelection(1);
        // Idling runs the district selection callback, which fills the local body spinner checked
        // next.
        idle();
        Spinner localBodies = address.getView().findViewById(R.id.appCompatSpinner322);
        assertTrue(localBodies.getAdapter().getCount() > 1);
    }

    @Test
    public void ibftFilterListsTheBanksToFilterBy() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The filter is built for IBFT_History with an empty list and shown as a dialog on a bare
        // AppCompatActivity; idling commits the show, so getView is no longer null.
        IBFTWalletFilterFragment filter = IBFTWalletFilterFragment.newInstanceIBFT("IBFT_History", new ArrayList<>());
        filter.show(host.getSupportFragmentManager(), "filter");
        idle();
        Spinner banks = filter.getView().findViewById(R.id.spinner_IBFTBank);
        // Banks load asynchronously, so the wait requires exactly two entries before the second
        // one is read.
        waitUntil(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2);
        assertEquals("NIC Asia Bank", banks.getAdapter().getItem(1));
    }
}
