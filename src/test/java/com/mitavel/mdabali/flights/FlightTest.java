/*
 * Books domestic flights through the screens reached from the dashboard's flight tile, against
 * stub flight handlers whose tickets are read back by mobile number. RecyclerViews are measured
 * and laid out by hand at a width of 1080 pixels, so that getChildAt has rows to search. Rows and
 * chips are found by an exact TextView text anywhere in their subtree. The PIN sheet is located
 * among the host's fragments as a visible PinDialogFragment, then driven through access code,
 * continue, PIN and confirm. Tests check balances on account 101 and the stored tickets, as well
 * as the screens and toasts shown.
 */
package com.mitavel.mdabali.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.AirlinesPassengerDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.DepartureListActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.PassengerDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.ReturnListActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.TicketConfirmActivity;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.TicketDetailActivity;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightNewActivity;
import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import stubserver.FlightHandlers;
import stubserver.StubServer;

/** Domestic flight booking from the dashboard's flight tile, and the ticket in my tickets. */
public class FlightTest extends AppTest {

    @Before
    public void grantPermissions() {
        // Grants these permissions to the shadow application before each test, so permission
        // checks made during the flows report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.GET_ACCOUNTS);
    }

    @Test
    public void roundTripIsBookedPaidAndListed() {
        FlightNewActivity flights = openFlights();
        pickDeparture(flights, "Kathmandu");
        // Choosing Kathmandu as the departure fills the destination with Pokhara.
        assertEquals("Pokhara", text(flights, R.id.to_edt));
        // One press raises the adults to 2, the count the fare breakdown below uses.
        click(flights, R.id.adult_increase_btn);
        check(flights, R.id.round_trip_rb);
        pickReturnDate(flights, LocalDate.now().plusDays(1));
        click(flights, R.id.search_btn);

        DepartureListActivity departures = follow(DepartureListActivity.class);
        // sorted by departure time: the 07:30 flight before the 11:15 one the server lists first
        assertTrue(hasText(rows(departures, R.id.activity_departure_flight_list_view).getChildAt(0), "U4 601 Flight"));
        // Takes the Buddha Air row's own select button rather than the row.
        clickInRow(departures, R.id.activity_departure_flight_list_view, "Buddha Air", R.id.select_flight_btn);
        ReturnListActivity returns = follow(ReturnListActivity.class);
        clickInRow(returns, R.id.activity_return_flight_list_view, "U4 602 Flight", R.id.select_flight_btn);
        TicketDetailActivity detail = follow(TicketDetailActivity.class);
        // 2 adults at 4500 fare + 500 fuel + 200 tax, on each leg
        assertTrue(text(detail, R.id.activtiy_ticket_detail_total_text_view).endsWith(" 10,400.00"));
        click(detail, R.id.activtiy_ticket_detail_book_flight_button);

        AirlinesPassengerDetailActivity form = follow(AirlinesPassengerDetailActivity.class);
        passenger(form, "Ram", "Sharma", "Male");
        passenger(form, "Sita", "Sharma", "Female");
        PassengerDetailActivity confirm = follow(PassengerDetailActivity.class);
        // Both legs together: 2 × 10,400 = 20,800. This is the sum debited from account 101 and
        // stored as the ticket's paymentAmount.
        assertTrue(text(confirm, R.id.final_total_fare_amount).endsWith("20,800.00"));
        click(confirm, R.id.confirm_flight_btn);
        // Picks the access code row reading "101", then enters the PIN.
        enterPin(confirm, "101", PIN);
        TicketConfirmActivity done = follow(TicketConfirmActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("is booked"));
        assertEquals(50000 - 20800, StubServer.state().balance("101"), 0.001);

        click(done, R.id.activity_ticket_confirm_button);
        // Moves the paused main looper's clock on five seconds, so any delayed work posted by the
        // confirm button runs before the flight screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        FlightNewActivity again = follow(FlightNewActivity.class);
        ((androidx.viewpager.widget.ViewPager) again.findViewById(R.id.flight_view_pager)).setCurrentItem(1);
        RecyclerView tickets = rows(again, R.id.flight_ticket_rv);
        assertEquals(1, tickets.getAdapter().getItemCount());
        assertTrue(hasText(tickets.getChildAt(0), "COMPLETED"));
        assertTrue(hasText(tickets.getChildAt(0), "Pokhara"));
        // the ticket opens for preview
        assertTrue(tickets.getChildAt(0).findViewById(R.id.previewTicket).performClick());
        waitForDialog(R.id.webview_rl);
        JsonObject ticket = FlightHandlers.tickets(MOBILE).get(0).getAsJsonObject();
        // The stored trip type is "R" for this round trip, with both passengers and the full
        // amount.
        assertEquals("R", ticket.get("tripType").getAsString());
        assertEquals(2, ticket.getAsJsonArray("passengers").size());
        assertEquals(20800, ticket.get("paymentAmount").getAsDouble(), 0.001);
    }

