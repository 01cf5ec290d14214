/*
 * Local replacement of the app's server, for running and testing here. This file: domestic
 * flight booking and the user's tickets.
 *
 * Seed data (data/flights.json):
 *  - flightSectors: the sectors as the app's SectorsItem reads them;
 *  - flightAirlines: {code, name, logo};
 *  - flightSchedule: {airline, flight_no, from, to (sector codes), days (the days after today the
 *    flight runs: 0 today, 1 tomorrow...), departure_time, arrival_time, class, aircraft_type,
 *    adult_fare, child_fare, fuel_surcharge, tax (each per passenger), refundable, free_baggage,
 *    seats}.
 * A search holds a booking (its booking_id) with the flights it offered, priced for the party:
 * fare_total = adults * (adult_fare + fuel_surcharge + tax) + children * (child_fare + fuel_surcharge + tax).
 * The reservation confirms a held booking: the chosen flights' fares (as priced by the search)
 * are debited through the Ledger, the seats taken and the ticket listed in ticket-history;
 * fetch-ticket gives the relative path of the ticket's page (a random key, since the app opens it
 * without its token).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public final class FlightHandlers {

    /** Held and confirmed bookings by booking_id. */
    private static final Map<String, JsonObject> bookings = new HashMap<>();
    /** Issued tickets, oldest first. */
    private static final JsonArray tickets = new JsonArray();
    /** Seats left by flight id (flight number and date). */
    private static final Map<String, Integer> seatsTaken = new HashMap<>();
    private static long nextBooking = 880001, nextTicket = 1;

    private FlightHandlers() {
    }

    static void register(Router r) {
        bookings.clear();
        seatsTaken.clear();
        nextBooking = 880001;
        nextTicket = 1;
        while (tickets.size() > 0) {
            tickets.remove(0);
        }
        r.post("api-service/api/flight/sector", true, FlightHandlers::sectors);
        r.post("api-service/api/flight/search", true, FlightHandlers::search);
        r.post("api-service/api/flight/reserve", true, FlightHandlers::reserve);
        r.get("mobileApi/api/flight/ticket-history", true, FlightHandlers::ticketHistory);
        r.get("mobileApi/api/flight/fetch-ticket/{id}", true, FlightHandlers::fetchTicket);
        r.get("mobileApi/api/flight/ticket/{key}", false, FlightHandlers::ticketPage);
    }

    /** The user's tickets, newest first (for tests). */
    public static synchronized JsonArray tickets(String mobile) {
        JsonArray out = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i).getAsJsonObject();
            if (t.get("reqMobile").getAsString().equals(mobile)) {
                out.add(t);
            }
        }
        return out;
    }

    /** sector: D({status, sectors}). */
    static Resp sectors(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("status", true);
        d.add("sectors", StubServer.state().list("flightSectors"));
        return Resp.encoded("Success", d);
    }

    /** search: D({status, booking_id, outbound, inbound}) for the route, dates and party. */
    static synchronized Resp search(Req r) {
        LocalDate today = LocalDate.now(), date, back = null;
        try {
            date = LocalDate.parse(r.str("flight_date"));
            if ("R".equals(r.str("trip_type"))) {
                back = LocalDate.parse(r.str("return_date"));
            }
        } catch (DateTimeParseException e) {
            return Resp.fail("Please give the flight dates as yyyy-MM-dd.");
        }
        if (date.isBefore(today)) {
            return Resp.fail("The departure date has passed.");
        }
        if (back != null && back.isBefore(date)) {
            return Resp.fail("The return date cannot be before the departure date.");
        }
        String from = r.str("from"), to = r.str("to");
        if (sector(from) == null || sector(to) == null || from.equals(to)) {
            return Resp.fail("Please choose two different sectors.");
        }
        int adult = count(r.str("adult")), child = count(r.str("child"));
        if (adult < 1 || adult + child > 5) {
            return Resp.fail("A booking is for 1 to 5 passengers with at least one adult.");
        }
        JsonArray out = flights(from, to, date, adult, child), in = new JsonArray();
        if (back != null) {
            in = flights(to, from, back, adult, child);
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", true);
        if (out.size() > 0 && (back == null || in.size() > 0)) {
            String id = String.valueOf(nextBooking++);
            JsonObject b = new JsonObject();
            b.addProperty("mobile", r.user.mobile);
            b.addProperty("status", "HELD");
            b.addProperty("from", from);
            b.addProperty("to", to);
            b.addProperty("tripType", back == null ? "O" : "R");
            b.addProperty("flightDate", date.toString());
            b.addProperty("returnDate", back == null ? "" : back.toString());
            b.addProperty("passengers", adult + child);
            b.add("outbound", out);
            b.add("inbound", in);
            bookings.put(id, b);
            d.addProperty("booking_id", id);
        } else {
            out = new JsonArray();
        }
        d.add("outbound", out);
        d.add("inbound", in);
        return Resp.encoded("Success", d);
    }

    /** reserve: confirms the held booking with the chosen flights; debits the fare; issues the ticket. */
    static synchronized Resp reserve(Req r) {
        JsonObject b = bookings.get(r.str("booking_id"));
        if (b == null || !b.get("mobile").getAsString().equals(r.user.mobile)) {
            return Resp.fail("Booking not found. Please search again.");
        }
        if (!"HELD".equals(b.get("status").getAsString())) {
            return Resp.fail("This booking is already confirmed.");
        }
        boolean round = "R".equals(b.get("tripType").getAsString());
        JsonObject out = offered(b.getAsJsonArray("outbound"), r.str("flight_id"));
        JsonObject in = round ? offered(b.getAsJsonArray("inbound"), r.str("return_flight_id")) : null;
        if (out == null || (round && in == null)) {
            return Resp.fail("The chosen flight is not part of this booking.");
        }
        JsonArray passengers;
        try {
            JsonElement p = r.in.get("passengers");
            passengers = (p != null && p.isJsonPrimitive() ? JsonParser.parseString(p.getAsString()) : p).getAsJsonArray();
        } catch (RuntimeException e) {
            return Resp.fail("Passenger details are missing.");
        }
        int pax = b.get("passengers").getAsInt();
        if (passengers.size() != pax) {
            return Resp.fail("Please give the details of all " + pax + " passengers.");
        }
        if (seatsLeft(out) < pax || (in != null && seatsLeft(in) < pax)) {
            return Resp.fail("Sorry, the flight has no more seats. Please search again.");
        }
        double fare = out.get("fare_total").getAsDouble() + (in == null ? 0 : in.get("fare_total").getAsDouble());
        String route = sector(b.get("from").getAsString()) + " - " + sector(b.get("to").getAsString());
        JsonObject details = new JsonObject();
        details.addProperty("scope", "flight");
        details.addProperty("beneficiary", out.get("flight_no").getAsString()
                + (in == null ? "" : " / " + in.get("flight_no").getAsString()));
        details.addProperty("remarks", "Flight " + route + " " + b.get("flightDate").getAsString());
        details.addProperty("bookingId", r.str("booking_id"));
        Ledger.Result res = Ledger.pay(r.user, r.str("access_code"), String.valueOf(fare), r.s("pin"), "flight", details);
        if (!res.ok()) {
            return Resp.fail(res.error);
        }
        take(out, pax);
        if (in != null) {
            take(in, pax);
        }
        b.addProperty("status", "CONFIRMED");
        JsonObject t = new JsonObject();
        long id = nextTicket++;
        t.addProperty("id", String.valueOf(id));
        t.addProperty("key", java.util.UUID.randomUUID().toString());
        t.addProperty("reqMobile", r.user.mobile);
        t.addProperty("responseId", "PNR" + r.str("booking_id"));
        t.addProperty("paymentAmount", res.txn.amount);
        t.addProperty("flightFrom", sector(b.get("from").getAsString()));
        t.addProperty("flightTo", sector(b.get("to").getAsString()));
        t.addProperty("ticketStatus", "COMPLETED");
        t.addProperty("tripType", b.get("tripType").getAsString());
        t.addProperty("flightDate", b.get("flightDate").getAsString());
        t.addProperty("returnDate", b.get("returnDate").getAsString());
        t.addProperty("flightId", out.get("flight_id").getAsString());
        t.addProperty("returnFlightId", in == null ? "" : in.get("flight_id").getAsString());
        t.addProperty("contactName", r.str("contact_name"));
        t.addProperty("contactPhone", r.str("contact_phone"));
        t.add("passengers", passengers);
        t.addProperty("transactionId", res.txn.id);
        tickets.add(t);
        return Resp.ok("Your flight " + route + " is booked. Rs. " + AccountHandlers.money(res.txn.amount)
                + " is paid. Transaction ID: " + res.txn.id, null);
    }

    /** ticket-history: the user's tickets, newest first. */
    static Resp ticketHistory(Req r) {
        return Resp.ok("Success", tickets(r.user.mobile));
    }

    /** fetch-ticket/{id}: data is the path of the ticket page, relative to the server's base. */
    static synchronized Resp fetchTicket(Req r) {
        for (JsonElement e : tickets(r.user.mobile)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                return Resp.ok("Success", "mobileApi/api/flight/ticket/" + e.getAsJsonObject().get("key").getAsString());
            }
        }
        return Resp.fail("Ticket not found.");
    }

    /** The ticket as a page. */
    static synchronized Resp ticketPage(Req r) {
        for (JsonElement e : tickets) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("key").getAsString().equals(r.param("key"))) {
                StringBuilder p = new StringBuilder("<html><body><h3>E-ticket " + t.get("responseId").getAsString()
                        + "</h3><p>" + t.get("flightFrom").getAsString() + " - " + t.get("flightTo").getAsString()
                        + ", " + t.get("flightDate").getAsString() + "</p><ul>");
                for (JsonElement x : t.getAsJsonArray("passengers")) {
                    JsonObject px = x.getAsJsonObject();
                    p.append("<li>").append(esc(str(px, "title") + " " + str(px, "firstname") + " "
                            + str(px, "lastname"))).append("</li>");
                }
                return Resp.page(p.append("</ul><p>Paid: Rs. ").append(AccountHandlers.money(t.get("paymentAmount").getAsDouble()))
                        .append("</p></body></html>").toString());
            }
        }
        return Resp.page("<html><body><p>Ticket not found.</p></body></html>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The scheduled flights of a route on a date, priced for the party, with seats for it. */
    private static JsonArray flights(String from, String to, LocalDate date, int adult, int child) {
        long day = ChronoUnit.DAYS.between(LocalDate.now(), date);
        Map<String, JsonObject> airlines = new HashMap<>();
        for (JsonElement e : StubServer.state().list("flightAirlines")) {
            airlines.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.state().list("flightSchedule")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("from").getAsString().equals(from) || !f.get("to").getAsString().equals(to)
                    || !runsOn(f, day)) {
                continue;
            }
            JsonObject a = airlines.get(f.get("airline").getAsString());
            double fuel = f.get("fuel_surcharge").getAsDouble(), tax = f.get("tax").getAsDouble();
            double adultFare = f.get("adult_fare").getAsDouble(), childFare = f.get("child_fare").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("flight_id", f.get("flight_no").getAsString().replace(" ", "") + "-" + date);
            o.addProperty("flight_no", f.get("flight_no").getAsString());
            o.addProperty("airline", a.get("code").getAsString());
            o.addProperty("airline_name", a.get("name").getAsString());
            o.addProperty("airline_logo", a.get("logo").getAsString());
            o.addProperty("departure", from);
            o.addProperty("arrival", to);
            o.addProperty("flight_date", date.toString());
            o.addProperty("departure_time", f.get("departure_time").getAsString());
            o.addProperty("arrival_time", f.get("arrival_time").getAsString());
            o.addProperty("flight_class_code", f.get("class").getAsString());
            o.addProperty("aircraft_type", f.get("aircraft_type").getAsString());
            o.addProperty("currency", "NPR");
            o.addProperty("adult", adult);
            o.addProperty("child", child);
            o.addProperty("infant", 0);
            o.addProperty("adult_fare", adultFare);
            o.addProperty("child_fare", childFare);
            o.addProperty("infant_fare", 0);
            o.addProperty("res_fare", adultFare);
            o.addProperty("fuel_surcharge", fuel);
            o.addProperty("tax", tax);
            o.addProperty("fare_total", Ledger.round(adult * (adultFare + fuel + tax) + child * (childFare + fuel + tax)));
            o.addProperty("refundable", f.get("refundable").getAsBoolean());
            o.addProperty("free_baggage", f.get("free_baggage").getAsString());
            o.addProperty("seats", f.get("seats").getAsInt());
            if (seatsLeft(o) >= adult + child) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean runsOn(JsonObject f, long day) {
        for (JsonElement d : f.getAsJsonArray("days")) {
            if (d.getAsLong() == day) {
                return true;
            }
        }
        return false;
    }

    private static int seatsLeft(JsonObject flight) {
        return flight.get("seats").getAsInt() - seatsTaken.getOrDefault(flight.get("flight_id").getAsString(), 0);
    }

    private static void take(JsonObject flight, int pax) {
        seatsTaken.merge(flight.get("flight_id").getAsString(), pax, Integer::sum);
    }

    private static JsonObject offered(JsonArray flights, String id) {
        for (JsonElement e : flights) {
            if (e.getAsJsonObject().get("flight_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of an active sector code, or null. */
    private static String sector(String code) {
        for (JsonElement e : StubServer.state().list("flightSectors")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code) && s.get("is_active").getAsBoolean()) {
                return s.get("name").getAsString();
            }
        }
        return null;
    }

    private static int count(String n) {
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
