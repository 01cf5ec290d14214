package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

/**
 * Holder for the passenger entries of a flight booking. The list travels between screens as JSON
 * and is sent to the server as the "passengers" value, so the field names are the JSON keys.
 */
public class AirlinesPassengerPojo {

    /**
     * One passenger. type is the passenger type (for example ADULT), title the salutation and
     * gender the gender code, as chosen on the passenger form.
     */
    public class passengerList {
        /**
         * title and gender have no getter; they reach the server only through serialization.
         */
        private String firstname;
        private String lastname;
        private String type;
        private String title;
        private String gender;

        /**
         * A non-static inner class, so it must be created through an outer instance: outer.new
         * passengerList(...).
         */
        public passengerList(String firstname, String lastname, String type, String title, String gender) {
            this.firstname = firstname;
            this.lastname = lastname;
            this.type = type;
            this.title = title;
            this.gender = gender;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getType() {
            return type;
        }
    }
}