    @Test
    public void searchRulesRefuseBadRequests() {
        FlightNewActivity flights = openFlights();
        pickDeparture(flights, "Kathmandu");
        // the same place at both ends, checked on the screen
        type(flights, R.id.to_edt, "Kathmandu");
        click(flights, R.id.search_btn);
        assertEquals("Departure and Destination location cannot be same", ShadowToast.getTextOfLatestToast());
        type(flights, R.id.to_edt, "Pokhara");
        // more than 5 passengers, checked on the screen
        for (int i = 0; i < 5; i++) {
            click(flights, R.id.adult_increase_btn);
            click(flights, R.id.child_increase_btn);
        }
        assertEquals("5", text(flights, R.id.adult_passengers));
        click(flights, R.id.search_btn);
        assertEquals("Maximum Passenger Number can only be 5", ShadowToast.getTextOfLatestToast());
        // Takes the five children off again, so the only thing left wrong is the return date.
        for (int i = 0; i < 5; i++) {
            click(flights, R.id.child_decrease_btn);
        }
        // a return before the departure: the picker starts at a chosen departure; with the departure
        // left at today any date may be picked, and the server refuses one before it
        check(flights, R.id.round_trip_rb);
        pickReturnDate(flights, LocalDate.now().minusDays(1));
        // Clearing the latest toast means the wait below is met only by a toast shown after this
        // search.
        ShadowToast.reset();
        click(flights, R.id.search_btn);
        waitUntil(() -> "No flights available".equals(ShadowToast.getTextOfLatestToast()));
        // No list screen may start for a refused search.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsDebited() {
        FlightNewActivity flights = openFlights();
        pickDeparture(flights, "Kathmandu");
        click(flights, R.id.search_btn);
        DepartureListActivity departures = follow(DepartureListActivity.class);
        clickInRow(departures, R.id.activity_departure_flight_list_view, "Yeti Airlines", R.id.select_flight_btn);
        TicketDetailActivity detail = follow(TicketDetailActivity.class);
        click(detail, R.id.activtiy_ticket_detail_book_flight_button);
        AirlinesPassengerDetailActivity form = follow(AirlinesPassengerDetailActivity.class);
        // type and gender are required on the passenger form
        View page = page(form);
        ((TextView) page.findViewById(R.id.fragment_main_first_name)).setText("Ram");
        ((TextView) page.findViewById(R.id.fragment_main_last_name)).setText("Sharma");
        page.findViewById(R.id.fragment_main_next).performClick();
        assertEquals("Please Select Type", ShadowToast.getTextOfLatestToast());
        passenger(form, "Ram", "Sharma", "Male");
        PassengerDetailActivity confirm = follow(PassengerDetailActivity.class);
        click(confirm, R.id.confirm_flight_btn);
        // 11111 is a wrong PIN.
        enterPin(confirm, "101", "11111");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invalid PIN"));
        // After the wrong PIN, account 101 still holds 50000, no ticket is stored and no new
        // screen starts.
        assertEquals(50000, StubServer.state().balance("101"), 0.001);
        assertEquals(0, FlightHandlers.tickets(MOBILE).size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the held booking is still open: the right PIN confirms it, at the one-way fare of 4900
        click(confirm, R.id.confirm_flight_btn);
        enterPin(confirm, "101", PIN);
        follow(TicketConfirmActivity.class);
        assertEquals(50000 - 4900, StubServer.state().balance("101"), 0.001);
    }

    // ---- steps a user takes

    private FlightNewActivity openFlights() {
        Activity dash = signIn();
        // Waits for the popular services list to fill before tapping "view more".
        rows(dash, R.id.popular_services_rv);
        // the grid shows four tiles until "view more" is tapped
        click(dash, R.id.view_more_tv);
        // After "view more" the grid is laid out again, so the Flight tile is among its children;
        // the tile's iconCL view takes the click.
        clickRow(layOut(dash.findViewById(R.id.popular_services_rv)), "Flight", R.id.iconCL);
        return follow(FlightNewActivity.class);
    }

    /** Picks the departure in the sector list (the destination follows), once the sectors have loaded. */
    private void pickDeparture(FlightNewActivity f, String name) {
        // A one-element array lets the lambda keep the dialog it finds.
        final Dialog[] list = new Dialog[1];
        // Each poll clicks the field again, so the list opens on whichever attempt comes after the
        // sectors arrive. A showing dialog without the searchable list is ignored.
        waitUntil(() -> {
            f.findViewById(R.id.from_edt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.item_searchable_recyclerview) != null) {
                list[0] = d;
            }
            return list[0] != null;
        });
        RecyclerView rv = layOut(list[0].findViewById(R.id.item_searchable_recyclerview));
        // A clickId of 0 clicks the matching row itself.
        clickRow(rv, name, 0);
    }

    private static void check(Activity a, int radioId) {
        a.findViewById(radioId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickReturnDate(FlightNewActivity f, LocalDate date) {
        click(f, R.id.return_date_edt);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 while LocalDate's getMonthValue runs from 1 to 12, hence
        // the minus one.
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field must show the date in ISO form, as LocalDate.toString writes it, for example
        // 2024-03-07.
        assertEquals(date.toString(), text(f, R.id.return_date_edt));
    }

    /** Fills the passenger page shown and goes on. */
    private void passenger(AirlinesPassengerDetailActivity form, String first, String last, String gender) {
        View page = page(form);
        ((TextView) page.findViewById(R.id.fragment_main_first_name)).setText(first);
        ((TextView) page.findViewById(R.id.fragment_main_last_name)).setText(last);
        checkChip(page.findViewById(R.id.chipgroup_type), "Adult");
        checkChip(page.findViewById(R.id.chip_group_gender), gender);
        page.findViewById(R.id.fragment_main_next).performClick();
        // Half a second of clock lets the next passenger page, or the next screen after the last
        // page, appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private View page(AirlinesPassengerDetailActivity form) {
        // Idles first, so a page change posted by the previous next click has happened before the
        // frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        return form.findViewById(R.id.activity_main_frame_layout);
    }

    private static void checkChip(ChipGroup group, String label) {
        // Only the first chip whose subtree holds the exact label is clicked; if none does, an
        // AssertionError naming the label is thrown.
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (hasText(c, label)) {
                c.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /** In the PIN sheet the host opened: picks the account with this access code, types the PIN, confirms. */
    private void enterPin(FragmentActivity host, String accessCode, String pin) {
        final PinDialogFragment[] sheet = new PinDialogFragment[1];
        // Polls the host's fragments for a PinDialogFragment that is visible and has a view; if
        // several match, the last one listed wins.
        waitUntil(() -> {
            for (Fragment fr : host.getSupportFragmentManager().getFragments()) {
                if (fr instanceof PinDialogFragment && fr.getView() != null && fr.isVisible()) {
                    sheet[0] = (PinDialogFragment) fr;
                }
            }
            return sheet[0] != null;
        });
        View v = sheet[0].getView();
        // The access code is matched by the exact text of a row in the sheet's list.
        clickRow(layOut(v.findViewById(R.id.access_code_rv)), accessCode, 0);
        v.findViewById(R.id.btn_continue).performClick();
        ((TextView) v.findViewById(R.id.pin_dialog_code_et)).setText(pin);
        v.findViewById(R.id.pin_dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- views

    private RecyclerView rows(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // Waits until the list has an adapter with at least one item, then lays it out so the rows
        // exist as children.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return layOut(rv);
    }

    private static RecyclerView layOut(RecyclerView rv) {
        // The width is exactly 1080 and the height at most 8000, so the list grows to hold its
        // rows up to that height and layout then gives it the measured height. Rows beyond 8000
        // pixels are not created as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private void clickInRow(Activity a, int listId, String text, int clickId) {
        clickRow(rows(a, listId), text, clickId);
    }

    private static void clickRow(RecyclerView rv, String text, int clickId) {
        // Only rows attached as children are searched, and the first row holding the text takes
        // the click.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (hasText(row, text)) {
                // The click must be handled, or the assertion fails.
                assertTrue((clickId == 0 ? row : row.findViewById(clickId)).performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Thrown when no attached row holds the text, naming the text.
        throw new AssertionError("no row " + text);
    }

    private static View find(View v, String text) {
        // A match needs the whole text to be equal, so a substring does not count. The search goes
        // depth first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        return find(v, text) != null;
    }
}
